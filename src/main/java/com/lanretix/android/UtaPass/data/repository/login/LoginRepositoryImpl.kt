/*
 * Manages the signed-in account. Each login call fetches user info from the server store under a
 * lock, caches it in the local object store and seeds in-memory fields such as skip limit, au
 * system id and membership status. Most getters read the cached LoginUserInfo and fall back to an
 * empty string, zero, false or a default when nothing is cached. The plan tier is read from the
 * last-login record, with debug flags able to override it, and it decides which skip counters
 * SkipLimitLocalDataStore uses. Login progress goes out on a shared flow, while mode and package
 * type go out on state flows; a change of user is posted on the EventBus, and clear() undoes the
 * local state.
 */
package com.lanretix.android.UtaPass.data.repository.login

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.lanretix.android.UtaPass.common.crypto.Base64
import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.constants.DirConstants
import com.lanretix.android.UtaPass.data.model.login.AuIdType
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.model.login.LastLoginMsnoChangeEvent
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.LoginMode
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo
import com.lanretix.android.UtaPass.data.model.login.MembershipStatus
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.login.ReLoginUserInfo
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore
import com.lanretix.android.UtaPass.data.repository.skiplimit.SkipLimitLocalDataStore
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.lismo.storelib.uuid.UUIDProvider
import dagger.Lazy
import de.greenrobot.event.EventBus
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The server and last-login stores arrive as dagger.Lazy, so each is created only on its first
 * get() call.
 */
