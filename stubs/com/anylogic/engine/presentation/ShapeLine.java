// Stand-in for the simulation engine's line shape: keeps colour, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeLine extends Shape {
	private Color color;
	private final double dx, dy, dz;

	public ShapeLine(int drawMode, boolean isPublic, double x, double y, double z, Color color, double dx, double dy, double dz,
			double lineWidth, double zHeight, int lineStyle) {
		super(drawMode, x, y, z, 0);
		this.color = color;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public Color getColor() { return color; }
	public void setColor(Color c) { color = c; }

	@Override
	protected String state_xjal() {
		return "color=" + UtilitiesColor.nameOf(color) + ", dx=" + dx + ", dy=" + dy;
	}
}
