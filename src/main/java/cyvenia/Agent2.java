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
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.BulkConveyorBelt;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.MarkupSegment;
import com.anylogic.engine.markup.MarkupSegmentLine;
import com.anylogic.engine.markup.StorageTank;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.util.Map;

/**
 * Agent type whose level holds two shapes: a bulk conveyor belt and a storage tank. Both are
 * created with the level and added to it during doCreate.
 */
public class Agent2 extends Agent {

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Agent2.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final com.anylogic.engine.Scale scale = new com.anylogic.engine.Scale(10.0d);

	/**
	 * Used to identify number of STATECHART elements.
	 */
	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED, NO BACKWARD COMPATIBILITY GUARANTEED
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	public com.anylogic.engine.Scale getScale() {
		return scale;
	}

	//Presentation
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800);
	/**
	 * Adds one view area under "_origin_VA" and returns 1 plus the base count. A null map is
	 * allowed, in which case only the count is returned.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		if (_output != null) _output.put("_origin_VA", _origin_VA);
		return 1 + super.getViewAreas(_output);
	}
	/**
	 * Returns true, unlike the shapeless Agent1 and Agent3.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return true;
	}
/**
 * The true flag makes the constructor read the alpha channel from the high byte of the int, not
 * just the RGB bits.
 */
protected static final java.awt.Color _ext_animation1_Line_Color = new java.awt.Color(1077952576, true);

	/**
	 * Used to identify a SHAPE element.
	 */
	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED, NO BACKWARD COMPATIBILITY GUARANTEED
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _coater_animation1 = 0+1;
	/**
	 * Used to identify a SHAPE element.
	 */
	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED, NO BACKWARD COMPATIBILITY GUARANTEED
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _ext_animation1 = 1+1;
	/**
	 * Used to identify number of SHAPE elements.
	 */
	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED, NO BACKWARD COMPATIBILITY GUARANTEED
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 2+1;
protected BulkConveyorBelt coater_animation1;
protected StorageTank ext_animation1;
protected com.anylogic.engine.markup.Level level;
private Level[] _getLevels_xjal;


	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}
	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		level.addAll(new LevelElement[] {
			coater_animation1,
			ext_animation1
		});
	}

	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private static MarkupSegment[] _coater_animation1_segments_xjal() {
		return new MarkupSegment[] {
			new MarkupSegmentLine(130.0, 100.0, 0.0, 430.0, 100.0, 0.0)
		};
	}
	public Level[] getLevels(){ return _getLevels_xjal; }

	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
	
		coater_animation1 = new BulkConveyorBelt(this, SHAPE_DRAW_2D3D, true,10.0,UtilitiesColor.gray,true,5.0,_coater_animation1_segments_xjal());
		ext_animation1 = new StorageTank(this, SHAPE_DRAW_2D3D, true,80.0,100.0,0.0,100.0,100.0,_ext_animation1_Line_Color);
	}//end of _createPersistentElementsBP0_xjal()
	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	
	}//end of _createPersistentElementsAP0_xjal()
	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	
	
	}//end of _createPersistentElementsBS0_xjal()
	/**
	 * The level must be constructed before the shapes that belong to it. getLevels returns null
	 * until this method has run.
	 */
	private void instantiatePersistentElements_xjal() {
		level=new Level(this,"level",SHAPE_DRAW_2D3D,0,true,true);
		_getLevels_xjal  = new Level[]{level};
		_createPersistentElementsBP0_xjal();
	}//end of automatically generated function


	protected ShapeTopLevelPresentationGroup presentation;//the presentation group
	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }
	protected ShapeModelElementsGroup icon;//the icon shapes group
	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() { return icon; }

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Plant plant;


	/**
	 * The full constructor builds the level, the shapes and the references at once. The
	 * no-argument constructor leaves this to instantiateBaseStructure_xjal, which must run before
	 * doCreate.
	 */
	public Agent2(Engine engine, Agent owner, AgentList<? extends Agent2> ownerPopulation ) {
		super(engine, owner, ownerPopulation );
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Reference setup runs again after an owner change, so references taken from the owner follow
	 * the new one.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	/**
	 * The base structure is built first, then this type's level and shapes.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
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

	public Agent2(){}

	@Override
	@AnyLogicInternalCodegenAPI
	public  void doCreate() {
		super.doCreate();

		setupPlainVariables_Agent2_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();



		presentation = new ShapeTopLevelPresentationGroup(this,  // owner position. If null then (0,0,0)
				true, // Z axis
				0, 0, 0, 0 // x,y,z,rotation
				, new Object[]{level});

		icon = new ShapeModelElementsGroup(
				this, // owner position. If null then (0,0,0)
				(ModelElementDescriptor[])this.getElementProperty( "cyvenia.Agent2.icon", "modelElementDescriptors" ),
				new Object[0]
		);
		icon.setIconOffsets(0, 0);
		setupInitialConditions_xjal(Agent2.class);
		_createPersistentElementsBS0_xjal();
	}//end of doCreate

	@Override
	@AnyLogicInternalCodegenAPI
	public  void doStart() {
		super.doStart();

	}//end of doStart

	/*
	 * WARNING! THIS METHODS ARE FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Agent2_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Agent2_xjal() {

	}//end of automatically generated function






	/*
	 * WARNING! THIS VARIABLE IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false,UtilitiesColor.black,1.0,LINE_STYLE_SOLID,ARROW_NONE,0.0);
	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
public LinkToAgentCollection< ? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
return connections;
}
	/**
	 * Set in the field initializer, so it exists before either constructor body runs.
	 */
	public LinkToAgentCollection<Agent,Agent> connections = new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);

	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2497425738489357054L;


	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents( boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal) {
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		if( _underAgents_xjal   ) {
			_animator_xjal.drawLink(this, connections,true, true  );
		}
	}

	/**
	 * The unchecked cast holds because the constructor only accepts populations of Agent2 or its
	 * subtypes.
	 */
	@Override // cast to more specific type
	public AgentList< ? extends Agent2> getPopulation() {
		return (AgentList< ? extends Agent2>)super.getPopulation();
	}
	@Override // cast to more specific type
	public java.util.List<? extends Agent2> agentsInRange(double distance) {
		return (java.util.List<? extends Agent2>)super.agentsInRange(distance);
	}
}//end of type info for Agent2
