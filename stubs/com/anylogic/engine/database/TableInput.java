// Stand-in for the simulation engine's table-row input of populations: the project only passes null.
package com.anylogic.engine.database;

public class TableInput {
}
