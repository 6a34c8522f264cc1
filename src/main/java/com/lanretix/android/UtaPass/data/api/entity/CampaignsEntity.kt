/*
 * Gson model that holds the playlist found at a response's data.playlist.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class CampaignsEntity(@field:SerializedName("data") val data: DataBean) {
    data class DataBean(@field:SerializedName("playlist") val playlistBeans: PlaylistBean)

    /**
     * Gson builds from this default, so a response with no "data" key still has a DataBean.
     */
    constructor() : this(DataBean(PlaylistBean()))
}
