/*
 * Sets up one AnyLogic simulation run whose root agent is Main. setupEngine fixes the solver
 * tolerances, numerical methods, event ordering and the model clock. createRootAgent builds the
 * top-level Main, and setupRootParameters gives each of its eighteen parameters that parameter's
 * own default value. getOutputValues hands nothing to the output consumer. setup only adjusts the
 * experiment window: speed, zoom and developer-panel visibility.
 */
package cyvenia;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunConfiguration;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.IExperimentHost;

public class RunConfiguration implements IRunConfiguration<Main> {
  @AnyLogicInternalCodegenAPI
  public void setupEngine(Engine engine) {
    // Absolute, relative and time tolerances all share 1e-05, while HTOL is looser at 1e-03.
    engine.setATOL(1e-05);
    engine.setRTOL(1e-05);
    engine.setTTOL(1e-05);
    engine.setHTOL(1e-03);
    // Euler is chosen for ordinary differential equations, modified Newton for algebraic
    // equations, and RK45 with Newton for combined differential-algebraic systems.
    engine.setSolverODE(Engine.SOLVER_ODE_EULER);
    engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
    engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
    engine.setVMethods(427313);
    // When several events fall due at the same model time, LIFO selection runs the most recently
    // scheduled one first, so changing this mode can reorder same-time events.
    engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
    // Time is counted in days from 0, so the stop time of 100.0 ends the run after 100 model days
    // measured from the start date.
    engine.setStartTime(0.0);
    engine.setTimeUnit(AgentConstants.DAY);
    engine.setStartDate(Utilities.toDate(2021, 5, 25, 0, 0, 0));
    engine.setStopTime(100.0);
  }

  @Override
  public Main createRootAgent(Engine engine) {
    // The two nulls create the root with no owning agent and no enclosing population.
    return new Main(engine, null, null);
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void setupRootParameters(Main root, boolean callOnChangeActions, IRunValueAccessor parameterSource) {
    // With callOnChangeActions true, each value goes through its setter, so any on-change reaction
    // of that parameter runs. The else branch writes the fields directly and skips those
    // reactions. parameterSource is read in neither branch, so every parameter ends at its default
    // either way.
    if (callOnChangeActions) {
      root.set_run_code(root._run_code_DefaultValue_xjal());
        root.set_company_name(root._company_name_DefaultValue_xjal());
        root.set_using_charts(root._using_charts_DefaultValue_xjal());
        root.set_default_changeover(root._default_changeover_DefaultValue_xjal());
        root.set_changeover_param(root._changeover_param_DefaultValue_xjal());
        root.set_due_date_param(root._due_date_param_DefaultValue_xjal());
        root.set_comp_num_param(root._comp_num_param_DefaultValue_xjal());
        root.set_packing_param(root._packing_param_DefaultValue_xjal());
        root.set_schedule_buffer(root._schedule_buffer_DefaultValue_xjal());
        root.set_machine_schedule(root._machine_schedule_DefaultValue_xjal());
        root.set_demand_filter_start(root._demand_filter_start_DefaultValue_xjal());
        root.set_demand_filter_end(root._demand_filter_end_DefaultValue_xjal());
        root.set_connection_type(root._connection_type_DefaultValue_xjal());
        root.set_substract_rawmat(root._substract_rawmat_DefaultValue_xjal());
        root.set_add_rawmat(root._add_rawmat_DefaultValue_xjal());
        root.set_substract_duedate(root._substract_duedate_DefaultValue_xjal());
        root.set_add_duedate(root._add_duedate_DefaultValue_xjal());
        root.set_cross_enabled(root._cross_enabled_DefaultValue_xjal());
    } else {
      root.run_code = root._run_code_DefaultValue_xjal();
        root.company_name = root._company_name_DefaultValue_xjal();
        root.using_charts = root._using_charts_DefaultValue_xjal();
        root.default_changeover = root._default_changeover_DefaultValue_xjal();
        root.changeover_param = root._changeover_param_DefaultValue_xjal();
        root.due_date_param = root._due_date_param_DefaultValue_xjal();
        root.comp_num_param = root._comp_num_param_DefaultValue_xjal();
        root.packing_param = root._packing_param_DefaultValue_xjal();
        root.schedule_buffer = root._schedule_buffer_DefaultValue_xjal();
        root.machine_schedule = root._machine_schedule_DefaultValue_xjal();
        root.demand_filter_start = root._demand_filter_start_DefaultValue_xjal();
        root.demand_filter_end = root._demand_filter_end_DefaultValue_xjal();
        root.connection_type = root._connection_type_DefaultValue_xjal();
        root.substract_rawmat = root._substract_rawmat_DefaultValue_xjal();
        root.add_rawmat = root._add_rawmat_DefaultValue_xjal();
        root.substract_duedate = root._substract_duedate_DefaultValue_xjal();
        root.add_duedate = root._add_duedate_DefaultValue_xjal();
        root.cross_enabled = root._cross_enabled_DefaultValue_xjal();
    }
  }

  /**
   * The body is empty, so this run reports no output values to outputsConsumer.
   */
  @Override
  @AnyLogicInternalAPI
  public void getOutputValues(Main root, IRunOutputsConsumer outputsConsumer) {
  }

  @AnyLogicInternalAPI
  public void setup(IExperimentHost exp) {
    // Speed 1.0 with zoom and panning allowed; the developer panel is both disabled and hidden at
    // start.
    exp.setSpeed(1.0);
    exp.setZoomAndPanningEnabled(true);
    exp.setDeveloperPanelEnabled(false);
    exp.setDeveloperPanelVisibleOnStart(false);
  }
}
