// Stand-in for the simulation engine's plot chart: keeps its data sets (see Chart2DPlot).
package com.anylogic.engine.analysis;

import java.awt.Color;
import java.util.List;

/**
 * Ignores scale, grid and colour arguments, which AnyLogic's plot uses for drawing.
 */
public class Plot extends Chart2DPlot {
	public Plot(Object owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor, Color chartBorderColor,
			Color textColor, double legendSize, int legendPosition, int xScaleType, double xMin, double xMax, int yScaleType,
			double yMin, double yMax, int xGridType, int yGridType, Color gridColor, Color scaleColor, List<DataSet> dataSets,
			List<String> titles, List<Appearance> appearances) {
		super(x, y, dataSets, titles);
	}
}
