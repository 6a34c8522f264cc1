/*
 * Holds a serializable record of how far a podcast episode was played, with Gson JSON keys, where
 * every field defaults to zero or an empty string. The companion converter copies a Room entity
 * field by field, so adding a field means extending both the constructor and the converter.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb
import java.io.Serializable

data class PodcastPlayedRecordInfo(
    @SerializedName("id")
    val _id: Long = 0,

    @SerializedName("channelId")
    val channelId: String = "",

    @SerializedName("episodeId")
    val episodeId: String = "",

    @SerializedName("totalDuration")
    val totalDuration: Long = 0,

    @SerializedName("playedPosition")
    val playedPosition: Long = 0,

    @SerializedName("playedIndex")
    val playedIndex: Int = 0,

    @SerializedName("playedIndexPosition")
    val playedIndexPosition: Long = 0,

    @SerializedName("lastPlayTime")
    val lastPlayTime: Long = 0
) : Serializable {
    companion object {
        /**
         * Arguments are positional, so their order must match the constructor; adjacent Long
         * fields such as totalDuration and playedPosition would swap without any compile error.
         */
        fun toPodcastPlayedRecordInfo(podcastPlayedRecordInDb: PodcastPlayedRecordInDb): PodcastPlayedRecordInfo {
            return PodcastPlayedRecordInfo(
                podcastPlayedRecordInDb._id, podcastPlayedRecordInDb.channelId, podcastPlayedRecordInDb.episodeId,
                podcastPlayedRecordInDb.totalDuration, podcastPlayedRecordInDb.playedPosition,
                podcastPlayedRecordInDb.playedIndex, podcastPlayedRecordInDb.playedIndexPosition,
                podcastPlayedRecordInDb.lastPlayTime
            )
        }
    }
}
