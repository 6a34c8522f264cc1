/*
 * Loads the category radio list for a logged-in user and reports it as a success. An API failure
 * goes to the error listener. A logged-out user gets a LoginRequiredException built with -101.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.allradio.CategoryRadioRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import javax.inject.Inject

class GetAllRadioUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val categoryRadioRepository: Lazy<CategoryRadioRepository>
) : UseCase() {

    override fun execute() {
        if (loginRepository.isLogin()) {
            // If the user is logged in but sid is null, neither listener is called, so the caller
            // gets no callback.
            loginRepository.sid?.let { sid ->
                try {
                    notifySuccessListener(categoryRadioRepository.get().getCategoryRadios(sid))
                } catch (e: APIException) {
                    notifyErrorListener(e)
                }
            }
        } else {
            notifyErrorListener(LoginRequiredException(-101))
        }
    }
}
