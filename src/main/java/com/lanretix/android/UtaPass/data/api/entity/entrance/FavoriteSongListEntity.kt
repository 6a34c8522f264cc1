/*
 * Maps a favorite-songs JSON response, with the songs as FavoriteSongBean items and the paging
 * info nested under "data".
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName

data class FavoriteSongListEntity(
        @SerializedName("data")
        var data: DataBean? = null

) {
    /**
     * A null list means the "songs" key was absent.
     */
    data class DataBean(
            @SerializedName("songs")
            var songs: List<FavoriteSongBean>? = null,
            @SerializedName("page")
            var page: PageBean? = null
    )
}
