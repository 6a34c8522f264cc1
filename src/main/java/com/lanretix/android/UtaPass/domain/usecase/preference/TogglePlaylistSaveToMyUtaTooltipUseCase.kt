/*
 * Reads the playlist save-to-My-Uta tooltip shown flag, stores its opposite in AppManager, and
 * notifies the success listener with the value read back after the write, so each call alternates
 * the reported result.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class TogglePlaylistSaveToMyUtaTooltipUseCase @Inject constructor(
    private val appManager: AppManager
) : UseCase() {

    override fun execute() {
        val isPlaylistSaveToMyUtaTooltipShown = appManager.isPlaylistSaveToMyUtaTooltipShown()
        appManager.setPlaylistSaveToMyUtaTooltipShown(!isPlaylistSaveToMyUtaTooltipShown)
        notifySuccessListener(appManager.isPlaylistSaveToMyUtaTooltipShown())
    }

}
