// Stand-in for the simulation engine's MarkupSegmentLine: a straight path segment, inert.
package com.anylogic.engine.markup;

public class MarkupSegmentLine extends MarkupSegment {
	public MarkupSegmentLine(double x1, double y1, double z1, double x2, double y2, double z2) {}
}
