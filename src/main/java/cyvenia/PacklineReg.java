/*
 * Feeds each ingredient input of a pack line from plant bins and draws a status panel for the
 * line. A cyclic timer event first fires 1 second into the run and then every 10 seconds. On each
 * firing it gathers, for every component formula in the current order's recipe, the bins assigned
 * to that formula that are not emptying, and sorts them with bin_comparator. It then connects the
 * first bin to any input whose valve is open but carries no flow. The comparator is built during
 * variable setup in doCreate, before doStart starts the event, so it exists at the first firing.
 * The panel's texts and buttons read the line's shared state (busy, current order, the five
 * component entries) on each refresh, and the buttons jump to the view of the bin connected to an
 * entry.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.libraries.fluid.FluidEnter;
import com.anylogic.libraries.fluid.Valve;

import java.awt.Font;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adds automatic bin feeding and a detail panel on top of Packline. The fields it reads, such as
 * busy, preparing, current_fg_order, current_conveyor, the valve and entry lists and the component
 * entries, are inherited and are also changed outside this class.
 */
public class PacklineReg extends Packline
{
  /**
   * Sets the order in which candidate bins for one formula are tried: the first element after
   * sorting is the one connected. It is assigned in setupPlainVariables_PacklineReg_xjal and stays
   * null until then.
   */
  public  Comparator<Bin> bin_comparator;

  /**
   * One scale object is shared by every instance of this class, because the field is static.
   */
  @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
  public static final Scale scale = new Scale( 10.0 );

  @Override
  public Scale getScale( )
  {
    return scale;
  }

  /**
   * The bin-feeding event. Its timing and action are not set on the object itself; the engine asks
   * for them through the getNameOf, getModeOf, getFirstOccurrenceTime, evaluateTimeoutOf and
   * executeActionOf overrides below, each of which checks for this instance by reference.
   */
  public EventTimeout check_for_bins_ev = new EventTimeout( this );
    

  /**
   * No statecharts are declared in this class, so the count is zero.
   */
  protected static final int _STATECHART_COUNT_xjal = 0;


