/*
 * Conversion step values, each holding a lowercase string without separators.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeConversionStepType(val value: String) {
    OPEN_TRIGGER(value = "opentrigger"),
    SLIDE(value = "slide"),
    SUBSCRIBE(value = "subscribe"),
}
