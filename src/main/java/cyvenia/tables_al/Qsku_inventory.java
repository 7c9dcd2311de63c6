/*
 * Describes the PUBLIC.sku_inventory table to Querydsl SQL with typed paths for its four columns,
 * using al_id as the primary key. Each constructor sets the alias, schema and table on the
 * superclass and then calls addMetadata to attach column name, position, JDBC type and size.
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
 * Qsku_inventory is a Querydsl query type for Qsku_inventory
 */
public class Qsku_inventory extends RelationalPathBase<Qsku_inventory> {

    private static final long serialVersionUID = -1610174415;

    /**
     * Shared default instance with variable name sku_inventory, complete once the class has
     * initialized.
     */
    public static final Qsku_inventory INSTANCE = new Qsku_inventory("sku_inventory");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath finished_good = createString("finished_good");

    public final DateTimePath<java.util.Date> inv_date = createDateTime("inv_date", java.util.Date.class);

    public final StringPath location = createString("location");

    /**
     * Primary key on al_id; it must stay below the al_id field because field initializers run in
     * textual order.
     */
    public final com.querydsl.sql.PrimaryKey<Qsku_inventory> SYS_PK_10125 = createPrimaryKey(al_id);

    public Qsku_inventory(String variable) {
        super(Qsku_inventory.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "sku_inventory");
        addMetadata();
    }

    /**
     * Only constructor where schema and table can differ from PUBLIC.sku_inventory.
     */
    public Qsku_inventory(String variable, String schema, String table) {
        super(Qsku_inventory.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qsku_inventory(String variable, String schema) {
        super(Qsku_inventory.class, PathMetadataFactory.forVariable(variable), schema, "sku_inventory");
        addMetadata();
    }

    /**
     * Keeps the variable and type of the given path but fixes schema and table to
     * PUBLIC.sku_inventory.
     */
    public Qsku_inventory(Path<? extends Qsku_inventory> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "sku_inventory");
        addMetadata();
    }

    public Qsku_inventory(PathMetadata metadata) {
        super(Qsku_inventory.class, metadata, "PUBLIC", "sku_inventory");
        addMetadata();
    }

    /**
     * Table order differs from declaration order: location is column 3 and inv_date column 4.
     * al_id is the only notNull column, so finished_good, location and inv_date may be null.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(finished_good, ColumnMetadata.named("finished_good").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(inv_date, ColumnMetadata.named("inv_date").withIndex(4).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(location, ColumnMetadata.named("location").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
