/*
 * Flips the download-all tooltip shown flag in AppManager and reports the flag as read back
 * afterwards, so a stored false becomes true and the listener receives true.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class ToggleDownloadAllTooltipUseCase @Inject constructor(
    private val appManager: AppManager
) : UseCase() {

    override fun execute() {
        val isDownloadAllTooltipShown = appManager.isDownloadAllTooltipShown()
        appManager.setDownloadAllTooltipShown(!isDownloadAllTooltipShown)
        notifySuccessListener(appManager.isDownloadAllTooltipShown())
    }

}
