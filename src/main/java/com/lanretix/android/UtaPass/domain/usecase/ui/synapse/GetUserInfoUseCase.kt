/*
 * Reports the logged-in user's display identity and MyUta quota counts. It first checks the app
 * login and then the AST login, reads plan flags from the login repository and fetches quotas for
 * the session id. It then reports either a nickname variant, when a MyBox account is linked, or a
 * login-id variant, wrapped in a one-element array. All repositories except the AST one are Lazy,
 * so a user who is not logged in only causes the login repository to be created. Failures reach
 * the error listener as LoginRequiredException(-101) or UnknownErrorException.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse

import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.exception.UnknownErrorException
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import dagger.Lazy

import javax.inject.Inject

class GetUserInfoUseCase @Inject constructor(
    private val astaCoreRepository: AstaCoreRepository,
    private val loginRepository: Lazy<LoginRepository>,
    private val myBoxUserRepository: Lazy<MyBoxUserRepository>,
    private val myUtaQuotasRepository: Lazy<MyUtaQuotasRepository>
) : UseCase() {

    override fun execute() {
        getUserInfo()
    }

    private fun getUserInfo() {
        // Both the not-logged-in case and the unfinished AST login raise the same
        // LoginRequiredException(-101), so a caller cannot tell them apart by the exception.
        if (loginRepository.get().isLogin()) {
            if (!astaCoreRepository.isASTLogin()) { //ASTLogin未完了の場合はエラー
                notifyErrorListener(LoginRequiredException(-101))
            } else { // ASTLogin済
                val msno = loginRepository.get().msno
                val packageType = loginRepository.get().packageType
                val isPremiumUser = loginRepository.get().isPremiumUser()
                val isInGracePeriod = loginRepository.get().isInGracePeriod()
                val isInMyUtaPromotion = loginRepository.get().isInMyUtaPromotion

                val userInfo = loginRepository.get().userInfo
                // sid is null when userInfo is null, and it is passed to getQuotas unchanged.
                val sid = userInfo?.sid

                val myUtaQuotasInfo = myUtaQuotasRepository.get().getQuotas(sid)

                // MyUta counts are only reported for premium, grace-period or promotion users
                val usedMyutaCount = myUtaQuotasInfo.usedCount
                    .takeIf { isPremiumUser || isInGracePeriod || isInMyUtaPromotion } ?: 0
                // If the user is not premium, not in grace and not in promotion, a usedCount of 3
                // is reported as 0, and so is the available count. The elvis operator also turns a
                // null count into 0.
                val availableMyutaCount = myUtaQuotasInfo.availableCount
                    .takeIf { isPremiumUser || isInGracePeriod || isInMyUtaPromotion } ?: 0
                // ユーザがすでにアカウント連携済みか否か検証
                if (myBoxUserRepository.get().hasRegisteredMyBox(msno)) { // アカウント連携済みの場合、ニックネームを取得
                    // Nickname lookup is only reached after hasRegisteredMyBox returned true for
                    // the same msno.
                    val myBoxUser = myBoxUserRepository.get().getMyBoxUser(msno)
                    // A null user despite the registration check is reported as an
                    // UnknownErrorException instead of falling back to the login id.
                    if (myBoxUser != null) { // MyBoxユーザのニックネームを取得
                        // A null or empty nickname is shown as "--".
                        notifySuccessListener(
                            arrayOf<Any>(
                                UserInfo.NickName(
                                    myBoxUser.nickname?.takeIf { it.isNotEmpty() } ?: "--",
                                    packageType,
                                    isInGracePeriod,
                                    isInMyUtaPromotion,
                                    usedMyutaCount,
                                    availableMyutaCount
                                )
                            )
                        )
                    } else {
                        notifyErrorListener(UnknownErrorException("MyBoxUserRepository.hasRegisteredMyBox return true, but getMyBoxUser return null"))
                    }
                } else { // アカウント連携未の場合、LoginIdを取得
                    // A null or empty uid becomes "--" before it is formatted by
                    // TextUtil.getAccountString.
                    val uid = loginRepository.get().uid
                    notifySuccessListener(
                        arrayOf<Any>(
                            UserInfo.LoginId(
                                TextUtil.getAccountString(uid?.takeIf { it.isNotEmpty() } ?: "--"),
                                packageType,
                                isInGracePeriod,
                                isInMyUtaPromotion,
                                usedMyutaCount,
                                availableMyutaCount
                            )
                        )
                    )
                }
            }
        } else { // ログイン中ではない場合、エラーを処理する
            notifyErrorListener(LoginRequiredException(-101))
        }
    }

    /**
     * Consumers tell the variants apart by type. Both carry the same plan flags and quota counts,
     * and only the identity string differs. isMyutaPromotion receives the login repository's
     * isInMyUtaPromotion value.
     */
    sealed class UserInfo {

        data class LoginId(
            val id: String,
            val packageType: PackageType,
            val isInGracePeriod: Boolean,
            val isMyutaPromotion: Boolean,
            val usedMyutaCount: Int,
            val availableMyutaCount: Int
        ) : UserInfo()

        data class NickName(
            val nickname: String,
            val packageType: PackageType,
            val isInGracePeriod: Boolean,
            val isMyutaPromotion: Boolean,
            val usedMyutaCount: Int,
            val availableMyutaCount: Int
        ) : UserInfo()
    }
}
