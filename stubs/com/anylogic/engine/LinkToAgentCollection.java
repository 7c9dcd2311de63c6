// Stand-in for the simulation engine's agent-link collection type: the project only declares and passes it.
package com.anylogic.engine;

public interface LinkToAgentCollection<A extends Agent, B extends Agent> {
}
