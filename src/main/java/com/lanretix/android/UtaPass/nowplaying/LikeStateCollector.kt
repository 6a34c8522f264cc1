/*
 * Reacts to each Unit from an upstream like or unlike flow, with isNeedCollect deciding whether
 * the track is being favorited or unfavorited. The episode info posted on the event bus is the one
 * passed in, while the episode reported to analytics is read separately from currentTrack.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.asAmplitudePreferencePodcastEpisodeContent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [FlowCollector] responsible for updating like state of current track with following step:
 * - emits a favorite/unfavorite toast and the new favorite state.
 * - posts a [LikedPodcastEpisodeUpdateEvent].
 * - reports amplitude event for spoken episodes.
 */
private class LikeStateCollector(
    private val viewModel: NowPlayingViewModel,
    private val isNeedCollect: Boolean,
    private val postedEpisodeInfo: PodcastEpisodeInfo,
    private val currentTrack: Any
) : FlowCollector<Unit> {

    /**
     * Runs once per upstream emission, so if the upstream completes without emitting, no toast,
     * state or event is produced. For example, isNeedCollect true gives the Favorite toast, state
     * true and the FAVORITE action.
     */
    override suspend fun emit(value: Unit) {
        viewModel._toast.emit(if (isNeedCollect) NowPlayingViewModel.Toast.Favorite else NowPlayingViewModel.Toast.Unfavorite)
        viewModel._favoriteState.emit(isNeedCollect)
        viewModel.eventBus.post(LikedPodcastEpisodeUpdateEvent(isNeedCollect, postedEpisodeInfo))
        // The cast throws ClassCastException if currentTrack is not an AudioUIData, and by then
        // the toast, state and event have already gone out.
        val trackInfo = (currentTrack as AudioUIData).trackInfo
        // Only spoken episodes are reported; music episodes and other tracks yield null and skip
        // the analytics call.
        val episodeInfo = if (trackInfo is EpisodeSpoken) {
            trackInfo.episodeInfo
        } else {
            null
        }
        episodeInfo?.let {
            Analytics.getInstance().trackEvent(
                Events.Amplitude.preferencePodcastEpisode(
                    if (isNeedCollect) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE,
                    it.asAmplitudePreferencePodcastEpisodeContent(
                    ),
                    AmplitudePodcastSourceType.NOW_PLAYING,
                ),
            )
        }
    }
}
