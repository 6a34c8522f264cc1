/*
 * Stores and reads re-download records in the table named by RedownloadInfoContract, taking a DAO
 * from DatabaseManager for each operation. clear() calls delete on that table. insertIfAbsent()
 * queries by id before it inserts. getNames() collects the stream encrypted id of each row the
 * select-all query returns.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public final class ReDownloadMyUtaRepositoryImpl implements TrackEventLog {
   @NonNull
   public final DatabaseManager databaseAdapter;

   public ReDownloadMyUtaRepositoryImpl(@NonNull DatabaseManager databaseAdapter) {
      Intrinsics.checkNotNullParameter(databaseAdapter, "databaseAdapter");
      this.databaseAdapter = databaseAdapter;
   }

   @Override
   public void clear() {
      Database database = this.databaseAdapter.createDao();
      database.delete(RedownloadInfoContract.Companion.getName());
      KKDebug.d("ReDownloadMyUtaRepository.clear");
   }

   // Inserts a row only when none exists yet for the given id.
   @Override
   public void insertIfAbsent(long id, @NonNull String encryptedSongId) {
      Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
      Database db = this.databaseAdapter.createDao();
      RedownloadInfoContract.Companion contract = RedownloadInfoContract.Companion;
      Cursor cursor = db.query(contract.buildSelectById(id), null);
      // moveToFirst() returns false on an empty result, so the insert runs only when no row
      // matched the id, and it goes through a fresh DAO from createDao().
      if (RedownloadInfoContract.RedownloadCursor.Companion.fromCursor(cursor) != null && !cursor.moveToFirst()) {
         ContentValues values = RedownloadInfoContract.RedownloadContentValues.create(id, encryptedSongId);
         this.databaseAdapter.createDao().insert(contract.getName(), values);
      }
      // The cursor is closed on both paths, whether or not a row was inserted.
      if (cursor != null) {
         cursor.close();
      }
   }

   @Override
   @NonNull
   public List<String> getNames() {
      Cursor cursor = this.databaseAdapter.createDao().query(RedownloadInfoContract.Companion.buildSelectAll(), null);
      RedownloadInfoContract.RedownloadCursor redownloadCursor = RedownloadInfoContract.RedownloadCursor.Companion.fromCursor(cursor);
      List<String> ids = new ArrayList<>();
      // With no rows, moveToFirst() fails and an empty list is returned. Otherwise the do-while
      // reads the current row before each moveToNext().
      if (redownloadCursor != null && cursor.moveToFirst()) {
         do {
            ids.add(redownloadCursor.getStreamEncryptedId());
         } while(cursor.moveToNext());
      }

      // The wrapper is closed through SqliteHelper.closeCursor, also when the result was empty.
      SqliteHelper.closeCursor(redownloadCursor);
      return ids;
   }
}
