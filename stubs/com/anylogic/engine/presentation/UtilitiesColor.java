// Stand-in for the simulation engine's colour constants: only the names this project uses.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class UtilitiesColor {
	public static final Color black = new Color(0, 0, 0);
	public static final Color blue = new Color(0, 0, 255);
	public static final Color controlDefault = new Color(238, 238, 238);
	public static final Color darkGray = new Color(169, 169, 169);
	public static final Color darkSlateBlue = new Color(72, 61, 139);
	public static final Color dimGray = new Color(105, 105, 105);
	public static final Color dodgerBlue = new Color(30, 144, 255);
	public static final Color gainsboro = new Color(220, 220, 220);
	public static final Color gold = new Color(255, 215, 0);
	public static final Color gray = new Color(128, 128, 128);
	public static final Color green = new Color(0, 128, 0);
	public static final Color lavender = new Color(230, 230, 250);
	public static final Color lightSlateBlue = new Color(132, 112, 255);
	public static final Color linen = new Color(250, 240, 230);
	public static final Color navy = new Color(0, 0, 128);
	public static final Color red = new Color(255, 0, 0);
	public static final Color royalBlue = new Color(65, 105, 225);
	public static final Color silver = new Color(192, 192, 192);
	public static final Color teal = new Color(0, 128, 128);
	public static final Color white = new Color(255, 255, 255);
	public static final Color whiteSmoke = new Color(245, 245, 245);

	/** The constant's name for a colour equal to one of the constants, else its RGB(A) in hex; "null" for null. */
	public static String nameOf(Color c) {
		if (c == null) return "null";
		// getFields() has no set order, so two equal constants would make the returned name
		// unpredictable; these 21 all differ.
		for (Field f : UtilitiesColor.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == Color.class) {
				try {
					if (c.equals(f.get(null))) return f.getName();
				} catch (IllegalAccessException e) {
					// public field: cannot happen
				}
			}
		}
		// Opaque (1,2,3) gives #010203; with alpha 128, #80010203.
		return c.getAlpha() == 255 ? String.format("#%06X", c.getRGB() & 0xFFFFFF) : String.format("#%08X", c.getRGB());
	}
}
