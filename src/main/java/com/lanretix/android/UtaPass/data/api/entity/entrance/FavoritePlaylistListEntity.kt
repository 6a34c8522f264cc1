/*
 * Maps a favorite-playlists JSON response, with the playlists and the paging info inside the
 * nested "data" object.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean

data class FavoritePlaylistListEntity(
        @SerializedName("data")
        var data: DataBean? = null

) {
    /**
     * Each property stays null when its key is missing.
     */
    data class DataBean(
            @SerializedName("playlists")
            var playlists: List<PlaylistBean>? = null,
            @SerializedName("page")
            var page: PageBean? = null
    )
}
