/*
 * Models a tote as an AnyLogic agent that holds `amount` kilograms of material in an embedded
 * fluid chain: enter → tank → valve → select output, which splits to an exit port and a dispose
 * block. The tank's capacity and initial amount both come from `amount`, so a tote starts full,
 * and its valve starts closed. `setup_dump` connects the exit to a Bin and dispenses into it. When
 * the dispense finishes, the valve's `onDispensed` handler books the amount against the current CF
 * order, detaches from the bin and moves the order to the plant's finished list.
 * `connect_to_pline_i` instead feeds a packing line at the SKU's packing rate; when the tank
 * empties while that line still needs product, the tote asks the plant for another tote and
 * retries every 5 seconds via `look_for_new_tote` until one is found.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AmountUnits;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DynamicEvent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.FlowRateUnits;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.fluid.FluidDispose;
import com.anylogic.libraries.fluid.FluidEnter;
import com.anylogic.libraries.fluid.FluidExit;
import com.anylogic.libraries.fluid.FluidSelectOutput;
import com.anylogic.libraries.fluid.Tank;
import com.anylogic.libraries.fluid.Valve;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Agent whose owner is either `Main` or a `Plant` (see `get_Main` and `get_Plant`); the public
 * reference fields below are set by outside code between creation and use.
 */
public class Tote extends Agent {

	/**
	 *  Component formula
	 */
	public ComponentFormula component_formula;

	/**
	 *  Amount
	 */
	public double amount;

	/**
	 *  Facility code
	 */
	public String facility;

	/**
	 * Static cache shared by every `Tote`: `getParameterNames` fills it on first call, then
	 * returns the same array.
	 */
	@AnyLogicInternalCodegenAPI private static String[] parameterNames;

	// variables
	/**
	 *  Current CF order being processed
	 */
	public productionOrderCF current_cf_order;

	/**
	 *  Reference to the plant
	 */
	public Plant plant;

	/**
	 *  If the tote is occupied with finished good (otherwise null)
	 */
	public productionOrderFG toted_finishedGood;

	/**
	 *  Assigned finished good (if empty tote picked up for projection)
	 */
	public productionOrderFG assigned_fg;

	/**
	 *  Connected bin (if totes CF inventory until needed)
	 */
	public Bin connectedBin;

	/**
	 *  If a CF order initiated tote pick up, it will have an assigned CF order here
	 */
	public productionOrderCF assigned_cf_ord;

	/**
	 *  Assigned packing line
	 */
	public Packline assigned_pline_i;

	/**
	 *  Events
	 */
	public static class look_for_new_tote extends DynamicEvent {

		/**
		 * Relative form: `dt` is a delay from now, because `absolute` is passed as false.
		 */
		public look_for_new_tote(Tote agent, double dt) {
			this(agent, dt, false);
		};

		public look_for_new_tote(Tote agent, double dt, TimeUnits units) {
			this(agent, dt, units, false);
		};

		/**
		 * When `absolute` is true, `t` is a model time point rather than a delay from now.
		 */
		public look_for_new_tote(Tote agent, double t, boolean absolute) {
			super(agent, t, absolute);
		};

		public look_for_new_tote(Tote agent, double t, TimeUnits units, boolean absolute) {
			super(agent, t, units, absolute);
		};


		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 579279741761367759L;

		/**
		 *  Re-schedule event ("look for new tote") to try to find available tote (if one is not found when a batch is dumped)
		 */
		@AnyLogicInternalCodegenAPI
		@Override public void execute() {
			// Runs the base event logic first, then delegates to the owning tote. A dynamic event
			// fires once, so a further retry needs a newly created event.
			super.execute();
			((Tote) getAgent()).on_look_for_new_tote_xjal();
		}

	}

	/**
	 * Default for `component_formula` is null, so a tote built without parameters has no formula.
	 */
	@AnyLogicInternalCodegenAPI public ComponentFormula _component_formula_DefaultValue_xjal() { return (ComponentFormula)null; }

	/**
	 * Reference comparison: passing the same object returns before `onChange()`. A different
	 * object always triggers both the parameter hook and the agent's `onChange`.
	 */
	public void set_component_formula(ComponentFormula value) {
		if (value == this.component_formula) return;
		ComponentFormula oldValue = this.component_formula;
		this.component_formula = value;
		onChange_component_formula_xjal(oldValue);
		onChange();
	}

	/**
	 * Passes the current value as the "old" value, so the hook sees old and new as equal.
	 */
	protected void onChange_component_formula() { onChange_component_formula_xjal(this.component_formula); };

	@AnyLogicInternalCodegenAPI protected void onChange_component_formula_xjal(ComponentFormula oldValue) {}

	/**
	 * Default `amount` of 1.0; the tank reads it in kilograms (see the tank's
	 * `getUnitsForCodeOf_capacity`).
	 */
	@AnyLogicInternalCodegenAPI public double _amount_DefaultValue_xjal() { return 1.0; }

