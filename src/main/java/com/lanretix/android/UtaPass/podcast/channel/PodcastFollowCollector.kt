/*
 * Handles each Unit emitted by the flow it collects: it emits true on the view model's
 * followChannel flow, posts a liked-channel event for the view model's channel on its event bus,
 * and then tracks a favorite analytics event built from the channel info.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.LikedPodcastChannelUpdateEvent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastChannelContent
import kotlinx.coroutines.flow.FlowCollector

class PodcastFollowCollector(
    private val model: PodcastChannelViewModel,
    private val podcastChannelInfo: PodcastChannelInfo
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {

        model._followChannel.emit(true)
        // The true flag marks this channelId as liked for bus subscribers.
        model.eventBus.post(LikedPodcastChannelUpdateEvent(true, model.channelId))

        // The source is read from the repository on each emit.
        val source = model.podcastSourceRepository.source
        Analytics.getInstance().trackEvent(
            Events.Amplitude.preferencePodcastChannel(
                AmplitudePreferenceActionType.FAVORITE,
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
