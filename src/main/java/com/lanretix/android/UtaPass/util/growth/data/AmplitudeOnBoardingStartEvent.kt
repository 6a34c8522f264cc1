/*
 * Holds a single key constant, option, paired with its string value.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeOnBoardingStartEvent(val value: String) {
    OPTION          ("option")
}
