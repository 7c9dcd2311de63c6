/*
 * Describes the PUBLIC.schedule_sku table to Querydsl SQL, so queries over it can be built from
 * typed column paths instead of strings. Each public final field is a path for one column, and
 * al_id also backs the primary key. Every constructor gives the superclass a variable name or
 * metadata plus a schema and table, and then calls addMetadata, which attaches name, position,
 * JDBC type and size to each column path. INSTANCE is a shared ready-made instance, and the
 * constructors create further aliases of the same table.
 */
package cyvenia.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

/**
 * Qschedule_sku is a Querydsl query type for Qschedule_sku
 */
public class Qschedule_sku extends RelationalPathBase<Qschedule_sku> {

    private static final long serialVersionUID = 1167143198;

    /**
     * Shared default instance with variable name schedule_sku, built when the class initializes;
     * its constructor has already called addMetadata, so its column metadata is complete.
     */
    public static final Qschedule_sku INSTANCE = new Qschedule_sku("schedule_sku");

    /**
     * Column paths are instance fields, so their initializers run after the superclass constructor
     * and before the constructor body, which is why addMetadata in each constructor finds them
     * non-null.
     */
    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final NumberPath<Double> demand_attained_bags = createNumber("demand_attained_bags", Double.class);

    public final NumberPath<Double> demand_attained_pounds = createNumber("demand_attained_pounds", Double.class);

    /**
     * Declared as TIMESTAMP in addMetadata and mapped to java.util.Date, so values read through
     * this path include a time of day.
     */
    public final DateTimePath<java.util.Date> ending_date = createDateTime("ending_date", java.util.Date.class);

    public final StringPath ending_hour = createString("ending_hour");

    public final StringPath entity = createString("entity");

    public final StringPath facility = createString("facility");

    public final StringPath facility_code = createString("facility_code");

    public final StringPath formula = createString("formula");

    public final NumberPath<Double> hours = createNumber("hours", Double.class);

    public final NumberPath<Double> inventory_demand_bags = createNumber("inventory_demand_bags", Double.class);

    public final NumberPath<Double> inventory_demand_pounds = createNumber("inventory_demand_pounds", Double.class);

    public final StringPath machine = createString("machine");

    public final StringPath machine_code = createString("machine_code");

    public final NumberPath<Integer> machine_sequence = createNumber("machine_sequence", Integer.class);

    public final NumberPath<Double> order_demand_bags = createNumber("order_demand_bags", Double.class);

    public final NumberPath<Double> order_demand_pounds = createNumber("order_demand_pounds", Double.class);

    public final DateTimePath<java.util.Date> original_due_date = createDateTime("original_due_date", java.util.Date.class);

    public final NumberPath<Double> production_demand_bags = createNumber("production_demand_bags", Double.class);

    public final NumberPath<Double> production_demand_pounds = createNumber("production_demand_pounds", Double.class);

    public final StringPath purchase_order = createString("purchase_order");

    public final StringPath sales_order = createString("sales_order");

    public final NumberPath<Integer> seed = createNumber("seed", Integer.class);

    public final StringPath sku = createString("sku");

    public final StringPath sku_description = createString("sku_description");

    public final DateTimePath<java.util.Date> starting_date = createDateTime("starting_date", java.util.Date.class);

    public final StringPath starting_hour = createString("starting_hour");

    public final StringPath work_order = createString("work_order");

    /**
     * Primary key over al_id alone; field initializers run in textual order, so this must stay
     * below the al_id declaration or it would be built from a null path.
     */
    public final com.querydsl.sql.PrimaryKey<Qschedule_sku> SYS_PK_10165 = createPrimaryKey(al_id);

    /**
     * Uses the PUBLIC schema and schedule_sku table under a caller-chosen alias, e.g. new
     * Qschedule_sku("s2") lets one query refer to the table a second time beside INSTANCE.
     */
    public Qschedule_sku(String variable) {
        super(Qschedule_sku.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "schedule_sku");
        addMetadata();
    }

