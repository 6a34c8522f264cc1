package com.lanretix.android.UtaPass.common.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Some utility functions for the database handling.
 */
public class DatabaseUtil {
    private static final String TAG = "DatabaseUtil";

    /**
     * Only these two types can be added through createColumnIfNotExists.
     */
    public enum ColumnType {
        TEXT,
        INTEGER;

        @Override
        public String toString() {
            // The returned names are appended as-is to the ALTER TABLE statement.
            if (this == TEXT) {
                return "TEXT";
            }

            if (this == INTEGER) {
                return "INTEGER";
            }

            throw new IllegalArgumentException("incorrect argument fieldType");
        }
    }

    /**
     * Close the database.
     *
     * @param db target database.
     */
    public static void close(SQLiteDatabase db) {
        // Close the database if it is open.
        if (db != null && db.isOpen()) {
            // A failure to close is logged with the database path and then swallowed.
            try {
                db.close();
            } catch (Exception e) {
                KKDebug.w(TAG, "Failed to close the database(" + db.getPath() + ").");
            }
        }
    }

    /**
     * check whether column already exist in table
     *
     * @param db        target database.
     * @param tableName Table name to check
     * @param fieldName Field name to check
     * @return exist status
     */
    public static boolean columnExists(SQLiteDatabase db, String tableName, String fieldName) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(1);
                // The match is exact and case-sensitive.
                if (name.equals(fieldName)) {
                    // The cursor is closed on both the found and the not-found path.
                    cursor.close();
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return false;
    }

    /**
     * check whether column already exists in table and add column if it doesn't
     *
     * @param db        target database.
     * @param tableName Table name to check
     * @param fieldName Field name to check
     * @param fieldType The type of the specified column
     */
    public static void createColumnIfNotExists(SQLiteDatabase db, String tableName, String fieldName, ColumnType fieldType) {
        // An existing column makes this a no-op, so a null fieldType is only rejected when the
        // column is missing.
        if (columnExists(db, tableName, fieldName)) {
            return;
        }
        if (fieldType == null) {
            throw new IllegalArgumentException("incorrect argument fieldType");
        }
        String type = fieldType.toString();
        // Only the field name is single-quoted. For example, "ALTER TABLE t ADD COLUMN 'rating'
        // INTEGER".
        String statement = "ALTER TABLE " + tableName + " ADD COLUMN '" + fieldName + "' " + type;
        db.execSQL(statement);
        KKDebug.i(TAG, "column " + fieldName + " was added to table " + tableName);
    }

