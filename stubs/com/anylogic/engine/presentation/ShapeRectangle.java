// Stand-in for the simulation engine's rectangle shape: keeps colours, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRectangle extends Shape {
	private final Color lineColor;
	private Color fillColor;

	public ShapeRectangle(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor,
			double width, double height, double zHeight, double lineWidth, int lineStyle) {
		// Drops width, height, rotation and line settings, which the engine's rectangle keeps.
		super(x, y);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
	}

	public void setFillColor(Color c) { fillColor = c; }

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", fillColor=" + UtilitiesColor.nameOf(fillColor);
	}
}
