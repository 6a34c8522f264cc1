/*
 * Mutable login event holding a name and a source tag, both empty by default. @JvmOverloads gives
 * Java callers zero-, one- and two-argument constructors.
 */
package com.lanretix.android.UtaPass.event

@Deprecated("Do not use event bus to trigger login. Inject LoginViewModel to start login instead.")
class LoginEvent @JvmOverloads constructor(
    var name: String = "",
    var sourceTag: String = ""
) {
    companion object {
        const val FORCE_LOGIN = "FORCE_LOGIN"
        const val LOGIN = "LOGIN"
        const val AST_MANUAL_LOGIN = "AST_MANUAL_LOGIN"
    }
}
