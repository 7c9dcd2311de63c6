package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeText;

/**
 * Extrusion, bins, dumps and packing through the Simulation console on the sample data
 * (production 19 July - 9 August 2021; the form's offsets put raw material dates 7 days earlier and due dates 7 days
 * later). Springfield is plants[0], Riverside plants[1]; Riverside cannot extrude CF500, which its FG1002 needs.
 * Times are compared without the zone.
 */
class ProductionTest {

	@Test
	void extrusionFillsABinHandsTheFullBinOnAndFinishesEveryOrderItCanMake() throws Exception {
		String o = "show root.plants[0].all_cf_orders[5].";	// Springfield FG1003's 8000 lb of CF100 on SPR-EXT1 (800 lb/h)
		String[] l = Console.last(Console.simulation("run", o + "assigned_fg_order", o + "CF.code", o + "amount_produced",
				o + "used_bins[0].name", o + "used_bins[0].capacity", o + "used_bins[1].name",
				o + "cf_prod_start_date", o + "cf_prod_end_date",
				"show root.plants[0].all_cf_orders.size()", "show root.plants[0].finished_cf_orders.size()",
				"show root.plants[1].all_cf_orders.size()", "show root.plants[1].finished_cf_orders.size()",
				"show root.plants[1].all_cf_orders[4].CF.code", "show root.plants[1].all_cf_orders[4].cf_prod_end_date"), 14);
		assertEquals("FG1003", l[0]);
		assertEquals("CF100", l[1]);
		assertEquals("8000.0", l[2]);
		assertEquals("SPR-BIN2", l[3]);
		assertEquals("6000.0", l[4]);
		assertEquals("SPR-BIN3", l[5]);	// SPR-BIN1 still holds FG1002's CF200
		assertTrue(l[6].startsWith("Mon Jul 19 07:04:17"), l[6]);
		assertTrue(l[7].startsWith("Mon Jul 19 17:04:17"), l[7]);	// 10 h: no stop at the hand-over
		assertEquals("10", l[8]);
		assertEquals("10", l[9]);
		assertEquals("8", l[10]);
		assertEquals("7", l[11]);
		assertEquals("CF500", l[12]);
		assertEquals("null", l[13]);
	}

	@Test
	void aLinePacksAnOrderLargerThanItsBinsWhileItIsExtruded() throws Exception {
		// Springfield's FG1003 raised to 20000 lb of CF100, more than its BASE bins hold (16000 lb)
		String[] l = Console.last(Console.cloudEdited("TIMESTAMP '2021-07-26 00:00:00', 8000.0", "TIMESTAMP '2021-07-26 00:00:00', 20000.0",
				"run", "show root.total_amt_packed", "show root.amt_to_pack", "show root.plants[0].all_fg_orders[2].amount_produced",
				"show root.plants[0].fg_backorders", "show root.plants[1].fg_backorders"), 5);
		assertEquals("45000.0", l[0]);
		assertEquals("47000.0", l[1]);
		assertEquals("20000.0", l[2]);
		assertEquals("[]", l[3]);
		assertEquals("[FG1002]", l[4]);
	}

	@Test
	void inventoryDumpFinishesTheCoveredOrder() throws Exception {
		String o = "show root.plants[1].all_cf_orders[1].";	// Riverside FG1001's 1200 lb of CF300, covered by the RIV02 tote
		String[] l = Console.last(Console.simulation("run", o + "CF.code", o + "amount_from_inventory", o + "amount_dumped_from_inv",
				o + "used_extruder", o + "used_bins[0].name", o + "cf_prod_end_date", "show root.totes[0].tote_tank",
				"show root.plants[1].amt_dumped", "show root.total_amt_dumped",
				"show root.plants[1].all_fg_orders[0]", "show root.plants[1].all_fg_orders[0].amount_produced"), 11);
		assertEquals("CF300", l[0]);
		assertEquals("1200.0", l[1]);
		assertEquals("1200.0", l[2]);
		assertEquals("null", l[3]);
		assertEquals("RIV-BIN1", l[4]);
		assertTrue(l[5].startsWith("Mon Jul 19 00:07:12"), l[5]);	// 1200 lb at 10 tons (10000 lb) an hour
		assertTrue(l[6].startsWith("Tank(amount 0.0 of 1200.0"), l[6]);
		assertEquals("1200.0", l[7]);
		assertEquals("1200.0", l[8]);
		assertEquals("FG1001", l[9]);
		assertEquals("4000.0", l[10]);
	}

