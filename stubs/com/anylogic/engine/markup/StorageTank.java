// Stand-in for the simulation engine's StorageTank markup: a tank picture that keeps its state.
package com.anylogic.engine.markup;

import java.awt.Color;

import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.UtilitiesColor;

public class StorageTank extends Shape {
	private final double width, height;
	private final Color lineColor;

	public StorageTank(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double width, double height, Color lineColor) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.lineColor = lineColor;
	}

	@Override
	protected String state_xjal() {
		return "lineColor=" + UtilitiesColor.nameOf(lineColor) + ", size=" + width + "x" + height;
	}
}
