/*
 * Models one extrusion machine as an agent that owns a three-block fluid flowchart and holds its
 * order state for the owning plant. doCreate configures each embedded block, creates it, and only
 * then wires source to valve to exit; doStart starts the blocks after the agent itself has
 * started. The valve stays closed until the plant dispenses through it. Its onDispensed callback
 * hands the dispensed amount back to the plant through the plant reference, which is refreshed
 * whenever the owner changes. The name and code parameters are what Main.find_extruder matches on
 * while the model is built, and name is what toString shows.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.FlowRateUnits;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.fluid.FluidExit;
import com.anylogic.libraries.fluid.FluidSource;
import com.anylogic.libraries.fluid.Valve;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An extruder of a Plant. Its flowchart is ext_source (infinite) -> ext_valve -> ext_exit; the
 * Plant connects ext_exit to a bin's bin_entry and makes one CF order at a time with
 * ext_valve.dispense(amount). The end of the dispense finishes the order (Plant.extrusion_finished).
 */
public class Extruder extends Agent {

	/**
	 * Matched first by Main.find_extruder and shown by toString; lookups dereference it, so every
	 * extruder needs a non-null name.
	 */
	public String             name;
	/**
	 * Secondary lookup key, tried by Main.find_extruder only when no extruder of the plant has a
	 * matching name.
	 */
	public String             code;
	@AnyLogicInternalCodegenAPI
	private static String[]   _parameterNames_xjal;

	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal(){
		return null;
	}

	public void set_name(String _name){
		// The check compares references, so only the very same object (or null to null) skips the
		// assignment and the onChange notification.
		if(_name==this.name) return;
		this.name=_name;
		this.onChange();
	}

	@AnyLogicInternalCodegenAPI
	public String _code_DefaultValue_xjal(){
		return null;
	}

	public void set_code(String _code){
		if(_code==this.code) return;
		this.code=_code;
		this.onChange();
	}

	@Override
	public void setParametersToDefaultValues(){
		super.setParametersToDefaultValues();
		name=_name_DefaultValue_xjal();
		code=_code_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String key, Object value, boolean callOnChange){
		// With callOnChange the setter runs, so onChange fires on a real change; otherwise the
		// field is written directly and nothing fires. Keys other than name and code go to the
		// superclass.
		switch(key){
			case "name":
				if(callOnChange){ set_name((String)value); } else { this.name=(String)value; }
				return true;
			case "code":
				if(callOnChange){ set_code((String)value); } else { this.code=(String)value; }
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
			case "code":
				return (T)code;
			default:
				return super.getParameter(key);
		}
	}

	@Override
	public String[] getParameterNames(){
		// The array is cached in a static field, so it is built once and shared by every Extruder.
		// On the first call it takes the superclass names and appends name, then code.
		String[] res_xjal=_parameterNames_xjal;
		if(res_xjal==null){
			List<String> ps_xjal=new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			ps_xjal.add("name");
			ps_xjal.add("code");
			_parameterNames_xjal=res_xjal=ps_xjal.toArray(new String[ps_xjal.size()]);
		}
		return res_xjal;
	}

	// True from the start of an order (change-over included) to the end of its dispense.
	public boolean            busy;
	/**
	 * Set to null by setupPlainVariables_Extruder_xjal; nothing in this class changes it
	 * afterwards.
	 */
	public productionOrderCF  current_cf_order;
	// The formula made last; the next order's change-over is counted from it.
	public ComponentFormula   last_cf;
	// Availability windows {start, end} from db_extruders_schedule (used with machine_schedule).
	public LinkedList<Date[]> schedule_windows = new LinkedList<Date[]>();

	/**
	 * The three embedded blocks are built in the constructor, but they are configured and created
	 * only in doCreate.
	 */
	public FluidSource         ext_source            ;
	public Valve               ext_valve             ;
	public FluidExit           ext_exit              ;

