package com.lanretix.android.UtaPass.data.db.base;

import android.database.sqlite.SQLiteDatabase;

/**
 * A single schema migration step. The result lets the caller decide whether to keep a backup made
 * before the step.
 */
public interface UpgradeProcess {
    /**
     * Upgrade the database from oldVersion to newVersion.
     *
     * @param db         The database.
     * @param oldVersion
     * @param newVersion
     * @return true if the database has been upgraded successfully.
     */
    boolean onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
