// Stand-in for the simulation engine's dynamic event: scheduled when constructed, execute() runs once at its time.
package com.anylogic.engine;

public class DynamicEvent {
	private final Agent owner;

	/** absolute: t is a model time; else t model-time units from now. */
	public DynamicEvent(Agent owner, double t, boolean absolute) {
		this.owner = owner;
		Engine engine = owner.getEngine();
		engine.schedule(absolute ? t : engine.time() + t, this::execute);
	}

	/** As above with t given in units. */
	public DynamicEvent(Agent owner, double t, TimeUnits units, boolean absolute) {
		this(owner, owner.getEngine().toModelTime(t, units), absolute);
	}

	public void execute() {}

	public Agent getAgent() { return owner; }
}
