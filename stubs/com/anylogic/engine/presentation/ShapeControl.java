// Stand-in for the simulation engine's control base class: enabled flag and the action hook.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

// Must not declare executeShapeControlAction, getShapeControlDefaultValue* or onShapeClick:
// the model's anonymous subclasses call the owner's methods of those names unqualified.
public abstract class ShapeControl extends Shape {
	public static final int TYPE_INT = 1;
	public static final int TYPE_DOUBLE = 2;

	private boolean enabled;

	protected ShapeControl(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, boolean enabled, Font font) {
		super(x, y);
		this.enabled = enabled;
	}

	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean e) { enabled = e; }

	/** Runs when the user commits a value or presses the control; the model overrides it. */
	public void action() {
	}

	/** Puts the control back to its default value; the model overrides it. */
	public void setValueToDefault() {
	}

	@Override
	protected String state_xjal() {
		return "enabled=" + enabled;
	}
}
