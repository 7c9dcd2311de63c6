// Stand-in for the fluid library's FluidSelectInput: only the selected input (1 by default) passes to the output.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class FluidSelectInput extends FluidBlock {
	public final FluidPort in1 = new FluidPort(this, true), in2 = new FluidPort(this, true), out = new FluidPort(this, false);
	public boolean selectInput1;
	public boolean limitRateOut;
	public double maxRateOut;

	private int selected = 1;

	public FluidSelectInput(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _selectInput1_DefaultValue_xjal() { return true; }
	public boolean _limitRateOut_DefaultValue_xjal() { return false; }
	public double _maxRateOut_DefaultValue_xjal() { return 1; }

	/**
	 * selectInput1 is read only here, at creation, so changing it later has no effect in this
	 * stub; select(int) is the only way to switch.
	 */
	@Override void init() { selected = selectInput1 ? 1 : 2; }

	/** From now on only input 1 or 2 passes. */
	public void select(int input) { change(() -> selected = input == 2 ? 2 : 1); }

	private FluidPort sel() { return selected == 1 ? in1 : in2; }

	@Override FluidPort[] ports() { return new FluidPort[] { in1, in2, out }; }

	@Override double supply(FlowNet n, FluidPort o) {
		return Math.min(limitRateOut ? maxRateOut : INF, n.supIn(sel()));
	}

	@Override void pullFrom(FlowNet n, FluidPort o, double r) { n.pullIn(sel(), r); }

	@Override FluidPort nextOut(FluidPort i) { return i == sel() ? out : null; }
}
