/*
 * Sets up an AnyLogic simulation experiment that collects scheduling inputs from a two-screen form
 * and hands them to a Main root agent. During setup, setup builds every shape and control, loads
 * the input tables into the model database (from Excel workbooks or, if chosen on the command
 * line, from a cloud database over JDBC), and then fills the date fields from the current week.
 * While the form is open, each edit box writes into a public field and date edits are checked
 * again, which turns the run control on or off. On reset, set_model_startend turns the date fields
 * into engine start/stop dates and demand filter dates, and setupRootParameters copies all the
 * fields into Main.
 */
package cyvenia;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.connectivity.Database;
import com.anylogic.engine.database.ModelDatabase;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeCheckBox;
import com.anylogic.engine.presentation.ShapeControl;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTextField;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Properties;

/**
 * Experiment whose public fields are the single store of user input. Controls write into them
 * through the executeShapeControlAction overloads, read them back through the
 * getShapeControlDefaultValue methods, and setupRootParameters copies them into the Main root it
 * creates.
 */
public class Simulation extends ExperimentSimulation<Main> {

	/**
	 * Built once when the class loads and shared by every instance; getElementDesciptors returns
	 * this same map without copying it.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Simulation.class);

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9034042925142153379L;

	/**
	 * The constructor copies the static argument array, so main must store its args there before
	 * it constructs the experiment for getCommandLineArguments to see them during setup.
	 */
	public Simulation() {
		this.setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);

		/* Parameters */
		company_name = "Examplecorp";
		// No control writes UsingCharts, so the value set here is the one setupRootParameters
		// passes to Main as using_charts.
		UsingCharts = true;
		// Default changeover time, editable in editbox_def_changeov with a range of 0 to positive
		// infinity; parsed with Double.parseDouble on each edit.
		default_changeoverV = 1.5;
		// Free-text run code; editbox_run_code stores the text as it is typed, with no parsing or
		// range.
		run_codeV = "1";
		// Starts the "Activate Machine Schedule" checkbox ticked; checkbox_mach_sched writes it
		// back on each click.
		machine_scheduleV = true;
		// Schedule buffer kept as a double; its edit box allows 0 up to positive infinity.
		schedule_bufferV = 2.0;

		/* Date parameters */
		demand_start_year = 2021; demand_start_month = 7; demand_start_day = 19;
		prod_start_year = 2021; prod_start_month = 7; prod_start_day = 19;
		demand_end_year = 2021; demand_end_month = 7; demand_end_day = 19;
		prod_end_year = 2021; prod_end_month = 7; prod_end_day = 19;

		/* Strategy parameters */
		due_date_paramV = 0.33;
		changeover_paramV = 0.34;
		comp_num_paramV = 0.33;
		packing_paramV = 0.50;

		/* To point back to */
		demand_start_yearOG = 2021; demand_start_monthOG = 7; demand_start_dayOG = 19;
		prod_start_yearOG = 2021; prod_start_monthOG = 7; prod_start_dayOG = 19;
		demand_end_yearOG = 2021; demand_end_monthOG = 7; demand_end_dayOG = 19;
		prod_end_yearOG = 2021; prod_end_monthOG = 7; prod_end_dayOG = 19;

		/* Model set up parameters */
		substract_rawmatV = 7;
		add_rawmatV = 0;
		substract_duedateV = 0;
		add_duedateV = 7;
		cross_enabledV = false;

		// Stays null unless establish_connection_to_cloud succeeds; import_data uses the null test
		// to decide whether the cloud import runs.
		sim_connection = null;
		input_databaseNames = new ArrayList<>();

