// Stand-in for the cloud database's JDBC driver: jdbc:sap: URLs open a fresh in-memory HSQLDB filled from an SQL script.
// The script is the classpath resource /cloud_db.sql, or the file named by the system property cloud.db.script.
package com.sap.db.jdbc;

import com.anylogic.engine.database.ModelDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver {
	private static final String SCRIPT_PROPERTY = "cloud.db.script";
	private static final AtomicInteger count = new AtomicInteger();

	static {
		try {
			DriverManager.registerDriver(new Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith("jdbc:sap:");
	}

	/** Host, user and password are ignored; each call gets its own freshly filled in-memory database. */
	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String script = readScript();
		// The counter gives each connection its own separate database, so data written through one
		// connection is never seen by another, unlike the real driver, where all connections reach
		// the same shared server.
		Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:cloud_db_" + count.incrementAndGet(), "SA", "");
		try (Statement st = c.createStatement()) {
			for (String sql : ModelDatabase.splitScript(script))
				st.execute(sql);
		} catch (SQLException e) {
			c.close();
			throw e;
		}
		return c;
	}

	private static String readScript() throws SQLException {
		String file = System.getProperty(SCRIPT_PROPERTY);
		try {
			if (file != null)
				return Files.readString(Path.of(file), StandardCharsets.UTF_8);
			try (InputStream in = Driver.class.getResourceAsStream("/cloud_db.sql")) {
				if (in == null)
					throw new SQLException("Cloud database script not found: classpath resource /cloud_db.sql");
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new SQLException("Cloud database script not readable: " + e, e);
		}
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
