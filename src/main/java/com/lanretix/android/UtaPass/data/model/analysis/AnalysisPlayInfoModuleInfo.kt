/*
 * Maps module-info constants to fixed strings, splitting top chart by period, what's new by week
 * and library by item type.
 */
package com.lanretix.android.UtaPass.data.model.analysis

enum class AnalysisPlayInfoModuleInfo(val value: String) {
    DEFAULT("0"),
    TOP_CHART_DAILY("daily"),
    TOP_CHART_WEEKLY("weekly"),
    WHATS_NEW_THIS_WEEK("thisWeek"),
    WHATS_NEW_LAST_WEEK("lastWeek"),
    LIBRARY_SONG("song"),
    LIBRARY_ALBUM("album"),
    LIBRARY_ARTIST("artist"),
    LIBRARY_PLAYLIST("playlist"),
    /**
     * This is the only value here that contains a space.
     */
    LIBRARY_PURCHASED_MUSIC("purchased music")
}
