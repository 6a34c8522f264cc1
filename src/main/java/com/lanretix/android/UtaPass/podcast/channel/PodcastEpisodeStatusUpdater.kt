/*
 * Sets each episode's isPlaying flag from the current playing id and play state, and emits through
 * the view model's episodesPlaybackStatusChanged flow the index of every episode whose flag
 * changed.
 */
package com.lanretix.android.UtaPass.podcast.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

class PodcastEpisodeStatusUpdater(
    private val source: LifecycleOwner,
    private val model: PodcastChannelViewModel
) {

    suspend operator fun invoke(
        playingStatus: Pair<String?, Boolean>,
        episodes: List<PodcastEpisodeInfo>,
        isLoading: Boolean
    ) {
        // Only update while the owner is visible
        if (source.lifecycle.currentState != Lifecycle.State.STARTED &&
            source.lifecycle.currentState != Lifecycle.State.RESUMED
        ) return

        episodes.forEachIndexed { index, podcastEpisodeInfo ->
            val isPlaying = podcastEpisodeInfo.isPlaying
            // An episode is playing only when its id equals the pair's first value and the second
            // value is true; for example ("a", false) clears every flag, including episode "a"'s.
            podcastEpisodeInfo.isPlaying = podcastEpisodeInfo.id == playingStatus.first && playingStatus.second
            // The flag is changed on the passed objects themselves, and only a real change emits
            // an index, so unchanged episodes send no event.
            if (isPlaying != podcastEpisodeInfo.isPlaying) {
                model._episodesPlaybackStatusChanged.emit(index)
            }
        }
    }
}
