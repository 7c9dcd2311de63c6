// Stand-in for the simulation engine's Agent base class: only what this project's code calls.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.sql.RelationalPath;
import com.querydsl.sql.SQLQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Agent implements AgentConstants {
	private Engine engine;
	private Agent owner;
	private AgentList population;
	private int index = -1;
	private boolean noArgConstructed;
	private boolean parametersSet;

	/** For agents built without an engine; {@link #attach_xjal} gives them one later. */
	public Agent() {
		noArgConstructed = true;
	}

	/** Stores engine, owner and population before the subclass body runs (engine falls back to the owner's). */
	public Agent(Engine engine, Agent owner, AgentList population) {
		this.engine = engine != null ? engine : owner != null ? owner.getEngine() : null;
		this.owner = owner;
		this.population = population;
	}

	/** Gives an agent built without an engine its owner, population and the owner's engine, then builds its structure. */
	public void attach_xjal(Engine engine, Agent owner, AgentList population) {
		boolean first = this.engine == null;
		this.engine = engine != null ? engine : owner != null ? owner.getEngine() : null;
		this.owner = owner;
		if (population != null) this.population = population;
		if (first) instantiateBaseStructure_xjal();
	}

	// ---- structure ----
	public Engine getEngine() { return engine; }
	public Agent getOwner() { return owner; }
	public AgentList getPopulation() { return population; }
	/** Position in its population, or -1 when it has none. */
	public int getIndex() { return index; }
	void setIndex_xjal(int i) { index = i; }
	void setPopulation_xjal(AgentList p) { population = p; }
	/**
	 * In this stub it always returns a new empty list, while AnyLogic returns the agents within
	 * the given distance.
	 */
	public List<? extends Agent> agentsInRange(double distance) { return new ArrayList<>(); }

	// ---- life cycle ----
	/** Creates the agent (parameters to defaults only for engine-less construction without markParametersAreSet). */
	public void create() {
		if (noArgConstructed && !parametersSet) setParametersToDefaultValues();
		doCreate();
	}

	/** doStart() then onStartup(). */
	public void start() {
		doStart();
		onStartup();
	}

	public void createAsEmbedded() {
		doCreate();
	}

	public void startAsEmbedded() {
		doStart();
		onStartup();
	}

	public void doCreate() {}
	public void doStart() {}
	public void onStartup() {}
	public void doFinish() {}
	public void onDestroy() {}
	public void instantiateBaseStructure_xjal() {}
	public void onOwnerChanged_xjal() {}
	public void setupPlainVariables_xjal() {}
	public void setupInitialConditions_xjal(Class<?> cls) {}
	public void removeFromFlowchart() {}
	public void setDestroyed() {}

	// ---- parameters ----
	public void markParametersAreSet() { parametersSet = true; }
	public void setParametersToDefaultValues() {}
	/**
	 * This stub ignores its arguments, sets nothing and returns false, while AnyLogic assigns the
	 * named parameter.
	 */
	public boolean setParameter(String name, Object value, boolean callOnChange) { return false; }
	/**
	 * This stub gives null for every name, while AnyLogic returns the named parameter's value.
	 */
	public <T> T getParameter(String name) { return null; }
	/**
	 * This stub always gives an empty array, while AnyLogic lists the agent's parameter names.
	 */
	public String[] getParameterNames() { return new String[0]; }
	public void onChange() {}

	// ---- time ----
	public double time() { return engine.time(); }
	public Date date() { return engine.date(); }
	public double toModelTime(double value, TimeUnits units) { return engine.toModelTime(value, units); }

	// ---- text ----
	public void traceln(Object o) { System.out.println(o); }
	public String format(Date d) { return d == null ? "null" : new SimpleDateFormat("MMM d, yyyy h:mm:ss a").format(d); }

	// ---- database ----
	/** A querydsl query "select ... from path" over the engine's model database. */
	public SQLQuery<?> selectFrom(RelationalPath<?> path) {
		return engine.getModelDatabase().query().from(path);
	}

	// ---- events (called on the owner of an EventTimeout) ----
	public String getNameOf(EventTimeout e) { return null; }
	public EventTimeout.Mode getModeOf(EventTimeout e) { return EventTimeout.Mode.ONCE; }
	public double getFirstOccurrenceTime(EventTimeout e) { return 0; }
	public double evaluateTimeoutOf(EventTimeout e) { return 0; }
	public void executeActionOf(EventTimeout e) {}
	public boolean isLoggingToDB(EventOriginator e) { return false; }

	// ---- names, presentation, space (inert) ----
	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> cls) { return new HashMap<>(); }
	public Map<String, IElementDescriptor> getElementDesciptors() { return Collections.emptyMap(); }
	public Object getElementProperty(String element, String property) { return null; }
	public String getNameOf(Agent a) { return null; }
	public String getNameOf(AgentList<?> list) { return null; }
	public AgentAnimationSettings getAnimationSettingsOf(Agent a) { return null; }
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> list) { return null; }
	public List<Object> getEmbeddedObjects() { return null; }
	public int getViewAreas(Map<String, ViewArea> viewAreas) { return 0; }
	public boolean isPublicPresentationDefined() { return false; }
	public boolean isEmbeddedAgentPresentationVisible(Agent a) { return false; }
	public Level[] getLevels() { return null; }
	public ShapeTopLevelPresentationGroup getPresentationShape() { return null; }
	public ShapeModelElementsGroup getModelElementsShape() { return null; }
	public Scale getScale() { return null; }
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return null; }
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {}
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) { return false; }
	public void executeShapeControlAction(int shape, int index) {}
	public void executeShapeControlAction(int shape, int index, String value) {}
	public String getShapeControlDefaultValueString(int shape, int index) { return null; }
	public void setEnvironment(Agent environment) {}
	public void setXYZ(double x, double y, double z) {}
	public void setupSpace(double w, double h, double z) {}
	public void disableSteps() {}
	public void setNetworkUserDefined() {}
	public void setLayoutType(int type) {}

	@Override
	public String toString() {
		String n = owner != null && population != null ? owner.getNameOf(population) : null;
		return (n != null ? n : getClass().getSimpleName()) + (index >= 0 ? "[" + index + "]" : "");
	}
}
