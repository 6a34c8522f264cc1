/*
 * Stops the recommend radio repository's schedule timer, which GetRecommendRadioUseCase starts
 * after building its combined list; execute does nothing else.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class CancelRecommendRadioUpdateTimerUseCase @Inject constructor(private val recommendRadioRepository: RecommendRadioRepository) : UseCase() {
    override fun execute() {
        recommendRadioRepository.stopScheduleTimer()
    }

}
