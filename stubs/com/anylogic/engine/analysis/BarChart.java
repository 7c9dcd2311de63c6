// Stand-in for the simulation engine's bar chart: keeps its items (updated by updateData()) and titles.
package com.anylogic.engine.analysis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart {
	private final List<DataItem> items;
	private final List<String> titles;
	private final List<Color> colors;

	public BarChart(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor, Color chartBorderColor,
			Color textColor, double legendSize, int legendPosition, int barsOrientation, int scaleType, double min, double max,
			double barRelativeSize, int gridType, Color gridColor, Color valueLineColor, List<DataItem> items, List<String> titles,
			List<Color> colors) {
		super(x, y, width, height);
		this.items = new ArrayList<>(items);
		this.titles = new ArrayList<>(titles);
		this.colors = new ArrayList<>(colors);
	}

	/** Refreshes every item's value through its update() hook. */
	public void updateData() {
		for (DataItem item : items) item.update();
	}

	public int getCount() { return items.size(); }
	public DataItem getDataItem(int i) { return items.get(i); }
	public String getTitle(int i) { return titles.get(i); }

	@Override
	protected String state_xjal() {
		StringBuilder sb = new StringBuilder("items=[");
		for (int i = 0; i < items.size(); i++) {
			if (i > 0) sb.append(", ");
			sb.append(i < titles.size() ? titles.get(i) : "#" + i).append('=').append(items.get(i).getValue());
		}
		return sb.append(']').toString();
	}
}
