/*
 * Re-adds the latest play of a track to the history list, for high-tier users only. The caller
 * sets trackId before execute. Execute loads the latest history row for that id, fetches the track
 * by its encrypted song id, and stores it again with the row's original played date. It then trims
 * the history to its cap and signals success. Config tags the task, attaches the
 * HISTORY_TRACK_LOCK name and sets mid priority.
 */
package com.lanretix.android.UtaPass.domain.usecase.history

import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import javax.inject.Inject

class SyncReDownloadMyUtaWithHistoryUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val mediaRepository: MediaRepository,
    private val historyTracksRepository: HistoryTracksRepository
): UseCase() {

    var trackId : Long = -1

    private fun removeOverMaximumHistoryTrack(){
        // Only the single oldest track is removed per call, so after one addition a count of 1001
        // drops back to 1000.
        if(historyTracksRepository.getHistoryTracksCount() > 1000){
            historyTracksRepository.getOldestHistoryTrack()
                .also { track ->
                historyTracksRepository.removeTrack(track.property.id, null, false)
            }
        }
    }

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(SyncReDownloadMyUtaWithHistoryUseCase::class.java.simpleName)
            .lock("HISTORY_TRACK_LOCK")
            .priority(UseCasePriority.MID)
            .build()
    }

    override fun execute() {
        if (!loginRepository.isHighTierGPUser()) {
            throw IllegalArgumentException("Not HighTierGPUser")
        }

        if(trackId == -1L){
            throw IllegalArgumentException("Track id is -1")
        }

        val latestHistoryTrack = historyTracksRepository.getLatestHistoryTrack(trackId)
        //add history to myuta
        latestHistoryTrack?.let {
            mediaRepository.getTrack(
                latestHistoryTrack.property.encryptedSongId,
                268435456)
                ?.let {
                historyTracksRepository.addTrackWithPlayedDate(it, false, latestHistoryTrack.lastPlayedDate)
                removeOverMaximumHistoryTrack()
                notifySuccessListener()
            }
        }
    }
}
