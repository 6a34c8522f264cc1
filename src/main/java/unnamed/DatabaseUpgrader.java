/*
 * Upgrades the app's SQLite database from schema v5 to v6 by running a fixed sequence of SQL files
 * through SqliteHelper.executeSqlFile, with Java passes between them for work that needs per-row
 * logic. Storage rows are read before the storage script runs. The resulting old-to-new id map
 * fills the temp_storage table and also rewrites the storage id sets kept in the pref_system
 * preferences. Album and artist rows go into their index tables first, so updateLocalTracks can
 * link each track to the new row ids. Video cover generation starts on a separate thread that
 * migrate never waits for, and any exception in the main sequence stops the remaining steps and
 * makes migrate return false.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.TimingLogger;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public class DatabaseUpgrader implements DatabaseMigration {

    /**
     * Log tag for KKDebug and the TimingLogger; getTag returns the same value.
     */
    public static final String TAG = "x64";

    /**
     * Path template for every script step, e.g. "rename_duplicated.sql" becomes
     * database_internal_v6/rename_duplicated.sql joined with the platform file separator.
     */
    public static final String PATH_FORMAT = "database_internal_v6" + File.separator + "%s";

    /**
     * Used to open the SQL files, the pref_system preferences and the per-storage metadata
     * databases, and to resolve the internal storage id.
     */
    public Context context;

    public static String getTag() {
        return TAG;
    }

    public DatabaseUpgrader(Context context) {
        this.context = context;
    }

    @Override
    public boolean migrate(final SQLiteDatabase db, int oldDbVersion, int newDbVersion) {

        // Splits mark the end of each phase; dumpToLog is reached only when every step succeeds,
        // so a failed run logs no timings.
        final TimingLogger timingLogger = new TimingLogger(TAG, "onUpgrade");
        // Wall-clock start, used only to report the elapsed time when the upgrade fails.
        final long start = System.currentTimeMillis();

        // Steps run strictly in order, and the first exception skips all later ones; changes made
        // by earlier steps are not reverted by this method.
        try {

            // 重複したテーブル名を変更
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "rename_duplicated.sql"));
            timingLogger.addSplit("rename duplicated tables");

            // 新しいテーブルを作成
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "create_new_tables.sql"));
            // 新しいビューを作成
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "create_new_views.sql"));
            // 新しいトリガーを作成
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "create_new_triggers.sql"));
            timingLogger.addSplit("create new tables, views, and triggers");

            // metering のスキーマを変更
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "upgrade_metering.sql"));
            timingLogger.addSplit("upgrade metering schema");

            // analysis_play_info テーブルに追加カラムを追加
            SqliteHelper.addColumnWithDefault(db, "analysis_play_info", "is_first", SqliteHelper.FieldType.INTEGER, "0");

            // metadata db を作成してデータをコピー
            Map<String, DatabaseUpgrader.StorageEntry> storageEntryMap = createMetadataDb(db);

            // upgrade storage
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "upgrade_storage.sql"));
            timingLogger.addSplit("upgrade storage");

            // Takes the same map that was written into temp_storage, so both preference sets get
            // the same translation; public storages that were unmounted are absent from the map
            // and are dropped from the sets.
            migrateLismoStorageIds(storageEntryMap);
            timingLogger.addSplit("upgrade storage");

            // upgrade local track
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "upgrade_local_track.sql"));
            timingLogger.addSplit("upgrade local_track");

            // アルバムを挿入
            Map<String, Long> albumIndexIdMap = insertAlbums(db);
            timingLogger.addSplit("insert album_index");

            // アーティストを挿入
            Map<String, Long> artistIndexIdMap = insertArtists(db);
            timingLogger.addSplit("insert artist_index");

            // ローカルトラックを更新
            updateLocalTracks(db, albumIndexIdMap, artistIndexIdMap);
            timingLogger.addSplit("update track_index");

            // 動画サムネイルを生成
            generateVideoThumbnails(context, db, new CoverArtManager(new f81()));
            // Only the thread start is timed here; thumbnail generation keeps running in the
            // background while the later scripts run, and its outcome never affects the return
            // value.
            timingLogger.addSplit("generate the video thumbnails in the background");

            // stream_audio を移動
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "move_stream_audio.sql"));

            // Runs after move_stream_audio.sql; it reads temp_stream_audio and writes
            // track_name_sort_key into the matching track_index rows by id.
            updateStreamAudioSortKeys(db);
            timingLogger.addSplit("move stream_audio to track_index");

            // playlist
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "upgrade_playlist.sql"));
            timingLogger.addSplit("upgrade playlist");

            // お気に入りの stream_audio を移行
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "migrate_favorite_stream_audio.sql"));
            timingLogger.addSplit("migrate favorite_stream_audio");

            // 履歴の移行
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "migrate_history_track.sql"));
            timingLogger.addSplit("migrate history tracks");

            // 不要なものを削除
            SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "drop_unused.sql"));

            // Reached only when every step above finished without an exception.
            timingLogger.dumpToLog();
        } catch (Exception e) {

            // Elapsed time is measured only on failure; it is reported together with both version
            // numbers.
            final long stop = System.currentTimeMillis();

            Map<String, String> params = new HashMap<>();
            params.put("old_db_version", String.valueOf(oldDbVersion));
            params.put("new_db_version", String.valueOf(newDbVersion));
            params.put("upgrade_duration", String.valueOf(stop - start));

            KKDebug.e(TAG, "Failed to upgrade the db from v5 to v6", e, params);

            // Callers get false rather than an exception, and the cause is visible only in the
            // KKDebug error report.
            return false;
        }

        return true;
    }

    /**
     * Captures the storage table into a map keyed by old id, then copies each entry into the
     * temp_storage table that create_temp_storage.sql creates. It returns that same map for the
     * preference remapping. An empty storage table gives an empty temp_storage and an empty map.
     */
    private Map<String, StorageEntry> createMetadataDb(SQLiteDatabase db) {

        KKDebug.d(TAG, "Start create metadata DB in storage");

        // Read first, while storage still has its id, mount_point and is_public columns as this
        // code expects.
        final Map<String, StorageEntry> storageEntryMap = readStorages(db);

        // storage をコピーするためのテーブルを作成
        KKDebug.d(TAG, "Start create temp_storage");
        SqliteHelper.executeSqlFile(context, db, String.format(PATH_FORMAT, "create_temp_storage.sql"));

        // 旧 storage の ID と 新 storage の ID の対応を保存
        for (Map.Entry<String, StorageEntry> entry: storageEntryMap.entrySet()) {
            // Insert results are not checked; a row that fails to insert is missing from
            // temp_storage but is still in the returned map.
            db.insert("temp_storage", null, StorageEntry.contentValuesOf(entry.getValue()));
        }

        return storageEntryMap;
    }

    /**
     * Builds one StorageEntry per storage row, keyed by old id, so a later row with the same id
     * replaces an earlier one. Unmounted public storages are left out entirely. Mounted public
     * ones take their new id from that storage's metadata database, and private ones take the
     * internal storage id.
     */
    public final Map<String, StorageEntry> readStorages(SQLiteDatabase db) {

        final Map<String, StorageEntry> storageEntryMap = new HashMap<>();

        // 旧 storage を取得
        Cursor c = db.query("storage", null, null, null, null, null, null);

        // A null cursor or an empty table skips the loop and yields an empty map.
        if (c != null && c.moveToFirst()) {

            int idIndex = c.getColumnIndex("id");
            int mountPointIndex = c.getColumnIndex("mount_point");
            int isPublicIndex = c.getColumnIndex("is_public");

            do {

                // 旧 storage 情報
                DatabaseUpgrader.StorageEntry entry = new DatabaseUpgrader.StorageEntry(null);

                DatabaseUpgrader.StorageEntry.setOldId(entry, c.getString(idIndex));
                DatabaseUpgrader.StorageEntry.setMountPoint(entry, c.getString(mountPointIndex));
                DatabaseUpgrader.StorageEntry.setStorageName(entry, MountChecker.getStorageName(DatabaseUpgrader.StorageEntry.getMountPoint(entry)));
                // is_public is an integer column, and only exactly 1 counts as public.
                DatabaseUpgrader.StorageEntry.setPublic(entry, c.getInt(isPublicIndex) == 1);

                // public 領域
                if (DatabaseUpgrader.StorageEntry.isPublic(entry)) {

                    // マウント済み
                    if (MountChecker.isMounted(DatabaseUpgrader.StorageEntry.getMountPoint(entry))) {
                        // Any failure while reading the metadata database, including a query that
                        // returns no row, falls back to keeping the old id as the new id.
                        try {
                            String mountPoint = DatabaseUpgrader.StorageEntry.getMountPoint(entry);

                            // メタデータ DB からストレージ ID を取得
                            DatabaseUpgrader.StorageEntry.setNewId(entry, queryStorageId(mountPoint));
                        } catch (Exception e) {
                            DatabaseUpgrader.StorageEntry.setNewId(entry, DatabaseUpgrader.StorageEntry.getOldId(entry));
                            KKDebug.e(TAG, "Failed to get storage id from metadata db for " + entry, e);
                        }
                    }
                    // 未マウント
                    else {
                        // Inside a do-while, continue jumps to the moveToNext condition, so the
                        // loop still advances and this entry is never put in the map.
                        continue;
                    }
                }
                // private 領域
                else {
                    // Private storage takes the internal storage id, whatever its old id was.
                    DatabaseUpgrader.StorageEntry.setNewId(entry, StorageInfo.createInternalStorage(context).id);
                }

                storageEntryMap.put(DatabaseUpgrader.StorageEntry.getOldId(entry), entry);
            }
            while (c.moveToNext());
        }

        SqliteHelper.closeCursor(c);

        return storageEntryMap;
    }

    /**
     * Opens the metadata database built for the given mount point and reads one string with
     * StorageDetailQueries.QUERY_STORAGE_ID. DatabaseUtils.stringForQuery throws when the query
     * returns no rows, and readStorages catches that. The helper is closed in finally, so it is
     * released even when the query throws.
     */
    public final String queryStorageId(String mountPoint) throws SQLException {
        String storageId;

        SQLiteOpenHelper helper = new MetadataDatabaseHelper.Builder(context)
                .setMountPoint(mountPoint)
                .build();

        try {
            SQLiteDatabase sdb = helper.getReadableDatabase();

            // ストレージ ID を取得
            storageId = DatabaseUtils.stringForQuery(sdb, StorageDetailQueries.QUERY_STORAGE_ID, null);
        } finally {
            helper.close();
        }

        return storageId;
    }

    /**
     * Creates one album_index row per temp_albums row and returns a map from album uid to the new
     * row id, which updateLocalTracks uses to set album_index_id. The uid comes from the album
     * name plus the album artist name, so any caller looking it up must build it from the same two
     * values.
     */
    public final Map<String, Long> insertAlbums(SQLiteDatabase db) {

        final Map<String, Long> idMap = new HashMap<>();

        Cursor cursor = db.query("temp_albums", null, null, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {

            int albumNameIndex = cursor.getColumnIndex("album_name");
            int albumKanaNameIndex = cursor.getColumnIndex("album_kana_name");
            int albumArtistNameIndex = cursor.getColumnIndex("album_artist_name");
            int albumArtistKanaNameIndex = cursor.getColumnIndex("album_artist_kana_name");

            do {
                String albumName = cursor.getString(albumNameIndex);
                String albumKanaName = cursor.getString(albumKanaNameIndex);
                String albumArtistName = cursor.getString(albumArtistNameIndex);
                String albumArtistKanaName = cursor.getString(albumArtistKanaNameIndex);

                String albumId = AlbumIds.Companion.toAlbumId(albumName, albumArtistName);

                // Create a record in the album info table
                ContentValues values = new ContentValues();
                values.put("album_uid", albumId);
                // The sort key is built from the name together with its kana reading; uid and sort
                // key are the only columns set on album_index.
                values.put("album_name_sort_key", AlbumMetadataUtils.Companion.createSortKey(Transliterator.transliterate(albumName, albumKanaName)));

                // insert returns -1 on failure
                long newId = db.insert("album_index", null, values);

                // When the insert fails, no metadata rows are written and the uid is left out of
                // the map, so matching tracks get no album_index_id.
                if (newId != -1) {
                    // Each non-null field becomes its own key/value row in album_metadata, and
                    // null fields write nothing, so one album has between zero and four metadata
                    // rows.
                    if (albumName != null) {
                        ContentValues metadata = new ContentValues();
                        metadata.put("album_index_id", newId);
                        metadata.put("key", "album_name");
                        metadata.put("value", albumName);
                        db.insert("album_metadata", null, metadata);
                    }

                    if (albumKanaName != null) {
                        ContentValues metadata = new ContentValues();
                        metadata.put("album_index_id", newId);
                        metadata.put("key", "album_kana_name");
                        metadata.put("value", albumKanaName);
                        db.insert("album_metadata", null, metadata);
                    }

                    if (albumArtistName != null) {
                        ContentValues metadata = new ContentValues();
                        metadata.put("album_index_id", newId);
                        metadata.put("key", "album_artist_name");
                        metadata.put("value", albumArtistName);
                        db.insert("album_metadata", null, metadata);
                    }

                    if (albumArtistKanaName != null) {
                        ContentValues metadata = new ContentValues();
                        metadata.put("album_index_id", newId);
                        metadata.put("key", "album_artist_kana_name");
                        metadata.put("value", albumArtistKanaName);
                        db.insert("album_metadata", null, metadata);
                    }

                    // If two temp_albums rows yield the same uid and both inserts succeed, the
                    // later row id replaces the earlier one in the map.
                    idMap.put(albumId, newId);
                }
            }
            while (cursor.moveToNext());
        }

        SqliteHelper.closeCursor(cursor);

        return idMap;
    }

    /**
     * Follows the insertAlbums pattern for temp_artists: one artist_index row per source row,
     * keyed by a uid built from the artist name alone. artist_name and artist_kana_name are stored
     * as separate artist_metadata rows when non-null.
     */
    public final Map<String, Long> insertArtists(SQLiteDatabase db) {

        final Map<String, Long> idMap = new HashMap<>();

        Cursor c = db.query("temp_artists", null, null, null, null, null, null);

        if (c != null && c.moveToFirst()) {

            int artistNameIndex = c.getColumnIndex("artist_name");
            int artistKanaNameIndex = c.getColumnIndex("artist_kana_name");

            do {
                String artistName = c.getString(artistNameIndex);
                String artistKanaName = c.getString(artistKanaNameIndex);

                String artistId = ArtistIds.Companion.toArtistId(artistName);

                // Create a record in the artist info table
                ContentValues values = new ContentValues();
                values.put("artist_uid", artistId);
                values.put("artist_name_sort_key", ArtistMetadataUtils.Companion.createSortKey(Transliterator.transliterate(artistName, artistKanaName)));

                // insert returns -1 on failure
                long newId = db.insert("artist_index", null, values);

                // A failed insert leaves the uid out of the map, so updateLocalTracks writes no
                // artist_index_id for those tracks.
                if (newId != -1) {
                    if (artistName != null) {
                        ContentValues metadata = new ContentValues();
                        metadata.put("artist_index_id", newId);
                        metadata.put("key", "artist_name");
                        metadata.put("value", artistName);
                        db.insert("artist_metadata", null, metadata);
                    }

                    if (artistKanaName != null) {
                        ContentValues metadata = new ContentValues();
                        metadata.put("artist_index_id", newId);
                        metadata.put("key", "artist_kana_name");
                        metadata.put("value", artistKanaName);
                        db.insert("artist_metadata", null, metadata);
                    }

                    idMap.put(artistId, newId);
                }
            }
            while (c.moveToNext());
        }

        SqliteHelper.closeCursor(c);

        return idMap;
    }

    /**
     * Starts a new thread that queries tracks for video rows, asks coverArtManager for each file's
     * cover and inserts each non-empty path as a cover_path row in metadata. The method returns
     * right after start, and the thread uses the caller's db, so it runs alongside the remaining
     * upgrade steps. Per-item results are only logged.
     */
    public final void generateVideoThumbnails(final Context context, final SQLiteDatabase db, final CoverArtManager coverArtManager) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // get the video content
                String selection = WhereClause.Companion
                        .hasBits("mime_type", 16)
                        .toString();

                // The filter is built from the value 16, which updateLocalTracks also uses as the
                // video type code.
                Cursor cursor = db.query("tracks", null, selection, null, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {

                    int idIndex = cursor.getColumnIndex("track_index_id");
                    int mountPointIndex = cursor.getColumnIndex("mount_point");
                    int trackReferenceIndex = cursor.getColumnIndex("track_reference");

                    do {

                        long mediaId = cursor.getLong(idIndex);

                        // Mount point and track reference are joined directly, with no separator
                        // added between them.
                        String uri = cursor.getString(mountPointIndex).concat(cursor.getString(trackReferenceIndex));

                        // get cover path of the video content
                        String coverPath = coverArtManager.getVideoCover(context, uri);

                        // When StringUtils2.isNotEmpty rejects the cover path, the item is only
                        // logged and no metadata row is written.
                        if (StringUtils2.isNotEmpty(coverPath)) {

                            // insert into the metadata table
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("track_index_id", mediaId);
                            metadataValues.put("key", "cover_path");
                            metadataValues.put("value", coverPath);

                            // The insert result only chooses the log message; a failed insert is
                            // not retried.
                            long result = db.insert("metadata", null, metadataValues);
                            if (result != -1) {
                                KKDebug.d(getTag(), "Insert video[" + uri + "] thumbnail to the database.");
                            } else {
                                KKDebug.d(getTag(), "Failed to insert video[" + uri + "] thumbnail to the database.");
                            }
                        } else {
                            KKDebug.d(getTag(), "Failed to generate the video[" + uri + "] thumbnail.");
                        }

                    } while (cursor.moveToNext());
                }

                SqliteHelper.closeCursor(cursor);
            }
        });
        thread.start();
    }

    /**
     * Mutable record of one storage's old id, new id, name, mount point and public flag; the
     * static accessors read and write its public fields directly.
     */
    public static class StorageEntry {
        //region field
        public String oldId;
        public String newId;
        public String storageName;
        public String mountPoint;
        public boolean isPublic;
        //endregion

        public StorageEntry(StorageEntryAccessMarker marker) {
            this();
        }

        public StorageEntry() {}

        public static boolean isPublic(DatabaseUpgrader.StorageEntry entry) {
            return entry.isPublic;
        }

        public static String getMountPoint(DatabaseUpgrader.StorageEntry entry) {
            return entry.mountPoint;
        }

        public static String getNewId(DatabaseUpgrader.StorageEntry entry) {
            return entry.newId;
        }

        public static String getOldId(DatabaseUpgrader.StorageEntry entry) {
            return entry.oldId;
        }

        public static void setPublic(DatabaseUpgrader.StorageEntry entry, boolean isPublic) {
            entry.isPublic = isPublic;
        }

        public static void setMountPoint(DatabaseUpgrader.StorageEntry entry, String mountPoint) {
            entry.mountPoint = mountPoint;
        }

        public static void setNewId(DatabaseUpgrader.StorageEntry entry, String newId) {
            entry.newId = newId;
        }

        public static void setOldId(DatabaseUpgrader.StorageEntry entry, String oldId) {
            entry.oldId = oldId;
        }

        public static void setStorageName(DatabaseUpgrader.StorageEntry entry, String storageName) {
            entry.storageName = storageName;
        }

        public static ContentValues contentValuesOf(DatabaseUpgrader.StorageEntry entry) {
            return entry.toContentValues();
        }

        public final ContentValues toContentValues() {
            ContentValues values = new ContentValues();
            values.put("old_id", oldId);
            values.put("new_Id", newId);
            values.put("storage_name", storageName);
            values.put("mount_point", mountPoint);
            // ContentValues keeps the Boolean, which SQLite stores as 1 or 0.
            values.put("is_public", isPublic);
            return values;
        }
    }

    /**
     * Rewrites a string-set preference of old storage ids into the matching new ids. Ids missing
     * from the map are dropped, and ids that map to the same new id collapse into one. For
     * example, {A, B, C} with A→X, B→X and C absent becomes {X}. An absent key is read as an empty
     * set and is written back as an empty set.
     */
    public final void remapStorageIds(SharedPreferences sp, final String key, final Map<String, DatabaseUpgrader.StorageEntry> storageEntryMap) {

        final Set<String> values = new HashSet<>(sp.getStringSet(key, new HashSet<String>()));

        final Set<String> newValues = new HashSet<>();

        for (String value: values) {

            final DatabaseUpgrader.StorageEntry entry = storageEntryMap.get(value);

            if (entry != null) {
                newValues.add(DatabaseUpgrader.StorageEntry.getNewId(entry));
            }
        }

        // Removal and rewrite are two separate edits; apply updates memory immediately in call
        // order and persists asynchronously.
        sp.edit().remove(key).apply();
        sp.edit().putStringSet(key, newValues).apply();
    }

    /**
     * Both keys live in the pref_system file and go through remapStorageIds with the same map.
     */
    public final void migrateLismoStorageIds(final Map<String, DatabaseUpgrader.StorageEntry> storageEntryMap) {

        final SharedPreferences sp = context.getSharedPreferences("pref_system", Context.MODE_PRIVATE);

        // remap lismo playlist storage ids
        remapStorageIds(sp, "key_imported_lismo_playlist_storage", storageEntryMap);

        // remap lismo metadata storage ids
        remapStorageIds(sp, "key_imported_lismo_metadata_storage", storageEntryMap);
    }

    /**
     * For each temp_stream_audio row, recomputes track_name_sort_key from the track name alone,
     * passing no kana reading. The key is written to the track_index row whose _id equals
     * track_index_id, and an id with no matching row updates nothing.
     */
    public final void updateStreamAudioSortKeys(SQLiteDatabase db) {
        Cursor cursor = db.query("temp_stream_audio", null, null, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {

            int trackIndexIdIndex = cursor.getColumnIndex("track_index_id");
            int trackNameIndex = cursor.getColumnIndex("track_name");

            do {
                long trackIndexId = cursor.getLong(trackIndexIdIndex);
                String trackName = cursor.getString(trackNameIndex);

                ContentValues values = new ContentValues();
                values.put("track_name_sort_key", TrackMetadataUtils.Companion.buildSortKey(Transliterator.transliterate(trackName, null)));

                db.update("track_index", values, "_id = ?", new String[] { String.valueOf(trackIndexId) });

            } while (cursor.moveToNext());
        }

        SqliteHelper.closeCursor(cursor);
    }

    /**
     * Fills v6 columns on each track_index row listed in temp_local_track: added date, type flags,
     * content_authority, sort key, and the links to the album and artist index rows inserted just
     * before. The links are found by rebuilding the same uids that insertAlbums and insertArtists
     * used. The cursor is closed in finally even when a row throws.
     */
    public final void updateLocalTracks(SQLiteDatabase db, Map<String, Long> albumIndexIds, Map<String, Long> artistIndexIds) {
        Cursor cursor = db.query("temp_local_track", null, null, null, null, null, null);

        try {
        if (cursor != null && cursor.moveToFirst()) {

            int trackIndexIdIndex = cursor.getColumnIndex("track_index_id");
            int mountPointIndex = cursor.getColumnIndex("mount_point");
            int filePathIndex = cursor.getColumnIndex("relative_file_path");
            int mimeTypeIndex = cursor.getColumnIndex("mime_type_string");
            int isAudioIndex = cursor.getColumnIndex("is_audio");
            int isKdrIndex = cursor.getColumnIndex("is_kdr");
            int nonDrmMmIdIndex = cursor.getColumnIndex("nondrm_mmid");
            int mmIdIndex = cursor.getColumnIndex("mmid");
            int trackNameIndex = cursor.getColumnIndex("track_name");
            int trackKanaNameIndex = cursor.getColumnIndex("track_kana_name");
            int albumNameIndex = cursor.getColumnIndex("album_name");
            int albumArtistNameIndex = cursor.getColumnIndex("album_artist_name");
            int artistIndex = cursor.getColumnIndex("artist_name");

            do {
                long trackIndexId = cursor.getLong(trackIndexIdIndex);
                String mountPoint = cursor.getString(mountPointIndex);
                String filePath = cursor.getString(filePathIndex);
                String mimeType = cursor.getString(mimeTypeIndex);
                // Both flags are integers, and only exactly 1 counts as true.
                boolean isAudio = cursor.getInt(isAudioIndex) == 1;
                boolean isKdr = cursor.getInt(isKdrIndex) == 1;
                String nonDrmMmId = cursor.getString(nonDrmMmIdIndex);
                String mmId = cursor.getString(mmIdIndex);
                String trackName = cursor.getString(trackNameIndex);
                String trackKanaName = cursor.getString(trackKanaNameIndex);
                String albumName = cursor.getString(albumNameIndex);
                String albumArtistName = cursor.getString(albumArtistNameIndex);
                String artistName = cursor.getString(artistIndex);

                // String.concat throws NullPointerException on a null path part, which ends the
                // whole upgrade through migrate's catch.
                String absolutePath = mountPoint.concat(filePath);

                ContentValues values = new ContentValues();

                // 追加日時
                File file = new File(absolutePath);
                // File.lastModified returns 0 for a missing or unreadable file, so such tracks get
                // an added_date of 0.
                Long lastModified = file.lastModified();
                values.put("added_date", lastModified);

                // 種別 (audio: 1, video: 16)
                int type = isAudio ? 1 : 16;

                // Flags combine by bitwise OR; e.g. a FLAC audio file on non-public storage that
                // is not KDR gives 1 | 0x100 | 0x1000 = 0x1101 (4353), while a video on public
                // storage stays 16.
                if ("audio/flac".equals(mimeType)) {
                    type = type | 0x100;
                }

                // 公開領域でないなら
                if (!MountChecker.isPublicStorage(context, mountPoint) && !isKdr) {
                    // KDR tracks never receive this flag, whatever storage they are on.
                    type = type | 0x1000;
                }

                values.put("mime_type", type);

                // アクセス種別
                int accessType = 1;

                // KDR wins regardless of ids and gives 16; otherwise a non-empty nondrm_mmid or
                // mmid gives 256; otherwise the value stays 1.
                if (isKdr) {
                    accessType = 16;
                } else {
                    boolean existsNonDrmMmId = StringUtils2.isNotEmpty(nonDrmMmId);
                    boolean existsMmId = StringUtils2.isNotEmpty(mmId);

                    if (existsNonDrmMmId || existsMmId) {
                        accessType = 256;
                    }
                }

                values.put("content_authority", accessType);

                // Unlike the stream audio pass, the kana reading is passed to the transliterator
                // here.
                values.put("track_name_sort_key", TrackMetadataUtils.Companion.buildSortKey(Transliterator.transliterate(trackName, trackKanaName)));

                {
                    // Must match how insertAlbums builds album_uid, from the album name and album
                    // artist name, or no index id is found.
                    String id = AlbumIds.Companion.toAlbumId(albumName, albumArtistName);
                    Long albumIndexId = albumIndexIds.get(id);
                    if (albumIndexId != null) {
                        values.put("album_index_id", albumIndexId);
                    }
                }

                {
                    // Built from the artist name alone, exactly as in insertArtists.
                    String id = ArtistIds.Companion.toArtistId(artistName);
                    Long artistIndexId = artistIndexIds.get(id);
                    if (artistIndexId != null) {
                        values.put("artist_index_id", artistIndexId);
                    }
                }

                // Only the columns put into values change; an album or artist with no match leaves
                // that column's current value untouched.
                db.update("track_index", values, "_id = ?", new String[] { String.valueOf(trackIndexId) });

            } while (cursor.moveToNext());
        }
        } finally {
            SqliteHelper.closeCursor(cursor);
        }
    }

}
