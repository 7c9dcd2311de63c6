// Stand-in for the simulation engine's constants inherited by agents and experiments: units, timer modes, drawing codes, colours.
package com.anylogic.engine;

import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Color;

public interface AgentConstants {
	/**
	 * Only four time-unit constants are defined here, while AnyLogic models can also use units
	 * such as MILLISECOND, WEEK, MONTH and YEAR.
	 */
	TimeUnits SECOND = TimeUnits.SECOND, MINUTE = TimeUnits.MINUTE, HOUR = TimeUnits.HOUR, DAY = TimeUnits.DAY;

	AmountUnits CUBIC_METER = AmountUnits.CUBIC_METER, KILOGRAM = AmountUnits.KILOGRAM;

	FlowRateUnits CUBIC_METER_PER_SECOND = FlowRateUnits.CUBIC_METER_PER_SECOND,
		KILOGRAM_PER_SECOND = FlowRateUnits.KILOGRAM_PER_SECOND, TON_PER_SECOND = FlowRateUnits.TON_PER_SECOND;

	EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC, EVENT_TIMEOUT_MODE_USER = EventTimeout.Mode.USER;

	int SHAPE_DRAW_2D3D = 0, SHAPE_DRAW_2D = 1;
	int LINE_STYLE_SOLID = 0;
	int ARROW_NONE = 0;
	int ALIGNMENT_LEFT = 0, ALIGNMENT_CENTER = 1, ALIGNMENT_RIGHT = 2;
	int LAYOUT_USER_DEFINED = 0;

	Color black = UtilitiesColor.black, white = UtilitiesColor.white, whiteSmoke = UtilitiesColor.whiteSmoke,
		gold = UtilitiesColor.gold, gainsboro = UtilitiesColor.gainsboro, darkGray = UtilitiesColor.darkGray,
		silver = UtilitiesColor.silver, controlDefault = UtilitiesColor.controlDefault;
}
