// Stand-in for the simulation engine's model database: an in-memory HSQLDB filled from the classpath script /model_db.sql.
package com.anylogic.engine.database;

import com.anylogic.engine.Experiment;
import com.querydsl.sql.HSQLDBTemplates;
import com.querydsl.sql.SQLQuery;
import com.querydsl.sql.SQLTemplates;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

public class ModelDatabase {
	private static final AtomicInteger COUNT = new AtomicInteger();
	private final String url = "jdbc:hsqldb:mem:modeldb" + COUNT.incrementAndGet();
	private Connection connection;
	// The script creates its tables with quoted lower-case names, so generated SQL quotes identifiers.
	private final SQLTemplates templates = HSQLDBTemplates.builder().quote().build();

	/** A fresh in-memory database (own name) running the statements of /model_db.sql. */
	public ModelDatabase() {
		try (InputStream in = ModelDatabase.class.getResourceAsStream("/model_db.sql"); Statement st = getConnection().createStatement()) {
			for (String sql : splitScript(new String(in.readAllBytes(), StandardCharsets.UTF_8))) st.execute(sql);
		} catch (SQLException | IOException e) {
			throw new RuntimeException("model database: " + e.getMessage(), e);
		}
	}

	/** The open JDBC connection to the model database (reopened if a caller closed it). */
	public Connection getConnection() {
		try {
			if (connection == null || connection.isClosed()) connection = DriverManager.getConnection(url, "SA", "");
			return connection;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/** A new querydsl query on this database. */
	public SQLQuery<Void> query() { return new SQLQuery<>(getConnection(), templates); }

	/**
	 * Copies every row of sourceTable (read with SELECT * through source) into targetTable, matching columns by name
	 * ignoring case and numbering al_id (from max+1) when the source has none. clear empties the target first.
	 * The copy is committed as one transaction whatever autoCommit says. Failures are unchecked.
	 */
	public void importFromExternalDB(Connection source, String sourceTable, String targetTable, boolean clear, boolean autoCommit) {
		Connection c = getConnection();
		try {
			String[] target = findTable(c, targetTable);
			String qTarget = quote(target[0]) + "." + quote(target[1]);
			List<String> tCols = new ArrayList<>();
			List<Integer> tTypes = new ArrayList<>();
			try (ResultSet rs = c.getMetaData().getColumns(null, target[0], target[1], "%")) {
				while (rs.next()) { tCols.add(rs.getString("COLUMN_NAME")); tTypes.add(rs.getInt("DATA_TYPE")); }
			}
			try (Statement st = source.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + sourceTable)) {
				ResultSetMetaData md = rs.getMetaData();
				Map<String, Integer> srcIndex = new HashMap<>();
				for (int i = md.getColumnCount(); i >= 1; i--) srcIndex.put(md.getColumnLabel(i).toLowerCase(Locale.ROOT), i);
				List<Integer> cols = new ArrayList<>(); // target column positions filled from the source
				int idCol = -1;
				for (int k = 0; k < tCols.size(); k++) {
					String n = tCols.get(k).toLowerCase(Locale.ROOT);
					if (srcIndex.containsKey(n)) cols.add(k);
					else if (n.equals("al_id")) idCol = k;
				}
				boolean old = c.getAutoCommit();
				c.setAutoCommit(false);
				try (Statement del = c.createStatement()) {
					if (clear) del.executeUpdate("DELETE FROM " + qTarget);
					long nextId = 1;
					if (idCol >= 0) {
						try (ResultSet m = del.executeQuery("SELECT MAX(" + quote(tCols.get(idCol)) + ") FROM " + qTarget)) {
							if (m.next()) nextId = m.getLong(1) + 1;
						}
					}
					StringJoiner names = new StringJoiner(", "), marks = new StringJoiner(", ");
					for (int k : cols) { names.add(quote(tCols.get(k))); marks.add("?"); }
					if (idCol >= 0) { names.add(quote(tCols.get(idCol))); marks.add("?"); }
					try (PreparedStatement ins = c.prepareStatement("INSERT INTO " + qTarget + " (" + names + ") VALUES (" + marks + ")")) {
						while (rs.next()) {
							int p = 1;
							for (int k : cols) {
								Object v = rs.getObject(srcIndex.get(tCols.get(k).toLowerCase(Locale.ROOT)));
								setValue(ins, p++, v, tTypes.get(k));
							}
							if (idCol >= 0) ins.setLong(p, nextId++);
							ins.addBatch();
						}
						ins.executeBatch();
					}
					c.commit();
				} catch (SQLException | RuntimeException e) {
					c.rollback();
					throw e;
				} finally {
					c.setAutoCommit(old);
				}
			}
		} catch (SQLException e) {
			throw new RuntimeException("import " + sourceTable + " -> " + targetTable + ": " + e.getMessage(), e);
		}
	}

	/** {schema, table} of the table whose name matches ignoring case (PUBLIC preferred, "schema.table" allowed). */
	private static String[] findTable(Connection c, String name) throws SQLException {
		String schema = null, table = name;
		int dot = name.indexOf('.');
		if (dot >= 0) { schema = name.substring(0, dot); table = name.substring(dot + 1); }
		schema = schema == null ? null : schema.replace("\"", "");
		table = table.replace("\"", "");
		String[] found = null;
		try (ResultSet rs = c.getMetaData().getTables(null, null, "%", new String[]{"TABLE", "VIEW"})) {
			while (rs.next()) {
				String s = rs.getString("TABLE_SCHEM"), t = rs.getString("TABLE_NAME");
				if (!t.equalsIgnoreCase(table) || (schema != null && !s.equalsIgnoreCase(schema))) continue;
				if (found == null || s.equals("PUBLIC")) found = new String[]{s, t};
			}
		}
		if (found == null) throw new SQLException("no table " + name + " in the model database");
		return found;
	}

	private static String quote(String id) { return "\"" + id.replace("\"", "\"\"") + "\""; }

	/** Sets a parameter converting the source value to the target column's SQL type. */
	static void setValue(PreparedStatement ps, int i, Object v, int type) throws SQLException {
		if (v instanceof String && ((String) v).isEmpty() && type != Types.VARCHAR) v = null;
		if (v == null) { ps.setNull(i, type); return; }
		switch (type) {
			case Types.INTEGER:
				ps.setLong(i, v instanceof Number ? Math.round(((Number) v).doubleValue()) : Math.round(Double.parseDouble(v.toString().trim())));
				return;
			case Types.DOUBLE:
				ps.setDouble(i, v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString().trim()));
				return;
			case Types.TIMESTAMP:
				if (v instanceof java.util.Date) ps.setTimestamp(i, new Timestamp(((java.util.Date) v).getTime()));
				else {
					String s = v.toString().trim();
					ps.setTimestamp(i, Timestamp.valueOf(s.length() == 10 ? s + " 00:00:00" : s));
				}
				return;
			case Types.VARCHAR:
				ps.setString(i, v instanceof Double ? Experiment.formatNumber((Double) v) : v.toString());
				return;
			default:
				ps.setObject(i, v);
		}
	}

	/** Splits an SQL script on semicolons outside quotes, dropping -- and block comments. */
	public static List<String> splitScript(String script) {
		List<String> out = new ArrayList<>();
		StringBuilder cur = new StringBuilder();
		char quote = 0;
		for (int i = 0; i < script.length(); i++) {
			char ch = script.charAt(i);
			if (quote != 0) {
				cur.append(ch);
				if (ch == quote) quote = 0;
			} else if (ch == '\'' || ch == '"') {
				quote = ch;
				cur.append(ch);
			} else if (ch == '-' && script.startsWith("--", i)) {
				int e = script.indexOf('\n', i);
				i = e < 0 ? script.length() : e;
				cur.append('\n');
			} else if (ch == '/' && script.startsWith("/*", i)) {
				int e = script.indexOf("*/", i + 2);
				i = e < 0 ? script.length() : e + 1;
			} else if (ch == ';') {
				if (!cur.toString().isBlank()) out.add(cur.toString().trim());
				cur.setLength(0);
			} else cur.append(ch);
		}
		if (!cur.toString().isBlank()) out.add(cur.toString().trim());
		return out;
	}
}
