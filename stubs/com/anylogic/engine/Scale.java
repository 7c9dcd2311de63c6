// Stand-in for the simulation engine's space scale: only keeps its value.
package com.anylogic.engine;

public class Scale {
	private final double pixelsPerUnit;

	public Scale(double pixelsPerUnit) { this.pixelsPerUnit = pixelsPerUnit; }

	public double getPixelsPerUnit() { return pixelsPerUnit; }
}
