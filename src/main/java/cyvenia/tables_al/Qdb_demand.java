/*
 * Describes the db_demand table for Querydsl SQL queries, the widest table here at fourteen
 * columns. Each row ties a finished good to quantities, dates, customer and order references, and
 * priorities. The path fields give each column a Java type: strings, Integer priorities, a Double
 * quantity and Date timestamps. addMetadata, run at the end of every constructor, attaches each
 * column's JDBC type, size and table position. INSTANCE is the shared alias in schema PUBLIC. The
 * other constructors change the alias, schema or table name.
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

public class Qdb_demand extends RelationalPathBase<Qdb_demand> {

    private static final long serialVersionUID = 220832803;

    public static final Qdb_demand INSTANCE = new Qdb_demand("db_demand");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath customer = createString("customer");

    /**
     * Both priority columns are Integer paths, so ordering by them compares whole numbers.
     */
    public final NumberPath<Integer> customer_priority = createNumber("customer_priority", Integer.class);

    public final StringPath delivery_location = createString("delivery_location");

    /**
     * The quantity is a Double path over a DOUBLE column.
     */
    public final NumberPath<Double> demand_quantity_pounds = createNumber("demand_quantity_pounds", Double.class);

    public final StringPath description = createString("description");

    /**
     * due_date and raw_material_date are DateTimePath over java.util.Date mapped to TIMESTAMP, so
     * query conditions such as before, after or between compare full date-time values, not bare
     * dates.
     */
    public final DateTimePath<Date> due_date = createDateTime("due_date", Date.class);

    public final StringPath facility = createString("facility");

    public final StringPath finished_good = createString("finished_good");

    public final NumberPath<Integer> product_priority = createNumber("product_priority", Integer.class);

    public final StringPath purchase_order = createString("purchase_order");

    public final DateTimePath<Date> raw_material_date = createDateTime("raw_material_date", Date.class);

    public final StringPath sales_order = createString("sales_order");

    public final StringPath work_order = createString("work_order");

    /**
     * The key is al_id alone, so several rows may share a work order, sales order or finished
     * good.
     */
    public final PrimaryKey<Qdb_demand> SYS_PK_10149 = createPrimaryKey(al_id);

    public Qdb_demand(String variable) {
        super(Qdb_demand.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_demand");
        addMetadata();
    }

    /**
     * The only constructor that replaces the table name; every other one targets db_demand.
     */
    public Qdb_demand(String variable, String schema, String table) {
        super(Qdb_demand.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_demand(String variable, String schema) {
        super(Qdb_demand.class, PathMetadataFactory.forVariable(variable), schema, "db_demand");
        addMetadata();
    }

    public Qdb_demand(Path<? extends Qdb_demand> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_demand");
        addMetadata();
    }

    public Qdb_demand(PathMetadata metadata) {
        super(Qdb_demand.class, metadata, "PUBLIC", "db_demand");
        addMetadata();
    }

    public void addMetadata() {
        // Positions run finished_good 2, description 3, raw_material_date 4,
        // demand_quantity_pounds 5, due_date 6, delivery_location 7, facility 8, customer 9,
        // customer_priority 10, product_priority 11, purchase_order 12, sales_order 13, work_order
        // 14. Only al_id is notNull, so dates, quantities and priorities may read back as null.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(customer, ColumnMetadata.named("customer").withIndex(9).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(customer_priority, ColumnMetadata.named("customer_priority").withIndex(10).ofType(Types.INTEGER).withSize(32));
        addMetadata(delivery_location, ColumnMetadata.named("delivery_location").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(demand_quantity_pounds, ColumnMetadata.named("demand_quantity_pounds").withIndex(5).ofType(Types.DOUBLE).withSize(64));
        addMetadata(description, ColumnMetadata.named("description").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        // Both timestamp columns are declared with size 26, unlike the 32 and 64 used for the
        // INTEGER and DOUBLE columns.
        addMetadata(due_date, ColumnMetadata.named("due_date").withIndex(6).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(facility, ColumnMetadata.named("facility").withIndex(8).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(finished_good, ColumnMetadata.named("finished_good").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(product_priority, ColumnMetadata.named("product_priority").withIndex(11).ofType(Types.INTEGER).withSize(32));
        addMetadata(purchase_order, ColumnMetadata.named("purchase_order").withIndex(12).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(raw_material_date, ColumnMetadata.named("raw_material_date").withIndex(4).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(sales_order, ColumnMetadata.named("sales_order").withIndex(13).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(work_order, ColumnMetadata.named("work_order").withIndex(14).ofType(Types.VARCHAR).withSize(16777216));
    }

}
