// Stand-in for the simulation engine's 2D plot base: keeps its data sets, titles and appearances.
package com.anylogic.engine.analysis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.anylogic.engine.presentation.UtilitiesColor;

public abstract class Chart2DPlot extends Chart {
	public static class Appearance {
		private final Color color;
		private final boolean visible;
		private final int interpolation;
		private final double lineWidth;
		private final int pointStyle;

		public Appearance(Color color, boolean visible, int interpolation, double lineWidth, int pointStyle) {
			this.color = color;
			this.visible = visible;
			this.interpolation = interpolation;
			this.lineWidth = lineWidth;
			this.pointStyle = pointStyle;
		}

		public Color getColor() { return color; }

		@Override
		public String toString() {
			return "Appearance[color=" + UtilitiesColor.nameOf(color) + ", lineWidth=" + lineWidth + "]";
		}
	}

	private final List<DataSet> dataSets;
	private final List<String> titles;
	private final List<Appearance> appearances;

	protected Chart2DPlot(double x, double y, double width, double height, List<DataSet> dataSets, List<String> titles, List<Appearance> appearances) {
		super(x, y, width, height);
		this.dataSets = new ArrayList<>(dataSets);
		this.titles = new ArrayList<>(titles);
		this.appearances = new ArrayList<>(appearances);
	}

	/** The data sets keep their own points; nothing to pull. */
	public void updateData() {
	}

	public int getCount() { return dataSets.size(); }
	public DataSet get(int i) { return dataSets.get(i); }
	public String getTitle(int i) { return titles.get(i); }
	public List<DataSet> getDataSets() { return Collections.unmodifiableList(dataSets); }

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
