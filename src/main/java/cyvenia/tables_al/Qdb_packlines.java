/*
 * Describes the db_packlines table to Querydsl SQL as eight typed paths: string columns, an
 * integer key, an integer isolate column and a double pounds_hour column. Each constructor gives
 * RelationalPathBase an alias, schema and table, then calls addMetadata to attach each path's
 * column name, position, JDBC type and size. That call sees initialized fields because field
 * initializers finish before the constructor body continues past super. INSTANCE offers a ready
 * default, and the other constructors serve other aliases, schemas or table names.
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
 * Qdb_packlines is a Querydsl query type for Qdb_packlines
 */
public class Qdb_packlines extends RelationalPathBase<Qdb_packlines> {

    private static final long serialVersionUID = 343813038;

    /**
     * Default instance aliased by the table name; a second instance with its own alias is needed
     * to join db_packlines to itself.
     */
    public static final Qdb_packlines INSTANCE = new Qdb_packlines("db_packlines");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath code = createString("code");

    public final StringPath facility_code = createString("facility_code");

    public final StringPath finished_good = createString("finished_good");

    /**
     * Integer path whose metadata carries no notNull flag, unlike al_id.
     */
    public final NumberPath<Integer> isolate = createNumber("isolate", Integer.class);

    public final StringPath location = createString("location");

    public final StringPath packline = createString("packline");

    public final NumberPath<Double> pounds_hour = createNumber("pounds_hour", Double.class);

    /**
     * Depends on al_id being initialized first, which holds only while this field stays below it.
     */
    public final PrimaryKey<Qdb_packlines> SYS_PK_10157 = createPrimaryKey(al_id);

    public Qdb_packlines(String variable) {
        super(Qdb_packlines.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_packlines");
        addMetadata();
    }

    public Qdb_packlines(String variable, String schema, String table) {
        super(Qdb_packlines.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_packlines(String variable, String schema) {
        super(Qdb_packlines.class, PathMetadataFactory.forVariable(variable), schema, "db_packlines");
        addMetadata();
    }

    /**
     * Takes type and metadata from the given path but always targets PUBLIC.db_packlines.
     */
    public Qdb_packlines(Path<? extends Qdb_packlines> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_packlines");
        addMetadata();
    }

    public Qdb_packlines(PathMetadata metadata) {
        super(Qdb_packlines.class, metadata, "PUBLIC", "db_packlines");
        addMetadata();
    }

    public void addMetadata() {
        // Index values fix the table order: al_id 1, finished_good 2, location 3, packline 4, code
        // 5, pounds_hour 6, isolate 7, facility_code 8, each position used once.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(code, ColumnMetadata.named("code").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(facility_code, ColumnMetadata.named("facility_code").withIndex(8).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(finished_good, ColumnMetadata.named("finished_good").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(isolate, ColumnMetadata.named("isolate").withIndex(7).ofType(Types.INTEGER).withSize(32));
        addMetadata(location, ColumnMetadata.named("location").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(packline, ColumnMetadata.named("packline").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(pounds_hour, ColumnMetadata.named("pounds_hour").withIndex(6).ofType(Types.DOUBLE).withSize(64));
    }

}
