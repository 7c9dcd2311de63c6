// Stand-in for the simulation engine's chart base class: the constants the model passes.
package com.anylogic.engine.analysis;

import com.anylogic.engine.presentation.Shape;

public abstract class Chart extends Shape {
	public static final int NORTH = 1;
	public static final int SOUTH = 2;
	public static final int SCALE_AUTO = 0;
	public static final int GRID_DEFAULT = 0;
	public static final int INTERPOLATION_LINEAR = 1;
	public static final int POINT_NONE = 0;
	public static final int POINT_CIRCLE = 1;

	protected Chart(double x, double y) {
		super(x, y);
	}
}
