// Stand-in for the simulation engine's ViewArea: navigateTo() makes it the current view.
package com.anylogic.engine.presentation;

public class ViewArea {
	private static ViewArea current;

	private final Object owner;
	private final String title;

	public ViewArea(Object owner, String title, double x, double y, double width, double height) {
		this.owner = owner;
		this.title = title;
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
}
