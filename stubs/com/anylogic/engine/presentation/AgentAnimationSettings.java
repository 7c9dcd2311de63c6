// Stand-in for the simulation engine's AgentAnimationSettings: inert.
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {
	public AgentAnimationSettings(int a, int b) {}
}
