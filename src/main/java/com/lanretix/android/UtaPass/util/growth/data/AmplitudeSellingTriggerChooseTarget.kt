/*
 * Lists the targets a selling trigger can choose, with their tracking strings.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeSellingTriggerChooseTarget(val value: String) {
    BASIC("basic"),
    MY_UTA("myuta"),
    HIGH_TIER("high tier")
}
