/*
 * Starts playback of a chosen playlist track by posting player events on the EventBus, not by
 * driving the player directly. execute picks a path from what the media manager is playing.
 * Podcast and local playback go straight to the guarded playTrack call, while a channel first
 * tries a prefetched stream. setPlaylistWrapper must be called before execute, along with setting
 * startIndex, startPosition and isAutoPlay. An ad can take the place of the track, and the pending
 * play is then saved in the ad previous-play repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.InvalidTrackPlayedEvent
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayStartEvent
import com.lanretix.android.UtaPass.domain.usecase.extension.isSongInvalid

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

class AudioPlayListUseCase
@Inject constructor(
    private val eventBus: EventBus,
    private val mediaManager: MediaManager,
    private val mediaPlayer: UtaPassMediaPlayer,
    private val networkDetector: NetworkDetector,
    private val loginRepository: LoginRepository,
    private val adPreviousPlayRepositoryProvider: Provider<AdPreviousPlayRepository>,
    private val adBehaviorUseCaseProvider: Provider<AdBehaviorUseCase>
) : UseCase() {

    // Being lateinit, it throws UninitializedPropertyAccessException if execute runs before
    // setPlaylistWrapper.
    private lateinit var playlistWrapper: PlaylistWrapper
    // -1 keeps the wrapper at its current position, because getTrack only moves it for other
    // values.
    var startIndex: Int = -1
    // Only the normal play path uses this offset; the prefetched channel path always starts at 0.
    var startPosition: Int = 0
    var isAutoPlay = false

    override fun execute() {
        // If the manager now holds a different playlist than the wrapper, nothing is posted and no
        // playback starts.
        if (hasAlreadyChangedPlaylist()) return

        when {
            mediaManager.isPlayingChannel -> playChannel()
            mediaManager.isPlayingPodcast -> playPodcast()
            else -> playLocal()
        }
    }

    // A null manager playlist counts as unchanged, so execute goes on.
    private fun hasAlreadyChangedPlaylist(): Boolean {
        return mediaManager.playlist != null &&
            mediaManager.playlist.id != playlistWrapper.playlist.id
    }

    private fun playChannel() {
        // If there is no track at startIndex, or it is not prefetched, the network check below
        // decides between stop and a normal play.
        mediaManager.getTrackAt(startIndex)?.let { trackAt ->
            if (mediaPlayer.isPrefetchStreamAudio(trackAt.track as StreamAudio)) {
                // getTrack is called only to move the wrapper to startIndex. Its result and any
                // exception it throws are discarded.
                try {
                    getTrack(playlistWrapper, startIndex)
                } catch (e: Exception) {
                }

                // Prefetched data is looked up by the track's encrypted song id.
                val prefetchInfo = mediaPlayer.getPrefetchInfoByTrackId(trackAt.trackProperty.encryptedSongId)

                // a trial member who has reached the trial interval does not auto play
                val isLimitedCompleteSong = !loginRepository.isNormalMemberShip() &&
                    mediaManager.playCompleteSongCount == loginRepository.trialInterval

                // Example: a trial member with trialInterval 3 and playCompleteSongCount 3 gets
                // autoplay false even when isAutoPlay is true.
                post(
                    AudioActionEvent.play(
                        0,
                        prefetchInfo.streamAudio,
                        playlistWrapper.cipher,
                        !isLimitedCompleteSong && isAutoPlay
                    )
                )
                return
            }
        }

        // Without a connection the player is told to stop instead of trying a fresh stream.
        if (!networkDetector.isConnected()) {
            post(AudioActionEvent.stop())
        } else {
            playTrackAndHandleAPIException()
        }
    }

    private fun playLocal() {
        playTrackAndHandleAPIException()
    }

    private fun playPodcast() {
        playTrackAndHandleAPIException()
    }

    private fun getTrack(wrapper: PlaylistWrapper, startIndex: Int): TrackInfo {
        if (startIndex != -1) {
            wrapper.moveToPosition(startIndex)
        }
        return wrapper.track
    }

    private fun playTrackAndHandleAPIException() {
        try {
            playTrack()
        } catch (e: TicketException) {
            // -301 skips to the next track and reports the unauthorized song without stopping.
            // Every other ticket error stops playback, and -302 is reported as a multi-login
            // session.
            if (e.errorCode == -301) {
                post(AudioActionEvent.playNext(false))
                post(MediaPlaybackErrorEvent.unauthorizedTrack(e.errorTitle, e.encryptedSongId))
            } else {
                post(AudioActionEvent.stop())
                if (e.errorCode == -302) {
                    post(MediaPlaybackErrorEvent.sidSessionMultiLogin(e.message))
                } else {
                    post(MediaPlaybackErrorEvent.unknownError())
                }
                e.printStackTrace()
            }
        } catch (e: APIException) {
            // Any other API failure stops playback with no error event.
            post(AudioActionEvent.stop())
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    @Throws(APIException::class, NullPointerException::class, ClassCastException::class, IndexOutOfBoundsException::class)
    private fun playTrack() {
        // This checks the playlist id again, so a playlist that changed in the meantime gets no
        // play event.
        if (mediaManager.playlist.id == playlistWrapper.playlist.id) {
            val track = getTrack(playlistWrapper, startIndex)

            // play an ad before other action if exist
            if (playAdBeforePlayPreparePlayTrackIfNeed(track)) {
                return
            }

            // check this song is playable
            if (track.isSongInvalid(loginRepository)) {
                post(InvalidTrackPlayedEvent(-1, track.property, false))
                return
            }

            // Tracks marked above premium use the login repository's cipher; all others use the
            // playlist's cipher.
            val cipher = if (track.property.isAbovePremiumUser) {
                loginRepository.getRc4Cipher(true)
            } else {
                playlistWrapper.cipher
            }

            post(AudioActionEvent.play(startPosition, track, cipher, isAutoPlay))
        }
    }

    private fun playAdBeforePlayPreparePlayTrackIfNeed(info: TrackInfo): Boolean {
        // An ad plays only when it is enabled for this playlist and track and is due now, given
        // the current track and its most-seeked position.
        if (adBehaviorUseCaseProvider.get().isAdEnabled(mediaManager.playlist, info) &&
            adBehaviorUseCaseProvider.get().isNeedPlayAdNow(mediaManager.currentPlaylistTrack?.track, mediaManager.mostSeekedPosition)) {

            // Saves the interrupted request so playback can resume after the ad.
            adPreviousPlayRepositoryProvider.get().apply {
                // The qualified this is needed because the repository has its own startIndex
                // property.
                startIndex = this@AudioPlayListUseCase.startIndex

                this.isAutoPlay = playlistWrapper.isAutoPlay
                contentMode = playlistWrapper.contentMode

                playlist = playlistWrapper.playlist

                repeatMode = playlistWrapper.repeatMode
                playMode = playlistWrapper.playMode
            }

            // AdPlayStartEvent is posted before the playAd action.
            post(AdPlayStartEvent(playlistWrapper))
            post(AudioActionEvent.playAd())

            return true
        }

        return false
    }

    // After cancellation every event is dropped, so a cancelled run has no effect on the player.
    private fun post(event: Any) {
        if (!isCancel) {
            eventBus.post(event)
        }
    }

    // Tagged, delayed by 500, high priority and bound to the named player lock.
    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(TAG)
            .delay(500)
            .priority(UseCasePriority.HIGH)
            .lock("ACCESS_PLAYER_LOCK")
            .build()
    }

    // Logs the incoming playlist, and must be called before execute.
    fun setPlaylistWrapper(playlistWrapper: PlaylistWrapper) {
        this.playlistWrapper = playlistWrapper
        KKDebug.i("start playing the playlist")
        playlistWrapper.log()
    }
}
