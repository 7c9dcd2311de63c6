// Stand-in for the simulation engine's experiment window: a console reading commands from standard input.
package com.anylogic.engine.gui;

import com.anylogic.engine.AgentList;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.presentation.Shape;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeCheckBox;
import com.anylogic.engine.presentation.ShapeTextField;
import com.anylogic.engine.presentation.ViewArea;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Commands, one a line, until end of input ({@code <path>}: fields from the experiment, e.g. root.plants[0].bins[1].name;
 * {@code root} is the last run's root; a {@code name()} step calls a no-argument method):
 * set &lt;path&gt; &lt;text&gt; | press &lt;path&gt; | click &lt;path&gt; | show &lt;path&gt; | view | run
 */
public class ExperimentHost implements IExperimentHost {
	private final Experiment<?> experiment;
	private boolean runControlEnabled = true;

	/** Binds itself to the experiment (experiment.getExperimentHost() returns this host). */
	public ExperimentHost(Experiment<?> experiment) {
		this.experiment = experiment;
		experiment.setExperimentHost_xjal(this);
	}

	/**
	 * Here this only gates the run command; the engine's window enables or disables its run
	 * controls.
	 */
	@Override
	public void setRunControlEnabled(boolean enabled) { runControlEnabled = enabled; }

	@Override
	public void setZoomAndPanningEnabled(boolean enabled) {}

	/**
	 * No-op: the console has no developer panel, unlike the engine's window.
	 */
	@Override
	public void setDeveloperPanelEnabled(boolean enabled) {}

	@Override
	public void setDeveloperPanelVisibleOnStart(boolean visible) {}

	/**
	 * Ignored here, while the engine's window uses it as the simulation speed.
	 */
	@Override
	public void setSpeed(double speed) {}

	/** Prints the experiment's name, then executes commands from standard input until its end; then tears the experiment down. */
	@Override
	public void launch() {
		System.out.println(experiment.getName());
		// Reads standard input on the calling thread and returns only at end of input, after
		// destroying the experiment; the engine's host opens a window instead.
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try {
			for (String line; (line = in.readLine()) != null; ) {
				execute(line.trim());
				System.out.flush();
			}
		} catch (IOException e) {
			System.out.println("error: " + e);
		}
		experiment.onDestroy_xjal();
	}

	/** Executes one command line, printing any error as one line. */
	public void execute(String line) {
		if (line.isEmpty() || line.startsWith("#")) return;
		String[] parts = line.split("\\s+", 3);
		String cmd = parts[0];
		try {
			switch (cmd) {
				case "view": view(); return;
				case "run": run(); return;
				case "set": case "press": case "click": case "show": break;
				default: System.out.println("error: unknown command '" + cmd + "'"); return;
			}
			if (parts.length < 2) { System.out.println("error: " + cmd + " needs a path"); return; }
			Object target = resolve(parts[1]);
			// A window refreshes a shape's dynamic properties before the user sees or uses it.
			if (target instanceof Shape) ((Shape) target).updateDynamicProperties();
			switch (cmd) {
				case "show":
					System.out.println(text(target));
					break;
				case "set": {
					String text = parts.length > 2 ? parts[2] : "";
					String refusal = target instanceof ShapeTextField ? ((ShapeTextField) target).refusal(text)
						: text.trim().matches("(?i)true|false") ? null : "true or false";
					if (refusal != null && (target instanceof ShapeTextField || target instanceof ShapeCheckBox)) {
						System.out.println("refused: " + parts[1] + " takes " + refusal + ", not '" + text + "'");
					} else if (target instanceof ShapeTextField) {
						((ShapeTextField) target).setText(text);
						((ShapeTextField) target).action();
					} else if (target instanceof ShapeCheckBox) {
						((ShapeCheckBox) target).setSelected(Boolean.parseBoolean(text.trim()));
						((ShapeCheckBox) target).action();
					} else System.out.println("error: " + parts[1] + " is not an edit box or check box");
					break;
				}
				case "press":
					if (!(target instanceof ShapeButton)) System.out.println("error: " + parts[1] + " is not a button");
					else if (!((ShapeButton) target).isEnabled()) System.out.println("error: " + parts[1] + " is disabled");
					else ((ShapeButton) target).action();
					break;
				case "click":
					// Clicks always land at (0, 0) here; the engine's window passes the point that
					// was clicked.
					if (target instanceof Shape) ((Shape) target).onClick(0, 0);
					else System.out.println("error: " + parts[1] + " is not a shape");
					break;
			}
		} catch (PathException e) {
			System.out.println("error: " + e.getMessage());
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
			e.printStackTrace();
		}
	}

	/** String.valueOf, with arrays listed element by element. */
	private static String text(Object value) {
		if (value == null || !value.getClass().isArray()) return String.valueOf(value);
		String s = Arrays.deepToString(new Object[]{value});
		return s.substring(1, s.length() - 1);
	}

	private void run() {
		if (!runControlEnabled) {
			System.out.println("Run is disabled (run control is off).");
			return;
		}
		experiment.run();
		System.out.println("Run stopped at " + experiment.getEngine().date());
	}

	private void view() {
		ViewArea v = ViewArea.getCurrent();
		if (v == null) { System.out.println("view: none"); return; }
		Object owner = v.getOwner();
		String name = null;
		for (Class<?> c = owner == null ? null : owner.getClass(); c != null && name == null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!ViewArea.class.isAssignableFrom(f.getType())) continue;
				try {
					f.setAccessible(true);
					if (f.get(owner) == v) { name = f.getName(); break; }
				} catch (ReflectiveOperationException | RuntimeException e) { /* not readable */ }
			}
		}
		String ownerName = owner instanceof Experiment ? ((Experiment<?>) owner).getName() : String.valueOf(owner);
		System.out.println("view: " + (name != null ? name : String.valueOf(v.getTitle())) + " of " + ownerName);
	}

	/** The object a path names, starting from the experiment. */
	public Object resolve(String path) {
		Object cur = experiment;
		String[] steps = path.split("\\.");
		for (int s = 0; s < steps.length; s++) {
			String step = steps[s];
			int b = step.indexOf('[');
			String name = b < 0 ? step : step.substring(0, b);
			if (s == 0 && name.equals("root") && findField(cur.getClass(), "root") == null) cur = experiment.getRoot();
			else if (name.endsWith("()")) cur = call(cur, name.substring(0, name.length() - 2), path);
			else cur = field(cur, name, path);
			while (b >= 0) {
				int e = step.indexOf(']', b);
				if (e < 0) throw new PathException("bad index in " + path);
				int i;
				try { i = Integer.parseInt(step.substring(b + 1, e).trim()); } catch (NumberFormatException x) { throw new PathException("bad index in " + path); }
				cur = index(cur, i, path);
				b = step.indexOf('[', e);
			}
		}
		return cur;
	}

	private static Object field(Object obj, String name, String path) {
		if (obj == null) throw new PathException(path + ": null before '" + name + "'");
		Field f = findField(obj.getClass(), name);
		if (f == null) throw new PathException(path + ": no field '" + name + "' in " + obj.getClass().getSimpleName());
		try {
			f.setAccessible(true);
			return f.get(obj);
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new PathException(path + ": cannot read '" + name + "'");
		}
	}

	private static Field findField(Class<?> c, String name) {
		for (; c != null; c = c.getSuperclass()) {
			try { return c.getDeclaredField(name); } catch (NoSuchFieldException e) { /* look in the superclass */ }
		}
		return null;
	}

	private static Object call(Object obj, String name, String path) {
		if (obj == null) throw new PathException(path + ": null before '" + name + "()'");
		for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.getName().equals(name) || m.getParameterCount() != 0) continue;
				try {
					m.setAccessible(true);
					return m.invoke(obj);
				} catch (InvocationTargetException e) {
					throw new PathException(path + ": " + e.getCause());
				} catch (ReflectiveOperationException | RuntimeException e) {
					throw new PathException(path + ": cannot call '" + name + "()'");
				}
			}
		}
		throw new PathException(path + ": no method '" + name + "()' in " + obj.getClass().getSimpleName());
	}

	private static Object index(Object obj, int i, String path) {
		try {
			if (obj == null) throw new PathException(path + ": null before [" + i + "]");
			if (obj.getClass().isArray()) return Array.get(obj, i);
			if (obj instanceof List) return ((List<?>) obj).get(i);
			if (obj instanceof AgentList) return ((AgentList<?>) obj).get(i);
			if (obj instanceof Iterable) {
				Iterator<?> it = ((Iterable<?>) obj).iterator();
				for (int k = 0; k < i && it.hasNext(); k++) it.next();
				if (i >= 0 && it.hasNext()) return it.next();
			}
		} catch (IndexOutOfBoundsException e) {
			// reported below
		}
		throw new PathException(path + ": no element [" + i + "]");
	}

	private static final class PathException extends RuntimeException {
		PathException(String message) { super(message); }
	}
}
