/*
 * Declares the contract for the user's login session: account identifiers, plan and membership
 * details, login and re-login calls, and setters that move the session between login states.
 * Observers can read loginActionState, packageTypeFlow and loginMode as flows, while the rest is
 * read on demand through properties and boolean checks. Login calls return a nullable
 * LoginUserInfo.
 */
package com.lanretix.android.UtaPass.data.repository.login

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.login.AuIdType
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.LoginMode
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo
import com.lanretix.android.UtaPass.data.model.login.MembershipStatus
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.login.ReLoginUserInfo
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData

import javax.crypto.Cipher

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface LoginRepository {
    /**
     * A SharedFlow need not hold a current value, so a late collector may miss earlier states,
     * unlike the StateFlows packageTypeFlow and loginMode, which always expose one.
     */
    val loginActionState: SharedFlow<LoginActionState>
    var msno: String
    var encryptedMsno: String
    val uid: String
    var sid: String
    val KKID: String
    val KKID2: String
    fun getIsMonthFee(): Int
    val dist: String
    val dist2: String
    val dueDateTimestamp: Long
    val dueDate: String
    val trialInterval: Int
    val packageName: String
    val packageType: PackageType
    val packageTypeFlow: StateFlow<PackageType>
    val memberShipStatus: MembershipStatus
    val skipLimit: Int
    val loginMode: StateFlow<LoginMode>
    val lastLoginInfo: LastLoginInfo?
    fun setLastLoginInfo(lastLoginInfo: LastLoginInfo)
    var loginByAnotherUser: Boolean
    val gracePeriodDueDate: Long
    fun getIsRedeemAfterUnsubscribe(): Boolean
    val auIdType: AuIdType
    val auSystemId: String
    var loginErrorCode: Int
    var loginErrorMessage: String
    val reservedDowngradeData: ReservedDowngradeData?
    val userInfo: LoginUserInfo?
    val myStreamPlaylistLimit: Int
    val myStreamPlaylistSongLimit: Int
    val skipExpireTimeMills: Long

    @Throws(APIException::class)
    fun guestLogin(isResumeLogin: Boolean): LoginUserInfo?
    fun getRc4Cipher(boolean: Boolean): Cipher?
    fun isFreeTrialLogin(): Boolean
    fun isNeverPaidUser(): Boolean
    fun isSmartPassUser(): Boolean
    fun isNormalMemberShip(): Boolean
    fun isTrialMemberShip(): Boolean
    @Throws(APIException::class)
    fun auShopLogin(isResumeLogin: Boolean): LoginUserInfo?
    @Throws(APIException::class)
    fun uidLogin(uid: String, reStart: Boolean): LoginUserInfo?
    @Throws(APIException::class)
    fun auTokenLogin(token: String, reStart: Boolean): LoginUserInfo?
    fun isFreeTrialLogin(packageName: String): Boolean
    fun reLogin(): ReLoginUserInfo?
    fun isBasicUser(): Boolean
    fun isPremiumUser(): Boolean
    fun isAbovePremiumUser(): Boolean
    fun isHighTierUser(): Boolean
    fun isHighTierGPUser(): Boolean
    fun isHighTierFTUser(): Boolean
    /**
     * Takes both a package name and a type, so implementations can compare either against the
     * current plan.
     */
    fun isTierChanged(packageName: String,  packageType: PackageType): Boolean
    fun isUnlimitedSkip(): Boolean
    fun isSkipEnable(): Boolean
    fun setIsFirstLogin(isFirstLogin: Boolean)
    fun isFirstLogin(): Boolean
    fun clear()
    fun isLogin(): Boolean
    fun setLogoutState()
    /**
     * The callback receives a Boolean rather than running with no argument.
     */
    fun delayRunIfNotLogin(runnable: (Boolean) -> Unit)
    /**
     * Every parameter has a default, so setLoginFailedState() can be called bare. Overrides
     * inherit these defaults and may not redeclare them.
     */
    fun setLoginFailedState(errorMessage: String = "", errorCode: Int = 0, isSuspendFlag: Boolean = false, isReLogin: Boolean = false)
    fun setLoggingInState()
    fun setLoginSuccessState(isFirstLogin: Boolean)
    fun setReLoginSuccessState()
    fun isInReservedDowngrade(): Boolean
    fun isInGracePeriod(): Boolean
    fun decreaseSkipCount()
    fun isLicenseExpired(): Boolean
    fun setLoginId(loginId : String)
    fun isExpiredUser(): Boolean
    fun isShowSellingForSkip(): Boolean
    /** The store purchase token's status; this version's login answer carries none, so -1 (unknown). */
    fun getPurchaseTokenStatus(): Int = -1
    /** The store product id of the user's plan; this version's login answer carries none, so "". */
    fun getIabProductId(): String = ""
}
