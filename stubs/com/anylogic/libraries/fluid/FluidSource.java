// Stand-in for the fluid library's FluidSource: supplies material at its rate, from a finite or unlimited store.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.markup.StorageTank;

import java.util.List;

public class FluidSource extends FluidBlock {
	public final FluidPort out = new FluidPort(this, false);
	public boolean maxRate;
	public double rate;
	public boolean infiniteCapacity;
	public double initialAmount;
	/**
	 * customPriority, priorityOutCustom, the batch fields and storageTank are stored but never
	 * read in this stub. The library uses them to rank outflows, label batches and animate a
	 * storage tank.
	 */
	public boolean customPriority;
	public double priorityOutCustom;
	public boolean modeBatchCustom;
	public Object customBatch;
	public boolean customBatchColor;
	public StorageTank storageTank;

	private double amount;

	public FluidSource(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _maxRate_DefaultValue_xjal() { return false; }
	public boolean _customPriority_DefaultValue_xjal() { return false; }
	public double _priorityOutCustom_DefaultValue_xjal() { return 0; }
	public boolean _modeBatchCustom_DefaultValue_xjal() { return false; }
	public Object _customBatch_DefaultValue_xjal() { return null; }
	public boolean _customBatchColor_DefaultValue_xjal() { return false; }
	public StorageTank _storageTank_DefaultValue_xjal() { return null; }

	@Override void init() { amount = initialAmount; }

	@Override FluidPort[] ports() { return new FluidPort[] { out }; }

	@Override double supply(FlowNet n, FluidPort o) {
		return infiniteCapacity || amount > 0 ? (maxRate ? INF : rate) : 0;
	}

	@Override void integrate(double dt) {
		if (!infiniteCapacity) amount = Math.max(0, amount - out.rate * dt);
	}

	@Override double remainingSec() {
		if (infiniteCapacity || !(out.rate > 0)) return INF;
		return amount <= eps(initialAmount) ? 0 : amount / out.rate;
	}

	@Override int hitOrder() { return 2; }

	@Override void hit(List<Runnable> cb) { amount = 0; }
}
