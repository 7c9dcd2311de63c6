/*
 * Drives an AnyLogic optimization experiment over the Main model. It imports input tables into the
 * model database and collects demand and production date windows, date offsets and settings from a
 * form. setupRootParameters passes those values, plus four weights chosen by the optimizer, into
 * each new Main run. After each run, onEngineFinished scores the finished model with
 * objective_function, which reset declares to be minimized, and onAfterIteration feeds the scores
 * into the charts. reset must run before the iterations start, because it sets the engine dates,
 * the variable bounds and the equality constraint.
 */
package cyvenia;

import com.anylogic.engine.connectivity.Database;
import com.anylogic.engine.database.ModelDatabase;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.opttek.optquest.COptQuestContinuousVariable;
import com.opttek.optquest.COptQuestEQConstraint;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * Every iteration creates a fresh Main through createRoot, configures it in setupRootParameters
 * and reads its end state in onEngineFinished. Form values live in the V-suffixed fields and the
 * twelve date ints, and they persist across iterations. The run_code to cross_enabled fields near
 * the end only mirror the root of the last run.
 */
public class Optimization extends com.anylogic.engine.ExperimentOptimization<Main> {

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public static java.lang.String[] COMMAND_LINE_ARGUMENTS_xjal = new java.lang.String[0];


  /**
   * Returns the static descriptor map, which is built once for the class when it loads. No
   * per-instance state is involved.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public java.util.Map<java.lang.String, com.anylogic.engine.elements.IElementDescriptor> getElementDesciptors() {
    return elementDesciptors_xjal;
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private static java.util.Map<java.lang.String, com.anylogic.engine.elements.IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(cyvenia.Optimization.class);


  /**
   * Combines four measures of a finished run into one score that the optimizer minimizes. The
   * weights set an order of importance: one priority backorder costs 1000, the same as a backorder
   * ratio of 10 or far more than the worst-plant term can reach, since that term is at most 10.
   * Only three of the four measures are traced; the changeover ratio goes into the score without
   * being logged.
   */
  double objective_function(Main root) {
  	
  	// This is a ratio, not a raw amount: count_backorders divides the open backorder amount by
  	// root.amt_to_pack before it is weighted by 100.
  	double total_backorder_amt = count_backorders( root );
  	
  	int prio_backorders = count_prio_backorders( root );
  	
  	// This is the lowest packed-to-target ratio across plants, capped at 1. The expression 1 -
  	// worst below turns it into a penalty that is zero only when every plant reached its target.
  	double worst_percentage = count_worst_plant_percentage( root );
  	
  	double changeover_ratio = count_changeover( root );
  	
  	traceln( "Total backorder: " + total_backorder_amt );
  	
  	traceln( "Prio backorders: " + prio_backorders );
  	
  	traceln( "Worst percentage: " + worst_percentage );
  	
  	// Worked example: 2 priority backorders, a backorder ratio of 0.05, a worst plant fill of 0.9
  	// and a changeover ratio of 0.3 give 2000 + 5 + 1 + 0.3 = 2006.3. A run with no backorders,
  	// all plants at or above target and no changeovers scores 0.
  	return 1000 * prio_backorders +
  		   100 * total_backorder_amt +
  		   10 * ( 1 - worst_percentage ) +
  		   changeover_ratio;
  	
  }
  
  /**
   * Compares epoch milliseconds, so two equal instants return false. check_date_editboxes relies
   * on this to reject a window whose start and end fall on the same midnight.
   */
  boolean validDates(Date firstDate, Date secondDate ) { // true only if firstDate is strictly before secondDate
	  if(firstDate.getTime()< secondDate.getTime())
	  {
		  return true;
	  }
	  else
	  {
		  return false;
	  }
  }
  
  /**
   * Turns the form's date fields into engine start and stop dates and into the demand filter
   * dates. reset calls it, so the windows typed on the form take effect when an optimization is
   * prepared, not while they are being typed.
   */
  void set_model_startend() 
  {
	  // The month fields hold 1 to 12, as the edit box ranges enforce, but getDate writes the
	  // month straight into Calendar.MONTH, which counts from 0. Subtracting 1 converts, so month
	  // 7 becomes Calendar month 6.
	  Date start_date = getDate( prod_start_year,prod_start_month-1 , prod_start_day );
	  Date end_date = getDate( prod_end_year,prod_end_month-1 , prod_end_day );
	  
	  getEngine().setStartDate( start_date );
	  // The stop instant is the end day's midnight plus 86,400,000 ms minus 1,000 ms, which is
	  // 23:59:59 on the end day. The run therefore covers the end day and stops one second before
	  // the next day begins. The int product, 86,400,000, stays well inside int range.
	  getEngine().setStopDate( new Date( end_date.getTime() + 24 * 60 * 60 * 1000 - 1000 ) );
	  
	  // The demand window uses the same minus-one month conversion as the production window above.
	  // The engine never reads these two fields. setupRootParameters copies them into Main's
	  // demand_filter_start and demand_filter_end for every run, so they hold midnight of the
	  // demand start and end days.
	  demand_filter_startV = getDate(demand_start_year, demand_start_month-1, demand_start_day);
	  demand_filter_endV = getDate(demand_end_year, demand_end_month-1, demand_end_day);
	  
  }
  
  /**
   * Re-validates both date windows after any date field changes. It shows or hides the shared
   * error text, allows runs only when both windows are valid, and colors each window's six boxes
   * as a group. setup, reset_dates and every date edit reach it through update_date_editboxes or
   * the string handler.
   */
  void check_date_editboxes()
  {
	  // The month fields hold 1 to 12 and getDate takes Calendar's 0-based month, so 1 is
	  // subtracted as in set_model_startend.
	  boolean d_valid_dates = validDates(getDate(demand_start_year,demand_start_month - 1, demand_start_day), getDate(demand_end_year,demand_end_month - 1, demand_end_day));
	  boolean p_valid_dates = validDates(getDate(prod_start_year,prod_start_month - 1, prod_start_day), getDate(prod_end_year,prod_end_month - 1, prod_end_day));
	  
	  // One error text serves both windows, so it stays visible while either window is invalid.
	  date_error_text.setVisible(!d_valid_dates||!p_valid_dates);
	  
	  // Runs stay disallowed while check_valid_date_modif shows the offset error.
	  getExperimentHost( ).setRunControlEnabled(d_valid_dates&&p_valid_dates&&!date_modif_error_text.isVisible());
	  
	  if(!d_valid_dates) // if either starting date is after or equal to ending date pnt out error
	  {
		  // All six demand boxes turn red together, because validDates only compares the two
		  // assembled dates and cannot tell which field made the window invalid.
		  editbox_demand_year_start.setTextColor(UtilitiesColor.red);
		  editbox_demand_year_end.setTextColor(UtilitiesColor.red);
		  editbox_demand_month_start.setTextColor(UtilitiesColor.red);
		  editbox_demand_month_end.setTextColor(UtilitiesColor.red);
		  editbox_demand_day_start.setTextColor(UtilitiesColor.red);
		  editbox_demand_day_end.setTextColor(UtilitiesColor.red);
	  }
	  else // normal color
	  {
		  // Black is written on every valid check, not only after an error. Without it, boxes
		  // would stay red after the user corrects the dates.
		  editbox_demand_year_start.setTextColor(UtilitiesColor.black);
		  editbox_demand_year_end.setTextColor(UtilitiesColor.black);
		  editbox_demand_month_start.setTextColor(UtilitiesColor.black);
		  editbox_demand_month_end.setTextColor(UtilitiesColor.black);
		  editbox_demand_day_start.setTextColor(UtilitiesColor.black);
		  editbox_demand_day_end.setTextColor(UtilitiesColor.black);
	  }
	  if(!p_valid_dates) // if either starting date is after or equal to ending date pnt out error
	  {
		  // The production boxes follow the same all-or-nothing coloring as the demand boxes, and
		  // each window is colored independently of the other.
		  editbox_prod_year_start.setTextColor(UtilitiesColor.red);
		  editbox_prod_year_end.setTextColor(UtilitiesColor.red);
		  editbox_prod_month_start.setTextColor(UtilitiesColor.red);
		  editbox_prod_month_end.setTextColor(UtilitiesColor.red);
		  editbox_prod_day_start.setTextColor(UtilitiesColor.red);
		  editbox_prod_day_end.setTextColor(UtilitiesColor.red);
	  }
	  else // normal color
	  {
		  // Restores black for the production window once its start is again strictly before its
		  // end.
		  editbox_prod_year_start.setTextColor(UtilitiesColor.black);
		  editbox_prod_year_end.setTextColor(UtilitiesColor.black);
		  editbox_prod_month_start.setTextColor(UtilitiesColor.black);
		  editbox_prod_month_end.setTextColor(UtilitiesColor.black);
		  editbox_prod_day_start.setTextColor(UtilitiesColor.black);
		  editbox_prod_day_end.setTextColor(UtilitiesColor.black);
	  }
  }
  
  /**
   * Restores the twelve date fields from the OG snapshot that set_default_dates takes. The reset
   * button therefore returns to the computed default windows, not to the constructor's fixed
   * initial values.
   */
  void reset_dates()
  {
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
	  // Assigning the fields does not change what the form shows. update_date_editboxes pushes the
	  // values into the boxes and re-runs the validity check, so colors and run control match the
	  // restored dates.
	  update_date_editboxes();
  }
  /**
   * Writes all twelve date fields into their edit boxes. It ends with check_date_editboxes, so
   * colors, the error text and run control always match the values just written; set_default_dates
   * and reset_dates both depend on that.
   */
  void update_date_editboxes()
  {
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
	  check_date_editboxes();
  }
  
  /**
   * Sums amount_to_produce over every order in every plant's fg_backorders list and divides by
   * root.amt_to_pack, which gives the unmet share of the packing target. Example: backorders of
   * 200 and 300 against an amt_to_pack of 10,000 give 0.05. With no plants or no backorders the
   * result is 0.
   */
  double count_backorders( Main root )
  {
  	double total_backorder = 0;
  	for ( Plant p : root.plants )
  	{
  		for ( productionOrderFG bckord : p.fg_backorders )
  		{
  			total_backorder += bckord.amount_to_produce;
  		}
  	}
  	// total_backorder is a double, so this is a floating-point division. An amt_to_pack of zero
  	// gives 0.
  	return root.amt_to_pack == 0 ? 0 : total_backorder / root.amt_to_pack;
  	
  }
  
  /**
   * Counts orders rather than summing amounts: each backorder whose customer priority or product
   * priority is above zero adds one. objective_function then weights each one by 1000.
   */
  int count_prio_backorders( Main root )
  {
  	int res = 0;
  	for ( Plant p : root.plants )
  	{
  		for ( productionOrderFG ord : p.fg_backorders )
  		{
  			// An order with both priorities set still counts once because of the ||. The
  			// short-circuit also means ord.sKU is only read when customer_priority is 0 or below.
  			if ( ord.customer_priority > 0 || ord.sKU.product_priority > 0 )
  			{
  				res += 1;
  			}
  		}
  	}
  	return res;
  }
  
  /**
   * Returns the smallest amount_packed / amount_to_pack ratio across all plants. Example: plants
   * at 0.95, 0.80 and 1.10 yield 0.80.
   */
  double count_worst_plant_percentage( Main root )
  {
  	// Starting at 1 caps the result at 1, so a plant that packed beyond its target cannot raise
  	// it. An empty plants list returns 1, which makes the objective term 10 * (1 - 1) equal zero.
  	double worst = 1;
  	for ( Plant p : root.plants )
  	{
  		double percentage = p.amount_packed / p.amount_to_pack;
  		if ( percentage < worst )
  		{
  			worst = percentage;
  		}
  	}
  	return worst;
  }
  
  /**
   * Accepts each add/subtract pair when at most one of its two values is positive: subtract only,
   * add only, or both zero. Example: substract_rawmatV 7 with add_rawmatV 0 passes, while 3 with 2
   * fails, because neither exclusive clause holds and the sum is 5. The same rule is applied
   * separately to the raw material pair and to the due date pair.
   */
  void check_valid_date_modif()
  {
	  // With the 0 to 365 box range, the third clause, a zero sum, only holds when both values are
	  // zero.
	  boolean valid_rawmat = ( substract_rawmatV > 0 && add_rawmatV == 0 ) ||
			  			 ( substract_rawmatV == 0 && add_rawmatV > 0 ) ||
			  			 ( substract_rawmatV + add_rawmatV == 0 );
	  boolean valid_duedate = ( substract_duedateV > 0 && add_duedateV == 0 ) ||
			 ( substract_duedateV == 0 && add_duedateV > 0 ) ||
			 ( substract_duedateV + add_duedateV == 0 );
	  
	  // One message covers both pairs, so it stays visible while either pair is invalid.
	  date_modif_error_text.setVisible(!valid_rawmat||!valid_duedate);
	  
	  // Runs stay disallowed while check_date_editboxes shows the date error.
	  getExperimentHost( ).setRunControlEnabled(valid_rawmat&&valid_duedate&&!date_error_text.isVisible());
	  
	  // All four offset boxes are colored together, because one invalid pair is enough to block
	  // runs.
	  if(valid_rawmat && valid_duedate) // Valid: normal color, start run allowed
	  {	
		  date_modif_srmd.setTextColor(UtilitiesColor.black);
		  date_modif_armd.setTextColor(UtilitiesColor.black);
		  date_modif_sdd.setTextColor(UtilitiesColor.black);
		  date_modif_add.setTextColor(UtilitiesColor.black);
	  }
	  else // red color, start run disallowed
	  {
		  date_modif_srmd.setTextColor(UtilitiesColor.red);
		  date_modif_armd.setTextColor(UtilitiesColor.red);
		  date_modif_sdd.setTextColor(UtilitiesColor.red);
		  date_modif_add.setTextColor(UtilitiesColor.red);
	  }
  }
  
