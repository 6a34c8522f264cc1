/*
 * Returns a Flow that, when collected, reads the downloaded encrypted ids, the waiting download
 * ids and the current downloading song, then emits a single DownloadStateChecker built from them.
 * Nothing is read until collection, and each collection reads afresh. flowOn(Dispatchers.Default)
 * runs the repository reads off the collector's dispatcher. The assembly mirrors the checker step
 * in GetDownloadSongUseCase.execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDownloadStateCheckerUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val downloadingSongRepository: DownloadingSongRepository
) {
    fun getDownloadStateChecker(): Flow<DownloadStateChecker> {
        return flow {
            val downloadedEncryptedIdList =
                mediaRepository.getDownloadedEncryptedIdList(268435456)
            val waitDownloadSong =
                downloadingSongRepository.getWaitDownloadSongIdList().toMutableList()
            val downloadingSong = downloadingSongRepository.getDownloadingSong()
            val checker =
                DownloadStateChecker(downloadedEncryptedIdList, waitDownloadSong, downloadingSong)
            emit(checker)
        }.flowOn(Dispatchers.Default)
    }
}
