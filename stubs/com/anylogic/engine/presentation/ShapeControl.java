// Stand-in for the simulation engine's control base class: bounds, colour, enabled flag and the action hook.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

// Must not declare executeShapeControlAction, getShapeControlDefaultValue* or onShapeClick:
// the model's anonymous subclasses call the owner's methods of those names unqualified.
public abstract class ShapeControl extends Shape {
	public static final int TYPE_STRING = 0;
	public static final int TYPE_INT = 1;
	public static final int TYPE_DOUBLE = 2;

	private final Object owner;
	private final double width, height;
	private Color backgroundColor;
	private boolean enabled;
	private Font font;

	protected ShapeControl(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, boolean enabled, Font font) {
		super(0, x, y, 0, 0);
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.backgroundColor = backgroundColor;
		this.enabled = enabled;
		this.font = font;
	}

	public Object getOwner() { return owner; }
	public double getWidth() { return width; }
	public double getHeight() { return height; }
	public Color getBackgroundColor() { return backgroundColor; }
	public void setBackgroundColor(Color c) { backgroundColor = c; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean e) { enabled = e; }
	public Font getFont() { return font; }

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
