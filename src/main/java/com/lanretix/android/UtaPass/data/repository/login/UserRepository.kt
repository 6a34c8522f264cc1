/*
 * Contract for logging in and querying the stored session, user info and account status flags.
 */
package com.lanretix.android.UtaPass.data.repository.login

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo

interface UserRepository {
    /**
     * The result is nullable, so callers must handle a null LoginUserInfo as well as an
     * APIException.
     */
    @Throws(APIException::class)
    fun login(
        userId: String,
        password: String,
        gcmRegistrationId: String,
        isForceUpdate: Boolean,
        encryptToken: String
    ): LoginUserInfo?

    fun getSid(): String

    val userInfo: LoginUserInfo?

    fun clear()

    fun isLogin(): Boolean

    fun isPremiumUser(): Boolean

    fun isInMyUtaPromotion(): Boolean

    fun isInGracePeriod(): Boolean
}
