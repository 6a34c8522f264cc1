/*
 * Implements the debug log DAO on a Room database with hand-written SQL against the debug_log
 * table. The constructor builds one insert adapter and two reusable delete statements, while each
 * read builds a fresh query. Writes run inside a transaction that commits only if the statement
 * returns without throwing, and each acquired statement or cursor is given back in a finally
 * block. Both reads map rows to DebugLogEntity the same way, turning the level column to and from
 * the enum through the two private converters at the bottom. Each of the five data methods checks
 * that it is not running inside a suspending transaction.
 */
package com.zalleto.karuta.data.debuglog.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugLogDao_Impl implements DebugLogDao {

    /**
     * Database that every statement, query and transaction in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Binds DebugLogEntity fields into the insert statement; insertAll uses it for every row.
     */
    private final EntityInsertionAdapter<DebugLogEntity> __insertionAdapterOfDebugLogEntity;
    /**
     * Reused through acquire and release, so the same SQL is not rebuilt on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLogsBeforeTimestamp;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFirstBatchOfLogsBeforeTimestamp;

    public DebugLogDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfDebugLogEntity = new EntityInsertionAdapter<DebugLogEntity>(_db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that already has the same id, and nullif sends an id
                // of 0 as NULL, so the database picks the key when id is an integer primary key.
                return "INSERT OR REPLACE INTO `debug_log` (`id`,`timestamp`,`msno`,`level`,`label`,`log`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(
                SupportSQLiteStatement stmt,
                DebugLogEntity value
            ) {
                // Indexes 1 to 6 follow the column order in the INSERT text above; moving a column
                // there means renumbering here.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTimestamp());
                // Nullable text fields are bound as SQL NULL instead of a string when absent;
                // msno, level, label and log all follow this pattern.
                if (value.getMsno() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMsno());
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(4);
                } else {
                    // The level is stored as the name of its constant, for example WARNING becomes
                    // the text "WARNING".
                    final String _tmp = __Level_enumToString(value.getLevel());
                    stmt.bindString(4, _tmp);
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabel());
                }
                if (value.getLog() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLog());
                }
            }
        };
        this.__preparedStmtOfDeleteLogsBeforeTimestamp = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM debug_log WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFirstBatchOfLogsBeforeTimestamp = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The subquery picks the lowest ids first; with ids 1 to 5 at timestamps 10, 20,
                // 30, 40, 50, a timestamp of 45 and count 2 delete ids 1 and 2.
                final String _query = "DELETE FROM debug_log WHERE id IN (SELECT id FROM debug_log WHERE timestamp < ? ORDER BY id ASC LIMIT ?)";
                return _query;
            }
        };
    }

    /**
     * Binds both arguments, then deletes inside a transaction and returns the shared statement
     * afterwards.
     */
    @Override
    /**
     * 특정 시간대 이전의 디버그 로그들을 count 만큼 삭제합니다.
     *
     * @param timestampMillis 특정 시간대 (milliseconds)
     * @param count           삭제할 디버그 로그의 수량
     */
    public void deleteFirstBatchOfLogsBeforeTimestamp(final long timestampMillis, final int count) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirstBatchOfLogsBeforeTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestampMillis);
        _argIndex = 2;
        // The count goes in as a long; a count of 0 deletes nothing, and in SQLite a negative
        // LIMIT means no limit, so every matching row goes.
        _stmt.bindLong(_argIndex, count);
        // setTransactionSuccessful runs only if the delete returns, so a throw leaves the
        // transaction unmarked and endTransaction rolls it back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction and sits in finally, so the shared statement goes
            // back even when the delete throws.
            this.__preparedStmtOfDeleteFirstBatchOfLogsBeforeTimestamp.release(_stmt);
        }
    }

    /**
     * Same pattern as the batch delete, with one bound argument and no row limit.
     */
    @Override
    /**
     * 특정 시간대 이전의 디버그 로그들을 삭제합니다.
     */
    public void deleteLogsBeforeTimestamp(final long timestampMillis) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogsBeforeTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestampMillis);
        this.__db.beginTransaction();
        try {
            // The comparison is strict: with a timestamp of 1000, a row at 999 is deleted and a
            // row at exactly 1000 stays.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteLogsBeforeTimestamp.release(_stmt);
        }
    }

    /**
     * Reads every row with no filter or ORDER BY, so the list order is whatever SQLite returns.
     */
    @Override
    /**
     * 모든 디버그 로그들을 가져옵니다.
     *
     * @return 디버그 로그 목록
     */
    public List<DebugLogEntity> getAll() {
        final String _sql = "SELECT * FROM debug_log";
        // The second argument is the number of bound parameters, which is zero for this query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
            // throws if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMsno = CursorUtil.getColumnIndexOrThrow(_cursor, "msno");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            // The list is sized to the row count up front so it never grows while rows are added.
            final List<DebugLogEntity> _result = new ArrayList<DebugLogEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DebugLogEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMsno;
                if (_cursor.isNull(_cursorIndexOfMsno)) {
                    _tmpMsno = null;
                } else {
                    _tmpMsno = _cursor.getString(_cursorIndexOfMsno);
                }
                final DebugLogEntity.Level _tmpLevel;
                final String _tmp;
                // Level has no isNull check: a NULL reads as null and the converter returns null,
                // but any unknown text throws and aborts the whole read.
                _tmp = _cursor.getString(_cursorIndexOfLevel);
                _tmpLevel = __Level_stringToEnum(_tmp);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpLog;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _tmpLog = null;
                } else {
                    _tmpLog = _cursor.getString(_cursorIndexOfLog);
                }
                // Constructor arguments follow the column order id, timestamp, msno, level, label,
                // log.
                _item = new DebugLogEntity(_tmpId, _tmpTimestamp, _tmpMsno, _tmpLevel, _tmpLabel, _tmpLog);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to count rows older than the timestamp, lowest id first, the same rows the batch
     * delete removes for equal arguments.
     */
    @Override
    /**
     * 특정 시간대 이전의 디버그 로그들을 count 만큼 가져옵니다.
     *
     * @param timestampMillis 특정 시간대 (milliseconds)
     * @param count           가져올 디버그 로그의 수량
     * @return count 만큼의 디버그 로그
     */
    public List<DebugLogEntity> getFirstBatchOfLogsBeforeTimestamp(final long timestampMillis,
            final int count) {
        final String _sql = "SELECT * FROM debug_log WHERE timestamp < ? ORDER BY id ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestampMillis);
        _argIndex = 2;
        // Parameters are numbered from 1 in SQL order: the timestamp fills the WHERE and the count
        // fills the LIMIT.
        _statement.bindLong(_argIndex, count);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMsno = CursorUtil.getColumnIndexOrThrow(_cursor, "msno");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            // Row mapping is identical to getAll, including the throw on an unknown level text.
            final List<DebugLogEntity> _result = new ArrayList<DebugLogEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DebugLogEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMsno;
                if (_cursor.isNull(_cursorIndexOfMsno)) {
                    _tmpMsno = null;
                } else {
                    _tmpMsno = _cursor.getString(_cursorIndexOfMsno);
                }
                final DebugLogEntity.Level _tmpLevel;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLevel);
                _tmpLevel = __Level_stringToEnum(_tmp);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpLog;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _tmpLog = null;
                } else {
                    _tmpLog = _cursor.getString(_cursorIndexOfLog);
                }
                _item = new DebugLogEntity(_tmpId, _tmpTimestamp, _tmpMsno, _tmpLevel, _tmpLabel, _tmpLog);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    /**
     * 디버그 로그를 입력합니다.
     *
     * @param debugLogEntities 디버그 로그
     */
    public void insertAll(final DebugLogEntity... debugLogEntities) {
        // All given entities go in one transaction, so if any insert throws, none of them are
        // kept; an empty array commits nothing.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDebugLogEntity.insert(debugLogEntities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Must stay a mirror of __Level_stringToEnum, since stored text is read back through it; null
     * maps to null.
     */
    private String __Level_enumToString(final DebugLogEntity.Level _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case ERROR:
                return "ERROR";
            case WARNING:
                return "WARNING";
            case INFO:
                return "INFO";
            case DEBUG:
                return "DEBUG";
            case VERBOSE:
                return "VERBOSE";
            default:
                // Reached only by a Level constant not listed above, so a new constant needs a
                // case here and in the reverse converter.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Matching is exact and case-sensitive, so "warning" in the table throws instead of mapping to
     * WARNING.
     */
    private DebugLogEntity.Level __Level_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "ERROR":
                return DebugLogEntity.Level.ERROR;
            case "WARNING":
                return DebugLogEntity.Level.WARNING;
            case "INFO":
                return DebugLogEntity.Level.INFO;
            case "DEBUG":
                return DebugLogEntity.Level.DEBUG;
            case "VERBOSE":
                return DebugLogEntity.Level.VERBOSE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Returns an empty list because the level mapping is done inline by the two private
     * converters, with no separate converter class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
