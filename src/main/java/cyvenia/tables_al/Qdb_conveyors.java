/*
 * Describes the db_conveyors table for Querydsl SQL queries. Each row has a name, a plant, allowed
 * bins and packlines. The path fields name the columns, and addMetadata, called at the end of
 * every constructor, attaches each column's JDBC type, size and table position. INSTANCE is the
 * shared alias in schema PUBLIC. The other constructors change the alias, schema or table name.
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

public class Qdb_conveyors extends RelationalPathBase<Qdb_conveyors> {

    private static final long serialVersionUID = -1818001872;

    public static final Qdb_conveyors INSTANCE = new Qdb_conveyors("db_conveyors");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * allowed_bins and packlines are single VARCHAR columns, so a query sees each as one string
     * value per row.
     */
    public final StringPath allowed_bins = createString("allowed_bins");

    public final StringPath name = createString("name");

    public final StringPath packlines = createString("packlines");

    public final StringPath plant = createString("plant");

    /**
     * Only al_id forms the key, so conveyor names are not required to be unique.
     */
    public final PrimaryKey<Qdb_conveyors> SYS_PK_10161 = createPrimaryKey(al_id);

    public Qdb_conveyors(String variable) {
        super(Qdb_conveyors.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_conveyors");
        addMetadata();
    }

    public Qdb_conveyors(String variable, String schema, String table) {
        super(Qdb_conveyors.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    /**
     * Keeps table db_conveyors but takes the schema from the caller.
     */
    public Qdb_conveyors(String variable, String schema) {
        super(Qdb_conveyors.class, PathMetadataFactory.forVariable(variable), schema, "db_conveyors");
        addMetadata();
    }

    public Qdb_conveyors(Path<? extends Qdb_conveyors> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_conveyors");
        addMetadata();
    }

    public Qdb_conveyors(PathMetadata metadata) {
        super(Qdb_conveyors.class, metadata, "PUBLIC", "db_conveyors");
        addMetadata();
    }

    public void addMetadata() {
        // Positions run name 2, plant 3, allowed_bins 4, packlines 5. Only al_id is notNull.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(allowed_bins, ColumnMetadata.named("allowed_bins").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(name, ColumnMetadata.named("name").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(packlines, ColumnMetadata.named("packlines").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
