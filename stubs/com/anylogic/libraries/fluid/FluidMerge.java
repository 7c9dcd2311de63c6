// Stand-in for the fluid library's FluidMerge: the output carries the sum of both inputs (input 1 first if limited).
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class FluidMerge extends FluidBlock {
	public final FluidPort in1 = new FluidPort(this, true), in2 = new FluidPort(this, true), out = new FluidPort(this, false);
	public int mode;
	public double fraction1, fraction2;
	public boolean customPriorities;
	public boolean priorityInput1;
	public double priorityInput1Custom, priorityInput2Custom;
	public int modeBatch;
	public boolean customBatchColor;
	public boolean limitRateOut;
	/**
	 * mode, fraction1, fraction2, the priority fields, the batch fields and limitRateOut's
	 * companions besides maxRateOut are stored but never read in this stub. Flow always splits by
	 * giving input 1 first, whereas the library's merge uses the chosen mode to divide the output
	 * between its inputs.
	 */
	public double maxRateOut;

	public FluidMerge(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public int _mode_DefaultValue_xjal() { return 0; }
	public double _fraction1_DefaultValue_xjal() { return 0.5; }
	public double _fraction2_DefaultValue_xjal() { return 0.5; }
	public boolean _customPriorities_DefaultValue_xjal() { return false; }
	public boolean _priorityInput1_DefaultValue_xjal() { return true; }
	public double _priorityInput1Custom_DefaultValue_xjal() { return 0; }
	public double _priorityInput2Custom_DefaultValue_xjal() { return 0; }
	public int _modeBatch_DefaultValue_xjal() { return 0; }
	public boolean _customBatchColor_DefaultValue_xjal() { return false; }
	public boolean _limitRateOut_DefaultValue_xjal() { return false; }
	public double _maxRateOut_DefaultValue_xjal() { return 1; }

	@Override FluidPort[] ports() { return new FluidPort[] { in1, in2, out }; }

	@Override double supply(FlowNet n, FluidPort o) {
		return Math.min(limitRateOut ? maxRateOut : INF, n.supIn(in1) + n.supIn(in2));
	}

	/**
	 * Input 1 always takes as much of r as it can supply, and input 2 gets only the rest. For
	 * example, with supplies of 3 and 4 and r = 5, the split is 3 and 2 whatever mode or fractions
	 * say.
	 */
	@Override void pullFrom(FlowNet n, FluidPort o, double r) {
		double r1 = Math.min(n.supIn(in1), r);
		double r2 = Math.min(n.supIn(in2), r - r1);
		n.pullIn(in1, r1);
		n.pullIn(in2, r2);
	}

	@Override FluidPort nextOut(FluidPort i) { return out; }
}
