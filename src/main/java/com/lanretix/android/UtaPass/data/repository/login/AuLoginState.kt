/*
 * Lists the au login states the repository publishes. Only LoginSuccess carries data, namely the
 * token.
 */
package com.lanretix.android.UtaPass.data.repository.login

import com.lanretix.android.UtaPass.data.model.login.AuToken

sealed class AuLoginState {
    /**
     * 初始狀態.
     * 不知道有沒有登入
     */
    object Unknown: AuLoginState()

    /**
     * 前次存活期間資訊登入成功
     */
    data class LoginSuccess(val token: AuToken) : AuLoginState()

    /**
     * 前次登入失敗
     */
    object LoginError: AuLoginState()

    /**
     * 登出狀態
     */
    object Logout: AuLoginState()
}
