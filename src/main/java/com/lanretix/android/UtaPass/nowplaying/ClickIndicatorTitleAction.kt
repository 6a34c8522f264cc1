/*
 * Turns a tap on the now-playing title into one navigation target and emits it on the view model's
 * navigation channel. The tapped data may be a TrackInfo or a TrackItem. Only a TrackInfo carries
 * an error code, so for a TrackItem the code is null and the choice rests on the track's type or
 * falls to the else branch.
 */
package com.lanretix.android.UtaPass.nowplaying

import unnamed.AnalyticsEvents
import unnamed.PodcastEpisodeTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import unnamed.TrackItem
import unnamed.UAnalytics

class ClickIndicatorTitleAction(private val data: Any, private val viewModel: NowPlayingViewModel) {
    suspend operator fun invoke() {
        // TrackInfo is tried first. If data is neither type, invoke returns without emitting
        // anything.
        val track = (data as? TrackInfo)?.track
            ?: (data as? TrackItem)?.track
            ?: return

        val errorCode = (data as? TrackInfo)?.errorCode

        // These error codes open no target
        if (errorCode == 14 || errorCode == 16) {
            return
        }

        // Branches are checked in order, so an encrypted song wins over a podcast track and both
        // win over any error code; code 21 on an encrypted song still opens song info.
        val newTarget = when {
            track.tag.isEncryptedSong -> {
                NowPlayingViewModel.NavigationTarget.SongInfoTarget(track.tag.encryptedSongId)
            }

            track is PodcastEpisodeTrack -> {
                NowPlayingViewModel.NavigationTarget.SongInfoTarget(track.episode().id)
            }

            errorCode == 21 -> {
                NowPlayingViewModel.NavigationTarget.AlbumDetailTarget(track.secondaryMeta.id)
            }

            errorCode == 22 -> {
                NowPlayingViewModel.NavigationTarget.StreamAlbumDetailTarget(track.secondaryMeta.id)
            }

            errorCode == 23 -> {
                NowPlayingViewModel.NavigationTarget.BackTarget
            }

            errorCode == 24 -> {
                NowPlayingViewModel.NavigationTarget.QueueTarget
            }

            errorCode == 25 -> {
                NowPlayingViewModel.NavigationTarget.HomeTarget
            }

            else -> {
                UAnalytics.getInstance().logEvent(AnalyticsEvents.clickPlaylistDetailFromNowplaying())
                NowPlayingViewModel.NavigationTarget.SettingsTarget
            }
        }
        viewModel.navigationChannel.emit(newTarget)
    }
}