  /**
   * Resolves an event to its display name by reference identity. Events not declared here are
   * passed to the superclass, so inherited events keep their own names.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public String getNameOf( EventTimeout _e )
  {
    if( _e == check_for_bins_ev ) return "check_for_bins_ev";
    return super.getNameOf( _e );
  }

  /**
   * Marks check_for_bins_ev as cyclic, so once started it keeps firing without being restarted.
   * The first delay and the period are supplied separately.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public EventTimeout.Mode getModeOf( EventTimeout _e )
  {
    if( _e == check_for_bins_ev ) return EVENT_TIMEOUT_MODE_CYCLIC;
    return super.getModeOf( _e );
  }

  /**
   * Sets the delay before the first firing of the feed event; other events are left to the
   * superclass.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public double getFirstOccurrenceTime( EventTimeout _e )
  {
    if( _e == check_for_bins_ev )
    {
      double _t = 1.0;
      // The delay is written in seconds and converted to model time units, so it stays 1 second
      // whatever time unit the model uses.
      _t = toModelTime( _t, SECOND );
      return _t;
    }
    return super.getFirstOccurrenceTime( _e );
  }

  /**
   * Sets the period between firings after the first one. Example: with a first delay of 1 s and a
   * period of 10 s, the feed check runs at 1 s, 11 s, 21 s and so on.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public double evaluateTimeoutOf( EventTimeout _e )
  {
    if( _e == check_for_bins_ev )
    {
      double _t = 10.0;
      _t = toModelTime( _t, SECOND );
      return _t;
    }
    return super.evaluateTimeoutOf( _e );
  }

  /**
   * Runs the feed check when check_for_bins_ev fires and forwards any other event to the
   * superclass. The early returns inside leave the line unchanged for this firing, and the cyclic
   * event tries again one period later.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void executeActionOf( EventTimeout _e )
  {
    if( _e == check_for_bins_ev )
    {
      EventTimeout self = _e;

// The check runs only while the line is busy, is not preparing, has an order currently being
// packed and has a conveyor; in any other state nothing is touched.
if(busy && !preparing && current_fg_order != null && current_fg_order.being_packed && current_conveyor != null) {
	// Holds one sorted candidate list per recipe formula, in the order the recipe's key set
	// iterates. Position i in this list is later paired with valve i and entry i.
	LinkedList<LinkedList<Bin>> current_bins = new LinkedList<>();
	
	// Builds a candidate list for each recipe formula from every bin in the plant.
	for(ComponentFormula cf : current_fg_order.sKU.recipe.keySet()) {
		LinkedList<Bin> ingr_bins = new LinkedList<>();
		for(Bin b : plant.bins) {
			// A bin qualifies only when its assigned formula is this exact object, compared by
			// reference, and it is not marked as emptying.
			if(b.current_cf == cf && !b.emptying) {
				ingr_bins.add(b);
			}
		}
		// If any formula has no qualifying bin, the whole firing stops here, before any valve or
		// connection is changed. Inputs whose formulas do have bins wait too. Example: a recipe of
		// three formulas where only the second has no bin changes nothing this time.
		if(ingr_bins.size() == 0) return;
		// After sorting, element 0 is the bin with the least in its tank, with ties going to the
		// lower index. Example: bins with amounts 50 (index 3), 20 (index 5) and 20 (index 1) sort
		// as index 1, index 5, index 3, so the bin at index 1 is picked.
		Collections.sort(ingr_bins, bin_comparator);
		current_bins.add(ingr_bins);
	}
	// Walks the inputs in step with the candidate lists. It needs the recipe's key set to iterate
	// in the same order as the first loop, and it needs valve and entry lists at least as long as
	// the recipe.
	for(int i = 0; i < current_fg_order.sKU.recipe.keySet().size(); i++) {
		Valve valve = pck_valve_list.get(i);
		FluidEnter entry = pck_entry_list.get(i);
		// An input is refed only when its valve is open yet nothing flows through it. A closed
		// valve, or an open one that is still flowing, keeps its current bin.
		if(!valve.isClosed() && (valve.currentRate() == 0)) {
			// Any bin still attached to this entry is detached first, so the entry can take a new
			// connection.
			if(entry.isConnected()) {
				// The peer of the entry's connection is assumed to be owned by a Bin; any other
				// owner type would fail this cast.
				Bin b = (Bin)entry.getConnection().getOwner();
				// Clears the old bin's link back to this line before the pipe is cut, so that bin
				// no longer reports this line.
				b.current_packline = null;
				entry.getConnection().disconnect();
			}
			
			// Opens the chosen bin's outlet valve, connects its exit to this input and records
			// this line on the bin. This can reconnect the same bin that was just detached, if it
			// is still the least filled.
			current_bins.get(i).get(0).valve_out.open();
			current_bins.get(i).get(0).bin_exit.connect(entry);
			current_bins.get(i).get(0).current_packline = this;
		}
	}
}

      // Returns so that the superclass does not also handle this event.
      return;
    }
    super.executeActionOf( _e );
  }

  /**
   * The five button fonts, and most of the text fonts below, share a few Font objects. To restyle
   * a single shape, give it its own Font instead of changing a shared one.
   */
  protected static final Font _bin1_button5_Font = new Font( "Dialog", Font.BOLD, 10 );
  protected static final Font _bin1_button6_Font = _bin1_button5_Font;
  protected static final Font _bin1_button7_Font = _bin1_button5_Font;
  protected static final Font _bin1_button8_Font = _bin1_button5_Font;
  protected static final Font _bin1_button9_Font = _bin1_button5_Font;
  protected static final Font _ord_bag_size_text1_Font = new Font( "Calibri", Font.PLAIN, 14 );
  protected static final Font _fg_var1_Font = new Font( "Calibri", Font.BOLD, 14 );
  protected static final Font _bin2_cf_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _pck_name_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin2_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin5_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin5_cf_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _orders_packed_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin2_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _fg_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin5_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin3_cf_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin4_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _amt_packed_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _orders_packed_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _amt_to_produce_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _ord_bag_size_var_Font = _ord_bag_size_text1_Font;
  protected static final Font _amt_produced_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin1_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin4_cf_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin3_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _amt_produced_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin3_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _amt_packed_text1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin1_cf_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _pck_name_var1_Font = _fg_var1_Font;
  protected static final Font _amt_to_produce_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin4_var1_Font = _ord_bag_size_text1_Font;
  protected static final Font _bin1_var1_Font = _ord_bag_size_text1_Font;

