// Stand-in for the simulation engine's standard agent-link collection: holds its owner and settings, links nothing.
package com.anylogic.engine;

public class LinkToAgentStandardImpl<A extends Agent, B extends Agent> implements LinkToAgentCollection<A, B> {
	private final Agent owner;
	private final LinkToAgentAnimationSettings settings;

	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {
		this.owner = owner;
		this.settings = settings;
	}

	public Agent getOwner() { return owner; }

	public LinkToAgentAnimationSettings getAnimationSettings() { return settings; }
}
