/*
 * Sends a nickname change to ProfileRepository as a MyBoxUser and reports the nickname back on
 * success. Two API error combinations become specific ListenWithError values, and any other
 * APIException reaches the error listener unchanged.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.listenwith.ListenWithError
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * UseCase for updating the nickname in the user profile.
 */
class UpdateProfileUIDataUseCase @Inject constructor(
        private val profileRepository: ProfileRepository,
        private val loginRepository: LoginRepository) : UseCase() {

    /**
     * Must be set before execute; while it is null, execute returns without calling any listener.
     */
    var nickName: String? = null

    override fun execute() {
        val nick = nickName ?: return

        val msno = loginRepository.msno
        val sid = loginRepository.sid

        // Only msno and the nickname carry data; the remaining fields are filled with null, 0 and
        // false.
        val user = MyBoxUser(msno, nick, null, null,
                null, 0, 0, false)
        try {
            profileRepository.update(user, sid)
            notifySuccessListener(nick)
        } catch (e: APIException) {
            handleException(e)
        }
    }

    private fun handleException(e: APIException) {
        val status = e.getAPIError()!!.status
        val code = e.getAPIError()!!.code
        // For example, status "400" with code "1" becomes InvalidNickName, while status "400" with
        // code "2" falls through to the raw exception.
        if ("400" == status && code == "1") {
            notifyErrorListener(ListenWithError.InvalidNickName)
        } else if ("403" == status && code == "2") {
            notifyErrorListener(ListenWithError.ProhibitedWords)
        } else {
            notifyErrorListener(e)
        }
    }
}
