// Stand-in for the optimizer's linear equality constraint: an identity handle the experiment keys RHS and terms on.
package com.opttek.optquest;

public class COptQuestEQConstraint {
	public COptQuestEQConstraint() {
	}
}
