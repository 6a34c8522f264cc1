/*
 * Looks up an encrypted user id for crash reporting and hands it to the success listener, but does
 * nothing in demo mode.
 */
package com.lanretix.android.UtaPass.domain.usecase.analysis

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class SetCrashlyticsUserIdUseCase @Inject constructor(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val systemPreference: SystemPreference
) : UseCase() {
    override fun execute() {
        if (appManager.isAuShopDemo) return
        // Prefers the repository value and falls back to the stored preference; if both are empty,
        // or the preference is null, it returns without notifying any listener.
        val userId = loginRepository.encryptedMsno.takeIf {
            it.isNotEmpty()
        } ?: systemPreference.loginEncryptedMsno?.takeIf {
            it.isNotEmpty()
        } ?: return
        notifySuccessListener(userId)
    }
}
