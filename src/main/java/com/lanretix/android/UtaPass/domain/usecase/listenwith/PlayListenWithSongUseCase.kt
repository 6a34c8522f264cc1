/*
 * Drives playback of the song a followed DJ is playing by posting AudioActionEvent objects on the
 * EventBus instead of calling the player directly. Play and pause first compare the requested song
 * id with the current StreamAudio track. On a match they only seek or pause; otherwise
 * playFollowedDJTrack builds a one-track MyBoxPlaylist. Each handler also sets currentPlayback on
 * the followed DJ: 1 on play or resume, 2 on pause and 0 on stop. setAmplitudeModuleData must run
 * before any path reaches playFollowedDJTrack, because moduleName is lateinit.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxPlaylist
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import dagger.Lazy
import de.greenrobot.event.EventBus
import java.util.ArrayList
import java.util.Date

abstract class PlayListenWithSongUseCase(
        private val eventBus: EventBus,
        private val followRepository: Lazy<FollowRepository>,
        private val mediaManager: MediaManager,
        private val playlistWrapperBuilder: PlaylistWrapperBuilder
) : UseCase(),
        AmplitudeModuleUIData {

    private lateinit var moduleName: String

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
                .addTag(this.javaClass.simpleName)
                .lock("ACESS_PLAYER_LOCK")
                .priority(UseCasePriority.MID)
                .build()
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    /**
     * The same-song path applies only when the current track is a StreamAudio whose songId equals
     * followedTrackSongId. If the player is stopped, the track restarts at followedPosition with
     * autoplay; if it is playing, it only seeks. Any other current track, or none, falls through
     * to loading the song fresh, which does nothing when no DJ is followed.
     */
    fun onDJPlay(followedTrackSongId: Long, followedPosition: Int) {
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack
        if (currentPlaylistTrack != null && currentPlaylistTrack.track is StreamAudio) {
            val track = currentPlaylistTrack.track as StreamAudio?
            if (track!!.songId == followedTrackSongId) {
                if (!mediaManager.isPlaying) {
                    val myBoxUser = followRepository.get().followedDJ
                    if (myBoxUser != null) {
                        playFollowedDJTrack(myBoxUser, followedTrackSongId, followedPosition, true)
                    }
                } else {
                    // Just seek because same song
                    val myBoxUser = followRepository.get().followedDJ
                    if (myBoxUser != null) {
                        myBoxUser.currentPlayback = 1
                    }
                    // Unlike the restart branches in this method, the seek is posted even when
                    // followedDJ is null.
                    val event = AudioActionEvent.seek(followedPosition)
                    post(event)
                }
                // Returning here keeps the fallback below from rebuilding the playlist for a song
                // that is already loaded.
                return
            }
        }

        val myBoxUser = followRepository.get().followedDJ
        if (myBoxUser != null) {
            playFollowedDJTrack(myBoxUser, followedTrackSongId, followedPosition, true)
        }
    }

    /**
     * Pause is posted whether or not a DJ is followed; only the currentPlayback marker depends on
     * it.
     */
    fun onDJStop() {

        val myBoxUser = followRepository.get().followedDJ
        if (myBoxUser != null) {
            myBoxUser.currentPlayback = 0
        }

        val event = AudioActionEvent.pause()
        post(event)
    }

    fun onDJResume() {
        val myBoxUser = followRepository.get().followedDJ
        if (myBoxUser != null) {
            myBoxUser.currentPlayback = 1
        }

        val event = AudioActionEvent.resume()
        post(event)
    }

    /**
     * A matching StreamAudio songId only pauses. Otherwise the DJ's song is loaded at
     * followedPosition with autoPlay false, so the player is positioned but stays paused, and
     * playFollowedDJTrack sets currentPlayback to 2.
     */
    fun onDJPause(followedTrackSongId: Long, followedPosition: Int) {
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack
        if (currentPlaylistTrack != null && currentPlaylistTrack.track is StreamAudio) {
            val track = currentPlaylistTrack.track as StreamAudio
            if (track.songId == followedTrackSongId) {
                val myBoxUser = followRepository.get().followedDJ
                if (myBoxUser != null) {
                    myBoxUser.currentPlayback = 2
                }
                val event = AudioActionEvent.pause()
                post(event)
                return
            }
        }

        if (followRepository.get().followedDJ != null) {
            val myBoxUser = followRepository.get().followedDJ
            playFollowedDJTrack(myBoxUser!!, followedTrackSongId, followedPosition, false)
        }
    }

    /**
     * Wraps the single song in a MyBoxPlaylist keyed by the DJ's msno and titled with the DJ's
     * nickname and avatar. It starts at index 0 and followedPosition with no repeat; for example,
     * isAutoPlay false gives a non-playing wrapper and currentPlayback 2.
     */
    private fun playFollowedDJTrack(followedDj: MyBoxUser, followedTrackSongId: Long, followedPosition: Int,
                                    isAutoPlay: Boolean) {
        // One property object is shared by the StreamAudio and the PlaylistTrack, and its file
        // path is built from the song id.
        val property = TrackProperty(
                MimeType(1),
                4096,
                FilePath.createStreamAudioFilePath(followedTrackSongId),
                -1L, "", ""
        )

        val songInfo = StreamAudio()
        songInfo.property = property
        songInfo.songId = followedTrackSongId

        val playlist = MyBoxPlaylist()
        playlist.id = followedDj.msno
        playlist.playlistType = PlaylistType.MY_BOX_DJ
        playlist.title = followedDj.nickname
        playlist.cover = followedDj.avatarUrl
        val tracks = ArrayList<PlaylistTrack>()
        val playlistTrack = PlaylistTrack(-1, property, songInfo, Date(), 1)
        tracks.add(playlistTrack)
        playlist.tracks = tracks
        // Reads the lateinit moduleName, so this throws UninitializedPropertyAccessException if
        // setAmplitudeModuleData was never called.
        playlist.setAmplitudeModuleData(moduleName)

        val playlistWrapper = playlistWrapperBuilder.playlist(playlist)
                .startIndex(0)
                .startPosition(followedPosition)
                .playMode(SeparatePlayMode.STANDARD)
                .repeatMode(SeparateRepeatMode.NO_REPEAT)
                .autoPlay(isAutoPlay)
                .build()

        // Reads followedDJ again rather than using followedDj, so the marker is set only if the
        // repository still returns a DJ.
        val myBoxUser = followRepository.get().followedDJ
        if (myBoxUser != null) {
            myBoxUser.currentPlayback = if (isAutoPlay) 1 else 2
        }

        val event = AudioActionEvent.startPlaylist(playlistWrapper)
        post(event)
    }

    /**
     * True only when the player has a non-empty list that is not a MyBox playlist; an empty list
     * yields false.
     */
    protected val isPlayingNonMyBoxPlaylist: Boolean
        get() = (!mediaManager.isPlayingMyBoxPlaylist
                && !mediaManager.isEmptyList)

    /**
     * Every event in this class goes through here, so once isCancel is true no further player
     * actions are sent.
     */
    private fun post(event: Any) {
        if (!isCancel) {
            eventBus.post(event)
        }
    }
}
