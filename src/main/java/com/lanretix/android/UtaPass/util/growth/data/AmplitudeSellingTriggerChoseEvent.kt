/*
 * Lists selling trigger event names, each carrying its tracking string.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeSellingTriggerChoseEvent(val value: String) {
    CHOOSE_TARGET("choose target")
}
