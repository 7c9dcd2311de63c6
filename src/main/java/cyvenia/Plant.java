package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DynamicEvent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.fluid.Valve;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A plant (facility): its extruders, bins, packlines, conveyors and independent-line totes, the
 * FG and CF orders assigned to it, and their scheduling, which begin_production starts.
 * Scheduling is event driven: dispatch() runs when something may have become possible (start,
 * raw material dates, extruder windows, a CF order or FG order finished) and again every 10
 * seconds only while work waits for a bin or a tote, or a packline is packing.
 */
public class Plant extends Agent {

	public String             name;
	public String             facility_code;
	@AnyLogicInternalCodegenAPI
	private static String[]   _parameterNames_xjal;

	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal(){
		return null;
	}

	public void set_name(String _name){
		if(_name==this.name) return;
		this.name=_name;
		this.onChange();
	}

	@AnyLogicInternalCodegenAPI
	public String _facility_code_DefaultValue_xjal(){
		return null;
	}

	public void set_facility_code(String _facility_code){
		if(_facility_code==this.facility_code) return;
		this.facility_code=_facility_code;
		this.onChange();
	}

	@Override
	public void setParametersToDefaultValues(){
		super.setParametersToDefaultValues();
		name=_name_DefaultValue_xjal();
		facility_code=_facility_code_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String key, Object value, boolean callOnChange){
		switch(key){
			case "name":
				if(callOnChange){ set_name((String)value); } else { this.name=(String)value; }
				return true;
			case "facility_code":
				if(callOnChange){ set_facility_code((String)value); } else { this.facility_code=(String)value; }
				return true;
			default:
				break;
		}
		return super.setParameter(key, value, callOnChange);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String key){
		switch(key){
			case "name":
				return (T)name;
			case "facility_code":
				return (T)facility_code;
			default:
				return super.getParameter(key);
		}
	}

	@Override
	public String[] getParameterNames(){
		String[] res_xjal=_parameterNames_xjal;
		if(res_xjal==null){
			List<String> ps_xjal=new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			ps_xjal.add("name");
			ps_xjal.add("facility_code");
			_parameterNames_xjal=res_xjal=ps_xjal.toArray(new String[ps_xjal.size()]);
		}
		return res_xjal;
	}

	// Orders of this plant (filled by Main) and their state.
	public LinkedList<productionOrderFG> all_fg_orders = new LinkedList<productionOrderFG>();
	public LinkedList<productionOrderCF> all_cf_orders = new LinkedList<productionOrderCF>();
	public LinkedList<productionOrderFG> fg_backorders = new LinkedList<productionOrderFG>();
	public LinkedList<productionOrderFG> fg_orders_in_process = new LinkedList<productionOrderFG>();
	public LinkedList<productionOrderCF> cf_orders_in_process = new LinkedList<productionOrderCF>();
	public LinkedList<ComponentFormula> dumping_CFs = new LinkedList<ComponentFormula>();
	// Packline.end_packing, Tote's onDispensed and extrusion_finished add to these two lists; adding
	// wakes the scheduling.
	public LinkedList<productionOrderFG> finished_fg_orders = new LinkedList<productionOrderFG>() {
		@Override
		public boolean add(productionOrderFG o){
			boolean res = super.add(o);
			on_fg_order_finished(o);
			return res;
		}
	};
	public LinkedList<productionOrderCF> finished_cf_orders = new LinkedList<productionOrderCF>() {
		@Override
		public boolean add(productionOrderCF o){
			boolean res = super.add(o);
			on_cf_order_finished(o);
			return res;
		}
	};
	public double             amt_dumped;
	public double             amount_packed;
	public double             amount_to_pack;
	// FG order packing only on an independent line -> its toting order "<fg>-T" on a regular line.
	public LinkedHashMap<productionOrderFG, productionOrderFG> toting_orders = new LinkedHashMap<productionOrderFG, productionOrderFG>();
	// A dispatch_ev is pending: requested (now) or the 10 s retry.
	private boolean           dispatch_requested_xjal;
	private boolean           retry_scheduled_xjal;

	// ---------------------------------------------------------------- events

	/** Runs dispatch(): a request's (retry false) or the 10 s retry's. */
	public static class dispatch_ev extends DynamicEvent {

		public dispatch_ev(Plant _owner, double delay, TimeUnits units, boolean retry) {
			super(_owner, delay, units, false);
			this.retry = retry;
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public void execute() {
			super.execute();
			((Plant)getAgent()).on_dispatch_ev_xjal(retry);
		}

		public boolean retry;

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207366L;
	}

	/** Requests a dispatch at its time: raw material comes, an extruder window opens, a WIP tote arrives. */
	public static class wake_up extends DynamicEvent {

		public wake_up(Plant _owner, double delay, TimeUnits units) {
			super(_owner, delay, units, false);
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public void execute() {
			super.execute();
			((Plant)getAgent()).request_dispatch();
		}

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207367L;
	}

	/** The change-over is over: the extruder begins its order. */
	public static class begin_extrusion_ev extends DynamicEvent {

