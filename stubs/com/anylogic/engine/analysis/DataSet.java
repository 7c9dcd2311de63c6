// Stand-in for the simulation engine's DataSet: keeps up to capacity (x, y) points, dropping the oldest.
package com.anylogic.engine.analysis;

public class DataSet {
	private final int capacity;
	private DataUpdater_xjal updater;
	private final double[] xs, ys;
	private int start, size;

	public DataSet(int capacity, DataUpdater_xjal updater) {
		this.capacity = capacity;
		this.updater = updater;
		xs = new double[capacity];
		ys = new double[capacity];
	}

	public void add(double x, double y) {
		int i = (start + size) % capacity;
		xs[i] = x;
		ys[i] = y;
		if (size < capacity) size++;
		else start = (start + 1) % capacity;
	}

	/** Asks the updater to add the current point (it decides whether to). */
	public void update() {
		if (updater != null) updater.update(this);
	}

	public void reset() {
		start = 0;
		size = 0;
	}

	public void destroyUpdater_xjal() {
		updater = null;
	}

	public int size() { return size; }
	public double getX(int i) { return xs[index(i)]; }
	public double getY(int i) { return ys[index(i)]; }

	public double getYMin() { return extreme(ys, true); }
	public double getYMax() { return extreme(ys, false); }

	private int index(int i) {
		return (start + i) % capacity;
	}

	// NaN for an empty data set.
	private double extreme(double[] a, boolean min) {
		double r = Double.NaN;
		for (int i = 0; i < size; i++) {
			double v = a[(start + i) % capacity];
			if (Double.isNaN(r) || (min ? v < r : v > r)) r = v;
		}
		return r;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataSet[size=").append(size);
		if (size > 0) sb.append(", last=(").append(getX(size - 1)).append(", ").append(getY(size - 1)).append(')');
		return sb.append(']').toString();
	}
}
