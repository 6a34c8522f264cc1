/*
 * Loads the favorite song mix playlist, reports the outcome to the success or error listener, and
 * records a selection status in AppManager. execute returns an already prepared cached playlist at
 * once. Otherwise, when online and logged in, it fetches liked and recommended songs, turns them
 * into numbered tracks and fills the cached or a new playlist object. Refresh runs stop the mix if
 * it is playing before the fetch, and they post a refresh event after success. API errors map to
 * result types by HTTP status, and setYourFavoriteSelectionStatus forces UNKNOWN for never-paid or
 * expired packages.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library

import android.content.Context

import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.R
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority

import de.greenrobot.event.EventBus

import java.net.HttpURLConnection
import java.util.Date

import javax.inject.Inject

class GetFavoriteSongMixPlaylistUseCase @Inject constructor(
        private val favoriteSongMixRepository: FavoriteSongMixRepository,
        private val loginRepository: LoginRepository,
        private val networkDetector: NetworkDetector,
        private val context: Context,
        private val mediaManager: MediaManager,
        private val eventBus: EventBus,
        private val appManager: AppManager
) : UseCase() {
    /**
     * When this is set and prepared, it is returned unchanged. When it is set but not prepared,
     * execute fills this same object in place.
     */
    var originFavoriteSongMixPlaylist: FavoriteSongMixPlaylist? = null
    var refresh: FavoriteSongMixRefreshType = FavoriteSongMixRefreshType.DEFAULT

    /**
     * Example: GENERATED on an EXPIRED or NEVER_PAID package is stored as UNKNOWN; any other
     * package keeps the given status.
     */
    private fun setYourFavoriteSelectionStatus(status: AppManagerDelegate.YourFavoriteSelectionStatus) {
        appManager.setYourFavoriteSelectionStatus(if (loginRepository.packageType == PackageType.NEVER_PAID || loginRepository.packageType == PackageType.EXPIRED) AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN
        else status)
    }

    /**
     * A stop event is posted only when the mix is what is playing, so other playback is left
     * alone.
     */
    private fun stopPlayingFavoriteSongMixPlaylist() {
        if (mediaManager.isPlayingFavoriteSongMix) {
            eventBus.post(AudioActionEvent.stop())
        }
    }

    /**
     * Tags each run with the class's simple name and gives it HIGH priority and the lock key
     * ACCESS_PLAYER_LOCK.
     */
    override fun config(): UseCaseConfig? = UseCaseParamsBuilder()
            .addTag(GetFavoriteSongMixPlaylistUseCase::class.java.simpleName)
            .priority(UseCasePriority.HIGH)
            .lock("ACCESS_PLAYER_LOCK")
            .build()

    override fun execute() {
        this.originFavoriteSongMixPlaylist?.takeIf { it.isPrepared }?.let {
            notifySuccessListener(GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST, it)
            return
        }

        val playlist = this.originFavoriteSongMixPlaylist ?: FavoriteSongMixPlaylist()
        val streamAudioList = mutableListOf<StreamAudio>()
        if (FavoriteSongMixRefreshType.REFRESH == refresh) {
            stopPlayingFavoriteSongMixPlaylist()
        }
        // When offline or logged out, the result is NO_PLAYLIST without stopping playback or
        // changing the status. Only APIException is caught below; any other exception leaves
        // execute.
        if (networkDetector.isConnected() && loginRepository.isLogin()) {
            try {
                val favoriteSongMixList = favoriteSongMixRepository.getFavoriteSongMixList(loginRepository.sid, refresh)
                favoriteSongMixList?.let {
                    streamAudioList.addAll(it.likedStreamAudioList)
                    // Liked songs come first and recommended ones after them, and the liked count
                    // becomes the split index. Example: 3 liked and 7 recommended give index 3 and
                    // positions 1 to 10.
                    val needRecommendationCount = streamAudioList.size
                    streamAudioList.addAll(it.recommendStreamAudioList)
                    // Each track id is the hash of its encrypted song id widened to Long. Its
                    // added date is the current time and its position is 1-based.
                    val playlistTrackList = streamAudioList.mapIndexed { index, audio ->
                        PlaylistTrack(audio.property.encryptedSongId.hashCode().toLong(), audio.property, audio, Date(), index + 1)
                    }
                    playlist.apply {
                        logicId = -1
                        id = "favorite_song_mix_playlist"
                        this.tracks = playlistTrackList
                        playlistTrackCount = playlistTrackList.size
                        moduleName = AmplitudeModuleType.FAVORITE_SONG_MIX.value
                        title = it.title
                        description = context.getString(R.string.favorite_song_mix_playlist_desc)
                        playlistType = PlaylistType.FAVORITE_SONG_MIX
                        // The cover is the first track's album cover at medium size, which is the
                        // first liked song when there is one.
                        cover = ImageUtil.getStreamAlbumCoverURL(playlistTrackList[0].track.album.cover, ImageUtil.StreamCoverSize.MEDIUM)
                        setSongListSplitIndex(needRecommendationCount)
                        likeCount = -1
                        licenseType = it.licenseType
                        artistTags = it.artistTags
                        songlistId = it.songlistId
                    }
                    // Listeners hear of success before the refresh event is posted and before
                    // GENERATED is stored.
                    notifySuccessListener(GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST, playlist)
                    if (FavoriteSongMixRefreshType.REFRESH == refresh) {
                        eventBus.post(FavoriteSongMixPlaylistRefreshEvent())
                    }
                    setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.GENERATED)
                    return
                }
                // A null list from the repository stops a playing mix and records NOT_YET.
                stopPlayingFavoriteSongMixPlaylist()
                notifySuccessListener(GetFavoriteSongMixPlaylistResult.NO_PLAYLIST)
                setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.NOT_YET)
                return
            } catch (exception: APIException) {
                // Only errorCode -102 with an attached API error is mapped by HTTP status. 403
                // gives NO_PLAYLIST with UNKNOWN. 404 records NOT_YET, and API code "17" reports a
                // data-not-enough refresh failure. Any other case goes to the error listener with
                // UNKNOWN.
                if (exception.errorCode == APIException.ErrorCodes.API_ERROR && exception.apiError != null) {
                    when (exception.apiError.status.toInt()) {
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            notifySuccessListener(GetFavoriteSongMixPlaylistResult.NO_PLAYLIST)
                            setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN)
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            if (exception.apiError.code == "17") {
                                notifySuccessListener(GetFavoriteSongMixPlaylistResult.PLAYLIST_REFRESH_FAILED_DATA_NOT_ENOUGH)
                            } else {
                                notifySuccessListener(GetFavoriteSongMixPlaylistResult.NO_PLAYLIST)
                            }
                            setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.NOT_YET)
                        }
                        else -> {
                            notifyErrorListener(exception)
                            setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN)
                        }
                    }
                } else {
                    notifyErrorListener(exception)
                    setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN)
                }
            }
        } else {
            notifySuccessListener(GetFavoriteSongMixPlaylistResult.NO_PLAYLIST)
        }
    }
}
