/*
 * For a logged-in user, checks the stream song named by encryptedSongId against the liked,
 * favorite and dislike repositories and reports liked and disliked as two separate values. When no
 * user is logged in, execute returns without calling either listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import javax.inject.Inject

class CheckLikeStreamSongUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
    val loginRepository: LoginRepository,
    val dislikeTracksRepository: DislikeTracksRepository
): TrackContextMenuUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository) {
    /**
     * Empty by default, so it must be set before execute.
     */
    var encryptedSongId: String = ""

    public override fun execute() {
        if(loginRepository.isLogin()) {
            try {
                val checkLike = likedTracksRepository.isLike(encryptedSongId)
                val checkFavorite = favoriteSongRepository.isFavoriteSong(encryptedSongId, loginRepository.sid)
                val isDislike = dislikeTracksRepository.isDislike(encryptedSongId)
                // The song counts as liked if either the local like list or the session's
                // favorites has it, e.g. false || true gives true; dislike is reported on its own,
                // so both values can be true.
                notifySuccessListener(checkLike || checkFavorite, isDislike)
            } catch (e: java.lang.Exception) {
                notifyErrorListener(e)
            }
        }
    }
}
