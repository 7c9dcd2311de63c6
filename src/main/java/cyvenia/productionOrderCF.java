/*
 * Models one production order agent owned by a ComponentFormula agent. It holds five parameters,
 * tracking variables that are reset at creation, a one-element embedded Material population and
 * the shapes that draw the order. setParameter and getParameter read and write parameters by name:
 * they switch on the name's hash, confirm the match with equals, and otherwise defer to Agent. The
 * engine constructor builds the drawing level and shapes and resolves main and componentFormula
 * from the owner. doCreate then fills the population, resets the variables and assembles the
 * presentation, and doStart, doFinish and onDestroy pass on to the embedded materials.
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
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The agent's state is split in two. Parameters change through the by-name methods or the typed
 * set_ methods. Plain tracking variables are reset by setupPlainVariables_productionOrderCF_xjal
 * during doCreate.
 */
public class productionOrderCF extends Agent {
	public String code;
	public double amount_to_produce;
	public Date raw_material_date;
	public productionOrderFG assigned_fg_order;
	public ComponentFormula CF;
	/**
	 * Filled lazily by getParameterNames and shared by all instances; it stays null until the
	 * first call.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	/**
	 * plant is not a parameter: it is absent from the name switches and from the variable reset,
	 * so it keeps whatever value is assigned to it.
	 */
	public Plant plant;

	  @Override
	  public void setParametersToDefaultValues() {
	    // The base class sets its own defaults first. Each parameter then gets its default: code
	    // becomes "SKU", amount_to_produce 0.0, and the three object parameters null.
	    super.setParametersToDefaultValues();
	    code = _code_DefaultValue_xjal();
	    amount_to_produce = _amount_to_produce_DefaultValue_xjal();
	    raw_material_date = _raw_material_date_DefaultValue_xjal();
	    assigned_fg_order = _assigned_fg_order_DefaultValue_xjal();
	    CF = _CF_DefaultValue_xjal();
	  }
	  @Override
	  public boolean setParameter(String name, Object value, boolean callOnChange) {
	    // Different names can share a hash, so each case still checks equals. A name that fails
	    // the check breaks out of the switch and falls through to the base class.
	    switch (name.hashCode()) {
	      case 3059181:
	        if (!name.equals("code")) {
	          break;
	        }
	        // With callOnChange the typed setter runs, which skips an identical value and fires
	        // the change hooks; otherwise the field is written directly and nothing is notified.
	        if (callOnChange)
	        {
	          set_code(((String)value));
	        }
	        else
	        {
	          code = ((String)(value));
	        }
	        return true;
	      case 2058597731:
	        if (!name.equals("amount_to_produce")) {
	          break;
	        }
	        if (callOnChange)
	        {
	          // Any Number is accepted and converted, so an Integer 5 is stored as 5.0. A value
	          // that is not a Number throws ClassCastException.
	          set_amount_to_produce(((Number)value).doubleValue());
	        }
	        else
	        {
	          amount_to_produce = ((Number)(value)).doubleValue();
	        }
	        return true;
	      case -1246722065:
	        if (!name.equals("raw_material_date")) {
	          break;
	        }
	        if (callOnChange)
	        {
	          set_raw_material_date(((Date)value));
	        }
	        else
	        {
	          raw_material_date = ((Date)(value));
	        }
	        return true;
	      case -1332712031:
	        if (!name.equals("assigned_fg_order")) {
	          break;
	        }
	        if (callOnChange)
	        {
	          set_assigned_fg_order(((productionOrderFG)value));
	        }
	        else
	        {
	          assigned_fg_order = ((productionOrderFG)(value));
	        }
	        return true;
	      case 2147:
	        if (!name.equals("CF")) {
	          break;
	        }
	        if (callOnChange)
	        {
	          set_CF(((ComponentFormula)value));
	        }
	        else
	        {
	          CF = ((ComponentFormula)(value));
	        }
	        return true;
	      default:
	        break;
	    }
	    // The base class handles names not declared here, as well as names that matched a hash but
	    // failed equals; true is returned from this switch only for the five names above.
	    return super.setParameter(name, value, callOnChange);
	  }
	  @Override
	  public <T >T getParameter(String name) {
	    // The cast to T is unchecked, so a caller asking for the wrong type fails only where the
	    // result is used.
	    switch (name.hashCode()) {
	      case 3059181:
	        if (!name.equals("code")) {
	          break;
	        }
	        return ((T) code);
	      case 2058597731:
	        if (!name.equals("amount_to_produce")) {
	          break;
	        }
	        // The primitive is boxed so it can be returned through the generic type.
	        return ((T) Double.valueOf(amount_to_produce));
	      case -1246722065:
	        if (!name.equals("raw_material_date")) {
	          break;
	        }
	        return ((T) raw_material_date);
	      case -1332712031:
	        if (!name.equals("assigned_fg_order")) {
	          break;
	        }
	        return ((T) assigned_fg_order);
	      case 2147:
	        if (!name.equals("CF")) {
	          break;
	        }
	        return ((T) CF);
	      default:
	        break;
	    }
	    return super.<T>getParameter(name);
	  }
	  @Override
	  public String[] getParameterNames() {
	    // The first call copies the base names, appends the five declared here in this order, and
	    // caches the array; later calls return that same array.
	    String[] res = _parameterNames_xjal;
	    if (res == null) {
	      List<String> names = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
	      names.add("code");
	      names.add("amount_to_produce");
	      names.add("raw_material_date");
	      names.add("assigned_fg_order");
	      names.add("CF");
	      res = names.toArray((new String[names.size()]));
	      _parameterNames_xjal = res;
	    }
	    return res;
	  }

