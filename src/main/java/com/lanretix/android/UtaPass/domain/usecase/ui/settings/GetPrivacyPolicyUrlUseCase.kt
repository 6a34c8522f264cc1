/*
 * When executed, looks up the URL under the "privacy_policy" key from URLManager and hands it to
 * the UseCase success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings

import com.lanretix.android.UtaPass.data.manager.URLManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetPrivacyPolicyUrlUseCase @Inject constructor(
    val urlManager: URLManager
) : UseCase() {

    override fun execute() {
        notifySuccessListener(urlManager.getURL("privacy_policy"))
    }
}
