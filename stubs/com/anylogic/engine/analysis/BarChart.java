// Stand-in for the simulation engine's bar chart: keeps its items (updated by updateData()) and titles.
package com.anylogic.engine.analysis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies items and titles but ignores size, colour, scale and orientation arguments, which
 * AnyLogic's bar chart uses for drawing.
 */
public class BarChart extends Chart {
	private final List<DataItem> items;
	private final List<String> titles;

	public BarChart(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor, Color chartBorderColor,
			Color textColor, double legendSize, int legendPosition, int barsOrientation, int scaleType, double min, double max,
			double barRelativeSize, int gridType, Color gridColor, Color valueLineColor, List<DataItem> items, List<String> titles,
			List<Color> colors) {
		super(x, y);
		this.items = new ArrayList<>(items);
		this.titles = new ArrayList<>(titles);
	}

	/** Refreshes every item's value through its update() hook. */
	public void updateData() {
		for (DataItem item : items) item.update();
	}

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
