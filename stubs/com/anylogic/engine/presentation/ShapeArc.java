// Stand-in for the simulation engine's arc shape: keeps colours, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeArc extends Shape {
	private final Color lineColor, fillColor;

	public ShapeArc(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor,
			double radiusX, double radiusY, double zHeight, double innerRadius, double angleStart, double angle, double lineWidth, int lineStyle) {
		// Drops radii, angles and line settings, which the engine's arc keeps.
		super(x, y);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
	}

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", fillColor=" + UtilitiesColor.nameOf(fillColor);
	}
}
