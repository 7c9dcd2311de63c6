// Stand-in for the simulation engine's data set updater: the model subclasses it anonymously.
package com.anylogic.engine.analysis;

// Must not declare getNumberOfCompletedIterations: the model's subclasses call the experiment's method unqualified.
public abstract class DataUpdater_xjal {
	public void update(DataSet dataSet) {
	}
}
