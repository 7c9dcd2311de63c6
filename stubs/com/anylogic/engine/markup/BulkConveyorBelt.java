// Stand-in for the simulation engine's BulkConveyorBelt markup: a belt path that keeps its state.
package com.anylogic.engine.markup;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.UtilitiesColor;

public class BulkConveyorBelt extends Shape {
	private final double width;
	private final Color color;
	private final List<MarkupSegment> segments;

	public BulkConveyorBelt(Object owner, int drawMode, boolean isPublic, double width, Color color, boolean drawRollers, double rollerStep, MarkupSegment[] segments) {
		// Ignores drawRollers and rollerStep, which the engine's belt uses to draw rollers.
		super(0, 0);
		this.width = width;
		this.color = color;
		this.segments = Arrays.asList(segments == null ? new MarkupSegment[0] : segments);
	}

	@Override
	protected String state_xjal() {
		return "color=" + UtilitiesColor.nameOf(color) + ", width=" + width + ", segments=" + segments.size();
	}
}
