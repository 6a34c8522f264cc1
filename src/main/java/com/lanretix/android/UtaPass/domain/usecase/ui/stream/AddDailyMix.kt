/*
 * Copies a non-empty channel list into the map under "daily-mix" and returns the same map; an
 * empty list changes nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel

suspend fun addDailyMix(
    map: MutableMap<String, MutableList<Any>>,
    list: List<Channel>,
): MutableMap<String, MutableList<Any>> {
    if (list.isNotEmpty()) {
        map["daily-mix"] = list.toMutableList<Any>()
    }
    return map
}