  /**
   * Integer identifiers for the panel shapes. They are the case labels in onShapeClick and
   * executeShapeControlAction, so each must stay unique and match the shape passed by that shape's
   * click or action handler.
   */
  protected static final int _bin1_button5 = 42;
  protected static final int _bin1_button6 = 43;
  protected static final int _bin1_button7 = 44;
  protected static final int _bin1_button8 = 45;
  protected static final int _bin1_button9 = 46;
  protected static final int _current_order_vrect1 = 47;
  protected static final int _ord_bag_size_text1 = 48;
  protected static final int _fg_var1 = 49;
  protected static final int _bin2_cf_var1 = 50;
  protected static final int _pck_name_text1 = 51;
  protected static final int _bin2_var1 = 52;
  protected static final int _bin5_text1 = 53;
  protected static final int _bin5_cf_var1 = 54;
  protected static final int _orders_packed_text1 = 55;
  protected static final int _bin2_text1 = 56;
  protected static final int _fg_text1 = 57;
  protected static final int _bin5_var1 = 58;
  protected static final int _bin3_cf_var1 = 59;
  protected static final int _bin4_text1 = 60;
  protected static final int _amt_packed_var1 = 61;
  protected static final int _orders_packed_var1 = 62;
  protected static final int _amt_to_produce_text1 = 63;
  protected static final int _ord_bag_size_var = 64;
  protected static final int _amt_produced_text1 = 65;
  protected static final int _bin1_text1 = 66;
  protected static final int _bin4_cf_var1 = 67;
  protected static final int _bin3_var1 = 68;
  protected static final int _amt_produced_var1 = 69;
  protected static final int _bin3_text1 = 70;
  protected static final int _amt_packed_text1 = 71;
  protected static final int _bin1_cf_var1 = 72;
  protected static final int _pck_name_var1 = 73;
  protected static final int _amt_to_produce_var1 = 74;
  protected static final int _bin4_var1 = 75;
  protected static final int _bin1_var1 = 76;
  /**
   * The first identifier not used by this class's shapes.
   */
  protected static final int _SHAPE_NEXT_ID_xjal = 77;

  /**
   * Panel shapes. They are created in _createPersistentElementsBP0_xjal, put on the level in
   * _initialize_level_xjal, and most refresh their content through a matching
   * _SetDynamicParams_xjal method.
   */
  protected ShapeButton bin1_button5;
  protected ShapeButton bin1_button6;
  protected ShapeButton bin1_button7;
  protected ShapeButton bin1_button8;
  protected ShapeButton bin1_button9;
  protected ShapeRectangle current_order_vrect1;
  protected ShapeText ord_bag_size_text1;
  protected ShapeText fg_var1;
  protected ShapeText bin2_cf_var1;
  protected ShapeText pck_name_text1;
  protected ShapeText bin2_var1;
  protected ShapeText bin5_text1;
  protected ShapeText bin5_cf_var1;
  protected ShapeText orders_packed_text1;
  protected ShapeText bin2_text1;
  protected ShapeText fg_text1;
  protected ShapeText bin5_var1;
  protected ShapeText bin3_cf_var1;
  protected ShapeText bin4_text1;
  protected ShapeText amt_packed_var1;
  protected ShapeText orders_packed_var1;
  protected ShapeText amt_to_produce_text1;
  protected ShapeText ord_bag_size_var;
  protected ShapeText amt_produced_text1;
  protected ShapeText bin1_text1;
  protected ShapeText bin4_cf_var1;
  protected ShapeText bin3_var1;
  protected ShapeText amt_produced_var1;
  protected ShapeText bin3_text1;
  protected ShapeText amt_packed_text1;
  protected ShapeText bin1_cf_var1;
  protected ShapeText pck_name_var1;
  protected ShapeText amt_to_produce_var1;
  protected ShapeText bin4_var1;
  protected ShapeText bin1_var1;
  /**
   * The presentation level holding every panel shape. It is created in
   * instantiatePersistentElements_xjal and initialised in doCreate.
   */
  protected Level level;


  @Override
  @AnyLogicInternalCodegenAPI
  public Map<String,IElementDescriptor> getElementDesciptors( )
  {
    return elementDesciptors_xjal;
  }

  /**
   * Element descriptors are built once for the class and shared by all instances.
   */
  @AnyLogicInternalCodegenAPI
  private static Map<String,IElementDescriptor> elementDesciptors_xjal = createElementDescriptors( PacklineReg.class );

