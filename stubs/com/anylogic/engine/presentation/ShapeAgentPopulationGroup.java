// Stand-in for the simulation engine's population presentation: keeps the population it shows.
package com.anylogic.engine.presentation;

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
}