	@Override
	public String getNameOf(Agent agent){
		// Maps each embedded block back to its field name for the engine; any other agent is
		// resolved by the superclass.
		if(agent==ext_source) return "ext_source";
		if(agent==ext_valve) return "ext_valve";
		if(agent==ext_exit) return "ext_exit";
		return super.getNameOf(agent);
	}

	protected FluidSource instantiate_ext_source_xjal(){
		// The extruder is passed as the owner, so the block lives inside this agent's flowchart.
		FluidSource res_xjal = new FluidSource(getEngine(), this, null);
		return res_xjal;
	}

	private void setupParameters_ext_source_xjal(FluidSource ext_source, TableInput customTable_xjal){
		// The source never runs dry and its rate (1e9 kg/s) never binds: the valve sets the
		// extrusion rate.
		ext_source.maxRate = ext_source._maxRate_DefaultValue_xjal();
		ext_source.rate = 1.0E9;
		// The rate is given in kilograms per second and converted to cubic metres per second
		// before it is stored, the unit this assignment stores it in.
		ext_source.rate = KILOGRAM_PER_SECOND.convertTo(ext_source.rate, CUBIC_METER_PER_SECOND);
		ext_source.infiniteCapacity = true;
		ext_source.initialAmount = 0.0;
		ext_source.showBatchesInFlowchart = ext_source._showBatchesInFlowchart_DefaultValue_xjal();
	}

	protected Valve instantiate_ext_valve_xjal(){
		// An anonymous subclass, so the valve can route its dispense callback into this extruder.
		Valve res_xjal = new Valve(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2093761126545718201L;

			// Rates are set from code in pounds (used as kg) per second.
			@AnyLogicInternalCodegenAPI
			public FlowRateUnits getUnitsForCodeOf_openRate(){ return KILOGRAM_PER_SECOND; }

			// Called by the valve when a dispense completes, with the amount that passed through
			// it.
			public void onDispensed(double amount){
				_ext_valve_onDispensed_xjal(this, amount);
			}
		};
		return res_xjal;
	}

	private void setupParameters_ext_valve_xjal(Valve ext_valve, TableInput customTable_xjal){
		// With maxOpenRate off, the valve works from the openRate value rather than from a maximum
		// rate.
		ext_valve.maxOpenRate = false;
		ext_valve.openRate = ext_valve._openRate_DefaultValue_xjal();
		// Closed until an order is dispensed.
		ext_valve.closed = true;
		ext_valve.showBatchesInFlowchart = ext_valve._showBatchesInFlowchart_DefaultValue_xjal();
		ext_valve.actionOnPortion = ext_valve._actionOnPortion_DefaultValue_xjal();
		ext_valve.portionSize = ext_valve._portionSize_DefaultValue_xjal();
	}

	protected FluidExit instantiate_ext_exit_xjal(){
		FluidExit res_xjal = new FluidExit(getEngine(), this, null);
		return res_xjal;
	}

	private void setupParameters_ext_exit_xjal(FluidExit ext_exit, TableInput customTable_xjal){
		// No entry callback: whatever leaves the exit is left to the connected bin.
		ext_exit.fluidEnter = null;
		ext_exit.showBatchesInFlowchart = ext_exit._showBatchesInFlowchart_DefaultValue_xjal();
	}

	/**
	 * The order is made: the plant finishes it and looks for the next one.
	 */
	private void _ext_valve_onDispensed_xjal(Valve self, double amount){
		// plant is null when the owner is not a Plant, for example a standalone extruder; then the
		// finished dispense is not reported anywhere.
		if (plant != null) plant.extrusion_finished(this, amount);
	}

