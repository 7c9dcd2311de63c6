// Stand-in for the simulation engine's flow-rate units: base amount (see AmountUnits) per second.
package com.anylogic.engine;

public enum FlowRateUnits {
	LITER_PER_SECOND(AmountUnits.LITER, TimeUnits.SECOND),
	CUBIC_METER_PER_SECOND(AmountUnits.CUBIC_METER, TimeUnits.SECOND),
	KILOGRAM_PER_SECOND(AmountUnits.KILOGRAM, TimeUnits.SECOND),
	KILOGRAM_PER_HOUR(AmountUnits.KILOGRAM, TimeUnits.HOUR),
	TON_PER_SECOND(AmountUnits.TON, TimeUnits.SECOND),
	TON_PER_HOUR(AmountUnits.TON, TimeUnits.HOUR);

	private final double basePerSecond;

	FlowRateUnits(AmountUnits amount, TimeUnits time) { this.basePerSecond = amount.getBase() / time.getSeconds(); }

	public double convertTo(double value, FlowRateUnits target) {
		return target == this ? value : value * basePerSecond / target.basePerSecond;
	}
}