	@Test
	void onlyOneToteHoldingTheWholeAmountCoversAnOrder() throws Exception {
		// The RIV02 row of 1200 lb of CF300 split into two totes of 700 lb: neither covers FG1001's 1200 lb
		String row = "INSERT INTO ANYLOGIC.\"BULK_INVENTORY\" (\"COMPONENT_FORMULA\", \"FACILITY\", \"QUANTITY\") VALUES ('CF300', 'RIV02', ";
		String o = "show root.plants[1].all_cf_orders[1].";
		String[] l = Console.last(Console.cloudEdited(row + "1200);", row + "700);\n" + row + "700);", "run", o + "amount_from_inventory",
				o + "used_extruder.name", o + "amount_produced", "show root.totes[1].tote_tank", "show root.total_amt_dumped",
				"show root.total_amt_packed"), 6);
		assertEquals("0.0", l[0]);
		assertEquals("RIV-EXT2", l[1]);
		assertEquals("1200.0", l[2]);
		assertTrue(l[3].startsWith("Tank(amount 700.0 of 700.0"), l[3]);
		assertEquals("0.0", l[4]);
		assertEquals("33000.0", l[5]);
	}

	@Test
	void weightsChangeTheOrderOfAnExtrudersOrders() throws Exception {
		// SPR-EXT1 at the start: FG1001's 2800 lb of CF100 (due first) or FG1003's 8000 lb of CF100 (largest)
		String[] shows = { "show root.plants[0].all_cf_orders[0].assigned_fg_order", "show root.plants[0].all_cf_orders[0].cf_prod_start_date",
				"show root.plants[0].all_cf_orders[5].assigned_fg_order", "show root.plants[0].all_cf_orders[5].cf_prod_start_date" };
		String[] d = Console.last(Console.simulation(concat(new String[] { "run" }, shows)), 4);
		String[] a = Console.last(Console.simulation(concat(new String[] { "set editbox_due_date 0", "set editbox_changeover 0",
				"set editbox_comp_num 1", "run" }, shows)), 4);
		assertEquals("FG1001", d[0]);
		assertEquals("FG1003", d[2]);
		assertTrue(d[1].startsWith("Mon Jul 19 00:00:00"), d[1]);
		assertTrue(d[3].startsWith("Mon Jul 19 07:04:17"), d[3]);
		assertTrue(a[3].startsWith("Mon Jul 19 00:00:00"), a[3]);
		assertTrue(a[1].startsWith("Mon Jul 19 10:00:00"), a[1]);	// after FG1003, same CF: no change-over
	}

	@Test
	void machineScheduleKeepsTheExtruderInsideItsWindow() throws Exception {
		// SPR-EXT2's windows end 23 July 06:00 and open again 26 July 06:00; FG1004's CF300 (raw material 24 July)
		// follows a CF400 order: 0.5 h change-over.
		String[] shows = { "show root.machine_schedule", "show root.plants[0].all_cf_orders[9].CF.code",
				"show root.plants[0].all_cf_orders[9].used_extruder", "show root.plants[0].all_cf_orders[9].cf_prod_start_date" };
		String[] on = Console.last(Console.simulation(concat(new String[] { "run" }, shows)), 4);
		String[] off = Console.last(Console.simulation(concat(new String[] { "set checkbox_mach_sched false", "run" }, shows)), 4);
		assertEquals("true", on[0]);
		assertEquals("CF300", on[1]);
		assertEquals("SPR-EXT2", on[2]);
		assertTrue(on[3].startsWith("Mon Jul 26 06:30:00"), on[3]);
		assertEquals("false", off[0]);
		assertEquals("SPR-EXT2", off[2]);
		assertTrue(off[3].startsWith("Sat Jul 24 00:30:00"), off[3]);
	}

