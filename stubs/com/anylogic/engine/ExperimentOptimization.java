// Stand-in for the simulation engine's optimization experiment: a plain seeded random search over bounded variables with linear equality constraints.
package com.anylogic.engine;

import com.anylogic.engine.analysis.DataSet;
import com.opttek.optquest.COptQuestContinuousVariable;
import com.opttek.optquest.COptQuestEQConstraint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class ExperimentOptimization<ROOT extends Agent> extends Experiment<ROOT> {
	private static final double TOLERANCE = 1e-6;
	private static final long SEED = 1;

	/** One decision variable's settings. */
	private static class Var {
		double lower = Double.NEGATIVE_INFINITY, upper = Double.POSITIVE_INFINITY, suggested = Double.NaN;
	}

	/** One linear equality constraint: sum of coefficient * variable = rhs. */
	private static class Constraint {
		double rhs;
		final Map<COptQuestContinuousVariable, Double> terms = new LinkedHashMap<>();
	}

	private final Map<COptQuestContinuousVariable, Var> settings = new HashMap<>();
	private final List<COptQuestContinuousVariable> variables = new ArrayList<>();
	private final List<Constraint> constraints = new ArrayList<>();
	private final Map<COptQuestEQConstraint, Constraint> constraintOf = new HashMap<>();
	private final List<double[]> suggestions = new ArrayList<>();
	private int maxIterations = 1;
	private Random random = new Random(SEED);

	private double[] current, best;
	private double currentObjective = Double.NaN, bestObjective = Double.NaN;
	private boolean currentFeasible, bestFeasible;
	private int currentIteration, completedIterations, bestIteration;

	/** The flag is ignored. */
	public ExperimentOptimization(boolean flag) {}

	// ---- hooks the project overrides ----
	public void onBeforeSimulationRun(ROOT root) {}
	public void onEngineFinished() {}
	public void onAfterIteration() {}

	// ---- configuration (called from reset()) ----
	public void setLogBufferLength(int n) {}
	/** The search always minimises. */
	public void setObjectiveMinimize() {}
	public void setMaximumIterations(int n) { maxIterations = n; }
	public void setAutoStop(boolean on) {}
	public void setUseReplications(boolean on) {}

	public void setParameterVariableLowerBound(COptQuestContinuousVariable v, double value) { var(v).lower = value; }
	public void setParameterVariableUpperBound(COptQuestContinuousVariable v, double value) { var(v).upper = value; }
	public void setParameterVariableName(COptQuestContinuousVariable v, String name) {}
	public void setParameterVariableSuggestedValue(COptQuestContinuousVariable v, double value) { var(v).suggested = value; }
	public void addParameterVariable(COptQuestContinuousVariable v) { if (!variables.contains(v)) variables.add(v); var(v); }

	/** Adds the variables' current suggested values as a solution evaluated before the random ones. */
	public void addSuggestedSolution() {
		double[] s = new double[variables.size()];
		for (int i = 0; i < s.length; i++) s[i] = var(variables.get(i)).suggested;
		suggestions.add(s);
	}

	public void setLinearConstraintRHS(COptQuestEQConstraint c, double rhs) { constraint(c).rhs = rhs; }
	public void addLinearConstraintVariable(COptQuestEQConstraint c, COptQuestContinuousVariable v, double coefficient) {
		constraint(c).terms.merge(v, coefficient, Double::sum);
	}
	public void addConstraint(COptQuestEQConstraint c) { Constraint k = constraint(c); if (!constraints.contains(k)) constraints.add(k); }

	// ---- values during and after the search ----
	/** The value chosen for the iteration about to run (or just run). */
	public double getCurrentParamValue(COptQuestContinuousVariable v) { return valueIn(current, v); }
	/** The value in the best solution so far (NaN before any). */
	public double getBestParamValue(COptQuestContinuousVariable v) { return valueIn(best, v); }
	public void setCurrentObjectiveValue(double value) { currentObjective = value; }
	public double getCurrentObjectiveValue() { return currentObjective; }
	public double getBestObjectiveValue() { return bestObjective; }
	public int getNumberOfCompletedIterations() { return completedIterations; }
	/** 1-based number of the iteration running or last run; 0 before the first. */
	public int getCurrentIteration() { return currentIteration; }
	/** 1-based iteration of the best solution; 0 while there is none. */
	public int getBestIteration() { return bestIteration; }
	public boolean isCurrentSolutionFeasible() { return currentFeasible; }
	public boolean isBestSolutionFeasible() { return bestFeasible; }

	// ---- utilities ----
	/** Prints the text under a line "Copied to clipboard:". */
	public void copyToClipboard(String text) {
		System.out.println("Copied to clipboard:");
		System.out.println(text);
	}

	/** Writes the data set's points into table {@code name} (columns x, y) of the model database, replacing its rows. */
	public void logToDB(DataSet dataSet, String name) {
		String table = "\"" + name.replace("\"", "\"\"") + "\"";
		Connection c = getEngine().getModelDatabase().getConnection();
		try {
			try (Statement st = c.createStatement()) {
				st.execute("CREATE TABLE IF NOT EXISTS " + table + " (\"x\" DOUBLE, \"y\" DOUBLE)");
				st.executeUpdate("DELETE FROM " + table);
			}
			try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + table + " (\"x\", \"y\") VALUES (?, ?)")) {
				for (int i = 0; i < dataSet.size(); i++) {
					ps.setDouble(1, dataSet.getX(i));
					ps.setDouble(2, dataSet.getY(i));
					ps.addBatch();
				}
				if (dataSet.size() > 0) ps.executeBatch(); // HSQLDB refuses an empty batch
			}
			if (!c.getAutoCommit()) c.commit();
		} catch (SQLException e) {
			throw new RuntimeException("logToDB " + name + ": " + e.getMessage(), e);
		}
	}

	// ---- the run ----
	/**
	 * One optimization: clears the optimizer, setupEngine and reset() once, then per iteration a fresh root on the
	 * same engine (time back to 0, dates kept): seed, createRoot, setupRootParameters(root, true), onBeforeSimulationRun,
	 * run to the stop, onEngineFinished, record the objective, onAfterIteration.
	 */
	@Override
	public void run() {
		clearOptimizer();
		resetEngineIfUsed();
		Engine e = getEngine();
		setupEngine(e);
		reset();
		for (int i = 1; i <= maxIterations; i++) {
			resetEngineIfUsed();
			current = nextSolution(i);
			currentIteration = i;
			currentObjective = Double.NaN;
			currentFeasible = isFeasible(current, TOLERANCE);
			initDefaultRandomNumberGenerator(e);
			ROOT root = createAndSetupRoot(true);
			onBeforeSimulationRun(root);
			runRoot(root);
			onEngineFinished();
			record();
			onAfterIteration();
		}
	}

	private void clearOptimizer() {
		settings.clear();
		variables.clear();
		constraints.clear();
		constraintOf.clear();
		suggestions.clear();
		random = new Random(SEED);
		current = best = null;
		currentObjective = bestObjective = Double.NaN;
		currentFeasible = bestFeasible = false;
		currentIteration = completedIterations = bestIteration = 0;
	}

	/** Feasible beats infeasible, then the smaller objective (a number beats NaN); ties keep the earlier. */
	private void record() {
		completedIterations++;
		boolean better;
		if (bestIteration == 0 || currentFeasible != bestFeasible) better = bestIteration == 0 || currentFeasible;
		else if (Double.isNaN(currentObjective)) better = false;
		else if (Double.isNaN(bestObjective)) better = true;
		else better = currentObjective < bestObjective;
		if (better) {
			best = current.clone();
			bestObjective = currentObjective;
			bestFeasible = currentFeasible;
			bestIteration = currentIteration;
		}
	}

	/** The i-th suggested solution first (missing values drawn at random), then random points. */
	private double[] nextSolution(int iteration) {
		double[] x = randomPoint();
		if (iteration <= suggestions.size()) {
			double[] s = suggestions.get(iteration - 1);
			for (int k = 0; k < s.length; k++) if (!Double.isNaN(s[k])) x[k] = s[k];
		}
		return x;
	}

	/**
	 * Uniform within the bounds; each constraint's variables are then filled Dirichlet-like (random shares of the RHS
	 * above their lower bounds), and alternating projections onto the planes and the bounds fix what that leaves off.
	 */
	private double[] randomPoint() {
		int n = variables.size();
		double[] x = new double[n];
		for (int k = 0; k < n; k++) {
			Var v = var(variables.get(k));
			boolean finite = !Double.isInfinite(v.lower) && !Double.isInfinite(v.upper);
			x[k] = finite ? v.lower + random.nextDouble() * (v.upper - v.lower) : clip(k, Double.isNaN(v.suggested) ? 0 : v.suggested);
		}
		for (Constraint c : constraints) {
			List<Integer> idx = new ArrayList<>();
			List<Double> coef = new ArrayList<>();
			double rest = c.rhs, weights = 0;
			for (Map.Entry<COptQuestContinuousVariable, Double> t : c.terms.entrySet()) {
				int k = variables.indexOf(t.getKey());
				if (k < 0 || t.getValue() == 0) continue;
				double lo = var(variables.get(k)).lower;
				if (Double.isInfinite(lo)) lo = 0;
				idx.add(k);
				coef.add(t.getValue());
				rest -= t.getValue() * lo;
			}
			double[] w = new double[idx.size()];
			for (int j = 0; j < w.length; j++) weights += w[j] = -Math.log(1 - random.nextDouble());
			for (int j = 0; j < w.length; j++) {
				int k = idx.get(j);
				double lo = var(variables.get(k)).lower;
				x[k] = (Double.isInfinite(lo) ? 0 : lo) + rest * w[j] / weights / coef.get(j);
			}
		}
		for (int round = 0; round < 10000 && !isFeasible(x, 1e-12); round++) {
			for (Constraint c : constraints) {
				double dot = -c.rhs, norm = 0;
				for (Map.Entry<COptQuestContinuousVariable, Double> t : c.terms.entrySet()) {
					int k = variables.indexOf(t.getKey());
					if (k >= 0) { dot += t.getValue() * x[k]; norm += t.getValue() * t.getValue(); }
				}
				if (norm == 0) continue;
				for (Map.Entry<COptQuestContinuousVariable, Double> t : c.terms.entrySet()) {
					int k = variables.indexOf(t.getKey());
					if (k >= 0) x[k] -= t.getValue() * dot / norm;
				}
			}
			for (int k = 0; k < n; k++) x[k] = clip(k, x[k]);
		}
		return x;
	}

	private double clip(int k, double value) {
		Var v = var(variables.get(k));
		return Math.max(v.lower, Math.min(v.upper, value));
	}

	/** Within the bounds and on every constraint plane, up to the tolerance (relative to the RHS when above 1). */
	private boolean isFeasible(double[] x, double tolerance) {
		for (int k = 0; k < x.length; k++) {
			Var v = var(variables.get(k));
			if (Double.isNaN(x[k]) || x[k] < v.lower - tolerance || x[k] > v.upper + tolerance) return false;
		}
		for (Constraint c : constraints) {
			double sum = 0;
			for (Map.Entry<COptQuestContinuousVariable, Double> t : c.terms.entrySet()) {
				int k = variables.indexOf(t.getKey());
				if (k < 0) return false;
				sum += t.getValue() * x[k];
			}
			if (Math.abs(sum - c.rhs) > tolerance * Math.max(1, Math.abs(c.rhs))) return false;
		}
		return true;
	}

	private double valueIn(double[] x, COptQuestContinuousVariable v) {
		int k = variables.indexOf(v);
		return x == null || k < 0 ? Double.NaN : x[k];
	}

	private Var var(COptQuestContinuousVariable v) { return settings.computeIfAbsent(v, key -> new Var()); }

	private Constraint constraint(COptQuestEQConstraint c) { return constraintOf.computeIfAbsent(c, key -> new Constraint()); }
}
