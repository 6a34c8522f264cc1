/*
 * Base for the database queries here. getQueryResult gets the SQL and arguments from the
 * overridable getQuery and getSelectionArgs, runs them on the adapter's database, and hands the
 * raw cursor to the subclass's convert. Subclasses either pass SQL to the constructor or override
 * getQuery, as every subclass shown does.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.query.DatabaseQuery;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;

import java.util.Arrays;

public abstract class DatabaseRawQuery<R> implements DatabaseQuery<R> {

    private static final String TAG = "DatabaseRawQuery";

    protected DatabaseAdapter databaseAdapter;
    private String query;

    public DatabaseRawQuery(DatabaseAdapter databaseAdapter, String query) {
        this.databaseAdapter = databaseAdapter;
        this.query = query;
    }

    @Override
    public R getQueryResult() {
        String query = getQuery();
        String[] selectionArgs = getSelectionArgs();

        // A null query or a closed database throws before the try block, so those errors reach the
        // caller. Any exception from the query or from convert is instead logged and turned into a
        // null result.
        if (query == null) {
            throw new IllegalArgumentException("Raw query is null/empty.");
        }

        DatabaseWrapper db = databaseAdapter.getDatabase();
        if (!db.isOpen()) {
            throw new IllegalStateException("Database is closed.");
        }

        try {
            Cursor cursor = db.query(query, selectionArgs);

            return convert(cursor);
        } catch (Exception e) {
            KKDebug.w(TAG, "An error occurs while query the database. query = "
                    + getQuery() + ", selectionArgs = " + Arrays.toString(selectionArgs) + ", error message = " + e.getMessage());
        }

        return null;
    }


    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public String[] getSelectionArgs() {
        return null;
    }

    public abstract R convert(Cursor cursor);

}
