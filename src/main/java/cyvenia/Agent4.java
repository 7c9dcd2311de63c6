/*
 * Defines an agent type with no behaviour of its own. It holds one empty drawing level, a
 * presentation group and icon built around that level, and a link collection drawn as plain lines.
 * Construction with an engine creates the level at once. doCreate then fills and initializes the
 * level and builds the shapes, and doStart defers to the base agent. The descriptor map, scale and
 * link animation settings are static, so every instance shares them.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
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

public class Agent4 extends Agent
{
	/**
	 * Built once when the class loads and shared by all instances; getElementDesciptors hands back
	 * this same map each time.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Agent4.class); 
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
	 * Every instance returns the same static Scale built with 10.0, so no agent of this type can
	 * have its own scale through this method.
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
	 * With a null map it only counts. Otherwise it also stores the single origin area, a 1200 by
	 * 800 rectangle at 0,0, under the key _origin_VA. The result adds this class's one area to the
	 * base count, so a base count of 0 gives 1.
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
	 * Passes an empty array, so the level ends up with no shapes. It needs level to exist already,
	 * and doCreate calls it just before level.initialize().
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		level.addAll(new LevelElement[]{
		});
	}
	/**
	 * Stays null until instantiatePersistentElements_xjal runs; after that it holds exactly the
	 * one level.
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
	// Constructor
	public Agent4(Engine engine, Agent owner, AgentList<? extends Agent4> ownerPopulation)
	{
		// The base constructor runs first, then the level is created right away, so getLevels
		// works before doCreate.
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		// The base class handles the new owner first; setupReferences_xjal is empty here, so only
		// that base step has any effect.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	// Startup methods
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		// Covers agents made with the no-argument constructor, which builds nothing. Base
		// structure comes first, then this class's level.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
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
	 * Creates the level drawn in both 2D and 3D and makes it the only entry of the array that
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
	public Agent4()
	{
	}
	// doCreate method
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		// Base creation and plain variables come first, then the level is filled and initialized
		// before the presentation group that contains it is built.
		super.doCreate();
		setupPlainVariables_Agent4_xjal();
		_createPersistentElementsAP0_xjal();
		// Initialization of persistent elements
		// Initialization of level 'level' [Level]
		_initialize_level_xjal();
		// Must run before the presentation group below wraps the level, so the group receives an
		// initialized level.
		level.initialize();
		// Create group presentation
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0,
			new Object[]{
				level
			});
		// Create icon
		icon = new ShapeModelElementsGroup(this, 
			(ModelElementDescriptor[]) getElementProperty("cyvenia.Agent4.icon", "modelElementDescriptors"),
			new Object[] {
			});
		icon.setIconOffsets(0, 0);
		// Runs only after the presentation and the icon exist. The icon's descriptors come from
		// the element property keyed cyvenia.Agent4.icon.
		setupInitialConditions_xjal(Agent4.class);
		_createPersistentElementsBS0_xjal();
	}
	// doStart method
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
	}
	// Plain old variables
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		// Public entry that delegates to the class-specific method, which doCreate also calls
		// directly; both do nothing here.
		setupPlainVariables_Agent4_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Agent4_xjal()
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
	 * Each agent has its own collection, but all of them share the static settings above: solid
	 * black lines of width 1.0 with no arrows.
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
		// This agent's links are drawn only in the pass beneath the agents; in the other pass only
		// the base class draws.
		if (_underAgents_xjal) {
			_animator_xjal.drawLink(this, connections, true, true);
		}
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9067987469983420402L;
	@Override
	public AgentList<? extends Agent4> getPopulation()
	{
		// Narrows only the declared type; the list itself comes unchanged from the base class.
		return super.getPopulation();
	}
	@Override
	public List<? extends Agent4> agentsInRange(double distance)
	{
		// The generic cast is unchecked, so the list's elements are not tested against Agent4 at
		// run time.
		return (List<? extends Agent4>)super.agentsInRange(distance);
	}
}
