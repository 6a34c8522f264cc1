/*
 * Performs login and re-login calls and checks both the input and the returned session. login
 * checks that an id or a token is present, sends them, then checks the response, while reLogin
 * skips the input check. The response checks reject a bad server timestamp with code -305 and an
 * empty or malformed sid with -108, and a null body passes unchecked.
 */
package com.lanretix.android.UtaPass.data.api.login

import com.lanretix.android.UtaPass.data.api.LoginAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.LoginEntity
import com.lanretix.android.UtaPass.data.api.entity.ReLoginEntity
import com.lanretix.android.UtaPass.data.api.util.APIUtil

class LoginAPIClient(
    apiCaller: APICaller,
    private val loginAPI: LoginAPI,
    private val urlQuery: URLQuery,
) : RetrofitAPIClient(apiCaller) {

    @Throws(APIException::class)
    fun checkIsValidParameter(id: String, encryptedToken: String) {
        // Only both being empty fails, so one empty value is accepted: an empty id with a
        // non-empty token passes.
        if (id.isEmpty() && encryptedToken.isEmpty()) {
            throw APIException("Both id and token is empty", -103)
        }
    }

    @Throws(LoginException::class)
    fun checkLoginResponse(loginEntity: LoginEntity?) {
        // A null entity skips both checks without throwing.
        loginEntity?.let {
            if (!APIUtil.isValidTimestamp(it.data.nowTime)) {
                throw LoginException(-305)
            }

            // Because || short-circuits, isValidSid is never called with an empty sid.
            if (it.data.sid.isEmpty() || !APIUtil.isValidSid(it.data.sid)) {
                throw LoginException(-108)
            }
        }
    }

    @Throws(LoginException::class)
    fun checkReLoginResponse(reLoginEntity: ReLoginEntity?) {
        reLoginEntity?.let {
            if (!APIUtil.isValidTimestamp(it.data.nowTime)) {
                throw LoginException(-305)
            }

            if (it.data.sid.isEmpty() || !APIUtil.isValidSid(it.data.sid)) {
                throw LoginException(-108)
            }
        }
    }

    @Throws(APIException::class)
    fun login(id: String, encryptedToken: String): LoginEntity? {
        checkIsValidParameter(id, encryptedToken)
        val loginResponse = apiCaller.execute(
            loginAPI.login(
                urlQuery.createLoginGetParams(),
                urlQuery.createLoginPostParams(id, encryptedToken)
            )
        )
        // Validation runs before the body is returned, so an invalid session throws LoginException
        // instead of reaching the caller.
        checkLoginResponse(loginResponse?.body())
        return loginResponse?.body()
    }

    @Throws(APIException::class)
    fun reLogin(): ReLoginEntity? {
        val reLoginResponse = apiCaller.execute(loginAPI.reLogin(urlQuery.createReLoginGetParams()))
        checkReLoginResponse(reLoginResponse?.body())
        return reLoginResponse?.body()
    }

}
