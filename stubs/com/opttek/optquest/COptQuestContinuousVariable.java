// Stand-in for the optimizer's continuous decision variable: an identity handle the experiment keys its settings on.
package com.opttek.optquest;

public class COptQuestContinuousVariable {
	public COptQuestContinuousVariable() {
	}
}
