/*
 * Describes the schedule_bulk table to Querydsl SQL as 27 typed paths: an integer key, several
 * integer and double columns, four timestamp columns and many strings. Dates and hours are split
 * across columns, with starting_date and ending_date as timestamps while starting_hour and
 * ending_hour are plain strings. Each constructor passes an alias, schema and table to
 * RelationalPathBase and then calls addMetadata to bind every path to its column name, position,
 * JDBC type and size. The paths exist by then because field initializers complete before the
 * constructor body continues past super.
 */
package cyvenia.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.PrimaryKey;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;
import java.util.Date;

/**
 * Qschedule_bulk is a Querydsl query type for Qschedule_bulk
 */
public class Qschedule_bulk extends RelationalPathBase<Qschedule_bulk> {

    private static final long serialVersionUID = 1821203761;

    /**
     * Default instance whose alias is the table name; joining schedule_bulk to itself needs a
     * second instance with a different variable name.
     */
    public static final Qschedule_bulk INSTANCE = new Qschedule_bulk("schedule_bulk");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath bulk_code = createString("bulk_code");

    public final DateTimePath<Date> ending_date = createDateTime("ending_date", Date.class);

    /**
     * A StringPath, unlike ending_date, so ordering or comparing it uses string ordering, not time
     * ordering.
     */
    public final StringPath ending_hour = createString("ending_hour");

    public final StringPath entity = createString("entity");

    /**
     * Integer path with no notNull flag in its metadata, so only al_id is declared as required.
     */
    public final NumberPath<Integer> extruder_sequence = createNumber("extruder_sequence", Integer.class);

    public final StringPath facility = createString("facility");

    public final StringPath facility_code = createString("facility_code");

    public final StringPath fg_assigned = createString("fg_assigned");

    public final NumberPath<Double> hours = createNumber("hours", Double.class);

    public final NumberPath<Double> last_changeover = createNumber("last_changeover", Double.class);

    public final StringPath machine = createString("machine");

    public final StringPath machine_code = createString("machine_code");

    /**
     * Timestamp path next to starting_date and ending_date; all four date columns share TIMESTAMP
     * type and size 26.
     */
    public final DateTimePath<Date> original_due_date = createDateTime("original_due_date", Date.class);

    public final NumberPath<Double> prod_att = createNumber("prod_att", Double.class);

    public final NumberPath<Double> prod_planned = createNumber("prod_planned", Double.class);

    public final StringPath purchase_order = createString("purchase_order");

    public final StringPath run = createString("run");

    public final StringPath sales_order = createString("sales_order");

    /**
     * Integer column placed second in the table, right after al_id.
     */
    public final NumberPath<Integer> seed = createNumber("seed", Integer.class);

    public final NumberPath<Double> shrinkage = createNumber("shrinkage", Double.class);

    public final DateTimePath<Date> starting_date = createDateTime("starting_date", Date.class);

    public final StringPath starting_hour = createString("starting_hour");

    public final NumberPath<Double> stuck_time = createNumber("stuck_time", Double.class);

    public final NumberPath<Double> waste = createNumber("waste", Double.class);

    /**
     * Integer path; its metadata sets no range, so any bounds on its values come from the
     * database, not from this mapping.
     */
    public final NumberPath<Integer> week = createNumber("week", Integer.class);

    public final StringPath work_order = createString("work_order");

    /**
     * Single-column key on al_id, which must be initialized first; moving this field above al_id
     * would give it a null path.
     */
    public final PrimaryKey<Qschedule_bulk> SYS_PK_10169 = createPrimaryKey(al_id);

    public Qschedule_bulk(String variable) {
        super(Qschedule_bulk.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "schedule_bulk");
        addMetadata();
    }

    /**
     * Only this constructor takes a table name; the others default to schedule_bulk and, except
     * the two-string one, to schema PUBLIC.
     */
    public Qschedule_bulk(String variable, String schema, String table) {
        super(Qschedule_bulk.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qschedule_bulk(String variable, String schema) {
        super(Qschedule_bulk.class, PathMetadataFactory.forVariable(variable), schema, "schedule_bulk");
        addMetadata();
    }

    public Qschedule_bulk(Path<? extends Qschedule_bulk> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "schedule_bulk");
        addMetadata();
    }

    public Qschedule_bulk(PathMetadata metadata) {
        super(Qschedule_bulk.class, metadata, "PUBLIC", "schedule_bulk");
        addMetadata();
    }

    public void addMetadata() {
        // Each position from 1 to 27 appears exactly once, in table order rather than field order:
        // seed is 2, run 3, bulk_code 4, fg_assigned 5, week 6, and facility_code is last at 27.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(bulk_code, ColumnMetadata.named("bulk_code").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(ending_date, ColumnMetadata.named("ending_date").withIndex(15).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(ending_hour, ColumnMetadata.named("ending_hour").withIndex(16).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(24).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(extruder_sequence, ColumnMetadata.named("extruder_sequence").withIndex(18).ofType(Types.INTEGER).withSize(32));
        addMetadata(facility, ColumnMetadata.named("facility").withIndex(26).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(facility_code, ColumnMetadata.named("facility_code").withIndex(27).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(fg_assigned, ColumnMetadata.named("fg_assigned").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        // Numeric columns split between INTEGER with size 32 and DOUBLE with size 64; hours, the
        // changeover and stuck-time values, production figures, shrinkage and waste all use
        // DOUBLE.
        addMetadata(hours, ColumnMetadata.named("hours").withIndex(17).ofType(Types.DOUBLE).withSize(64));
        addMetadata(last_changeover, ColumnMetadata.named("last_changeover").withIndex(19).ofType(Types.DOUBLE).withSize(64));
        addMetadata(machine, ColumnMetadata.named("machine").withIndex(11).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(machine_code, ColumnMetadata.named("machine_code").withIndex(12).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(original_due_date, ColumnMetadata.named("original_due_date").withIndex(23).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(prod_att, ColumnMetadata.named("prod_att").withIndex(8).ofType(Types.DOUBLE).withSize(64));
        addMetadata(prod_planned, ColumnMetadata.named("prod_planned").withIndex(7).ofType(Types.DOUBLE).withSize(64));
        addMetadata(purchase_order, ColumnMetadata.named("purchase_order").withIndex(21).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(run, ColumnMetadata.named("run").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sales_order, ColumnMetadata.named("sales_order").withIndex(22).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(seed, ColumnMetadata.named("seed").withIndex(2).ofType(Types.INTEGER).withSize(32));
        addMetadata(shrinkage, ColumnMetadata.named("shrinkage").withIndex(10).ofType(Types.DOUBLE).withSize(64));
        addMetadata(starting_date, ColumnMetadata.named("starting_date").withIndex(13).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(starting_hour, ColumnMetadata.named("starting_hour").withIndex(14).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(stuck_time, ColumnMetadata.named("stuck_time").withIndex(20).ofType(Types.DOUBLE).withSize(64));
        addMetadata(waste, ColumnMetadata.named("waste").withIndex(9).ofType(Types.DOUBLE).withSize(64));
        addMetadata(week, ColumnMetadata.named("week").withIndex(6).ofType(Types.INTEGER).withSize(32));
        // Last call; a column added to the table needs both a path field and an entry here with
        // its own index.
        addMetadata(work_order, ColumnMetadata.named("work_order").withIndex(25).ofType(Types.VARCHAR).withSize(16777216));
    }

}
