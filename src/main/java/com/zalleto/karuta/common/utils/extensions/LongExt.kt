/*
 * Formats epoch timestamps as date strings in the default locale, and playback positions as
 * minutes and seconds.
 */
package com.zalleto.karuta.common.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun millisToDate(timestamp: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault())
        .format(Date(timestamp))

fun secsToDate(timestamp: Long, pattern: String): String =
    millisToDate(timestamp * 1000, pattern)

// Formats a position in milliseconds as "mm:ss".
fun Long.toNiceCurrentPosition(): String {
    val secondsLong = this / 1000
    val minutes = secondsLong / 60
    // For example, 125500 ms becomes 125 s, which gives 2 minutes and 5 seconds, or "02:05".
    // Minutes do not wrap at an hour, so 3600000 gives "60:00".
    val seconds = secondsLong - 60 * minutes
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
