// Stand-in for the fluid library's common block base: the hooks each block gives the network solver (FlowNet).
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;

public abstract class FluidBlock extends Agent {
	static final double INF = Double.POSITIVE_INFINITY;

	public boolean showBatchesInFlowchart;

	final int serial = FlowNet.nextSerial();
	boolean live, dead;
	double t0;
	int accStamp;
	boolean accBusy;
	Engine.Event thresholdEvent;

	protected FluidBlock(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _showBatchesInFlowchart_DefaultValue_xjal() { return false; }

	@Override
	public void doCreate() {
		super.doCreate();
		Engine e = eng();
		t0 = e != null ? e.time() : 0;
		live = true;
		init();
	}

	@Override
	public void doStart() {
		super.doStart();
		restart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		FlowNet n = net();
		if (n != null && live && !dead) n.destroy(this);
		dead = true;
	}

	Engine eng() {
		Engine e = getEngine();
		for (Agent o = getOwner(); e == null && o != null; o = o.getOwner()) e = o.getEngine();
		return e;
	}

	FlowNet net() {
		Engine e = eng();
		return e == null ? null : FlowNet.of(e);
	}

	/** Marks the block for a solve at the current instant, without solving now. */
	void restart() {
		FlowNet n = live ? net() : null;
		if (n != null) n.later(this);
	}

	/** Seconds since the last commit (amount getters add rate * this). */
	double dtSec() {
		Engine e = eng();
		return e == null || !live ? 0 : Math.max(0, e.time() - t0) * e.toTimeUnits(1, com.anylogic.engine.TimeUnits.SECOND);
	}

	/** Runs a change: amounts advanced to now first; rates solved again when the outermost change ends. */
	void change(Runnable r) {
		FlowNet n = live && !dead ? net() : null;
		if (n == null) { r.run(); return; }
		n.begin();
		try {
			n.commit(this);
			r.run();
			n.touch(this);
		} finally {
			n.end();
		}
	}

	void commitNow() {
		FlowNet n = live ? net() : null;
		if (n != null) n.commit(this);
	}

	static double eps(double x) { return 1e-9 * Math.max(1, Math.abs(x)); }

	// ---- solver hooks ----
	void init() {}
	abstract FluidPort[] ports();
	private FluidPort[] portsCache;
	final FluidPort[] allPorts() {
		if (portsCache == null) portsCache = ports();
		return portsCache;
	}
	FluidBlock partner() { return null; }
	boolean isAcceptor() { return false; }
	FluidPort acceptorIn() { return null; }
	double accept(FlowNet n) { return INF; }
	double supply(FlowNet n, FluidPort out) { return 0; }
	void pullFrom(FlowNet n, FluidPort out, double r) {}
	FluidPort nextOut(FluidPort in) { return null; }
	void integrate(double dtSec) {}
	void saveOld() {}
	void afterSolve(List<Runnable> callbacks) {}
	double remainingSec() { return INF; }
	int hitOrder() { return 9; }
	void hit(List<Runnable> callbacks) {}
}
