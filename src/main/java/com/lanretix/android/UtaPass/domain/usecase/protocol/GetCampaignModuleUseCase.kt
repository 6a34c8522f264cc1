/*
 * Finds, for a logged-in user, the folder module whose folder id equals folderId and passes that
 * folder to the success listener. Nothing is notified when the user is logged out, when getModules
 * returns null, or when no folder matches. Only an APIException reaches the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetCampaignModuleUseCase
@Inject constructor(
    private var loginRepository: LoginRepository,
    private var entranceRepository: EntranceRepository
) : UseCase() {
    // This should be set before execute. With the default empty value, only a folder whose id is
    // empty would match.
    var folderId = ""

    override fun execute() {
        if (loginRepository.isLogin()) {
            try {
                entranceRepository.getModules(1, loginRepository.sid)?.let { modules ->
                    modules.forEach { entranceModule ->
                        if (entranceModule is EntranceModule.FolderModule && folderId == entranceModule.folder.id) {
                            notifySuccessListener(entranceModule.folder)
                            // Returning here stops at the first match, so later modules with the
                            // same folder id are ignored.
                            return
                        }
                    }
                }
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }
}
