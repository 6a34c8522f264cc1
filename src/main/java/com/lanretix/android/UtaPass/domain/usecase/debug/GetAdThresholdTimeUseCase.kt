/*
 * Reports the stored ad-play threshold, which the repository keeps in milliseconds, to the success
 * listener as whole minutes.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetAdThresholdTimeUseCase @Inject constructor(
    private val adPlayRepository: AdPlayRepository
) : UseCase() {

    override fun execute() {
        // The conversion truncates, so 150000 ms reports as 2, and toInt narrows the Long result.
        notifySuccessListener(
            TimeUnit.MILLISECONDS.toMinutes(adPlayRepository.getPlayAdThresholdTime()).toInt()
        )
    }
}
