// Stand-in for the fluid library's Tank: stores material between its inflow and outflow, onFull/onEmpty.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.markup.StorageTank;

import java.util.List;

public class Tank extends FluidBlock {
	public final FluidPort in = new FluidPort(this, true), out = new FluidPort(this, false);
	public double capacity;
	public double initialAmount;
	public boolean limitRateOut;
	public double maxRateOut;
	/**
	 * customPriority, the initial and output batch settings, storageTank and the actionOnAbove and
	 * actionOnBelow flags are stored but never read in this stub. Only the amount, capacity, rate
	 * limit and the onFull and onEmpty calls take effect, whereas the library also uses these
	 * settings for priorities, batch tracking and animation.
	 */
	public boolean customPriority;
	public double priorityOutCustom;
	public boolean customInitialBatch;
	public Object initialBatch;
	public boolean customInitialBatchColor;
	public int modeOutputBatch;
	public boolean customOutputBatchColor;
	public StorageTank storageTank;
	public boolean actionOnAbove;
	public boolean actionOnBelow;

	private double amount;

	public Tank(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _limitRateOut_DefaultValue_xjal() { return false; }
	public double _maxRateOut_DefaultValue_xjal() { return 1; }
	public boolean _customPriority_DefaultValue_xjal() { return false; }
	public double _priorityOutCustom_DefaultValue_xjal() { return 0; }
	public boolean _customInitialBatch_DefaultValue_xjal() { return false; }
	public Object _initialBatch_DefaultValue_xjal() { return null; }
	public boolean _customInitialBatchColor_DefaultValue_xjal() { return false; }
	public int _modeOutputBatch_DefaultValue_xjal() { return 0; }
	public boolean _customOutputBatchColor_DefaultValue_xjal() { return false; }
	public StorageTank _storageTank_DefaultValue_xjal() { return null; }
	public boolean _actionOnAbove_DefaultValue_xjal() { return false; }
	public boolean _actionOnBelow_DefaultValue_xjal() { return false; }

	@Override void init() { amount = initialAmount; }

	public double amount() { return Math.max(0, amount + (in.rate - out.rate) * dtSec()); }

	public boolean isEmpty() { return amount() <= eps(capacity); }

	/** New capacity in base units; contents above it stay (the tank then counts as full). */
	public void set_capacity(double value) { change(() -> capacity = value); }

	/** New initial amount; a running tank is refilled to it. */
	public void set_initialAmount(double value) {
		change(() -> { initialAmount = value; if (live) amount = value; });
	}

	public void onFull() {}

	public void onEmpty() {}

	@Override FluidPort[] ports() { return new FluidPort[] { in, out }; }

	@Override boolean isAcceptor() { return true; }

	@Override FluidPort acceptorIn() { return in; }

	/** Not full: takes everything. Full: only what flows out. */
	@Override double accept(FlowNet n) {
		if (amount < capacity) return INF;
		FluidBlock d = n.downstreamAcceptor(out);
		if (d != null) n.solveAcceptor(d);
		return out.rate;
	}

	/** With contents: unlimited (or maxRateOut). Empty: only what flows in. */
	@Override double supply(FlowNet n, FluidPort o) {
		double lim = limitRateOut ? maxRateOut : INF;
		return amount > 0 ? lim : Math.min(lim, n.supIn(in));
	}

	@Override void integrate(double dt) { amount = Math.max(0, amount + (in.rate - out.rate) * dt); }

	@Override double remainingSec() {
		double net = in.rate - out.rate;
		if (net > 0) return capacity - amount <= eps(capacity) ? 0 : (capacity - amount) / net;
		if (net < 0) return amount <= eps(capacity) ? 0 : amount / -net;
		return INF;
	}

	@Override int hitOrder() { return 1; }

	@Override void hit(List<Runnable> cb) {
		double net = in.rate - out.rate;
		if (net > 0) {
			amount = capacity;
			cb.add(this::onFull);
		} else if (net < 0) {
			amount = 0;
			cb.add(this::onEmpty);
		}
	}

	@Override public String toString() {
		return "Tank(amount " + amount() + " of " + capacity + ", in " + in.rate + ", out " + out.rate + ")";
	}
}
