/*
 * Describes the due_date_backlog table to Querydsl SQL as typed paths: an integer key, a timestamp
 * due_date, a double amount_unpacked and string columns for finished good, location and order
 * numbers. Each constructor passes an alias, schema and table to RelationalPathBase and then calls
 * addMetadata to register each column's name, position, JDBC type and size. Because field
 * initializers run before the constructor body that follows super, the paths are in place when
 * addMetadata uses them.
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
 * Qdue_date_backlog is a Querydsl query type for Qdue_date_backlog
 */
public class Qdue_date_backlog extends RelationalPathBase<Qdue_date_backlog> {

    private static final long serialVersionUID = 297087744;

    /**
     * Shared default aliased as due_date_backlog; create another instance with a distinct variable
     * name to use the table twice in one query.
     */
    public static final Qdue_date_backlog INSTANCE = new Qdue_date_backlog("due_date_backlog");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final NumberPath<Double> amount_unpacked = createNumber("amount_unpacked", Double.class);

    /**
     * Date path over a TIMESTAMP column, so range filters on it such as before or between are
     * built as SQL predicates.
     */
    public final DateTimePath<Date> due_date = createDateTime("due_date", Date.class);

    public final StringPath finished_good = createString("finished_good");

    public final StringPath location = createString("location");

    public final StringPath purchase_order = createString("purchase_order");

    public final StringPath work_order = createString("work_order");

    /**
     * Reads al_id during initialization and so must stay declared below it.
     */
    public final PrimaryKey<Qdue_date_backlog> SYS_PK_10121 = createPrimaryKey(al_id);

    public Qdue_date_backlog(String variable) {
        super(Qdue_date_backlog.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "due_date_backlog");
        addMetadata();
    }

    /**
     * Lets the caller name both schema and table; the other constructors fall back to PUBLIC, and
     * all but this one to due_date_backlog.
     */
    public Qdue_date_backlog(String variable, String schema, String table) {
        super(Qdue_date_backlog.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdue_date_backlog(String variable, String schema) {
        super(Qdue_date_backlog.class, PathMetadataFactory.forVariable(variable), schema, "due_date_backlog");
        addMetadata();
    }

    public Qdue_date_backlog(Path<? extends Qdue_date_backlog> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "due_date_backlog");
        addMetadata();
    }

    public Qdue_date_backlog(PathMetadata metadata) {
        super(Qdue_date_backlog.class, metadata, "PUBLIC", "due_date_backlog");
        addMetadata();
    }

    public void addMetadata() {
        // Positions follow the table, not the field order: al_id 1, finished_good 2, due_date 3,
        // amount_unpacked 4, location 5, work_order 6, purchase_order 7.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(amount_unpacked, ColumnMetadata.named("amount_unpacked").withIndex(4).ofType(Types.DOUBLE).withSize(64));
        addMetadata(due_date, ColumnMetadata.named("due_date").withIndex(3).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(finished_good, ColumnMetadata.named("finished_good").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(location, ColumnMetadata.named("location").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(purchase_order, ColumnMetadata.named("purchase_order").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(work_order, ColumnMetadata.named("work_order").withIndex(6).ofType(Types.VARCHAR).withSize(16777216));
    }

}
