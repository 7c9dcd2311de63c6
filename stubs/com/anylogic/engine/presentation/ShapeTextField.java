// Stand-in for the simulation engine's edit box: keeps its text (value), text colour, value type and range.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Experiment;

import java.awt.Color;
import java.awt.Font;

public class ShapeTextField extends ShapeControl {
	/** The current text; read by the model's action() overrides. */
	protected String value = "";
	private Color textColor;
	private int valueType;
	private double min = Double.NEGATIVE_INFINITY, max = Double.POSITIVE_INFINITY;

	public ShapeTextField(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color textColor,
			boolean enabled, Font font) {
		super(owner, isPublic, x, y, width, height, backgroundColor, enabled, font);
		this.textColor = textColor;
	}

	public ShapeTextField(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color textColor,
			boolean enabled, Font font, int valueType, double min, double max) {
		this(owner, isPublic, x, y, width, height, backgroundColor, textColor, enabled, font);
		this.valueType = valueType;
		this.min = min;
		this.max = max;
	}

	/** Sets the text without running action(). */
	public void setText(String text) { value = text == null ? "" : text; }
	public void setText(int v) { value = Integer.toString(v); }
	public void setTextColor(Color c) { textColor = c; }
	public double getMax() { return max; }
	public void setRange(double min, double max) { this.min = min; this.max = max; }

	/** Null when a user may commit this text, else what the box takes: a typed box, a number of its type in its range. */
	public String refusal(String text) {
		if (valueType != TYPE_INT && valueType != TYPE_DOUBLE) return null;
		try {
			double v = valueType == TYPE_INT ? Integer.parseInt(text.trim()) : Double.parseDouble(text.trim());
			if (v >= min && v <= max) return null;
		} catch (NumberFormatException e) {
		}
		return (valueType == TYPE_INT ? "an integer" : "a number") + (max == Double.POSITIVE_INFINITY ? " of at least " + Experiment.formatNumber(min)
				: " from " + Experiment.formatNumber(min) + " to " + Experiment.formatNumber(max));
	}

	@Override
	protected String state_xjal() {
		return "value=" + quote(value) + ", textColor=" + UtilitiesColor.nameOf(textColor) + ", " + super.state_xjal();
	}
}
