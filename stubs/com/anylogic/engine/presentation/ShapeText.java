// Stand-in for the simulation engine's text shape: keeps text, colour, position and visibility.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends Shape {
	private Color color;
	private String text;
	private Font font;
	private final int alignment;

	public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment) {
		super(drawMode, x, y, z, rotation);
		this.color = color;
		this.text = text;
		this.font = font;
		this.alignment = alignment;
	}

	public String getText() { return text; }
	public void setText(Object value) { text = String.valueOf(value); }
	public Color getColor() { return color; }
	public void setColor(Color c) { color = c; }
	public Font getFont() { return font; }
	public void setFont(Font f) { font = f; }

	@Override
	protected String state_xjal() {
		return "text=" + quote(text) + ", color=" + UtilitiesColor.nameOf(color);
	}
}
