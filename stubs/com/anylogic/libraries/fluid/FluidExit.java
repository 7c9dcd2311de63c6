// Stand-in for the fluid library's FluidExit: sends material on to the FluidEnter it is linked to.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;

public class FluidExit extends FluidBlock {
	public final FluidPort in = new FluidPort(this, true);
	public FluidEnter fluidEnter;

	FluidEnter link;
	private boolean linkChanged;
	private double oldRate;

	public FluidExit(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public FluidEnter _fluidEnter_DefaultValue_xjal() { return null; }

	@Override void init() {
		if (fluidEnter != null) {
			FluidEnter e = fluidEnter;
			fluidEnter = null;
			relink(e);
			restart();
		}
	}

	/** Links this exit to the enter; a link either end had before is dropped. */
	public void connect(FluidEnter enter) {
		if (enter == link) return;
		change(() -> relink(enter));
	}

	public void disconnect() {
		if (link == null) return;
		change(() -> relink(null));
	}

	public boolean isConnected() { return link != null; }

	public void resetStats() {}

	/** Called when a new batch starts entering: flow begins after a stop or over a new link. */
	public void onNewBatchIn(Object batch) {}

	private void relink(FluidEnter enter) {
		FlowNet n = live ? net() : null;
		if (link != null) {
			link.link = null;
			if (n != null) n.touch(link);
		}
		if (enter != null && enter.link != null) {
			FluidExit other = enter.link;
			other.link = null;
			other.fluidEnter = null;
			if (n != null) n.touch(other);
		}
		link = enter;
		fluidEnter = enter;
		linkChanged = true;
		if (enter != null) {
			enter.link = this;
			enter.linkChanged = true;
			if (n != null) n.touch(enter);
		}
	}

	@Override public void onDestroy() {
		if (link != null && live && !dead) disconnect();
		super.onDestroy();
	}

	@Override FluidPort[] ports() { return new FluidPort[] { in }; }

	@Override FluidBlock partner() { return link; }

	@Override FluidPort nextOut(FluidPort i) { return link != null ? link.out : null; }

	@Override void saveOld() { oldRate = in.rate; }

	@Override void afterSolve(List<Runnable> cb) {
		if (in.rate > 0 && (oldRate == 0 || linkChanged)) {
			Object batch = new Object();
			cb.add(() -> onNewBatchIn(batch));
		}
		linkChanged = false;
	}
}
