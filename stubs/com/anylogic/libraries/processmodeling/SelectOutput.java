// Stand-in for the process library's SelectOutput: sends each agent out outT when condition holds, else outF.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class SelectOutput<T extends Agent> extends Agent {
	public final AgentPort<T> in = new AgentPort<>(this::receive), outT = new AgentPort<>(null), outF = new AgentPort<>(null);
	public boolean conditionIsProbabilistic;

	public SelectOutput(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean condition(T agent) { return true; }

	public void onExitFalse(T agent) {}

	private void receive(T agent) {
		if (condition(agent)) outT.send(agent);
		else {
			onExitFalse(agent);
			outF.send(agent);
		}
	}
}
