/*
 * Maps each song type constant to a fixed string held in value.
 */
package com.lanretix.android.UtaPass.data.model.analysis

enum class AnalysisPlayInfoSongType(val value: String) {
    DEFAULT("0"),
    STREAM("stream"),
    LOCAL("local"),
    THIRTY_SECOND("30s"),
    PREMIUM("premium"),
}
