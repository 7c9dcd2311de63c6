// Stand-in for the simulation engine's ViewArea: navigateTo() makes it the current view.
package com.anylogic.engine.presentation;

public class ViewArea {
	private static ViewArea current;

	private final Object owner;
	private final String title;
	private final double x, y, width, height;

	public ViewArea(Object owner, String title, double x, double y, double width, double height) {
		this.owner = owner;
		this.title = title;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void navigateTo() {
		current = this;
	}

	public static ViewArea getCurrent() {
		return current;
	}

	public Object getOwner() {
		return owner;
	}

	public String getTitle() {
		return title;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getWidth() { return width; }
	public double getHeight() { return height; }

	@Override
	public String toString() {
		String o = owner == null ? "null" : owner.getClass().getSimpleName();
		return "ViewArea[title=" + title + ", owner=" + o + ", x=" + x + ", y=" + y + ", w=" + width + ", h=" + height + "]";
	}
}
