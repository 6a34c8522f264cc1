/*
 * Gson-mapped model of a radio program's play history: the top-level "data" object carries a
 * playlist id, title, description and the "history" array of songs that were played.
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean

data class ProgramHistoryEntity(
    @SerializedName("data")
    val data: DataBean
) {

    /**
     * Of these fields only playlistId is typed nullable, so it is the one meant to allow a missing
     * or null value.
     */
    data class DataBean(
        @SerializedName("playlist_id")
        val playlistId: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("history")
        val history: List<ProgramBean>
    )

    /**
     * One played song with its names and an on-air time, plus the nested "song_info" object read
     * as a StreamAudioBean.
     */
    data class ProgramBean(
        @SerializedName("song_name")
        val songName: String,
        @SerializedName("artist_name")
        val artistName: String,
        @SerializedName("onair_time")
        val onAirTime: Long,
        @SerializedName("song_info")
        val song: StreamAudioBean
    )
}
