/*
 * Fetches an auto-play recommendation playlist seeded from the current playlist and reports
 * whether a toast should be shown. Callers must set playlistWrapper before execute. They may also
 * set policy and repeatMode. With the SOURCE policy, MediaManager first records where auto-play
 * tracks will start and what the original playlist was, and any earlier auto-play list is cleared.
 * Only NO_REPEAT mode queries the repository, but the success listener receives the toast flag
 * whenever the feature gates pass. An APIException goes to the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayConfiguration
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetAutoPlayPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val autoPlayRepository: AutoPlayRepository,
    private val mediaManager: MediaManager,
    private val systemPreference: SystemPreference
) : UseCase() {

     /**
      * Must be assigned before execute, which reads it at once; an unset lateinit throws
      * UninitializedPropertyAccessException.
      */
     lateinit var playlistWrapper: PlaylistWrapper

    /**
     * Read from MediaManager once, at construction, so later changes there are not seen unless a
     * caller reassigns it.
     */
    var repeatMode: SeparateRepeatMode = mediaManager.getRepeatMode()

    var policy = GetPolicy.CACHE_FIRST.getValue()

    lateinit var autoPlayPlaylist: AutoPlayPlaylist

    var toast: Boolean = false

    override fun execute() {
        try {

            // If any gate fails, neither listener is notified.
            if(loginRepository.isNormalMemberShip() && mediaManager.shouldAutoPlayPlaylist() && systemPreference.isAutoPlay()){

                if(AutoPlayConfiguration.INSTANCE.isOpenAutoPlayFeature()){

                    // Copied into a new list, so the seed list stays fixed even if the wrapper's
                    // list changes during the call.
                    val mediaSeedSongs = ArrayList(playlistWrapper.getPlaylist().tracks)

                    KKDebug.d(TAG, "mediaManager.seedSongs : $mediaSeedSongs")
                    if(policy == GetPolicy.SOURCE.getValue()){

                        // Auto-play tracks will be appended after the existing ones, so with 12
                        // tracks they start at index 12; ResetAutoPlayPlaylistUseCase removes from
                        // this index onward.
                        mediaManager.setStartAutoPlaylistIndex(mediaManager.getPlaylistTracksCount())
                        mediaManager.setOriginPlayPlaylist(mediaManager.getPlaylist().tracks)
                        mediaManager.setShowAutoPlaylistToast(false)
                        mediaManager.clearAutoplayplaylist()

                        KKDebug.i(TAG, "mediaManager.originPlaylistIndex : " + mediaManager.getStartAutoPlaylistIndex() )
                    }

                    // In any other repeat mode nothing is fetched, and the listener gets the
                    // current toast value.
                    if (SeparateRepeatMode.NO_REPEAT == repeatMode) {

                        autoPlayPlaylist = autoPlayRepository.getAutoPlayPlaylist(loginRepository.sid,
                            getEncryptedSongIds(mediaSeedSongs), policy)

                        logPlaylist(autoPlayPlaylist)

                        // Asks for the toast only if MediaManager says it has not been shown yet.
                        if(! mediaManager.isShowAutoPlaylistToastAlready()){
                            toast = true
                        }
                    }

                    notifySuccessListener(toast)
                }
            }

        } catch (exception: APIException) {
            exception.printStackTrace()
            notifyErrorListener(exception)
        }
    }

    /**
     * Keeps the last 30 tracks in playlist order. With 45 tracks, the reversed view's first 30 are
     * tracks 45 down to 16, and reversing again gives 16 through 45. An empty list yields an empty
     * string.
     */
    private fun getEncryptedSongIds(mediaSeedSongs: ArrayList<PlaylistTrack>): String {
        val maxNum = 30
        val mediaSeedSongsSubList = mediaSeedSongs.asReversed()
            .subList(0,Math.min(mediaSeedSongs.size,maxNum)).asReversed()

        return mediaSeedSongsSubList.joinToString(separator = ",", prefix = "", postfix = "",
            transform = { it.getTrackProperty().encryptedSongId } )
    }

    private fun logPlaylist(autoPlayPlaylist: AutoPlayPlaylist) {

        KKDebug.i("------- AutoPlay Playlist -------")
        KKDebug.i("Track count: " + autoPlayPlaylist.tracks.size)

        val trackCount = autoPlayPlaylist.tracks.size
        val trackList = ArrayList(autoPlayPlaylist.tracks)
        // Indexes a copied list, so the loop reads a fixed snapshot of the tracks.
        for (index in 0 until trackCount) {
            KKDebug.d("autoPlayPlaylist Track[$index]: " + trackList[index].getTrack())
        }

        KKDebug.i("----- End AutoPlay Playlist -----")
    }

}
