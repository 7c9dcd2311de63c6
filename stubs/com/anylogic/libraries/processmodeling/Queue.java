// Stand-in for the process library's Queue: holds agents in arrival order until its output takes them.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayDeque;

public class Queue<T extends Agent> extends Agent {
	public final AgentPort<T> in = new AgentPort<>(this::receive), out = new AgentPort<>(null);
	public int capacity;
	public boolean maximumCapacity;
	public Object entityLocation;
	public Object queuing;
	public boolean enableTimeout;
	public boolean enablePreemption;
	public boolean restoreEntityLocationOnExit;
	public boolean forceStatisticsCollection;

	private final ArrayDeque<T> waiting = new ArrayDeque<>();

	public Queue(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public int _capacity_DefaultValue_xjal() { return 100; }
	public Object _entityLocation_DefaultValue_xjal() { return null; }
	public Object _queuing_DefaultValue_xjal() { return null; }
	public boolean _enableTimeout_DefaultValue_xjal() { return false; }
	public boolean _enablePreemption_DefaultValue_xjal() { return false; }
	public boolean _restoreEntityLocationOnExit_DefaultValue_xjal() { return true; }
	public boolean _forceStatisticsCollection_DefaultValue_xjal() { return false; }

	/**
	 * Capacity, timeout and preemption settings are ignored here, unlike the library Queue, which
	 * enforces them; once out is connected, agents pass straight through without waiting.
	 */
	private void receive(T agent) {
		if (!out.isConnected()) { waiting.add(agent); return; }
		while (!waiting.isEmpty()) out.send(waiting.poll());
		out.send(agent);
	}
}
