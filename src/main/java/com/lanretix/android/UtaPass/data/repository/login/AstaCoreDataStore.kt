/*
 * Lets the login layer reach the auID login library through AstaCoreAPIClient: it forwards setup,
 * mode, login-state, token and logout calls to the client. It also puts itself between the client
 * and the caller for permission checks. checkRequiredPermissions stores the caller's callback and
 * hands this object to the client. onError and onSuccess then pass each result on to that stored
 * callback. getting returns the client's current auIdLogin object.
 */
package com.lanretix.android.UtaPass.data.repository.login

import android.app.Activity
import android.content.Context

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.login.AstaCoreAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore
import com.lanretix.android.ast.ASTaCore.aSTCore
import com.lanretix.android.ast.auIdLogin
import com.lanretix.android.ast.auIdLogin.ASTMode
import com.lanretix.android.ast.auIdLogin.ASTResult
import com.lanretix.android.ast.auIdLogin.IASTPermissionCallback
import com.lanretix.android.ast.auIdLogin.IASTTokenCallback

import javax.inject.Inject

class AstaCoreDataStore @Inject constructor(private val astaCoreAPIClient: AstaCoreAPIClient) :
    AbstractServerDataStore<auIdLogin>(), IASTPermissionCallback {

    /**
     * Holds only the callback from the latest checkRequiredPermissions call, so a new check
     * replaces it and any results arriving afterwards go to the newer caller.
     */
    private var callback: IASTPermissionCallback? = null

    fun checkRequiredPermissions(callback: IASTPermissionCallback): ASTResult {
        // Stored before the client call, so the callback is already in place when the client
        // reports back through onError or onSuccess on this object.
        this.callback = callback
        return astaCoreAPIClient.checkRequiredPermissions(this)
    }

    fun initASTLogin(context: Context, cpId: String, schemeId: String, clientId: String): ASTResult {
        // Logs the library info string from getAstaCoreVersion before the client starts
        // initialising.
        KKDebug.i("===== aSTaCore initializing ${getAstaCoreVersion()}=====")
        return astaCoreAPIClient.initAstLogin(context, cpId, schemeId, clientId)
    }

    override fun getting(vararg args: Any?): auIdLogin {
        return astaCoreAPIClient.astLogin
    }

    fun checkASTLoginState() {
        astaCoreAPIClient.checkASTLoginState()
    }

    fun getAstaCoreVersion(): String {
        return aSTCore.getLibraryInfo()
    }

    fun getAuthToken(
        activity: Activity,
        cpId: String,
        authTokenType: String,
        refresh: Boolean,
        callback: IASTTokenCallback,
    ): ASTResult {
        return astaCoreAPIClient.getAuthToken(activity, cpId, authTokenType, refresh, callback)
    }

    fun logoutByUserAction() {
        astaCoreAPIClient.logoutByUserAction()
    }

    /**
     * Does nothing if no permission check has stored a callback yet.
     */
    override fun onError(astResult: ASTResult?) {
        callback?.onError(astResult)
    }

    override fun onSuccess(permissionList: java.util.ArrayList<String?>?) {
        callback?.onSuccess(permissionList)
    }

    fun setAstMode(astOperationMode: ASTMode) {
        astaCoreAPIClient.setAstMode(astOperationMode)
    }
}
