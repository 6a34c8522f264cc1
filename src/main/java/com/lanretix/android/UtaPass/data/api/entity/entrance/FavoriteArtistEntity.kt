/*
 * Maps a favorite-artists JSON response, with the artists and the paging info nested under "data".
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName

data class FavoriteArtistEntity(
        @SerializedName("data")
        var data: DataBean? = null

) {
    /**
     * Either property stays null when its key is absent.
     */
    data class DataBean(
            @SerializedName("artists")
            var artists: List<ArtistBean>? = null,
            @SerializedName("page")
            var page: PageBean? = null
    )
}