		public begin_extrusion_ev(Plant _owner, double delay, TimeUnits units, Extruder ext, productionOrderCF cf_ord) {
			super(_owner, delay, units, false);
			this.ext = ext;
			this.cf_ord = cf_ord;
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public void execute() {
			super.execute();
			((Plant)getAgent()).begin_extrusion(ext, cf_ord);
		}

		public Extruder ext;

		public productionOrderCF cf_ord;

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207368L;
	}

	/** The order's due date: check_backorder. */
	public static class check_backorder_ev extends DynamicEvent {

		public check_backorder_ev(Plant _owner, double delay, TimeUnits units, productionOrderFG fg) {
			super(_owner, delay, units, false);
			this.fg = fg;
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public void execute() {
			super.execute();
			((Plant)getAgent()).check_backorder(fg);
		}

		public productionOrderFG fg;

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207369L;
	}

	public Plant.dispatch_ev create_dispatch_ev(double delay, TimeUnits units, boolean retry) {
		return new Plant.dispatch_ev(this, delay, units, retry);
	}

	public Plant.wake_up create_wake_up(double delay, TimeUnits units) {
		return new Plant.wake_up(this, delay, units);
	}

	public Plant.begin_extrusion_ev create_begin_extrusion_ev(double delay, TimeUnits units, Extruder ext, productionOrderCF cf_ord) {
		return new Plant.begin_extrusion_ev(this, delay, units, ext, cf_ord);
	}

	public Plant.check_backorder_ev create_check_backorder_ev(double delay, TimeUnits units, productionOrderFG fg) {
		return new Plant.check_backorder_ev(this, delay, units, fg);
	}

	@AnyLogicInternalCodegenAPI
	public void on_dispatch_ev_xjal(boolean retry) {
		if (retry) retry_scheduled_xjal = false;
		else dispatch_requested_xjal = false;
		dispatch();
	}

	// ---------------------------------------------------------------- populations

	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Extruder")
	public _extruders_Population extruders = new _extruders_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Bin")
	public _bins_Population bins = new _bins_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Packline")
	public _packlines_Population packlines = new _packlines_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Conveyor")
	public _conveyors_Population conveyors = new _conveyors_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Tote")
	public _ind_packline_totes_Population ind_packline_totes = new _ind_packline_totes_Population(this);

	@Override
	public String getNameOf(AgentList<?> aolist){
		if(aolist == extruders) return "extruders";
		if(aolist == bins) return "bins";
		if(aolist == packlines) return "packlines";
		if(aolist == conveyors) return "conveyors";
		if(aolist == ind_packline_totes) return "ind_packline_totes";
		return super.getNameOf(aolist);
	}

	/** Creates the new embedded object of Extruder type */
	public Extruder add_extruders(String name, String code){
		int index = extruders.size();
		Extruder result = new Extruder(getEngine(), this, extruders);
		extruders._add(result);
		result.markParametersAreSet();
		result.name = name;
		result.code = code;
		extruders.callCreate(result, index);
		result.start();
		return result;
	}

	/** Creates the new embedded object of Bin type */
	public Bin add_bins(double capacity, String name, String[] categories, LinkedList<Extruder> allowed_extruders){
		int index = bins.size();
		Bin result = new Bin(getEngine(), this, bins);
		bins._add(result);
		result.markParametersAreSet();
		result.capacity = capacity;
		result.name = name;
		result.categories = categories;
		result.allowed_extruders = allowed_extruders;
		bins.callCreate(result, index);
		result.start();
		return result;
	}

	/** Creates a PacklineIndep when independent, else a PacklineReg, packing for this plant. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Packline add_packlines(String name, String code, boolean independent){
		int index = packlines.size();
		Packline result = independent ? new PacklineIndep(getEngine(), this, (AgentList)packlines) : new PacklineReg(getEngine(), this, (AgentList)packlines);
		packlines._add(result);
		result.markParametersAreSet();
		result.name = name;
		result.code = code;
		result.plant = this;
		result.root = get_Main();
		packlines.callCreate(result, index);
		result.start();
		return result;
	}

	/** Creates the new embedded object of Conveyor type */
	public Conveyor add_conveyors(String name, LinkedList<Bin> allowed_entries){
		int index = conveyors.size();
		Conveyor result = new Conveyor(getEngine(), this, conveyors);
		conveyors._add(result);
		result.markParametersAreSet();
		result.name = name;
		result.allowed_entries = allowed_entries;
		conveyors.callCreate(result, index);
		result.start();
		return result;
	}

	/** Creates a tote of this plant, e.g. one per bag of an order toting for an independent line. */
	public Tote add_ind_packline_totes(ComponentFormula cf, double amount, String facility){
		int index = ind_packline_totes.size();
		Tote result = new Tote(getEngine(), this, ind_packline_totes);
		ind_packline_totes._add(result);
		result.markParametersAreSet();
		result.component_formula = cf;
		result.amount = amount;
		result.facility = facility;
		ind_packline_totes.callCreate(result, index);
		result.start();
		result.plant = this;
		return result;
	}

	public class _extruders_Population extends AgentArrayList<Extruder> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207361L;
		_extruders_Population(Agent owner){ super(owner); }
	}

	public class _bins_Population extends AgentArrayList<Bin> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207362L;
		_bins_Population(Agent owner){ super(owner); }
	}

