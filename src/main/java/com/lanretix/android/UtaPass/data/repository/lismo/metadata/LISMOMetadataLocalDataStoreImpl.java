/*
 * Reads per-file metadata from a read-only SQLite database found under a storage root, and keeps
 * one open connection that is reopened when the root changes. getMetadata gets the connection,
 * queries the v_files view for rows whose data column equals the relative path, and collects each
 * metadata_key with its string or integer value into a map. Errors are caught, so the caller gets
 * whatever was collected, possibly an empty map.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.metadata;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class LISMOMetadataLocalDataStoreImpl implements LISMOMetadataLocalDataStore {

    private static final String TAG = "LISMOMetadataLocalDataStoreImpl";
    private String activeMountPoint;
    private SQLiteDatabase db;

    private SQLiteDatabase getLISMOMetadataDB(String newMountPoint) throws Exception {

        // Reopens when nothing is open, when the root is null, or when it differs from the cached
        // root. The old handle is closed and nulled first, so a failed open leaves db null and
        // activeMountPoint unchanged.
        if (db == null || newMountPoint == null || !newMountPoint.equals(activeMountPoint)) {
            DatabaseUtil.close(db);
            db = null;
            db = LISMOMetadataDBHelper.openLISMOMetadataDB(newMountPoint);
            activeMountPoint = newMountPoint;
        }

        return db;
    }

    @Override
    public Map<String, Object> getMetadata(String lismoRootPath, String relativePath) {

        final Map<String, Object> metaData = new HashMap<>();

        try {
            db = getLISMOMetadataDB(lismoRootPath);
            final Cursor cursor = db.query("v_files",
                    null,
                    "data = ?", new String[]{relativePath},
                    null,
                    null,
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                final int keyColumnIndex = cursor.getColumnIndex("metadata_key");
                final int valueColumnIndex = cursor.getColumnIndex("metadata_value");

                do {

                    // Only string and integer values are kept; rows whose value has any other
                    // type, such as null or float, are skipped.
                    if (Cursor.FIELD_TYPE_STRING == cursor.getType(valueColumnIndex)) {

                        metaData.put(
                                cursor.getString(keyColumnIndex),
                                cursor.getString(valueColumnIndex)
                        );
                    } else if (Cursor.FIELD_TYPE_INTEGER == cursor.getType(valueColumnIndex)) {

                        metaData.put(
                                cursor.getString(keyColumnIndex),
                                cursor.getInt(valueColumnIndex)
                        );
                    }
                } while (cursor.moveToNext());

            }
            DatabaseUtil.close(cursor);
        } catch (FileNotFoundException e) {
            // A missing database file is only logged at info level, and the method returns an
            // empty map.
            KKDebug.i(TAG, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return metaData;
    }

    public static class LISMOMetadataDBHelper {
        private static final String RELATIVE_LISMO_DB_FILE_PATH = "/LISMO/metadata.db";


        public static SQLiteDatabase openLISMOMetadataDB(String rootPath) throws Exception {

            // For example, the root /storage/sdcard1 gives /storage/sdcard1/LISMO/metadata.db.
            String path = rootPath + RELATIVE_LISMO_DB_FILE_PATH;

            // Checking for the file first makes a missing database surface as
            // FileNotFoundException, which getMetadata handles apart from other open failures.
            if (!new File(path).exists()) {
                throw new FileNotFoundException("Can't find " + path);
            }

            return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        }
    }

}
