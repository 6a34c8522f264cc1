/*
 * Reads the signed-in user's profile through ProfileRepository, keyed by the sid and msno from
 * LoginRepository, and reports only the nickname to the success listener. An APIException goes to
 * the error listener instead.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * UseCase for getting the user profile in the setting screen.
 */
class GetProfileUIDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: Provider<ProfileRepository>
) : UseCase() {
    override fun execute() {
        val sid = loginRepository.sid
        val msno = loginRepository.msno

        try {
            // A null user is reported as an empty nickname, so the success listener always
            // receives a non-null string.
            profileRepository.get()[sid, msno].also { myBoxUser ->
                notifySuccessListener(myBoxUser?.nickname ?: "")
            }
        } catch (e: APIException) {
            notifyErrorListener(e)
        }
    }
}
