/*
 * Models one component formula as a simulation agent and shows its production orders in its own
 * view. It holds five parameters: a code, a map of Extruder to Double, a color, a category and a
 * String-to-Double inventory map. Each parameter has a setter that runs change hooks. It owns a
 * population of productionOrderCF agents; every row of the on-screen table is one of those orders,
 * placed relative to a hidden anchor text. The constructor builds the level and the static shapes,
 * doCreate adds the shapes that need the population and embeds existing orders, and start, finish
 * and destroy are passed down to each order. Buttons, a search box and header tiles navigate
 * between views held by the owning Main.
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
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTextField;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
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
 * Agent subclass whose parameters are plain public fields. Assigning a field directly skips the
 * change hooks; only the set_ methods, and setParameter with callOnChange true, run them.
 */
public class ComponentFormula extends Agent
{
	/**
	 * Key the search box matches against in go_to_item with String.equals, and the text shown by
	 * backorders_title1. Its default is "Component Formula".
	 */
	public String code;
	/**
	 * Defaults to null through _ExtrusionRates_DefaultValue_xjal, so code that reads it must
	 * handle a missing map unless a caller supplied one.
	 */
	public LinkedHashMap<Extruder, Double> ExtrusionRates;
	/**
	 * Defaults to UtilitiesColor.black.
	 */
	public Color color;
	public String category;
	/**
	 * Defaults to null, like ExtrusionRates.
	 */
	public LinkedHashMap<String, Double> inventory;
	/**
	 * Default-value providers; setParametersToDefaultValues assigns every parameter from one of
	 * these.
	 */
	@AnyLogicInternalCodegenAPI
	public String _code_DefaultValue_xjal()
	{
		ComponentFormula _xjal_this = this;
		return "Component Formula";
	}
	/**
	 * The early return compares references, not contents. An equal but distinct String still
	 * counts as a change: it is stored, onChange_code_xjal gets the previous value and then the
	 * agent-wide onChange() runs.
	 */
	public void set_code(String value)
	{
		if( value == code)
			return;
		String oldValue = this.code;
		this.code = value;
		onChange_code_xjal(oldValue);
		onChange();
	}
	/**
	 * Re-runs the code hook on demand. It passes the current code as the argument, so the hook
	 * receives the present value in the old-value slot.
	 */
	protected void onChange_code()
	{
		onChange_code_xjal(code);
	}
		
	/**
	 * Hook that set_code calls with the previous value before onChange(). It has no body here.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_code_xjal(String oldValue)
	{
	}
	 

	@AnyLogicInternalCodegenAPI
	public LinkedHashMap<Extruder, Double> _ExtrusionRates_DefaultValue_xjal()
	{
		ComponentFormula _xjal_this = this;
		return null;
	}
	/**
	 * Because the guard is by identity, changing the same LinkedHashMap in place and passing it
	 * back returns early and runs no hooks. To get the hooks, pass a different map object or call
	 * onChange_ExtrusionRates.
	 */
	public void set_ExtrusionRates(LinkedHashMap<Extruder, Double> value)
	{
		if( value == ExtrusionRates)
			return;
		LinkedHashMap<Extruder, Double> oldValue = this.ExtrusionRates;
		this.ExtrusionRates = value;
		onChange_ExtrusionRates_xjal(oldValue);
		onChange();
	}
	/**
	 * Runs the ExtrusionRates hook with the map currently held, for callers that changed the map
	 * in place.
	 */
	protected void onChange_ExtrusionRates()
	{
		onChange_ExtrusionRates_xjal(ExtrusionRates);
	}
		
	@AnyLogicInternalCodegenAPI
	protected void onChange_ExtrusionRates_xjal(LinkedHashMap<Extruder, Double> oldValue)
	{
	}
	 

	@AnyLogicInternalCodegenAPI
	public Color _color_DefaultValue_xjal()
	{
		ComponentFormula _xjal_this = this;
		return UtilitiesColor.black;
	}
	/**
	 * Color is compared by reference. A new Color with the same components as the current one is
	 * still stored and still triggers both hooks.
	 */
	public void set_color(Color value)
	{
		if( value == color)
			return;
		Color oldValue = this.color;
		this.color = value;
		onChange_color_xjal(oldValue);
		onChange();
	}
	protected void onChange_color()
	{
		onChange_color_xjal(color);
	}
		
	@AnyLogicInternalCodegenAPI
	protected void onChange_color_xjal(Color oldValue)
	{
	}
	 

	@AnyLogicInternalCodegenAPI
	public String _category_DefaultValue_xjal()
	{
		ComponentFormula _xjal_this = this;
		return "Category";
	}
	/**
	 * Same identity rule as set_code. Assigning the same String instance is a no-op.
	 */
	public void set_category(String value)
	{
		if( value == category)
			return;
		String oldValue = this.category;
		this.category = value;
		onChange_category_xjal(oldValue);
		onChange();
	}
	protected void onChange_category()
	{
		onChange_category_xjal(category);
	}
		
	@AnyLogicInternalCodegenAPI
	protected void onChange_category_xjal(String oldValue)
	{
	}
	 

	@AnyLogicInternalCodegenAPI
	public LinkedHashMap<String, Double> _inventory_DefaultValue_xjal()
	{
		ComponentFormula _xjal_this = this;
		return null;
	}
	/**
	 * As with ExtrusionRates, changing the inventory map in place and passing the same map back
	 * runs no hooks.
	 */
	public void set_inventory(LinkedHashMap<String, Double> value)
	{
		if( value == inventory)
			return;
		LinkedHashMap<String, Double> oldValue = this.inventory;
		this.inventory = value;
		onChange_inventory_xjal(oldValue);
		onChange();
	}
	/**
	 * Runs the inventory hook with the current map, for callers that edited the map in place.
	 */
	protected void onChange_inventory()
	{
		onChange_inventory_xjal(inventory);
	}
		
	@AnyLogicInternalCodegenAPI
	protected void onChange_inventory_xjal(LinkedHashMap<String, Double> oldValue)
	{
	}
	 

