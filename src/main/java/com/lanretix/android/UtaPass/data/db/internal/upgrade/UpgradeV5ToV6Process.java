/*
 * Upgrades the app's internal SQLite database from schema v5 to v6 by running SQL script files
 * from the database_internal_v6 folder, with Java steps in between for values SQL alone cannot
 * compute. The old storage rows are first read into TempStorage records, each pairing an old
 * storage id with its new id. These records fill temp_storage before upgrade_storage.sql runs, and
 * the same map rewrites the storage-id sets kept in shared preferences. Album and artist index
 * rows are then built, and their uid-to-id maps let updateTrackIndex link each local track to its
 * album and artist. onUpgrade runs every step in a fixed order and returns false if any step
 * throws.
 */
package com.lanretix.android.UtaPass.data.db.internal.upgrade;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.TimingLogger;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.StorageUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.cache.CoverCache;
import com.lanretix.android.UtaPass.data.common.util.AllMusicSorter;
import com.lanretix.android.UtaPass.data.db.base.UpgradeProcess;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumIndexTable;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistIndexTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.MetadataTable;
import com.lanretix.android.UtaPass.data.db.metadata.MetadataDBOpenHelper;
import com.lanretix.android.UtaPass.data.db.metadata.model.StorageDetailTable;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the Context, which is used to load scripts, open preferences, resolve mount points
 * and build the internal storage id.
 */
public class UpgradeV5ToV6Process implements UpgradeProcess {
    private static final String TAG = UpgradeV5ToV6Process.class.getSimpleName();
    /**
     * Format template for script paths: String.format(SCRIPT_PATH, "drop_unused.sql") gives
     * "database_internal_v6/drop_unused.sql" when the platform separator is "/".
     */
    private static final String SCRIPT_PATH = "database_internal_v6" + File.separator + "%s";
    private Context context;