	private static String[] concat(String[] a, String[] b) {
		String[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	@Test
	void regularPackingAddsUpToTheTotalsInBagsOfTheSkuWeight() throws Exception {
		int[] orders = { 5, 4 };	// Springfield FG1001, FG1002, FG1003, FG1005, FG1004; Riverside FG1001, FG1002, FG1003, FG1004
		List<String> c = new ArrayList<>(List.of("run", "show root.total_amt_packed", "show root.plants[0].amount_packed",
				"show root.plants[1].amount_packed"));
		for (int p = 0; p < 2; p++)
			for (int i = 0; i < orders[p]; i++)
				for (String f : new String[] { "amount_produced", "bag_count", "sKU.weight" })
					c.add("show root.plants[" + p + "].all_fg_orders[" + i + "]." + f);
		c.add("press root.plants[0].packlines[0].button1");
		String[] l = Console.last(Console.simulation(c.toArray(new String[0])), 3 + 27 + 5);
		assertEquals("33000.0", l[0]);
		assertEquals("21000.0", l[1]);
		assertEquals("12000.0", l[2]);
		double[] amount = { 4000, 3000, 8000, 2500, 3500, 4000, 0, 5000, 3000 };	// Riverside's FG1002 needs CF500
		int[] bags = { 80, 60, 160, 50, 140, 80, 0, 100, 120 };
		double[] plant = new double[2];
		for (int k = 0; k < 9; k++) {
			double a = Double.parseDouble(l[3 + 3 * k]), w = Double.parseDouble(l[5 + 3 * k]);
			assertEquals(amount[k], a, k + "");
			assertEquals(bags[k], Integer.parseInt(l[4 + 3 * k]), k + "");
			assertEquals((int) Math.ceil(a / w), bags[k], k + "");
			plant[k < 5 ? 0 : 1] += a;
		}
		assertEquals(21000.0, plant[0]);
		assertEquals(12000.0, plant[1]);
		String[] seq = { "FG1001", "FG1002", "FG1003", "FG1005-T", "FG1004" };	// SPR-PL1; FG1005-T totes for SPR-IND1
		for (int k = 0; k < 5; k++)
			assertEquals((k + 1) + " Ord: " + seq[k] + "///" + seq[k], l[30 + k]);
	}

	@Test
	void independentLinePacksItsOrderFromTheIndTotes() throws Exception {
		// FG1005 packs only on SPR-IND1 (1200 lb/h): SPR-PL1 first totes it as FG1005-T in totes of at most 1000 lb
		String[] l = Console.last(Console.simulation("run", "show root.plants[0].toting_orders",
				"show root.plants[0].toting_orders.values()[0].bag_count", "show root.plants[0].toting_orders.values()[0].pack_end_date",
				"show root.plants[0].ind_packline_totes.size()", "show root.plants[0].ind_packline_totes[0].tote_tank",
				"show root.plants[0].ind_packline_totes[2].tote_tank", "show root.plants[0].ind_packline_totes[2].toted_finishedGood",
				"show root.plants[0].ind_packline_totes[2].assigned_pline_i.name", "show root.total_ind_wip_toted",
				"show root.plants[0].packlines[1].machine_sequence", "show root.plants[0].packlines[1].amt_packed",
				"show root.plants[0].all_fg_orders[3].bag_count", "show root.plants[0].all_fg_orders[3].pack_end_date"), 13);
		assertEquals("{FG1005=FG1005-T}", l[0]);
		assertEquals("3", l[1]);
		assertTrue(l[2].startsWith("Thu Jul 22 04:35:00"), l[2]);
		assertEquals("3", l[3]);
		assertTrue(l[4].startsWith("Tank(amount 0.0 of 1000.0"), l[4]);
		assertTrue(l[5].startsWith("Tank(amount 0.0 of 500.0"), l[5]);
		assertEquals("FG1005-T", l[6]);
		assertEquals("SPR-IND1", l[7]);
		assertEquals("2500.0", l[8]);
		assertEquals("{FG1005=1}", l[9]);
		assertEquals("2500.0", l[10]);
		assertEquals("50", l[11]);
		assertTrue(l[12].startsWith("Thu Jul 22 06:40:00"), l[12]);	// 2500 lb at 1200 lb/h after the toting
	}

	@Test
	void crossProductionMakesTheOrderAtTheOtherPlantAndDumpsItsWipToteInTheFirst() throws Exception {
		String o = "show root.plants[1].all_cf_orders[4].";	// Riverside FG1002's 200 lb of CF500
		String[] l = Console.last(Console.simulation("set checkbox_cross_enabled true", "run", o + "CF.code", o + "plant.name",
				o + "used_extruder", o + "used_bins[0].name", o + "used_bins[1].name", o + "amount_dumped_from_inv",
				"show root.plants[0].all_fg_orders[5]", "show root.plants[0].all_fg_orders[5].pack_end_date", "show root.wip_tote_delay_time",
				o + "cf_prod_end_date", "show root.totes[1].plant.name", "show root.totes[1].assigned_fg",
				"show root.plants[1].all_fg_orders[1].amount_produced", "show root.plants[1].fg_backorders"), 14);
		assertEquals("CF500", l[0]);
		assertEquals("Springfield", l[1]);
		assertEquals("SPR-EXT2", l[2]);
		assertEquals("SPR-BIN5", l[3]);
		assertEquals("RIV-BIN4", l[4]);
		assertEquals("200.0", l[5]);
		assertEquals("FG1002-W", l[6]);
		assertTrue(l[7].startsWith("Mon Jul 19 19:21:00"), l[7]);
		assertEquals("24.0", l[8]);
		assertTrue(l[9].startsWith("Tue Jul 20 19:22:13"), l[9]);	// 24 h + 1 s later, then 200 lb at 10 tons an hour
		assertEquals("Riverside", l[10]);
		assertEquals("FG1002", l[11]);
		assertEquals("2000.0", l[12]);
		assertEquals("[]", l[13]);

		// Unticked, the order keeps no plant and the CF500 view's line for it says so. The console cannot show a
		// replicated shape's copies, so the experiment is started as Simulation.main starts it and kept.
		Simulation ex = new Simulation();
		ex.setCommandLineArguments_xjal(new String[] { "Excel" });
		IExperimentHost host = new ExperimentHost(ex);
		ex.setup(host);
		InputStream in = System.in;
		try {
			System.setIn(new ByteArrayInputStream(String.join("\n", Console.withDates("run")).getBytes(StandardCharsets.UTF_8)));
			host.launch();
		} finally {
			System.setIn(in);
		}
		ComponentFormula cf500 = ex.getRoot().componentFormulas.get(4);
		assertEquals("CF500", cf500.code);
		assertNull(cf500.productionOrderCF.get(1).plant);
		ReplicatedShape<ShapeText> plantText = cf500.fg_bck_plant_text;
		ShapeText text = plantText.createShapeWithStaticProperties_xjal(1);
		plantText.setShapeDynamicProperties_xjal(text, 1);
		assertTrue(text.toString().contains("text=\"Cross production needed\""), text.toString());
	}

	@Test
	void anOrderEndedShortIsABackorderAtItsDueDate() throws Exception {
		// FG1003's blend of 0.9 CF100 makes CF orders of 90 %: Riverside's line runs out of supply and ends its FG1003
		// short on 23 July; with no due-date offset it is due on 3 August, inside the run.
		String[] l = Console.last(Console.cloudEdited("('FG1003', 'BASIC', 'CF100', 'BASE', 1.0, 50.0)", "('FG1003', 'BASIC', 'CF100', 'BASE', 0.9, 50.0)",
				"set date_modif_add 0", "run", "show root.plants[1].all_fg_orders[2].amount_produced", "show root.plants[1].finished_fg_orders",
				"show root.plants[1].fg_backorders"), 3);
		assertEquals("4500.0", l[0]);
		assertEquals("[FG1001, FG1003, FG1004]", l[1]);
		assertEquals("[FG1002, FG1003]", l[2]);
	}

	@Test
	void unpackedOrderBecomesABackorderAndPackingParamChangesTheLineSequence() throws Exception {
		String[] l = Console.last(Console.simulation("run", "show root.plants[1].fg_backorders", "show root.plants[1].fg_backorders[0].due_date",
				"show root.plants[0].fg_backorders"), 3);
		assertEquals("[FG1002]", l[0]);
		assertTrue(l[1].startsWith("Thu Aug 05 00:00:00"), l[1]);
		assertEquals("[]", l[2]);
		// With cross production Springfield's FG1002-W (200 lb, due 5 August) and FG1003 (8000 lb, due 6 August) are
		// both ready when SPR-PL1 ends its slow FG1002 (250 lb/h): the due date puts FG1002-W first, the amount FG1003.
		String seq = "show root.plants[0].packlines[0].machine_sequence";
		assertEquals("{FG1001=1, FG1002=2, FG1002-W=3, FG1003=4, FG1005-T=5, FG1004=6}",
				Console.last(Console.simulation("set checkbox_cross_enabled true", "run", seq), 1)[0]);
		assertEquals("{FG1001=1, FG1002=2, FG1003=3, FG1002-W=4, FG1005-T=5, FG1004=6}",
				Console.last(Console.simulation("set checkbox_cross_enabled true", "set editbox_packing 0", "run", seq), 1)[0]);
	}
}