	/**
	 * Exact double comparison: setting the same value skips the tank resize in
	 * `onChange_amount_xjal`. Any other value, even 1.0 to 1.0000001, resizes and refills the
	 * tank's settings.
	 */
	public void set_amount(double value) {
		if (value == this.amount) return;
		double oldValue = this.amount;
		this.amount = value;
		onChange_amount_xjal(oldValue);
		onChange();
	}

	/**
	 * Re-applies the tank sizing from the current `amount` without changing it, e.g. after
	 * `amount` was assigned directly.
	 */
	protected void onChange_amount() { onChange_amount_xjal(this.amount); };

	/**
	 *  Change below when "amount" is changed
	 */

	@AnyLogicInternalCodegenAPI protected void onChange_amount_xjal(double oldValue) {
		// change capacity and initial amount of the internal tote tank here
		tote_tank.set_capacity(KILOGRAM.convertTo(amount, CUBIC_METER));
		// Capacity and initial amount are both the amount in kilograms converted to the tank's
		// cubic-meter units, so the tank is sized to be exactly full. set_amount and
		// onChange_amount run this.
		// setParameter with callOnChange false leaves the tank unchanged.
		tote_tank.set_initialAmount(KILOGRAM.convertTo(amount, CUBIC_METER));
	}

	/**
	 * Default facility code used when no value is supplied.
	 */
	@AnyLogicInternalCodegenAPI public String _facility_DefaultValue_xjal() { return "facility code"; }

	/**
	 * Compares string references, so a different `String` object with equal text still counts as a
	 * change and fires `onChange`.
	 */
	public void set_facility(String value) {
		if (value == this.facility) return;
		String oldValue = this.facility;
		this.facility = value;
		onChange_facility_xjal(oldValue);
		onChange();
	}

	protected void onChange_facility() { onChange_facility_xjal(this.facility); };

	@AnyLogicInternalCodegenAPI protected void onChange_facility_xjal(String oldValue) {}

