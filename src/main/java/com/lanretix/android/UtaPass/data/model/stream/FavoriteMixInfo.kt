/*
 * Favorite mix section with an id, a title, a type string and untyped playlist items.
 */
package com.lanretix.android.UtaPass.data.model.stream

data class FavoriteMixInfo(
    val id: Int,
    val title: String,
    val type: String,
    val favoriteMixPlaylists: List<Any>
)