  /**
   * Averages changeover_needed over every finished order in all plants and scales the average by
   * root.max_changeover. The result is the lightest-weighted term of objective_function. Example:
   * orders needing 1, 0 and 2 with a max_changeover of 2 give 3 / (3 * 2) = 0.5.
   */
  double count_changeover( Main root )
  {
  	double total_co = 0;
  	int count = 0;
  	for ( Plant p : root.plants )
  	{
  		// Counted per plant from the list size, so the divisor below counts every finished order
  		// across all plants. When no plant has finished orders, the result is 0.
  		count += p.finished_cf_orders.size( );
  		for ( productionOrderCF cf_ord : p.finished_cf_orders )
  		{
  			total_co += cf_ord.changeover_needed;
  		}
  	}
  	return count == 0 ? 0 : total_co / ( count * root.max_changeover );
  }
  
  /**
   * Stays null until establish_connection_to_cloud succeeds. import_data closes the connection
   * after the import, so afterwards the field holds a closed connection rather than null.
   */
  public Connection opt_connection = null;
  /**
   * Opens a JDBC connection through DriverManager and stores it in opt_connection. Any exception
   * is printed to standard error and swallowed, so callers detect a failure only by opt_connection
   * still being null.
   */
  void establish_connection_to_cloud()
  {
  	
  	try {
  		
			String urlConnection = "jdbc:sap://hana-db.example:443/?encrypt=true&validateCertificate=true";
			Properties infoConnection = new Properties();
			infoConnection.put("user", "db_user");
			infoConnection.put("password", "<password>");
			
			opt_connection = DriverManager.getConnection(urlConnection,infoConnection);
			System.out.println("Connection to HANA succesful.");
			
		} catch (Exception e) {
			System.err.println("Connection to HANA failed!");
			System.err.println(e);
			
		}
  }
  
  
  /**
   * Chooses the import source from the first command-line argument and defaults to Excel when no
   * argument is given. The cloud value connects, imports every pair in input_databaseNames and
   * closes the connection. Any other value imports nothing and only traces a message. setup calls
   * this after the table list is filled and before set_default_dates.
   */
  void import_data( )
  {
  	
  	// database import
  	// from a cloud based database (SAP HANA Cloud)
  	
  	String connection_type = getCommandLineArguments().length > 0 ? getCommandLineArguments()[0] : "Excel";
  	
		// String.equals is case-sensitive, so an argument spelled with different case takes the
		// no-import branch.
		if ( connection_type.equals( "SAPHANACloud" ) )
		{			
			establish_connection_to_cloud( );
			// A failed connect leaves the field null, so this test skips the import and traces a
			// message instead of throwing.
			if ( opt_connection != null )
			{
			
				import_tables_from_cloud();
				
				try {
					// Closed right after the import because no other code here uses the
					// connection. A failure to close is traced and otherwise ignored.
					opt_connection.close( );
				} catch (SQLException e) {
					traceln( e );
				}
				
			}
			else
			{
				traceln( "Connection failed!" );
			}
		}
  	
  	// database import
  	// from an Excel file
		else if ( connection_type.equals( "Excel" ) )
		{
			import_tables_from_excel( );
		}
  	
  	else
  	{
  		traceln( "no data import selected" );
  	}
  }
  
  /**
   * Each entry is a pair in which key[0] names the model database table to write and key[1] names
   * the source table on the connection. The constructor recreates the list empty, and setup adds
   * nine pairs to it.
   */
  public ArrayList<String[]> input_databaseNames = new ArrayList<>(  );
  /**
   * Imports every listed pair through the open opt_connection, which must be non-null; import_data
   * checks this before calling. Each table has its own try/catch, so a failing table is reported
   * on standard error and the loop moves on. The caller receives no signal that the import was
   * partial.
   */
  void import_tables_from_cloud( )
  {
  	
  	// imports the listed tables from the cloud database connection
  	for( String[] key : input_databaseNames )
  	{
  		try {
  			// The source table comes first (key[1]), then the target table in the model database
  			// (key[0]). import_tables_from_excel uses the same argument order with sheet names as
  			// sources.
  			getEngine().getModelDatabase().importFromExternalDB( opt_connection, key[1], key[0], true, false );
	  		System.out.println( key[0] + " Import successful." );
				
			} catch (Exception e) {
				System.err.println(e);
				System.err.println( key[0] + " Import failed!" );
				
			}
  	}
  }
  
  /**
   * Reads eight tables from six workbooks in a directory resolved against the working directory.
   * There is no try/catch here, so the first missing workbook or sheet throws out of this method.
   * The tables after it are then not imported, and the exception propagates into setup.
   */
  void import_tables_from_excel( )
  {
  	String directory = "excels_for_testing/";
  	
			// import from Excel file
		// requires properly loaded file
			ModelDatabase modelDB = getEngine().getModelDatabase();
			
			// The Demand workbook supplies three sheets: Demand, Bulk Inventory and Extruders
			// schedule. One Database object serves all three imports below.
			Database Demand = new Database(this, "Demand", directory + "Demand.xlsx");
			modelDB.importFromExternalDB(Demand.getConnection(), "Demand", "db_demand", true, false);
			traceln("db_demand imported from Excel.");
			
			// Sheet names that contain a space are wrapped in double quotes, so the driver reads
			// each one as a single identifier.
			modelDB.importFromExternalDB(Demand.getConnection(), "\"Bulk Inventory\"", "db_bulk_inventory", true, false);
			traceln("db_bulk_inventory imported from Excel.");
			
			modelDB.importFromExternalDB(Demand.getConnection(), "\"Extruders schedule\"" , "db_extruders_schedule", true, false);
			traceln("db_extruders_schedule imported from Excel.");

			// Each remaining workbook gets its own Database object and supplies one sheet.
			Database Breakout_file = new Database(this, "Breakout_file", directory + "Breakout_file.xlsx");
			modelDB.importFromExternalDB(Breakout_file.getConnection(), "Breakout", "db_breakout", true, false);
			traceln("db_breakout imported from Excel.");
			
			Database Extruders = new Database(this, "Extruders", directory + "Extruders.xlsx");
			modelDB.importFromExternalDB(Extruders.getConnection(), "Extruders", "db_extruders", true, false);
			traceln("db_extruders imported from Excel.");
			
			Database Packlines = new Database(this, "Packlines", directory + "Packlines.xlsx");
			modelDB.importFromExternalDB(Packlines.getConnection(), "Packlines", "db_packlines", true, false);
			traceln("db_packlines imported from Excel.");
			
			Database Bins = new Database(this, "Bins", directory + "Bins.xlsx");
			modelDB.importFromExternalDB(Bins.getConnection(), "Bins", "db_bins", true, false);
			traceln("db_bins imported from Excel.");
			
			Database Change_Over = new Database(this, "Change_Over", directory + "Change_Over.xlsx");
			modelDB.importFromExternalDB(Change_Over.getConnection(), "Change_Over", "db_change_over", true, false);
			traceln("db_change_over imported from Excel.");

			traceln("Done importing from Excel.");
  }
  
  /**
   * onEngineFinished sets this from the finished root, and the datasetAmtProduced updater reads
   * it. It holds only the value of the latest run.
   */
  public double current_amount_prod = 0;
  /**
   * Returns root.total_amt_packed, the packed total of the finished run. It is plotted, but it is
   * not part of the objective.
   */
  double get_amount_produced( Main root )
  {
    
    return root.total_amt_packed;
    
  }
  
