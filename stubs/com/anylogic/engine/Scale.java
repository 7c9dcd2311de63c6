// Stand-in for the simulation engine's space scale: inert.
package com.anylogic.engine;

public class Scale {
	public Scale(double pixelsPerUnit) {}
}