	/**
	 * Starts empty with the instance and is not touched by
	 * setupPlainVariables_productionOrderCF_xjal, so its contents survive that reset.
	 */
	public LinkedList<Bin> used_bins = new LinkedList<Bin>();

	@AnyLogicInternalCodegenAPI
      private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(productionOrderCF.class);
      @AnyLogicInternalCodegenAPI
      public Map<String, IElementDescriptor> getElementDesciptors() {
          return elementDesciptors_xjal;
      }
      @AnyLogicInternalCodegenAPI
      protected static final int _SHAPE_NEXT_ID_xjal = 14;
    /**
     * The six parts of the order's icon. They are created in the constructor and grouped into box
     * during doCreate.
     */
    protected ShapePolyLine shapeBox;
    protected ShapePolyLine _ps2;
    protected ShapePolyLine _ps3;
    protected ShapePolyLine _ps4;
    protected ShapeLine _ps5;
    protected ShapeLine _ps6;
	@AnyLogicCustomProposalType(
		value = AnyLogicCustomProposalType.Label.POPULATION,
		customText = "Material"
	)
	public _material_Population material = new _material_Population(this);
	/**
	 * Both view areas cover the same 1200 by 800 region starting at the origin, and getViewAreas
	 * reports both.
	 */
	public ViewArea CF_ords_view = new ViewArea(this, null, 0.0, 0.0, 1200.0, 800.0);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1200.0, 800.0);

	/**
	 * This population routes creation back to the owning order, so each Material it makes gets
	 * this order's engine, owner and environment.
	 */
	public class _material_Population extends AgentArrayList<Material> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -6763698614780542763L;

		_material_Population(Agent owner) {
			super(owner);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public Material instantiateAgent(int index) {
			// The outer method also appends the new agent to this list, so the list grows by one
			// per call.
			return productionOrderCF.this.instantiate_material_xjal(index);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public void callSetupParameters(Material agent, int index, TableInput table) {
			productionOrderCF.this.setupParameters_material_xjal(agent, index, table);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public void callCreate(Material agent, int index, TableInput table) {
			// The environment must be set before create runs, so the agent is already placed in
			// this order's space during creation.
			productionOrderCF.this.doBeforeCreate_material_xjal(agent, index, table);
			agent.create();
		}

		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled() {
			// Materials in this population are never drawn.
			return false;
		}

	}
	/**
	 * Set back to 0 by setupPlainVariables_productionOrderCF_xjal when the agent is created.
	 */
	public double amount_produced = 0;
	public double amount_from_inventory;

	/**
	 * Leaves the parameters unassigned so that setParametersToDefaultValues can supply them.
	 */
	public productionOrderCF() {
	}

	/**
	* To use this constructor, provide values for all the parameters listed below.
	*
	* @param code - code
	* @param amount_to_produce - amount_to_produce
	* @param raw_material_date - raw_material_date
	* @param assigned_fg_order - assigned_fg_order
	* @param CF - CF
	*/
	public productionOrderCF(String code, double amount_to_produce,
			Date raw_material_date,
			productionOrderFG assigned_fg_order,
			ComponentFormula CF) {
		// Marks the parameters as supplied before the five fields are written from the arguments.
		markParametersAreSet();
		this.code = code;
		this.amount_to_produce = amount_to_produce;
		this.raw_material_date = raw_material_date;
		this.assigned_fg_order = assigned_fg_order;
		this.CF = CF;
	}
	@AnyLogicInternalCodegenAPI
	public String _code_DefaultValue_xjal() {
	    productionOrderCF self = this;
	return "SKU";
	}
	public void set_code(String value) {
	    // Strings are compared by reference. An equal but distinct String still counts as a change
	    // and fires the hooks; only the same reference returns without notifying.
	    if (value == code) {
	    return;
	  }
	  String oldValue = code;
	  code = value;
	  // The hook receives the previous value, and onChange then notifies the agent as a whole.
	  onChange_code_xjal(oldValue);
	  onChange();
	}
	protected void onChange_code() {
	// Runs the hook again without any change, passing the current value in the old-value slot.
	onChange_code_xjal(code);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_code_xjal(String oldValue) {

	  }
		@AnyLogicInternalCodegenAPI
	public double _amount_to_produce_DefaultValue_xjal() {
	    productionOrderCF self = this;
	return 0.0;
	}
	public void set_amount_to_produce(double value) {
	    // Doubles compare numerically, so setting 0.0 when the value is already 0.0 does nothing.
	    // NaN never equals itself, so setting NaN always notifies.
	    if (value == amount_to_produce) {
	    return;
	  }
	  double oldValue = amount_to_produce;
	  amount_to_produce = value;
	  onChange_amount_to_produce_xjal(oldValue);
	  onChange();
	}
	protected void onChange_amount_to_produce() {
	onChange_amount_to_produce_xjal(amount_to_produce);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_amount_to_produce_xjal(double oldValue) {

	  }
		@AnyLogicInternalCodegenAPI
	public Date _raw_material_date_DefaultValue_xjal() {
	    productionOrderCF self = this;
	return null;
	}
	public void set_raw_material_date(Date value) {
	    // Same reference check as set_code: passing the current Date object, or null when the
	    // field is already null, returns early.
	    if (value == raw_material_date) {
	    return;
	  }
	  Date oldValue = raw_material_date;
	  raw_material_date = value;
	  onChange_raw_material_date_xjal(oldValue);
	  onChange();
	}
	protected void onChange_raw_material_date() {
	onChange_raw_material_date_xjal(raw_material_date);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_raw_material_date_xjal(Date oldValue) {

	  }
		@AnyLogicInternalCodegenAPI
	public productionOrderFG _assigned_fg_order_DefaultValue_xjal() {
	    productionOrderCF self = this;
	return null;
	}
	public void set_assigned_fg_order(productionOrderFG value) {
	    // Passing the order already assigned, or null when none is assigned, is a no-op with no
	    // hooks fired.
	    if (value == assigned_fg_order) {
	    return;
	  }
	  productionOrderFG oldValue = assigned_fg_order;
	  assigned_fg_order = value;
	  onChange_assigned_fg_order_xjal(oldValue);
	  onChange();
	}
	protected void onChange_assigned_fg_order() {
	onChange_assigned_fg_order_xjal(assigned_fg_order);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_assigned_fg_order_xjal(productionOrderFG oldValue) {

	  }
		@AnyLogicInternalCodegenAPI
	public ComponentFormula _CF_DefaultValue_xjal() {
	    productionOrderCF self = this;
	return null;
	}
	public void set_CF(ComponentFormula value) {
	    // Identity check again: only a different object, or a switch between null and non-null,
	    // reaches the hooks.
	    if (value == CF) {
	    return;
	  }
	  ComponentFormula oldValue = CF;
	  CF = value;
	  onChange_CF_xjal(oldValue);
	  onChange();
	}
	protected void onChange_CF() {
	onChange_CF_xjal(CF);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_CF_xjal(ComponentFormula oldValue) {

	  }
	/* --------------------------------------------------------------- */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	/* --------------------------------------------------------------- */

	public Scale getScale() {
		// Every instance returns the one static scale object.
		return scale;
	}
	public String getNameOf(Agent ao){
	      return super.getNameOf(ao);
	  }
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao){
	      return super.getAnimationSettingsOf(ao);
	  }
	public String getNameOf(AgentList<?> aolist){
	    // Identity comparison: only this order's own material list gets the name "material", and
	    // any other list is named by the base class.
	    if (aolist == material) {
	        return "material";
	    }
	    return super.getNameOf(aolist);
	  }
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist){
	      return super.getAnimationSettingsOf(aolist);
	  }
	/* --------------------------------------------------------------- */
	public Material material(int index) {
	    // An index outside 0 to size-1 throws from get.
	    return material.get(index);
	}
	public Material add_material() {
	    // The new element's index is the current size, since instantiate_material_xjal appends it;
	    // with one material present, the new one gets index 1.
	    int i = material.size();
	    Material el = instantiate_material_xjal(i);
	    // The order matters: parameters are set up, then create runs (which sets the environment
	    // first), then start, so the agent is running when it is returned.
	    material.callSetupParameters(el, i);
	    material.callCreate(el, i);
	    el.start();
	    return el;
	}
	public boolean remove_material(Material p) {
	    // Returns false without touching the agent when it is not in this population; otherwise
	    // the agent is taken out of its flowchart and marked destroyed.
	    if (material._remove(p)) {
	        p.removeFromFlowchart();
	    } else {
	        return false;
	    }
	    p.setDestroyed();
	    return true;
	}
	// creates an instance of Material and adds it to the population
	protected Material instantiate_material_xjal(int index) {
	    // The agent is built with this order as owner and material as its population, then
	    // appended to that list.
	    Material agent = new Material(getEngine(), this, material);
	    material._add(agent);
	    return agent;
	}
	private void setupParameters_material_xjal(Material agent, int idx, TableInput table) {

	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_material_xjal(Material agent, int idx, TableInput table) {
	    agent.setEnvironment(this);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
	    // A null map is allowed when only the count is wanted. The result adds this class's two
	    // areas to the base class's count.
	    if (output != null) {
	        output.put("CF_ords_view", CF_ords_view);
	        output.put("_origin_VA", _origin_VA);
	    }
	    return 2 + super.getViewAreas(output);
	}
	@AnyLogicInternalCodegenAPI
	protected static final Font _param_text_Font = new Font("SansSerif",Font.PLAIN,11);
	@AnyLogicInternalCodegenAPI
	protected static final Font _var_text_Font = _param_text_Font;
	protected static final Color _shapeBox_Fill_Color = new Color(-1525489,true);
	protected static final Color __ps2_Fill_Color = new Color(402653184,true);
	protected static final Color __ps3_Fill_Color = new Color(1358954495,true);
	protected static final Color __ps4_Line_Color = new Color(-11913984,true);
	protected static final Color __ps5_Line_Color = new Color(-6324726,true);
	protected static final Color __ps6_Line_Color = new Color(-6324726,true);
	@AnyLogicInternalCodegenAPI
	protected static final int _shapeBox = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int __ps2 = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int __ps3 = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int __ps4 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int __ps5 = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int __ps6 = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _box = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _param_rectangle = 8;
	@AnyLogicInternalCodegenAPI
	protected static final int _param_text = 9;
	@AnyLogicInternalCodegenAPI
	protected static final int _param_line = 10;
	@AnyLogicInternalCodegenAPI
	protected static final int _var_rect = 11;
	@AnyLogicInternalCodegenAPI
	protected static final int _var_line = 12;
	@AnyLogicInternalCodegenAPI
	protected static final int _var_text = 13;
	protected ShapeGroup box;
	protected ShapeRectangle param_rectangle;
	protected ShapeText param_text;
	protected ShapeLine param_line;
	protected ShapeRectangle var_rect;
	protected ShapeLine var_line;
	protected ShapeText var_text;
	protected Level level;
	@AnyLogicInternalCodegenAPI
	protected static final double[] _shapeBox_pointsDX_xjal() {
	    // Vertex offsets from the shape's position: starting at (0,0), the outline passes through
	    // (20,-10), (20,-30), (0,-40), (-20,-30) and (-20,-10), a hexagon 40 wide and 40 high.
	    return new double[] {0.0,20.0,
	    20.0,
	    0.0,
	    -20.0,
	    -20.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _shapeBox_pointsDY_xjal() {
	    return new double[] {0.0,-10.0,
	    -30.0,
	    -40.0,
	    -30.0,
	    -10.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _shapeBox_pointsDZ_xjal() {
	    return new double[] {0.0,0.0,
	    0.0,
	    0.0,
	    0.0,
	    0.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps2_pointsDX_xjal() {
	    // Its four vertices (0,0), (0,-20), (20,-30) and (20,-10), with the same anchor as
	    // shapeBox, fill the right-hand side face, below the top diamond.
	    return new double[] {0.0,0.0,
	    20.0,
	    20.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps2_pointsDY_xjal() {
	    return new double[] {0.0,-20.0,
	    -30.0,
	    -10.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps2_pointsDZ_xjal() {
	    return new double[] {0.0,0.0,
	    0.0,
	    0.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps3_pointsDX_xjal() {
	    // A diamond through (0,0), (20,-10), (0,-20) and (-20,-10). Its anchor is 20 units from
	    // shapeBox's in y, which places it over the hexagon's top edge.
	    return new double[] {0.0,20.0,
	    0.0,
	    -20.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps3_pointsDY_xjal() {
	    return new double[] {0.0,-10.0,
	    -20.0,
	    -10.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps3_pointsDZ_xjal() {
	    return new double[] {0.0,0.0,
	    0.0,
	    0.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps4_pointsDX_xjal() {
	    // Same six offsets and anchor as shapeBox, but drawn as a line with no fill, so it traces
	    // the hexagon's outline over the filled parts.
	    return new double[] {0.0,20.0,
	    20.0,
	    0.0,
	    -20.0,
	    -20.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps4_pointsDY_xjal() {
	    return new double[] {0.0,-10.0,
	    -30.0,
	    -40.0,
	    -30.0,
	    -10.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] __ps4_pointsDZ_xjal() {
	    return new double[] {0.0,0.0,
	    0.0,
	    0.0,
	    0.0,
	    0.0
	    };
	}
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
	    // Puts the box group and the two captioned panels into the single level. box must already
	    // exist, so this runs after _createPersistentElementsAP0_xjal.
	    level.addAll(new LevelElement[] {
	box,
	param_rectangle,
	param_text,
	param_line,
	var_rect,
	var_line,
	var_text
	    });
	}
	private Level[] _getLevels_xjal;

	public Level[] getLevels() {
	  // Null until instantiatePersistentElements_xjal runs in the constructor.
	  return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
	    // Creates every primitive shape. It runs from the constructor, before doCreate groups the
	    // icon parts.
	    shapeBox = new ShapePolyLine(SHAPE_DRAW_2D,
	    true,
	    0.0,
	    20.0,
	    0.0,
	    null,
	    _shapeBox_Fill_Color,
	    6,
	    _shapeBox_pointsDX_xjal(),
	    _shapeBox_pointsDY_xjal(),
	    _shapeBox_pointsDZ_xjal(),
	    true,10.0,
	    1.0,
	    LINE_STYLE_SOLID);


	        _ps2 = new ShapePolyLine(SHAPE_DRAW_2D,
	    true,
	    0.0,
	    20.0,
	    0.0,
	    null,
	    __ps2_Fill_Color,
	    4,
	    __ps2_pointsDX_xjal(),
	    __ps2_pointsDY_xjal(),
	    __ps2_pointsDZ_xjal(),
	    true,10.0,
	    1.0,
	    LINE_STYLE_SOLID);


	        _ps3 = new ShapePolyLine(SHAPE_DRAW_2D,
	    true,
	    0.0,
	    0.0,
	    0.0,
	    null,
	    __ps3_Fill_Color,
	    4,
	    __ps3_pointsDX_xjal(),
	    __ps3_pointsDY_xjal(),
	    __ps3_pointsDZ_xjal(),
	    true,10.0,
	    1.0,
	    LINE_STYLE_SOLID);


	        _ps4 = new ShapePolyLine(SHAPE_DRAW_2D,
	    true,
	    0.0,
	    20.0,
	    0.0,
	    __ps4_Line_Color,
	    null,
	    6,
	    __ps4_pointsDX_xjal(),
	    __ps4_pointsDY_xjal(),
	    __ps4_pointsDZ_xjal(),
	    true,10.0,
	    1.0,
	    LINE_STYLE_SOLID);


	        // The two lines share one colour value. This one starts at (-10,-15) with offset
	        // (20,10); the next starts at (20,-10) with offset (-20,10).
	        _ps5 = new ShapeLine(SHAPE_DRAW_2D,
	    true,
	    -10.0,
	    -15.0,
	    0.0,
	    __ps5_Line_Color,
	    20.0,
	    10.0,
	    0.0,
	    1.0,
	    10.0,
	    LINE_STYLE_SOLID);


	        _ps6 = new ShapeLine(SHAPE_DRAW_2D,
	    true,
	    20.0,
	    -10.0,
	    0.0,
	    __ps6_Line_Color,
	    -20.0,
	    10.0,
	    0.0,
	    1.0,
	    10.0,
	    LINE_STYLE_SOLID);


	        // The parameters panel starts at x -1000 and the tracking panel at -1240, each 220
	        // wide. This leaves a 20-unit gap between them, both left of the view areas that begin
	        // at x 0.
	        param_rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D,
	    false,
	    -1000.0,
	    50.0,
	    0.0,
	    0.0,
	    UtilitiesColor.black,
	    UtilitiesColor.white,
	    220.0,
	    300.0,
	    10.0,
	    1.0,
	    LINE_STYLE_SOLID);


	        param_text = new ShapeText(SHAPE_DRAW_2D,
	    false,
	    -920.0,
	    60.0,
	    0.0,
	    0.0,
	    UtilitiesColor.black,"PARAMETERS",
	    _param_text_Font,
	    ALIGNMENT_LEFT);


	        param_line = new ShapeLine(SHAPE_DRAW_2D3D,
	    false,
	    -990.0,
	    80.0,
	    0.0,
	    UtilitiesColor.black,
	    200.0,
	    0.0,
	    0.0,
	    1.0,
	    10.0,
	    LINE_STYLE_SOLID);


	        var_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,
	    false,
	    -1240.0,
	    50.0,
	    0.0,
	    0.0,
	    UtilitiesColor.black,
	    UtilitiesColor.white,
	    220.0,
	    350.0,
	    10.0,
	    1.0,
	    LINE_STYLE_SOLID);


	        var_line = new ShapeLine(SHAPE_DRAW_2D3D,
	    false,
	    -1240.0,
	    80.0,
	    0.0,
	    UtilitiesColor.black,
	    200.0,
	    0.0,
	    0.0,
	    1.0,
	    10.0,
	    LINE_STYLE_SOLID);


	        var_text = new ShapeText(SHAPE_DRAW_2D,
	    false,
	    -1190.0,
	    60.0,
	    0.0,
	    0.0,
	    UtilitiesColor.black,"TRACKING VARIABLES",
	    _var_text_Font,
	    ALIGNMENT_LEFT);


	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	    // Groups the six icon shapes; they are non-null here only because the constructor already
	    // ran _createPersistentElementsBP0_xjal.
	    box = new ShapeGroup(this, SHAPE_DRAW_2D,
	    true,
	    0.0,
	    0.0,
	    0.0,
	    0.0,
	    new Object[]  {
	shapeBox,
	_ps2,
	_ps3,
	_ps4,
	_ps5,
	_ps6
	    });
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {

	}
	private void instantiatePersistentElements_xjal() {
	    // Creates the single level and records it as the only entry getLevels returns, then builds
	    // the shapes.
	    level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	    _getLevels_xjal = new Level[] {level};
	    _createPersistentElementsBP0_xjal();
	}
	protected ShapeTopLevelPresentationGroup presentation;
	  protected ShapeModelElementsGroup icon;
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){
	        // Null until doCreate assigns the top-level group.
	        return presentation;
	  }
	@AnyLogicInternalCodegenAPI
	  public ShapeModelElementsGroup getModelElementsShape(){
	        return icon;
	  }
	  @AnyLogicInternalCodegenAPI
	  public boolean isPublicPresentationDefined() {
	    return true;
	  }
	  @AnyLogicInternalCodegenAPI
	  @Override
	  public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
	    return super.isEmbeddedAgentPresentationVisible(agent);
	  }
	/**
	* <b><p>Constructor supporting hierarchical model structure</p></b>
	*
	* @param engine engine
	* @param owner owner
	* @param ownerPopulation population the agent is to belong to
	*/
	public productionOrderCF(Engine engine, Agent owner, AgentList<? extends productionOrderCF> ownerPopulation) {
	    super(engine, owner, ownerPopulation);
	    // Builds the level, shapes and owner references at once, so they exist before doCreate
	    // uses them.
	    instantiateBaseStructureThis_xjal();
	}
	@Override
	 @AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
	    super.onOwnerChanged_xjal();
	    // Re-resolves main and componentFormula so they follow the new owner.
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
	    // instantiate persistent structural elements of the element
	    instantiatePersistentElements_xjal();
	    // setup all cross-model references
	    setupReferences_xjal();
	  }
	@AnyLogicInternalCodegenAPI
	  private void setupReferences_xjal() {
		  // Both come from the owner. componentFormula is null unless the owner is a
		  // ComponentFormula, and main is then null as well.
		  main = get_Main();
		  componentFormula = get_ComponentFormula();
	  }
	@AnyLogicInternalCodegenAPI
	  private void instantiatePopulations_xjal() {
	    {
	      // Adds elements only from the current size up to one. The first call creates index 0; a
	      // second call starts at k = 1 and adds nothing.
	      int count = 1;
	      for (int k = material.size(); k < count; k++) {
	        instantiate_material_xjal(k);
	      }
	    }
	  }
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
	    super.doCreate();

	// This first fill creates the single Material, so the configuration loop further down has an
	// element to work on.
	instantiatePopulations_xjal();
	    setupPlainVariables_productionOrderCF_xjal();
	      // --- presentation group ---
	    _createPersistentElementsAP0_xjal();
	    // The group built just above must be in the level before the level is initialized.
	    _initialize_level_xjal();
	    level.initialize();
	    presentation = new ShapeTopLevelPresentationGroup(this, true,
	    0.0,
	    0.0,
	    0.0, 0.0,
	    new Object[]  {
	level
	    });

	          // --- end of presentation group definition ---
	          instantiatePopulations_xjal();
	          // Population filling has run twice by this point, and the second pass added nothing.
	          // The icon is built from descriptors looked up under this class's icon key.
	          icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("cyvenia.productionOrderCF.icon", "modelElementDescriptors"), new Object[0]);
	  icon.setIconOffsets(0,0);

	          // --- end of model elements group definition ---
	              setupSpace( 500.0,
	    500.0,
	    0.0);
	    // After setupSpace fixes a 500 by 500 area, stepping is turned off and both the network
	    // and the layout are marked user-defined.
	    disableSteps();
	      setNetworkUserDefined();
	      setLayoutType(LAYOUT_USER_DEFINED);
	    // Sets the environment on the whole population, then gives each element parameter setup
	    // and the pre-create step before createAsEmbedded, the same sequence callCreate uses for
	    // add_material.
	    material.setEnvironment(this);
	    for (int __i = 0; __i < material.size(); __i++) {
	        Material element = material(__i);
	        setupParameters_material_xjal(element, __i, null);
	        doBeforeCreate_material_xjal(element, __i, null);
	        element.createAsEmbedded();
	    }
	    setupInitialConditions_xjal(productionOrderCF.class);
	_createPersistentElementsBS0_xjal();
	  }
	 @Override
	 @AnyLogicInternalCodegenAPI
	  public void doStart() {
	    super.doStart();
	    // Materials start only after this agent's own start has run.
	    for (Agent el: material) {
	      el.startAsEmbedded();
	    }
	  }
	@AnyLogicInternalCodegenAPI
	  public void setupPlainVariables_xjal() {
	    // Public entry that delegates to the class-specific reset.
	    setupPlainVariables_productionOrderCF_xjal();
	  }
	@AnyLogicInternalCodegenAPI
	  private void setupPlainVariables_productionOrderCF_xjal() {
	    // Resets each tracking variable to the value its field initializer gives; the two dates
	    // and used_extruder become null.
	    amount_produced = 0;
	    amount_from_inventory = 0;
	    cf_prod_start_date = null;
	    cf_prod_end_date = null;
	    is_wip = false;
	    is_buyable = false;
	    being_extruded = false;
	    wip_inv_priority = 0;
	    amount_dumped_from_inv = 0.0;
	    being_dumped = false;
	    used_extruder = null;
	    changeover_needed = 0.0;
	  }
	  public ComponentFormula get_ComponentFormula() {
	  	Agent owner = getOwner();
	  	// Any other owner type, or no owner at all, yields null.
	  	if(owner instanceof ComponentFormula) {
	  	    return (ComponentFormula)owner;
	  	}
	  	return null;
	  }
	public Main get_Main() {
	  	// Reaches Main only through the owning ComponentFormula; with no such owner, or when that
	  	// owner returns null, the result is null.
	  	ComponentFormula owner = get_ComponentFormula();
	  	if (owner != null) {
	  	    Main ref = owner.get_Main();
	  	    if (ref != null) {
	  	        return ref;
	  	    }
	  	}
	  	return null;
	}
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
	    return connections;
	  }
	@AnyLogicInternalCodegenAPI
	  @Override
	  public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	    super.drawLinksToAgents(underAgents, animator);
	    if (underAgents) {
	      // Links are drawn only in the pass beneath agents; the other pass only runs the base
	      // class.
	      animator.drawLink(this, connections,  true, true);
	    }
	  }

	@Override
	public List<Object> getEmbeddedObjects() {
	    List<Object> res = super.getEmbeddedObjects();
	    // The base class may return null, so a new list is made before material is appended.
	    if (res == null) {
	        res = new LinkedList<Object>();
	    }
	    res.add(material);
	    return res;
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6763698613371185968L;
	@Override
	public AgentList<? extends productionOrderCF> getPopulation() {
	    // Narrows the base population to the productionOrderCF element type with an unchecked
	    // cast.
	    return (AgentList<? extends productionOrderCF>)super.getPopulation();
	  }
	@Override
	public List<? extends productionOrderCF> agentsInRange(double range) {
	    return (List<? extends productionOrderCF>)super.agentsInRange(range);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
	    // Embedded materials get onDestroy before the base class handles this agent.
	    for (Agent item : material) {
	        item.onDestroy();
	    }
	    super.onDestroy();
	}
	/**
	* Called by the engine at the end of simulation run.
	*/
	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
	    // Here the order is reversed: this agent finishes first, then each material.
	    super.doFinish();
		for (Agent item : material) {
	        item.doFinish();
	    }
	}
	/**
	 * Transient and restored by reference; setupReferences_xjal sets it again at construction and
	 * whenever the owner changes.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient ComponentFormula componentFormula;
	/**
	 * Stays null until assigned; doCreate resets both dates to null.
	 */
	public Date cf_prod_start_date;
	public Date cf_prod_end_date;
	public boolean is_wip = false;
	public boolean being_extruded= false;
	public boolean is_buyable= false;
	public int wip_inv_priority = 0;
	public double amount_dumped_from_inv=0.0;
	public boolean being_dumped=false;
	/**
	 * Null until an extruder is assigned; cleared again by the variable reset in doCreate.
	 */
	public Extruder used_extruder;
	public double changeover_needed=0.0;

	}
