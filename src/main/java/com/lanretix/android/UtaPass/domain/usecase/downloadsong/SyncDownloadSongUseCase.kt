package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

/**
 * Runs after a login: for a high tier user the downloaded songs get their auth status back
 * (the counterpart of CheckAllDownloadedSongLicenceUseCase, which marks them expired). Any other
 * user's songs, and those of a user whose licence has expired, are left as they are.
 */
class SyncDownloadSongUseCase @Inject constructor(
        private val loginRepository: LoginRepository,
        private val mediaRepository: MediaRepository) : UseCase() {

    override fun execute() {
        if (!loginRepository.isLogin() || !loginRepository.isHighTierUser() || loginRepository.isLicenseExpired()) {
            return
        }
        val downloadedMmidList = mediaRepository.downloadedMmidList
        if (!downloadedMmidList.isNullOrEmpty()) {
            mediaRepository.updateDownloadedSongAuthToAuthorized(downloadedMmidList)
        }
    }
}