  /**
   * Computes the default windows from the Monday that get_monday returns. It writes them to the
   * fields and edit boxes, then copies them into the OG fields that reset_dates restores. setup
   * calls it last, so these computed dates replace the constructor values that setValueToDefault
   * had just shown.
   */
  void set_default_dates()
  {
  	// production runs two weeks from the Monday returned by get_monday;
  	// demand starts one week after that Monday and ends three weeks after it
  	Date system_date_monday = get_monday( new Date( ) );
  	
  	// demand start date calculation
  	java.util.GregorianCalendar dem_start_cal = new java.util.GregorianCalendar( );
  	// Offsets are computed as int milliseconds before they are added to the long time. The largest
  	// offset, three weeks, is 1,814,400,000 and still fits in an int; four weeks (2,419,200,000)
  	// would overflow in the int product.
  	dem_start_cal.setTime( new Date( system_date_monday.getTime( ) + 7 * 24 * 60 * 60 * 1000 ) );
  	demand_start_day = dem_start_cal.get( Calendar.DATE );
  	// Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 range of the edit boxes.
  	// set_model_startend subtracts it again.
  	demand_start_month = dem_start_cal.get( Calendar.MONTH ) + 1;
  	demand_start_year = dem_start_cal.get( Calendar.YEAR );
  	
  	// demand end date calculation
  	java.util.GregorianCalendar dem_end_cal = new java.util.GregorianCalendar( );
  	// Three weeks is 21 days after the Monday, two weeks after the demand start.
  	dem_end_cal.setTime( new Date( system_date_monday.getTime( ) + 3 * 7 * 24 * 60 * 60 * 1000 ) );
  	demand_end_day = dem_end_cal.get( Calendar.DATE );
  	demand_end_month = dem_end_cal.get( Calendar.MONTH ) + 1;
  	demand_end_year = dem_end_cal.get( Calendar.YEAR );
  	
  	// production start date calculation
  	java.util.GregorianCalendar p_start_cal = new java.util.GregorianCalendar( );
  	// The production start is the Monday itself, with the clock time that get_monday kept from the
  	// current time.
  	p_start_cal.setTime( new Date( system_date_monday.getTime( ) ) );
  	prod_start_day = p_start_cal.get( Calendar.DATE );
  	prod_start_month = p_start_cal.get( Calendar.MONTH ) + 1;
  	prod_start_year = p_start_cal.get( Calendar.YEAR );
  	
  	// production end date calculation
  	java.util.GregorianCalendar p_end_cal = new java.util.GregorianCalendar( );
  	// Fourteen days is 1,209,600,000 ms, which is inside int range.
  	p_end_cal.setTime( new Date( system_date_monday.getTime( ) + 14 * 24 * 60 * 60 * 1000 ) );
  	prod_end_day = p_end_cal.get( Calendar.DATE );
  	prod_end_month = p_end_cal.get( Calendar.MONTH ) + 1;
  	prod_end_year = p_end_cal.get( Calendar.YEAR );
  	
  	// Pushes the new values into the boxes and runs check_date_editboxes. Every default window has
  	// its start before its end, so this enables run control unless the offset error is shown.
  	update_date_editboxes();
  	
  	// The snapshot is taken after the fields are computed, so reset_dates restores these defaults
  	// and not the constructor values.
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
   * Returns the number of days in a Calendar month numbered from 0, where 0 is January, using the
   * year for February. Month 1 and any value outside 0 to 11 fall to the default branch, which
   * returns 29 when the year is divisible by 4 and 28 otherwise.
   */
  int get_month_last_day( int month, int year )
  {
  	switch (month ) {
	  	case Calendar.JANUARY: return 31;
	  	case Calendar.MARCH: return 31;
	  	case Calendar.APRIL: return 30;
	  	case Calendar.MAY: return 31;
	  	case Calendar.JUNE: return 30;
	  	case Calendar.JULY: return 31;
	  	case Calendar.AUGUST: return 31;
	  	case Calendar.SEPTEMBER: return 30;
	  	case Calendar.OCTOBER: return 31;
	  	case Calendar.NOVEMBER: return 30;
	  	case Calendar.DECEMBER: return 31;
	  	case Calendar.FEBRUARY:
	  	default:
	  		if ( year % 4 == 0 )
	  		{
	  			return 29;
	  		}
	  		else
	  		{
	  			return 28;
	  		}
  	}
  }  
  
  /**
   * Finds the next Monday after the given date by stepping forward one day at a time until
   * DAY_OF_WEEK equals Calendar.MONDAY. A date that is already a Monday yields the
   * Monday a week later. Only the date fields change, so the result keeps the clock time of the
   * argument. Example: a Wednesday takes five steps, Thursday through Monday.
   */
  Date get_monday( Date today )
  {
  	
  	// DAY_OF_WEEK constants are fixed (Sunday 1, Monday 2) whatever the locale's first day of
  	// week, so the comparison with Calendar.MONDAY is locale-independent.
  	Calendar cal = Calendar.getInstance( );
  	cal.setTime( today );
  	int dow = cal.get( Calendar.DAY_OF_WEEK );
  	
  	if ( dow == Calendar.MONDAY )
  	{
  		// Adds exactly seven days, 604,800,000 ms, so a Monday input returns the following Monday
  		// at the same clock time.
  		return new Date( today.getTime( ) + 7 * 24 * 60 * 60 * 1000 );  		
  	}
  	
  	while ( dow != Calendar.MONDAY )
  	{
  		int date = cal.get( Calendar.DATE );
  		// Setting DATE past the end of the month is accepted because Calendar is lenient by
  		// default, and the date rolls into the next month.
  		date = date + 1;
  		cal.set( Calendar.DATE, date );
  		// Read again after each set so the loop condition sees the recomputed weekday.
  		dow = cal.get( Calendar.DAY_OF_WEEK );
  	}
  	return cal.getTime( );
  }
  
  /**
   * Runs when a simulation run ends; replications are off, so this happens once per optimizer
   * iteration. It stores the packed total, adds it to the chart, then passes the
   * objective_function score to the optimizer through setCurrentObjectiveValue.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void onEngineFinished(){
    
    cyvenia.Main root = (cyvenia.Main) getEngine().getRoot();      
    current_amount_prod = get_amount_produced( root );
    // The updater skips a point when the completed-iteration count has not changed since its last
    // point, so repeated calls add at most one point per count.
    datasetAmtProduced.update();
    setCurrentObjectiveValue( objective_function( root ) );
    
  }


  /**
   * Updates the series after each iteration. bestInfeasibleObjective keeps a running minimum of
   * infeasible scores only; it starts at positive infinity, so its series gets points only after
   * the first infeasible iteration. Example: infeasible scores of 2006.3 and then 2100 leave it at
   * 2006.3.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void onAfterIteration(){
    
    datasetCurrentObjective.update();
    plot1.updateData();
  	// The best-feasible series is only updated while the best solution is feasible, so it stays
  	// empty until a feasible solution exists.
  	if(isBestSolutionFeasible()) datasetBestFeasibleObjective.update();
  	if(!isCurrentSolutionFeasible()) bestInfeasibleObjective = Math.min(bestInfeasibleObjective, getCurrentObjectiveValue());
  	if(bestInfeasibleObjective != Double.POSITIVE_INFINITY) datasetBestInfeasibleObjective.update();
    
  }


  /**
   * Many later constants alias these few instances instead of creating new fonts.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _button_Font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_def_changeov_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_run_code_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_sched_buff_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _checkbox_mach_sched_Font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10);

  /**
   * This 14-point font is shared by all date boxes and their labels through the aliases below.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_prod_day_start_Font = new java.awt.Font("calibri", java.awt.Font.PLAIN, 14);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_prod_month_start_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_prod_year_start_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_prod_day_end_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_prod_month_end_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_prod_year_end_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_demand_year_start_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_demand_month_start_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_demand_day_start_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_demand_year_end_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_demand_month_end_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _editbox_demand_day_end_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _reset_dates_button_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _checkbox_cross_enabled_Font = _checkbox_mach_sched_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_srmd_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_armd_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_sdd_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_add_Font = _button_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text_Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 24);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text1_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text2_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text3_Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text4_Font = _text3_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text5_Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 10);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text6_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text7_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text8_Font = _text3_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text9_Font = _text3_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text10_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text11_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text24_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text25_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text26_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text27_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text28_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text29_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text30_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text31_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text32_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text33_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text34_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text35_Font = _text1_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _optim_text_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _var_text_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _func_text_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text_def_changeovV_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text_run_codeV_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text_mach_schedV_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text_sched_buffV_Font = _text5_Font;

  /**
   * An 18-point font used by the two window headings.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _prod_dates_text_Font = new java.awt.Font("calibri", java.awt.Font.PLAIN, 18);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _dem_dates_text_Font = _prod_dates_text_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _dem_date_start_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _dem_date_end_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _dem_date_year_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _dem_date_month_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _dem_date_day_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _prod_date_start_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _prod_date_end_text_Font = _editbox_prod_day_start_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_error_text_Font = _text3_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _opt_dates_text_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _opt_dates_text_2_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _text_cross_enabled_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_text_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_text1_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_text2_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_text3_Font = _text5_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _date_modif_error_text_Font = _text3_Font;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Font _conn_text_Font = _text5_Font;

  /**
   * Colors are built from an ARGB int with hasalpha set to true, so the top byte is read as the
   * alpha channel.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Color _text3_Color = new java.awt.Color(0xFF46484A,true);

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final java.awt.Color _text8_Color = new java.awt.Color(0xFF46484A,true);

  protected static final java.awt.Color _prod_date_rect_Fill_Color = new java.awt.Color(0xFFEDF5FC,true);

  /**
   * Shape ids are switched on in executeShapeControlAction and in the default-value getters. Each
   * control's action() passes its own id, for example executeShapeControlAction( _button, 0 ).
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _button = 1;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_def_changeov = 2;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_run_code = 3;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_sched_buff = 4;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _checkbox_mach_sched = 5;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_prod_day_start = 6;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_prod_month_start = 7;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_prod_year_start = 8;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_prod_day_end = 9;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_prod_month_end = 10;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_prod_year_end = 11;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_demand_year_start = 12;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_demand_month_start = 13;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_demand_day_start = 14;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_demand_year_end = 15;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_demand_month_end = 16;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _editbox_demand_day_end = 17;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _reset_dates_button = 18;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _checkbox_cross_enabled = 19;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_srmd = 20;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_armd = 21;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_sdd = 22;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_add = 23;

  /**
   * From here on, the ids belong to charts and static shapes that no switch handles, but they
   * still take up numbers in the sequence.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _plot = 24;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _plot1 = 25;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text = 26;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text1 = 27;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text2 = 28;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _line = 29;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text3 = 30;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text4 = 31;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text5 = 32;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text6 = 33;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text7 = 34;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _rectangle = 35;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text8 = 36;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text9 = 37;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text10 = 38;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _line1 = 39;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text11 = 40;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _line2 = 41;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text24 = 42;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text25 = 43;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text26 = 44;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _rectangle3 = 45;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text27 = 46;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text28 = 47;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text29 = 48;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text30 = 49;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text31 = 50;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text32 = 51;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _rectangle4 = 52;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text33 = 53;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text34 = 54;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text35 = 55;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _temp_date = 56;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _optim_rect = 57;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _optim_line = 58;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _optim_text = 59;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _var_rect = 60;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _var_line = 61;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _var_text = 62;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _func_rect = 63;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _func_line = 64;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _func_text = 65;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text_def_changeovV = 66;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text_run_codeV = 67;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text_mach_schedV = 68;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text_sched_buffV = 69;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _prod_date_rect = 70;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_date_rect = 71;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _prod_dates_text = 72;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_dates_text = 73;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_date_start_text = 74;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_date_end_text = 75;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_date_year_text = 76;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_date_month_text = 77;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _dem_date_day_text = 78;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _prod_date_start_text = 79;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _prod_date_end_text = 80;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_error_text = 81;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _opt_dates_rect = 82;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _opt_dates_line = 83;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _opt_dates_text = 84;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _opt_dates_rect_2 = 85;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _opt_dates_line_2 = 86;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _opt_dates_text_2 = 87;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _text_cross_enabled = 88;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_rect = 89;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_text = 90;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_text1 = 91;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_text2 = 92;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_text3 = 93;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _date_modif_error_text = 94;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _conn_rect = 95;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _conn_line = 96;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _conn_text = 97;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _line3 = 98;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _line4 = 99;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _line5 = 100;

  /**
   * One past the highest id in use: a new shape would take 101, and this constant would become
   * 102.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  protected static final int _SHAPE_NEXT_ID_xjal = 101;

  /**
   * Dispatches button clicks by shape id. Ids that this method does not handle, including every
   * edit box and checkbox, go to the superclass.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void executeShapeControlAction( int shapeId, int index ) {
    switch ( shapeId ) {
      case _button:
        {
          com.anylogic.engine.presentation.ShapeButton self = button;
// Builds one tab-separated name/value line per Main parameter. The four optimizer variables use
// getBestParamValue. The other entries use experiment fields that onBeforeSimulationRun copied
// from the most recent run, which need not be the best run. The button stays disabled until
// getBestIteration() is above 0.
java.lang.String s = "";
s += "run_code\t" + run_code + "\n";
s += "company_name\t" + company_name + "\n";
s += "using_charts\t" + format( using_charts ) + "\n";
s += "default_changeover\t" + format( default_changeover ) + "\n";
s += "changeover_param\t" + format( getBestParamValue( _oqvar_changeover_param ) ) + "\n";
s += "due_date_param\t" + format( getBestParamValue( _oqvar_due_date_param ) ) + "\n";
s += "comp_num_param\t" + format( getBestParamValue( _oqvar_comp_num_param ) ) + "\n";
s += "packing_param\t" + format( getBestParamValue( _oqvar_packing_param ) ) + "\n";
s += "schedule_buffer\t" + format( schedule_buffer ) + "\n";
s += "machine_schedule\t" + format( machine_schedule ) + "\n";
copyToClipboard( s );
        }
        break;
      case _reset_dates_button:
        {
          com.anylogic.engine.presentation.ShapeButton self = reset_dates_button;
// Restores the computed default dates and, through update_date_editboxes, re-validates them and
// refreshes run control.
reset_dates();
        }
        break;
      default:
        super.executeShapeControlAction( shapeId, index );
    }
  }

  /**
   * Stores checkbox states in their fields. setupRootParameters passes them to Main on every
   * following run; runs already in progress are unaffected.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void executeShapeControlAction( int shapeId, int index, boolean value ) {
  	switch( shapeId )
  	{
      case _checkbox_mach_sched:
        this.machine_scheduleV = value;
        break;
      case _checkbox_cross_enabled:
        this.cross_enabledV = value;
        break;
    default:
      super.executeShapeControlAction(shapeId, index, value);
  	}
  }

  /**
   * Supplies the checkbox states that setValueToDefault shows. Because it returns the fields, the
   * form always reflects the stored values.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public boolean getShapeControlDefaultValueBoolean( int shapeId, int index ) {
  	switch( shapeId )
  	{
      case _checkbox_mach_sched:
        return machine_scheduleV;
      case _checkbox_cross_enabled:
        return cross_enabledV;
      default:
        return super.getShapeControlDefaultValueBoolean(shapeId, index);
  	}
  }

  /**
   * Copied into Main.machine_schedule for each run; the checkbox starts selected.
   */
  public boolean machine_scheduleV = true;

  /**
   * Copied into Main.cross_enabled for each run; the checkbox starts unselected.
   */
  public boolean cross_enabledV = false;

  /**
   * Parses edit box text into the matching field. Integer.parseInt and Double.parseDouble throw
   * NumberFormatException on text they cannot parse; the TYPE_INT and TYPE_DOUBLE boxes are the
   * shown source of these strings. Date fields re-run check_date_editboxes and offset fields
   * re-run check_valid_date_modif after every change, so validation follows each edit.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void executeShapeControlAction( int shapeId, int index, java.lang.String value ) {
  	switch( shapeId )
  	{
      case _editbox_def_changeov:
        this.default_changeoverV = Double.parseDouble( value );
        break;
      case _editbox_run_code:
        // Stored as typed, without parsing, then sent to Main.run_code on the next run.
        this.run_codeV = value;
        break;
      case _editbox_sched_buff:
        this.schedule_bufferV = Double.parseDouble( value );
        break;
      case _editbox_prod_day_start:
        // The day is stored without checking the month's length; getDate later rolls an
        // overflowing day into the next month.
        this.prod_start_day = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_prod_month_start:
        this.prod_start_month = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_prod_year_start:
        this.prod_start_year = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_prod_day_end:
        this.prod_end_day = Integer.parseInt(value);
        check_date_editboxes();  	
        break;
      case _editbox_prod_month_end:
        this.prod_end_month = Integer.parseInt(value);
        check_date_editboxes();  	
        break;
      case _editbox_prod_year_end:
        this.prod_end_year = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_demand_year_start:
        this.demand_start_year = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_demand_month_start:
        this.demand_start_month = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_demand_day_start:
        this.demand_start_day = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _editbox_demand_year_end:
        this.demand_end_year = Integer.parseInt(value);
        check_date_editboxes();  	
        break;
      case _editbox_demand_month_end:
        this.demand_end_month = Integer.parseInt(value);
        check_date_editboxes();  	
        break;
      case _editbox_demand_day_end:
        this.demand_end_day = Integer.parseInt(value);
        check_date_editboxes();
        break;
      case _date_modif_srmd:
        // All four offsets are validated together, so changing one value can make its pair valid
        // or invalid.
        this.substract_rawmatV = Integer.parseInt(value);
        check_valid_date_modif();
        break;
      case _date_modif_armd:
        this.add_rawmatV = Integer.parseInt(value);
        check_valid_date_modif();
        break;
      case _date_modif_sdd:
        this.substract_duedateV = Integer.parseInt(value);
        check_valid_date_modif();
        break;
      case _date_modif_add:
        this.add_duedateV = Integer.parseInt(value);
        check_valid_date_modif();
        break;
    default:
      super.executeShapeControlAction(shapeId, index, value);
  	}
  }

  /**
   * Feeds setValueToDefault: each box shows its current field value, so setup's setValueToDefault
   * calls load the form from the fields.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public java.lang.String getShapeControlDefaultValueString( int shapeId, int index ) {
  	switch( shapeId )
  	{
      case _editbox_def_changeov:
        return String.valueOf( default_changeoverV );
      case _editbox_run_code:
        return run_codeV;
      case _editbox_sched_buff:
        return String.valueOf( schedule_bufferV );
      case _editbox_prod_day_start:
        return String.valueOf( prod_start_day );
      case _editbox_prod_month_start:
        return String.valueOf( prod_start_month );
      case _editbox_prod_year_start:
        return String.valueOf( prod_start_year );
      case _editbox_prod_day_end:
        return String.valueOf( prod_end_day );
      case _editbox_prod_month_end:
        return String.valueOf( prod_end_month );
      case _editbox_prod_year_end:
        return String.valueOf( prod_end_year );
      case _editbox_demand_year_start:
        return String.valueOf( demand_start_year );
      case _editbox_demand_month_start:
        return String.valueOf( demand_start_month );
      case _editbox_demand_day_start:
        return String.valueOf( demand_start_day );
      case _editbox_demand_year_end:
        return String.valueOf( demand_end_year );
      case _editbox_demand_month_end:
        return String.valueOf( demand_end_month );
      case _editbox_demand_day_end:
        return String.valueOf( demand_end_day );
      case _date_modif_srmd:
        return String.valueOf( substract_rawmatV );
      case _date_modif_armd:
        return String.valueOf( add_rawmatV );
      case _date_modif_sdd:
        return String.valueOf( substract_duedateV );
      case _date_modif_add:
        return String.valueOf( add_duedateV );
      default:
        return super.getShapeControlDefaultValueString(shapeId, index);
  	}
  }

  /**
   * Null until set_model_startend runs from reset; after that it holds midnight of the demand
   * start day.
   */
  public java.util.Date demand_filter_startV;

  /**
   * Set with the start field, to midnight of the demand end day.
   */
  public java.util.Date demand_filter_endV;

  /**
   * Form value copied to Main.default_changeover; its box keeps it at 0 or above.
   */
  public double default_changeoverV = 1.5;

  /**
   * Copied to Main.run_code and listed by the Copy best button through the mirrored run_code
   * field.
   */
  public java.lang.String run_codeV = "Optimization";

  /**
   * Copied to Main.schedule_buffer; its box keeps it at 0 or above.
   */
  public double schedule_bufferV = 2.0;

  /**
   * The date fields hold 1-based months as typed. The constructor repeats these initial values,
   * and set_default_dates overwrites all twelve during setup.
   */
  public int demand_start_year = 2021;

  public int demand_start_month = 7;

  public int demand_start_day = 19;

  public int prod_start_year = 2021;

  public int prod_start_month = 7;

  public int prod_start_day = 19;

  public int demand_end_year = 2021;

  public int demand_end_month = 7;

  public int demand_end_day = 19;

  public int prod_end_year = 2021;

  public int prod_end_month = 7;

  public int prod_end_day = 19;

  /**
   * The OG fields are the snapshot that reset_dates restores. set_default_dates fills them, so
   * these initial values matter only before it has run.
   */
  public int demand_start_yearOG = 2021;

  public int demand_start_monthOG = 7;

  public int demand_start_dayOG = 19;

  public int prod_start_yearOG = 2021;

  public int prod_start_monthOG = 7;

  public int prod_start_dayOG = 19;

  public int demand_end_yearOG = 2021;

  public int demand_end_monthOG = 7;

  public int demand_end_dayOG = 19;

  public int prod_end_yearOG = 2021;

  public int prod_end_monthOG = 7;

  public int prod_end_dayOG = 19;

  /**
   * The default offsets subtract 7 from the raw material date and add 7 to the due date. Each pair
   * is valid because only one of its sides is positive.
   */
  public int substract_rawmatV = 7;

  public int add_rawmatV = 0;

  public int substract_duedateV = 0;

  public int add_duedateV = 7;

  /**
   * Each dataset is created in the constructor with room for 500 points, keyed on completed
   * iterations.
   */
  public com.anylogic.engine.analysis.DataSet datasetCurrentObjective;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private double _datasetCurrentObjective_YValue(){return getCurrentObjectiveValue();};

  public com.anylogic.engine.analysis.DataSet datasetBestInfeasibleObjective;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private double _datasetBestInfeasibleObjective_YValue(){return bestInfeasibleObjective;};

  public com.anylogic.engine.analysis.DataSet datasetBestFeasibleObjective;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private double _datasetBestFeasibleObjective_YValue(){return getBestObjectiveValue();};

  public com.anylogic.engine.analysis.DataSet datasetAmtProduced;

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private double _datasetAmtProduced_YValue(){return current_amount_prod;};

  /**
   * Shape fields are created in the _createPersistentElements methods during setup. They are null
   * before then, so methods that touch them, such as check_date_editboxes, must not be called
   * earlier.
   */
  protected com.anylogic.engine.presentation.ShapeButton button;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_def_changeov;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_run_code;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_sched_buff;

  protected com.anylogic.engine.presentation.ShapeCheckBox checkbox_mach_sched;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_prod_day_start;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_prod_month_start;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_prod_year_start;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_prod_day_end;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_prod_month_end;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_prod_year_end;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_demand_year_start;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_demand_month_start;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_demand_day_start;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_demand_year_end;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_demand_month_end;

  protected com.anylogic.engine.presentation.ShapeTextField editbox_demand_day_end;

  protected com.anylogic.engine.presentation.ShapeButton reset_dates_button;

  protected com.anylogic.engine.presentation.ShapeCheckBox checkbox_cross_enabled;

  protected com.anylogic.engine.presentation.ShapeTextField date_modif_srmd;

  protected com.anylogic.engine.presentation.ShapeTextField date_modif_armd;

  protected com.anylogic.engine.presentation.ShapeTextField date_modif_sdd;

  protected com.anylogic.engine.presentation.ShapeTextField date_modif_add;

  protected com.anylogic.engine.analysis.Plot plot;

  protected com.anylogic.engine.analysis.Plot plot1;

  protected com.anylogic.engine.presentation.ShapeText text;

  protected com.anylogic.engine.presentation.ShapeText text1;

  protected com.anylogic.engine.presentation.ShapeText text2;

  protected com.anylogic.engine.presentation.ShapeLine line;

  protected com.anylogic.engine.presentation.ShapeText text3;

  protected com.anylogic.engine.presentation.ShapeText text4;

  protected com.anylogic.engine.presentation.ShapeText text5;

  protected com.anylogic.engine.presentation.ShapeText text6;

  protected com.anylogic.engine.presentation.ShapeText text7;

  protected com.anylogic.engine.presentation.ShapeRectangle rectangle;

  protected com.anylogic.engine.presentation.ShapeText text8;

  protected com.anylogic.engine.presentation.ShapeText text9;

  protected com.anylogic.engine.presentation.ShapeText text10;

  protected com.anylogic.engine.presentation.ShapeLine line1;

  protected com.anylogic.engine.presentation.ShapeText text11;

  protected com.anylogic.engine.presentation.ShapeLine line2;

  protected com.anylogic.engine.presentation.ShapeText text24;

  protected com.anylogic.engine.presentation.ShapeText text25;

  protected com.anylogic.engine.presentation.ShapeText text26;

  protected com.anylogic.engine.presentation.ShapeRectangle rectangle3;

  protected com.anylogic.engine.presentation.ShapeText text27;

  protected com.anylogic.engine.presentation.ShapeText text28;

  protected com.anylogic.engine.presentation.ShapeText text29;

  protected com.anylogic.engine.presentation.ShapeText text30;

  protected com.anylogic.engine.presentation.ShapeText text31;

  protected com.anylogic.engine.presentation.ShapeText text32;

  protected com.anylogic.engine.presentation.ShapeRectangle rectangle4;

  protected com.anylogic.engine.presentation.ShapeText text33;

  protected com.anylogic.engine.presentation.ShapeText text34;

  protected com.anylogic.engine.presentation.ShapeText text35;

  protected com.anylogic.engine.presentation.ShapeRectangle temp_date;

  protected com.anylogic.engine.presentation.ShapeRectangle optim_rect;

  protected com.anylogic.engine.presentation.ShapeLine optim_line;

  protected com.anylogic.engine.presentation.ShapeText optim_text;

  protected com.anylogic.engine.presentation.ShapeRectangle var_rect;

  protected com.anylogic.engine.presentation.ShapeLine var_line;

  protected com.anylogic.engine.presentation.ShapeText var_text;

  protected com.anylogic.engine.presentation.ShapeRectangle func_rect;

  protected com.anylogic.engine.presentation.ShapeLine func_line;

  protected com.anylogic.engine.presentation.ShapeText func_text;

  protected com.anylogic.engine.presentation.ShapeText text_def_changeovV;

  protected com.anylogic.engine.presentation.ShapeText text_run_codeV;

  protected com.anylogic.engine.presentation.ShapeText text_mach_schedV;

  protected com.anylogic.engine.presentation.ShapeText text_sched_buffV;

  protected com.anylogic.engine.presentation.ShapeRectangle prod_date_rect;

  protected com.anylogic.engine.presentation.ShapeRectangle dem_date_rect;

  protected com.anylogic.engine.presentation.ShapeText prod_dates_text;

  protected com.anylogic.engine.presentation.ShapeText dem_dates_text;

  protected com.anylogic.engine.presentation.ShapeText dem_date_start_text;

  protected com.anylogic.engine.presentation.ShapeText dem_date_end_text;

  protected com.anylogic.engine.presentation.ShapeText dem_date_year_text;

  protected com.anylogic.engine.presentation.ShapeText dem_date_month_text;

  protected com.anylogic.engine.presentation.ShapeText dem_date_day_text;

  protected com.anylogic.engine.presentation.ShapeText prod_date_start_text;

  protected com.anylogic.engine.presentation.ShapeText prod_date_end_text;

  protected com.anylogic.engine.presentation.ShapeText date_error_text;

  protected com.anylogic.engine.presentation.ShapeRectangle opt_dates_rect;

  protected com.anylogic.engine.presentation.ShapeLine opt_dates_line;

  protected com.anylogic.engine.presentation.ShapeText opt_dates_text;

  protected com.anylogic.engine.presentation.ShapeRectangle opt_dates_rect_2;

  protected com.anylogic.engine.presentation.ShapeLine opt_dates_line_2;

  protected com.anylogic.engine.presentation.ShapeText opt_dates_text_2;

  protected com.anylogic.engine.presentation.ShapeText text_cross_enabled;

  protected com.anylogic.engine.presentation.ShapeRectangle date_modif_rect;

  protected com.anylogic.engine.presentation.ShapeText date_modif_text;

  protected com.anylogic.engine.presentation.ShapeText date_modif_text1;

  protected com.anylogic.engine.presentation.ShapeText date_modif_text2;

  protected com.anylogic.engine.presentation.ShapeText date_modif_text3;

  protected com.anylogic.engine.presentation.ShapeText date_modif_error_text;

  protected com.anylogic.engine.presentation.ShapeRectangle conn_rect;

  protected com.anylogic.engine.presentation.ShapeLine conn_line;

  protected com.anylogic.engine.presentation.ShapeText conn_text;

  protected com.anylogic.engine.presentation.ShapeLine line3;

  protected com.anylogic.engine.presentation.ShapeLine line4;

  protected com.anylogic.engine.presentation.ShapeLine line5;

  /**
   * Runs from the button's updateDynamicProperties on each refresh. It keeps Copy best disabled
   * until the optimizer has a best iteration, so the button cannot copy parameter values before a
   * best solution is recorded.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _button_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeButton shape) {
    boolean enabled;
    {
      enabled = getBestIteration() > 0;
    }
    shape.setEnabled( enabled );
  }

  /**
   * Keeps the lower bound at 0 and reuses the box's current maximum, which the constructor set to
   * positive infinity, so only the minimum is enforced.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_def_changeov_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = shape.getMax();
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_sched_buff_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = shape.getMax();
    }
    shape.setRange( min, max );
  }

  /**
   * Allows days 1 to 31 for every month; this range does not check the month's length.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_prod_day_start_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 31;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_prod_month_start_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 12;
    }
    shape.setRange( min, max );
  }

  /**
   * Start years must be 1900 or later, while the year end boxes only require 0 or more.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_prod_year_start_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1900;
    }
    double max;
    {
      max = shape.getMax();
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_prod_day_end_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 31;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_prod_month_end_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 12;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_prod_year_end_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = shape.getMax();
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_demand_year_start_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1900;
    }
    double max;
    {
      max = shape.getMax();
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_demand_month_start_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 12;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_demand_day_start_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 31;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_demand_year_end_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = shape.getMax();
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_demand_month_end_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 12;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _editbox_demand_day_end_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 1;
    }
    double max;
    {
      max = 31;
    }
    shape.setRange( min, max );
  }

  /**
   * Each date offset box accepts 0 to 365, the range that check_valid_date_modif's zero-sum clause
   * relies on.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _date_modif_srmd_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = 365;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _date_modif_armd_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = 365;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _date_modif_sdd_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = 365;
    }
    shape.setRange( min, max );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _date_modif_add_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeTextField shape) {
    double min;
    {
      min = 0;
    }
    double max;
    {
      max = 365;
    }
    shape.setRange( min, max );
  }

  /**
   * The label is hidden until the first iteration, then shows the number of completed iterations.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text4_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getNumberOfCompletedIterations()));
    }
  }

  /**
   * Shows the red infeasible tag only while the current solution fails the constraint.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text5_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0 && !isCurrentSolutionFeasible();
    }
    shape.setVisible( visible );
  }

  /**
   * Shows the iteration number of the best solution once one exists.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text6_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getBestIteration()));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text7_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0 && !isBestSolutionFeasible();
    }
    shape.setVisible( visible );
  }

  /**
   * Shows the current objective value once iterations begin.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text9_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getCurrentObjectiveValue()));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text10_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getBestObjectiveValue()));
    }
  }

  /**
   * The current column reads fields that onBeforeSimulationRun copied from the root, while the
   * neighbouring best column reads getBestParamValue.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text25_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( changeover_param));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text26_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getBestParamValue( _oqvar_changeover_param )));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text28_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( due_date_param));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text29_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getBestParamValue( _oqvar_due_date_param )));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text31_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( comp_num_param));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text32_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getBestParamValue( _oqvar_comp_num_param )));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text34_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getCurrentIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( packing_param));
    }
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _text35_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
    boolean visible;
    {
      visible = getBestIteration() > 0;
    }
    shape.setVisible( visible );
    if ( visible )
    {
      shape.setText(format( getBestParamValue( _oqvar_packing_param )));
    }
  }

  protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;

  protected com.anylogic.engine.presentation.ShapeModelElementsGroup icon;

  /**
   * Creates every control and static shape. Each control is an anonymous subclass: action() calls
   * the matching executeShapeControlAction overload with its id, updateDynamicProperties
   * re-applies its range or enabled state before the superclass refresh, and setValueToDefault
   * reads the default-value getter for the same id.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0_xjal() {
    button = new com.anylogic.engine.presentation.ShapeButton( this, true, 315.000, 575.000, 90.000, 20.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _button_Font, "Copy best" ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025461L;
      @Override
      public void updateDynamicProperties() {
        _button_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _button, 0 ); }

    };
    // Typed as a double with a range of 0 to positive infinity, matching what
    // _editbox_def_changeov_SetDynamicParams_xjal re-applies.
    editbox_def_changeov = new com.anylogic.engine.presentation.ShapeTextField( this, true, 1125.65, 109.272, 45.000, 27.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_def_changeov_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_DOUBLE, 0.000, Double.POSITIVE_INFINITY ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877221300L;
      @Override
      public void updateDynamicProperties() {
        _editbox_def_changeov_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_def_changeov, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_def_changeov, 0 ) );
      }

    };
    // No type or range arguments, so the value arrives as free text and is stored without parsing.
    editbox_run_code = new com.anylogic.engine.presentation.ShapeTextField( this, true, 1125.65, 164.903, 45.000, 27.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_run_code_Font ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877275317L;
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_run_code, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_run_code, 0 ) );
      }

    };
    editbox_sched_buff = new com.anylogic.engine.presentation.ShapeTextField( this, true, 1125.65, 276.166, 45.000, 27.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_sched_buff_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_DOUBLE, 0.000, Double.POSITIVE_INFINITY ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877286832L;
      @Override
      public void updateDynamicProperties() {
        _editbox_sched_buff_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_sched_buff, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_sched_buff, 0 ) );
      }

    };
    // The checkbox passes its boolean to the three-argument boolean overload with id 5.
    checkbox_mach_sched = new com.anylogic.engine.presentation.ShapeCheckBox( this, true, 1134.694, 220.535, 18.000, 27.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _checkbox_mach_sched_Font, "" ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915876947889L;
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _checkbox_mach_sched, 0, value ); }
      @Override
      public void setValueToDefault() {
        setSelected( getShapeControlDefaultValueBoolean( _checkbox_mach_sched, 0 ) );
      }

    };
    // An integer box limited to 1 to 31; its dynamic method re-applies the same bounds.
    editbox_prod_day_start = new com.anylogic.engine.presentation.ShapeTextField( this, true, 420.000, 280.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_prod_day_start_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 31.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558133L;
      @Override
      public void updateDynamicProperties() {
        _editbox_prod_day_start_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_prod_day_start, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_prod_day_start, 0 ) );
      }

    };
    editbox_prod_month_start = new com.anylogic.engine.presentation.ShapeTextField( this, true, 345.000, 280.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_prod_month_start_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 12.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558053L;
      @Override
      public void updateDynamicProperties() {
        _editbox_prod_month_start_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_prod_month_start, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_prod_month_start, 0 ) );
      }

    };
    // Year start box with a minimum of 1900 and no upper limit.
    editbox_prod_year_start = new com.anylogic.engine.presentation.ShapeTextField( this, true, 270.000, 280.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_prod_year_start_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1900.000, Double.POSITIVE_INFINITY ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558048L;
      @Override
      public void updateDynamicProperties() {
        _editbox_prod_year_start_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_prod_year_start, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_prod_year_start, 0 ) );
      }

    };
    editbox_prod_day_end = new com.anylogic.engine.presentation.ShapeTextField( this, true, 420.000, 330.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_prod_day_end_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 31.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558052L;
      @Override
      public void updateDynamicProperties() {
        _editbox_prod_day_end_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_prod_day_end, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_prod_day_end, 0 ) );
      }

    };
    editbox_prod_month_end = new com.anylogic.engine.presentation.ShapeTextField( this, true, 345.000, 330.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_prod_month_end_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 12.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558064L;
      @Override
      public void updateDynamicProperties() {
        _editbox_prod_month_end_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_prod_month_end, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_prod_month_end, 0 ) );
      }

    };
    editbox_prod_year_end = new com.anylogic.engine.presentation.ShapeTextField( this, true, 270.000, 330.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_prod_year_end_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 0.000, Double.POSITIVE_INFINITY ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558069L;
      @Override
      public void updateDynamicProperties() {
        _editbox_prod_year_end_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_prod_year_end, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_prod_year_end, 0 ) );
      }

    };
    editbox_demand_year_start = new com.anylogic.engine.presentation.ShapeTextField( this, true, 270.000, 150.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_demand_year_start_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1900.000, Double.POSITIVE_INFINITY ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558048L;
      @Override
      public void updateDynamicProperties() {
        _editbox_demand_year_start_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_demand_year_start, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_demand_year_start, 0 ) );
      }

    };
    editbox_demand_month_start = new com.anylogic.engine.presentation.ShapeTextField( this, true, 345.000, 150.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_demand_month_start_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 12.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558053L;
      @Override
      public void updateDynamicProperties() {
        _editbox_demand_month_start_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_demand_month_start, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_demand_month_start, 0 ) );
      }

    };
    editbox_demand_day_start = new com.anylogic.engine.presentation.ShapeTextField( this, true, 420.000, 150.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_demand_day_start_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 31.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558049L;
      @Override
      public void updateDynamicProperties() {
        _editbox_demand_day_start_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_demand_day_start, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_demand_day_start, 0 ) );
      }

    };
    editbox_demand_year_end = new com.anylogic.engine.presentation.ShapeTextField( this, true, 270.000, 200.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_demand_year_end_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 0.000, Double.POSITIVE_INFINITY ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558053L;
      @Override
      public void updateDynamicProperties() {
        _editbox_demand_year_end_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_demand_year_end, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_demand_year_end, 0 ) );
      }

    };
    editbox_demand_month_end = new com.anylogic.engine.presentation.ShapeTextField( this, true, 345.000, 200.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_demand_month_end_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 12.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558064L;
      @Override
      public void updateDynamicProperties() {
        _editbox_demand_month_end_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_demand_month_end, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_demand_month_end, 0 ) );
      }

    };
    editbox_demand_day_end = new com.anylogic.engine.presentation.ShapeTextField( this, true, 420.000, 200.000, 50.000, 25.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _editbox_demand_day_end_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 1.000, 31.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558068L;
      @Override
      public void updateDynamicProperties() {
        _editbox_demand_day_end_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _editbox_demand_day_end, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _editbox_demand_day_end, 0 ) );
      }

    };
    // A plain button with no dynamic parameters; a click reaches executeShapeControlAction with id
    // 18.
    reset_dates_button = new com.anylogic.engine.presentation.ShapeButton( this, true, 400.000, 380.000, 100.000, 30.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _reset_dates_button_Font, "Reset dates" ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915927558132L;
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _reset_dates_button, 0 ); }

    };
    checkbox_cross_enabled = new com.anylogic.engine.presentation.ShapeCheckBox( this, true, 1134.694, 322.526, 18.000, 27.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _checkbox_cross_enabled_Font, "" ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915944134625L;
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _checkbox_cross_enabled, 0, value ); }
      @Override
      public void setValueToDefault() {
        setSelected( getShapeControlDefaultValueBoolean( _checkbox_cross_enabled, 0 ) );
      }

    };
    // The offset boxes are integer boxes limited to 0 to 365 and report through ids 20 to 23.
    date_modif_srmd = new com.anylogic.engine.presentation.ShapeTextField( this, true, 760.000, 120.000, 100.000, 30.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _date_modif_srmd_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 0.000, 365.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915944379056L;
      @Override
      public void updateDynamicProperties() {
        _date_modif_srmd_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _date_modif_srmd, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _date_modif_srmd, 0 ) );
      }

    };
    date_modif_armd = new com.anylogic.engine.presentation.ShapeTextField( this, true, 760.000, 160.000, 100.000, 30.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _date_modif_armd_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 0.000, 365.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915944379061L;
      @Override
      public void updateDynamicProperties() {
        _date_modif_armd_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _date_modif_armd, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _date_modif_armd, 0 ) );
      }

    };
    date_modif_sdd = new com.anylogic.engine.presentation.ShapeTextField( this, true, 760.000, 210.000, 100.000, 30.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _date_modif_sdd_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 0.000, 365.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915944379120L;
      @Override
      public void updateDynamicProperties() {
        _date_modif_sdd_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _date_modif_sdd, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _date_modif_sdd, 0 ) );
      }

    };
    date_modif_add = new com.anylogic.engine.presentation.ShapeTextField( this, true, 760.000, 260.000, 100.000, 30.000, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, com.anylogic.engine.presentation.UtilitiesColor.controlDefault, true, _date_modif_add_Font, com.anylogic.engine.presentation.ShapeControl.TYPE_INT, 0.000, 365.000 ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915944379125L;
      @Override
      public void updateDynamicProperties() {
        _date_modif_add_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      public void action() { executeShapeControlAction( _date_modif_add, 0, value ); }
      @Override
      public void setValueToDefault() {
        setText( getShapeControlDefaultValueString( _date_modif_add, 0 ) );
      }

    };
    text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 50.000, 40.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "CyveNia: Optimization", _text_Font, ALIGNMENT_LEFT );
    text1 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 480.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, "Current", _text1_Font, ALIGNMENT_RIGHT );
    text2 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 480.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, "Best", _text2_Font, ALIGNMENT_RIGHT );
    line = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, 100.000, 500.000, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, 310.000, 0, 0, 2.000, 10.000, LINE_STYLE_SOLID );
    text3 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 510.000, 0, 0, _text3_Color, "Iterations completed:", _text3_Font, ALIGNMENT_LEFT );
    // Starts as '?', and _text4_SetDynamicParams_xjal replaces it once iterations begin.
    text4 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 510.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkSlateBlue, "?", _text4_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025460L;
      @Override
      public void updateDynamicProperties() {
        _text4_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text5 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 519.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.red, "infeasible", _text5_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025461L;
      @Override
      public void updateDynamicProperties() {
        _text5_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text6 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 510.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "?", _text6_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025460L;
      @Override
      public void updateDynamicProperties() {
        _text6_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text7 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 519.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.red, "infeasible", _text7_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025461L;
      @Override
      public void updateDynamicProperties() {
        _text7_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    rectangle = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 100.000, 530.000, 0, 0, null, com.anylogic.engine.presentation.UtilitiesColor.whiteSmoke, 310.000, 30.000, 10.000, 1.0, LINE_STYLE_SOLID );
    text8 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 540.000, 0, 0, _text8_Color, "Objective:", _text8_Font, ALIGNMENT_LEFT );
    text9 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 540.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkSlateBlue, "?", _text9_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025456L;
      @Override
      public void updateDynamicProperties() {
        _text9_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text10 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 540.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "?", _text10_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025457L;
      @Override
      public void updateDynamicProperties() {
        _text10_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    line1 = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, 175.000, 540.000, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, 0, 15.000, 0, 2.000, 10.000, LINE_STYLE_SOLID );
    text11 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 580.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, "Parameters", _text11_Font, ALIGNMENT_LEFT );
    line2 = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, 100.000, 600.000, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, 310.000, 0, 0, 2.000, 10.000, LINE_STYLE_SOLID );
    text24 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 610.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "changeover_param", _text24_Font, ALIGNMENT_LEFT );
    text25 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 610.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkSlateBlue, "?", _text25_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025456L;
      @Override
      public void updateDynamicProperties() {
        _text25_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text26 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 610.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "?", _text26_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025457L;
      @Override
      public void updateDynamicProperties() {
        _text26_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    rectangle3 = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 100.000, 630.000, 0, 0, null, com.anylogic.engine.presentation.UtilitiesColor.whiteSmoke, 310.000, 30.000, 10.000, 1.0, LINE_STYLE_SOLID );
    text27 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 640.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "due_date_param", _text27_Font, ALIGNMENT_LEFT );
    text28 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 640.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkSlateBlue, "?", _text28_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025460L;
      @Override
      public void updateDynamicProperties() {
        _text28_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text29 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 640.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "?", _text29_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025461L;
      @Override
      public void updateDynamicProperties() {
        _text29_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text30 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 670.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "comp_num_param", _text30_Font, ALIGNMENT_LEFT );
    text31 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 670.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkSlateBlue, "?", _text31_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025461L;
      @Override
      public void updateDynamicProperties() {
        _text31_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text32 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 670.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "?", _text32_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025456L;
      @Override
      public void updateDynamicProperties() {
        _text32_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    rectangle4 = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 100.000, 690.000, 0, 0, null, com.anylogic.engine.presentation.UtilitiesColor.whiteSmoke, 310.000, 30.000, 10.000, 1.0, LINE_STYLE_SOLID );
    text33 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 110.000, 700.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "packing_param", _text33_Font, ALIGNMENT_LEFT );
    text34 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 300.000, 700.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.darkSlateBlue, "?", _text34_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025457L;
      @Override
      public void updateDynamicProperties() {
        _text34_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    text35 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 390.000, 700.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.royalBlue, "?", _text35_Font, ALIGNMENT_RIGHT ) {
      @com.anylogic.engine.AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3063047915877025460L;
      @Override
      public void updateDynamicProperties() {
        _text35_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }

    };
    temp_date = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 990.000, 100.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 198.95399103139013, 268.8854266211604, 10.000, 1.0, LINE_STYLE_SOLID );
    optim_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, -380.000, 70.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 250.000, 270.000, 10.000, 1.0, LINE_STYLE_SOLID );
    optim_line = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, -370.000, 100.000, 0, com.anylogic.engine.presentation.UtilitiesColor.black, 190.000, 0, 0, 1.0, 10.000, LINE_STYLE_SOLID );
    optim_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, -330.000, 80.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "OPTMIZER DATASETS", _optim_text_Font, ALIGNMENT_LEFT );
    var_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, -600.000, 70.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 210.000, 270.000, 10.000, 1.0, LINE_STYLE_SOLID );
    var_line = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, -590.000, 100.000, 0, com.anylogic.engine.presentation.UtilitiesColor.black, 190.000, 0, 0, 1.0, 10.000, LINE_STYLE_SOLID );
    var_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, -530.000, 80.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "VARIABLES", _var_text_Font, ALIGNMENT_LEFT );
    func_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, -820.000, 70.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 210.000, 270.000, 10.000, 1.0, LINE_STYLE_SOLID );
    func_line = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, -810.000, 100.000, 0, com.anylogic.engine.presentation.UtilitiesColor.black, 190.000, 0, 0, 1.0, 10.000, LINE_STYLE_SOLID );
    func_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, -740.000, 80.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "FUNCTIONS", _func_text_Font, ALIGNMENT_LEFT );
    text_def_changeovV = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 1008.087, 118.544, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "DEFAULT CHANGEOVER", _text_def_changeovV_Font, ALIGNMENT_LEFT );
    text_run_codeV = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 1008.087, 174.175, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "RUN CODE", _text_run_codeV_Font, ALIGNMENT_LEFT );
    text_mach_schedV = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 1008.087, 229.806, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "MACHINE SCHEDULE", _text_mach_schedV_Font, ALIGNMENT_LEFT );
    text_sched_buffV = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 1008.087, 285.438, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "SCHEDULE BUFFER", _text_sched_buffV_Font, ALIGNMENT_LEFT );
    prod_date_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 40.000, 240.000, 0, 0, null, _prod_date_rect_Fill_Color, 460.000, 130.000, 10.000, 1.0, LINE_STYLE_SOLID );
    dem_date_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 40.000, 100.000, 0, 0, null, com.anylogic.engine.presentation.UtilitiesColor.linen, 460.000, 140.000, 10.000, 1.0, LINE_STYLE_SOLID );
    prod_dates_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 50.000, 300.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "PRODUCTION DATES", _prod_dates_text_Font, ALIGNMENT_LEFT );
    dem_dates_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 60.000, 165.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "DEMAND DATES", _dem_dates_text_Font, ALIGNMENT_LEFT );
    dem_date_start_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 220.000, 155.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "START", _dem_date_start_text_Font, ALIGNMENT_LEFT );
    dem_date_end_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 225.000, 205.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "END", _dem_date_end_text_Font, ALIGNMENT_LEFT );
    dem_date_year_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 280.000, 120.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "YEAR", _dem_date_year_text_Font, ALIGNMENT_LEFT );
    dem_date_month_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 347.000, 120.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "MONTH", _dem_date_month_text_Font, ALIGNMENT_LEFT );
    dem_date_day_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 435.000, 120.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "DAY", _dem_date_day_text_Font, ALIGNMENT_LEFT );
    prod_date_start_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 220.000, 285.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "START", _prod_date_start_text_Font, ALIGNMENT_LEFT );
    prod_date_end_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 225.000, 335.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "END", _prod_date_end_text_Font, ALIGNMENT_LEFT );
    // Both error texts start hidden; only the two validity checks toggle them.
    date_error_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 310.000, 240.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.red, "Please set valid dates.", _date_error_text_Font, ALIGNMENT_LEFT );
    date_error_text.setVisible( false );
    opt_dates_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, -1050.000, 70.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 220.000, 560.000, 10.000, 1.0, LINE_STYLE_SOLID );
    opt_dates_line = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, -1040.000, 100.000, 0, com.anylogic.engine.presentation.UtilitiesColor.black, 200.000, 0, 0, 1.0, 10.000, LINE_STYLE_SOLID );
    opt_dates_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, -990.000, 80.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "DEM/PROD DATES", _opt_dates_text_Font, ALIGNMENT_LEFT );
    opt_dates_rect_2 = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, -1270.000, 70.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 220.000, 340.000, 10.000, 1.0, LINE_STYLE_SOLID );
    opt_dates_line_2 = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, -1260.000, 100.000, 0, com.anylogic.engine.presentation.UtilitiesColor.black, 200.000, 0, 0, 1.0, 10.000, LINE_STYLE_SOLID );
    opt_dates_text_2 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, -1190.000, 80.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "BACKUP DATES", _opt_dates_text_2_Font, ALIGNMENT_LEFT );
    text_cross_enabled = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 1008.087, 331.797, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "CROSS ENABLED", _text_cross_enabled_Font, ALIGNMENT_LEFT );
    date_modif_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, 520.000, 100.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 460.000, 270.000, 10.000, 1.0, LINE_STYLE_SOLID );
    date_modif_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 550.000, 130.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "Days to substract from raw material date:", _date_modif_text_Font, ALIGNMENT_LEFT );
    date_modif_text1 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 550.000, 170.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "Days to add to raw material date:", _date_modif_text1_Font, ALIGNMENT_LEFT );
    date_modif_text2 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 550.000, 220.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "Days to substract from due date:", _date_modif_text2_Font, ALIGNMENT_LEFT );
    date_modif_text3 = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 550.000, 270.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "Days to add to due date:", _date_modif_text3_Font, ALIGNMENT_LEFT );
    date_modif_error_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, 540.000, 330.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.red, "Please set valid modifications (Can't add and substract at the same time).", _date_modif_error_text_Font, ALIGNMENT_LEFT );
    date_modif_error_text.setVisible( false );
    conn_rect = new com.anylogic.engine.presentation.ShapeRectangle( SHAPE_DRAW_2D, true, -1490.000, 70.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.white, 210.000, 270.000, 10.000, 1.0, LINE_STYLE_SOLID );
    conn_line = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, -1480.000, 100.000, 0, com.anylogic.engine.presentation.UtilitiesColor.black, 190.000, 0, 0, 1.0, 10.000, LINE_STYLE_SOLID );
    conn_text = new com.anylogic.engine.presentation.ShapeText( SHAPE_DRAW_2D, true, -1420.000, 80.000, 0, 0, com.anylogic.engine.presentation.UtilitiesColor.black, "CONNECTION", _conn_text_Font, ALIGNMENT_LEFT );
    line3 = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, 180.000, 545.000, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, -5.000, -5.000, 0, 2.000, 10.000, LINE_STYLE_SOLID );
    line4 = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, 170.000, 545.000, 0, com.anylogic.engine.presentation.UtilitiesColor.darkGray, 5.000, -5.000, 0, 2.000, 10.000, LINE_STYLE_SOLID );
    line5 = new com.anylogic.engine.presentation.ShapeLine( SHAPE_DRAW_2D, true, 50.000, 73.000, 0, com.anylogic.engine.presentation.UtilitiesColor.dodgerBlue, 320.000, 0, 0, 2.000, 10.000, LINE_STYLE_SOLID );
  }

  /**
   * Builds both charts. The items, titles and appearances lists are matched by index, so a new
   * series needs an entry at the same position in all three.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0_xjal() {
          java.util.List<com.anylogic.engine.analysis.DataSet> items;
        java.util.List<java.lang.String> titles;
        java.util.List<com.anylogic.engine.analysis.Chart2DPlot.Appearance> appearances;
	items = new java.util.ArrayList<com.anylogic.engine.analysis.DataSet>(3);
	    com.anylogic.engine.analysis.DataSet i0;
    i0 = datasetCurrentObjective;
    items.add( i0 );
    com.anylogic.engine.analysis.DataSet i1;
    i1 = datasetBestInfeasibleObjective;
    items.add( i1 );
    com.anylogic.engine.analysis.DataSet i2;
    i2 = datasetBestFeasibleObjective;
    items.add( i2 );
	titles = new java.util.ArrayList<java.lang.String>(3);
	    java.lang.String i00;
    i00 = "Current";
    titles.add( i00 );
    java.lang.String i10;
    i10 = "Best infeasible";
    titles.add( i10 );
    java.lang.String i20;
    i20 = "Best feasible";
    titles.add( i20 );
	appearances = new java.util.ArrayList<com.anylogic.engine.analysis.Chart2DPlot.Appearance>(3);
	    com.anylogic.engine.analysis.Chart2DPlot.Appearance i000;
    // The current objective is drawn with width 0 and circle markers; the two best series are
    // drawn as 2-wide lines without markers.
    i000 = new com.anylogic.engine.analysis.Chart2DPlot.Appearance( com.anylogic.engine.presentation.UtilitiesColor.silver, true, com.anylogic.engine.analysis.Chart.INTERPOLATION_LINEAR, 0.0, com.anylogic.engine.analysis.Chart.POINT_CIRCLE );
    appearances.add( i000 );
    com.anylogic.engine.analysis.Chart2DPlot.Appearance i100;
    i100 = new com.anylogic.engine.analysis.Chart2DPlot.Appearance( new java.awt.Color(0xFFC00000,true), true, com.anylogic.engine.analysis.Chart.INTERPOLATION_LINEAR, 2.0, com.anylogic.engine.analysis.Chart.POINT_NONE );
    appearances.add( i100 );
    com.anylogic.engine.analysis.Chart2DPlot.Appearance i200;
    i200 = new com.anylogic.engine.analysis.Chart2DPlot.Appearance( com.anylogic.engine.presentation.UtilitiesColor.navy, true, com.anylogic.engine.analysis.Chart.INTERPOLATION_LINEAR, 2.0, com.anylogic.engine.analysis.Chart.POINT_NONE );
    appearances.add( i200 );
    plot = new com.anylogic.engine.analysis.Plot( this, true, 520.000, 400.000, 680.000, 200.000, null, null, 50.000, 20.000, 610.000, 120.000, com.anylogic.engine.presentation.UtilitiesColor.white, com.anylogic.engine.presentation.UtilitiesColor.dimGray, com.anylogic.engine.presentation.UtilitiesColor.black, 30.000, com.anylogic.engine.analysis.Chart.SOUTH, com.anylogic.engine.analysis.Chart.SCALE_AUTO, 0, 0, com.anylogic.engine.analysis.Chart.SCALE_AUTO, 0, 0, com.anylogic.engine.analysis.Chart.GRID_DEFAULT, com.anylogic.engine.analysis.Chart.GRID_DEFAULT, com.anylogic.engine.presentation.UtilitiesColor.darkGray, com.anylogic.engine.presentation.UtilitiesColor.darkGray, items, titles, appearances );
          java.util.List<com.anylogic.engine.analysis.DataSet> items1;
        java.util.List<java.lang.String> titles1;
        java.util.List<com.anylogic.engine.analysis.Chart2DPlot.Appearance> appearances1;
	items1 = new java.util.ArrayList<com.anylogic.engine.analysis.DataSet>(1);
	    com.anylogic.engine.analysis.DataSet i01;
    i01 = datasetAmtProduced;
    items1.add( i01 );
	titles1 = new java.util.ArrayList<java.lang.String>(1);
	    java.lang.String i001;
    i001 = "Amount Produced";
    titles1.add( i001 );
	appearances1 = new java.util.ArrayList<com.anylogic.engine.analysis.Chart2DPlot.Appearance>(1);
	    com.anylogic.engine.analysis.Chart2DPlot.Appearance i0001;
    i0001 = new com.anylogic.engine.analysis.Chart2DPlot.Appearance( com.anylogic.engine.presentation.UtilitiesColor.green, true, com.anylogic.engine.analysis.Chart.INTERPOLATION_LINEAR, 3.0, com.anylogic.engine.analysis.Chart.POINT_CIRCLE );
    appearances1.add( i0001 );
    // The second chart plots the packed total per completed iteration on its own automatic scale.
    plot1 = new com.anylogic.engine.analysis.Plot( this, true, 520.000, 600.000, 660.000, 200.000, null, null, 50.000, 30.000, 580.000, 110.000, com.anylogic.engine.presentation.UtilitiesColor.white, com.anylogic.engine.presentation.UtilitiesColor.black, com.anylogic.engine.presentation.UtilitiesColor.black, 30.000, com.anylogic.engine.analysis.Chart.SOUTH, com.anylogic.engine.analysis.Chart.SCALE_AUTO, 0, 0, com.anylogic.engine.analysis.Chart.SCALE_AUTO, 0, 0, com.anylogic.engine.analysis.Chart.GRID_DEFAULT, com.anylogic.engine.analysis.Chart.GRID_DEFAULT, com.anylogic.engine.presentation.UtilitiesColor.darkGray, com.anylogic.engine.presentation.UtilitiesColor.darkGray, items1, titles1, appearances1 );
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0_xjal() {
  }

  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }


  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() { return icon; }


  public int getWindowWidth() { return 1200; }


  public int getWindowHeight() { return 800; }

  /**
   * Stops the four dataset updaters, writes each dataset to the database log under its field name,
   * and calls the superclass teardown last.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void onDestroy_xjal() {
    datasetCurrentObjective.destroyUpdater_xjal();
    datasetBestInfeasibleObjective.destroyUpdater_xjal();
    datasetBestFeasibleObjective.destroyUpdater_xjal();
    datasetAmtProduced.destroyUpdater_xjal();
    logToDB( datasetCurrentObjective, "datasetCurrentObjective" );
    logToDB( datasetBestInfeasibleObjective, "datasetBestInfeasibleObjective" );
    logToDB( datasetBestFeasibleObjective, "datasetBestFeasibleObjective" );
    logToDB( datasetAmtProduced, "datasetAmtProduced" );
    super.onDestroy_xjal();
  }
	/**
	 * Builds a Date at local midnight from Calendar fields. month is Calendar's zero-based month,
	 * which is why set_model_startend passes the form month minus 1. Calendar.getInstance starts
	 * from the current time, so hour, minute, second and millisecond are cleared; otherwise the
	 * result would carry the current clock time. The calendar is lenient, so out-of-range days
	 * roll over.
	 */
	public static java.util.Date getDate(int year, int month, int day){
		java.util.Calendar cal = java.util.Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DATE, day);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		
		return cal.getTime();
	}

