package cyvenia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts an experiment as a user does: its main, with console commands on standard input; returns what it printed. */
final class Console {
	/** The form's date boxes set to the sample data's windows: production 19 July - 9 August, demand 26 July - 9 August 2021. */
	static final String[] SAMPLE_DATES = {
		"set editbox_prod_year_start 2021", "set editbox_prod_month_start 7", "set editbox_prod_day_start 19",
		"set editbox_prod_year_end 2021", "set editbox_prod_month_end 8", "set editbox_prod_day_end 9",
		"set editbox_demand_year_start 2021", "set editbox_demand_month_start 7", "set editbox_demand_day_start 26",
		"set editbox_demand_year_end 2021", "set editbox_demand_month_end 8", "set editbox_demand_day_end 9" };

	static String run(Class<?> experiment, String[] args, String... commands) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
			experiment.getMethod("main", String[].class).invoke(null, (Object) args);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = buf.toString(StandardCharsets.UTF_8);
		out.print(text);
		return text;
	}

	/** Simulation with the Excel import, the sample dates, then the given commands. */
	static String simulation(String... commands) throws Exception {
		return run(Simulation.class, new String[] { "Excel" }, withDates(commands));
	}

	/** Simulation with the cloud import of a copy of the cloud stand-in's script, from replaced by to, the sample dates, then the commands. */
	static String cloudEdited(String from, String to, String... commands) throws Exception {
		String text = Files.readString(Path.of("stubs/cloud_db.sql"));
		if (!text.contains(from)) throw new IllegalArgumentException(from);
		Path script = Files.createTempFile("cloud_db", ".sql");
		try {
			Files.writeString(script, text.replace(from, to));
			return CloudImportTest.withScript(script.toString(), withDates(commands));
		} finally {
			Files.delete(script);
		}
	}

	static String[] withDates(String... commands) {
		List<String> all = new ArrayList<>(Arrays.asList(SAMPLE_DATES));
		all.addAll(Arrays.asList(commands));
		return all.toArray(new String[0]);
	}

	/** The last n lines of the output. */
	static String[] last(String output, int n) {
		String[] l = output.split("\\R");
		return Arrays.copyOfRange(l, l.length - n, l.length);
	}

	private Console() {}
}
