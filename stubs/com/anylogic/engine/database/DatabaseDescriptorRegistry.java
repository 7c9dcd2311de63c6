// Stand-in for the simulation engine's table-descriptor registry: registers nothing, closes quietly.
package com.anylogic.engine.database;

public class DatabaseDescriptorRegistry implements AutoCloseable {
	@Override
	public void close() throws Exception {
	}
}
