package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Response holding a single playlist with its song details
 */
data class MyPlaylistDetailEntity(
        @SerializedName("data")
        val dataBean: DataBean
){
    /**
     * data class
     * data holding the playlist detail
     */
    data class DataBean(
            @SerializedName("playlist")
            val playlistBean: MyPlaylistDetailBean
    )
}
