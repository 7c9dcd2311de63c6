// Stand-in for the fluid library's FluidSelectOutput: routes all flow to the selected output (1 by default).
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class FluidSelectOutput extends FluidBlock {
	public final FluidPort in = new FluidPort(this, true), out1 = new FluidPort(this, false), out2 = new FluidPort(this, false);
	/**
	 * selectOnCondition is never read in this stub, so the output chosen by select(int) or
	 * selectOutput1 always applies. The library instead picks the output by its condition when
	 * that option is set.
	 */
	public boolean selectOnCondition;
	public boolean selectOutput1;
	public boolean limitRateOut;
	public double maxRateOut;

	private int selected = 1;

	public FluidSelectOutput(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _selectOnCondition_DefaultValue_xjal() { return false; }
	public boolean _selectOutput1_DefaultValue_xjal() { return true; }
	public boolean _limitRateOut_DefaultValue_xjal() { return false; }
	public double _maxRateOut_DefaultValue_xjal() { return 1; }

	@Override void init() { selected = selectOutput1 ? 1 : 2; }

	/** From now on all flow goes to output 1 or 2. */
	public void select(int output) { change(() -> selected = output == 2 ? 2 : 1); }

	@Override FluidPort[] ports() { return new FluidPort[] { in, out1, out2 }; }

	@Override double supply(FlowNet n, FluidPort o) {
		if (o != (selected == 1 ? out1 : out2)) return 0;
		return Math.min(limitRateOut ? maxRateOut : INF, n.supIn(in));
	}

	@Override void pullFrom(FlowNet n, FluidPort o, double r) { n.pullIn(in, r); }

	@Override FluidPort nextOut(FluidPort i) { return selected == 1 ? out1 : out2; }
}
