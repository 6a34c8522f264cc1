/*
 * Copies a non-empty channel list into the map under "artist-mix" and returns the same map; an
 * empty list leaves it unchanged.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel

suspend fun addArtistMix(
    map: MutableMap<String, MutableList<Any>>,
    list: List<Channel>,
): MutableMap<String, MutableList<Any>> {
    if (list.isNotEmpty()) {
        map["artist-mix"] = list.toMutableList<Any>()
    }
    return map
}
