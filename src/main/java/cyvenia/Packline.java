/*
 * Simulates one packing line as an AnyLogic agent that turns fluid from five component inputs into
 * Bag agents. Each input passes a valve that starts closed, the valves join through four chained
 * merges into a main valve, and a select-input feeds the packer. The packer cuts the stream into
 * bags of order_bag_size kilograms. The exit callback credits each bag to current_fg_order,
 * recomputes the next bag size and calls end_packing once the target is met. end_packing books the
 * totals, may schedule a send_wip_tote event, and resets busy, the order and the conveyor. A
 * separate preparing path flushes leftover residue while idle without crediting any order.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AmountUnits;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DynamicEvent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventOriginator;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.FlowRateUnits;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.analysis.BarChart;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.DataItem;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.StorageTank;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeArc;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.fluid.FluidEnter;
import com.anylogic.libraries.fluid.FluidMerge;
import com.anylogic.libraries.fluid.FluidSelectInput;
import com.anylogic.libraries.fluid.FluidSource;
import com.anylogic.libraries.fluid.FluidToAgent;
import com.anylogic.libraries.fluid.Valve;
import com.anylogic.libraries.processmodeling.Queue;
import com.anylogic.libraries.processmodeling.SelectOutput;
import com.anylogic.libraries.processmodeling.Sink;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The fields busy, preparing, current_fg_order, current_conveyor and order_bag_size form the
 * packing state. The flowchart callbacks and end_packing all read and write them, so a change to
 * one usually has to be matched in the others. For example, end_packing clears busy, the order and
 * the conveyor together.
 */
public class Packline extends Agent {

	/**
	 * Display name, written into pck_animation_title on every animation refresh.
	 * setParametersToDefaultValues resets it to "Packline".
	 */
	public String name;

	public String code;

	/**
	 * Owning plant. end_packing moves the finished order from its in-process list to its finished
	 * list and adds to its amount_packed. The exit callback creates ind totes through it, so it
	 * must be set before any order is packed.
	 */
	public Plant plant;

	/**
	 * Model root. It supplies TOLERANCE for the rate and remainder checks, wip_tote_delay_time,
	 * the model-wide packed totals and the tote registry. Most methods here dereference it without
	 * a null check.
	 */
	public Main root;

	/**
	 * Static cache of parameter names shared by every instance. The first getParameterNames call
	 * fills it and later calls reuse it.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	/**
	 * Finished-good order being packed, or null when the line is idle. The bag exit callback reads
	 * it without a null check whenever preparing is false, so it must be set before fluid reaches
	 * the packer. end_packing resets it to null.
	 */
	public productionOrderFG current_fg_order;

	// These variables contain the ongoing state.
	public boolean finished_packing;

	/**
	 * True while an order is packed. It decides which flush rule onRateChange applies and whether
	 * the arc shape shows. end_packing clears it, and get_state reports it as 1 or 0.
	 */
	public boolean busy;

	/**
	 * Conveyor linked to this line, if any. end_packing marks it not busy, clears its
	 * connected_packline back-reference and then drops it, so both sides of the link are undone
	 * together.
	 */
	public Conveyor current_conveyor;

	/**
	 * Set by onRateChange when it flushes residue while idle. While it is true, the exit callback
	 * skips all accounting and the select-output sends the bag to its false branch. The false-exit
	 * handler then clears the flag.
	 */
	public boolean preparing;

	// Packaging size (weight in kg) for current order.
	public double order_bag_size;

	public int orders_packed;

	/**
	 * Kilograms packed by this line for orders not toted for ind, added to by end_packing.
	 * pck_amt_chart draws this value and refreshes it once per hour.
	 */
	public double amt_packed;

	/**
	 * Dynamic event that, when it fires, passes its stored order, formula, facility and plant to
	 * on_send_wip_tote_xjal of the owning Packline. The four constructors differ only in how the
	 * time argument is read: as a delay in model units, a delay in the given units, or an absolute
	 * model time.
	 */
	public static class send_wip_tote extends DynamicEvent
	{
		public ComponentFormula cf;

		public String facility_code;

		public Plant plant;

		public productionOrderFG assigned_fg;

		public productionOrderCF assigned_cf;

