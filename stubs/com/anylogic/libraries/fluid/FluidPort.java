// Stand-in for the fluid library's port: one end of a directed link output -> input between two blocks.
package com.anylogic.libraries.fluid;

public class FluidPort {
	final FluidBlock block;
	final boolean input;
	FluidPort peer;
	double rate;
	int supStamp;
	double supVal;
	boolean busy;

	FluidPort(FluidBlock block, boolean input) {
		this.block = block;
		this.input = input;
	}

	/** Links this port with another; either end may call it, the link always runs output -> input. */
	public void connect(FluidPort other) {
		FluidPort o = input ? other : this, i = input ? this : other;
		if (o.peer != null) o.peer.peer = null;
		if (i.peer != null) i.peer.peer = null;
		o.peer = i;
		i.peer = o;
		block.restart();
		other.block.restart();
	}
}
