/*
 * Use case whose execute clears every pending download song record through the downloading-song
 * repository; it takes no input and calls no listener itself.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

/**
 * 清空所有待下載歌曲紀錄
 */
class CleanRemainSongsUseCase @Inject constructor(
                val downloadingSongRepository: DownloadingSongRepository) : UseCase() {
    override fun execute() {
        downloadingSongRepository.removeAllDownloadSongsRecord()
    }
}
