/*
 * Creates and opens the ast.db SQLite file, which holds cp_info_table with a text cpId primary key
 * and a non-null integer state, for UserLoginStatus. COLUMN keeps the column names and their
 * positions in a select together.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * UserLoginStatus.class専用のDBヘルパクラス。
 */
class UserLoginStatusDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "cp_info_table";

    private static final String DB_NAME = "ast.db";
    private static final int DB_VERSION = 1;

    private static final String SQL_CREATE_TABLE
    = "CREATE TABLE " + TABLE_NAME + " "
            + "(" + COLUMN.CP_ID + " TEXT PRIMARY KEY,"
            + COLUMN.STATE + " INTEGER NOT NULL)";

    public static final class COLUMN {
        public static final String CP_ID = "cpId";
        public static final String STATE = "state";

        /**
         * These positions assume a select that lists cpId then state, as the queries in
         * UserLoginStatus do.
         */
        public static final int CP_ID_INDEX = 0;
        public static final int STATE_INDEX = 1;
    }

    /**
     * @param context apk側のapplicationContext
     */
    public UserLoginStatusDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when ast.db does not yet exist, creating its single table.
        db.execSQL(SQL_CREATE_TABLE);
    }

    /**
     * SQLiteOpenHelper calls this only when the file's stored version is below DB_VERSION; a new
     * file goes through onCreate instead.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
