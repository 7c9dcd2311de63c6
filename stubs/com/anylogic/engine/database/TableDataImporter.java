// Stand-in for the simulation engine's start-up table importer interface.
package com.anylogic.engine.database;

import java.sql.Connection;

public interface TableDataImporter {
	void importTableDataOnStartup(Connection internalDatabaseConnection) throws Exception;
}
