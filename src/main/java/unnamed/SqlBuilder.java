package unnamed;

import java.util.Date;
import java.util.List;

/**
 * A fluent builder for constructing SQL statements of different types.
 */
public class SqlBuilder {

    /**
     * Text only grows. build() leaves it as it is, so reusing one builder for a second statement
     * appends that statement to the first.
     */
    public StringBuilder sql = new StringBuilder();

    /**
     * Builds the {@link String} of the sql statement.
     */
    public String build() {
        return sql.toString();
    }

    /**
     * Doubles single quotes so the text can be placed inside a quoted sql literal.
     */
    private static String escapeLiteral(String value) {
        // String.valueOf turns null into the text null, which is then quoted like any value. Only
        // single quotes change, so O'Neil becomes O''Neil.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Sql delete keyword
     * Delete from <table> where <stmt>
     */
    public SqlBuilder delete() {
        sql.append("DELETE");
        return this;
    }

    /**
     * Attaches another database file to the current connection.
     *
     * @param path the database file path to attach.
     * @param name the database name to set.
     * @return {@code SqlBuilder}.
     */
    public SqlBuilder attachDatabase(String path, String name) {
        // Only the path is escaped and quoted; the name is written as given.
        sql.append(String.format("ATTACH DATABASE '%s' AS %s", escapeLiteral(path), name));
        return this;
    }

    /**
     * Detaches an attached database from the connection.
     *
     * @param name the database name to detach.
     * @return {@code SqlBuilder}.
     */
    public SqlBuilder detachDatabase(String name) {
        sql.append(String.format("DETACH DATABASE %s", name));
        return this;
    }

    /**
     * Sql insert into keyword
     * INSERT INTO <table_name> VALUES(v1, v2, v3...vn);
     */
    public SqlBuilder insert() {
        sql.append("INSERT");
        return this;
    }

    /**
     * To insert into a table of the current database.
     *
     * @param table table
     * @return {@code SqlBuilder}.
     */
    public SqlBuilder into(String table) {
        return intoTable(null, table);
    }

    /**
     * To insert into different database.
     *
     * @param database database name, may be null or empty
     * @param table table
     * @return {@code SqlBuilder}.
     */
    public SqlBuilder intoTable(String database, String table) {
        sql.append(" INTO ");
        if (database != null && !database.isEmpty()) {
            sql.append(database).append(".");
        }
        // The trailing space lets columns() or values() follow directly: into("t").columns("a")
        // gives " INTO t (a) ".
        sql.append(table).append(" ");
        return this;
    }

    /**
     * Sql select keyword
     * SELECT * FROM <table_name>
     *
     * @param args
     */
    public SqlBuilder select(Object... args) {
        sql.append("SELECT ");
        sql.append(StringUtils2.joinArray(", ", false, args));
        return this;
    }

    /**
     * Sql select keyword.
     *
     * @param args column names
     */
    public SqlBuilder selectColumns(String... args) {
        sql.append("SELECT ");
        sql.append(StringUtils2.joinArray(", ", false, args));
        return this;
    }

    /**
     * From sql
     * SELECT <cols> FROM <table_name>
     *
     * @param table
     */
    public SqlBuilder from(String table) {
        sql.append(" FROM ");
        sql.append(table);
        return this;
    }

    /**
     * From sql with an optional database
     * FROM <database>.<table_name>
     *
     * @param database
     * @param table
     */
    public SqlBuilder fromTable(String database, String table) {
        sql.append(" FROM ");
        // A null or empty database both mean the current database, and no dot is written.
        if (database != null && !database.isEmpty()) {
            sql.append(database);
            sql.append(".");
        }
        sql.append(table);

        return this;
    }

    /**
     * Sql alter
     * ALTER TABLE <table_name>
     *
     * @param table
     * @param alterStmt
     */
    public SqlBuilder alterTable(String table, AlterClause alterStmt) {
        sql.append("ALTER TABLE ");
        sql.append(table).append(alterStmt);
        return this;
    }

    /**
     * Column list
     * (<col1>, <col2>...)
     */
    public SqlBuilder columns(String... colNames) {
        // The trailing space separates the list from a following values().
        sql.append("(")
            .append(StringUtils2.joinArray(", ", false, colNames))
            .append(") ");
        return this;
    }

    /**
     * Values list; strings are quoted and dates are written as epoch millis.
     * VALUES (v1, v2...vn)
     */
    public SqlBuilder values(Object... values) {
        sql.append("VALUES (");
        int length = values.length;
        // Each value is written by its type: a String is quoted and escaped, a Date becomes
        // getTime() millis, and anything else uses its string form, so null gives NULL. An empty
        // array gives "VALUES ()".
        for (int i = 0; i < length; i++) {
            Object value = values[i];
            if (value instanceof String) {
                sql.append("'").append(escapeLiteral((String) value)).append("'");
            } else if (value instanceof Date) {
                sql.append(((Date) value).getTime());
            } else {
                sql.append(value);
            }
            // The separator goes only between values, never after the last one.
            if (i != length - 1) {
                sql.append(", ");
            }
        }
        sql.append(")");
        return this;
    }

    /**
     * Inner join notation
     * INNER JOIN <table_name> ON <col_name> <term>
     *
     * @param database
     * @param table
     * @param alias
     * @param on
     */
    public SqlBuilder innerJoin(String database, String table, String alias, OrderTerm on) {
        sql.append(" INNER JOIN ");
        if (database != null && !database.isEmpty()) {
            sql.append(database).append(".");
        }
        sql.append(table);
        // A null or empty alias leaves out the AS part.
        if (alias != null && !alias.isEmpty()) {
            sql.append(" AS ").append(alias);
        }
        // No space is written before the ON text, so it relies on OrderTerm.on starting with its
        // own space.
        sql.append(on.toString());
        return this;
    }

    /**
     * Left join notation
     * LEFT JOIN <table_name> ON <col_name> <term>
     *
     * @param database
     * @param table
     */
    public SqlBuilder leftJoin(String database, String table, String alias, OrderTerm on) {
        sql.append(" LEFT JOIN ");
        if (database != null && !database.isEmpty()) {
            sql.append(database).append(".");
        }
        sql.append(table);
        if (alias != null && !alias.isEmpty()) {
            sql.append(" AS ").append(alias);
        }
        sql.append(on.toString());
        return this;
    }

    /**
     * Sql where keyword
     * WHERE <stmt>
     *
     * @param stmt
     */
    public SqlBuilder where(WhereClause stmt) {
        sql.append(" WHERE ");
        // The clause text is written as it stands. Grouping comes only from the parentheses that
        // and()/or() added.
        sql.append(stmt.toString());
        return this;
    }

    /**
     * Sql group by keyword
     * GROUP BY <col_name>
     *
     * @param cols
     */
    public SqlBuilder groupBy(String... cols) {
        sql.append(" GROUP BY ");
        // Columns are joined with a bare comma, unlike the ", " used in select and column lists.
        sql.append(
            StringUtils2.joinArray(",", false, cols)
        );
        return this;
    }

    /**
     * Sql order by keyword
     * ORDER BY <order_clause>
     *
     * @param orderClause
     */
    public SqlBuilder orderBy(String orderClause) {
        sql.append(" ORDER BY ").append(orderClause);
        return this;
    }

    /**
     * Sql order by keyword
     * ORDER BY <order_terms>
     *
     * @param orderTerms
     */
    public SqlBuilder orderByTerms(OrderTerm... orderTerms) {
        sql.append(" ORDER BY ");
        int length = orderTerms.length;
        for (int i = 0; i < length; i++) {
            // A comma goes before every term except the first. An empty array leaves " ORDER BY "
            // with nothing after it.
            if (i != 0) {
                sql.append(", ");
            }
            sql.append(orderTerms[i].toString());
        }
        return this;
    }

    /**
     * Limits the number of rows returned.
     * LIMIT <number>
     *
     * @param count
     */
    public SqlBuilder limit(int count) {
        sql.append(" LIMIT ").append(count);
        return this;
    }

    /**
     * A where clause.
     * Example, WHERE <column> <term>
     */
    public static class WhereClause {

        /**
         * The text is changed in place by and(), andIf() and or().
         */
        public String sql;

        public WhereClause(String sql) {
            this.sql = sql;
        }

        public static WhereClause isNull(String column) {
            return new WhereClause(column + " IS NULL");
        }

        public static WhereClause isNotNull(String column) {
            return new WhereClause(column + " IS NOT NULL");
        }

        public static WhereClause equalsColumn(String column, String term) {
            return new WhereClause(column + " = " + term);
        }

        public static WhereClause equalsPlaceholder(String column) {
            return new WhereClause(column + " = ?");
        }

        public static WhereClause equalsString(String column, String term) {
            // The term is quoted and escaped; the column is not.
            return new WhereClause(column + " = '" + escapeLiteral(term) + "'");
        }

        public static WhereClause equalsInt(String column, int term) {
            return new WhereClause(column + " = " + term);
        }

        public static WhereClause equalsLong(String column, long value) {
            return new WhereClause(column + " = " + value);
        }

        public static WhereClause notEqualsString(String column, String term) {
            return new WhereClause(column + " != '" + escapeLiteral(term) + "'");
        }

        public static WhereClause notEqualsInt(String column, int term) {
            return new WhereClause(column + " != " + term);
        }

        /**
         * IN clause with an already joined list or a sub-query.
         */
        public static WhereClause inRaw(String column, String terms) {
            // Terms are inserted verbatim, so the caller supplies a ready list or a sub-query.
            // Empty terms give "IN ()".
            String sql = column + " IN (" + terms + ")";
            return new WhereClause(sql);
        }

        public static WhereClause inList(String column, List<String> terms) {
            String sql = column + " IN (" + StringUtils2.join(",", true, terms) + ")";
            return new WhereClause(sql);
        }

        public static WhereClause inValues(String column, String... terms) {
            String sql =
                column + " IN (" + StringUtils2.joinArray(",", true, terms) + ")";
            return new WhereClause(sql);
        }

        public static WhereClause notIn(String column, String... terms) {
            String sql =
                column + " NOT IN (" + StringUtils2.joinArray(",", true, terms) + ")";
            return new WhereClause(sql);
        }

        public static WhereClause greaterThan(String column, int value) {
            return new WhereClause(column + " > " + value);
        }

        public static WhereClause lessThan(String column, long value) {
            return new WhereClause(column + " < " + value);
        }

        public static WhereClause hasBits(String column, int bits) {
            // In SQLite & binds tighter than =, so this reads (column & bits) = bits. With bits 6,
            // both 2 and 4 must be set.
            return new WhereClause(column + " & " + bits + " = " + bits);
        }

        public static WhereClause hasNoBits(String column, int bits) {
            // True only when none of the bits is set. With bits 6, the value 1 matches but 3 does
            // not.
            return new WhereClause(column + " & " + bits + " = 0");
        }

        public static WhereClause hasAnyBits(String column, int bits) {
            // True when at least one of the bits is set. With bits 6, the value 2 matches.
            return new WhereClause(column + " & " + bits + " != 0");
        }

        public static WhereClause like(String column, String value) {
            // The value is inserted as given, so it must already carry its own quotes and
            // wildcards.
            String sql = column + " LIKE " + value;
            return new WhereClause(sql);
        }

        public WhereClause and(WhereClause clause) {
            // Both sides are wrapped so later calls keep their grouping: a.and(b).or(c) gives ((a
            // AND b) OR c). This clause is changed and returned, not copied.
            sql = "(" + toString() + " AND " + clause.toString() + ")";
            return this;
        }

        public WhereClause andIf(String secondClause) {
            // When isNotEmpty rejects secondClause, the clause stays unchanged. Otherwise the raw
            // text is added without escaping.
            if (StringUtils2.isNotEmpty(secondClause)) {
                sql = "(" + toString() + " AND " + secondClause + ")";
            }
            return this;
        }

        public WhereClause or(WhereClause clause) {
            sql = "(" + toString() + " OR " + clause.toString() + ")";
            return this;
        }

        @Override
        public String toString() {
            return sql;
        }
    }

    /**
     * A to-be-ordered term.
     * Example, ORDER BY <column> <term>
     */
    public static class OrderTerm {

        public StringBuilder sql;

        public OrderTerm(String term) {
            sql = new StringBuilder(term);
        }

        public static OrderTerm ascending(String column) {
            return new OrderTerm(column + " ASC");
        }

        public static OrderTerm collateLocalized(String column) {
            return new OrderTerm(column + " COLLATE LOCALIZED ASC");
        }

        public static OrderTerm descending(String column) {
            return new OrderTerm(column + " DESC");
        }

        public static OrderTerm on(WhereClause clause) {
            // The leading space is needed because the joins append this right after the table or
            // alias.
            return new OrderTerm(" ON " + clause.toString());
        }

        @Override
        public String toString() {
            return sql.toString();
        }
    }

    /**
     * An aggregate function.
     * Example, SELECT <column> <term>
     */
    public static class AggregateFunction extends SqlExpression {

        public AggregateFunction(String term) {
            super(term);
        }

        public static AggregateFunction count(String term) {
            return new AggregateFunction("COUNT(" + term + ")");
        }

        public static AggregateFunction max(String term) {
            return new AggregateFunction("MAX(" + term + ")");
        }

        public static AggregateFunction sum(String term) {
            return new AggregateFunction("SUM(" + term + ")");
        }

        public static AggregateFunction distinct(String term) {
            return new AggregateFunction("DISTINCT " + term);
        }
    }

    /**
     * A alter clause.
     * Example, ALTER TABLE <table_name> <term>
     */
    public static class AlterClause {

        public String sql;

        public AlterClause(String column) {
            sql = column;
        }

        public static AlterClause renameTo(String name) {
            // Every alter clause starts with a space because alterTable appends it directly after
            // the table name.
            return new AlterClause(" RENAME TO " + name);
        }

        public static AlterClause addColumn(String columnName, String columnType) {
            return new AlterClause(" ADD COLUMN " + columnName + ' ' + columnType);
        }

        public static AlterClause addColumnWithDefault(String columnName, String columnType,
            String defaultValue) {
            // Only the exact, case-sensitive text "INTEGER" gets an unquoted default. ("n",
            // "INTEGER", "0") gives " ADD COLUMN n INTEGER DEFAULT 0", while a TEXT column with
            // "a'b" gives DEFAULT 'a''b'.
            if (ColumnType.INTEGER_TYPE.equals(columnType)) {
                return new AlterClause(
                    " ADD COLUMN " + columnName + ' ' + columnType + " DEFAULT "
                        + defaultValue);
            } else {
                return new AlterClause(
                    " ADD COLUMN " + columnName + ' ' + columnType + " DEFAULT '"
                        + escapeLiteral(defaultValue) + '\'');
            }
        }

        @Override
        public String toString() {
            return sql;
        }
    }

    /**
     * String functions.
     * Example, WHERE <column> = <term>
     */
    public static class StringFunction extends SqlExpression {

        public StringFunction(String term) {
            super(term);
        }

        public static StringFunction cast(String column, String type) {
            return new StringFunction("CAST(" + column + " as " + type + ")");
        }

        public static StringFunction substring(String column, int length) {
            String sql = "SUBSTR(" + column + ", " + length + ")";
            return new StringFunction(sql);
        }

        public static StringFunction concat(String first, String second) {
            // The parentheses keep the concatenation as one operand inside a larger expression.
            return new StringFunction(String.format("(%s||%s)", first, second));
        }
    }

    /**
     * Sql column types.
     */
    public static class ColumnType {

        public static final String TEXT_TYPE = "TEXT";
        public static final String INTEGER_TYPE = "INTEGER";
    }

    /**
     * Primary place holder.
     */
    public static class Placeholder {

        public static final String PLACEHOLDER = "?";
    }

    /**
     * Base class for Sql expressions.
     */
    public static class SqlExpression {

        public String sql;

        public SqlExpression(String sql) {
            this.sql = sql;
        }

        @Override
        public String toString() {
            return sql;
        }
    }
}
