/*
 * Declares the per-user Room database for the podcast metering and played-record tables and keeps
 * one instance in a static volatile field. Companion.getDatabase returns that instance when it was
 * built for the same user key. Otherwise it closes the instance and builds a new one named from
 * the key, storing that name in databaseKey for matchesUserKey. The DAO getters and static entry
 * points all go through getDatabase, so asking under another key switches the held database.
 */
package com.lanretix.android.UtaPass.data.db.room;

import android.content.Context;

import androidx.room.AutoMigration;
import androidx.room.Database;
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastMeteringDao;
import androidx.room.migration.Migration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastPlayedRecordDao;
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(
        entities = {PodcastMeteringInDb.class, PodcastPlayedRecordInDb.class},
        version = 2,
        exportSchema = true,
        autoMigrations = {
                @AutoMigration(from = 1, to = 2),
        }
)
public abstract class RoomDb extends RoomDatabase {
    public static final class Companion {
        public Companion() {

        }
        /**
         * The name depends only on the key; for example key "abc" gives "room_database_abc", and
         * the same string is stored in databaseKey.
         */
        public final String buildDatabaseName(String uid) {
            return "room_database_" + uid;
        }

        @NonNull
        public final RoomDb getDatabase(@NonNull Context context, @NonNull String userKey) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userKey, "userKey");
            // Locking on the single Companion object keeps the check, close and rebuild of two
            // getDatabase callers from interleaving.
            synchronized (this) {
                RoomDb instance = RoomDb.getInstance();
                // A closed instance is never reused, even for the same key; it falls through to a
                // rebuild without being closed again.
                if (instance != null && instance.isOpen()) {
                    if (instance.matchesUserKey(userKey)) {
                        return instance;
                    }
                    // The held instance belongs to another key. It is closed and cleared before
                    // the new one is built.
                    instance.close();
                    RoomDb.setInstance(null);
                }
                String databaseName = buildDatabaseName(userKey);
                // The builder gets the application context, so the database refers to it rather
                // than to the context passed in.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDb database =
                        Room
                                .databaseBuilder(applicationContext, RoomDb.class, databaseName)
                                .addMigrations(RoomDb.getMIGRATION_1_2())
                                .build();
                // The key is set before the volatile write, so any reader of the instance finds
                // databaseKey already filled in.
                RoomDb.setDatabaseKey(database, databaseName);
                RoomDb.setInstance(database);
                return database;
            }
        }

        @NonNull
        public final PodcastMeteringDao getMeteringDao(@NonNull Context context, @NonNull String userKey) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userKey, "userKey");
            // Each DAO request goes through getDatabase, so it can close and replace the held
            // database when the key differs.
            return getDatabase(context, userKey).getMeteringDao();
        }

        @NonNull
        public final PodcastPlayedRecordDao getPlayedRecordDao(@NonNull Context context, @NonNull String userKey) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userKey, "userKey");
            return getDatabase(context, userKey).getPlayedRecordDao();
        }
    }

    // Manual 1-to-2 step that only creates the played-record table; IF NOT EXISTS leaves an
    // existing table untouched. Its columns must match those the schema check in RoomDb_Impl
    // expects, so changing one means changing the other.
    public static final class Migration1To2 extends Migration {
        /**
         * Private constructor; the shown code creates an instance only for MIGRATION_1_2.
         */
        private Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `podcast_played_record_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, `total_duration` INTEGER NOT NULL, `played_position` INTEGER NOT NULL, `played_index` INTEGER NOT NULL, `played_index_position` INTEGER NOT NULL, `last_play_time` INTEGER NOT NULL)");
        }
    }

    @NonNull
    public static final RoomDb.Companion Companion = new RoomDb.Companion();

    @NonNull
    public static final String TAG = "RoomDb";

    // Static entry points for RoomDbManager, which calls them on the class.
    @NonNull
    public static PodcastMeteringDao getPodcastMeteringDao(@NonNull Context context, @NonNull String userKey) {
        return RoomDb.Companion.getMeteringDao(context, userKey);
    }

    @NonNull
    public static PodcastPlayedRecordDao getPodcastPlayedRecordDao(@NonNull Context context, @NonNull String userKey) {
        return RoomDb.Companion.getPlayedRecordDao(context, userKey);
    }

    // Volatile makes a reference set inside the lock visible to getInstance callers outside it.
    @Nullable
    public static volatile RoomDb instance = null;

    public static final RoomDb getInstance() {
        return RoomDb.instance;
    }

    public static final void setInstance(RoomDb roomDb) {
        RoomDb.instance = roomDb;
    }

    public static final void setDatabaseKey(RoomDb roomDb, String databaseKey) {
        roomDb.databaseKey = databaseKey;
    }

    @NonNull
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    public static final Migration1To2 getMIGRATION_1_2() {
        return RoomDb.MIGRATION_1_2;
    }

    // Stays empty unless setDatabaseKey runs. It then never equals a built name, which always
    // starts with "room_database_", so such a database matches no user key.
    @NonNull
    public String databaseKey = "";

    public final boolean matchesUserKey(@NonNull String userKey) {
        Intrinsics.checkNotNullParameter(userKey, "userKey");
        // Compares built names rather than raw keys, because databaseKey holds the built name.
        return Intrinsics.areEqual(RoomDb.Companion.buildDatabaseName(userKey), databaseKey);
    }

    @NonNull
    public abstract PodcastMeteringDao getMeteringDao();

    @NonNull
    public abstract PodcastPlayedRecordDao getPlayedRecordDao();
}
