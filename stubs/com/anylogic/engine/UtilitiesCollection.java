// Stand-in for the simulation engine's collection helpers: only what the project calls.
package com.anylogic.engine;

import java.util.Collection;
import java.util.function.Predicate;

public final class UtilitiesCollection {
	/** Appends every element, in array order; returns whether the collection changed. */
	@SafeVarargs
	public static <T> boolean addAll(Collection<? super T> c, T... elements) {
		boolean changed = false;
		for (T e : elements) changed |= c.add(e);
		return changed;
	}

	/** The first element matching the condition, or null. */
	public static <T> T findFirst(Iterable<T> items, Predicate<? super T> condition) {
		for (T t : items) if (condition.test(t)) return t;
		return null;
	}
}
