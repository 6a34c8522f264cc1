/*
 * Opens and versions the app's SQLite database: creation runs one SQL script, and upgrades run a
 * fall-through chain of per-version steps from the stored version up to DB_VERSION. Most steps
 * execute a versioned SQL file through SqliteHelper, two add columns directly, and the rest
 * delegate to separate migration classes. The constructor also deletes two older database files,
 * and onConfigure turns on write-ahead logging and foreign keys before any create or upgrade work
 * runs.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class DatabaseHelper extends SQLiteOpenHelper {
  public static final String TAG = DatabaseHelper.class.getSimpleName();

  /**
   * SQLiteOpenHelper compares this with the stored version to pick onCreate, onUpgrade or
   * onDowngrade; it also names the folder in INTERNAL_SQL_PATH_FORMAT, while onCreate's file name
   * is fixed at v26, so both must change together.
   */
  public static final int DB_VERSION = 26;
  /**
   * Both legacy names are deleted on every construction by deleteLegacyDatabases.
   */
  public static final String LEGACY_YOUPLAY_DB_NAME = "songhub_db.db";
  public static final String LEGACY_UTAPASS_DB_NAME = "melodia_db.db";
  public static final String UTAPASS_DB_V3_NAME = "melodia_v3.db";
  public static final String DB_NAME = UTAPASS_DB_V3_NAME;
  public final Context context;

  /**
   * Example: with DB_VERSION 26 and separator "/", formatting "create_internal_v26.sql" gives
   * "database_internal_v26/create_internal_v26.sql".
   */
  public static final String INTERNAL_SQL_PATH_FORMAT =
      "database_internal_v" + DB_VERSION + File.separator + "%s";

  public void migrateV1ToV2(SQLiteDatabase db) {
    SqliteHelper.addColumn(db, "local_track", "nondrm_mmid", SqliteHelper.FieldType.TEXT);
    SqliteHelper.addColumn(db, "local_track", "high_res_bits_per_sample", SqliteHelper.FieldType.INTEGER);
    SqliteHelper.addColumn(db, "local_track", "high_res_sample_rate", SqliteHelper.FieldType.INTEGER);
  }

  public void migrateV2ToV3(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db, "database_internal_v3" + File.separator + "upgrade_v2_to_v3.sql");
  }

  /**
   * Passes "0" as the default for the new is_kdr column.
   */
  public void migrateV3ToV4(SQLiteDatabase db) {
    SqliteHelper.addColumnWithDefault(db, "local_track", "is_kdr", SqliteHelper.FieldType.INTEGER, "0");
  }

  public void migrateV4ToV5(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,"database_internal_v5" + File.separator + "upgrade_v4_to_v5.sql");
  }

  /**
   * Steps 5 to 6 and 6 to 7 have no method here; onUpgrade runs them through DatabaseUpgrader and
   * MigrationV6ToV7.
   */
  public void migrateV7ToV8(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
            "database_internal_v8" + File.separator + "upgrade_v7_to_v8.sql");
  }

  public void migrateV8ToV9(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
            "database_internal_v9" + File.separator + "upgrade_last_login.sql");
  }

  public void migrateV9ToV10(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
            "database_internal_v10" + File.separator + "upgrade_v9_to_v10.sql");
  }

  public void migrateV11ToV12(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v12" + File.separator + "upgrade_v11_to_v12.sql");
  }

  public void migrateV12ToV13(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v13" + File.separator + "upgrade_v12_to_v13.sql");
  }

  public void migrateV13ToV14(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v14" + File.separator + "upgrade_v13_to_v14.sql");
  }

  public void migrateV14ToV15(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v15" + File.separator + "upgrade_v14_to_v15.sql");
  }

  public void migrateV15ToV16(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v16" + File.separator + "upgrade_v15_to_v16.sql");
  }

  public void migrateV16ToV17(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v17" + File.separator + "upgrade_v16_to_v17.sql");
  }

  public void migrateV17ToV18(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v18" + File.separator + "upgrade_v17_to_v18.sql");
  }

  public void migrateV18ToV19(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v19" + File.separator + "upgrade_v18_to_v19.sql");
  }

  public void migrateV19ToV20(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v20" + File.separator + "upgrade_v19_to_v20.sql");
  }

  public void migrateV20ToV21(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v21" + File.separator + "upgrade_v20_to_v21.sql");
  }

  public void migrateV21ToV22(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
            "database_internal_v22" + File.separator + "upgrade_v21_to_v22.sql");
  }

  public void migrateV23ToV24(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v24" + File.separator + "upgrade_v23_to_v24.sql");
  }

  public void migrateV24ToV25(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v25" + File.separator + "upgrade_v24_to_v25.sql");
  }

  public void migrateV25ToV26(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        "database_internal_v26" + File.separator + "upgrade_v25_to_v26.sql");
  }

  /**
   * Opens DB_NAME at DB_VERSION with a null cursor factory, meaning the default one.
   */
  public DatabaseHelper(Context context) {
    this(context, DB_NAME, null, DB_VERSION);
  }

  /**
   * Each construction deletes the legacy databases, even when the helper is opened on another
   * name.
   */
  public DatabaseHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
    this.context = context;
    deleteLegacyDatabases(context);
  }

  @Override
  public void onConfigure(SQLiteDatabase db) {
    super.onConfigure(db);

    // onConfigure runs before onCreate, onUpgrade and onDowngrade, so WAL and foreign-key
    // enforcement already hold during every migration step.
    setWriteAheadLoggingEnabled(true);
    db.setForeignKeyConstraintsEnabled(true);
  }

  /**
   * Fresh installs get the v26 schema directly; no upgrade step runs for them.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    SqliteHelper.executeSqlFile(context, db,
        String.format(INTERNAL_SQL_PATH_FORMAT, "create_internal_v26.sql"));
  }

  /**
   * Only logs, replacing SQLiteOpenHelper's default of throwing on downgrade, so the schema stays
   * as it is while the stored version is lowered.
   */
  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    KKDebug.i(TAG, "onDowngrade from " + oldVersion + " to " + newVersion);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    KKDebug.i(TAG, "onUpgrade from " + oldVersion + " to " + newVersion);

    // No case has a break, so execution starts at the stored version and falls through every later
    // step. Example: oldVersion 20 runs V20ToV21, V21ToV22, MigrationV22ToV23, V23ToV24, V24ToV25
    // and V25ToV26 in that order; any version outside 1 to 25 goes to default and runs nothing.
    switch (oldVersion) {
      case 1:
        migrateV1ToV2(db);
      case 2:
        migrateV2ToV3(db);
      case 3:
        migrateV3ToV4(db);
      case 4:
        migrateV4ToV5(db);
      case 5:
        // The raw database file is copied before the 5 to 6 migration.
        String path = db.getPath();
        File dbFile = new File(path);
        File dbBackupFile = backupDatabaseFile(dbFile, 5);
        // If no backup copy can be made, the upgrade stops and the whole transaction is rolled
        // back, so the stored version stays old.
        if (dbBackupFile == null) {
          throw new IllegalStateException("Failed to back up the db before upgrading from v5");
        }
        // The backup is removed only when migrate returns true; on false it stays on disk, and
        // either way execution falls through to case 6.
        DatabaseUpgrader upgrader = new DatabaseUpgrader(context);
        if (upgrader.migrate(db, 5, 6)) {
          // Database was migrated to v6, delete backup file.
          dbBackupFile.delete();
        }
      case 6:
        new MigrationV6ToV7(context).migrate(db, 6, 7);
      case 7:
        migrateV7ToV8(db);
      case 8:
        migrateV8ToV9(db);
      case 9:
        migrateV9ToV10(db);
      case 10:
        new MigrationV10ToV11(context).migrate(db, 10, 11);
      case 11:
        migrateV11ToV12(db);
      case 12:
        migrateV12ToV13(db);
      case 13:
        migrateV13ToV14(db);
      case 14:
        migrateV14ToV15(db);
      case 15:
        migrateV15ToV16(db);
      case 16:
        migrateV16ToV17(db);
      case 17:
        migrateV17ToV18(db);
      case 18:
        migrateV18ToV19(db);
      case 19:
        migrateV19ToV20(db);
      case 20:
        migrateV20ToV21(db);
      case 21:
        migrateV21ToV22(db);
      case 22:
        new MigrationV22ToV23().migrate(db, 22, 23);
      case 23:
        migrateV23ToV24(db);
      case 24:
        migrateV24ToV25(db);
      case 25:
        migrateV25ToV26(db);
      default:
        break;
    }
  }

  /**
   * Backup the given database file.
   * <p>
   * Returns null if failed to create a backup file.
   *
   * @param dbFile the file of the database.
   * @param version the version of the database.
   * @return the backup file, or null.
   */
  public final File backupDatabaseFile(File dbFile, int version) {
    // The backup goes in the database file's own directory, with a name CachePaths derives from
    // the version.
    File dbBackupFile = CachePaths.createBackupFile(dbFile.getParentFile(), version);
    try {
      FileHelper.copyFile(dbFile, dbBackupFile);
    } catch (Exception e) {
      // Any exception during the copy, not just IOException, turns into null, which makes
      // onUpgrade abort.
      KKDebug.e("Failed to backup the db file. Error message: " + e.getMessage());
      return null;
    }

    return dbBackupFile;
  }

  /**
   * Context.deleteDatabase does nothing for a missing database, so calling this when the files are
   * already gone has no effect.
   */
  public final void deleteLegacyDatabases(Context context) {
    context.deleteDatabase(LEGACY_YOUPLAY_DB_NAME);
    context.deleteDatabase(LEGACY_UTAPASS_DB_NAME);
  }
}
