// Stand-in for the simulation engine's amount units: a kilogram and a cubic metre are the same base amount, a ton is 1000.
package com.anylogic.engine;

public enum AmountUnits {
	CUBIC_METER(1), KILOGRAM(1), TON(1000);

	private final double base;

	AmountUnits(double base) { this.base = base; }

	public double convertTo(double value, AmountUnits target) {
		return target == this ? value : value * base / target.base;
	}
}