		/**
		 * Treats dt as a delay in model time units by delegating with absolute set to false.
		 */
		public send_wip_tote(Packline owner, double dt, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
		{
			this(owner, dt, false, cf, facility_code, plant, assigned_fg, assigned_cf);
		}

		/**
		 * Treats dt as a delay in _units by delegating with absolute set to false.
		 */
		public send_wip_tote(Packline owner, double dt, com.anylogic.engine.TimeUnits _units, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
		{
			this(owner, dt, _units, false, cf, facility_code, plant, assigned_fg, assigned_cf);
		}

		/**
		 * The base constructor schedules the event, reading t as an absolute moment when absolute
		 * is true and as a delay otherwise. The five arguments are then stored for execute.
		 */
		public send_wip_tote(Packline owner, double t, boolean absolute, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
		{
			super(owner, t, absolute);
			this.cf = cf;
			this.facility_code = facility_code;
			this.plant = plant;
			this.assigned_fg = assigned_fg;
			this.assigned_cf = assigned_cf;
		}

		/**
		 * Same as the constructor above, but t is read in _units.
		 */
		public send_wip_tote(Packline owner, double t, com.anylogic.engine.TimeUnits _units, boolean absolute, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
		{
			super(owner, t, _units, absolute);
			this.cf = cf;
			this.facility_code = facility_code;
			this.plant = plant;
			this.assigned_fg = assigned_fg;
			this.assigned_cf = assigned_cf;
		}

		@Override
		@com.anylogic.engine.AnyLogicInternalCodegenAPI
		public void execute()
		{
			// Runs the base event logic first, then casts the owner back to Packline. The cast
			// holds because every constructor takes a Packline as owner.
			super.execute();
			((Packline)getAgent()).on_send_wip_tote_xjal(cf, facility_code, plant, assigned_fg, assigned_cf);
		}

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 757309879815396147L;
	}

	// Parameters default values methods.
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal(){
		return "Packline";
	}
	/**
	 * Changes the value and fires the hooks only when the new value is a different reference. A
	 * distinct String with equal text still counts as a change. The xjal hook receives the old
	 * value, and onChange notifies the agent afterward.
	 */
	public void set_name(String value){
		if (value == name) return;
		String oldValue = name;
		name = value;
		onChange_name_xjal(oldValue);
		onChange();
	}
	/**
	 * Reruns the change hook with the current value passed as the old one, for callers that wrote
	 * the field directly.
	 */
	protected void onChange_name(){
		onChange_name_xjal(name);
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	protected void onChange_name_xjal(String oldValue){
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public String _code_DefaultValue_xjal(){
		return null;
	}
	/**
	 * Same reference check and hook order as set_name; the default value here is null.
	 */
	public void set_code(String value){
		if (value == code) return;
		String oldValue = code;
		code = value;
		onChange_code_xjal(oldValue);
		onChange();
	}
	protected void onChange_code(){
		onChange_code_xjal(code);
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	protected void onChange_code_xjal(String oldValue){
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public Plant _plant_DefaultValue_xjal(){
		return null;
	}
	/**
	 * Same pattern for the plant reference. The hook receives the previous plant, which may be
	 * null before the first assignment.
	 */
	public void set_plant(Plant value){
		if (value == plant) return;
		Plant oldValue = plant;
		plant = value;
		onChange_plant_xjal(oldValue);
		onChange();
	}
	protected void onChange_plant(){
		onChange_plant_xjal(plant);
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	protected void onChange_plant_xjal(Plant oldValue){
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public Main _root_DefaultValue_xjal(){
		return null;
	}
	/**
	 * Same pattern for the root reference. Callbacks read root on every rate change, so replacing
	 * it mid-run takes effect at once.
	 */
	public void set_root(Main value){
		if (value == root) return;
		Main oldValue = root;
		root = value;
		onChange_root_xjal(oldValue);
		onChange();
	}
	protected void onChange_root(){
		onChange_root_xjal(root);
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	protected void onChange_root_xjal(Main oldValue){
	}

	/**
	 * Applies the base defaults first, then each parameter from its default method. name becomes
	 * "Packline" and code, plant and root become null, so plant and root must be supplied before
	 * packing runs.
	 */
	@Override
	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		name = _name_DefaultValue_xjal();
		code = _code_DefaultValue_xjal();
		plant = _plant_DefaultValue_xjal();
		root = _root_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String paramName, Object value, boolean callOnChange)
	{
		// When callOnChange is true, the setter runs so the change hooks fire; otherwise the field
		// is written without hooks. A value of the wrong type throws ClassCastException at the
		// cast. Unknown names fall through to the base class.
		switch (paramName){
			case "name":
				if(callOnChange)set_name((String) value);
				else name = (String) value;
				return true;
			case "code":
				if(callOnChange)set_code((String) value);
				else code = (String) value;
				return true;
			case "plant":
				if(callOnChange)set_plant((Plant) value);
				else plant = (Plant) value;
				return true;
			case "root":
				if(callOnChange)set_root((Main) value);
				else root = (Main) value;
				return true;
		}
		return super.setParameter(paramName, value, callOnChange);
	}

	@Override
	public <T> T getParameter(String paramName)
	{
		// Unchecked cast to the caller's type, so a type mismatch surfaces at the caller's
		// assignment rather than here. Unknown names go to the base class.
		switch (paramName) {
			case "name":
				return (T) name;
			case "code":
				return (T) code;
			case "plant":
				return (T) plant;
			case "root":
				return (T) root;
		}
		return super.getParameter(paramName);
	}

	@Override
	public String[] getParameterNames()
	{
		// Builds the base names plus these four once and stores the array in the static cache.
		// Every caller then receives that same array, so writing into its elements changes what
		// later calls return.
		String [] value = _parameterNames_xjal;
		if(value == null)
		{
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("name");
			list.add("code");
			list.add("plant");
			list.add("root");
			_parameterNames_xjal = value = list.toArray(new String[list.size()]);
		}
		return value;
	}


	// Variables.
	public LinkedList <FluidEnter> pck_entry_list = new LinkedList<FluidEnter>();
	/**
	 * pck_valve_list collects the five component valves, excluding pck_main_valve, so end_packing
	 * closes only the component valves. pck_entry_list, filled in doCreate, holds the five entries
	 * whose links end_packing breaks.
	 */
	public LinkedList <Valve> pck_valve_list = new LinkedList<Valve>();
	public LinkedHashMap <String, Double> tote_PackRates = new LinkedHashMap<String, Double>();
	public LinkedList <FluidMerge> pck_merge_list = new LinkedList<FluidMerge>();
	/**
	 * Insertion-ordered map from an order to an integer. The print sequence button walks it in
	 * insertion order and traces each pair.
	 */
	public LinkedHashMap <productionOrderFG, Integer> machine_sequence = new LinkedHashMap<productionOrderFG, Integer>();
	public LinkedList <Conveyor> allowed_conveyors = new LinkedList<Conveyor>();
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Packline.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	 * Predefined parameter used to provide an event method
	 * with scale search capabilities.
	 */
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final com.anylogic.engine.Scale scale = new com.anylogic.engine.Scale(10.0d);

	/**
	 * Returns the single static scale of 10.0; every instance reports the same object.
	 */
	public Scale getScale()
	{
		return scale;
	}


	// Events.
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public EventTimeout _pck_amt_chart_autoUpdateEvent_xjal = new EventTimeout(this);

	// Statechart variables.
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	// Embedded Agents.
	public FluidEnter component_entry1;

	/**
	 * Each numbered entry feeds the valve with the same number. The entry's outside connection is
	 * the link that end_packing disconnects when an order ends.
	 */
	public FluidEnter component_entry2;

	public FluidEnter component_entry3;

	public FluidEnter component_entry4;

	public FluidEnter component_entry5;

	/**
	 * The merges form a series chain. merge1 joins valves 1 and 2, merge2 adds valve 3 to merge1's
	 * output, merge3 adds valve 4, and merge4 adds valve 5, so merge4 carries all five components.
	 */
	public FluidMerge pck_merge1;

	public FluidMerge pck_merge2;

	public FluidMerge pck_merge3;

	public FluidMerge pck_merge4;

	/**
	 * The component valves start closed with an open rate of 0.5 kg/s. Fluid from an entry reaches
	 * the merges only after its valve is opened.
	 */
	public Valve component1_valve;

	public Valve component2_valve;

	public Valve component3_valve;

	public Valve component4_valve;

	public Valve component5_valve;

	/**
	 * Single gate between merge4 and the select-input, configured at 10000 kg/s so that the
	 * component valves, not this one, limit the flow.
	 */
	public Valve pck_main_valve;

	/**
	 * Cuts the incoming stream into Bag agents of order_bag_size kilograms. Its overridden
	 * callbacks below do all order accounting and flushing.
	 */
	public FluidToAgent <Bag> packing_entity;

	public Queue <Bag> pck_bag_queue;

	public Sink <Bag> bag_destroyer;

	/**
	 * Feeds input 2 of update_weight_selectInput. Fluid reaches the packer from here only while
	 * input 2 is selected.
	 */
	public FluidSource update_weight_source;

	public FluidSelectInput update_weight_selectInput;

	public Sink <Bag> update_weight_sink;

	/**
	 * Routes each released Bag by the preparing flag. Normal bags go to pck_bag_queue and then
	 * bag_destroyer; bags released while preparing go to update_weight_sink.
	 */
	public SelectOutput <Bag> update_weight_selectOutput;


	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public String getNameOf(EventTimeout e) {
		// Gives the chart refresh event a readable name; any other event is resolved by the base
		// class.
		if (e == _pck_amt_chart_autoUpdateEvent_xjal) return "pck_amt_chart auto update event";
		return super.getNameOf(e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout e) {
		// Cyclic mode makes the chart event fire again after each timeout from evaluateTimeoutOf.
		if (e == _pck_amt_chart_autoUpdateEvent_xjal) return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime(EventTimeout e) {
		if (e == _pck_amt_chart_autoUpdateEvent_xjal){
			double t = 0;
			// Zero days converted to model units, so the first chart refresh happens at model time
			// 0.
			t = toModelTime(t, DAY);
			return t;
		}
		return super.getFirstOccurrenceTime(e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout e) {
		if (e == _pck_amt_chart_autoUpdateEvent_xjal){
			// One hour converted to model units. With cyclic mode, pck_amt_chart refreshes hourly;
			// for example, over 24 model hours it refreshes 25 times, counting the one at time 0.
			double t = 1;
			t = toModelTime(t, HOUR);
			return t;
		}
		return super.evaluateTimeoutOf(e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout e) {
		if (e == _pck_amt_chart_autoUpdateEvent_xjal)
		{
			// Pulls the current amt_packed into the bar chart through its data item.
			pck_amt_chart.updateData();
			return;
		}
		super.executeActionOf(e);
	}


	/**
	 * Create a dynamic event with the given arguments.
	 *
	 * @param dt
	 *            time to occurrence relative to current model time. Normally
	 *            by default, this value is acquired as model time units (with
	 *            ticks/second ratio). To use other time units, make sure that
	 *            you use the appropriate overloaded method.
	 *
	 */
	public send_wip_tote create_send_wip_tote(double dt, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
	{
		// Building the event schedules it. end_packing discards the returned handle, so the tote
		// arrives without further calls.
		return new send_wip_tote(this, dt, cf, facility_code, plant, assigned_fg, assigned_cf);
	}

	/**
	 * Create a dynamic event with the given arguments.
	 *
	 * @param dt
	 *            time to occurrence relative to current model time.
	 *
	 * @param _units
	 *            time units used to interpret dt parameter
	 *
	 */
	public send_wip_tote create_send_wip_tote(double dt, com.anylogic.engine.TimeUnits _units, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
	{
		// Same, with dt read in _units. end_packing uses this form with HOUR.
		return new send_wip_tote(this, dt, _units, cf, facility_code, plant, assigned_fg, assigned_cf);
	}

	/**
	 * Create a dynamic event with the given arguments scheduled
	 * for the <code>absoluteTime</code> moment of model time. The given moment of time
	 * is exclusively interpreted as having model time units and
	 * model time origin.
	 *
	 */
	@com.anylogic.engine.AnyLogicInternalAPI
	public send_wip_tote create_send_wip_tote_absoluteTime_xjal(double t, ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf)
	{
		// absolute=true makes t a moment on the model clock rather than a delay from now.
		return new send_wip_tote(this, t, true, cf, facility_code, plant, assigned_fg, assigned_cf);
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void on_send_wip_tote_xjal(ComponentFormula cf, String facility_code, Plant plant, productionOrderFG assigned_fg, productionOrderCF assigned_cf) {
		// Creates a tote for cf, sized to the whole amount_to_produce of assigned_fg, and
		// registers it under facility_code. It then links the tote to the plant, the finished-good
		// order and the component order. The registry lookup must already hold a collection for
		// facility_code.
		Tote t = root.add_totes(cf, assigned_fg.amount_to_produce, facility_code);
		root.totes_per_facility.get(facility_code).add(t);
		t.plant = plant;
		t.assigned_fg = assigned_fg;
		t.assigned_cf_ord = assigned_cf;
	}

	/**
	 * Methods to obtain user-defined names of embedded agents. Default implementation returns names
	 * of agents (and agent lists) that are recognizable by Java reflection, i.e., those that have
	 * a special form of declaration in the static variable <code>elementDescriptors</code>,
	 * which is generated during translation to Java. Override these methods to add support to
	 * retrieve names specified as strings for agents (agent lists) whose names are provided at
	 * runtime.
	 */
	@Override
	public String getNameOf(Agent ao) {
		// Identity comparison against each embedded block in declaration order. The first match
		// wins; anything unmatched goes to the base class.
		if (ao == component_entry1) return "component_entry1";
		if (ao == component_entry2) return "component_entry2";
		if (ao == component_entry3) return "component_entry3";
		if (ao == component_entry4) return "component_entry4";
		if (ao == component_entry5) return "component_entry5";
		if (ao == pck_merge1) return "pck_merge1";
		if (ao == pck_merge2) return "pck_merge2";
		if (ao == pck_merge3) return "pck_merge3";
		if (ao == pck_merge4) return "pck_merge4";
		if (ao == component1_valve) return "component1_valve";
		if (ao == component2_valve) return "component2_valve";
		if (ao == component3_valve) return "component3_valve";
		if (ao == component4_valve) return "component4_valve";
		if (ao == component5_valve) return "component5_valve";
		if (ao == pck_main_valve) return "pck_main_valve";
		if (ao == packing_entity) return "packing_entity";
		if (ao == pck_bag_queue) return "pck_bag_queue";
		if (ao == bag_destroyer) return "bag_destroyer";
		if (ao == update_weight_source) return "update_weight_source";
		if (ao == update_weight_selectInput) return "update_weight_selectInput";
		if (ao == update_weight_sink) return "update_weight_sink";
		if (ao == update_weight_selectOutput) return "update_weight_selectOutput";
		return super.getNameOf(ao);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}

	@Override
	public String getNameOf(AgentList<?> aolist) {
		return super.getNameOf(aolist);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		return super.getAnimationSettingsOf(aolist);
	}

	protected FluidEnter instantiate_component_entry1_xjal() {
		// The anonymous subclass routes onNewBatchOut to the private handler below. Only
		// construction happens here; parameters and creation follow in doCreate.
		FluidEnter result =
			new FluidEnter(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805862962L;

				public void onNewBatchOut(Object batch) {
					_component_entry1_onNewBatchOut_xjal(this, batch);
				}


			}
		;
		return result;
	}

	private void setupParameters_component_entry1_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
		// Copies each library default for rate limiting and flowchart display; the table argument
		// is not read.
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component_entry1_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidEnter instantiate_component_entry2_xjal() {
		// Same structure as entry 1, routing to the batch handler for entry 2.
		FluidEnter result =
			new FluidEnter(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805876278L;

				public void onNewBatchOut(Object batch) {
					_component_entry2_onNewBatchOut_xjal(this, batch);
				}


			}
		;
		return result;
	}

	private void setupParameters_component_entry2_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component_entry2_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidEnter instantiate_component_entry3_xjal() {
		// Same structure as entry 1, routing to the batch handler for entry 3.
		FluidEnter result =
			new FluidEnter(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805879411L;

				public void onNewBatchOut(Object batch) {
					_component_entry3_onNewBatchOut_xjal(this, batch);
				}


			}
		;
		return result;
	}

	private void setupParameters_component_entry3_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component_entry3_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidEnter instantiate_component_entry4_xjal() {
		// Same structure as entry 1, routing to the batch handler for entry 4.
		FluidEnter result =
			new FluidEnter(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805880691L;

				public void onNewBatchOut(Object batch) {
					_component_entry4_onNewBatchOut_xjal(this, batch);
				}


			}
		;
		return result;
	}

	private void setupParameters_component_entry4_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component_entry4_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidEnter instantiate_component_entry5_xjal() {
		// Same structure as entry 1, routing to the batch handler for entry 5.
		FluidEnter result =
			new FluidEnter(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805875302L;

				public void onNewBatchOut(Object batch) {
					_component_entry5_onNewBatchOut_xjal(this, batch);
				}


			}
		;
		return result;
	}

	private void setupParameters_component_entry5_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component_entry5_xjal(FluidEnter self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidMerge instantiate_pck_merge1_xjal() {
		// Plain FluidMerge with no overridden callbacks.
		FluidMerge result =
			new FluidMerge(getEngine(), this, null);
		return result;
	}

	private void setupParameters_pck_merge1_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
		// Every merge setting, including mode, fractions and priorities, comes from the library
		// defaults. How merge1 shares capacity between its two inputs is therefore the library's
		// default behavior; the other three merges use the same settings.
		self.mode = self._mode_DefaultValue_xjal();
		self.fraction1 = self._fraction1_DefaultValue_xjal();
		self.fraction2 = self._fraction2_DefaultValue_xjal();
		self.customPriorities = self._customPriorities_DefaultValue_xjal();
		self.priorityInput1 = self._priorityInput1_DefaultValue_xjal();
		self.priorityInput1Custom = self._priorityInput1Custom_DefaultValue_xjal();
		self.priorityInput2Custom = self._priorityInput2Custom_DefaultValue_xjal();
		self.modeBatch = self._modeBatch_DefaultValue_xjal();
		self.customBatchColor = self._customBatchColor_DefaultValue_xjal();
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pck_merge1_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidMerge instantiate_pck_merge2_xjal() {
		FluidMerge result =
			new FluidMerge(getEngine(), this, null);
		return result;
	}

	private void setupParameters_pck_merge2_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
		self.mode = self._mode_DefaultValue_xjal();
		self.fraction1 = self._fraction1_DefaultValue_xjal();
		self.fraction2 = self._fraction2_DefaultValue_xjal();
		self.customPriorities = self._customPriorities_DefaultValue_xjal();
		self.priorityInput1 = self._priorityInput1_DefaultValue_xjal();
		self.priorityInput1Custom = self._priorityInput1Custom_DefaultValue_xjal();
		self.priorityInput2Custom = self._priorityInput2Custom_DefaultValue_xjal();
		self.modeBatch = self._modeBatch_DefaultValue_xjal();
		self.customBatchColor = self._customBatchColor_DefaultValue_xjal();
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pck_merge2_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidMerge instantiate_pck_merge3_xjal() {
		FluidMerge result =
			new FluidMerge(getEngine(), this, null);
		return result;
	}

	private void setupParameters_pck_merge3_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
		self.mode = self._mode_DefaultValue_xjal();
		self.fraction1 = self._fraction1_DefaultValue_xjal();
		self.fraction2 = self._fraction2_DefaultValue_xjal();
		self.customPriorities = self._customPriorities_DefaultValue_xjal();
		self.priorityInput1 = self._priorityInput1_DefaultValue_xjal();
		self.priorityInput1Custom = self._priorityInput1Custom_DefaultValue_xjal();
		self.priorityInput2Custom = self._priorityInput2Custom_DefaultValue_xjal();
		self.modeBatch = self._modeBatch_DefaultValue_xjal();
		self.customBatchColor = self._customBatchColor_DefaultValue_xjal();
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pck_merge3_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidMerge instantiate_pck_merge4_xjal() {
		FluidMerge result =
			new FluidMerge(getEngine(), this, null);
		return result;
	}

	private void setupParameters_pck_merge4_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
		self.mode = self._mode_DefaultValue_xjal();
		self.fraction1 = self._fraction1_DefaultValue_xjal();
		self.fraction2 = self._fraction2_DefaultValue_xjal();
		self.customPriorities = self._customPriorities_DefaultValue_xjal();
		self.priorityInput1 = self._priorityInput1_DefaultValue_xjal();
		self.priorityInput1Custom = self._priorityInput1Custom_DefaultValue_xjal();
		self.priorityInput2Custom = self._priorityInput2Custom_DefaultValue_xjal();
		self.modeBatch = self._modeBatch_DefaultValue_xjal();
		self.customBatchColor = self._customBatchColor_DefaultValue_xjal();
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pck_merge4_xjal(FluidMerge self, com.anylogic.engine.database.TableInput table) {
	}

	protected Valve instantiate_component1_valve_xjal() {
		// Overriding the openRate units makes code that reads or sets openRate work in kilograms
		// per second.
		Valve result =
			new Valve(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805946150L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_openRate() {
					return KILOGRAM_PER_SECOND;
				}


			}
		;
		return result;
	}

	private void setupParameters_component1_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
		self.maxOpenRate = self._maxOpenRate_DefaultValue_xjal();
		self.openRate = 0.5d;
		// The rate is entered as 0.5 kg/s and converted to cubic metres per second, the unit the
		// field is stored in.
		self.openRate = KILOGRAM_PER_SECOND.convertTo(self.openRate, CUBIC_METER_PER_SECOND);
		// Starts closed, so component 1 does not flow until some code opens this valve.
		self.closed = true;
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
		self.portionSize = self._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component1_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
	}

	protected Valve instantiate_component2_valve_xjal() {
		Valve result =
			new Valve(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805941047L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_openRate() {
					return KILOGRAM_PER_SECOND;
				}


			}
		;
		return result;
	}

	private void setupParameters_component2_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
		self.maxOpenRate = self._maxOpenRate_DefaultValue_xjal();
		self.openRate = 0.5d;
		// Same conversion and closed start as component 1, applied to component 2.
		self.openRate = KILOGRAM_PER_SECOND.convertTo(self.openRate, CUBIC_METER_PER_SECOND);
		self.closed = true;
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
		self.portionSize = self._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component2_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
	}

	protected Valve instantiate_component3_valve_xjal() {
		Valve result =
			new Valve(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805941798L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_openRate() {
					return KILOGRAM_PER_SECOND;
				}


			}
		;
		return result;
	}

	private void setupParameters_component3_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
		self.maxOpenRate = self._maxOpenRate_DefaultValue_xjal();
		self.openRate = 0.5d;
		// Same conversion and closed start as component 1, applied to component 3.
		self.openRate = KILOGRAM_PER_SECOND.convertTo(self.openRate, CUBIC_METER_PER_SECOND);
		self.closed = true;
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
		self.portionSize = self._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component3_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
	}

	protected Valve instantiate_component4_valve_xjal() {
		Valve result =
			new Valve(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805945126L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_openRate() {
					return KILOGRAM_PER_SECOND;
				}


			}
		;
		return result;
	}

	private void setupParameters_component4_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
		self.maxOpenRate = self._maxOpenRate_DefaultValue_xjal();
		self.openRate = 0.5d;
		// Same conversion and closed start as component 1, applied to component 4.
		self.openRate = KILOGRAM_PER_SECOND.convertTo(self.openRate, CUBIC_METER_PER_SECOND);
		self.closed = true;
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
		self.portionSize = self._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component4_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
	}

	protected Valve instantiate_component5_valve_xjal() {
		Valve result =
			new Valve(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805929826L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_openRate() {
					return KILOGRAM_PER_SECOND;
				}


			}
		;
		return result;
	}

	private void setupParameters_component5_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
		self.maxOpenRate = self._maxOpenRate_DefaultValue_xjal();
		self.openRate = 0.5d;
		// Same conversion and closed start as component 1, applied to component 5.
		self.openRate = KILOGRAM_PER_SECOND.convertTo(self.openRate, CUBIC_METER_PER_SECOND);
		self.closed = true;
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
		self.portionSize = self._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_component5_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
	}

	protected Valve instantiate_pck_main_valve_xjal() {
		Valve result =
			new Valve(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805925411L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_openRate() {
					return KILOGRAM_PER_SECOND;
				}


			}
		;
		return result;
	}

	private void setupParameters_pck_main_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
		self.maxOpenRate = self._maxOpenRate_DefaultValue_xjal();
		self.openRate = 10000.0d;
		// 10000 kg/s converted to cubic metres per second; this is far above the 0.5 kg/s each
		// component valve allows.
		self.openRate = KILOGRAM_PER_SECOND.convertTo(self.openRate, CUBIC_METER_PER_SECOND);
		// Unlike the component valves, the initial open or closed state comes from the library
		// default.
		self.closed = self._closed_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
		self.portionSize = self._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pck_main_valve_xjal(Valve self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidToAgent<Bag> instantiate_packing_entity_xjal() {
		// The anonymous subclass routes fluidInAgent, newAgent, onExit and onRateChange to the
		// private methods below. It declares kilograms as the unit for fluidInAgent code.
		FluidToAgent<Bag> result =
			new FluidToAgent<Bag>(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309878805941811L;

				@Override
				public double fluidInAgent() {
					return _packing_entity_fluidInAgent_xjal(this);
				}

				@AnyLogicInternalCodegenAPI
				public AmountUnits getUnitsForCodeOf_fluidInAgent() {
					return KILOGRAM;
				}

				public Agent newAgent(Object batch, double amount) {
					return _packing_entity_newAgent_xjal(this, batch, amount);
				}

				@Override
				public void onExit(Bag agent, double amount, Object batch) {
					_packing_entity_onExit_xjal(this, agent, amount, batch);
				}

				public void onRateChange(double inrate) {
					_packing_entity_onRateChange_xjal(this, inrate);
				}


			}
		;
		return result;
	}

	private void setupParameters_packing_entity_xjal(FluidToAgent<Bag> self, com.anylogic.engine.database.TableInput table) {
		self.agentPerAmount = self._agentPerAmount_DefaultValue_xjal();
		self.locationType = self._locationType_DefaultValue_xjal();
		self.locationXYZInNetwork = self._locationXYZInNetwork_DefaultValue_xjal();
		// Binds the tank shape created in _createPersistentElementsBP0_xjal. That method runs
		// during base-structure instantiation, before doCreate calls this setup, so the reference
		// is already non-null here.
		self.storageTank = packline_animation;
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
		self.addToCustomPopulation = self._addToCustomPopulation_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_packing_entity_xjal(FluidToAgent<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	protected Queue<Bag> instantiate_pck_bag_queue_xjal() {
		Queue<Bag> result =
			new Queue(getEngine(), this, null);
		return result;
	}

	private void setupParameters_pck_bag_queue_xjal(Queue<Bag> self, com.anylogic.engine.database.TableInput table) {
		self.capacity = self._capacity_DefaultValue_xjal();
		// maximumCapacity makes the queue unbounded, so bags leaving the packer never wait for
		// room.
		self.maximumCapacity = true;
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.queuing = self._queuing_DefaultValue_xjal();
		self.enableTimeout = self._enableTimeout_DefaultValue_xjal();
		self.enablePreemption = self._enablePreemption_DefaultValue_xjal();
		self.restoreEntityLocationOnExit = self._restoreEntityLocationOnExit_DefaultValue_xjal();
		self.forceStatisticsCollection = self._forceStatisticsCollection_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_pck_bag_queue_xjal(Queue<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	protected Sink<Bag> instantiate_bag_destroyer_xjal() {
		Sink<Bag> result =
			new Sink(getEngine(), this, null);
		return result;
	}

	private void setupParameters_bag_destroyer_xjal(Sink<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_bag_destroyer_xjal(Sink<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidSource instantiate_update_weight_source_xjal() {
		FluidSource result =
			new FluidSource(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309879862578742L;

				@AnyLogicInternalCodegenAPI
				public FlowRateUnits getUnitsForCodeOf_rate() {
					return KILOGRAM_PER_SECOND;
				}

				@AnyLogicInternalCodegenAPI
				public AmountUnits getUnitsForCodeOf_initialAmount() {
					return KILOGRAM;
				}


			}
		;
		return result;
	}

	private void setupParameters_update_weight_source_xjal(FluidSource self, com.anylogic.engine.database.TableInput table) {
		self.maxRate = self._maxRate_DefaultValue_xjal();
		self.rate = 100000.0d;
		// The rate is entered as 100000 kg/s and converted to cubic metres per second.
		self.rate = KILOGRAM_PER_SECOND.convertTo(self.rate, CUBIC_METER_PER_SECOND);
		self.infiniteCapacity = false;
		self.initialAmount = 0d;
		// Zero initial amount with finite capacity, so the source starts holding no fluid.
		self.initialAmount = KILOGRAM.convertTo(self.initialAmount, CUBIC_METER);
		self.customPriority = self._customPriority_DefaultValue_xjal();
		self.priorityOutCustom = self._priorityOutCustom_DefaultValue_xjal();
		self.modeBatchCustom = self._modeBatchCustom_DefaultValue_xjal();
		self.customBatch = self._customBatch_DefaultValue_xjal();
		self.customBatchColor = self._customBatchColor_DefaultValue_xjal();
		self.storageTank = self._storageTank_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_update_weight_source_xjal(FluidSource self, com.anylogic.engine.database.TableInput table) {
	}

	protected FluidSelectInput instantiate_update_weight_selectInput_xjal() {
		FluidSelectInput result =
			new FluidSelectInput(getEngine(), this, null);
		return result;
	}

	private void setupParameters_update_weight_selectInput_xjal(FluidSelectInput self, com.anylogic.engine.database.TableInput table) {
		// Initial input choice comes from the library default. The false-exit handler later forces
		// input 1.
		self.selectInput1 = self._selectInput1_DefaultValue_xjal();
		self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
		self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
		self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_update_weight_selectInput_xjal(FluidSelectInput self, com.anylogic.engine.database.TableInput table) {
	}

	protected Sink<Bag> instantiate_update_weight_sink_xjal() {
		Sink<Bag> result =
			new Sink(getEngine(), this, null);
		return result;
	}

	private void setupParameters_update_weight_sink_xjal(Sink<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_update_weight_sink_xjal(Sink<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	protected SelectOutput<Bag> instantiate_update_weight_selectOutput_xjal() {
		SelectOutput<Bag> result =
			new SelectOutput<Bag>(getEngine(), this, null)
			{
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = 757309879862582886L;

				@Override
				public boolean condition(Bag agent) {
					// Delegates the routing decision to
					// _update_weight_selectOutput_condition_xjal, which reads the preparing flag.
					return _update_weight_selectOutput_condition_xjal(this, agent);
				}

				@Override
				public void onExitFalse(Bag agent) {
					// Runs for bags taking the false branch, which ends the preparing phase.
					_update_weight_selectOutput_onExitFalse_xjal(this, agent);
				}


			}
		;
		return result;
	}

	private void setupParameters_update_weight_selectOutput_xjal(SelectOutput<Bag> self, com.anylogic.engine.database.TableInput table) {
		// The condition's boolean result decides the branch directly, not as a probability.
		self.conditionIsProbabilistic = false;
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_update_weight_selectOutput_xjal(SelectOutput<Bag> self, com.anylogic.engine.database.TableInput table) {
	}

	private void _component_entry1_onNewBatchOut_xjal(FluidEnter self, Object batch) {
		// Clears this entry's statistics each time a new batch leaves it, so the statistics
		// describe only the current batch.
		self.resetStats();
	}

	private void _component_entry2_onNewBatchOut_xjal(FluidEnter self, Object batch) {
		self.resetStats();
	}

	private void _component_entry3_onNewBatchOut_xjal(FluidEnter self, Object batch) {
		self.resetStats();
	}

	private void _component_entry4_onNewBatchOut_xjal(FluidEnter self, Object batch) {
		self.resetStats();
	}

	private void _component_entry5_onNewBatchOut_xjal(FluidEnter self, Object batch) {
		self.resetStats();
	}

	private double _packing_entity_fluidInAgent_xjal(FluidToAgent<Bag> self) {
		// Returns the bag target in kg converted to cubic metres, the block's internal unit.
		// order_bag_size is read at call time, so each new bag follows the latest
		// calc_order_bag_size result.
		return KILOGRAM.convertTo(order_bag_size, CUBIC_METER);
	}

	private Agent _packing_entity_newAgent_xjal(FluidToAgent<Bag> self, Object batch, double amount) {
		// Creates one fresh Bag per fill; the batch and amount arguments are not used.
		return new Bag();
	}

	private void _packing_entity_onExit_xjal(FluidToAgent<Bag> self, Bag agent, double amount, Object batch) {
		// Residue bags flushed while preparing belong to no order, so nothing is credited for
		// them.
		if (preparing) return;
		// Uses the nominal target from fluidInAgent converted back to kg; the callback's amount
		// argument is not consulted.
		double amt = CUBIC_METER.convertTo(self.fluidInAgent(), KILOGRAM);
		// The remainder is compared against the bag weight, which follows order_bag_size, so the
		// bag size must not change before this check.
		if (current_fg_order.amount_to_produce-current_fg_order.amount_produced < amt) {
			// Clamps the final bag to what is left. For example, with 110 kg to produce, 100 kg
			// produced and a 25 kg bag, amt becomes 10 and amount_produced lands exactly on 110.
			amt = current_fg_order.amount_to_produce-current_fg_order.amount_produced;
		}
		current_fg_order.bag_count++;
		// Credits the clamped amount, so amount_produced reaches the target on the last bag and
		// does not overshoot it.
		current_fg_order.amount_produced += amt;
		// Must run after amount_produced is updated, because the next size is derived from the new
		// remainder.
		calc_order_bag_size();
		if (current_fg_order.toting_for_ind) {
			// Orders toted for ind also receive one tote per bag at this plant, holding amt kg and
			// pointing back to the order.
			Tote t_i = plant.add_ind_packline_totes(null, amt, plant.facility_code);
			t_i.plant = plant;
			t_i.toted_finishedGood = current_fg_order;
		}
		// The >= comparison ends the order even when rounding leaves amount_produced slightly
		// above the target.
		if (current_fg_order.amount_produced >= current_fg_order.amount_to_produce) {
			end_packing();
		}
	}

	private void _packing_entity_onRateChange_xjal(FluidToAgent<Bag> self, double inrate) {
		// While busy, if inflow has nearly stopped and the block holds within TOLERANCE of a full
		// bag, flush releases it instead of waiting for a fill that may never finish. For example,
		// with fluidInAgent 0.025 and TOLERANCE 0.001, any amount above 0.024 at a rate below
		// 0.001 is flushed.
		if (busy && self.currentRate()<root.TOLERANCE && self.amount()>self.fluidInAgent()-root.TOLERANCE) {
			self.flush();
		}
		if (!busy && self.currentRate()<root.TOLERANCE && self.amount()>0 && self.amount()<root.TOLERANCE) {
			// When idle, a positive residue smaller than TOLERANCE is flushed with preparing set.
			// The resulting bag skips accounting in onExit and takes the false branch of the
			// select-output.
			preparing = true;
			self.flush();
		}
	}

	private boolean _update_weight_selectOutput_condition_xjal(SelectOutput<Bag> self, Bag agent) {
		// True sends the bag to pck_bag_queue. During preparing, the false branch takes it to
		// update_weight_sink instead.
		return !preparing;
	}

	private void _update_weight_selectOutput_onExitFalse_xjal(SelectOutput<Bag> self, Bag agent) {
		// Ends the preparing phase and selects input 1 of the select-input, the stream from
		// pck_main_valve.
		preparing = false;
		update_weight_selectInput.select(1);
	}

	/**
	 * Closes out current_fg_order and frees the line. It requires a non-null order. Every step
	 * that reads the order or the conveyor sits before the resets at the end, so any new step that
	 * needs them must go above those lines.
	 */
	void end_packing() {
		current_fg_order.being_packed = false;
		// Records the model calendar date of completion.
		current_fg_order.pack_end_date = date();
		plant.fg_orders_in_process.remove(current_fg_order);
		plant.finished_fg_orders.add(current_fg_order);
		// Each order's produced amount is added in exactly one branch. Toted orders count only
		// toward the root's ind WIP total; other orders count on this line, the plant and the
		// root.
		if (current_fg_order.toting_for_ind) {
			root.total_ind_wip_toted += current_fg_order.amount_produced;
		}
		else {
			this.amt_packed += current_fg_order.amount_produced;
			plant.amount_packed += current_fg_order.amount_produced;
			root.total_amt_packed += current_fg_order.amount_produced;
		}
		if (current_fg_order.is_wip) {
			// WIP orders take every value from the first component order, which must exist. The
			// tote goes to the plant of that component order's assigned finished-good order, after
			// root.wip_tote_delay_time hours.
			productionOrderCF assigned_cf_ord = current_fg_order.cf_orders.get(0);
			ComponentFormula cf = current_fg_order.cf_orders.get(0).CF;
			String facility = current_fg_order.cf_orders.get(0).assigned_fg_order.plant.facility_code;
			Plant p = current_fg_order.cf_orders.get(0).assigned_fg_order.plant;
			productionOrderFG assigned_fg = current_fg_order.cf_orders.get(0).assigned_fg_order;
			create_send_wip_tote(root.wip_tote_delay_time, HOUR, cf, facility, p, assigned_fg, assigned_cf_ord);
		}
		// Breaks each connected entry's outside link so upstream fluid stops reaching this line;
		// unconnected entries are skipped.
		for(FluidEnter entry : pck_entry_list) {
			if(entry.isConnected()) {entry.getConnection().disconnect();}
		}
		// Closes the five component valves so no component fluid enters the merges.
		for(Valve valve : pck_valve_list) {
			valve.close();
		}
		// Resets the line state only after all accounting above has read the order.
		busy = false;
		current_fg_order = null;
		// Releases the conveyor on both sides before dropping it. With no conveyor this step is
		// skipped.
		if (current_conveyor != null) {
			current_conveyor.busy = false;
			current_conveyor.connected_packline = null;
			current_conveyor = null;
		}
	}

	void calc_order_bag_size() {
		// Starts from 1, which is kept when there is no order. Otherwise the size is derived from
		// the remainder, amount_to_produce minus amount_produced.
		double res = 1;
		if (current_fg_order != null) {
			if(current_fg_order.toting_for_ind) {
				// Toted orders use at most 1000 kg per bag. For example, a remainder of 2500 gives
				// 1000, and 400 gives 400. A remainder at or below TOLERANCE keeps the current
				// size unchanged.
				if (current_fg_order.amount_to_produce - current_fg_order.amount_produced > 1000.0){res = 1000.0;}
				else if (current_fg_order.amount_to_produce - current_fg_order.amount_produced > root.TOLERANCE){res = current_fg_order.amount_to_produce - current_fg_order.amount_produced;}
				else {res = order_bag_size;}
			}
			else{
				// A remainder below TOLERANCE is treated as finished, and the size returns to the
				// SKU weight. With a 25 kg SKU and a current size of 25, a remainder of 10 gives
				// 10, while a remainder of 0.000001 gives 25.
				boolean numError = current_fg_order.amount_to_produce-current_fg_order.amount_produced < root.TOLERANCE;
				if(!numError && current_fg_order.amount_to_produce-current_fg_order.amount_produced < order_bag_size) {res = current_fg_order.amount_to_produce-current_fg_order.amount_produced;}
				else {res = current_fg_order.sKU.weight;}
			}
		}
		// Writes the result back; fluidInAgent reads it for the next bag.
		order_bag_size = res;
	}

	int get_state() {
		// Returns 1 while busy and 0 otherwise; no other values are produced.
		if(busy) { return 1;}
		return 0;
	}

	// View areas.
	public ViewArea packline_viewArea = new ViewArea(this, null, 0.0, 0.0, 1200.0, 800.0);

	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1200.0, 800.0);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output)
	{
		// Adds this agent's two areas to output when a map is given. The count always includes
		// them, so passing null just returns the total.
		if(output != null)
		{
			output.put("packline_viewArea",packline_viewArea);
			output.put("_origin_VA",_origin_VA);
		}
		return 2+super.getViewAreas(output);
	}

	/**
	 * Shape definitions.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _button1_Font = new Font("Dialog", Font.PLAIN, 11);

	@AnyLogicInternalCodegenAPI
	protected static final Font _param_text_Font = new Font("SansSerif", Font.PLAIN, 11);

	@AnyLogicInternalCodegenAPI
	protected static final Font _component_entry4_text_Font = new Font("SansSerif", Font.PLAIN, 10);

	@AnyLogicInternalCodegenAPI
	protected static final Font _component_entry3_text_Font = _component_entry4_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _component_entry5_text_Font = _component_entry4_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _component_entry1_text_Font = _component_entry4_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _component_entry2_text_Font = _component_entry4_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _states_text_Font = _param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _is_packing_state_Font = _component_entry4_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _pck_animation_title_Font = new Font("Calibri", Font.BOLD, 16);

	@AnyLogicInternalCodegenAPI
	protected static final Font _pck_animation_fg_Font = new Font("Calibri", Font.PLAIN, 12);

	@AnyLogicInternalCodegenAPI
	protected static final Font _func_text_Font = _param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _vars_text_Font = _param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _met_text_Font = _param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _comp_name_text6_Font = new Font("Calibri", Font.PLAIN, 24);

	@AnyLogicInternalCodegenAPI
	protected static final Font _tables_text_gv8_Font = new Font("Calibri", Font.PLAIN, 26);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text28_Font = new Font("Poppins", Font.ITALIC, 16);
	protected static final Color _pck_rect_Fill_Color =  new Color(-1644314, true);

	/**
	 * Shape identifiers used as switch keys in onShapeClick and executeShapeControlAction; each
	 * value must be unique within this agent.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _button1 = 1;

	@AnyLogicInternalCodegenAPI
	protected static final int _pck_amt_chart = 2;

	@AnyLogicInternalCodegenAPI
	protected static final int _main_background_rect = 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _pck_rect = 4;

	@AnyLogicInternalCodegenAPI
	protected static final int _param_rectangle = 5;

	@AnyLogicInternalCodegenAPI
	protected static final int _param_text = 6;

	@AnyLogicInternalCodegenAPI
	protected static final int _param_line = 7;

	@AnyLogicInternalCodegenAPI
	protected static final int _component_entry4_text = 8;

	@AnyLogicInternalCodegenAPI
	protected static final int _component_entry3_text = 9;

	@AnyLogicInternalCodegenAPI
	protected static final int _component_entry5_text = 10;

	@AnyLogicInternalCodegenAPI
	protected static final int _component_entry1_text = 11;

	@AnyLogicInternalCodegenAPI
	protected static final int _component_entry2_text = 12;

	@AnyLogicInternalCodegenAPI
	protected static final int _states_rectangle = 13;

	@AnyLogicInternalCodegenAPI
	protected static final int _states_text = 14;

	@AnyLogicInternalCodegenAPI
	protected static final int _states_line = 15;

	@AnyLogicInternalCodegenAPI
	protected static final int _is_packing_state = 16;

	@AnyLogicInternalCodegenAPI
	protected static final int _pck_animation_title = 17;

	@AnyLogicInternalCodegenAPI
	protected static final int _pck_animation_fg = 18;

	@AnyLogicInternalCodegenAPI
	protected static final int _pck_animation_arc = 19;

	@AnyLogicInternalCodegenAPI
	protected static final int _func_rect = 20;

	@AnyLogicInternalCodegenAPI
	protected static final int _func_line = 21;

	@AnyLogicInternalCodegenAPI
	protected static final int _func_text = 22;

	@AnyLogicInternalCodegenAPI
	protected static final int _vars_rect = 23;

	@AnyLogicInternalCodegenAPI
	protected static final int _vars_text = 24;

	@AnyLogicInternalCodegenAPI
	protected static final int _var_line = 25;

	@AnyLogicInternalCodegenAPI
	protected static final int _met_rect = 26;

	@AnyLogicInternalCodegenAPI
	protected static final int _met_line = 27;

	@AnyLogicInternalCodegenAPI
	protected static final int _met_text = 28;

	@AnyLogicInternalCodegenAPI
	protected static final int _home_rect6 = 29;

	@AnyLogicInternalCodegenAPI
	protected static final int _rect_home6 = 30;

	@AnyLogicInternalCodegenAPI
	protected static final int _ITE_logo6 = 31;

	@AnyLogicInternalCodegenAPI
	protected static final int _comp_name_text6 = 32;

	@AnyLogicInternalCodegenAPI
	protected static final int _ext_plant_button = 33;

	@AnyLogicInternalCodegenAPI
	protected static final int _plant_rect_gv8 = 34;

	@AnyLogicInternalCodegenAPI
	protected static final int _tables_text_gv8 = 35;

	@AnyLogicInternalCodegenAPI
	protected static final int _home_img_globalView5 = 36;

	@AnyLogicInternalCodegenAPI
	protected static final int _pck_separator_rect = 37;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 38;

	@AnyLogicInternalCodegenAPI
	protected static final int _text28 = 39;

	@AnyLogicInternalCodegenAPI
	protected static final int _packline_animation = 40;

	/**
	 * One past the highest shape identifier in use.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 41;
	protected ShapeButton button1;

	/**
	 * Created in _createPersistentElementsAP0_xjal during doCreate, later than the other shapes.
	 * The hourly event refreshes it.
	 */
	protected BarChart pck_amt_chart;

	protected ShapeRectangle main_background_rect;

	protected ShapeRectangle pck_rect;

	protected ShapeRectangle param_rectangle;

	protected ShapeText param_text;

	protected ShapeLine param_line;

	protected ShapeText component_entry4_text;

	protected ShapeText component_entry3_text;

	protected ShapeText component_entry5_text;

	protected ShapeText component_entry1_text;

	protected ShapeText component_entry2_text;

	protected ShapeRectangle states_rectangle;

	protected ShapeText states_text;

	protected ShapeLine states_line;

	protected ShapeText is_packing_state;

	protected ShapeText pck_animation_title;

	protected ShapeText pck_animation_fg;

	protected ShapeArc pck_animation_arc;

	protected ShapeRectangle func_rect;

	protected ShapeLine func_line;

	protected ShapeText func_text;

	protected ShapeRectangle vars_rect;

	protected ShapeText vars_text;

	protected ShapeLine var_line;

	protected ShapeRectangle met_rect;

	protected ShapeLine met_line;

	protected ShapeText met_text;

	protected ShapeRectangle home_rect6;

	protected ShapeRectangle rect_home6;

	protected ShapeImage ITE_logo6;

	protected ShapeText comp_name_text6;

	protected ShapeRectangle ext_plant_button;

	protected ShapeRectangle plant_rect_gv8;

	protected ShapeText tables_text_gv8;

	protected ShapeImage home_img_globalView5;

	protected ShapeRectangle pck_separator_rect;

	protected ShapeRectangle rectangle;

	protected ShapeText text28;

	/**
	 * Tank shape bound as packing_entity's storage tank.
	 */
	protected StorageTank packline_animation;

	// Markup levels.
	protected Level level;

	private Level[] _getLevels_xjal;

	protected ShapeTopLevelPresentationGroup presentation;

	protected ShapeModelElementsGroup icon ;

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined(){
		return true;
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// Registers every persistent shape with the single level. It runs in doCreate after the
		// chart exists, because pck_amt_chart is in this list.
		level.addAll(new LevelElement[]{main_background_rect, pck_rect, param_rectangle, param_text, param_line, component_entry4_text, component_entry3_text, component_entry5_text, component_entry1_text, component_entry2_text, states_rectangle, states_text, states_line, is_packing_state, pck_animation_title, pck_animation_fg, packline_animation, pck_animation_arc, func_rect, func_line, func_text, vars_rect, vars_text, var_line, met_rect, met_line, met_text, button1, home_rect6, rect_home6, ITE_logo6, comp_name_text6, ext_plant_button, plant_rect_gv8, tables_text_gv8, home_img_globalView5, pck_separator_rect, pck_amt_chart, rectangle, text28});
	}

	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky){
		// Each handled click navigates to a view and returns false. The plant and home cases
		// dereference plant and root, which must be set by then.
		switch(_shape){
			case _pck_rect:{
				ShapeRectangle self = this.pck_rect;
				this.packline_viewArea.navigateTo();
				return false;
			}
			case _plant_rect_gv8:{
				ShapeRectangle self = this.plant_rect_gv8;
				this.plant.plant_view.navigateTo();
				return false;
			}
			case _home_img_globalView5:{
				ShapeImage self = this.home_img_globalView5;
				this.root.global_view.navigateTo();
				return false;
			}
		}
		return super.onShapeClick(_shape, index, clickx, clicky);
	}

	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int _shape, int index) {
		switch(_shape) {
			case _button1:{
				ShapeButton self = this.button1;
				// Traces each order's integer, code and object in the map's insertion order.
				for(productionOrderFG ord : machine_sequence.keySet()) {
					traceln(machine_sequence.get(ord) + " Ord: " + ord.code + "///" + ord);
				}
				return;
			}
		}
		super.executeShapeControlAction(_shape, index);
	}

	@AnyLogicInternalCodegenAPI
	private double _pck_amt_chart_DataItem0Value(){
		// Source of the chart's only data item.
		return this.amt_packed;
	}

	@AnyLogicInternalCodegenAPI
	private void _pck_animation_title_SetDynamicParams_xjal(ShapeText shape) {
		// Refreshed on each animation update, so renaming the line shows at once.
		shape.setText(this.name);
	}

	@AnyLogicInternalCodegenAPI
	private void _pck_animation_fg_SetDynamicParams_xjal(ShapeText shape) {
		// Shown only while an order is assigned, so the text is always the order's code when
		// visible.
		boolean visible = this.current_fg_order != null;
		shape.setVisible(visible);
		if(visible) {
			shape.setText(this.current_fg_order == null ? "Free" : this.current_fg_order.code);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _pck_animation_arc_SetDynamicParams_xjal(ShapeArc shape) {
		// The arc is visible only while busy.
		boolean visible = this.busy;
		shape.setVisible(visible);
	}

	@AnyLogicInternalCodegenAPI
	private void _comp_name_text6_SetDynamicParams_xjal(ShapeText shape) {
		shape.setText(this.root.company_name);
	}

	@AnyLogicInternalCodegenAPI
	private void _text28_SetDynamicParams_xjal(ShapeText shape) {
		// Shows the current model calendar date in the default format.
		shape.setText(format(this.date()));
	}

	public Level[] getLevels() {
		return	_getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// Placed at negative x, outside both 1200 by 800 view areas, beside the parameter, state,
		// function, variable and metric panels. Pressing it calls executeShapeControlAction with
		// _button1.
		button1 = new ShapeButton(this, false, -1450.0, 120.0, 130.0, 30.0, UtilitiesColor.controlDefault, true, _button1_Font, "print sequence"){
			@Override
			@com.anylogic.engine.AnyLogicInternalCodegenAPI
			public void action() {
				executeShapeControlAction(_button1, 0);
			}
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309895967657763L;
		};
		main_background_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 0.0, 0.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.whiteSmoke, 1200.0, 800.0, 10.0, 1.0, LINE_STYLE_SOLID);
		// The clickable flag is true, and onClick forwards to onShapeClick, which navigates to
		// packline_viewArea.
		pck_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0, 660.0, 0.0, 0.0, null, _pck_rect_Fill_Color, 120.0, 140.0, 10.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309878738554487L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_pck_rect, 0, clickx, clicky);
			}
		};
		param_rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -560.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		param_text = new ShapeText(SHAPE_DRAW_2D, false, -480.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "PARAMETERS", _param_text_Font, ALIGNMENT_LEFT);
		param_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -550.0, 40.0, 0.0, UtilitiesColor.black, 200.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		component_entry4_text = new ShapeText(SHAPE_DRAW_2D, false, 453.998, 276.747, 0.0, 0.0, UtilitiesColor.black, "COMPONENT 4", _component_entry4_text_Font, ALIGNMENT_LEFT);
		component_entry3_text = new ShapeText(SHAPE_DRAW_2D, false, 453.998, 231.591, 0.0, 0.0, UtilitiesColor.black, "COMPONENT 3", _component_entry3_text_Font, ALIGNMENT_LEFT);
		component_entry5_text = new ShapeText(SHAPE_DRAW_2D, false, 453.998, 321.903, 0.0, 0.0, UtilitiesColor.black, "COMPONENT 5", _component_entry5_text_Font, ALIGNMENT_LEFT);
		component_entry1_text = new ShapeText(SHAPE_DRAW_2D, false, 453.998, 141.28, 0.0, 0.0, UtilitiesColor.black, "COMPONENT 1", _component_entry1_text_Font, ALIGNMENT_LEFT);
		component_entry2_text = new ShapeText(SHAPE_DRAW_2D, false, 453.998, 186.436, 0.0, 0.0, UtilitiesColor.black, "COMPONENT 2", _component_entry2_text_Font, ALIGNMENT_LEFT);
		states_rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -800.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		states_text = new ShapeText(SHAPE_DRAW_2D, false, -710.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "STATES", _states_text_Font, ALIGNMENT_LEFT);
		states_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -790.0, 40.0, 0.0, UtilitiesColor.black, 200.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		is_packing_state = new ShapeText(SHAPE_DRAW_2D, false, -790.0, 80.0, 0.0, 0.0, UtilitiesColor.black, "curent_fg_order.being_packed", _is_packing_state_Font, ALIGNMENT_LEFT);
		pck_animation_title = new ShapeText(SHAPE_DRAW_2D, true, 60.0, 670.0, 0.0, 0.0, UtilitiesColor.black, "PLine", _pck_animation_title_Font, ALIGNMENT_CENTER){
			@Override
			public void updateDynamicProperties(){
				_pck_animation_title_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309878738554486L;
		};
		pck_animation_fg = new ShapeText(SHAPE_DRAW_2D, true, 60.0, 760.0, 0.0, 0.0, UtilitiesColor.black, "fg", _pck_animation_fg_Font, ALIGNMENT_CENTER){
			@Override
			public void updateDynamicProperties(){
				_pck_animation_fg_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309878738554487L;
		};
		pck_animation_arc = new ShapeArc(SHAPE_DRAW_2D3D, true, 60.159, 741.887, 0.0, 0.0, UtilitiesColor.black, null, 35.896, 35.896, 10.0, 0.0, -4.628613389341849, 3.0822515655484297, 2.0, LINE_STYLE_SOLID){
			@Override
			public void updateDynamicProperties(){
				_pck_animation_arc_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309878738554470L;
		};
		func_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -1030.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		func_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -1020.0, 40.0, 0.0, UtilitiesColor.black, 200.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		func_text = new ShapeText(SHAPE_DRAW_2D, false, -950.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "FUNCTIONS", _func_text_Font, ALIGNMENT_LEFT);
		vars_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -1260.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		vars_text = new ShapeText(SHAPE_DRAW_2D, false, -1180.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "VARIABLES", _vars_text_Font, ALIGNMENT_LEFT);
		var_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -1250.0, 40.0, 0.0, UtilitiesColor.black, 200.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		met_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -1490.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		met_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -1480.0, 40.0, 0.0, UtilitiesColor.black, 200.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		met_text = new ShapeText(SHAPE_DRAW_2D, false, -1410.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "METRICS", _met_text_Font, ALIGNMENT_LEFT);
		home_rect6 = new ShapeRectangle(SHAPE_DRAW_2D, false, 1140.0, 0.0, 0.0, 0.0, null, UtilitiesColor.gold, 60.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rect_home6 = new ShapeRectangle(SHAPE_DRAW_2D, false, 90.0, 0.0, 0.0, 0.0, null, UtilitiesColor.gainsboro, 1050.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		ITE_logo6 = new ShapeImage(this, SHAPE_DRAW_2D3D, false, 0.0, 0.0, 0.0, 0.0, 90.0, 60.0, "/cyvenia/", new String[]{"Logo.png",});
		comp_name_text6 = new ShapeText(SHAPE_DRAW_2D, false, 100.0, 20.0, 0.0, 0.0, UtilitiesColor.darkGray, "company_name", _comp_name_text6_Font, ALIGNMENT_LEFT){
			@Override
			public void updateDynamicProperties(){
				_comp_name_text6_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309896995249698L;
		};
		ext_plant_button = new ShapeRectangle(SHAPE_DRAW_2D, false, 630.0, 5.0, 0.0, 0.0, null, UtilitiesColor.teal, 170.0, 45.0, 10.0, 1.0, LINE_STYLE_SOLID);
		// Forwards clicks to onShapeClick, which navigates to the plant's view.
		plant_rect_gv8 = new ShapeRectangle(SHAPE_DRAW_2D, false, 635.0, 10.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 170.0, 45.0, 10.0, 2.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309896995249778L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_plant_rect_gv8, 0, clickx, clicky);
			}
		};
		tables_text_gv8 = new ShapeText(SHAPE_DRAW_2D, false, 725.0, 25.0, 0.0, 0.0, UtilitiesColor.black, "PLANT", _tables_text_gv8_Font, ALIGNMENT_CENTER);
		// Forwards clicks to onShapeClick, which navigates to the root's global view.
		home_img_globalView5 = new ShapeImage(this, SHAPE_DRAW_2D3D, false, 1150.0, 10.0, 0.0, 0.0, 40.0, 40.0, "/cyvenia/", new String[]{"house-32.png",}){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309896995249766L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_home_img_globalView5, 0, clickx, clicky);
			}
		};
		pck_separator_rect = new ShapeRectangle(SHAPE_DRAW_2D, false, 0.0, 440.0, 0.0, 0.0, null, UtilitiesColor.silver, 1200.0, 40.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 840.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 290.0, 40.0, 10.0, 1.0, LINE_STYLE_SOLID);
		text28 = new ShapeText(SHAPE_DRAW_2D, false, 901.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "DATE", _text28_Font, ALIGNMENT_LEFT){
			@Override
			public void updateDynamicProperties(){
				_text28_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 757309897264008759L;
		};
		// Created last in this method; packing_entity's setup reads it later, in doCreate.
		packline_animation = new StorageTank(this, SHAPE_DRAW_2D3D, true, 60.0, 740.0, 0.0, 75.0, 100.0, UtilitiesColor.silver);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Builds one data item whose update reads amt_packed. The chart calls it each time
		// updateData runs.
		List<DataItem> items = new ArrayList<DataItem>(1);
		items.add(new DataItem(){
			public void update(){
				this.setValue(_pck_amt_chart_DataItem0Value());
			}
		});
		List<String> titles = new ArrayList<String>(1);
		titles.add("Amount packed");
		List<Color> colors = new ArrayList<Color>(1);
		colors.add(UtilitiesColor.lightSlateBlue);
		pck_amt_chart = new BarChart(this, false, 560.0, 540.0, 230.0, 250.0, null, UtilitiesColor.silver, 80.0, 30.0, 80.0, 160.0, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 30.0, Chart.SOUTH, Chart.NORTH, Chart.SCALE_AUTO, 0.0, 0.0, 0.49, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, items, titles, colors);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal() {
		// The level and the array behind getLevels are created before the shapes; the shapes join
		// the level later, in _initialize_level_xjal.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[]{level };
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	// Constructor for declared agent.
	public Packline(Engine engine, Agent owner, AgentList<? extends Packline> ownerPopulation) {
		// Builds the embedded blocks and shapes immediately. Parameters, wiring and creation
		// follow later in doCreate.
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// Rebuilds references after an owner change; the reference setup in this class is empty.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// Blocks are instantiated before the persistent shapes. Parameter setup, creation and port
		// wiring wait until doCreate.
		component_entry1 = instantiate_component_entry1_xjal();
		component_entry2 = instantiate_component_entry2_xjal();
		component_entry3 = instantiate_component_entry3_xjal();
		component_entry4 = instantiate_component_entry4_xjal();
		component_entry5 = instantiate_component_entry5_xjal();
		pck_merge1 = instantiate_pck_merge1_xjal();
		pck_merge2 = instantiate_pck_merge2_xjal();
		pck_merge3 = instantiate_pck_merge3_xjal();
		pck_merge4 = instantiate_pck_merge4_xjal();
		component1_valve = instantiate_component1_valve_xjal();
		component2_valve = instantiate_component2_valve_xjal();
		component3_valve = instantiate_component3_valve_xjal();
		component4_valve = instantiate_component4_valve_xjal();
		component5_valve = instantiate_component5_valve_xjal();
		pck_main_valve = instantiate_pck_main_valve_xjal();
		packing_entity = instantiate_packing_entity_xjal();
		pck_bag_queue = instantiate_pck_bag_queue_xjal();
		bag_destroyer = instantiate_bag_destroyer_xjal();
		update_weight_source = instantiate_update_weight_source_xjal();
		update_weight_selectInput = instantiate_update_weight_selectInput_xjal();
		update_weight_sink = instantiate_update_weight_sink_xjal();
		update_weight_selectOutput = instantiate_update_weight_selectOutput_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}

	// Constructor for dynamically created agent.
	public Packline() {
	}

	// Constructor for dynamically created agent with parameters.
	public Packline(String name, String code, Plant plant, Main root) {
		// Marks the parameters as set so that default values are not applied over the ones
		// assigned here.
		markParametersAreSet();
		this.name = name;
		this.code = code;
		this.plant = plant;
		this.root = root;
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
	}

	/*
	 * Do not use this method explicitly. This is service method, which is invoked at agent construction to perform pre-creation activity.
	 */
	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		instantiatePopulations_xjal();
		// Resets the state variables before shapes, lists and blocks are set up.
		setupPlainVariables_Packline_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[] { level });
		// The three lists are filled from block fields created by the constructor; end_packing
		// iterates the entry and valve lists.
		UtilitiesCollection.addAll(pck_entry_list, new FluidEnter[]{component_entry1, component_entry2, component_entry3, component_entry4, component_entry5});
		UtilitiesCollection.addAll(pck_valve_list, new Valve[]{component1_valve, component2_valve, component3_valve, component4_valve, component5_valve});
		UtilitiesCollection.addAll(pck_merge_list, new FluidMerge[]{pck_merge1, pck_merge2, pck_merge3, pck_merge4});
		instantiatePopulations_xjal();
		icon = new ShapeModelElementsGroup(this, (com.anylogic.engine.presentation.ModelElementDescriptor[])getElementProperty("cyvenia.Packline.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		// Each block gets its parameters, then the empty pre-create hook, then createAsEmbedded.
		// Ports are connected only after every block has been created.
		setupParameters_component_entry1_xjal(component_entry1, null);
		doBeforeCreate_component_entry1_xjal(component_entry1, null);
		component_entry1.createAsEmbedded();
		setupParameters_component_entry2_xjal(component_entry2, null);
		doBeforeCreate_component_entry2_xjal(component_entry2, null);
		component_entry2.createAsEmbedded();
		setupParameters_component_entry3_xjal(component_entry3, null);
		doBeforeCreate_component_entry3_xjal(component_entry3, null);
		component_entry3.createAsEmbedded();
		setupParameters_component_entry4_xjal(component_entry4, null);
		doBeforeCreate_component_entry4_xjal(component_entry4, null);
		component_entry4.createAsEmbedded();
		setupParameters_component_entry5_xjal(component_entry5, null);
		doBeforeCreate_component_entry5_xjal(component_entry5, null);
		component_entry5.createAsEmbedded();
		setupParameters_pck_merge1_xjal(pck_merge1, null);
		doBeforeCreate_pck_merge1_xjal(pck_merge1, null);
		pck_merge1.createAsEmbedded();
		setupParameters_pck_merge2_xjal(pck_merge2, null);
		doBeforeCreate_pck_merge2_xjal(pck_merge2, null);
		pck_merge2.createAsEmbedded();
		setupParameters_pck_merge3_xjal(pck_merge3, null);
		doBeforeCreate_pck_merge3_xjal(pck_merge3, null);
		pck_merge3.createAsEmbedded();
		setupParameters_pck_merge4_xjal(pck_merge4, null);
		doBeforeCreate_pck_merge4_xjal(pck_merge4, null);
		pck_merge4.createAsEmbedded();
		setupParameters_component1_valve_xjal(component1_valve, null);
		doBeforeCreate_component1_valve_xjal(component1_valve, null);
		component1_valve.createAsEmbedded();
		setupParameters_component2_valve_xjal(component2_valve, null);
		doBeforeCreate_component2_valve_xjal(component2_valve, null);
		component2_valve.createAsEmbedded();
		setupParameters_component3_valve_xjal(component3_valve, null);
		doBeforeCreate_component3_valve_xjal(component3_valve, null);
		component3_valve.createAsEmbedded();
		setupParameters_component4_valve_xjal(component4_valve, null);
		doBeforeCreate_component4_valve_xjal(component4_valve, null);
		component4_valve.createAsEmbedded();
		setupParameters_component5_valve_xjal(component5_valve, null);
		doBeforeCreate_component5_valve_xjal(component5_valve, null);
		component5_valve.createAsEmbedded();
		setupParameters_pck_main_valve_xjal(pck_main_valve, null);
		doBeforeCreate_pck_main_valve_xjal(pck_main_valve, null);
		pck_main_valve.createAsEmbedded();
		setupParameters_packing_entity_xjal(packing_entity, null);
		doBeforeCreate_packing_entity_xjal(packing_entity, null);
		packing_entity.createAsEmbedded();
		setupParameters_pck_bag_queue_xjal(pck_bag_queue, null);
		doBeforeCreate_pck_bag_queue_xjal(pck_bag_queue, null);
		pck_bag_queue.createAsEmbedded();
		setupParameters_bag_destroyer_xjal(bag_destroyer, null);
		doBeforeCreate_bag_destroyer_xjal(bag_destroyer, null);
		bag_destroyer.createAsEmbedded();
		setupParameters_update_weight_source_xjal(update_weight_source, null);
		doBeforeCreate_update_weight_source_xjal(update_weight_source, null);
		update_weight_source.createAsEmbedded();
		setupParameters_update_weight_selectInput_xjal(update_weight_selectInput, null);
		doBeforeCreate_update_weight_selectInput_xjal(update_weight_selectInput, null);
		update_weight_selectInput.createAsEmbedded();
		setupParameters_update_weight_sink_xjal(update_weight_sink, null);
		doBeforeCreate_update_weight_sink_xjal(update_weight_sink, null);
		update_weight_sink.createAsEmbedded();
		setupParameters_update_weight_selectOutput_xjal(update_weight_selectOutput, null);
		doBeforeCreate_update_weight_selectOutput_xjal(update_weight_selectOutput, null);
		update_weight_selectOutput.createAsEmbedded();
		// Each entry feeds the valve with the same number.
		component1_valve.in.connect(component_entry1.out);
		component2_valve.in.connect(component_entry2.out);
		component3_valve.in.connect(component_entry3.out);
		component4_valve.in.connect(component_entry4.out);
		component5_valve.in.connect(component_entry5.out);
		// Valve 1 and merge outputs feed each in1 input down the chain.
		pck_merge1.in1.connect(component1_valve.out);
		pck_merge2.in1.connect(pck_merge1.out);
		pck_merge3.in1.connect(pck_merge2.out);
		pck_merge4.in1.connect(pck_merge3.out);
		// Valves 2 to 5 enter the chain at the in2 input of merges 1 to 4.
		component2_valve.out.connect(pck_merge1.in2);
		component3_valve.out.connect(pck_merge2.in2);
		component4_valve.out.connect(pck_merge3.in2);
		component5_valve.out.connect(pck_merge4.in2);
		pck_main_valve.in.connect(pck_merge4.out);
		// The main valve is input 1 of the select-input and the weight source is input 2; the
		// select-input's output is the packer's only inlet.
		update_weight_selectInput.in1.connect(pck_main_valve.out);
		// Bags leave the packer into the select-output. The true branch goes to the queue and
		// destroyer; the false branch goes to update_weight_sink.
		update_weight_selectOutput.in.connect(packing_entity.out);
		bag_destroyer.in.connect(pck_bag_queue.out);
		update_weight_source.out.connect(update_weight_selectInput.in2);
		update_weight_sink.in.connect(update_weight_selectOutput.outF);
		update_weight_selectInput.out.connect(packing_entity.in);
		update_weight_selectOutput.outT.connect(pck_bag_queue.in);
		// Applies initial conditions only after all blocks are created and wired.
		setupInitialConditions_xjal(Packline.class);
		_createPersistentElementsBS0_xjal();
	}

	/*
	 * Do not use this method explicitly. This is service method, which is invoked before agent start.
	 */
	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		// The chart event starts before the blocks, so the refresh at time 0 is already scheduled
		// when flow begins.
		_pck_amt_chart_autoUpdateEvent_xjal.start();
		component_entry1.startAsEmbedded();
		component_entry2.startAsEmbedded();
		component_entry3.startAsEmbedded();
		component_entry4.startAsEmbedded();
		component_entry5.startAsEmbedded();
		pck_merge1.startAsEmbedded();
		pck_merge2.startAsEmbedded();
		pck_merge3.startAsEmbedded();
		pck_merge4.startAsEmbedded();
		component1_valve.startAsEmbedded();
		component2_valve.startAsEmbedded();
		component3_valve.startAsEmbedded();
		component4_valve.startAsEmbedded();
		component5_valve.startAsEmbedded();
		pck_main_valve.startAsEmbedded();
		packing_entity.startAsEmbedded();
		pck_bag_queue.startAsEmbedded();
		bag_destroyer.startAsEmbedded();
		update_weight_source.startAsEmbedded();
		update_weight_selectInput.startAsEmbedded();
		update_weight_sink.startAsEmbedded();
		update_weight_selectOutput.startAsEmbedded();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Packline_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Packline_xjal() {
		// Initial state: idle, not preparing, no order or conveyor, bag size 1.0 and zero totals.
		this.current_fg_order = null;
		this.finished_packing = false;
		this.busy = false;
		this.current_conveyor = null;
		this.preparing = false;
		this.order_bag_size = 1.0d;
		this.orders_packed = 0;
		this.amt_packed = 0.0d;
	}

	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0d, Packline.LINE_STYLE_SOLID, Packline.ARROW_NONE, 0d);

	/**
	 * Standard agent links, drawn with the shared settings: not shown by default, black, solid, no
	 * arrow.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 757309878741912178L;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		// Links are drawn only in the pass beneath agents.
		if (underAgents) {
			animator.drawLink(this, connections, true, true);
		}
	}

	@Override
	public List<Object> getEmbeddedObjects()
	{
		// The base list may be null, in which case a new list is made. The 22 blocks are appended
		// in declaration order.
		List<Object> list = super.getEmbeddedObjects();
		if(list == null)
		{
			list = new LinkedList<Object>();
		}

		list.add(this.component_entry1);
		list.add(this.component_entry2);
		list.add(this.component_entry3);
		list.add(this.component_entry4);
		list.add(this.component_entry5);
		list.add(this.pck_merge1);
		list.add(this.pck_merge2);
		list.add(this.pck_merge3);
		list.add(this.pck_merge4);
		list.add(this.component1_valve);
		list.add(this.component2_valve);
		list.add(this.component3_valve);
		list.add(this.component4_valve);
		list.add(this.component5_valve);
		list.add(this.pck_main_valve);
		list.add(this.packing_entity);
		list.add(this.pck_bag_queue);
		list.add(this.bag_destroyer);
		list.add(this.update_weight_source);
		list.add(this.update_weight_selectInput);
		list.add(this.update_weight_sink);
		list.add(this.update_weight_selectOutput);
		return list;
	}

	@Override
	public AgentList<? extends Packline> getPopulation() {
		return super.getPopulation();
	}

	@Override
	public List<? extends Packline> agentsInRange(double distance)
	{
		return (List<? extends Packline>)super.agentsInRange(distance);
	}

	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public boolean isLoggingToDB(EventOriginator e) {
		// The chart refresh event is excluded from database logging; other events follow the base
		// class.
		if (e == _pck_amt_chart_autoUpdateEvent_xjal) return false;
		return super.isLoggingToDB(e);
	}

	@Override
	@com.anylogic.engine.AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// Destroys the chart event and every block before the base agent.
		_pck_amt_chart_autoUpdateEvent_xjal.onDestroy();
		component_entry1.onDestroy();
		component_entry2.onDestroy();
		component_entry3.onDestroy();
		component_entry4.onDestroy();
		component_entry5.onDestroy();
		pck_merge1.onDestroy();
		pck_merge2.onDestroy();
		pck_merge3.onDestroy();
		pck_merge4.onDestroy();
		component1_valve.onDestroy();
		component2_valve.onDestroy();
		component3_valve.onDestroy();
		component4_valve.onDestroy();
		component5_valve.onDestroy();
		pck_main_valve.onDestroy();
		packing_entity.onDestroy();
		pck_bag_queue.onDestroy();
		bag_destroyer.onDestroy();
		update_weight_source.onDestroy();
		update_weight_selectInput.onDestroy();
		update_weight_sink.onDestroy();
		update_weight_selectOutput.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish(){
		// The base agent finishes first, then each block in declaration order.
		super.doFinish();
		component_entry1.doFinish();
		component_entry2.doFinish();
		component_entry3.doFinish();
		component_entry4.doFinish();
		component_entry5.doFinish();
		pck_merge1.doFinish();
		pck_merge2.doFinish();
		pck_merge3.doFinish();
		pck_merge4.doFinish();
		component1_valve.doFinish();
		component2_valve.doFinish();
		component3_valve.doFinish();
		component4_valve.doFinish();
		component5_valve.doFinish();
		pck_main_valve.doFinish();
		packing_entity.doFinish();
		pck_bag_queue.doFinish();
		bag_destroyer.doFinish();
		update_weight_source.doFinish();
		update_weight_selectInput.doFinish();
		update_weight_sink.doFinish();
		update_weight_selectOutput.doFinish();
	}
}
