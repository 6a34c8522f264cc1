/*
 * Exactly two singleton states, Login and Logout, so a when over them can be exhaustive.
 */
package com.lanretix.android.UtaPass.data.model.login

sealed class ASTLoginState {
    object Login : ASTLoginState()
    object Logout : ASTLoginState()
}