  /**
   * Running minimum of infeasible objective values. The constructor starts it at positive infinity
   * so that the first infeasible value replaces it.
   */
  public double bestInfeasibleObjective;

  /**
   * Stores the arguments statically first because the constructor reads
   * COMMAND_LINE_ARGUMENTS_xjal. It then builds the experiment, attaches it to an ExperimentHost,
   * runs setup and launches the host.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public static void main( java.lang.String[] args ) {
    COMMAND_LINE_ARGUMENTS_xjal = args;

    prepareBeforeExperimentStart_xjal( cyvenia.Optimization.class );
    Optimization ex = new Optimization();
    ex.setCommandLineArguments_xjal( args );
    com.anylogic.engine.gui.IExperimentHost host = new com.anylogic.engine.gui.ExperimentHost( ex );
    ex.setup( host );
    host.launch();
  }


  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void initDefaultRandomNumberGenerator( com.anylogic.engine.Engine engine ) {
    // Seed 1 makes the default generator produce the same sequence on every run.
    engine.getDefaultRandomGenerator().setSeed( 1 );
  }

  /**
   * Initializes every field, the four datasets and the four optimizer variables. Bounds, names and
   * the constraint are attached later in reset, so after construction the variables exist but are
   * not yet configured.
   */
  public Optimization() {
    super( false );
    setCommandLineArguments_xjal( COMMAND_LINE_ARGUMENTS_xjal );
    // Positive infinity means no infeasible result yet; onAfterIteration tests for exactly this
    // value.
    bestInfeasibleObjective = Double.POSITIVE_INFINITY;
    machine_scheduleV = true;
    default_changeoverV = 1.5;
    run_codeV = "Optimization";
    schedule_bufferV = 2.0;
    demand_start_year = 2021;
    demand_start_month = 7;
    demand_start_day = 19;
    prod_start_year = 2021;
    prod_start_month = 7;
    prod_start_day = 19;
    demand_end_year = 2021;
    demand_end_month = 7;
    demand_end_day = 19;
    prod_end_year = 2021;
    prod_end_month = 7;
    prod_end_day = 19;
    demand_start_yearOG = 2021;
    demand_start_monthOG = 7;
    demand_start_dayOG = 19;
    prod_start_yearOG = 2021;
    prod_start_monthOG = 7;
    prod_start_dayOG = 19;
    demand_end_yearOG = 2021;
    demand_end_monthOG = 7;
    demand_end_dayOG = 19;
    prod_end_yearOG = 2021;
    prod_end_monthOG = 7;
    prod_end_dayOG = 19;
    cross_enabledV = false;
    substract_rawmatV = 7;
    add_rawmatV = 0;
    substract_duedateV = 0;
    add_duedateV = 7;
    opt_connection = null;
    current_amount_prod = 0;
    // Created empty here; setup adds the table pairs.
    input_databaseNames = new java.util.ArrayList<java.lang.String[]>();
    datasetCurrentObjective = new com.anylogic.engine.analysis.DataSet( 500, new com.anylogic.engine.analysis.DataUpdater_xjal() {
        // NaN never equals a number, so the first update always adds a point.
        double _lastUpdateX = Double.NaN;
        @com.anylogic.engine.AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 3063047915877025509L;
        public void update( com.anylogic.engine.analysis.DataSet dataSet ) {
          // Skips the update when the completed-iteration count has not changed, so repeated calls
          // within one iteration add at most one point.
          if( getNumberOfCompletedIterations() == _lastUpdateX ) return;
          dataSet.add( getNumberOfCompletedIterations(), _datasetCurrentObjective_YValue() );
          _lastUpdateX = getNumberOfCompletedIterations();
        }
        public double getDataXValue() { return getNumberOfCompletedIterations(); }
      }
    );
    datasetBestInfeasibleObjective = new com.anylogic.engine.analysis.DataSet( 500, new com.anylogic.engine.analysis.DataUpdater_xjal() {
        double _lastUpdateX = Double.NaN;
        @com.anylogic.engine.AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 3063047915877025508L;
        public void update( com.anylogic.engine.analysis.DataSet dataSet ) {
          if( getNumberOfCompletedIterations() == _lastUpdateX ) return;
          dataSet.add( getNumberOfCompletedIterations(), _datasetBestInfeasibleObjective_YValue() );
          _lastUpdateX = getNumberOfCompletedIterations();
        }
        public double getDataXValue() { return getNumberOfCompletedIterations(); }
      }
    );
    datasetBestFeasibleObjective = new com.anylogic.engine.analysis.DataSet( 500, new com.anylogic.engine.analysis.DataUpdater_xjal() {
        double _lastUpdateX = Double.NaN;
        @com.anylogic.engine.AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 3063047915877025504L;
        public void update( com.anylogic.engine.analysis.DataSet dataSet ) {
          if( getNumberOfCompletedIterations() == _lastUpdateX ) return;
          dataSet.add( getNumberOfCompletedIterations(), _datasetBestFeasibleObjective_YValue() );
          _lastUpdateX = getNumberOfCompletedIterations();
        }
        public double getDataXValue() { return getNumberOfCompletedIterations(); }
      }
    );
    datasetAmtProduced = new com.anylogic.engine.analysis.DataSet( 500, new com.anylogic.engine.analysis.DataUpdater_xjal() {
        double _lastUpdateX = Double.NaN;
        @com.anylogic.engine.AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 3063047929029231280L;
        public void update( com.anylogic.engine.analysis.DataSet dataSet ) {
          if( getNumberOfCompletedIterations() == _lastUpdateX ) return;
          dataSet.add( getNumberOfCompletedIterations(), _datasetAmtProduced_YValue() );
          _lastUpdateX = getNumberOfCompletedIterations();
        }
        public double getDataXValue() { return getNumberOfCompletedIterations(); }
      }
    );
    // Created unbounded; reset sets their 0 to 1 bounds and their names before the optimizer uses
    // them.
    _oqvar_changeover_param = new COptQuestContinuousVariable();
    _oqvar_due_date_param = new COptQuestContinuousVariable();
    _oqvar_comp_num_param = new COptQuestContinuousVariable();
    _oqvar_packing_param = new COptQuestContinuousVariable();
  }

