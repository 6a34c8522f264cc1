package com.zalleto.karuta.data.debuglog.database;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSetup;
import unnamed.DbUtils;
import unnamed.DebugLogStore;
import unnamed.DebugLogStore_Impl;
import unnamed.MigrationSpec;
import unnamed.NonNull3;
import unnamed.Player;
import unnamed.RangeTask;
import unnamed.RoomOpenCallback;
import unnamed.SupportDatabase;
import unnamed.TableSchema;

public final class DebugLogDatabase_Impl extends DebugLogDatabase {
    public volatile DebugLogStore debugLogDaoInstance;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `debug_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "debug_log");
    }

    @Override
    public Player createOpenHelper(DatabaseSetup config) {
        final RoomOpenCallback _openCallback = new RoomOpenCallback(config, new RoomOpenCallback.Delegate(1) {
            @Override
            public void createAllTables(SupportDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `debug_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `msno` TEXT NOT NULL, `level` TEXT NOT NULL, `label` TEXT, `log` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12dece8f698e0c9ff1e6faca9fd1c260')");
            }

            @Override
            public void dropAllTables(SupportDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `debug_log`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportDatabase _db) {
                mDatabase = _db;
                initInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportDatabase _db) {
                DbUtils.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenCallback.ValidationResult onValidateSchema(SupportDatabase _db) {
                final HashMap<String, TableSchema.Column> _columnsDebugLog = new HashMap<String, TableSchema.Column>(6);
                _columnsDebugLog.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDebugLog.put("timestamp", new TableSchema.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsDebugLog.put("msno", new TableSchema.Column("msno", "TEXT", true, 0, null, 1));
                _columnsDebugLog.put("level", new TableSchema.Column("level", "TEXT", true, 0, null, 1));
                _columnsDebugLog.put("label", new TableSchema.Column("label", "TEXT", false, 0, null, 1));
                _columnsDebugLog.put("log", new TableSchema.Column("log", "TEXT", false, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysDebugLog = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesDebugLog = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoDebugLog = new TableSchema("debug_log", _columnsDebugLog, _foreignKeysDebugLog, _indicesDebugLog);
                final TableSchema _existingDebugLog = TableSchema.read(_db, "debug_log");
                if (!_infoDebugLog.equals(_existingDebugLog)) {
                    return new RoomOpenCallback.ValidationResult(false, "debug_log(com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity).\n"
                            + " Expected:\n" + _infoDebugLog + "\n"
                            + " Found:\n" + _existingDebugLog);
                }
                return new RoomOpenCallback.ValidationResult(true, null);
            }
        }, "12dece8f698e0c9ff1e6faca9fd1c260", "8ed0493245be4086172921076a0e5c8c");
        final Player.PlayerConfig _sqliteConfigBuilder = Player.PlayerConfig.builder(config.context).name(config.name).callback(_openCallback).build();

        return config.openHelperFactory.create(_sqliteConfigBuilder);
    }

    @Override
    public List<RangeTask> getAutoMigrations(@NonNull3 Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(DebugLogStore.class, DebugLogStore_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DebugLogStore getDebugLogDao() {
        if (debugLogDaoInstance != null) {
            return debugLogDaoInstance;
        } else {
            synchronized(this) {
                if(debugLogDaoInstance == null) {
                    debugLogDaoInstance = new DebugLogStore_Impl(this);
                }
                return debugLogDaoInstance;
            }
        }
    }
}