	public class _packlines_Population extends AgentArrayList<Packline> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207363L;
		_packlines_Population(Agent owner){ super(owner); }
	}

	public class _conveyors_Population extends AgentArrayList<Conveyor> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207364L;
		_conveyors_Population(Agent owner){ super(owner); }
	}

	public class _ind_packline_totes_Population extends AgentArrayList<Tote> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6224910411739207365L;
		_ind_packline_totes_Population(Agent owner){ super(owner); }
	}

	// ---------------------------------------------------------------- bins and totes

	/**
	 * A bin this extruder may fill with the order's CF: the extruder allowed, the CF's category
	 * allowed, nothing else feeding it, not being emptied, with room; a bin holding the same CF
	 * first, else the first empty bin. Null when there is none.
	 */
	public Bin pick_bin(Extruder ext, productionOrderCF cf_ord){
		Bin same = null, empty = null;
		for (Bin b : bins) {
			if (b.allowed_extruders != null && !b.allowed_extruders.isEmpty() && !b.allowed_extruders.contains(ext)) continue;
			int fit = bin_fit(b, cf_ord.CF);
			if (fit == 1 && same == null) same = b;
			if (fit == 2 && empty == null) empty = b;
		}
		return same != null ? same : empty;
	}

	/** As pick_bin, for a tote dumping the order's CF (no extruder restriction). */
	public Bin pick_tote_bin(productionOrderCF cf_ord){
		Bin same = null, empty = null;
		for (Bin b : bins) {
			int fit = bin_fit(b, cf_ord.CF);
			if (fit == 1 && same == null) same = b;
			if (fit == 2 && empty == null) empty = b;
		}
		return same != null ? same : empty;
	}

	/** 0: not usable for cf, 1: holds cf and has room, 2: empty and free. */
	int bin_fit(Bin b, ComponentFormula cf){
		double tol = get_Main().TOLERANCE;
		if (b.emptying || b.bin_entry.isConnected() || !category_fits(b, cf)) return 0;
		double amount = b.binTank.amount();
		if (amount >= b.capacity - tol) return 0;
		if (b.current_cf == cf) return 1;
		if (amount <= tol && !b.bin_exit.isConnected()) return 2;
		return 0;
	}

	boolean category_fits(Bin b, ComponentFormula cf){
		if (b.categories == null || b.categories.length == 0 || cf.category == null) return true;
		for (String c : b.categories) {
			if (c != null && c.trim().equalsIgnoreCase(cf.category.trim())) return true;
		}
		return false;
	}

	/**
	 * Books the bin for the extruder's order; the caller connects ext_exit to bin_entry right after.
	 */
	public void setup_bin(Extruder ext, productionOrderCF cf_ord, Bin bin){
		if (bin.current_cf != cf_ord.CF) bin.current_cf_orders.clear();
		bin.current_extruder = ext;
		bin.current_cf = cf_ord.CF;
		if (!bin.current_cf_orders.contains(cf_ord)) bin.current_cf_orders.add(cf_ord);
		if (!cf_ord.used_bins.contains(bin)) cf_ord.used_bins.add(bin);
		bin.waiting_for_ext = false;
	}

	/**
	 * A non-empty tote of this plant holding the finished good fg (the code before the first "-"
	 * is compared, so "<fg>-T" totes serve fg), not connected to a line unless include_connected.
	 */
	public Tote pick_tote_i(productionOrderFG fg, boolean include_connected){
		if (fg == null) return null;
		String fg_code = fg.code.split("-")[0];
		for (Tote t : ind_packline_totes) {
			if (t.toted_finishedGood == null || t.tote_tank.amount() <= get_Main().TOLERANCE) continue;
			if (!include_connected && t.tote_exit.isConnected()) continue;
			if (t.toted_finishedGood.code.split("-")[0].equals(fg_code)) return t;
		}
		return null;
	}

	// ---------------------------------------------------------------- scheduling

	/**
	 * Starts the plant's scheduling; Main calls it once the whole model is built.
	 */
	public void begin_production(){
		Main root = get_Main();
		// CF orders this plant cannot extrude (and inventory does not cover): made by another
		// plant as a WIP order with cross production, else left without a plant.
		for (productionOrderCF o : new ArrayList<productionOrderCF>(all_cf_orders)) {
			if (o.plant != this || is_covered(o) || can_extrude(o.CF)) continue;
			Plant maker = null;
			if (root.cross_enabled) {
				for (Plant p : root.plants) {
					if (p != this && p.can_extrude(o.CF)) { maker = p; break; }
				}
			}
			o.plant = maker;
			if (maker != null) maker.add_wip_order(o);
		}
		// Orders packing only on an independent line are first toted on a regular line.
		for (productionOrderFG fg : all_fg_orders) {
			if (!fg.is_wip && packs_only_independent(fg)) {
				productionOrderFG t = fg.sKU.add_productionOrderFGs(fg.code + "-T", fg.amount_to_produce, fg.due_date, this,
					fg.raw_material_date, fg.ord_identification, fg.customer, fg.customer_priority, fg.original_due_date,
					fg.purchase_order, fg.sales_order, fg.work_order);
				t.toting_for_ind = true;
				t.cf_orders.addAll(fg.cf_orders);
				toting_orders.put(fg, t);
			}
		}
		// Backorders at the due dates.
		for (productionOrderFG fg : all_fg_orders) {
			if (fg.is_wip || fg.due_date == null) continue;
			create_check_backorder_ev(seconds_to(fg.due_date), SECOND, fg);
		}
		// Wake up when raw material comes and when an extruder window opens.
		for (productionOrderCF o : all_cf_orders) {
			if (o.raw_material_date != null && time_of(o.raw_material_date) > time()) {
				create_wake_up(seconds_to(o.raw_material_date), SECOND);
			}
		}
		for (Extruder e : extruders) {
			for (Date[] w : e.schedule_windows) {
				if (time_of(w[0]) > time()) create_wake_up(seconds_to(w[0]), SECOND);
			}
		}
		request_dispatch();
	}

	/** Makes the CF order of another plant here, as a WIP FG order whose first CF order it is. */
	void add_wip_order(productionOrderCF o){
		productionOrderFG fg = o.assigned_fg_order;
		productionOrderFG w = fg.sKU.add_productionOrderFGs(fg.code + "-W", o.amount_to_produce, fg.due_date, this,
			o.raw_material_date, fg.ord_identification, fg.customer, fg.customer_priority, fg.original_due_date,
			fg.purchase_order, fg.sales_order, fg.work_order);
		w.is_wip = true;
		w.cf_orders.add(o);
		o.is_wip = true;
		all_fg_orders.add(w);
		all_cf_orders.add(o);
		if (o.raw_material_date != null && time_of(o.raw_material_date) > time()) {
			create_wake_up(seconds_to(o.raw_material_date), SECOND);
		}
		request_dispatch();
	}

	/** At its due date: not finished, or ended short of its amount. */
	void check_backorder(productionOrderFG fg){
		boolean met = finished_fg_orders.contains(fg) && fg.amount_produced >= fg.amount_to_produce - get_Main().TOLERANCE;
		if (!met && !fg_backorders.contains(fg)) fg_backorders.add(fg);
	}

	/** Runs dispatch() once, now, after the current event. */
	public void request_dispatch(){
		if (dispatch_requested_xjal) return;
		dispatch_requested_xjal = true;
		create_dispatch_ev(0, SECOND, false);
	}

	void dispatch(){
		boolean waiting = start_dumps();
		waiting |= start_extrusions();
		waiting |= start_packing();
		if (waiting && !retry_scheduled_xjal) {
			retry_scheduled_xjal = true;
			create_dispatch_ev(10.0, SECOND, true);
		}
	}

	void on_cf_order_finished(productionOrderCF o){
		o.being_dumped = false;
		request_dispatch();
	}

	void on_fg_order_finished(productionOrderFG fg){
		for (Packline line : packlines) {
			if (line.current_fg_order != fg) continue;
			for (Bin b : bins) {
				if (b.current_packline == line) b.current_packline = null;
			}
		}
		// A WIP order's tote reaches its first plant after wip_tote_delay_time hours (Packline's
		// send_wip_tote); that plant looks for it a second later.
		if (fg.is_wip && !fg.cf_orders.isEmpty()) {
			Plant origin = fg.cf_orders.get(0).assigned_fg_order.plant;
			if (origin != null) {
				origin.create_wake_up(get_Main().wip_tote_delay_time * 3600.0 + 1.0, SECOND);
			}
		}
		request_dispatch();
	}

	// ---- extrusion

	boolean start_extrusions(){
		Main root = get_Main();
		if (bins.size() == 0) return false;
		boolean waiting = false;
		for (Extruder ext : extruders) {
			if (ext.busy) continue;
			double window_end = window_end(ext);
			if (Double.isNaN(window_end)) continue;
			LinkedList<productionOrderCF> cands = new LinkedList<productionOrderCF>();
			for (productionOrderCF o : all_cf_orders) {
				if (o.plant != this || o.used_extruder != null || is_covered(o) || finished_cf_orders.contains(o)) continue;
				if (waits_for_wip(o)) continue;
				double rate = extrusion_rate(o.CF, ext);
				if (rate <= 0 || !has_come(o.raw_material_date)) continue;
				double hours = root.changeover_between(ext.last_cf, o.CF) + o.amount_to_produce / rate;
				if (time() + toModelTime(hours + root.schedule_buffer, HOUR) > window_end) continue;
				// Only orders that find a bin now; the others are looked at again in 10 s.
				if (pick_bin(ext, o) == null) { waiting = true; continue; }
				cands.add(o);
			}
			productionOrderCF best = null;
			double best_score = Double.NEGATIVE_INFINITY;
			double[] due = due_range_cf(cands);
			double max_amount = 0;
			for (productionOrderCF o : cands) max_amount = Math.max(max_amount, o.amount_to_produce);
			for (productionOrderCF o : cands) {
				double urgency = urgency(due_of(o.assigned_fg_order), due);
				double co = root.max_changeover > 0 ? 1.0 - root.changeover_between(ext.last_cf, o.CF) / root.max_changeover : 1.0;
				double amt = max_amount > 0 ? o.amount_to_produce / max_amount : 1.0;
				double score = root.due_date_param * urgency + root.changeover_param * co + root.comp_num_param * amt;
				if (score > best_score) { best_score = score; best = o; }
			}
			if (best != null) start_extrusion(ext, best);
		}
		return waiting;
	}

	/** Takes the order, waits the change-over, then dispenses it. */
	void start_extrusion(Extruder ext, productionOrderCF o){
		double hours = get_Main().changeover_between(ext.last_cf, o.CF);
		ext.busy = true;
		ext.current_cf_order = o;
		ext.last_cf = o.CF;
		o.used_extruder = ext;
		o.changeover_needed = hours;
		cf_orders_in_process.add(o);
		if (hours > 0) {
			create_begin_extrusion_ev(hours, HOUR, ext, o);
		} else {
			begin_extrusion(ext, o);
		}
	}

	/** Books a bin and dispenses the order at the extruder's rate; Bin retries when no bin is free. */
	void begin_extrusion(Extruder ext, productionOrderCF o){
		o.being_extruded = true;
		o.cf_prod_start_date = date();
		ext.ext_valve.set_openRate(extrusion_rate(o.CF, ext) / 3600.0);
		Bin bin = pick_bin(ext, o);
		if (bin != null) {
			setup_bin(ext, o, bin);
			ext.ext_exit.connect(bin.bin_entry);
		}
		ext.ext_valve.dispense(o.amount_to_produce);
		if (bin == null) {
			bins.get(0).create_look_for_new_bin(10.0, SECOND, ext, o);
		}
	}

	/** The extruder's dispense is over: the CF order is finished. */
	void extrusion_finished(Extruder ext, double amount){
		productionOrderCF o = ext.current_cf_order;
		if (o == null) return;
		o.amount_produced += amount;
		o.being_extruded = false;
		o.cf_prod_end_date = date();
		cf_orders_in_process.remove(o);
		Bin fed = null;
		for (Bin b : bins) {
			if (b.bin_entry.isConnected() && b.bin_entry.getConnection() == ext.ext_exit) fed = b;
			if (b.current_extruder == ext) b.current_extruder = null;
		}
		if (ext.ext_exit.isConnected()) ext.ext_exit.disconnect();
		// A bin a packline emptied while the extruder still fed it is now empty with nothing
		// flowing in: its tracking is reset as Bin's onEmpty does, so it no longer counts as
		// holding the CF.
		if (fed != null && fed.binTank.amount() <= get_Main().TOLERANCE) {
			fed.current_cf = null;
			fed.current_cf_orders.clear();
			fed.current_minutes_in_bin = 0;
			fed.update_minutes_in_bin.reset();
			fed.waiting_for_ext = false;
		}
		ext.busy = false;
		ext.current_cf_order = null;
		ext.ext_valve.resetStats();
		finished_cf_orders.add(o);
	}

	/** End of the extruder's window holding now; +infinity without machine schedule; NaN outside. */
	double window_end(Extruder ext){
		if (!get_Main().machine_schedule || ext.schedule_windows.isEmpty()) return Double.POSITIVE_INFINITY;
		long now = date().getTime() + 1000;
		for (Date[] w : ext.schedule_windows) {
			if (w[0].getTime() <= now && w[1].getTime() > now) return time_of(w[1]);
		}
		return Double.NaN;
	}

	double extrusion_rate(ComponentFormula cf, Extruder ext){
		if (cf == null || cf.ExtrusionRates == null) return 0;
		Double r = cf.ExtrusionRates.get(ext);
		return r == null ? 0 : r;
	}

	boolean can_extrude(ComponentFormula cf){
		for (Extruder e : extruders) {
			if (extrusion_rate(cf, e) > 0) return true;
		}
		return false;
	}

	/**
	 * Another CF order of the same FG order is made by another plant and not yet dumped here:
	 * this one waits, so that its bin is not held while the FG order cannot be packed.
	 */
	boolean waits_for_wip(productionOrderCF o){
		if (o.is_wip || o.assigned_fg_order == null) return false;
		for (productionOrderCF w : o.assigned_fg_order.cf_orders) {
			if (w != o && w.is_wip && !finished_cf_orders.contains(w)) return true;
		}
		return false;
	}

	boolean is_covered(productionOrderCF o){
		return o.amount_from_inventory > 0 && o.amount_from_inventory >= o.amount_to_produce - get_Main().TOLERANCE;
	}

	// ---- inventory dumps

	boolean start_dumps(){
		Main root = get_Main();
		LinkedList<Tote> totes = root.totes_per_facility.get(facility_code);
		if (totes == null || bins.size() == 0) return false;
		boolean waiting = false;
		// WIP totes other plants sent here.
		for (Tote t : new ArrayList<Tote>(totes)) {
			productionOrderCF o = t.assigned_cf_ord;
			if (t.assigned_fg == null || o == null || t.plant != this) continue;
			if (finished_cf_orders.contains(o) || o.being_dumped || tote_in_use(t) || t.tote_tank.amount() <= root.TOLERANCE) continue;
			Bin b = pick_tote_bin(o);
			if (b == null) { waiting = true; continue; }
			dump(t, b, o, o.amount_to_produce);
		}
		// CF orders covered by inventory, earliest due date first, one dump per CF at a time, each
		// from the smallest tote that holds its amount (as Main chose).
		LinkedList<productionOrderCF> cands = new LinkedList<productionOrderCF>();
		for (productionOrderCF o : all_cf_orders) {
			if (o.plant != this || !is_covered(o) || o.being_dumped || finished_cf_orders.contains(o)) continue;
			if (!has_come(o.raw_material_date) || waits_for_wip(o)) continue;
			cands.add(o);
		}
		cands.sort((a, b) -> Double.compare(due_of(a.assigned_fg_order), due_of(b.assigned_fg_order)));
		for (productionOrderCF o : cands) {
			if (dumping_CFs.contains(o.CF)) continue;
			Tote t = null;
			for (Tote c : totes) {
				if (c.component_formula != o.CF || c.assigned_fg != null || c.toted_finishedGood != null || tote_in_use(c)) continue;
				if (c.tote_tank.amount() < o.amount_from_inventory - root.TOLERANCE) continue;
				if (t == null || c.tote_tank.amount() < t.tote_tank.amount()) t = c;
			}
			if (t == null) continue;
			Bin b = pick_tote_bin(o);
			if (b == null) { waiting = true; continue; }
			dump(t, b, o, o.amount_from_inventory);
		}
		return waiting;
	}

	boolean tote_in_use(Tote t){
		return t.tote_exit.isConnected() || (t.current_cf_order != null && t.current_cf_order.being_dumped);
	}

	/** The bookkeeping Tote's onDispensed undoes, then Tote.setup_dump. */
	void dump(Tote t, Bin b, productionOrderCF o, double amount){
		o.being_dumped = true;
		if (o.cf_prod_start_date == null) o.cf_prod_start_date = date();
		if (!cf_orders_in_process.contains(o)) cf_orders_in_process.add(o);
		if (!dumping_CFs.contains(o.CF)) dumping_CFs.add(o.CF);
		if (b.current_cf != o.CF) b.current_cf_orders.clear();
		b.connected_to_tote = true;
		b.current_cf = o.CF;
		b.current_extruder = null;
		if (!b.current_cf_orders.contains(o)) b.current_cf_orders.add(o);
		if (!o.used_bins.contains(b)) o.used_bins.add(b);
		if (t.plant == null) t.plant = this;
		t.setup_dump(b, o, amount);
	}

	// ---- packing

	boolean start_packing(){
		boolean waiting = false;
		for (Packline line : packlines) {
			if (line.busy || line.preparing) continue;
			if (line instanceof PacklineIndep) waiting |= start_independent(line);
			else waiting |= start_regular(line);
		}
		for (Packline line : packlines) {
			if (line.busy) waiting |= still_packing(line);
		}
		return waiting;
	}

	/**
	 * Whether the busy line still packs (looked at again in 10 s). A line whose open valves get
	 * nothing while no bin, tote or unfinished CF order can supply it any more (e.g. the blend
	 * drifted while a bin was being replaced) flushes its partial bag, booked by Packline as the
	 * last bag; an order still open after that is ended with what it has.
	 */
	boolean still_packing(Packline line){
		productionOrderFG fg = line.current_fg_order;
		if (fg == null || !fg.being_packed || line.preparing) return line.busy;
		boolean open = false;
		for (Valve v : line.pck_valve_list) {
			if (v.isClosed()) continue;
			open = true;
			if (v.currentRate() > 0) return true;
		}
		if (!open) return true;
		if (line instanceof PacklineIndep) {
			if (pick_tote_i(fg, true) != null) return true;
		} else {
			for (ComponentFormula cf : needed_cfs(fg)) {
				if (supply_left(cf)) return true;
			}
		}
		if (line.packing_entity.amount() > get_Main().TOLERANCE) line.packing_entity.flush();
		if (line.current_fg_order == fg) line.end_packing();
		return false;
	}

	/** A bin of this plant holds cf, or an unfinished CF order of this plant will make it. */
	boolean supply_left(ComponentFormula cf){
		for (Bin b : bins) {
			if (b.current_cf == cf && !b.emptying && b.binTank.amount() > get_Main().TOLERANCE) return true;
		}
		for (productionOrderCF o : all_cf_orders) {
			if (o.CF == cf && o.plant == this && !finished_cf_orders.contains(o)) return true;
		}
		return false;
	}

	/** The best ready order this regular line packs, with a free conveyor whose bins hold its CFs. */
	boolean start_regular(Packline line){
		LinkedList<productionOrderFG> cands = new LinkedList<productionOrderFG>();
		LinkedList<productionOrderFG> orders = new LinkedList<productionOrderFG>(all_fg_orders);
		orders.addAll(toting_orders.values());
		for (productionOrderFG fg : orders) {
			if (toting_orders.containsKey(fg) || !waiting_to_pack(fg) || !ready(fg)) continue;
			if (fg.sKU.recipe == null || fg.sKU.recipe.size() > line.pck_entry_list.size()) continue;
			boolean packs = (fg.toting_for_ind || fg.is_wip) ? packing_rate(line, fg) > 0
				: fg.sKU.PackingRates != null && fg.sKU.PackingRates.containsKey(line);
			if (packs) cands.add(fg);
		}
		boolean waiting = false;
		for (productionOrderFG fg : by_packing_score(cands)) {
			for (Conveyor conv : line.allowed_conveyors) {
				if (conv.busy) continue;
				LinkedHashMap<ComponentFormula, Bin> chosen = bins_for(conv, fg);
				if (chosen == null) continue;
				begin_packing(line, fg, conv, chosen);
				return waiting;
			}
			waiting = true;
		}
		return waiting;
	}

	/** For each CF the order needs, the least-filled bin of the conveyor holding it, else null. */
	LinkedHashMap<ComponentFormula, Bin> bins_for(Conveyor conv, productionOrderFG fg){
		double tol = get_Main().TOLERANCE;
		LinkedHashMap<ComponentFormula, Bin> chosen = new LinkedHashMap<ComponentFormula, Bin>();
		Iterable<Bin> pool = conv.allowed_entries != null ? conv.allowed_entries : bins;
		for (ComponentFormula cf : needed_cfs(fg)) {
			Bin best = null;
			for (Bin b : pool) {
				if (b.current_cf != cf || b.emptying || b.bin_exit.isConnected() || b.binTank.amount() <= tol) continue;
				if (best == null || b.binTank.amount() < best.binTank.amount()) best = b;
			}
			if (best == null) return null;
			chosen.put(cf, best);
		}
		return chosen;
	}

	/** The CFs drawn from bins: the recipe's (positive fractions), or a WIP order's own CF. */
	LinkedList<ComponentFormula> needed_cfs(productionOrderFG fg){
		LinkedList<ComponentFormula> res = new LinkedList<ComponentFormula>();
		if (fg.is_wip) {
			res.add(fg.cf_orders.get(0).CF);
			return res;
		}
		for (Map.Entry<ComponentFormula, Double> e : fg.sKU.recipe.entrySet()) {
			if (e.getValue() != null && e.getValue() > 0) res.add(e.getKey());
		}
		return res;
	}

	/**
	 * Marks the order and line, connects the bins to the line's entries in recipe order and opens
	 * them and the component valves at the packing rate x blend fraction; Packline packs and ends it.
	 */
	void begin_packing(Packline line, productionOrderFG fg, Conveyor conv, LinkedHashMap<ComponentFormula, Bin> chosen){
		mark_packing(line, fg);
		line.current_conveyor = conv;
		conv.busy = true;
		conv.connected_packline = line;
		conv.connected_bins.clear();
		double rate = packing_rate(line, fg);
		double total = 0;
		for (Double v : fg.sKU.recipe.values()) total += (v != null && v > 0) ? v : 0;
		int i = 0;
		for (ComponentFormula cf : fg.sKU.recipe.keySet()) {
			Bin b = chosen.get(cf);
			if (b != null) {
				double frac = fg.is_wip ? 1.0 : fg.sKU.recipe.get(cf) / total;
				Valve valve = line.pck_valve_list.get(i);
				valve.set_openRate(rate * frac / 3600.0);
				b.valve_out.open();
				b.bin_exit.connect(line.pck_entry_list.get(i));
				b.current_packline = line;
				conv.connected_bins.add(b);
				valve.open();
			}
			i++;
		}
	}

	/** The best order toted for this independent line, packed from its totes. */
	boolean start_independent(Packline line){
		LinkedList<productionOrderFG> cands = new LinkedList<productionOrderFG>();
		for (Map.Entry<productionOrderFG, productionOrderFG> e : toting_orders.entrySet()) {
			productionOrderFG fg = e.getKey();
			if (!waiting_to_pack(fg) || !finished_fg_orders.contains(e.getValue())) continue;
			if (fg.sKU.PackingRates.containsKey(line)) cands.add(fg);
		}
		boolean waiting = false;
		for (productionOrderFG fg : by_packing_score(cands)) {
			Tote t = pick_tote_i(fg, false);
			if (t == null) { waiting = true; continue; }
			mark_packing(line, fg);
			Valve valve = line.pck_valve_list.get(0);
			valve.set_openRate(fg.sKU.PackingRates.get(line) / 3600.0);
			valve.open();
			t.assigned_pline_i = line;
			t.connect_to_pline_i();
			return waiting;
		}
		return waiting;
	}

	void mark_packing(Packline line, productionOrderFG fg){
		line.current_fg_order = fg;
		line.busy = true;
		fg.being_packed = true;
		fg_orders_in_process.add(fg);
		line.machine_sequence.put(fg, line.machine_sequence.size() + 1);
		line.orders_packed++;
		line.order_bag_size = fg.toting_for_ind ? 1000.0 : fg.sKU.weight;
		line.calc_order_bag_size();
	}

	boolean waiting_to_pack(productionOrderFG fg){
		return !fg.being_packed && !finished_fg_orders.contains(fg) && !fg_orders_in_process.contains(fg);
	}

	/**
	 * Each of its CF orders is finished, or is being extruded or dumped into this plant's bins (a line
	 * may draw an order larger than the free bin space while it is made).
	 */
	boolean ready(productionOrderFG fg){
		if (fg.cf_orders.isEmpty()) return false;
		for (productionOrderCF o : fg.cf_orders) {
			if (!finished_cf_orders.contains(o) && !(o.plant == this && (o.being_extruded || o.being_dumped))) return false;
		}
		return true;
	}

	/** Per hour: the SKU's rate on the line, else the SKU's best rate. */
	double packing_rate(Packline line, productionOrderFG fg){
		LinkedHashMap<Packline, Double> rates = fg.sKU.PackingRates;
		Double r = rates != null ? rates.get(line) : null;
		if (r == null && rates != null) {
			for (Double v : rates.values()) {
				if (v != null && (r == null || v > r)) r = v;
			}
		}
		return r == null ? 0 : r;
	}

	boolean packs_only_independent(productionOrderFG fg){
		if (fg.sKU.PackingRates == null) return false;
		boolean indep = false;
		for (Packline line : fg.sKU.PackingRates.keySet()) {
			if (line.plant != this) continue;
			if (line instanceof PacklineIndep) indep = true;
			else return false;
		}
		return indep;
	}

	/** Best first: packing_param x due-date urgency + (1 - packing_param) x amount share. */
	List<productionOrderFG> by_packing_score(List<productionOrderFG> cands){
		double packing_param = get_Main().packing_param;
		double min_due = Double.POSITIVE_INFINITY, max_due = Double.NEGATIVE_INFINITY, max_amount = 0;
		for (productionOrderFG fg : cands) {
			min_due = Math.min(min_due, due_of(fg));
			max_due = Math.max(max_due, due_of(fg));
			max_amount = Math.max(max_amount, fg.amount_to_produce);
		}
		final double[] due = {min_due, max_due};
		LinkedHashMap<productionOrderFG, Double> score = new LinkedHashMap<productionOrderFG, Double>();
		for (productionOrderFG fg : cands) {
			score.put(fg, packing_param * urgency(due_of(fg), due) + (1 - packing_param) * (max_amount > 0 ? fg.amount_to_produce / max_amount : 1.0));
		}
		List<productionOrderFG> res = new ArrayList<productionOrderFG>(cands);
		res.sort((a, b) -> Double.compare(score.get(b), score.get(a)));
		return res;
	}

	// ---- helpers

	/** 1 for the earliest due date of the candidates, 0 for the latest. */
	double urgency(double due, double[] range){
		if (!(range[1] > range[0])) return 1.0;
		return (range[1] - due) / (range[1] - range[0]);
	}

	double[] due_range_cf(List<productionOrderCF> cands){
		double[] r = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
		for (productionOrderCF o : cands) {
			r[0] = Math.min(r[0], due_of(o.assigned_fg_order));
			r[1] = Math.max(r[1], due_of(o.assigned_fg_order));
		}
		return r;
	}

	double due_of(productionOrderFG fg){
		return fg == null || fg.due_date == null ? Double.MAX_VALUE / 4 : fg.due_date.getTime();
	}

	/** The date has come (null: always), to the second. */
	boolean has_come(Date d){
		return d == null || d.getTime() <= date().getTime() + 1000;
	}

	/** Model time of a calendar date. */
	double time_of(Date d){
		return time() + toModelTime(seconds_to(d), SECOND);
	}

	/** Seconds from now to a calendar date. */
	double seconds_to(Date d){
		return (d.getTime() - date().getTime()) / 1000.0;
	}

	// ---------------------------------------------------------------- views and structure

	public ViewArea plant_view = new ViewArea(this, null, 0, 0, 1200, 800);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> viewAreas){
		if(viewAreas != null) {
			viewAreas.put("plant_view", plant_view);
			viewAreas.put("_origin_VA", _origin_VA);
		}
		return 2+super.getViewAreas(viewAreas);
	}

	public Plant(Engine _engine, Agent _owner, AgentList<? extends Plant> population) {
		super(_engine, _owner, population);
	}

	public Plant() {}

	public Plant(String name, String facility_code){
		markParametersAreSet();
		this.name = name;
		this.facility_code = facility_code;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate(){
		super.doCreate();
		setupPlainVariables_Plant_xjal();
		setupInitialConditions_xjal(Plant.class);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart(){
		super.doStart();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		setupPlainVariables_Plant_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Plant_xjal(){
		amt_dumped = 0;
		amount_packed = 0;
	}

	public Main get_Main(){
		Agent owner = getOwner();
		if( owner instanceof Main ) {
			return (Main) owner;
		}
		return null;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 6224910411739207360L;

	@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends Plant> getPopulation(){
		return (AgentList)super.getPopulation();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy(){
		for (Agent a : extruders) a.onDestroy();
		for (Agent a : bins) a.onDestroy();
		for (Agent a : packlines) a.onDestroy();
		for (Agent a : conveyors) a.onDestroy();
		for (Agent a : ind_packline_totes) a.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish(){
		super.doFinish();
		for (Agent a : extruders) a.doFinish();
		for (Agent a : bins) a.doFinish();
		for (Agent a : packlines) a.doFinish();
		for (Agent a : conveyors) a.doFinish();
		for (Agent a : ind_packline_totes) a.doFinish();
	}

} // End of the class definition
