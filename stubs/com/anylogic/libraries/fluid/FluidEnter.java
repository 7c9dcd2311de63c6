// Stand-in for the fluid library's FluidEnter: where material linked from a FluidExit of another agent comes in.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;

public class FluidEnter extends FluidBlock {
	public final FluidPort out = new FluidPort(this, false);
	public boolean limitRateOut;
	public double maxRateOut;

	FluidExit link;
	boolean linkChanged;
	private double oldRate;

	public FluidEnter(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _limitRateOut_DefaultValue_xjal() { return false; }
	public double _maxRateOut_DefaultValue_xjal() { return 1; }

	public boolean isConnected() { return link != null; }

	public FluidExit getConnection() { return link; }

	public void resetStats() {}

	/** Called when a new batch starts leaving: flow begins after a stop or over a new link. */
	public void onNewBatchOut(Object batch) {}

	@Override public void onDestroy() {
		if (link != null && live && !dead) link.disconnect();
		super.onDestroy();
	}

	@Override FluidPort[] ports() { return new FluidPort[] { out }; }

	@Override FluidBlock partner() { return link; }

	@Override double supply(FlowNet n, FluidPort o) {
		if (link == null) return 0;
		return Math.min(limitRateOut ? maxRateOut : INF, n.supIn(link.in));
	}

	@Override void pullFrom(FlowNet n, FluidPort o, double r) {
		if (link != null) n.pullIn(link.in, r);
	}

	@Override void saveOld() { oldRate = out.rate; }

	@Override void afterSolve(List<Runnable> cb) {
		if (out.rate > 0 && (oldRate == 0 || linkChanged)) {
			Object batch = new Object();
			cb.add(() -> onNewBatchOut(batch));
		}
		linkChanged = false;
	}
}
