/*
 * Tracks au login status as a StateFlow backed by LolaDataStore. The state starts as Unknown.
 * getLoginState promotes it to LoginSuccess from a cached token when the store reports a login,
 * and login and logout set it from their outcomes. The non-suspending paths call isLogin through
 * runBlocking, so they block the calling thread.
 */
package com.lanretix.android.UtaPass.data.repository.login

import android.app.Activity
import com.lanretix.android.UtaPass.data.model.login.AuToken
import com.lanretix.android.UtaPass.data.repository.login.lola.LolaDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

class AuLoginRepositoryImpl(
    private val lolaDataStore: LolaDataStore
) : AuLoginRepository {

    private val _loginState: MutableStateFlow<AuLoginState> = MutableStateFlow(AuLoginState.Unknown)
    override fun getLoginState(): StateFlow<AuLoginState> {
            // 如果登入狀態還沒確認，就同步去找找看有沒有快取的 au token
            if (_loginState.value is AuLoginState.Unknown && runBlocking { isLogin() }) {
                // Without a cached token the state stays Unknown, and the check repeats on the
                // next call.
                lolaDataStore.getCachedToken()?.also {
                    _loginState.value = AuLoginState.LoginSuccess(
                        AuToken(it.idToken, it.auOneToken)
                    )
                }
            }
            return _loginState.asStateFlow()
        }

    override suspend fun isLogin(): Boolean {
        return lolaDataStore.isLogin()
    }

    override fun syncIsLogin() = runBlocking { isLogin() }

    override suspend fun login(activity: Activity): Result<AuToken> {
        val result = runCatching {
            lolaDataStore.requestAuthentication(activity).getOrThrow()
            lolaDataStore.getToken().getOrThrow().let {
                AuToken(it.idToken, it.auOneToken)
            }
        }
        // A failure in either authentication or the token fetch is caught by runCatching and marks
        // LoginError. The Result is still returned to the caller.
        if (result.isSuccess) {
            _loginState.value = AuLoginState.LoginSuccess(result.getOrThrow())
        }
        if (result.isFailure) {
            _loginState.value = AuLoginState.LoginError
        }
        return result
    }

    override suspend fun logout() {
        lolaDataStore.deleteData()
        _loginState.value = AuLoginState.Logout
    }
}
