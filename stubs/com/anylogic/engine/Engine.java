// Stand-in for the simulation engine's Engine: a discrete-event scheduler with model time, dates, units, a default Random and the model database.
package com.anylogic.engine;

import com.anylogic.engine.database.ModelDatabase;

import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;

public class Engine {
	public static final int SOLVER_ODE_EULER = 0, SOLVER_NAE_MODIFIED_NEWTON = 0, SOLVER_DAE_RK45_NEWTON = 0;
	public static final int EVENT_SELECTION_LIFO = 1;

	/** A queued action; simultaneous events run in insertion order (FIFO) or its reverse (LIFO). */
	public static class Event implements Comparable<Event> {
		private final Engine engine;
		private final double time;
		private final long seq;
		private final Runnable action;
		private boolean pending = true;

		Event(Engine engine, double time, long seq, Runnable action) {
			this.engine = engine; this.time = time; this.seq = seq; this.action = action;
		}

		public void cancel() {
			if (pending) { pending = false; engine.queue.remove(this); }
		}

		public boolean isPending() { return pending; }

		public double getTime() { return time; }

		@Override
		public int compareTo(Event o) {
			int c = Double.compare(time, o.time);
			if (c != 0) return c;
			return engine.lifo ? Long.compare(o.seq, seq) : Long.compare(seq, o.seq);
		}
	}

	private final PriorityQueue<Event> queue = new PriorityQueue<>();
	private long seq;
	private boolean lifo;
	private double time, startTime;
	private double stopTime = Double.POSITIVE_INFINITY;
	private Date stopDate;
	private Date startDate = Utilities.toDate(2000, 0, 1, 0, 0, 0);
	private TimeUnits timeUnit = TimeUnits.SECOND;
	private final Random random = new Random();
	private Agent root;
	private long runEpoch;
	private final ModelDatabase modelDatabase = new ModelDatabase();

	// ---- time and dates ----
	public double time() { return time; }

	/** Calendar date of the current time: start date + (time - start time). */
	public Date date() {
		return new Date(startDate.getTime() + Math.round(toTimeUnits(time - startTime, TimeUnits.MILLISECOND)));
	}

	/** Model time of a calendar date. */
	public double toModelTime(Date d) {
		return startTime + toModelTime(d.getTime() - startDate.getTime(), TimeUnits.MILLISECOND);
	}

	public double toModelTime(double value, TimeUnits unit) { return unit.convertTo(value, timeUnit); }

	public double toTimeUnits(double modelTime, TimeUnits unit) { return timeUnit.convertTo(modelTime, unit); }

	public void setTimeUnit(TimeUnits unit) { timeUnit = unit; }
	public void setStartTime(double t) { startTime = t; time = t; }
	public void setStartDate(Date d) { startDate = d; }
	public Date getStartDate() { return startDate; }
	/** Stop at the model time of this date (the last of setStopDate/setStopTime wins). */
	public void setStopDate(Date d) { stopDate = d; stopTime = Double.NaN; }
	public void setStopTime(double t) { stopTime = t; stopDate = null; }

	/** The stop as model time (infinity when none is set). */
	public double getStopTime() { return stopDate != null ? toModelTime(stopDate) : stopTime; }

	// ---- events ----
	/** Queue an action at an absolute model time (a past time counts as now). */
	public Event schedule(double absoluteModelTime, Runnable action) {
		Event e = new Event(this, Math.max(absoluteModelTime, time), seq++, action);
		queue.add(e);
		return e;
	}

	public void setSimultaneousEventsSelectionMode(int mode) {
		lifo = mode == EVENT_SELECTION_LIFO;
		java.util.List<Event> all = new java.util.ArrayList<>(queue);
		queue.clear();
		queue.addAll(all);
	}

	// ---- runs ----
	public void start(Agent root) {
		this.root = root;
		root.create();
		root.start();
	}

	/** Executes events in time order up to the stop time, then sets the time to the stop time (if finite). */
	public void runFast() {
		double stop = getStopTime();
		while (!queue.isEmpty() && queue.peek().time <= stop) {
			Event e = queue.poll();
			e.pending = false;
			time = e.time;
			e.action.run();
		}
		if (!Double.isInfinite(stop)) time = Math.max(time, stop);
	}

	/** Time back to the start time, events dropped, run epoch incremented; dates, unit and database kept. */
	public void resetForNewRun() {
		for (Event e : queue) e.pending = false;
		queue.clear();
		time = startTime;
		root = null;
		runEpoch++;
	}

	public long getRunEpoch() { return runEpoch; }

	public Agent getRoot() { return root; }

	public Random getDefaultRandomGenerator() { return random; }

	public ModelDatabase getModelDatabase() { return modelDatabase; }

	// ---- settings ignored: solvers and real time ----
	public void setATOL(double v) {}
	public void setRTOL(double v) {}
	public void setTTOL(double v) {}
	public void setHTOL(double v) {}
	public void setSolverODE(int s) {}
	public void setSolverNAE(int s) {}
	public void setSolverDAE(int s) {}
	public void setVMethods(int m) {}
	public void setRealTimeMode(boolean on) {}
	public void setRealTimeScale(double s) {}
}
