// Stand-in for the simulation engine's database-description interface.
package com.anylogic.engine.database;

public interface DBInfo {
	DatabaseCustomType[] getCustomTypes();
}
