/*
 * Defines an AnyLogic agent for a conveyor, with two parameters (name and allowed_entries), a busy
 * flag, links to a packline and bins, and a small panel of shapes. Building happens in two phases:
 * the engine-taking constructor creates the level and shapes and resolves the Plant and Main
 * owners, then doCreate resets busy, fills and initialises the level, and wraps it in the
 * presentation group and icon. Parameters can be changed through the typed setters, which fire
 * change hooks and onChange, or by name through setParameter, which can bypass the hooks.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Conveyor extends Agent {
	public String name;
	/**
	 * Defaults to null, not an empty list, so code reading it must handle null.
	 */
	public LinkedList < Bin > allowed_entries;
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;
	public Packline connected_packline;
	/**
	 * Reset to false by setupConveyorPlainVariables each time doCreate runs.
	 */
	public boolean busy;
	/**
	 * Starts as a new empty list for each instance.
	 */
	public LinkedList < Bin > connected_bins = new LinkedList < Bin >();
	@AnyLogicInternalCodegenAPI
	private static Map < String, IElementDescriptor > elementDesciptors = createElementDescriptors( Conveyor.class );
	@AnyLogicCustomProposalPriority( type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT )
	public static final Scale scale = new Scale( 10 );
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	@AnyLogicInternalCodegenAPI
	protected static final Font _params_text_Font = new Font( "SansSerif", Font.PLAIN, 11 );
	@AnyLogicInternalCodegenAPI
	protected static final int _param_rect = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _params_text = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _param_line = 3;
	/**
	 * First free shape id after the three panel shapes, which use ids 1 to 3.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 4;
	protected ShapeRectangle param_rect;
	protected ShapeText params_text;
	protected ShapeLine param_line;
	protected Level level;
	private Level[] levels;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@AnyLogicCustomSerialization( AnyLogicCustomSerializationMode.REFERENCE )
	public transient Main main;
	@AnyLogicCustomSerialization( AnyLogicCustomSerializationMode.REFERENCE )
	public transient Plant plant;
	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal() {
		Conveyor self = this;
		return "conveyor 1";
	}
	public void set_name( String value ) {
		// This compares references, not contents, so a distinct String equal to the current name
		// still counts as a change and fires both hooks.
		if ( value == this.name ) {
			return;
		}
		String oldValue = this.name;
		this.name = value;
		// The hook runs after the field is updated and gets the previous value; onChange follows
		// it.
		onChange_name_xjal( oldValue );
		onChange();
	}
	protected void onChange_name() {
		// No earlier value is kept, so the current name is passed in the old-value slot.
		onChange_name_xjal( name );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_name_xjal( String oldValue ) {
	}
	@AnyLogicInternalCodegenAPI
	public LinkedList < Bin > _allowed_entries_DefaultValue_xjal() {
		Conveyor self = this;
		return null;
	}
	public void set_allowed_entries( LinkedList < Bin > value ) {
		// Reference comparison again: a different list holding the same bins still triggers the
		// hooks.
		if ( value == this.allowed_entries ) {
			return;
		}
		LinkedList < Bin > oldValue = this.allowed_entries;
		this.allowed_entries = value;
		onChange_allowed_entries_xjal( oldValue );
		onChange();
	}
	protected void onChange_allowed_entries() {
		onChange_allowed_entries_xjal( allowed_entries );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_allowed_entries_xjal( LinkedList < Bin > oldValue ) {
	}
	public void setParametersToDefaultValues() {
		// The superclass defaults are applied first, then name becomes "conveyor 1" and
		// allowed_entries null.
		super.setParametersToDefaultValues();
		name = _name_DefaultValue_xjal();
		allowed_entries = _allowed_entries_DefaultValue_xjal();
	}
	public boolean setParameter( String parameterName, Object value, boolean callOnChange ) {
		// Unknown names go to the superclass. With callOnChange set, the setters run the hooks and
		// onChange; otherwise the field is assigned silently. A value of the wrong type fails the
		// cast with ClassCastException, though for allowed_entries only the LinkedList type is
		// checked at runtime, not its element type.
		switch ( parameterName ) {
			case "name":
				if ( callOnChange ) {
					set_name( ( String )value );
				}
				else {
					name = ( String )value;
				}
				return true;
			case "allowed_entries":
				if ( callOnChange ) {
					set_allowed_entries( ( LinkedList < Bin > )value );
				}
				else {
					allowed_entries = ( LinkedList < Bin > )value;
				}
				return true;
		}
		return super.setParameter( parameterName, value, callOnChange );
	}
	@SuppressWarnings( "unchecked" )
	public <T>T getParameter( String parameterName ) {
		// The cast to T is unchecked, so a type mismatch only shows up where the caller uses the
		// result.
		switch ( parameterName ) {
			case "name":
				return ( T )name;
			case "allowed_entries":
				return ( T )allowed_entries;
		}
		return super.getParameter( parameterName );
	}
	public String[] getParameterNames() {
		String[] result = parameterNames;
		// The first call builds the superclass names followed by "name" and "allowed_entries";
		// later calls return that same cached array.
		if ( result == null ) {
			List < String > list = new ArrayList < String >( Arrays.asList( super.getParameterNames() ) );
			list.add( "name" );
			list.add( "allowed_entries" );
			result = parameterNames = list.toArray( new String[list.size()] );
		}
		return result;
	}
	@AnyLogicInternalCodegenAPI
	public Map < String,IElementDescriptor > getElementDesciptors() {
		return elementDesciptors;
	}
	public Scale getScale() {
		return scale;
	}
	public ViewArea _origin_VA = new ViewArea( this, "[Origin]", 0, 0, 1200, 800 );
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas( Map < String,ViewArea >output ) {
		// A null map means only the count is wanted: this class adds 1 to the superclass count.
		if ( output != null ) {
			output.put( "_origin_VA", _origin_VA );
		}
		return 1 + super.getViewAreas( output );
	}
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible( Agent agent ) {
		return super.isEmbeddedAgentPresentationVisible( agent );
	}
	@AnyLogicInternalCodegenAPI
	private void initializeLevel() {
		// The shapes must already exist, which instantiatePersistentElements ensures before
		// doCreate calls this.
		level.addAll( new LevelElement[]{
			param_rect,
			params_text,
			param_line
		} );
	}
	public Level[] getLevels() {
		return levels;
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsBP0() {
		param_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, false, -350D + 0D, 50D + 0D, 0D, 0D, UtilitiesColor.black, UtilitiesColor.white, 200.26905829596413 + 0, 300 + 0, 10 + 0, 1 + 0, LINE_STYLE_SOLID );
		params_text = new ShapeText( SHAPE_DRAW_2D, false, -300D + 0D, 60D + 0D, 0D, 0D, UtilitiesColor.black, "CONVEYOR DATA", _params_text_Font, ALIGNMENT_LEFT );
		param_line = new ShapeLine( SHAPE_DRAW_2D3D, false, -340D + 0D, 80D + 0D, 0D, UtilitiesColor.black, 181 + 0, 0D, 0D, 1 + 0, 10 + 0, LINE_STYLE_SOLID );
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsAP0() {
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsBS0() {
	}
	private void instantiatePersistentElements() {
		// initializeLevel adds the shapes to this level in doCreate.
		level = new Level( this, "level", SHAPE_DRAW_2D3D, 0, true, true );
		levels = new Level[]{
			level
		};
		// Shapes are created after the level exists and are attached to it later in doCreate.
		createPersistentElementsBP0();
	}
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	/**
	 * Builds the shapes and owner references right away, so doCreate can run on this instance.
	 */
	public Conveyor( Engine engine, Agent owner, AgentList < ? extends Conveyor >ownerPopulation ) {
		super( engine, owner, ownerPopulation );
		this.instantiateBaseStructureThis();
		;
	}
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// A new owner may or may not be a Plant, so main and plant are resolved again.
		this.setupReferences();
		;
	}
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		this.instantiateBaseStructureThis();
		;
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis() {
		// Shapes first, then references; neither step depends on the other.
		this.instantiatePersistentElements();
		this.setupReferences();
		;
	}
	@AnyLogicInternalCodegenAPI
	private void setupReferences() {
		// main is reached through the owning Plant; both stay null when the owner is not a Plant.
		main = get_Main();
		plant = get_Plant();
		;
	}
	/**
	 * Creates no level, shapes or references. doCreate needs level, so
	 * instantiateBaseStructure_xjal has to run before it.
	 */
	public Conveyor() {
		;
	}
	@SuppressWarnings( "unchecked" )
	public Conveyor( String name, LinkedList < Bin > allowed_entries ) {
		// Marks the parameters as already supplied before the two fields are assigned.
		markParametersAreSet();
		this.name = name;
		this.allowed_entries = allowed_entries;
	}
	@AnyLogicInternalCodegenAPI
	@SuppressWarnings( "unchecked" )
	public void doCreate() {
		super.doCreate();
		// busy is reset before any presentation is built.
		this.setupConveyorPlainVariables();
		this.createPersistentElementsAP0();
		;
		// The shapes are added to the level before level.initialize runs on them.
		initializeLevel();
		level.initialize();
		// The top-level presentation holds just this one level.
		presentation = new ShapeTopLevelPresentationGroup( this, true, 0D, 0D, 0D, 0D, new Object[]{
			level
		} );
		// Icon descriptors are looked up by the key string "cyvenia.Conveyor.icon".
		icon = new ShapeModelElementsGroup( this, ( ModelElementDescriptor[] )getElementProperty( "cyvenia.Conveyor.icon", "modelElementDescriptors" ), new Object[0] );
		icon.setIconOffsets( 0D, 0D );
		// Initial conditions are applied after the presentation and icon exist.
		this.setupInitialConditions_xjal( Conveyor.class );
		createPersistentElementsBS0();
	}
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupConveyorPlainVariables();
	}
	@AnyLogicInternalCodegenAPI
	private void setupConveyorPlainVariables() {
		busy = false;
		;
	}
	public Plant get_Plant() {
		Agent owner = getOwner();
		// Returns null when there is no owner, because instanceof is false for null, and also when
		// the owner is of another type.
		return owner instanceof Plant ? ( Plant )owner : null;
	}
	public Main get_Main() {
		Plant ownerAccessor = get_Plant();
		// Each step of the Plant-to-Main chain can give null, and any null ends the lookup with
		// null.
		if ( ownerAccessor == null ) {
			return null;
		}
		Main owner = ownerAccessor.get_Main();
		if ( owner == null ) {
			return null;
		}
		return owner;
	}
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl( false, UtilitiesColor.black, 1D, LINE_STYLE_SOLID, ARROW_NONE, 0D );
	/** Links to other agents */
	public LinkToAgentCollection < Agent,Agent >connections = new LinkToAgentStandardImpl( this, _connections_commonAnimationSettings_xjal );
	@AnyLogicInternalCodegenAPI
	public LinkToAgentCollection < ? extends Agent,? extends Agent >getLinkToAgentStandard_xjal() {
		return connections;
	}
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents( boolean underAgents, LinkToAgentAnimator animator ) {
		super.drawLinksToAgents( underAgents, animator );
		// Links are drawn only in the pass beneath agents, so they appear under agent shapes.
		if ( underAgents ) {
			animator.drawLink( this, connections, true, true );
		}
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 188956991806281L;
	public AgentList < ? extends Conveyor >getPopulation() {
		// Narrows the superclass population to Conveyor agents with an unchecked cast.
		return ( AgentList < ? extends Conveyor > )super.getPopulation();
	}
	public List < ? extends Conveyor >agentsInRange( double distance ) {
		// Unchecked cast; the list comes from the superclass range query.
		return ( List < ? extends Conveyor > )super.agentsInRange( distance );
	}
}
