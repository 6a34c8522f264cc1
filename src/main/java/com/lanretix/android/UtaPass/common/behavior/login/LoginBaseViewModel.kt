/*
 * Runs the login use case on the IO dispatcher inside the view model's scope, so subclasses can
 * start a login with chosen flags and the work is cancelled when the view model is cleared.
 */
package com.lanretix.android.UtaPass.common.behavior.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class LoginBaseViewModel(
    private val loginUseCaseProvider: Provider<LoginUseCase>
) : ViewModel() {

    fun login(isForceUpdate: Boolean, isManualLogin: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Gets the use case from the provider on each call and sets both flags before execute
            // runs.
            loginUseCaseProvider.get().apply {
                this.isForceUpdate = isForceUpdate
                this.isManualLogin = isManualLogin
            }.execute()
        }
}
