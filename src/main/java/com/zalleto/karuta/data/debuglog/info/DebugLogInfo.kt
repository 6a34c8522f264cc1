/*
 * Models one debug log record, maps it to the upload entity and prefixes messages with the local
 * time.
 */
package com.zalleto.karuta.data.debuglog.info

import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogRecordEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DebugLogInfo(
    val timestampMillis: Long,
    val msno: String,
    val level: Level,
    val label: String?,
    val log: String?,
) {
    enum class Level {
        INFO,
        DEBUG,
        ERROR,
        VERBOSE,
        WARNING,
    }

    /**
     * A null label or log becomes an empty string, and the level is sent as its lowercased name,
     * so WARNING becomes "warning".
     */
    fun toUploadDebugLogRecordEntity() = UploadDebugLogRecordEntity(
        timestampMillis = timestampMillis,
        label = label ?: "",
        level = level.name.lowercase(),
        msno = msno,
        log = log ?: "",
    )

    companion object {
        fun prependCurrentTime(log: String): String {
            val format = "y-M-d'T'HH:mm:ssZ"
            val locale = Locale.getDefault()
            // Month and day come out unpadded, and Z appends the numeric zone offset, like +0000.
            val timestamp = SimpleDateFormat(format, locale).format(Date())
            return "$timestamp | $log"
        }
    }
}
