// Stand-in for the simulation engine's link-drawing settings: keeps the values, draws nothing.
package com.anylogic.engine;

import java.awt.Color;

public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public final boolean visible;
	public final Color color;
	public final double width;
	public final int lineStyle, arrow;
	public final double arrowSize;

	public LinkToAgentAnimationSettingsImpl(boolean visible, Color color, double width, int lineStyle, int arrow, double arrowSize) {
		this.visible = visible; this.color = color; this.width = width;
		this.lineStyle = lineStyle; this.arrow = arrow; this.arrowSize = arrowSize;
	}
}
