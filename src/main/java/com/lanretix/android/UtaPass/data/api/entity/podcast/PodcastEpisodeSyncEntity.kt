/*
 * Gson-mapped payload for syncing one podcast episode's playback: episode and channel IDs,
 * progress and duration in milliseconds, and play time.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeSyncEntity(
    @SerializedName("episode_id")
    var episodeId: String,
    @SerializedName("channel_id")
    var channelId: String,
    @SerializedName("progress_ms")
    var progress: Long,
    @SerializedName("duration_ms")
    var durationMs: Long,
    @SerializedName("played_at")
    var playedAt: Long
)