  /**
   * Handles clicks on panel texts. Only the finished-good text reacts here; every other identifier
   * goes to the superclass.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean onShapeClick( int _shape_xjal, int index_xjal, double clickx_xjal, double clicky_xjal )
  {
    switch( _shape_xjal )
    {
      case _fg_var1 :
      {
        ShapeText self_xjal = fg_var1;
        // Jumps to the view of the current order's SKU, and does nothing when there is no order.
        if(current_fg_order != null) current_fg_order.sKU.SKUs_view.navigateTo();
        return false;
      }
      default :
      {
        return super.onShapeClick( _shape_xjal, index_xjal, clickx_xjal, clicky_xjal  );
      }
    }
  }

  /**
   * Runs button actions. Button names do not follow entry numbers: button7 serves entry 1, button5
   * entry 2, button8 entry 3, button6 entry 4 and button9 entry 5. This matches their vertical
   * order beside the bin rows at y 300 to 380.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void executeShapeControlAction( int _shape_xjal, int index_xjal )
  {
    switch( _shape_xjal )
    {
      case _bin1_button5 :
      {
        ShapeButton self_xjal = bin1_button5;
        // Navigates only when the entry is connected. The owner of the connection's peer is cast
        // to Bin, as in the feed check.
        if(component_entry2.isConnected()) ((Bin) component_entry2.getConnection().getOwner()).bin_viewArea.navigateTo();
        break;
      }
      case _bin1_button6 :
      {
        ShapeButton self_xjal = bin1_button6;
        if(component_entry4.isConnected()) ((Bin) component_entry4.getConnection().getOwner()).bin_viewArea.navigateTo();
        break;
      }
      case _bin1_button7 :
      {
        ShapeButton self_xjal = bin1_button7;
        if(component_entry1.isConnected()) ((Bin) component_entry1.getConnection().getOwner()).bin_viewArea.navigateTo();
        break;
      }
      case _bin1_button8 :
      {
        ShapeButton self_xjal = bin1_button8;
        if(component_entry3.isConnected()) ((Bin) component_entry3.getConnection().getOwner()).bin_viewArea.navigateTo();
        break;
      }
      case _bin1_button9 :
      {
        ShapeButton self_xjal = bin1_button9;
        if(component_entry5.isConnected()) ((Bin) component_entry5.getConnection().getOwner()).bin_viewArea.navigateTo();
        break;
      }
      default :
      {
        // Identifiers not handled here, such as inherited controls, go to the superclass.
        super.executeShapeControlAction( _shape_xjal, index_xjal  );
      }
    }
  }

  /**
   * Run from each button's updateDynamicProperties on every refresh, these methods enable a button
   * only while its entry has a connection, so a click cannot reach a null connection.
   */
  @AnyLogicInternalCodegenAPI
  private void _bin1_button5_SetDynamicParams_xjal( ShapeButton shape )
  {
shape.setEnabled(component_entry2.isConnected());
// Resets the label on each refresh as well; only this button does so, while the others keep their
// constructor text.
shape.setText("Go to Bin");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin1_button6_SetDynamicParams_xjal( ShapeButton shape )
  {
shape.setEnabled(component_entry4.isConnected());
  }

  @AnyLogicInternalCodegenAPI
  private void _bin1_button7_SetDynamicParams_xjal( ShapeButton shape )
  {
shape.setEnabled(component_entry1.isConnected());
  }

  @AnyLogicInternalCodegenAPI
  private void _bin1_button8_SetDynamicParams_xjal( ShapeButton shape )
  {
shape.setEnabled(component_entry3.isConnected());
  }

  @AnyLogicInternalCodegenAPI
  private void _bin1_button9_SetDynamicParams_xjal( ShapeButton shape )
  {
shape.setEnabled(component_entry5.isConnected());
  }

  /**
   * Shows the order's SKU code only while the line is busy and has an order, and shows "None"
   * otherwise, so a finished order is not displayed.
   */
  @AnyLogicInternalCodegenAPI
  private void _fg_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(current_fg_order!=null && busy ? current_fg_order.sKU.code : "None");
  }

  /**
   * Shows the code of the formula assigned to the bin on entry 2. It falls back to "None" when the
   * entry is unconnected or the bin has no formula; the connection check comes first so the cast
   * and lookup run only when it is connected.
   */
  @AnyLogicInternalCodegenAPI
  private void _bin2_cf_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry2.isConnected() && ((Bin) component_entry2.getConnection().getOwner()).current_cf!=null ? ((Bin) component_entry2.getConnection().getOwner()).current_cf.code : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin2_var1_SetDynamicParams_xjal( ShapeText shape )
  {
// Shows the connected bin's name, or "None" when entry 2 has no connection. The other bin rows
// follow the same pattern for their own entries.
shape.setText(component_entry2.isConnected() ? ((Bin) component_entry2.getConnection().getOwner()).name : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin5_cf_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry5.isConnected() && ((Bin) component_entry5.getConnection().getOwner()).current_cf!=null ? ((Bin) component_entry5.getConnection().getOwner()).current_cf.code : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin5_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry5.isConnected() ? ((Bin) component_entry5.getConnection().getOwner()).name : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin3_cf_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry3.isConnected() && ((Bin) component_entry3.getConnection().getOwner()).current_cf!=null ? ((Bin) component_entry3.getConnection().getOwner()).current_cf.code : "None");
  }