    /**
     * Only constructor where the table name can differ from schedule_sku; the column paths and
     * their metadata stay the same.
     */
    public Qschedule_sku(String variable, String schema, String table) {
        super(Qschedule_sku.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qschedule_sku(String variable, String schema) {
        super(Qschedule_sku.class, PathMetadataFactory.forVariable(variable), schema, "schedule_sku");
        addMetadata();
    }

    /**
     * Takes its type and metadata from an existing path, so it keeps that path's variable, but
     * schema and table are fixed to PUBLIC.schedule_sku whatever the source path named.
     */
    public Qschedule_sku(Path<? extends Qschedule_sku> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "schedule_sku");
        addMetadata();
    }

    /**
     * Builds from prepared PathMetadata, again with schema and table fixed to PUBLIC.schedule_sku.
     */
    public Qschedule_sku(PathMetadata metadata) {
        super(Qschedule_sku.class, metadata, "PUBLIC", "schedule_sku");
        addMetadata();
    }

    /**
     * Registers metadata for all 28 column paths, using indices 1 through 28 once each; withIndex
     * is the column's position in the table, not the field order here, e.g. al_id is 1, seed 2,
     * sku 3 and entity 25. Each constructor calls it once, so a new column needs both a field and
     * a line here.
     */
    public void addMetadata() {
        // al_id is the only column marked notNull, matching its use as the primary key; every
        // other column is left nullable.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(demand_attained_bags, ColumnMetadata.named("demand_attained_bags").withIndex(13).ofType(Types.DOUBLE).withSize(64));
        addMetadata(demand_attained_pounds, ColumnMetadata.named("demand_attained_pounds").withIndex(9).ofType(Types.DOUBLE).withSize(64));
        // ending_date is a TIMESTAMP while ending_hour, the next column, is VARCHAR, so the hour
        // is stored as text alongside the date rather than derived from it.
        addMetadata(ending_date, ColumnMetadata.named("ending_date").withIndex(18).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(ending_hour, ColumnMetadata.named("ending_hour").withIndex(19).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(25).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(facility, ColumnMetadata.named("facility").withIndex(27).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(facility_code, ColumnMetadata.named("facility_code").withIndex(28).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(formula, ColumnMetadata.named("formula").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(hours, ColumnMetadata.named("hours").withIndex(20).ofType(Types.DOUBLE).withSize(64));
        addMetadata(inventory_demand_bags, ColumnMetadata.named("inventory_demand_bags").withIndex(11).ofType(Types.DOUBLE).withSize(64));
        addMetadata(inventory_demand_pounds, ColumnMetadata.named("inventory_demand_pounds").withIndex(7).ofType(Types.DOUBLE).withSize(64));
        addMetadata(machine, ColumnMetadata.named("machine").withIndex(14).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(machine_code, ColumnMetadata.named("machine_code").withIndex(15).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(machine_sequence, ColumnMetadata.named("machine_sequence").withIndex(21).ofType(Types.INTEGER).withSize(32));
        addMetadata(order_demand_bags, ColumnMetadata.named("order_demand_bags").withIndex(10).ofType(Types.DOUBLE).withSize(64));
        addMetadata(order_demand_pounds, ColumnMetadata.named("order_demand_pounds").withIndex(6).ofType(Types.DOUBLE).withSize(64));
        addMetadata(original_due_date, ColumnMetadata.named("original_due_date").withIndex(24).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(production_demand_bags, ColumnMetadata.named("production_demand_bags").withIndex(12).ofType(Types.DOUBLE).withSize(64));
        addMetadata(production_demand_pounds, ColumnMetadata.named("production_demand_pounds").withIndex(8).ofType(Types.DOUBLE).withSize(64));
        addMetadata(purchase_order, ColumnMetadata.named("purchase_order").withIndex(22).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sales_order, ColumnMetadata.named("sales_order").withIndex(23).ofType(Types.VARCHAR).withSize(16777216));
        // seed is declared INTEGER, matching its Integer path, while DOUBLE columns such as hours
        // use Double paths.
        addMetadata(seed, ColumnMetadata.named("seed").withIndex(2).ofType(Types.INTEGER).withSize(32));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sku_description, ColumnMetadata.named("sku_description").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(starting_date, ColumnMetadata.named("starting_date").withIndex(16).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(starting_hour, ColumnMetadata.named("starting_hour").withIndex(17).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(work_order, ColumnMetadata.named("work_order").withIndex(26).ofType(Types.VARCHAR).withSize(16777216));
    }

}
