// Stand-in for the fluid library's FluidDispose: takes in any amount of material and destroys it.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;

public class FluidDispose extends FluidBlock {
	public final FluidPort in = new FluidPort(this, true);

	private double oldRate;

	public FluidDispose(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public double currentRate() { return in.rate; }

	/** Called after the inflow rate changed; currentRate() already gives the new rate. */
	public void onRateChange(double inrate) {}

	@Override FluidPort[] ports() { return new FluidPort[] { in }; }

	@Override boolean isAcceptor() { return true; }

	@Override FluidPort acceptorIn() { return in; }

	@Override void saveOld() { oldRate = in.rate; }

	@Override void afterSolve(List<Runnable> cb) {
		double r = in.rate;
		if (r != oldRate) cb.add(() -> onRateChange(r));
	}
}
