/*
 * Copies a non-empty list of favorite mix playlists into the map under "favorite-mix" and returns
 * the same map; an empty list keeps any earlier entry.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist

suspend fun addFavoriteMix(
    map: MutableMap<String, MutableList<Any>>,
    list: List<FavoriteMixPlaylist>,
): MutableMap<String, MutableList<Any>> {
    if (list.isNotEmpty()) {
        map["favorite-mix"] = list.toMutableList<Any>()
    }
    return map
}
