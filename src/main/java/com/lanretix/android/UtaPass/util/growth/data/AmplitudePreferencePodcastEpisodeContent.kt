/*
 * Immutable value holding one podcast episode's channel, episode and podcaster details plus its
 * with-music type.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudePreferencePodcastEpisodeContent(
    val channelName: String,
    val channelId: String,
    val episodeName: String,
    val episodeId: String,
    val episodeWithMusic: AmplitudeEpisodeWithMusicType,
    val podcasterName: String
)
