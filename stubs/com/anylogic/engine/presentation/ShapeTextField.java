// Stand-in for the simulation engine's edit box: keeps its text (value), text colour and upper bound.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeTextField extends ShapeControl {
	/** The current text; read by the model's action() overrides. */
	protected String value = "";
	private Color textColor;
	private double max = Double.POSITIVE_INFINITY;

	public ShapeTextField(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color textColor,
			boolean enabled, Font font) {
		super(owner, isPublic, x, y, width, height, backgroundColor, enabled, font);
		this.textColor = textColor;
	}

	public ShapeTextField(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color textColor,
			boolean enabled, Font font, int valueType, double min, double max) {
		this(owner, isPublic, x, y, width, height, backgroundColor, textColor, enabled, font);
		this.max = max;
	}

	/** Sets the text without running action(). */
	public void setText(String text) { value = text == null ? "" : text; }
	public void setText(int v) { value = Integer.toString(v); }
	public void setTextColor(Color c) { textColor = c; }
	public double getMax() { return max; }
	public void setRange(double min, double max) { this.max = max; }

	@Override
	protected String state_xjal() {
		return "value=" + quote(value) + ", textColor=" + UtilitiesColor.nameOf(textColor) + ", " + super.state_xjal();
	}
}