	/**
	 * Both view areas cover the same 1200 by 800 region from the origin.
	 */
	public ViewArea extruder_viewArea = new ViewArea(this, null, 0, 0, 1200, 800);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> viewAreas){
		if(viewAreas != null) {
			viewAreas.put("extruder_viewArea", extruder_viewArea);
			viewAreas.put("_origin_VA", _origin_VA);
		}
		// Reports two view areas of its own plus whatever the superclass adds; a null map only
		// asks for the count.
		return 2+super.getViewAreas(viewAreas);
	}

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Plant plant;

	/**
	 * The embedded blocks exist as soon as the constructor returns, so the getters and getNameOf
	 * can see them before doCreate runs.
	 */
	public Extruder(Engine _engine, Agent _owner, AgentList<? extends Extruder> population) {
		super(_engine, _owner, population);
		this.instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		this.setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		this.instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// All three blocks are instantiated before setupReferences_xjal, which caches the owning
		// plant.
		this.ext_source = instantiate_ext_source_xjal();
		this.ext_valve = instantiate_ext_valve_xjal();
		this.ext_exit = instantiate_ext_exit_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){
		this.plant = get_Plant();
	}

	/**
	 * Builds no embedded blocks; instantiateBaseStructure_xjal builds them later.
	 */
	public Extruder() {}

	public Extruder(String name, String code){
		// Marks the parameters as given before they are set, so setParametersToDefaultValues does
		// not overwrite the two values passed in.
		markParametersAreSet();
		this.name = name;
		this.code = code;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		// Order matters: plain variables are reset, then each block gets its parameters before
		// createAsEmbedded. Ports are connected only after all three blocks exist, and initial
		// conditions come last.
		super.doCreate();
		setupPlainVariables_Extruder_xjal();
		TableInput customTable_xjal=null;
		setupParameters_ext_source_xjal(ext_source, customTable_xjal);
		ext_source.createAsEmbedded();
		setupParameters_ext_valve_xjal(ext_valve, customTable_xjal);
		ext_valve.createAsEmbedded();
		setupParameters_ext_exit_xjal(ext_exit, customTable_xjal);
		ext_exit.createAsEmbedded();

		// source -> valve -> exit; the exit is linked to a bin at run time.
		ext_valve.in.connect(ext_source.out);
		ext_exit.in.connect(ext_valve.out);
		setupInitialConditions_xjal(Extruder.class);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart(){
		// The agent starts before its blocks, and the blocks start in flow order from source to
		// exit.
		super.doStart();
		ext_source.startAsEmbedded();
		ext_valve.startAsEmbedded();
		ext_exit.startAsEmbedded();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		setupPlainVariables_Extruder_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Extruder_xjal(){
		// Puts the order state back to idle: not busy, no current order, and no last formula, so
		// the next change-over counts as the first order. schedule_windows is not cleared here.
		busy = false;
		current_cf_order = null;
		last_cf = null;
	}

	public Plant get_Plant(){
		// Returns null when the extruder is owned by anything other than a Plant.
		Agent owner = getOwner();
		if( owner instanceof Plant ) {
			return (Plant) owner;
		}
		return null;
	}

	public Main get_Main(){
		// Goes through the plant; without a Plant owner there is no path to Main, so the result is
		// null.
		Plant ownerAccessor = get_Plant();
		if(ownerAccessor != null) {
			return ownerAccessor.get_Main();
		}
		return null;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2093761126545718200L;

	@Override
	public List<Object> getEmbeddedObjects() {
		List<Object> result = super.getEmbeddedObjects();
		// The superclass may return null, so a fresh list is started before the three blocks are
		// appended.
		if( result == null ) result = new LinkedList<>();
		result.add(ext_source);
		result.add(ext_valve);
		result.add(ext_exit);
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends Extruder> getPopulation(){
		// A raw cast narrows the superclass population to the Extruder population type.
		return (AgentList)super.getPopulation();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy(){
		// Embedded blocks are destroyed before the agent itself; doFinish below runs the other way
		// round, agent first.
		ext_source.onDestroy();
		ext_valve.onDestroy();
		ext_exit.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish(){
		super.doFinish();
		ext_source.doFinish();
		ext_valve.doFinish();
		ext_exit.doFinish();
	}

	@Override
	public String toString(){
		// Falls back to the engine's default text when no name was set.
		return name != null ? name : super.toString();
	}

} // End of the class definition
