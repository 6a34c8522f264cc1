/*
 * Enum with a single constant, DEFAULT, whose value is "0".
 */
package com.lanretix.android.UtaPass.data.model.analysis

enum class AnalysisPlayInfoSourceId(val value: String) {
    DEFAULT("0")
}
