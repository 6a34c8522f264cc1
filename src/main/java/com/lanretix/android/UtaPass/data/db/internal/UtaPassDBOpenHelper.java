/*
 * Creates, configures and migrates the app's internal SQLite database through SQLiteOpenHelper. A
 * fresh database is built from the version-26 create script. An existing one is stepped from its
 * stored version up to 26 by a fall-through switch that runs every later step in order; each step
 * is a bundled SQL script, a column request or a separate upgrade process class. Constructing the
 * helper also deletes the two earlier database files, and each connection is configured for
 * write-ahead logging and foreign keys.
 */
package com.lanretix.android.UtaPass.data.db.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.db.internal.upgrade.UpgradeV10ToV11Process;
import com.lanretix.android.UtaPass.data.db.internal.upgrade.UpgradeV22ToV23Process;
import com.lanretix.android.UtaPass.data.db.internal.upgrade.UpgradeV5ToV6Process;
import com.lanretix.android.UtaPass.data.db.internal.upgrade.UpgradeV6ToV7Process;

import java.io.File;

public class UtaPassDBOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = UtaPassDBOpenHelper.class.getSimpleName();

    /**
     * Resolves to "database_internal_v26/%s"; String.format fills in the script file name, so
     * onCreate reads "database_internal_v26/create_internal_v26.sql".
     */
    private static final String SCRIPT_PATH = "database_internal_v" + UtaPassDBOpenHelper.DB_VERSION +
            File.separator + "%s";

    /**
     * Raising this changes both the version SQLiteOpenHelper compares against and the folder and
     * file onCreate reads, so a matching create script must exist and onUpgrade needs a case for
     * the previous value.
     */
    public static final int DB_VERSION = 26;

    public static final String DB_NAME = "utapass_v3.db";
    /**
     * Names of earlier database files, removed by deleteOldVersionDB; the third one equals
     * DB_NAME.
     */
    static final String DB_NAME_V1 = "youplay_db.db";
    static final String DB_NAME_V2 = "utapass_db.db";
    static final String DB_NAME_V3 = "utapass_v3.db";

    private final Context context;

    public UtaPassDBOpenHelper(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    public UtaPassDBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
        this.context = context;
        // Runs on every construction; deleting a database that is not present just returns false,
        // so repeated calls do no harm.
        deleteOldVersionDB(context);
    }

    /**
     * Copies the file into a backup beside it, named by DirConstants for the given version.
     * Returns null on any copy failure so the caller can refuse to go on.
     */
    private File backUpDBFile(File dbFile, int dbVersion) {
        File backUpFile = DirConstants.createDBBackupFile(dbFile.getParentFile(), dbVersion);
        try {
            FileUtil.copyFile(dbFile, backUpFile);
        }catch (Exception e) {
            KKDebug.w("Failed to backup the db file. Error message: " + e.getMessage());
            return null;
        }
        return backUpFile;
    }

    private void deleteOldVersionDB(Context context) {
        context.deleteDatabase(DB_NAME_V1);
        context.deleteDatabase(DB_NAME_V2);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Turns WAL on both for the helper's later opens and for the connection being configured
        // now; foreign key enforcement is per connection, so it is set here, in the hook run on
        // each open.
        setWriteAheadLoggingEnabled(true);
        db.enableWriteAheadLogging();
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the current-version script runs for a new database; the upgrade steps are never
        // applied to it.
        String scriptFile = String.format(SCRIPT_PATH, "create_internal_v" + DB_VERSION + ".sql");
        DatabaseUtil.executeSQLFromFile(context, db, scriptFile);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        KKDebug.i(TAG, "onDowngrade from " + oldVersion + " to " + newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        KKDebug.i(TAG, "onUpgrade from " + oldVersion + " to " + newVersion);

        // Cases have no break, so entry starts at the stored version and falls through every later
        // step to 26. Example: oldVersion 23 runs upgradeV23ToV24, upgradeV24ToV25 and
        // upgradeV25ToV26. newVersion is only logged.
        switch (oldVersion) {
            case 1:
                upgradeV1ToV2(db);
            case 2:
                upgradeV2ToV3(db);
            case 3:
                upgradeV3ToV4(db);
            case 4:
                upgradeV4ToV5(db);
            case 5:
                // The v5 file is copied before the v5-to-v6 process runs; the copy is deleted only
                // when that process reports success and stays in place otherwise.
                String currentDBPath = db.getPath();
                File backUpDBFile = backUpDBFile(new File(currentDBPath), 5);
                if (backUpDBFile != null) {
                    UpgradeV5ToV6Process upgradeV5ToV6Process = new UpgradeV5ToV6Process(context);
                    boolean isSuccess = upgradeV5ToV6Process.onUpgrade(db, 5, 6);
                    if (isSuccess) {
                        backUpDBFile.delete();
                    }
                } else {
                    // Without a backup the upgrade stops and the whole transaction is rolled back
                    throw new IllegalStateException("Failed to back up the db before upgrading from v5");
                }
            case 6:
                UpgradeV6ToV7Process upgradeV6ToV7Process = new UpgradeV6ToV7Process(context);
                boolean isV7Upgraded = upgradeV6ToV7Process.onUpgrade(db, 6, 7);
            case 7:
                upgradeV7ToV8(db);
            case 8:
                upgradeV8ToV9(db);
            case 9:
                upgradeV9ToV10(db);
            case 10:
                UpgradeV10ToV11Process.Companion companion = UpgradeV10ToV11Process.Companion;
                UpgradeV10ToV11Process upgradeV10ToV11Process = new UpgradeV10ToV11Process(context);
                boolean isV11Upgraded = upgradeV10ToV11Process.onUpgrade(db, 10, 11);
            case 11:
                upgradeV11ToV12(db);
            case 12:
                upgradeV12ToV13(db);
            case 13:
                upgradeV13ToV14(db);
            case 14:
                upgradeV14ToV15(db);
            case 15:
                upgradeV15ToV16(db);
            case 16:
                upgradeV16ToV17(db);
            case 17:
                upgradeV17ToV18(db);
            case 18:
                upgradeV18ToV19(db);
            case 19:
                upgradeV19ToV20(db);
            case 20:
                upgradeV20ToV21(db);
            case 21:
                upgradeV21ToV22(db);
            case 22:
                // Unlike the other process classes, this one is built without a Context.
                UpgradeV22ToV23Process upgradeV22ToV23Process = new UpgradeV22ToV23Process();
                upgradeV22ToV23Process.onUpgrade(db, 22, 23);
            case 23:
                upgradeV23ToV24(db);
            case 24:
                upgradeV24ToV25(db);
            case 25:
                upgradeV25ToV26(db);
        }
    }

    /**
     * Each script step reads its file from the folder of its target version, for example
     * database_internal_v12/upgrade_v11_to_v12.sql, and runs it inside the upgrade transaction.
     */
    public void upgradeV11ToV12(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v12" + File.separator +
                "upgrade_v11_to_v12.sql");
    }

    public void upgradeV12ToV13(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v13" + File.separator +
                "upgrade_v12_to_v13.sql");
    }

    public void upgradeV13ToV14(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v14" + File.separator +
                "upgrade_v13_to_v14.sql");
    }

    public void upgradeV14ToV15(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v15" + File.separator +
                "upgrade_v14_to_v15.sql");
    }

    public void upgradeV15ToV16(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v16" + File.separator +
                "upgrade_v15_to_v16.sql");
    }

    public void upgradeV16ToV17(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v17" + File.separator +
                "upgrade_v16_to_v17.sql");
    }

    public void upgradeV17ToV18(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v18" + File.separator +
                "upgrade_v17_to_v18.sql");
    }

    public void upgradeV18ToV19(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v19" + File.separator +
                "upgrade_v18_to_v19.sql");
    }

    public void upgradeV19ToV20(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v20" + File.separator +
                "upgrade_v19_to_v20.sql");
    }

    /**
     * Requests three local_track columns through DatabaseUtil.createColumnIfNotExists: nondrm_mmid
     * as TEXT and the two high_res columns as INTEGER.
     */
    public void upgradeV1ToV2(SQLiteDatabase db) {
        DatabaseUtil.createColumnIfNotExists(db, "local_track",
                "nondrm_mmid", DatabaseUtil.ColumnType.TEXT);
        DatabaseUtil.createColumnIfNotExists(db, "local_track",
                "high_res_bits_per_sample",
                DatabaseUtil.ColumnType.INTEGER);
        DatabaseUtil.createColumnIfNotExists(db, "local_track",
                "high_res_sample_rate", DatabaseUtil.ColumnType.INTEGER);
    }

    public void upgradeV20ToV21(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v21" + File.separator +
                "upgrade_v20_to_v21.sql");
    }

    public void upgradeV21ToV22(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v22" + File.separator +
                "upgrade_v21_to_v22.sql");
    }

    public void upgradeV23ToV24(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v24" + File.separator +
                "upgrade_v23_to_v24.sql");
    }

    public void upgradeV24ToV25(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v25" + File.separator +
                "upgrade_v24_to_v25.sql");
    }

    /**
     * Last step in the chain; a version 27 would need a matching method and a case 26 in
     * onUpgrade.
     */
    public void upgradeV25ToV26(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v26" + File.separator +
                "upgrade_v25_to_v26.sql");
    }

    public void upgradeV2ToV3(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v3" + File.separator +
                "upgrade_v2_to_v3.sql");
    }

    /**
     * Requests an INTEGER is_kdr column on local_track, passing "0" as the extra argument to
     * createColumnIfNotExists.
     */
    public void upgradeV3ToV4(SQLiteDatabase db) {
        DatabaseUtil.createColumnIfNotExists(db, "local_track",
                "is_kdr", DatabaseUtil.ColumnType.INTEGER, "0");
    }

    public void upgradeV4ToV5(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v5" + File.separator +
                "upgrade_v4_to_v5.sql");
    }

    public void upgradeV7ToV8(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v8" + File.separator +
                "upgrade_v7_to_v8.sql");
    }

    /**
     * The script here is upgrade_last_login.sql rather than following the upgrade_vX_to_vY naming
     * of the other steps.
     */
    public void upgradeV8ToV9(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v9" + File.separator +
                "upgrade_last_login.sql");
    }

    public void upgradeV9ToV10(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, "database_internal_v10" + File.separator +
                "upgrade_v9_to_v10.sql");
    }
}
