/*
 * Thin pass-through over one SQLiteDatabase: each method forwards to the database or to
 * DatabaseUtils. On top of that it adds schema qualification for deletes, a replace-on-conflict
 * bulk insert and a string query that returns null instead of throwing. Transactions follow
 * SQLiteDatabase order: beginTransaction, the work, setTransactionSuccessful, then endTransaction,
 * which commits only if the transaction was marked successful.
 */
package com.lanretix.android.UtaPass.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;

import java.util.List;

public class DatabaseWrapper {
    /**
     * Only returned by getSchemaName; delete takes its schema as a parameter instead of reading
     * this field.
     */
    private String schemaName;
    private SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase sqLiteDatabase) {
        this(null, sqLiteDatabase);
    }

    public DatabaseWrapper(String schemaName, SQLiteDatabase database) {
        this.schemaName = schemaName;
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    /**
     * Removes this table's row from SQLite's SQLITE_SEQUENCE table, so AUTOINCREMENT numbering
     * restarts for it.
     */
    public void clearSqliteSequence(String tableName) {
        delete("SQLITE_SEQUENCE", "NAME = ?", new String[] {tableName});
    }

    public void clearTable(String tableName) {
        clearTable(null, tableName);
    }

    /**
     * A null where clause deletes every row of the table.
     */
    public void clearTable(String schemaName, String tableName) {
        delete(schemaName, tableName, null, null);
    }

    public int delete(String tableName, String whereClause, String[] whereArgs) {
        return delete(null, tableName, whereClause, whereArgs);
    }

    public int delete(String schemaName, String tableName, String whereClause, String[] whereArgs) {
        // Example: schema "aux" and table "song" give "aux.song"; a null or empty schema leaves
        // "song".
        String qualifiedTableName = schemaName != null && !schemaName.isEmpty() ?
                schemaName + "." + tableName : tableName;
        return database.delete(qualifiedTableName, whereClause, whereArgs);
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void executeSQL(String sql) {
        database.execSQL(sql);
    }

    public void executeSQL(String sql, String[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public String getPath() {
        return database.getPath();
    }

    public String getSchemaName() {
        return schemaName;
    }

    /**
     * Returns the new row id, or -1 on error.
     */
    public long insert(String tableName, ContentValues contentValues) {
        return database.insert(tableName, null, contentValues);
    }

    /**
     * Each row goes through insertOrReplace, so a row that clashes with an existing key replaces
     * it; the row ids are discarded.
     */
    public void insert(String tableName, List<ContentValues> contentValues) {
        for(ContentValues cv : contentValues) {
            insertOrReplace(tableName, cv);
        }
    }

    /**
     * Returns -1 when the row is skipped because of a conflict, as well as on error.
     */
    public long insertOrIgnore(String tableName, ContentValues contentValues) {
        return database.insertWithOnConflict(tableName, null, contentValues,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long insertOrReplace(String tableName, ContentValues contentValues) {
        return database.insertWithOnConflict(tableName, null, contentValues,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    /**
     * DatabaseUtils throws SQLiteDoneException when the query returns no rows.
     */
    public long longForQuery(String query, String[] values) {
        return DatabaseUtils.longForQuery(database, query, values);
    }

    public Cursor query(String sql, String[] values) {
        return database.rawQuery(sql, values);
    }

    public long queryNumEntries(String table, String selection, String[] selectionArgs) {
        return DatabaseUtils.queryNumEntries(database, table, selection, selectionArgs);
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public String stringForQuery(String query, String[] values) {
        return DatabaseUtils.stringForQuery(database, query, values);
    }

    /**
     * Returns null instead of throwing when the query yields no rows; a NULL first column also
     * comes back as null.
     */
    public String stringForQueryNotThrow(String query, String[] values) {
        try {
            return DatabaseUtils.stringForQuery(database, query, values);
        } catch (SQLiteDoneException e) {
            return null;
        }
    }

    public int update(String tableName, ContentValues contentValues, String whereClause,
                      String[] whereArgs) {
        return database.update(tableName, contentValues, whereClause, whereArgs);
    }
}
