// Stand-in for the simulation engine's standard agent-link collection: links nothing.
package com.anylogic.engine;

public class LinkToAgentStandardImpl<A extends Agent, B extends Agent> implements LinkToAgentCollection<A, B> {
	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {}
}
