// Stand-in for the simulation engine's array helpers: only what the project calls.
package com.anylogic.engine;

import java.util.Arrays;

public final class UtilitiesArray {
	/** A new array (of a's component type) holding a's elements followed by b's; a null a counts as empty. */
	@SafeVarargs
	public static <T> T[] concatenateArrays(T[] a, T... b) {
		if (a == null) return b.clone();
		T[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
}