  /**
   * The packed amount and order count are shown as they are, whatever the line's state.
   */
  @AnyLogicInternalCodegenAPI
  private void _amt_packed_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(amt_packed);
  }

  @AnyLogicInternalCodegenAPI
  private void _orders_packed_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(orders_packed);
  }

  @AnyLogicInternalCodegenAPI
  private void _ord_bag_size_var_SetDynamicParams_xjal( ShapeText shape )
  {
// Like the SKU text, the bag size is shown only while busy with an order.
shape.setText(current_fg_order!=null && busy ? order_bag_size : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin4_cf_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry4.isConnected() && ((Bin) component_entry4.getConnection().getOwner()).current_cf!=null ? ((Bin) component_entry4.getConnection().getOwner()).current_cf.code : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin3_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry3.isConnected() ? ((Bin) component_entry3.getConnection().getOwner()).name : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _amt_produced_var1_SetDynamicParams_xjal( ShapeText shape )
  {
// Unlike the SKU and bag-size texts, the produced and target amounts need only a non-null order.
// They stay visible after the line stops being busy, as long as current_fg_order is still set.
shape.setText(current_fg_order==null ? "None" : current_fg_order.amount_produced);
  }

  @AnyLogicInternalCodegenAPI
  private void _bin1_cf_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry1.isConnected() && ((Bin) component_entry1.getConnection().getOwner()).current_cf!=null ? ((Bin) component_entry1.getConnection().getOwner()).current_cf.code : "None");
  }

  /**
   * Shows the line's own name and refreshes it on every update.
   */
  @AnyLogicInternalCodegenAPI
  private void _pck_name_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(name);
  }

  @AnyLogicInternalCodegenAPI
  private void _amt_to_produce_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(current_fg_order==null ? "None" : current_fg_order.amount_to_produce);
  }

  @AnyLogicInternalCodegenAPI
  private void _bin4_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry4.isConnected() ? ((Bin) component_entry4.getConnection().getOwner()).name : "None");
  }

  @AnyLogicInternalCodegenAPI
  private void _bin1_var1_SetDynamicParams_xjal( ShapeText shape )
  {
shape.setText(component_entry1.isConnected() ? ((Bin) component_entry1.getConnection().getOwner()).name : "None");
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isPublicPresentationDefined( )
  {
    return super.isPublicPresentationDefined();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isEmbeddedAgentPresentationVisible( Agent a )
  {
    return super.isEmbeddedAgentPresentationVisible( a );
  }

  /**
   * Registers all panel shapes on the level. A new shape must be added both here and in
   * _createPersistentElementsBP0_xjal, or it is created but never shown.
   */
  @AnyLogicInternalCodegenAPI
  private void _initialize_level_xjal( )
  {
level.addAll( 
current_order_vrect1, 
ord_bag_size_text1, 
fg_var1, 
bin2_cf_var1, 
pck_name_text1, 
bin2_var1, 
bin5_text1, 
bin5_cf_var1, 
orders_packed_text1, 
bin2_text1, 
bin1_button5, 
fg_text1, 
bin1_button6, 
bin5_var1, 
bin3_cf_var1, 
bin4_text1, 
amt_packed_var1, 
bin1_button7, 
orders_packed_var1, 
amt_to_produce_text1, 
ord_bag_size_var, 
amt_produced_text1, 
bin1_text1, 
bin4_cf_var1, 
bin1_button8, 
bin3_var1, 
amt_produced_var1, 
bin3_text1, 
amt_packed_text1, 
bin1_cf_var1, 
pck_name_var1, 
amt_to_produce_var1, 
bin4_var1, 
bin1_button9, 
bin1_var1 
    );
  }

  /**
   * Returns the inherited levels followed by this class's level. The array is filled in
   * instantiatePersistentElements_xjal and is null before that runs.
   */
  @Override
  public Level[] getLevels( ) { return _getLevels_xjal; }
  private Level[] _getLevels_xjal;

  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID = -6872489342858329230L;

  /**
   * Creates every panel shape with its position, size, colours, font and starting text. The
   * subclasses override refresh and click hooks to route through the identifiers above.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0_xjal( )
  {
    {
      {
        // Buttons pass their identifier to executeShapeControlAction when pressed, and refresh
        // their enabled state before the base update so the new state is applied in the same pass.
        bin1_button5 = new ShapeButton( this, false, 300.0,315.0, 80.0,20.0, UtilitiesColor.controlDefault, true, _bin1_button5_Font, "Go to Bin" ) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343966L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_button5_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }

            @AnyLogicInternalCodegenAPI
            public void action()
            {
              executeShapeControlAction( _bin1_button5, 0 );
            }
        };
      }
      {
        bin1_button6 = new ShapeButton( this, false, 300.0,355.0, 80.0,20.0, UtilitiesColor.controlDefault, true, _bin1_button6_Font, "Go to Bin" ) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343950L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_button6_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }

            @AnyLogicInternalCodegenAPI
            public void action()
            {
              executeShapeControlAction( _bin1_button6, 0 );
            }
        };
      }
      {
        bin1_button7 = new ShapeButton( this, false, 300.0,295.0, 80.0,20.0, UtilitiesColor.controlDefault, true, _bin1_button7_Font, "Go to Bin" ) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480344010L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_button7_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }

            @AnyLogicInternalCodegenAPI
            public void action()
            {
              executeShapeControlAction( _bin1_button7, 0 );
            }
        };
      }
      {
        bin1_button8 = new ShapeButton( this, false, 300.0,335.0, 80.0,20.0, UtilitiesColor.controlDefault, true, _bin1_button8_Font, "Go to Bin" ) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343966L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_button8_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }

            @AnyLogicInternalCodegenAPI
            public void action()
            {
              executeShapeControlAction( _bin1_button8, 0 );
            }
        };
      }
      {
        bin1_button9 = new ShapeButton( this, false, 300.0,375.0, 80.0,20.0, UtilitiesColor.controlDefault, true, _bin1_button9_Font, "Go to Bin" ) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343949L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_button9_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }

            @AnyLogicInternalCodegenAPI
            public void action()
            {
              executeShapeControlAction( _bin1_button9, 0 );
            }
        };
      }
      {
        // This background panel is created after the five buttons but before the texts, and is
        // listed first on the level.
        current_order_vrect1 = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 10 ,80 ,0 ,0 , UtilitiesColor.black, UtilitiesColor.gainsboro, 390, 320, 10, 1, LINE_STYLE_SOLID);
      }
      {
        ord_bag_size_text1 = new ShapeText( SHAPE_DRAW_2D, false, 190,220,0 ,0 , UtilitiesColor.black, "Order bag size", _ord_bag_size_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        // The only clickable text. onClick forwards to onShapeClick with this text's identifier,
        // and its refresh shows the current SKU code in place of the placeholder.
        fg_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,200,0 ,0 , UtilitiesColor.black, "SKU", _fg_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343966L;

            @Override
            public void updateDynamicProperties( )
            {
              _fg_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }

            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky )
            {
              return onShapeClick( _fg_var1, 0, clickx, clicky );
            }
        };
      }
      {
        // The texts built with a placeholder such as "CF assigned" or "Bin 2" replace it with live
        // content on their first refresh. The ones without an override keep their fixed label.
        bin2_cf_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,320,0 ,0 , UtilitiesColor.black, "CF assigned", _bin2_cf_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343961L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin2_cf_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        pck_name_text1 = new ShapeText( SHAPE_DRAW_2D, false, 190,100,0 ,0 , UtilitiesColor.black, "Name", _pck_name_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        bin2_var1 = new ShapeText( SHAPE_DRAW_2D, false, 160,320,0 ,0 , UtilitiesColor.black, "Bin 2", _bin2_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343949L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin2_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin5_text1 = new ShapeText( SHAPE_DRAW_2D, false, 40,380,0 ,0 , UtilitiesColor.black, "Connected to bin", _bin5_text1_Font, ALIGNMENT_LEFT);
      }
      {
        bin5_cf_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,380,0 ,0 , UtilitiesColor.black, "CF assigned", _bin5_cf_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343949L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin5_cf_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        orders_packed_text1 = new ShapeText( SHAPE_DRAW_2D, false, 190,130,0 ,0 , UtilitiesColor.black, "Total orders packed", _orders_packed_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        bin2_text1 = new ShapeText( SHAPE_DRAW_2D, false, 40,320,0 ,0 , UtilitiesColor.black, "Connected to bin", _bin2_text1_Font, ALIGNMENT_LEFT);
      }
      {
        fg_text1 = new ShapeText( SHAPE_DRAW_2D, false, 191,201,0 ,0 , UtilitiesColor.black, "Finished Good", _fg_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        bin5_var1 = new ShapeText( SHAPE_DRAW_2D, false, 160,380,0 ,0 , UtilitiesColor.black, "Bin 5", _bin5_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343949L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin5_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin3_cf_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,340,0 ,0 , UtilitiesColor.black, "CF assigned", _bin3_cf_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343945L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin3_cf_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin4_text1 = new ShapeText( SHAPE_DRAW_2D, false, 40,360,0 ,0 , UtilitiesColor.black, "Connected to bin", _bin4_text1_Font, ALIGNMENT_LEFT);
      }
      {
        // This text and orders_packed_var1 start with the same placeholder, but their refreshes
        // overwrite it with the packed amount and the order count.
        amt_packed_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,150,0 ,0 , UtilitiesColor.black, "Total orders packed", _amt_packed_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480344026L;

            @Override
            public void updateDynamicProperties( )
            {
              _amt_packed_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        orders_packed_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,130,0 ,0 , UtilitiesColor.black, "Total orders packed", _orders_packed_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480344029L;

            @Override
            public void updateDynamicProperties( )
            {
              _orders_packed_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        amt_to_produce_text1 = new ShapeText( SHAPE_DRAW_2D, false, 190,240,0 ,0 , UtilitiesColor.black, "Amount to produce", _amt_to_produce_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        ord_bag_size_var = new ShapeText( SHAPE_DRAW_2D, false, 210,220,0 ,0 , UtilitiesColor.black, "Order bag size", _ord_bag_size_var_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480344026L;

            @Override
            public void updateDynamicProperties( )
            {
              _ord_bag_size_var_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        amt_produced_text1 = new ShapeText( SHAPE_DRAW_2D, false, 190,260,0 ,0 , UtilitiesColor.black, "Amount produced", _amt_produced_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        bin1_text1 = new ShapeText( SHAPE_DRAW_2D, false, 40,300,0 ,0 , UtilitiesColor.black, "Connected to bin", _bin1_text1_Font, ALIGNMENT_LEFT);
      }
      {
        bin4_cf_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,360,0 ,0 , UtilitiesColor.black, "CF assigned", _bin4_cf_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480344014L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin4_cf_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin3_var1 = new ShapeText( SHAPE_DRAW_2D, false, 160,340,0 ,0 , UtilitiesColor.black, "Bin 3", _bin3_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343966L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin3_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        amt_produced_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,260,0 ,0 , UtilitiesColor.black, "Amount produced", _amt_produced_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343962L;

            @Override
            public void updateDynamicProperties( )
            {
              _amt_produced_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin3_text1 = new ShapeText( SHAPE_DRAW_2D, false, 40,340,0 ,0 , UtilitiesColor.black, "Connected to bin", _bin3_text1_Font, ALIGNMENT_LEFT);
      }
      {
        amt_packed_text1 = new ShapeText( SHAPE_DRAW_2D, false, 190,150,0 ,0 , UtilitiesColor.black, "Total amount packed", _amt_packed_text1_Font, ALIGNMENT_RIGHT);
      }
      {
        bin1_cf_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,300,0 ,0 , UtilitiesColor.black, "CF assigned", _bin1_cf_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343946L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_cf_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        pck_name_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,100,0 ,0 , UtilitiesColor.black, "NAME", _pck_name_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343966L;

            @Override
            public void updateDynamicProperties( )
            {
              _pck_name_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        amt_to_produce_var1 = new ShapeText( SHAPE_DRAW_2D, false, 210,240,0 ,0 , UtilitiesColor.black, "Amount to produce", _amt_to_produce_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343961L;

            @Override
            public void updateDynamicProperties( )
            {
              _amt_to_produce_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin4_var1 = new ShapeText( SHAPE_DRAW_2D, false, 160,360,0 ,0 , UtilitiesColor.black, "Bin 4", _bin4_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343961L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin4_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
      {
        bin1_var1 = new ShapeText( SHAPE_DRAW_2D, false, 160,300,0 ,0 , UtilitiesColor.black, "Bin 1", _bin1_var1_Font, ALIGNMENT_LEFT) 
        { 
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6872489325480343774L;

            @Override
            public void updateDynamicProperties( )
            {
              _bin1_var1_SetDynamicParams_xjal( this );
              super.updateDynamicProperties( );
            }
        };
      }
    }
  }

  /**
   * No shapes are created after the base pass or at build stage here; these hooks are empty and
   * stay in the call sequence.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0_xjal( )
  {
  }

  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0_xjal( )
  {
  }

  /**
   * Creates the level, appends it to the inherited levels and then builds the shapes. The level
   * must exist first, because _initialize_level_xjal later adds the shapes to it.
   */
  private void instantiatePersistentElements_xjal( )
  {
    {
      level = new Level( this, "level", SHAPE_DRAW_2D3D, 0.0, true, true );
      _getLevels_xjal =  UtilitiesArray.concatenateArrays( super.getLevels(), level );

      _createPersistentElementsBP0_xjal( );
    }
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape( )
  {
    return presentation;
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape( )
  {
    return icon;
  }

  /**
   * Engine constructor: after the superclass is built, it creates this class's level and shapes
   * right away.
   */
  public PacklineReg( final Engine _engine_xjal, final Agent _owner_xjal, final AgentList<? extends PacklineReg> _ownerPopulation_xjal )
  {
    super( _engine_xjal, _owner_xjal, _ownerPopulation_xjal );
    instantiateBaseStructureThis_xjal( );
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal( )
  {
    super.onOwnerChanged_xjal( );
    // Runs again when the owner changes; the reference setup here is empty, so nothing is rebound.
    setupReferences_xjal( );
  }

  /**
   * Builds the superclass structure first and then this class's level and shapes, keeping the
   * inherited levels ahead of this one in getLevels.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void instantiateBaseStructure_xjal( )
  {
    super.instantiateBaseStructure_xjal( );
    instantiateBaseStructureThis_xjal( );
  }

  @AnyLogicInternalCodegenAPI
  private void instantiateBaseStructureThis_xjal( )
  {
    instantiatePersistentElements_xjal( );
    setupReferences_xjal( );
  }

  @AnyLogicInternalCodegenAPI
  private void setupReferences_xjal( )
  {
  }

  /**
   * This constructor is required for replication and is not relevant to a basic user.
   */
  public PacklineReg( )
  {
  }

  /**
   * @param _name_xjal set via the agent programming interface
   * @param _code_xjal set via the agent programming interface
   * @param _plant_xjal set via the agent programming interface
   * @param _root_xjal set via the agent programming interface
   */
  public PacklineReg( final java.lang.String _name_xjal, final java.lang.String _code_xjal, final cyvenia.Plant _plant_xjal, final cyvenia.Main _root_xjal )
  {
    // Parameter constructor: it passes name, code, plant and root to the superclass and creates no
    // level or shapes itself. Those come later through instantiateBaseStructure_xjal.
    super( _name_xjal, _code_xjal, _plant_xjal, _root_xjal );
  }

  /**
   * Sets up the agent in a fixed order: inherited setup, the comparator, shape registration on the
   * level, level and presentation initialisation, the icon, and then initial conditions. The level
   * must be filled before level.initialize runs.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doCreate( )
  {
    super.doCreate( );

    // Builds bin_comparator here, during creation, so it exists before doStart starts the feed
    // event and the first sort at 1 second.
    setupPlainVariables_PacklineReg_xjal( );
    _createPersistentElementsAP0_xjal( );
    _initialize_level_xjal( );
    level.initialize( );
    presentation.initialize_xjal( false, false, level );
    // Icon descriptors are read from a class-level property under this class's key.
    icon.initialize_xjal( (ModelElementDescriptor[])
      getElementProperty( "cyvenia.PacklineReg.icon", "modelElementDescriptors" ),
      false, true  );
    icon.setIconOffsets( 0, 0 );
    setupInitialConditions_xjal( PacklineReg.class );

    _createPersistentElementsBS0_xjal( );
  }

  /**
   * Starts the cyclic feed event after the inherited start logic; from here on it fires at the
   * first-occurrence time and then once per period.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doStart( )
  {
    super.doStart( );

    check_for_bins_ev.start( );
  }

  /**
   * Rebuilds plain variables, including a fresh comparator, after the inherited ones.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal( )
  {
    super.setupPlainVariables_xjal( );

    setupPlainVariables_PacklineReg_xjal( );
  }

  /**
   * Creates the comparator used by the feed check. It compares live tank amounts, so the order
   * reflects bin levels at the moment of each sort.
   */
  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_PacklineReg_xjal( )
  {
    {
      // orders bins by ascending tank amount, then by index
      bin_comparator = new Comparator<Bin>() {
    		@Override
    		public int compare(Bin b1, Bin b2)
    		{
				// A positive result puts b1 after b2: the bin with more in its tank sorts later,
				// giving ascending amounts.
				if(b2.binTank.amount() < b1.binTank.amount()) {
					return 1;
				}
				else if (b2.binTank.amount() > b1.binTank.amount()) {
					return -1;
				}
				else {
					// On equal amounts the bin with the lower index comes first. Example: with
					// amounts equal and indexes 4 and 2, the bin at index 2 sorts first.
					if(b2.getIndex() < b1.getIndex()) {
						return 1;
					}
					return -1;
				}
				
    		}
      }; 

    }
  }

  /**
   * Return the accessor reference to the agent owner of this agent.
   * @return accessor reference to owner Plant-agent if owner is Plant, or null otherwise
   */
  public Plant get_Plant( )
  {
    // Returns the owner only when it is a Plant, and null for any other owner or none.
    Agent owner = getOwner();
    if ( owner instanceof Plant )
    {
      return ( Plant )owner;
    }
    return null;
  }

  /**
   * Return the accessor reference to the root Main-agent of this agent, found through the owning Plant.
   * @return root Main-agent containing this agent, or null if no such Main-agent found.
   */
  public Main get_Main( )
  {
    // Reaches the root through the owning Plant, so it returns null when this line is not owned by
    // a Plant.
    Plant ownerAccessor = get_Plant( );
    if ( ownerAccessor != null )
    {
      Main owner = ownerAccessor.get_Main( );
      if ( owner != null )
      {
        return owner;
      }
    }
    return null;
  }

  /**
   * Get all agents of this type contained in the population.
   */
  @Override
  public AgentList<? extends PacklineReg> getPopulation( )
  {
    // Narrows the inherited population to this type by an unchecked cast.
    return (AgentList<? extends PacklineReg>)super.getPopulation( );
  }

  /**
   * Get all agents of this type that are within a range from this agent.
   * @param distance predefined range
   */
  @Override
  public List<? extends PacklineReg> agentsInRange( double distance )
  {
    // Narrows the inherited in-range list to this type by an unchecked cast.
    return (List<? extends PacklineReg>)super.agentsInRange( distance );
  }

  /**
   * Stops and disposes the feed event before the inherited teardown, so it cannot fire on a line
   * that is being destroyed.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void onDestroy( )
  {
    check_for_bins_ev.onDestroy( );
    super.onDestroy( );
  }

}
