/*
 * Stores each downloaded track's info as a JSON row keyed by file path, with Gson converting
 * between the model and the stored string. The listener attached to a record is kept in a separate
 * in-memory map under the same path. A read re-attaches it, so a record put earlier by this
 * instance comes back with its listener, while one read after a new instance is created gets
 * whatever the map holds, which starts empty.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.LismoDownloadedTable;
import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.imp.downloadlist.IDownloadListListener;

import java.util.HashMap;
import java.util.Map;

public class DownloadInfoLocalDataStoreImpl implements DownloadInfoLocalDataStore {

    private DatabaseAdapter databaseAdapter;
    /**
     * Lives only as long as this object; put adds an entry, get reads it and delete removes it,
     * all keyed by the same absolute path string.
     */
    private Map<String, IDownloadListListener> downloadListListenerMap = new HashMap<>();

    public DownloadInfoLocalDataStoreImpl(DatabaseAdapter databaseAdapter) {
        this.databaseAdapter = databaseAdapter;
    }

    @Override
    public DownloadedTrackInfo getDownloadedTrackInfo(String absolutePath){
        DownloadedTrackInfo downloadedTrackInfo = null;
        try {
            // The path is passed as a bound argument rather than joined into the SQL text.
            Cursor cursor = databaseAdapter.getDatabase().query(LismoDownloadedTable.SQL_GET_DOWNLOADED_INFO_BY_PATH, new String[]{absolutePath});
            if (cursor != null){
                if (cursor.moveToFirst()){
                    LismoDownloadedTable.Cursor lismoDownloadedTableCursor = new LismoDownloadedTable.Cursor(cursor);
                    String downloadInfoJsonString = lismoDownloadedTableCursor.getDownloadedInfo();
                    downloadedTrackInfo = new Gson().fromJson(downloadInfoJsonString, DownloadedTrackInfo.class);
                    // A path with no entry in the map yields a null listener here.
                    downloadedTrackInfo.iDownloadListListener = downloadListListenerMap.get(absolutePath);
                    lismoDownloadedTableCursor.close();
                }else {
                    cursor.close();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return downloadedTrackInfo;
    }

    @Override
    public void putDownloadedTrackInfo(DownloadedTrackInfo downloadedTrackInfo, String absolutePath) {
        try {
            String jsonString = new Gson().toJson(downloadedTrackInfo);
            ContentValues contentValues = new ContentValues();
            contentValues.put("file_absolute_path", absolutePath);
            contentValues.put("downloaded_info", jsonString);
            // The row is written before the map is touched, so if the insert throws the old
            // listener entry stays in place.
            databaseAdapter.getDatabase().insertOrReplace("lismo_downloaded_info", contentValues);
            // A second put for the same path overwrites the stored listener with the latest
            // record's.
            downloadListListenerMap.put(absolutePath, downloadedTrackInfo.iDownloadListListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void deleteDownloadedTrackInfo(String absolutePath) {
        // Unlike get and put, nothing here is caught, so a database error reaches the caller and
        // the map entry is not removed.
        databaseAdapter.getDatabase().delete("lismo_downloaded_info",
                "file_absolute_path = ?",
                new String[]{absolutePath});

        downloadListListenerMap.remove(absolutePath);
    }
}
