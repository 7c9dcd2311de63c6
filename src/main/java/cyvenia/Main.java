/*
 * The root agent. It holds the 18 run parameters that the experiments set, the populations of
 * plants, component formulas, SKUs and inventory totes, the model-wide totals and constants, and
 * the change-over table. On start it reads the input tables of the model database and builds the
 * model in dependency order; last, every plant begins its production.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.core.Tuple;

import cyvenia.tables_al.Qdb_bins;
import cyvenia.tables_al.Qdb_breakout;
import cyvenia.tables_al.Qdb_bulk_inventory;
import cyvenia.tables_al.Qdb_change_over;
import cyvenia.tables_al.Qdb_conveyors;
import cyvenia.tables_al.Qdb_demand;
import cyvenia.tables_al.Qdb_extruders;
import cyvenia.tables_al.Qdb_extruders_schedule;
import cyvenia.tables_al.Qdb_packlines;

import java.awt.Color;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Main extends Agent {

	// Parameters

	public String run_code;
	/**
	 * The default run code is the text "1".
	 */
	@AnyLogicInternalCodegenAPI public String _run_code_DefaultValue_xjal() { return "1"; }
	/**
	 * Every parameter setter below follows the same pattern: it returns early on an equal value
	 * (reference equality for String and Date, value equality for primitives), stores the new
	 * value, calls its per-parameter hook with the old value, then calls onChange.
	 */
	public void set_run_code(String value) {
		if (value == run_code) return;
		String oldValue = run_code;
		run_code = value;
		onChange_run_code_xjal(oldValue);
		onChange();
	}
	/**
	 * Empty hook; it receives the previous value after the field has already been updated.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_run_code_xjal(String oldValue) {}

	/**
	 * Shown in the header of every agent page.
	 */
	public String company_name;
	@AnyLogicInternalCodegenAPI public String _company_name_DefaultValue_xjal() { return "Examplecorp"; }
	public void set_company_name(String value) {
		if (value == company_name) return;
		String oldValue = company_name;
		company_name = value;
		onChange_company_name_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_company_name_xjal(String oldValue) {}

	public boolean using_charts;
	@AnyLogicInternalCodegenAPI public boolean _using_charts_DefaultValue_xjal() { return true; }
	public void set_using_charts(boolean value) {
		if (value == using_charts) return;
		boolean oldValue = using_charts;
		using_charts = value;
		onChange_using_charts_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_using_charts_xjal(boolean oldValue) {}

	/**
	 * Change-over hours between two formulas that the change-over table does not list.
	 */
	public double default_changeover;
	/**
	 * Default is 1.5 hours. It also sets the floor of max_changeover in build_model.
	 */
	@AnyLogicInternalCodegenAPI public double _default_changeover_DefaultValue_xjal() { return 1.5; }
	public void set_default_changeover(double value) {
		if (value == default_changeover) return;
		double oldValue = default_changeover;
		default_changeover = value;
		onChange_default_changeover_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_default_changeover_xjal(double oldValue) {}

	public double changeover_param;
	/**
	 * Default 0.34; together with the 0.33 defaults of due_date_param and comp_num_param the three
	 * add up to 1.0.
	 */
	@AnyLogicInternalCodegenAPI public double _changeover_param_DefaultValue_xjal() { return 0.34; }
	public void set_changeover_param(double value) {
		if (value == changeover_param) return;
		double oldValue = changeover_param;
		changeover_param = value;
		onChange_changeover_param_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_changeover_param_xjal(double oldValue) {}

	public double due_date_param;
	@AnyLogicInternalCodegenAPI public double _due_date_param_DefaultValue_xjal() { return 0.33; }
	public void set_due_date_param(double value) {
		if (value == due_date_param) return;
		double oldValue = due_date_param;
		due_date_param = value;
		onChange_due_date_param_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_due_date_param_xjal(double oldValue) {}

	public double comp_num_param;
	@AnyLogicInternalCodegenAPI public double _comp_num_param_DefaultValue_xjal() { return 0.33; }
	public void set_comp_num_param(double value) {
		if (value == comp_num_param) return;
		double oldValue = comp_num_param;
		comp_num_param = value;
		onChange_comp_num_param_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_comp_num_param_xjal(double oldValue) {}

	public double packing_param;
	@AnyLogicInternalCodegenAPI public double _packing_param_DefaultValue_xjal() { return 0.5; }
	public void set_packing_param(double value) {
		if (value == packing_param) return;
		double oldValue = packing_param;
		packing_param = value;
		onChange_packing_param_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_packing_param_xjal(double oldValue) {}

	/**
	 * Hours an extrusion must end before its machine's schedule window closes.
	 */
	public double schedule_buffer;
	/**
	 * Default is 2 hours.
	 */
	@AnyLogicInternalCodegenAPI public double _schedule_buffer_DefaultValue_xjal() { return 2.0; }
	public void set_schedule_buffer(double value) {
		if (value == schedule_buffer) return;
		double oldValue = schedule_buffer;
		schedule_buffer = value;
		onChange_schedule_buffer_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_schedule_buffer_xjal(double oldValue) {}

	public boolean machine_schedule;
	@AnyLogicInternalCodegenAPI public boolean _machine_schedule_DefaultValue_xjal() { return true; }
	public void set_machine_schedule(boolean value) {
		if (value == machine_schedule) return;
		boolean oldValue = machine_schedule;
		machine_schedule = value;
		onChange_machine_schedule_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_machine_schedule_xjal(boolean oldValue) {}

	/**
	 * Demand rows are read only when their due date lies between the two filter dates, both
	 * included; null leaves that side open.
	 */
	public Date demand_filter_start;
	/**
	 * Both filter dates default to null, so by default every demand row passes in_demand_window.
	 */
	@AnyLogicInternalCodegenAPI public Date _demand_filter_start_DefaultValue_xjal() { return null; }
	public void set_demand_filter_start(Date value) {
		if (value == demand_filter_start) return;
		Date oldValue = demand_filter_start;
		demand_filter_start = value;
		onChange_demand_filter_start_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_demand_filter_start_xjal(Date oldValue) {}

	public Date demand_filter_end;
	@AnyLogicInternalCodegenAPI public Date _demand_filter_end_DefaultValue_xjal() { return null; }
	public void set_demand_filter_end(Date value) {
		if (value == demand_filter_end) return;
		Date oldValue = demand_filter_end;
		demand_filter_end = value;
		onChange_demand_filter_end_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_demand_filter_end_xjal(Date oldValue) {}

	public String connection_type;
	@AnyLogicInternalCodegenAPI public String _connection_type_DefaultValue_xjal() { return "Excel"; }
	public void set_connection_type(String value) {
		if (value == connection_type) return;
		String oldValue = connection_type;
		connection_type = value;
		onChange_connection_type_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_connection_type_xjal(String oldValue) {}

	public int substract_rawmat;
	/**
	 * The raw material date is shifted by add_rawmat minus substract_rawmat days; with the
	 * defaults 0 and 7 it moves back 7 days.
	 */
	@AnyLogicInternalCodegenAPI public int _substract_rawmat_DefaultValue_xjal() { return 7; }
	public void set_substract_rawmat(int value) {
		if (value == substract_rawmat) return;
		int oldValue = substract_rawmat;
		substract_rawmat = value;
		onChange_substract_rawmat_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_substract_rawmat_xjal(int oldValue) {}

	public int add_rawmat;
	@AnyLogicInternalCodegenAPI public int _add_rawmat_DefaultValue_xjal() { return 0; }
	public void set_add_rawmat(int value) {
		if (value == add_rawmat) return;
		int oldValue = add_rawmat;
		add_rawmat = value;
		onChange_add_rawmat_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_add_rawmat_xjal(int oldValue) {}

	public int substract_duedate;
	@AnyLogicInternalCodegenAPI public int _substract_duedate_DefaultValue_xjal() { return 0; }
	public void set_substract_duedate(int value) {
		if (value == substract_duedate) return;
		int oldValue = substract_duedate;
		substract_duedate = value;
		onChange_substract_duedate_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_substract_duedate_xjal(int oldValue) {}

	public int add_duedate;
	/**
	 * The due date is shifted by add_duedate minus substract_duedate days; with the defaults 7 and
	 * 0 it moves forward 7 days.
	 */
	@AnyLogicInternalCodegenAPI public int _add_duedate_DefaultValue_xjal() { return 7; }
	public void set_add_duedate(int value) {
		if (value == add_duedate) return;
		int oldValue = add_duedate;
		add_duedate = value;
		onChange_add_duedate_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_add_duedate_xjal(int oldValue) {}

	public boolean cross_enabled;
	@AnyLogicInternalCodegenAPI public boolean _cross_enabled_DefaultValue_xjal() { return false; }
	public void set_cross_enabled(boolean value) {
		if (value == cross_enabled) return;
		boolean oldValue = cross_enabled;
		cross_enabled = value;
		onChange_cross_enabled_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_cross_enabled_xjal(boolean oldValue) {}

	// Variables

	/**
	 * Amounts and rates below this are rounding noise.
	 */
	public double TOLERANCE = 0.001;
	/**
	 * Tote to bin discharge rate in tons per hour; Tote.setup_dump gives the valve /3600, in the
	 * tons per second its valve_out takes in code.
	 */
	public double tote_to_bin_rate = 10.0;
	/**
	 * Hours from the end of packing a WIP order until its tote reaches the ordering plant.
	 */
	public double wip_tote_delay_time = 24.0;
	/**
	 * The three totals start at zero in setupPlainVariables_Main_xjal.
	 */
	public double total_amt_dumped;
	public double total_ind_wip_toted;
	public double total_amt_packed;
	/**
	 * Demand amount of all FG orders of the run.
	 */
	public double amt_to_pack;
	/**
	 * Largest change-over hours of the table, at least default_changeover.
	 */
	public double max_changeover;
	/**
	 * The totes available per facility code; every plant's code has a list.
	 */
	public LinkedHashMap<String, LinkedList<Tote>> totes_per_facility = new LinkedHashMap<String, LinkedList<Tote>>();
	/**
	 * Previous CF code -> next CF code -> change-over hours, from db_change_over.
	 */
	public LinkedHashMap<String, LinkedHashMap<String, Double>> changeover_hours = new LinkedHashMap<String, LinkedHashMap<String, Double>>();

	// Populations

	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Plant")
	public _plants_Population plants = new _plants_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "ComponentFormula")
	public _componentFormulas_Population componentFormulas = new _componentFormulas_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "SKU")
	public _skus_Population skus = new _skus_Population(this);
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Tote")
	public _totes_Population totes = new _totes_Population(this);

	/**
	 * Each population creates agents through the matching instantiate method and, in callCreate,
	 * makes Main the agent's environment before calling create.
	 */
	public class _plants_Population extends AgentArrayList<Plant> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 1L;
		_plants_Population(Agent owner) { super(owner); }
		@AnyLogicInternalCodegenAPI @Override public Plant instantiateAgent(int index) { return instantiate_plants_xjal(index); }
		@AnyLogicInternalCodegenAPI @Override public void callCreate(Plant agent, int index, TableInput tableInput) {
			agent.setEnvironment(Main.this);
			agent.create();
		}
	}

	public class _componentFormulas_Population extends AgentArrayList<ComponentFormula> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 1L;
		_componentFormulas_Population(Agent owner) { super(owner); }
		@AnyLogicInternalCodegenAPI @Override public ComponentFormula instantiateAgent(int index) { return instantiate_componentFormulas_xjal(index); }
		@AnyLogicInternalCodegenAPI @Override public void callCreate(ComponentFormula agent, int index, TableInput tableInput) {
			agent.setEnvironment(Main.this);
			agent.create();
		}
	}

	public class _skus_Population extends AgentArrayList<SKU> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 1L;
		_skus_Population(Agent owner) { super(owner); }
		@AnyLogicInternalCodegenAPI @Override public SKU instantiateAgent(int index) { return instantiate_skus_xjal(index); }
		@AnyLogicInternalCodegenAPI @Override public void callCreate(SKU agent, int index, TableInput tableInput) {
			agent.setEnvironment(Main.this);
			agent.create();
		}
	}

	public class _totes_Population extends AgentArrayList<Tote> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 1L;
		_totes_Population(Agent owner) { super(owner); }
		@AnyLogicInternalCodegenAPI @Override public Tote instantiateAgent(int index) { return instantiate_totes_xjal(index); }
		@AnyLogicInternalCodegenAPI @Override public void callCreate(Tote agent, int index, TableInput tableInput) {
			agent.setEnvironment(Main.this);
			agent.create();
		}
	}

	protected Plant instantiate_plants_xjal(int index) {
		// The new agent is appended to its population right away, so callers must read the index
		// (the size) before instantiating.
		Plant result = new Plant(getEngine(), this, plants);
		plants._add(result);
		return result;
	}

	protected ComponentFormula instantiate_componentFormulas_xjal(int index) {
		ComponentFormula result = new ComponentFormula(getEngine(), this, componentFormulas);
		componentFormulas._add(result);
		return result;
	}

	protected SKU instantiate_skus_xjal(int index) {
		SKU result = new SKU(getEngine(), this, skus);
		skus._add(result);
		return result;
	}

	protected Tote instantiate_totes_xjal(int index) {
		Tote result = new Tote(getEngine(), this, totes);
		totes._add(result);
		return result;
	}

	/**
	 * Creates and starts a plant; its facility code gets an empty tote list.
	 */
	public Plant add_plants(String name, String facility_code) {
		// The index is read before instantiate_plants_xjal, which appends the plant and so grows
		// the list.
		int index = plants.size();
		Plant result = instantiate_plants_xjal(index);
		result.markParametersAreSet();
		result.name = name;
		result.facility_code = facility_code;
		// putIfAbsent keeps an existing list, so two plants with the same facility code share one
		// tote list.
		totes_per_facility.putIfAbsent(facility_code, new LinkedList<Tote>());
		// Parameters are filled in before create and start, so the plant's startup code already
		// sees its name and facility code.
		plants.callCreate(result, index);
		result.start();
		return result;
	}

	public ComponentFormula add_componentFormulas(String code, LinkedHashMap<Extruder, Double> ExtrusionRates, Color color, String category, LinkedHashMap<String, Double> inventory) {
		int index = componentFormulas.size();
		ComponentFormula result = instantiate_componentFormulas_xjal(index);
		result.markParametersAreSet();
		result.code = code;
		// The maps are stored as given, so the formula shares them with the caller.
		result.ExtrusionRates = ExtrusionRates;
		result.color = color;
		result.category = category;
		result.inventory = inventory;
		componentFormulas.callCreate(result, index);
		result.start();
		return result;
	}

	public SKU add_skus(String code, LinkedHashMap<ComponentFormula, Double> recipe, String family, double weight, LinkedHashMap<Packline, Double> PackingRates, String description, int product_priority) {
		int index = skus.size();
		SKU result = instantiate_skus_xjal(index);
		result.markParametersAreSet();
		result.code = code;
		result.recipe = recipe;
		result.family = family;
		result.weight = weight;
		result.PackingRates = PackingRates;
		result.description = description;
		result.product_priority = product_priority;
		skus.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Creates and starts a tote full of amount of cf at facility; the caller sets its plant.
	 */
	public Tote add_totes(ComponentFormula cf, double amount, String facility) {
		int index = totes.size();
		Tote result = instantiate_totes_xjal(index);
		result.markParametersAreSet();
		result.component_formula = cf;
		result.amount = amount;
		result.facility = facility;
		totes.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Change-over hours when an extruder goes from prev to next: none for the first order or the
	 * same formula, else the table's value, else default_changeover.
	 */
	public double changeover_between(ComponentFormula prev, ComponentFormula next) {
		// Takes 0 for a first order (prev null), the same object, or an equal code. Otherwise next
		// must be non-null, because its code is read. The table is directional: a row for A to B
		// gives 2.0 from A to B only, while B to A, if unlisted, falls back to default_changeover
		// (1.5 by default).
		if (prev == null || prev == next || prev.code.equals(next.code)) return 0;
		LinkedHashMap<String, Double> row = changeover_hours.get(prev.code);
		Double h = row == null ? null : row.get(next.code);
		return h != null ? h : default_changeover;
	}

	// View areas

	public ViewArea global_view = new ViewArea(this, null, 0, 0, 1200, 800);
	public ViewArea occupation_view = new ViewArea(this, null, 0, 1000, 1200, 800);
	public ViewArea metrics_view = new ViewArea(this, null, 0, 2000, 1200, 800);
	public ViewArea tables_view = new ViewArea(this, null, 0, 3000, 1200, 800);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
		if (output != null) {
			output.put("global_view", global_view);
			output.put("occupation_view", occupation_view);
			output.put("metrics_view", metrics_view);
			output.put("tables_view", tables_view);
			output.put("_origin_VA", _origin_VA);
		}
		// Reports five view areas of its own plus those of the superclass; a null map only asks
		// for the count.
		return 5 + super.getViewAreas(output);
	}

	// Agent structure

	public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation) {
		super(engine, owner, ownerPopulation);
	}

	public Main() {
	}

	@Override
	public String getNameOf(AgentList<?> aolist) {
		// Gives the engine the field name of each population; any other list goes to the
		// superclass.
		if (aolist == plants) return "plants";
		if (aolist == componentFormulas) return "componentFormulas";
		if (aolist == skus) return "skus";
		if (aolist == totes) return "totes";
		return super.getNameOf(aolist);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// Only the scalar totals are reset here; the maps and populations are built later by
		// build_model during onStartup.
		setupPlainVariables_Main_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Main_xjal() {
		total_amt_dumped = 0;
		total_ind_wip_toted = 0;
		total_amt_packed = 0;
		amt_to_pack = 0;
		max_changeover = 0;
	}

	@Override
	public void onStartup() {
		super.onStartup();
		// The model is built after the superclass startup, so all populations are still empty when
		// build_model begins.
		build_model();
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		List<Object> list = super.getEmbeddedObjects();
		if (list == null) {
			list = new LinkedList<Object>();
		}
		list.add(plants);
		list.add(componentFormulas);
		list.add(skus);
		list.add(totes);
		return list;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// Every member of each population is destroyed before Main itself; doFinish runs the other
		// way round, Main first.
		for (Agent item : plants) item.onDestroy();
		for (Agent item : componentFormulas) item.onDestroy();
		for (Agent item : skus) item.onDestroy();
		for (Agent item : totes) item.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		super.doFinish();
		for (Agent item : plants) item.doFinish();
		for (Agent item : componentFormulas) item.doFinish();
		for (Agent item : skus) item.doFinish();
		for (Agent item : totes) item.doFinish();
	}

	// Model building

	/**
	 * Reads the input tables and creates, in this order: plants, their extruders, bins,
	 * packlines and conveyors; the change-over table; component formulas; SKUs; FG orders and
	 * their CF orders; inventory totes; the packing targets. Last, every plant begins production.
	 */
	void build_model() {
		Qdb_packlines qp = Qdb_packlines.INSTANCE;
		Qdb_extruders qe = Qdb_extruders.INSTANCE;
		Qdb_bins qb = Qdb_bins.INSTANCE;
		// All three tables are read once, in al_id order, and the same rows are reused by several
		// loops below, so creation order follows table row order.
		List<Tuple> packline_rows = selectFrom(qp).orderBy(qp.al_id.asc())
			.select(qp.finished_good, qp.location, qp.packline, qp.code, qp.pounds_hour, qp.isolate, qp.facility_code).fetch();
		List<Tuple> extruder_rows = selectFrom(qe).orderBy(qe.al_id.asc())
			.select(qe.component_formula, qe.location, qe.extruder, qe.code, qe.pounds_hour).fetch();
		List<Tuple> bin_rows = selectFrom(qb).orderBy(qb.al_id.asc())
			.select(qb.bin_name, qb.plant, qb.extruders, qb.categories, qb.capacity_pound).fetch();

		// plants: named by the packlines' location with their facility code; a plant named only
		// by extruders or bins uses its name as facility code
		for (Tuple r : packline_rows) {
			// Packline rows go first, so a plant named there gets its real facility code;
			// find_plant checks codes before names, so later tables can reach the plant by either.
			if (find_plant(r.get(qp.location)) == null) add_plants(r.get(qp.location), r.get(qp.facility_code));
		}
		for (Tuple r : extruder_rows) {
			// A location seen only in extruders or bins becomes a plant whose facility code equals
			// its name.
			if (find_plant(r.get(qe.location)) == null) add_plants(r.get(qe.location), r.get(qe.location));
		}
		for (Tuple r : bin_rows) {
			if (find_plant(r.get(qb.plant)) == null) add_plants(r.get(qb.plant), r.get(qb.plant));
		}

		// extruders, one per (plant, extruder) of db_extruders, and their schedule windows
		for (Tuple r : extruder_rows) {
			Plant p = find_plant(r.get(qe.location));
			// find_extruder matches on name and then on code, so a later row naming an existing
			// extruder adds nothing; each such row feeds only the formula rates further down.
			if (find_extruder(p, r.get(qe.extruder)) == null) p.add_extruders(r.get(qe.extruder), r.get(qe.code));
		}
		Qdb_extruders_schedule qs = Qdb_extruders_schedule.INSTANCE;
		for (Tuple r : selectFrom(qs).orderBy(qs.al_id.asc()).select(qs.extruder, qs.start, qs.end).fetch()) {
			// Every plant is checked, so an extruder name that occurs in several plants gets the
			// window in each of them.
			for (Plant p : plants) {
				Extruder ext = find_extruder(p, r.get(qs.extruder));
				if (ext != null) ext.schedule_windows.add(new Date[] { to_date(r.get(qs.start)), to_date(r.get(qs.end)) });
			}
		}

		// bins
		for (Tuple r : bin_rows) {
			Plant p = find_plant(r.get(qb.plant));
			LinkedList<Extruder> allowed = new LinkedList<Extruder>();
			// Listed extruders that the plant does not have are dropped without notice; the bin
			// keeps only the ones that were found.
			for (String e : split_list(r.get(qb.extruders))) {
				Extruder ext = find_extruder(p, e);
				if (ext != null) allowed.add(ext);
			}
			Integer capacity = r.get(qb.capacity_pound);
			// A null capacity becomes 0.
			p.add_bins(capacity == null ? 0 : capacity, r.get(qb.bin_name), split_list(r.get(qb.categories)), allowed);
		}

		// packlines, one per (plant, packline) of db_packlines; isolate = 1 is an independent line
		for (Tuple r : packline_rows) {
			Plant p = find_plant(r.get(qp.location));
			if (find_packline(p, r.get(qp.packline)) == null) {
				Integer isolate = r.get(qp.isolate);
				// Only a value of exactly 1 makes the line independent; null or any other number
				// gives false.
				p.add_packlines(r.get(qp.packline), r.get(qp.code), isolate != null && isolate == 1);
			}
		}

		// conveyors with their bins, and the packlines they can feed
		Qdb_conveyors qc = Qdb_conveyors.INSTANCE;
		for (Tuple r : selectFrom(qc).orderBy(qc.al_id.asc()).select(qc.name, qc.plant, qc.allowed_bins, qc.packlines).fetch()) {
			Plant p = find_plant(r.get(qc.plant));
			// Rows whose plant is unknown create no conveyor.
			if (p == null) continue;
			LinkedList<Bin> allowed = new LinkedList<Bin>();
			for (String b : split_list(r.get(qc.allowed_bins))) {
				// Bins are matched on exact name within the plant; every bin with that name is
				// added.
				for (Bin bin : p.bins) {
					if (b.equals(bin.name)) allowed.add(bin);
				}
			}
			Conveyor conveyor = p.add_conveyors(r.get(qc.name), allowed);
			for (String l : split_list(r.get(qc.packlines))) {
				Packline line = find_packline(p, l);
				// The link is kept on the packline side; packline names the plant does not have
				// are ignored.
				if (line != null) line.allowed_conveyors.add(conveyor);
			}
		}

		// change-over hours
		Qdb_change_over qco = Qdb_change_over.INSTANCE;
		// Starting at default_changeover keeps the maximum at least that high; with the 1.5
		// default and a table whose largest entry is 1.0, max_changeover stays 1.5.
		max_changeover = default_changeover;
		for (Tuple r : selectFrom(qco).orderBy(qco.al_id.asc()).select(qco.previous, qco.next, qco.hours).fetch()) {
			Double h = r.get(qco.hours);
			// A row with no hours is not stored, so changeover_between uses default_changeover for
			// that pair.
			if (h == null) continue;
			// A later row for the same pair replaces the earlier hours in the map, while
			// max_changeover has already taken both into account.
			changeover_hours.computeIfAbsent(r.get(qco.previous), k -> new LinkedHashMap<String, Double>()).put(r.get(qco.next), h);
			max_changeover = Math.max(max_changeover, h);
		}

		// component formulas: codes of the breakout, then of the extruders and the inventory
		Qdb_breakout qbo = Qdb_breakout.INSTANCE;
		Qdb_bulk_inventory qi = Qdb_bulk_inventory.INSTANCE;
		List<Tuple> breakout_rows = selectFrom(qbo).orderBy(qbo.al_id.asc())
			.select(qbo.finished_good, qbo.family, qbo.component_formula, qbo.category, qbo.blend_percentage, qbo.weight).fetch();
		List<Tuple> inventory_rows = selectFrom(qi).orderBy(qi.al_id.asc())
			.select(qi.component_formula, qi.facility, qi.quantity).fetch();
		LinkedHashMap<String, String> cf_categories = new LinkedHashMap<String, String>();
		// putIfAbsent keeps the first category seen. Breakout codes come first with their
		// category; codes found only in extruders or inventory get the category "None".
		for (Tuple r : breakout_rows) cf_categories.putIfAbsent(r.get(qbo.component_formula), r.get(qbo.category));
		for (Tuple r : extruder_rows) cf_categories.putIfAbsent(r.get(qe.component_formula), "None");
		for (Tuple r : inventory_rows) cf_categories.putIfAbsent(r.get(qi.component_formula), "None");
		int n = 0;
		for (Map.Entry<String, String> c : cf_categories.entrySet()) {
			LinkedHashMap<Extruder, Double> rates = new LinkedHashMap<Extruder, Double>();
			for (Tuple r : extruder_rows) {
				// Only rows of this formula that have a rate count, and each becomes an entry
				// keyed by the extruder that find_extruder resolves.
				if (c.getKey().equals(r.get(qe.component_formula)) && r.get(qe.pounds_hour) != null) {
					rates.put(find_extruder(find_plant(r.get(qe.location)), r.get(qe.extruder)), r.get(qe.pounds_hour));
				}
			}
			LinkedHashMap<String, Double> inventory = new LinkedHashMap<String, Double>();
			for (Tuple r : inventory_rows) {
				if (c.getKey().equals(r.get(qi.component_formula)) && r.get(qi.quantity) != null) {
					// Quantities for the same facility are added up: rows of 100 and 50 at one
					// facility give 150.
					inventory.merge(r.get(qi.facility), (double) r.get(qi.quantity), Double::sum);
				}
			}
			// The hue steps by about 0.618 each time, wrapped into the range 0 to 1: formula 0
			// gets 0, formula 1 gets 0.618, and formula 2 gets 0.236 (1.236 minus 1). Neighbouring
			// formulas therefore get well-separated colours, with saturation and brightness held
			// fixed.
			Color color = Color.getHSBColor((n++ * 0.618034f) % 1f, 0.55f, 0.9f);
			add_componentFormulas(c.getKey(), rates, color, c.getValue(), inventory);
		}

		// SKUs: recipe (blend fractions), family and bag weight from the breakout, packing rates
		// from the packlines, description and product priority from the demand
		Qdb_demand qd = Qdb_demand.INSTANCE;
		List<Tuple> demand_rows = selectFrom(qd).orderBy(qd.al_id.asc())
			.select(qd.al_id, qd.finished_good, qd.description, qd.raw_material_date, qd.demand_quantity_pounds, qd.due_date,
				qd.facility, qd.customer, qd.customer_priority, qd.product_priority, qd.purchase_order, qd.sales_order, qd.work_order).fetch();
		LinkedHashMap<String, LinkedList<Tuple>> recipes = new LinkedHashMap<String, LinkedList<Tuple>>();
		// Breakout rows are grouped by finished good in table order; each group becomes one SKU.
		for (Tuple r : breakout_rows) recipes.computeIfAbsent(r.get(qbo.finished_good), k -> new LinkedList<Tuple>()).add(r);
		for (Map.Entry<String, LinkedList<Tuple>> e : recipes.entrySet()) {
			LinkedHashMap<ComponentFormula, Double> recipe = new LinkedHashMap<ComponentFormula, Double>();
			for (Tuple r : e.getValue()) {
				Double blend = r.get(qbo.blend_percentage);
				// A formula listed twice for the same finished good has its blends added, and a
				// null blend counts as 0. The value is later multiplied directly by the order
				// amount, so 0.25 on a 1000 order asks for 250.
				recipe.merge(find_cf(r.get(qbo.component_formula)), blend == null ? 0.0 : blend, Double::sum);
			}
			LinkedHashMap<Packline, Double> rates = new LinkedHashMap<Packline, Double>();
			for (Tuple r : packline_rows) {
				if (e.getKey().equals(r.get(qp.finished_good)) && r.get(qp.pounds_hour) != null) {
					rates.put(find_packline(find_plant(r.get(qp.location)), r.get(qp.packline)), r.get(qp.pounds_hour));
				}
			}
			// Family and bag weight come from the first breakout row of the group only.
			Tuple first = e.getValue().getFirst();
			Double weight = first.get(qbo.weight);
			String description = null;
			int product_priority = 0;
			// The first demand row for this finished good supplies its description and product
			// priority; a SKU with no demand keeps a null description and priority 0.
			for (Tuple r : demand_rows) {
				if (e.getKey().equals(r.get(qd.finished_good))) {
					description = r.get(qd.description);
					product_priority = r.get(qd.product_priority) == null ? 0 : r.get(qd.product_priority);
					break;
				}
			}
			add_skus(e.getKey(), recipe, first.get(qbo.family), weight == null ? 0 : weight, rates, description, product_priority);
		}

		// inventory totes, one per bulk inventory row, and what is left in each
		LinkedHashMap<Tote, Double> remaining = new LinkedHashMap<Tote, Double>();
		for (Tuple r : inventory_rows) {
			Integer quantity = r.get(qi.quantity);
			String facility = r.get(qi.facility);
			// A null quantity creates an empty tote.
			Tote t = add_totes(find_cf(r.get(qi.component_formula)), quantity == null ? 0 : quantity, facility);
			// The plant is looked up by facility and stays null when no plant matches.
			t.plant = find_plant(facility);
			// Facilities that have no plant still get a list here.
			totes_per_facility.computeIfAbsent(facility, k -> new LinkedList<Tote>()).add(t);
			remaining.put(t, t.amount);
		}

		// FG orders from the demand rows in the filter window, each with a CF order per recipe
		// line; an order is served from inventory when what is left in one tote of its plant
		// covers it (Tote.setup_dump dumps one tote per order), the smallest such tote
		for (Tuple r : demand_rows) {
			SKU sku = find_sku(r.get(qd.finished_good));
			Date due = to_date(r.get(qd.due_date));
			// Rows whose finished good has no SKU, or whose due date falls outside the filter
			// window, make no order.
			if (sku == null || !in_demand_window(due)) continue;
			Plant p = find_plant(r.get(qd.facility));
			Double amount = r.get(qd.demand_quantity_pounds);
			Integer customer_priority = r.get(qd.customer_priority);
			// The order gets the due date shifted by the due-date parameters (7 days later by
			// default) and the raw material date shifted by the raw-material parameters (7 days
			// earlier by default). The unshifted due date is passed as well.
			productionOrderFG fg = sku.add_productionOrderFGs(sku.code, amount == null ? 0 : amount,
				shift_days(due, add_duedate - substract_duedate), p,
				shift_days(r.get(qd.raw_material_date), add_rawmat - substract_rawmat), r.get(qd.al_id),
				r.get(qd.customer), customer_priority == null ? 0 : customer_priority, due,
				r.get(qd.purchase_order), r.get(qd.sales_order), r.get(qd.work_order));
			// An order with no matching plant is still created with its CF orders, but it joins no
			// plant's lists and no packing target.
			if (p != null) p.all_fg_orders.add(fg);
			for (Map.Entry<ComponentFormula, Double> line : sku.recipe.entrySet()) {
				ComponentFormula cf = line.getKey();
				// Example: a 1000 order with a recipe line of 0.4 asks for 400 of that formula.
				double cf_amount = fg.amount_to_produce * line.getValue();
				productionOrderCF ord = cf.add_productionOrderCF(cf.code, cf_amount, fg.raw_material_date, fg, cf);
				ord.plant = p;
				fg.cf_orders.add(ord);
				// Without a plant there is no tote list to search, so no inventory is assigned.
				if (p == null) continue;
				p.all_cf_orders.add(ord);
				Tote from = null;
				// The list exists because add_plants put one in for every plant's facility code.
				for (Tote t : totes_per_facility.get(p.facility_code)) {
					// Only a tote of the same formula that still holds the whole amount qualifies,
					// and the one with the least left wins. With 300 and 500 left and 250 needed,
					// the 300 tote is chosen and keeps 50; a tote with 200 left is never used for
					// 250.
					if (t.component_formula == cf && remaining.get(t) >= cf_amount && (from == null || remaining.get(t) < remaining.get(from))) from = t;
				}
				if (from != null) {
					// All or nothing: the full CF amount is marked as coming from inventory.
					ord.amount_from_inventory = cf_amount;
					remaining.put(from, remaining.get(from) - cf_amount);
				}
			}
		}

		// packing targets
		amt_to_pack = 0;
		for (Plant p : plants) {
			p.amount_to_pack = 0;
			for (productionOrderFG fg : p.all_fg_orders) p.amount_to_pack += fg.amount_to_produce;
			amt_to_pack += p.amount_to_pack;
		}

		// Production starts only after every plant, formula, SKU, order and tote exists, so each
		// plant starts with the full picture.
		for (Plant p : plants) p.begin_production();
	}

	/**
	 * The plant with this facility code, else the one with this name, else null.
	 */
	Plant find_plant(String name_or_code) {
		// Facility codes are searched before names, so if one plant's name equals another plant's
		// code, the plant with that code is returned.
		for (Plant p : plants) {
			if (p.facility_code != null && p.facility_code.equals(name_or_code)) return p;
		}
		for (Plant p : plants) {
			if (p.name != null && p.name.equals(name_or_code)) return p;
		}
		return null;
	}

	Extruder find_extruder(Plant p, String name_or_code) {
		// A null plant gives null, so lookups for unknown plants fall through quietly.
		if (p == null) return null;
		for (Extruder e : p.extruders) {
			if (e.name.equals(name_or_code)) return e;
		}
		for (Extruder e : p.extruders) {
			if (e.code != null && e.code.equals(name_or_code)) return e;
		}
		return null;
	}

	/**
	 * Same two passes as find_extruder: exact name first, then code.
	 */
	Packline find_packline(Plant p, String name_or_code) {
		if (p == null) return null;
		for (Packline l : p.packlines) {
			if (l.name.equals(name_or_code)) return l;
		}
		for (Packline l : p.packlines) {
			if (l.code != null && l.code.equals(name_or_code)) return l;
		}
		return null;
	}

	ComponentFormula find_cf(String code) {
		for (ComponentFormula cf : componentFormulas) {
			// The first formula with an equal code wins; the code passed in may be null, which
			// matches nothing.
			if (cf.code.equals(code)) return cf;
		}
		return null;
	}

	SKU find_sku(String code) {
		for (SKU s : skus) {
			if (s.code.equals(code)) return s;
		}
		return null;
	}

	boolean in_demand_window(Date due) {
		// Both bounds are inclusive, because before and after are strict. A null due date fails as
		// soon as either bound is set and passes only when both are null.
		if (demand_filter_start != null && (due == null || due.before(demand_filter_start))) return false;
		if (demand_filter_end != null && (due == null || due.after(demand_filter_end))) return false;
		return true;
	}

	/**
	 * A plain Date of the same instant as a date the database returns.
	 */
	static Date to_date(Date d) {
		// Copies only the millisecond value.
		return d == null ? null : new Date(d.getTime());
	}

	static Date shift_days(Date d, int days) {
		if (d == null) return null;
		// Uses the default time zone and calendar and adds whole calendar days, so month ends roll
		// over: 7 days after the 28th of a 31-day month is the 4th of the next month, and negative
		// values go back.
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTime();
	}

	/**
	 * The trimmed, non-empty items of a comma-separated list column.
	 */
	static String[] split_list(String s) {
		// Example: " A, ,B " gives A and B; null or an empty string gives an empty array.
		LinkedList<String> items = new LinkedList<String>();
		if (s != null) {
			for (String item : s.split(",")) {
				if (!item.trim().isEmpty()) items.add(item.trim());
			}
		}
		return items.toArray(new String[0]);
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 1L;
}
