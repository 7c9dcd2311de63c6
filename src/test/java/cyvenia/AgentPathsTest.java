package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;

/**
 * The agent paths on a Main built from the model database's sample data as
 * RunConfigurationExample builds it (start 25 June 2021, unit DAY). Nothing of the sample starts
 * before its first raw material date (16 July, day 21), so each test drives its own path in the
 * Riverside plant (RIV02) before then. A tote dumps at Main.tote_to_bin_rate (tons per hour) / 3.6 lb per second,
 * so times below are amounts / rate; RIV-PL1 packs FG1003 (CF100 only, 50 lb bags) at 2200 lb/h.
 */
class AgentPathsTest {
	static final double EPS = 1e-6;

	Engine engine;
	Main root;
	Plant riv;
	double rate;	// tote to bin, lb per second

	void model() {
		RunConfiguration c = new RunConfiguration();
		engine = new Engine();
		c.setupEngine(engine);
		root = c.createRootAgent(engine);
		c.setupRootParameters(root, true, null);
		engine.start(root);
		riv = root.find_plant("RIV02");
		rate = root.tote_to_bin_rate * 1000 / 3600;
	}

	/** Runs the engine until this many seconds of model time. */
	void runTo(double seconds) {
		engine.setStopTime(engine.toModelTime(seconds, TimeUnits.SECOND));
		engine.runFast();
	}

	double sec() { return engine.toTimeUnits(engine.time(), TimeUnits.SECOND); }

	Date dateAt(double seconds) { return new Date(engine.getStartDate().getTime() + Math.round(seconds * 1000)); }

	/** An inventory tote and a CF order it covers, made as build_model makes them. */
	Tote tote(String cf_code, double amount) {
		Tote t = root.add_totes(root.find_cf(cf_code), amount, "RIV02");
		t.plant = riv;
		return t;
	}

	productionOrderCF order(String cf_code, double amount) {
		ComponentFormula cf = root.find_cf(cf_code);
		productionOrderCF o = cf.add_productionOrderCF(cf_code, amount, null, null, cf);
		o.plant = riv;
		o.amount_from_inventory = amount;
		return o;
	}

	@Test
	void toteDumpFillsTheBinAtTheToteRateAndBooksTheDump() {
		model();
		Tote t = root.totes.get(0);	// sample inventory: 1200 lb CF300 at RIV02
		productionOrderCF o = null;	// the Riverside FG1001 order's CF300 part, covered by that tote
		for (productionOrderCF c : riv.all_cf_orders)
			if (c.CF.code.equals("CF300") && c.amount_from_inventory > 0) o = c;
		assertEquals(1200, o.amount_from_inventory, EPS);
		Bin b = riv.pick_tote_bin(o);
		assertEquals("RIV-BIN1", b.name);
		riv.dump(t, b, o, o.amount_from_inventory);	// -> Tote.setup_dump

		runTo(500 / rate);
		assertEquals(500, b.binTank.amount(), EPS);
		assertEquals(700, t.tote_tank.amount(), EPS);
		assertEquals(rate, t.valve_out.currentRate(), EPS);
		assertFalse(riv.finished_cf_orders.contains(o));

		runTo(1200 / rate + 60);
		assertEquals(1200, b.binTank.amount(), EPS);
		assertEquals(0, t.tote_tank.amount(), EPS);
		assertTrue(riv.finished_cf_orders.contains(o));
		assertFalse(riv.cf_orders_in_process.contains(o));
		assertEquals(1200, o.amount_dumped_from_inv, EPS);
		assertEquals(1200, riv.amt_dumped, EPS);
		assertEquals(1200, root.total_amt_dumped, EPS);
		assertFalse(t.tote_exit.isConnected());
		assertNull(b.current_tote);
		assertEquals(dateAt(1200 / rate).getTime(), o.cf_prod_end_date.getTime(), 1000);
	}

