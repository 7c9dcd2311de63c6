// Stand-in for the simulation engine's population presentation: keeps the population it shows.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeAgentPopulationGroup extends Shape {
	private final Object population;

	public ShapeAgentPopulationGroup(Object owner, int drawMode, boolean isPublic, Object population) {
		super(0, 0);
		this.population = population;
	}

	@Override
	protected String state_xjal() {
		return "population=" + (population == null ? "null" : population.getClass().getSimpleName());
	}

	/** Per-agent shape hook; the model overrides it. Not called headless. */
	public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent agent, int index) {
		return null;
	}
}
