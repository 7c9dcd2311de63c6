/*
 * Models one SKU as a simulation agent: it holds product parameters such as a recipe map,
 * per-Packline packing rates and a priority, and it owns a population of productionOrderFG agents.
 * The SKU also draws its own 1200 by 800 page, with a table that has one text row per production
 * order. Parameter writes go through set_ methods, or through the name-based setParameter, which
 * chooses between the setter and a direct field write. Shapes are built in the constructor,
 * grouped into the level in doCreate and started in doStart. User input enters through
 * onShapeClick and executeShapeControlAction, which either navigate to views of main and of
 * sibling SKUs or search main.skus by the text typed into editbox. When a search finds nothing,
 * rectangle_click turns orange-red and the red_flash timeout is restarted; when that timeout
 * fires, the original fill colour comes back.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTextField;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Agent with seven parameters, an embedded production-order population and its own page; the
 * constructors only store state, and the engine drives the create, start, finish and destroy hooks
 * below.
 */
public class SKU extends Agent {

	/**
	 * Product code shown as the page title by backorders_title1 and matched exactly against
	 * item_to_get by go_to_item; it defaults to "SKU".
	 */
	public String code;

	/**
	 * Default supplied by setParametersToDefaultValues; each call returns the literal, so every
	 * SKU left at defaults shares the code "SKU".
	 */
	@AnyLogicInternalCodegenAPI public String _code_DefaultValue_xjal() {
		return  "SKU" ;
	}

