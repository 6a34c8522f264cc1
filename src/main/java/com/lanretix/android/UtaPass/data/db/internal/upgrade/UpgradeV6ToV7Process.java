package com.lanretix.android.UtaPass.data.db.internal.upgrade;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.util.AllMusicSorter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.db.base.UpgradeProcess;
import com.lanretix.android.UtaPass.data.db.internal.model.MetadataTable;
import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataLocalDataStoreImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Migrates the internal database from version 6 to 7. The two schema steps check for their column
 * first, so running the upgrade again on an already migrated database leaves the schema alone.
 */
public class UpgradeV6ToV7Process implements UpgradeProcess {


    /**
     * Contains the path to load the databases scripts of this version.
     */
    private static final String SCRIPT_PATH = "database_internal_v7" + File.separator + "%s";
    private Context context;

    public UpgradeV6ToV7Process(Context context) {
        this.context = context;
    }

    @Override
    public boolean onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Step 1: Update metering table.
        if (!DatabaseUtil.columnExists(db, "metering", "stream_audio_encrypted_id")) {
            // The script only runs while the column is missing, so it is never applied twice.
            DatabaseUtil.executeSQLFromFile(context, db, String.format(SCRIPT_PATH, "upgrade_metering.sql"));
        }
        // Step 2: Update analysis_play_info table.
        if (!DatabaseUtil.columnExists(db, "analysis_play_info", "is_first")) {
            // Rows that already exist get 0 in the new column.
            DatabaseUtil.createColumnIfNotExists(db, "analysis_play_info", "is_first", DatabaseUtil.ColumnType.INTEGER, "0");
        }
        // Step 3: Update lismo meta data / metadata db.
        // The LISMO metadata database of each mount point is read one by one.
        List<String> mountPointList = getMountPoints(db);
        // Each mount point is handled on its own, so one failing drive does not stop the others.
        for (String mountPoint : mountPointList) {
            // A null or empty mount point cannot locate a LISMO database.
            if (TextUtil.isEmpty(mountPoint)) {
                continue;
            }
            SQLiteDatabase lismoDB = null;
            MetadataCursor cursor = null;
            try {
                lismoDB = LISMOMetadataLocalDataStoreImpl.LISMOMetadataDBHelper.openLISMOMetadataDB(mountPoint);
                cursor = getLISMOMetatadata(context, lismoDB);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String relativePath = cursor.getData();
                        String lisTrackTitle = cursor.getTitle();
                        String lisTrackKanaTitle = cursor.getTitleKana();
                        checkAndFixTrackTitle(db, mountPoint, relativePath, lisTrackTitle, lisTrackKanaTitle);
                    } while (cursor.moveToNext());
                }
            } catch (FileNotFoundException e) {
                // Do nothing. We just don't need to migrate the LISMO meta data here for non-accessible external drive.
            } catch (Exception e) {
                // Other errors are logged and the loop moves on to the next mount point.
                KKDebug.e(e);
            } finally {
                DatabaseUtil.close(cursor);
                if (lismoDB != null) {
                    DatabaseUtil.close(lismoDB);
                }
            }
        }
        // Always reports success. Failures in step 3 are only logged and never abort the upgrade.
        return true;
    }

    /**
     * Checks the current metadata in the LISMO DB whether it needs to be migrated to the UtaPass' metadata DB.
     *
     * @param db               the writable database instance
     * @param lisTrackTitle    the title from the LISMO's metadata
     * @param lisTrackKanaName the kana alternative title from the LISMO's metadata
     * @param relativePath     the relative path of the track under the mount point
     * @param mountPoint       the mount point of the LISMO database.
     */
    private void checkAndFixTrackTitle(SQLiteDatabase db, String mountPoint, String relativePath, String lisTrackTitle, String lisTrackKanaName) {
        // When the title and the kana title are equal, the stored name cannot be told apart from
        // either, so there is nothing to fix.
        if (TextUtil.isEqual(lisTrackTitle, lisTrackKanaName)) {
            return;
        }
        // Step 1: get existing track index from db.
        try {
            // Throws SQLiteDoneException when no track matches. It is caught below and the track
            // is skipped.
            long trackIndexId = getTrackIndexId(db, mountPoint, relativePath);
            // The track name needs fixing when it holds the kana title.
            String utaPassMetaTrackName = getUtaPassTrackName(db, trackIndexId);
            // Only tracks whose stored name equals the LISMO kana title are changed. Other names
            // are left as they are.
            if (TextUtil.isNotEmpty(utaPassMetaTrackName) && utaPassMetaTrackName.equals(lisTrackKanaName)) {
                // Stays empty when LISMO has a title, because it is only the sort-key fallback.
                String sysTrackTitle = "";
                if (TextUtil.isEmpty(lisTrackTitle)) {
                    // Sub Step 1: get system track title.
                    sysTrackTitle = getSystemSongTitle(mountPoint.concat(relativePath));
                }
                // Sub Step 2: fix for track index.
                fixTrackTitle(db, trackIndexId, sysTrackTitle, lisTrackTitle, lisTrackKanaName);
            }

        } catch (SQLiteDoneException e) {
            // Just ignore if the data is not found.
        } catch (Exception e) {
            KKDebug.e(e);
        }
    }

    /**
     * Fixes the title track in the track index table, the sort key of the track name
     * as well as in the metadata table.
     *
     * @param db                the instance of the writable database
     * @param trackIndexId      the target track index ID
     * @param defaultTitle      the system 's metadata title
     * @param metadataTitle     the title from the track metadata
     * @param metadataKanaTitle the kana alternative title from the track metadata
     */
    private void fixTrackTitle(SQLiteDatabase db, long trackIndexId, String defaultTitle, String metadataTitle, String metadataKanaTitle) {
        // Step 1: update sort key for track index.
        ContentValues trackIndexCV = new ContentValues();
        // Falls back to the system title when LISMO has none, e.g. an empty title with a system
        // title of "Song" sorts on "Song".
        String lisTrackSortKey = TextUtil.isEmpty(metadataTitle) ? defaultTitle : metadataTitle;
        String sortKey = AllMusicSorter.createSortKey(lisTrackSortKey, metadataKanaTitle);
        // The generic key is built first and then turned into the track-name form. Both steps are
        // needed.
        sortKey = MetadataTable.Helper.createTrackNameSortKey(sortKey);
        trackIndexCV.put("track_name_sort_key", sortKey);
        db.update("track_index", trackIndexCV, "_id = ?", new String[]{String.valueOf(trackIndexId)});
        // Step 2: update metadata track name.
        if (TextUtil.isNotEmpty(metadataTitle)) {
            updateMetadataEntry(db, trackIndexId, "track_name", metadataTitle);
        } else {
            // Without a LISMO title, the stored name (which held the kana) is removed rather than
            // kept.
            removeMetadataEntry(db, trackIndexId, "track_name");
        }
        // Step 3: update metadata track name in Kana.
        updateMetadataEntry(db, trackIndexId, "track_kana_name", metadataKanaTitle);
    }

    /**
     * Gets the written metadata of both 'title' and 'title_kana' from the LISMO meta data DB.
     *
     * @param context the Android context instance
     * @param db      the LISMO's meta data
     * @return the instance of MetadataCursor that contains the metadta, otherwise rerturns null - if error happened.
     */
    private MetadataCursor getLISMOMetatadata(Context context, SQLiteDatabase db) {
        // Returns null when the query yields no cursor. The caller checks for that.
        Cursor cursor = db.rawQuery(DatabaseUtil.readSingleSQL(context, String.format(SCRIPT_PATH, "select_lismo_metadata.sql")), null);
        return MetadataCursor.wrap(cursor);
    }

    /**
     * Gets the mount points of storage type 1 from the UtaPass's database.
     *
     * @param db the database system
     * @return the list of mount points, otherwise return an empty list.
     */
    private List<String> getMountPoints(SQLiteDatabase db) {
        List<String> mountPointList = new ArrayList<>();
        // Only mount points of storage type 1 are returned.
        Cursor cursor = db.query(
                "mounted_storage",
                new String[]{"mount_point"},
                "storage_type = 1",
                null,
                null,
                null,
                null);
        if (cursor != null && cursor.moveToFirst()) {
            // The index is looked up once and reused for every row.
            int mountPointIndex = cursor.getColumnIndex("mount_point");
            do {
                String mountPoint = cursor.getString(mountPointIndex);
                mountPointList.add(mountPoint);
            } while (cursor.moveToNext());
        }
        DatabaseUtil.close(cursor);
        return mountPointList;
    }

    /**
     * Gets the metadata title from the system with the given music full path.
     *
     * @param musicFullPath the music full path which is the targed song
     * @return the metadata title from the system, otherwise return <code>null</code>.
     */
    private String getSystemSongTitle(String musicFullPath) {
        String title = null;
        String mime = URLConnection.guessContentTypeFromName(musicFullPath);
        Uri uri;
        // The MIME type is guessed from the file name only. An unknown type is treated as audio,
        // and any non-audio type is looked up in the video table.
        if (TextUtil.isEmpty(mime) || mime.startsWith("audio")) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        // The Audio TITLE and DATA names are the shared MediaStore column names, so this
        // projection also works on the video URI.
        Cursor contentResolverCursor = context.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.TITLE}, MediaStore.Audio.Media.DATA + " = ?", new String[]{musicFullPath}, null);
        title = DatabaseUtil.cursorToString(contentResolverCursor);
        DatabaseUtil.close(contentResolverCursor);
        return title;
    }

    /**
     * Gets the target track index ID with matching the mount point and relative path.
     *
     * @param db                the database instance
     * @param targetMountPoint  the target mount point - will be included in the query condition
     * @param targetRelativPath the target relative path - which is the track reference
     * @return the target track index ID.
     * @throws SQLiteDoneException if no such a track.
     */
    private long getTrackIndexId(SQLiteDatabase db, String targetMountPoint, String targetRelativPath) throws SQLiteDoneException {
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        // Matches the mount point and the track reference exactly, with no path normalisation.
        return wrapper.longForQuery("SELECT track_index_id FROM tracks WHERE "
                        + "mount_point = ? AND "
                        + "track_reference = ?",
                new String[]{targetMountPoint, targetRelativPath});
    }

    /**
     * Gets the UtaPass' track name from the UtaPass metadata DB.
     *
     * @param db           the UtaPass' database instance
     * @param trackIndexId the target track index ID
     * @return the UtaPass' metadata title.
     */
    private String getUtaPassTrackName(SQLiteDatabase db, long trackIndexId) {
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        String query = "SELECT value FROM metadata WHERE "
                + "track_index_id = ? AND "
                + "key = 'track_name'";
        return wrapper.stringForQueryNotThrow(query, new String[]{String.valueOf(trackIndexId)});
    }

    /**
     * Removes the UtaPass' metadata from the metadata table.
     *
     * @param db           the writable database instance
     * @param trackIndexId the target track index ID
     * @param key          the cell - as key of the table - we want to remove
     */
    private void removeMetadataEntry(SQLiteDatabase db, long trackIndexId, String key) {
        db.delete("metadata", "track_index_id = ? AND key = ?", new String[]{String.valueOf(trackIndexId), key});
    }

    /**
     * Updates value of the key in the metadata DB table.
     *
     * @param db           the database instance
     * @param trackIndexID the target track index ID
     * @param key          the metadata key
     * @param valueName    the metadata value
     */
    private void updateMetadataEntry(SQLiteDatabase db, long trackIndexID, String key, String valueName) {
        // A null value leaves any existing entry untouched. An empty string is still written.
        if (valueName == null) {
            return;
        }
        ContentValues metaCV = new ContentValues();
        metaCV.put("track_index_id", trackIndexID);
        metaCV.put("key", key);
        metaCV.put("value", valueName);
        // The replace only takes effect when the table's constraints make (track_index_id, key)
        // conflict. Without such a constraint this adds another row.
        db.insertWithOnConflict("metadata", null, metaCV, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * This class represents the LISMO metadata cursor.
     */
    public static class MetadataCursor extends CursorWrapper {

        /**
         * The indexes are resolved once. A column missing from the query gives -1.
         */
        private final int DATA_INDEX;
        private final int TITLE_INDEX;
        private final int TITLE_KANA_INDEX;

        public MetadataCursor(Cursor cursor) {
            super(cursor);
            DATA_INDEX = cursor.getColumnIndex("data");
            TITLE_INDEX = cursor.getColumnIndex("title");
            TITLE_KANA_INDEX = cursor.getColumnIndex("title_kana");
        }

        /**
         * Wraps the cursor to the new instance of the same class.
         *
         * @param cursor the cursor to be wrapped
         * @return the MetadataCursor with the input cursor, or return null if the cursor is null
         */
        public static MetadataCursor wrap(Cursor cursor) {
            // A null cursor is passed through so that callers need only a null check.
            if (cursor == null) { // Avoid to cover the null cursor - just return it - it is easy to check then.
                return null;
            }
            return new MetadataCursor(cursor);
        }

        /**
         * Gets the column name 'data', which also means the track reference.
         *
         * @return the target track reference, otherwise returns <code>null</code>.
         */
        public String getData() {
            return getString(DATA_INDEX);
        }

        /**
         * Gets the track title.
         *
         * @return the LISMO's track title.
         */
        public String getTitle() {
            return getString(TITLE_INDEX);
        }

        /**
         * Gets the track kana title.
         *
         * @return the LISMO's kana track title.
         */
        public String getTitleKana() {
            return getString(TITLE_KANA_INDEX);
        }
    }
}
