/*
 * Closed set of login states, so a when over it needs no else branch; only success and failure
 * carry data.
 */
package com.lanretix.android.UtaPass.data.model.login

sealed class LoginActionState {
    data object Logout : LoginActionState()
    data object LoggingIn : LoginActionState()
    data class LoginSuccess(val isUserStatusChanged: Boolean) : LoginActionState()
    data object ReLoginSuccess : LoginActionState()
    /**
     * Holds the same fields as LoginErrorEvent; the defaults give an empty message and the
     * ERROR_EMPTY code.
     */
    data class Failed(
        var message: String = "",
        var errorCode: Int = LoginErrorEvent.ERROR_EMPTY,
        var isManualLogin: Boolean = false,
        var isReLoginError: Boolean = false,
    ) : LoginActionState()

}