		// The main form covers x 0..1200 and the setup form covers x 1600..2800, each 800 high.
		// Shapes are placed in these coordinates, and onShapeClick switches between the two areas.
		global_view = new ViewArea(this, null, (0),(0),(1200),(800));
		setup_view = new ViewArea(this, null, (1600),(0),(1200),(800));

	}

	/* Parameters */
	public String company_name;
	public boolean UsingCharts;
	/**
	 * Read by setupRootParameters and passed to Main as default_changeover.
	 */
	public double default_changeoverV;
	public String run_codeV;
	public boolean machine_scheduleV;
	public double schedule_bufferV;

	/* Date parameters */
	public int demand_start_year;
	/**
	 * Kept in the 1..12 range the user sees, and converted to Calendar's 0-based month only inside
	 * getDate calls.
	 */
	public int demand_start_month;
	public int demand_start_day;
	public int prod_start_year;
	public int prod_start_month;
	public int prod_start_day;
	public int demand_end_year;
	public int demand_end_month;
	public int demand_end_day;
	public int prod_end_year;
	public int prod_end_month;
	public int prod_end_day;

	/* Strategy parameters */
	public double due_date_paramV;
	public double changeover_paramV;
	public double comp_num_paramV;
	public double packing_paramV;

	/* To point back to */
	public int demand_start_yearOG;
	/**
	 * Each OG field matches one live date field one to one; reset_dates copies them across field
	 * by field, so a new date field needs its own OG twin.
	 */
	public int demand_start_monthOG;
	public int demand_start_dayOG;
	public int prod_start_yearOG;
	public int prod_start_monthOG;
	public int prod_start_dayOG;
	public int demand_end_yearOG;
	public int demand_end_monthOG;
	public int demand_end_dayOG;
	public int prod_end_yearOG;
	public int prod_end_monthOG;
	public int prod_end_dayOG;

	/* Model set up parameters */
	public int substract_rawmatV;
	/**
	 * Set from date_modif_armd; paired with substract_rawmatV in the validity rule of
	 * check_valid_date_modif.
	 */
	public int add_rawmatV;
	public int substract_duedateV;
	public int add_duedateV;
	public boolean cross_enabledV;


	/* Dynamic Properties ==================================================================================================================*/

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		// Returns the shared static descriptor map built when the class loaded.
		return elementDesciptors_xjal;
	}


	/* Functions ===========================================================================================================================*/

	/* --- UTILS ---- */

	/* Function to check what dates are being used,
	   makes sure start date is before end date */
	public Date demand_filter_startV;
	/**
	 * Midnight of the demand end day, set by set_model_startend. Both filter dates are null until
	 * that method runs, and setupRootParameters passes whatever is here to Main as it is.
	 */
	public Date demand_filter_endV;

	/**
	 * Strict comparison of millisecond timestamps, so equal dates count as invalid. With both
	 * built by getDate at midnight, start 19 July and end 19 July returns false, and end 20 July
	 * returns true. A null argument throws NullPointerException.
	 */
	boolean validDates(Date firstDate, Date secondDate) {
		if(firstDate.getTime() < secondDate.getTime()) return true;
		return false;
	}

	/**
	 * Called from reset. Turns the production date fields into the engine's start and stop dates
	 * and the demand date fields into the filter Dates that Main receives.
	 */
	void set_model_startend() {
		// The fields hold 1-based months while Calendar counts from 0, so July (7) is passed as 6.
		Date start_date = getDate(prod_start_year, prod_start_month - 1, prod_start_day);
		Date end_date = getDate(prod_end_year, prod_end_month - 1, prod_end_day);
		getEngine().setStartDate(start_date);
		// The stop time is one minute (60000 ms) before midnight of the production end day. For an
		// end day of 2 August, the engine stops at 23:59 on 1 August.
		getEngine().setStopDate(new Date(end_date.getTime() - 60000));

		// Built the same way as the production dates and stored without a validity check;
		// check_date_editboxes is what blocks a run when start is not before end.
		demand_filter_startV = getDate(demand_start_year, demand_start_month - 1, demand_start_day);
		demand_filter_endV = getDate(demand_end_year, demand_end_month - 1, demand_end_day);
	}

	/* Function to check if text in dates is valid or not */
	void check_date_editboxes() {

		// Checks both date ranges on every date edit and marks only the group that fails in red.
		boolean d_valid_dates = validDates(getDate(demand_start_year,demand_start_month - 1,demand_start_day), getDate(demand_end_year ,demand_end_month - 1,demand_end_day));
		boolean p_valid_dates = validDates(getDate(prod_start_year,prod_start_month - 1,prod_start_day), getDate(prod_end_year,prod_end_month - 1,prod_end_day));
		// One shared message covers both ranges, so it stays visible while either range is
		// invalid.
		date_error_text.setVisible(!d_valid_dates || !p_valid_dates);
		// Runs stay disabled while check_valid_date_modif shows the offset error.
		getExperimentHost().setRunControlEnabled(d_valid_dates && p_valid_dates && !date_modif_error_text.isVisible());

		// All six demand boxes change colour together because the method only knows that the range
		// as a whole failed, not which field caused it.
		if(!d_valid_dates) {
			editbox_demand_year_start.setTextColor(UtilitiesColor.red);
			editbox_demand_year_end.setTextColor(UtilitiesColor.red);
			editbox_demand_month_start.setTextColor(UtilitiesColor.red);
			editbox_demand_month_end.setTextColor(UtilitiesColor.red);
			editbox_demand_day_start.setTextColor(UtilitiesColor.red);
			editbox_demand_day_end.setTextColor(UtilitiesColor.red);
		} else {
			editbox_demand_year_start.setTextColor(UtilitiesColor.black);
			editbox_demand_year_end.setTextColor(UtilitiesColor.black);
			editbox_demand_month_start.setTextColor(UtilitiesColor.black);
			editbox_demand_month_end.setTextColor(UtilitiesColor.black);
			editbox_demand_day_start.setTextColor(UtilitiesColor.black);
			editbox_demand_day_end.setTextColor(UtilitiesColor.black);
		}

		if(!p_valid_dates) {
			editbox_prod_year_start.setTextColor(UtilitiesColor.red);
			editbox_prod_year_end.setTextColor(UtilitiesColor.red);
			editbox_prod_month_start.setTextColor(UtilitiesColor.red);
			editbox_prod_month_end.setTextColor(UtilitiesColor.red);
			editbox_prod_day_start.setTextColor(UtilitiesColor.red);
			editbox_prod_day_end.setTextColor(UtilitiesColor.red);
		} else {
			editbox_prod_year_start.setTextColor(UtilitiesColor.black);
			editbox_prod_year_end.setTextColor(UtilitiesColor.black);
			editbox_prod_month_start.setTextColor(UtilitiesColor.black);
			editbox_prod_month_end.setTextColor(UtilitiesColor.black);
			editbox_prod_day_start.setTextColor(UtilitiesColor.black);
			editbox_prod_day_end.setTextColor(UtilitiesColor.black);
		}
	}

	/**
	 * Wired to the RESET button. Copies the OG values back into the live fields, then refreshes
	 * the boxes, which also checks the dates again.
	 */
	void reset_dates() {
		demand_start_year = demand_start_yearOG;
		demand_start_month = demand_start_monthOG;
		demand_start_day = demand_start_dayOG;
		demand_end_year = demand_end_yearOG;
		demand_end_month = demand_end_monthOG;
		demand_end_day = demand_end_dayOG;
		prod_start_year = prod_start_yearOG;
		prod_start_month = prod_start_monthOG;
		prod_start_day = prod_start_dayOG;
		prod_end_year = prod_end_yearOG;
		prod_end_month = prod_end_monthOG;
		prod_end_day = prod_end_dayOG;
		// Needed because changing the fields does not change the text shown in the boxes; without
		// this call the form would still display the old dates.
		update_date_editboxes();

	}

	/**
	 * Pushes the twelve date fields into their edit boxes as text. Setting the text this way does
	 * not run the boxes' action methods, so the fields themselves stay as they are.
	 */
	void update_date_editboxes() {
		editbox_demand_year_start.setText(demand_start_year);
		editbox_demand_year_end.setText(demand_end_year);
		editbox_demand_month_start.setText(demand_start_month);
		editbox_demand_month_end.setText(demand_end_month);
		editbox_demand_day_start.setText(demand_start_day);
		editbox_demand_day_end.setText(demand_end_day);

		editbox_prod_year_start.setText(prod_start_year);
		editbox_prod_year_end.setText(prod_end_year);
		editbox_prod_month_start.setText(prod_start_month);
		editbox_prod_month_end.setText(prod_end_month);
		editbox_prod_day_start.setText(prod_start_day);
		editbox_prod_day_end.setText(prod_end_day);
		// Checks the dates again after the text changes, so the red marking and the run control
		// match the fields just shown.
		check_date_editboxes();

	}

	/**
	 * Called after any of the four offset boxes is edited. Shows or hides the offset error,
	 * colours all four boxes together and enables the run control only when both pairs are valid.
	 */
	void check_valid_date_modif() {
		// A pair passes when only subtract is positive, only add is positive, or both are zero.
		// With the boxes' 0..365 range, (7, 0), (0, 3) and (0, 0) pass, while (3, 2) fails because
		// both are positive.
		boolean valid_rawmat = ((substract_rawmatV > 0 && add_rawmatV == 0) || (substract_rawmatV == 0 && add_rawmatV > 0) || substract_rawmatV + add_rawmatV == 0);
		boolean valid_duedate = ((substract_duedateV > 0 && add_duedateV == 0) || (substract_duedateV == 0 && add_duedateV > 0) || substract_duedateV + add_duedateV == 0);
		date_modif_error_text.setVisible(!valid_rawmat || !valid_duedate);
		// Runs stay disabled while check_date_editboxes shows the date error.
		getExperimentHost().setRunControlEnabled(valid_rawmat && valid_duedate && !date_error_text.isVisible());
		if(valid_rawmat && valid_duedate) {
			date_modif_srmd.setTextColor(UtilitiesColor.black);
			date_modif_armd.setTextColor(UtilitiesColor.black);
			date_modif_sdd.setTextColor(UtilitiesColor.black);
			date_modif_add.setTextColor(UtilitiesColor.black);
		} else {
			date_modif_srmd.setTextColor(UtilitiesColor.red);
			date_modif_armd.setTextColor(UtilitiesColor.red);
			date_modif_sdd.setTextColor(UtilitiesColor.red);
			date_modif_add.setTextColor(UtilitiesColor.red);
		}
	}

	/* --- IMPORT DATA ---- */
	public Connection sim_connection;

	/**
	 * Each entry is {model table name, external table name}; import_tables_from_cloud reads index
	 * 0 and index 1 in that order. setup fills the list before import_data runs, and the Excel
	 * path does not read it.
	 */
	public ArrayList<String[]> input_databaseNames;

	/**
	 * On success, stores an open JDBC connection in sim_connection for import_data to use and
	 * close.
	 */
	void establish_connection_to_cloud() {
		/* Establish connection and put it into sim_connection */
		try {
			final String urlConnection = "jdbc:sap://hana-instance.example:443/?encrypt=true&validateCertificate=true";
			Properties infoConnection = new Properties();
			infoConnection.put("user", "DBADMIN");
			infoConnection.put("password", "YOUR_DB_PASSWORD");
			// DriverManager chooses a registered driver by the URL prefix; if none accepts it, an
			// SQLException goes to the catch below.
			sim_connection = DriverManager.getConnection(urlConnection, infoConnection);
			System.out.println("Connection to HANA succesful.");
		} catch (Exception e) {
			System.err.println("Connection to HANA failed!");
			System.err.println(e);
		}
	}

	void import_data() {
		// Only the first command-line argument counts. With no arguments the source is "Excel";
		// setupRootParameters uses the same rule to fill Main's connection_type.
		String connection_type = getCommandLineArguments().length > 0 ? getCommandLineArguments()[0] : "Excel";

		// The comparison is exact and case-sensitive, so "saphanacloud" falls through to the last
		// branch and imports nothing.
		if(connection_type.equals("SAPHANACloud")) {
			establish_connection_to_cloud();
			// A failed connection leaves sim_connection null, which skips the table import and
			// only traces the failure.
			if (sim_connection != null) {
				import_tables_from_cloud();
				try {
					// Closed right after import, since the tables have been copied into the model
					// database by then; a failed close is traced and ignored.
					sim_connection.close();
				} catch (SQLException e) {
					traceln(e);
				}
			} else {
				traceln("Connection failed!");
			}
		} else if (connection_type.equals("Excel")) {
			import_tables_from_excel();
		} else {
			// Any other first argument leaves the model database without the input tables.
			traceln("no data import selected");
		}
	}

	/**
	 * Imports each listed table separately, so one failed table does not stop the rest.
	 */
	void import_tables_from_cloud() {
		for (String[] key: input_databaseNames) {
			try {
				// The external table name (key[1]) is the source and the model table name (key[0])
				// is the target.
				getEngine().getModelDatabase().importFromExternalDB(sim_connection, key[1], key[0], true, false);
				System.out.println(key[0] + " Import successful.");
			} catch (Exception e) {
				System.err.println(e);
				System.err.println(key[0] + " Import failed!");
			}
		}
	}

	/**
	 * Loads the input tables from workbooks under a relative directory. Unlike the cloud path,
	 * each call here has no try/catch, so an exception ends the import before the remaining
	 * workbooks.
	 */
	void import_tables_from_excel() {
		// Relative prefix joined to each workbook file name; it ends in a slash so the file name
		// can be appended directly.
		String directory = "excels_for_testing/";

		ModelDatabase modelDB = getEngine().getModelDatabase();

		// The Demand workbook supplies three sheets: demand, bulk inventory and extruders
		// schedule. All three use the one Database object and its connection.
		com.anylogic.engine.connectivity.Database Demand = new Database(this, "Demand", directory + "Demand.xlsx");
		modelDB.importFromExternalDB(Demand.getConnection(), "Demand", "db_demand", true, false);
		traceln("db_demand imported from Excel.");
		// Sheet names that contain a space are wrapped in double quotes so the source name reaches
		// the import as a single quoted identifier.
		modelDB.importFromExternalDB(Demand.getConnection(), "\"Bulk Inventory\"", "db_bulk_inventory", true, false);
		traceln("db_bulk_inventory imported from Excel.");
		modelDB.importFromExternalDB(Demand.getConnection(), "\"Extruders schedule\"", "db_extruders_schedule", true, false);
		traceln("db_extruders_schedule imported from Excel.");

		// Each of the remaining workbooks holds one sheet, imported into a model table named db_
		// followed by the sheet name in lower case.
		com.anylogic.engine.connectivity.Database Breakout_file = new Database(this, "Breakout_file", directory + "Breakout_file.xlsx");
		modelDB.importFromExternalDB(Breakout_file.getConnection(), "Breakout", "db_breakout", true, false);
		traceln("db_breakout imported from Excel.");

		com.anylogic.engine.connectivity.Database Extruders = new Database(this, "Extruders", directory + "Extruders.xlsx");
		modelDB.importFromExternalDB(Extruders.getConnection(), "Extruders", "db_extruders", true, false);
		traceln("db_extruders imported from Excel.");

		com.anylogic.engine.connectivity.Database Packlines = new Database(this, "Packlines", directory + "Packlines.xlsx");
		modelDB.importFromExternalDB(Packlines.getConnection(), "Packlines", "db_packlines", true, false);
		traceln("db_packlines imported from Excel.");

		com.anylogic.engine.connectivity.Database Bins = new Database(this, "Bins", directory + "Bins.xlsx");
		modelDB.importFromExternalDB(Bins.getConnection(), "Bins", "db_bins", true, false);
		traceln("db_bins imported from Excel.");

		com.anylogic.engine.connectivity.Database Change_Over = new Database(this, "Change_Over", directory + "Change_Over.xlsx");
		modelDB.importFromExternalDB(Change_Over.getConnection(), "Change_Over", "db_change_over", true, false);
		traceln("db_change_over imported from Excel.");

		traceln("Done importing from Excel.");
	}

	/* --- SET DEFAULT DATES ---- */
	void set_default_dates() {

		// Base date for all four defaults. get_monday moves forward to the next Monday, or adds a
		// week if today is already a Monday.
		Date system_date_monday = get_monday(new Date());
		/* Demand start date is 1 week ahead from monday */
		GregorianCalendar dem_start_cal = new GregorianCalendar();
		// 604800000 ms is 7 × 24 × 3600 × 1000, one week. Example: a base Monday of 5 July gives a
		// demand start of 12 July.
		dem_start_cal.setTime(new Date(system_date_monday.getTime() + 604800000));
		// Calendar months count from 0, so adding 1 gives the 1-based month the edit boxes and
		// getDate callers expect.
		demand_start_day = dem_start_cal.get(Calendar.DATE);
		demand_start_month = dem_start_cal.get(Calendar.MONTH) + 1;
		demand_start_year = dem_start_cal.get(Calendar.YEAR);

		/* Demand end date is 3 weeks ahead from monday */
		GregorianCalendar dem_end_cal = new GregorianCalendar();
		// 1814400000 ms is 21 days; with the base Monday 5 July the demand end becomes 26 July.
		dem_end_cal.setTime(new Date(system_date_monday.getTime()  + 1814400000));
		demand_end_day = dem_end_cal.get(Calendar.DATE);
		demand_end_month = dem_end_cal.get(Calendar.MONTH) + 1;
		demand_end_year = dem_end_cal.get(Calendar.YEAR);

		/* Prod start date is monday */
		GregorianCalendar p_start_cal = new GregorianCalendar();
		// Production starts on the base Monday itself; the Date is wrapped again only so it can go
		// into a fresh calendar.
		p_start_cal.setTime(new Date(system_date_monday.getTime()));
		prod_start_day = p_start_cal.get(Calendar.DATE);
		prod_start_month = p_start_cal.get(Calendar.MONTH) + 1;
		prod_start_year = p_start_cal.get(Calendar.YEAR);

		/* Prod end date is 2 weeks after monday */
		GregorianCalendar p_end_cal = new GregorianCalendar();
		// 1209600000 ms is 14 days; the base Monday 5 July gives a production end of 19 July,
		// which validDates accepts as after the start.
		p_end_cal.setTime(new Date(system_date_monday.getTime() + 1209600000));
		prod_end_day = p_end_cal.get(Calendar.DATE);
		prod_end_month = p_end_cal.get(Calendar.MONTH) + 1;
		prod_end_year = p_end_cal.get(Calendar.YEAR);

		// Shows the new dates and checks them; the computed ranges always pass because each end
		// lies 14 days after its start.
		update_date_editboxes();

		// Saved after the live fields are set, so RESET later returns to these computed defaults
		// and not to the constructor values.
		demand_start_yearOG = demand_start_year;
		demand_start_monthOG = demand_start_month;
		demand_start_dayOG = demand_start_day;
		demand_end_yearOG = demand_end_year;
		demand_end_monthOG = demand_end_month;
		demand_end_dayOG = demand_end_day;
		prod_start_yearOG = prod_start_year;
		prod_start_monthOG = prod_start_month;
		prod_start_dayOG = prod_start_day;
		prod_end_yearOG = prod_end_year;
		prod_end_monthOG = prod_end_month;
		prod_end_dayOG = prod_end_day;
	}

	/**
	 * Takes a 0-based month, as Calendar.MONTH gives it, and returns the day count: 30 for April,
	 * June, September and November and 31 for the other listed months.
	 */
	int get_month_last_day(int month, int year) {
		switch (month) {
			case Calendar.APRIL:
			case Calendar.JUNE:
			case Calendar.SEPTEMBER:
			case Calendar.NOVEMBER:
				return 30;
			case Calendar.JANUARY:
			case Calendar.MARCH:
			case Calendar.MAY:
			case Calendar.JULY:
			case Calendar.AUGUST:
			case Calendar.OCTOBER:
			case Calendar.DECEMBER:
				return 31;
			// Reached for February (1) and for any value outside 0..11, such as 12 or -1, which
			// also get the February result.
			default:
				// Divisibility by 4 alone decides the leap day: year 2024 gives 29 and year 2023
				// gives 28.
				if(year % 4 == 0) {
					return 29;
				} else {
					return 28;
				}
		}
	}

	/**
	 * Returns the next Monday at the same time of day as the input. The input's own Monday is
	 * skipped: a Monday input returns the Monday seven days later.
	 */
	Date get_monday(Date today) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(today);
		int dow = cal.get(Calendar.DAY_OF_WEEK);
		// 604800000 ms is seven days, so a Monday at 10:00 gives the next Monday at 10:00.
		if(dow == Calendar.MONDAY) {
			return new Date(today.getTime() + 604800000);
		}
		// Moves the day-of-month forward one step per pass and reads the weekday again, so the
		// loop ends only when the calendar lands on a Monday.
		while(dow != Calendar.MONDAY) {
			int date = cal.get(Calendar.DATE);
			// The lenient calendar rolls days past the month's end. Example: from Wednesday 29
			// September, day 30 is Thursday, day 31 becomes Friday 1 October, and so on to Monday 4 October.
			date += 1;
			cal.set(Calendar.DATE, date);
			dow = cal.get(Calendar.DAY_OF_WEEK);
		}
		// Returns the calendar's time, which keeps the hour, minute and second of the input Date,
		// since only date fields were changed.
		return cal.getTime();
	}

	/**
	 * Reports this experiment's two areas under their names and adds the count from the
	 * superclass, so callers can pass null just to get the total.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String,ViewArea> output) {
		if (output!=null) {
			output.put("global_view", global_view);
			output.put("setup_view", setup_view);
		}
		// Counts the two areas even when output is null, so the number returned does not depend on
		// whether a map was supplied.
		return 2 + super.getViewAreas(output);
	}

	/* ViewAreas ===========================================================================================================================*/

	public ViewArea global_view;
	public ViewArea setup_view;

	/* Shapes ==============================================================================================================================*/

	/* Style fonts */
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_def_changeov_Font = new Font("Dialog", Font.PLAIN, 11);
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_run_code_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_sched_buff_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _checkbox_mach_sched_Font = new Font("Dialog", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_prod_day_start_Font = new Font("calibri", Font.PLAIN, 14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_prod_month_start_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_prod_year_start_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_prod_day_end_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_prod_month_end_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_prod_year_end_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_demand_year_start_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_demand_month_start_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_demand_day_start_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_demand_year_end_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_demand_month_end_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_demand_day_end_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_due_date_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_changeover_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_comp_num_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _editbox_packing_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _reset_dates_button_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _checkbox_cross_enabled_Font = _checkbox_mach_sched_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_srmd_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_armd_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_sdd_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_add_Font = _editbox_def_changeov_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dev_param_text_Font = new Font("SansSerif", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_def_changeovV_Font = new Font("Calibri", Font.PLAIN, 18);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_run_codeV_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_mach_schedV_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_sched_buffV_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _prod_dates_text_Font = new Font("calibri", Font.PLAIN, 18);
	@AnyLogicInternalCodegenAPI
	protected static final Font _dem_dates_text_Font = _prod_dates_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dem_date_start_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dem_date_end_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dem_date_year_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dem_date_month_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dem_date_day_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _prod_date_start_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _prod_date_end_text_Font = _editbox_prod_day_start_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _var_text_Font = _dev_param_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _sim_dates_text1_Font = _dev_param_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_due_date_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_comp_num_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_packing_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _Weight_text_Font = new Font("Calibri", Font.PLAIN, 16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _weight_warning_text_Font = new Font("Calibri", Font.PLAIN, 14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _sim_dates_text_2_Font = _dev_param_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_error_text_Font = new Font("SansSerif", Font.PLAIN, 12);
	@AnyLogicInternalCodegenAPI
	protected static final Font _conn_text_Font = _dev_param_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_cross_enabled_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _detail_sched_text_Font = new Font("calibri", Font.BOLD, 20);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text34_Font = new Font("calibri", Font.BOLD, 18);
	@AnyLogicInternalCodegenAPI
	protected static final Font _sc_input_text_Font = _detail_sched_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _intro_text_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _demand_text_Font = _text34_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _strategies_text_Font = _detail_sched_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _setup_text_Font = new Font("Calibri", Font.PLAIN, 26);
	@AnyLogicInternalCodegenAPI
	protected static final Font _metrics_text_gv_Font = _setup_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _comp_name_text_Font = new Font("SansSerif", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _prod_text_Font = new Font("Calibri", Font.BOLD, 18);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_changeov_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _sc_input_text1_Font = _detail_sched_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dates_text_Font = _text34_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _setup_text1_Font = _setup_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _metrics_text_gv1_Font = _setup_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _comp_name_text1_Font = _comp_name_text_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_text_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_text1_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_text2_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_text3_Font = _text_def_changeovV_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _date_modif_error_text_Font = _date_error_text_Font;


	/* Style colors */
	protected static final Color _prod_date_rect_Fill_Color = new Color(-1182212, true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _weight_warning_text_Color = new Color(-1593901056, true);
	protected static final Color _sim_line_Line_Color = new Color(-12562867, true);
	protected static final Color _demand_line_Line_Color = new Color(-12562867, true);
	protected static final Color _line6_Line_Color = new Color(-12562867, true);
	protected static final Color _tables_rect1_gv_Fill_Color = new Color(1691511070, true);
	protected static final Color _global_rect_shadow_Fill_Color = new Color(1677754496, true);
	protected static final Color _prod_line_Line_Color = new Color(-12562867, true);
	protected static final Color _strat_input_line_Line_Color = new Color(-12562867, true);
	protected static final Color _strat_input_line1_Line_Color = new Color(-12562867, true);
	protected static final Color _demand_line2_Line_Color = new Color(-12562867, true);
	protected static final Color _tables_rect1_gv1_Fill_Color = new Color(1691511070, true);
	protected static final Color _metrics_rect1_gv1_Fill_Color = new Color(1677754496, true);
	protected static final Color _date_modif_rect_Fill_Color = new Color(-1182212, true);

	/* Shape indexes */
	@AnyLogicInternalCodegenAPI protected static final int _editbox_def_changeov = 1;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_run_code = 2;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_sched_buff = 3;
	@AnyLogicInternalCodegenAPI protected static final int _checkbox_mach_sched = 4;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_prod_day_start = 5;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_prod_month_start = 6;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_prod_year_start = 7;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_prod_day_end = 8;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_prod_month_end = 9;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_prod_year_end = 10;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_demand_year_start = 11;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_demand_month_start = 12;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_demand_day_start = 13;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_demand_year_end = 14;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_demand_month_end = 15;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_demand_day_end = 16;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_due_date = 17;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_changeover = 18;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_comp_num = 19;
	@AnyLogicInternalCodegenAPI protected static final int _editbox_packing = 20;
	@AnyLogicInternalCodegenAPI protected static final int _reset_dates_button = 21;
	@AnyLogicInternalCodegenAPI protected static final int _checkbox_cross_enabled = 22;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_srmd = 23;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_armd = 24;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_sdd = 25;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_add = 26;
	@AnyLogicInternalCodegenAPI protected static final int _main_background_rect = 27;
	@AnyLogicInternalCodegenAPI protected static final int _strat_input_rect1 = 28;
	@AnyLogicInternalCodegenAPI protected static final int _strat_input_rect = 29;
	@AnyLogicInternalCodegenAPI protected static final int _dates_rect = 30;
	@AnyLogicInternalCodegenAPI protected static final int _dates_rect1 = 31;
	@AnyLogicInternalCodegenAPI protected static final int _dev_param_rect = 32;
	@AnyLogicInternalCodegenAPI protected static final int _dev_param_line = 33;
	@AnyLogicInternalCodegenAPI protected static final int _dev_param_text = 34;
	@AnyLogicInternalCodegenAPI protected static final int _text_def_changeovV = 35;
	@AnyLogicInternalCodegenAPI protected static final int _text_run_codeV = 36;
	@AnyLogicInternalCodegenAPI protected static final int _text_mach_schedV = 37;
	@AnyLogicInternalCodegenAPI protected static final int _text_sched_buffV = 38;
	@AnyLogicInternalCodegenAPI protected static final int _prod_date_rect = 39;
	@AnyLogicInternalCodegenAPI protected static final int _dem_date_rect = 40;
	@AnyLogicInternalCodegenAPI protected static final int _prod_dates_text = 41;
	@AnyLogicInternalCodegenAPI protected static final int _dem_dates_text = 42;
	@AnyLogicInternalCodegenAPI protected static final int _dem_date_start_text = 43;
	@AnyLogicInternalCodegenAPI protected static final int _dem_date_end_text = 44;
	@AnyLogicInternalCodegenAPI protected static final int _dem_date_year_text = 45;
	@AnyLogicInternalCodegenAPI protected static final int _dem_date_month_text = 46;
	@AnyLogicInternalCodegenAPI protected static final int _dem_date_day_text = 47;
	@AnyLogicInternalCodegenAPI protected static final int _prod_date_start_text = 48;
	@AnyLogicInternalCodegenAPI protected static final int _prod_date_end_text = 49;
	@AnyLogicInternalCodegenAPI protected static final int _var_rect = 50;
	@AnyLogicInternalCodegenAPI protected static final int _var_line = 51;
	@AnyLogicInternalCodegenAPI protected static final int _var_text = 52;
	@AnyLogicInternalCodegenAPI protected static final int _sim_dates_rect1 = 53;
	@AnyLogicInternalCodegenAPI protected static final int _sim_dates_line1 = 54;
	@AnyLogicInternalCodegenAPI protected static final int _sim_dates_text1 = 55;
	@AnyLogicInternalCodegenAPI protected static final int _text_due_date = 56;
	@AnyLogicInternalCodegenAPI protected static final int _text_comp_num = 57;
	@AnyLogicInternalCodegenAPI protected static final int _text_packing = 58;
	@AnyLogicInternalCodegenAPI protected static final int _Weight_text = 59;
	@AnyLogicInternalCodegenAPI protected static final int _weight_warning_text = 60;
	@AnyLogicInternalCodegenAPI protected static final int _sim_dates_rect_2 = 61;
	@AnyLogicInternalCodegenAPI protected static final int _sim_dates_line_2 = 62;
	@AnyLogicInternalCodegenAPI protected static final int _sim_dates_text_2 = 63;
	@AnyLogicInternalCodegenAPI protected static final int _date_error_text = 64;
	@AnyLogicInternalCodegenAPI protected static final int _conn_rect = 65;
	@AnyLogicInternalCodegenAPI protected static final int _conn_line = 66;
	@AnyLogicInternalCodegenAPI protected static final int _conn_text = 67;
	@AnyLogicInternalCodegenAPI protected static final int _text_cross_enabled = 68;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle15 = 69;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle16 = 70;
	@AnyLogicInternalCodegenAPI protected static final int _detail_sched_text = 71;
	@AnyLogicInternalCodegenAPI protected static final int _text34 = 72;
	@AnyLogicInternalCodegenAPI protected static final int _sc_input_text = 73;
	@AnyLogicInternalCodegenAPI protected static final int _sim_line = 74;
	@AnyLogicInternalCodegenAPI protected static final int _intro_text = 75;
	@AnyLogicInternalCodegenAPI protected static final int _demand_text = 76;
	@AnyLogicInternalCodegenAPI protected static final int _demand_line = 77;
	@AnyLogicInternalCodegenAPI protected static final int _strategies_text = 78;
	@AnyLogicInternalCodegenAPI protected static final int _line6 = 79;
	@AnyLogicInternalCodegenAPI protected static final int _ITE_logo = 80;
	@AnyLogicInternalCodegenAPI protected static final int _rect_home = 81;
	@AnyLogicInternalCodegenAPI protected static final int _tables_rect1_gv = 82;
	@AnyLogicInternalCodegenAPI protected static final int _tables_rect_gv = 83;
	@AnyLogicInternalCodegenAPI protected static final int _setup_text = 84;
	@AnyLogicInternalCodegenAPI protected static final int _global_rect_shadow = 85;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_rect_gv = 86;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_text_gv = 87;
	@AnyLogicInternalCodegenAPI protected static final int _comp_name_text = 88;
	@AnyLogicInternalCodegenAPI protected static final int _prod_text = 89;
	@AnyLogicInternalCodegenAPI protected static final int _prod_line = 90;
	@AnyLogicInternalCodegenAPI protected static final int _text_changeov = 91;
	@AnyLogicInternalCodegenAPI protected static final int _strat_input_line = 92;
	@AnyLogicInternalCodegenAPI protected static final int _strat_input_line1 = 93;
	@AnyLogicInternalCodegenAPI protected static final int _model_setup_background_rect = 94;
	@AnyLogicInternalCodegenAPI protected static final int _model_setup_rect_shadow = 95;
	@AnyLogicInternalCodegenAPI protected static final int _model_setup_rect = 96;
	@AnyLogicInternalCodegenAPI protected static final int _sc_input_text1 = 97;
	@AnyLogicInternalCodegenAPI protected static final int _dates_text = 98;
	@AnyLogicInternalCodegenAPI protected static final int _demand_line2 = 99;
	@AnyLogicInternalCodegenAPI protected static final int _ITE_logo1 = 100;
	@AnyLogicInternalCodegenAPI protected static final int _rect_home1 = 101;
	@AnyLogicInternalCodegenAPI protected static final int _tables_rect1_gv1 = 102;
	@AnyLogicInternalCodegenAPI protected static final int _tables_rect_gv1 = 103;
	@AnyLogicInternalCodegenAPI protected static final int _setup_text1 = 104;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_rect1_gv1 = 105;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_rect_gv1 = 106;
	@AnyLogicInternalCodegenAPI protected static final int _metrics_text_gv1 = 107;
	@AnyLogicInternalCodegenAPI protected static final int _comp_name_text1 = 108;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_rect = 109;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_text = 110;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_text1 = 111;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_text2 = 112;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_text3 = 113;
	@AnyLogicInternalCodegenAPI protected static final int _date_modif_error_text = 114;
	/**
	 * One past the highest identifier in use; a new shape takes this number and this constant
	 * moves up by one.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 115;


	/* Shape-controls */
	protected ShapeTextField editbox_def_changeov;
	protected ShapeTextField editbox_run_code;
	protected ShapeTextField editbox_sched_buff;
	protected ShapeCheckBox checkbox_mach_sched;
	protected ShapeTextField editbox_prod_day_start;
	protected ShapeTextField editbox_prod_month_start;
	protected ShapeTextField editbox_prod_year_start;
	protected ShapeTextField editbox_prod_day_end;
	protected ShapeTextField editbox_prod_month_end;
	protected ShapeTextField editbox_prod_year_end;
	protected ShapeTextField editbox_demand_year_start;
	protected ShapeTextField editbox_demand_month_start;
	protected ShapeTextField editbox_demand_day_start;
	protected ShapeTextField editbox_demand_year_end;
	protected ShapeTextField editbox_demand_month_end;
	protected ShapeTextField editbox_demand_day_end;
	protected ShapeTextField editbox_due_date;
	protected ShapeTextField editbox_changeover;
	protected ShapeTextField editbox_comp_num;
	protected ShapeTextField editbox_packing;
	protected ShapeButton reset_dates_button;
	protected ShapeCheckBox checkbox_cross_enabled;
	protected ShapeTextField date_modif_srmd;
	protected ShapeTextField date_modif_armd;
	protected ShapeTextField date_modif_sdd;
	protected ShapeTextField date_modif_add;

	/* Shapes */
	protected ShapeRectangle main_background_rect;
	protected ShapeRectangle strat_input_rect1;
	protected ShapeRectangle strat_input_rect;
	protected ShapeRectangle dates_rect;
	protected ShapeRectangle dates_rect1;
	protected ShapeRectangle dev_param_rect;
	protected ShapeLine dev_param_line;
	protected ShapeText dev_param_text;
	protected ShapeText text_def_changeovV;
	protected ShapeText text_run_codeV;
	protected ShapeText text_mach_schedV;
	protected ShapeText text_sched_buffV;
	protected ShapeRectangle prod_date_rect;
	protected ShapeRectangle dem_date_rect;
	protected ShapeText prod_dates_text;
	protected ShapeText dem_dates_text;
	protected ShapeText dem_date_start_text;
	protected ShapeText dem_date_end_text;
	protected ShapeText dem_date_year_text;
	protected ShapeText dem_date_month_text;
	protected ShapeText dem_date_day_text;
	protected ShapeText prod_date_start_text;
	protected ShapeText prod_date_end_text;
	protected ShapeRectangle var_rect;
	protected ShapeLine var_line;
	protected ShapeText var_text;
	protected ShapeRectangle sim_dates_rect1;
	protected ShapeLine sim_dates_line1;
	protected ShapeText sim_dates_text1;
	protected ShapeText text_due_date;
	protected ShapeText text_comp_num;
	protected ShapeText text_packing;
	protected ShapeText Weight_text;
	protected ShapeText weight_warning_text;
	protected ShapeRectangle sim_dates_rect_2;
	protected ShapeLine sim_dates_line_2;
	protected ShapeText sim_dates_text_2;
	protected ShapeText date_error_text;
	protected ShapeRectangle conn_rect;
	protected ShapeLine conn_line;
	protected ShapeText conn_text;
	protected ShapeText text_cross_enabled;
	protected ShapeRectangle rectangle15;
	protected ShapeRectangle rectangle16;
	protected ShapeText detail_sched_text;
	protected ShapeText text34;
	protected ShapeText sc_input_text;
	protected ShapeLine sim_line;
	protected ShapeText intro_text;
	protected ShapeText demand_text;
	protected ShapeLine demand_line;
	protected ShapeText strategies_text;
	protected ShapeLine line6;
	protected ShapeImage ITE_logo;
	protected ShapeRectangle rect_home;
	protected ShapeRectangle tables_rect1_gv;
	protected ShapeRectangle tables_rect_gv;
	protected ShapeText setup_text;
	protected ShapeRectangle global_rect_shadow;
	protected ShapeRectangle metrics_rect_gv;
	protected ShapeText metrics_text_gv;
	protected ShapeText comp_name_text;
	protected ShapeText prod_text;
	protected ShapeLine prod_line;
	protected ShapeText text_changeov;
	protected ShapeLine strat_input_line;
	protected ShapeLine strat_input_line1;
	protected ShapeRectangle model_setup_background_rect;
	protected ShapeRectangle model_setup_rect_shadow;
	protected ShapeRectangle model_setup_rect;
	protected ShapeText sc_input_text1;
	protected ShapeText dates_text;
	protected ShapeLine demand_line2;
	protected ShapeImage ITE_logo1;
	protected ShapeRectangle rect_home1;
	protected ShapeRectangle tables_rect1_gv1;
	protected ShapeRectangle tables_rect_gv1;
	protected ShapeText setup_text1;
	protected ShapeRectangle metrics_rect1_gv1;
	protected ShapeRectangle metrics_rect_gv1;
	protected ShapeText metrics_text_gv1;
	protected ShapeText comp_name_text1;
	protected ShapeRectangle date_modif_rect;
	protected ShapeText date_modif_text;
	protected ShapeText date_modif_text1;
	protected ShapeText date_modif_text2;
	protected ShapeText date_modif_text3;
	protected ShapeText date_modif_error_text;

	/**
	 * Handles clicks on the navigation shapes. The two SET UP rectangles (one in each area) go to
	 * setup_view, and the GLOBAL rectangles and labels go to global_view.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		// Identifiers not listed here go to the superclass, which decides the return value for
		// them.
		switch (shape) {
			case _tables_rect_gv: {
				ShapeRectangle self = tables_rect_gv;
				setup_view.navigateTo();
			}
			break;
			case _metrics_rect_gv: {
				ShapeRectangle self = metrics_rect_gv;
				global_view.navigateTo();
			}
			break;
			case _metrics_text_gv: {
				ShapeText self = metrics_text_gv;
				global_view.navigateTo();
			}
			break;
			case _tables_rect_gv1: {
				ShapeRectangle self = tables_rect_gv1;
				setup_view.navigateTo();
			}
			break;
			case _metrics_rect_gv1: {
				ShapeRectangle self = metrics_rect_gv1;
				global_view.navigateTo();
			}
			break;
			case _metrics_text_gv1: {
				ShapeText self = metrics_text_gv1;
				global_view.navigateTo();
			}
			break;
			default:
				return super.onShapeClick(shape, index, clickx, clicky);
		}
		// Every handled click returns false after navigating.
		return false;
	}


	/**
	 * The only no-value control is the RESET button, which restores the saved default dates.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index) {
		switch (shape) {
			case _reset_dates_button: {
				ShapeButton self = reset_dates_button;
				reset_dates();
			}
			break;
			default:
				super.executeShapeControlAction(shape, index);
				break;
		}
	}

	/**
	 * Checkbox handler: checkbox_mach_sched sets machine_scheduleV and checkbox_cross_enabled sets
	 * cross_enabledV, and no check follows either one.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index, boolean value) {
		switch (shape) {
			case _checkbox_mach_sched: {
				machine_scheduleV = value;
			}
			break;
			case _checkbox_cross_enabled: {
				cross_enabledV = value;
			}
			break;
			default:
				super.executeShapeControlAction(shape, index, value);
				break;
		}
	}

	/**
	 * Handler for all edit boxes. Numeric boxes parse the text, so text that is not a number makes
	 * parseInt or parseDouble throw NumberFormatException and leaves the field unchanged.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index, String value) {
		switch (shape) {
			case _editbox_def_changeov: {
				// Parsed as a double, so "2" becomes 2.0 and "1,5" throws instead of giving 1.5.
				default_changeoverV = Double.parseDouble(value);
			}
			break;
			case _editbox_run_code: {
				run_codeV = value;
			}
			break;
			case _editbox_sched_buff: {
				schedule_bufferV = Double.parseDouble(value);
			}
			break;
			case _editbox_prod_day_start: {
				// Every date box stores its field first and then calls check_date_editboxes, so
				// the check always sees the new value; swapping the two steps would check the
				// previous date.
				prod_start_day = Integer.parseInt(value);
				ShapeTextField self = editbox_prod_day_start;
				check_date_editboxes();
			}
			break;
			case _editbox_prod_month_start: {
				prod_start_month = Integer.parseInt(value);
				ShapeTextField self = editbox_prod_month_start;
				check_date_editboxes();
			}
			break;
			case _editbox_prod_year_start: {
				prod_start_year = Integer.parseInt(value);
				ShapeTextField self = editbox_prod_year_start;
				check_date_editboxes();
			}
			break;
			case _editbox_prod_day_end: {
				prod_end_day = Integer.parseInt(value);
				ShapeTextField self = editbox_prod_day_end;
				check_date_editboxes();
			}
			break;
			case _editbox_prod_month_end: {
				prod_end_month = Integer.parseInt(value);
				ShapeTextField self = editbox_prod_month_end;
				check_date_editboxes();
			}
			break;
			case _editbox_prod_year_end: {
				prod_end_year = Integer.parseInt(value);
				ShapeTextField self = editbox_prod_year_end;
				check_date_editboxes();
			}
			break;
			case _editbox_demand_year_start: {
				demand_start_year = Integer.parseInt(value);
				ShapeTextField self = editbox_demand_year_start;
				check_date_editboxes();
			}
			break;
			case _editbox_demand_month_start: {
				demand_start_month = Integer.parseInt(value);
				ShapeTextField self = editbox_demand_month_start;
				check_date_editboxes();
			}
			break;
			case _editbox_demand_day_start: {
				demand_start_day = Integer.parseInt(value);
				ShapeTextField self = editbox_demand_day_start;
				check_date_editboxes();
			}
			break;
			case _editbox_demand_year_end: {
				demand_end_year = Integer.parseInt(value);
				ShapeTextField self = editbox_demand_year_end;
				check_date_editboxes();
			}
			break;
			case _editbox_demand_month_end: {
				demand_end_month = Integer.parseInt(value);
				ShapeTextField self = editbox_demand_month_end;
				check_date_editboxes();
			}
			break;
			case _editbox_demand_day_end: {
				demand_end_day = Integer.parseInt(value);
				ShapeTextField self = editbox_demand_day_end;
				check_date_editboxes();
			}
			break;
			// Weight edits are stored without a check that the four weights add up to anything.
			case _editbox_due_date: {
				due_date_paramV = Double.parseDouble(value);
			}
			break;
			case _editbox_changeover: {
				changeover_paramV = Double.parseDouble(value);
			}
			break;
			case _editbox_comp_num: {
				comp_num_paramV = Double.parseDouble(value);
			}
			break;
			case _editbox_packing: {
				packing_paramV = Double.parseDouble(value);
			}
			break;
			// Offset edits store the field and then call check_valid_date_modif, so the rule is
			// applied to the pair that includes the new value.
			case _date_modif_srmd: {
				substract_rawmatV = Integer.parseInt(value);
				ShapeTextField self = date_modif_srmd;
				check_valid_date_modif();
			}
			break;
			case _date_modif_armd: {
				add_rawmatV = Integer.parseInt(value);
				ShapeTextField self = date_modif_armd;
				check_valid_date_modif();
			}
			break;
			case _date_modif_sdd: {
				substract_duedateV = Integer.parseInt(value);
				ShapeTextField self = date_modif_sdd;
				check_valid_date_modif();
			}
			break;
			case _date_modif_add: {
				add_duedateV = Integer.parseInt(value);
				ShapeTextField self = date_modif_add;
				check_valid_date_modif();
			}
			break;
			// Identifiers without a case here get the superclass's handling.
			default:
				super.executeShapeControlAction(shape, index, value);
				break;
		}
	}

	/**
	 * Default state for the two checkboxes, read by their setValueToDefault; it reflects the
	 * current field, so a reset shows the last clicked state.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean getShapeControlDefaultValueBoolean(int shape, int index) {
		switch (shape) {
			case _checkbox_mach_sched:
				return machine_scheduleV;
			case _checkbox_cross_enabled:
				return cross_enabledV;
			default:
				return super.getShapeControlDefaultValueBoolean(shape, index);
		}
	}

	/**
	 * Text each edit box shows after setValueToDefault, taken from the current field. Doubles show
	 * through String.valueOf, so 2.0 appears as "2.0" and not "2".
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public String getShapeControlDefaultValueString(int shape, int index) {
		switch (shape) {
			case _editbox_def_changeov:
				return String.valueOf(default_changeoverV);
			case _editbox_run_code:
				return run_codeV;
			case _editbox_sched_buff:
				return String.valueOf(schedule_bufferV);
			case _editbox_prod_day_start:
				return String.valueOf(prod_start_day);
			case _editbox_prod_month_start:
				return String.valueOf(prod_start_month);
			case _editbox_prod_year_start:
				return String.valueOf(prod_start_year);
			case _editbox_prod_day_end:
				return String.valueOf(prod_end_day);
			case _editbox_prod_month_end:
				return String.valueOf(prod_end_month);
			case _editbox_prod_year_end:
				return String.valueOf(prod_end_year);
			case _editbox_demand_year_start:
				return String.valueOf(demand_start_year);
			case _editbox_demand_month_start:
				return String.valueOf(demand_start_month);
			case _editbox_demand_day_start:
				return String.valueOf(demand_start_day);
			case _editbox_demand_year_end:
				return String.valueOf(demand_end_year);
			case _editbox_demand_month_end:
				return String.valueOf(demand_end_month);
			case _editbox_demand_day_end:
				return String.valueOf(demand_end_day);
			case _editbox_due_date:
				return String.valueOf(due_date_paramV);
			case _editbox_changeover:
				return String.valueOf(changeover_paramV);
			case _editbox_comp_num:
				return String.valueOf(comp_num_paramV);
			case _editbox_packing:
				return String.valueOf(packing_paramV);
			case _date_modif_srmd:
				return String.valueOf(substract_rawmatV);
			case _date_modif_armd:
				return String.valueOf(add_rawmatV);
			case _date_modif_sdd:
				return String.valueOf(substract_duedateV);
			case _date_modif_add:
				return String.valueOf(add_duedateV);
			default:
				return super.getShapeControlDefaultValueString(shape, index);
		}
	}

	/**
	 * Called from the box's updateDynamicProperties. It fixes the minimum at 0 and keeps the box's
	 * current maximum, which is positive infinity from the constructor.
	 */
	@AnyLogicInternalCodegenAPI private void _editbox_def_changeov_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = shape.getMax();
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_sched_buff_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = shape.getMax();
		shape.setRange(min, max);
	}

	/**
	 * Day boxes accept 1..31 whatever the month, so 31 February passes here; getDate's lenient
	 * calendar rolls it into March.
	 */
	@AnyLogicInternalCodegenAPI private void _editbox_prod_day_start_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 31.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_prod_month_start_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 12.0;
		shape.setRange(min, max);
	}

	/**
	 * Start years have a minimum of 1900 with no fixed maximum.
	 */
	@AnyLogicInternalCodegenAPI private void _editbox_prod_year_start_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1900.0;
		double max = shape.getMax();
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_prod_day_end_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 31.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_prod_month_end_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 12.0;
		shape.setRange(min, max);
	}

	/**
	 * End years have a minimum of 0, unlike start years at 1900.
	 */
	@AnyLogicInternalCodegenAPI private void _editbox_prod_year_end_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = shape.getMax();
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_demand_year_start_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1900.0;
		double max = shape.getMax();
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_demand_month_start_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 12.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_demand_day_start_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 31.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_demand_year_end_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = shape.getMax();
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_demand_month_end_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 12.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_demand_day_end_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 1.0;
		double max = 31.0;
		shape.setRange(min, max);
	}

	/**
	 * Each strategy weight is limited to the closed range 0..1.
	 */
	@AnyLogicInternalCodegenAPI private void _editbox_due_date_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 1.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_changeover_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 1.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_comp_num_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 1.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _editbox_packing_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 1.0;
		shape.setRange(min, max);
	}

	/**
	 * Each of the four day offsets is limited to 0..365.
	 */
	@AnyLogicInternalCodegenAPI private void _date_modif_srmd_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 365.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _date_modif_armd_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 365.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _date_modif_sdd_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 365.0;
		shape.setRange(min, max);
	}

	@AnyLogicInternalCodegenAPI private void _date_modif_add_SetDynamicParams_xjal(ShapeTextField shape) {
		double min = 0.0;
		double max = 365.0;
		shape.setRange(min, max);
	}

	/**
	 * Builds the controls and most shapes. setup calls it before
	 * _createPersistentElementsBP1_xjal, and both must run before the presentation group is built
	 * from the fields they fill.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// A double edit box over 0..positive infinity. Its updateDynamicProperties applies the
		// range method before the superclass refresh, so the range is in place for that refresh.
		editbox_def_changeov = new ShapeTextField(this, true,(910),(440),(50),(20),  UtilitiesColor.whiteSmoke, UtilitiesColor.black, true, _editbox_def_changeov_Font, ShapeControl.TYPE_DOUBLE, 0.0, Double.POSITIVE_INFINITY) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780851L;
			@Override
			public void updateDynamicProperties() { _editbox_def_changeov_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			// Passes the typed text (value) with this box's identifier to the string overload of
			// executeShapeControlAction.
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_def_changeov,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_def_changeov,0));}
		};
		// Has no type or range arguments, so any text is accepted and stored as it is.
		editbox_run_code = new ShapeTextField(this, true,(920),(700),(180),(20),  UtilitiesColor.white, UtilitiesColor.black, true, _editbox_run_code_Font) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780851L;
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_run_code,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_run_code,0));}
		};
		editbox_sched_buff = new ShapeTextField(this, true,(320),(530),(50),(30),  UtilitiesColor.whiteSmoke, UtilitiesColor.black, true, _editbox_sched_buff_Font, ShapeControl.TYPE_DOUBLE, 0.0, Double.POSITIVE_INFINITY) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780855L;
			@Override
			public void updateDynamicProperties() { _editbox_sched_buff_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_sched_buff,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_sched_buff,0));}
		};
		// Calls the boolean overload with the checkbox state and resets from
		// getShapeControlDefaultValueBoolean.
		checkbox_mach_sched = new ShapeCheckBox(this, true,(330),(500),(20),(30),  UtilitiesColor.controlDefault, true, _checkbox_mach_sched_Font, "") {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780855L;
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_checkbox_mach_sched,0,value);}
			@Override
			public void setValueToDefault() {setSelected(getShapeControlDefaultValueBoolean(_checkbox_mach_sched,0));}
		};
		// An integer box limited to 1..31; the range given here and the one from its
		// SetDynamicParams method are the same.
		editbox_prod_day_start = new ShapeTextField(this, true,(500),(320),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_prod_day_start_Font, ShapeControl.TYPE_INT, 1.0, 31.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780840L;
			@Override
			public void updateDynamicProperties() { _editbox_prod_day_start_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_prod_day_start,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_prod_day_start,0));}
		};
		editbox_prod_month_start = new ShapeTextField(this, true,(425),(320),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_prod_month_start_Font, ShapeControl.TYPE_INT, 1.0, 12.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780836L;
			@Override
			public void updateDynamicProperties() { _editbox_prod_month_start_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_prod_month_start,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_prod_month_start,0));}
		};
		editbox_prod_year_start = new ShapeTextField(this, true,(350),(320),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_prod_year_start_Font, ShapeControl.TYPE_INT, 1900.0, Double.POSITIVE_INFINITY) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780836L;
			@Override
			public void updateDynamicProperties() { _editbox_prod_year_start_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_prod_year_start,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_prod_year_start,0));}
		};
		editbox_prod_day_end = new ShapeTextField(this, true,(500),(370),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_prod_day_end_Font, ShapeControl.TYPE_INT, 1.0, 31.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780840L;
			@Override
			public void updateDynamicProperties() { _editbox_prod_day_end_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_prod_day_end,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_prod_day_end,0));}
		};
		editbox_prod_month_end = new ShapeTextField(this, true,(425),(370),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_prod_month_end_Font, ShapeControl.TYPE_INT, 1.0, 12.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780836L;
			@Override
			public void updateDynamicProperties() { _editbox_prod_month_end_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_prod_month_end,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_prod_month_end,0));}
		};
		editbox_prod_year_end = new ShapeTextField(this, true,(350),(370),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_prod_year_end_Font, ShapeControl.TYPE_INT, 0.0, Double.POSITIVE_INFINITY) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780856L;
			@Override
			public void updateDynamicProperties() { _editbox_prod_year_end_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_prod_year_end,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_prod_year_end,0));}
		};
		editbox_demand_year_start = new ShapeTextField(this, true,(350),(190),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_demand_year_start_Font, ShapeControl.TYPE_INT, 1900.0, Double.POSITIVE_INFINITY) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780855L;
			@Override
			public void updateDynamicProperties() { _editbox_demand_year_start_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_demand_year_start,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_demand_year_start,0));}
		};
		editbox_demand_month_start = new ShapeTextField(this, true,(425),(190),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_demand_month_start_Font, ShapeControl.TYPE_INT, 1.0, 12.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780852L;
			@Override
			public void updateDynamicProperties() { _editbox_demand_month_start_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_demand_month_start,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_demand_month_start,0));}
		};
		editbox_demand_day_start = new ShapeTextField(this, true,(500),(190),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_demand_day_start_Font, ShapeControl.TYPE_INT, 1.0, 31.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780851L;
			@Override
			public void updateDynamicProperties() { _editbox_demand_day_start_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_demand_day_start,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_demand_day_start,0));}
		};
		editbox_demand_year_end = new ShapeTextField(this, true,(350),(240),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_demand_year_end_Font, ShapeControl.TYPE_INT, 0.0, Double.POSITIVE_INFINITY) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780839L;
			@Override
			public void updateDynamicProperties() { _editbox_demand_year_end_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_demand_year_end,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_demand_year_end,0));}
		};
		editbox_demand_month_end = new ShapeTextField(this, true,(425),(240),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_demand_month_end_Font, ShapeControl.TYPE_INT, 1.0, 12.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780835L;
			@Override
			public void updateDynamicProperties() { _editbox_demand_month_end_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_demand_month_end,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_demand_month_end,0));}
		};
		editbox_demand_day_end = new ShapeTextField(this, true,(500),(240),(50),(25),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_demand_day_end_Font, ShapeControl.TYPE_INT, 1.0, 31.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118780840L;
			@Override
			public void updateDynamicProperties() { _editbox_demand_day_end_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_demand_day_end,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_demand_day_end,0));}
		};
		editbox_due_date = new ShapeTextField(this, true,(910),(290),(50),(20),  UtilitiesColor.whiteSmoke, UtilitiesColor.darkGray, true, _editbox_due_date_Font, ShapeControl.TYPE_DOUBLE, 0.0, 1.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118850211L;
			@Override
			public void updateDynamicProperties() { _editbox_due_date_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_due_date,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_due_date,0));}
		};
		editbox_changeover = new ShapeTextField(this, true,(910),(260.383),(50),(19),  UtilitiesColor.whiteSmoke, UtilitiesColor.darkGray, true, _editbox_changeover_Font, ShapeControl.TYPE_DOUBLE, 0.0, 1.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118850551L;
			@Override
			public void updateDynamicProperties() { _editbox_changeover_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_changeover,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_changeover,0));}
		};
		editbox_comp_num = new ShapeTextField(this, true,(910),(320),(50),(20),  UtilitiesColor.whiteSmoke, UtilitiesColor.darkGray, true, _editbox_comp_num_Font, ShapeControl.TYPE_DOUBLE, 0.0, 1.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921118850547L;
			@Override
			public void updateDynamicProperties() { _editbox_comp_num_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_comp_num,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_comp_num,0));}
		};
		editbox_packing = new ShapeTextField(this, true,(910),(350),(50),(20),  UtilitiesColor.whiteSmoke, UtilitiesColor.darkGray, true, _editbox_packing_Font, ShapeControl.TYPE_DOUBLE, 0.0, 1.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921119877620L;
			@Override
			public void updateDynamicProperties() { _editbox_packing_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_editbox_packing,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_editbox_packing,0));}
		};
		// The RESET button calls the no-value overload, which runs reset_dates.
		reset_dates_button = new ShapeButton(this, true,(495),(410),(80),(30),  UtilitiesColor.controlDefault, true, _reset_dates_button_Font, "RESET") {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921048840632L;
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_reset_dates_button,0);}
		};
		// Sets cross_enabledV, and sits beside the "Cross Production" label.
		checkbox_cross_enabled = new ShapeCheckBox(this, true,(930),(180),(20),(30),  UtilitiesColor.controlDefault, true, _checkbox_cross_enabled_Font, "") {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042921131432104L;
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_checkbox_cross_enabled,0,value);}
			@Override
			public void setValueToDefault() {setSelected(getShapeControlDefaultValueBoolean(_checkbox_cross_enabled,0));}
		};
		// The four offset boxes sit at x 2040, inside setup_view, so they are seen only after
		// navigating to that area.
		date_modif_srmd = new ShapeTextField(this, true,(2040),(210),(100),(30),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _date_modif_srmd_Font, ShapeControl.TYPE_INT, 0.0, 365.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042920783567336L;
			@Override
			public void updateDynamicProperties() { _date_modif_srmd_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_date_modif_srmd,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_date_modif_srmd,0));}
		};
		date_modif_armd = new ShapeTextField(this, true,(2040),(270),(100),(30),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _date_modif_armd_Font, ShapeControl.TYPE_INT, 0.0, 365.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042920783497444L;
			@Override
			public void updateDynamicProperties() { _date_modif_armd_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_date_modif_armd,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_date_modif_armd,0));}
		};
		date_modif_sdd = new ShapeTextField(this, true,(2040),(330),(100),(30),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _date_modif_sdd_Font, ShapeControl.TYPE_INT, 0.0, 365.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042920783498676L;
			@Override
			public void updateDynamicProperties() { _date_modif_sdd_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_date_modif_sdd,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_date_modif_sdd,0));}
		};
		date_modif_add = new ShapeTextField(this, true,(2040),(390),(100),(30),  UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _date_modif_add_Font, ShapeControl.TYPE_INT, 0.0, 365.0) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042920783502500L;
			@Override
			public void updateDynamicProperties() { _date_modif_add_SetDynamicParams_xjal(this); super.updateDynamicProperties();}
			@AnyLogicInternalCodegenAPI public void action() {executeShapeControlAction(_date_modif_add,0,value);}
			@Override
			public void setValueToDefault() {setText(getShapeControlDefaultValueString(_date_modif_add,0));}
		};
		// Covers the whole 1200 × 800 main area and sits near the front of the presentation
		// group's object list.
		main_background_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(0),(0),(0),(0),  UtilitiesColor.black, UtilitiesColor.whiteSmoke ,1200,800,10,1,LINE_STYLE_SOLID);
		strat_input_rect1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(690),(110),(0),(0),  UtilitiesColor.blue, null ,470,450,10,2,LINE_STYLE_SOLID);
		strat_input_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(700),(120),(0),(0),  UtilitiesColor.blue, UtilitiesColor.white ,480,450,10,2,LINE_STYLE_SOLID);
		dates_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(90),(110),(0),(0),  UtilitiesColor.blue, null ,470,450,10,2,LINE_STYLE_SOLID);
		dates_rect1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(100),(120),(0),(0),  UtilitiesColor.blue, UtilitiesColor.white ,480,450,10,2,LINE_STYLE_SOLID);
		// Panels with negative x lie outside both view areas, so they are not seen in either
		// navigated area.
		dev_param_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(-950),(420),(0),(0),  UtilitiesColor.black, UtilitiesColor.white ,210,170,10,1,LINE_STYLE_SOLID);
		dev_param_line = new ShapeLine(SHAPE_DRAW_2D, true,(-940),(450),(0),UtilitiesColor.black ,190,0,(0),1,(10),LINE_STYLE_SOLID);
		dev_param_text = new ShapeText(SHAPE_DRAW_2D,true,(-890),(430),(0),(0),  UtilitiesColor.black, "DEV PARAMETERS" ,_dev_param_text_Font,ALIGNMENT_LEFT);
		text_def_changeovV = new ShapeText(SHAPE_DRAW_2D,true,(720),(440),(0),(0),  UtilitiesColor.black, "Default Changeover" ,_text_def_changeovV_Font,ALIGNMENT_LEFT);
		text_run_codeV = new ShapeText(SHAPE_DRAW_2D,true,(830),(700),(0),(0),  UtilitiesColor.black, "Run Code" ,_text_run_codeV_Font,ALIGNMENT_LEFT);
		text_mach_schedV = new ShapeText(SHAPE_DRAW_2D,true,(120),(510),(0),(0),  UtilitiesColor.black, "Activate Machine Schedule" ,_text_mach_schedV_Font,ALIGNMENT_LEFT);
		text_sched_buffV = new ShapeText(SHAPE_DRAW_2D,true,(120),(540),(0),(0),  UtilitiesColor.black, "Schedule Buffer" ,_text_sched_buffV_Font,ALIGNMENT_LEFT);
		prod_date_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(105),(290),(0),(0), null ,  _prod_date_rect_Fill_Color,470,130,10,1,LINE_STYLE_SOLID);
		dem_date_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(105),(160),(0),(0), null ,  UtilitiesColor.linen,470,130,10,1,LINE_STYLE_SOLID);
		prod_dates_text = new ShapeText(SHAPE_DRAW_2D,true,(130),(340),(0),(0),  UtilitiesColor.black, "PRODUCTION DATES" ,_prod_dates_text_Font,ALIGNMENT_LEFT);
		dem_dates_text = new ShapeText(SHAPE_DRAW_2D,true,(140),(205),(0),(0),  UtilitiesColor.black, "DEMAND DATES" ,_dem_dates_text_Font,ALIGNMENT_LEFT);
		dem_date_start_text = new ShapeText(SHAPE_DRAW_2D,true,(300),(195),(0),(0),  UtilitiesColor.black, "START" ,_dem_date_start_text_Font,ALIGNMENT_LEFT);
		dem_date_end_text = new ShapeText(SHAPE_DRAW_2D,true,(305),(245),(0),(0),  UtilitiesColor.black, "END" ,_dem_date_end_text_Font,ALIGNMENT_LEFT);
		dem_date_year_text = new ShapeText(SHAPE_DRAW_2D,true,(360),(160),(0),(0),  UtilitiesColor.black, "YEAR" ,_dem_date_year_text_Font,ALIGNMENT_LEFT);
		dem_date_month_text = new ShapeText(SHAPE_DRAW_2D,true,(427),(160),(0),(0),  UtilitiesColor.black, "MONTH" ,_dem_date_month_text_Font,ALIGNMENT_LEFT);
		dem_date_day_text = new ShapeText(SHAPE_DRAW_2D,true,(515),(160),(0),(0),  UtilitiesColor.black, "DAY" ,_dem_date_day_text_Font,ALIGNMENT_LEFT);
		prod_date_start_text = new ShapeText(SHAPE_DRAW_2D,true,(300),(325),(0),(0),  UtilitiesColor.black, "START" ,_prod_date_start_text_Font,ALIGNMENT_LEFT);
		prod_date_end_text = new ShapeText(SHAPE_DRAW_2D,true,(305),(375),(0),(0),  UtilitiesColor.black, "END" ,_prod_date_end_text_Font,ALIGNMENT_LEFT);
		var_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(-460),(50),(0),(0),  UtilitiesColor.black, UtilitiesColor.white ,210,450,10,1,LINE_STYLE_SOLID);
		var_line = new ShapeLine(SHAPE_DRAW_2D, true,(-450),(80),(0),UtilitiesColor.black ,190,0,(0),1,(10),LINE_STYLE_SOLID);
		var_text = new ShapeText(SHAPE_DRAW_2D,true,(-390),(60),(0),(0),  UtilitiesColor.black, "VARIABLES" ,_var_text_Font,ALIGNMENT_LEFT);
		sim_dates_rect1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(-720),(50),(0),(0),  UtilitiesColor.black, UtilitiesColor.white ,220,560,10,1,LINE_STYLE_SOLID);
		sim_dates_line1 = new ShapeLine(SHAPE_DRAW_2D, true,(-710),(80),(0),UtilitiesColor.black ,200,0,(0),1,(10),LINE_STYLE_SOLID);
		sim_dates_text1 = new ShapeText(SHAPE_DRAW_2D,true,(-660),(60),(0),(0),  UtilitiesColor.black, "DEM/PROD DATES" ,_sim_dates_text1_Font,ALIGNMENT_LEFT);
		text_due_date = new ShapeText(SHAPE_DRAW_2D,true,(720),(290),(0),(0),  UtilitiesColor.black, "Due Date Priorization" ,_text_due_date_Font,ALIGNMENT_LEFT);
		text_comp_num = new ShapeText(SHAPE_DRAW_2D,true,(720),(320),(0),(0),  UtilitiesColor.black, "Component Quantity" ,_text_comp_num_Font,ALIGNMENT_LEFT);
		text_packing = new ShapeText(SHAPE_DRAW_2D,true,(720),(350),(0),(0),  UtilitiesColor.black, "Packing" ,_text_packing_Font,ALIGNMENT_LEFT);
		Weight_text = new ShapeText(SHAPE_DRAW_2D,true,(900),(240),(0),(0),  UtilitiesColor.darkGray, "weight (in %)" ,_Weight_text_Font,ALIGNMENT_LEFT);
		// Starts hidden with empty text, and nothing in this class shows it or sets its text.
		weight_warning_text = new ShapeText(SHAPE_DRAW_2D,true,(870),(390),(0),(0),  _weight_warning_text_Color, "" ,_weight_warning_text_Font,ALIGNMENT_LEFT);
		weight_warning_text.setVisible(false);
		sim_dates_rect_2 = new ShapeRectangle(SHAPE_DRAW_2D, true,(-950),(50),(0),(0),  UtilitiesColor.black, UtilitiesColor.white ,230,340,10,1,LINE_STYLE_SOLID);
		sim_dates_line_2 = new ShapeLine(SHAPE_DRAW_2D, true,(-930),(80),(0),UtilitiesColor.black ,200,0,(0),1,(10),LINE_STYLE_SOLID);
		sim_dates_text_2 = new ShapeText(SHAPE_DRAW_2D,true,(-860),(60),(0),(0),  UtilitiesColor.black, "BACKUP DATES" ,_sim_dates_text_2_Font,ALIGNMENT_LEFT);
		// Hidden at start; check_date_editboxes shows it when either range is invalid.
		date_error_text = new ShapeText(SHAPE_DRAW_2D,true,(360),(420),(0),(0),  UtilitiesColor.red, "Please set valid dates." ,_date_error_text_Font,ALIGNMENT_LEFT);
		date_error_text.setVisible(false);
		conn_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(-1200),(50),(0),(0),  UtilitiesColor.black, UtilitiesColor.white ,240,270,10,1,LINE_STYLE_SOLID);
		conn_line = new ShapeLine(SHAPE_DRAW_2D, true,(-1190),(80),(0),UtilitiesColor.black ,190,0,(0),1,(10),LINE_STYLE_SOLID);
		conn_text = new ShapeText(SHAPE_DRAW_2D,true,(-1130),(60),(0),(0),  UtilitiesColor.black, "CONNECTION" ,_conn_text_Font,ALIGNMENT_LEFT);
		text_cross_enabled = new ShapeText(SHAPE_DRAW_2D,true,(720),(190),(0),(0),  UtilitiesColor.black, "Cross Production" ,_text_cross_enabled_Font,ALIGNMENT_LEFT);
		rectangle15 = new ShapeRectangle(SHAPE_DRAW_2D, true,(110),(670),(0),(0),  UtilitiesColor.blue, null ,440,80,10,1,LINE_STYLE_SOLID);
		rectangle16 = new ShapeRectangle(SHAPE_DRAW_2D, true,(120),(680),(0),(0),  UtilitiesColor.blue, UtilitiesColor.white ,440,80,10,1,LINE_STYLE_SOLID);
		detail_sched_text = new ShapeText(SHAPE_DRAW_2D,true,(120),(640),(0),(0),  UtilitiesColor.blue, "Detail Scheduler" ,_detail_sched_text_Font,ALIGNMENT_LEFT);
		text34 = new ShapeText(SHAPE_DRAW_2D,true,(720),(130),(0),(0),  UtilitiesColor.black, "PRODUCTION STRATEGIES" ,_text34_Font,ALIGNMENT_LEFT);
		sc_input_text = new ShapeText(SHAPE_DRAW_2D,true,(120),(85),(0),(0),  UtilitiesColor.blue, "SCENARIO INPUT" ,_sc_input_text_Font,ALIGNMENT_LEFT);
		sim_line = new ShapeLine(SHAPE_DRAW_2D, true,(0),(620),(0),_sim_line_Line_Color ,1200,0,(0),1,(10),LINE_STYLE_SOLID);
		intro_text = new ShapeText(SHAPE_DRAW_2D,true,(140),(690),(0),(0),  UtilitiesColor.black, "Run your Demand and find your best possible\nschedule accomplishing due dates and maximizing\nproduction capacities usage." ,_intro_text_Font,ALIGNMENT_LEFT);
		demand_text = new ShapeText(SHAPE_DRAW_2D,true,(120),(130),(0),(0),  UtilitiesColor.black, "DEMAND TO BE PRODUCED\n" ,_demand_text_Font,ALIGNMENT_LEFT);
		demand_line = new ShapeLine(SHAPE_DRAW_2D, true,(120),(150),(0),_demand_line_Line_Color ,210,0,(0),1,(10),LINE_STYLE_SOLID);
		strategies_text = new ShapeText(SHAPE_DRAW_2D,true,(720),(80),(0),(0),  UtilitiesColor.blue, "STRATEGIES INPUT" ,_strategies_text_Font,ALIGNMENT_LEFT);
		line6 = new ShapeLine(SHAPE_DRAW_2D, true,(720),(151),(0),_line6_Line_Color ,200,0,(0),1,(10),LINE_STYLE_SOLID);
		// Both areas load the same image resource from the package path, each at the top-left
		// corner of its area.
		ITE_logo = new ShapeImage(this, SHAPE_DRAW_2D, true,(0),(0),(0),(0),90,60,"/cyvenia/",new String[]{"Logo.png"});
		rect_home = new ShapeRectangle(SHAPE_DRAW_2D, true,(90),(0),(0),(0), null ,  UtilitiesColor.gainsboro,1110,60,10,1,LINE_STYLE_SOLID);
		tables_rect1_gv = new ShapeRectangle(SHAPE_DRAW_2D, true,(920),(5),(0),(0), null ,  _tables_rect1_gv_Fill_Color,170,50,10,1,LINE_STYLE_SOLID);
		// Forwards clicks to onShapeClick with its own identifier, which navigates to setup_view.
		tables_rect_gv = new ShapeRectangle(SHAPE_DRAW_2D, true,(925),(10),(0),(0),  UtilitiesColor.silver, UtilitiesColor.whiteSmoke ,170,45,10,2,LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042908973173176L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {return onShapeClick(_tables_rect_gv,0,clickx,clicky);}
		};
		setup_text = new ShapeText(SHAPE_DRAW_2D,false,(1010),(25),(0),(0),  UtilitiesColor.black, "SET UP" ,_setup_text_Font,ALIGNMENT_CENTER);
		global_rect_shadow = new ShapeRectangle(SHAPE_DRAW_2D, true,(745),(5),(0),(0), null ,  _global_rect_shadow_Fill_Color,170,50,10,1,LINE_STYLE_SOLID);
		metrics_rect_gv = new ShapeRectangle(SHAPE_DRAW_2D, true,(750),(10),(0),(0),  UtilitiesColor.silver, UtilitiesColor.whiteSmoke ,170,45,10,2,LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042908973173172L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {return onShapeClick(_metrics_rect_gv,0,clickx,clicky);}
		};
		metrics_text_gv = new ShapeText(SHAPE_DRAW_2D,false,(835),(25),(0),(0),  UtilitiesColor.black, "GLOBAL" ,_metrics_text_gv_Font,ALIGNMENT_CENTER) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042908973173223L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {return onShapeClick(_metrics_text_gv,0,clickx,clicky);}
		};
		comp_name_text = new ShapeText(SHAPE_DRAW_2D,true,(110),(10),(0),(0),  UtilitiesColor.darkGray, "Examplecorp" ,_comp_name_text_Font,ALIGNMENT_LEFT);
		prod_text = new ShapeText(SHAPE_DRAW_2D,true,(120),(470),(0),(0),  UtilitiesColor.black, "PRODUCTION SCHEDULE" ,_prod_text_Font,ALIGNMENT_LEFT);
		prod_line = new ShapeLine(SHAPE_DRAW_2D, true,(120),(490),(0),_prod_line_Line_Color ,190,0,(0),1,(10),LINE_STYLE_SOLID);
		text_changeov = new ShapeText(SHAPE_DRAW_2D,true,(720),(261.005),(0),(0),  UtilitiesColor.black, "Changeover" ,_text_changeov_Font,ALIGNMENT_LEFT);
		strat_input_line = new ShapeLine(SHAPE_DRAW_2D, true,(700),(220),(0),_strat_input_line_Line_Color ,480,0,(0),1,(10),LINE_STYLE_SOLID);
		strat_input_line1 = new ShapeLine(SHAPE_DRAW_2D, true,(700),(420),(0),_strat_input_line1_Line_Color ,480,0,(0),1,(10),LINE_STYLE_SOLID);
		// Background of setup_view, starting at the area's x of 1600 with the same 1200 × 800
		// size.
		model_setup_background_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(1600),(0),(0),(0),  UtilitiesColor.black, UtilitiesColor.whiteSmoke ,1200,800,10,1,LINE_STYLE_SOLID);
		model_setup_rect_shadow = new ShapeRectangle(SHAPE_DRAW_2D, true,(1690),(110),(0),(0),  UtilitiesColor.blue, null ,470,450,10,2,LINE_STYLE_SOLID);
		model_setup_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(1700),(120),(0),(0),  UtilitiesColor.blue, UtilitiesColor.white ,480,450,10,2,LINE_STYLE_SOLID);
		sc_input_text1 = new ShapeText(SHAPE_DRAW_2D,true,(1720),(85),(0),(0),  UtilitiesColor.blue, "MODEL SET UP" ,_sc_input_text1_Font,ALIGNMENT_LEFT);
		dates_text = new ShapeText(SHAPE_DRAW_2D,true,(1720),(130),(0),(0),  UtilitiesColor.black, "DATES" ,_dates_text_Font,ALIGNMENT_LEFT);
		demand_line2 = new ShapeLine(SHAPE_DRAW_2D, true,(1720),(150),(0),_demand_line2_Line_Color ,210,0,(0),1,(10),LINE_STYLE_SOLID);
	}

	/**
	 * Second part of shape creation, holding the setup-area header and the offset panel; setup
	 * calls it right after _createPersistentElementsBP0_xjal.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP1_xjal() {
		ITE_logo1 = new ShapeImage(this, SHAPE_DRAW_2D, true,(1600),(0),(0),(0),90,60,"/cyvenia/",new String[]{"Logo.png"});
		rect_home1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(1690),(0),(0),(0), null ,  UtilitiesColor.gainsboro,1110,60,10,1,LINE_STYLE_SOLID);
		tables_rect1_gv1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(2520),(5),(0),(0), null ,  _tables_rect1_gv1_Fill_Color,170,50,10,1,LINE_STYLE_SOLID);
		// The SET UP button inside setup_view also navigates to setup_view, so clicking it keeps
		// the same screen.
		tables_rect_gv1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(2525),(10),(0),(0),  UtilitiesColor.silver, UtilitiesColor.whiteSmoke ,170,45,10,2,LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042908973436072L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {return onShapeClick(_tables_rect_gv1,0,clickx,clicky);}
		};
		setup_text1 = new ShapeText(SHAPE_DRAW_2D,false,(2610),(25),(0),(0),  UtilitiesColor.black, "SET UP" ,_setup_text1_Font,ALIGNMENT_CENTER);
		metrics_rect1_gv1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(2345),(5),(0),(0), null ,  _metrics_rect1_gv1_Fill_Color,170,50,10,1,LINE_STYLE_SOLID);
		metrics_rect_gv1 = new ShapeRectangle(SHAPE_DRAW_2D, true,(2350),(10),(0),(0),  UtilitiesColor.silver, UtilitiesColor.whiteSmoke ,170,45,10,2,LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042908973436068L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {return onShapeClick(_metrics_rect_gv1,0,clickx,clicky);}
		};
		metrics_text_gv1 = new ShapeText(SHAPE_DRAW_2D,false,(2435),(25),(0),(0),  UtilitiesColor.black, "GLOBAL" ,_metrics_text_gv1_Font,ALIGNMENT_CENTER) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9034042908973436087L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {return onShapeClick(_metrics_text_gv1,0,clickx,clicky);}
		};
		comp_name_text1 = new ShapeText(SHAPE_DRAW_2D,true,(1710),(10),(0),(0),  UtilitiesColor.darkGray, "Examplecorp" ,_comp_name_text1_Font,ALIGNMENT_LEFT);
		date_modif_rect = new ShapeRectangle(SHAPE_DRAW_2D, true,(1710),(200),(0),(0), null ,  _date_modif_rect_Fill_Color,460,300,10,1,LINE_STYLE_SOLID);
		date_modif_text = new ShapeText(SHAPE_DRAW_2D,true,(1720),(220),(0),(0),  UtilitiesColor.black, "Days to substract from raw material date:" ,_date_modif_text_Font,ALIGNMENT_LEFT);
		date_modif_text1 = new ShapeText(SHAPE_DRAW_2D,true,(1720),(280),(0),(0),  UtilitiesColor.black, "Days to add to raw material date:" ,_date_modif_text1_Font,ALIGNMENT_LEFT);
		date_modif_text2 = new ShapeText(SHAPE_DRAW_2D,true,(1720),(340),(0),(0),  UtilitiesColor.black, "Days to substract from due date:" ,_date_modif_text2_Font,ALIGNMENT_LEFT);
		date_modif_text3 = new ShapeText(SHAPE_DRAW_2D,true,(1720),(400),(0),(0),  UtilitiesColor.black, "Days to add to due date:" ,_date_modif_text3_Font,ALIGNMENT_LEFT);
		// Hidden at start; check_valid_date_modif shows it while either offset pair has both
		// values positive.
		date_modif_error_text = new ShapeText(SHAPE_DRAW_2D,true,(1730),(480),(0),(0),  UtilitiesColor.red, "Please set valid modifications (Can't add and substract at the same time)." ,_date_modif_error_text_Font,ALIGNMENT_LEFT);
		date_modif_error_text.setVisible(false);
	}


	/**
	 * Left empty; setup still calls it between creating the shapes and building the group.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	/**
	 * Assigned once in setup and returned by getPresentationShape; null before setup runs.
	 */
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;


	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}


	/**
	 * Matches the 1200 × 800 size of each view area, so one area fills the window.
	 */
	public int getWindowWidth() { return (1200);}
	public int getWindowHeight() { return (800);}


	/* Engine ==============================================================================================================================*/

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy_xjal() {
		super.onDestroy_xjal();
	}
	/**
	 * Builds local midnight for a 0-based month. getDate(2021, 6, 19) gives 19 July 2021 at 00:00.
	 * Calendar.getInstance is lenient by default, so day 31 in a 30-day month rolls into the next
	 * month.
	 */
	public static Date getDate(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DATE, day);
		// Clearing the time fields matters because getInstance starts from the current time;
		// without it, two dates from the same day could differ by milliseconds and change the
		// result of validDates.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}


	/**
	 * Static so main can set it before the constructor runs, as the constructor copies it into the
	 * instance.
	 */
	@AnyLogicInternalCodegenAPI public static String[] COMMAND_LINE_ARGUMENTS_xjal = new String[0];

	@AnyLogicInternalCodegenAPI
	public static void main(String[] args) {
		// Set before the constructor runs so that the constructor's copy contains the real
		// arguments.
		COMMAND_LINE_ARGUMENTS_xjal = args;
		prepareBeforeExperimentStart_xjal(Simulation.class);
		Simulation ex = new Simulation();
		ex.setCommandLineArguments_xjal(args);
		IExperimentHost host = new ExperimentHost(ex);
		ex.setup(host);
		host.launch();
	}

	@AnyLogicInternalCodegenAPI
	public void initDefaultRandomNumberGenerator(Engine engine) {
		// A fixed seed of 1 makes the default random stream the same on every run, so runs with
		// equal inputs are repeatable.
		engine.getDefaultRandomGenerator().setSeed(1);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public Main createRoot(Engine engine) {
		// Creates the root agent; the null arguments mean it has no owner or collection.
		return new Main(engine, null, null);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupRootParameters(Main self, boolean callOnChangeActions) {
		// Copies each experiment field into Main. When callOnChangeActions is true the setter runs
		// Main's change handling; otherwise the field is written directly.
		String run_code = this.run_codeV;
		// The run code is passed as the exact text typed, with no trimming or check.
		if (callOnChangeActions) self.set_run_code(run_code);
		else self.run_code = run_code;
		String company_name_local = this.company_name;
		if (callOnChangeActions) self.set_company_name(company_name_local);
		else self.company_name = company_name_local;
		boolean using_charts = this.UsingCharts;
		if (callOnChangeActions) self.set_using_charts(using_charts);
		else self.using_charts = using_charts;
		double default_changeover = this.default_changeoverV;
		if (callOnChangeActions) self.set_default_changeover(default_changeover);
		else self.default_changeover = default_changeover;
		double changeover_param = this.changeover_paramV;
		if (callOnChangeActions) self.set_changeover_param(changeover_param);
		else self.changeover_param = changeover_param;
		double due_date_param = this.due_date_paramV;
		if (callOnChangeActions) self.set_due_date_param(due_date_param);
		else self.due_date_param = due_date_param;
		double comp_num_param = this.comp_num_paramV;
		if (callOnChangeActions) self.set_comp_num_param(comp_num_param);
		else self.comp_num_param = comp_num_param;
		double packing_param = this.packing_paramV;
		if (callOnChangeActions) self.set_packing_param(packing_param);
		else self.packing_param = packing_param;
		double schedule_buffer = this.schedule_bufferV;
		if (callOnChangeActions) self.set_schedule_buffer(schedule_buffer);
		else self.schedule_buffer = schedule_buffer;
		boolean machine_schedule = this.machine_scheduleV;
		if (callOnChangeActions) self.set_machine_schedule(machine_schedule);
		else self.machine_schedule = machine_schedule;
		// Null unless set_model_startend has run, since that is the only method here that assigns
		// the filter dates.
		Date demand_filter_start = this.demand_filter_startV;
		if (callOnChangeActions) self.set_demand_filter_start(demand_filter_start);
		else self.demand_filter_start = demand_filter_start;
		Date demand_filter_end = this.demand_filter_endV;
		if (callOnChangeActions) self.set_demand_filter_end(demand_filter_end);
		else self.demand_filter_end = demand_filter_end;
		// Uses the same first-argument rule as import_data, so Main sees the same source name the
		// import used.
		String connection_type = getCommandLineArguments().length > 0 ? getCommandLineArguments()[0] : "Excel";
		if (callOnChangeActions) self.set_connection_type(connection_type);
		else self.connection_type = connection_type;
		int substract_rawmat = this.substract_rawmatV;
		if (callOnChangeActions) self.set_substract_rawmat(substract_rawmat);
		else self.substract_rawmat = substract_rawmat;
		int add_rawmat = this.add_rawmatV;
		if (callOnChangeActions) self.set_add_rawmat(add_rawmat);
		else self.add_rawmat = add_rawmat;
		int substract_duedate = this.substract_duedateV;
		if (callOnChangeActions) self.set_substract_duedate(substract_duedate);
		else self.substract_duedate = substract_duedate;
		int add_duedate = this.add_duedateV;
		if (callOnChangeActions) self.set_add_duedate(add_duedate);
		else self.add_duedate = add_duedate;
		boolean cross_enabled = this.cross_enabledV;
		if (callOnChangeActions) self.set_cross_enabled(cross_enabled);
		else self.cross_enabled = cross_enabled;
	}
	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		// Solver tolerances and methods for continuous dynamics; the values are set here and the
		// code shown does not read them elsewhere.
		engine.setATOL(1.0E-5);
		engine.setRTOL(1.0E-5);
		engine.setTTOL(1.0E-5);
		engine.setHTOL(0.001);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		// Model time starts at 0 and counts in days; set_model_startend later replaces the
		// calendar start and stop.
		engine.setStartTime(0.0);
		engine.setTimeUnit(DAY);
		// A fixed calendar start; reset calls set_model_startend, which replaces it with the
		// production start date.
		engine.setStartDate(toDate(2021, 5, 25, 0, 0, 0));
		// Real-time mode with scale 1.0 links model time to wall-clock time at a ratio of 1.
		engine.setRealTimeMode(true);
		engine.setRealTimeScale(1.0);
	}
	/**
	 * Builds the form, loads the input data and sets the default dates; the order below decides
	 * which values end up in the boxes.
	 */
	@AnyLogicInternalCodegenAPI
	public void setup(IExperimentHost host) {
		// simulation name
		this.setName("CyveNia : Simulation");
		// Both creation parts must run before the next line, which puts their fields into the
		// presentation group; a field still null at that point would go into the group as null.
		_createPersistentElementsBP0_xjal();
		_createPersistentElementsBP1_xjal();
		_createPersistentElementsAP0_xjal();
		// Adds every shape and control to one top-level group, in this order; a new shape must
		// also be added to this list.
		presentation = new ShapeTopLevelPresentationGroup(this,true,(0),(0),(0),(0),new Object[]{main_background_rect, strat_input_rect1, strat_input_rect, dates_rect, dates_rect1, dev_param_rect, dev_param_line, dev_param_text, text_def_changeovV, text_run_codeV, text_mach_schedV, text_sched_buffV, editbox_def_changeov, editbox_run_code, editbox_sched_buff, checkbox_mach_sched, prod_date_rect, dem_date_rect, editbox_prod_day_start, editbox_prod_month_start, editbox_prod_year_start, editbox_prod_day_end, editbox_prod_month_end, editbox_prod_year_end, prod_dates_text, editbox_demand_year_start, editbox_demand_month_start, editbox_demand_day_start, editbox_demand_year_end, editbox_demand_month_end, editbox_demand_day_end, dem_dates_text, dem_date_start_text, dem_date_end_text, dem_date_year_text, dem_date_month_text, dem_date_day_text, prod_date_start_text, prod_date_end_text, var_rect, var_line, var_text, sim_dates_rect1, sim_dates_line1, sim_dates_text1, text_due_date, text_comp_num, text_packing, editbox_due_date, editbox_changeover, editbox_comp_num, Weight_text, weight_warning_text, editbox_packing, sim_dates_rect_2, sim_dates_line_2, sim_dates_text_2, reset_dates_button, date_error_text, conn_rect, conn_line, conn_text, text_cross_enabled, checkbox_cross_enabled, rectangle15, rectangle16, detail_sched_text, text34, sc_input_text, sim_line, intro_text, demand_text, demand_line, strategies_text, line6, ITE_logo, rect_home, tables_rect1_gv, tables_rect_gv, setup_text, global_rect_shadow, metrics_rect_gv, metrics_text_gv, comp_name_text, prod_text, prod_line, text_changeov, strat_input_line, strat_input_line1, model_setup_background_rect, model_setup_rect_shadow, model_setup_rect, sc_input_text1, dates_text, demand_line2, ITE_logo1, rect_home1, tables_rect1_gv1, tables_rect_gv1, setup_text1, metrics_rect1_gv1, metrics_rect_gv1, metrics_text_gv1, comp_name_text1, date_modif_rect, date_modif_text, date_modif_text1, date_modif_text2, date_modif_text3, date_modif_srmd, date_modif_armd, date_modif_sdd, date_modif_add, date_modif_error_text});
		_createPersistentElementsBS0_xjal();
		// Model element shapes come from a stored element property; the extra object list is
		// empty.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("cyvenia.Simulation.icon", "modelElementDescriptors"), new Object[0]);

		// Filled before import_data so the cloud path has its table pairs. Each pair reads {model
		// table, external schema.table}.
		UtilitiesCollection.addAll(input_databaseNames, new String[][] {{"db_bins","MANUAL_FILES.BINS_3"}, {"db_breakout","ANYLOGIC.BREAKOUT_2"}, {"db_bulk_inventory","ANYLOGIC.BULK_INVENTORY"}, {"db_change_over","MANUAL_FILES.CHANGE_OVER_2"}, {"db_conveyors","MANUAL_FILES.CONVEYORS_3"}, {"db_demand","ANYLOGIC.DEMAND_2"}, {"db_extruders","ANYLOGIC.EXTRUDERS"}, {"db_extruders_schedule","MANUAL_FILES.EXTRUDERS_SCHEDULE"}, {"db_packlines","ANYLOGIC.PACKLINES"}});

		// Fixes zoom and panning, so moving between the two areas happens only through the
		// navigation shapes.
		host.setZoomAndPanningEnabled(false);
		// option to enable dev panel
		host.setDeveloperPanelEnabled(true);
		host.setDeveloperPanelVisibleOnStart(false);

		// Fills every control from its field. The date boxes get the constructor dates here and
		// are overwritten a few lines later when set_default_dates calls update_date_editboxes.
		editbox_def_changeov.setValueToDefault();
		editbox_run_code.setValueToDefault();
		editbox_sched_buff.setValueToDefault();
		checkbox_mach_sched.setValueToDefault();
		editbox_prod_day_start.setValueToDefault();
		editbox_prod_month_start.setValueToDefault();
		editbox_prod_year_start.setValueToDefault();
		editbox_prod_day_end.setValueToDefault();
		editbox_prod_month_end.setValueToDefault();
		editbox_prod_year_end.setValueToDefault();
		editbox_demand_year_start.setValueToDefault();
		editbox_demand_month_start.setValueToDefault();
		editbox_demand_day_start.setValueToDefault();
		editbox_demand_year_end.setValueToDefault();
		editbox_demand_month_end.setValueToDefault();
		editbox_demand_day_end.setValueToDefault();
		editbox_due_date.setValueToDefault();
		editbox_changeover.setValueToDefault();
		editbox_comp_num.setValueToDefault();
		editbox_packing.setValueToDefault();
		checkbox_cross_enabled.setValueToDefault();
		date_modif_srmd.setValueToDefault();
		date_modif_armd.setValueToDefault();
		date_modif_sdd.setValueToDefault();
		date_modif_add.setValueToDefault();

		// Start of user code Simulation preSetup

		import_data();
		// Runs after import_data and after the defaults above, so the date boxes end up showing
		// the computed week-based dates and the OG copies match them.
		set_default_dates();

		// End of user code
	}

	/**
	 * Runs set_model_startend, so engine start/stop dates and the demand filter dates come from
	 * the date fields as they are when reset runs.
	 */
	@AnyLogicInternalCodegenAPI
	public void reset() {
		// Start of user code Simulation reset
		set_model_startend();
		// End of user code
	}

}