	/**
	 * Resets every parameter by direct assignment, so no onChange hook runs. The superclass resets
	 * its own parameters first.
	 */
	@Override
	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		code = _code_DefaultValue_xjal();
		ExtrusionRates = _ExtrusionRates_DefaultValue_xjal();
		color = _color_DefaultValue_xjal();
		category = _category_DefaultValue_xjal();
		inventory = _inventory_DefaultValue_xjal();
	}

	/**
	 * Looks parameters up by exact, case-sensitive name. For a known name it returns true; other
	 * names go to the superclass. The cast is unchecked at this point, so a value of the wrong
	 * type throws ClassCastException when assigned here.
	 */
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange)
	{
		switch(name)
		{
			case "code":
			// With callOnChange the value goes through the setter and its identity guard and
			// hooks. Without it the field is overwritten silently.
			if(callOnChange)
				set_code((String)value);
			else
				code = (String)value;
			return true;
			case "ExtrusionRates":
			if(callOnChange)
				set_ExtrusionRates((LinkedHashMap<Extruder, Double>)value);
			else
				ExtrusionRates = (LinkedHashMap<Extruder, Double>)value;
			return true;
			case "color":
			if(callOnChange)
				set_color((Color)value);
			else
				color = (Color)value;
			return true;
			case "category":
			if(callOnChange)
				set_category((String)value);
			else
				category = (String)value;
			return true;
			case "inventory":
			if(callOnChange)
				set_inventory((LinkedHashMap<String, Double>)value);
			else
				inventory = (LinkedHashMap<String, Double>)value;
			return true;

			default:
			// Names not declared here, for example "CF", are left to Agent.
			return super.setParameter(name, value, callOnChange);
		}
	}
	/**
	 * The caller chooses T. A mismatch such as reading "color" as String surfaces as
	 * ClassCastException where the result is used, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String name)
	{
				T result;
		switch(name)
		{
			case "code":
			result = (T)code;
					break;
			case "ExtrusionRates":
			result = (T)ExtrusionRates;
					break;
			case "color":
			result = (T)color;
					break;
			case "category":
			result = (T)category;
					break;
			case "inventory":
			result = (T)inventory;
					break;

			default:
			result = super.<T>getParameter(name);
		}
		return result;
	}

	/**
	 * Builds the name list once and reuses it on every later call, so the order is fixed:
	 * superclass names first, then code, ExtrusionRates, color, category, inventory.
	 */
	@Override
	public String[] getParameterNames()
	{
		String[] result = _parameterNames_xjal;
		if( result == null )
		{
			// Copied into an ArrayList because the list from Arrays.asList has a fixed size and
			// the add calls below would throw.
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("code");
			list.add("ExtrusionRates");
			list.add("color");
			list.add("category");
			list.add("inventory");
			result = list.toArray( new String[list.size()]);
			// The cache is a static field, so all ComponentFormula instances share the first array
			// built.
			_parameterNames_xjal = result;
		}
		return result;
	}
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	/**
	 * Built once when the class initializes and shared by all instances through
	 * getElementDesciptors.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(ComponentFormula.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}
	/**
	 * Inner (non-static) list type, so each callback below reaches the owning ComponentFormula
	 * through ComponentFormula.this and uses its factory and setup methods.
	 */
	public class _productionOrderCF_Population extends AgentArrayList<productionOrderCF>
	{
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9176047440013153916L;
	
		_productionOrderCF_Population( Agent owner )
		{
			super(owner);
		}
	
		@AnyLogicInternalCodegenAPI
		@Override
		public productionOrderCF instantiateAgent( int index )
		{
			// Creating through the owner also appends the new order to this list (see
			// instantiate_productionOrderCF_xjal).
			return ComponentFormula.this.instantiate_productionOrderCF_xjal(index);
		}
		
		@AnyLogicInternalCodegenAPI
		@Override
		public void callSetupParameters( productionOrderCF agent, int index, TableInput tableInput )
		{
			// Fills all five order parameters from the order's own defaults. The table input is
			// handed on unchanged.
			ComponentFormula.this.setupParameters_productionOrderCF_xjal(agent, index, tableInput);
		}
		
		 @AnyLogicInternalCodegenAPI
		@Override
		public void callCreate( productionOrderCF agent, int index, TableInput tableInput )
		{
			// Environment and position are set before agent.create(), so the order is created
			// already inside this agent's space.
			ComponentFormula.this.doBeforeCreate_productionOrderCF_xjal(agent, index, tableInput);
			agent.create();
		}
		
		 @AnyLogicInternalCodegenAPI
		@Override
		public boolean isPresentationEnabled()
		{
			 return true;
		}
	}

	 
	/**
	 * One Scale instance shared by every ComponentFormula and returned by getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	@Override
	public Scale getScale()
	{
		return scale;
	}
	/**
	 * This agent type declares no statecharts.
	 */
	@AnyLogicInternalCodegenAPI
	final protected static int _STATECHART_COUNT_xjal = 0;
	/**
	 * Animation settings returned for the productionOrderCF list by getAnimationSettingsOf.
	 */
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _productionOrderCF_animationSettings_xjal = new AgentAnimationSettings(1000, 1000000000);

	 @Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf(Agent ao)
	{
		return super.getNameOf(ao);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao)
	{
		return super.getAnimationSettingsOf(ao);
	}
	/**
	 * The population of orders. Several methods below recognize it by reference with ==, so this
	 * field must stay the same list object.
	 */
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "productionOrderCF")
	public _productionOrderCF_Population productionOrderCF = new _productionOrderCF_Population(this);

	/**
	 * Only the exact productionOrderCF list object gets the name "productionOrderCF". Any other
	 * list, even one holding the same agents, is delegated to the superclass.
	 */
	@Override
	public String getNameOf(AgentList<?> aolist)
	{
		if( aolist == productionOrderCF )
			return "productionOrderCF";
		return super.getNameOf(aolist);
	}
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist)
	{
		if( aolist == productionOrderCF )
			return _productionOrderCF_animationSettings_xjal;
		return super.getAnimationSettingsOf(aolist);
	}
	
	/**
	 * Positional access into the population. The index must be between 0 and size() - 1, as for
	 * any list get.
	 */
	public productionOrderCF productionOrderCF(int index)
	{
		return productionOrderCF.get(index);
	}
	/**
	 * Full creation path with default parameters: append, apply defaults, set environment and
	 * position, create, then start. The order is started right away, whatever this agent's own
	 * state.
	 */
	public productionOrderCF add_productionOrderCF()
	{
		// The index is taken before instantiation because instantiation appends. With 3 orders
		// present, the new one gets index 3 and lands at position 3.
		int index = productionOrderCF.size();
		productionOrderCF result = instantiate_productionOrderCF_xjal(index);
		productionOrderCF.callSetupParameters(result, index);
		productionOrderCF.callCreate(result, index);
		result.start();
		return result;
	}
	/**
	 * Creation path with explicit values. CF is stored as given and is not forced to this agent.
	 */
	public productionOrderCF add_productionOrderCF(String code, double amount_to_produce, Date raw_material_date, productionOrderFG assigned_fg_order, ComponentFormula CF)
	{
		int index = productionOrderCF.size();
		productionOrderCF result = instantiate_productionOrderCF_xjal(index);
		// Marks the order's parameters as supplied, then writes each field directly, so no
		// order-side change hooks run.
		result.markParametersAreSet();
		result.code = code;
		result.amount_to_produce = amount_to_produce;
		result.raw_material_date = raw_material_date;
		result.assigned_fg_order = assigned_fg_order;
		result.CF = CF;
		// callSetupParameters is skipped on purpose: it would overwrite the five values just set
		// with defaults. callCreate still sets the environment and zero position.
		productionOrderCF.callCreate(result, index);
		result.start();
		return result;
	}
	/**
	 * Returns false and leaves the agent untouched when it is not in this population. Otherwise it
	 * takes the agent out of the list, then out of any flowchart, and marks it destroyed, in that
	 * order.
	 */
	public boolean remove_productionOrderCF(productionOrderCF object)
	{
		if (!productionOrderCF._remove(object))
			return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}
	/**
	 * The single place where orders are constructed. The order is appended as soon as it exists,
	 * so its position equals the index the callers computed.
	 */
	protected productionOrderCF instantiate_productionOrderCF_xjal(int index)
	{
		productionOrderCF result = new productionOrderCF (getEngine(), this, productionOrderCF);
		productionOrderCF._add(result);
		return result;
	}
	/**
	 * Copies each parameter from the order's own default provider, replacing whatever values the
	 * order held.
	 */
	private void setupParameters_productionOrderCF_xjal(productionOrderCF self, int index, TableInput table)
	{
		self.code = self._code_DefaultValue_xjal();
		self.amount_to_produce = self._amount_to_produce_DefaultValue_xjal();
		self.raw_material_date = self._raw_material_date_DefaultValue_xjal();
		self.assigned_fg_order = self._assigned_fg_order_DefaultValue_xjal();
		self.CF = self._CF_DefaultValue_xjal();
	}
	/**
	 * Makes this agent the order's environment and puts the order at the origin (0, 0, 0) before
	 * it is created.
	 */
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionOrderCF_xjal(productionOrderCF self, int index, TableInput table)
	{
		self.setEnvironment(this);
		self.setXYZ(0.0, 0.0, 0.0);
	}

	/**
	 * Search text shared between the edit box and the click rectangle. executeShapeControlAction
	 * writes it, go_to_item reads it, and setupPlainVariables_ComponentFormula_xjal sets it to
	 * "-".
	 */
	public String item_to_get;

	/**
	 * Scans main.componentFormulas in list order and opens the CFs_view of the first formula whose
	 * code equals item_to_get. With duplicate codes the earliest one wins. With no match nothing
	 * happens.
	 */
	void go_to_item() {
		ComponentFormula target = UtilitiesCollection.
			findFirst(main.componentFormulas, c->c.code.equals(item_to_get));
		if (target != null)
			target.CFs_view.navigateTo();
	}

	/**
	 * The owning Main, looked up again by setupReferences_xjal whenever the owner changes.
	 * Navigation actions and several dynamic texts read it.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	/**
	 * This formula's own screen, 1200 by 800 at the origin, the same size as main_background_rect.
	 * Other formulas open it through PREV, NEXT and the search box.
	 */
	public ViewArea CFs_view = new ViewArea(this, null, 0.0, 0.0, 1200.0, 800.0);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1200.0, 800.0);

	/**
	 * Adds both view areas under their names when a map is given. It always returns the count, 2
	 * plus the superclass's count, so passing null only counts them.
	 */
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output)
	{
		if( output != null )
		{
			output.put("CFs_view", CFs_view);
			output.put("_origin_VA", _origin_VA);
		}
		return 2 + super.getViewAreas(output);
	}
	/**
	 * Fonts with the same style share one Font object instead of making a new one, for example
	 * _button_Font is the same object as _button1_Font.
	 */
	@AnyLogicInternalCodegenAPI
	final protected static Font _button1_Font = new Font("Dialog", Font.PLAIN, 11);
	@AnyLogicInternalCodegenAPI
	final protected static Font _button_Font = _button1_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _cfs_editbox_Font = new Font("Calibri", Font.PLAIN, 11);
	@AnyLogicInternalCodegenAPI
	final protected static Font _popul_text_Font = new Font("SansSerif", Font.PLAIN, 11);
	@AnyLogicInternalCodegenAPI
	final protected static Font _param_text_Font = _popul_text_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_amt1_Font = new Font("Calibri", Font.BOLD, 12);
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_code_text_Font = new Font("SansSerif", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_amt_text_Font = _fg_bck_code_text_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_plant_text_Font = _fg_bck_code_text_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_plant_Font = _fg_bck_amt1_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_amt_Font = _fg_bck_amt1_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _backorders_title1_Font = new Font("Calibri", Font.ITALIC, 16);
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_code_Font = _fg_bck_amt1_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _comp_name_text5_Font = new Font("Calibri", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_code_text2_Font = _fg_bck_code_text_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_code_text1_Font = _fg_bck_code_text_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _fg_bck_amt2_Font = _fg_bck_amt1_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _SKUs_title_Font = new Font("Calibri", Font.BOLD + Font.ITALIC, 16);
	@AnyLogicInternalCodegenAPI
	final protected static Font _cf_table_text_Font = new Font("Calibri", Font.ITALIC, 12);
	@AnyLogicInternalCodegenAPI
	final protected static Font _text4_Font = new Font("Calibri", Font.PLAIN, 16);
	@AnyLogicInternalCodegenAPI
	final protected static Font _occup_text_gv7_Font = new Font("Calibri", Font.PLAIN, 26);
	@AnyLogicInternalCodegenAPI
	final protected static Font _metrics_text_gv3_Font = _occup_text_gv7_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _tables_text_gv_Font = _occup_text_gv7_Font;
	@AnyLogicInternalCodegenAPI
	final protected static Font _text28_Font = new Font("Poppins", Font.ITALIC, 16);
	/**
	 * Colors built from packed ARGB ints with hasAlpha true, so the top byte of each int is the
	 * alpha.
	 */
	final protected static Color _rectangle_click1_Fill_Color = new Color(-12562867, true);
	@AnyLogicInternalCodegenAPI
	final protected static Color _text4_Color = new Color(-1644314, true);
	final protected static Color _occup_text1_gv3_Fill_Color = new Color(1851824429, true);
	final protected static Color _metrics_rect1_gv3_Fill_Color = new Color(1677754496, true);
	final protected static Color _tables_rect1_gv3_Fill_Color = new Color(1691511070, true);
	/**
	 * Shape ids 1 to 44. The onClick and action overrides pass them to onShapeClick and
	 * executeShapeControlAction, where they select the switch case.
	 */
	@AnyLogicInternalCodegenAPI
	final protected static int _button1 = 1;
	@AnyLogicInternalCodegenAPI
	final protected static int _button = 2;
	@AnyLogicInternalCodegenAPI
	final protected static int _cfs_editbox = 3;
	@AnyLogicInternalCodegenAPI
	final protected static int _main_background_rect = 4;
	@AnyLogicInternalCodegenAPI
	final protected static int _productionOrderCF_presentation = 5;
	@AnyLogicInternalCodegenAPI
	final protected static int _popul_rect = 6;
	@AnyLogicInternalCodegenAPI
	final protected static int _popul_line = 7;
	@AnyLogicInternalCodegenAPI
	final protected static int _popul_text = 8;
	@AnyLogicInternalCodegenAPI
	final protected static int _param_rectangle = 9;
	@AnyLogicInternalCodegenAPI
	final protected static int _param_line = 10;
	@AnyLogicInternalCodegenAPI
	final protected static int _param_text = 11;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_amt1 = 12;
	@AnyLogicInternalCodegenAPI
	final protected static int _home_rect5 = 13;
	@AnyLogicInternalCodegenAPI
	final protected static int _rect_home5 = 14;
	@AnyLogicInternalCodegenAPI
	final protected static int _tables_line1 = 15;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_code_text = 16;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_amt_text = 17;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_plant_text = 18;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_plant = 19;
	@AnyLogicInternalCodegenAPI
	final protected static int _home_img_globalView4 = 20;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_amt = 21;
	@AnyLogicInternalCodegenAPI
	final protected static int _backorders_title1 = 22;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_code = 23;
	@AnyLogicInternalCodegenAPI
	final protected static int _comp_name_text5 = 24;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_code_text2 = 25;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_code_text1 = 26;
	@AnyLogicInternalCodegenAPI
	final protected static int _rectangle_click1 = 27;
	@AnyLogicInternalCodegenAPI
	final protected static int _fg_bck_amt2 = 28;
	@AnyLogicInternalCodegenAPI
	final protected static int _SKUs_title = 29;
	@AnyLogicInternalCodegenAPI
	final protected static int _cf_table_text = 30;
	@AnyLogicInternalCodegenAPI
	final protected static int _ITE_logo5 = 31;
	@AnyLogicInternalCodegenAPI
	final protected static int _text4 = 32;
	@AnyLogicInternalCodegenAPI
	final protected static int _occup_text1_gv3 = 33;
	@AnyLogicInternalCodegenAPI
	final protected static int _occup_rect_gv7 = 34;
	@AnyLogicInternalCodegenAPI
	final protected static int _metrics_rect1_gv3 = 35;
	@AnyLogicInternalCodegenAPI
	final protected static int _metrics_rect_gv11 = 36;
	@AnyLogicInternalCodegenAPI
	final protected static int _tables_rect1_gv3 = 37;
	@AnyLogicInternalCodegenAPI
	final protected static int _occup_text_gv7 = 38;
	@AnyLogicInternalCodegenAPI
	final protected static int _tables_rect_gv = 39;
	@AnyLogicInternalCodegenAPI
	final protected static int _metrics_text_gv3 = 40;
	@AnyLogicInternalCodegenAPI
	final protected static int _tables_text_gv = 41;
	@AnyLogicInternalCodegenAPI
	final protected static int _button_group = 42;
	@AnyLogicInternalCodegenAPI
	final protected static int _rectangle = 43;
	@AnyLogicInternalCodegenAPI
	final protected static int _text28 = 44;
	/**
	 * One past the highest shape id in use.
	 */
	@AnyLogicInternalCodegenAPI
	final protected static int _SHAPE_NEXT_ID_xjal = 45;
	/**
	 * Shape references stay null until _createPersistentElementsBP0_xjal runs;
	 * productionOrderCF_presentation and button_group stay null until
	 * _createPersistentElementsAP0_xjal runs.
	 */
	protected ShapeButton button1;
	protected ShapeButton button;
	protected ShapeTextField cfs_editbox;
	protected ShapeRectangle main_background_rect;
	protected ShapeAgentPopulationGroup productionOrderCF_presentation;
	protected ShapeRectangle popul_rect;
	protected ShapeLine popul_line;
	protected ShapeText popul_text;
	protected ShapeRectangle param_rectangle;
	protected ShapeLine param_line;
	protected ShapeText param_text;
	protected ShapeText fg_bck_amt1;
	protected ShapeRectangle home_rect5;
	protected ShapeRectangle rect_home5;
	protected ShapeLine tables_line1;
	/**
	 * Replicated texts hold one ShapeText per order, so each of these five makes one table column.
	 */
	protected ReplicatedShape<ShapeText> fg_bck_code_text;
	protected ReplicatedShape<ShapeText> fg_bck_amt_text;
	protected ReplicatedShape<ShapeText> fg_bck_plant_text;
	protected ShapeText fg_bck_plant;
	protected ShapeImage home_img_globalView4;
	protected ShapeText fg_bck_amt;
	protected ShapeText backorders_title1;
	protected ShapeText fg_bck_code;
	protected ShapeText comp_name_text5;
	protected ReplicatedShape<ShapeText> fg_bck_code_text2;
	protected ReplicatedShape<ShapeText> fg_bck_code_text1;
	protected ShapeRectangle rectangle_click1;
	protected ShapeText fg_bck_amt2;
	protected ShapeText SKUs_title;
	protected ShapeText cf_table_text;
	protected ShapeImage ITE_logo5;
	protected ShapeText text4;
	protected ShapeRectangle occup_text1_gv3;
	protected ShapeRectangle occup_rect_gv7;
	protected ShapeRectangle metrics_rect1_gv3;
	protected ShapeRectangle metrics_rect_gv11;
	protected ShapeRectangle tables_rect1_gv3;
	protected ShapeText occup_text_gv7;
	protected ShapeRectangle tables_rect_gv;
	protected ShapeText metrics_text_gv3;
	protected ShapeText tables_text_gv;
	protected ShapeGroup button_group;
	protected ShapeRectangle rectangle;
	protected ShapeText text28;
	/**
	 * The single level that holds every top-level shape. It is created in
	 * instantiatePersistentElements_xjal and filled and initialized in doCreate.
	 */
	protected Level level;
	private Level _getLevels_xjal[];
	protected ShapeTopLevelPresentationGroup presentation;
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		return true;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent a)
	{
		return super.isEmbeddedAgentPresentationVisible(a);
	}
	protected ShapeModelElementsGroup icon;
	/**
	 * Every listed element must already exist, including productionOrderCF_presentation and
	 * button_group from the AP0 step, so this runs after _createPersistentElementsAP0_xjal. The
	 * nine shapes inside button_group join the level only through the group. The array sets their
	 * order within the level.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		level.addAll(new LevelElement[] { main_background_rect, productionOrderCF_presentation, popul_rect, popul_line, 
			popul_text, param_rectangle, param_line, param_text, fg_bck_amt1, button1, 
			home_rect5, rect_home5, tables_line1, fg_bck_code_text, button, fg_bck_amt_text, 
			cfs_editbox, fg_bck_plant_text, fg_bck_plant, home_img_globalView4, fg_bck_amt, backorders_title1, 
			fg_bck_code, comp_name_text5, fg_bck_code_text2, fg_bck_code_text1, rectangle_click1, fg_bck_amt2, 
			SKUs_title, cf_table_text, ITE_logo5, text4, button_group, rectangle, text28 
            });
	}
	 /**
	  * Handled clicks return false after acting. Shape ids not listed here go to the superclass,
	  * and its result is returned.
	  */
	 @Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shape, int index, double clickx, double clicky)
	{
		switch(shape)
		{
			// The house image takes the user to Main's global view.
			case _home_img_globalView4:
				 ShapeImage self = home_img_globalView4;
				 
	main.global_view.navigateTo();
			break;
			// Clicking the rectangle next to the search box runs the lookup for the text last
			// entered.
			case _rectangle_click1:
				 ShapeRectangle self0 = rectangle_click1;
				 
	go_to_item();
			break;
			// The three header tiles in button_group each open a different Main view.
			case _occup_rect_gv7:
				 ShapeRectangle self1 = occup_rect_gv7;
				 
	main.occupation_view.navigateTo();
			break;
			case _metrics_rect_gv11:
				 ShapeRectangle self2 = metrics_rect_gv11;
				 
	main.metrics_view.navigateTo();
			break;
			case _tables_rect_gv:
				 ShapeRectangle self3 = tables_rect_gv;
				 
	main.tables_view.navigateTo();
			break;
			default:
			return super.onShapeClick(shape, index, clickx, clicky);
		}
		return false;
	}
	 
	/**
	 * Handles the two buttons, PREV and NEXT, by this agent's own index from getIndex(), taken as
	 * a position in main.componentFormulas.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index)
	{
		switch(shape)
		{
			// NEXT moves only if a later entry exists. With 3 formulas, index 1 opens entry 2, and
			// index 2 fails 2 < 2 and stays put.
			case _button1:
				 ShapeButton self = button1;
				 
	int ind = getIndex();
	if (ind < main.componentFormulas.size() - 1)
		main.componentFormulas.get(ind + 1).CFs_view.navigateTo();
			break;
			// PREV stops at the first entry. Index 0 fails 0 > 0 and does nothing, and index 2
			// opens entry 1.
			case _button:
				 ShapeButton self4 = button;
				 
	int ind4 = getIndex();
	if (ind4 > 0)
		main.componentFormulas.get(ind4 - 1).CFs_view.navigateTo();
			break;
			default:
			super.executeShapeControlAction(shape, index);
		}
	}
	 
	/**
	 * Receives the edit box's text. It only stores the text; the search runs later, when
	 * rectangle_click1 is clicked.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index, String value)
	{
		switch(shape)
		{
			case _cfs_editbox:
				 
	item_to_get = value;
			break;
			default:
			super.executeShapeControlAction(shape, index, value);
		}
	}
	 
	/**
	 * Supplies the text the edit box shows when reset, which is the current item_to_get.
	 */
	@AnyLogicInternalCodegenAPI
	public String getShapeControlDefaultValueString(int shape, int index)
	{
		switch(shape)
		{
			case _cfs_editbox:
			return item_to_get;
			default:
			return super.getShapeControlDefaultValueString(shape, index);
		}
	}
	/**
	 * Presentation for one embedded order: a 2D/3D shape at the origin bound to agent a. The index
	 * does not change it.
	 */
	@AnyLogicInternalCodegenAPI
	protected ShapeEmbeddedObjectPresentation _productionOrderCF_presentation_createShapeWithStaticProperties_xjal(Agent a, int index)
	{
		ShapeEmbeddedObjectPresentation shape =  new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, false, true, a);
		return shape;
	}	
	/**
	 * Table headers and rows take their position from cf_table_text, so moving that anchor moves
	 * the whole table. With the anchor at (40, 130), this header goes to (600, 150).
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt1_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setX(cf_table_text.getX() + 560.0);
		shape.setY(cf_table_text.getY() + 20.0);
	}
	/**
	 * Row layout: row i sits 40 + 20*i below the anchor. With the anchor at (40, 130), row 0 is at
	 * (90, 170) and row 2 is at (90, 210). The static (90, 170) position matches row 0.
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_text_SetDynamicParams_xjal(ShapeText shape, int index)
	{
		shape.setX(cf_table_text.getX() + 50.0);
		shape.setY(cf_table_text.getY() + 40.0 + 20 * index);
		// Shows the code of the finished-goods order that this production order is assigned to.
		shape.setText(productionOrderCF.get(index).assigned_fg_order.code);
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_code_text_createShapeWithStaticProperties_xjal(int index)
	{
		ShapeText shape =  new ShapeText(SHAPE_DRAW_2D, false, 90.0, 170.0, 0.0, 0.0, UtilitiesColor.black, "text", _fg_bck_code_text_Font, ALIGNMENT_LEFT);
		return shape;
	}
	/**
	 * The row count follows the population size, so rows appear and disappear as orders are added
	 * and removed.
	 */
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_code_text_Replication()
	{
		return productionOrderCF.size();
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt_text_SetDynamicParams_xjal(ShapeText shape, int index)
	{
		// Amount column at anchor x + 330, which is 370 for the default anchor, under the AMT TO
		// PRODUCE header at 355.
		shape.setX(cf_table_text.getX() + 330.0);
		shape.setY(cf_table_text.getY() + 40.0 + 20 * index);
		shape.setText(productionOrderCF.get(index).amount_to_produce);
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_amt_text_createShapeWithStaticProperties_xjal(int index)
	{
		ShapeText shape =  new ShapeText(SHAPE_DRAW_2D, false, 370.0, 170.0, 0.0, 0.0, UtilitiesColor.black, "text", _fg_bck_amt_text_Font, ALIGNMENT_LEFT);
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_amt_text_Replication()
	{
		return productionOrderCF.size();
	}
	/**
	 * Plant column at anchor x + 200, which is 240 for the default anchor.
	 */
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_plant_text_SetDynamicParams_xjal(ShapeText shape, int index)
	{
		shape.setX(cf_table_text.getX() + 200.0);
		shape.setY(cf_table_text.getY() + 40.0 + 20 * index);
		// Shows the plant's name when one is set. With no plant, it shows "No plant assigned!"
		// when main.cross_enabled is true, and "Cross production needed" when it is false.
		shape.setText((productionOrderCF.get(index).plant != null ? productionOrderCF.get(index).plant.name : main.cross_enabled ? "No plant assigned!" : "Cross production needed"));
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_plant_text_createShapeWithStaticProperties_xjal(int index)
	{
		ShapeText shape =  new ShapeText(SHAPE_DRAW_2D, false, 240.0, 170.0, 0.0, 0.0, UtilitiesColor.black, "text", _fg_bck_plant_text_Font, ALIGNMENT_LEFT);
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_plant_text_Replication()
	{
		return productionOrderCF.size();
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_plant_SetDynamicParams_xjal(ShapeText shape)
	{
		// ASSIGNED PLANT header at anchor x + 175 and 20 below the anchor, the header row y of 150
		// shared by every column header.
		shape.setX(cf_table_text.getX() + 175.0);
		shape.setY(cf_table_text.getY() + 20.0);
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setX(cf_table_text.getX() + 315.0);
		shape.setY(cf_table_text.getY() + 20.0);
	}
	/**
	 * The title text follows the current code, so a call to set_code shows on the next dynamic
	 * update.
	 */
	@AnyLogicInternalCodegenAPI
	private void _backorders_title1_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setText(code);
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setX(cf_table_text.getX() + 60.0);
		shape.setY(cf_table_text.getY() + 20.0);
	}
	/**
	 * Header text taken from Main's company_name, so it is the same on every formula's view.
	 */
	@AnyLogicInternalCodegenAPI
	private void _comp_name_text5_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setText(main.company_name);
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_text2_SetDynamicParams_xjal(ShapeText shape, int index)
	{
		// FG order due date column at anchor x + 750, which is 790 for the default anchor, under
		// its header at 800.
		shape.setX(cf_table_text.getX() + 750.0);
		shape.setY(cf_table_text.getY() + 40.0 + 20 * index);
		shape.setText(productionOrderCF.get(index).assigned_fg_order.due_date);
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_code_text2_createShapeWithStaticProperties_xjal(int index)
	{
		ShapeText shape =  new ShapeText(SHAPE_DRAW_2D, false, 770.0, 170.0, 0.0, 0.0, UtilitiesColor.black, "text", _fg_bck_code_text2_Font, ALIGNMENT_LEFT);
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_code_text2_Replication()
	{
		return productionOrderCF.size();
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_code_text1_SetDynamicParams_xjal(ShapeText shape, int index)
	{
		// Raw material date column at anchor x + 550, which is 590 for the default anchor, under
		// its header at 600.
		shape.setX(cf_table_text.getX() + 550.0);
		shape.setY(cf_table_text.getY() + 40.0 + 20 * index);
		shape.setText(productionOrderCF.get(index).raw_material_date);
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeText _fg_bck_code_text1_createShapeWithStaticProperties_xjal(int index)
	{
		ShapeText shape =  new ShapeText(SHAPE_DRAW_2D, false, 570.0, 170.0, 0.0, 0.0, UtilitiesColor.black, "text", _fg_bck_code_text1_Font, ALIGNMENT_LEFT);
		return shape;
	}
	@AnyLogicInternalCodegenAPI
	private int _fg_bck_code_text1_Replication()
	{
		return productionOrderCF.size();
	}
	@AnyLogicInternalCodegenAPI
	private void _fg_bck_amt2_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setX(cf_table_text.getX() + 760.0);
		shape.setY(cf_table_text.getY() + 20.0);
	}
	/**
	 * Shows the current model date formatted for display. It is refreshed on each dynamic update.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text28_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setText(format(date( )));
	}
	/**
	 * Holds the one-element array built in instantiatePersistentElements_xjal, and null before
	 * that runs.
	 */
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}
	/**
	 * Builds every shape that does not depend on the order population. It runs from the
	 * constructor path, before doCreate.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// Each control's action() passes its shape id and index 0 to executeShapeControlAction,
		// where the navigation logic lives.
		button1 = new ShapeButton(this, false, 1070.0, 110.0, 85.0, 20.0, UtilitiesColor.controlDefault, true, _button1_Font, "NEXT")
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118164523L;
			
			@AnyLogicInternalCodegenAPI
			public void action()
			{
				ComponentFormula.this.executeShapeControlAction(_button1, 0);
			}
		};
		button = new ShapeButton(this, false, 985.0, 110.0, 85.0, 20.0, UtilitiesColor.controlDefault, true, _button_Font, "PREV")
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169964L;
			
			@AnyLogicInternalCodegenAPI
			public void action()
			{
				ComponentFormula.this.executeShapeControlAction(_button, 0);
			}
		};
		// The search box sits at x 960 with width 110, so it ends at x 1070, where
		// rectangle_click1 starts. Its action passes the box's current text as value.
		cfs_editbox = new ShapeTextField(this, false, 960.0, 80.0, 110.0, 30.0, UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _cfs_editbox_Font)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169980L;
			
			@AnyLogicInternalCodegenAPI
			public void action()
			{
				ComponentFormula.this.executeShapeControlAction(_cfs_editbox, 0, value);
			}
			
			// A reset reloads the box from item_to_get through getShapeControlDefaultValueString.
			@Override
			public void setValueToDefault()
			{
				setText(ComponentFormula.this.getShapeControlDefaultValueString(_cfs_editbox, 0));
			}
		};
		// Full-view background, 1200 by 800 at the origin, the same extent as CFs_view.
		main_background_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.whiteSmoke, 1200.0, 800.0, 10.0, 1.0, LINE_STYLE_SOLID);
		// These panels are placed at negative x, outside the 0 to 1200 range of CFs_view.
		popul_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -410.0, 20.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 250.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		popul_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -390.0, 50.0, 0.0, UtilitiesColor.black, 210.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		popul_text = new ShapeText(SHAPE_DRAW_2D, false, -360.0, 30.0, 0.0, 0.0, UtilitiesColor.black, "BASIC AGENT POPULATIONS", _popul_text_Font, ALIGNMENT_LEFT);
		param_rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -680.0, 20.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 250.0, 300.0, 10.0, 1.0, LINE_STYLE_SOLID);
		param_line = new ShapeLine(SHAPE_DRAW_2D3D, true, -660.0, 50.0, 0.0, UtilitiesColor.black, 210.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		param_text = new ShapeText(SHAPE_DRAW_2D, true, -600.0, 30.0, 0.0, 0.0, UtilitiesColor.black, "PARAMETERS", _param_text_Font, ALIGNMENT_LEFT);
		// A header whose position is recalculated from the anchor on each update. The dynamic
		// parameters are applied before the superclass update runs.
		fg_bck_amt1 = new ShapeText(SHAPE_DRAW_2D, true, 580.0, 150.0, 0.0, 0.0, UtilitiesColor.black, "RAW MATERIAL DATE", _fg_bck_amt1_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118164524L;
			
			@Override
			public void updateDynamicProperties()
			{
				_fg_bck_amt1_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		home_rect5 = new ShapeRectangle(SHAPE_DRAW_2D, true, 1140.0, 0.0, 0.0, 0.0, null, UtilitiesColor.gold, 60.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rect_home5 = new ShapeRectangle(SHAPE_DRAW_2D, true, 90.0, 0.0, 0.0, 0.0, null, UtilitiesColor.gainsboro, 1050.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		tables_line1 = new ShapeLine(SHAPE_DRAW_2D3D, true, 50.0, 165.0, 0.0, UtilitiesColor.black, 850.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		// The replicated row texts delegate count, construction and per-row update to the
		// _fg_bck_code_text_ helper methods.
		fg_bck_code_text = new ReplicatedShape<ShapeText>()
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169979L;
			
			@Override
			public Class<ShapeText> getShapeClass()
			{
				return ShapeText.class;
			}
			
			@Override
			public int getReplication()
			{
				return _fg_bck_code_text_Replication();
			}
			
			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index)
			{
				ShapeText result = _fg_bck_code_text_createShapeWithStaticProperties_xjal(index);
				return result;
			}
			
			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index)
			{
				_fg_bck_code_text_SetDynamicParams_xjal(shape, index);
			}			
		};
		fg_bck_amt_text = new ReplicatedShape<ShapeText>()
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169983L;
			
			@Override
			public Class<ShapeText> getShapeClass()
			{
				return ShapeText.class;
			}
			
			@Override
			public int getReplication()
			{
				return _fg_bck_amt_text_Replication();
			}
			
			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index)
			{
				ShapeText result = _fg_bck_amt_text_createShapeWithStaticProperties_xjal(index);
				return result;
			}
			
			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index)
			{
				_fg_bck_amt_text_SetDynamicParams_xjal(shape, index);
			}			
		};
		fg_bck_plant_text = new ReplicatedShape<ShapeText>()
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169967L;
			
			@Override
			public Class<ShapeText> getShapeClass()
			{
				return ShapeText.class;
			}
			
			@Override
			public int getReplication()
			{
				return _fg_bck_plant_text_Replication();
			}
			
			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index)
			{
				ShapeText result = _fg_bck_plant_text_createShapeWithStaticProperties_xjal(index);
				return result;
			}
			
			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index)
			{
				_fg_bck_plant_text_SetDynamicParams_xjal(shape, index);
			}			
		};
		fg_bck_plant = new ShapeText(SHAPE_DRAW_2D, true, 215.0, 150.0, 0.0, 0.0, UtilitiesColor.black, "ASSIGNED PLANT", _fg_bck_plant_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169964L;
			
			@Override
			public void updateDynamicProperties()
			{
				_fg_bck_plant_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		// The house image loads "house-32.png" from the "/cyvenia/" resource folder. A click is
		// routed to onShapeClick under its own id.
		home_img_globalView4 = new ShapeImage(this, SHAPE_DRAW_2D3D, true, 1150.0, 10.0, 0.0, 0.0, 40.0, 40.0, "/cyvenia/", new String[] { "house-32.png" })
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169920L;
			
			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky)
			{
				return ComponentFormula.this.onShapeClick(_home_img_globalView4, 0, clickx, clicky);
			}
			
		};
		fg_bck_amt = new ShapeText(SHAPE_DRAW_2D, true, 355.0, 150.0, 0.0, 0.0, UtilitiesColor.black, "AMT TO PRODUCE", _fg_bck_amt_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169904L;
			
			@Override
			public void updateDynamicProperties()
			{
				_fg_bck_amt_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		backorders_title1 = new ShapeText(SHAPE_DRAW_2D, false, 80.0, 90.0, 0.0, 0.0, UtilitiesColor.black, "code", _backorders_title1_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169899L;
			
			@Override
			public void updateDynamicProperties()
			{
				_backorders_title1_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		fg_bck_code = new ShapeText(SHAPE_DRAW_2D, true, 100.0, 150.0, 0.0, 0.0, UtilitiesColor.black, "RESPECTIVE FG", _fg_bck_code_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169900L;
			
			@Override
			public void updateDynamicProperties()
			{
				_fg_bck_code_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		comp_name_text5 = new ShapeText(SHAPE_DRAW_2D, true, 100.0, 20.0, 0.0, 0.0, UtilitiesColor.darkGray, "company_name", _comp_name_text5_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169899L;
			
			@Override
			public void updateDynamicProperties()
			{
				_comp_name_text5_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		fg_bck_code_text2 = new ReplicatedShape<ShapeText>()
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169919L;
			
			@Override
			public Class<ShapeText> getShapeClass()
			{
				return ShapeText.class;
			}
			
			@Override
			public int getReplication()
			{
				return _fg_bck_code_text2_Replication();
			}
			
			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index)
			{
				ShapeText result = _fg_bck_code_text2_createShapeWithStaticProperties_xjal(index);
				return result;
			}
			
			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index)
			{
				_fg_bck_code_text2_SetDynamicParams_xjal(shape, index);
			}			
		};
		fg_bck_code_text1 = new ReplicatedShape<ShapeText>()
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169904L;
			
			@Override
			public Class<ShapeText> getShapeClass()
			{
				return ShapeText.class;
			}
			
			@Override
			public int getReplication()
			{
				return _fg_bck_code_text1_Replication();
			}
			
			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index)
			{
				ShapeText result = _fg_bck_code_text1_createShapeWithStaticProperties_xjal(index);
				return result;
			}
			
			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index)
			{
				_fg_bck_code_text1_SetDynamicParams_xjal(shape, index);
			}			
		};
		// Clickable strip that starts where the search box ends (1070, 80) and has the same 110 by
		// 30 size. Its click runs go_to_item through onShapeClick.
		rectangle_click1 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 1070.0, 80.0, 0.0, 0.0, null, _rectangle_click1_Fill_Color, 110.0, 30.0, 10.0, 1.0, LINE_STYLE_SOLID)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169899L;
			
			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky)
			{
				return ComponentFormula.this.onShapeClick(_rectangle_click1, 0, clickx, clicky);
			}
			
		};
		fg_bck_amt2 = new ShapeText(SHAPE_DRAW_2D, true, 780.0, 150.0, 0.0, 0.0, UtilitiesColor.black, "FG ORDER DUE DATE", _fg_bck_amt2_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169983L;
			
			@Override
			public void updateDynamicProperties()
			{
				_fg_bck_amt2_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		SKUs_title = new ShapeText(SHAPE_DRAW_2D, false, 20.0, 90.0, 0.0, 0.0, UtilitiesColor.black, "CFs", _SKUs_title_Font, ALIGNMENT_LEFT);
		// The anchor for the table layout. Its x and y feed every header and row position above.
		cf_table_text = new ShapeText(SHAPE_DRAW_2D, false, 40.0, 130.0, 0.0, 0.0, UtilitiesColor.black, "CFs", _cf_table_text_Font, ALIGNMENT_LEFT);
		// Hidden, so its own "CFs" text is never drawn. Only its position is used.
		cf_table_text.setVisible(false);
		ITE_logo5 = new ShapeImage(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, 90.0, 60.0, "/cyvenia/", new String[] { "Logo.png" });
		text4 = new ShapeText(SHAPE_DRAW_2D, false, 1130.0, 90.0, 0.0, 0.0, _text4_Color, "GO TO CF", _text4_Font, ALIGNMENT_CENTER);
		// These tiles and texts become children of button_group, with origin (560, 30), in the AP0
		// step.
		occup_text1_gv3 = new ShapeRectangle(SHAPE_DRAW_2D, true, -260.0, -25.0, 0.0, 0.0, null, _occup_text1_gv3_Fill_Color, 170.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID);
		occup_rect_gv7 = new ShapeRectangle(SHAPE_DRAW_2D, true, -255.0, -20.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 170.0, 45.0, 10.0, 2.0, LINE_STYLE_SOLID)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169968L;
			
			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky)
			{
				return ComponentFormula.this.onShapeClick(_occup_rect_gv7, 0, clickx, clicky);
			}
			
		};
		metrics_rect1_gv3 = new ShapeRectangle(SHAPE_DRAW_2D, true, -85.0, -25.0, 0.0, 0.0, null, _metrics_rect1_gv3_Fill_Color, 170.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID);
		metrics_rect_gv11 = new ShapeRectangle(SHAPE_DRAW_2D, true, -80.0, -20.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 170.0, 45.0, 10.0, 2.0, LINE_STYLE_SOLID)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169915L;
			
			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky)
			{
				return ComponentFormula.this.onShapeClick(_metrics_rect_gv11, 0, clickx, clicky);
			}
			
		};
		tables_rect1_gv3 = new ShapeRectangle(SHAPE_DRAW_2D, true, 90.0, -25.0, 0.0, 0.0, null, _tables_rect1_gv3_Fill_Color, 170.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID);
		occup_text_gv7 = new ShapeText(SHAPE_DRAW_2D, false, -170.0, -5.0, 0.0, 0.0, UtilitiesColor.black, "OCCUPATION", _occup_text_gv7_Font, ALIGNMENT_CENTER);
		tables_rect_gv = new ShapeRectangle(SHAPE_DRAW_2D, true, 95.0, -20.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 170.0, 45.0, 10.0, 2.0, LINE_STYLE_SOLID)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047423118169984L;
			
			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky)
			{
				return ComponentFormula.this.onShapeClick(_tables_rect_gv, 0, clickx, clicky);
			}
			
		};
		metrics_text_gv3 = new ShapeText(SHAPE_DRAW_2D, false, 5.0, -5.0, 0.0, 0.0, UtilitiesColor.black, "METRICS", _metrics_text_gv3_Font, ALIGNMENT_CENTER);
		tables_text_gv = new ShapeText(SHAPE_DRAW_2D, false, 180.0, -5.0, 0.0, 0.0, UtilitiesColor.black, "TABLES", _tables_text_gv_Font, ALIGNMENT_CENTER);
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 840.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 290.0, 40.0, 10.0, 1.0, LINE_STYLE_SOLID);
		text28 = new ShapeText(SHAPE_DRAW_2D, false, 901.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "DATE", _text28_Font, ALIGNMENT_LEFT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047422900326971L;
			
			@Override
			public void updateDynamicProperties()
			{
				_text28_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		// Draws each embedded order through
		// _productionOrderCF_presentation_createShapeWithStaticProperties_xjal. It is built here,
		// after the population is ready, not with the other shapes.
		productionOrderCF_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, productionOrderCF)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9176047440013152815L;
			
			public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent a, int index)
			{
				ShapeEmbeddedObjectPresentation result = _productionOrderCF_presentation_createShapeWithStaticProperties_xjal(a, index);
				return result;
			}
		};
		// Groups the nine header tile shapes at (560, 30). It can only be built after the BP0
		// step, because it holds references to those shapes.
		button_group = new ShapeGroup(this, SHAPE_DRAW_2D, true, 560.0, 30.0, 0.0, 0.0, new Object[]{ occup_text1_gv3, occup_rect_gv7, metrics_rect1_gv3, metrics_rect_gv11, 
			tables_rect1_gv3, occup_text_gv7, tables_rect_gv, metrics_text_gv3, 
			tables_text_gv
		}
		);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}
	/**
	 * Creates the level and the one-element levels array first, then the population-independent
	 * shapes.
	 */
	private void instantiatePersistentElements_xjal( )
	{
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[]{ level };
		_createPersistentElementsBP0_xjal();
	}
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape( )
	{
		return presentation;
	}
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape( )
	{
		return icon;
	}
	/**
	 * The engine-attached constructor builds the level, the static shapes and the Main reference
	 * straight away.
	 */
	public ComponentFormula(Engine engine, Agent owner, AgentList<? extends ComponentFormula > ownerPopulation)
	{
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	/**
	 * Main is taken from the owner, so it is looked up again whenever the owner changes.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	/**
	 * Rebuilds this class's part of the base structure after the superclass's part.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	/**
	 * Sets main to the owner when the owner is a Main, and to null otherwise.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
		main = get_Main();
	}
	/**
	 * Builds no shapes and sets no references. Those come from instantiateBaseStructure_xjal.
	 */
	public ComponentFormula()
	{
	}
	/**
	 * Records through markParametersAreSet that the parameters were supplied, then stores the five
	 * values directly, so no change hooks run.
	 */
	public ComponentFormula( String code, LinkedHashMap<Extruder, Double> ExtrusionRates, Color color, String category, LinkedHashMap<String, Double> inventory)
	{
		markParametersAreSet();
		this.code = code;
		this.ExtrusionRates = ExtrusionRates;
		this.color = color;
		this.category = category;
		this.inventory = inventory;
	}
	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal()
	{
	}
	/**
	 * The order of steps matters: plain variables before the edit box reset, AP0 shapes before the
	 * level is filled, and the level filled before it is initialized and wrapped in presentation.
	 */
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_ComponentFormula_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{ level }); 
		// Creates one text per order present at this point. The count comes from each _Replication
		// method, which returns the population size.
		fg_bck_code_text1.createShapes();
		fg_bck_code_text2.createShapes();
		fg_bck_plant_text.createShapes();
		fg_bck_amt_text.createShapes();
		fg_bck_code_text.createShapes();
		instantiatePopulations_xjal();
		// The icon is built from the descriptors stored under "cyvenia.ComponentFormula.icon",
		// with no extra shapes.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("cyvenia.ComponentFormula.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		// Space is 500 by 500 with zero depth, with steps disabled and a user-defined network and
		// layout.
		setupSpace(500.0, 500.0, 0.0);
		disableSteps();
		setNetworkUserDefined();
		setLayoutType(LAYOUT_USER_DEFINED);
		// Sets the environment on the population before any order is embedded.
		productionOrderCF.setEnvironment(this);
		// Embeds orders already in the list when this agent is created, such as ones added before
		// create(). Each one gets default parameters, this agent as its environment and position
		// (0, 0, 0). Orders added later through add_productionOrderCF go through the population's
		// callCreate instead (the no-argument form also through callSetupParameters).
		for( int i = 0; i < productionOrderCF.size(); i++ )
		{
			productionOrderCF agent = productionOrderCF.get(i);
			setupParameters_productionOrderCF_xjal(agent, i, null);
			doBeforeCreate_productionOrderCF_xjal(agent, i, null);
			agent.createAsEmbedded();
		}
		// Initial conditions are applied only after every existing order has been created as
		// embedded.
		setupInitialConditions_xjal(ComponentFormula.class);
		_createPersistentElementsBS0_xjal();
		// Loads item_to_get into the search box. It was set to "-" by
		// setupPlainVariables_ComponentFormula_xjal earlier in doCreate, so the box starts showing
		// "-".
		cfs_editbox.setValueToDefault();
	}
	/**
	 * Starts this agent first, then each order in list order as embedded.
	 */
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
		for( Agent embeddedObject : productionOrderCF )
			embeddedObject.startAsEmbedded();
	}
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		setupPlainVariables_ComponentFormula_xjal();
	}
	/**
	 * Resets the search text to "-". It is called from doCreate and from setupPlainVariables_xjal.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_ComponentFormula_xjal()
	{
		item_to_get = "-";
	}
	/**
	 * Returns null when the owner is missing or is not a Main.
	 */
	public Main get_Main()
	{
		Agent owner = getOwner();
		if( owner instanceof Main )
			return (Main)owner;
		return null;
	}
	/**
	 * One static settings object shared by every instance's connections: solid black line, width
	 * 1.0, no arrow.
	 */
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl( false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	/**
	 * General agent links. drawLinksToAgents draws them with the shared settings.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl( this, _connections_commonAnimationSettings_xjal);
	@AnyLogicInternalCodegenAPI
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal()
	{
		return connections;
	}
	/**
	 * The links are drawn only in the pass beneath the agents, after the superclass has drawn its
	 * own.
	 */
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents( boolean underAgents, LinkToAgentAnimator animator )
	{
		super.drawLinksToAgents(underAgents, animator);
		if( underAgents )
		{
			animator.drawLink(this, connections, true, true);
		}
	}
	/**
	 * When the superclass returns null, a new list is made, so the result always includes the
	 * order population.
	 */
	@Override
	public List<Object> getEmbeddedObjects()
	{
		List<Object> list = super.getEmbeddedObjects();
		if( list == null )
			list = new LinkedList<>();
		list.add(productionOrderCF);
		return list;
	}
	/**
	 * Narrows the superclass population to a list of ComponentFormula by a raw cast.
	 */
	@Override
	public AgentList<? extends ComponentFormula > getPopulation()
	{
		return (AgentList)super.getPopulation();
	}
	@Override
	public List<? extends ComponentFormula > agentsInRange(double distance)
	{
		return (List<? extends ComponentFormula>)super.agentsInRange(distance);
	}
	/**
	 * Destroys the orders before this agent. The reverse order is used in doFinish.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void onDestroy()
	{
		for( Agent item : productionOrderCF )
			item.onDestroy();
		super.onDestroy();
	}
	/**
	 * Finishes this agent first, then each order in list order.
	 */
	@AnyLogicInternalCodegenAPI
	public void doFinish()
	{
		super.doFinish();
		for( Agent item : productionOrderCF )
			item.doFinish();
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9176047440083387243L;
}
