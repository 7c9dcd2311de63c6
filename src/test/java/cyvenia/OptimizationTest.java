/*
 * Drives Optimization's main through Console.run and checks the form's checks, a 50-iteration run
 * and the "Copy best" button, all from printed lines. The optimization helper puts a shortened
 * production window after the sample dates, and the commands run in order, so its three boxes
 * replace the sample values. The text helper reads the number inside a shown shape's text
 * attribute, and count counts the lines that start with a prefix. Most assertions count back from
 * the end of the output, so each test's show commands must keep the order its indexes assume.
 */
package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** The Optimization start: the form's checks, 50 iterations on a short window, and "Copy best". */
class OptimizationTest {

	/** The sample's dates with production cut to 26-28 July 2021, so the 50 iterations stay short. */
	private static String optimization(String... commands) throws Exception {
		// Day start 26, month end 7 and day end 28 turn the sample's 19 July - 9 August production
		// span into 26-28 July. The year and the start month still come from SAMPLE_DATES.
		String[] window = { "set editbox_prod_day_start 26", "set editbox_prod_month_end 7", "set editbox_prod_day_end 28" };
		String[] all = Arrays.copyOf(window, window.length + commands.length);
		System.arraycopy(commands, 0, all, window.length, commands.length);
		return Console.run(Optimization.class, new String[] { "Excel" }, Console.withDates(all));
	}

	/** The value of a shown ShapeText's text. */
	private static double text(String line) {
		// Adding 6 skips the six characters of text=" to reach the first character of the value.
		int i = line.indexOf("text=\"") + 6;
		return Double.parseDouble(line.substring(i, line.indexOf('"', i)));
	}

	private static long count(String out, String prefix) {
		return Arrays.stream(out.split("\\R")).filter(l -> l.startsWith(prefix)).count();
	}

	@Test
	void formImportsAndBlocksRunOnInvalidDatesOrOffsets() throws Exception {
		Calendar monday = Calendar.getInstance();
		monday.setTime(new Optimization().get_monday(new Date()));
		String out = Console.run(Optimization.class, new String[] { "Excel" },
				"show editbox_prod_day_start",
				"set editbox_demand_year_end 2000", "show date_error_text", "run",
				"press reset_dates_button", "show date_error_text",
				"set date_modif_sdd 3", "show date_modif_error_text", "run",
				"set date_modif_add 0", "show date_modif_error_text");
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one is the number of
		// times the message appears: once for each of eight tables.
		assertEquals(8, out.split(" imported from Excel\\.", -1).length - 1);
		assertTrue(out.contains("Done importing from Excel."));
		assertTrue(out.contains(": Optimization"));
		String[] l = out.split("\\R");
		int n = l.length;
		// l[n - 7] is the default day box, which must hold the day of the Monday that get_monday
		// gives for today. The demand end year 2000 then shows the date error, and run is refused.
		assertTrue(l[n - 7].contains("\"" + monday.get(Calendar.DATE) + "\""), l[n - 7]);
		assertTrue(l[n - 6].contains("Please set valid dates.") && l[n - 6].contains("visible=true"), l[n - 6]);
		assertEquals("Run is disabled (run control is off).", l[n - 5]);
		// After the reset the date error is hidden, but the add and subtract offsets conflict, so
		// the offset error shows and run is refused again.
		assertTrue(l[n - 4].contains("visible=false"), l[n - 4]);
		assertTrue(l[n - 3].contains("Please set valid modifications (Can't add and substract at the same time).")
				&& l[n - 3].contains("visible=true"), l[n - 3]);
		assertEquals("Run is disabled (run control is off).", l[n - 2]);
		assertTrue(l[n - 1].contains("visible=false"), l[n - 1]);
	}

	@Test
	void fiftyIterationsScoreRunsWithWeightsSummingToOneAndKeepTheSmallestObjective() throws Exception {
		String out = optimization("run", "show text4", "show text10",
				"show datasetCurrentObjective.getYMin()", "show datasetCurrentObjective.getYMax()",
				"show text25", "show text28", "show text31", "show text34",
				"show text26", "show text29", "show text32", "show text35");
		// Each iteration prints one line of each of the three metrics, so 50 lines of each mean 50
		// scored runs.
		assertEquals(50, count(out, "Total backorder: "));
		assertEquals(50, count(out, "Prio backorders: "));
		assertEquals(50, count(out, "Worst percentage: "));
		String[] l = out.split("\\R");
		int n = l.length;
		assertTrue(l[n - 13].startsWith("Run stopped at Wed Jul 28 23:59:59"), l[n - 13]);
		// text4 holds the iteration count. text10 holds the best objective, which must equal the
		// smallest value in the objective dataset.
		assertEquals(50, text(l[n - 12]));
		double best = text(l[n - 11]), min = Double.parseDouble(l[n - 10]), max = Double.parseDouble(l[n - 9]);
		assertEquals(min, best, 1e-9);
		assertTrue(min < max, min + " " + max);
		// Lines n - 8 to n - 5 are text25, text28, text31 and text34, and n - 4 to n - 1 are
		// text26, text29, text32 and text35. Only the first three weights of each group must sum
		// to 1; the fourth is checked for range only.
		for (int col = 0; col < 2; col++) { // the last iteration's weights, then the best ones
			double[] w = new double[4];
			for (int k = 0; k < 4; k++) {
				w[k] = text(l[n - 8 + 4 * col + k]);
				assertTrue(w[k] >= 0 && w[k] <= 1, l[n - 8 + 4 * col + k]);
			}
			assertEquals(1, w[0] + w[1] + w[2], 1e-9);
		}
	}

	@Test
	void copyBestPrintsTheBestParameters() throws Exception {
		String out = optimization("press button", "run",
				"show text26", "show text29", "show text32", "show text35", "press button");
		// The first press comes before any run, while the button is still disabled.
		assertTrue(out.contains("error: button is disabled"));
		String[] l = out.split("\\R");
		// The copied text follows the "Copied to clipboard:" line. The four best weights were
		// shown just before it, so l[c - 4 + k] is the k-th of them, and c > 5 keeps those indexes
		// inside the output.
		int c = Arrays.asList(l).indexOf("Copied to clipboard:");
		assertTrue(c > 5, out);
		String copied = String.join("\n", Arrays.copyOfRange(l, c + 1, l.length));
		String[] names = { "changeover_param", "due_date_param", "comp_num_param", "packing_param" };
		for (int k = 0; k < 4; k++) {
			String shown = l[c - 4 + k];
			String best = shown.substring(shown.indexOf("text=\"") + 6, shown.indexOf('"', shown.indexOf("text=\"") + 6));
			// Each copied parameter must be its own line, in the form name, tab, the value shown
			// on the form.
			assertTrue(copied.contains(names[k] + "\t" + best + "\n"), names[k] + " " + best + "\n" + copied);
		}
		assertTrue(copied.startsWith("run_code\tOptimization\n"), copied);
		assertTrue(copied.contains("machine_schedule\ttrue"), copied);
	}
}
