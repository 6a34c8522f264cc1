/*
 * Stores podcast playback progress in the podcast_played_record_table SQLite table through Room.
 * The constructor builds one prepared-statement adapter for each kind of write: a replacing
 * insert, a delete and an update keyed by id, a delete by channel and episode, and an
 * insert-then-update upsert pair. Each blocking write method runs its adapter call inside its own
 * database transaction on the shared RoomDatabase. The two getRecords reads bind their arguments
 * once and return coroutine Flows. Each time Room reports that the table has changed, those Flows
 * rerun the query and map every cursor row onto a fresh PodcastPlayedRecordInDb.
 */
package com.lanretix.android.UtaPass.data.db.room.dao;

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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastPlayedRecordDao_Impl implements PodcastPlayedRecordDao {
  // Every adapter and statement below is bound to this database, and it also supplies the
  // transactions and the invalidation events that drive the Flows.
  private final RoomDatabase __db;

  // Both insert overloads use this adapter, so a row that conflicts on a key is deleted and
  // replaced instead of making the insert fail.
  private final EntityInsertionAdapter<PodcastPlayedRecordInDb> __insertionAdapterOfPodcastPlayedRecordInDb;

  // Deletes by primary key only, so every field of the passed entity other than its id is ignored.
  private final EntityDeletionOrUpdateAdapter<PodcastPlayedRecordInDb> __deletionAdapterOfPodcastPlayedRecordInDb;

  private final EntityDeletionOrUpdateAdapter<PodcastPlayedRecordInDb> __updateAdapterOfPodcastPlayedRecordInDb;

  // A single compiled DELETE statement that is reused across calls to delete(channelId, episodeId)
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Backs updateOrInsert by pairing a plain insert with an id-keyed update.
  private final EntityUpsertionAdapter<PodcastPlayedRecordInDb> __upsertionAdapterOfPodcastPlayedRecordInDb;

  public PodcastPlayedRecordDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPodcastPlayedRecordInDb = new EntityInsertionAdapter<PodcastPlayedRecordInDb>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of a zero id. An entity with _id 0 is inserted with NULL
        // in id, while an entity with _id 7 is inserted with 7 and, because of OR REPLACE,
        // replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `podcast_played_record_table` (`id`,`channel_id`,`episode_id`,`total_duration`,`played_position`,`played_index`,`played_index_position`,`last_play_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecordInDb entity) {
        // Binding order must match the column list: 1 is id, 2 channel_id, 3 episode_id and so on
        // up to 8 last_play_time. Null strings take bindNull because bindString cannot accept
        // null.
        statement.bindLong(1, entity.get_id());
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getEpisodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpisodeId());
        }
        statement.bindLong(4, entity.getTotalDuration());
        statement.bindLong(5, entity.getPlayedPosition());
        statement.bindLong(6, entity.getPlayedIndex());
        statement.bindLong(7, entity.getPlayedIndexPosition());
        statement.bindLong(8, entity.getLastPlayTime());
      }
    };
    this.__deletionAdapterOfPodcastPlayedRecordInDb = new EntityDeletionOrUpdateAdapter<PodcastPlayedRecordInDb>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `podcast_played_record_table` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecordInDb entity) {
        // Only the id is bound, so an entity that was never loaded with its stored id, for example
        // one with _id 0, matches no row and deletes nothing.
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfPodcastPlayedRecordInDb = new EntityDeletionOrUpdateAdapter<PodcastPlayedRecordInDb>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation, such as setting id to a value another row already
        // holds, undoes this statement and throws.
        return "UPDATE OR ABORT `podcast_played_record_table` SET `id` = ?,`channel_id` = ?,`episode_id` = ?,`total_duration` = ?,`played_position` = ?,`played_index` = ?,`played_index_position` = ?,`last_play_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecordInDb entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getEpisodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpisodeId());
        }
        statement.bindLong(4, entity.getTotalDuration());
        statement.bindLong(5, entity.getPlayedPosition());
        statement.bindLong(6, entity.getPlayedIndex());
        statement.bindLong(7, entity.getPlayedIndexPosition());
        statement.bindLong(8, entity.getLastPlayTime());
        // The ninth parameter feeds the WHERE clause. The same id is also bound to slot 1, so the
        // row keeps its id.
        statement.bindLong(9, entity.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is a plain = comparison, so a null channelId or episodeId is bound as NULL and then
        // matches no row.
        final String _query = "DELETE FROM podcast_played_record_table WHERE channel_id = ? AND episode_id = ?";
        return _query;
      }
    };
    // Room's upsertion adapter first runs the insert below. It runs the update adapter on the same
    // entity only if that insert fails with a unique-constraint error.
    this.__upsertionAdapterOfPodcastPlayedRecordInDb = new EntityUpsertionAdapter<PodcastPlayedRecordInDb>(new EntityInsertionAdapter<PodcastPlayedRecordInDb>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is a plain INSERT with no OR REPLACE, so a key conflict raises the error that
        // triggers the update fallback.
        return "INSERT INTO `podcast_played_record_table` (`id`,`channel_id`,`episode_id`,`total_duration`,`played_position`,`played_index`,`played_index_position`,`last_play_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecordInDb entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getEpisodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpisodeId());
        }
        statement.bindLong(4, entity.getTotalDuration());
        statement.bindLong(5, entity.getPlayedPosition());
        statement.bindLong(6, entity.getPlayedIndex());
        statement.bindLong(7, entity.getPlayedIndexPosition());
        statement.bindLong(8, entity.getLastPlayTime());
      }
    }, new EntityDeletionOrUpdateAdapter<PodcastPlayedRecordInDb>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // The fallback update is keyed by id and binds nine parameters in the same way as the
        // standalone update adapter.
        return "UPDATE `podcast_played_record_table` SET `id` = ?,`channel_id` = ?,`episode_id` = ?,`total_duration` = ?,`played_position` = ?,`played_index` = ?,`played_index_position` = ?,`last_play_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PodcastPlayedRecordInDb entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getEpisodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpisodeId());
        }
        statement.bindLong(4, entity.getTotalDuration());
        statement.bindLong(5, entity.getPlayedPosition());
        statement.bindLong(6, entity.getPlayedIndex());
        statement.bindLong(7, entity.getPlayedIndexPosition());
        statement.bindLong(8, entity.getLastPlayTime());
        statement.bindLong(9, entity.get_id());
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverters are needed because every field binds directly through bindString or
    // bindLong.
    return Collections.emptyList();
  }

  @Override
  public void updateOrInsert(final PodcastPlayedRecordInDb entity) {
    // Room rejects blocking DAO calls made inside a suspending transaction, and this check makes
    // such a call fail at once.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert attempt and any update fallback a single unit. If
    // setTransactionSuccessful is never reached, endTransaction rolls back.
    __db.beginTransaction();
    try {
      __upsertionAdapterOfPodcastPlayedRecordInDb.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PodcastPlayedRecordInDb data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by handle is discarded, so deleting a missing record
      // passes silently.
      __deletionAdapterOfPodcastPlayedRecordInDb.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PodcastPlayedRecordInDb data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If an exception skips setTransactionSuccessful, the finally block ends the transaction
      // without committing the insert.
      __insertionAdapterOfPodcastPlayedRecordInDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PodcastPlayedRecordInDb data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no id changes nothing and raises no error.
      __updateAdapterOfPodcastPlayedRecordInDb.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<PodcastPlayedRecordInDb>> getRecords(final String channelId) {
    // The sort is ascending, so the record with the oldest last_play_time comes first. A null
    // channelId matches nothing, because = NULL is never true.
    final String _sql = "SELECT * FROM podcast_played_record_table WHERE channel_id = ? ORDER BY last_play_time";
    // The query is acquired once and reused for every emission, so its arguments stay fixed at the
    // values given when getRecords was called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // false means the query does not run inside a transaction. Room watches the named table, so
    // any write to podcast_played_record_table, including writes made through this DAO, reruns
    // call and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"podcast_played_record_table"}, new Callable<List<PodcastPlayedRecordInDb>>() {
      @Override
      @NonNull
      public List<PodcastPlayedRecordInDb> call() throws Exception {
        // The query runs once per emission, and the cursor is closed in finally even if mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
          final int _cursorIndexOfPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_position");
          final int _cursorIndexOfPlayedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index");
          final int _cursorIndexOfPlayedIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index_position");
          final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
          // Sizing the list from the row count avoids regrowth. No rows gives an empty list, never
          // null.
          final List<PodcastPlayedRecordInDb> _result = new ArrayList<PodcastPlayedRecordInDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastPlayedRecordInDb _item;
            _item = new PodcastPlayedRecordInDb();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmpChannelId;
            // SQL NULL in the text columns comes back as Java null. The numeric columns are read
            // without any null check.
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            _item.setEpisodeId(_tmpEpisodeId);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            _item.setTotalDuration(_tmpTotalDuration);
            final long _tmpPlayedPosition;
            _tmpPlayedPosition = _cursor.getLong(_cursorIndexOfPlayedPosition);
            _item.setPlayedPosition(_tmpPlayedPosition);
            final int _tmpPlayedIndex;
            // played_index is the only column read as an int, which matches the type its setter
            // takes.
            _tmpPlayedIndex = _cursor.getInt(_cursorIndexOfPlayedIndex);
            _item.setPlayedIndex(_tmpPlayedIndex);
            final long _tmpPlayedIndexPosition;
            _tmpPlayedIndexPosition = _cursor.getLong(_cursorIndexOfPlayedIndexPosition);
            _item.setPlayedIndexPosition(_tmpPlayedIndexPosition);
            final long _tmpLastPlayTime;
            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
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
        // The pooled query is released only when the callable is finalized, after nothing
        // references the Flow any longer.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final List<? extends PodcastPlayedRecordInDb> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in as a single transaction, so if any row throws, none of them are kept. An
      // empty list commits an empty transaction.
      __insertionAdapterOfPodcastPlayedRecordInDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<PodcastPlayedRecordInDb>> getRecords(final String channelId,
      final String episodeId) {
    // Because of LIMIT 1 after the ascending sort, the list holds at most one record: the one with
    // the smallest last_play_time for that channel and episode pair, or nothing.
    final String _sql = "SELECT * FROM podcast_played_record_table WHERE channel_id = ? AND episode_id = ? ORDER BY last_play_time limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // The second placeholder is episode_id, so it is bound at index 2.
    _argIndex = 2;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // This Flow reruns on every change to the table, even when the matching record itself is
    // untouched, and emits the list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"podcast_played_record_table"}, new Callable<List<PodcastPlayedRecordInDb>>() {
      @Override
      @NonNull
      public List<PodcastPlayedRecordInDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
          final int _cursorIndexOfPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_position");
          final int _cursorIndexOfPlayedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index");
          final int _cursorIndexOfPlayedIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "played_index_position");
          final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
          final List<PodcastPlayedRecordInDb> _result = new ArrayList<PodcastPlayedRecordInDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastPlayedRecordInDb _item;
            _item = new PodcastPlayedRecordInDb();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            _item.setEpisodeId(_tmpEpisodeId);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            _item.setTotalDuration(_tmpTotalDuration);
            final long _tmpPlayedPosition;
            _tmpPlayedPosition = _cursor.getLong(_cursorIndexOfPlayedPosition);
            _item.setPlayedPosition(_tmpPlayedPosition);
            final int _tmpPlayedIndex;
            _tmpPlayedIndex = _cursor.getInt(_cursorIndexOfPlayedIndex);
            _item.setPlayedIndex(_tmpPlayedIndex);
            final long _tmpPlayedIndexPosition;
            _tmpPlayedIndexPosition = _cursor.getLong(_cursorIndexOfPlayedIndexPosition);
            _item.setPlayedIndexPosition(_tmpPlayedIndexPosition);
            final long _tmpLastPlayTime;
            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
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
  public void delete(final String channelId, final String episodeId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared statement unless another caller is holding it, in which case it
    // builds a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
    // The arguments are bound before the transaction begins, and only the execution is wrapped in
    // it.
    __db.beginTransaction();
    try {
      // Removes every row with this channel and episode pair, so duplicate records go together.
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement is handed back even if the delete throws,
      // which lets a later acquire reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
