// Stand-in for the simulation engine's flow-rate units: base amount (see AmountUnits) per second.
package com.anylogic.engine;

public enum FlowRateUnits {
	CUBIC_METER_PER_SECOND(AmountUnits.CUBIC_METER), KILOGRAM_PER_SECOND(AmountUnits.KILOGRAM), TON_PER_SECOND(AmountUnits.TON);

	private final AmountUnits amount;

	FlowRateUnits(AmountUnits amount) { this.amount = amount; }

	public double convertTo(double value, FlowRateUnits target) { return amount.convertTo(value, target.amount); }
}
