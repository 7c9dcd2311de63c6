/*
 * Describes the db_bulk_inventory table for Querydsl SQL queries. Its rows hold a quantity of a
 * component formula at a facility. The four path fields name the columns, and addMetadata, run at
 * the end of every constructor, attaches each column's JDBC type, size and table position.
 * INSTANCE is the shared alias in schema PUBLIC. The other constructors change the alias, schema
 * or table name.
 */
package cyvenia.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.PrimaryKey;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

public class Qdb_bulk_inventory extends RelationalPathBase<Qdb_bulk_inventory> {

    private static final long serialVersionUID = 718936135;

    public static final Qdb_bulk_inventory INSTANCE = new Qdb_bulk_inventory("db_bulk_inventory");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath component_formula = createString("component_formula");

    public final StringPath facility = createString("facility");

    /**
     * quantity is an Integer path over an INTEGER column, unlike demand_quantity_pounds in
     * db_demand, which is a Double.
     */
    public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

    /**
     * The key is al_id alone, so nothing here stops two rows for the same formula and facility.
     */
    public final PrimaryKey<Qdb_bulk_inventory> SYS_PK_10145 = createPrimaryKey(al_id);

    public Qdb_bulk_inventory(String variable) {
        super(Qdb_bulk_inventory.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_bulk_inventory");
        addMetadata();
    }

    /**
     * Overrides both schema and table, for queries against a copy of this table under another
     * name.
     */
    public Qdb_bulk_inventory(String variable, String schema, String table) {
        super(Qdb_bulk_inventory.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_bulk_inventory(String variable, String schema) {
        super(Qdb_bulk_inventory.class, PathMetadataFactory.forVariable(variable), schema, "db_bulk_inventory");
        addMetadata();
    }

    public Qdb_bulk_inventory(Path<? extends Qdb_bulk_inventory> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_bulk_inventory");
        addMetadata();
    }

    public Qdb_bulk_inventory(PathMetadata metadata) {
        super(Qdb_bulk_inventory.class, metadata, "PUBLIC", "db_bulk_inventory");
        addMetadata();
    }

    public void addMetadata() {
        // Positions match the field order here: al_id 1, component_formula 2, facility 3, quantity
        // 4. Only al_id is notNull, so quantity may read back as null.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(component_formula, ColumnMetadata.named("component_formula").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(facility, ColumnMetadata.named("facility").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(quantity, ColumnMetadata.named("quantity").withIndex(4).ofType(Types.INTEGER).withSize(32));
    }

}
