// Stand-in for the fluid library's Valve: open/closed rate limit, dispensing of exact amounts, amount passed.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.FlowRateUnits;

import java.util.List;

public class Valve extends FluidBlock {
	public final FluidPort in = new FluidPort(this, true), out = new FluidPort(this, false);
	public boolean maxOpenRate;
	public double openRate;
	public boolean closed;
	/**
	 * actionOnPortion and portionSize are stored but never read in this stub, so no step happens
	 * per portion.
	 */
	public boolean actionOnPortion;
	public double portionSize;

	private double passed, soFar, target;
	private boolean dispensing;

	public Valve(Engine engine, Agent owner, AgentList population) {
		super(engine, owner, population);
	}

	public boolean _maxOpenRate_DefaultValue_xjal() { return false; }
	public double _openRate_DefaultValue_xjal() { return 1; }
	public boolean _closed_DefaultValue_xjal() { return false; }
	public boolean _actionOnPortion_DefaultValue_xjal() { return false; }
	public double _portionSize_DefaultValue_xjal() { return 1; }
	/**
	 * Fixed to cubic metres per second in this stub, so set_openRate converts to the same unit and
	 * keeps the value unchanged. In a model, this method gives the unit chosen for openRate.
	 */
	public FlowRateUnits getUnitsForCodeOf_openRate() { return FlowRateUnits.CUBIC_METER_PER_SECOND; }

	public void open() { change(() -> closed = false); }

	/** Closes the valve; a dispense in progress ends without onDispensed. */
	public void close() { change(() -> { closed = true; dispensing = false; }); }

	public boolean isClosed() { return closed; }

	/** value is in getUnitsForCodeOf_openRate(), as given in code; kept in the base unit. */
	public void set_openRate(double value) {
		double rate = getUnitsForCodeOf_openRate().convertTo(value, FlowRateUnits.CUBIC_METER_PER_SECOND);
		change(() -> openRate = rate);
	}

	public double currentRate() { return out.rate; }

	/** Opens the valve until exactly {@code amount} has passed, then closes it and calls onDispensed. */
	public void dispense(double amount) {
		change(() -> { target = amount; soFar = 0; dispensing = true; closed = false; });
	}

	public double amountDispensedSoFar() { return soFar + (dispensing ? out.rate * dtSec() : 0); }

	public double amountBeingDispensed() { return target; }

	public double amountPassed() { return passed + out.rate * dtSec(); }

	public void resetStats() {
		commitNow();
		passed = 0;
	}

	public void onDispensed(double amount) {}

	@Override FluidPort[] ports() { return new FluidPort[] { in, out }; }

	@Override double supply(FlowNet n, FluidPort o) {
		if (closed) return 0;
		return Math.min(maxOpenRate ? INF : openRate, n.supIn(in));
	}

	@Override void pullFrom(FlowNet n, FluidPort o, double r) { n.pullIn(in, r); }

	@Override FluidPort nextOut(FluidPort i) { return out; }

	@Override void integrate(double dt) {
		passed += out.rate * dt;
		if (dispensing) soFar += out.rate * dt;
	}

	@Override double remainingSec() {
		if (!dispensing) return INF;
		double rem = target - soFar;
		if (rem <= eps(target)) return 0;
		return out.rate > 0 ? rem / out.rate : INF;
	}

	@Override int hitOrder() { return 0; }

	@Override void hit(List<Runnable> cb) {
		if (!dispensing) return;
		passed += target - soFar;
		soFar = target;
		dispensing = false;
		closed = true;
		double a = target;
		cb.add(() -> onDispensed(a));
	}
}
