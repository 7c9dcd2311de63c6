// Stand-in for the simulation engine's MarkupSegmentLine: a straight path segment.
package com.anylogic.engine.markup;

public class MarkupSegmentLine extends MarkupSegment {
	private final double x1, y1, z1, x2, y2, z2;

	public MarkupSegmentLine(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.x1 = x1; this.y1 = y1; this.z1 = z1;
		this.x2 = x2; this.y2 = y2; this.z2 = z2;
	}

	public double length() {
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1));
	}

	@Override
	public String toString() {
		return "MarkupSegmentLine[(" + x1 + "," + y1 + "," + z1 + ")-(" + x2 + "," + y2 + "," + z2 + ")]";
	}
}
