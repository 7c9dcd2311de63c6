// Stand-in for the simulation engine's link animator: drawing links is a no-op headless.
package com.anylogic.engine.presentation;

public class LinkToAgentAnimator {
	public void drawLink(Object agent, Object links, boolean a, boolean b) {
	}
}
