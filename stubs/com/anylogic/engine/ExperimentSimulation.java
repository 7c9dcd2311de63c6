// Stand-in for the simulation engine's simulation experiment: one run of the root on the experiment's engine.
package com.anylogic.engine;

public abstract class ExperimentSimulation<ROOT extends Agent> extends Experiment<ROOT> {
	public ExperimentSimulation() {}

	/** setupEngine, initDefaultRandomNumberGenerator, reset, createRoot, setupRootParameters(root, true), start, run to the stop. */
	@Override
	public void run() {
		resetEngineIfUsed();
		Engine e = getEngine();
		setupEngine(e);
		initDefaultRandomNumberGenerator(e);
		reset();
		runRoot(createAndSetupRoot(true));
	}
}
