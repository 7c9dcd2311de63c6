// Stand-in for the simulation engine's timeout event: modes once/cyclic/user, driven by its owner's getModeOf/getFirstOccurrenceTime/evaluateTimeoutOf/executeActionOf.
package com.anylogic.engine;

public class EventTimeout implements EventOriginator {
	public enum Mode { ONCE, CYCLIC, USER }

	private final Agent owner;
	private Engine.Event pending;
	private boolean destroyed;

	public EventTimeout(Agent owner) {
		this.owner = owner;
	}

	/** Schedules the first occurrence getFirstOccurrenceTime after now (cancelling a pending one). */
	public void start() {
		scheduleIn(owner.getFirstOccurrenceTime(this));
	}

	/** Cancels a pending occurrence and schedules the next evaluateTimeoutOf after now. */
	public void restart() {
		scheduleIn(owner.evaluateTimeoutOf(this));
	}

	/** Cancels the pending occurrence; nothing more happens until start() or restart(). */
	public void reset() {
		if (pending != null) pending.cancel();
		pending = null;
	}

	/** Cancels for good. */
	public void onDestroy() {
		reset();
		destroyed = true;
	}

	private void scheduleIn(double delay) {
		reset();
		if (destroyed) return;
		Engine engine = owner.getEngine();
		pending = engine.schedule(engine.time() + delay, this::occur);
	}

	private void occur() {
		pending = null;
		if (owner.getModeOf(this) == Mode.CYCLIC) {
			Engine engine = owner.getEngine();
			pending = engine.schedule(engine.time() + owner.evaluateTimeoutOf(this), this::occur);
		}
		owner.executeActionOf(this);
	}
}
