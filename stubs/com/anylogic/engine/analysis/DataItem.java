// Stand-in for the simulation engine's DataItem: one chart value; update() is the model's refresh hook.
package com.anylogic.engine.analysis;

public class DataItem {
	private double value;

	public void update() {
	}

	public double getValue() {
		return value;
	}

	public void setValue(double v) {
		value = v;
	}
}
