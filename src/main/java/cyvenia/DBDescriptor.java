/*
 * Gives runtime access to the model's database by exposing one static query object for each of
 * thirteen tables. Each field points to the INSTANCE singleton of its query class, so every user
 * shares the same objects. No custom column types are declared. The startup import opens a
 * descriptor registry and closes it without registering anything, and the finish export does
 * nothing.
 */
package cyvenia;

import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.database.DBInfo;
import com.anylogic.engine.database.DatabaseCustomType;
import com.anylogic.engine.database.DatabaseDescriptorRegistry;
import com.anylogic.engine.database.TableDataExporter;
import com.anylogic.engine.database.TableDataImporter;

import cyvenia.tables_al.Qdb_bins;
import cyvenia.tables_al.Qdb_breakout;
import cyvenia.tables_al.Qdb_bulk_inventory;
import cyvenia.tables_al.Qdb_change_over;
import cyvenia.tables_al.Qdb_conveyors;
import cyvenia.tables_al.Qdb_demand;
import cyvenia.tables_al.Qdb_extruders;
import cyvenia.tables_al.Qdb_extruders_schedule;
import cyvenia.tables_al.Qdb_packlines;
import cyvenia.tables_al.Qdue_date_backlog;
import cyvenia.tables_al.Qschedule_bulk;
import cyvenia.tables_al.Qschedule_sku;
import cyvenia.tables_al.Qsku_inventory;

import java.sql.Connection;

/**
 * Auxiliary class for importing data in runtime
 */
@AnyLogicInternalCodegenAPI
public class DBDescriptor implements DBInfo, TableDataImporter, TableDataExporter {
	@AnyLogicInternalCodegenAPI
	public DBDescriptor(){
	}

	/**
	 * All thirteen fields are final and point to shared singletons, not per-descriptor copies.
	 */
	public static final Qdue_date_backlog due_date_backlog = Qdue_date_backlog.INSTANCE;
	public static final Qsku_inventory sku_inventory = Qsku_inventory.INSTANCE;
	public static final Qdb_bins db_bins = Qdb_bins.INSTANCE;
	public static final Qdb_breakout db_breakout = Qdb_breakout.INSTANCE;
	public static final Qdb_change_over db_change_over = Qdb_change_over.INSTANCE;
	public static final Qdb_extruders_schedule db_extruders_schedule = Qdb_extruders_schedule.INSTANCE;
	public static final Qdb_bulk_inventory db_bulk_inventory = Qdb_bulk_inventory.INSTANCE;
	public static final Qdb_demand db_demand = Qdb_demand.INSTANCE;
	public static final Qdb_extruders db_extruders = Qdb_extruders.INSTANCE;
	public static final Qdb_packlines db_packlines = Qdb_packlines.INSTANCE;
	public static final Qdb_conveyors db_conveyors = Qdb_conveyors.INSTANCE;
	public static final Qschedule_sku schedule_sku = Qschedule_sku.INSTANCE;
	public static final Qschedule_bulk schedule_bulk = Qschedule_bulk.INSTANCE;

	/**
	 * Returns a new empty array on every call, so no custom column types are declared.
	 */
	public DatabaseCustomType[] getCustomTypes(){
		return new DatabaseCustomType[]{
		};
	}

	@AnyLogicInternalAPI
	public void importTableDataOnStartup( Connection internalDatabaseConnection )throws Exception{
		// try-with-resources closes the registry right after opening it, and the block has no
		// statements.
		try ( DatabaseDescriptorRegistry registry = new DatabaseDescriptorRegistry() ) {
		}
	}

	@AnyLogicInternalAPI
	public void exportTableDataOnFinish( Connection internalDatabaseConnection )throws Exception{
	}
}
