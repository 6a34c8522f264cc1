/*
 * Fetches the history of the program named by programId, refreshes the download status of each
 * StreamAudio song in it, and reports the history together with whether the user is high tier. API
 * failures go to the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getDownloadStatus
import dagger.Lazy
import javax.inject.Inject

class GetProgramHistoryUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val programHistoryRepository: Lazy<ProgramHistoryRepository>,
    private val downloadingSongRepository: DownloadingSongRepository,
    private val mediaRepository: MediaRepository
) :
    UseCase() {

    lateinit var programId: String

    override fun execute() {
        // Inside run, this is programId, and it is the id passed to the repository.
        programId.run {
            try {
                val programHistoryInfo =
                    programHistoryRepository.get().getProgramHistoryInfo(this, loginRepository.sid)

                // For each entry whose song track is a StreamAudio, also sets its downloadStatus
                // in place. Entries with no song, or with another track type, map to null and
                // mapNotNull drops them.
                val streamAudioList = programHistoryInfo.programInfoList.map { programInfo ->
                    (programInfo.song?.track as? StreamAudio)?.also {
                        updateSongDownloadStatus(it)
                    }
                }.mapNotNull {
                    it
                }
                notifySuccessListener(programHistoryInfo, loginRepository.isHighTierUser())
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }

    /**
     * Derives the status from the audio's property using the downloading-song and media
     * repositories, and stores it on the same object that is reported.
     */
    private fun updateSongDownloadStatus(streamAudio: StreamAudio) {
        streamAudio.downloadStatus = streamAudio.property.getDownloadStatus(
            downloadingSongRepository,
            mediaRepository
        )
    }
}
