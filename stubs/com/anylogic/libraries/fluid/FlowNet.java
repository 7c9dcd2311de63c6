// Stand-in for the fluid library's solver: piecewise-constant rates over the connected blocks of one engine run.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class FlowNet {
	static final double INF = Double.POSITIVE_INFINITY;
	/** Cap for a path no block limits (material then moves almost at once). */
	static final double BIG = 1e9;
	private static final Map<Engine, FlowNet> NETS = new WeakHashMap<>();
	private static int serials;

	static synchronized int nextSerial() { return ++serials; }

	static synchronized FlowNet of(Engine e) {
		FlowNet n = NETS.get(e);
		if (n == null || n.epoch != e.getRunEpoch()) {
			n = new FlowNet(e);
			NETS.put(e, n);
		}
		return n;
	}

	// Weak, so that the registry entry does not keep its engine (the registry's key) alive.
	private final WeakReference<Engine> engineRef;
	final long epoch;
	private int depth, stamp;
	private final LinkedHashSet<FluidBlock> dirty = new LinkedHashSet<>();
	private boolean laterPending;

	private FlowNet(Engine e) {
		engineRef = new WeakReference<>(e);
		epoch = e.getRunEpoch();
	}

	private Engine engine() { return engineRef.get(); }

	double now() { return engine().time(); }

	void begin() { depth++; }

	void end() {
		if (--depth == 0) settle();
	}

	void touch(FluidBlock b) {
		if (b != null && b.live && !b.dead) dirty.add(b);
	}

	/** Solve at the current instant in an event of its own (used at start and for static port links). */
	void later(FluidBlock b) {
		touch(b);
		if (depth == 0 && !laterPending) {
			laterPending = true;
			engine().schedule(now(), () -> { laterPending = false; begin(); end(); });
		}
	}

	void commit(FluidBlock b) {
		double t = now();
		if (t > b.t0) b.integrate((t - b.t0) * engine().toTimeUnits(1, TimeUnits.SECOND));
		b.t0 = t;
	}

	void destroy(FluidBlock b) {
		if (b.thresholdEvent != null) b.thresholdEvent.cancel();
		b.thresholdEvent = null;
		dirty.remove(b);
	}

	// ---- settling: solve, report changes, schedule the next threshold ----
	private void settle() {
		depth++;
		try {
			for (int guard = 0; !dirty.isEmpty() && guard < 100000; guard++) {
				List<FluidBlock> comp = component(dirty);
				dirty.clear();
				for (FluidBlock b : comp) commit(b);
				for (FluidBlock b : comp) b.saveOld();
				solve(comp);
				List<Runnable> cb = new ArrayList<>();
				for (FluidBlock b : comp) b.afterSolve(cb);
				for (FluidBlock b : comp) reschedule(b);
				for (Runnable r : cb) r.run();
			}
		} finally {
			depth--;
		}
	}

	private List<FluidBlock> component(Collection<FluidBlock> seeds) {
		Set<FluidBlock> seen = new HashSet<>();
		ArrayDeque<FluidBlock> q = new ArrayDeque<>();
		for (FluidBlock s : seeds) if (!s.dead && seen.add(s)) q.add(s);
		while (!q.isEmpty()) {
			FluidBlock b = q.poll();
			for (FluidPort p : b.allPorts()) {
				FluidBlock o = p.peer != null ? p.peer.block : null;
				if (o != null && !o.dead && o.live && seen.add(o)) q.add(o);
			}
			FluidBlock o = b.partner();
			if (o != null && !o.dead && o.live && seen.add(o)) q.add(o);
		}
		List<FluidBlock> res = new ArrayList<>(seen);
		res.sort(Comparator.comparingInt(x -> x.serial));
		return res;
	}

	private void solve(List<FluidBlock> comp) {
		stamp++;
		for (FluidBlock b : comp) for (FluidPort p : b.allPorts()) p.rate = 0;
		for (FluidBlock b : comp) if (b.isAcceptor()) solveAcceptor(b);
	}

	/** An acceptor (tank inlet, dispose, fluid-to-agent) takes what its upstream supplies, up to what it accepts. */
	void solveAcceptor(FluidBlock b) {
		if (b.accStamp == stamp || b.accBusy) return;
		b.accBusy = true;
		try {
			double r = Math.min(b.accept(this), supIn(b.acceptorIn()));
			pullIn(b.acceptorIn(), Math.min(r, BIG));
		} finally {
			b.accBusy = false;
			b.accStamp = stamp;
		}
	}

	/** The most an output port can deliver, from its upstream and the blocks' own limits. */
	double sup(FluidPort out) {
		if (out.supStamp == stamp) return out.supVal;
		if (out.busy) return 0;
		out.busy = true;
		double v;
		try {
			v = out.block.dead ? 0 : Math.max(0, out.block.supply(this, out));
		} finally {
			out.busy = false;
		}
		out.supStamp = stamp;
		out.supVal = v;
		return v;
	}

	double supIn(FluidPort in) {
		return in == null || in.peer == null ? 0 : sup(in.peer);
	}

	void pull(FluidPort out, double r) {
		if (!(r > 0)) return;
		out.rate = r;
		if (out.peer != null) out.peer.rate = r;
		out.block.pullFrom(this, out, r);
	}

	void pullIn(FluidPort in, double r) {
		if (in != null && in.peer != null) pull(in.peer, r);
	}

	/** Follows the flow leaving an output port to the acceptor it ends in (null for a dead end). */
	FluidBlock downstreamAcceptor(FluidPort out) {
		FluidPort p = out;
		for (int i = 0; i < 100000 && p != null; i++) {
			FluidPort in = p.peer;
			if (in == null || in.block.dead) return null;
			if (in.block.isAcceptor()) return in.block;
			p = in.block.nextOut(in);
		}
		return null;
	}

	// ---- thresholds ----
	private double tolerance() {
		return 8 * Math.ulp(Math.max(1.0, Math.abs(now())));
	}

	private void reschedule(FluidBlock b) {
		double rem = b.dead ? INF : b.remainingSec();
		Engine.Event ev = b.thresholdEvent;
		if (Double.isInfinite(rem) || Double.isNaN(rem)) {
			if (ev != null) ev.cancel();
			b.thresholdEvent = null;
			return;
		}
		double dt = Math.max(0, rem) * engine().toModelTime(1, TimeUnits.SECOND);
		double t = dt <= tolerance() ? now() : now() + dt;
		if (ev != null && ev.isPending() && ev.getTime() == t) return;
		if (ev != null) ev.cancel();
		b.thresholdEvent = engine().schedule(t, () -> threshold(b));
	}

	/** A block's threshold time has come: every block of its network that is due at this instant is handled. */
	private void threshold(FluidBlock b) {
		b.thresholdEvent = null;
		if (b.dead) return;
		begin();
		try {
			List<FluidBlock> comp = component(Collections.singletonList(b));
			for (FluidBlock x : comp) commit(x);
			double tol = tolerance(), modelTimePerSecond = engine().toModelTime(1, TimeUnits.SECOND);
			List<FluidBlock> hits = new ArrayList<>();
			for (FluidBlock x : comp) if (x.remainingSec() * modelTimePerSecond <= tol) hits.add(x);
			hits.sort(Comparator.comparingInt((FluidBlock x) -> x.hitOrder()).thenComparingInt(x -> x.serial));
			List<Runnable> cb = new ArrayList<>();
			for (FluidBlock x : hits) x.hit(cb);
			dirty.addAll(comp);
			for (Runnable r : cb) r.run();
		} finally {
			end();
		}
	}
}
