/*
 * Gson model of a response whose data object wraps a single playlist under the key playlist.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class StreamAlbumPlaylistEntity(
        @SerializedName("data")
        var data: DataBean
) {

    data class DataBean(
            @SerializedName("playlist")
            var streamAlbumPlaylistBean: PlaylistBean
    )
}
