// Stand-in for the simulation engine's link-drawing settings: draws nothing.
package com.anylogic.engine;

import java.awt.Color;

public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public LinkToAgentAnimationSettingsImpl(boolean visible, Color color, double width, int lineStyle, int arrow, double arrowSize) {}
}
