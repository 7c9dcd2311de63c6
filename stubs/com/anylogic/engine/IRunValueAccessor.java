// Stand-in for the simulation engine's run-input accessor type: the project only passes it.
package com.anylogic.engine;

public interface IRunValueAccessor {
}
