// Stand-in for the simulation engine's array-backed agent population.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.Iterator;

public class AgentArrayList<T extends Agent> extends AgentList<T> {
	private final ArrayList<T> agents = new ArrayList<>();

	public AgentArrayList(Agent owner) {
		super(owner);
	}

	@Override
	public T get(int index) { return agents.get(index); }

	@Override
	public int size() { return agents.size(); }

	@Override
	public Iterator<T> iterator() { return agents.iterator(); }

	@Override
	public void _add(T agent) {
		if (agent.getEngine() == null) agent.attach_xjal(null, getOwner(), this);
		agent.setPopulation_xjal(this);
		agent.setIndex_xjal(agents.size());
		agents.add(agent);
	}

	@Override
	public boolean _remove(T agent) {
		int i = agents.indexOf(agent);
		if (i < 0) return false;
		agents.remove(i);
		agent.setIndex_xjal(-1);
		for (int k = i; k < agents.size(); k++) agents.get(k).setIndex_xjal(k);
		return true;
	}
}
