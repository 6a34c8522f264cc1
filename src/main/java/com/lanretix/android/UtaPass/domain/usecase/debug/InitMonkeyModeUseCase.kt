/*
 * Applies the stored monkey-mode flag without changing it. The executor's debug setting and
 * lifecycle logging take the flag's value, and casting is set to the opposite value, but only when
 * the toggle is a MutableTestingToggle; for any other toggle the safe cast yields null and casting
 * is left as is. The stored flag is then reported to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.data.repository.toggle.testing.MutableTestingToggle
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.Config
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class InitMonkeyModeUseCase @Inject constructor(
    private val useCaseExecutor: UseCaseExecutor,
    private val debugToolsRepository: DebugToolsRepository,
    private val testingToggle: TestingToggle
) : UseCase() {

    override fun execute() {
        val isMonkeyMode = debugToolsRepository.isMonkeyMode()
        useCaseExecutor.setDebug(isMonkeyMode)
        Config.Log.LIFECYCLE = isMonkeyMode
        (testingToggle as? MutableTestingToggle)?.isCastEnable = !isMonkeyMode
        notifySuccessListener(isMonkeyMode)
    }
}
