/*
 * Drives Simulation's main through Console and checks the import messages, the form's date and
 * offset checks with their error texts, the reset button, view navigation, and that a run hands
 * the form's values to the root. Each test sends its commands in one go, and most assertions count
 * back from the end of the printed output, so the order of the show commands matters.
 */
package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** The Simulation start: import, the form's date and offset checks, reset, and a run with the form's values. */
class SimulationFormTest {

	@Test
	void startImportsTheEightExcelTables() throws Exception {
		// With no argument and no commands, the start still imports all eight Excel tables.
		String out = Console.run(Simulation.class, new String[0]);
		for (String t : new String[] { "db_demand", "db_bulk_inventory", "db_extruders_schedule", "db_breakout",
				"db_extruders", "db_packlines", "db_bins", "db_change_over" })
			assertTrue(out.contains(t + " imported from Excel."), t);
		assertTrue(out.contains("Done importing from Excel."));
		assertTrue(out.contains(": Simulation"));
	}

	@Test
	void anotherFirstArgumentImportsNothing() throws Exception {
		String out = Console.run(Simulation.class, new String[] { "Other" });
		assertTrue(out.contains("no data import selected"));
		assertFalse(out.contains("imported from Excel."));
	}

	@Test
	void endBeforeStartIsRefusedAndResetRestoresTheDefaults() throws Exception {
		Calendar monday = Calendar.getInstance();
		monday.setTime(new Simulation().get_monday(new Date()));
		String out = Console.run(Simulation.class, new String[] { "Excel" },
				"show editbox_prod_day_start", "show date_error_text",
				"set editbox_prod_year_end 2000", "show date_error_text", "set date_modif_add 2", "run",
				"press reset_dates_button", "show editbox_prod_year_end", "show date_error_text");
		String[] l = out.split("\\R");
		int n = l.length;
		// l[n - 6] is the default day box, which must hold the day of the Monday that get_monday
		// gives for today. The end year 2000 then shows the date error, and the run is refused
		// while it shows.
		assertTrue(l[n - 6].contains("\"" + monday.get(Calendar.DATE) + "\""), l[n - 6]);
		assertTrue(l[n - 5].contains("visible=false"));
		assertTrue(l[n - 4].contains("Please set valid dates.") && l[n - 4].contains("visible=true"));
		assertTrue(l[n - 3].contains("disabled"));
		Calendar end = Calendar.getInstance();
		end.setTime(new Date(monday.getTimeInMillis() + 14L * 86400000));
		// The reset puts the end date 14 days after that Monday; for example, a Monday of 28
		// December 2026 gives an end year of 2027.
		assertTrue(l[n - 2].contains("\"" + end.get(Calendar.YEAR) + "\""), l[n - 2]);
		assertTrue(l[n - 1].contains("visible=false"));
	}

	@Test
	void subtractAndAddInOnePairIsRefused() throws Exception {
		// Setting both the subtract and the add box of one pair (7 and 3) shows the offset error
		// and blocks the run. Clearing the add box hides it again.
		String out = Console.simulation("click tables_rect_gv", "view", "set date_modif_srmd 7", "set date_modif_armd 3",
				"show date_modif_error_text", "set editbox_demand_year_end 2100", "run", "set date_modif_armd 0", "show date_modif_error_text",
				"click metrics_rect_gv1", "view");
		String[] l = out.split("\\R");
		int n = l.length;
		assertTrue(l[n - 5].startsWith("view: setup_view"), l[n - 5]);
		assertTrue(l[n - 4].contains("visible=true"), l[n - 4]);
		assertTrue(l[n - 3].contains("disabled"), l[n - 3]);
		assertTrue(l[n - 2].contains("visible=false"), l[n - 2]);
		assertTrue(l[n - 1].startsWith("view: global_view"), l[n - 1]);
	}

	@Test
	void runCreatesMainWithTheFormsValues() throws Exception {
		String out = Console.simulation("set editbox_run_code R7", "set editbox_changeover 0.5", "set editbox_due_date 0.25",
				"set editbox_comp_num 0.25", "set editbox_packing 0.8", "run",
				"show root.run_code", "show root.demand_filter_start", "show root.changeover_param",
				"show root.due_date_param", "show root.comp_num_param", "show root.packing_param");
		String[] l = out.split("\\R");
		int n = l.length;
		// The run's stop line reads 23:59 on 8 August, with the production end set to 9 August by
		// SAMPLE_DATES.
		assertTrue(l[n - 7].startsWith("Run stopped at Sun Aug 08 23:59:00"), l[n - 7]);
		assertEquals("R7", l[n - 6]);
		// The pattern is the one Date.toString prints, so the shown demand filter start can be
		// compared as a string with Simulation.getDate's result.
		assertEquals(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy").format(Simulation.getDate(2021, 6, 26)), l[n - 5]);
		assertEquals("0.5", l[n - 4]);
		assertEquals("0.25", l[n - 3]);
		assertEquals("0.25", l[n - 2]);
		assertEquals("0.8", l[n - 1]);
	}
}
