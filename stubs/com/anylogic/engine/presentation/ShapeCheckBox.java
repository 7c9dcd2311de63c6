// Stand-in for the simulation engine's check box: keeps its selected state (value) and label.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeCheckBox extends ShapeControl {
	/** The current state; read by the model's action() overrides. */
	protected boolean value;
	private final String label;

	public ShapeCheckBox(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, boolean enabled,
			Font font, String label) {
		super(owner, isPublic, x, y, width, height, backgroundColor, enabled, font);
		this.label = label;
	}

	/** Sets the state without running action(). */
	public void setSelected(boolean selected) { value = selected; }

	@Override
	protected String state_xjal() {
		return "value=" + value + (label == null || label.isEmpty() ? "" : ", label=" + quote(label)) + ", " + super.state_xjal();
	}
}
