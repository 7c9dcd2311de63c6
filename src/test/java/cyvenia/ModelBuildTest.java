/*
 * Checks the Main model that a Simulation run builds from the sample tables: plants, bins,
 * extruders, packlines, SKU and component-formula orders, the demand window and the due-date
 * offset. The console tests queue commands through Console.simulation, which puts the sample date
 * window first, and read the last printed lines, one per show after the "Run stopped at" line. The
 * SKU and CF tests check that the views' search boxes navigate to a known code. The last test
 * calls RunConfigurationExample.run directly and inspects the returned root and its engine.
 */
package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import com.anylogic.engine.Engine;

/** Main builds the model from the tables; the SKU and CF views' searches; the RunConfiguration start. */
class ModelBuildTest {

	@Test
	void runBuildsTheModelFromTheTablesWithTheDemandFilterAndOffsets() throws Exception {
		// Fifteen lines are read: the run's stop line and then the fourteen shows in order, so
		// l[k] answers the k-th show.
		String[] l = Console.last(Console.simulation("set date_modif_add 3", "run",
				"show root.plants[0].name", "show root.plants[1].name",
				"show root.plants[0].bins[2].allowed_extruders", "show root.plants[1].extruders",
				"show root.plants[0].packlines[1].getClass()", "show root.plants[0].packlines[0].allowed_conveyors[0].name",
				"show root.skus[0].productionOrderFGs", "show root.skus[0].productionOrderFGs[1].ord_identification",
				"show root.componentFormulas[2].code", "show root.componentFormulas[2].productionOrderCF.size()",
				"show root.componentFormulas[2].productionOrderCF[0].amount_to_produce", "show root.amt_to_pack",
				"show root.skus[0].productionOrderFGs[0].original_due_date.getTime()",
				"show root.skus[0].productionOrderFGs[0].due_date.getTime()"), 15);
		assertTrue(l[0].startsWith("Run stopped at"), l[0]);
		assertEquals("Springfield", l[1]);
		assertEquals("Riverside", l[2]);
		assertEquals("[SPR-EXT1, SPR-EXT2]", l[3]);
		assertEquals("[RIV-EXT1, RIV-EXT2]", l[4]);
		assertEquals("class cyvenia.PacklineIndep", l[5]);
		assertEquals("SPR-CONV1", l[6]);
		// FG1001 has demand rows 1, 6 and 10; row 10 (due 16 August) lies outside the demand window
		assertEquals("[FG1001, FG1001]", l[7]);
		assertEquals("6", l[8]);
		assertEquals("CF200", l[9]);
		assertEquals("4", l[10]);
		assertEquals("1800.0", l[11]);
		assertEquals("35000.0", l[12]);
		// With date_modif_add 3, the due date lies exactly three days (3 × 86400000 ms) after the
		// original due date.
		assertEquals(3 * 86400000L, Long.parseLong(l[14]) - Long.parseLong(l[13]));
	}

	@Test
	void skuSearchNavigatesToAKnownCodeAndFlashesRedOnAnUnknownOne() throws Exception {
		// The last four lines are the first view, the shown code, the click rectangle and the
		// second view. The unknown FG9999 turns the rectangle's fill red and leaves the view on
		// skus[3].
		String[] l = Console.last(Console.simulation("run",
				"set root.skus[0].editbox FG1004", "click root.skus[0].rectangle_click", "view", "show root.skus[3].code",
				"set root.skus[0].editbox FG9999", "click root.skus[0].rectangle_click", "show root.skus[0].rectangle_click",
				"view"), 4);
		assertEquals("view: SKUs_view of skus[3]", l[0]);
		assertEquals("FG1004", l[1]);
		assertTrue(l[2].contains("fillColor=#FE4500"), l[2]);
		assertEquals("view: SKUs_view of skus[3]", l[3]);
	}

	@Test
	void cfSearchNavigatesToAKnownCodeAndIgnoresAnUnknownOne() throws Exception {
		// The unknown CF999 is only checked to leave the view where it was; no colour is asserted,
		// unlike the SKU search.
		String[] l = Console.last(Console.simulation("run",
				"set root.componentFormulas[0].cfs_editbox CF400", "click root.componentFormulas[0].rectangle_click1", "view",
				"show root.componentFormulas[3].code",
				"set root.componentFormulas[0].cfs_editbox CF999", "click root.componentFormulas[0].rectangle_click1", "view"), 3);
		assertEquals("view: CFs_view of componentFormulas[3]", l[0]);
		assertEquals("CF400", l[1]);
		assertEquals("view: CFs_view of componentFormulas[3]", l[2]);
	}

	@Test
	void runConfigurationRunsMainOnTheStoredTables() {
		Main root = RunConfigurationExample.run();
		Engine engine = root.getEngine();
		assertEquals("Examplecorp", root.company_name);
		assertEquals(2, root.plants.size());
		assertEquals("Riverside", root.plants.get(1).name);
		// no demand filter: all ten demand rows of model_db.sql
		assertEquals(38000.0, root.amt_to_pack);
		assertEquals(3, root.skus.get(0).productionOrderFGs.size());
		assertTrue(root.total_amt_packed > 0);
		// The stored configuration stops the run at model time 100, and the engine date at that
		// time is 3 October 2021.
		assertEquals(100.0, engine.time());
		assertEquals(new GregorianCalendar(2021, Calendar.OCTOBER, 3).getTime(), engine.date());
	}
}
