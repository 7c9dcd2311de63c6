/*
 * Describes the db_extruders table to Querydsl SQL so that queries can name its seven columns
 * through typed paths instead of raw strings. Each constructor hands an alias, a schema and a
 * table name to RelationalPathBase and then calls addMetadata, which ties every path field to its
 * column name, position, JDBC type and size. The path fields are set by field initializers, which
 * run after the super call but before the rest of the constructor body, so they already exist when
 * addMetadata reads them.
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

/**
 * Qdb_extruders is a Querydsl query type for Qdb_extruders
 */
public class Qdb_extruders extends RelationalPathBase<Qdb_extruders> {

    private static final long serialVersionUID = -1702840370;

    /**
     * Shared default whose alias equals the table name; build another instance with a different
     * variable name when the table must appear twice in one query.
     */
    public static final Qdb_extruders INSTANCE = new Qdb_extruders("db_extruders");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath code = createString("code");

    public final StringPath component_formula = createString("component_formula");

    public final StringPath extruder = createString("extruder");

    public final StringPath location = createString("location");

    public final NumberPath<Double> pounds_hour = createNumber("pounds_hour", Double.class);

    public final NumberPath<Double> shrinkage = createNumber("shrinkage", Double.class);

    /**
     * Single-column key on al_id, declared below al_id because field initializers run in textual
     * order; placed above it, it would be handed a null path.
     */
    public final PrimaryKey<Qdb_extruders> SYS_PK_10153 = createPrimaryKey(al_id);

    public Qdb_extruders(String variable) {
        super(Qdb_extruders.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_extruders");
        addMetadata();
    }

    public Qdb_extruders(String variable, String schema, String table) {
        super(Qdb_extruders.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_extruders(String variable, String schema) {
        super(Qdb_extruders.class, PathMetadataFactory.forVariable(variable), schema, "db_extruders");
        addMetadata();
    }

    /**
     * Keeps the given path's type and metadata but fixes the schema to PUBLIC and the table to
     * db_extruders.
     */
    public Qdb_extruders(Path<? extends Qdb_extruders> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_extruders");
        addMetadata();
    }

    public Qdb_extruders(PathMetadata metadata) {
        super(Qdb_extruders.class, metadata, "PUBLIC", "db_extruders");
        addMetadata();
    }

    public void addMetadata() {
        // Field order and column order differ: the withIndex values run al_id 1, component_formula
        // 2, location 3, extruder 4, code 5, pounds_hour 6, shrinkage 7, and only al_id is flagged
        // notNull.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(code, ColumnMetadata.named("code").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(component_formula, ColumnMetadata.named("component_formula").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(extruder, ColumnMetadata.named("extruder").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(location, ColumnMetadata.named("location").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(pounds_hour, ColumnMetadata.named("pounds_hour").withIndex(6).ofType(Types.DOUBLE).withSize(64));
        addMetadata(shrinkage, ColumnMetadata.named("shrinkage").withIndex(7).ofType(Types.DOUBLE).withSize(64));
    }

}
