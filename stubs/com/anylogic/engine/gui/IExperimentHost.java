// Stand-in for the simulation engine's experiment-window interface.
package com.anylogic.engine.gui;

public interface IExperimentHost {
	void launch();

	void setRunControlEnabled(boolean enabled);

	void setZoomAndPanningEnabled(boolean enabled);

	void setDeveloperPanelEnabled(boolean enabled);

	void setDeveloperPanelVisibleOnStart(boolean visible);

	void setSpeed(double speed);
}
