// Stand-in for the simulation engine's embedded-agent presentation: keeps the agent it shows.
package com.anylogic.engine.presentation;

public class ShapeEmbeddedObjectPresentation extends Shape {
	private final Object embeddedObject;

	public ShapeEmbeddedObjectPresentation(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			boolean a, boolean b, Object embeddedObject) {
		super(x, y);
		this.embeddedObject = embeddedObject;
	}

	@Override
	protected String state_xjal() {
		return "object=" + (embeddedObject == null ? "null" : embeddedObject.getClass().getSimpleName());
	}
}
