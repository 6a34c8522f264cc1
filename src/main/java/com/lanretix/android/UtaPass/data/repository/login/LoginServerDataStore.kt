/*
 * Fetches login data from the server through LoginAPIClient and converts each response with
 * LoginMapper. getting serves plain logins and reLogin serves session renewal, and cancel stops
 * the client's pending work.
 */
package com.lanretix.android.UtaPass.data.repository.login

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.login.LoginAPIClient
import com.lanretix.android.UtaPass.data.mapper.LoginMapper
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo
import com.lanretix.android.UtaPass.data.model.login.ReLoginUserInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class LoginServerDataStore(
    private val loginAPIClient: LoginAPIClient,
    private val loginMapper: LoginMapper
) : AbstractServerDataStore<LoginUserInfo>() {

    @Throws(APIException::class)
    override fun getting(vararg extras: Any): LoginUserInfo? {
        // extras must hold at least two Strings, msno then uid. Fewer elements throw an index
        // error and a non-String throws ClassCastException.
        val msno: String = extras[0] as String
        val uid: String = extras[1] as String
        return loginAPIClient.login(msno, uid).let {
            loginMapper.toLoginInfo(it)
        }
    }

    override fun cancel() {
        loginAPIClient.cancel()
    }

    fun reLogin(): ReLoginUserInfo? {
        return loginAPIClient.reLogin().let {
            loginMapper.toReLoginUserInfo(it)
        }
    }
}
