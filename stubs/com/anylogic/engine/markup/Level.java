// Stand-in for the simulation engine's Level: inert, nothing is drawn.
package com.anylogic.engine.markup;

public class Level {
	public Level(Object owner, String name, int drawMode, double z, boolean visible, boolean interactive) {}

	public void addAll(LevelElement... items) {}

	public void initialize() {}
}
