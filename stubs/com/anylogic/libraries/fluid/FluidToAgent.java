// Stand-in for the fluid library's FluidToAgent: turns each fluidInAgent() of inflow into an agent sent out.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.markup.StorageTank;
import com.anylogic.libraries.processmodeling.AgentPort;

import java.util.List;

public class FluidToAgent<T extends Agent> extends FluidBlock {
	public final FluidPort in = new FluidPort(this, true);
	public final AgentPort<T> out = new AgentPort<>(null);
	public boolean agentPerAmount;
	public Object locationType;
	public Object locationXYZInNetwork;
	public boolean addToCustomPopulation;
	public StorageTank storageTank;

	private double amount, oldRate;

	public FluidToAgent(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _agentPerAmount_DefaultValue_xjal() { return true; }
	public Object _locationType_DefaultValue_xjal() { return null; }
	public Object _locationXYZInNetwork_DefaultValue_xjal() { return null; }
	public boolean _addToCustomPopulation_DefaultValue_xjal() { return false; }

	/** Amount of material that makes one agent (read again for every agent). */
	public double fluidInAgent() { return 1; }

	/** The agent to carry the amount; agents built without an engine are attached to this block's owner. */
	public Agent newAgent(Object batch, double amount) { return new Agent(); }

	public void onExit(T agent, double amount, Object batch) {}

	/** Called after the inflow rate changed; currentRate() already gives the new rate. */
	public void onRateChange(double inrate) {}

	/** Material collected for the agent being filled. */
	public double amount() { return amount + in.rate * dtSec(); }

	public double currentRate() { return in.rate; }

	/** Releases the partial amount now as an agent. */
	public void flush() {
		change(() -> {
			if (amount > 0) {
				double a = amount;
				amount = 0;
				emit(a);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private void emit(double a) {
		Object batch = new Object();
		Agent agent = newAgent(batch, a);
		if (agent == null) return;
		if (agent.getEngine() == null) {
			agent.attach_xjal(eng(), getOwner(), null);
			agent.create();
			agent.start();
		}
		onExit((T) agent, a, batch);
		out.send((T) agent);
	}

	private void produce() {
		for (int guard = 0; guard < 1000000; guard++) {
			double fia = fluidInAgent();
			if (!(fia > 0) || amount < fia - eps(fia)) return;
			amount -= fia;
			if (amount < eps(fia)) amount = 0;
			emit(fia);
		}
	}

	@Override FluidPort[] ports() { return new FluidPort[] { in }; }

	@Override boolean isAcceptor() { return true; }

	@Override FluidPort acceptorIn() { return in; }

	@Override void integrate(double dt) { amount += in.rate * dt; }

	@Override double remainingSec() {
		double fia = fluidInAgent();
		if (!(fia > 0)) return INF;
		double rem = fia - amount;
		if (rem <= eps(fia)) return 0;
		return in.rate > 0 ? rem / in.rate : INF;
	}

	@Override int hitOrder() { return 3; }

	@Override void hit(List<Runnable> cb) {
		double fia = fluidInAgent();
		if (fia > 0 && amount < fia) amount = fia;
		cb.add(this::produce);
	}

	@Override void saveOld() { oldRate = in.rate; }

	@Override void afterSolve(List<Runnable> cb) {
		double r = in.rate;
		if (r != oldRate) cb.add(() -> onRateChange(r));
	}
}
