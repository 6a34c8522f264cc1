/*
 * Declares the login operations above the data store. These cover initialising with a reset flag,
 * mode checks, keeping an AST token string, exposing auIdLogin, permission and token requests,
 * logout, clearing and teardown.
 */
package com.lanretix.android.UtaPass.data.repository.login

import android.app.Activity

import com.lanretix.android.UtaPass.data.model.login.ASTPermissionCheckCallback
import com.lanretix.android.ast.auIdLogin
import com.lanretix.android.ast.auIdLogin.IASTTokenCallback

interface AstaCoreRepository {
    fun initASTLogin(reset: Boolean)
    fun resetASTMode()
    fun isCoreMode(): Boolean
    fun isInitASTLogin(): Boolean
    fun setASTToken(astToken: String)
    fun getASTToken(): String
    fun getAuIdLogin(): auIdLogin

    fun checkASTLoginState()
    /**
     * Takes the app's ASTPermissionCheckCallback rather than the library's IASTPermissionCallback
     * used by AstaCoreDataStore.
     */
    fun checkASTPermissions(callback: ASTPermissionCheckCallback)
    /**
     * Returns nothing, unlike the data store's ASTResult, so results reach the caller only through
     * IASTTokenCallback.
     */
    fun getAuthToken(
        activity: Activity,
        cpId: String,
        authTokenType: String,
        refresh: Boolean,
        callback: IASTTokenCallback,
    )

    fun logoutByUserAction()
    fun clear()
    fun isASTLogin(): Boolean
    fun onDestroy()
}
