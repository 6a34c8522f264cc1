/*
 * Stores a caller-set threshold given in minutes as milliseconds, then reads it back and reports
 * it in minutes, so the listener sees what the repository kept.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SetAdThresholdTimeUseCase @Inject constructor(
    private val adPlayRepository: AdPlayRepository
) : UseCase() {

    /**
     * Threshold in minutes, set before execute and 0 by default.
     */
    var playAdThresholdTime = 0

    override fun execute() {
        adPlayRepository.setPlayAdThresholdTime(TimeUnit.MINUTES.toMillis(playAdThresholdTime.toLong()))

        notifySuccessListener(
            TimeUnit.MILLISECONDS.toMinutes(adPlayRepository.getPlayAdThresholdTime()).toInt()
        )
    }
}
