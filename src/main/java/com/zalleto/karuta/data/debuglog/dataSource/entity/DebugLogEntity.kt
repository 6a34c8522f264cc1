/*
 * Maps between DebugLogInfo and a Room row of the debug_log table, converting the level by enum
 * constant name in each direction.
 */
package com.zalleto.karuta.data.debuglog.dataSource.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo

@Entity(tableName = "debug_log")
data class DebugLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "msno") val msno: String,
    @ColumnInfo(name = "level") val level: Level,
    @ColumnInfo(name = "label") val label: String?,
    @ColumnInfo(name = "log") val log: String?,
) {

    /**
     * Passes id 0 so Room's autoGenerate assigns a new key on insert.
     */
    constructor(debugLogInfo: DebugLogInfo) : this(
        id = 0L,
        timestamp = debugLogInfo.timestampMillis,
        msno = debugLogInfo.msno,
        level = Level.valueOf(debugLogInfo.level.name),
        label = debugLogInfo.label,
        log = debugLogInfo.log,
    )

    /**
     * The row id is not carried into the returned DebugLogInfo.
     */
    fun toDebugLogInfo() = DebugLogInfo(
        timestampMillis = timestamp,
        msno = msno,
        level = DebugLogInfo.Level.valueOf(level.name),
        label = label,
        log = log,
    )

    /**
     * Names must match DebugLogInfo.Level exactly, or valueOf throws IllegalArgumentException
     * during conversion.
     */
    enum class Level {
        INFO,
        DEBUG,
        ERROR,
        VERBOSE,
        WARNING
    }
}
