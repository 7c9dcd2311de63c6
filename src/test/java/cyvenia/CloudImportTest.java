/*
 * Checks, from the text it writes, what starting Simulation with the argument SAPHANACloud does to
 * the table import. Every test goes through cloud, which captures standard error while Console.run
 * drives Simulation and then puts that error text before the returned output. withScript wraps
 * cloud to point the system property cloud.db.script at a chosen script, restoring the old value
 * in a finally block so later tests see it unchanged. The assertions check only substrings and the
 * last lines of that combined text.
 */
package cyvenia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The Simulation started with SAPHANACloud: the cloud stand-in's nine tables, a missing table, a missing script. */
class CloudImportTest {
	/**
	 * The loops below expect one import line per name here.
	 */
	static final String[] TABLES = { "db_bins", "db_breakout", "db_bulk_inventory", "db_change_over", "db_conveyors",
			"db_demand", "db_extruders", "db_extruders_schedule", "db_packlines" };

	@Test
	void importsTheNineTablesAndARunBuildsTheModelFromThem() throws Exception {
		// The cloud's conveyor is renamed, so the run shows that its conveyors come from the cloud import.
		String out = Console.cloudEdited("SPR-CONV1", "SPR-CONV-CLOUD", "run", "show root.plants[0].conveyors[0].name");
		assertTrue(out.contains("Connection to HANA succesful."));
		for (String t : TABLES)
			assertTrue(out.contains(t + " Import successful."), t);
		// \R matches any line break, so the last two lines are the stop line and the shown
		// conveyor name on any platform.
		String[] l = out.split("\\R");
		assertTrue(l[l.length - 2].startsWith("Run stopped at"), l[l.length - 2]);
		assertEquals("SPR-CONV-CLOUD", l[l.length - 1]);
	}

	@Test
	void aTableMissingFromTheScriptFailsAloneTheOthersImport() throws Exception {
		Path script = Files.createTempFile("cloud_db", ".sql");
		// Drops each script line that mentions CHANGE_OVER_2; the test then expects db_change_over
		// alone to fail.
		Files.writeString(script, Files.readAllLines(Path.of("stubs/cloud_db.sql")).stream()
				.filter(s -> !s.contains("\"CHANGE_OVER_2\"")).collect(Collectors.joining("\n")));
		String out;
		// The temporary script is deleted even when the run throws.
		try {
			out = withScript(script.toString());
		} finally {
			Files.delete(script);
		}
		assertTrue(out.contains("db_change_over Import failed!"));
		assertFalse(out.contains("db_change_over Import successful."));
		for (String t : TABLES)
			if (!t.equals("db_change_over")) {
				assertTrue(out.contains(t + " Import successful."), t);
				assertFalse(out.contains(t + " Import failed!"), t);
			}
	}

	@Test
	void aMissingScriptFailsTheConnectionAndTheFormStillOpens() throws Exception {
		String out = withScript("/nonexistent/cloud_db.sql");
		assertTrue(out.contains("Connection to HANA failed!"));
		assertTrue(out.contains("Connection failed!"));
		assertFalse(out.contains("Import successful."));
		assertTrue(out.contains(": Simulation"));
	}

	/** Runs with the system property cloud.db.script set, restoring it afterwards. */
	static String withScript(String script, String... commands) throws Exception {
		String old = System.getProperty("cloud.db.script");
		System.setProperty("cloud.db.script", script);
		try {
			return cloud(commands);
		} finally {
			// clearProperty is needed when there was no old value, because setProperty throws on a
			// null value.
			if (old == null) System.clearProperty("cloud.db.script");
			else System.setProperty("cloud.db.script", old);
		}
	}

	/** The Simulation with SAPHANACloud; standard error (where the failures go) is kept before standard output. */
	static String cloud(String... commands) throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		String out;
		try {
			System.setErr(new PrintStream(buf, true, StandardCharsets.UTF_8));
			out = Console.run(Simulation.class, new String[] { "SAPHANACloud" }, commands);
		} finally {
			System.setErr(err);
		}
		// The captured error text is printed again so failures still show in the test log.
		String errText = buf.toString(StandardCharsets.UTF_8);
		err.print(errText);
		return errText + out;
	}
}
