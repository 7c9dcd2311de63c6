/*
 * Checks that get_monday in both Simulation and Optimization moves a date forward to the next
 * Monday and keeps its time of day, across a month end and a year end. It also checks that the
 * Optimization form's production date check accepts a span running over a month end and refuses a
 * reversed one. The second test drives Optimization's main through Console.run and reads the two
 * shown error texts in the order they were printed.
 */
package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/** get_monday across a month end and a year end, and the Optimization form's date check. */
class DateSlipTest {

	private static Date day(int y, int m, int d) {
		// GregorianCalendar counts months from 0, so m - 1 turns the 1-based month used in the
		// tests into its form; the fixed 10:30 lets the assertions show that the time of day
		// survives get_monday.
		return new GregorianCalendar(y, m - 1, d, 10, 30).getTime();
	}

	@Test
	void getMondayGivesTheNextMonday() {
		Simulation sim = new Simulation();
		Optimization opt = new Optimization();
		// Wednesday 29 September 2021 gives Monday 4 October, in the next month; Tuesday 29
		// December 2026 gives Monday 4 January 2027, in the next year.
		assertEquals(day(2021, 10, 4), sim.get_monday(day(2021, 9, 29)));
		assertEquals(day(2021, 10, 4), opt.get_monday(day(2021, 9, 29)));
		assertEquals(day(2027, 1, 4), sim.get_monday(day(2026, 12, 29)));
		assertEquals(day(2027, 1, 4), opt.get_monday(day(2026, 12, 29)));
		// A date that is already a Monday moves a full week on, to 11 October, not to itself.
		assertEquals(day(2021, 10, 11), sim.get_monday(day(2021, 10, 4)));
	}

	@Test
	void optimizationFormChecksDatesWithTheRightMonth() throws Exception {
		String out = Console.run(Optimization.class, new String[] { "Excel" },
				"set editbox_prod_year_start 2027", "set editbox_prod_month_start 1", "set editbox_prod_day_start 31",
				"set editbox_prod_year_end 2027", "set editbox_prod_month_end 2", "set editbox_prod_day_end 1",
				"show date_error_text",
				"set editbox_prod_month_start 2", "set editbox_prod_day_start 1",
				"set editbox_prod_month_end 1", "set editbox_prod_day_end 31",
				"show date_error_text");
		// 31 January to 1 February 2027 is a valid span, so the first shown error text must be
		// hidden.
		int i = out.indexOf("Please set valid dates.");
		assertTrue(out.substring(i, out.indexOf('\n', i)).contains("visible=false"));
		// Searching from i + 1 finds the second show, where the swapped months put the end (31
		// January) before the start (1 February), so the error text must be visible.
		int j = out.indexOf("Please set valid dates.", i + 1);
		assertTrue(out.substring(j, out.indexOf('\n', j)).contains("visible=true"));
	}
}
