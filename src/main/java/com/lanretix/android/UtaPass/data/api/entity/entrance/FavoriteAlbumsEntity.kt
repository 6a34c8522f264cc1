/*
 * Wraps the favorite-albums response, whose data object holds the album list and a PageBean.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName

data class FavoriteAlbumsEntity(
    @SerializedName("data")
    var data: DataBean? = null
) {

    /**
     * Every field defaults to null, so callers null-check data, albums and page.
     */
    data class DataBean(
        @SerializedName("albums")
        var albums: List<AlbumBean>? = null,
        @SerializedName("page")
        var page: PageBean? = null
    )
}
