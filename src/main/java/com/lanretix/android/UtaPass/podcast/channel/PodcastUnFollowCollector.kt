/*
 * Mirrors the follow collector for each emitted Unit: it emits true on unFollowChannel, posts a
 * liked-channel event with the false flag for the view model's channel, then tracks an un-favorite
 * analytics event from the channel info.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.LikedPodcastChannelUpdateEvent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastChannelContent
import kotlinx.coroutines.flow.FlowCollector

class PodcastUnFollowCollector(
    private val model: PodcastChannelViewModel,
    private val podcastChannelInfo: PodcastChannelInfo
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        model._unFollowChannel.emit(true)
        // The false flag marks this channelId as no longer liked for bus subscribers.
        model.eventBus.post(LikedPodcastChannelUpdateEvent(false, model.channelId))

        // The source is read from the repository on each emit.
        val source = model.podcastSourceRepository.source
        Analytics.getInstance().trackEvent(
            Events.Amplitude.preferencePodcastChannel(
                AmplitudePreferenceActionType.UN_FAVORITE,
                AmplitudePreferencePodcastChannelContent(
                    podcastChannelInfo.title,
                    model.channelId,
                    podcastChannelInfo.author?.name.orEmpty()
                ),
                source
            )
        )
    }
}
