/*
 * Wraps an au ID login data store behind AstaCoreRepository and tracks whether initialization
 * succeeded, the operating mode, the login state and a cached token. initASTLogin has to succeed
 * before the other calls; most of them log a non-fatal error when it has not. Permission checks
 * are queued: each caller adds a callback, and a single runnable on a private HandlerThread asks
 * the data store, retrying on one internal code. The shared permission callback then reports the
 * outcome to every queued listener and empties the queue. Login and mode changes go out both as
 * EventBus posts and as StateFlow emissions.
 */
package com.lanretix.android.UtaPass.data.repository.login

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.webkit.CookieManager

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.PermissionUtil
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.login.ASTLoginActionEvent
import com.lanretix.android.UtaPass.data.model.login.ASTLoginModeEvent
import com.lanretix.android.UtaPass.data.model.login.ASTLoginState
import com.lanretix.android.UtaPass.data.model.login.ASTLoginStatusEvent
import com.lanretix.android.UtaPass.data.model.login.ASTPermissionCheckCallback
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.ast.auIdLogin
import com.lanretix.android.ast.auIdLogin.ASTResult
import com.lanretix.android.ast.auIdLogin.IASTTokenCallback

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AstaCoreRepositoryImpl @Inject constructor(
    private val astaServerDataStore: AstaCoreDataStore,
    private val appManager: AppManager,
    private val context: Context,
    private val eventBus: EventBus,
    private val systemPreference: SystemPreference,
) : AstaCoreRepository {
    companion object {
        const val AST_DEBUG_TAG = "aSTaCore"

        const val AU_ONE_TOKEN = "auone_token"

        /**
         * initASTLogin uses this when AppManager.isTest() is false, and CLIENT_ID_K1 otherwise.
         */
        const val CLIENT_ID_PRODUCTION = "YOUR_CLIENT_ID_PRODUCTION"
        const val SCHEME_ID = "10034"

        const val CLIENT_ID_K1 = "YOUR_CLIENT_ID_K1"
    }

    /**
     * Only initASTLogin writes this. It becomes true when the data store returns code 0 and false
     * on a null or non-zero result. isASTLogin and the permission runnable check it before
     * touching the data store.
     */
    private var isSuccessInitAST = false

    /**
     * Held in memory only; clear() sets it back to empty.
     */
    private var astToken = ""

    /**
     * Holds the int form of the mode last applied by a successful init. resetASTMode compares it
     * with systemPreference.astMode, and isCoreMode compares it with CORE_MODE. Both this and
     * _astMode stay at ALML_MODE until init succeeds.
     */
    private var curAstMode = auIdLogin.ASTMode.ALML_MODE.int
    private var _astMode = MutableStateFlow(auIdLogin.ASTMode.ALML_MODE)
    val astMode: StateFlow<auIdLogin.ASTMode> = _astMode

    private val _astLoginState = MutableStateFlow<ASTLoginState>(ASTLoginState.Logout)
    val astLoginState: StateFlow<ASTLoginState> = _astLoginState

    /**
     * True while a permission request is pending. Callers that arrive in that time only join the
     * listener list, so no second runnable is posted. resetListener clears it.
     */
    private var isAskingRequiredPermissions = false
    private val permissionCheckListeners = ArrayList<ASTPermissionCheckCallback>()
    /**
     * Handed to the data store for permission checks. Each outcome locks the listener list,
     * reports to every queued listener, and then clears the list so the next checkASTPermissions
     * starts a new request.
     */
    private val permissionCallback: auIdLogin.IASTPermissionCallback =
        object : auIdLogin.IASTPermissionCallback {
            override fun onError(result: ASTResult) {
                KKDebug.e(AST_DEBUG_TAG, "permission.onError: ${result.description}")
                synchronized(permissionCheckListeners) {
                    reportError(result)
                    resetListener()
                }
            }

            override fun onSuccess(denyPermissions: ArrayList<String>) {
                KKDebug.i(AST_DEBUG_TAG, "permission.onSuccess, $denyPermissions")
                synchronized(permissionCheckListeners) {
                    // Denied permissions are checked again against the context. If all of them
                    // turn out to be granted, listeners get a grant with an empty list; otherwise
                    // they get the denied list unchanged.
                    if (PermissionUtil.areAllPermissionsGranted(
                            context,
                            denyPermissions
                        )
                    ) {
                        reportGranted(ArrayList())
                    } else {
                        reportDenied(denyPermissions)
                    }
                    resetListener()
                }
            }

            private fun reportError(astResult: ASTResult) {
                for (listener in permissionCheckListeners) {
                    listener.onCheckPermissionError(astResult)
                }
            }

            private fun reportDenied(permissions: ArrayList<String>) {
                for (listener in permissionCheckListeners) {
                    listener.onLoginPermissionDenied(permissions)
                }
            }

            private fun reportGranted(permissions: ArrayList<String>) {
                for (listener in permissionCheckListeners) {
                    listener.onLoginPermissionGranted(permissions)
                }
            }
        }
    /**
     * Bound to the HandlerThread started in init. After onDestroy it is null, so later posts do
     * nothing.
     */
    private var handler: Handler? = null

    init {
        initHandler()
    }

    /**
     * Used only by isASTLogin, which compares the result with NO_LOGIN.
     */
    private fun getASTLoginType(): auIdLogin.ASTLoginState {
        sendNonFatalLogIfAstLoginIsNotInit()
        val auIdLogin = astaServerDataStore.getData()
        return auIdLogin.astLoginState
    }

    private fun initHandler() {
        val thread = HandlerThread("AstaCoreRepositoryThread")
        thread.start()
        handler = Handler(thread.looper)
    }

    /**
     * Only logs. It neither throws nor stops the caller, so the data-store call that follows still
     * runs.
     */
    private fun sendNonFatalLogIfAstLoginIsNotInit() {
        if (!isInitASTLogin()) {
            val exception =
                RuntimeException("AstLogin is not initialized before the operation related to AstLogin")
            KKDebug.e(exception)
        }
    }

    override fun checkASTLoginState() {
        sendNonFatalLogIfAstLoginIsNotInit()
        astaServerDataStore.checkASTLoginState()
    }

    override fun checkASTPermissions(callback: ASTPermissionCheckCallback) {
        // In au shop demo mode the callback is granted at once, on the calling thread, and is
        // never queued.
        if (appManager.isAuShopDemo) {
            callback.onLoginPermissionGranted(ArrayList())
            return
        }

        // This lock is shared with the runnable and permissionCallback. For example, if two
        // callers arrive before a check finishes, both are added, one runnable is posted, and both
        // receive the same outcome.
        synchronized(permissionCheckListeners) {
            permissionCheckListeners.add(callback)
            if (!isAskingRequiredPermissions) {
                isAskingRequiredPermissions = true
                handler?.post(getPermissionRunnable)
            }
        }
    }

    override fun clear() {
        astToken = ""
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun getAuIdLogin(): auIdLogin {
        sendNonFatalLogIfAstLoginIsNotInit()
        // The cast assumes the data store holds an auIdLogin instance.
        return astaServerDataStore.getData() as auIdLogin
    }

    override fun getAuthToken(
        activity: Activity,
        cpId: String,
        authTokenType: String,
        refresh: Boolean,
        callback: IASTTokenCallback
    ) {
        sendNonFatalLogIfAstLoginIsNotInit()
        astaServerDataStore.getAuthToken(activity, cpId, authTokenType, refresh, callback)
    }

    override fun getASTToken(): String = astToken

    override fun initASTLogin(reset: Boolean) {
        // Skipped when init has already succeeded, unless reset is true, which is what
        // resetASTMode passes.
        if (!isInitASTLogin() || reset) {
            val clientId = if (AppManager.isTest()) CLIENT_ID_K1 else CLIENT_ID_PRODUCTION
            val result = astaServerDataStore
                .initASTLogin(
                    context,
                    DeviceManager.CP_ID,
                    SCHEME_ID,
                    clientId
                )
            // A null result marks init as failed and is logged with no further detail.
            if (result == null) {
                isSuccessInitAST = false
                KKDebug.e(
                    AST_DEBUG_TAG,
                    null,
                    IllegalStateException("AstaCore init result is null")
                )
                return
            }
            if (result.code == 0) {
                isSuccessInitAST = true

                KKDebug.i(
                    AST_DEBUG_TAG,
                    "operationMode: ${auIdLogin.ASTMode.getState(systemPreference.astMode)}"
                )
                // The stored int preference is converted to a mode and pushed to the data store.
                // It is also copied into curAstMode so resetASTMode can later detect a change. The
                // flow emission runs on GlobalScope, so collectors may see it after this method
                // returns.
                val state = auIdLogin.ASTMode.getState(systemPreference.astMode)

                astaServerDataStore.setAstMode(state)
                curAstMode = systemPreference.astMode
                eventBus.post(ASTLoginModeEvent())
                GlobalScope.launch {
                    _astMode.emit(state)
                }
                astLoginReceiver.register(astaServerDataStore.getData() as auIdLogin)
            } else {
                isSuccessInitAST = false
                // Failure details and the library version are gathered into a map for the error
                // log.
                val data = HashMap<String, String>()
                data["code"] = "${result.code}"
                data["message"] = result.message
                data["description"] = result.description
                data["internal_code"] = result.internalCode
                data["ast_lib_version"] = astaServerDataStore.getAstaCoreVersion()
                KKDebug.e(
                    AST_DEBUG_TAG,
                    "AstaCore init is not successful",
                    IllegalStateException("AstaCore init is not successful"),
                    data
                )
            }
        }
    }

    override fun isASTLogin(): Boolean {
        // Demo mode is checked first, so it reports logged in even before init. An uninitialized
        // repository returns false without querying the data store.
        if (appManager.isAuShopDemo) return true
        if (!isInitASTLogin()) return false
        return getASTLoginType() != auIdLogin.ASTLoginState.NO_LOGIN
    }

    override fun isCoreMode(): Boolean {
        return curAstMode == auIdLogin.ASTMode.CORE_MODE.int
    }

    override fun isInitASTLogin(): Boolean {
        return isSuccessInitAST
    }

    override fun logoutByUserAction() {
        sendNonFatalLogIfAstLoginIsNotInit()
        astaServerDataStore.logoutByUserAction()
    }

    override fun onDestroy() {
        // Pending runnables, including a delayed permission retry, are removed before the looper
        // thread quits.
        handler?.run {
            removeCallbacksAndMessages(null)
            (this.looper.thread as HandlerThread).quit()
        }
        handler = null
    }

    override fun resetASTMode() {
        // Nothing happens when the preference matches the applied mode. Otherwise queued
        // permission listeners are dropped without being notified, and init is forced again so the
        // new mode takes effect.
        if (systemPreference.astMode == curAstMode) return

        synchronized(permissionCheckListeners) {
            resetListener()
        }
        initASTLogin(true)
    }

    override fun setASTToken(astToken: String) {
        this.astToken = astToken
    }

    /**
     * Runs on the handler thread while holding the listener lock. A non-zero result with internal
     * code AST7171 reposts the runnable after 800 ms. retryTime may climb from 1 to 5; the sixth
     * such failure falls through to the error report.
     */
    private val getPermissionRunnable = object : Runnable {
        private val RETRY_LIMIT = 5
        private val RETRY_DELAY = 800L
        private var retryTime = 0

        // Callers already hold the listener lock. The result is null when init has not succeeded.
        fun notifyCheckPermissionError(result: ASTResult?) {
            for (listener in permissionCheckListeners) {
                listener.onCheckPermissionError(result)
            }
            resetListener()
        }

        override fun run() {
            synchronized(permissionCheckListeners) {
                sendNonFatalLogIfAstLoginIsNotInit()
                if (isInitASTLogin()) {
                    // With code 0 the outcome arrives later through permissionCallback, which
                    // clears the listeners; this path only resets the retry count.
                    val res = astaServerDataStore.checkRequiredPermissions(permissionCallback)
                    if (res.code != 0) {
                        // Retry on AST7171 up to RETRY_LIMIT times
                        if ("AST7171" == res.internalCode
                            && ++retryTime <= RETRY_LIMIT
                        ) {
                            KKDebug.w(AST_DEBUG_TAG, "retry get permission $retryTime")
                            handler?.postDelayed(this, RETRY_DELAY)
                            return
                        }
                        KKDebug.e(
                            AST_DEBUG_TAG,
                            "cannot get permission ${res.message} ${res.description}"
                        )
                        notifyCheckPermissionError(res)
                    }
                    // Reached after a successful request or after the final error report, so the
                    // next check starts with fresh retries.
                    retryTime = 0
                } else {
                    notifyCheckPermissionError(null)
                }
            }
        }
    }

    /**
     * Not synchronized itself; every caller shown holds the permissionCheckListeners lock around
     * it.
     */
    fun resetListener() {
        permissionCheckListeners.clear()
        isAskingRequiredPermissions = false
    }

    /**
     * Registered on the auIdLogin instance after each successful init. onLogin and onLogout each
     * post a status event with true or false, then an action event, and emit the matching state to
     * astLoginState on GlobalScope.
     */
    private val astLoginReceiver =
        object : auIdLogin.IASTListener {
            fun register(auidLogin: auIdLogin) {
                auidLogin.addASTListener(this)
            }

            override fun onLogin() {
                KKDebug.i(AST_DEBUG_TAG, "receiver.onLogin: ${getAuIdLogin().astLoginState}")
                eventBus.post(ASTLoginStatusEvent(true))
                eventBus.post(ASTLoginActionEvent())
                GlobalScope.launch {
                    _astLoginState.emit(ASTLoginState.Login)
                }
            }

            override fun onLogout() {
                KKDebug.i(AST_DEBUG_TAG, "receiver.onLogout: ${getAuIdLogin().astLoginState}")
                eventBus.post(ASTLoginStatusEvent(false))
                eventBus.post(ASTLoginActionEvent())
                GlobalScope.launch {
                    _astLoginState.emit(ASTLoginState.Logout)
                }
            }
        }
}
