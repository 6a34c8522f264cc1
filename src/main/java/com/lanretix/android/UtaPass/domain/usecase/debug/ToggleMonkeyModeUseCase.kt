/*
 * Flips the stored monkey-mode flag and applies the new value. The executor's debug setting and
 * lifecycle logging follow the new value, and casting is set to the old value, which is the
 * opposite of the new one, when the toggle is a MutableTestingToggle. The new flag is then
 * reported.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.data.repository.toggle.testing.MutableTestingToggle
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.Config
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class ToggleMonkeyModeUseCase @Inject constructor(
    private val useCaseExecutor: UseCaseExecutor,
    private val debugToolsRepository: DebugToolsRepository,
    private val testingToggle: TestingToggle
) : UseCase() {

    override fun execute() {
        val isMonkeyMode = debugToolsRepository.isMonkeyMode()
        val newIsMonkeyMode = !isMonkeyMode

        // The new value is persisted before the side effects, so a later InitMonkeyModeUseCase
        // applies the same value.
        debugToolsRepository.setMonkeyMode(newIsMonkeyMode)
        useCaseExecutor.setDebug(newIsMonkeyMode)
        Config.Log.LIFECYCLE = newIsMonkeyMode

        (testingToggle as? MutableTestingToggle)?.isCastEnable = isMonkeyMode

        notifySuccessListener(newIsMonkeyMode)
    }
}
