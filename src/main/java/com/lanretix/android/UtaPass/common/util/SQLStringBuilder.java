package com.lanretix.android.UtaPass.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds SQLite statement text step by step, e.g.
 * {@code new SQLStringBuilder().select("*").from("metadata").where(Condition.IsEqual("key")).build()}
 * gives {@code SELECT * FROM metadata WHERE key = ?}.
 * <p>
 * The parts may be set in any order; build() always writes them in SQL order: SELECT, FROM,
 * JOINs in the order they were added, WHERE, GROUP BY, ORDER BY, LIMIT. An ALTER TABLE set with
 * alter() is written alone. String values given to conditions are quoted and escaped; column
 * names, raw conditions and LIKE patterns are written as given.
 */
public class SQLStringBuilder {

    private final List<String> columns = new ArrayList<>();
    private String table;
    private final List<String> joins = new ArrayList<>();
    private Condition condition;
    private final List<String> groupByColumns = new ArrayList<>();
    private final List<String> orderByClauses = new ArrayList<>();
    private int limit = -1;
    private String alterStatement;

    /**
     * Adds result columns. Each item is written with toString(), so column names, "*",
     * AggregateFunction and CoreFunction values may be mixed.
     */
    public SQLStringBuilder select(Object... columns) {
        if (columns != null) {
            for (Object column : columns) {
                this.columns.add(String.valueOf(column));
            }
        }
        return this;
    }

    /**
     * The table, view or parenthesised sub-query to read from, optionally with " AS alias".
     */
    public SQLStringBuilder from(String table) {
        this.table = table;
        return this;
    }

    /**
     * Adds "LEFT JOIN [database.]table AS alias ON ...". A null database joins a table of the
     * main database; the table may also be a parenthesised sub-query.
     */
    public SQLStringBuilder leftJoin(String database, String table, String alias, Clause on) {
        return join("LEFT JOIN", database, table, alias, on);
    }

    /**
     * Adds "INNER JOIN [database.]table AS alias ON ...", see leftJoin.
     */
    public SQLStringBuilder innerJoin(String database, String table, String alias, Clause on) {
        return join("INNER JOIN", database, table, alias, on);
    }

    private SQLStringBuilder join(String joinType, String database, String table, String alias, Clause on) {
        StringBuilder join = new StringBuilder(joinType).append(' ');
        if (database != null && !database.isEmpty()) {
            join.append(database).append('.');
        }
        join.append(table);
        if (alias != null && !alias.isEmpty()) {
            join.append(" AS ").append(alias);
        }
        if (on != null) {
            join.append(' ').append(on);
        }
        joins.add(join.toString());
        return this;
    }

    /**
     * Sets the WHERE condition, replacing an earlier one. Null means no WHERE part.
     */
    public SQLStringBuilder where(Condition condition) {
        this.condition = condition;
        return this;
    }

    public SQLStringBuilder groupBy(String... columns) {
        if (columns != null) {
            for (String column : columns) {
                groupByColumns.add(column);
            }
        }
        return this;
    }

    /**
     * Adds ORDER BY terms: Clause values such as Clause.Desc("added_date") or raw text such as
     * "track_order ASC".
     */
    public SQLStringBuilder orderBy(Object... clauses) {
        if (clauses != null) {
            for (Object clause : clauses) {
                if (clause != null && !clause.toString().isEmpty()) {
                    orderByClauses.add(clause.toString());
                }
            }
        }
        return this;
    }

    /**
     * Limits the number of rows; zero or less means no limit.
     */
    public SQLStringBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Makes this an "ALTER TABLE table ..." statement.
     */
    public SQLStringBuilder alter(String table, Alter alter) {
        this.alterStatement = "ALTER TABLE " + table + " " + alter;
        return this;
    }

