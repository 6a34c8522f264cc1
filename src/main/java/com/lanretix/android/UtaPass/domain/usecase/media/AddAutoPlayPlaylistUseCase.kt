/*
 * Appends recommended auto-play tracks to the current playlist when playback is about to run out.
 * execute first checks membership, media manager, system preference and the global feature switch,
 * then, only when repeat is off, fetches a recommendation playlist for the last tracks, shuffles
 * it in shuffle mode, appends it and registers it with the media manager. playlistWrapper must be
 * set before execute runs. The success listener receives true only when tracks were appended.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayConfiguration
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import java.util.Collections
import javax.inject.Inject

class AddAutoPlayPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val autoPlayRepository: AutoPlayRepository,
    private val mediaManager: MediaManager,
    private val systemPreference: SystemPreference,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase
) :
    UseCase() {

    lateinit var playlistWrapper: PlaylistWrapper

    lateinit var autoPlayPlaylist: AutoPlayPlaylist

    private var isAddToPlaylist = false

    var policy = GetPolicy.CACHE_FIRST.value

    override fun execute() {
        // Reset on each run so an append from an earlier call is not reported again.
        isAddToPlaylist = false
        try {
            // If any one gate fails, report false and leave the playlist untouched.
            if (!loginRepository.isNormalMemberShip() ||
                !mediaManager.shouldAutoPlayPlaylist() ||
                !systemPreference.isAutoPlay() ||
                !AutoPlayConfiguration.INSTANCE.isOpenAutoPlayFeature()
            ) {
                notifySuccessListener(false)
                return
            }

            val tracks = playlistWrapper.getPlaylist().tracks
            // With any repeat mode, nothing is fetched and the run reports false after logging.
            if ((mediaManager.getRepeatMode()) == SeparateRepeatMode.NO_REPEAT) {
                // The policy field, cache first by default, picks how the repository loads the
                // list.
                autoPlayPlaylist = autoPlayRepository.getAutoPlayPlaylist(
                    loginRepository.sid,
                    getEncryptedSongIds(tracks),
                    policy
                )

                // If the fetched list cannot all be played, nothing is appended.
                if (!playlistBehaviorUseCase.isCanPlayAllPlaylist(autoPlayPlaylist)) {
                    notifySuccessListener(false)
                    return
                }

                if (SeparatePlayMode.SHUFFLE == mediaManager.getPlayMode()) {
                    // Shuffles the fetched list in place, so the shuffled order is what gets
                    // appended and stored.
                    Collections.shuffle(autoPlayPlaylist.tracks)
                }

                playlistWrapper.getPlaylist().tracks.addAll(autoPlayPlaylist.tracks)
                mediaManager.setAutoplayplaylists(autoPlayPlaylist)
                // The repository is reset only after a successful append.
                autoPlayRepository.reset()
                isAddToPlaylist = true
            }

            logPlaylist(playlistWrapper.getPlaylist())

            notifySuccessListener(isAddToPlaylist)
        } catch (e: APIException) {
            e.printStackTrace()
            notifyErrorListener(e)
        }
    }

    // Ids of the last 30 tracks, kept in their original order
    private fun getEncryptedSongIds(list: MutableList<PlaylistTrack>): String {

        // With 45 tracks this keeps indices 15 to 44; with fewer than 30, every track is kept.
        val subList = list.asReversed()
            .subList(0, minOf(list.size, 30))
            .asReversed()
        return subList.joinToString(",") { it.trackProperty.encryptedSongId }
    }

    private fun logPlaylist(playlist: Playlist) {
        KKDebug.i("------- [Add Playlist] All tracks: -------")
        KKDebug.i("Track count: ${playlist.tracks.size}")
        // Each track is logged at verbose level, after the count at info level.
        for (i in playlist.tracks.indices) {
            KKDebug.v(" [Add Playlist] Track[$i]: ${playlist.tracks[i]}")
        }
        KKDebug.i("-----END [Add Playlist] -----")
    }
}
