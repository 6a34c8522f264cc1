/*
 * Undoes auto-play by removing the recommended tracks appended after the original playlist, then
 * resetting the repository and MediaManager's auto-play state. If playlistWrapper is null, nothing
 * happens and no listener is notified. Otherwise success is reported even when auto-play is not
 * active.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getSubList
import javax.inject.Inject

class ResetAutoPlayPlaylistUseCase @Inject constructor(
    private val mediaManager : MediaManager,
    private val autoPlayRepository: AutoPlayRepository
) : UseCase() {
    var playlistWrapper: PlaylistWrapper? = null
    var policy = GetPolicy.CACHE_FIRST.getValue()

    override fun execute() {
        try {
            playlistWrapper?.let {
                if (mediaManager.shouldAutoPlayPlaylist()){

                    // Removes only when a start index was recorded and tracks exist past it. With
                    // start 12 and 20 tracks, the range 12 to 20 is passed. A start of 0 removes
                    // nothing.
                    if(mediaManager.getStartAutoPlaylistIndex() > 0 &&
                        mediaManager.getPlaylist().tracks.size > mediaManager.getStartAutoPlaylistIndex()){
                        it.removeTracks(getSubList(
                            mediaManager.getPlaylist().tracks,
                            mediaManager.getStartAutoPlaylistIndex(),
                            mediaManager.getPlaylist().tracks.size
                        ), true)
                    }
                    // Reset comes after the tracks are removed, so the next fetch starts from a
                    // clean state.
                    autoPlayRepository.reset()
                    mediaManager.clearAutoplayplaylist()
                    mediaManager.setShowAutoPlaylistToast(false)
                }
                notifySuccessListener()
            }
        } catch (exception: APIException) {
            exception.printStackTrace()
            notifyErrorListener(exception)
        }
    }
}
