// Stand-in for the simulation engine's constants inherited by agents and experiments: units, timer modes, drawing codes, colours.
package com.anylogic.engine;

import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Color;

public interface AgentConstants {
	TimeUnits MILLISECOND = TimeUnits.MILLISECOND, SECOND = TimeUnits.SECOND, MINUTE = TimeUnits.MINUTE,
		HOUR = TimeUnits.HOUR, DAY = TimeUnits.DAY, WEEK = TimeUnits.WEEK;

	AmountUnits LITER = AmountUnits.LITER, CUBIC_METER = AmountUnits.CUBIC_METER,
		KILOGRAM = AmountUnits.KILOGRAM, TON = AmountUnits.TON;

	FlowRateUnits LITER_PER_SECOND = FlowRateUnits.LITER_PER_SECOND,
		CUBIC_METER_PER_SECOND = FlowRateUnits.CUBIC_METER_PER_SECOND,
		KILOGRAM_PER_SECOND = FlowRateUnits.KILOGRAM_PER_SECOND, KILOGRAM_PER_HOUR = FlowRateUnits.KILOGRAM_PER_HOUR,
		TON_PER_SECOND = FlowRateUnits.TON_PER_SECOND, TON_PER_HOUR = FlowRateUnits.TON_PER_HOUR;

	EventTimeout.Mode EVENT_TIMEOUT_MODE_ONCE = EventTimeout.Mode.ONCE,
		EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC, EVENT_TIMEOUT_MODE_USER = EventTimeout.Mode.USER;

	int SHAPE_DRAW_2D3D = 0, SHAPE_DRAW_2D = 1, SHAPE_DRAW_3D = 2;
	int LINE_STYLE_SOLID = 0, LINE_STYLE_DOTTED = 1, LINE_STYLE_DASHED = 2;
	int ARROW_NONE = 0, ARROW_FILLED = 1;
	int ALIGNMENT_LEFT = 0, ALIGNMENT_CENTER = 1, ALIGNMENT_RIGHT = 2;
	int LAYOUT_USER_DEFINED = 0;

	Color black = UtilitiesColor.black, white = UtilitiesColor.white, whiteSmoke = UtilitiesColor.whiteSmoke,
		gold = UtilitiesColor.gold, gainsboro = UtilitiesColor.gainsboro, darkGray = UtilitiesColor.darkGray,
		silver = UtilitiesColor.silver, controlDefault = UtilitiesColor.controlDefault;
}