	/**
	 * Assigns fields directly rather than through setters, so no tank resizing happens here; the
	 * tank takes `amount` later in `doCreate` via `setupParameters_tote_tank_xjal`.
	 */
	@Override public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		component_formula = _component_formula_DefaultValue_xjal();
		amount = _amount_DefaultValue_xjal();
		facility = _facility_DefaultValue_xjal();
	};

	@SuppressWarnings("unchecked")
		@Override public boolean setParameter(String name, Object value, boolean callOnChange){
		String key = name;
		// Switches on the name's hash, then confirms with `equals`, so a colliding hash with
		// another name falls through to the superclass. With `callOnChange` true the setter runs
		// and its side effects apply. For example, `setParameter("amount", 20, true)` calls
		// `set_amount(20.0)` and resizes the tank, while false only stores 20.0. Numeric values of
		// any `Number` type are accepted via `doubleValue`.
		switch(key.hashCode()){
			case -1413853096:
				if (key.equals("amount"))
				{
					if(callOnChange) set_amount(((Number)value).doubleValue());
					else amount = ((Number)value).doubleValue();
					return true;
				}
				break;
			case 360957988:
				if (key.equals("component_formula"))
				{
					if(callOnChange) set_component_formula((ComponentFormula)value);
					else component_formula = (ComponentFormula)value;
					return true;
				}
				break;
			case 501116579:
				if (key.equals("facility"))
				{
					if(callOnChange) set_facility((String)value);
					else facility = (String)value;
					return true;
				}
				break;

			default:
				break;

		}
		return super.setParameter(name, value, callOnChange);

	};

	@SuppressWarnings("unchecked")
		@Override public <T> T getParameter(String name){
		String key = name;
		// Returns `amount` boxed as `Double`. The unchecked cast to `T` means a caller expecting
		// another type gets a `ClassCastException` at its own assignment, not here. Unknown names
		// go to the superclass.
		switch(key.hashCode()){
			case -1413853096:
				if (key.equals("amount"))
				{
					return (T)(Double)(amount);
				}
				break;
			case 360957988:
				if (key.equals("component_formula"))
				{
					return (T)(component_formula);
				}
				break;
			case 501116579:
				if (key.equals("facility"))
				{
					return (T)(facility);
				}
				break;

			default:
				break;

		}
		return super.getParameter(name);

	};

	@SuppressWarnings("unchecked")
		@Override public String[] getParameterNames(){
		// Built once per class: inherited names come first, then `component_formula`, `amount` and
		// `facility` in that order.
		if(parameterNames == null){
			List<String> paramNames = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			paramNames.add("component_formula");
			paramNames.add("amount");
			paramNames.add("facility");
			parameterNames = paramNames.toArray(new String[paramNames.size()]);

		}
		return parameterNames;

	};

	/**
	 * One descriptor map for the class, shared by all instances through `getElementDesciptors`.
	 */
	@AnyLogicInternalCodegenAPI private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Tote.class);

	@AnyLogicInternalCodegenAPI public Map<String, IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }

	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)  public static final Scale scale = new Scale(10);
	public Scale getScale() { return scale; }

	@AnyLogicInternalCodegenAPI protected static final int STATECHART_COUNT = 0;

	// embedded objects

	public Valve valve_out;
	/**
	 * These fluid blocks are created in `instantiateBaseStructureThis_xjal`, configured and wired
	 * in `doCreate`, started in `doStart`, and torn down in `onDestroy` and `doFinish`.
	 */
	public FluidEnter tote_enter;
	public FluidExit tote_exit;
	/**
	 * Holds the tote's contents; its `onEmpty` drives the packing-line hand-off in
	 * `_tote_tank_onEmpty_xjal`.
	 */
	public Tank tote_tank;
	public FluidDispose tote_dispose;
	public FluidSelectOutput fluidSelectOutput;


	/**
	 *  Events
	 */
	public look_for_new_tote create_look_for_new_tote(double dt) {
		// Constructing the event schedules it `dt` model time units ahead; callers may ignore the
		// returned handle.
		return new look_for_new_tote(this, dt);
	}
	public look_for_new_tote create_look_for_new_tote(double dt, TimeUnits units) {
		return new look_for_new_tote(this, dt, units);
	}
	/**
	 * Schedules at absolute model time `t` rather than after a delay.
	 */
	@AnyLogicInternalAPI public look_for_new_tote create_look_for_new_tote_absoluteTime_xjal(double t) {
		return new look_for_new_tote(this, t, true);
	}

	/**
	 *  Event code
	 */
	/**
	 *  Retries picking a tote for the assigned packing line
	 */
	@AnyLogicInternalCodegenAPI public void on_look_for_new_tote_xjal() {
		// See if a tote is available (otherwise re-schedule)
		Tote newTote = plant.pick_tote_i(this.toted_finishedGood, false);
		// A found tote takes over this tote's packing line and connects and opens itself; this
		// tote stays disconnected.
		if ( newTote != null ){
			newTote.assigned_pline_i=this.assigned_pline_i;
			newTote.connect_to_pline_i();
		} else {
			// No tote is available yet, so a fresh event retries in 5 seconds. Retries repeat
			// without limit until the plant returns a tote.
			create_look_for_new_tote(5, SECOND); // 5 seconds from now
		}
	}

	/**
	 *  Other code
	 */
	@Override public String getNameOf(Agent ao) {
		// Maps each embedded block to its field name by identity; any other agent is resolved by
		// the superclass.
		if (ao == valve_out)
			return "valve_out";
		if (ao == tote_enter)
			return "tote_enter";
		if (ao == tote_exit)
			return "tote_exit";
		if (ao == tote_tank)
			return "tote_tank";
		if (ao == tote_dispose)
			return "tote_dispose";
		if (ao == fluidSelectOutput)
			return "fluidSelectOutput";
		return super.getNameOf(ao);
	}

	@Override public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}

	@Override public String getNameOf(AgentList<?> aolist) {
		return super.getNameOf(aolist);
	}

	@Override public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		return super.getAnimationSettingsOf(aolist);
	}

	/**
	 * The anonymous subclass reports its open rate in tons per second for code values and forwards
	 * completion of a dispense to the tote's `_valve_out_onDispensed_xjal`.
	 */
	protected Valve instantiate_valve_out_xjal() {
		Valve valve = new Valve(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 579279738804206302L;
			@AnyLogicInternalCodegenAPI public FlowRateUnits getUnitsForCodeOf_openRate() { return TON_PER_SECOND; }

			public void onDispensed(double amount) {
				Tote.this._valve_out_onDispensed_xjal(this, amount);
			};

		};
		return valve;
	};

	private void setupParameters_valve_out_xjal(Valve valve, TableInput table) {
		valve.maxOpenRate = valve._maxOpenRate_DefaultValue_xjal();
		// An initial rate of 0.5 tons per second is stored internally as cubic meters per second.
		// `setup_dump` and `connect_to_pline_i` replace it through `set_openRate` before material
		// moves.
		valve.openRate = 0.5; valve.openRate = TON_PER_SECOND.convertTo(valve.openRate, CUBIC_METER_PER_SECOND);
		// Starts closed, so nothing leaves the full tank until `setup_dump` dispenses or
		// `connect_to_pline_i` opens the valve.
		valve.closed = true;
		valve.showBatchesInFlowchart = valve._showBatchesInFlowchart_DefaultValue_xjal();
		valve.actionOnPortion = valve._actionOnPortion_DefaultValue_xjal();
		valve.portionSize = valve._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_valve_out_xjal(Valve valve, TableInput table) {
	};

	protected FluidEnter instantiate_tote_enter_xjal() {
		FluidEnter enter = new FluidEnter(getEngine(), this, null);
		return enter;
	};

	private void setupParameters_tote_enter_xjal(FluidEnter enter, TableInput table) {
		enter.limitRateOut = enter._limitRateOut_DefaultValue_xjal();
		enter.maxRateOut = enter._maxRateOut_DefaultValue_xjal();
		enter.showBatchesInFlowchart = enter._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_tote_enter_xjal(FluidEnter enter, TableInput table) {
	};

	/**
	 * `tote_exit` is left unconnected here; at run time it is connected to a bin entry or a
	 * packing-line entry and disconnected again when the transfer ends.
	 */
	protected FluidExit instantiate_tote_exit_xjal() {
		FluidExit exit = new FluidExit(getEngine(), this, null);
		return exit;
	};

	private void setupParameters_tote_exit_xjal(FluidExit exit, TableInput table) {
		exit.fluidEnter = exit._fluidEnter_DefaultValue_xjal();
		exit.showBatchesInFlowchart = exit._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_tote_exit_xjal(FluidExit exit, TableInput table) {
	};

	/**
	 * Capacity and initial amount are given in kilograms in code, and `onEmpty` is forwarded to
	 * the tote's handler.
	 */
	protected Tank instantiate_tote_tank_xjal() {
		Tank tank = new Tank(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 579279738804206218L;
			@AnyLogicInternalCodegenAPI public AmountUnits getUnitsForCodeOf_capacity() { return KILOGRAM; }
			@AnyLogicInternalCodegenAPI public AmountUnits getUnitsForCodeOf_initialAmount() { return KILOGRAM; }

			public void onEmpty() {
				Tote.this._tote_tank_onEmpty_xjal(this);
			};

		};
		return tank;
	};

	private void setupParameters_tote_tank_xjal(Tank tank, TableInput table) {
		// Reads `amount` at creation time, so `amount` must already hold its final value by
		// `doCreate`, e.g. via the parameter constructor. Capacity equal to initial amount means
		// the tank starts exactly full.
		tank.capacity = amount; tank.capacity=KILOGRAM.convertTo(tank.capacity, CUBIC_METER);
		tank.initialAmount = amount; tank.initialAmount=KILOGRAM.convertTo(tank.initialAmount, CUBIC_METER);
		tank.limitRateOut = tank._limitRateOut_DefaultValue_xjal();
		tank.maxRateOut = tank._maxRateOut_DefaultValue_xjal();
		tank.customPriority = tank._customPriority_DefaultValue_xjal();
		tank.priorityOutCustom = tank._priorityOutCustom_DefaultValue_xjal();
		tank.customInitialBatch = tank._customInitialBatch_DefaultValue_xjal();
		tank.initialBatch = tank._initialBatch_DefaultValue_xjal();
		tank.customInitialBatchColor = tank._customInitialBatchColor_DefaultValue_xjal();
		tank.modeOutputBatch = tank._modeOutputBatch_DefaultValue_xjal();
		tank.customOutputBatchColor = tank._customOutputBatchColor_DefaultValue_xjal();
		tank.storageTank = tank._storageTank_DefaultValue_xjal();
		tank.showBatchesInFlowchart = tank._showBatchesInFlowchart_DefaultValue_xjal();
		tank.actionOnAbove = tank._actionOnAbove_DefaultValue_xjal();
		tank.actionOnBelow = tank._actionOnBelow_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_tote_tank_xjal(Tank tank, TableInput table) {
	};

	protected FluidDispose instantiate_tote_dispose_xjal() {
		FluidDispose dispose = new FluidDispose(getEngine(), this, null);
		return dispose;
	};

	private void setupParameters_tote_dispose_xjal(FluidDispose dispose, TableInput table) {
		dispose.showBatchesInFlowchart = dispose._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_tote_dispose_xjal(FluidDispose dispose, TableInput table) {
	};

	protected FluidSelectOutput instantiate_fluidSelectOutput_xjal() {
		FluidSelectOutput selectOutput = new FluidSelectOutput(getEngine(), this, null);
		return selectOutput;
	};

	/**
	 * Whether flow goes to `out1` (`tote_exit`) or `out2` (`tote_dispose`) follows this block's
	 * default selection settings.
	 */
	private void setupParameters_fluidSelectOutput_xjal(FluidSelectOutput selectOutput, TableInput table) {
		selectOutput.selectOnCondition = selectOutput._selectOnCondition_DefaultValue_xjal();
		selectOutput.selectOutput1 = selectOutput._selectOutput1_DefaultValue_xjal();
		selectOutput.limitRateOut = selectOutput._limitRateOut_DefaultValue_xjal();
		selectOutput.maxRateOut = selectOutput._maxRateOut_DefaultValue_xjal();
		selectOutput.showBatchesInFlowchart = selectOutput._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_fluidSelectOutput_xjal(FluidSelectOutput selectOutput, TableInput table) {
	};

	/**
	 * Runs when the valve finishes the dispense requested in `setup_dump`, so `current_cf_order`
	 * and `connectedBin` must be non-null. Both branches add the passed amount to
	 * `amount_dumped_from_inv`. Without an `assigned_fg`, the remainder is measured against
	 * `amount_from_inventory`; with one, against `amount_to_produce`. For example, 100 from
	 * inventory, 60 already dumped and 40 passed gives 100 dumped and 0 left.
	 */
	private void _valve_out_onDispensed_xjal(Valve valve, double amount) {
		double amount_left=0;
		if (assigned_fg==null){
			current_cf_order.amount_dumped_from_inv+=valve.amountPassed();
			amount_left = current_cf_order.amount_from_inventory - current_cf_order.amount_dumped_from_inv;
		} else {
			current_cf_order.amount_dumped_from_inv+=valve.amountPassed();
			amount_left = current_cf_order.amount_to_produce - current_cf_order.amount_dumped_from_inv;
		}
		// Cuts the flow path first, then clears both sides of the tote–bin link that `setup_dump`
		// set, so the bin is free for another tote.
		tote_exit.disconnect();
		connectedBin.connected_to_tote=false;
		connectedBin.current_tote=null;
		// Updates the plant that owns the bin rather than this tote's `plant` field: the order
		// moves from in-process to finished and its CF leaves the dumping list.
		connectedBin.plant.finished_cf_orders.add(this.current_cf_order);
		connectedBin.plant.cf_orders_in_process.remove(this.current_cf_order);
		connectedBin.plant.dumping_CFs.remove(this.current_cf_order.CF);
		// Plant and model-wide dumped totals only count dumps from totes carrying neither a toted
		// finished good nor an assigned finished good.
		if (toted_finishedGood==null&&assigned_fg==null){connectedBin.plant.amt_dumped+=valve.amountPassed();
			main.total_amt_dumped+=valve.amountPassed();}
		// Stamps the CF order's end with the current model date.
		current_cf_order.cf_prod_end_date=date();
		// Clears the valve's counters so `amountPassed` on a later dispense from this tote starts
		// from zero instead of including this one.
		valve_out.resetStats();
	};

	/**
	 * Called when the tank runs dry; only totes feeding a finished good through a packing line
	 * take part.
	 */
	private void _tote_tank_onEmpty_xjal(Tank tank) {
		if (toted_finishedGood==null)return;// nothing to do for totes not carrying a finished good
		// Treated as disconnected when there is no assigned line or the line has no current
		// finished-good order.
		boolean disconnected = assigned_pline_i==null||assigned_pline_i.current_fg_order==null;
		// The run counts as done once `amount_produced + TOLERANCE` exceeds `amount_to_produce`.
		// For example, with 500 to produce, 499.5 produced and a TOLERANCE of 1, 500 < 500.5 holds
		// and no replacement is sought.
		boolean enoughRun = disconnected||(assigned_pline_i.current_fg_order.amount_to_produce<assigned_pline_i.current_fg_order.amount_produced+main.TOLERANCE);
		// The line still needs product, so this tote detaches and a replacement is requested using
		// the same pick-or-retry logic as the `look_for_new_tote` event.
		if (!disconnected&&!enoughRun){
			tote_exit.disconnect();
			//Try for new totes
			Tote newTote = plant.pick_tote_i(this.toted_finishedGood, false);
			if ( newTote != null ){
				newTote.assigned_pline_i=this.assigned_pline_i;
				newTote.connect_to_pline_i();
			} else {
				create_look_for_new_tote(5, SECOND); // 5 seconds from now
			}
		} else{
			// Nothing more is needed from a tote, so it only detaches from the line.
			tote_exit.disconnect();
		}

	};

	/**
	 *  Functions
	 */
	/**
	 *  Dumps this tote into the bin
	 */
	void setup_dump(Bin bin, productionOrderCF cfOrd, double amt){
		// `onDispensed` reads `current_cf_order`; `assigned_cf_ord` records the same order. The
		// open rate set next divides `tote_to_bin_rate` by 3600 into the valve's per-second units.
		this.current_cf_order=cfOrd;
		this.assigned_cf_ord=cfOrd;
		// set the valve rate at draw time
		valve_out.set_openRate(main.tote_to_bin_rate/3600.0);
		// connect
		tote_exit.connect(bin.bin_entry);
		// Links both ways: the bin's `current_tote` points back to this tote until `onDispensed`
		// clears it.
		connectedBin=bin;
		connectedBin.current_tote=this;
		// Caps the request at what the tank holds, e.g. `amt` 120 with 80 in the tank dispenses
		// 80. The valve's `onDispensed` then ends the transfer.
		valve_out.dispense(Math.min(amt,tote_tank.amount()));
	}
	/**
	 *  Connects to packline and starts draw
	 */
	void connect_to_pline_i(){
		// Requires `assigned_pline_i` and `toted_finishedGood` to be set; the tote always feeds
		// the line's first entry in `pck_entry_list`.
		tote_exit.connect(this.assigned_pline_i.pck_entry_list.get(0));
		// Looks up this line's packing rate for the SKU and divides by 3600 into per-second units,
		// e.g. 7200 becomes 2 tons per second. A missing map entry makes `doubleValue` throw a
		// `NullPointerException`.
		valve_out.set_openRate(this.toted_finishedGood.sKU.PackingRates.get(assigned_pline_i).doubleValue()/3600);
		// Opening rather than dispensing lets material flow until the tank empties, which triggers
		// `_tote_tank_onEmpty_xjal`.
		valve_out.open();
	}

	public ViewArea totes_view = new ViewArea(this, null, 0.0, 0.0, 1200.0, 800.0);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1200.0, 800.0);

	/**
	 * A null map only counts areas; the result is these two plus whatever the superclass reports.
	 */
	@AnyLogicInternalCodegenAPI @Override public int getViewAreas(Map<String, ViewArea> output) {
		if(output != null){
			output.put("totes_view", totes_view);
			output.put("_origin_VA", _origin_VA);
		}
		return 2 +
			super.getViewAreas(output);
	}

	//static text fonts
	@AnyLogicInternalCodegenAPI protected static final Font paramTextFont = new Font("SansSerif", Font.PLAIN, 12);
	/**
	 * All panel labels share one 12-point plain sans-serif font object.
	 */
	@AnyLogicInternalCodegenAPI protected static final Font varsTextFont = paramTextFont;
	@AnyLogicInternalCodegenAPI protected static final Font funcTextFont = paramTextFont;
	@AnyLogicInternalCodegenAPI protected static final Font paramText1Font = paramTextFont;

	// shape index constants
	@AnyLogicInternalCodegenAPI protected static final int paramRectIndex = 1;

	@AnyLogicInternalCodegenAPI protected static final int paramLineIndex = 2;

	@AnyLogicInternalCodegenAPI protected static final int paramTextIndex = 3;

	@AnyLogicInternalCodegenAPI protected static final int varsRectIndex = 4;

	@AnyLogicInternalCodegenAPI protected static final int varsLineIndex = 5;

	@AnyLogicInternalCodegenAPI protected static final int varsTextIndex = 6;

	@AnyLogicInternalCodegenAPI protected static final int funcRectIndex = 7;

	@AnyLogicInternalCodegenAPI protected static final int funcLineIndex = 8;

	@AnyLogicInternalCodegenAPI protected static final int funcTextIndex = 9;

	@AnyLogicInternalCodegenAPI protected static final int paramLine1Index = 10;

	@AnyLogicInternalCodegenAPI protected static final int paramText1Index = 11;

	@AnyLogicInternalCodegenAPI protected static final int SHAPE_NEXT_ID = 12;

	protected ShapeRectangle param_rect;

	protected ShapeLine param_line;

	protected ShapeText param_text;

	protected ShapeRectangle vars_rect;

	protected ShapeLine vars_line;

	protected ShapeText vars_text;

	protected ShapeRectangle func_rect;

	protected ShapeLine func_line;

	protected ShapeText func_text;

	protected ShapeLine param_line1;

	protected ShapeText param_text1;

	protected Level level;
	private Level[] levels;
	protected ShapeTopLevelPresentationGroup presentation;

	/**
	 *  Standard icon shape representing the model elements on the agent presentation
	 */
	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI public boolean isPublicPresentationDefined() { return false; }
	@AnyLogicInternalCodegenAPI	@Override public boolean isEmbeddedAgentPresentationVisible(Agent a) { return super.isEmbeddedAgentPresentationVisible(a); }

	/**
	 * Places the shapes built in `_createPersistentElementsBP0_xjal` on the agent's single level,
	 * so those shapes must exist first.
	 */
	@AnyLogicInternalCodegenAPI private void _initialize_level_xjal() {
		level.addAll(new LevelElement[]{param_rect, param_line, param_text, vars_rect, vars_line, vars_text, func_rect, func_line, func_text, param_line1, param_text1});
	};

	public Level[] getLevels() { return levels; };

	/**
	 * Builds three labelled panels for parameters, tracking variables and functions, plus an extra
	 * divider and label in the parameter panel.
	 */
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal() {
		// Agent presentation construction code
		param_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -400.000000000000, 20.0000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, UtilitiesColor.white, 200.000000000000, 320.000000000000, 10.0000000000000, 1.00000000000000, LINE_STYLE_SOLID);
		param_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -390.000000000000, 50.0000000000000, 0.000000000000000, UtilitiesColor.black, 180.000000000000, 0.000000000000000, 0.000000000000000, 1.00000000000000, 10.0000000000000, LINE_STYLE_SOLID);
		param_text = new ShapeText(SHAPE_DRAW_2D, false, -360.000000000000, 30.0000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, "TOTE PARAMETERS", paramTextFont, ALIGNMENT_LEFT);
		vars_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -620.000000000000, 20.0000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, UtilitiesColor.white, 200.000000000000, 320.000000000000, 10.0000000000000, 1.00000000000000, LINE_STYLE_SOLID);
		vars_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -610.000000000000, 50.0000000000000, 0.000000000000000, UtilitiesColor.black, 180.000000000000, 0.000000000000000, 0.000000000000000, 1.00000000000000, 10.0000000000000, LINE_STYLE_SOLID);
		vars_text = new ShapeText(SHAPE_DRAW_2D, false, -580.000000000000, 30.0000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, "TRACKING VARIABLES", varsTextFont, ALIGNMENT_LEFT);
		func_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -840.000000000000, 20.0000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, UtilitiesColor.white, 200.000000000000, 320.000000000000, 10.0000000000000, 1.00000000000000, LINE_STYLE_SOLID);
		func_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -830.000000000000, 50.0000000000000, 0.000000000000000, UtilitiesColor.black, 180.000000000000, 0.000000000000000, 0.000000000000000, 1.00000000000000, 10.0000000000000, LINE_STYLE_SOLID);
		func_text = new ShapeText(SHAPE_DRAW_2D, false, -760.000000000000, 30.0000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, "FUNCTIONS", funcTextFont, ALIGNMENT_LEFT);
		param_line1 = new ShapeLine(SHAPE_DRAW_2D3D, false, -390.000000000000, 230.000000000000, 0.000000000000000, UtilitiesColor.black, 180.000000000000, 0.000000000000000, 0.000000000000000, 1.00000000000000, 10.0000000000000, LINE_STYLE_SOLID);
		param_text1 = new ShapeText(SHAPE_DRAW_2D, false, -330.000000000000, 235.000000000000, 0.000000000000000, 0.000000000000000, UtilitiesColor.black, "For ind lines", paramText1Font, ALIGNMENT_LEFT);
	};

	@AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal() {
	};

	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
	};

	/**
	 * The level must exist before the shapes are built and later added to it.
	 */
	private void instantiatePersistentElements_xjal() {
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		levels = new Level[]{level};
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; };

	@AnyLogicInternalCodegenAPI public ShapeModelElementsGroup getModelElementsShape() { return icon; };

	/**
	 * Builds the embedded blocks and shapes immediately and resolves `main` from the owner.
	 */
	public Tote(Engine __engine, Agent __owner, AgentList<? extends Tote> __ownerPopulation) {
		super(__engine, __owner, __ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * A new owner can change which `Main` is reachable, so the reference is resolved again.
	 */
	@AnyLogicInternalCodegenAPI @Override public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI @Override public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis_xjal() {
		valve_out = instantiate_valve_out_xjal();
		tote_enter = instantiate_tote_enter_xjal();
		tote_exit = instantiate_tote_exit_xjal();
		tote_tank = instantiate_tote_tank_xjal();
		tote_dispose = instantiate_tote_dispose_xjal();
		fluidSelectOutput = instantiate_fluidSelectOutput_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	/**
	 * `main` is null when the owner is neither `Main` nor a `Plant` that reaches a `Main`.
	 */
	@AnyLogicInternalCodegenAPI private void setupReferences_xjal() {
		main = get_Main();
	}

	/**
	 * Leaves the embedded blocks null until `instantiateBaseStructure_xjal` runs.
	 */
	public Tote() {
		super();
	}

	/**
	 *  Use to create with parameters
	 */
	public Tote(ComponentFormula component_formula, double amount, String facility) {
		// Fields are assigned directly, so the setters' tank resizing does not run; the tank is
		// sized from `amount` later, in `doCreate`.
		markParametersAreSet();
		this.component_formula = component_formula;
		this.amount = amount;
		this.facility = facility;
	}

	@AnyLogicInternalCodegenAPI private void instantiatePopulations_xjal() {
	}

	/**
	 * Order matters: variables are reset, presentation is built, then each block receives its
	 * parameters before `createAsEmbedded`, and only then are blocks wired.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doCreate() {
		super.doCreate();
		instantiatePopulations_xjal();
		// This resets `plant` and the other references to null, so owner code must assign `plant`
		// after creation before any dump or packing-line hand-off.
		setupPlainVariables_Tote_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0,
		new Object[] {level, });
		instantiatePopulations_xjal();
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("cyvenia.Tote.icon", "modelElementDescriptors"), new Object[] { });;
		icon.setIconOffsets(0.0, 0.0);
		setupParameters_valve_out_xjal(valve_out, null);
		doBeforeCreate_valve_out_xjal(valve_out, null);
		valve_out.createAsEmbedded();
		setupParameters_tote_enter_xjal(tote_enter, null);
		doBeforeCreate_tote_enter_xjal(tote_enter, null);
		tote_enter.createAsEmbedded();
		setupParameters_tote_exit_xjal(tote_exit, null);
		doBeforeCreate_tote_exit_xjal(tote_exit, null);
		tote_exit.createAsEmbedded();
		setupParameters_tote_tank_xjal(tote_tank, null);
		doBeforeCreate_tote_tank_xjal(tote_tank, null);
		tote_tank.createAsEmbedded();
		setupParameters_tote_dispose_xjal(tote_dispose, null);
		doBeforeCreate_tote_dispose_xjal(tote_dispose, null);
		tote_dispose.createAsEmbedded();
		setupParameters_fluidSelectOutput_xjal(fluidSelectOutput, null);
		doBeforeCreate_fluidSelectOutput_xjal(fluidSelectOutput, null);
		fluidSelectOutput.createAsEmbedded();
		// Wiring: enter → tank → valve → select output, with `out1` to `tote_exit` and `out2` to
		// `tote_dispose`.
		tote_tank.in.connect(tote_enter.out);
		valve_out.in.connect(tote_tank.out);
		fluidSelectOutput.out1.connect(tote_exit.in);
		fluidSelectOutput.out2.connect(tote_dispose.in);
		valve_out.out.connect(fluidSelectOutput.in);
		// custom initial conditions code
		setupInitialConditions_xjal(Tote.class);
		_createPersistentElementsBS0_xjal();
	};

	/**
	 * Blocks start only after the agent itself has started.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doStart() {
		super.doStart();
		valve_out.startAsEmbedded();
		tote_enter.startAsEmbedded();
		tote_exit.startAsEmbedded();
		tote_tank.startAsEmbedded();
		tote_dispose.startAsEmbedded();
		fluidSelectOutput.startAsEmbedded();
	}

	@AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
		setupPlainVariables_Tote_xjal();
	}

	/**
	 * Every tracking reference starts null; callers set them before `setup_dump` or
	 * `connect_to_pline_i`.
	 */
	@AnyLogicInternalCodegenAPI private void setupPlainVariables_Tote_xjal() {
		plant = null;
		toted_finishedGood = null;
		assigned_fg = null;
		connectedBin = null;
		assigned_cf_ord = null;
		assigned_pline_i = null;
	}

	/**
	 * Looks for `Main` as the direct owner first, then through an owning `Plant`; returns null if
	 * neither yields one.
	 */
	public Main get_Main() {
		Agent owner = getOwner();
		if(owner instanceof Main){
			return ((Main)owner);
		}
		Plant plantOwner = get_Plant();
		if (plantOwner != null) {
			Main mainOwner = plantOwner.get_Main();
			if (mainOwner != null) {
				return mainOwner;
			}
		}
		return null;
	}

	/**
	 * Only a direct `Plant` owner counts; any other owner returns null.
	 */
	public Plant get_Plant() {
		Agent owner = getOwner();
		if(owner instanceof Plant){
			return ((Plant)owner);
		}
		return null;
	}
	
	//connections
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);

	/**
	 * Standard link collection drawn with the shared settings above: black, width 1, solid, no
	 * arrows.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return connections; }

	@AnyLogicInternalCodegenAPI
	@Override public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		// Links are drawn only in the pass beneath agents.
		if (underAgents)
			animator.drawLink(this, connections, true, true);
	}

	/**
	 * Creates a list when the superclass returns null, then appends the six blocks in construction
	 * order.
	 */
	@Override public List<Object> getEmbeddedObjects() {
		List<Object> list = super.getEmbeddedObjects();
		if(list == null) list = new LinkedList<Object>();
		list.add(valve_out);
		list.add(tote_enter);
		list.add(tote_exit);
		list.add(tote_tank);
		list.add(tote_dispose);
		list.add(fluidSelectOutput);
		return list;

	}

	@Override public AgentList<? extends Tote> getPopulation() {
		return super.getPopulation();
	}

	@Override public List<? extends Tote> agentsInRange(double distance) {
		return (List<? extends Tote>)super.agentsInRange(distance);
	}

	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 579279737798883994L;

	@AnyLogicInternalCodegenAPI
	@Override public void onDestroy() {
		valve_out.onDestroy();
		tote_enter.onDestroy();
		tote_exit.onDestroy();
		tote_tank.onDestroy();
		tote_dispose.onDestroy();
		fluidSelectOutput.onDestroy();
		super.onDestroy();
	}

	@AnyLogicInternalCodegenAPI
	@Override public void doFinish() {
		// Unlike `onDestroy`, the agent finishes first and the blocks after it.
		super.doFinish();
		valve_out.doFinish();
		tote_enter.doFinish();
		tote_exit.doFinish();
		tote_tank.doFinish();
		tote_dispose.doFinish();
		fluidSelectOutput.doFinish();
	}

	/**
	 * Serialized as a reference and restored by `setupReferences_xjal` via `get_Main`.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient Main main;
}
