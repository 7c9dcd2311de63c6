// Stand-in for the simulation engine's agent population base: an owner and an indexed, iterable list of agents.
package com.anylogic.engine;

import com.anylogic.engine.database.TableInput;

import java.util.Iterator;

public abstract class AgentList<T extends Agent> implements Iterable<T> {
	private final Agent owner;

	protected AgentList(Agent owner) {
		this.owner = owner;
	}

	public Agent getOwner() { return owner; }

	public abstract T get(int index);

	public abstract int size();

	public abstract Iterator<T> iterator();

	/** Appends the agent and sets its index (an agent built without an engine gets the owner's). */
	public abstract void _add(T agent);

	/** Removes the agent, renumbering the ones after it; whether it was present. */
	public abstract boolean _remove(T agent);

	public T instantiateAgent(int index) { return null; }

	public void callSetupParameters(T agent, int index, TableInput tableInput) {}

	public void callCreate(T agent, int index, TableInput tableInput) { agent.create(); }

	public void callSetupParameters(T agent, int index) { callSetupParameters(agent, index, null); }

	public void callCreate(T agent, int index) { callCreate(agent, index, null); }

	public boolean isPresentationEnabled() { return false; }

	public void setEnvironment(Agent environment) {}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[");
		for (T t : this) b.append(b.length() > 1 ? ", " : "").append(t);
		return b.append("]").toString();
	}
}
