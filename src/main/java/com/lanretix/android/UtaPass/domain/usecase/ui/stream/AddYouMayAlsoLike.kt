/*
 * Copies a non-empty channel list into the map under "you-may-also-like" and returns the same map;
 * an empty list adds nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel

suspend fun addYouMayAlsoLike(
    map: MutableMap<String, MutableList<Any>>,
    list: List<Channel>,
): MutableMap<String, MutableList<Any>> {
    if (list.isNotEmpty()) {
        map["you-may-also-like"] = list.toMutableList<Any>()
    }
    return map
}
