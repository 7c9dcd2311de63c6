// Stand-in for the simulation engine's shape base class: position, visibility and a one-line state summary.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

// Fields are private so that anonymous subclasses in the model never see them shadow the owner's names.
public abstract class Shape implements LevelElement {
	private final int drawMode;
	private double x, y, z, rotation;
	private boolean visible = true;

	protected Shape(int drawMode, double x, double y, double z, double rotation) {
		this.drawMode = drawMode;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotation = rotation;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getRotation() { return rotation; }
	public int getDrawMode() { return drawMode; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public void setPos(double x, double y) { this.x = x; this.y = y; }
	public void setRotation(double r) { this.rotation = r; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }

	/** Click hook; the model's anonymous subclasses override it. */
	public boolean onClick(double x, double y) {
		return false;
	}

	/** Refresh hook; the model's anonymous subclasses override it. Never called by the stand-in. */
	public void updateDynamicProperties() {
	}

	/** Class-specific part of toString, e.g. {@code text="x", color=black}. */
	protected String state_xjal() {
		return "";
	}

	@Override
	public String toString() {
		Class<?> c = getClass();
		while (c.isAnonymousClass() || c.getSimpleName().isEmpty()) c = c.getSuperclass();
		String s = state_xjal();
		return c.getSimpleName() + "[" + (s.isEmpty() ? "" : s + ", ") + "visible=" + visible + "]";
	}

	static String quote(Object s) {
		return s == null ? "null" : "\"" + s + "\"";
	}
}
