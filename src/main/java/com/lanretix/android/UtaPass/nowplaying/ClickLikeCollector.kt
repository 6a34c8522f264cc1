/*
 * Runs once a like or unlike request for a podcast episode completes. It posts a player action,
 * the new liked state and an EpisodeLikeEvent to the view model, then logs a preference analytics
 * event. It is collected as a Flow<Unit>, so each emitted Unit repeats the whole sequence.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsEvents
import unnamed.EpisodeEventMapper
import unnamed.EpisodeLikeEvent
import unnamed.EpisodeSpoken
import unnamed.EventSource
import com.lanretix.android.UtaPass.nowplaying.NowPlayingViewModel.PodcastEpisode
import unnamed.PreferenceAction
import com.lanretix.android.UtaPass.data.model.TrackInfo
import unnamed.UAnalytics

class ClickLikeCollector(
    private val viewModel: NowPlayingViewModel,
    private val liked: Boolean,
    private val episode: PodcastEpisode,
    private val data: Any
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val action = when (liked) {
            true -> NowPlayingViewModel.PlayerAction.SkipAction
            false -> NowPlayingViewModel.PlayerAction.DismissAction
        }
        // These three posts come before the analytics checks, so they are sent even when the track
        // is not an EpisodeSpoken or has no spoken episode.
        viewModel.actionChannel.emit(action)
        viewModel.likeChannel.emit(liked)
        viewModel.eventBus.post(EpisodeLikeEvent(liked, episode))

        // Analytics for liking a podcast episode
        val episodeSpoken = (data as TrackInfo).track as? EpisodeSpoken ?: return
        val podcastEpisode = episodeSpoken.spokenEpisode() ?: return

        val (itemAction, itemMeta) = when (liked) {
            true -> PreferenceAction.FAVORITE to EpisodeEventMapper.map(podcastEpisode)
            false -> PreferenceAction.UN_FAVORITE to EpisodeEventMapper.map(podcastEpisode)
        }
        UAnalytics.getInstance().logEvent(
            AnalyticsEvents.INSTANCE.preferencePodcastEpisode(
                itemAction,
                itemMeta,
                EventSource.NOW_PLAYING
            )
        )
    }
}
