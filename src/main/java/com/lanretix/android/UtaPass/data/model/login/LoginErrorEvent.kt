/*
 * Mutable login failure payload holding a message, an integer error code and two flags. The codes
 * come from the companion constants: zero means no error, the negative values are specific
 * failures, and the small positive values form a separate group.
 */
package com.lanretix.android.UtaPass.data.model.login

class LoginErrorEvent(
    var message: String = "",
    var errorCode: Int = ERROR_EMPTY,
    var isManualLogin: Boolean = false,
    var isReloginError: Boolean = false,
) {

    /**
     * Builds an error from a code alone, leaving the message empty and isReloginError false; for
     * example, LoginErrorEvent(ERROR_WRONG_PASSWORD, true).
     */
    constructor(errorCode: Int, isManualLogin: Boolean) : this("", errorCode, isManualLogin)

    companion object {
        // Default code for both constructors and for LoginActionState.Failed.
        const val ERROR_EMPTY = 0
        const val ERROR_AST_NO_PERMISSION = -1
        const val ERROR_AST_NOT_LOGIN = -2
        const val ERROR_INVALID_SID = -10
        const val ERROR_USER_NOT_EXIST = -11
        const val ERROR_WRONG_PASSWORD = -12
        const val ERROR_SERVER_MAINTENANCE = -13
        const val ERROR_AREA_NOT_AVAILABLE = -14
        const val ERROR_NETWORK_UNAVAILABLE = -15
        const val ERROR_RELOGIN_TIMEOUT = -17
        const val ERROR_RELOGIN_BUSINESS_MODEL_CHANGE = -18
        const val ERROR_RELOGIN_FAILED = -19
        const val ERROR_NULL_RESPONSE = -20
        const val ERROR_SESSION_EXPIRED = -21
        const val ERROR_SMARTPASS_AUTHENTICATION = -22
        const val ERROR_LOLA_NOT_LOGIN = -23
        // The negative values are not in numeric order, so check the whole list before adding one
        // to keep every code distinct.
        const val ERROR_UTAPASS_NEED_UPGRADE = -9
        const val ERROR_INVALID_SYSTEM_TIME = -8
        const val ERROR_API_TIMEOUT = -100
        const val ERROR_INIT_AST_LOGIN = -333
        const val UNKNOWN_ERROR = -9999

        // Positive codes are a separate group: LOGIN_ERROR_SESSION_EXPIRED (1) is not
        // ERROR_SESSION_EXPIRED (-21).
        const val LOGIN_ERROR_SESSION_EXPIRED = 1
        const val FAILED_AU_AUTHENTICATION = 6
        const val FAILED_SMARTPASS_AUTHENTICATION = 7
    }
}
