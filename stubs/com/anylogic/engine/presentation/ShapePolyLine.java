// Stand-in for the simulation engine's polyline shape: keeps colours, points, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapePolyLine extends Shape {
	private Color lineColor, fillColor;
	private final int npoints;
	private final double[] dx, dy, dz;
	private final boolean closed;

	public ShapePolyLine(int drawMode, boolean isPublic, double x, double y, double z, Color lineColor, Color fillColor, int npoints,
			double[] dx, double[] dy, double[] dz, boolean closed, double zHeight, double lineWidth, int lineStyle) {
		super(drawMode, x, y, z, 0);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.npoints = npoints;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.closed = closed;
	}

	public int getNPoints() { return npoints; }
	public Color getLineColor() { return lineColor; }
	public void setLineColor(Color c) { lineColor = c; }
	public Color getFillColor() { return fillColor; }
	public void setFillColor(Color c) { fillColor = c; }

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", fillColor=" + UtilitiesColor.nameOf(fillColor) + ", points=" + npoints
				+ (closed ? ", closed" : "");
	}
}
