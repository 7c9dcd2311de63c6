// Stand-in for the simulation engine's external Excel database: each sheet of the .xlsx becomes a table in a fresh in-memory HSQLDB.
package com.anylogic.engine.connectivity;

import com.anylogic.engine.Experiment;
import org.apache.poi.ss.usermodel.*;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

public class Database {
	private static final AtomicInteger COUNT = new AtomicInteger();

	static {
		// The workbook reader logs through log4j-api; without a provider it prints a warning on first use.
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private final String url;
	private Connection connection;

	/**
	 * Reads the workbook at path (relative to the working directory): the table name is the sheet name (also reachable
	 * unquoted, i.e. in upper case), the first row gives the column names. Failures are unchecked.
	 */
	public Database(Object owner, String name, String path) {
		this.url = "jdbc:hsqldb:mem:xlsx" + COUNT.incrementAndGet();
		try (InputStream in = new FileInputStream(path); Workbook wb = new XSSFWorkbook(in)) {
			Connection c = getConnection();
			for (Sheet sheet : wb) loadSheet(c, sheet);
		} catch (Exception e) {
			throw new RuntimeException("cannot read " + path + ": " + e.getMessage(), e);
		}
	}

	/** The open connection to the workbook's tables (the same one each call, reopened if closed). */
	public Connection getConnection() {
		try {
			if (connection == null || connection.isClosed()) connection = DriverManager.getConnection(url, "SA", "");
			return connection;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	private static void loadSheet(Connection c, Sheet sheet) throws SQLException {
		Row header = sheet.getRow(sheet.getFirstRowNum());
		if (header == null) return;
		List<String> cols = new ArrayList<>();
		List<Integer> cells = new ArrayList<>();
		for (int k = 0; k < header.getLastCellNum(); k++) {
			Object v = value(header.getCell(k));
			if (v == null || v.toString().isBlank()) continue;
			cols.add(v instanceof Double ? Experiment.formatNumber((Double) v) : v.toString().trim());
			cells.add(k);
		}
		if (cols.isEmpty()) return;
		List<Object[]> rows = new ArrayList<>();
		for (int r = header.getRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			if (row == null) continue;
			Object[] vals = new Object[cols.size()];
			boolean any = false;
			for (int k = 0; k < cols.size(); k++) {
				vals[k] = value(row.getCell(cells.get(k)));
				if (vals[k] instanceof String && ((String) vals[k]).isEmpty()) vals[k] = null;
				any |= vals[k] != null;
			}
			if (any) rows.add(vals);
		}
		// Column type: TIMESTAMP if all values are dates, DOUBLE if all numbers, BOOLEAN if all booleans, else VARCHAR.
		String[] types = new String[cols.size()];
		for (int k = 0; k < cols.size(); k++) {
			Class<?> kind = null;
			boolean mixed = false;
			for (Object[] row : rows) {
				if (row[k] == null) continue;
				if (kind == null) kind = row[k].getClass();
				else if (kind != row[k].getClass()) mixed = true;
			}
			types[k] = mixed || kind == null || kind == String.class ? "VARCHAR(65535)"
				: kind == java.util.Date.class ? "TIMESTAMP" : kind == Double.class ? "DOUBLE" : "BOOLEAN";
			if (types[k].startsWith("VARCHAR")) {
				for (Object[] row : rows) if (row[k] != null) row[k] = text(row[k]);
			}
		}
		String table = sheet.getSheetName();
		StringJoiner defs = new StringJoiner(", "), marks = new StringJoiner(", ");
		for (int k = 0; k < cols.size(); k++) { defs.add(q(cols.get(k)) + " " + types[k]); marks.add("?"); }
		try (Statement st = c.createStatement()) {
			st.execute("CREATE TABLE " + q(table) + " (" + defs + ")");
			String upper = table.toUpperCase(Locale.ROOT);
			if (!upper.equals(table)) st.execute("CREATE VIEW " + q(upper) + " AS SELECT * FROM " + q(table));
		}
		try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + q(table) + " VALUES (" + marks + ")")) {
			for (Object[] row : rows) {
				for (int k = 0; k < row.length; k++) {
					Object v = row[k];
					if (v instanceof java.util.Date) v = new Timestamp(((java.util.Date) v).getTime());
					ps.setObject(k + 1, v);
				}
				ps.addBatch();
			}
			ps.executeBatch();
		}
	}

	/** A cell's value: Date for date-formatted numbers, Double, Boolean, String; null when blank. */
	private static Object value(Cell cell) {
		if (cell == null) return null;
		CellType t = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
		switch (t) {
			case NUMERIC: return DateUtil.isCellDateFormatted(cell) ? cell.getDateCellValue() : cell.getNumericCellValue();
			case BOOLEAN: return cell.getBooleanCellValue();
			case STRING: return cell.getStringCellValue().trim();
			default: return null;
		}
	}

	private static String q(String id) { return "\"" + id.replace("\"", "\"\"") + "\""; }

	/** Text form of a cell value placed in a text column (whole numbers without decimals). */
	private static String text(Object v) {
		if (v instanceof Double) return Experiment.formatNumber((Double) v);
		if (v instanceof java.util.Date) return new Timestamp(((java.util.Date) v).getTime()).toString();
		return v.toString();
	}
}
