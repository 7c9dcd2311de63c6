// Stand-in for the simulation engine's button: keeps its label and enabled flag; action() is the press hook.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeButton extends ShapeControl {
	private String label;

	public ShapeButton(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, boolean enabled,
			Font font, String label) {
		super(owner, isPublic, x, y, width, height, backgroundColor, enabled, font);
		this.label = label;
	}

	public void setText(String label) { this.label = label; }

	@Override
	protected String state_xjal() {
		return "text=" + quote(label) + ", " + super.state_xjal();
	}
}
