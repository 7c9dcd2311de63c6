/*
 * Describes the db_extruders_schedule table to Querydsl SQL: an integer key, an extruder string
 * and two timestamp columns named start and end. Every constructor passes alias, schema and table
 * to RelationalPathBase and then runs addMetadata to bind each path to its column. The fields that
 * addMetadata reads are already set, since field initializers run before the constructor body that
 * follows super.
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
 * Qdb_extruders_schedule is a Querydsl query type for Qdb_extruders_schedule
 */
public class Qdb_extruders_schedule extends RelationalPathBase<Qdb_extruders_schedule> {

    private static final long serialVersionUID = 608302056;

    public static final Qdb_extruders_schedule INSTANCE = new Qdb_extruders_schedule("db_extruders_schedule");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * Typed as a java.util.Date path over a TIMESTAMP column, so before and after comparisons on
     * it become SQL predicates rather than string comparisons.
     */
    public final DateTimePath<Date> end = createDateTime("end", Date.class);

    public final StringPath extruder = createString("extruder");

    public final DateTimePath<Date> start = createDateTime("start", Date.class);

    /**
     * Must stay below the al_id field, which it reads while this instance is being initialized.
     */
    public final PrimaryKey<Qdb_extruders_schedule> SYS_PK_10141 = createPrimaryKey(al_id);

    public Qdb_extruders_schedule(String variable) {
        super(Qdb_extruders_schedule.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_extruders_schedule");
        addMetadata();
    }

    /**
     * Only this constructor lets the caller choose the table name as well as the schema; the
     * others default the table to db_extruders_schedule.
     */
    public Qdb_extruders_schedule(String variable, String schema, String table) {
        super(Qdb_extruders_schedule.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_extruders_schedule(String variable, String schema) {
        super(Qdb_extruders_schedule.class, PathMetadataFactory.forVariable(variable), schema, "db_extruders_schedule");
        addMetadata();
    }

    public Qdb_extruders_schedule(Path<? extends Qdb_extruders_schedule> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_extruders_schedule");
        addMetadata();
    }

    public Qdb_extruders_schedule(PathMetadata metadata) {
        super(Qdb_extruders_schedule.class, metadata, "PUBLIC", "db_extruders_schedule");
        addMetadata();
    }

    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        // Although the fields are declared alphabetically, the index values give the table order
        // al_id 1, extruder 2, start 3, end 4.
        addMetadata(end, ColumnMetadata.named("end").withIndex(4).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(extruder, ColumnMetadata.named("extruder").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(start, ColumnMetadata.named("start").withIndex(3).ofType(Types.TIMESTAMP).withSize(26));
    }

}
