/*
 * Flips the My Uta management tooltip shown flag in AppManager. Unlike the other toggles, it
 * notifies no success listener, so callers receive no resulting value.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class ToggleTooltipPreferenceUseCase @Inject constructor(
    private val appManager: AppManager
) : UseCase() {

    override fun execute() {
        val isMyUtaManagementTooltipShown = appManager.isMyUtaManagementTooltipShown()
        appManager.setMyUtaManagementTooltipShown(!isMyUtaManagementTooltipShown)
    }

}
