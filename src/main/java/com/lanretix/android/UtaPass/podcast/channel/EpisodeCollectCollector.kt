/*
 * Handles a finished favorite or unfavorite request for one episode. The emitted Unit only signals
 * completion, and everything else comes from the constructor fields. It first reports the outcome
 * to the callback, then posts an update event on the view model's event bus. Last, it records an
 * Amplitude event tagged with the current podcast source.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.asAmplitudePreferencePodcastEpisodeContent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import kotlinx.coroutines.flow.FlowCollector

class EpisodeCollectCollector(
    private val isNeedCollect: Boolean,
    private val result: (Boolean) -> Unit,
    private val model: PodcastChannelViewModel,
    private val podcastEpisodeInfo: PodcastEpisodeInfo
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The callback receives the same flag that chose the action: true after favoriting, false
        // after unfavoriting.
        if (isNeedCollect) {
            result(true)
        } else {
            result(false)
        }
        model.eventBus.post(
            LikedPodcastEpisodeUpdateEvent(isNeedCollect, podcastEpisodeInfo)
        )


        // Amplitude 收藏/取消收藏播客
        val source = model.podcastSourceRepository.getSource()
        // Derived from the same flag, so the analytics action always matches the event posted
        // above.
        val actionType = if (isNeedCollect) {
            AmplitudePreferenceActionType.FAVORITE
        } else {
            AmplitudePreferenceActionType.UN_FAVORITE
        }
        Analytics.getInstance().trackEvent(
            Events.Amplitude.preferencePodcastEpisode(
                actionType,
                podcastEpisodeInfo.asAmplitudePreferencePodcastEpisodeContent(),
                source
            )
        )
    }
}
