/*
 * Decides what tapping a track in the now-playing list does: podcast tracks and unauthorized
 * stream tracks are started through the podcast player, while authorized stream tracks either play
 * or open song info. The private playAt extension pulls episode info from the track, then asks the
 * player to start at the track's order.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.domain.usecase.extension.isAuthorized

internal class OnClickTrackAction(
    private val playlistTrack: PlaylistTrack,
    private val viewModel: NowPlayingViewModel) {

    suspend operator fun invoke() {
        // Branches are checked in order, so a podcast-flagged StreamAudio takes the first one. A
        // track that is neither a podcast nor a StreamAudio matches nothing, and the tap is
        // ignored.
        when {
            playlistTrack.track.property.isPodcast() -> {
                viewModel.playAt(playlistTrack)
            }
            playlistTrack.track is StreamAudio && !(playlistTrack.track as StreamAudio).isAuthorized() -> {
                viewModel.playAt(playlistTrack)
            }
            playlistTrack.track is StreamAudio && (playlistTrack.track as StreamAudio).isAuthorized() -> {
                // On-demand tracks are played directly, others open the song info page
                if (viewModel.playlistBehaviorUseCaseProvider.get().isOnDemandTrack(playlistTrack.track)) {
                    viewModel.playAt(playlistTrack)
                } else {
                    viewModel._navigation.emit(NowPlayingViewModel.Navigation.SongInfo(playlistTrack.track.property.encryptedSongId))
                }
            }
        }
    }
}

private suspend fun NowPlayingViewModel.playAt(playlistTrack: PlaylistTrack) {
    // Non-episode tracks give a null episode info, which is still passed on to playEpisode.
    val episodeInfo: PodcastEpisodeInfo? = when (playlistTrack.track) {
        is EpisodeSpoken -> {
            (playlistTrack.track as EpisodeSpoken).episodeInfo
        }

        is EpisodeMusic -> {
            (playlistTrack.track as EpisodeMusic).episodeInfo
        }

        else -> {
            null
        }
    }
    podcastPlayer.playEpisode(
        episodeInfo,
        false,
        playlistTrack.trackOrder,
    )
}
