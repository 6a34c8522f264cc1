/*
 * Rewrites the latest history entry of a streamed track when its content authority has changed,
 * and reports whether that worked. execute acts only on a StreamAudio trackInfo, which must be set
 * first. updateHistoryTrack finds the newest history row by encrypted song id, removes it, and
 * stores the track again with that row's last-played date.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority

import java.util.Date

import javax.inject.Inject

class UpdateHistoryTracksTrackInfoUseCase @Inject constructor(private val historyTracksRepository: HistoryTracksRepository) : UseCase() {
    lateinit var trackInfo: TrackInfo
    /**
     * Passed on to the repository update call, which decides its effect.
     */
    var isSilence = false

    override fun config(): UseCaseConfig? = UseCaseParamsBuilder()
        .addTag(UpdateHistoryTracksTrackInfoUseCase::class.java.simpleName)
        .lock("HISTORY_TRACK_LOCK")
        .priority(UseCasePriority.MID)
        .build()

    private fun updateHistoryTrack(trackInfo: TrackInfo): Boolean {
        // A non-stream property gives null here, so the method falls through to false.
        val streamAudio = if (trackInfo.property.isStream() && trackInfo is StreamAudio) trackInfo else null
        streamAudio?.also {
            historyTracksRepository.getLatestHistoryTrack(it.property.encryptedSongId)?.also { latestHistoryTrackInfo ->
                latestHistoryTrackInfo.property.also { trackProperty ->
                    if (trackProperty.contentAuthority == trackInfo.property.contentAuthority) {
                        return false
                    }

                    historyTracksRepository.removeTrack(trackProperty.id, latestHistoryTrackInfo.lastPlayedDate, true)
                    // When the history row has no last-played date, the current time is used
                    // instead.
                    return historyTracksRepository.updateStreamTrackContentAuthority(trackInfo, latestHistoryTrackInfo.lastPlayedDate ?: Date(), isSilence)
                }
            }
        }
        return false
    }

    override fun execute() {
        // Any other TrackInfo type gets no callback at all, and a repository exception goes to the
        // error listener instead of propagating.
        if (trackInfo is StreamAudio) {
            try {
                val isUpdateSuccess = updateHistoryTrack(trackInfo)
                notifySuccessListener(isUpdateSuccess)
            } catch (exception: Exception) {
                notifyErrorListener(exception)
            }
        }
    }
}
