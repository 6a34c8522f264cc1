/*
 * Clears the stored re-downloaded My UTA records through the repository's reset, without notifying
 * any success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta

import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class ResetReDownloadMyUtaInfoUseCase @Inject constructor(
    private val reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
): UseCase() {
    override fun execute() {
        reDownloadedMyUtaInfoRepository.reset()
    }
}
