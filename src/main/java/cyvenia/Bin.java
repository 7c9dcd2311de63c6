/*
 * Models one storage bin as an agent whose seven embedded fluid blocks form a fixed path. Material
 * enters through bin_entry and valve_in into binTank, leaves through valve_out into
 * bin_discard_split, and goes on to bin_exit on route 1 or to bin_dispose on route 2. binTank
 * callbacks react to the fill level: a full bin hands its feeding tote or extruder to another bin
 * picked by the owning Plant, and an empty bin with nothing connected clears its tracking fields.
 * Two cyclic timers run alongside: one counts minutes since material reached an empty bin, and the
 * other, every 15 seconds, dumps the contents of an idle bin that is_useful judges not needed. The
 * retry events look_for_new_bin and look_for_new_bin_to_dump ask Plant again every 10 seconds when
 * no bin is free; the rest builds the bin's view, its dynamic texts and its click navigation.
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
import com.anylogic.engine.EventTimeout;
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
import com.anylogic.engine.markup.StorageTank;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ReplicatedShape;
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
import com.anylogic.libraries.fluid.FluidDispose;
import com.anylogic.libraries.fluid.FluidEnter;
import com.anylogic.libraries.fluid.FluidExit;
import com.anylogic.libraries.fluid.FluidSelectOutput;
import com.anylogic.libraries.fluid.Tank;
import com.anylogic.libraries.fluid.Valve;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Bin extends Agent {

	/**
	 * Bin capacity in kilograms. binTank stores it converted to cubic meters, once in
	 * setupParameters_binTank_xjal at creation and again on every change made through
	 * set_capacity.
	 */
	public double             capacity;
	/**
	 * Cache for getParameterNames, shared by every Bin because it is static; it stays null until
	 * the first call fills it.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[]   _parameterNames_xjal;

	/**
	 * Delayed retry that, when it fires, calls the owning bin's on_look_for_new_bin_xjal with the
	 * extruder and order it was built with. Each retry schedules a new instance through
	 * create_look_for_new_bin instead of reusing this one.
	 */
	public static class look_for_new_bin extends DynamicEvent {

		
		/**
		 * Relative delay in model time units; delegates with absoluteTime false.
		 */
		public look_for_new_bin(Bin _owner, double delay, Extruder ext, productionOrderCF cf_ord) {
			this(_owner, delay, false, ext, cf_ord);
		}
		
		
		public look_for_new_bin(Bin _owner, double delay, TimeUnits units, Extruder ext, productionOrderCF cf_ord) {
			this(_owner, delay, units, false, ext, cf_ord);
		}
		
		
		/**
		 * absoluteTime is passed on to DynamicEvent unchanged;
		 * create_look_for_new_bin_absoluteTime_xjal is the caller that sets it to true.
		 */
		public look_for_new_bin(Bin _owner, double delay, boolean absoluteTime, Extruder ext, productionOrderCF cf_ord) {
			super(_owner, delay, absoluteTime);
			this.ext = ext;
			this.cf_ord = cf_ord;
		}
		
		
		public look_for_new_bin(Bin _owner, double delay, TimeUnits units, boolean absoluteTime, Extruder ext, productionOrderCF cf_ord) {
			super(_owner, delay, units, absoluteTime);
			this.ext = ext;
			this.cf_ord = cf_ord;
		}
		
		@AnyLogicInternalCodegenAPI
		@Override
		public void execute() {
			// Base event handling runs first, then control returns to the bin that scheduled the
			// event, with the stored extruder and order.
			super.execute();
			((Bin)getAgent()).on_look_for_new_bin_xjal(ext, cf_ord);
						
		}

		/**
		 * Captured when the event is scheduled and not refreshed before it fires, which is why the
		 * handler checks the extruder's and order's state again itself.
		 */
		public Extruder ext;

		public productionOrderCF cf_ord;
		
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -8646309324653339660L;
	}

	@AnyLogicInternalCodegenAPI
	public double _capacity_DefaultValue_xjal(){
		return 0.0D;
	}
	

	/**
	 * A value equal to the current one returns early, so neither binTank nor onChange is touched.
	 * Otherwise the field is stored first, then binTank gets the new capacity, then onChange runs.
	 */
	public void set_capacity(double _capacity){
		if(_capacity==this.capacity) return;
		double oldValue_xjal=this.capacity;
		this.capacity=_capacity;
		this.onChange_capacity_xjal(oldValue_xjal);
		this.onChange();
	}

	/**
	 * Re-applies the current capacity to binTank without an actual change; the argument only fills
	 * the old-value slot, which the handler does not read.
	 */
	protected void onChange_capacity(){
		this.onChange_capacity_xjal(capacity);
	}
	
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_capacity_xjal(double oldValue_xjal){
		// binTank must already exist here, which holds once instantiateBaseStructureThis_xjal has
		// run in the constructor.
		Bin.this.binTank.set_capacity(KILOGRAM.convertTo(capacity, CUBIC_METER));
	}

	public String             name;
	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal(){
		return null;
	}
	

	public void set_name(String _name){
		// The early return compares references, so only the very same String object, or null
		// twice, is skipped; an equal but distinct String counts as a change.
		if(_name==this.name) return;
		String oldValue_xjal=this.name;
		this.name=_name;
		this.onChange_name_xjal(oldValue_xjal);
		this.onChange();
	}

	protected void onChange_name(){
		this.onChange_name_xjal(name);
	}
	
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_name_xjal(String oldValue_xjal){

	}

	public String[]           categories;
	@AnyLogicInternalCodegenAPI
	public String[] _categories_DefaultValue_xjal(){
		return null;
	}
	

	public void set_categories(String[] _categories){
		// Stores the array reference itself; the same array object is skipped, but a different
		// array with equal contents counts as a change.
		if(_categories==this.categories) return;
		String[] oldValue_xjal=this.categories;
		this.categories=_categories;
		this.onChange_categories_xjal(oldValue_xjal);
		this.onChange();
	}

	protected void onChange_categories(){
		this.onChange_categories_xjal(categories);
	}
	
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_categories_xjal(String[] oldValue_xjal){

	}

	public LinkedList<Extruder> allowed_extruders;
	@AnyLogicInternalCodegenAPI
	public LinkedList<Extruder> _allowed_extruders_DefaultValue_xjal(){
		return null;
	}
	

	public void set_allowed_extruders(LinkedList<Extruder> _allowed_extruders){
		// The list is kept by reference, so later edits to the caller's list are visible through
		// this bin.
		if(_allowed_extruders==this.allowed_extruders) return;
		LinkedList<Extruder> oldValue_xjal=this.allowed_extruders;
		this.allowed_extruders=_allowed_extruders;
		this.onChange_allowed_extruders_xjal(oldValue_xjal);
		this.onChange();
	}

	protected void onChange_allowed_extruders(){
		this.onChange_allowed_extruders_xjal(allowed_extruders);
	}
	
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_allowed_extruders_xjal(LinkedList<Extruder> oldValue_xjal){

	}

	@Override
	public void setParametersToDefaultValues(){
		super.setParametersToDefaultValues();
		capacity=_capacity_DefaultValue_xjal();
		name=_name_DefaultValue_xjal();
		categories=_categories_DefaultValue_xjal();
		allowed_extruders=_allowed_extruders_DefaultValue_xjal();
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean setParameter(String key, Object value, boolean callOnChange){
		switch(key){
			case "capacity":
				if(callOnChange){
					set_capacity(((Number)value).doubleValue());
				} else {
					this.capacity=((Number)value).doubleValue();
				}
				return true;
			case "name":
				if(callOnChange){
					set_name((String)value);
				} else {
					this.name=(String)value;
				}
				return true;
			case "categories":
				if(callOnChange){
					set_categories((String[])value);
				} else {
					this.categories=(String[])value;
				}
				return true;
			case "allowed_extruders":
				if(callOnChange){
					set_allowed_extruders((LinkedList<Extruder>)value);
				} else {
					this.allowed_extruders=(LinkedList<Extruder>)value;
				}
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
			case "capacity":
				return (T)Double.valueOf(capacity) ;
			case "name":
				return (T)name ;
			case "categories":
				return (T)categories ;
			case "allowed_extruders":
				return (T)allowed_extruders ;
			default:
				return super.getParameter(key);
		} 
	}

	@Override
	public String[] getParameterNames(){
		String[] res_xjal=_parameterNames_xjal;
		if(res_xjal==null){
			List<String> ps_xjal=new ArrayList<String>(Arrays.asList(super.getParameterNames())) ;
			ps_xjal.add("capacity") ;
			ps_xjal.add("name") ;
			ps_xjal.add("categories") ;
			ps_xjal.add("allowed_extruders") ;
			_parameterNames_xjal=res_xjal=ps_xjal.toArray(new String[ps_xjal.size()]);
		}
		return res_xjal;
	}

	/**
	 * Minutes since material began entering an empty bin. update_minutes_in_bin adds one each
	 * minute; it goes back to 0 when a new batch reaches an empty tank or when the bin empties
	 * with nothing connected.
	 */
	public int                current_minutes_in_bin;
	/**
	 * Set from outside this class; here it is only read by the packline text and the GO TO
	 * PACKLINE button.
	 */
	public Packline           current_packline;
	/**
	 * True from the moment clean_bin starts a dump until bin_dispose's rate drops below
	 * main.TOLERANCE.
	 */
	public boolean            emptying;
	/**
	 * Formula held in the bin; null means none. is_useful compares each order's CF to it by
	 * reference.
	 */
	public ComponentFormula   current_cf;
	/**
	 * Extruder linked to this bin; when the bin fills, it is handed to the next bin picked by
	 * Plant.
	 */
	public Extruder           current_extruder;
	public boolean            waiting_for_ext;
	/**
	 * True while a tote is pouring into this bin; it is set together with current_tote and cleared
	 * together with it in _binTank_onFull_xjal.
	 */
	public boolean            connected_to_tote;
	public Tote               current_tote;

	/**
	 * Delayed retry for a tote that needs a bin to dump into. On firing it calls
	 * on_look_for_new_bin_to_dump_xjal, which schedules another one after 10 seconds whenever no
	 * bin is found.
	 */
	public static class look_for_new_bin_to_dump extends DynamicEvent {

		
		public look_for_new_bin_to_dump(Bin _owner, double delay, Extruder ext, productionOrderCF cf_ord, Tote t) {
			this(_owner, delay, false, ext, cf_ord, t);
		}
		
		
		public look_for_new_bin_to_dump(Bin _owner, double delay, TimeUnits units, Extruder ext, productionOrderCF cf_ord, Tote t) {
			this(_owner, delay, units, false, ext, cf_ord, t);
		}
		
		
		public look_for_new_bin_to_dump(Bin _owner, double delay, boolean absoluteTime, Extruder ext, productionOrderCF cf_ord, Tote t) {
			super(_owner, delay, absoluteTime);
			this.ext = ext;
			this.cf_ord = cf_ord;
			this.t = t;
		}
		
		
		public look_for_new_bin_to_dump(Bin _owner, double delay, TimeUnits units, boolean absoluteTime, Extruder ext, productionOrderCF cf_ord, Tote t) {
			super(_owner, delay, units, absoluteTime);
			this.ext = ext;
			this.cf_ord = cf_ord;
			this.t = t;
		}
		
		@AnyLogicInternalCodegenAPI
		@Override
		public void execute() {
			super.execute();
			((Bin)getAgent()).on_look_for_new_bin_to_dump_xjal(ext, cf_ord, t);
			
		}
		
		/**
		 * Stored by the constructors; ext is only passed on as the chosen bin's current_extruder.
		 */
		public Extruder ext;
		
		public productionOrderCF cf_ord;
		
		public Tote t;
		
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -8646309323850982416L;
	}

	/**
	 * Orders whose material this bin holds. The replicated order texts read it, one text per
	 * entry, and onEmpty clears it when nothing is connected.
	 */
	public LinkedList<productionOrderCF> current_cf_orders = new LinkedList<>();
	/**
	 * Element descriptors built once per class from Bin.class and returned by
	 * getElementDesciptors.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal =
		createElementDescriptors(Bin.class);
	
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors(){
		return elementDesciptors_xjal;
	}

	/**
	 * Scale for modeling space units presentation.
	 */

	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
	
	public Scale getScale() {
		return scale;
	} 

	/**
	 * Cyclic timer: first fires zero days after start, then every minute, adding one to
	 * current_minutes_in_bin each time.
	 */
	public EventTimeout       update_minutes_in_bin = new EventTimeout(this);

	/**
	 * Cyclic timer: first fires with zero delay, then every 15 seconds, to check whether an idle
	 * bin should be dumped.
	 */
	public EventTimeout       clean_bin             = new EventTimeout(this);

	//States identifiers
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	

	/**
	 * Outlet valve between binTank and bin_discard_split. It is created closed; in this class only
	 * clean_bin opens it.
	 */
	public Valve               valve_out             ;
	/**
	 * Entry that extruders and totes connect to. Its isConnected state is what tells the timers
	 * and callbacks whether anything feeds the bin.
	 */
	public FluidEnter          bin_entry             ;
	/**
	 * Holds the material in cubic meters; its onFull and onEmpty hooks call back into this bin.
	 */
	public Tank                binTank               ;
	/**
	 * Outlet toward packaging, reached through route 1 of bin_discard_split.
	 */
	public FluidExit           bin_exit              ;
	/**
	 * Router after valve_out: doCreate wires out1 to bin_exit and out2 to bin_dispose, so
	 * select(1) sends flow to packaging and select(2) to disposal.
	 */
	public FluidSelectOutput   bin_discard_split     ;
	/**
	 * Sink for discarded material; its rate-change hook is what ends a dump.
	 */
	public FluidDispose        bin_dispose           ;
	/**
	 * Inlet valve between bin_entry and binTank; closed during a dump so no new material mixes
	 * into what is being discarded.
	 */
	public Valve               valve_in              ;

	@Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf(EventTimeout timer){
		if(timer==update_minutes_in_bin) return "update_minutes_in_bin";
		if(timer==clean_bin) return "clean_bin";
		return super.getNameOf(timer);
	} 

	@Override
	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout timer){
		// Both timers are cyclic, so after each action the next firing is scheduled with the
		// period from evaluateTimeoutOf.
		if(timer==update_minutes_in_bin) return EVENT_TIMEOUT_MODE_CYCLIC;
		if(timer==clean_bin) return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(timer);
	} 

	@Override
	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime(EventTimeout timer){
		if(timer==update_minutes_in_bin){
			// Computing delay before the first occurrence of the event timeout with name 'update_minutes_in_bin'
			double delay_xjal=0.0;
			delay_xjal=toModelTime(delay_xjal,DAY);
			return delay_xjal;
		}
		if(timer==clean_bin){
			// Computing delay before the first occurrence of the event timeout with name 'clean_bin'
			double delay_xjal=0.0;
			delay_xjal=toModelTime(delay_xjal,SECOND);
			return delay_xjal;
		}
		return super.getFirstOccurrenceTime(timer);
	} 

	@Override
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout timer){
		if(timer==update_minutes_in_bin){
			// Recurrence timeout of the event timeout with name 'update_minutes_in_bin'
			double delay_xjal=1.0;
			delay_xjal=toModelTime(delay_xjal,MINUTE);
			return delay_xjal;
		}
		if(timer==clean_bin){
			// Recurrence timeout of the event timeout with name 'clean_bin'
			double delay_xjal=15.0;
			delay_xjal=toModelTime(delay_xjal,SECOND);
			return delay_xjal;
		}
		return super.evaluateTimeoutOf(timer);
	} 

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout timer){
		// update_minutes_in_bin only adds one to the counter; the display reads the counter
		// directly.
		if(timer==update_minutes_in_bin){
			current_minutes_in_bin++;
			return;
		}
		if(timer==clean_bin){
			// Only an idle bin is considered: nothing connected at either bin_entry or bin_exit.
			if( !(bin_entry.isConnected()) && !(bin_exit.isConnected()) ){
				
				// Nothing is flowing into the bin and it is not connected to a packline.
			
				if(!(Bin.this.binTank.isEmpty()) && ((Bin.this.binTank.amount()<=main.TOLERANCE)||!(is_useful()))){
					// Reached when the tank has content and either that content is within
					// main.TOLERANCE, compared against amount() as the tank reports it, or
					// is_useful finds no pending order that needs it. A residue passes the first
					// test and is dumped without calling is_useful, since || stops there.
					emptying = true;
					// Steps in order: route output to bin_dispose, stop new inflow, then let the
					// tank drain through valve_out. _bin_dispose_onRateChange_xjal undoes the
					// first two once the flow has stopped.
					bin_discard_split.select(2);
					valve_in.close();
					valve_out.open();
				}
			}
			return;
		}
		// Timers not declared here belong to the superclass.
		super.executeActionOf(timer);
	} 

	/**
	 * Schedules a look_for_new_bin after delay in model time units. The event is returned, but the
	 * callers in this class do not keep it.
	 */
	public Bin.look_for_new_bin create_look_for_new_bin(double delay, Extruder ext, productionOrderCF cf_ord) {
		return new Bin.look_for_new_bin(this, delay, ext, cf_ord);
	}
	
	
	public Bin.look_for_new_bin create_look_for_new_bin(double delay, TimeUnits units, Extruder ext, productionOrderCF cf_ord) {
		return new Bin.look_for_new_bin(this, delay, units, ext, cf_ord);
	}
	
	@AnyLogicInternalAPI
	public Bin.look_for_new_bin create_look_for_new_bin_absoluteTime_xjal(double delay, Extruder ext, productionOrderCF cf_ord) {
		return new Bin.look_for_new_bin(this, delay, true, ext, cf_ord);
	}
	
	@AnyLogicInternalCodegenAPI
	public void on_look_for_new_bin_xjal(Extruder ext, productionOrderCF cf_ord) {
		// Does nothing unless the extruder is still busy and the order still being extruded, so
		// the retry chain ends as soon as extrusion stops.
		if( ext.busy && cf_ord.being_extruded ){
			// While the extruder's valve still has a positive rate, no switch is made yet; the
			// check repeats in 10 seconds.
			if( (ext.ext_valve.currentRate()>0.0) ) {
				create_look_for_new_bin(10.0, SECOND, ext, cf_ord);
				return;
			} // END if
			
			// The ongoing batch is not completed yet. Let's try to connect
			// the extruder to a new bin. If there is an available bin,
			// we make the connection instantly.
			Bin ChosenBin = plant.pick_bin(ext, cf_ord);
			
			// pick_bin returns null when Plant has no bin to offer; the code after this block then
			// schedules another retry.
			if(ChosenBin!=null){
				// A bin has been picked.
				plant.setup_bin(ext, cf_ord, ChosenBin);
				// Connecting last means the chosen bin receives flow only after Plant's setup_bin
				// has run for it.
				ext.ext_exit.connect(ChosenBin.bin_entry);
				return;
			}
			
			// Still no bin: ask again in 10 seconds with the same extruder and order.
			create_look_for_new_bin(10.0, SECOND, ext, cf_ord);
			return;
		}
	}

	public Bin.look_for_new_bin_to_dump create_look_for_new_bin_to_dump(double delay, Extruder ext, productionOrderCF cf_ord, Tote t) {
		return new Bin.look_for_new_bin_to_dump(this, delay, ext, cf_ord, t);
	}
	
	
	public Bin.look_for_new_bin_to_dump create_look_for_new_bin_to_dump(double delay, TimeUnits units, Extruder ext, productionOrderCF cf_ord, Tote t) {
		return new Bin.look_for_new_bin_to_dump(this, delay, units, ext, cf_ord, t);
	}
	
	@AnyLogicInternalAPI
	public Bin.look_for_new_bin_to_dump create_look_for_new_bin_to_dump_absoluteTime_xjal(double delay, Extruder ext, productionOrderCF cf_ord, Tote t) {
		return new Bin.look_for_new_bin_to_dump(this, delay, true, ext, cf_ord, t);
	}
	
	@AnyLogicInternalCodegenAPI
	public void on_look_for_new_bin_to_dump_xjal(Extruder ext, productionOrderCF cf_ord, Tote t) {
		// We are looking for a new bin for the totes to dump into.
		// Please note that this kind of bin is not new in any way.
		// It is just a new bin for this temporary situation.
		Bin ChosenBin = plant.pick_tote_bin(cf_ord);
		
		if(ChosenBin!=null){
			// Wires the tote to the chosen bin and records the link on both sides, so that bin's
			// onFull handler can later redirect the same tote.
			t.tote_exit.connect(ChosenBin.bin_entry);
			t.connectedBin = ChosenBin;
			t.current_cf_order = cf_ord;
		
			// The chosen bin takes over the extruder, the tote and the order's formula, replacing
			// whatever those fields held on that bin.
			ChosenBin.current_extruder = ext;
			ChosenBin.current_tote = t;
			ChosenBin.current_cf = cf_ord.CF;
			// Orders are appended, not replaced, so a bin can list several orders of the same
			// formula. The list is cleared by onEmpty when nothing is connected, and by Plant when
			// the bin is booked for another formula.
			ChosenBin.current_cf_orders.add(cf_ord);
			ChosenBin.connected_to_tote = true;
			cf_ord.used_bins.add(ChosenBin);
			return;
		}
	
		// No bin free yet; ext, cf_ord and t are carried over unchanged to the next try.
		create_look_for_new_bin_to_dump(10.0, SECOND, ext, cf_ord, t);
		
	}

	@Override
	public String getNameOf(Agent agent){
		if(agent==valve_out) return "valve_out";
		if(agent==bin_entry) return "bin_entry";
		if(agent==binTank) return "binTank";
		if(agent==bin_exit) return "bin_exit";
		if(agent==bin_discard_split) return "bin_discard_split";
		if(agent==bin_dispose) return "bin_dispose";
		if(agent==valve_in) return "valve_in";
		return super.getNameOf(agent);
	}

	/**
	 * This and the next three overrides only defer to the superclass.
	 */
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent agent){
		return super.getAnimationSettingsOf(agent);
	} 

	@Override
	public String getNameOf(AgentList<?> list){
		return super.getNameOf(list);
	} 

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> list){
		return super.getAnimationSettingsOf(list);
	} 

	/**
	 * Created with no extra callbacks; its initial closed state is set in
	 * setupParameters_valve_out_xjal.
	 */
	protected Valve instantiate_valve_out_xjal(){
		Valve res_xjal = new Valve(getEngine(), this, null);
		return res_xjal;
	}
	

	private void setupParameters_valve_out_xjal(Valve valve_out, TableInput customTable_xjal){
		// Opens at its maximum rate; closed = true keeps material in the tank until the valve is
		// opened.
		valve_out.maxOpenRate = true;
		valve_out.openRate = valve_out._openRate_DefaultValue_xjal();
		valve_out.closed = true;
		valve_out.showBatchesInFlowchart = valve_out._showBatchesInFlowchart_DefaultValue_xjal();
		valve_out.actionOnPortion = valve_out._actionOnPortion_DefaultValue_xjal();
		valve_out.portionSize = valve_out._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_valve_out_xjal(Valve valve_out, TableInput customTable_xjal){
	}

	protected FluidEnter instantiate_bin_entry_xjal(){
		// Entry block whose onNewBatchOut forwards to _bin_entry_onNewBatchOut_xjal each time a
		// new batch leaves it.
		FluidEnter res_xjal = new FluidEnter(getEngine(), this, null) {
		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309323650637915L;

			public void onNewBatchOut(Object batch){
				_bin_entry_onNewBatchOut_xjal(this, batch);
			}
		
		};
		return res_xjal;
	}
	

	private void setupParameters_bin_entry_xjal(FluidEnter bin_entry, TableInput customTable_xjal){
		bin_entry.limitRateOut = bin_entry._limitRateOut_DefaultValue_xjal();
		bin_entry.maxRateOut = bin_entry._maxRateOut_DefaultValue_xjal();
		bin_entry.showBatchesInFlowchart = bin_entry._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_bin_entry_xjal(FluidEnter bin_entry, TableInput customTable_xjal){
	}

	protected Tank instantiate_binTank_xjal(){
		// Tank whose capacity and initial amount are read in kilograms in code, with its onFull
		// and onEmpty hooks routed to this bin.
		Tank res_xjal = new Tank(getEngine(), this, null) {
		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309323650637904L;

			@AnyLogicInternalCodegenAPI
			public AmountUnits getUnitsForCodeOf_capacity(){ return AmountUnits.KILOGRAM; }

			@AnyLogicInternalCodegenAPI
			public AmountUnits getUnitsForCodeOf_initialAmount(){ return AmountUnits.KILOGRAM; }
			public void onFull(){
				_binTank_onFull_xjal(this);
			}
		
			public void onEmpty(){
				_binTank_onEmpty_xjal(this);
			}
		
		};
		return res_xjal;
	}
	

	private void setupParameters_binTank_xjal(Tank binTank, TableInput customTable_xjal){
		// Copies the capacity parameter in kilograms and converts it; initialAmount 0.0 converts
		// to zero, so every bin starts empty.
		binTank.capacity = capacity;
		// Converting amount from KILOGRAM (parameter units) to CUBIC_METER
		binTank.capacity = KILOGRAM.convertTo(binTank.capacity, CUBIC_METER);
		binTank.initialAmount = 0.0;
		// Converting amount from KILOGRAM (parameter units) to CUBIC_METER
		binTank.initialAmount = KILOGRAM.convertTo(binTank.initialAmount, CUBIC_METER);
		binTank.limitRateOut = binTank._limitRateOut_DefaultValue_xjal();
		binTank.maxRateOut = binTank._maxRateOut_DefaultValue_xjal();
		binTank.customPriority = binTank._customPriority_DefaultValue_xjal();
		binTank.priorityOutCustom = binTank._priorityOutCustom_DefaultValue_xjal();
		binTank.customInitialBatch = binTank._customInitialBatch_DefaultValue_xjal();
		binTank.initialBatch = binTank._initialBatch_DefaultValue_xjal();
		binTank.customInitialBatchColor = binTank._customInitialBatchColor_DefaultValue_xjal();
		binTank.modeOutputBatch = binTank._modeOutputBatch_DefaultValue_xjal();
		binTank.customOutputBatchColor = binTank._customOutputBatchColor_DefaultValue_xjal();
		// Binds the tank to the bin_animation1 shape. That shape already exists here because
		// instantiatePersistentElements_xjal runs during construction, before doCreate calls this
		// method.
		binTank.storageTank = bin_animation1 ;
		binTank.showBatchesInFlowchart = binTank._showBatchesInFlowchart_DefaultValue_xjal();
		binTank.actionOnAbove = binTank._actionOnAbove_DefaultValue_xjal();
		binTank.actionOnBelow = binTank._actionOnBelow_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_binTank_xjal(Tank binTank, TableInput customTable_xjal){
	}

	protected FluidExit instantiate_bin_exit_xjal(){
		// Exit toward packaging; each new incoming batch resets its statistics through
		// _bin_exit_onNewBatchIn_xjal.
		FluidExit res_xjal = new FluidExit(getEngine(), this, null) {
		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309323650637856L;

			public void onNewBatchIn(Object batch){
				_bin_exit_onNewBatchIn_xjal(this, batch);
			}
		
		};
		return res_xjal;
	}
	

	private void setupParameters_bin_exit_xjal(FluidExit bin_exit, TableInput customTable_xjal){
		bin_exit.fluidEnter = null;
		bin_exit.showBatchesInFlowchart = bin_exit._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_bin_exit_xjal(FluidExit bin_exit, TableInput customTable_xjal){
	}

	protected FluidSelectOutput instantiate_bin_discard_split_xjal(){
		// Router whose maxRateOut is read in kilograms per second in code.
		FluidSelectOutput res_xjal = new FluidSelectOutput(getEngine(), this, null) {
		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309323650637835L;

			@AnyLogicInternalCodegenAPI
			public FlowRateUnits getUnitsForCodeOf_maxRateOut(){ return FlowRateUnits.KILOGRAM_PER_SECOND; }
		
		};
		return res_xjal;
	}
	

	private void setupParameters_bin_discard_split_xjal(FluidSelectOutput bin_discard_split, TableInput customTable_xjal){
		bin_discard_split.selectOnCondition = bin_discard_split._selectOnCondition_DefaultValue_xjal();
		bin_discard_split.selectOutput1 = bin_discard_split._selectOutput1_DefaultValue_xjal();
		// The rate limit is 1.0E6 kilograms per second, converted to the block's cubic meters per
		// second on the next line.
		bin_discard_split.limitRateOut = true;
		bin_discard_split.maxRateOut = 1.0E6;
		// Converting rate from KILOGRAM_PER_SECOND (parameter units) to CUBIC_METER_PER_SECOND
		bin_discard_split.maxRateOut = KILOGRAM_PER_SECOND.convertTo(bin_discard_split.maxRateOut, CUBIC_METER_PER_SECOND);
		bin_discard_split.showBatchesInFlowchart = bin_discard_split._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_bin_discard_split_xjal(FluidSelectOutput bin_discard_split, TableInput customTable_xjal){
	}

	protected FluidDispose instantiate_bin_dispose_xjal(){
		// Disposal block; each rate change calls _bin_dispose_onRateChange_xjal, which is how the
		// end of a dump is detected.
		FluidDispose res_xjal = new FluidDispose(getEngine(), this, null) {
		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309323650637852L;

			public void onRateChange(double inrate){
				_bin_dispose_onRateChange_xjal(this, inrate);
			}
		
		};
		return res_xjal;
	}
	

	private void setupParameters_bin_dispose_xjal(FluidDispose bin_dispose, TableInput customTable_xjal){
		bin_dispose.showBatchesInFlowchart = bin_dispose._showBatchesInFlowchart_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_bin_dispose_xjal(FluidDispose bin_dispose, TableInput customTable_xjal){
	}

	protected Valve instantiate_valve_in_xjal(){
		Valve res_xjal = new Valve(getEngine(), this, null);
		return res_xjal;
	}
	

	private void setupParameters_valve_in_xjal(Valve valve_in, TableInput customTable_xjal){
		// valve_in keeps the library default for closed, whereas valve_out is forced closed.
		valve_in.maxOpenRate = true;
		valve_in.openRate = valve_in._openRate_DefaultValue_xjal();
		valve_in.closed = valve_in._closed_DefaultValue_xjal();
		valve_in.showBatchesInFlowchart = valve_in._showBatchesInFlowchart_DefaultValue_xjal();
		valve_in.actionOnPortion = valve_in._actionOnPortion_DefaultValue_xjal();
		valve_in.portionSize = valve_in._portionSize_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_valve_in_xjal(Valve valve_in, TableInput customTable_xjal){
	}

	/**
	 * Runs whenever a new batch leaves bin_entry. If the tank is empty at that moment, the minute
	 * counter and its timer start over from 0, so current_minutes_in_bin measures time since the
	 * first batch reached an empty bin. Route 1 is then set, so the tank's output goes to bin_exit
	 * and not to disposal.
	 */
	private void _bin_entry_onNewBatchOut_xjal(FluidEnter self, Object batch){
		if( binTank.isEmpty() ){
			current_minutes_in_bin = 0;
			update_minutes_in_bin.restart();
		}
		
		bin_discard_split.select(1);
	}

	/**
	 * Handles a full tank. When a tote is still pouring, the bin's entry is cut; if the tote still
	 * has material left it is moved to another bin and the handler ends. Otherwise, including a
	 * tote whose rate has already dropped to zero, control falls through to move the current
	 * extruder.
	 */
	private void _binTank_onFull_xjal(Tank self) {
		// The bin is full: the tote or the extruder feeding it is redirected to another bin.
		
		if( (connected_to_tote)&&(current_tote.valve_out.currentRate()>0) ){
			// A tote is still dumping into this bin: disconnect it.
				
			if(bin_entry.isConnected()) {
				bin_entry.getConnection().disconnect();
			}
			// The tote still has material while its dispensed amount is below its target minus
			// main.TOLERANCE. Example: 300 dispensed of 500 is below 500 minus any tolerance under
			// 200, so the tote is moved to another bin.
			if( current_tote.valve_out.amountDispensedSoFar() <  (current_tote.valve_out.amountBeingDispensed() - main.TOLERANCE) ) {
				// The tote has not dispensed all its contents yet:
				// take the tote to another bin.
				Bin ChosenBin = plant.pick_tote_bin(current_tote.current_cf_order);
				
				// The new bin takes over this bin's extruder, the tote and its order's formula,
				// and the order is appended to its current_cf_orders.
				if(ChosenBin!=null){
					current_tote.tote_exit.connect(ChosenBin.bin_entry);
					current_tote.connectedBin = ChosenBin;
							
					ChosenBin.current_extruder = current_extruder;
					ChosenBin.current_tote = current_tote;
					ChosenBin.current_cf = current_tote.current_cf_order.CF;
					ChosenBin.current_cf_orders.add(current_tote.current_cf_order);
					ChosenBin.connected_to_tote = true;
					current_tote.current_cf_order.used_bins.add(ChosenBin);
					
				} else {
					// No bin free: the tote retries every 10 seconds through
					// look_for_new_bin_to_dump, with this bin's extruder passed as ext.
					create_look_for_new_bin_to_dump(10.0, SECOND, current_extruder, current_tote.current_cf_order, current_tote);
				}
				// This bin is no longer connected to the tote.

				connected_to_tote = false;
				current_tote = null;
				// Returns so that the extruder is not also moved while a tote is being redirected.
				return;
			}
			
		}
		
		// Needs both an extruder and an order on it; without them a full bin simply stays full.
		if( (current_extruder!=null) && (current_extruder.current_cf_order!=null) ){

			// pick_bin and setup_bin receive the extruder's own current order, not one stored on
			// this bin.
			Bin ChosenBin = plant.pick_bin(current_extruder, current_extruder.current_cf_order);
			
			if(ChosenBin!=null){

				plant.setup_bin(current_extruder, current_extruder.current_cf_order, ChosenBin);
				current_extruder.ext_exit.connect(ChosenBin.bin_entry);
				
			} else {
			
				// No bin free: look_for_new_bin retries every 10 seconds for as long as the
				// extruder keeps extruding that order.
				create_look_for_new_bin(10.0, SECOND, current_extruder, current_extruder.current_cf_order);

			}
		}
		
	}

	/**
	 * Runs when the tank empties. If something is still connected to bin_entry the bin stays
	 * booked and keeps its fields; otherwise formula, order list and minute counter are cleared
	 * and the minute timer stops until _bin_entry_onNewBatchOut_xjal restarts it. current_extruder
	 * and current_tote are left as they are.
	 */
	private void _binTank_onEmpty_xjal(Tank self) {
		// Resetting tracking variables when the bin is completely emptied
		// and nothing is flowing into it.
		if (!(bin_entry.isConnected())){
			current_cf = null;
			current_cf_orders.clear();
			current_minutes_in_bin = 0;
			update_minutes_in_bin.reset();
			waiting_for_ext = false;
		}
	}

	private void _bin_exit_onNewBatchIn_xjal(FluidExit self, Object batch){
		// Resets bin_exit's statistics on each new incoming batch, so they start again from that
		// batch.
		bin_exit.resetStats();
	}

	/**
	 * Reacts to every rate change on bin_dispose; outside a dump it does nothing.
	 */
	private void _bin_dispose_onRateChange_xjal(FluidDispose self, double inrate) {
		// Once the discarded flow has practically stopped, the emptying is over.
		if( (emptying)&&(bin_dispose.currentRate()<main.TOLERANCE) ) {
			// Ends the dump by undoing clean_bin's steps, so new material can enter and the output
			// goes back to packaging; valve_out stays open.
			emptying = false; // Stopping the dump
			valve_in.open(); // Reopening the inlet valve of the tank.
			bin_discard_split.select(1);
		}
			
	}

	boolean is_useful(){
		// The contents are useful if a pending finished-goods order needs this formula
		// and the amount is reasonable, the order is in process or its due date is close.
		for (productionOrderFG ord : plant.all_fg_orders) {
			// Backordered and finished orders count as not pending and are skipped.
			if (plant.fg_backorders.contains(ord) || plant.finished_fg_orders.contains(ord)) {
				continue;
			}
			// Less than 5 days until the due date
			boolean close_duedate = (ord.due_date.getTime() - date().getTime()) / 8.64E07 < 5.0;
			for (productionOrderCF cf_ord : ord.cf_orders) {
				// Reference comparison; when current_cf is null, only an order whose CF is also
				// null matches.
				boolean same_cf = cf_ord.CF == current_cf;
				// Example: with amount_to_produce = 2000 the threshold is 100, so 150 in the tank
				// is reasonable and 80 is not. The tank's amount is converted back to kilograms.
				boolean reasonable_amount = CUBIC_METER.convertTo(binTank.amount(), KILOGRAM) > 0.05 * cf_ord.amount_to_produce;
				// The order being packed, or the formula order being extruded or dumped, each
				// count as in process.
				boolean in_process = ord.being_packed || cf_ord.being_extruded || cf_ord.being_dumped;
				if (same_cf && (reasonable_amount || in_process || close_duedate)) {
					return true;
				}
			}
		}
		// Reached when no pending order matched, including when plant.all_fg_orders is empty.
		return false;
	}

	/**
	 * Two view areas of 1200 by 800 at the origin; bin_viewArea is the target of a click on
	 * bin_rect.
	 */
	public ViewArea bin_viewArea = new ViewArea(this, null, 0, 0, 1200, 800);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> viewAreas){
		// Adds both areas when a map is given and returns 2 plus the superclass count; with a null
		// map it only counts.
		if(viewAreas != null) {
			viewAreas.put("bin_viewArea", bin_viewArea);
			viewAreas.put("_origin_VA", _origin_VA);
		}
		return 2+super.getViewAreas(viewAreas);
	}

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined(){
		return true ;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent){
		return super.isEmbeddedAgentPresentationVisible(agent);
	} 

	/**
	 * Fonts for the view's texts; several of the names below share the same Font object.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _button_Font  = new Font("Dialog",Font.PLAIN,11);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bins_text_Font  = new Font("SansSerif",Font.PLAIN,11);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_entry_text_Font  = new Font("SansSerif",Font.PLAIN,10);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font  = _bin_entry_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_exit_text_Font  = _bin_entry_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _var_text_Font  = _bins_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_animation_cf_Font  = new Font("Calibri",Font.PLAIN,9);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_animation_name_Font  = new Font("Calibri",Font.BOLD,22);

	@AnyLogicInternalCodegenAPI
	protected static final Font _event_text_Font  = _bins_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_ext_text0_Font  = new Font("Calibri",Font.PLAIN,16);

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_pack_text_Font  = _current_ext_text0_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_ext_text_Font  = _current_ext_text0_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_pack_text0_Font  = _current_ext_text0_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_ext_text2_Font  = _bin_entry_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_pack_text2_Font  = _bin_entry_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_text_Font  = new Font("Calibri",Font.BOLD,14);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_cf_text_Font  = new Font("Calibri",Font.PLAIN,14);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_time_text_Font  = _bin_info_cf_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_time_text0_Font  = _bin_info_cf_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_code_text_Font  = _bin_info_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_button_text_Font  = _bin_entry_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_cf_text0_Font  = _bin_info_cf_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_hours_text_Font  = _bin_info_cf_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_info_hours_text0_Font  = _bin_info_cf_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _current_cf_ord_text_Font  = new Font("Calibri",Font.PLAIN,11);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_orders_text_Font  = new Font("Calibri",Font.BOLD,16);

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_current_tote_text0_Font  = _current_ext_text0_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_current_tote_text_Font  = _current_ext_text0_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _bin_current_tote_text2_Font  = _bin_entry_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _tables_text_gv8_Font  = new Font("Calibri",Font.PLAIN,26);

	@AnyLogicInternalCodegenAPI
	protected static final Font _comp_name_text6_Font  = new Font("Calibri",Font.PLAIN,24);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text28_Font  = new Font("Poppins",Font.ITALIC,16);

	protected static final Color _bin_rect_Fill_Color = new Color(-1644314,true);

	protected static final Color _bin_orders_rect_Fill_Color = new Color(-1644314,true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _bin_orders_text_Color = new Color(-12562867,true);

	protected static final Color _bin_animation1_Line_Color = new Color(1077952576,true);

	/**
	 * Shape ids used by onShapeClick and executeShapeControlAction to tell shapes apart;
	 * _SHAPE_NEXT_ID_xjal is one past the last id, 59.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _button = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_background_rect = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_connection_info_rect = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_background_rect1 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_rect = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int _param_rect = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _bins_text = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _popul_line = 8;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_entry_text = 9;
	@AnyLogicInternalCodegenAPI
	protected static final int _text = 10;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_exit_text = 11;
	@AnyLogicInternalCodegenAPI
	protected static final int _var_rect = 12;
	@AnyLogicInternalCodegenAPI
	protected static final int _var_line = 13;
	@AnyLogicInternalCodegenAPI
	protected static final int _var_text = 14;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_animation_cf = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_animation_arc1 = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_animation_name = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_animation_line = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _event_rect = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _event_line = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _event_text = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_ext_text0 = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_pack_text = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_ext_button = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_ext_text = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_pack_text0 = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_pack_button = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_ext_text2 = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_rect = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_pack_text2 = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_text = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_cf_text = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_time_text = 33;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_time_text0 = 34;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_code_text = 35;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_button = 36;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_button_text = 37;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_cf_text0 = 38;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_hours_text = 39;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_info_hours_text0 = 40;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_orders_rect = 41;
	@AnyLogicInternalCodegenAPI
	protected static final int _current_cf_ord_text = 42;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_orders_text = 43;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_separator_rect = 44;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_current_tote_text0 = 45;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_current_tote_text = 46;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_current_tote_button = 47;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_current_tote_text2 = 48;
	@AnyLogicInternalCodegenAPI
	protected static final int _rect_home6 = 49;
	@AnyLogicInternalCodegenAPI
	protected static final int _ITE_logo6 = 50;
	@AnyLogicInternalCodegenAPI
	protected static final int _home_rect6 = 51;
	@AnyLogicInternalCodegenAPI
	protected static final int _ext_plant_button = 52;
	@AnyLogicInternalCodegenAPI
	protected static final int _plant_rect_gv8 = 53;
	@AnyLogicInternalCodegenAPI
	protected static final int _tables_text_gv8 = 54;
	@AnyLogicInternalCodegenAPI
	protected static final int _home_img_globalView5 = 55;
	@AnyLogicInternalCodegenAPI
	protected static final int _comp_name_text6 = 56;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 57;
	@AnyLogicInternalCodegenAPI
	protected static final int _text28 = 58;
	@AnyLogicInternalCodegenAPI
	protected static final int _bin_animation1 = 59;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 60;

	/**
	 * Shape fields created in _createPersistentElementsBP0_xjal; several refresh themselves
	 * through their SetDynamicParams methods.
	 */
	protected ShapeButton button;

	protected ShapeRectangle bin_background_rect;

	protected ShapeRectangle bin_connection_info_rect;

	protected ShapeRectangle bin_background_rect1;

	protected ShapeRectangle bin_rect;

	protected ShapeRectangle param_rect;

	protected ShapeText bins_text;

	protected ShapeLine popul_line;

	protected ShapeText bin_entry_text;

	protected ShapeText text;

	protected ShapeText bin_exit_text;

	protected ShapeRectangle var_rect;

	protected ShapeLine var_line;

	protected ShapeText var_text;

	protected ShapeText bin_animation_cf;

	protected ShapeArc bin_animation_arc1;

	protected ShapeText bin_animation_name;

	protected ShapeArc bin_animation_line;

	protected ShapeRectangle event_rect;

	protected ShapeLine event_line;

	protected ShapeText event_text;

	protected ShapeText current_ext_text0;

	protected ShapeText current_pack_text;

	protected ShapeRectangle current_ext_button;

	protected ShapeText current_ext_text;

	protected ShapeText current_pack_text0;

	protected ShapeRectangle current_pack_button;

	protected ShapeText current_ext_text2;

	protected ShapeRectangle bin_info_rect;

	protected ShapeText current_pack_text2;

	protected ShapeText bin_info_text;

	protected ShapeText bin_info_cf_text;

	protected ShapeText bin_info_time_text;

	protected ShapeText bin_info_time_text0;

	protected ShapeText bin_info_code_text;

	protected ShapeRectangle bin_info_button;

	protected ShapeText bin_info_button_text;

	protected ShapeText bin_info_cf_text0;

	protected ShapeText bin_info_hours_text;

	protected ShapeText bin_info_hours_text0;

	protected ShapeRectangle bin_orders_rect;

	protected ReplicatedShape<ShapeText> current_cf_ord_text;

	protected ShapeText bin_orders_text;

	protected ShapeRectangle bin_separator_rect;

	protected ShapeText bin_current_tote_text0;

	protected ShapeText bin_current_tote_text;

	protected ShapeRectangle bin_current_tote_button;

	protected ShapeText bin_current_tote_text2;

	protected ShapeRectangle rect_home6;

	protected ShapeImage ITE_logo6;

	protected ShapeRectangle home_rect6;

	protected ShapeRectangle ext_plant_button;

	protected ShapeRectangle plant_rect_gv8;

	protected ShapeText tables_text_gv8;

	protected ShapeImage home_img_globalView5;

	protected ShapeText comp_name_text6;

	protected ShapeRectangle rectangle;

	protected ShapeText text28;

	protected StorageTank bin_animation1;

	/**
	 * The single level all shapes are added to; getLevels returns it as a one-element array.
	 */
	protected Level           level;
	private Level[]           _getLevels_xjal;
	protected ShapeTopLevelPresentationGroup   presentation;
	protected ShapeModelElementsGroup          icon;

	/**
	 * Owning Plant and its Main, set in setupReferences_xjal and stored only as references; both
	 * are null when the bin's owner is not a Plant.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Plant plant;

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		level.addAll(new LevelElement[]{
			bin_background_rect,
			bin_connection_info_rect,
			bin_background_rect1,
			bin_rect,
			param_rect,
			bins_text,
			popul_line,
			bin_entry_text,
			text,
			bin_exit_text,
			var_rect,
			var_line,
			var_text,
			bin_animation1,
			bin_animation_cf,
			bin_animation_arc1,
			bin_animation_name,
			bin_animation_line,
			event_rect,
			event_line,
			event_text,
			button,
			current_ext_text0,
			current_pack_text,
			current_ext_button,
			current_ext_text,
			current_pack_text0,
			current_pack_button,
			current_ext_text2,
			bin_info_rect,
			current_pack_text2,
			bin_info_text,
			bin_info_cf_text,
			bin_info_time_text,
			bin_info_time_text0,
			bin_info_code_text,
			bin_info_button,
			bin_info_button_text,
			bin_info_cf_text0,
			bin_info_hours_text,
			bin_info_hours_text0,
			bin_orders_rect,
			current_cf_ord_text,
			bin_orders_text,
			bin_separator_rect,
			bin_current_tote_text0,
			bin_current_tote_text,
			bin_current_tote_button,
			bin_current_tote_text2,
			rect_home6,
			ITE_logo6,
			home_rect6,
			ext_plant_button,
			plant_rect_gv8,
			tables_text_gv8,
			home_img_globalView5,
			comp_name_text6,
			rectangle,
			text28
		
		});
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shapeId, int replicaIndex, double clickx, double clicky){
		switch(shapeId){
			case _bin_rect:
				bin_viewArea.navigateTo();
				break;
			case _current_ext_button:
				if (current_extruder != null){
					current_extruder.extruder_viewArea.navigateTo();
				}
				break;
			case _current_pack_button:
				if (current_packline != null){
					current_packline.packline_viewArea.navigateTo();
				}
				break;
			case _bin_info_button:
				if(current_cf!=null) {
				// The formula's view is looked up in main.componentFormulas by the formula's own
				// index.
				main.componentFormulas.get(current_cf.getIndex()).CFs_view.navigateTo();
				}
				break;
			case _bin_current_tote_button:
				if (current_tote != null){
					current_tote.totes_view.navigateTo();
				}
				break;
			case _plant_rect_gv8:
				plant.plant_view.navigateTo();
				break;
			case _home_img_globalView5:
				main.global_view.navigateTo();
				break;
			default:
				return super.onShapeClick(shapeId,	replicaIndex, clickx, clicky);
		}
		return false;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shapeId, int replicaIndex){
		switch(shapeId){
			// The only control action: the button, placed at x -300 outside both view areas,
			// prints the tank's current amount to the trace output.
			case _button:
				traceln(binTank.amount());
				break;
			default:
				super.executeShapeControlAction(shapeId, replicaIndex);
				break;
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_animation_cf_SetDynamicParams_xjal(ShapeText current_shape) {
		// Called on each redraw through updateDynamicProperties; the text is hidden while no
		// formula is held, so it only ever shows the held formula's code.
		boolean visible = current_cf !=null;
		current_shape.setVisible(visible);
		if (visible) {
			current_shape.setText(current_cf==null?"empty":current_cf.code);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_animation_arc1_SetDynamicParams_xjal(ShapeArc current_shape) {
		// The two arc halves show connection state: this one while bin_exit is connected,
		// bin_animation_line while bin_entry is.
		boolean visible = bin_exit.isConnected();
		current_shape.setVisible(visible);
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_animation_name_SetDynamicParams_xjal(ShapeText current_shape) {
		current_shape.setText(name);
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_animation_line_SetDynamicParams_xjal(ShapeArc current_shape) {
		boolean visible = bin_entry.isConnected();
		current_shape.setVisible(visible);
	}

	@AnyLogicInternalCodegenAPI
	private void _current_pack_text_SetDynamicParams_xjal(ShapeText current_shape) {
		current_shape.setText( current_packline==null?"None":current_packline.name );
	}

	@AnyLogicInternalCodegenAPI
	private void _current_ext_text_SetDynamicParams_xjal(ShapeText current_shape) {
		// A green 'None' when no extruder is linked, otherwise the extruder's name in black.
		current_shape.setColor( current_extruder == null?UtilitiesColor.green : UtilitiesColor.black );
		current_shape.setText( current_extruder == null?"None":current_extruder.name );
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_info_time_text_SetDynamicParams_xjal(ShapeText current_shape) {
		// Shows the minute counter as update_minutes_in_bin advances it.
		current_shape.setText(current_minutes_in_bin);
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_info_time_text0_SetDynamicParams_xjal(ShapeText current_shape) {
		current_shape.setText("Current minutes in bin");
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_info_code_text_SetDynamicParams_xjal(ShapeText current_shape) {
		current_shape.setText( name);
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_info_cf_text0_SetDynamicParams_xjal(ShapeText current_shape) {
		// Shows 'None.' also when a formula is recorded but the tank is empty, the state onEmpty
		// leaves behind while bin_entry is still connected.
		current_shape.setColor(current_cf == null?UtilitiesColor.green : UtilitiesColor.black);  
		current_shape.setText((current_cf == null || binTank.isEmpty())?"None.":current_cf.code);
	}

	@AnyLogicInternalCodegenAPI
	private void _current_cf_ord_text_SetDynamicParams_xjal(ShapeText current_shape, int rIndex) {
		// rIndex runs from 0 to current_cf_orders.size() - 1, as set by
		// _current_cf_ord_text_Replication; get on a LinkedList walks the list, so each call costs
		// time in proportion to rIndex.
		current_shape.setText(current_cf_orders.get(rIndex).assigned_fg_order);
	}

	@AnyLogicInternalCodegenAPI
	private void _bin_current_tote_text_SetDynamicParams_xjal(ShapeText current_shape) {
		current_shape.setText(current_tote==null?"None":"Yes");
	}

	@AnyLogicInternalCodegenAPI
	private void _comp_name_text6_SetDynamicParams_xjal(ShapeText current_shape) {
		current_shape.setText(main.company_name);
	}

	@AnyLogicInternalCodegenAPI
	private void _text28_SetDynamicParams_xjal(ShapeText current_shape) {
		// Shows the current model date, formatted.
		current_shape.setText(format(date()));
	}

	@AnyLogicInternalCodegenAPI
	protected ShapeText _current_cf_ord_text_createShapeWithStaticProperties_xjal(int rIndex){
		// Every replica is created at the same point, 870 by 570, with the placeholder text
		// 'current_cf_ord_text' until its dynamic text is applied.
		ShapeText current_shape= new ShapeText(SHAPE_DRAW_2D,false,870,570,0,0,UtilitiesColor.black,"current_cf_ord_text",_current_cf_ord_text_Font,ALIGNMENT_LEFT);
		return current_shape;
	}

	@AnyLogicInternalCodegenAPI
	private int _current_cf_ord_text_Replication(){
		// One text per CF order currently in the bin
		return current_cf_orders.size();
	}

	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){
		button = new ShapeButton(this,false,-300.0,370.0,100.0,30.0,UtilitiesColor.controlDefault,true,_button_Font,"button") {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309323848102988L;
			@AnyLogicInternalCodegenAPI
			public void action(){
				// The button's action goes through executeShapeControlAction with id _button.
				Bin.this.executeShapeControlAction(_button, 0);
			}
		
		};
		bin_background_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,0.0,0.0,0.0,0.0,UtilitiesColor.black,UtilitiesColor.whiteSmoke,1200.0,800.0,10.0,1.0,LINE_STYLE_SOLID);
		bin_connection_info_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,40.0,110.0,0.0,0.0,null,UtilitiesColor.gainsboro,340.0,240.3591717060656,10.0,1.0,LINE_STYLE_SOLID);
		bin_background_rect1 = new ShapeRectangle(SHAPE_DRAW_2D3D,false,460.0,80.0,0.0,0.0,null,UtilitiesColor.gainsboro,700.0,320.0,10.0,1.0,LINE_STYLE_SOLID);
		bin_rect = new ShapeRectangle(SHAPE_DRAW_2D,true,140.0,550.0,0.0,0.0,null,_bin_rect_Fill_Color,80.0,120.0,10.0,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309324993164384L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				// Clicking the bin icon navigates to bin_viewArea.
				return Bin.this.onShapeClick(_bin_rect,  0,  clickx,  clicky);
			}
		
		};
		param_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-420.0,50.0,0.0,0.0,UtilitiesColor.black,UtilitiesColor.white,220.0,300.0,10.0,1.0,LINE_STYLE_SOLID);
		bins_text = new ShapeText(SHAPE_DRAW_2D,false,-350.0,60.0,0.0,0.0,UtilitiesColor.black,"BIN PARAMETERS",_bins_text_Font,ALIGNMENT_LEFT);
		popul_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-410.0,80.0,0.0,UtilitiesColor.black,199.0,0.0,0.0,1.0,10.0,LINE_STYLE_SOLID);
		bin_entry_text = new ShapeText(SHAPE_DRAW_2D,false,630.0,140.0,0.0,0.0,UtilitiesColor.black,"BULK ENTRY",_bin_entry_text_Font,ALIGNMENT_LEFT);
		text = new ShapeText(SHAPE_DRAW_2D,false,970.0,300.0,0.0,0.0,UtilitiesColor.black,"DISCARDED BULK",_text_Font,ALIGNMENT_LEFT);
		bin_exit_text = new ShapeText(SHAPE_DRAW_2D,false,1010.0,210.0,0.0,0.0,UtilitiesColor.black,"PACKAGING",_bin_exit_text_Font,ALIGNMENT_LEFT);
		var_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-670.0,50.0,0.0,0.0,UtilitiesColor.black,UtilitiesColor.white,220.0,300.0,10.0,1.0,LINE_STYLE_SOLID);
		var_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-660.0,80.0,0.0,UtilitiesColor.black,199.0,0.0,0.0,1.0,10.0,LINE_STYLE_SOLID);
		var_text = new ShapeText(SHAPE_DRAW_2D,false,-620.0,60.0,0.0,0.0,UtilitiesColor.black,"TRACKING VARIABLES",_var_text_Font,ALIGNMENT_LEFT);
		bin_animation_cf = new ShapeText(SHAPE_DRAW_2D,true,180.0,635.0,0.0,0.0,UtilitiesColor.black,"cf",_bin_animation_cf_Font,ALIGNMENT_CENTER) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309324993164304L;
			@Override
			public void updateDynamicProperties(){
				_bin_animation_cf_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_animation_arc1 = new ShapeArc(SHAPE_DRAW_2D3D,true,180.0,615.0,0.0,0.0,UtilitiesColor.black,null,35.0,35.0,10.0,0.0,-1.5707963267948966,3.141592653589793,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309324993164299L;
			@Override
			public void updateDynamicProperties(){
				_bin_animation_arc1_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_animation_name = new ShapeText(SHAPE_DRAW_2D,true,180.0,550.0,0.0,0.0,UtilitiesColor.black,"Bin",_bin_animation_name_Font,ALIGNMENT_CENTER) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309324993164384L;
			@Override
			public void updateDynamicProperties(){
				_bin_animation_name_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_animation_line = new ShapeArc(SHAPE_DRAW_2D3D,true,180.0,615.0,0.0,0.0,UtilitiesColor.black,null,35.0,35.0,10.0,0.0,1.5707963267948966,3.141592653589793,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309324993164383L;
			@Override
			public void updateDynamicProperties(){
				_bin_animation_line_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		event_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-920.0,50.0,0.0,0.0,UtilitiesColor.black,UtilitiesColor.white,220.0,300.0,10.0,1.0,LINE_STYLE_SOLID);
		event_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-910.0,80.0,0.0,UtilitiesColor.black,199.0,0.0,0.0,1.0,10.0,LINE_STYLE_SOLID);
		event_text = new ShapeText(SHAPE_DRAW_2D,false,-830.0,60.0,0.0,0.0,UtilitiesColor.black,"EVENTS",_event_text_Font,ALIGNMENT_LEFT);
		current_ext_text0 = new ShapeText(SHAPE_DRAW_2D,false,100.0,150.0,0.0,0.0,UtilitiesColor.black,"Connected to extruder",_current_ext_text0_Font,ALIGNMENT_LEFT);
		current_pack_text = new ShapeText(SHAPE_DRAW_2D,false,265.0,200.0,0.0,0.0,UtilitiesColor.black,"Packline",_current_pack_text_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307824809232L;
			@Override
			public void updateDynamicProperties(){
				_current_pack_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		current_ext_button = new ShapeRectangle(SHAPE_DRAW_2D3D,false,40.0,320.0,0.0,0.0,null,UtilitiesColor.silver,110.0,30.0,10.0,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307824809228L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return Bin.this.onShapeClick(_current_ext_button,  0,  clickx,  clicky);
			}
		
		};
		current_ext_text = new ShapeText(SHAPE_DRAW_2D,false,265.0,150.0,0.0,0.0,UtilitiesColor.black,"Extruder",_current_ext_text_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307824809228L;
			@Override
			public void updateDynamicProperties(){
				_current_ext_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		current_pack_text0 = new ShapeText(SHAPE_DRAW_2D,false,240.0,200.0,0.0,0.0,UtilitiesColor.black,"Connected to packline",_current_pack_text0_Font,ALIGNMENT_RIGHT);
		current_pack_button = new ShapeRectangle(SHAPE_DRAW_2D3D,false,160.0,320.0,0.0,0.0,null,UtilitiesColor.silver,110.0,30.0,10.0,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307824809055L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return Bin.this.onShapeClick(_current_pack_button,  0,  clickx,  clicky);
			}
		
		};
		current_ext_text2 = new ShapeText(SHAPE_DRAW_2D,false,50.0,330.0,0.0,0.0,UtilitiesColor.black,"GO TO EXTRUDER",_current_ext_text2_Font,ALIGNMENT_LEFT);
		bin_info_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,480.0,250.0,0.0,0.0,UtilitiesColor.silver,UtilitiesColor.lavender,300.0,130.0,10.0,1.0,LINE_STYLE_SOLID);
		current_pack_text2 = new ShapeText(SHAPE_DRAW_2D,false,170.0,330.0,0.0,0.0,UtilitiesColor.black,"GO TO PACKLINE",_current_pack_text2_Font,ALIGNMENT_LEFT);
		bin_info_text = new ShapeText(SHAPE_DRAW_2D,false,620.0,270.0,0.0,0.0,UtilitiesColor.black,"Bin",_bin_info_text_Font,ALIGNMENT_LEFT);
		bin_info_cf_text = new ShapeText(SHAPE_DRAW_2D,false,500.0,290.0,0.0,0.0,UtilitiesColor.black,"Formula being produced",_bin_info_cf_text_Font,ALIGNMENT_LEFT);
		bin_info_time_text = new ShapeText(SHAPE_DRAW_2D,false,670.0,310.0,0.0,0.0,UtilitiesColor.black,"Minutes",_bin_info_time_text_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307813225552L;
			@Override
			public void updateDynamicProperties(){
				_bin_info_time_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_info_time_text0 = new ShapeText(SHAPE_DRAW_2D,false,640.0,310.0,0.0,0.0,UtilitiesColor.black,"Current minutes in bin",_bin_info_time_text0_Font,ALIGNMENT_RIGHT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307813225547L;
			@Override
			public void updateDynamicProperties(){
				_bin_info_time_text0_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_info_code_text = new ShapeText(SHAPE_DRAW_2D,false,670.0,270.0,0.0,0.0,UtilitiesColor.black,"code",_bin_info_code_text_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307813225547L;
			@Override
			public void updateDynamicProperties(){
				_bin_info_code_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_info_button = new ShapeRectangle(SHAPE_DRAW_2D3D,false,680.0,355.0,0.0,0.0,null,UtilitiesColor.silver,100.0,25.0,10.0,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307813225551L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return Bin.this.onShapeClick(_bin_info_button,  0,  clickx,  clicky);
			}
		
		};
		bin_info_button_text = new ShapeText(SHAPE_DRAW_2D,false,705.0,360.0,0.0,0.0,UtilitiesColor.black,"GO TO CF",_bin_info_button_text_Font,ALIGNMENT_LEFT);
		bin_info_cf_text0 = new ShapeText(SHAPE_DRAW_2D,false,670.0,290.0,0.0,0.0,UtilitiesColor.black,"Formula",_bin_info_cf_text0_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309324656554012L;
			@Override
			public void updateDynamicProperties(){
				_bin_info_cf_text0_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_info_hours_text = new ShapeText(SHAPE_DRAW_2D,false,540.0,330.0,0.0,0.0,UtilitiesColor.black,"Hours on standby",_bin_info_hours_text_Font,ALIGNMENT_LEFT);
		// The standby-hours label and its value are both created hidden.
		bin_info_hours_text.setVisible(false);
		bin_info_hours_text0 = new ShapeText(SHAPE_DRAW_2D,false,670.0,330.0,0.0,0.0,UtilitiesColor.black,"TODO",_bin_info_hours_text0_Font,ALIGNMENT_LEFT);
		bin_info_hours_text0.setVisible(false);
		bin_orders_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,850.0,530.0,0.0,0.0,null,_bin_orders_rect_Fill_Color,310.0,150.0,10.0,1.0,LINE_STYLE_SOLID);
		// Replicated text whose count comes from _current_cf_ord_text_Replication and whose text
		// for each index comes from _current_cf_ord_text_SetDynamicParams_xjal.
		current_cf_ord_text = new ReplicatedShape<ShapeText>() {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307476440400L;
			@Override
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}
		
			@Override
			public int getReplication() {
				return _current_cf_ord_text_Replication();
			}
		
			@Override
			@AnyLogicInternalCodegenAPI
			public ShapeText createShapeWithStaticProperties_xjal(int rIndex) {
				ShapeText result_xjal = _current_cf_ord_text_createShapeWithStaticProperties_xjal(rIndex);
				return result_xjal;
			}
		
			@Override
			@AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal(ShapeText shape, int rIndex) {
				 _current_cf_ord_text_SetDynamicParams_xjal(shape, rIndex);
			}
		
		};
		bin_orders_text = new ShapeText(SHAPE_DRAW_2D,false,870.0,540.0,0.0,0.0,_bin_orders_text_Color,"Orders with current component formula",_bin_orders_text_Font,ALIGNMENT_LEFT);
		bin_separator_rect = new ShapeRectangle(SHAPE_DRAW_2D,false,0.0,440.0,0.0,0.0,null,UtilitiesColor.silver,1200.0,40.0,10.0,1.0,LINE_STYLE_SOLID);
		bin_current_tote_text0 = new ShapeText(SHAPE_DRAW_2D,false,240.0,250.0,0.0,0.0,UtilitiesColor.black,"Connected to tote",_bin_current_tote_text0_Font,ALIGNMENT_RIGHT);
		bin_current_tote_text = new ShapeText(SHAPE_DRAW_2D,false,265.0,250.0,0.0,0.0,UtilitiesColor.black,"Yes",_bin_current_tote_text_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307477487632L;
			@Override
			public void updateDynamicProperties(){
				_bin_current_tote_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		bin_current_tote_button = new ShapeRectangle(SHAPE_DRAW_2D3D,false,280.0,320.0,0.0,0.0,null,UtilitiesColor.silver,100.0,30.0,10.0,1.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309307477684511L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return Bin.this.onShapeClick(_bin_current_tote_button,  0,  clickx,  clicky);
			}
		
		};
		bin_current_tote_text2 = new ShapeText(SHAPE_DRAW_2D,false,300.0,330.0,0.0,0.0,UtilitiesColor.black,"GO TO TOTE",_bin_current_tote_text2_Font,ALIGNMENT_LEFT);
		rect_home6 = new ShapeRectangle(SHAPE_DRAW_2D,false,90.0,0.0,0.0,0.0,null,UtilitiesColor.gainsboro,1050.0,60.0,10.0,1.0,LINE_STYLE_SOLID);
		// Images are loaded from the /cyvenia/ resource folder.
		ITE_logo6 = new ShapeImage(this, SHAPE_DRAW_2D3D,false,0.0,0.0,0.0,0.0,90.0,60.0,"/cyvenia/",new String[]{"Logo.png"});
		home_rect6 = new ShapeRectangle(SHAPE_DRAW_2D,false,1140.0,0.0,0.0,0.0,null,UtilitiesColor.gold,60.0,60.0,10.0,1.0,LINE_STYLE_SOLID);
		ext_plant_button = new ShapeRectangle(SHAPE_DRAW_2D,false,630.0,5.0,0.0,0.0,null,UtilitiesColor.teal,170.0,45.0,10.0,1.0,LINE_STYLE_SOLID);
		plant_rect_gv8 = new ShapeRectangle(SHAPE_DRAW_2D,false,635.0,10.0,0.0,0.0,UtilitiesColor.silver,UtilitiesColor.whiteSmoke,170.0,45.0,10.0,2.0,LINE_STYLE_SOLID) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309306671326300L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return Bin.this.onShapeClick(_plant_rect_gv8,  0,  clickx,  clicky);
			}
		
		};
		tables_text_gv8 = new ShapeText(SHAPE_DRAW_2D,false,725.0,25.0,0.0,0.0,UtilitiesColor.black,"PLANT",_tables_text_gv8_Font,ALIGNMENT_CENTER);
		home_img_globalView5 = new ShapeImage(this, SHAPE_DRAW_2D3D,false,1150.0,10.0,0.0,0.0,40.0,40.0,"/cyvenia/",new String[]{"house-32.png"}) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309306671326492L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return Bin.this.onShapeClick(_home_img_globalView5,  0,  clickx,  clicky);
			}
		
		};
		comp_name_text6 = new ShapeText(SHAPE_DRAW_2D,false,100.0,20.0,0.0,0.0,UtilitiesColor.darkGray,"company_name",_comp_name_text6_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309306671326495L;
			@Override
			public void updateDynamicProperties(){
				_comp_name_text6_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D,false,840.0,10.0,0.0,0.0,UtilitiesColor.black,UtilitiesColor.white,290.0,40.0,10.0,1.0,LINE_STYLE_SOLID);
		text28 = new ShapeText(SHAPE_DRAW_2D,false,901.0,20.0,0.0,0.0,UtilitiesColor.black,"DATE",_text28_Font,ALIGNMENT_LEFT) {
			
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8646309306469785675L;
			@Override
			public void updateDynamicProperties(){
				_text28_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		
		};
		// Storage-tank shape that binTank is bound to in setupParameters_binTank_xjal.
		bin_animation1 = new StorageTank(this, SHAPE_DRAW_2D3D,true,180.0,615.0,0.0,70.0,100.0,_bin_animation1_Line_Color);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){
	}

	/**
	 * Creates the level and every shape; runs during construction through
	 * instantiateBaseStructureThis_xjal, before doCreate.
	 */
	private void instantiatePersistentElements_xjal(){
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[]{level};
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){
		return icon;
	}

	/**
	 * Engine constructor: the embedded blocks and shapes exist right after this call, but the
	 * blocks get their parameters only in doCreate.
	 */
	public Bin(Engine _engine, Agent _owner, AgentList<? extends Bin> population) {
		super(_engine, _owner, population);
		this.instantiateBaseStructureThis_xjal();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		// When the bin moves to another owner, main and plant are looked up again from the new
		// owner.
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
		this.valve_out = instantiate_valve_out_xjal();
		this.bin_entry = instantiate_bin_entry_xjal();
		this.binTank = instantiate_binTank_xjal();
		this.bin_exit = instantiate_bin_exit_xjal();
		this.bin_discard_split = instantiate_bin_discard_split_xjal();
		this.bin_dispose = instantiate_bin_dispose_xjal();
		this.valve_in = instantiate_valve_in_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
			
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){
		// main is found through plant, so both are null when the owner is not a Plant.
		this.main = get_Main();
		this.plant = get_Plant();
	}

	/**
	 * No-argument constructor; the embedded structure comes later through
	 * instantiateBaseStructure_xjal.
	 */
	public Bin() {}
	
	public Bin(double capacity,String name,String[] categories,LinkedList<Extruder> allowed_extruders){
		// Marks the parameters as set before storing them; binTank's capacity is taken from this
		// capacity when doCreate runs setupParameters_binTank_xjal.
		markParametersAreSet();
		this.capacity = capacity;
		this.name = name;
		this.categories = categories;
		this.allowed_extruders = allowed_extruders;
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal(){
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		// Builds the bin in order: plain variables, shapes and presentation, then each block gets
		// its parameters and is created, and only after all seven exist are their ports wired.
		super.doCreate();
	
		instantiatePopulations_xjal();
		
		setupPlainVariables_Bin_xjal() ;
		
		// Create persistent shapes.
		_createPersistentElementsAP0_xjal();
		
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0,
		new Object[]{			level});
		current_cf_ord_text.createShapes();
		instantiatePopulations_xjal();
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("cyvenia.Bin.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		TableInput customTable_xjal=null;
		setupParameters_valve_out_xjal(valve_out, customTable_xjal);
		doBeforeCreate_valve_out_xjal(valve_out, customTable_xjal);
		valve_out.createAsEmbedded();
		setupParameters_bin_entry_xjal(bin_entry, customTable_xjal);
		doBeforeCreate_bin_entry_xjal(bin_entry, customTable_xjal);
		bin_entry.createAsEmbedded();
		setupParameters_binTank_xjal(binTank, customTable_xjal);
		doBeforeCreate_binTank_xjal(binTank, customTable_xjal);
		binTank.createAsEmbedded();
		setupParameters_bin_exit_xjal(bin_exit, customTable_xjal);
		doBeforeCreate_bin_exit_xjal(bin_exit, customTable_xjal);
		bin_exit.createAsEmbedded();
		setupParameters_bin_discard_split_xjal(bin_discard_split, customTable_xjal);
		doBeforeCreate_bin_discard_split_xjal(bin_discard_split, customTable_xjal);
		bin_discard_split.createAsEmbedded();
		setupParameters_bin_dispose_xjal(bin_dispose, customTable_xjal);
		doBeforeCreate_bin_dispose_xjal(bin_dispose, customTable_xjal);
		bin_dispose.createAsEmbedded();
		setupParameters_valve_in_xjal(valve_in, customTable_xjal);
		doBeforeCreate_valve_in_xjal(valve_in, customTable_xjal);
		valve_in.createAsEmbedded();

		// Wiring: tank out to valve_out to the router; router out1 to bin_exit and out2 to
		// bin_dispose; entry to valve_in to the tank.
		valve_out.in.connect(binTank.out);
		bin_discard_split.in.connect(valve_out.out);
		bin_discard_split.out1.connect(bin_exit.in);
		bin_dispose.in.connect(bin_discard_split.out2);
		bin_entry.out.connect(valve_in.in);
		valve_in.out.connect(binTank.in);

		setupInitialConditions_xjal(Bin.class);
		// Create persistent shapes.
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart(){
		// Starts both timers and then all seven blocks.
		super.doStart();
		update_minutes_in_bin.start();
		clean_bin.start();
		valve_out.startAsEmbedded();
		bin_entry.startAsEmbedded();
		binTank.startAsEmbedded();
		bin_exit.startAsEmbedded();
		bin_discard_split.startAsEmbedded();
		bin_dispose.startAsEmbedded();
		valve_in.startAsEmbedded();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup(){
		super.onStartup();
		// Restarts the minute timer so counting begins afresh at startup, even though doStart
		// already started it.
		update_minutes_in_bin.restart();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		setupPlainVariables_Bin_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Bin_xjal(){
		// Initial values of the tracking fields; emptying, current_minutes_in_bin and
		// current_packline keep the Java defaults false, 0 and null.
		current_cf = (null);
		current_extruder = (null);
		waiting_for_ext = false;
		connected_to_tote = false;
		current_tote = null;

	}

	public Plant get_Plant(){
		// Returns the owner only when it is a Plant, otherwise null.
		Agent owner = getOwner();
		if( owner instanceof Plant ) {
			return (Plant) owner;
		};
		return null;
	}

	public Main get_Main(){
		Plant ownerAccessor = get_Plant();
		if(ownerAccessor != null) {
			Main owner = ownerAccessor.get_Main();
			if( owner != null ) return owner;
		};
		return null;
	}

	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);

	/**
	 * Link collection drawn under the agents by drawLinksToAgents, using the shared settings
	 * declared just above.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal(){
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator linkAnimator) {
		super.drawLinksToAgents(underAgents, linkAnimator);
		if(underAgents) {
			
			linkAnimator.drawLink(this, this.connections, true, true);
		}
	}
	
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8646309324720534859L;


	@Override
	public List<Object> getEmbeddedObjects() {
		// Returns the superclass list, or a new LinkedList when that is null, with the seven
		// blocks appended in creation order.
		List<Object> result = super.getEmbeddedObjects();
		if( result == null ) result = new LinkedList<>();
		result.add(valve_out);
		result.add(bin_entry);
		result.add(binTank);
		result.add(bin_exit);
		result.add(bin_discard_split);
		result.add(bin_dispose);
		result.add(valve_in);
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends Bin> getPopulation(){
		return (AgentList)super.getPopulation();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<? extends Bin> agentsInRange(double range){
		return (List)super.agentsInRange(range);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy(){
		// Tears down both timers and every block before the superclass.
		update_minutes_in_bin.onDestroy();
		clean_bin.onDestroy();
		valve_out.onDestroy();
		bin_entry.onDestroy();
		binTank.onDestroy();
		bin_exit.onDestroy();
		bin_discard_split.onDestroy();
		bin_dispose.onDestroy();
		valve_in.onDestroy();
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish(){
		// The superclass finishes first, then each block in creation order.
		super.doFinish();
		valve_out.doFinish();
		bin_entry.doFinish();
		binTank.doFinish();
		bin_exit.doFinish();
		bin_discard_split.doFinish();
		bin_dispose.doFinish();
		valve_in.doFinish();
	}

} // End of the class definition
