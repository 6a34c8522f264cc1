/*
 * The two conversion type values, each mapped to a lowercase string.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeConversionType(val value: String) {
    USER(value = "user"),
    SELLING_TRIGGER(value = "sellingtrigger"),
}
