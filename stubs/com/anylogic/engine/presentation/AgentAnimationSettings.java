// Stand-in for the simulation engine's AgentAnimationSettings: two numbers, kept.
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {
	private final int a, b;

	public AgentAnimationSettings(int a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public String toString() {
		return "AgentAnimationSettings[" + a + ", " + b + "]";
	}
}
