/*
 * Describes the db_change_over table for Querydsl SQL queries. Its rows pair a previous and a next
 * value with a number of hours. The path fields name the columns, and addMetadata, called after
 * super in every constructor, attaches each column's JDBC type, size and table position. INSTANCE
 * is the shared alias in schema PUBLIC. The other constructors change the alias, schema or table
 * name.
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

public class Qdb_change_over extends RelationalPathBase<Qdb_change_over> {

    private static final long serialVersionUID = 184573227;

    public static final Qdb_change_over INSTANCE = new Qdb_change_over("db_change_over");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * hours is a Double path over a DOUBLE column, so fractional hours are kept.
     */
    public final NumberPath<Double> hours = createNumber("hours", Double.class);

    /**
     * next is a column name here, not an iterator call; queries read it as db_change_over.next.
     */
    public final StringPath next = createString("next");

    public final StringPath previous = createString("previous");

    /**
     * The key is al_id alone, so nothing here prevents two rows for the same previous and next
     * pair.
     */
    public final PrimaryKey<Qdb_change_over> SYS_PK_10137 = createPrimaryKey(al_id);

    public Qdb_change_over(String variable) {
        super(Qdb_change_over.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_change_over");
        addMetadata();
    }

    public Qdb_change_over(String variable, String schema, String table) {
        super(Qdb_change_over.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_change_over(String variable, String schema) {
        super(Qdb_change_over.class, PathMetadataFactory.forVariable(variable), schema, "db_change_over");
        addMetadata();
    }

    /**
     * Reuses the type and metadata of the given path, so the new object shares its alias.
     */
    public Qdb_change_over(Path<? extends Qdb_change_over> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_change_over");
        addMetadata();
    }

    public Qdb_change_over(PathMetadata metadata) {
        super(Qdb_change_over.class, metadata, "PUBLIC", "db_change_over");
        addMetadata();
    }

    public void addMetadata() {
        // Positions run previous 2, next 3, hours 4. Only al_id is notNull, so a matching row may
        // still have a null hours value.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(hours, ColumnMetadata.named("hours").withIndex(4).ofType(Types.DOUBLE).withSize(64));
        addMetadata(next, ColumnMetadata.named("next").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(previous, ColumnMetadata.named("previous").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
    }

}
