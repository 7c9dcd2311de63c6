// Stand-in for the simulation engine's Level: keeps the elements drawn on it.
package com.anylogic.engine.markup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Level {
	private final Object owner;
	private final String name;
	private final int drawMode;
	private final double z;
	private final List<LevelElement> elements = new ArrayList<>();
	private boolean initialized;

	public Level(Object owner, String name, int drawMode, double z, boolean visible, boolean interactive) {
		this.owner = owner;
		this.name = name;
		this.drawMode = drawMode;
		this.z = z;
	}

	public void addAll(LevelElement... items) {
		elements.addAll(Arrays.asList(items));
	}

	public void initialize() {
		initialized = true;
	}

	public String getName() {
		return name;
	}

	public Object getOwner() {
		return owner;
	}

	public List<LevelElement> getElements() {
		return Collections.unmodifiableList(elements);
	}

	@Override
	public String toString() {
		return "Level[name=" + name + ", elements=" + elements.size() + ", initialized=" + initialized + "]";
	}
}
