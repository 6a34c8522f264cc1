/*
 * Wraps an auIdLogin instance and forwards each call to it with the arguments unchanged, returning
 * its ASTResult where the call has one. The class adds no checks, no state of its own and no
 * required order of calls.
 */
package com.lanretix.android.UtaPass.data.api.login

import android.app.Activity
import android.content.Context

import com.lanretix.android.ast.auIdLogin

class AstaCoreAPIClient(val astLogin: auIdLogin) {

    fun setAstMode(astMode: auIdLogin.ASTMode) {
        astLogin.setAstMode(astMode)
    }

    /**
     * This calls getRequiredPermissions, not a method named after checkRequiredPermissions, and
     * returns its result as is.
     */
    fun checkRequiredPermissions(callback: auIdLogin.IASTPermissionCallback): auIdLogin.ASTResult {
        return astLogin.getRequiredPermissions(callback)
    }

    fun checkASTLoginState() {
        astLogin.checkASTLoginState()
    }

    fun initAstLogin(context: Context, cpId: String, schemeId: String, clientId: String): auIdLogin.ASTResult {
        return astLogin.init(context, cpId, schemeId, clientId)
    }

    fun getAuthToken(
            activity: Activity,
            cpId: String,
            authTokenType: String,
            refresh: Boolean,
            callback: auIdLogin.IASTTokenCallback
    ): auIdLogin.ASTResult {
        return astLogin.getAuthToken(activity, cpId, authTokenType, refresh, callback)
    }

    fun logoutByUserAction() {
        astLogin.logoutByUserAction()
    }
}