class LoginRepositoryImpl(
    private val context: Context,
    private val eventBus: EventBus,
    private val storageLocalDataStore: StorageLocalDataStore,
    private val loginServerDataStore: dagger.Lazy<LoginServerDataStore>,
    private val lastLoginLocalDataStore: dagger.Lazy<LastLoginLocalDataStore>,
    private val loginLocalDataStore: ObjectLocalDataStore<LoginUserInfo>,
    private val skipLimitLocalDataStore: SkipLimitLocalDataStore,
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
    private val userProfileRepository: UserProfileRepository
) : LoginRepository {

    /**
     * The two ids are sent as the login id for guest and au shop logins. UI_CHECK_DELAY is the
     * longest time, 10 000 ms, that delayRunIfNotLogin waits for a login to appear.
     */
    companion object {
        const val PLAY_TRIAL_ID = "utapass_trial"
        const val AU_SHOP_ID = "up_aushop_trial"
        const val UI_CHECK_DELAY = 10 * 1000L
    }

    /**
     * These flags live only in memory and are not stored. They change only through their setters,
     * apart from the reset that clear() does.
     */
    private var isLoginByAnotherUser = false
    private var isFirstLogin = false
    private var _loginErrorCode = 0

    /**
     * With no replay and no buffer, a value emitted while nothing collects is lost. A value
     * emitted while collectors are present suspends the emitter until they take it, which is why
     * every emit below runs in its own coroutine.
     */
    private val _loginActionState = MutableSharedFlow<LoginActionState>()
    private val _loginMode = MutableStateFlow<LoginMode>(LoginMode.Guest)
    /**
     * Lazy, so the first value is the resolved packageType at first access. After that it changes
     * only where setLastLoginInfo or clear assigns it.
     */
    private val _packageType: MutableStateFlow<PackageType> by lazy { MutableStateFlow(packageType) }

    private val DIST_CODE = "0401"
    private val kkid: String by lazy {
        UUIDProvider.getUuid(context)
    }
    /**
     * Takes the MD5 hash of kkid, keeps its first 8 characters and reverses them. It is computed
     * once per instance.
     */
    private val kkid2: String by lazy {
        TextUtil.reverseString(TextUtil.getMd5Hash(kkid)?.substring(0, 8))
    }
    private var _auSystemId = ""
    private var loginId = ""
    /**
     * -1 until a login runs setLocalUserValues, which sets it to the server's skipLimit, or to 0
     * when the info is null.
     */
    private var _skipLimit = -1
    private var _memberShipStatus = MembershipStatus.UNKNOWN_MEMBERSHIP
    private var _loginErrorMessage = ""

    /**
     * The scope runs on the IO dispatcher and is used only by delayRunIfNotLogin.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(job + Dispatchers.IO)

    override val KKID: String get() {
        return kkid
    }

    override val KKID2: String get() {
        return kkid2
    }

    override val dist: String get() {
        return DIST_CODE
    }

    /**
     * Returns the same code as dist.
     */
    override val dist2: String get() {
        return dist
    }

    override val auSystemId: String get() {
        return _auSystemId
    }

    /**
     * The mode is set before the request, so loginMode shows Guest even when login then throws.
     */
    override fun guestLogin(isFirstLogin: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start guest login")
        KKDebug.d("[Login] id=$PLAY_TRIAL_ID")

        _loginMode.value = LoginMode.Guest
        return login(PLAY_TRIAL_ID, isFirstLogin, "")
    }

    override fun auShopLogin(isFirstLogin: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start au shop login")
        KKDebug.d("[Login] id=$AU_SHOP_ID")

        _loginMode.value = LoginMode.AuShop
        return login(AU_SHOP_ID, isFirstLogin, "")
    }

    /**
     * Sends an empty id. The token is encrypted with the KC1 cipher and Base64-encoded first, and
     * a null token would become "".
     */
    override fun auTokenLogin(auToken: String, isFirstLogin: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start au token login")
        _loginMode.value = LoginMode.AuId
        return login("", isFirstLogin, encryptToken(auToken))
    }

    override fun uidLogin(uid: String, isFirstLogin: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start uid login")
        KKDebug.d("[Login] id=$uid")

        _loginMode.value = LoginMode.Uid
        return login(uid, isFirstLogin, "")
    }

    override fun isLicenseExpired(): Boolean {
        return lastLoginLocalDataStore.get().isLicenseExpired()
    }

    /**
     * SmartPass users may always skip. Others need an unlimited limit or a routed left-count above
     * zero. This reads the stored counter directly and does not run the hourly refill in
     * skipLimit.
     */
    override fun isSkipEnable(): Boolean {
        return if (isSmartPassUser()) {
            true
        } else {
            isUnlimitedSkip() || (skipLimitLeft > 0)
        }
    }

    /**
     * Unlimited means the cached user's skipLimit is exactly -1. No login, or null data, gives
     * false.
     */
    override fun isUnlimitedSkip(): Boolean {
        return if (isLogin().not()) {
            false
        } else {
            return loginLocalDataStore.getData()?.skipLimit == -1
        }
    }

    override fun isShowSellingForSkip(): Boolean {
        return skipLimitLeft == 0
    }

    /**
     * Reading this can write to the store. For SmartPass users with no stored counters, it starts
     * a one-hour window and fills both left and total with _skipLimit. Once the window has passed,
     * left goes back to total. Example: total 6, left 0, expiry 10:00 and a read at 10:05 give a
     * new expiry of 11:05 and left 6. Other users get the stored left-count unchanged.
     */
    override val skipLimit: Int get() {
        if (isSmartPassUser()) {
            if (isSkipLimitEmpty) {
                skipExpireTimeMillis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
                skipLimitLeft = _skipLimit
                skipLimitTotal = _skipLimit
            } else {
                //Reset skip count when smartPass user skip limit expired.
                if (skipExpireTimeMillis < System.currentTimeMillis()) {
                    skipExpireTimeMillis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
                    skipLimitLeft = skipLimitTotal
                }
            }
        }
        return skipLimitLeft
    }

    override val skipExpireTimeMills: Long get() {
        return skipExpireTimeMillis
    }

    /**
     * True for users who are neither SmartPass nor unlimited, including logged-out users, because
     * isUnlimitedSkip is then false. These users use the guest-prefixed counters; everyone else
     * uses the regular ones.
     */
    private val isNotSmartPassLimitedSkipUser: Boolean
        get() = !isSmartPassUser() && !isUnlimitedSkip()

    /**
     * The route is worked out again on every access. A change in package type or in the cached
     * skipLimit between two accesses therefore switches which set of counters is read or written.
     */
    private val isSkipLimitEmpty: Boolean
        get() = if (isNotSmartPassLimitedSkipUser) {
            skipLimitLocalDataStore.isGuestUserDataEmpty
        } else {
            skipLimitLocalDataStore.isEmpty
        }

    private var skipExpireTimeMillis: Long
        get() = if (isNotSmartPassLimitedSkipUser) {
            skipLimitLocalDataStore.guestUserSkipExpireTimeMillis
        } else {
            skipLimitLocalDataStore.skipExpireTimeMillis
        }
        set(value) {
            if (isNotSmartPassLimitedSkipUser) {
                skipLimitLocalDataStore.guestUserSkipExpireTimeMillis = value
            } else {
                skipLimitLocalDataStore.skipExpireTimeMillis = value
            }
        }

    private var skipLimitLeft: Int
        get() = if (isNotSmartPassLimitedSkipUser) {
            skipLimitLocalDataStore.guestUserSkipLimitLeft
        } else {
            skipLimitLocalDataStore.skipLimitLeft
        }
        set(value) {
            if (isNotSmartPassLimitedSkipUser) {
                skipLimitLocalDataStore.guestUserSkipLimitLeft = value
            } else {
                skipLimitLocalDataStore.skipLimitLeft = value
            }
        }

    private var skipLimitTotal: Int
        get() = if (isNotSmartPassLimitedSkipUser) {
            skipLimitLocalDataStore.guestUserSkipLimitTotal
        } else {
            skipLimitLocalDataStore.skipLimitTotal
        }
        set(value) {
            if (isNotSmartPassLimitedSkipUser) {
                skipLimitLocalDataStore.guestUserSkipLimitTotal = value
            } else {
                skipLimitLocalDataStore.skipLimitTotal = value
            }
        }

    /**
     * Unlimited users are not counted. Otherwise one is subtracted from the routed counter without
     * checking its value, so 3 becomes 2.
     */
    override fun decreaseSkipCount() {
        if (isUnlimitedSkip()) {
            return
        }
        skipLimitLeft = skipLimitLeft - 1
        KKDebug.i("skipLimit: $skipLimitLeft")
    }

    /**
     * Like the cached getters below, this returns a default when no login is cached or when
     * getData gives null.
     */
    override val uid: String get() {
        return if (isLogin()) loginLocalDataStore.getData()?.uid
            ?: "" else ""
    }

    override var encryptedMsno: String get() {
        return if (isLogin()) loginLocalDataStore.getData()?.encryptedMsno
            ?: "" else ""
    }

    set(encryptedMsno) {
        // Writes onto the object that getData returns and does not call setData.
        loginLocalDataStore.getData()?.encryptedMsno = encryptedMsno
    }

    override var sid: String get() {
        return if (isLogin()) loginLocalDataStore.getData()?.sid
            ?: "" else ""
    }

    set(sid) {
        loginLocalDataStore.getData()?.sid = sid
    }

    override val myStreamPlaylistLimit: Int get() {
        return if (isLogin()) loginLocalDataStore.getData()?.myPlaylistLimit
            ?: 0 else 0
    }

    override val myStreamPlaylistSongLimit: Int get() {
        return if (isLogin()) loginLocalDataStore.getData()?.myPlaylistSongLimit
            ?: 0 else 0
    }

    override var msno: String get() {
        return if (isLogin()) loginLocalDataStore.getData()?.msno
            ?: "" else ""
    }

    set(msno) {
        loginLocalDataStore.getData()?.msno = msno
    }

    override val trialInterval: Int get() {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.trialInterval
                ?: 0
        } else {
            0
        }
    }

    override val dueDate: String get() {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.dueDate ?: ""
        } else ""
    }

    override val dueDateTimestamp: Long get() {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.dueDateTimestamp
                ?: 0
        } else 0
    }

    override val gracePeriodDueDate: Long get() {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.gracePeriodDueDate ?: 0
        } else 0
    }

    override fun getIsRedeemAfterUnsubscribe(): Boolean {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.isRedeemAfterUnsubscribe
                ?: false
        } else false
    }

    override fun getIsMonthFee(): Int {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.isMonthFee
                ?: 0
        } else {
            0
        }
    }

    override val packageName: String get() {
        return if (isLogin()) {
            loginLocalDataStore.getData()?.packageName
                ?: ""
        } else {
            ""
        }
    }

    /**
     * The HT-downgrade debug flag replaces the cached data with a fixed downgrade to
     * MY_UTA_PLUS_PLAN whose second argument is false.
     */
    override val reservedDowngradeData: ReservedDowngradeData? get() {
        return if (!isLogin()) {
            null
        } else {
            if (debugToolsLocalDataStore.isHTDowngradeMyUtaGPUser()) {
                ReservedDowngradeData(
                    PackageType.MY_UTA_PLUS_PLAN.value,
                    false
                )
            } else {
                loginLocalDataStore.getData()?.reservedDowngradeData
            }
        }
    }

    /**
     * The same debug flag forces true, matching reservedDowngradeData above.
     */
    override fun isInReservedDowngrade(): Boolean {
        return if (!isLogin()) {
            false
        } else {
            if (debugToolsLocalDataStore.isHTDowngradeMyUtaGPUser()) {
                return true
            } else {
                loginLocalDataStore.getData()?.isInReservedDowngrade
                    ?: false
            }
        }
    }

    override val memberShipStatus: MembershipStatus get() {
        return _memberShipStatus
    }

    /**
     * Falls back to AuId both when logged out and when the cached data is null.
     */
    override val auIdType: AuIdType get() {
        return if (!isLogin()) {
            AuIdType.AuId
        } else {
            loginLocalDataStore.getData()?.auIdType
                ?: AuIdType.AuId
        }
    }

    override fun setLoginId(loginId: String) {
        this.loginId = loginId
    }

    override val lastLoginInfo: LastLoginInfo? get() {
        return lastLoginLocalDataStore.get().get()
    }

    /**
     * The previous record is read before put so its msno can be compared with the new one. The
     * track directories for the new msno are created and registered. An event is posted when there
     * was no previous record or the msno changed. The flow is refreshed only after put, because
     * packageType reads the stored record.
     */
    override fun setLastLoginInfo(lastLoginInfo: LastLoginInfo) {
        val store = lastLoginLocalDataStore.get() ?: return
        val lastInfo = store.get()
        store.put(lastLoginInfo)
        setMyUtaTrackDir(lastLoginInfo)
        setOnDemandTrackDir(lastLoginInfo)

        //If the login user changed, post an event.
        if ((lastInfo == null) || (lastLoginInfo.msno != lastInfo.msno)) {
            eventBus.post(LastLoginMsnoChangeEvent(lastLoginInfo))
        }
        _packageType.value = packageType
    }

    /**
     * The directory is specific to each msno, as given by DirConstants. setOnDemandTrackDir does
     * the same for the on-demand directory.
     */
    private fun setMyUtaTrackDir(info: LastLoginInfo) {
        val dir = DirConstants.getMyUtaTrackDir(context, info.msno)
        setDirAddToStorage(dir)
    }

    private fun setOnDemandTrackDir(info: LastLoginInfo) {
        val dir = DirConstants.getOnDemandTrackDir(context, info.msno)
        setDirAddToStorage(dir)
    }

    /**
     * Creates the mount point and any missing parents, then registers it as a single storage
     * entry.
     */
    private fun setDirAddToStorage(info: StorageInfo) {
        File(info.mountPoint).mkdirs()
        storageLocalDataStore.addStorage(listOf(info))
    }

    /**
     * Returns null when there is no last-login record. Otherwise the RC4 key is the UTF-8 bytes of
     * that record's msno, and the flag chooses decrypt or encrypt mode.
     */
    override fun getRc4Cipher(isDecodeMode: Boolean): Cipher? {
        val info = lastLoginInfo ?: return null
        val key = info.msno.toByteArray()
        return Crypto.getRc4Cipher(key, if (isDecodeMode) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE)
    }

    override val loginActionState: SharedFlow<LoginActionState>
        get() = _loginActionState.asSharedFlow()

    override val loginMode: StateFlow<LoginMode>
        get() = _loginMode.asStateFlow()

    override val packageTypeFlow: StateFlow<PackageType>
        get() = _packageType.asStateFlow()

    /**
     * Each state is emitted from its own GlobalScope coroutine, so the caller returns at once
     * without waiting for collectors.
     */
    override fun setLoggingInState() {
        GlobalScope.launch {
            _loginActionState.emit(LoginActionState.LoggingIn)
        }
    }

    override fun setLoginSuccessState(isUserStatusChanged: Boolean) {
        GlobalScope.launch {
            _loginActionState.emit(LoginActionState.LoginSuccess(isUserStatusChanged))
        }
    }

    override fun setReLoginSuccessState() {
        GlobalScope.launch {
            _loginActionState.emit(LoginActionState.ReLoginSuccess)
        }
    }

    /**
     * The Failed state carries the message, the error code and whether the login was manual or a
     * re-login.
     */
    override fun setLoginFailedState(
        message: String,
        errorCode: Int,
        isManualLogin: Boolean,
        isReLoginError: Boolean
    ) {
        GlobalScope.launch {
            _loginActionState.emit(
                LoginActionState.Failed(
                    message,
                    errorCode,
                    isManualLogin,
                    isReLoginError
                )
            )
        }
    }

    override fun setLogoutState() {
        GlobalScope.launch {
            _loginActionState.emit(LoginActionState.Logout)
        }
    }

    override var loginByAnotherUser: Boolean get() {
        return isLoginByAnotherUser
    }

    set(isLoginByAnotherUser) {
        this.isLoginByAnotherUser = isLoginByAnotherUser
    }

    override val userInfo: LoginUserInfo? get() {
        return loginLocalDataStore.getData()
    }

    /**
     * Reset to 0 by clear(). The message below is also set by onGetUserInfoFailed when the server
     * store throws an APIException.
     */
    override var loginErrorCode: Int get() {
        return _loginErrorCode
    }

    set(loginErrorCode) {
        this._loginErrorCode = loginErrorCode
    }

    override var loginErrorMessage: String get() {
        return _loginErrorMessage
    }

    set(loginErrorMessage) {
        this._loginErrorMessage = loginErrorMessage
    }

    /**
     * Runs on IO. If a login is already cached, the action runs on Main with true. Otherwise
     * isLogin is polled about once a second for up to UI_CHECK_DELAY, and the action then runs on
     * Main with the result at that moment. Example: a login cached at 3.2 s is seen at the 4 s
     * check, so the action gets true. If nothing is cached within 10 s, it gets false.
     */
    override fun delayRunIfNotLogin(action: (isLogin: Boolean) -> Unit) {
        coroutineScope.launch {
            if (isLogin()) {
                withContext(Dispatchers.Main) {
                    action.invoke(true)
                }
            } else {
                withTimeoutOrNull(UI_CHECK_DELAY) {
                    while (isLogin().not()) {
                        delay(1000)
                    }
                }
                withContext(Dispatchers.Main) {
                    action.invoke(isLogin())
                }
            }
        }
    }

    override fun isFreeTrialLogin(): Boolean {
        return if (isLogin()) {
            val uid = loginLocalDataStore.getData()?.uid
            return isFreeTrialLogin(uid ?: "")
        } else {
            false
        }
    }

    /**
     * Checks with contains, not equality, so any uid that includes the trial id counts.
     */
    override fun isFreeTrialLogin(uid: String): Boolean {
        return uid.contains(PLAY_TRIAL_ID)
    }

    override fun isFirstLogin(): Boolean {
        return isFirstLogin
    }

    override fun setIsFirstLogin(isFirstLogin: Boolean) {
        this.isFirstLogin = isFirstLogin
    }

    /**
     * Logged in means the store is not empty and its data is not null. Nothing about licence
     * expiry is checked here.
     */
    override fun isLogin(): Boolean {
        return !loginLocalDataStore.isEmpty() && loginLocalDataStore.getData() != null
    }

    override fun isAbovePremiumUser(): Boolean {
        return isPremiumUser() || isHighTierUser()
    }

    override fun isPremiumUser(): Boolean {
        return PackageType.MY_UTA_PLUS_PLAN == packageType
    }

    /**
     * The high-tier debug flag overrides the resolved package type.
     */
    override fun isHighTierUser(): Boolean {
        if (debugToolsLocalDataStore.isHighTierUser()) return true
        return PackageType.HIGH_TIER == packageType
    }

    /**
     * Either the debug FT flag, or high tier together with the profile repository reporting a
     * free-trial period.
     */
    override fun isHighTierFTUser(): Boolean {
        return if (debugToolsLocalDataStore.isHighTierFTUser()) {
            true
        } else {
            isHighTierUser() && userProfileRepository.isFreeTrialPeriod
        }
    }

    /**
     * The debug FT flag also makes this true, not only the GP flag.
     */
    override fun isHighTierGPUser(): Boolean {
        return if (debugToolsLocalDataStore.isHighTierGPUser() || debugToolsLocalDataStore.isHighTierFTUser()) {
            true
        } else {
            isHighTierUser() && isInGracePeriod()
        }
    }

    /**
     * Without a debug flag, the answer comes from the last-login store's grace-period value, with
     * false when it gives null.
     */
    override fun isInGracePeriod(): Boolean {
        return if (debugToolsLocalDataStore.isHTDowngradeMyUtaGPUser() || debugToolsLocalDataStore.isHighTierGPUser()) {
            true
        } else {
            lastLoginLocalDataStore.get()?.isInGracePeriod ?: false
        }
    }

    override fun isBasicUser(): Boolean {
        return PackageType.BASIC_PLAN == packageType
    }

    override fun isNeverPaidUser(): Boolean {
        return PackageType.NEVER_PAID == packageType
    }

    override fun isExpiredUser(): Boolean {
        return PackageType.EXPIRED == packageType
    }

    override fun isSmartPassUser(): Boolean {
        return PackageType.SMART_PASS == packageType
    }

    /**
     * Reads membership from the cached data, not from the _memberShipStatus field that
     * setLocalUserValues sets.
     */
    override fun isNormalMemberShip(): Boolean {
        if (!isLogin()) {
            return false
        }
        return loginLocalDataStore.getData()?.memberShipStatus == MembershipStatus.NORMAL_MEMBERSHIP
    }

    override fun isTrialMemberShip(): Boolean {
        if (!isLogin()) {
            return false
        }
        return loginLocalDataStore.getData()?.memberShipStatus == MembershipStatus.TRIAL_MEMBERSHIP
    }

    /**
     * A tier change is reported only for the same user. Example: a stored msno of "a" with a
     * resolved HIGH_TIER, checked with ("a", BASIC_PLAN), gives true. A different msno, or no
     * record at all, gives false.
     */
    override fun isTierChanged(currentMsno: String, currentPackageType: PackageType): Boolean {
        val info = lastLoginLocalDataStore.get().get()
        return if (info?.msno == currentMsno) {
            packageType != currentPackageType
        } else {
            false
        }
    }

    /**
     * The order is: the high-tier debug flag, then the downgrade debug flag, then the integer
     * stored in the last-login record. NEVER_PAID is used when there is no record.
     */
    override val packageType: PackageType get() {
        if (debugToolsLocalDataStore.isHighTierUser()) {
            return PackageType.HIGH_TIER
        }
        if (debugToolsLocalDataStore.isHTDowngradeMyUtaGPUser()) {
            return PackageType.MY_UTA_PLUS_PLAN
        }
        val type = lastLoginLocalDataStore.get()?.get()?.packageType ?: PackageType.NEVER_PAID.value
        return PackageType.fromInt(type)
    }

    /**
     * Synchronized on this, so logins run one at a time. The server is asked only when nothing is
     * cached, when isFirstLogin is set or when the licence due time has passed. Otherwise the
     * cached data is returned and the id and token given are not used. setLocalUserValues runs
     * before setData, so its isUnlimitedSkip check still sees the previously cached user.
     */
    internal fun login(id: String, isFirstLogin: Boolean, auToken: String): LoginUserInfo? {
        synchronized(this) {
            if (isLogin().not() || isFirstLogin || isLocalDataExpired) {
                try {
                    //Request login info from the server.
                    val data = loginServerDataStore.get().getData(id, auToken)
                    //Set local values
                    setLocalUserValues(data)
                    //Save login info.
                    loginLocalDataStore.setData(data)
                } catch (e: APIException) {
                    // Only APIException is caught. Its message, if any, is kept as
                    // loginErrorMessage before the exception is rethrown. Other exceptions pass
                    // through without being recorded.
                    e.message?.let {
                        onGetUserInfoFailed(it)
                    }

                    throw e
                }
            }
        }
        return loginLocalDataStore.getData()
    }

    /**
     * Null input gives "". Cipher failures are rethrown as IOException wrapping the cause of the
     * original exception.
     */
    @Throws(IOException::class)
    internal fun encryptToken(auToken: String?): String {
        return auToken?.let {
            try {
                val cipher = Crypto.getKC1Cipher()
                Base64.encodeString(cipher.doFinal(it.toByteArray()))
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
                throw IOException(e.cause)
            } catch (e: BadPaddingException) {
                e.printStackTrace()
                throw IOException(e.cause)
            }
        } ?: ""
    }

    /**
     * Only delegates to the server store. Nothing local is updated here.
     */
    override fun reLogin(): ReLoginUserInfo? {
        return loginServerDataStore.get().reLogin()
    }

    /**
     * With no cached data the due time counts as 0, so the data reads as expired and the next
     * login goes to the server.
     */
    val isLocalDataExpired: Boolean
        get() = System.currentTimeMillis() > (loginLocalDataStore.getData()?.licenseDueTime ?: 0L)

    /**
     * Null info leaves skip limit 0, an empty au id and UNKNOWN membership.
     */
    @VisibleForTesting
    fun setLocalUserValues(info: LoginUserInfo?) {
        _skipLimit = info?.skipLimit ?: 0
        _auSystemId = info?.systemAuId ?: ""
        _memberShipStatus = info?.memberShipStatus ?: MembershipStatus.UNKNOWN_MEMBERSHIP
        resetGuestSkipLimitIfNeed()
    }

    /**
     * For limited, non-SmartPass users both guest counters are set to the new limit, so a
     * skipLimit of 6 gives left 6 and total 6. Regular counters are left unchanged.
     */
    private fun resetGuestSkipLimitIfNeed() {
        if (isNotSmartPassLimitedSkipUser) {
            skipLimitLocalDataStore.guestUserSkipLimitLeft = _skipLimit
            skipLimitLocalDataStore.guestUserSkipLimitTotal = _skipLimit
        }
    }

    private fun onGetUserInfoFailed(message: String) {
        _loginErrorMessage = message
    }

    /**
     * The last-login record is captured before it is cleared, so its msno can still find the
     * directories to unregister. The flow is refreshed after the clear, so it falls back to
     * NEVER_PAID unless a debug flag applies. The event and directory removal happen only when a
     * record existed, but the mode is always set back to Guest.
     */
    override fun clear() {
        loginLocalDataStore.clear()
        setLoginId("")
        _auSystemId = ""
        _memberShipStatus = MembershipStatus.UNKNOWN_MEMBERSHIP
        loginErrorCode = 0
        val info = lastLoginInfo
        if (info != null) {
            lastLoginLocalDataStore.get().clear()
            _packageType.value = packageType
            storageLocalDataStore.removeStorage(DirConstants.getMyUtaTrackDir(context, info.msno))
            storageLocalDataStore.removeStorage(DirConstants.getOnDemandTrackDir(context, info.msno))
            eventBus.post(LastLoginMsnoChangeEvent(null))
        }
        _loginMode.value = LoginMode.Guest
    }

}
