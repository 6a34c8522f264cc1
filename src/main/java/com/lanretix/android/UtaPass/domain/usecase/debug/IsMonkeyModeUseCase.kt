/*
 * Reads whether monkey mode is stored as on and reports that boolean, without touching the
 * executor, logging or casting.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class IsMonkeyModeUseCase @Inject constructor(
    private val debugToolsRepository: DebugToolsRepository
) : UseCase() {

    override fun execute() {
        notifySuccessListener(debugToolsRepository.isMonkeyMode())
    }
}
