// Stand-in for the simulation engine's polyline shape: keeps colours, point count, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapePolyLine extends Shape {
	private final Color lineColor, fillColor;
	private final int npoints;
	private final boolean closed;

	public ShapePolyLine(int drawMode, boolean isPublic, double x, double y, double z, Color lineColor, Color fillColor, int npoints,
			double[] dx, double[] dy, double[] dz, boolean closed, double zHeight, double lineWidth, int lineStyle) {
		// Drops the dx, dy, dz point offsets; the engine's polyline keeps each point.
		super(x, y);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.npoints = npoints;
		this.closed = closed;
	}

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", fillColor=" + UtilitiesColor.nameOf(fillColor) + ", points=" + npoints
				+ (closed ? ", closed" : "");
	}
}
