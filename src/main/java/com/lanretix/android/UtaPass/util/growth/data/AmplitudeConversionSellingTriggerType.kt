/*
 * Selling-trigger values as lowercase strings. AMPLITUDE_EMPTY_TAG maps to "na", not to an empty
 * string.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeConversionSellingTriggerType(val value: String) {
    PLAY_INORDER(value = "playinorder"),
    SP_SKIP_LIMIT(value = "sp_skiplimit"),
    SP_AUDIOADS(value = "sp_audioads"),
    AMPLITUDE_EMPTY_TAG(value = "na"),
}
