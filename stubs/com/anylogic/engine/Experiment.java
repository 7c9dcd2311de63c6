// Stand-in for the simulation engine's experiment base: owns one Engine, the host binding, form hooks and run-support steps.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ViewArea;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class Experiment<ROOT extends Agent> implements AgentConstants {
	private final Engine engine = new Engine();
	private String[] commandLineArguments = new String[0];
	private IExperimentHost host;
	private String name = getClass().getSimpleName();
	private ROOT root;
	private int runCount;

	protected Experiment() {}

	// ---- set-up ----
	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> cls) { return new HashMap<>(); }
	public static void prepareBeforeExperimentStart_xjal(Class<?> cls) {}
	public void setCommandLineArguments_xjal(String[] args) { commandLineArguments = args; }
	public String[] getCommandLineArguments() { return commandLineArguments; }
	/** The engine this experiment owns from construction. */
	public Engine getEngine() { return engine; }
	/** The host bound by new ExperimentHost(this). */
	public IExperimentHost getExperimentHost() { return host; }
	/** Called by the host's constructor to bind itself. */
	public void setExperimentHost_xjal(IExperimentHost host) { this.host = host; }
	public void setName(String name) { this.name = name; }
	public String getName() { return name; }
	/** The root of the last run (null before any run). */
	public ROOT getRoot() { return root; }

	// ---- utilities ----
	public void traceln(Object o) { System.out.println(o); }
	/** Month counts from 0, as in Utilities.toDate. */
	public Date toDate(int year, int month, int day, int hour, int minute, int second) {
		return Utilities.toDate(year, month, day, hour, minute, second);
	}
	public String format(double v) { return formatNumber(v); }
	public String format(int v) { return String.valueOf(v); }
	public String format(boolean v) { return String.valueOf(v); }
	/** Whole numbers without decimals, others as Double.toString. */
	public static String formatNumber(double v) {
		return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.valueOf(v);
	}
	public Object getElementProperty(String element, String property) { return null; }

	// ---- form hooks (subclasses override) ----
	public void executeShapeControlAction(int shape, int index) {}
	public void executeShapeControlAction(int shape, int index, boolean value) {}
	public void executeShapeControlAction(int shape, int index, String value) {}
	public boolean getShapeControlDefaultValueBoolean(int shape, int index) { return false; }
	public String getShapeControlDefaultValueString(int shape, int index) { return null; }
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) { return false; }
	public int getViewAreas(Map<String, ViewArea> viewAreas) { return 0; }
	public void onDestroy_xjal() {}

	// ---- run hooks (subclasses override) ----
	public abstract ROOT createRoot(Engine engine);
	public void setupRootParameters(ROOT root, boolean callOnChangeActions) {}
	public void setupEngine(Engine engine) {}
	public void initDefaultRandomNumberGenerator(Engine engine) {}
	public void reset() {}

	/** Runs the experiment (called by the host's run command). */
	public abstract void run();

	// ---- run-support steps for subclasses ----
	/** Resets the engine for a new run if a run already happened on it (time 0, no events, new epoch). */
	protected void resetEngineIfUsed() { if (runCount > 0) engine.resetForNewRun(); }
	/** createRoot(engine) then setupRootParameters(root, callOnChangeActions); the result becomes getRoot(). */
	protected ROOT createAndSetupRoot(boolean callOnChangeActions) {
		ROOT r = createRoot(engine);
		setupRootParameters(r, callOnChangeActions);
		root = r;
		return r;
	}
	/** Starts the root on the engine (create, start) and runs events until the stop time. */
	protected void runRoot(ROOT r) {
		runCount++;
		engine.start(r);
		engine.runFast();
	}
}
