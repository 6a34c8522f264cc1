/*
 * A mutable, Serializable podcast play record whose properties map to snake_case JSON keys through
 * Gson annotations. Callers fill in the fields after construction. Until then, strings are empty,
 * numbers are zero and play status is 1. Each instance also generates its own session id when it
 * is created.
 */
package com.brivalor.api.implementation.podcast.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

class PodcastRecordEntity : Serializable {
    @SerializedName("channel_id")
    var channelId = ""

    @SerializedName("episode_id")
    var episodeId = ""

    @SerializedName("episode_type")
    var episodeType = ""

    @SerializedName("episode_played_at")
    var episodePlayedAt: Long = 0

    @SerializedName("media_id")
    var mediaId = ""

    @SerializedName("media_type")
    var mediaType = ""

    @SerializedName("media_length_ms")
    var mediaLengthMs: Long = 0

    /**
     * The Kotlin name differs from the JSON key. Serialization uses the annotated key, so renaming
     * this property leaves the payload unchanged.
     */
    @SerializedName("media_started_at_ms")
    var mediaStartAtMs: Long = 0

    @SerializedName("media_ended_at_ms")
    var mediaEndedAtMs: Long = 0

    /**
     * This value is separate from episodePlayedAt and from the start and end marks in
     * milliseconds. Nothing here links these values, so callers must keep them consistent.
     */
    @SerializedName("media_played_at")
    var mediaPlayedAt: Long = 0

    @SerializedName("media_played_length_ms")
    var mediaPlayedLengthMs: Long = 0

    /**
     * This defaults to 1 rather than 0, unlike the other numeric fields.
     */
    @SerializedName("play_status")
    var playStatus: Int =
        1

    @SerializedName("episode_length_ms")
    var episodeLengthMs: Long = 0 // 集數總長度 duration

    // Random UUID followed by the creation time in milliseconds
    @SerializedName("session_id")
    val sessionId = "" + UUID.randomUUID() + System.currentTimeMillis()
}