    /**
     * Build a comma separated list of placeholders.
     *
     * @param elements The number of elements to build placeholders for.
     * @return A string of the form "?[,?]*".
     */
    public static String createPlaceholders(int elements) {
        // Zero or a negative count throws instead of returning an empty string.
        if (elements < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            // The capacity equals the exact output length. For 3 elements, "?,?,?" has 5 chars,
            // which is 3*2-1.
            StringBuilder sb = new StringBuilder(elements * 2 - 1);
            sb.append("?");
            for (int i = 1; i < elements; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Moves the cursor to the first row and returns its first column as an integer.
     * The cursor is not closed.
     *
     * @param c A cursor containing the result in the first column.
     * @return The integer value of the first column of the first row.
     */
    public static int cursorToInt(Cursor c) {
        c.moveToFirst();
        return c.getInt(0);
    }

    /**
     * Moves the cursor to the first row and returns its first column as a string.
     * The cursor is not closed.
     *
     * @param c A cursor containing the result in the first column.
     * @return The string value of the first column of the first row.
     * @throws android.database.sqlite.SQLiteDoneException if the cursor has no rows.
     */
    public static String cursorToString(Cursor c) {
        // An empty result throws instead of returning null.
        if (!c.moveToFirst()) {
            throw new SQLiteDoneException();
        }
        return c.getString(0);
    }

    /**
     * This function executes a single query and extracts a single column into a string array.
     *
     * @param c      A cursor containing the results.
     * @param column The column to extract.
     * @return String array containing the result column.
     */
    public static List<String> cursorToStringList(Cursor c, int column) {
        List<String> values = new ArrayList<>();
        if (c != null) {
            // Iteration starts from the cursor's current position, so a fresh cursor yields every
            // row. A null cursor gives an empty list.
            while (c.moveToNext()) {
                values.add(c.getString(column));
            }
        }
        return values;
    }


    /**
     * Execute a list of SQL statements from file.
     *
     * @param db targetDatabase
     */
    public static void executeSQLFromFile(Context appContext, SQLiteDatabase db, String filePath) {

        // If the script cannot be read, the error is logged and this empty list means nothing is
        // executed.
        List<String> sqlList = Collections.emptyList();

        try {
            sqlList = readSQL(appContext, filePath);
        } catch (Exception e) {
            KKDebug.e(TAG, "Failed to read the SQL script file.", e);
        }

        for (String sql : sqlList) {
            // Each statement runs on its own. A failing one is logged with its SQL text, and the
            // remaining statements still run.
            try {
                db.execSQL(sql);
                KKDebug.i(TAG, "Execute SQL from raw file. '" + sql + "'");
            } catch (Exception e) {
                Map<String, String> sqlInfo = new HashMap<>();
                sqlInfo.put("SQL", sql);
                KKDebug.e(TAG, "Failed to execute SQL from raw file.", e, sqlInfo);
            }
        }
    }

    /**
     * Read a list of SQL statements from asset file.
     *
     * @param assetFilePath
     * @return SQL String
     */
    public static List<String> readSQL(Context appContext, String assetFilePath) throws IOException {
        BufferedReader br = null;

        try {
            List<String> sqlList = new ArrayList<>();

            String nextLine;

            InputStream is = appContext.getAssets().open(assetFilePath);
            br = new BufferedReader(new InputStreamReader(is));

            boolean inBlock = false;
            String sql = "";

            while ((nextLine = br.readLine()) != null) {

                // Parse comment.
                if (nextLine.startsWith("--")) {
                    continue;
                }

                // Concat lines.
                if (!sql.isEmpty()) {
                    sql += " " + nextLine;
                } else {
                    sql += nextLine;
                }

                // Once "BEGIN" appears without "END", semicolons do not end the statement until
                // "END" shows up. This keeps trigger bodies in one statement. Both words are
                // matched as plain substrings.
                if (inBlock) {
                    inBlock = !sql.contains("END");
                } else {
                    inBlock = sql.contains("BEGIN") && !sql.contains("END");
                }

                // Parse SEMICOLON.
                // If the statement contains "BEGIN", it will keep on scanning for further text.
                // Use "SEMICOLON" as end of SQL statement.
                if (!inBlock && sql.endsWith(";")) {

                    // Remove continuous spaces.
                    sql = sql.replaceAll("\\s+", " ");

                    sqlList.add(sql);

                    sql = "";
                }
            }

            // Any text after the last terminating semicolon is not returned.
            return sqlList;
        } finally {
            // The reader is closed even when reading throws, and closing it also closes the asset
            // stream.
            if (br != null) {
                br.close();
            }
        }
    }

    /**
     * Returns only the first statement of the script. Returns null for an empty script or a read
     * failure.
     */
    @Nullable
    public static String readSingleSQL(Context context, String filepath) {
        try {
            List<String> sql = readSQL(context, filepath);
            if (sql != null && !sql.isEmpty()) {
                return sql.get(0);
            }

            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Close the cursor.
     *
     * @param cursor target cursor.
     */
    public static void close(Cursor cursor) {
        // A null cursor is ignored, and a close failure is logged, not thrown.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                KKDebug.w(TAG, "Failed to close the cursor. " + e.getMessage());
            }
        }
    }

    /**
     * check whether column already exists in table and add column with the given default value if it doesn't
     *
     * @param db           target database.
     * @param tableName    Table name to check
     * @param fieldName    Field name to check
     * @param fieldType    The type of the specified column
     * @param defaultValue The default value of the new column
     */
    public static void createColumnIfNotExists(SQLiteDatabase db, String tableName, String fieldName, ColumnType fieldType, String defaultValue) {
        if (columnExists(db, tableName, fieldName)) {
            return;
        }
        if (fieldType == null) {
            throw new IllegalArgumentException("incorrect argument fieldType");
        }
        // Only TEXT and INTEGER exist and null is rejected above, so the default branch does
        // nothing.
        switch (fieldType) {
            case TEXT:
                // Unlike the other overload, the statement text here is built by SQLStringBuilder
                // with the default value.
                db.execSQL(new SQLStringBuilder().alter(tableName, SQLStringBuilder.Alter.AddColumn(fieldName, "TEXT", defaultValue))
                        .build());
                break;
            case INTEGER:
                db.execSQL(new SQLStringBuilder().alter(tableName, SQLStringBuilder.Alter.AddColumn(fieldName, "INTEGER", defaultValue))
                        .build());
                break;
            default:
                break;
        }
        KKDebug.i(TAG, "column " + fieldName + " was added to table " + tableName);
    }

}
