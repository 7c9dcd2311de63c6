// Stand-in for the process library's Sink: accepts agents and disposes of them.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class Sink<T extends Agent> extends Agent {
	public final AgentPort<T> in = new AgentPort<>(this::receive);

	public Sink(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	private void receive(T agent) {
		agent.onDestroy();
	}
}
