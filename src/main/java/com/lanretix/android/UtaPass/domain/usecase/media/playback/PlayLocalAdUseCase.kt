/*
 * Plays a single local advertisement. The first ad track from the media repository is wrapped in a
 * one-track LOCAL_AD playlist, which is posted as a start-playlist event in LOCAL_AD content mode.
 * If no ad track exists, a playback failure event and a stop event are posted instead. Execution
 * runs at high priority under the "ACCESS_PLAYER_LOCK" name.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback

import android.content.Context

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.extension.safePost

import de.greenrobot.event.EventBus

import java.util.Date

import javax.inject.Inject

class PlayLocalAdUseCase @Inject constructor(
    val context: Context,
    val eventBus: EventBus,
    val playlistWrapperBuilder: PlaylistWrapperBuilder,
    val mediaRepository: MediaRepository
): UseCase() {

    /**
     * Returns null when the repository has no ad tracks; otherwise only the first ad track is
     * used, at index 1 with its property id as the track id.
     */
    private fun preparePlaylist(): Playlist? {
        val tracks = arrayListOf<PlaylistTrack>()
        val adTracks = mediaRepository.allAdTracks
        val adTracksFirst = adTracks.firstOrNull() ?: return null
        val adTracksFirstProperty = adTracksFirst.property
        val playlistTrack = PlaylistTrack(
            adTracksFirstProperty.id,
            adTracksFirstProperty,
            adTracksFirst,
            Date(),
            1
        )
        tracks.add(playlistTrack)
        val adPlaylist = Playlist().apply {
            // The current time in milliseconds serves as the id, so successive runs normally
            // produce different playlist ids.
            id = System.currentTimeMillis().toString()
            playlistType = PlaylistType.LOCAL_AD
            title = adTracksFirst.trackName
            this.tracks = tracks
        }
        return adPlaylist
    }

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(TAG)
            .priority(UseCasePriority.HIGH)
            .lock("ACCESS_PLAYER_LOCK")
            .build()
    }

    override fun execute() {
        val adPlaylist = preparePlaylist()
        // On failure, both events are posted through safePost with isCancel, so their delivery
        // depends on the cancel state.
        if (adPlaylist == null || adPlaylist.tracks.isEmpty()) {
            eventBus.safePost(isCancel, InitiatePlaybackFailureEvent())
            eventBus.safePost(isCancel, AudioActionEvent.stop())
            return
        }
        // The injected builder is configured in place and the returned value is discarded; the
        // build call on the next line reads that state.
        playlistWrapperBuilder.playlist(adPlaylist).startPosition(0).contentMode(MediaContentMode.LOCAL_AD)
        eventBus.safePost(isCancel, AudioActionEvent.startPlaylist(playlistWrapperBuilder.build()))
    }
}
