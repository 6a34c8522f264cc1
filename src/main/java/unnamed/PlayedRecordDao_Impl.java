/*
 * Room implementation of PlayedRecordDao that stores PodcastPlayedRecord rows in
 * podcast_played_record_table. The constructor builds one adapter or shared statement per write
 * operation, all on the same RoomDatabase, and each write method runs its adapter inside a
 * transaction on that database. The two readers bind their arguments once into a pooled query and
 * return a Flow that re-runs it whenever the table changes, turning each cursor row into a record
 * through its setters. Bind and read positions follow the column order written in the SQL, so a
 * column change must reach every bind method and both mappings.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DbUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class PlayedRecordDao_Impl implements PlayedRecordDao {
  /**
   * Database that every adapter and statement below is bound to; the write methods also open and
   * close their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert and insertAll; with OR REPLACE, a row that clashes on a unique or primary key
   * is deleted and replaced instead of failing.
   */
  public final EntityInsertionAdapter<PodcastPlayedRecord> __insertAdapterOfPodcastPlayedRecord;

  public final EntityDeletionOrUpdateAdapter<PodcastPlayedRecord> __deleteAdapterOfPodcastPlayedRecord;

  public final EntityDeletionOrUpdateAdapter<PodcastPlayedRecord> __updateAdapterOfPodcastPlayedRecord;

  /**
   * Compiled once and handed out through acquire and release, so repeated calls reuse it rather
   * than preparing the SQL again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByChannelAndEpisode;

  /**
   * Pairs a plain INSERT with a plain UPDATE: the insert is tried first and, on a uniqueness
   * conflict, the same entity is written with the update.
   */
  public final EntityUpsertionAdapter<PodcastPlayedRecord> __upsertionAdapterOfPodcastPlayedRecord;

  public PlayedRecordDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPodcastPlayedRecord = new EntityInsertionAdapter<PodcastPlayedRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record whose getId() returns 0 is inserted
        // without an explicit key, while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `podcast_played_record_table` (`id`,`channel_id`,`episode_id`,`total_duration`,`played_position`,`played_index`,`played_index_position`,`last_play_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecord entity) {
        // Bind indexes are 1-based and must match the column list above: 1 id, 2 channel_id, 3
        // episode_id, then the five numeric columns in order.
        statement.bindLong(1, entity.getId());
        // Null channel or episode ids are stored as SQL NULL, so bindString only ever receives a
        // non-null value.
        if (entity.getChannelIdValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelIdValue());
        }
        if (entity.getEpisodeIdValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpisodeIdValue());
        }
        statement.bindLong(4, entity.getTotalDuration());
        statement.bindLong(5, entity.getPlayedPosition());
        statement.bindLong(6, entity.getPlayedIndex());
        statement.bindLong(7, entity.getPlayedIndexPosition());
        statement.bindLong(8, entity.getLastPlayTime());
      }
    };
    this.__deleteAdapterOfPodcastPlayedRecord = new EntityDeletionOrUpdateAdapter<PodcastPlayedRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by primary key only; the other fields of the passed record are ignored, and
        // nothing is removed if no row has that id.
        return "DELETE FROM `podcast_played_record_table` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPodcastPlayedRecord = new EntityDeletionOrUpdateAdapter<PodcastPlayedRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error instead of
        // replacing rows.
        return "UPDATE OR ABORT `podcast_played_record_table` SET `id` = ?,`channel_id` = ?,`episode_id` = ?,`total_duration` = ?,`played_position` = ?,`played_index` = ?,`played_index_position` = ?,`last_play_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecord entity) {
        // The id is bound twice, at 1 as the new value in SET and at 9 in the WHERE clause, so a
        // record with id 5 updates only the row whose id is already 5.
        statement.bindLong(1, entity.getId());
        if (entity.getChannelIdValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelIdValue());
        }
        if (entity.getEpisodeIdValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpisodeIdValue());
        }
        statement.bindLong(4, entity.getTotalDuration());
        statement.bindLong(5, entity.getPlayedPosition());
        statement.bindLong(6, entity.getPlayedIndex());
        statement.bindLong(7, entity.getPlayedIndexPosition());
        statement.bindLong(8, entity.getLastPlayTime());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByChannelAndEpisode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters with =, so an argument bound as NULL matches no row, because NULL = NULL is not
        // true in SQL.
        final String _query = "DELETE FROM podcast_played_record_table WHERE channel_id = ? AND episode_id = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfPodcastPlayedRecord = new EntityUpsertionAdapter<PodcastPlayedRecord>(
      new EntityInsertionAdapter<PodcastPlayedRecord>(__db) {
        @Override
        @NonNull
        public String createQuery() {
          // Unlike the insert adapter there is no OR REPLACE here, so a key conflict raises the
          // error the upsertion adapter needs to switch to the update.
          return "INSERT INTO `podcast_played_record_table` (`id`,`channel_id`,`episode_id`,`total_duration`,`played_position`,`played_index`,`played_index_position`,`last_play_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PodcastPlayedRecord entity) {
          statement.bindLong(1, entity.getId());
          if (entity.getChannelIdValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.getChannelIdValue());
          }
          if (entity.getEpisodeIdValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, entity.getEpisodeIdValue());
          }
          statement.bindLong(4, entity.getTotalDuration());
          statement.bindLong(5, entity.getPlayedPosition());
          statement.bindLong(6, entity.getPlayedIndex());
          statement.bindLong(7, entity.getPlayedIndexPosition());
          statement.bindLong(8, entity.getLastPlayTime());
        }
      },
      new EntityDeletionOrUpdateAdapter<PodcastPlayedRecord>(__db) {
        @Override
        @NonNull
        public String createQuery() {
          // Same nine bindings as the update adapter above but without OR ABORT; it runs only
          // after the insert has failed.
          return "UPDATE `podcast_played_record_table` SET `id` = ?,`channel_id` = ?,`episode_id` = ?,`total_duration` = ?,`played_position` = ?,`played_index` = ?,`played_index_position` = ?,`last_play_time` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PodcastPlayedRecord entity) {
          statement.bindLong(1, entity.getId());
          if (entity.getChannelIdValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.getChannelIdValue());
          }
          if (entity.getEpisodeIdValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, entity.getEpisodeIdValue());
          }
          statement.bindLong(4, entity.getTotalDuration());
          statement.bindLong(5, entity.getPlayedPosition());
          statement.bindLong(6, entity.getPlayedIndex());
          statement.bindLong(7, entity.getPlayedIndexPosition());
          statement.bindLong(8, entity.getLastPlayTime());
          statement.bindLong(9, entity.getId());
        }
      });
  }

  @Override
  public void insert(final PodcastPlayedRecord data) {
    // Room check that fails when this blocking method is called from inside a suspending
    // transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfPodcastPlayedRecord.insert(data);
      // Marking success before endTransaction commits the write; if the adapter throws, this line
      // is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PodcastPlayedRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here.
      __deleteAdapterOfPodcastPlayedRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PodcastPlayedRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPodcastPlayedRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByChannelAndEpisode(final String channelId, final String episodeId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in the finally block, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannelAndEpisode.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of removed rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChannelAndEpisode.release(_stmt);
    }
  }

  @Override
  public void upsert(final PodcastPlayedRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert, then the update if the insert hits a uniqueness conflict, both inside
      // this one transaction.
      __upsertionAdapterOfPodcastPlayedRecord.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<PodcastPlayedRecord>> getRecord(final String channelId, final String episodeId) {
    // ORDER BY with no direction sorts ascending, so with limit 1 the list holds at most one
    // record: the match with the smallest last_play_time, or none.
    final String _sql = "SELECT * FROM podcast_played_record_table WHERE channel_id = ? AND episode_id = ? ORDER BY last_play_time limit 1";
    // Takes a pooled query with two argument slots; it is bound here once and kept for every
    // re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // createFlow watches podcast_played_record_table and calls call() again after each change to
    // it; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"podcast_played_record_table"}, new Callable<List<PodcastPlayedRecord>>() {
      @Override
      @NonNull
      public List<PodcastPlayedRecord> call() throws Exception {
        // The cursor is closed in finally after each run, while the bound statement stays alive
        // for the next run.
        final Cursor _cursor = DbUtil.query(PlayedRecordDao_Impl.this.__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column throws instead of reading
          // the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
          final int _cursorIndexOfPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_position");
          final int _cursorIndexOfPlayedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index");
          final int _cursorIndexOfPlayedIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index_position");
          final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
          // getCount() presizes the list to the number of rows returned.
          final List<PodcastPlayedRecord> _result = new ArrayList<PodcastPlayedRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastPlayedRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChannelId;
            // Only the two text columns are null-checked; the numeric columns are read directly.
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpPlayedPosition;
            _tmpPlayedPosition = _cursor.getLong(_cursorIndexOfPlayedPosition);
            final int _tmpPlayedIndex;
            // played_index is read as an int to match its setter, while the other numeric columns
            // are read as longs.
            _tmpPlayedIndex = _cursor.getInt(_cursorIndexOfPlayedIndex);
            final long _tmpPlayedIndexPosition;
            _tmpPlayedIndexPosition = _cursor.getLong(_cursorIndexOfPlayedIndexPosition);
            final long _tmpLastPlayTime;
            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
            // Built empty and filled through setters, so the entity needs a no-argument
            // constructor and a setter for each column.
            _item = new PodcastPlayedRecord();
            _item.setId(_tmpId);
            _item.setChannelId(_tmpChannelId);
            _item.setEpisodeId(_tmpEpisodeId);
            _item.setTotalDuration(_tmpTotalDuration);
            _item.setPlayedPosition(_tmpPlayedPosition);
            _item.setPlayedIndex(_tmpPlayedIndex);
            _item.setPlayedIndexPosition(_tmpPlayedIndexPosition);
            _item.setLastPlayTime(_tmpLastPlayTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Flow's callable is garbage-collected, not after each
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PodcastPlayedRecord>> getRecordsByChannel(final String channelId) {
    // All records of one channel, smallest last_play_time first; an unknown or null channel gives
    // an empty list.
    final String _sql = "SELECT * FROM podcast_played_record_table WHERE channel_id = ? ORDER BY last_play_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Same row mapping as getRecord, re-run whenever the table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"podcast_played_record_table"}, new Callable<List<PodcastPlayedRecord>>() {
      @Override
      @NonNull
      public List<PodcastPlayedRecord> call() throws Exception {
        final Cursor _cursor = DbUtil.query(PlayedRecordDao_Impl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
          final int _cursorIndexOfPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_position");
          final int _cursorIndexOfPlayedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index");
          final int _cursorIndexOfPlayedIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index_position");
          final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
          final List<PodcastPlayedRecord> _result = new ArrayList<PodcastPlayedRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastPlayedRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpPlayedPosition;
            _tmpPlayedPosition = _cursor.getLong(_cursorIndexOfPlayedPosition);
            final int _tmpPlayedIndex;
            _tmpPlayedIndex = _cursor.getInt(_cursorIndexOfPlayedIndex);
            final long _tmpPlayedIndexPosition;
            _tmpPlayedIndexPosition = _cursor.getLong(_cursorIndexOfPlayedIndexPosition);
            final long _tmpLastPlayTime;
            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
            _item = new PodcastPlayedRecord();
            _item.setId(_tmpId);
            _item.setChannelId(_tmpChannelId);
            _item.setEpisodeId(_tmpEpisodeId);
            _item.setTotalDuration(_tmpTotalDuration);
            _item.setPlayedPosition(_tmpPlayedPosition);
            _item.setPlayedIndex(_tmpPlayedIndex);
            _item.setPlayedIndexPosition(_tmpPlayedIndexPosition);
            _item.setLastPlayTime(_tmpLastPlayTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends PodcastPlayedRecord> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element rolls back the
      // rows written before it.
      __insertAdapterOfPodcastPlayedRecord.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since every column maps to a long, int or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
