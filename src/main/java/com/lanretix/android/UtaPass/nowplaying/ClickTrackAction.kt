/*
 * Handles a tap on a queue entry. Encrypted songs and unrestricted stream tracks play at once. A
 * restricted stream track plays only if the playlist use case reports it as existing; otherwise
 * the view model navigates to a stream audio target. A track that matches no branch does nothing.
 */
package com.lanretix.android.UtaPass.nowplaying

import unnamed.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import unnamed.PodcastEpisodeTrack
import unnamed.StreamTrack
import unnamed.StreamTrackUtils

class ClickTrackAction(private val track: PlaylistTrack, private val viewModel: NowPlayingViewModel) {
    suspend operator fun invoke() {
        if (track.track.tag.isEncryptedSong) {
            playTrackFromQueue(viewModel, track)
        } else if (track.track is StreamTrack && !StreamTrackUtils.isRestricted(track.track)) {
            playTrackFromQueue(viewModel, track)
        } else if (track.track is StreamTrack && StreamTrackUtils.isRestricted(track.track)) {
            val isExist = viewModel.playlistBehaviorUseCaseProvider.get().isExist(track.track)
            if (isExist) {
                playTrackFromQueue(viewModel, track)
            } else {
                val target =
                    NowPlayingViewModel.NavigationTarget.StreamAudioTarget(track.track.tag.encryptedSongId)
                viewModel.navigationChannel.emit(target)
            }
        }
    }

    private suspend fun playTrackFromQueue(
        viewModel: NowPlayingViewModel,
        track: PlaylistTrack
    ) {
        val currentTrack = track.track

        // Only EpisodeSpoken and PodcastEpisodeTrack yield a value here. Any other track passes
        // null to play, together with the entry's queue position.
        val podcastId = when (currentTrack) {
            is EpisodeSpoken -> currentTrack.spokenEpisode()
            is PodcastEpisodeTrack -> currentTrack.episode()
            else -> null
        }

        viewModel.podcastPlayer.play(
            podcastId,
            false,
            track.position
        )
    }
}
