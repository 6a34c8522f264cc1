/*
 * Injectable view model that adds a single entry point for automatic login.
 */
package com.lanretix.android.UtaPass.common.behavior.login

import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import javax.inject.Inject
import javax.inject.Provider

class LoginViewModel @Inject constructor(loginUseCaseProvider: Provider<LoginUseCase>) :
    LoginBaseViewModel(loginUseCaseProvider) {

    fun autoLogin() {
        // Automatic login forces an update and is marked as not manual. The returned Job is
        // dropped.
        login(true, false)
    }
}