	@Test
	void fullBinSendsTheDumpingToteToAnotherBin() {
		model();
		Tote t = tote("CF300", 4000);
		productionOrderCF o = order("CF300", 4000);
		Bin bin4 = riv.bins.get(3), bin1 = riv.bins.get(0);
		assertEquals(3000, bin4.capacity, 0);
		riv.dump(t, bin4, o, 4000);

		runTo(3100 / rate);	// full at 3000 lb, then 100 lb into RIV-BIN1
		assertEquals(3000, bin4.binTank.amount(), EPS);
		assertEquals(100, bin1.binTank.amount(), EPS);
		assertSame(bin1, t.connectedBin);
		assertSame(t.tote_exit, bin1.bin_entry.getConnection());
		assertFalse(bin4.bin_entry.isConnected());

		runTo(4000 / rate + 60);
		assertEquals(3000, bin4.binTank.amount(), EPS);
		assertEquals(1000, bin1.binTank.amount(), EPS);
		assertTrue(riv.finished_cf_orders.contains(o));
		assertEquals(4000, root.total_amt_dumped, EPS);
	}

	@Test
	void regularLinePacksTheOrderInBagsAndEndsPacking() {
		model();
		Tote t = tote("CF100", 300);
		productionOrderCF o = order("CF100", 300);
		Bin b = riv.pick_tote_bin(o);
		riv.dump(t, b, o, 300);
		runTo(300 / rate + 60);
		assertEquals(300, b.binTank.amount(), EPS);

		SKU sku = root.find_sku("FG1003");
		productionOrderFG fg = sku.add_productionOrderFGs("FG1003", 120, null, riv, null, 0, null, 0, null, null, null, null);
		Packline line = root.find_packline(riv, "RIV-PL1");
		assertTrue(line instanceof PacklineReg);
		Conveyor conv = line.allowed_conveyors.get(0);
		LinkedHashMap<ComponentFormula, Bin> chosen = riv.bins_for(conv, fg);
		double t0 = sec();
		riv.begin_packing(line, fg, conv, chosen);
		double pack = 2200.0 / 3600;	// lb per second

		runTo(t0 + 120);	// first 50 lb bag at 81.8 s
		assertEquals(pack, line.pck_valve_list.get(0).currentRate(), EPS);
		assertEquals(1, fg.bag_count);
		assertEquals(50, fg.amount_produced, EPS);
		assertTrue(line.busy && conv.busy);
		assertSame(line, conv.connected_packline);

		runTo(t0 + 170);	// second bag at 163.6 s
		assertEquals(2, fg.bag_count);
		assertEquals(100, fg.amount_produced, EPS);

		runTo(t0 + 300);	// a last bag of 20 lb at 196.4 s ends the order
		assertEquals(3, fg.bag_count);
		assertEquals(120, fg.amount_produced, EPS);
		assertEquals(180, b.binTank.amount(), EPS);
		assertEquals(dateAt(t0 + 120 / pack).getTime(), fg.pack_end_date.getTime(), 1000);
		assertTrue(riv.finished_fg_orders.contains(fg));
		assertEquals(120, line.amt_packed, EPS);
		assertEquals(120, riv.amount_packed, EPS);
		assertEquals(120, root.total_amt_packed, EPS);
		assertFalse(line.busy);
		assertNull(line.current_fg_order);
		assertNull(line.current_conveyor);
		assertFalse(conv.busy);
		assertNull(conv.connected_packline);
		assertFalse(b.bin_exit.isConnected());
		assertTrue(line.pck_valve_list.get(0).isClosed());
	}

	@Test
	void cleanBinDiscardsUselessContentsAndReopensTheInlet() {
		model();
		// 100 lb of CF100 is useless at Riverside: under 5 % of every CF100 order there, none in
		// process, no due date within 5 days.
		Bin b = riv.bins.get(0);
		riv.dump(tote("CF100", 100), b, order("CF100", 100), 100);
		runTo(50 / rate);
		assertEquals(50, b.binTank.amount(), EPS);

		runTo(100 / rate + 30);	// clean_bin runs every 15 s
		assertEquals(0, b.binTank.amount(), EPS);
		assertFalse(b.emptying);
		assertFalse(b.valve_in.isClosed());
		assertNull(b.current_cf);

		double t1 = sec();
		riv.dump(tote("CF100", 300), b, order("CF100", 300), 300);
		runTo(t1 + 100 / rate);
		assertEquals(100, b.binTank.amount(), EPS);
	}
}