	/**
	 * Setter used by setParameter when callOnChange is true; it stores the value and then fires
	 * the per-parameter hook before the general onChange().
	 */
	public void set_code( String newValue ) {
		// Strings are compared by reference, so an equal but distinct String instance still counts
		// as a change and fires both hooks.
		if( newValue == code) return;
		String oldValue = code;		
		code = newValue;
		// The old value goes to the per-parameter hook, which runs before onChange(), so that hook
		// sees the new field alongside the previous value.
		onChange_code_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #code code} changes */
	protected void onChange_code()	{ 		 onChange_code_xjal(code);	}

	
	/**
	 * Empty hook that takes the previous value; set_code calls it, and so does onChange_code,
	 * which passes the current code in place of an old value.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_code_xjal( String oldValue ) 
	{
	}

	/**
	 * Map from ComponentFormula to a Double amount, kept in insertion order by LinkedHashMap; the
	 * default is null, so readers must handle a SKU that has no recipe.
	 */
	public LinkedHashMap<ComponentFormula, Double> recipe;

	/**
	 * Returns null, so setParametersToDefaultValues leaves recipe unset unless a constructor or
	 * setParameter supplies a map.
	 */
	@AnyLogicInternalCodegenAPI public LinkedHashMap<ComponentFormula, Double> _recipe_DefaultValue_xjal() {
		return  null ;
	}

	/**
	 * Compares map references only, so adding or removing entries in the same map never reaches
	 * onChange; only a different map object does.
	 */
	public void set_recipe( LinkedHashMap<ComponentFormula, Double> newValue ) {
		if( newValue == recipe) return;
		LinkedHashMap<ComponentFormula, Double> oldValue = recipe;		
		recipe = newValue;
		onChange_recipe_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #recipe recipe} changes */
	protected void onChange_recipe()	{ 		 onChange_recipe_xjal(recipe);	}

	
	/**
	 * Empty per-parameter hook called by set_recipe with the replaced map.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_recipe_xjal( LinkedHashMap<ComponentFormula, Double> oldValue ) 
	{
	}

	/**
	 * Free-text family label with the default "None"; no code in this class reads it.
	 */
	public String family;

	/**
	 * Default applied by setParametersToDefaultValues; the literal "None" is a string, not a null.
	 */
	@AnyLogicInternalCodegenAPI public String _family_DefaultValue_xjal() {
		return  "None" ;
	}

	/**
	 * Same reference-comparison rule as set_code: a new but equal String still fires the hooks.
	 */
	public void set_family( String newValue ) {
		if( newValue == family) return;
		String oldValue = family;		
		family = newValue;
		onChange_family_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #family family} changes */
	protected void onChange_family()	{ 		 onChange_family_xjal(family);	}

	
	/**
	 * Empty hook called by set_family with the previous family string.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_family_xjal( String oldValue ) 
	{
	}

	/**
	 * Numeric weight, 0.0 by default; no code in this class reads it.
	 */
	public double weight;

	@AnyLogicInternalCodegenAPI public double _weight_DefaultValue_xjal() {
		return  0.0 ;
	}

	/**
	 * Uses primitive == on doubles, so setting 0.0 over -0.0 fires no hooks, while setting NaN
	 * fires them every time, because NaN never equals itself.
	 */
	public void set_weight( double newValue ) {
		if( newValue == weight) return;
		double oldValue = weight;		
		weight = newValue;
		onChange_weight_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #weight weight} changes */
	protected void onChange_weight()	{ 		 onChange_weight_xjal(weight);	}

	
	/**
	 * Empty hook called by set_weight with the previous weight.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_weight_xjal( double oldValue ) 
	{
	}

	/**
	 * Map from Packline to a Double rate, kept in insertion order; its default is null, like
	 * recipe.
	 */
	public LinkedHashMap<Packline, Double> PackingRates;

	@AnyLogicInternalCodegenAPI public LinkedHashMap<Packline, Double> _PackingRates_DefaultValue_xjal() {
		return  null ;
	}

	/**
	 * Replaces the map only when the reference differs; changes made inside the current map fire
	 * no hooks.
	 */
	public void set_PackingRates( LinkedHashMap<Packline, Double> newValue ) {
		if( newValue == PackingRates) return;
		LinkedHashMap<Packline, Double> oldValue = PackingRates;		
		PackingRates = newValue;
		onChange_PackingRates_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #PackingRates PackingRates} changes */
	protected void onChange_PackingRates()	{ 		 onChange_PackingRates_xjal(PackingRates);	}

	
	/**
	 * Empty hook called by set_PackingRates with the map it replaced.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_PackingRates_xjal( LinkedHashMap<Packline, Double> oldValue ) 
	{
	}

	/**
	 * Description text, "desc" by default; no code in this class reads it.
	 */
	public String description;

	@AnyLogicInternalCodegenAPI public String _description_DefaultValue_xjal() {
		return  "desc" ;
	}

	/**
	 * Same reference-comparison rule as the other String setters.
	 */
	public void set_description( String newValue ) {
		if( newValue == description) return;
		String oldValue = description;		
		description = newValue;
		onChange_description_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #description description} changes */
	protected void onChange_description()	{ 		 onChange_description_xjal(description);	}

	
	/**
	 * Empty hook called by set_description with the old text.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_description_xjal( String oldValue ) 
	{
	}

	/**
	 * Integer priority, 0 by default; setParameter truncates any Number written to it through
	 * intValue.
	 */
	public int product_priority;

	@AnyLogicInternalCodegenAPI public int _product_priority_DefaultValue_xjal() {
		return  0 ;
	}

	/**
	 * Compares ints by value, so writing the current priority again fires no hooks.
	 */
	public void set_product_priority( int newValue ) {
		if( newValue == product_priority) return;
		int oldValue = product_priority;		
		product_priority = newValue;
		onChange_product_priority_xjal(oldValue);
		onChange();
	}

	/** This callback is invoked when parameter {@link #product_priority product_priority} changes */
	protected void onChange_product_priority()	{ 		 onChange_product_priority_xjal(product_priority);	}

	
	/**
	 * Empty hook called by set_product_priority with the previous priority.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_product_priority_xjal( int oldValue ) 
	{
	}

	/**
	 * Resets the base class first, then writes each field directly from its default method, so no
	 * onChange hooks fire during the reset.
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		code = _code_DefaultValue_xjal();
		recipe = _recipe_DefaultValue_xjal();
		family = _family_DefaultValue_xjal();
		weight = _weight_DefaultValue_xjal();
		PackingRates = _PackingRates_DefaultValue_xjal();
		description = _description_DefaultValue_xjal();
		product_priority = _product_priority_DefaultValue_xjal();
	}

	/**
	 * Writes a parameter by name; it returns true for the seven names handled here and hands any
	 * other name to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean setParameter( String name, Object value, boolean callOnChange ) {
		switch( name )
		{
			case "code" : 
	{
				// With callOnChange the set_ method runs and fires the hooks; without it the field
				// is assigned silently, which suits bulk setup.
				if ( callOnChange ){
					set_code( (String)value );
				} else {
					code = (String)value;

				}
				return true;
			}

			case "recipe" : 
	{
				if ( callOnChange ){
					set_recipe( (LinkedHashMap<ComponentFormula, Double>)value );
				} else {
					recipe = (LinkedHashMap<ComponentFormula, Double>)value;

				}
				return true;
			}

			case "family" : 
	{
				if ( callOnChange ){
					set_family( (String)value );
				} else {
					family = (String)value;

				}
				return true;
			}

			case "weight" : 
	{
				if ( callOnChange ){
					// Any Number is accepted, so an Integer 5 becomes 5.0; a value of another type
					// fails the cast with ClassCastException.
					set_weight( ((Number)value).doubleValue() );
				} else {
					weight = ((Number)value).doubleValue();

				}
				return true;
			}

			case "PackingRates" : 
	{
				if ( callOnChange ){
					set_PackingRates( (LinkedHashMap<Packline, Double>)value );
				} else {
					PackingRates = (LinkedHashMap<Packline, Double>)value;

				}
				return true;
			}

			case "description" : 
	{
				if ( callOnChange ){
					set_description( (String)value );
				} else {
					description = (String)value;

				}
				return true;
			}

			case "product_priority" : 
	{
				if ( callOnChange ){
					// intValue truncates toward zero, so a Double 3.7 is stored as 3 and -2.9 as
					// -2.
					set_product_priority( ((Number)value).intValue() );
				} else {
					product_priority = ((Number)value).intValue();

				}
				return true;
			}

		}
		// Names not matched above, including misspelled ones, go to the superclass, which decides
		// what the return value means.
		return super.setParameter( name, value, callOnChange );
	}

	/**
	 * Reads a parameter by name and casts it to the caller's type T, so a wrong T only fails where
	 * the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter( String name ) {
		switch( name )
		{
			case "code" : 
				return (T)code;

			case "recipe" : 
				return (T)recipe;

			case "family" : 
				return (T)family;

			case "weight" : 
				// The primitive is boxed first, so getParameter("weight") gives a Double and
				// product_priority gives an Integer.
				return (T)((Double)weight);

			case "PackingRates" : 
				return (T)PackingRates;

			case "description" : 
				return (T)description;

			case "product_priority" : 
				return (T)((Integer)product_priority);

			default:
				return super.getParameter( name );
		}
	}

	/**
	 * Static cache shared by all SKU instances; it is filled on the first getParameterNames call
	 * and then reused as the same array.
	 */
	private static String[] parameterNames;

	@Override
	public String[] getParameterNames() {
		if( parameterNames == null ) {
			// The superclass names come first and the seven SKU names follow in declaration order,
			// so callers that use positions see that order.
			List<String> list = new ArrayList<String>( Arrays.asList( super.getParameterNames() ) );
			list.add("code");
			list.add("recipe");
			list.add("family");
			list.add("weight");
			list.add("PackingRates");
			list.add("description");
			list.add("product_priority");
			// The cache is filled only once, so any later change to the superclass names would not
			// show up here.
			parameterNames = list.toArray( new String[ list.size() ] );
		}
		return parameterNames;
	}

	/**
	 * Static descriptor map built once for the SKU class and returned, as the same map, by
	 * getElementDesciptors on every instance.
	 */
	@AnyLogicInternalCodegenAPI static private java.util.Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors( SKU.class );

	@AnyLogicInternalCodegenAPI @Override
	public java.util.Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	 * One Scale object shared by every SKU through this static final field and returned by
	 * getScale.
	 */
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale
		 = 
		new Scale( 
			10
		)		
	;

	public Scale getScale() {
		return scale;
	}

	////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////
	//
	// VARIABLES AND SCHEDULES
	//
////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	public EventTimeout red_flash = new EventTimeout(this);

	////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////
	//
	// STATECHARTS and action code
	//
////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * Gives the timeout the name "red_flash" for the engine; any other timeout is resolved by the
	 * superclass.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf( EventTimeout e ) {
		if ( e == red_flash) return "red_flash";
		return super.getNameOf( e );
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf( EventTimeout e ) {
		// User mode means the timeout runs only when code starts or restarts it, as doStart and
		// go_to_item do.
		if ( e == red_flash) return EVENT_TIMEOUT_MODE_USER;
		return super.getModeOf( e );
	}

	/**
	 * The first occurrence is 2 seconds of model time, converted by toModelTime into model time
	 * units, so start() in doStart schedules it that long after the start.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime( EventTimeout e ) {
		if ( e == red_flash ) {
			double t = 2.0;
			t = toModelTime(t, SECOND);
			return t;
		}
		return super.getFirstOccurrenceTime( e );
	}

	/**
	 * The timeout value for red_flash is 2 days, converted to model time units; this is a separate
	 * value from the 2 second first occurrence above.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf( EventTimeout e ) {
		if ( e == red_flash ) {
			double t = 2.0;
			t = toModelTime(t, DAY);
			return t;
		}
		return super.evaluateTimeoutOf( e );
	}

	/**
	 * When red_flash fires, it undoes the red flash set by go_to_item; any other timeout goes to
	 * the superclass.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf( EventTimeout e ) {
		if ( e == red_flash ) {
			EventTimeout self = e;

			// Restores the fill that rectangle_click was built with, so the search box looks
			// normal again.
			rectangle_click.setFillColor( _rectangle_click_Fill_Color );

			return;
		}
		super.executeActionOf( e );
	}

	////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////
	//
	// embedded agents
	//
////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	@Override
	public String getNameOf( Agent ao ) {

		// No agents are embedded one by one here, so the naming goes straight to the superclass.
		return super.getNameOf( ao );
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf( Agent ao ) {

		// No per-agent animation settings are defined; the superclass decides.
		return super.getAnimationSettingsOf( ao );
	}

	/**
	 * Owned list of production orders; its size sets how many rows the table draws, and it is
	 * created, started, finished and destroyed together with this SKU.
	 */
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "productionOrderFG")
	public _productionOrderFGs_Population productionOrderFGs = new _productionOrderFGs_Population( this );

	/**
	 * Gives the population the name "productionOrderFGs"; other lists are named by the superclass.
	 */
	@Override
	public String getNameOf( AgentList<?> aolist ) {
		if ( aolist == productionOrderFGs ) return "productionOrderFGs";
		return super.getNameOf( aolist );
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf( AgentList<?> aolist ) {

		return super.getAnimationSettingsOf( aolist );
	}

	/**
	 * Indexed access to the population; an index outside 0 to size minus 1 fails on the list's
	 * get.
	 */
	public productionOrderFG productionOrderFGs( int index ) {
		return productionOrderFGs.get( index ); }

	/** Creates the new embedded object of productionOrderFG type */
	public productionOrderFG add_productionOrderFGs() { 
		// The size is read before instantiation because instantiate appends, so with 3 orders the
		// new agent gets index 3.
		int index = productionOrderFGs.size();
		productionOrderFG result = instantiate_productionOrderFGs_xjal( index );
		productionOrderFGs.callSetupParameters( result, index );
		productionOrderFGs.callCreate( result, index );
		result.start();
		return result; 
	}

	/** Creates the new embedded object of productionOrderFG type */
	public productionOrderFG add_productionOrderFGs( String code, double amount_to_produce, 
		Date due_date, Plant plant, Date raw_material_date, int ord_identification, 
		String customer, int customer_priority, Date original_due_date, String purchase_order, 
		String sales_order, String work_order ) { 
		// Same index rule as the no-argument overload: the current size becomes the index of the
		// new agent.
		int index = productionOrderFGs.size();
		productionOrderFG result = instantiate_productionOrderFGs_xjal( index );
		// Marked as set, so callSetupParameters is skipped and the default values never overwrite
		// the twelve values assigned below.
		result.markParametersAreSet();
		result.code = code;
		result.amount_to_produce = amount_to_produce;
		result.due_date = due_date;
		result.plant = plant;
		result.raw_material_date = raw_material_date;
		result.ord_identification = ord_identification;
		result.customer = customer;
		result.customer_priority = customer_priority;
		result.original_due_date = original_due_date;
		result.purchase_order = purchase_order;
		result.sales_order = sales_order;
		result.work_order = work_order;
		// callCreate sets this SKU as the environment before create(), so the new order starts in
		// the same space as its siblings.
		productionOrderFGs.callCreate( result, index );
		result.start();
		return result; 
	}

	/**
	 * Returns false, doing nothing else, when the agent is not in this population; otherwise it
	 * removes it from the flowchart and marks it destroyed.
	 */
	public boolean remove_productionOrderFGs( productionOrderFG object ) {
		// Once removed, the size shrinks, and the five replicated row shapes drop a row the next
		// time they read their replication count.
		if ( !productionOrderFGs._remove( object ) ) return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	/**
	 * Builds the agent with this SKU as owner and appends it to the population before any
	 * parameters or creation, so index equals position.
	 */
	protected productionOrderFG instantiate_productionOrderFGs_xjal( int index ) {
		productionOrderFG result = new productionOrderFG( getEngine(), this, productionOrderFGs );
		productionOrderFGs._add( result );
		return result; 
	}

	/**
	 * Fills every parameter from the order's own default methods; the index and table input are
	 * accepted but not used.
	 */
	private void setupParameters_productionOrderFGs_xjal( productionOrderFG self, int index, TableInput t ) {
		self.code = self._code_DefaultValue_xjal();
		self.amount_to_produce = self._amount_to_produce_DefaultValue_xjal();
		self.due_date = self._due_date_DefaultValue_xjal();
		self.plant = self._plant_DefaultValue_xjal();
		self.raw_material_date = self._raw_material_date_DefaultValue_xjal();
		self.ord_identification = self._ord_identification_DefaultValue_xjal();
		self.customer = self._customer_DefaultValue_xjal();
		self.customer_priority = self._customer_priority_DefaultValue_xjal();
		self.original_due_date = self._original_due_date_DefaultValue_xjal();
		self.purchase_order = self._purchase_order_DefaultValue_xjal();
		self.sales_order = self._sales_order_DefaultValue_xjal();
		self.work_order = self._work_order_DefaultValue_xjal();
	}

	/**
	 * Sets this SKU as the agent's environment before the agent is created.
	 */
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionOrderFGs_xjal( productionOrderFG self, int index, TableInput t ) {
		self.setEnvironment( this );
	}

	/**
	 * Population list whose hooks call back into the outer SKU's instantiate, setup and create
	 * methods, so both creation paths share one sequence.
	 */
	public class _productionOrderFGs_Population extends AgentArrayList<productionOrderFG> {

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 2317844568842309909L;

		_productionOrderFGs_Population( Agent owner ) {
			super(owner);
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public productionOrderFG instantiateAgent( int index ) {
			return instantiate_productionOrderFGs_xjal( index );
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public void callSetupParameters( productionOrderFG agent, int index, TableInput tableInput ) {
			setupParameters_productionOrderFGs_xjal( agent, index, tableInput );
		}

		@AnyLogicInternalCodegenAPI
		@Override
		public void callCreate( productionOrderFG agent, int index, TableInput tableInput ) {
			// The environment is set before create(), the same order the doCreate loop uses for
			// agents that already exist.
			doBeforeCreate_productionOrderFGs_xjal( agent, index, tableInput );
			agent.create();
		}

		/**
		 * Returns false, so the orders are not drawn as agents themselves; they appear only
		 * through the text rows this SKU draws.
		 */
		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled() { return false; }
	}

	////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////
	//
	// PRESENTATION: view areas
	//
////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	void go_to_item() {
		// find the first SKU whose code matches the entered item code
		SKU target = UtilitiesCollection.findFirst( main.skus, s -> s.code.equals( item_to_get ) );
		// findFirst gives null when no SKU code equals item_to_get; for example the starting value
		// "-" matches only if some SKU has the code "-".
		if ( target != null ) {
			target.SKUs_view.navigateTo();
		} else { 
			// flash the rectangle red
			rectangle_click.setFillColor( new Color( 254,  69, 0 ) );
			// Restarts the user-mode timeout after recolouring; the fill stays orange-red until
			// red_flash fires and executeActionOf restores it.
			red_flash.restart();
		}
	}

	/**
	 * Each SKU has its own page of 1200 by 800, the same size as main_background_rect; go_to_item
	 * and the NEXT and PREV buttons navigate to it on other SKUs.
	 */
	public ViewArea SKUs_view = new ViewArea( this, null, 0, 0, 1200, 800);
	public ViewArea _origin_VA = new ViewArea( this, "[Origin]", 0, 0, 1200, 800);

	/**
	 * Adds both view areas under their names when a map is given; the count, 2 plus the superclass
	 * count, is returned even when output is null.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas( Map<String, ViewArea> output ) {
		if ( output != null ) {
			output.put("SKUs_view", SKUs_view);
			output.put("_origin_VA", _origin_VA);
		}
		return 2 + super.getViewAreas( output );
	}


	////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////
	//
	// PRESENTATION (shapes) declaration
	//
////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////

	@AnyLogicInternalCodegenAPI protected static final Font _button1_Font = new Font( "Dialog", Font.PLAIN, 11 );
	/**
	 * The Font objects below are shared statics, and several fields are plain aliases, so one Font
	 * object can serve many shapes.
	 */
	@AnyLogicInternalCodegenAPI protected static final Font _editbox_Font = new Font( "Calibri", Font.PLAIN, 11 );
	@AnyLogicInternalCodegenAPI protected static final Font _button_Font = _button1_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _param_text_Font = new Font( "SansSerif", Font.PLAIN, 11 );
	@AnyLogicInternalCodegenAPI protected static final Font _popul_text_Font = _param_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text4_Font = new Font( "Calibri", Font.PLAIN, 16 );
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_plant_text_Font = new Font( "SansSerif", Font.PLAIN, 10 );
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_code_Font = new Font( "Calibri", Font.BOLD, 12 );
	@AnyLogicInternalCodegenAPI protected static final Font _SKUs_title_Font = new Font( "Calibri", Font.BOLD + Font.ITALIC, 16 );
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_plant_Font = _fg_bck_code_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_code_text_Font = _fg_bck_plant_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _comp_name_text5_Font = new Font( "Calibri", Font.PLAIN, 24 );
	@AnyLogicInternalCodegenAPI protected static final Font _sku_table_text_Font = new Font( "Calibri", Font.ITALIC, 12 );
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_amt_Font = _fg_bck_code_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_amt_text_Font = _fg_bck_plant_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_amt1_Font = _fg_bck_code_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_amt2_Font = _fg_bck_code_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_code_text1_Font = _fg_bck_plant_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _fg_bck_code_text2_Font = _fg_bck_plant_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _backorders_title1_Font = new Font( "Calibri", Font.ITALIC, 16 );
	@AnyLogicInternalCodegenAPI protected static final Font _occup_text_gv7_Font = new Font( "Calibri", Font.PLAIN, 26 );
	@AnyLogicInternalCodegenAPI protected static final Font _metrics_text_gv3_Font = _occup_text_gv7_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _tables_text_gv_Font = _occup_text_gv7_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text29_Font = new Font( "Poppins", Font.ITALIC, 16 );

	/**
	 * Resting fill of rectangle_click; red_flash restores this exact object after a failed search.
	 * The alpha flag means the int carries transparency in its top byte.
	 */
	protected static final Color _rectangle_click_Fill_Color = new Color( -12562867, true );
	@AnyLogicInternalCodegenAPI protected static final Color _text4_Color = new Color( -1644314, true );
	protected static final Color _metrics_rect1_gv3_Fill_Color = new Color( 1677754496, true );
	protected static final Color _tables_rect1_gv3_Fill_Color = new Color( 1691511070, true );
	protected static final Color _occup_text1_gv3_Fill_Color = new Color( 1851824429, true );

	/**
	 * Integer shape IDs used as switch keys in onShapeClick, executeShapeControlAction and
	 * getShapeControlDefaultValueString; each ID must be unique within the class.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _button1 = 1;
	@AnyLogicInternalCodegenAPI protected static final int _editbox = 2;
	@AnyLogicInternalCodegenAPI protected static final int _button = 3;
	@AnyLogicInternalCodegenAPI protected static final int _main_background_rect = 4;
	@AnyLogicInternalCodegenAPI protected static final int _param_rectangle = 5;
	@AnyLogicInternalCodegenAPI protected static final int _param_text = 6;
	@AnyLogicInternalCodegenAPI protected static final int _param_line = 7;
	@AnyLogicInternalCodegenAPI protected static final int _popul_rect = 8;
	@AnyLogicInternalCodegenAPI protected static final int _popul_line = 9;
	@AnyLogicInternalCodegenAPI protected static final int _popul_text = 10;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle_click = 11;
	@AnyLogicInternalCodegenAPI protected static final int _text4 = 12;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_plant_text = 13;
	@AnyLogicInternalCodegenAPI protected static final int _ITE_logo5 = 14;
	@AnyLogicInternalCodegenAPI protected static final int _home_rect5 = 15;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_code = 16;
	@AnyLogicInternalCodegenAPI protected static final int _SKUs_title = 17;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_plant = 18;
	@AnyLogicInternalCodegenAPI protected static final int _rect_home5 = 19;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_code_text = 20;
	@AnyLogicInternalCodegenAPI protected static final int _comp_name_text5 = 21;
	@AnyLogicInternalCodegenAPI protected static final int _sku_table_text = 22;
	@AnyLogicInternalCodegenAPI protected static final int _tables_line1 = 23;
	@AnyLogicInternalCodegenAPI protected static final int _home_img_globalView4 = 24;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_amt = 25;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_amt_text = 26;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_amt1 = 27;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_amt2 = 28;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_code_text1 = 29;
	@AnyLogicInternalCodegenAPI protected static final int _fg_bck_code_text2 = 30;
	@AnyLogicInternalCodegenAPI protected static final int _backorders_title1 = 31;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_rect1_gv3 = 32;
	@AnyLogicInternalCodegenAPI protected static final int _tables_rect1_gv3 = 33;
	@AnyLogicInternalCodegenAPI protected static final int _occup_text1_gv3 = 34;
	@AnyLogicInternalCodegenAPI protected static final int _occup_rect_gv7 = 35;
	@AnyLogicInternalCodegenAPI protected static final int _occup_text_gv7 = 36;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_rect_gv11 = 37;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_text_gv3 = 38;
	@AnyLogicInternalCodegenAPI protected static final int _tables_rect_gv = 39;
	@AnyLogicInternalCodegenAPI protected static final int _tables_text_gv = 40;
	@AnyLogicInternalCodegenAPI protected static final int _buttons_group = 41;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle2 = 42;
	@AnyLogicInternalCodegenAPI protected static final int _text29 = 43;

	/**
	 * One past the highest shape ID above, so any new shape must take 44 and this value must move
	 * up by one.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 44;

	/**
	 * True tells the engine that this agent draws a presentation of its own.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible( Agent a ) {
		return super.isEmbeddedAgentPresentationVisible( a );
	}

	// presentation elements
	protected ShapeButton button1;
	protected ShapeTextField editbox;
	protected ShapeButton button;
	protected ShapeRectangle main_background_rect;
	protected ShapeRectangle param_rectangle;
	protected ShapeText param_text;
	protected ShapeLine param_line;
	protected ShapeRectangle popul_rect;
	protected ShapeLine popul_line;
	protected ShapeText popul_text;
	protected ShapeRectangle rectangle_click;
	protected ShapeText text4;
	/**
	 * One ShapeText per production order; the count comes from the population size, and the index
	 * picks the order whose field is shown.
	 */
	protected ReplicatedShape<ShapeText> fg_bck_plant_text;
	protected ShapeImage ITE_logo5;
	protected ShapeRectangle home_rect5;
	protected ShapeText fg_bck_code;
	protected ShapeText SKUs_title;
	protected ShapeText fg_bck_plant;
	protected ShapeRectangle rect_home5;
	protected ReplicatedShape<ShapeText> fg_bck_code_text;
	protected ShapeText comp_name_text5;
	protected ShapeText sku_table_text;
	protected ShapeLine tables_line1;
	protected ShapeImage home_img_globalView4;
	protected ShapeText fg_bck_amt;
	protected ReplicatedShape<ShapeText> fg_bck_amt_text;
	protected ShapeText fg_bck_amt1;
	protected ShapeText fg_bck_amt2;
	protected ReplicatedShape<ShapeText> fg_bck_code_text1;
	protected ReplicatedShape<ShapeText> fg_bck_code_text2;
	protected ShapeText backorders_title1;
	protected ShapeRectangle metrics_rect1_gv3;
	protected ShapeRectangle tables_rect1_gv3;
	protected ShapeRectangle occup_text1_gv3;
	protected ShapeRectangle occup_rect_gv7;
	protected ShapeText occup_text_gv7;
	protected ShapeRectangle metrics_rect_gv11;
	protected ShapeText metrics_text_gv3;
	protected ShapeRectangle tables_rect_gv;
	protected ShapeText tables_text_gv;
	/**
	 * Holds the nine navigation shapes; it is built in doCreate instead of the constructor, so it
	 * stays null until then.
	 */
	protected ShapeGroup buttons_group; // group header
	protected ShapeRectangle rectangle2;
	protected ShapeText text29;

	// levels

	protected Level level;
	/**
	 * Single-element array returned by getLevels; it is filled in instantiatePersistentElements.
	 */
	private Level[] levels;
	protected ShapeTopLevelPresentationGroup presentation;	
	protected ShapeModelElementsGroup icon;

	/**
	 * Reference to the owning Main, stored by reference for serialization and reset by
	 * setupReferences; it is null whenever the owner is not a Main.
	 */
	@AnyLogicCustomSerialization( AnyLogicCustomSerializationMode.REFERENCE )
	public transient Main main;


	/**
	 * Adds the top-level shapes to the level; the nine group members come in only through
	 * buttons_group, so this must run after _createPersistentElementsAP0_xjal.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		level.addAll( 
			main_background_rect,
			param_rectangle,
			param_text,
			param_line,
			popul_rect,
			popul_line,
			popul_text,
			button1,
			rectangle_click,
			editbox,
			button,
			text4,
			fg_bck_plant_text,
			ITE_logo5,
			home_rect5,
			fg_bck_code,
			SKUs_title,
			fg_bck_plant,
			rect_home5,
			fg_bck_code_text,
			comp_name_text5,
			sku_table_text,
			tables_line1,
			home_img_globalView4,
			fg_bck_amt,
			fg_bck_amt_text,
			fg_bck_amt1,
			fg_bck_amt2,
			fg_bck_code_text1,
			fg_bck_code_text2,
			backorders_title1,
			buttons_group,
			rectangle2,
			text29
		);
	}


	/**
	 * Dispatches clicks by shape ID; the four handled cases return false after acting, and any
	 * other ID goes to the superclass.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick( int shape, int index, double clickx, double clicky ){ 
		switch ( shape ) {
			////////////////////////////////////////////////////////////////////////////////
			////////////////////////////////////////////////////////////////////////////////
			//
			// onClick properties of objects (if not empty)
			//
			////////////////////////////////////////////////////////////////////////////////
			////////////////////////////////////////////////////////////////////////////////
			case _rectangle_click:
			{
				ShapeRectangle self = rectangle_click;

				// Runs the search with whatever editbox last stored in item_to_get.
				go_to_item();
				break;
			}
			case _home_img_globalView4:
			{
				ShapeImage self = home_img_globalView4;

				// Each of the four navigation cases moves the viewer to a view area held by main,
				// so main must be set for these clicks to work.
				main.global_view.navigateTo();
				break;
			}
			case _occup_rect_gv7:
			{
				ShapeRectangle self = occup_rect_gv7;

				main.occupation_view.navigateTo();
				break;
			}
			case _metrics_rect_gv11:
			{
				ShapeRectangle self = metrics_rect_gv11;

				main.metrics_view.navigateTo();
				break;
			}
			case _tables_rect_gv:
			{
				ShapeRectangle self = tables_rect_gv;

				main.tables_view.navigateTo();
				break;
			}
			default: return super.onShapeClick( shape, index, clickx, clicky );
		}
		return false;
	}


	/**
	 * NEXT and PREV use this agent's population index to pick its neighbour in main.skus and
	 * navigate to that SKU's page.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction( int shape, int index ){ 
		switch ( shape ) {
			////////////////////////////////////////////////////////////////////////////////
			////////////////////////////////////////////////////////////////////////////////
			//
			// actions of objects (if not empty)
			//
			////////////////////////////////////////////////////////////////////////////////
			////////////////////////////////////////////////////////////////////////////////
			case _button1:
			{
				ShapeButton self = button1;

				int ind = getIndex();
				// Bounds check: with 5 SKUs, index 4 is the last, so NEXT does nothing there,
				// while index 2 moves to index 3.
				if ( ind < main.skus.size() -1 ) {
					main.skus.get( ind+1 ).SKUs_view.navigateTo();
				}
				break;
			}
			case _button:
			{
				ShapeButton self = button;

				int ind = getIndex();
				// PREV at index 0 does nothing; at index 3 it moves to the page of the SKU at
				// index 2.
				if ( ind > 0 ) {
					main.skus.get( ind-1 ).SKUs_view.navigateTo();
				}
				break;
			}
			default: super.executeShapeControlAction( shape, index ); break;
		}
	}

	/**
	 * Text-control overload: editbox only stores the typed text, and the search runs later when
	 * rectangle_click is clicked.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction( int shape, int index, String value ){ 
		switch ( shape ) {


			case _editbox:
			{
				item_to_get = value;
				break;
			}
			default: super.executeShapeControlAction( shape, index, value ); break;
		}
	}

	/**
	 * Supplies editbox's default text from item_to_get, so resetting the field shows the current
	 * search term, which is "-" at start.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public String getShapeControlDefaultValueString( int shape, int index ) {
		switch ( shape ) {


			case _editbox:
			return item_to_get;

		}
		return super.getShapeControlDefaultValueString( shape, index );
	}

	
	/**
	 * Places row index of the plant column: with sku_table_text at (40, 130), row 0 sits at (240,
	 * 170) and row 2 at (240, 210).
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_plant_text_SetDynamicParams_xjal( ShapeText shape, int index ) {
		shape.setX( sku_table_text.getX() +  200  );
		shape.setY( (sku_table_text.getY() + 40) + 20 * index  );
		// Shows the name of the order's plant; an order whose plant is null would fail here while
		// the row is updated.
		shape.setText(productionOrderFGs.get( index ).plant.name);
	}
	
	/**
	 * Static position (240, 170) equals row 0 of the formula above; the dynamic update moves later
	 * rows down by 20 each.
	 */
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_plant_text_createShapeWithStaticProperties_xjal( int index ) {
		ShapeText shape = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			240 , 
			170 , 
			0, 
			0, 
			black, 
			"text", 
			_fg_bck_plant_text_Font, 
			ALIGNMENT_LEFT 
		); 
		return shape;
	}

	// replication 
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_plant_text_Replication() {
		return productionOrderFGs.size();
	}

	
	/**
	 * Column header placed from the hidden anchor: 40 + 60 and 130 + 20 give (100, 150), the same
	 * as its static position.
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_SetDynamicParams_xjal( ShapeText shape ) {
		shape.setX( sku_table_text.getX() +  60  );
		shape.setY( sku_table_text.getY() +  20  );
	}

	
	/**
	 * Anchor-relative header: 40 + 175 and 130 + 20 give (215, 150).
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_plant_SetDynamicParams_xjal( ShapeText shape ) {
		shape.setX( sku_table_text.getX() +  175  );
		shape.setY( sku_table_text.getY() +  20  );
	}
	
	/**
	 * Order-ID column: x = 40 + 50 = 90, with rows 20 apart starting at y 170; the int
	 * ord_identification is passed straight to setText.
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_text_SetDynamicParams_xjal( ShapeText shape, int index ) {
		shape.setX( sku_table_text.getX() +  50  );
		shape.setY( (sku_table_text.getY() + 40) + 20 * index  );
		shape.setText(productionOrderFGs.get( index ).ord_identification);
	}
	
	/**
	 * Static x of 90 and y of 170 equal row 0 of the order-ID column.
	 */
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_code_text_createShapeWithStaticProperties_xjal( int index ) {
		ShapeText shape = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			90 , 
			170 , 
			0, 
			0, 
			black, 
			"text", 
			_fg_bck_code_text_Font, 
			ALIGNMENT_LEFT 
		); 
		return shape;
	}

	// replication 
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_code_text_Replication() {
		return productionOrderFGs.size();
	}

	
	@AnyLogicInternalCodegenAPI
	private void _comp_name_text5_SetDynamicParams_xjal( ShapeText shape ) {
		// Reads company_name from main on every update of the shape.
		shape.setText(main.company_name);
	}

	
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt_SetDynamicParams_xjal( ShapeText shape ) {
		// Amount header placed at 40 + 315 = 355 and 130 + 20 = 150, matching its static position.
		shape.setX( sku_table_text.getX() +  315  );
		shape.setY( sku_table_text.getY() +  20  );
	}
	
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt_text_SetDynamicParams_xjal( ShapeText shape, int index ) {
		// Amount column at x 370, and row index 1 at y 130 + 40 + 20 = 190; the amount is passed
		// to setText directly.
		shape.setX( sku_table_text.getX() +  330  );
		shape.setY( (sku_table_text.getY() + 40) + 20 * index  );
		shape.setText(productionOrderFGs.get( index ).amount_to_produce);
	}
	
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_amt_text_createShapeWithStaticProperties_xjal( int index ) {
		// Static position (370, 170) equals row 0 of this column.
		ShapeText shape = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			370 , 
			170 , 
			0, 
			0, 
			black, 
			"text", 
			_fg_bck_amt_text_Font, 
			ALIGNMENT_LEFT 
		); 
		return shape;
	}

	// replication 
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_amt_text_Replication() {
		return productionOrderFGs.size();
	}

	
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt1_SetDynamicParams_xjal( ShapeText shape ) {
		// Raw-material header at anchor x plus 560, which is 600 with the anchor at 40; this
		// dynamic value replaces the static 580.
		shape.setX( sku_table_text.getX() +  560  );
		shape.setY( sku_table_text.getY() +  20  );
	}

	
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt2_SetDynamicParams_xjal( ShapeText shape ) {
		// Due-date header at anchor x plus 790, giving 830, in place of the static 810.
		shape.setX( sku_table_text.getX() +  790  );
		shape.setY( sku_table_text.getY() +  20  );
	}
	
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_text1_SetDynamicParams_xjal( ShapeText shape, int index ) {
		// Raw-material date column at x 590; the Date object is passed to setText directly.
		shape.setX( sku_table_text.getX() +  550  );
		shape.setY( (sku_table_text.getY() + 40) + 20 * index  );
		shape.setText(productionOrderFGs.get( index ).raw_material_date);
	}
	
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_code_text1_createShapeWithStaticProperties_xjal( int index ) {
		// Static position (570, 170); the dynamic update moves it to x 590.
		ShapeText shape = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			570 , 
			170 , 
			0, 
			0, 
			black, 
			"text", 
			_fg_bck_code_text1_Font, 
			ALIGNMENT_LEFT 
		); 
		return shape;
	}

	// replication 
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_code_text1_Replication() {
		return productionOrderFGs.size();
	}
	
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_text2_SetDynamicParams_xjal( ShapeText shape, int index ) {
		// Due-date column at x 790, with rows 20 apart from y 170.
		shape.setX( sku_table_text.getX() +  750  );
		shape.setY( (sku_table_text.getY() + 40) + 20 * index  );
		shape.setText(productionOrderFGs.get( index ).due_date);
	}
	
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_code_text2_createShapeWithStaticProperties_xjal( int index ) {
		// Static position (770, 170); the dynamic update moves it to x 790.
		ShapeText shape = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			770 , 
			170 , 
			0, 
			0, 
			black, 
			"text", 
			_fg_bck_code_text2_Font, 
			ALIGNMENT_LEFT 
		); 
		return shape;
	}

	// replication 
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_code_text2_Replication() {
		return productionOrderFGs.size();
	}

	
	@AnyLogicInternalCodegenAPI
	private void _backorders_title1_SetDynamicParams_xjal( ShapeText shape ) {
		// The title follows the current code field, so set_code changes the heading at the next
		// update.
		shape.setText(code);
	}

	
	@AnyLogicInternalCodegenAPI
	private void _text29_SetDynamicParams_xjal( ShapeText shape ) {
		// Shows the current model date, formatted by the agent's format method.
		shape.setText( format( date() ) );
	}


	@Override
	public Level[] getLevels() { 
		// Returns the array built in instantiatePersistentElements; it is null before that runs.
		return levels;
	}

	/**
	 * Builds every persistent shape except buttons_group; the constructor path calls it, so these
	 * shapes exist before doCreate adds them to the level.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() 
	{

		// 1. Model-owner related persistent elements
		main_background_rect = new ShapeRectangle( 
			SHAPE_DRAW_2D3D, 
			true, 
			0 , 
			0 , 
			0, 
			0, 
			black, 
			whiteSmoke, 
			1200 , 
			800 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		); 
		// Its x of -720 lies left of the 0 to 1200 page, so it is outside SKUs_view.
		param_rectangle = new ShapeRectangle( 
			SHAPE_DRAW_2D3D, 
			false, 
			-720 , 
			10 , 
			0, 
			0, 
			black, 
			white, 
			220 , 
			300 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		); 
		param_text = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			-640 , 
			20 , 
			0, 
			0, 
			black, 
			"PARAMETERS", 
			_param_text_Font, 
			ALIGNMENT_LEFT 
		); 
		param_line = new ShapeLine( 
			SHAPE_DRAW_2D3D, 
			false, 
			-710 , 
			40 , 
			0, 
			black, 
			200 , 
			0 , 
			0 , 
			1 , 
			10 , 
			LINE_STYLE_SOLID 
		); 
		popul_rect = new ShapeRectangle( 
			SHAPE_DRAW_2D3D, 
			false, 
			-490 , 
			10 , 
			0, 
			0, 
			black, 
			white, 
			220 , 
			300 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		); 
		popul_line = new ShapeLine( 
			SHAPE_DRAW_2D3D, 
			false, 
			-480 , 
			40 , 
			0, 
			black, 
			200 , 
			0 , 
			0 , 
			1 , 
			10 , 
			LINE_STYLE_SOLID 
		); 
		popul_text = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			-420 , 
			20 , 
			0, 
			0, 
			black, 
			"PARAMETERS", 
			_popul_text_Font, 
			ALIGNMENT_LEFT 
		); 
		// NEXT button; its action sends the _button1 ID to executeShapeControlAction instead of
		// holding the navigation logic itself.
		button1 = new ShapeButton( 
			this, 
			false, 
			1070 , 
			110 , 
			85 , 
			20 , 
			controlDefault, 
			true, 
			_button1_Font, 
			"NEXT") 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844568843358272L;

			@AnyLogicInternalCodegenAPI
			public void action() {
				executeShapeControlAction( _button1, 0);
			}
		}; 
		// Search trigger with no outline (null line colour); clicking it runs go_to_item through
		// onShapeClick, and its fill carries the red flash.
		rectangle_click = new ShapeRectangle( 
			SHAPE_DRAW_2D3D, 
			false, 
			1070 , 
			80 , 
			0, 
			0, 
			null, 
			_rectangle_click_Fill_Color, 
			110 , 
			30 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844568843358293L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_rectangle_click, 0, clickx, clicky);
			}
		}; 
		// Text field whose action passes the current value to the three-argument
		// executeShapeControlAction, which copies it into item_to_get.
		editbox = new ShapeTextField( 
			this, 
			false, 
			960 , 
			80 , 
			110 , 
			30 , 
			controlDefault, 
			controlDefault, 
			true,
			_editbox_Font) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844568843358464L;

			@AnyLogicInternalCodegenAPI
			public void action() {
					executeShapeControlAction( _editbox, 0, value );
			}
			@AnyLogicInternalCodegenAPI
			public void setValueToDefault() {
					// Resets the field to item_to_get through getShapeControlDefaultValueString;
					// doCreate calls this last.
					setText( getShapeControlDefaultValueString(_editbox, 0) );
			}

			
		}; 
		// PREV button, wired the same way as NEXT but under the _button ID.
		button = new ShapeButton( 
			this, 
			false, 
			985 , 
			110 , 
			85 , 
			20 , 
			controlDefault, 
			true, 
			_button_Font, 
			"PREV") 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844568843358468L;

			@AnyLogicInternalCodegenAPI
			public void action() {
				executeShapeControlAction( _button, 0);
			}
		}; 
		text4 = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			1130 , 
			90 , 
			0, 
			0, 
			_text4_Color, 
			"GO TO SKU", 
			_text4_Font, 
			ALIGNMENT_CENTER 
		) 
			; 
		// Replicated wrapper that asks the SKU for the row count, the static shape and the per-row
		// update, so each column stays tied to the population.
		fg_bck_plant_text

			= new ReplicatedShape<ShapeText>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822163265L;
			
			@Override
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}

			@Override
			public int getReplication() {
				return _fg_bck_plant_text_Replication();
			}
 
			@Override
			@AnyLogicInternalCodegenAPI
			public ShapeText createShapeWithStaticProperties_xjal( int index ) { 
				ShapeText result = _fg_bck_plant_text_createShapeWithStaticProperties_xjal( index ); 
				return result; 
			} 

			@Override
			@AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal( ShapeText shape, int index ) {
				_fg_bck_plant_text_SetDynamicParams_xjal( shape,  index ); 
			} 
		}; 
		ITE_logo5 = new ShapeImage( 
			this, 
			SHAPE_DRAW_2D3D, 
			true, 
			0 , 
			0 , 
			0, 
			0, 
			90 , 
			60 , 
			"/cyvenia/", 
			"Logo.png"); 
		home_rect5 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			1140 , 
			0 , 
			0, 
			0, 
			null, 
			gold, 
			60 , 
			60 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
			; 
		// Before the base update, each refresh repositions this header from the hidden anchor, so
		// the static coordinates are replaced.
		fg_bck_code = new ShapeText( 
			SHAPE_DRAW_2D, 
			true, 
			100, 
			150 , 
			0, 
			0, 
			black, 
			"ORD ID", 
			_fg_bck_code_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164037L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_fg_bck_code_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		SKUs_title = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			20 , 
			90 , 
			0, 
			0, 
			black, 
			"SKU", 
			_SKUs_title_Font, 
			ALIGNMENT_LEFT 
		) 
			; 
		fg_bck_plant = new ShapeText( 
			SHAPE_DRAW_2D, 
			true, 
			215, 
			150 , 
			0, 
			0, 
			black, 
			"ASSIGNED PLANT", 
			_fg_bck_plant_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164048L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_fg_bck_plant_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		rect_home5 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			90 , 
			0 , 
			0, 
			0, 
			null, 
			gainsboro, 
			1050 , 
			60 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
			; 
		fg_bck_code_text

			= new ReplicatedShape<ShapeText>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822163969L;
			
			@Override
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}

			@Override
			public int getReplication() {
				return _fg_bck_code_text_Replication();
			}
 
			@Override
			@AnyLogicInternalCodegenAPI
			public ShapeText createShapeWithStaticProperties_xjal( int index ) { 
				ShapeText result = _fg_bck_code_text_createShapeWithStaticProperties_xjal( index ); 
				return result; 
			} 

			@Override
			@AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal( ShapeText shape, int index ) {
				_fg_bck_code_text_SetDynamicParams_xjal( shape,  index ); 
			} 
		}; 
		comp_name_text5 = new ShapeText( 
			SHAPE_DRAW_2D, 
			true, 
			100, 
			20 , 
			0, 
			0, 
			darkGray, 
			"company_name", 
			_comp_name_text5_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822163984L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_comp_name_text5_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		sku_table_text = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			40 , 
			130 , 
			0, 
			0, 
			black, 
			"SKU", 
			_sku_table_text_Font, 
			ALIGNMENT_LEFT 
		) 
			; 
		// Hidden anchor: every table header and row column takes its position from this shape, so
		// moving it moves the whole table.
		sku_table_text.setVisible( false );
		tables_line1 = new ShapeLine( 
			SHAPE_DRAW_2D3D, 
			true, 
			50 , 
			165 , 
			0, 
			black, 
			850 , 
			0 , 
			0 , 
			1 , 
			10 , 
			LINE_STYLE_SOLID 
		) 
			; 
		// Home icon; a click routes through onShapeClick to main.global_view.
		home_img_globalView4 = new ShapeImage( 
			this, 
			SHAPE_DRAW_2D3D, 
			true, 
			1150 , 
			10 , 
			0, 
			0, 
			40 , 
			40 , 
			"/cyvenia/", 
			"house-32.png") 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164053L;

			@Override
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_home_img_globalView4, 0, clickx, clicky);
			}
		}; 
		fg_bck_amt = new ShapeText( 
			SHAPE_DRAW_2D, 
			true, 
			355, 
			150 , 
			0, 
			0, 
			black, 
			"AMT TO PRODUCE", 
			_fg_bck_amt_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164036L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_fg_bck_amt_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		fg_bck_amt_text

			= new ReplicatedShape<ShapeText>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164240L;
			
			@Override
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}

			@Override
			public int getReplication() {
				return _fg_bck_amt_text_Replication();
			}
 
			@Override
			@AnyLogicInternalCodegenAPI
			public ShapeText createShapeWithStaticProperties_xjal( int index ) { 
				ShapeText result = _fg_bck_amt_text_createShapeWithStaticProperties_xjal( index ); 
				return result; 
			} 

			@Override
			@AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal( ShapeText shape, int index ) {
				_fg_bck_amt_text_SetDynamicParams_xjal( shape,  index ); 
			} 
		}; 
		fg_bck_amt1 = new ShapeText( 
			SHAPE_DRAW_2D, 
			true, 
			580, 
			150 , 
			0, 
			0, 
			black, 
			"RAW MATERIAL DATE", 
			_fg_bck_amt1_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585821126993L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_fg_bck_amt1_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		fg_bck_amt2 = new ShapeText( 
			SHAPE_DRAW_2D, 
			true, 
			810, 
			150 , 
			0, 
			0, 
			black, 
			"DUE DATE", 
			_fg_bck_amt2_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585821130833L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_fg_bck_amt2_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		fg_bck_code_text1

			= new ReplicatedShape<ShapeText>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585821115728L;
			
			@Override
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}

			@Override
			public int getReplication() {
				return _fg_bck_code_text1_Replication();
			}
 
			@Override
			@AnyLogicInternalCodegenAPI
			public ShapeText createShapeWithStaticProperties_xjal( int index ) { 
				ShapeText result = _fg_bck_code_text1_createShapeWithStaticProperties_xjal( index ); 
				return result; 
			} 

			@Override
			@AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal( ShapeText shape, int index ) {
				_fg_bck_code_text1_SetDynamicParams_xjal( shape,  index ); 
			} 
		}; 
		fg_bck_code_text2

			= new ReplicatedShape<ShapeText>() { 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585821127745L;
			
			@Override
			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}

			@Override
			public int getReplication() {
				return _fg_bck_code_text2_Replication();
			}
 
			@Override
			@AnyLogicInternalCodegenAPI
			public ShapeText createShapeWithStaticProperties_xjal( int index ) { 
				ShapeText result = _fg_bck_code_text2_createShapeWithStaticProperties_xjal( index ); 
				return result; 
			} 

			@Override
			@AnyLogicInternalCodegenAPI
			public void setShapeDynamicProperties_xjal( ShapeText shape, int index ) {
				_fg_bck_code_text2_SetDynamicParams_xjal( shape,  index ); 
			} 
		}; 
		backorders_title1 = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			80 , 
			90 , 
			0, 
			0, 
			black, 
			"code", 
			_backorders_title1_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585820913924L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_backorders_title1_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
		// Coordinates of this and the other eight group members are relative to buttons_group at
		// (560, 30), so -85 places this rectangle at x 475.
		metrics_rect1_gv3 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			-85 , 
			-25 , 
			0, 
			0, 
			null, 
			_metrics_rect1_gv3_Fill_Color, 
			170 , 
			50 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
			; 
		tables_rect1_gv3 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			90 , 
			-25 , 
			0, 
			0, 
			null, 
			_tables_rect1_gv3_Fill_Color, 
			170 , 
			50 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
			; 
		occup_text1_gv3 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			-260 , 
			-25 , 
			0, 
			0, 
			null, 
			_occup_text1_gv3_Fill_Color, 
			170 , 
			50 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
			; 
		// Clickable occupation tile; from (-255, -20) inside the group it lands at (305, 10), and
		// a click goes to main.occupation_view.
		occup_rect_gv7 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			-255 , 
			-20 , 
			0, 
			0, 
			silver, 
			whiteSmoke, 
			170 , 
			45 , 
			10 , 
			2 , 
			LINE_STYLE_SOLID 
		) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164032L;

			@Override
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_occup_rect_gv7, 0, clickx, clicky);
			}
		}; 
		occup_text_gv7 = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			-170 , 
			-5 , 
			0, 
			0, 
			black, 
			"OCCUPATION", 
			_occup_text_gv7_Font, 
			ALIGNMENT_CENTER 
		) 
			; 
		// Metrics tile; a click goes through onShapeClick to main.metrics_view.
		metrics_rect_gv11 = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			-80 , 
			-20 , 
			0, 
			0, 
			silver, 
			whiteSmoke, 
			170 , 
			45 , 
			10 , 
			2 , 
			LINE_STYLE_SOLID 
		) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585822164053L;

			@Override
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_metrics_rect_gv11, 0, clickx, clicky);
			}
		}; 
		metrics_text_gv3 = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			5 , 
			-5 , 
			0, 
			0, 
			black, 
			"METRICS", 
			_metrics_text_gv3_Font, 
			ALIGNMENT_CENTER 
		) 
			; 
		// Tables tile; a click goes through onShapeClick to main.tables_view.
		tables_rect_gv = new ShapeRectangle( 
			SHAPE_DRAW_2D, 
			true, 
			95 , 
			-20 , 
			0, 
			0, 
			silver, 
			whiteSmoke, 
			170 , 
			45 , 
			10 , 
			2 , 
			LINE_STYLE_SOLID 
		) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844585820852481L;

			@Override
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky){
				return onShapeClick(_tables_rect_gv, 0, clickx, clicky);
			}
		}; 
		tables_text_gv = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			180 , 
			-5 , 
			0, 
			0, 
			black, 
			"TABLES", 
			_tables_text_gv_Font, 
			ALIGNMENT_CENTER 
		) 
			; 
		rectangle2 = new ShapeRectangle( 
			SHAPE_DRAW_2D3D, 
			false, 
			840 , 
			10 , 
			0, 
			0, 
			black, 
			white, 
			290 , 
			40 , 
			10 , 
			1 , 
			LINE_STYLE_SOLID 
		) 
			; 
		text29 = new ShapeText( 
			SHAPE_DRAW_2D, 
			false, 
			901, 
			20 , 
			0, 
			0, 
			black, 
			"DATE", 
			_text29_Font, 
			ALIGNMENT_LEFT ) 
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317844586040328517L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				_text29_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		}; 
	}

	/**
	 * Builds the group from shapes made in _createPersistentElementsBP0_xjal, so it must run after
	 * them; doCreate calls it before the level is filled.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() 
	{

		// 2. Owner embedded into another's presentation related persistent elements
		buttons_group = new ShapeGroup( this, 
			SHAPE_DRAW_2D, 
			true, 
			560 , 
			30 , 
			0 , 0, 
			metrics_rect1_gv3,
			tables_rect1_gv3,
			occup_text1_gv3,
			occup_rect_gv7,
			occup_text_gv7,
			metrics_rect_gv11,
			metrics_text_gv3,
			tables_rect_gv,
			tables_text_gv
		); 
	}

	/**
	 * Empty step that doCreate still calls near its end.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() 
	{
	}

	/**
	 * Creates the level and the levels array first, then the shapes; the shapes join the level
	 * only later, in _initialize_level_xjal.
	 */
	private void instantiatePersistentElements_xjal() 
	{

		level = new Level( this, "level", SHAPE_DRAW_2D3D, 0.0, true, true );
		levels = new Level[] { level };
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
	
	////////////////////////////////////////////////////////////////////////////////
	// internal AnyLogic related code: agent constructors and base structure
	////////////////////////////////////////////////////////////////////////////////
	public SKU( Engine engine, Agent owner, AgentList<? extends SKU> ownerPopulation ) {
		// The superclass is set up before any shapes are built, because the shape constructors
		// take this agent as owner.
		super( engine, owner, ownerPopulation );
		// Builds the shapes and resolves main at construction, so an agent constructed this way
		// has its presentation before doCreate.
		instantiateBaseStructureThis_xjal();
	}
	
	/**
	 * Owner changes re-run setupReferences, so main follows the new owner or becomes null if that
	 * owner is not a Main.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		// The superclass structure comes first, then the SKU shapes and references.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// The shapes are built before main is resolved; the shapes only read main when they are
		// updated or clicked.
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// Caches the owner as Main; get_Main returns null for any other owner type.
		main = get_Main();
	}

	/**
	 * Creates no shapes and resolves no references; those come only through
	 * instantiateBaseStructure_xjal.
	 */
	public SKU () {}

	public SKU( String code, LinkedHashMap<ComponentFormula, Double> recipe, String family, double weight, LinkedHashMap<Packline, Double> PackingRates, String description, int product_priority ) {
		// Marks the parameters as set and then assigns the fields directly, so no set_ method or
		// change hook runs.
		markParametersAreSet();

		this.code = code;
		this.recipe = recipe;
		this.family = family;
		this.weight = weight;
		this.PackingRates = PackingRates;
		this.description = description;
		this.product_priority = product_priority;
	}

	/**
	 * Empty method; doCreate calls it twice.
	 */
	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
	}

	/**
	 * Creation sequence: variables, the group, the level and presentation, the rows, the space,
	 * the existing orders, initial conditions, and finally the edit box default.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();

		instantiatePopulations_xjal();

		// item_to_get becomes "-" here, before editbox.setValueToDefault reads it at the end of
		// doCreate.
		setupPlainVariables_SKU_xjal();

		_createPersistentElementsAP0_xjal();

		// Agent initialization
		{
			_initialize_level_xjal();
			// The level is filled and initialized before the top-level presentation group wraps
			// it.
			level.initialize();
			presentation = new ShapeTopLevelPresentationGroup( this, true, 0, 0, 0, 0, level );
		}

		// Embedded initialization
		fg_bck_code_text2.createShapes();
		// The replicated columns create their row shapes now, one per order that already exists;
		// rows for orders added later depend on the replication count being read again.
		fg_bck_code_text1.createShapes();
		fg_bck_amt_text.createShapes();
		fg_bck_code_text.createShapes();
		fg_bck_plant_text.createShapes();

		instantiatePopulations_xjal();
		// The icon is built from descriptors looked up by the "cyvenia.SKU.icon" key.
		icon = new ShapeModelElementsGroup( this, (ModelElementDescriptor[]) getElementProperty( "cyvenia.SKU.icon", "modelElementDescriptors"
		) );
		icon.setIconOffsets( 0, 0 );

		// Sets a 500 by 500 space with zero depth, with no stepping, a user-defined network and a
		// user-defined layout.
		setupSpace( 500, 500, 0 );
		disableSteps();
		setNetworkUserDefined();
		setLayoutType( LAYOUT_USER_DEFINED );

		// Orders already in the population get defaults, this SKU as environment, and embedded
		// creation, one by one in index order.
		productionOrderFGs.setEnvironment( this );
		for ( int i = 0; i < productionOrderFGs.size(); i++ ) {
			productionOrderFG agent = productionOrderFGs.get(i);
			setupParameters_productionOrderFGs_xjal( agent, i, null );
			doBeforeCreate_productionOrderFGs_xjal( agent, i, null );
			agent.createAsEmbedded();
		}

		setupInitialConditions_xjal(SKU.class);


		_createPersistentElementsBS0_xjal();
		// Runs last so that the field shows the item_to_get value set earlier in doCreate.
		editbox.setValueToDefault();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		// The superclass start runs first; red_flash is then started for its first 2 second
		// occurrence, and each order is started as an embedded agent.
		super.doStart();

		//schedule first event for a embedded timeout
		red_flash.start();


		//start embedded agents of population
		for ( Agent embeddedObject: productionOrderFGs ) {
			// Orders start in population order, after the SKU's own timeout has been scheduled.
			embeddedObject.startAsEmbedded();
		}
	}

	/**
	 * Public entry that re-runs the variable setup, which resets item_to_get to "-".
	 */
	@AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
		setupPlainVariables_SKU_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_SKU_xjal() {
		// "-" is the starting search text; it shows in editbox and matches only a SKU whose code
		// is "-".
		item_to_get = "-";
	}

	/**
	 * Last text confirmed in editbox; go_to_item compares SKU codes with it using equals.
	 */
	public String item_to_get;

	 	// returns main agent where this one is embedded
	public Main get_Main() {
		// Returns the owner cast to Main, or null for any other owner, including none.
		Agent owner = getOwner();
	    
	    return owner instanceof Main ? (Main)owner : null;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2317844567585325060L;

	/**
	 * Shared link style: not drawn by default, black, width 1, solid, with no arrow.
	 */
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl( false, black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0 );

	/**
	 * Standard link collection owned by this SKU and returned by getLinkToAgentStandard_xjal.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl( this, _connections_commonAnimationSettings_xjal );

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { 
		return connections; 
	}

	/**
	 * The links are drawn only in the pass under the agents, after the superclass has drawn its
	 * own.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents( boolean underAgents, LinkToAgentAnimator animator ) {
		super.drawLinksToAgents( underAgents, animator );
		if( underAgents ) {
			animator.drawLink( this, connections, true, true );
		}
	}

	/**
	 * Uses the superclass list, or a new LinkedList when the superclass gives null, and appends
	 * the order population to it.
	 */
	@Override
	public List<Object> getEmbeddedObjects() { 
		List<Object> list = super.getEmbeddedObjects();
		if ( list == null ) {
			list = new LinkedList<Object>();
		}

		list.add ( productionOrderFGs );
		return list;
	}

    /**
     * Narrows the superclass population to SKU agents with an unchecked cast.
     */
    @Override
    public AgentList<? extends SKU> getPopulation() {
        return (AgentList<? extends SKU>) super.getPopulation();
    }

    @Override
    public List<? extends SKU> agentsInRange(double range) {
        // Narrows the superclass result to SKU agents with an unchecked cast.
        return (List<? extends SKU>) super.agentsInRange(range);
    }

	/**
	 * Teardown order: the timeout first, then each order, then the SKU itself through the
	 * superclass.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void onDestroy() {
		red_flash.onDestroy();

		for ( Agent item : productionOrderFGs ) {
			item.onDestroy();
		}

		super.onDestroy();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void doFinish() {
		// Unlike onDestroy, this finishes the SKU through the superclass first and only then
		// finishes each order.
		super.doFinish();

		for ( Agent item : productionOrderFGs ) {
			item.doFinish();
		}

	}
}
