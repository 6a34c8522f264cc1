/*
 * Gson payload carrying a list of podcast playlists under the "playlist" key.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastPlayListEntity(
    @SerializedName("playlist")
    var playList: List<PodcastPlayList>
)
