// Stand-in for the simulation engine's replicated shape. Headless, it never calls the model's
// replication or dynamic-property hooks (some read data that is not yet set), so createShapes() is inert.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

public abstract class ReplicatedShape<T> implements LevelElement {
	public abstract Class<T> getShapeClass();

	public abstract int getReplication();

	public abstract T createShapeWithStaticProperties_xjal(int index);

	public abstract void setShapeDynamicProperties_xjal(T shape, int index);

	public void createShapes() {
	}
}
