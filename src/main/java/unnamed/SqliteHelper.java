/*
 * Static helpers for SQLite work. They close cursors and databases while logging failures, add
 * columns only when missing, build placeholder lists, read cursor values, and load and run SQL
 * scripts from assets. readSqlStatements splits an asset file into statements. executeSqlFile runs
 * each statement and logs, rather than throws, any failure in reading or running.
 * readFirstSqlStatement reads the same split and returns only the first statement.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class SqliteHelper {

    /**
     * Column types accepted by addColumn and addColumnWithDefault, and toString gives the SQL
     * keyword for each.
     */
    public enum FieldType {
        TEXT,
        INTEGER;

        @Override
        public String toString() {
            if (this == TEXT) {
                return "TEXT";
            }
            if (this == INTEGER) {
                return "INTEGER";
            }

            throw new IllegalArgumentException("incorrect argument fieldType");
        }
    }
    public static final String TAG = "G60";

    /**
     * A null cursor is ignored, and close failures are logged instead of being thrown.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception exception) {
                KKDebug.w(TAG, "Failed to close the cursor. " + exception.getMessage());
            }
        }
    }

    /**
     * Only an open database is closed, so calling this twice is harmless.
     */
    public static void closeDatabase(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            try {
                database.close();
            } catch (Exception exception) {
                KKDebug.w(TAG, "Failed to close the database(" + database.getPath() + ").");
            }
        }
    }

    public static boolean columnExists(SQLiteDatabase database, String tableName, String columnName) {
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);

        boolean exists = false;
        if (cursor.moveToFirst()) {
            do {
                if (cursor.getString(1).equals(columnName)) {
                    exists = true;
                    break;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        return exists;
    }

    /**
     * The existence check runs before the null check, so a null fieldType is accepted silently
     * when the column already exists.
     */
    public static void addColumn(SQLiteDatabase database, String tableName, String columnName, FieldType fieldType) {
        if (columnExists(database, tableName, columnName)) {
            return;
        }
        if (fieldType == null) {
            throw new IllegalArgumentException("incorrect argument fieldType");
        }
        String addcolumnSql = "ALTER TABLE " + tableName + " ADD COLUMN '" + columnName + "' " + fieldType.toString();
        database.execSQL(addcolumnSql);
        KKDebug.i(TAG, "column " + columnName + " was added to table " + tableName);
    }

    public static void addColumnWithDefault(SQLiteDatabase database, String tableName, String columnName,
        FieldType fieldType, String defaultValue) {
        if (columnExists(database, tableName, columnName)) {
            return;
        }
        if (fieldType == null) {
            throw new IllegalArgumentException("incorrect argument fieldType");
        }
        String addcolumnSql = "";
        // Both cases differ only in the SQL type name that is passed to SqlBuilder.
        switch (fieldType) {
            case TEXT:
                addcolumnSql = new SqlBuilder()
                    .alterTable(
                        tableName,
                        SqlBuilder.AlterClause.addColumnWithDefault(columnName, "TEXT", defaultValue)
                    )
                    .build();
            break;
            case INTEGER:
                addcolumnSql = new SqlBuilder()
                    .alterTable(
                        tableName,
                        SqlBuilder.AlterClause.addColumnWithDefault(columnName, "INTEGER", defaultValue)
                    )
                    .build();
            break;
        }
        database.execSQL(addcolumnSql);
        KKDebug.i(TAG, "column " + columnName + " was added to table " + tableName);
    }

    /**
     * Builds a comma-separated list of question marks for an IN clause. For example, 3 gives
     * "?,?,?", whose length 5 equals the capacity 3*2-1. Zero or a negative count throws.
     */
    public static String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Reads column 0 of the first row as an int.
     */
    public static int readFirstInt(Cursor cursor) {
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    /**
     * Throws SQLiteDoneException on an empty cursor, the same signal that DatabaseUtils query
     * helpers give when there are no rows.
     */
    public static String readFirstString(Cursor cursor) {
        if (cursor.moveToFirst()) {
            return cursor.getString(0);
        } else {
            throw new SQLiteDoneException();
        }
    }

    /**
     * Iterates from the cursor's current position, so a fresh cursor yields every row, while one
     * that has already moved yields only the remaining rows. A null cursor gives an empty list.
     */
    public static List<String> readColumn(Cursor cursor, int columnIndex) {
        List<String> columns = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(columnIndex));
            }
        }
        return columns;
    }

    public static void executeSqlFile(Context context, SQLiteDatabase database, String fileName) {
        // Starts empty, so a failed read skips execution entirely.
        List<String> list = Collections.EMPTY_LIST;
        try {
            List<String> sqls = readSqlStatements(context, fileName);
            list = sqls;
        } catch (Exception e) {
            KKDebug.e(TAG, "Failed to read the SQL script file.", e);
        }

        // Each statement runs on its own, and a failing statement is logged together with its SQL
        // while the rest still run.
        for (String sql : list) {
            try {
                database.execSQL(sql);
                KKDebug.i(TAG, "Execute SQL from raw file. '" + sql + "'");
            } catch (Exception exception) {
                Map<String, String> params = new HashMap<>();
                params.put("SQL", sql);
                KKDebug.e(TAG, "Failed to execute SQL from raw file.", exception, params);
            }
        }
    }

    /**
     * Splits an asset script into statements ending in ";". Lines that start with "--" are
     * dropped, and other lines are joined with a space. Text after the last semicolon is not
     * returned, and the reader is closed even on error.
     */
    public static List<String> readSqlStatements(Context context, String fileName) throws IOException {
        BufferedReader input = null;
        try {
            List<String> sqlStatements = new ArrayList<>();
            boolean ignoreUntilEnded = false;
            AssetManager assets = context.getAssets();
            InputStream inputStream = assets.open(fileName);
            input = new BufferedReader(new InputStreamReader(inputStream));

            String statement = "";
            for (String line; (line = input.readLine()) != null; ) {
                if (line.startsWith("--")) {
                    continue;
                }
                if (!statement.isEmpty()) {
                    statement += " ";
                }
                statement += line;

                // Keeps trigger bodies whole. For the lines "CREATE TRIGGER t AFTER INSERT ON a
                // BEGIN", "DELETE FROM b;" and "END;", the second line's ";" does not end the
                // statement because no END has been seen yet. The third line clears the flag and
                // ends the statement. The checks match substrings and are case-sensitive.
                if (ignoreUntilEnded) {
                    ignoreUntilEnded = !statement.contains("END");
                } else {
                    ignoreUntilEnded = statement.contains("BEGIN") && !statement.contains("END");
                }

                if (!ignoreUntilEnded && statement.endsWith(";")) {
                    // Collapses runs of whitespace, so "(\t a TEXT)" becomes "( a TEXT)".
                    statement = statement.replaceAll("\\s+", " ");
                    sqlStatements.add(statement);
                    statement = "";
                }
            }
            return sqlStatements;
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }

    /**
     * Returns null when the file cannot be read or holds no complete statement.
     */
    @Nullable
    public static String readFirstSqlStatement(Context context, String fileName) {
        try {
            List<String> sqlStatements = SqliteHelper.readSqlStatements(context, fileName);

            if (sqlStatements != null && !sqlStatements.isEmpty())
                return sqlStatements.get(0);
            else
                return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
