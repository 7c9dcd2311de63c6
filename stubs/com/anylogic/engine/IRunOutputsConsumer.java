// Stand-in for the simulation engine's run-output consumer type: the project only passes it.
package com.anylogic.engine;

public interface IRunOutputsConsumer {
}
