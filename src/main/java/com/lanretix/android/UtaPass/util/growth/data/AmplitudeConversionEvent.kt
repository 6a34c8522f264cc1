/*
 * Property keys for conversion analytics. Each constant holds its literal key in value, with
 * spaces kept as written.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeConversionEvent(val value: String) {
    CONVERSION_TYPE(value = "conversion type"),
    CONVERSION_PLAN(value = "conversion plan"),
    USER_TYPE(value = "user type"),
    SELLING_TRIGGER(value = "selling trigger"),
    CONVERSION_STEP(value = "conversion step"),
}
