// Stand-in for the simulation engine's rectangle shape: keeps colours, size, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRectangle extends Shape {
	private Color lineColor, fillColor;
	private final double width, height;

	public ShapeRectangle(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor,
			double width, double height, double zHeight, double lineWidth, int lineStyle) {
		super(drawMode, x, y, z, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.width = width;
		this.height = height;
	}

	public Color getLineColor() { return lineColor; }
	public void setLineColor(Color c) { lineColor = c; }
	public Color getFillColor() { return fillColor; }
	public void setFillColor(Color c) { fillColor = c; }
	public double getWidth() { return width; }
	public double getHeight() { return height; }

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", fillColor=" + UtilitiesColor.nameOf(fillColor);
	}
}
