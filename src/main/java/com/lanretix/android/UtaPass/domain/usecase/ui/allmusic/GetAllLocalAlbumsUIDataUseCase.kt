/*
 * Loads local albums in the order given by sortBy. For high tier users it removes, in place,
 * albums left with no non-MyUta tracks, then passes the list and sortBy to notifySuccessListener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository

import javax.inject.Inject

class GetAllLocalAlbumsUIDataUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : FilterReDownloadMyUtaTrackUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository) {

    var sortBy = -1

    override fun execute() {
        // A value of -1 marks sortBy as unset, and execute refuses to run until a caller assigns
        // another value.
        if (sortBy == -1)
            throw IllegalArgumentException("Missing sortBy")
        val albumList = mediaRepository.getAlbums(sortBy)
        if (loginRepository.isHighTierUser())
            hideReDownloadMyUtaPairAlbumTrack(albumList)
        notifySuccessListener(albumList, sortBy)
    }

}
