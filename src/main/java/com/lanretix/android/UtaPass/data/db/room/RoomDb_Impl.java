/*
 * Concrete Room database for RoomDb: it creates and validates the two podcast tables, lazily
 * creates the DAO implementations and clears both tables on request. createOpenHelper wires a
 * RoomOpenHelper delegate that builds the schema on a new file and drops it on destructive
 * migration. After creation or migration, it compares the live tables with the expected columns
 * before the database is used. The invalidation tracker watches the same two tables, and the
 * auto-migration list supplies the 1-to-2 step declared on RoomDb.
 */
package com.lanretix.android.UtaPass.data.db.room;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastMeteringDao;
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastMeteringDao_Impl;
import androidx.room.migration.Migration;
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastPlayedRecordDao;
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastPlayedRecordDao_Impl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class RoomDb_Impl extends RoomDb {
    /**
     * Volatile, so a DAO built inside the lock is seen by the unlocked fast path in the getters.
     */
    public volatile PodcastMeteringDao meteringDao;
    public volatile PodcastPlayedRecordDao playedRecordDao;

    @Override
    public PodcastMeteringDao getMeteringDao() {
        // Double-checked creation: the unlocked read serves the common case. The second check
        // inside the lock stops two threads that both saw null from building two DAOs.
        if (this.meteringDao != null) {
            return meteringDao;
        } else {
            synchronized (this) {
                if (null == this.meteringDao) {
                    meteringDao = new PodcastMeteringDao_Impl(this);
                }
                return meteringDao;
            }
        }
    }

    @Override
    public PodcastPlayedRecordDao getPlayedRecordDao() {
        // Same double-checked pattern as getMeteringDao, locking on this database object.
        if (this.playedRecordDao != null) {
            return playedRecordDao;
        } else {
            synchronized (this) {
                if (null == this.playedRecordDao) {
                    playedRecordDao = new PodcastPlayedRecordDao_Impl(this);
                }
                return playedRecordDao;
            }
        }

    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 2 must equal the @Database version. The first hash string must
        // equal the one createAllTables writes, and the second is the legacy hash RoomOpenHelper
        // also accepts when it compares the stored identity on open.
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(
                        config,
                        new RoomOpenHelper.Delegate(2) {
                            @Override
                            public void createAllTables(final SupportSQLiteDatabase _db) {
                                // Builds the whole version 2 schema at once, so a fresh file needs
                                // no migration step.
                                _db.execSQL(
                                        "CREATE TABLE IF NOT EXISTS `podcast_metering_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `record` TEXT NOT NULL, `bonus` TEXT NOT NULL)");
                                _db.execSQL(
                                        "CREATE TABLE IF NOT EXISTS `podcast_played_record_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, `total_duration` INTEGER NOT NULL, `played_position` INTEGER NOT NULL, `played_index` INTEGER NOT NULL, `played_index_position` INTEGER NOT NULL, `last_play_time` INTEGER NOT NULL)");
                                _db.execSQL(
                                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                                // room_master_table keeps one row, id 42, holding the schema
                                // identity; INSERT OR REPLACE keeps it at one row when the schema
                                // is written again.
                                _db.execSQL(
                                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a8e7994b8771ef5eeba7da0dd54c2af')");
                            }


                            @Override
                            public void dropAllTables(final SupportSQLiteDatabase _db) {
                                // Drops both tables, then reports the destructive migration to
                                // each registered callback; the loop is skipped when mCallbacks is
                                // null.
                                _db.execSQL("DROP TABLE IF EXISTS `podcast_metering_table`");
                                _db.execSQL("DROP TABLE IF EXISTS `podcast_played_record_table`");
                                if (mCallbacks != null) {
                                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                        mCallbacks.get(_i).onDestructiveMigration(_db);
                                    }
                                }
                            }

                            @Override
                            public void onCreate(final SupportSQLiteDatabase _db) {
                                // Only forwards to registered callbacks; the tables themselves
                                // come from createAllTables.
                                if (mCallbacks != null) {
                                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                        mCallbacks.get(_i).onCreate(_db);
                                    }
                                }
                            }

                            @Override
                            public void onOpen(final SupportSQLiteDatabase _db) {
                                // mDatabase and the invalidation tracker are set up before
                                // callbacks run, so a callback's queries use this connection with
                                // change tracking ready.
                                mDatabase = _db;
                                internalInitInvalidationTracker(_db);
                                if (mCallbacks != null) {
                                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                        mCallbacks.get(_i).onOpen(_db);
                                    }
                                }
                            }

                            @Override
                            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                            }

                            @Override
                            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                                // Clears any FTS sync triggers before a migration step runs.
                                DBUtil.dropFtsSyncTriggers(_db);
                            }

                            @Override
                            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                                // Expected columns for podcast_metering_table. Each Column gives
                                // name, type, not-null flag and position in the primary key: id is
                                // key column 1 and the other three are 0, all NOT NULL with no
                                // default.
                                final HashMap<String, TableInfo.Column> _columnsPodcastMeteringTable =
                                        new HashMap<String, TableInfo.Column>(4);
                                _columnsPodcastMeteringTable.put(
                                        "id",
                                        new TableInfo.Column(
                                                "id", "INTEGER", true, 1, null, 1));
                                _columnsPodcastMeteringTable.put(
                                        "time",
                                        new TableInfo.Column(
                                                "time", "INTEGER", true, 0, null, 1));
                                _columnsPodcastMeteringTable.put(
                                        "record",
                                        new TableInfo.Column(
                                                "record", "TEXT", true, 0, null, 1));
                                _columnsPodcastMeteringTable.put(
                                        "bonus",
                                        new TableInfo.Column(
                                                "bonus", "TEXT", true, 0, null, 1));
                                final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastMeteringTable =
                                        new HashSet<TableInfo.ForeignKey>(0);
                                final HashSet<TableInfo.Index> _indicesPodcastMeteringTable =
                                        new HashSet<TableInfo.Index>(0);
                                final TableInfo _infoPodcastMeteringTable =
                                        new TableInfo(
                                                "podcast_metering_table",
                                                _columnsPodcastMeteringTable,
                                                _foreignKeysPodcastMeteringTable,
                                                _indicesPodcastMeteringTable);
                                // TableInfo.read describes the live table. Any difference in
                                // columns, foreign keys or indices makes equals false, and the
                                // result carries both descriptions.
                                final TableInfo _existingPodcastMeteringTable =
                                        TableInfo.read(_db, "podcast_metering_table");
                                if (!_infoPodcastMeteringTable.equals(_existingPodcastMeteringTable)) {
                                    return new RoomOpenHelper.ValidationResult(
                                            false,
                                            "podcast_metering_table(com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb).\n"
                                                    + " Expected:\n"
                                                    + _infoPodcastMeteringTable
                                                    + "\n"
                                                    + " Found:\n"
                                                    + _existingPodcastMeteringTable);
                                }
                                // Eight expected columns for podcast_played_record_table, matching
                                // the CREATE statements here and in Migration1To2; a migration
                                // that made different columns would fail this check.
                                final HashMap<String, TableInfo.Column> _columnsPodcastPlayedRecordTable =
                                        new HashMap<String, TableInfo.Column>(8);
                                _columnsPodcastPlayedRecordTable.put(
                                        "id",
                                        new TableInfo.Column(
                                                "id", "INTEGER", true, 1, null, 1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "channel_id",
                                        new TableInfo.Column(
                                                "channel_id", "TEXT", true, 0, null, 1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "episode_id",
                                        new TableInfo.Column(
                                                "episode_id", "TEXT", true, 0, null, 1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "total_duration",
                                        new TableInfo.Column(
                                                "total_duration",
                                                "INTEGER",
                                                true,
                                                0,
                                                null,
                                                1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "played_position",
                                        new TableInfo.Column(
                                                "played_position",
                                                "INTEGER",
                                                true,
                                                0,
                                                null,
                                                1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "played_index",
                                        new TableInfo.Column(
                                                "played_index",
                                                "INTEGER",
                                                true,
                                                0,
                                                null,
                                                1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "played_index_position",
                                        new TableInfo.Column(
                                                "played_index_position",
                                                "INTEGER",
                                                true,
                                                0,
                                                null,
                                                1));
                                _columnsPodcastPlayedRecordTable.put(
                                        "last_play_time",
                                        new TableInfo.Column(
                                                "last_play_time",
                                                "INTEGER",
                                                true,
                                                0,
                                                null,
                                                1));
                                final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastPlayedRecordTable =
                                        new HashSet<TableInfo.ForeignKey>(0);
                                final HashSet<TableInfo.Index> _indicesPodcastPlayedRecordTable =
                                        new HashSet<TableInfo.Index>(0);
                                final TableInfo _infoPodcastPlayedRecordTable =
                                        new TableInfo(
                                                "podcast_played_record_table",
                                                _columnsPodcastPlayedRecordTable,
                                                _foreignKeysPodcastPlayedRecordTable,
                                                _indicesPodcastPlayedRecordTable);
                                final TableInfo _existingPodcastPlayedRecordTable =
                                        TableInfo.read(_db, "podcast_played_record_table");
                                // Checked only after the metering table passed, so the first
                                // mismatch found is the one reported.
                                if (!_infoPodcastPlayedRecordTable.equals(
                                        _existingPodcastPlayedRecordTable)) {
                                    return new RoomOpenHelper.ValidationResult(
                                            false,
                                            "podcast_played_record_table(com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb).\n"
                                                    + " Expected:\n"
                                                    + _infoPodcastPlayedRecordTable
                                                    + "\n"
                                                    + " Found:\n"
                                                    + _existingPodcastPlayedRecordTable);
                                }
                                // Both tables matched, so no message is attached.
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                        },
                        "7a8e7994b8771ef5eeba7da0dd54c2af",
                        "d4de1df64e463730d614aa8a2f2290db"
                );
        // The factory opens the file named in config with the RoomOpenHelper as callback, so
        // creation, migration and validation happen when the database is first opened.
        final SupportSQLiteOpenHelper.Configuration _CoreConfig =
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(_openCallback)
                        .build();
        final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_CoreConfig);
        return _db;
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker watches just the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(
                this,
                _shadowTablesMap,
                _viewTables,
                "podcast_metering_table",
                "podcast_played_record_table");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws on the main thread unless main-thread queries were allowed in
        // the configuration.
        super.assertNotMainThread();
        // The writable database is taken once, so the deletes, the checkpoint and VACUUM all use
        // the same connection.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The RoomDatabase transaction methods are used rather than _db's own, so the
            // invalidation tracker learns of the deletes.
            super.beginTransaction();
            // Both deletes sit in the same try, between beginTransaction() and
            // setTransactionSuccessful(), and endTransaction() in the finally runs even when a
            // delete throws.
            _db.execSQL("DELETE FROM `podcast_metering_table`");
            _db.execSQL("DELETE FROM `podcast_played_record_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; if a delete threw, both
            // deletes roll back.
            super.endTransaction();
            // A full WAL checkpoint writes logged changes back into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when inTransaction() returns false.
            if (!_db.inTransaction()) {
                // SQLite rejects VACUUM inside a transaction, so an outer transaction still open
                // keeps it from running here.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec class, so the set is empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet =
                new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // One auto-migration, 1 to 2, matching the @AutoMigration on RoomDb; the spec map goes
        // unused because that step has no spec.
        return Arrays.asList(new Migration[]{new RoomDb_AutoMigration_1_2_Impl()});
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, for Room
        // to look up.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PodcastMeteringDao.class, PodcastMeteringDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PodcastPlayedRecordDao.class, PodcastPlayedRecordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

}
