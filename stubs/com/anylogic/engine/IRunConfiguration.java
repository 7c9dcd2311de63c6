// Stand-in for the simulation engine's run-configuration interface: what a runner would call.
package com.anylogic.engine;

public interface IRunConfiguration<ROOT extends Agent> {
	ROOT createRootAgent(Engine engine);

	void setupRootParameters(ROOT root, boolean callOnChangeActions, IRunValueAccessor parameterSource);

	void getOutputValues(ROOT root, IRunOutputsConsumer outputsConsumer);
}
