// Stand-in for the process library's agent port: carries agents from one block's output to the next block's input.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;

import java.util.function.Consumer;

public class AgentPort<T extends Agent> {
	private final Consumer<T> receiver;
	private AgentPort<?> target;

	/** An input port hands arriving agents to {@code receiver}; an output port has none. */
	public AgentPort(Consumer<T> receiver) {
		this.receiver = receiver;
	}

	/** Links this port with another; either end may call it. */
	public void connect(AgentPort<?> other) {
		if (receiver == null) target = other;
		else other.target = this;
	}

	public boolean isConnected() { return target != null; }

	/** Sends the agent on through the link; false when nothing is linked. */
	@SuppressWarnings("unchecked")
	public boolean send(T agent) {
		if (target == null || target.receiver == null) return false;
		((Consumer<Agent>) target.receiver).accept(agent);
		return true;
	}
}
