/*
 * Adds a track's played time to the stored ad play total. Callers set track and playedTime, then
 * call execute, which writes only when AdBehaviorUseCase counts the track.
 */
package com.lanretix.android.UtaPass.domain.usecase.ad

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class AddAdPlayTimeUseCase @Inject constructor(
    private val adPlayRepository: AdPlayRepository,
    private val adBehaviorUseCase: AdBehaviorUseCase
) : UseCase() {
    var track: TrackInfo? = null
    var playedTime = 0L
        get() {
            // Negative values read as 0, so the total never drops: -5 adds 0.
            return field.coerceAtLeast(0)
        }

    override fun execute() {
        if (adBehaviorUseCase.isAdAccumulatedTrack(track)) {
            adPlayRepository.setAccumulatedPlayedTime(
                adPlayRepository.getAccumulatedPlayedTime() + playedTime
            )
            KKDebug.d(Companion.TAG, "Track: $track, Played Time: $playedTime")
        }
    }

    companion object {
        private const val TAG = "AddAdPlayTimeUseCase"
    }
}
