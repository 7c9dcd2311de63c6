// Stand-in for the simulation engine's custom column type descriptor: the project declares none.
package com.anylogic.engine.database;

public class DatabaseCustomType {
}
