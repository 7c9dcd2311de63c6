/*
 * Describes the db_bins table for Querydsl SQL queries. Each public path field stands for one
 * column with its Java type, and addMetadata attaches each column's JDBC type, size, position and
 * nullability to those paths. INSTANCE is a shared alias "db_bins" in schema PUBLIC. The other
 * constructors let a query use a different alias, schema or table name. Every constructor calls
 * addMetadata after super, once the path fields are initialised, so the metadata attaches to the
 * finished paths.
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

public class Qdb_bins extends RelationalPathBase<Qdb_bins> {

    private static final long serialVersionUID = 1434809380;

    /**
     * Shared alias for ordinary queries; build a new instance with another variable name when the
     * table must appear twice in one query.
     */
    public static final Qdb_bins INSTANCE = new Qdb_bins("db_bins");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath bin_name = createString("bin_name");

    public final NumberPath<Integer> capacity_pound = createNumber("capacity_pound", Integer.class);

    public final StringPath categories = createString("categories");

    public final StringPath extruders = createString("extruders");

    public final StringPath plant = createString("plant");

    /**
     * Only al_id forms the key, so several rows may carry the same bin_name or plant.
     */
    public final PrimaryKey<Qdb_bins> SYS_PK_10129 = createPrimaryKey(al_id);

    /**
     * Falls back to schema PUBLIC and table db_bins; variable becomes the alias under which the
     * table is referred to in queries.
     */
    public Qdb_bins(String variable) {
        super(Qdb_bins.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_bins");
        addMetadata();
    }

    public Qdb_bins(String variable, String schema, String table) {
        super(Qdb_bins.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_bins(String variable, String schema) {
        super(Qdb_bins.class, PathMetadataFactory.forVariable(variable), schema, "db_bins");
        addMetadata();
    }

    /**
     * Takes type and metadata from an existing path, so the new object refers to the same alias as
     * that path.
     */
    public Qdb_bins(Path<? extends Qdb_bins> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_bins");
        addMetadata();
    }

    public Qdb_bins(PathMetadata metadata) {
        super(Qdb_bins.class, metadata, "PUBLIC", "db_bins");
        addMetadata();
    }

    public void addMetadata() {
        // withIndex records the table position, which differs from the field order: plant is 3,
        // extruders 4, categories 5, capacity_pound 6. Only al_id is notNull, so every other
        // column may read back as null.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(bin_name, ColumnMetadata.named("bin_name").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(capacity_pound, ColumnMetadata.named("capacity_pound").withIndex(6).ofType(Types.INTEGER).withSize(32));
        addMetadata(categories, ColumnMetadata.named("categories").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(extruders, ColumnMetadata.named("extruders").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
