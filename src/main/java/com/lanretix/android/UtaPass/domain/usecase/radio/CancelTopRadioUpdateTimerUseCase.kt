/*
 * Stops the top radio repository's schedule timer; execute does nothing else and reports nothing
 * to the listeners.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class CancelTopRadioUpdateTimerUseCase @Inject constructor(private val topRadioRepository: TopRadioRepository) :
    UseCase() {
    override fun execute() {
        topRadioRepository.stopScheduleTimer()
    }
}
