// Stand-in for the simulation engine's shape base class: position, visibility and a one-line state summary.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

// Fields are private so that anonymous subclasses in the model never see them shadow the owner's names.
public abstract class Shape implements LevelElement {
	private double x, y;
	private boolean visible = true;

	protected Shape(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setVisible(boolean v) { visible = v; }
	public boolean isVisible() { return visible; }

	/** Click hook; the model's anonymous subclasses override it. */
	public boolean onClick(double x, double y) {
		return false;
	}

	/** Refresh hook; the model's anonymous subclasses override it. The console host calls it before it shows or uses a shape. */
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