    public UpgradeV5ToV6Process(Context context) {
        this.context = context;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * One row of the old storage table, plus the id it will carry in v6. The accessors are static
     * and take the instance as their first argument, so every read and write goes through
     * TempStorage.getX(storage) or setX(storage, value).
     */
    public static class TempStorage {

        private boolean isPublic;
        private String mountPoint;
        private String newId;
        private String oldId;
        private String storageName;

        public static boolean isPublic(TempStorage storage) {
            return storage.isPublic;
        }

        public static String getMountPoint(TempStorage storage) {
            return storage.mountPoint;
        }

        public static String getNewId(TempStorage storage) {
            return storage.newId;
        }

        public static String getOldId(TempStorage storage) {
            return storage.oldId;
        }

        public static void setPublic(TempStorage storage, boolean isPublic) {
            storage.isPublic = isPublic;
        }

        public static void setMountPoint(TempStorage storage, String mountPoint) {
            storage.mountPoint = mountPoint;
        }

        public static void setNewId(TempStorage storage, String newId) {
            storage.newId = newId;
        }

        public static void setOldId(TempStorage storage, String oldId) {
            storage.oldId = oldId;
        }

        public static void setStorageName(TempStorage storage, String storageName) {
            storage.storageName = storageName;
        }

        public static ContentValues getContentValues(TempStorage storage) {
            return storage.toContentValues();
        }

        /**
         * The keys are the column names written into temp_storage by createTempStorageTable. A
         * field left unset is put as null.
         */
        private ContentValues toContentValues() {
            ContentValues cv = new ContentValues();
            cv.put("old_id", oldId);
            cv.put("new_Id", newId);
            cv.put("storage_name", storageName);
            cv.put("mount_point", mountPoint);
            cv.put("is_public", isPublic);
            return cv;
        }
    }

    /**
     * Despite its name, this reads every row of the old storage table and builds the
     * old-id-to-TempStorage map; the only database it opens is each public volume's metadata
     * database, read-only, to fetch an id. A public mounted row takes the uid stored in that
     * volume's metadata database, falling back to its old id if anything throws. A public
     * unmounted row is left out. A non-public row takes the internal storage id. Rows that repeat
     * an old id overwrite earlier ones.
     */
    private Map<String, TempStorage> createMetadataDBForStorageInOldTable(SQLiteDatabase db) {
        // read all storage from old table
        Map<String, TempStorage> storageMap = new HashMap<>();
        Cursor c = db.query("storage", null, null, null, null, null, null);
        // A null or empty cursor skips the loop, so the method returns an empty map and no
        // temp_storage rows are inserted.
        if (c != null && c.moveToFirst()) {
            int indexId = c.getColumnIndex("id");
            int indexMountPoint = c.getColumnIndex("mount_point");
            int indexIsPublic = c.getColumnIndex("is_public");
            do {
                TempStorage storage = new TempStorage();
                TempStorage.setOldId(storage, c.getString(indexId));
                TempStorage.setMountPoint(storage, c.getString(indexMountPoint));
                TempStorage.setStorageName(storage, StorageUtil.getStorageNameByMountPoint(TempStorage.getMountPoint(storage)));
                // Only an is_public value of exactly 1 counts as public; 0, any other number or
                // NULL is treated as internal storage.
                TempStorage.setPublic(storage, c.getInt(indexIsPublic) == 1);
                if (TempStorage.isPublic(storage)) {
                    if (!StorageUtil.isStorageMounted(TempStorage.getMountPoint(storage))) {
                        // Inside a do-while, continue jumps to the c.moveToNext() test, so an
                        // unmounted public storage never reaches the map, and its id is later
                        // dropped from the preference sets.
                        continue;
                    }
                    try {
                        // Any exception from opening or querying the metadata database is caught
                        // by the catch below, for example the exception stringForQuery throws when
                        // the query returns no row.
                        String storageId = getStorageIdFromMetadataDB(TempStorage.getMountPoint(storage));
                        TempStorage.setNewId(storage, storageId);
                    } catch (Exception e) {
                        // use the old as new id
                        TempStorage.setNewId(storage, TempStorage.getOldId(storage));
                        KKDebug.e(TAG, "Failed to get storage id from metadata db for " + storage, e);
                    }
                } else {
                    // Every non-public row gets this same internal id, so several old ids can map
                    // to one new id.
                    StorageInfo storageInfo = StorageInfo.createInternalStorage(context);
                    TempStorage.setNewId(storage, storageInfo.id);
                }
                storageMap.put(TempStorage.getOldId(storage), storage);
            } while (c.moveToNext());
        }
        DatabaseUtil.close(c);
        return storageMap;
    }

    /**
     * Order matters here: the map is built first, then the create script makes temp_storage, then
     * one row is inserted per map entry. insert returns -1 on a failed row, and that result is
     * ignored, so a failed row is silently missing from temp_storage while still present in the
     * returned map.
     */
    private Map<String, TempStorage> createTempStorageTable(SQLiteDatabase db) {
        KKDebug.i(TAG, "Start create metadata DB in storage");
        Map<String, TempStorage> storageMap = createMetadataDBForStorageInOldTable(db);

        KKDebug.i(TAG, "Start create temp_storage");
        String fileSQL = String.format(SCRIPT_PATH, "create_temp_storage.sql");
        DatabaseUtil.executeSQLFromFile(context, db, fileSQL);

        for (Map.Entry<String, TempStorage> entry : storageMap.entrySet()) {
            db.insert("temp_storage", null, TempStorage.getContentValues(entry.getValue()));
        }
        return storageMap;
    }

    /**
     * Starts a plain thread and returns at once, so onUpgrade goes on with later scripts, and may
     * return, while thumbnails are still being written through the same db handle. For each tracks
     * row with the video bit set, it joins mount_point and track_reference into a file path and
     * asks coverCache for a thumbnail. It then inserts a metadata row with key cover_path pointing
     * at the thumbnail.
     */
    private void generateVideoThumbnail(final Context context, final SQLiteDatabase db, final CoverCache coverCache) {
        // generate the video thumbnail in background
        new Thread(new Runnable() {
            @Override
            public void run() {
                // get videos
                String selection = SQLStringBuilder.Condition.BitwiseInclude("mime_type", 16).toString();
                Cursor c = db.query("tracks", null, selection, null, null, null, null);
                if (c != null && c.moveToFirst()) {
                    int indexTrackIndexId = c.getColumnIndex("track_index_id");
                    int indexMountPoint = c.getColumnIndex("mount_point");
                    int indexTrackReference = c.getColumnIndex("track_reference");
                    do {
                        long trackIndexId = c.getLong(indexTrackIndexId);
                        String mountPoint = c.getString(indexMountPoint);
                        String trackReference = c.getString(indexTrackReference);
                        // concat adds no separator, so the path is right only if one of the two
                        // stored parts carries the slash between them.
                        String video = mountPoint.concat(trackReference);
                        String thumbnail = coverCache.addThumbnail(context, video);
                        // A null or empty result from addThumbnail only logs, and no metadata row
                        // is written for that video.
                        if (TextUtil.isNotEmpty(thumbnail)) {
                            ContentValues cv = new ContentValues();
                            cv.put("track_index_id", trackIndexId);
                            cv.put("key", "cover_path");
                            cv.put("value", thumbnail);
                            long recordId = db.insert("metadata", null, cv);
                            // insert reports failure as -1 rather than throwing, so a failed row
                            // is logged and the loop goes on to the next video.
                            if (recordId != -1) {
                                KKDebug.i(TAG, "Insert video[" + video + "] thumbnail to the database.");
                            } else {
                                KKDebug.i(TAG, "Failed to insert video[" + video + "] thumbnail to the database.");
                            }
                        } else {
                            KKDebug.i(TAG, "Failed to generate the video[" + video + "] thumbnail.");
                        }
                    } while (c.moveToNext());
                }
                DatabaseUtil.close(c);
            }
        }).start();
    }

    /**
     * Opens the metadata database that belongs to the given mount point and returns the single
     * string that SQL_GET_STORAGE_UID selects. The helper is closed in finally, so the database is
     * released even when the query throws. If the query yields no row, stringForQuery throws, and
     * createMetadataDBForStorageInOldTable catches that to fall back to the old id.
     */
    private String getStorageIdFromMetadataDB(String mountPoint) throws SQLException {
        SQLiteOpenHelper metadataDbHelper = new MetadataDBOpenHelper.Builder(context).mountPoint(mountPoint).build();
        try {
            SQLiteDatabase metadataDb = metadataDbHelper.getReadableDatabase();
            return DatabaseUtils.stringForQuery(metadataDb, StorageDetailTable.SQL_GET_STORAGE_UID, null);
        } finally {
            metadataDbHelper.close();
        }
    }

    /**
     * For each temp_albums row, inserts one album_index row holding a uid made from album name and
     * album artist name, plus a sort key made from name and kana name. It then adds one
     * album_metadata key/value row per non-null field, up to four. Returns uid to new _id. A
     * failed index insert (-1) gets no metadata and no map entry, and a repeated uid keeps only
     * the last id.
     */
    private Map<String, Long> insertAlbumIndex(SQLiteDatabase db) {
        Map<String, Long> albumIdMap = new HashMap<>();
        Cursor c = db.query("temp_albums", null, null, null, null, null, null);
        if (c != null && c.moveToFirst()) {
            int indexAlbumName = c.getColumnIndex("album_name");
            int indexAlbumKanaName = c.getColumnIndex("album_kana_name");
            int indexAlbumArtistName = c.getColumnIndex("album_artist_name");
            int indexAlbumArtistKanaName = c.getColumnIndex("album_artist_kana_name");
            do {
                String albumName = c.getString(indexAlbumName);
                String albumKanaName = c.getString(indexAlbumKanaName);
                String albumArtistName = c.getString(indexAlbumArtistName);
                String albumArtistKanaName = c.getString(indexAlbumArtistKanaName);
                // updateTrackIndex builds its lookup key with this same createAlbumUid call on the
                // track's album and album artist names; if the two ever differ, tracks lose their
                // album link.
                String albumUid = AlbumIndexTable.Helper.createAlbumUid(albumName, albumArtistName);
                ContentValues cv = new ContentValues();
                cv.put("album_uid", albumUid);
                String albumNameSortKey = AlbumMetadataTable.Helper.createAlbumNameSortKey(AllMusicSorter.createSortKey(albumName, albumKanaName));
                cv.put("album_name_sort_key", albumNameSortKey);
                long albumIndexId = db.insert("album_index", null, cv);
                if (albumIndexId != -1) {
                    // Null fields are skipped rather than stored as NULL values, so a key that is
                    // absent from album_metadata means the value was null.
                    if (albumName != null) {
                        ContentValues albumNameValues = new ContentValues();
                        albumNameValues.put("album_index_id", albumIndexId);
                        albumNameValues.put("key", "album_name");
                        albumNameValues.put("value", albumName);
                        db.insert("album_metadata", null, albumNameValues);
                    }
                    if (albumKanaName != null) {
                        ContentValues albumKanaNameValues = new ContentValues();
                        albumKanaNameValues.put("album_index_id", albumIndexId);
                        albumKanaNameValues.put("key", "album_kana_name");
                        albumKanaNameValues.put("value", albumKanaName);
                        db.insert("album_metadata", null, albumKanaNameValues);
                    }
                    if (albumArtistName != null) {
                        ContentValues albumArtistNameValues = new ContentValues();
                        albumArtistNameValues.put("album_index_id", albumIndexId);
                        albumArtistNameValues.put("key", "album_artist_name");
                        albumArtistNameValues.put("value", albumArtistName);
                        db.insert("album_metadata", null, albumArtistNameValues);
                    }
                    if (albumArtistKanaName != null) {
                        ContentValues albumArtistKanaNameValues = new ContentValues();
                        albumArtistKanaNameValues.put("album_index_id", albumIndexId);
                        albumArtistKanaNameValues.put("key", "album_artist_kana_name");
                        albumArtistKanaNameValues.put("value", albumArtistKanaName);
                        db.insert("album_metadata", null, albumArtistKanaNameValues);
                    }
                    albumIdMap.put(albumUid, albumIndexId);
                }
            } while (c.moveToNext());
        }
        DatabaseUtil.close(c);
        return albumIdMap;
    }

    /**
     * Same pattern as insertAlbumIndex for temp_artists, but the uid depends on the artist name
     * alone. The kana name only affects the sort key and the optional artist_kana_name metadata
     * row. Returns uid to artist_index _id for updateTrackIndex.
     */
    private Map<String, Long> insertArtistIndex(SQLiteDatabase db) {
        Map<String, Long> artistIdMap = new HashMap<>();
        Cursor c = db.query("temp_artists", null, null, null, null, null, null);
        if (c != null && c.moveToFirst()) {
            int indexArtistName = c.getColumnIndex("artist_name");
            int indexArtistKanaName = c.getColumnIndex("artist_kana_name");
            do {
                String artistName = c.getString(indexArtistName);
                String artistKanaName = c.getString(indexArtistKanaName);
                String artistUid = ArtistIndexTable.Helper.createArtistUid(artistName);
                ContentValues cv = new ContentValues();
                cv.put("artist_uid", artistUid);
                String artistNameSortKey = ArtistMetadataTable.Helper.createArtistNameSortKey(AllMusicSorter.createSortKey(artistName, artistKanaName));
                cv.put("artist_name_sort_key", artistNameSortKey);
                long artistIndexId = db.insert("artist_index", null, cv);
                if (artistIndexId != -1) {
                    if (artistName != null) {
                        ContentValues artistNameValues = new ContentValues();
                        artistNameValues.put("artist_index_id", artistIndexId);
                        artistNameValues.put("key", "artist_name");
                        artistNameValues.put("value", artistName);
                        db.insert("artist_metadata", null, artistNameValues);
                    }
                    if (artistKanaName != null) {
                        ContentValues artistKanaNameValues = new ContentValues();
                        artistKanaNameValues.put("artist_index_id", artistIndexId);
                        artistKanaNameValues.put("key", "artist_kana_name");
                        artistKanaNameValues.put("value", artistKanaName);
                        db.insert("artist_metadata", null, artistKanaNameValues);
                    }
                    artistIdMap.put(artistUid, artistIndexId);
                }
            } while (c.moveToNext());
        }
        DatabaseUtil.close(c);
        return artistIdMap;
    }

    /**
     * Rewrites both storage-id sets kept in pref_system, using the old-id-to-TempStorage map from
     * createTempStorageTable.
     */
    private void replaceStorageIdInPreference(Map<String, TempStorage> storageMap) {
        SharedPreferences pref = context.getSharedPreferences("pref_system", Context.MODE_PRIVATE);
        replaceStorageIdInPreference(pref, "key_imported_lismo_playlist_storage", storageMap);
        replaceStorageIdInPreference(pref, "key_imported_lismo_metadata_storage", storageMap);
    }

    /**
     * The stored set is copied because a set returned by getStringSet must not be changed in
     * place. Each stored id is swapped for its new id, and ids missing from the map are dropped.
     * Example: stored {"a","b"} with only a→"X" in the map becomes {"X"}. Two old ids with the
     * same new id collapse into one entry. The old key is removed and the new set written in two
     * separate asynchronous apply calls.
     */
    private void replaceStorageIdInPreference(SharedPreferences pref, final String key, final Map<String, TempStorage> storageMap) {
        Set<String> storageIdSet = new HashSet<>(pref.getStringSet(key, new HashSet<String>()));
        Set<String> tmpStorageIdSet = new HashSet<>();
        for (String storageId : storageIdSet) {
            TempStorage tmpStorage = storageMap.get(storageId);
            if (tmpStorage != null) {
                String newId = TempStorage.getNewId(tmpStorage);
                tmpStorageIdSet.add(newId);
            }
        }
        // remove the old set
        pref.edit().remove(key).apply();
        // add the new set
        pref.edit().putStringSet(key, tmpStorageIdSet).apply();
    }

    /**
     * Called right after move_stream_audio.sql. For each temp_stream_audio row it rewrites only
     * track_name_sort_key of the matching track_index row, building the key from the track name
     * with a null kana name.
     */
    private void updateStreamAudioInTrackIndex(SQLiteDatabase db) {
        Cursor c = db.query("temp_stream_audio", null, null, null, null, null, null);
        if (c != null && c.moveToFirst()) {
            int indexTrackIndexId = c.getColumnIndex("track_index_id");
            int indexTrackName = c.getColumnIndex("track_name");
            do {
                long trackIndexId = c.getLong(indexTrackIndexId);
                String trackName = c.getString(indexTrackName);
                ContentValues cv = new ContentValues();
                cv.put("track_name_sort_key", MetadataTable.Helper.createTrackNameSortKey(AllMusicSorter.createSortKey(trackName, null)));
                db.update("track_index", cv, "_id = ?", new String[]{String.valueOf(trackIndexId)});
            } while (c.moveToNext());
        }
        DatabaseUtil.close(c);
    }

    /**
     * Rewrites each track_index row listed in temp_local_track: added date, mime-type bit flags,
     * content authority, track-name sort key and, when found in the maps, album and artist index
     * ids. The cursor is closed in finally, so it is released even if an update throws and
     * onUpgrade then fails.
     */
    private void updateTrackIndex(SQLiteDatabase db, Map<String, Long> albumIdMap, Map<String, Long> artistIdMap) {
        Cursor c = db.query("temp_local_track", null, null, null, null, null, null);
        try {
        if (c != null && c.moveToFirst()) {
            int indexTrackIndexId = c.getColumnIndex("track_index_id");
            int indexMountPoint = c.getColumnIndex("mount_point");
            int indexRelativeFilePath = c.getColumnIndex("relative_file_path");
            int indexMimeTypeString = c.getColumnIndex("mime_type_string");
            int indexIsAudio = c.getColumnIndex("is_audio");
            int indexIsKdr = c.getColumnIndex("is_kdr");
            int indexNondrmMmid = c.getColumnIndex("nondrm_mmid");
            int indexMmid = c.getColumnIndex("mmid");
            int indexTrackName = c.getColumnIndex("track_name");
            int indexTrackKanaName = c.getColumnIndex("track_kana_name");
            int indexAlbumName = c.getColumnIndex("album_name");
            int indexAlbumArtistName = c.getColumnIndex("album_artist_name");
            int indexArtistName = c.getColumnIndex("artist_name");
            do {
                long trackIndexId = c.getLong(indexTrackIndexId);
                String mountPoint = c.getString(indexMountPoint);
                String relativeFilePath = c.getString(indexRelativeFilePath);
                String mimeTypeString = c.getString(indexMimeTypeString);
                boolean isAudio = c.getInt(indexIsAudio) == 1;
                boolean isKdr = c.getInt(indexIsKdr) == 1;
                String nondrmMmid = c.getString(indexNondrmMmid);
                String mmid = c.getString(indexMmid);
                String trackName = c.getString(indexTrackName);
                String trackKanaName = c.getString(indexTrackKanaName);
                String albumName = c.getString(indexAlbumName);
                String albumArtistName = c.getString(indexAlbumArtistName);
                String artistName = c.getString(indexArtistName);
                // As with the thumbnail path, concat inserts no separator between the mount point
                // and the relative path.
                String filePath = mountPoint.concat(relativeFilePath);

                // update the track index data
                ContentValues cv = new ContentValues();
                // File.lastModified returns 0 when the file is missing or unreadable, so absent
                // files get an added_date of 0.
                cv.put("added_date", new File(filePath).lastModified());
                // update the mime type flags: audio 0x1, video 0x10, flac 0x100, non-public non-KDR 0x1000
                int mimeType = 0;
                // Worked example: a FLAC audio file on a non-public mount that is not KDR gives
                // 0x1 | 0x100 | 0x1000 = 0x1101 (4353), while a video on a public mount gives 0x10
                // (16). Exactly one of the audio bit 0x1 and the video bit 0x10 is always set.
                if (isAudio) {
                    mimeType |= 1;
                } else {
                    mimeType |= 16;
                }
                if ("audio/flac".equals(mimeTypeString)) {
                    mimeType |= 0x100;
                }
                // The 0x1000 flag needs both conditions: a KDR file on a non-public mount does not
                // get it.
                if (!StorageUtil.isPublicMountPoint(context, mountPoint) && !isKdr) {
                    mimeType |= 0x1000;
                }
                cv.put("mime_type", mimeType);
                // update the content authority
                int contentAuthority;
                // KDR is tested first and wins. Example: a KDR track with a non-empty mmid still
                // gets 16. A non-KDR track with either mmid non-empty gets 256, and one with both
                // empty or null gets 1.
                if (isKdr) {
                    contentAuthority = 16;
                } else {
                    if (TextUtil.isNotEmpty(nondrmMmid) || TextUtil.isNotEmpty(mmid)) {
                        contentAuthority = 256;
                    } else {
                        contentAuthority = 1;
                    }
                }
                cv.put("content_authority", contentAuthority);
                cv.put("track_name_sort_key", MetadataTable.Helper.createTrackNameSortKey(AllMusicSorter.createSortKey(trackName, trackKanaName)));
                String albumUid = AlbumIndexTable.Helper.createAlbumUid(albumName, albumArtistName);
                // When no album uid matches, album_index_id is simply not put, so the update
                // leaves that column unchanged. The artist lookup below behaves the same way.
                Long albumIndexId = albumIdMap.get(albumUid);
                if (albumIndexId != null) {
                    cv.put("album_index_id", albumIndexId);
                }
                String artistUid = ArtistIndexTable.Helper.createArtistUid(artistName);
                Long artistIndexId = artistIdMap.get(artistUid);
                if (artistIndexId != null) {
                    cv.put("artist_index_id", artistIndexId);
                }
                // Matches on _id only; a temp_local_track row whose id is not in track_index
                // updates nothing, and no error is raised.
                db.update("track_index", cv, "_id = ?", new String[]{String.valueOf(trackIndexId)});
            } while (c.moveToNext());
        }
        } finally {
            DatabaseUtil.close(c);
        }
    }

    /**
     * Runs every step in the order shown, since later steps read what earlier ones create:
     * temp_storage before upgrade_storage.sql, index maps before updateTrackIndex, and
     * updateTrackIndex before thumbnail selection. Any exception stops the sequence and returns
     * false. Nothing here rolls back the steps that already ran.
     */
    @Override
    public boolean onUpgrade(final SQLiteDatabase db, final int oldVersion, final int currentVersion) {
        // The splits are printed only by dumpToLog on the success path; a failed upgrade logs the
        // total duration instead.
        TimingLogger timings = new TimingLogger(TAG, "onUpgrade");
        final long startTime = System.currentTimeMillis();
        try {
            // rename the tables, views, and triggers
            String fileSQL = String.format(SCRIPT_PATH, "rename_duplicated.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("rename duplicated tables");
            // create the tables, views, and triggers
            fileSQL = String.format(SCRIPT_PATH, "create_new_tables.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            fileSQL = String.format(SCRIPT_PATH, "create_new_views.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            fileSQL = String.format(SCRIPT_PATH, "create_new_triggers.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("create new tables, views, and triggers");

            // upgrade the metering schema
            fileSQL = String.format(SCRIPT_PATH, "upgrade_metering.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("upgrade metering schema");

            // Adds analysis_play_info.is_first as INTEGER with default "0" only when the column is
            // absent, so running this step again does no harm.
            DatabaseUtil.createColumnIfNotExists(db, "analysis_play_info", "is_first", DatabaseUtil.ColumnType.INTEGER, "0");

            // create temp_storage table
            Map<String, TempStorage> storageMap = createTempStorageTable(db);

            // upgrade the storage tables
            fileSQL = String.format(SCRIPT_PATH, "upgrade_storage.sql");
            // Runs only after createTempStorageTable has filled temp_storage, so this script runs
            // with the old-to-new storage id pairs already in place.
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("upgrade storage");

            // update storage id in shared preference
            replaceStorageIdInPreference(storageMap);
            // The preference rewrite uses the in-memory map rather than the database, so it
            // reflects the map even where a temp_storage insert failed.
            timings.addSplit("upgrade storage");

            // upgrade local track
            fileSQL = String.format(SCRIPT_PATH, "upgrade_local_track.sql");
            // Runs before insertAlbumIndex, insertArtistIndex and updateTrackIndex, which read
            // temp_albums, temp_artists and temp_local_track; those tables must exist by that
            // point.
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("upgrade local_track");

            // insert the album index records
            Map<String, Long> albumIndexIdMap = insertAlbumIndex(db);
            timings.addSplit("insert album_index");

            // insert the artist index records
            Map<String, Long> artistIndexIdMap = insertArtistIndex(db);
            timings.addSplit("insert artist_index");

            // update track indexes
            updateTrackIndex(db, albumIndexIdMap, artistIndexIdMap);
            // Placed after both index inserts because it needs their uid-to-id maps, and before
            // the thumbnail thread, whose query relies on the mime_type bits written here.
            timings.addSplit("update track_index");

            // generate the video thumbnails in the background
            CoverCache coverCache = new CoverCache(new IOUtil());
            // The background thread starts here and keeps running while the remaining scripts,
            // including drop_unused.sql, run on the same db.
            generateVideoThumbnail(context, db, coverCache);
            timings.addSplit("generate the video thumbnails in the background");

            // move the stream audio to the TRACK_INDEX table
            fileSQL = String.format(SCRIPT_PATH, "move_stream_audio.sql");
            // updateStreamAudioInTrackIndex below reads temp_stream_audio right after this script,
            // so the two must stay in this order.
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            // update stream audio in track_index
            updateStreamAudioInTrackIndex(db);
            timings.addSplit("move stream_audio to track_index");

            fileSQL = String.format(SCRIPT_PATH, "upgrade_playlist.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("upgrade playlist");

            fileSQL = String.format(SCRIPT_PATH, "migrate_favorite_stream_audio.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("migrate favorite_stream_audio");

            fileSQL = String.format(SCRIPT_PATH, "migrate_history_track.sql");
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);
            timings.addSplit("migrate history tracks");

            // drop the unused columns, tables, views, and triggers
            fileSQL = String.format(SCRIPT_PATH, "drop_unused.sql");
            // Kept last because earlier Java steps and scripts read the old and temporary tables.
            DatabaseUtil.executeSQLFromFile(context, db, fileSQL);

            timings.dumpToLog();

            return true;
        } catch (Exception e) {
            // Start and end times are compared only on failure, and the elapsed time is reported
            // with both versions through KKDebug.
            final long endTime = System.currentTimeMillis();
            final long duartion = endTime - startTime;
            final Map<String, String> additionalInfo = new HashMap<>();
            additionalInfo.put("old_db_version", String.valueOf(oldVersion));
            additionalInfo.put("new_db_version", String.valueOf(currentVersion));
            additionalInfo.put("upgrade_duration", String.valueOf(duartion));
            KKDebug.e(TAG, "Failed to upgrade the db from v5 to v6", e, additionalInfo);
            return false;
        }
    }
}
