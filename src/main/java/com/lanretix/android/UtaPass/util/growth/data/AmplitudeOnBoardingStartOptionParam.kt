/*
 * Pairs the start and skip choices with their lowercase string values.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeOnBoardingStartOptionParam(val value: String) {
    START           ("start"),
    SKIP            ("skip")
}