  /**
   * Sets tolerances, solvers, event selection, the time unit and start values on the engine passed
   * in. set_model_startend also sets a start date and a stop date, on getEngine().
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void setupEngine( com.anylogic.engine.Engine engine ) {
    engine.setATOL( 1e-5 );
    engine.setRTOL( 1e-5 );
    engine.setTTOL( 1e-5 );
    engine.setHTOL( 1e-3 );
    engine.setSolverODE( com.anylogic.engine.Engine.SOLVER_ODE_EULER );
    engine.setSolverNAE( com.anylogic.engine.Engine.SOLVER_NAE_MODIFIED_NEWTON );
    engine.setSolverDAE( com.anylogic.engine.Engine.SOLVER_DAE_RK45_NEWTON );
    engine.setVMethods( 0x68531 );
    engine.setSimultaneousEventsSelectionMode( com.anylogic.engine.Engine.EVENT_SELECTION_LIFO );
    engine.setStartTime( 0 );
    // Days are the time unit, so setStopTime( 100 ) means 100 model days.
    engine.setTimeUnit( DAY );
    engine.setStartDate( toDate( 2021, 5, 25, 0, 0, 0 ) );
    engine.setStopTime( 100.000000 );
  }

  /**
   * Builds the form, fills input_databaseNames, loads the control defaults from the fields, then
   * imports data and computes the default dates. The order matters: the shapes must exist before
   * setValueToDefault and set_default_dates touch them, and set_default_dates runs last so its
   * dates replace the constructor defaults on the form.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void setup( com.anylogic.engine.gui.IExperimentHost host ) {
    setName( "CyveNia : Optimization" );
    _createPersistentElementsBP0_xjal();
    _createPersistentElementsAP0_xjal();
    presentation = new com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup( this, true, 0, 0, 0, 0, new Object[]{
        plot,
        text,
        text1,
        text2,
        line,
        text3,
        text4,
        text5,
        text6,
        text7,
        rectangle,
        text8,
        text9,
        text10,
        line1,
        text11,
        line2,
        text24,
        text25,
        text26,
        rectangle3,
        text27,
        text28,
        text29,
        text30,
        text31,
        text32,
        rectangle4,
        text33,
        text34,
        text35,
        button,
        temp_date,
        optim_rect,
        optim_line,
        optim_text,
        var_rect,
        var_line,
        var_text,
        func_rect,
        func_line,
        func_text,
        text_def_changeovV,
        text_run_codeV,
        text_mach_schedV,
        text_sched_buffV,
        editbox_def_changeov,
        editbox_run_code,
        editbox_sched_buff,
        checkbox_mach_sched,
        prod_date_rect,
        dem_date_rect,
        editbox_prod_day_start,
        editbox_prod_month_start,
        editbox_prod_year_start,
        editbox_prod_day_end,
        editbox_prod_month_end,
        editbox_prod_year_end,
        prod_dates_text,
        editbox_demand_year_start,
        editbox_demand_month_start,
        editbox_demand_day_start,
        editbox_demand_year_end,
        editbox_demand_month_end,
        editbox_demand_day_end,
        dem_dates_text,
        dem_date_start_text,
        dem_date_end_text,
        dem_date_year_text,
        dem_date_month_text,
        dem_date_day_text,
        prod_date_start_text,
        prod_date_end_text,
        reset_dates_button,
        date_error_text,
        opt_dates_rect,
        opt_dates_line,
        opt_dates_text,
        opt_dates_rect_2,
        opt_dates_line_2,
        opt_dates_text_2,
        text_cross_enabled,
        checkbox_cross_enabled,
        date_modif_rect,
        date_modif_text,
        date_modif_text1,
        date_modif_text2,
        date_modif_text3,
        date_modif_srmd,
        date_modif_armd,
        date_modif_sdd,
        date_modif_add,
        date_modif_error_text,
        conn_rect,
        conn_line,
        conn_text,
        line3,
        line4,
        line5,
        plot1
    } );
    _createPersistentElementsBS0_xjal();
    icon = new com.anylogic.engine.presentation.ShapeModelElementsGroup( this, (com.anylogic.engine.presentation.ModelElementDescriptor[])getElementProperty( "cyvenia.Optimization.icon", "modelElementDescriptors" ) );
    // The pairs are {model table, external table}, the order that import_tables_from_cloud reads
    // as key[0] and key[1].
    com.anylogic.engine.UtilitiesCollection.addAll( input_databaseNames, new java.lang.String[][]{
      {"db_bins", "MANUAL_FILES.BINS_3"},
      {"db_breakout", "ANYLOGIC.BREAKOUT_2"},
      {"db_bulk_inventory", "ANYLOGIC.BULK_INVENTORY"},
      {"db_change_over", "MANUAL_FILES.CHANGE_OVER_2"},
      {"db_conveyors", "MANUAL_FILES.CONVEYORS_3"},
      {"db_demand", "ANYLOGIC.DEMAND_2"},
      {"db_extruders", "ANYLOGIC.EXTRUDERS"},
      {"db_extruders_schedule", "MANUAL_FILES.EXTRUDERS_SCHEDULE"},
      {"db_packlines", "ANYLOGIC.PACKLINES"}
    } );
    host.setZoomAndPanningEnabled( false );
    host.setDeveloperPanelEnabled( true );
    host.setDeveloperPanelVisibleOnStart( false );
    // Each call reads the matching field through getShapeControlDefaultValueString or
    // getShapeControlDefaultValueBoolean.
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
    checkbox_cross_enabled.setValueToDefault();
    date_modif_srmd.setValueToDefault();
    date_modif_armd.setValueToDefault();
    date_modif_sdd.setValueToDefault();
    date_modif_add.setValueToDefault();
    
    // Must follow the filling of input_databaseNames, because the cloud path iterates that list.
    import_data();
    set_default_dates();
    

  }

  /**
   * Each run gets a new Main with no owner; setupRootParameters then sets its parameters.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public cyvenia.Main createRoot( com.anylogic.engine.Engine engine ) {
    return new cyvenia.Main( engine, null, null );
  }


  /**
   * Copies experiment settings into a new root before it runs. For each parameter,
   * callOnChangeActions chooses between the setter, which runs Main's on-change code, and a direct
   * field write. Form values come from the V fields and the demand filter dates, and the four
   * weights come from getCurrentParamValue. company_name and connection_type take Main's own
   * defaults.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void setupRootParameters( cyvenia.Main target, boolean callOnChangeActions ) {
    cyvenia.Main root = target;      // provide access to Main's parameters as in functions of Main
    {
      java.lang.String run_code_xjal = run_codeV;
      if( callOnChangeActions ) {
        target.set_run_code( run_code_xjal );
      } else {
        target.run_code = run_code_xjal;
      }
    }
    {
      java.lang.String company_name_xjal = target._company_name_DefaultValue_xjal();
      if( callOnChangeActions ) {
        target.set_company_name( company_name_xjal );
      } else {
        target.company_name = company_name_xjal;
      }
    }
    {
      // Always false for optimization runs, whatever Main's default is.
      boolean using_charts_xjal = false;
      if( callOnChangeActions ) {
        target.set_using_charts( using_charts_xjal );
      } else {
        target.using_charts = using_charts_xjal;
      }
    }
    {
      double default_changeover_xjal = default_changeoverV;
      if( callOnChangeActions ) {
        target.set_default_changeover( default_changeover_xjal );
      } else {
        target.default_changeover = default_changeover_xjal;
      }
    }
    {
      double schedule_buffer_xjal = schedule_bufferV;
      if( callOnChangeActions ) {
        target.set_schedule_buffer( schedule_buffer_xjal );
      } else {
        target.schedule_buffer = schedule_buffer_xjal;
      }
    }
    {
      boolean machine_schedule_xjal = machine_scheduleV;
      if( callOnChangeActions ) {
        target.set_machine_schedule( machine_schedule_xjal );
      } else {
        target.machine_schedule = machine_schedule_xjal;
      }
    }
    {
      // Null when reset has not yet run set_model_startend.
      Date demand_filter_start_xjal = demand_filter_startV;
      if( callOnChangeActions ) {
        target.set_demand_filter_start( demand_filter_start_xjal );
      } else {
        target.demand_filter_start = demand_filter_start_xjal;
      }
    }
    {
      Date demand_filter_end_xjal = demand_filter_endV;
      if( callOnChangeActions ) {
        target.set_demand_filter_end( demand_filter_end_xjal );
      } else {
        target.demand_filter_end = demand_filter_end_xjal;
      }
    }
    {
      java.lang.String connection_type_xjal = target._connection_type_DefaultValue_xjal();
      if( callOnChangeActions ) {
        target.set_connection_type( connection_type_xjal );
      } else {
        target.connection_type = connection_type_xjal;
      }
    }
    {
      int substract_rawmat_xjal = substract_rawmatV;
      if( callOnChangeActions ) {
        target.set_substract_rawmat( substract_rawmat_xjal );
      } else {
        target.substract_rawmat = substract_rawmat_xjal;
      }
    }
    {
      int add_rawmat_xjal = add_rawmatV;
      if( callOnChangeActions ) {
        target.set_add_rawmat( add_rawmat_xjal );
      } else {
        target.add_rawmat = add_rawmat_xjal;
      }
    }
    {
      int substract_duedate_xjal = substract_duedateV;
      if( callOnChangeActions ) {
        target.set_substract_duedate( substract_duedate_xjal );
      } else {
        target.substract_duedate = substract_duedate_xjal;
      }
    }
    {
      int add_duedate_xjal = add_duedateV;
      if( callOnChangeActions ) {
        target.set_add_duedate( add_duedate_xjal );
      } else {
        target.add_duedate = add_duedate_xjal;
      }
    }
    {
      boolean cross_enabled_xjal = cross_enabledV;
      if( callOnChangeActions ) {
        target.set_cross_enabled( cross_enabled_xjal );
      } else {
        target.cross_enabled = cross_enabled_xjal;
      }
    }
    {
      // The optimizer's value for this iteration, within the 0 to 1 bounds that reset sets.
      double changeover_param_xjal = getCurrentParamValue( _oqvar_changeover_param );
      if( callOnChangeActions ) {
        target.set_changeover_param( changeover_param_xjal );
      } else {
        target.changeover_param = changeover_param_xjal;
      }
    }
    {
      double due_date_param_xjal = getCurrentParamValue( _oqvar_due_date_param );
      if( callOnChangeActions ) {
        target.set_due_date_param( due_date_param_xjal );
      } else {
        target.due_date_param = due_date_param_xjal;
      }
    }
    {
      double comp_num_param_xjal = getCurrentParamValue( _oqvar_comp_num_param );
      if( callOnChangeActions ) {
        target.set_comp_num_param( comp_num_param_xjal );
      } else {
        target.comp_num_param = comp_num_param_xjal;
      }
    }
    {
      double packing_param_xjal = getCurrentParamValue( _oqvar_packing_param );
      if( callOnChangeActions ) {
        target.set_packing_param( packing_param_xjal );
      } else {
        target.packing_param = packing_param_xjal;
      }
    }
  }


  /**
   * Mirrors the root's parameters into experiment fields before the run starts. text25, text28,
   * text31 and text34 show the weights from these fields, and the Copy best button lists the
   * non-optimized ones from them.
   */
  @Override
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void onBeforeSimulationRun( cyvenia.Main root ) {
    run_code = root.run_code;
    company_name = root.company_name;
    using_charts = root.using_charts;
    default_changeover = root.default_changeover;
    changeover_param = root.changeover_param;
    due_date_param = root.due_date_param;
    comp_num_param = root.comp_num_param;
    packing_param = root.packing_param;
    schedule_buffer = root.schedule_buffer;
    machine_schedule = root.machine_schedule;
    demand_filter_start = root.demand_filter_start;
    demand_filter_end = root.demand_filter_end;
    connection_type = root.connection_type;
    substract_rawmat = root.substract_rawmat;
    add_rawmat = root.add_rawmat;
    substract_duedate = root.substract_duedate;
    add_duedate = root.add_duedate;
    cross_enabled = root.cross_enabled;
  }

