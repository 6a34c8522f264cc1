/*
 * Loads stream song info for one encrypted song id and reports it together with whether the
 * signed-in user likes that track, using the like check inherited from the track context menu use
 * case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase
import javax.inject.Inject

class GetSongInfoUIDataUseCase @Inject constructor(
        private val loginRepository: LoginRepository,
        private val songInfoRepository: SongInfoRepository,
        likedTracksRepository: LikedTracksRepository,
        mediaRepository: MediaRepository,
        downloadingSongRepository: DownloadingSongRepository,
        favoriteSongRepository: FavoriteSongRepository
) : TrackContextMenuUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository) {
    /**
     * Must be set before execute; it is used for both the info request and the like check.
     */
    lateinit var encryptedSongId: String

    override fun execute() {
        try {
            val songInfo = songInfoRepository.getStreamSongInfo(loginRepository.sid, encryptedSongId)
            // The like check runs only after the info request succeeds; an APIException from
            // either call goes to the error listener, while other exception types are not caught
            // here.
            notifySuccessListener(songInfo, isStreamAudioLiked(encryptedSongId, loginRepository.sid))
        } catch (ex: APIException) {
            ex.printStackTrace()
            notifyErrorListener(ex)
        }
    }

}
