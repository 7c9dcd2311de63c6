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
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.util.Map;

/**
 * Agent type with one empty level, a single view area and a generic link collection. Its
 * presentation has no shapes, so what it shows comes only from the base class and its links.
 */
public class Agent1 extends Agent {

	/**
	 * Built once per class when the class loads and shared by all instances. The getter below
	 * returns this same map to every caller.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Agent1.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	 * Static and final, so every Agent1 shares one scale of 10. The drawn coordinates in this type
	 * are read against this scale.
	 */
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
	 * Adds this type's single view area under the key "_origin_VA" and returns 1 plus the count
	 * from the base class. A null map is allowed: nothing is stored, but the count is still
	 * returned.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		if (_output != null) _output.put("_origin_VA", _origin_VA);
		return 1 + super.getViewAreas(_output);
	}
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}

	/**
	 * Used to identify number of SHAPE elements.
	 */
	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED, NO BACKWARD COMPATIBILITY GUARANTEED
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;
protected com.anylogic.engine.markup.Level level;
private Level[] _getLevels_xjal;


	/**
	 * Delegates to the base class unchanged, so embedded agents are shown or hidden exactly as the
	 * base class decides.
	 */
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
		});
	}

	public Level[] getLevels(){ return _getLevels_xjal; }

	/*
	 * WARNING! THIS METHOD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
	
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
	 * The level must be created before any shape setup runs, because shapes are later added to it
	 * and the presentation group wraps it. getLevels returns null until this method has run.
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
	 * The full constructor builds the level and references at once. The no-argument constructor
	 * skips this; in that case instantiateBaseStructure_xjal must run before doCreate, or level is
	 * still null there.
	 */
	public Agent1(Engine engine, Agent owner, AgentList<? extends Agent1> ownerPopulation ) {
		super(engine, owner, ownerPopulation );
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Re-runs reference setup after the base class has switched owners, so any references taken
	 * from the owner follow the new one. The setup is currently empty.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	/**
	 * The base structure must be built first, then this type's own level and references are
	 * layered on top of it.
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

	public Agent1(){}

	@Override
	@AnyLogicInternalCodegenAPI
	public  void doCreate() {
		super.doCreate();

		setupPlainVariables_Agent1_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();



		presentation = new ShapeTopLevelPresentationGroup(this,  // owner position. If null then (0,0,0)
				true, // Z axis
				0, 0, 0, 0 // x,y,z,rotation
				, new Object[]{level});

		icon = new ShapeModelElementsGroup(
				this, // owner position. If null then (0,0,0)
				(ModelElementDescriptor[])this.getElementProperty( "cyvenia.Agent1.icon", "modelElementDescriptors" ),
				new Object[0]
		);
		icon.setIconOffsets(0, 0);
		setupInitialConditions_xjal(Agent1.class);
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
		// Public entry that only forwards to the private per-class setup. That keeps the same step
		// callable from doCreate without dispatching to a subclass.
		setupPlainVariables_Agent1_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Agent1_xjal() {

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
	 * getLinkToAgentStandard_xjal depends on that.
	 */
	public LinkToAgentCollection<Agent,Agent> connections = new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);

	/*
	 * WARNING! THIS FIELD IS FOR INTERNAL USE ONLY. NO EXTERNAL USE IS SUPPORTED.
	 */
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2497819229772509501L;


	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents( boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal) {
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		if( _underAgents_xjal   ) {
			_animator_xjal.drawLink(this, connections,true, true  );
		}
	}

	/**
	 * The unchecked cast holds because the constructor only accepts populations of Agent1 or its
	 * subtypes.
	 */
	@Override // cast to more specific type
	public AgentList< ? extends Agent1> getPopulation() {
		return (AgentList< ? extends Agent1>)super.getPopulation();
	}
	@Override // cast to more specific type
	public java.util.List<? extends Agent1> agentsInRange(double distance) {
		return (java.util.List<? extends Agent1>)super.agentsInRange(distance);
	}
}//end of type info for Agent1
