// Stand-in for the simulation engine's shape group: keeps its member shapes.
package com.anylogic.engine.presentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShapeGroup extends Shape {
	private final List<Object> contents = new ArrayList<>();

	public ShapeGroup(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation, Object... shapes) {
		// Owner, z and rotation are dropped; the engine's group keeps its rotation.
		super(x, y);
		contents.addAll(Arrays.asList(shapes));
	}

	void setContents(Object... shapes) {
		contents.clear();
		contents.addAll(Arrays.asList(shapes));
	}

	@Override
	protected String state_xjal() {
		return "shapes=" + contents.size();
	}
}
