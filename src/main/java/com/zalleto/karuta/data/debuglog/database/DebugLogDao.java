package com.zalleto.karuta.data.debuglog.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 디버그 로그 DAO 입니다.
 */
@Dao
public interface DebugLogDao {

    /**
     * 모든 디버그 로그들을 가져옵니다.
     *
     * @return 디버그 로그 목록
     */
    @Query("SELECT * FROM debug_log")
    @NotNull List<DebugLogEntity> getAll();

    /**
     * 디버그 로그를 입력합니다.
     *
     * @param log 디버그 로그
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull DebugLogEntity... log);

    /**
     * 특정 시간대 이전의 디버그 로그들을 삭제합니다.
     */
    @Query("DELETE FROM debug_log WHERE timestamp < :timestampMillis")
    void deleteLogsBeforeTimestamp(long timestampMillis);

    /**
     * 특정 시간대 이전의 디버그 로그들을 count 만큼 가져옵니다.
     *
     * @param timestampMillis 특정 시간대 (milliseconds)
     * @param count           가져올 디버그 로그의 수량
     * @return count 만큼의 디버그 로그
     */
    @Query("SELECT * FROM debug_log WHERE timestamp < :timestampMillis ORDER BY id ASC LIMIT :count")
    @NotNull List<DebugLogEntity> getFirstBatchOfLogsBeforeTimestamp(long timestampMillis, int count);

    /**
     * 특정 시간대 이전의 디버그 로그들을 count 만큼 삭제합니다.
     *
     * @param timestampMillis 특정 시간대 (milliseconds)
     * @param count           삭제할 디버그 로그의 수량
     */
    @Query("DELETE FROM debug_log WHERE id IN (SELECT id FROM debug_log WHERE timestamp < :timestampMillis ORDER BY id ASC LIMIT :count)")
    void deleteFirstBatchOfLogsBeforeTimestamp(long timestampMillis, int count);

    /**
     * Gives Java callers the companion object that holds the table name.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * 테이블 명과 같은 companion object 입니다.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Must stay equal to the table name used in every query of this DAO.
         */
        @NotNull
        private static final String DEBUG_LOG_TABLE = "debug_log";
    }
}