    public String build() {
        if (alterStatement != null) {
            return alterStatement;
        }
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns.isEmpty()) {
            sql.append('*');
        } else {
            appendJoined(sql, columns, ", ");
        }
        if (table != null) {
            sql.append(" FROM ").append(table);
        }
        for (String join : joins) {
            sql.append(' ').append(join);
        }
        if (condition != null && !condition.toString().isEmpty()) {
            sql.append(" WHERE ").append(condition);
        }
        if (!groupByColumns.isEmpty()) {
            sql.append(" GROUP BY ");
            appendJoined(sql, groupByColumns, ", ");
        }
        if (!orderByClauses.isEmpty()) {
            sql.append(" ORDER BY ");
            appendJoined(sql, orderByClauses, ", ");
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    @Override
    public String toString() {
        return build();
    }

    private static void appendJoined(StringBuilder sql, List<String> items, String separator) {
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sql.append(separator);
            }
            sql.append(items.get(i));
        }
    }

    /**
     * A value as SQL literal: numbers and booleans (as 1/0) as they are, null as NULL, anything
     * else as a quoted string with its single quotes doubled.
     */
    static String toLiteral(Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    /**
     * A WHERE or ON condition. And and Or change this condition and return it, so they chain:
     * {@code IsEqual("a", 1).And(IsEqual("b")).Or(IsNotNull("c"))} gives
     * {@code ((a = 1) AND (b = ?)) OR (c IS NOT NULL)}. Each side is bracketed, so the result reads
     * in the order the calls were made.
     */
    public static class Condition {

        private String text;

        /**
         * A condition from raw SQL text, written as given.
         */
        public Condition(String text) {
            this.text = text == null ? "" : text;
        }

        public Condition And(Condition other) {
            return combine("AND", other);
        }

        public Condition Or(Condition other) {
            return combine("OR", other);
        }

        /** And with a raw SQL condition; null or empty text leaves this condition as it is. */
        public Condition And(String other) {
            return combine("AND", new Condition(other));
        }

        /** Or with a raw SQL condition; null or empty text leaves this condition as it is. */
        public Condition Or(String other) {
            return combine("OR", new Condition(other));
        }

        private Condition combine(String operator, Condition other) {
            if (other == null || other.text.isEmpty()) {
                return this;
            }
            if (text.isEmpty()) {
                text = other.text;
            } else {
                text = "(" + text + ") " + operator + " (" + other.text + ")";
            }
            return this;
        }

        /** "column = ?", the value bound as an argument. */
        public static Condition IsEqual(String column) {
            return new Condition(column + " = ?");
        }

        /** "column = value"; a null value gives "column IS NULL". */
        public static Condition IsEqual(String column, Object value) {
            if (value == null) {
                return new Condition(column + " IS NULL");
            }
            return new Condition(column + " = " + toLiteral(value));
        }

        /** "column != value"; a null value gives "column IS NOT NULL". */
        public static Condition IsNotEqual(String column, Object value) {
            if (value == null) {
                return IsNotNull(column);
            }
            return new Condition(column + " != " + toLiteral(value));
        }

        /** Compares two columns: "columnA = columnB". */
        public static Condition IsColumnEqual(String column, String otherColumn) {
            return new Condition(column + " = " + otherColumn);
        }

        public static Condition IsNotNull(String column) {
            return new Condition(column + " IS NOT NULL");
        }

        public static Condition GreaterThan(String column, Object value) {
            return new Condition(column + " > " + toLiteral(value));
        }

        public static Condition LessThan(String column, Object value) {
            return new Condition(column + " < " + toLiteral(value));
        }

        /**
         * "column LIKE pattern"; the pattern is written as given, so it must already be a quoted
         * SQL literal such as '%abc%'.
         */
        public static Condition like(String column, String pattern) {
            return new Condition(column + " LIKE " + pattern);
        }

        /** "column IN (subQuery)" for the text of a SELECT statement. */
        public static Condition In(String column, String subQuery) {
            return new Condition(column + " IN (" + subQuery + ")");
        }

        /** "column IN (v1, v2, ...)" with each value written as a literal. */
        public static Condition In(String column, Collection<?> values) {
            StringBuilder list = new StringBuilder();
            if (values != null) {
                for (Object value : values) {
                    if (list.length() > 0) {
                        list.append(", ");
                    }
                    list.append(toLiteral(value));
                }
            }
            return new Condition(column + " IN (" + list + ")");
        }

        /** True when the column holds all of the bits: "(column & bits) = bits". */
        public static Condition BitwiseInclude(String column, long bits) {
            return new Condition("(" + column + " & " + bits + ") = " + bits);
        }

        /** True when the column holds none of the bits: "(column & bits) = 0". */
        public static Condition BitwiseNotInclude(String column, long bits) {
            return new Condition("(" + column + " & " + bits + ") = 0");
        }

        /** True when the column holds at least one of the bits: "(column & bits) != 0". */
        public static Condition BitwiseMatch(String column, long bits) {
            return new Condition("(" + column + " & " + bits + ") != 0");
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * An ORDER BY term or an ON clause.
     */
    public static class Clause {

        private final String text;

        /** A clause from raw SQL text, written as given. */
        public Clause(String text) {
            this.text = text == null ? "" : text;
        }

        public static Clause Asc(String column) {
            return new Clause(column + " ASC");
        }

        public static Clause Desc(String column) {
            return new Clause(column + " DESC");
        }

        /** Ascending by the device language's collation (Android's LOCALIZED collator). */
        public static Clause LocalizedAsc(String column) {
            return new Clause(column + " COLLATE LOCALIZED ASC");
        }

        /** The ON part of a join. */
        public static Clause On(Condition condition) {
            return new Clause("ON " + condition);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Aggregate functions for select(), e.g. Count("*") gives "COUNT(*)".
     */
    public static class AggregateFunction {

        private final String text;

        private AggregateFunction(String text) {
            this.text = text;
        }

        public static AggregateFunction Count(String column) {
            return new AggregateFunction("COUNT(" + column + ")");
        }

        public static AggregateFunction Sum(String column) {
            return new AggregateFunction("SUM(" + column + ")");
        }

        public static AggregateFunction Max(String column) {
            return new AggregateFunction("MAX(" + column + ")");
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * SQLite core functions used in columns and conditions.
     */
    public static class CoreFunction {

        private final String text;

        private CoreFunction(String text) {
            this.text = text;
        }

        /** "CAST(column AS type)", e.g. Cast("B.value", "INT"). */
        public static CoreFunction Cast(String column, String type) {
            return new CoreFunction("CAST(" + column + " AS " + type + ")");
        }

        /** String concatenation of the columns: "(a || b)". */
        public static CoreFunction Concat(String... columns) {
            StringBuilder concat = new StringBuilder("(");
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) {
                    concat.append(" || ");
                }
                concat.append(columns[i]);
            }
            return new CoreFunction(concat.append(')').toString());
        }

        /** "SUBSTR(column, start)" with a 1-based start, e.g. SubStr(key, 4) drops 3 characters. */
        public static CoreFunction SubStr(String column, int start) {
            return new CoreFunction("SUBSTR(" + column + ", " + start + ")");
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * The change made by an ALTER TABLE statement.
     */
    public static class Alter {

        private final String text;

        private Alter(String text) {
            this.text = text;
        }

        /**
         * "ADD COLUMN name type [DEFAULT value]"; a null default value leaves DEFAULT out.
         */
        public static Alter AddColumn(String column, String type, String defaultValue) {
            StringBuilder add = new StringBuilder("ADD COLUMN ").append(column).append(' ').append(type);
            if (defaultValue != null) {
                add.append(" DEFAULT ").append(toLiteral(defaultValue));
            }
            return new Alter(add.toString());
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
