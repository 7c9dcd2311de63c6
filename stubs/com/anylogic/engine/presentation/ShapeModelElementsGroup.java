// Stand-in for the simulation engine's icon group: keeps its descriptors and offsets.
package com.anylogic.engine.presentation;

public class ShapeModelElementsGroup extends ShapeGroup {
	private ModelElementDescriptor[] descriptors;
	private double iconOffsetX, iconOffsetY;

	public ShapeModelElementsGroup(Object owner, ModelElementDescriptor[] descriptors, Object... shapes) {
		super(owner, 0, true, 0, 0, 0, 0, shapes);
		this.descriptors = descriptors;
	}

	public void initialize_xjal(ModelElementDescriptor[] descriptors, boolean a, boolean b) {
		this.descriptors = descriptors;
	}

	public void setIconOffsets(double x, double y) {
		iconOffsetX = x;
		iconOffsetY = y;
	}

	@Override
	protected String state_xjal() {
		return "descriptors=" + (descriptors == null ? 0 : descriptors.length) + ", iconOffset=(" + iconOffsetX + "," + iconOffsetY + ")";
	}
}
