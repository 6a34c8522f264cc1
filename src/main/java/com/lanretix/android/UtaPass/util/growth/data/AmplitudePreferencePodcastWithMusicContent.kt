/*
 * Immutable value tying a podcast channel and episode to one song and its artist, each by name and
 * id, plus the podcaster name.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudePreferencePodcastWithMusicContent(
    val channelName: String,
    val channelId: String,
    val episodeName: String,
    val episodeId: String,
    val songName: String,
    val songId: String,
    val artistName: String,
    val artistId: String,
    val podcasterName: String
)
