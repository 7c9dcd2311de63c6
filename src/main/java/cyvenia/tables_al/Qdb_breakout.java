/*
 * Describes the db_breakout table for Querydsl SQL queries. Its rows link a finished good to a
 * family, component formula and category, with a blend percentage and a weight. The path fields
 * name the columns, and addMetadata, called at the end of every constructor, attaches each
 * column's JDBC type, size and table position. INSTANCE is the shared alias in schema PUBLIC. The
 * other constructors change the alias, schema or table name while keeping the same columns.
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

public class Qdb_breakout extends RelationalPathBase<Qdb_breakout> {

    private static final long serialVersionUID = 999810503;

    public static final Qdb_breakout INSTANCE = new Qdb_breakout("db_breakout");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * blend_percentage and weight are Double paths over DOUBLE columns; they are the only numeric
     * columns besides the key.
     */
    public final NumberPath<Double> blend_percentage = createNumber("blend_percentage", Double.class);

    public final StringPath category = createString("category");

    public final StringPath component_formula = createString("component_formula");

    public final StringPath family = createString("family");

    public final StringPath finished_good = createString("finished_good");

    public final NumberPath<Double> weight = createNumber("weight", Double.class);

    /**
     * al_id is the single key column; rows sharing a finished good are told apart by it.
     */
    public final PrimaryKey<Qdb_breakout> SYS_PK_10133 = createPrimaryKey(al_id);

    /**
     * Schema PUBLIC and table db_breakout are fixed here; only the alias varies.
     */
    public Qdb_breakout(String variable) {
        super(Qdb_breakout.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_breakout");
        addMetadata();
    }

    /**
     * The only constructor that overrides the table name as well; the others keep db_breakout.
     */
    public Qdb_breakout(String variable, String schema, String table) {
        super(Qdb_breakout.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_breakout(String variable, String schema) {
        super(Qdb_breakout.class, PathMetadataFactory.forVariable(variable), schema, "db_breakout");
        addMetadata();
    }

    public Qdb_breakout(Path<? extends Qdb_breakout> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_breakout");
        addMetadata();
    }

    public Qdb_breakout(PathMetadata metadata) {
        super(Qdb_breakout.class, metadata, "PUBLIC", "db_breakout");
        addMetadata();
    }

    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        // Positions run finished_good 2, family 3, component_formula 4, category 5,
        // blend_percentage 6, weight 7. Only al_id is notNull, so a row may lack a blend
        // percentage or a weight.
        addMetadata(blend_percentage, ColumnMetadata.named("blend_percentage").withIndex(6).ofType(Types.DOUBLE).withSize(64));
        addMetadata(category, ColumnMetadata.named("category").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(component_formula, ColumnMetadata.named("component_formula").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(family, ColumnMetadata.named("family").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(finished_good, ColumnMetadata.named("finished_good").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(weight, ColumnMetadata.named("weight").withIndex(7).ofType(Types.DOUBLE).withSize(64));
    }

}
