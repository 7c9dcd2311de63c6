// Stand-in for the simulation engine's top-level presentation group: keeps what an agent or experiment shows.
package com.anylogic.engine.presentation;

public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Object owner, boolean isPublic, double x, double y, double z, double rotation, Object... shapes) {
		super(owner, 0, isPublic, x, y, z, rotation, shapes);
	}

	public void initialize_xjal(boolean a, boolean b, Object... shapes) {
		setContents(shapes);
	}
}
