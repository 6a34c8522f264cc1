/*
 * Reads user playlists from a backup SQLite database found in the same directory as the app's
 * current database file. The constructor locates the backup file and opens it read-only. If that
 * fails, the error is only logged and db stays null, and canRead tries to open the file again on
 * later calls. getMyPlaylists first loads playlist ids and titles, then fills each playlist's
 * track locations as (mount point, relative path) pairs. Stream playlists and the playlist with id
 * 'favorite' are excluded from both the listing and the count.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local.v5;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V5PlaylistLocalDataStoreImpl implements V5PlaylistLocalDataStore {

    private static final String TAG = V5PlaylistLocalDataStoreImpl.class.getSimpleName();
    private Context context;
    /**
     * Stays null until an open succeeds, whether in the constructor or in canRead. Every query
     * path checks canRead first.
     */
    @Nullable private DatabaseWrapper db;
    /**
     * Null if the lookup found nothing or the constructor failed before assigning it. It can also
     * point to a file that no longer exists.
     */
    private File backupDBFile;

    public V5PlaylistLocalDataStoreImpl(Context context, DatabaseAdapter databaseAdapter) {
        this.context = context;

        try {
            // Only the parent directory of the main database is used, as the place to search for
            // the backup file.
            File dbFile = new File(databaseAdapter.getDatabase().getPath());
            KKDebug.i(TAG, "db_file_path = " + databaseAdapter.getDatabase().getPath());
            backupDBFile = DirConstants.findDBBackupFile(dbFile.getParentFile(), 5);
            if (backupDBFile == null || !backupDBFile.exists()) {
                // Throwing here sends control to the catch below, so a missing backup file leaves
                // db null instead of failing construction.
                throw new FileNotFoundException("Can not find the file "
                        + (backupDBFile == null ? "null" : backupDBFile.getPath()));
            }

            KKDebug.i(TAG, "backup_db_file_path = " + backupDBFile.getPath());

            SQLiteDatabase backupDb = SQLiteDatabase.openDatabase(backupDBFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            db = new DatabaseWrapper(backupDb);
        } catch (Exception e) {
            KKDebug.e(TAG, e);
        }
    }

    private long getMyPlaylistCount() {
        if (!canRead()) {
            return 0;
        }

        // Counts rows with the same filter as queryAllMyPlaylists, so a nonzero count means
        // getMyPlaylists has at least one playlist to return.
        return db.queryNumEntries("playlist", "is_stream = 0 AND id != 'favorite'", null);
    }

    private List<V5PlaylistRepository.V5Playlist> queryAllMyPlaylists(@NonNull DatabaseWrapper db) {
        List<V5PlaylistRepository.V5Playlist> playlists = new ArrayList<>();
        // Playlists come back ordered by update_date ascending, so the least recently updated is
        // first.
        Cursor cursor = db.query("SELECT id, TITLE FROM playlist WHERE is_stream = 0 AND id != 'favorite' ORDER BY update_date ASC", null);
        if (cursor != null && cursor.moveToFirst()) {
            // Column indexes are looked up once per cursor, not once per row.
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("TITLE");

            do {
                String id = cursor.getString(idColumn);
                String title = cursor.getString(nameColumn);

                V5PlaylistRepository.V5Playlist v5Playlist = new V5PlaylistRepository.V5Playlist(id, title);
                playlists.add(v5Playlist);
            } while (cursor.moveToNext());
        }

        DatabaseUtil.close(cursor);
        return playlists;
    }

    private void queryPlaylistTracksInPlaylist(@NonNull DatabaseWrapper db, List<V5PlaylistRepository.V5Playlist> v5Playlists) {
        if (v5Playlists == null || v5Playlists.isEmpty()) {
            return;
        }

        String sql = DatabaseUtil.readSingleSQL(context, "database_internal_v5/get_playlist_tracks.sql");
        // If the SQL text is empty, the method returns before the loop, so every playlist's
        // playlistTrackPaths is left null.
        if (TextUtil.isEmpty(sql)) {
            KKDebug.e(TAG, "Invalid SQL: SQL is empty");
            return;
        }

        for (V5PlaylistRepository.V5Playlist v5Playlist : v5Playlists) {
            // Each playlist gets a fresh list before its query, so a playlist with no track rows
            // ends with an empty list rather than null.
            v5Playlist.playlistTrackPaths = new ArrayList<>();

            // The loaded SQL takes one bound argument, the playlist id, and is run once per
            // playlist.
            Cursor cursor = db.query(sql, new String[] {v5Playlist.id});
            if (cursor != null && cursor.moveToFirst()) {
                int mountPointColumn = cursor.getColumnIndex("mount_point");
                int relativePathColumn = cursor.getColumnIndex("relative_path");

                do {
                    String mountPoint = cursor.getString(mountPointColumn);
                    String relativePath = cursor.getString(relativePathColumn);
                    v5Playlist.playlistTrackPaths.add(Pair.create(mountPoint, relativePath));
                } while (cursor.moveToNext());
            }

            DatabaseUtil.close(cursor);
        }
    }

    @Override
    public boolean canRead() {
        // This is a retry of the constructor's open. A failure is logged and leaves db null, so
        // the next call tries again.
        if (db == null) {
            try {
                // If backupDBFile is null, the exception raised here is caught below, and the
                // method returns false.
                KKDebug.i(TAG, "backup_db_file_path = " + backupDBFile.getPath());
                SQLiteDatabase backupDb = SQLiteDatabase.openDatabase(backupDBFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                db = new DatabaseWrapper(backupDb);
            } catch (Exception e) {
                KKDebug.e(TAG, e);
            }
        }

        return db != null;
    }

    @Override
    public List<V5PlaylistRepository.V5Playlist> getMyPlaylists() {
        if (!canRead()) {
            return Collections.emptyList();
        }

        List<V5PlaylistRepository.V5Playlist> myPlaylists = queryAllMyPlaylists(db);
        // This must run after the listing, because it fills playlistTrackPaths on the objects that
        // queryAllMyPlaylists created.
        queryPlaylistTracksInPlaylist(db, myPlaylists);
        return myPlaylists;
    }

    @Override
    public boolean hasMyPlaylist() {
        // Without a backup file on disk the answer is false, and no open is attempted.
        if (backupDBFile == null || !backupDBFile.exists()) {
            return false;
        }

        if (!canRead()) {
            // If the file exists but cannot be opened, this reports true without counting any
            // rows.
            return true;
        }

        return getMyPlaylistCount() != 0;
    }
}
