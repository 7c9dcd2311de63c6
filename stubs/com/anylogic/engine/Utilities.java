// Stand-in for the simulation engine's static utilities: only what the project calls.
package com.anylogic.engine;

import java.util.Calendar;
import java.util.Date;

public final class Utilities {
	/** Local date-time; month counts from 0 (0 = January, as java.util.Calendar). */
	public static Date toDate(int year, int month, int day, int hour, int minute, int second) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month, day, hour, minute, second);
		return c.getTime();
	}
}
