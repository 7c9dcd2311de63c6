// Stand-in for the simulation engine's 2D plot base: keeps its data sets and titles.
package com.anylogic.engine.analysis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart2DPlot extends Chart {
	public static class Appearance {
		public Appearance(Color color, boolean visible, int interpolation, double lineWidth, int pointStyle) {}
	}

	private final List<DataSet> dataSets;
	private final List<String> titles;

	protected Chart2DPlot(double x, double y, List<DataSet> dataSets, List<String> titles) {
		super(x, y);
		this.dataSets = new ArrayList<>(dataSets);
		this.titles = new ArrayList<>(titles);
	}

	/** The data sets keep their own points; nothing to pull. */
	public void updateData() {
	}

	@Override
	protected String state_xjal() {
		StringBuilder sb = new StringBuilder("dataSets=[");
		for (int i = 0; i < dataSets.size(); i++) {
			if (i > 0) sb.append(", ");
			sb.append(i < titles.size() ? titles.get(i) : "#" + i).append(": ").append(dataSets.get(i));
		}
		return sb.append(']').toString();
	}
}
