/*
 * Merges favorite song mix playlists into a shared map of module lists and emits that same map
 * after every value.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist

import kotlinx.coroutines.flow.FlowCollector

class PlayListMapCollector<T>(
    private val collector: FlowCollector<MutableMap<String, MutableList<Any>>>,
    private val map: MutableMap<String, MutableList<Any>>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The playlist is inserted at index 0 of the existing daily-mix and favorite-mix lists, or
        // becomes a new single-item favorite-mix list. Other values leave the map unchanged.
        if (value is FavoriteSongMixPlaylist) {
            if (map.containsKey("daily-mix")) {
                map["daily-mix"]?.add(0, value)
            }
            if (map.containsKey("favorite-mix")) {
                map["favorite-mix"]?.add(0, value)
            }
            if (map["favorite-mix"] == null) {
                map["favorite-mix"] = mutableListOf(value)
            }
        }
        collector.emit(map)
    }
}
