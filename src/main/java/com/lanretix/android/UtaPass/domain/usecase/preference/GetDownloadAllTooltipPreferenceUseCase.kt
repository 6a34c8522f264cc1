/*
 * Decides whether the download-all tooltip should count as already shown and reports that boolean
 * to the success listener. The caller sets reDownloadMyUtaListResult before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase

import javax.inject.Inject

class GetDownloadAllTooltipPreferenceUseCase @Inject constructor(
    private val appManager: AppManager
) : UseCase() {

    /**
     * Defaults to no re-download, so unless the caller changes it, execute reports true.
     */
    var reDownloadMyUtaListResult =
        CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST

    override fun execute() {
        if (reDownloadMyUtaListResult == CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.HAS_RE_DOWNLOAD_MY_UTA_LIST) {
            notifySuccessListener(appManager.isDownloadAllTooltipShown())
        } else {
            notifySuccessListener(true)
        }
    }

}
