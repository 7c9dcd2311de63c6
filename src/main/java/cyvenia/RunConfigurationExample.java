/*
 * Example of the engine runner's part for RunConfiguration: one run of Main with its default
 * parameters on the tables stored in the model database; prints the date the run stopped at.
 */
package cyvenia;

import com.anylogic.engine.Engine;

public class RunConfigurationExample {

	public static void main(String[] args) {
		Main root = run();
		System.out.println("Run stopped at " + root.date());
	}

	/** Creates the engine, sets it and the root up through RunConfiguration, and runs to the stop; returns the root. */
	static Main run() {
		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		Main root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, true, null);
		engine.start(root);
		engine.runFast();
		configuration.getOutputValues(root, null);
		return root;
	}
}
