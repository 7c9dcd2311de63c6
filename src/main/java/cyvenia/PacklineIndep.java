/*
 * Extends the packing line agent with a cyclic check that feeds totes into the line, plus an
 * on-screen panel showing the line's current order. check_for_totes_ev first fires 1 second after
 * doStart and then every 10 seconds. While the current order is being packed and the first packing
 * valve is open with its flow below root.TOLERANCE, it connects the first matching non-empty tote
 * from the plant's list to the first packing entry. The panel's shapes are built when the agent is
 * constructed, added to this class's level in doCreate, and refreshed through their
 * updateDynamicProperties overrides. The event is started in doStart and released in onDestroy.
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

import java.awt.Font;
import java.util.List;
import java.util.Map;

public class PacklineIndep extends Packline {
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(PacklineIndep.class);

    @Override
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10.0D);

    @Override
    public Scale getScale() {
        return scale;
    }


    /**
     * The only event this class adds; the overrides below each compare the event against this
     * field by identity and pass any other event to the base class.
     */
    public EventTimeout check_for_totes_ev = new EventTimeout(this);

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    @Override
    @AnyLogicInternalCodegenAPI
    public String getNameOf(EventTimeout _e) {
        // An identity check, so only this instance's own field matches; any other event, including
        // the base class's events, goes to super.
        if (_e == check_for_totes_ev) {
            return "check_for_totes_ev";
        }
        return super.getNameOf(_e);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public EventTimeout.Mode getModeOf(EventTimeout _e) {
        if (_e == check_for_totes_ev) {
            // Cyclic mode makes the engine reschedule the event after every firing, using
            // evaluateTimeoutOf for the gap.
            return EVENT_TIMEOUT_MODE_CYCLIC;
        }
        return super.getModeOf(_e);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public double getFirstOccurrenceTime(EventTimeout _e) {
        if (_e == check_for_totes_ev) {
            // The delay is given in seconds and converted with toModelTime, so it stays 1 second
            // whatever the model's time unit is; with minutes as the unit, for example, it becomes
            // 1/60.
            double _t = 1D;
            _t = toModelTime(_t, SECOND);
            return _t;
        }
        return super.getFirstOccurrenceTime(_e);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public double evaluateTimeoutOf(EventTimeout _e) {
        if (_e == check_for_totes_ev) {
            // The period between firings; with the first firing at 1 s, the event fires at 1, 11,
            // 21 seconds and so on after start.
            double _t = 10D;
            _t = toModelTime(_t, SECOND);
            return _t;
        }
        return super.evaluateTimeoutOf(_e);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void executeActionOf(EventTimeout _e) {
        if (_e == check_for_totes_ev) {
            EventTimeout self = _e;
            // Acts only while the line is busy, not preparing, and packing an existing current
            // order; the null test must come before being_packed so the short-circuit prevents a
            // null dereference.
            if (!busy || preparing || current_fg_order == null
                    || !current_fg_order.being_packed) {
                return;
            }

            // Requires at least one valve in pck_valve_list. The check goes ahead only when that
            // first valve is open and its current rate is below root.TOLERANCE, so no new tote is
            // attached while product is still flowing.
            if (pck_valve_list.get(0).isClosed()
                    || pck_valve_list.get(0).currentRate() >= root.TOLERANCE) {
                return;
            }

            // Connect the first non-empty tote holding the current order's finished good
            for (Tote t : plant.ind_packline_totes) {
                if (t.tote_tank.isEmpty())
                    continue;
                // Compares the part of the finished good's code before the first hyphen with the
                // order code. For example, "A12-3" matches an order coded "A12"; a code with no
                // hyphen is compared whole.
                if (t.toted_finishedGood.code.split("-")[0].equals(current_fg_order.code)) {

                    // At most one tote is connected per firing because of the break; if nothing
                    // matches, nothing changes until the next firing 10 seconds later.
                    t.tote_exit.connect(pck_entry_list.get(0));
                    break;
                }
            }

            return;

        }
        // Events other than check_for_totes_ev keep the base class's behaviour.
        super.executeActionOf(_e);
    }

    @AnyLogicInternalCodegenAPI
    protected static final Font _tote1_button7_Font = new Font("Dialog", Font.BOLD, 10);
    @AnyLogicInternalCodegenAPI
    protected static final Font _ord_bag_size_text1_Font = new Font("Calibri", Font.PLAIN, 14);
    @AnyLogicInternalCodegenAPI
    protected static final Font _fg_var1_Font = new Font("Calibri", Font.BOLD, 14);
    @AnyLogicInternalCodegenAPI
    protected static final Font _pck_name_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _orders_packed_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _fg_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _amt_packed_var1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _orders_packed_var1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _amt_to_produce_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _ord_bag_size_var1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _amt_produced_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _tote1_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _amt_produced_var1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _amt_packed_text1_Font = _ord_bag_size_text1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _pck_name_var1_Font = _fg_var1_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _amt_to_produce_var1_Font = _ord_bag_size_text1_Font;

    /**
     * Shape IDs, numbered 42 through 58. They are the switch keys in onShapeClick and
     * executeShapeControlAction, and the inner action and onClick methods pass them back to those
     * two methods.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _tote1_button7 = 42;
    @AnyLogicInternalCodegenAPI
    protected static final int _current_order_vrect1 = 43;
    @AnyLogicInternalCodegenAPI
    protected static final int _ord_bag_size_text1 = 44;
    @AnyLogicInternalCodegenAPI
    protected static final int _fg_var1 = 45;
    @AnyLogicInternalCodegenAPI
    protected static final int _pck_name_text1 = 46;
    @AnyLogicInternalCodegenAPI
    protected static final int _orders_packed_text1 = 47;
    @AnyLogicInternalCodegenAPI
    protected static final int _fg_text1 = 48;
    @AnyLogicInternalCodegenAPI
    protected static final int _amt_packed_var1 = 49;
    @AnyLogicInternalCodegenAPI
    protected static final int _orders_packed_var1 = 50;
    @AnyLogicInternalCodegenAPI
    protected static final int _amt_to_produce_text1 = 51;
    @AnyLogicInternalCodegenAPI
    protected static final int _ord_bag_size_var1 = 52;
    @AnyLogicInternalCodegenAPI
    protected static final int _amt_produced_text1 = 53;
    @AnyLogicInternalCodegenAPI
    protected static final int _tote1_text1 = 54;
    @AnyLogicInternalCodegenAPI
    protected static final int _amt_produced_var1 = 55;
    @AnyLogicInternalCodegenAPI
    protected static final int _amt_packed_text1 = 56;
    @AnyLogicInternalCodegenAPI
    protected static final int _pck_name_var1 = 57;
    @AnyLogicInternalCodegenAPI
    protected static final int _amt_to_produce_var1 = 58;


    /**
     * One past the highest shape ID this class uses.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 59;

    /**
     * The shape fields are created in _createPersistentElementsBP0_xjal during construction and
     * added to level in doCreate; until then they are null.
     */
    protected ShapeButton tote1_button7;
    protected ShapeRectangle current_order_vrect1;
    protected ShapeText ord_bag_size_text1;
    protected ShapeText fg_var1;
    protected ShapeText pck_name_text1;
    protected ShapeText orders_packed_text1;
    protected ShapeText fg_text1;
    protected ShapeText amt_packed_var1;
    protected ShapeText orders_packed_var1;
    protected ShapeText amt_to_produce_text1;
    protected ShapeText ord_bag_size_var1;
    protected ShapeText amt_produced_text1;
    protected ShapeText tote1_text1;
    protected ShapeText amt_produced_var1;
    protected ShapeText amt_packed_text1;
    protected ShapeText pck_name_var1;
    protected ShapeText amt_to_produce_var1;

    /**
     * Holds this class's panel shapes; it is appended after the base class's levels in
     * _getLevels_xjal.
     */
    protected Level level;

    /**
     * Cached result of getLevels, set in instantiatePersistentElements_xjal; it is null before
     * that runs.
     */
    private Level[] _getLevels_xjal;

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -8491356971602771870L;

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined() {
        return super.isPublicPresentationDefined();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
        return super.isEmbeddedAgentPresentationVisible(_a);
    }

    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal() {
        // The 390 by 320 background rectangle at (10, 80) is listed first, ahead of the texts and
        // button that sit inside its area.
        this.level.addAll(
                current_order_vrect1,
                ord_bag_size_text1,
                fg_var1,
                pck_name_text1,
                orders_packed_text1,
                fg_text1,
                amt_packed_var1,
                tote1_button7,
                orders_packed_var1,
                amt_to_produce_text1,
                ord_bag_size_var1,
                amt_produced_text1,
                tote1_text1,
                amt_produced_var1,
                amt_packed_text1,
                pck_name_var1,
                amt_to_produce_var1
        );
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
        // Dispatches on the shape ID; fg_var1 is the only shape this class handles, and every
        // other ID goes to the base class.
        switch (_shape) {
            case _fg_var1: {
                ShapeText self = fg_var1;
                // Clicking the SKU text while no order is set does nothing; otherwise it opens the
                // order's SKU view. The method returns false in both cases.
                if (current_fg_order != null) {
                    current_fg_order.sKU.SKUs_view.navigateTo();
                }
                return false;
            }

            default: {
                return super.onShapeClick(_shape, index, clickx, clicky);
            }
        }
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void executeShapeControlAction(int _shape, int index) {
        switch (_shape) {
            case _tote1_button7: {
                ShapeButton self = tote1_button7;
                // The button acts only when component_entry1 has a connection. The owner of the
                // connected port must be a Tote, because the cast on the next line requires it.
                if (component_entry1.isConnected()) {
                    Tote tote = (Tote) component_entry1.getConnection().getOwner();
                    tote.totes_view.navigateTo();
                }
                break;
            }

            default: {
                super.executeShapeControlAction(_shape, index);
            }
        }
    }

    @AnyLogicInternalCodegenAPI
    private void _tote1_button7_SetDynamicParams_xjal(ShapeButton shape) {
        // Re-evaluated on every presentation update, so the button is clickable only while
        // component_entry1 is connected, which matches the guard in executeShapeControlAction.
        shape.setEnabled(component_entry1.isConnected());
    }

    @AnyLogicInternalCodegenAPI
    private void _fg_var1_SetDynamicParams_xjal(ShapeText shape) {
        // Shows "None" when idle. The amount fields below test only current_fg_order for null;
        // end_packing clears it together with busy.
        shape.setText((current_fg_order != null && busy) ? current_fg_order.sKU.code : "None");
    }

    @AnyLogicInternalCodegenAPI
    private void _amt_packed_var1_SetDynamicParams_xjal(ShapeText shape) {
        // Shows the inherited amt_packed counter whether or not an order is active.
        shape.setText(amt_packed);
    }

    @AnyLogicInternalCodegenAPI
    private void _orders_packed_var1_SetDynamicParams_xjal(ShapeText shape) {
        shape.setText(orders_packed);
    }

    @AnyLogicInternalCodegenAPI
    private void _ord_bag_size_var1_SetDynamicParams_xjal(ShapeText shape) {
        // Uses the same condition as the SKU field, so the two switch to "None" together when the
        // line goes idle.
        shape.setText((current_fg_order != null && busy) ? order_bag_size : "None");
    }

    @AnyLogicInternalCodegenAPI
    private void _amt_produced_var1_SetDynamicParams_xjal(ShapeText shape) {
        // Unlike the SKU and bag-size fields, it keeps showing the order's value whenever an order
        // object is present, even if busy is false.
        shape.setText((current_fg_order == null) ? "None" : current_fg_order.amount_produced);
    }

    @AnyLogicInternalCodegenAPI
    private void _pck_name_var1_SetDynamicParams_xjal(ShapeText shape) {
        // Displays the agent's name, refreshed on every update.
        shape.setText(name);
    }

    @AnyLogicInternalCodegenAPI
    private void _amt_to_produce_var1_SetDynamicParams_xjal(ShapeText shape) {
        shape.setText((current_fg_order == null) ? "None" : current_fg_order.amount_to_produce);
    }

    @Override
    public Level[] getLevels() {
        // Returns the base class's levels followed by this class's level, as concatenated in
        // instantiatePersistentElements_xjal.
        return _getLevels_xjal;
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        // The button sits at (210, 300) and is 90 by 20. Its dynamic parameters are applied before
        // super.updateDynamicProperties, so the enabled state is current for each redraw, and its
        // action forwards to executeShapeControlAction with its ID.
        tote1_button7 = new ShapeButton(this, false, 210D, 300D, 90D, 20D, UtilitiesColor.controlDefault, true, _tote1_button7_Font, "Go to Tote") {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506265L;

            @Override
            public void updateDynamicProperties() {
                _tote1_button7_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            @AnyLogicInternalCodegenAPI
            public void action() {
                PacklineIndep.this.executeShapeControlAction(_tote1_button7, 0);
            }
        };

        // A static background panel with no dynamic properties; the texts are positioned inside
        // its area.
        current_order_vrect1 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 10D, 80D, 0D, 0D, UtilitiesColor.black, UtilitiesColor.gainsboro, 390D, 320D, 10D, 1D, LINE_STYLE_SOLID);
        ord_bag_size_text1 = new ShapeText(SHAPE_DRAW_2D, false, 190D, 220D, 0D, 0D, UtilitiesColor.black, "Order bag size", _ord_bag_size_text1_Font, ALIGNMENT_RIGHT);
        // The initial "SKU" text is replaced on the first update. Its onClick forwards to
        // onShapeClick, which is what makes the SKU value clickable.
        fg_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 200D, 0D, 0D, UtilitiesColor.black, "SKU", _fg_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506457L;

            @Override
            public void updateDynamicProperties() {
                _fg_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return PacklineIndep.this.onShapeClick(_fg_var1, 0, clickx, clicky);
            }
        };
        pck_name_text1 = new ShapeText(SHAPE_DRAW_2D, false, 190D, 100D, 0D, 0D, UtilitiesColor.black, "Name", _pck_name_text1_Font, ALIGNMENT_RIGHT);
        orders_packed_text1 = new ShapeText(SHAPE_DRAW_2D, false, 190D, 130D, 0D, 0D, UtilitiesColor.black, "Total orders packed", _orders_packed_text1_Font, ALIGNMENT_RIGHT);
        fg_text1 = new ShapeText(SHAPE_DRAW_2D, false, 191D, 201D, 0D, 0D, UtilitiesColor.black, "Finished Good", _fg_text1_Font, ALIGNMENT_RIGHT);
        // The initial text here and in the other value shapes is only a placeholder;
        // updateDynamicProperties overwrites it with the live value before it is shown.
        amt_packed_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 150D, 0D, 0D, UtilitiesColor.black, "Total orders packed", _amt_packed_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506269L;

            @Override
            public void updateDynamicProperties() {
                _amt_packed_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        orders_packed_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 130D, 0D, 0D, UtilitiesColor.black, "Total orders packed", _orders_packed_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506250L;

            @Override
            public void updateDynamicProperties() {
                _orders_packed_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        amt_to_produce_text1 = new ShapeText(SHAPE_DRAW_2D, false, 190D, 240D, 0D, 0D, UtilitiesColor.black, "Amount to produce", _amt_to_produce_text1_Font, ALIGNMENT_RIGHT);
        ord_bag_size_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 220D, 0D, 0D, UtilitiesColor.black, "Order bag size", _ord_bag_size_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506249L;

            @Override
            public void updateDynamicProperties() {
                _ord_bag_size_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        amt_produced_text1 = new ShapeText(SHAPE_DRAW_2D, false, 190D, 260D, 0D, 0D, UtilitiesColor.black, "Amount produced", _amt_produced_text1_Font, ALIGNMENT_RIGHT);
        // A static label placed to the left of the tote button on the same row.
        tote1_text1 = new ShapeText(SHAPE_DRAW_2D, false, 90D, 305D, 0D, 0D, UtilitiesColor.black, "Connected to tote", _tote1_text1_Font, ALIGNMENT_LEFT);
        amt_produced_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 260D, 0D, 0D, UtilitiesColor.black, "Amount produced", _amt_produced_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506185L;

            @Override
            public void updateDynamicProperties() {
                _amt_produced_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        amt_packed_text1 = new ShapeText(SHAPE_DRAW_2D, false, 190D, 150D, 0D, 0D, UtilitiesColor.black, "Total amount packed", _amt_packed_text1_Font, ALIGNMENT_RIGHT);
        pck_name_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 100D, 0D, 0D, UtilitiesColor.black, "NAME", _pck_name_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506201L;

            @Override
            public void updateDynamicProperties() {
                _pck_name_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        amt_to_produce_var1 = new ShapeText(SHAPE_DRAW_2D, false, 210D, 240D, 0D, 0D, UtilitiesColor.black, "Amount to produce", _amt_to_produce_var1_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8491356954221506189L;

            @Override
            public void updateDynamicProperties() {
                _amt_to_produce_var1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
    }

    /**
     * An empty hook that doCreate calls after plain variables are set up.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
    }

    /**
     * An empty hook that doCreate calls last.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
    }

    private void instantiatePersistentElements_xjal() {
        // The level must exist before the shapes are created and before the levels array is built
        // from it.
        level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);

        // The base class's levels come first, then this class's level.
        this._getLevels_xjal = UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});

        _createPersistentElementsBP0_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape() {
        return presentation;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape() {
        return icon;
    }

    /**
     * This constructor builds the level and shapes at once, so they exist before doCreate adds
     * them to the level.
     */
    public PacklineIndep(Engine engine, Agent owner, AgentList<? extends PacklineIndep> ownerPopulation) {
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal() {
        // Reruns this class's reference setup after the base class has handled the owner change.
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal() {
        // Runs the base class's structure setup first, then recreates this class's level and
        // shapes, replacing any that were built earlier.
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal() {
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal() {
    }

    /**
     * Creates no level or shapes; they appear only if instantiateBaseStructure_xjal runs later.
     */
    public PacklineIndep() {
    }

    public PacklineIndep(String name, String code, Plant plant, Main root) {
        // Calls the base constructor with the given name, code, plant and root and does nothing
        // more here.
        super(name, code, plant, root);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate() {
        // The order matters. The shapes are added to level before level.initialize, and level is
        // initialized before presentation.initialize_xjal receives it.
        super.doCreate();

        setupPlainVariables_PacklineIndep_xjal();

        _createPersistentElementsAP0_xjal();

        _initialize_level_xjal();

        level.initialize();
        presentation.initialize_xjal(false, false, level);
        // The icon's element descriptors are read from the element property keyed by this class's
        // name.
        icon.initialize_xjal((ModelElementDescriptor[]) getElementProperty("cyvenia.PacklineIndep.icon", "modelElementDescriptors"), false, true);
        icon.setIconOffsets(0, 0);

        setupInitialConditions_xjal(PacklineIndep.class);

        _createPersistentElementsBS0_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart() {
        super.doStart();
        // Starting after super.doStart schedules the first tote check 1 second into this agent's
        // run.
        check_for_totes_ev.start();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        // Applies the base class's plain-variable setup first, then this class's part.
        super.setupPlainVariables_xjal();

        setupPlainVariables_PacklineIndep_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_PacklineIndep_xjal() {
    }

    public Plant get_Plant() {
        Agent owner = getOwner();
        // Returns null when the owner is missing or is not a Plant.
        return (owner instanceof Plant) ? (Plant) owner : null;
    }

    public Main get_Main() {
        // Walks up through the owning Plant; the result is null if either the Plant or its Main is
        // missing.
        Plant ownerAccessor = get_Plant();
        if (ownerAccessor != null) {
            Main owner = ownerAccessor.get_Main();
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    @Override
    public AgentList<? extends PacklineIndep> getPopulation() {
        // Narrows the base population's type with an unchecked cast.
        return (AgentList<? extends PacklineIndep>) super.getPopulation();
    }

    @Override
    public List<? extends PacklineIndep> agentsInRange(double distance) {
        // Narrows the base method's result with an unchecked cast.
        return (List<? extends PacklineIndep>) super.agentsInRange(distance);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onDestroy() {
        // Releases this class's event before the base class tears down the rest of the agent.
        check_for_totes_ev.onDestroy();
        super.onDestroy();
    }

}
