/*
 * Lists where a selling trigger was chosen, with their tracking strings.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeSellingTriggerChooseType(val value: String) {
    POP_UP("pop up"),
    SETTING("setting"),
    TAB_BAR("tabbar"),
}
