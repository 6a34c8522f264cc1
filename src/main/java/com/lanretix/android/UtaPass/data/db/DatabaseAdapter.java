/*
 * Hands out DatabaseWrapper objects over one shared writable database, which is opened lazily from
 * the open helper under a lock on the adapter and reopened on the next request after close().
 */
package com.lanretix.android.UtaPass.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.lanretix.android.UtaPass.data.db.internal.UtaPassDBOpenHelper;

public class DatabaseAdapter {
    private static final String TAG = DatabaseAdapter.class.getSimpleName();
    private UtaPassDBOpenHelper utapassDBOpenHelper;
    private SQLiteDatabase mainDatabase;

    public DatabaseAdapter(UtaPassDBOpenHelper utapassDBOpenHelper) {
        this.utapassDBOpenHelper = utapassDBOpenHelper;
    }

    private SQLiteDatabase getMainDatabase() {
        synchronized (this) {
            if (mainDatabase == null || !mainDatabase.isOpen()) {
                mainDatabase = utapassDBOpenHelper.getWritableDatabase();
            }
            return mainDatabase;
        }
    }

    /**
     * The reference is kept after closing; the isOpen check in getMainDatabase makes the next
     * getDatabase call reopen it.
     */
    public void close() {
        synchronized (this) {
            if (mainDatabase != null) {
                mainDatabase.close();
            }
        }
    }

    public DatabaseWrapper getDatabase() {
        return new DatabaseWrapper(getMainDatabase());
    }

}
