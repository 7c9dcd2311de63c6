/*
 * Defines an agent type that carries references to the main agent and a plant but has no behaviour
 * of its own. Each instance holds one empty level, a presentation group and icon built around it,
 * and a link collection drawn as plain lines. The engine-taking constructor creates the level.
 * doCreate fills and initializes it and then builds the shapes, and doStart only calls the base
 * agent. The scale, the descriptor map and the link settings are static and shared.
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
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.util.List;
import java.util.Map;

public class Agent5 extends Agent
{
	/**
	 * Computed once at class load; every call to getElementDesciptors returns this one map.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Agent5.class); 
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	// Scale
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	/**
	 * Returns the static Scale of 10.0 that all instances of this type share.
	 */
	@Override
	public Scale getScale()
	{
		return scale;
	}
	// View Areas
	public ViewArea _origin_VA = new ViewArea(this
		, "[Origin]"
		, 0.0, 0.0
		, 1200.0, 800.0);
	/**
	 * A null argument makes the method only count. A non-null map also receives the origin area,
	 * 1200 by 800 at 0,0, under the key _origin_VA. One is added to the base count, so a base
	 * returning 2 gives 3.
	 */
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String,ViewArea> _output)
	{
		if(_output != null)
		{
			_output.put("_origin_VA", _origin_VA);
		}
		return 1 + super.getViewAreas(_output);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		return false;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a)
	{
		return super.isEmbeddedAgentPresentationVisible(_a);
	}
	// Levels
	// Level 'level' [Level]
	protected Level level;
	/**
	 * Adds nothing, because the array is empty. It depends on level having been created by
	 * instantiatePersistentElements_xjal beforehand.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		level.addAll(new LevelElement[]{
		});
	}
	/**
	 * Null before the level is created, then a one-element array holding it.
	 */
	private Level[] _getLevels_xjal;
	@Override
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;
	// Animation
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}
	// Main agent
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	// Plant
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Plant plant;
	// Constructor
	public Agent5(Engine engine, Agent owner, AgentList<? extends Agent5> ownerPopulation)
	{
		// The base class is set up first, then the level is created and references are set up, so
		// the level exists before doCreate.
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		// Reference setup reruns after an owner change, but it is empty, so main and plant are
		// left as they were.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	// Startup methods
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		// Path for agents built with the no-argument constructor, which creates no level itself;
		// base structure first, then this class's part.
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
	 * Empty, so nothing in this class assigns main or plant. Both are transient, so default Java
	 * serialization skips them, and their annotation marks them to be serialized as references.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
	}
	// Persistent elements
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
	}
	/**
	 * Creates the one level, drawn in 2D and 3D, and stores it as the sole entry of the array
	 * getLevels returns.
	 */
	private void instantiatePersistentElements_xjal()
	{
		// Creation of level 'level' [Level]
		level = new Level(this
			, "level"
			, SHAPE_DRAW_2D3D
			, 0.0, true
			, true
				);
		_getLevels_xjal = new Level[]{
			level
		};
		_createPersistentElementsBP0_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}
	// Constructor
	public Agent5()
	{
	}
	// doCreate method
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		// The order below matters: the level is filled and initialized before the presentation
		// group wraps it. The icon reads its descriptor array from the element property
		// cyvenia.Agent5.icon and is given zero offsets. Initial conditions are applied last, once
		// every shape exists.
		super.doCreate();
		setupPlainVariables_Agent5_xjal();
		_createPersistentElementsAP0_xjal();
		// Initialization of persistent elements
		// Initialization of level 'level' [Level]
		_initialize_level_xjal();
		level.initialize();
		// Create group presentation
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0,
			new Object[]{
				level
			});
		// Create icon
		icon = new ShapeModelElementsGroup(this, 
			(ModelElementDescriptor[]) getElementProperty("cyvenia.Agent5.icon", "modelElementDescriptors"),
			new Object[] {
			});
		icon.setIconOffsets(0, 0);
		setupInitialConditions_xjal(Agent5.class);
		_createPersistentElementsBS0_xjal();
	}
	// doStart method
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		// Adds nothing at start beyond what the base agent does.
		super.doStart();
	}
	// Plain old variables
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		// Delegates to the private per-class setup, which doCreate also calls; that method is
		// empty.
		setupPlainVariables_Agent5_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Agent5_xjal()
	{
	}
	// Link to agent connections [Links to agent]
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(  
		false
		, UtilitiesColor.black
		, 1.0
		, LINE_STYLE_SOLID
		, ARROW_NONE
		, 0.0
		);
	/**
	 * Each agent owns its own link collection, while the animation settings above, solid black
	 * width-1.0 lines without arrows, are one static object shared by all.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	@Override
	@AnyLogicInternalCodegenAPI
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal()
	{
		return connections;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal)
	{
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		// Links are drawn only when the animator asks for the layer beneath agents.
		if (_underAgents_xjal) {
			_animator_xjal.drawLink(this, connections, true, true);
		}
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8455503933768291429L;
	@Override
	public AgentList<? extends Agent5> getPopulation()
	{
		// Narrows only the return type; the base class supplies the population.
		return super.getPopulation();
	}
	@Override
	public List<? extends Agent5> agentsInRange(double distance)
	{
		// An unchecked generic cast: the list elements are not checked against Agent5 when it
		// runs.
		return (List<? extends Agent5>)super.agentsInRange(distance);
	}
}
