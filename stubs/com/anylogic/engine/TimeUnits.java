// Stand-in for the simulation engine's time units: each unit knows its length in seconds.
package com.anylogic.engine;

public enum TimeUnits {
	MILLISECOND(0.001), SECOND(1), MINUTE(60), HOUR(3600), DAY(86400);

	private final double seconds;

	TimeUnits(double seconds) { this.seconds = seconds; }

	public double convertTo(double value, TimeUnits target) {
		return target == this ? value : value * seconds / target.seconds;
	}
}
