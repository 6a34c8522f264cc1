/*
 * Reads playlists out of a read-only backup SQLite database stored near the app's main database
 * file. The constructor finds the backup with CachePaths.findBackupFile and opens it. Any failure
 * there is only logged and leaves database null, and openDatabase retries the open when a query
 * method needs it. getPlaylists first lists the playlists whose is_stream is 0 and whose id is not
 * 'favorite', oldest update_date first. It then fills each item's pairs with (mount_point,
 * relative_path) rows from a SQL statement read through SqliteHelper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class BackupPlaylistReader implements BackupSource {

  public static final String TAG  = "";

  // === Objects
  public Context                  context;
  public File                     backupFile;
  @Nullable public Database      database;

  public BackupPlaylistReader(Context context, DatabaseManager databaseAdapter) {

    this.context = context;
    try {
      File file = new File(databaseAdapter.createDao().getDatabasePath());
      KKDebug.d(TAG, "db_file_path = " + databaseAdapter.createDao().getDatabasePath());

      // The search starts in the directory that holds the main database file.
      this.backupFile = CachePaths.findBackupFile(file.getParentFile(), 5);

      if (this.backupFile == null || !backupFile.exists()) {
        // This throw happens inside the try, so it is only logged. backupFile keeps whatever the
        // search returned and database stays null.
        throw new FileNotFoundException("Can not find the file " + ((backupFile == null) ? "null" : backupFile.getPath()));
      }

      KKDebug.d(TAG, "backup_db_file_path = " + backupFile.getPath());
      SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(backupFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
      this.database = new Database(sqLiteDatabase);


    } catch (Exception e) {
      KKDebug.e(TAG, e);
    }
  }

  //region ---------------------------------------------------------------------------------------------------------------- Override Methods
  @Override
  public boolean hasBackup() {
    if (backupFile == null || !backupFile.exists()) {
      return false;
    }

    if (!openDatabase()) {
      return true;
    }

    // A backup that opens but holds no qualifying playlists counts as no backup.
    if (countPlaylists() == 0) {
      return false;
    }
    return true;
  }


  @Override
  public boolean openDatabase() {

    if (this.database == null) {
      try {
        // If backupFile is null, the getPath call throws inside the try. The exception is logged
        // and the method returns false.
        KKDebug.d(TAG, "backup_db_file_path = " + backupFile.getPath());
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(backupFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        this.database = new Database(sqLiteDatabase);
      } catch (Exception e) {
        KKDebug.e(TAG, e);
      }
    }
    return !(this.database == null);
  }


  @Override
  public List<ListingSource.Item> getPlaylists() {

    if (!openDatabase()) {
      return Collections.emptyList();
    }

    List<ListingSource.Item> playlists = queryPlaylists(database);

    loadPlaylistTracks(this.database, playlists);

    return playlists;

  }
  //endregion

  public final long countPlaylists() {

    if (!openDatabase()) {
      return 0;
    } else {
      // Uses the same filter as queryPlaylists, so the count matches the number of items that
      // getPlaylists returns.
      return this.database.count("playlist", "is_stream = 0 AND id != 'favorite'", null);
    }
  }

  public final List<ListingSource.Item> queryPlaylists(final @NonNull Database database) {

    List<ListingSource.Item> dataList = new ArrayList<>();
    String query = "SELECT id, TITLE FROM playlist WHERE is_stream = 0 AND id != 'favorite' ORDER BY update_date ASC";
    Cursor cursor = database.rawQuery(query, null);

    // An empty result gives an empty list, not null.
    if (cursor != null && cursor.moveToFirst()) {
      int index1 = cursor.getColumnIndex("");
      int index2 = cursor.getColumnIndex("TITLE");
      do {
        String id = cursor.getString(index1);
        String title = cursor.getString(index2);

        ListingSource.Item entity = new ListingSource.Item(id, title);
        dataList.add(entity);

      } while (cursor.moveToNext());

    }

    SqliteHelper.closeCursor(cursor);
    return dataList;
  }

  public final void loadPlaylistTracks(final @NonNull Database database, List<ListingSource.Item> playlists) {

    if (playlists == null || playlists.isEmpty()) {
      return;
    }

    // If this SQL cannot be read, the method returns before the loop and no item has its tracks
    // loaded.
    String queryByPlaylistSql = SqliteHelper.readFirstSqlStatement(this.context,"database_internal_v5/get_playlist_tracks.sql");
    if (StringUtils2.isNullOrEmpty(queryByPlaylistSql)) {
      KKDebug.e(TAG, "Invalid SQL: SQL is empty");
      return;
    }

    for(ListingSource.Item item : playlists) {

      // Each item gets a fresh list, so calling this again does not pile up old tracks. A playlist
      // with no rows ends up with an empty list.
      item.pairs = new ArrayList<>();
      // The playlist id is the only bind argument passed to the loaded statement.
      String[] selection = new String[]{ item.id };
      Cursor cursor2 = database.rawQuery(queryByPlaylistSql, selection);

      if (cursor2 != null && cursor2.moveToFirst()) {
        int index1 = cursor2.getColumnIndex("mount_point");
        int index2 = cursor2.getColumnIndex("relative_path");

        do {
          String data1 = cursor2.getString(index1);
          String data2 = cursor2.getString(index2);
          item.pairs.add(Pair.create(data1, data2));

        } while (cursor2.moveToNext());

      }

      SqliteHelper.closeCursor(cursor2);
    }



  }

}
