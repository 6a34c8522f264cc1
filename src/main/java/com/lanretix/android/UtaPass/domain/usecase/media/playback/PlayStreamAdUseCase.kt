/*
 * Fetches a streaming ad for the current login session, turns it into a one-track stream-ad
 * playlist and posts a start-playlist event so the player plays it at once. If any step inside
 * execute throws, the local-ad use case runs instead. execute builds a StreamADAudio from the ad
 * data. startPlayTempStreamAdPlaylist wraps it in a playlist from createTempAdSongInfoPlaylist and
 * passes the result through the injected builder. The event bus then carries that wrapper to the
 * player. config gives the use case high priority and a named player lock.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback

import android.content.Context
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.model.ADStreamPlaylist
import com.lanretix.android.UtaPass.data.model.AdSongInfo
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamADAudio
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType
import com.lanretix.android.UtaPass.domain.R
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.extension.safePost
import de.greenrobot.event.EventBus
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class PlayStreamAdUseCase @Inject constructor(
    val context: Context,
    val eventBus: EventBus,
    val playlistWrapperBuilder: PlaylistWrapperBuilder,
    val mediaRepository: MediaRepository,
    val adPlayRepository: AdPlayRepository,
    val loginRepository: LoginRepository,
    val playLocalAdUseCaseProvider: Provider<PlayLocalAdUseCase>,
    val systemPreference: SystemPreference,
    val executor: UseCaseExecutor
) : UseCase() {

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder().addTag(TAG).priority(UseCasePriority.HIGH).lock("ACCESS_PLAYER_LOCK").build()
    }

    override fun execute() {
        try {
            // The session id from the login repository selects the ad. An exception here, or
            // anywhere below in the try block, leads to the local-ad fallback.
            val ad: AdSongInfo = adPlayRepository.getStreamAdSong(loginRepository.sid)

            val streamAudio = StreamADAudio()
            // The ad's audio URL becomes the stream file path, and the ad id is the last argument.
            streamAudio.property = TrackProperty(
                MimeType(1),
                4096,
                FilePath.createStreamAudioFilePath(ad.audioUrl),
                -1L,
                "",
                ad.id
            )
            streamAudio.album.name = ""
            streamAudio.trackName = ad.title
            streamAudio.artist.name = context.getString(R.string.ad_artist_name)
            streamAudio.ctaText = ad.ctaText
            streamAudio.ctaUrl = ad.ctaUrl
            streamAudio.audioSourceUrl = ad.audioUrl
            streamAudio.album.cover = ad.imageUrl
            // ad.duration is scaled by 1000 before it is stored, so a value of 30 becomes 30000.
            streamAudio.duration = ad.duration * 1000

            // Index 0 is the only track, because the temporary playlist holds just this ad.
            startPlayTempStreamAdPlaylist(streamAudio, 0)
        } catch (e: Exception) {
            // Fall back to a local ad when the stream ad can't be loaded
            val playLocalAdUseCase = playLocalAdUseCaseProvider.get()
            // The fallback is handed to the executor asynchronously under the same tag, and
            // execute returns without waiting for it.
            executor.asyncExecute(playLocalAdUseCase, TAG)
        }
    }

    private fun startPlayTempStreamAdPlaylist(audio: StreamAudio, startIndex: Int) {
        val playlist = createTempAdSongInfoPlaylist(audio)

        // The injected builder is configured to start at the first track from position 0 in
        // STREAM_AD mode with autoPlay on, so playback begins at the ad's start.
        val wrapper = playlistWrapperBuilder.run {
            playlist(playlist)
            startIndex(startIndex)
            startPosition(0)
            contentMode(MediaContentMode.STREAM_AD)
            autoPlay(true)
            build()
        }
        // The use case's cancel flag is passed along with the event.
        eventBus.safePost(isCancel, AudioActionEvent.startPlaylist(wrapper))
    }

    private fun createTempAdSongInfoPlaylist(audio: StreamAudio): Playlist {
        return ADStreamPlaylist().apply {
            // The current time in milliseconds serves as the playlist id, so each call produces a
            // new one.
            id = System.currentTimeMillis().toString()
            playlistType = PlaylistType.STREAM_AD
            licenseType = PlaylistLicenseType.Normal.licenseType
            title = audio.trackName
            tracks = ArrayList<PlaylistTrack>().apply {
                // The track id is the Int hash of encryptedSongId widened to Long, and the Date
                // records when the playlist was built.
                add(PlaylistTrack(audio.property.encryptedSongId.hashCode().toLong(), audio.property, audio, Date(), 1))
            }
        }
    }
}
