// Stand-in for the simulation engine's end-of-run table exporter interface.
package com.anylogic.engine.database;

import java.sql.Connection;

public interface TableDataExporter {
	void exportTableDataOnFinish(Connection internalDatabaseConnection) throws Exception;
}
