// Stand-in for the simulation engine's text shape: keeps text, colour, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends Shape {
	private Color color;
	private String text;

	public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment) {
		// Font, alignment and rotation are dropped; the engine's text keeps them.
		super(x, y);
		this.color = color;
		this.text = text;
	}

	public void setText(Object value) { text = String.valueOf(value); }
	public void setColor(Color c) { color = c; }

	@Override
	protected String state_xjal() {
		return "text=" + quote(text) + ", color=" + UtilitiesColor.nameOf(color);
	}
}
