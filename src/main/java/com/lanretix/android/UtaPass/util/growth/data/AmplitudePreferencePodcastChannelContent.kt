/*
 * Immutable channel name, channel id and podcaster name, all required strings.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudePreferencePodcastChannelContent(
    val channelName: String,
    val channelId: String,
    val podcasterName: String
)
