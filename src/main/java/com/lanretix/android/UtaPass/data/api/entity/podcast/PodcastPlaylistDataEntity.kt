/*
 * Gson envelope wrapping a PodcastPlayListEntity under the "data" key.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastPlaylistDataEntity(
    @SerializedName("data")
    var data: PodcastPlayListEntity
)
