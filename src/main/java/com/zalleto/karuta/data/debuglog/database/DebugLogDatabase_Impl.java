/*
 * Implements the debug-log Room database: it creates and validates the single debug_log table,
 * wires up change tracking, and hands out one shared DAO. createOpenHelper supplies RoomOpenHelper
 * with callbacks for creating tables, dropping them on destructive migration, opening and checking
 * the schema. Those callbacks run during open and migration, before any queries. clearAllTables
 * wipes the table's rows and then compacts the file. debugLogDao creates its DAO lazily and keeps
 * it for the life of this database object.
 */
package com.zalleto.karuta.data.debuglog.database;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public final class DebugLogDatabase_Impl extends DebugLogDatabase {
    /**
     * Volatile, so the unlocked read in debugLogDao sees a fully built instance once another
     * thread has published it.
     */
    public volatile DebugLogDao debugLogDaoInstance;

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because deleting rows and vacuuming block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `debug_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete fails: it checkpoints the WAL, then vacuums only when no
            // outer transaction is open, since SQLite cannot VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only debug_log is observed; there are no shadow or view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "debug_log");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 must match the @Database version. The two hashes passed to
        // RoomOpenHelper are the schema identities it compares on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id auto-increments; timestamp, msno and level are required, while label and log
                // may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `debug_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `msno` TEXT NOT NULL, `level` TEXT NOT NULL, `label` TEXT, `log` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records this schema's identity hash, which RoomOpenHelper checks on later opens
                // to detect a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12dece8f698e0c9ff1e6faca9fd1c260')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the table is dropped, each registered callback is told that a destructive
                // migration happened.
                _db.execSQL("DROP TABLE IF EXISTS `debug_log`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before the user callbacks run,
                // so those callbacks can already query and observe changes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration changes tables; this schema has no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected columns carry their type, not-null flag and primary-key position:
                // id is position 1 and all other columns are 0.
                final HashMap<String, TableInfo.Column> _columnsDebugLog = new HashMap<String, TableInfo.Column>(6);
                _columnsDebugLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDebugLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsDebugLog.put("msno", new TableInfo.Column("msno", "TEXT", true, 0, null, 1));
                _columnsDebugLog.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
                _columnsDebugLog.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsDebugLog.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDebugLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDebugLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDebugLog = new TableInfo("debug_log", _columnsDebugLog, _foreignKeysDebugLog, _indicesDebugLog);
                final TableInfo _existingDebugLog = TableInfo.read(_db, "debug_log");
                // Any difference from the table read from disk fails the open, with a message that
                // shows both the expected and the found definitions.
                if (!_infoDebugLog.equals(_existingDebugLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "debug_log(com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity).\n"
                            + " Expected:\n" + _infoDebugLog + "\n"
                            + " Found:\n" + _existingDebugLog);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "12dece8f698e0c9ff1e6faca9fd1c260", "8ed0493245be4086172921076a0e5c8c");
        // The factory from the configuration decides which SQLite implementation opens the named
        // file with this callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();

        return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations; with only version 1 there is nothing to migrate.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room checks that the type converters the DAO needs have been provided.
        _typeConvertersMap.put(DebugLogDao.class, DebugLogDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DebugLogDao debugLogDao() {
        // Double-checked locking: the fast path skips the lock, and the re-check inside the lock
        // ensures that racing threads still share a single DAO.
        if (debugLogDaoInstance != null) {
            return debugLogDaoInstance;
        } else {
            synchronized(this) {
                if(debugLogDaoInstance == null) {
                    debugLogDaoInstance = new DebugLogDao_Impl(this);
                }
                return debugLogDaoInstance;
            }
        }
    }
}