  /**
   * The fields from here to cross_enabled hold the last run's root parameters as copied by
   * onBeforeSimulationRun. setupRootParameters never reads them back into Main.
   */
  public java.lang.String run_code;


  public java.lang.String company_name;


  public boolean using_charts;


  public double default_changeover;


  public double changeover_param;


  public double due_date_param;


  public double comp_num_param;


  public double packing_param;


  public double schedule_buffer;


  public boolean machine_schedule;


  public java.util.Date demand_filter_start;


  public java.util.Date demand_filter_end;


  public java.lang.String connection_type;


  public int substract_rawmat;


  public int add_rawmat;


  public int substract_duedate;


  public int add_duedate;


  public boolean cross_enabled;


  /**
   * Optimizer variable handles, created in the constructor and registered in reset.
   * getCurrentParamValue and getBestParamValue read values through them.
   */
  public COptQuestContinuousVariable _oqvar_changeover_param;


  public COptQuestContinuousVariable _oqvar_due_date_param;


  public COptQuestContinuousVariable _oqvar_comp_num_param;


  public COptQuestContinuousVariable _oqvar_packing_param;


  /**
   * Prepares the optimizer before a new optimization: minimization, 50 iterations, no auto-stop,
   * the form dates on the engine, cleared objective series, four variables bounded to 0 to 1 with
   * suggested starting values, and one linear equality constraint. Replications are off, so each
   * iteration is a single run.
   */
  @com.anylogic.engine.AnyLogicInternalCodegenAPI
  public void reset() {
    setLogBufferLength( 65535 );
    setObjectiveMinimize();

    setMaximumIterations( 50 );
    setAutoStop( false );
    
    // Runs before the optimizer starts, so the date windows typed on the form stay fixed for the
    // whole optimization.
    set_model_startend();

    datasetCurrentObjective.reset();

    datasetBestInfeasibleObjective.reset();

    datasetBestFeasibleObjective.reset();

    double lowerBound;
    double upperBound;
    {
      lowerBound = 0;
      setParameterVariableLowerBound( _oqvar_changeover_param, lowerBound );
      upperBound = 1;
      setParameterVariableUpperBound( _oqvar_changeover_param, upperBound );
    }
    setParameterVariableName( _oqvar_changeover_param, "changeover_param" );
    addParameterVariable( _oqvar_changeover_param );
    {
      lowerBound = 0;
      setParameterVariableLowerBound( _oqvar_due_date_param, lowerBound );
      upperBound = 1;
      setParameterVariableUpperBound( _oqvar_due_date_param, upperBound );
    }
    setParameterVariableName( _oqvar_due_date_param, "due_date_param" );
    addParameterVariable( _oqvar_due_date_param );
    {
      lowerBound = 0;
      setParameterVariableLowerBound( _oqvar_comp_num_param, lowerBound );
      upperBound = 1;
      setParameterVariableUpperBound( _oqvar_comp_num_param, upperBound );
    }
    setParameterVariableName( _oqvar_comp_num_param, "comp_num_param" );
    addParameterVariable( _oqvar_comp_num_param );
    {
      lowerBound = 0;
      setParameterVariableLowerBound( _oqvar_packing_param, lowerBound );
      upperBound = 1;
      setParameterVariableUpperBound( _oqvar_packing_param, upperBound );
    }
    setParameterVariableName( _oqvar_packing_param, "packing_param" );
    addParameterVariable( _oqvar_packing_param );
    {
      double value;
      {
        // The suggested starts 0.34 + 0.33 + 0.33 add up to 1.00 for the three constrained
        // weights, so the suggested solution meets the equality constraint below. packing_param,
        // suggested at 0.5, is not part of the constraint.
        value = 0.34;
        setParameterVariableSuggestedValue( _oqvar_changeover_param, value );
      }
      {
        value = 0.33;
        setParameterVariableSuggestedValue( _oqvar_due_date_param, value );
      }
      {
        value = 0.33;
        setParameterVariableSuggestedValue( _oqvar_comp_num_param, value );
      }
      {
        value = 0.5;
        setParameterVariableSuggestedValue( _oqvar_packing_param, value );
      }
    }
    addSuggestedSolution();
    {
      {
        // Requires due_date_param + changeover_param + comp_num_param = 1, while packing_param
        // stays free within its own bounds. Example: 0.5, 0.3 and 0.2 satisfy it; 0.5, 0.5 and 0.2
        // do not.
        COptQuestEQConstraint constraint;
        {
          constraint = new COptQuestEQConstraint();
          setLinearConstraintRHS( constraint, 1 );
          addLinearConstraintVariable( constraint, _oqvar_due_date_param, 1 );
          addLinearConstraintVariable( constraint, _oqvar_changeover_param, 1 );
          addLinearConstraintVariable( constraint, _oqvar_comp_num_param, 1 );
        }
        addConstraint( constraint );
      }
    }
    // Without replications, each parameter set is scored from one run, and onEngineFinished sets
    // that score directly.
    setUseReplications( false );
  }

}
