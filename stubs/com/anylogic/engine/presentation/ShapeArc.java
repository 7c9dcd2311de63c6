// Stand-in for the simulation engine's arc shape: keeps colours, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeArc extends Shape {
	private Color lineColor, fillColor;
	private final double radiusX, radiusY, angleStart, angle;

	public ShapeArc(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor,
			double radiusX, double radiusY, double zHeight, double innerRadius, double angleStart, double angle, double lineWidth, int lineStyle) {
		super(drawMode, x, y, z, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.angleStart = angleStart;
		this.angle = angle;
	}

	public Color getLineColor() { return lineColor; }
	public void setLineColor(Color c) { lineColor = c; }
	public Color getFillColor() { return fillColor; }
	public void setFillColor(Color c) { fillColor = c; }

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", fillColor=" + UtilitiesColor.nameOf(fillColor);
	}
}
