/*
 * Carries out PodcastMeteringDao and BaseDao against podcast_metering_table through one
 * RoomDatabase. The constructor prepares one adapter per kind of write, plus a shared statement
 * for the time-based delete. Each write method then wraps its adapter or statement in a
 * transaction, while getRecords returns a Flow that reruns its query when the table changes.
 * Fields map to columns by position: _id to id, timeMs to time, record to record, and checkSum to
 * bonus.
 */
package com.lanretix.android.UtaPass.data.db.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class PodcastMeteringDao_Impl implements PodcastMeteringDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastMeteringInDb> __insertionAdapterOfPodcastMeteringInDb;

  private final EntityDeletionOrUpdateAdapter<PodcastMeteringInDb> __deletionAdapterOfPodcastMeteringInDb;

  private final EntityDeletionOrUpdateAdapter<PodcastMeteringInDb> __updateAdapterOfPodcastMeteringInDb;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public PodcastMeteringDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a fresh row id. Any other id
    // replaces the row that has it, e.g. an item with _id 7 overwrites row 7.
    this.__insertionAdapterOfPodcastMeteringInDb = new EntityInsertionAdapter<PodcastMeteringInDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_metering_table` (`id`,`time`,`record`,`bonus`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastMeteringInDb value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTimeMs());
        // A null record or checksum is written as SQL NULL rather than as a string.
        if (value.getRecord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecord());
        }
        if (value.getCheckSum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckSum());
        }
      }
    };
    // Matches by primary key only, so the item's other fields do not affect which row is deleted.
    this.__deletionAdapterOfPodcastMeteringInDb = new EntityDeletionOrUpdateAdapter<PodcastMeteringInDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `podcast_metering_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastMeteringInDb value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfPodcastMeteringInDb = new EntityDeletionOrUpdateAdapter<PodcastMeteringInDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict instead of replacing. The id is
        // bound twice, as the new value at index 1 and as the row match at index 5, so an item
        // updates only the row with its own id.
        return "UPDATE OR ABORT `podcast_metering_table` SET `id` = ?,`time` = ?,`record` = ?,`bonus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastMeteringInDb value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTimeMs());
        if (value.getRecord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecord());
        }
        if (value.getCheckSum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckSum());
        }
        stmt.bindLong(5, value.get_id());
      }
    };
    // Shared so that repeated calls to delete(long) reuse one compiled statement. It must be
    // released after each use.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM podcast_metering_table WHERE time <= ?";
      }
    };
  }

  @Override
  public void insert(final PodcastMeteringInDb item) {
    // Each write keeps this order: assert not in a suspending transaction, begin, write, mark
    // success, end in finally. If the adapter throws, success is never marked and endTransaction
    // rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPodcastMeteringInDb.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends PodcastMeteringInDb> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any item undoes the items written
      // before it.
      __insertionAdapterOfPodcastMeteringInDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PodcastMeteringInDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPodcastMeteringInDb.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PodcastMeteringInDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPodcastMeteringInDb.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long timeMillis) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally after
    // endTransaction, so it goes back to the shared pool even when the delete throws. Rows equal
    // to timeMillis are removed too, e.g. 1000 deletes times 999 and 1000 but keeps 1001.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public Flow<List<PodcastMeteringInDb>> getRecords(final int limit) {
    final String _sql = "SELECT * FROM podcast_metering_table ORDER BY id Limit ?";
    // Acquired once and reused by every rerun of the callable below, so it cannot be released
    // after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // false runs each read outside a transaction. The table-name array picks which table's changes
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"podcast_metering_table"}, new Callable<List<PodcastMeteringInDb>>() {
      @Override
      public List<PodcastMeteringInDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
          final int _cursorIndexOfCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
          // Sized from the row count, which is at most limit. Record and bonus values stored as
          // NULL come back as null fields.
          final List<PodcastMeteringInDb> _result = new ArrayList<PodcastMeteringInDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastMeteringInDb _item;
            _item = new PodcastMeteringInDb();
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            final long _tmpTimeMs;
            _tmpTimeMs = _cursor.getLong(_cursorIndexOfTimeMs);
            _item.setTimeMs(_tmpTimeMs);
            final String _tmpRecord;
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _tmpRecord = null;
            } else {
              _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
            }
            _item.setRecord(_tmpRecord);
            final String _tmpCheckSum;
            if (_cursor.isNull(_cursorIndexOfCheckSum)) {
              _tmpCheckSum = null;
            } else {
              _tmpCheckSum = _cursor.getString(_cursorIndexOfCheckSum);
            }
            _item.setCheckSum(_tmpCheckSum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only once the callable itself is finalized, because the Flow
        // may call it many times before then.
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps straight to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
