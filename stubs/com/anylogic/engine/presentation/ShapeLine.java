// Stand-in for the simulation engine's line shape: keeps colour, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeLine extends Shape {
	private final Color color;
	private final double dx, dy;

	public ShapeLine(int drawMode, boolean isPublic, double x, double y, double z, Color color, double dx, double dy, double dz,
			double lineWidth, double zHeight, int lineStyle) {
		super(x, y);
		this.color = color;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	protected String state_xjal() {
		return "color=" + UtilitiesColor.nameOf(color) + ", dx=" + dx + ", dy=" + dy;
	}
}
