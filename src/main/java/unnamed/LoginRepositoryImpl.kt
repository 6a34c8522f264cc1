/*
 * Keeps the app's login session: it runs server logins under a lock, caches the returned user
 * record in a local object store, and answers plan, membership and profile questions from that
 * record and from a separate last-login record. Login progress is published two ways: as
 * StateFlows holding the current state and as a SharedFlow of events emitted from a background
 * scope, and each set...State method updates both. Each skip-limit accessor picks the limited
 * slots of SkipLimitLocalDataStore when isSkipStoreActive is true and the regular slots otherwise.
 * Saving or clearing last-login info also creates or removes per-user track directories and posts
 * a LoginEventMessage on the EventBus.
 */
package unnamed

import android.content.Context
import com.lanretix.android.UtaPass.data.api.base.APIException
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import dagger.Lazy as DaggerLazy
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.mapper.StorageMapper
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.skiplimit.SkipLimitLocalDataStore
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.ast.client.login.logintype.LoginType
import kotlin.Unit
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * The server client and the last-login store come through dagger.Lazy, so they are only obtained
 * on the first get() call and the same instance is reused afterwards.
 */
class LoginRepositoryImpl(
    private val context: Context,
    private val eventBus: EventBus,
    private val storageLocalDataStore: StorageLocalDataStore,
    private val loginServerDataStore: dagger.Lazy<LoginUseCase>,
    private val lastLoginLocalDataStoreLazy: dagger.Lazy<ItemHolder>,
    private val loginLocalDataStore: ObjectLocalDataStore<LoginUserInfo>,
    private val skipLimitLocalDataStore: SkipLimitLocalDataStore,
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
    private val userProfileRepository: UserProfileRepository,
) : LoginRepository {

    private val clientCode = "0401"
    /**
     * Has no replay and no buffer, so events emitted while nobody collects are dropped, and emit
     * suspends until every current collector takes the value; that is why emits are launched on
     * the scope.
     */
    private val loginEventChannel = MutableSharedFlow<LoginState2>()
    /**
     * Starts as LoggedOut; as a StateFlow it skips a value equal to the current one.
     */
    private val loginStateFlow = MutableStateFlow<LoginState>(LoginState.LoggedOut.instance)
    private val loginEventFlow = MutableStateFlow<ReLoginState>(ReLoginState.Idle)

    /**
     * Each login entry point sets this before calling loginInternal, so it shows the attempted
     * type even if the login then throws; clear resets it to Guest.
     */
    private val loginTypeState = MutableStateFlow(LoginType.Guest)

    /**
     * Stays -1 until applyUserInfo copies the server skipLimit in (0 for a null record);
     * persistSkipState and refreshSkipLimit write it into the skip store.
     */
    private var cachedSkipCount = -1

    /**
     * Held only in memory: applyUserInfo sets it and clear empties it, so it stays "" until this
     * instance runs a server login, even if a user record is already stored.
     */
    private var sessionToken = ""

    private var loginId = ""

    /**
     * The initial value is read from the last-login record on first access; after that only
     * saveLastLoginInfo and clear push new values, and saveLastLoginInfoOnly does not.
     */
    private val packageTypeFlow: Lazy<MutableStateFlow<PackageType>> =
        kotlin.lazy { MutableStateFlow(getPackageType()) }

    private var loginErrorMessage = ""

    /**
     * Set by applyUserInfo; isNormalMembership and isTrialMember read the stored record instead of
     * this field.
     */
    private var membership = MembershipType.UNKNOWN_MEMBERSHIP

    /**
     * An in-memory counter for setSkipCount and getSkipCountValue, separate from the store counts
     * that getSkipCount returns.
     */
    private var skipCount = 0
    private var autoLoginEnabled = false
    /**
     * Backs getHasPendingLogin and setHasPendingLogin only; isSkipStoreActive() is computed from
     * the plan and does not read it.
     */
    private var skipStoreActive = false

    private val cacheDirPath: Lazy<String> = kotlin.lazy {
        CacheDirResolver.resolve(context)
    }

    private val deviceIdPrefix: Lazy<String> = kotlin.lazy { computeDeviceIdPrefix() }

    /**
     * Takes the first eight characters of the MD5 hex of the cache directory path and trims them;
     * a null hash gives "". The lazy above runs this once per instance.
     */
    private fun computeDeviceIdPrefix(): String {
        val md5Hex = HashUtils.md5Hex(cacheDirPathValue())
        return md5Hex?.substring(0, 8)?.trim().orEmpty()
    }

    fun getDeviceIdPrefix(): String = deviceIdPrefix.value

    /**
     * Every launch in this class shares this Job on the Default dispatcher, so cancelling the Job
     * stops pending event emits and runWhenLoggedIn waits together.
     */
    private val job = Job()
    private val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Default + job)

    fun cacheDirPathValue(): String = cacheDirPath.value

    override fun loginWithUid(uid: String, forceRefresh: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start uid login")
        KKDebug.d("[Login] id=$uid")
        loginTypeState.value = LoginType.Uid
        return loginInternal(uid, forceRefresh, "")
    }

    /**
     * The token goes through encryptToken before the call and is sent with an empty user id; an
     * IOException from encryption is thrown after loginTypeState has already changed.
     */
    override fun loginWithAuToken(auToken: String, forceRefresh: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start au token login")
        KKDebug.d("[Login] auToken: ***")
        loginTypeState.value = LoginType.AuId
        return loginInternal("", forceRefresh, encryptToken(auToken))
    }

    /**
     * Fetches the user info from the server when not logged in, when forced, or when the
     * cached user info has expired, then applies and stores it.
     */
    fun loginInternal(
        userId: String,
        forceRefresh: Boolean,
        encryptToken: String,
    ): LoginUserInfo? {
        // Locking on this makes concurrent logins run one after another; a caller that waited
        // usually finds a fresh stored record and skips the network call unless it forced a
        // refresh.
        synchronized(this) {
            // A fetch happens when there is no record, when it is forced, or when the record has
            // expired. Example: a stored record whose cacheExpiryTime has passed is fetched again
            // with forceRefresh false, and a missing record counts as expiry 0, which is always
            // past.
            if (!isLoggedIn() || forceRefresh || isExpiredPlanFlag()) {
                try {
                    loginServerDataStore.get().login(userId, encryptToken).also {
                        // applyUserInfo runs before saveUserInfo, so the isTokenExpired check
                        // inside persistSkipState still sees the previous stored record when it
                        // picks the skip slot.
                        applyUserInfo(it)
                        saveUserInfo(it)
                    }
                } catch (e: APIException) {
                    // Only APIException records its message before being rethrown; other
                    // exceptions leave loginErrorMessage unchanged.
                    e.message?.let { setLoginErrorMessageInternal(it) }
                    throw e
                }
            }
        }
        // Returns whatever the store holds, so when no fetch happened the cached record is
        // returned.
        return loggedInUser()
    }

    override fun loginAsGuest(forceRefresh: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start guest login")
        KKDebug.d("[Login] id=${GUEST_USER_ID}")
        loginTypeState.value = LoginType.Guest
        return loginInternal(GUEST_USER_ID, forceRefresh, "")
    }

    override fun loginAsAuShop(forceRefresh: Boolean): LoginUserInfo? {
        KKDebug.i("[Login] Start au shop login")
        KKDebug.d("[Login] id=${AU_SHOP_TRIAL_ID}")
        loginTypeState.value = LoginType.AuShop
        return loginInternal(AU_SHOP_TRIAL_ID, forceRefresh, "")
    }

    /**
     * The state changes at once, but each event is emitted in its own coroutine, so two quick
     * calls may emit their events in either order.
     */
    override fun setLoggingInState() {
        loginStateFlow.value = LoginState.LoggingIn.instance
        scope.launch { loginEventChannel.emit(LoginState2.LoggingIn.INSTANCE) }
    }

    override fun setLoginSuccessState(isAutoLogin: Boolean, userInfo: LoginUserInfo) {
        loginStateFlow.value = LoginState.LoggedIn(userInfo, isAutoLogin)
        scope.launch { loginEventChannel.emit(LoginState2.LoginSuccess(isAutoLogin)) }
    }

    override fun setLoginFailedState(message: String, errorCode: Int, isManualLogin: Boolean) {
        loginStateFlow.value = LoginState.LoginFailed(message, errorCode, isManualLogin)
        // The last flag is false for a first-login failure; setReLoginFailedState passes true and
        // always reports isManualLogin as false.
        scope.launch { loginEventChannel.emit(LoginState2.Failed(message, errorCode, isManualLogin, false)) }
    }

    /**
     * Changes only the relogin state and the event stream; loginStateFlow keeps its value.
     */
    override fun onReLoginSuccess(userInfo: LoginUserInfo) {
        loginEventFlow.value = ReLoginState.Success(userInfo)
        scope.launch { loginEventChannel.emit(LoginState2.ReLoginSuccess.INSTANCE) }
    }

    override fun setReLoginFailedState(message: String, errorCode: Int) {
        loginEventFlow.value = ReLoginState.Failed(message, errorCode)
        scope.launch { loginEventChannel.emit(LoginState2.Failed(message, errorCode, false, true)) }
    }

    override fun setLogoutState() {
        loginStateFlow.value = LoginState.LoggedOut.instance
        scope.launch { loginEventChannel.emit(LoginState2.Logout.INSTANCE) }
    }

    /**
     * Both relogin resets change only loginEventFlow and emit no event.
     */
    override fun setReLoginIdleState() {
        loginEventFlow.value = ReLoginState.Idle
    }

    override fun setReLoginNoneState() {
        loginEventFlow.value = ReLoginState.None
    }


    /**
     * Every valueIfLoggedIn query depends on this check: the store must be non-empty and must
     * return a record.
     */
    override fun isLoggedIn(): Boolean = !loginLocalDataStore.isEmpty() && loggedInUser() != null

    /**
     * A stored skipLimit of -1 marks the token as expired; when logged out the answer is false.
     */
    override fun isTokenExpired(): Boolean = valueIfLoggedIn(loggedInUser()?.skipLimit == -1, false)

    /**
     * Only exactly 0 counts; a count of -1 is not treated as exhausted.
     */
    override fun isSkipLimitExhausted(): Boolean = getSkipCount() == 0

    override fun isNormalMembership(): Boolean = valueIfLoggedIn(
        loggedInUser()?.memberShipStatus == MembershipType.NORMAL_MEMBERSHIP,
        false
    )

    override fun isTrialMember(): Boolean = valueIfLoggedIn(
        loggedInUser()?.memberShipStatus == MembershipType.TRIAL_MEMBERSHIP,
        false
    )

    /**
     * The plan queries read the last-login record, not the stored user record; without a record
     * the type is NEVER_PAID.
     */
    override fun isNeverPaid(): Boolean = PackageType.NEVER_PAID == getPackageType()

    override fun isBasicPlan(): Boolean = PackageType.BASIC_PLAN == getPackageType()

    override fun isSmartPassPlan(): Boolean = PackageType.SMART_PASS == getPackageType()

    /**
     * The debug flag makes this true whatever the stored plan is, and isBasicPlanUser,
     * isPremiumUser and canUseProfile follow it.
     */
    override fun isHighTierPlan(): Boolean {
        if (debugToolsLocalDataStore.isForceHighTier()) return true
        return PackageType.HIGH_TIER == getPackageType()
    }

    override fun isMyUtaPlusPlan(): Boolean = PackageType.MY_UTA_PLUS_PLAN == getPackageType()

    override fun isExpiredPlan(): Boolean = PackageType.EXPIRED == getPackageType()

    /**
     * True for every plan except SMART_PASS unless the token is expired. Example: BASIC_PLAN with
     * skipLimit 5 uses the limited slots, while SMART_PASS uses the regular ones.
     */
    fun isSkipStoreActive(): Boolean = !isSmartPassPlan() && !isTokenExpired()

    override fun isBasicPlanUser(): Boolean = isHighTierPlan() && hasLastLogin()

    override fun isPremiumUser(): Boolean = isMyUtaPlusPlan() || isHighTierPlan()

    override fun canUseProfile(): Boolean = isHighTierPlan() && userProfileRepository.hasProfile()

    /**
     * With no last-login record the id comparison fails, so the result is false.
     */
    override fun isPlanChanged(currentMsno: String, currentPackageType: PackageType): Boolean =
        getLastLoginInfo()?.userId == currentMsno && getPackageType() != currentPackageType

    fun loggedInUser(): LoginUserInfo? = loginLocalDataStore.getData()

    override fun getUserInfo(): LoginUserInfo? = loggedInUser()

    override fun getUserId(): String = valueIfLoggedIn(loggedInUser()?.uid.orEmpty(), "")

    /**
     * Unlike its neighbours this is not gated by isLoggedIn, so it returns the stored name
     * whenever the store returns a record.
     */
    override fun getUserName(): String = loggedInUser()?.userName.orEmpty()

    override fun getUserDisplayName(): String = valueIfLoggedIn(
        loggedInUser()?.displayName.orEmpty(),
        ""
    )

    /**
     * Returns the device id prefix built from the cache path, which does not depend on the login
     * state.
     */
    override fun getUserAccessToken(): String = getDeviceIdPrefix()

    override fun getUserPassport(): String = valueIfLoggedIn(
        loggedInUser()?.passport.orEmpty(),
        ""
    )

    override fun getUserAuthKey(): String = valueIfLoggedIn(
        loggedInUser()?.authKey.orEmpty(),
        ""
    )

    override fun getUserEmailAddress(): String = valueIfLoggedIn(
        loggedInUser()?.emailAddress.orEmpty(),
        ""
    )

    override fun getUserAuthSecret(): String = valueIfLoggedIn(
        loggedInUser()?.authSecret.orEmpty(),
        ""
    )

    override fun getSessionToken(): String = sessionToken

    /**
     * Falls back to AuId both when logged out and when the stored authType is null.
     */
    override fun getAuthType(): AuthType = valueIfLoggedIn(
        loggedInUser()?.authType ?: AuthType.AuId,
        AuthType.AuId
    )

    override fun getUserRank(): Int = valueIfLoggedIn(loggedInUser()?.rank ?: 0, 0)

    override fun getUserCoinBalance(): Int = valueIfLoggedIn(loggedInUser()?.coinBalance ?: 0, 0)

    override fun getUserGrade(): Int = valueIfLoggedIn(loggedInUser()?.userGrade ?: 0, 0)

    /**
     * Not gated by isLoggedIn; -1 means the store returned no record.
     */
    override fun getUserType(): Int = loggedInUser()?.userType ?: -1

    override fun getExpiryMillis(): Long = valueIfLoggedIn(loggedInUser()?.expiryMillis ?: 0L, 0L)

    override fun getSecondaryExpiry(): Long =
        valueIfLoggedIn(loggedInUser()?.secondaryExpiryMillis ?: 0L, 0L)

    override fun getUserInfoFlow(): UserDetail? =
        computeOrDefault(null) { loggedInUser()?.detail }

    fun getLastLoginInfo(): LastLoginInfo? = getLastLoginStore()?.get()

    override fun getLastLoginInfoOrNull(): LastLoginInfo? = getLastLoginInfo()

    override fun getMembership(): MembershipType = membership

    override fun getClientCodeValue(): String = clientCode

    override fun getClientCode(): String = getClientCodeValue()

    override fun getLoginErrorMessage(): String = loginErrorMessage

    override fun getHasPendingLogin(): Boolean = skipStoreActive

    override fun setHasPendingLogin(active: Boolean) {
        skipStoreActive = active
    }

    override fun getSkipExpiryMs(): Long = getSkipExpiryMillis()

    override fun getLoginStateFlow(): StateFlow<LoginState> = loginStateFlow.asStateFlow()

    override fun getReLoginState(): StateFlow<ReLoginState> = loginEventFlow.asStateFlow()

    override fun getLoginEventFlow(): SharedFlow<LoginState2> = loginEventChannel.asSharedFlow()

    override fun getLoginTypeState(): StateFlow<LoginType> = loginTypeState.asStateFlow()

    fun getMutablePackageTypeFlow(): MutableStateFlow<PackageType> = packageTypeFlow.value

    override fun getPackageTypeFlow(): StateFlow<PackageType> = getMutablePackageTypeFlow().asStateFlow()

    /**
     * Reads the store again on every call and maps the stored int through PackageType.fromValue.
     */
    override fun getPackageType(): PackageType =
        PackageType.fromValue(getLastLoginInfo()?.packageType ?: PackageType.NEVER_PAID.value)

    override fun setLoginId(loginId: String) {
        this.loginId = loginId
    }

    override fun setLoginErrorMessage(loginErrorMessage: String) {
        this.loginErrorMessage = loginErrorMessage
    }

    /**
     * Saves only the record, without creating directories, posting an event or updating
     * packageTypeFlow.
     */
    fun saveLastLoginInfoOnly(lastLoginInfo: LastLoginInfo) {
        getLastLoginStore()?.save(lastLoginInfo)
    }

    override fun saveLastLoginInfo(lastLoginInfo: LastLoginInfo) {
        val store = getLastLoginStore() ?: return
        // The old record is read before saving so the user comparison below sees the previous
        // user.
        val oldLastLoginInfo = getLastLoginInfo()
        store.save(lastLoginInfo)
        createLocalTrackDir(lastLoginInfo)
        createOnDemandTrackDir(lastLoginInfo)
        // The event is posted only on the first save or when the user id changes; saving again for
        // the same user posts nothing.
        if (oldLastLoginInfo == null || lastLoginInfo.userId != oldLastLoginInfo.userId) {
            eventBus.post(LoginEventMessage(lastLoginInfo))
        }
        // Runs after the save, so the flow gets the type derived from the new record.
        getMutablePackageTypeFlow().value = getPackageType()
    }

    fun saveUserInfo(userInfo: LoginUserInfo?) {
        loginLocalDataStore.setData(userInfo)
    }

    /**
     * A null record resets the skip count to 0, the session token to "" and membership to
     * UNKNOWN_MEMBERSHIP.
     */
    fun applyUserInfo(userInfo: LoginUserInfo?) {
        cachedSkipCount = userInfo?.skipLimit ?: 0
        sessionToken = userInfo?.sessionToken ?: ""
        membership = userInfo?.memberShipStatus ?: MembershipType.UNKNOWN_MEMBERSHIP
        persistSkipState()
    }

    fun getLastLoginStore(): ItemHolder? = lastLoginLocalDataStoreLazy.get()

    override fun hasLastLogin(): Boolean {
        val store = getLastLoginStore() ?: return false
        return store.hasValue()
    }

    override fun isLastLoginValid(): Boolean {
        val store = getLastLoginStore() ?: return false
        return store.isValid()
    }

    /**
     * setSkipCount(0) below resets only the in-memory counter; the skip store is left as it is.
     */
    override fun clear() {
        loginLocalDataStore.clear()
        setLoginId("")
        sessionToken = ""
        membership = MembershipType.UNKNOWN_MEMBERSHIP
        setSkipCount(0)
        // The record is read before the store is cleared so its userId is still there to find the
        // directories to remove; the event and the flow update happen only if a record existed.
        val lastLoginInfo = getLastLoginInfo()
        if (lastLoginInfo != null) {
            getLastLoginStore()?.clear()
            getMutablePackageTypeFlow().value = getPackageType()
            storageLocalDataStore.removeStorage(CachePaths.getMyUtaTrackDir(context, lastLoginInfo.userId))
            storageLocalDataStore.removeStorage(CachePaths.getOnDemandTrackDir(context, lastLoginInfo.userId))
            eventBus.post(LoginEventMessage(null))
        }
        loginTypeState.value = LoginType.Guest
    }

    override fun getServerUserInfo(): ServerUserInfo? = loginServerDataStore.get().fetchServerUserInfo()

    /**
     * Returns null when either input is missing; otherwise the server fields are copied onto the
     * stored record, other fields such as sessionToken and skipLimit are kept, and the result is
     * saved. applyUserInfo is not called, so the in-memory membership stays as it was.
     */
    override fun convertProfileToUserInfo(serverUserInfo: ServerUserInfo?): LoginUserInfo? {
        if (serverUserInfo == null) return null
        val currentUser = loggedInUser() ?: return null
        return currentUser.copy(
            serverRegionCode = serverUserInfo.serverRegionCode,
            acceptLang = serverUserInfo.acceptLang,
            imgHost = serverUserInfo.imgHost,
            tdlsURL = serverUserInfo.tdlsURL,
            sid = serverUserInfo.sid,
            msno = serverUserInfo.msno,
            encryptedMsno = serverUserInfo.encryptedMsno,
            memberShipStatus = serverUserInfo.memberShipStatus,
            guid = serverUserInfo.guid,
            isMonthFee = serverUserInfo.isMonthFee,
            territoryId = serverUserInfo.territoryId,
            dueDateTimestamp = serverUserInfo.dueDateTimestamp,
            packageType = serverUserInfo.packageType,
            licenseContentKey = serverUserInfo.licenseContentKey,
            licenseDueTime = serverUserInfo.licenseDueTime,
            planDetail = serverUserInfo.planDetail,
            contractInfo = serverUserInfo.contractInfo,
            serviceFlags = serverUserInfo.serviceFlags
        ).also {
            saveUserInfo(it)
        }
    }

    fun getSkipLimitDefault(): Int =
        if (isSkipStoreActive()) skipLimitLocalDataStore.getLimitedDefaultCount() else skipLimitLocalDataStore.getDefaultCount()

    fun getSkipCount(): Int =
        if (isSkipStoreActive()) skipLimitLocalDataStore.getLimitedCount() else skipLimitLocalDataStore.getCount()

    /**
     * Only SMART_PASS plans change anything, and for them isSkipStoreActive is false, so the
     * regular slots are used. Example: with an empty store and cachedSkipCount 6, the expiry
     * becomes now plus one hour, the count and default become 6, and 6 is returned; once that hour
     * has passed, the count is reset to the stored default.
     */
    override fun refreshSkipLimit(): Int {
        if (isSmartPassPlan()) {
            if (shouldResetSkip()) {
                setSkipExpiry(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1L))
                setSkipLimit(cachedSkipCount)
                setSkipCountFallback(cachedSkipCount)
            } else if (getSkipExpiryMillis() < System.currentTimeMillis()) {
                setSkipExpiry(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1L))
                setSkipLimit(getSkipLimitDefault())
            }
        }
        return getSkipCount()
    }

    /**
     * SMART_PASS always has skips; other plans have them if the token is expired or the active
     * count is above 0.
     */
    override fun hasSkipRemaining(): Boolean {
        if (isSmartPassPlan()) return true
        return isTokenExpired() || getSkipCount() > 0
    }

    fun setSkipLimit(i: Int) {
        if (isSkipStoreActive()) {
            skipLimitLocalDataStore.setLimitedCount(i)
        } else {
            skipLimitLocalDataStore.setCount(i)
        }
    }

    fun setSkipExpiry(l: Long) {
        if (isSkipStoreActive()) {
            skipLimitLocalDataStore.setLimitedExpiry(l)
        } else {
            skipLimitLocalDataStore.setExpiry(l)
        }
    }

    /**
     * Does nothing when the token is expired; otherwise it reads the active slot and writes it
     * back one lower, so a count of 0 becomes -1.
     */
    override fun decrementSkipLimit() {
        if (isTokenExpired()) return
        setSkipLimit(getSkipCount() - 1)
        KKDebug.i("skipLimit: ${getSkipCount()}")
    }

    override fun setSkipCount(count: Int) {
        skipCount = count
    }

    override fun getSkipCountValue(): Int = skipCount

    fun setSkipCountFallback(i: Int) {
        if (isSkipStoreActive()) {
            skipLimitLocalDataStore.setLimitedDefaultCount(i)
        } else {
            skipLimitLocalDataStore.setDefaultCount(i)
        }
    }

    override fun isAccountActive(): Boolean = valueIfLoggedIn(
        loggedInUser()?.isActive == true,
        false
    )

    override fun isAutoLoginEnabled(): Boolean = autoLoginEnabled

    override fun setAutoLoginEnabled(enabled: Boolean) {
        autoLoginEnabled = enabled
    }

    override fun getUserLevel(): Int = valueIfLoggedIn(
        loggedInUser()?.userLevel ?: 0,
        0
    )

    /**
     * Compares the wall clock with the stored cacheExpiryTime; with no record the limit is 0, so
     * the result is true.
     */
    fun isExpiredPlanFlag(): Boolean =
        System.currentTimeMillis() > (loggedInUser()?.cacheExpiryTime ?: 0L)

    /**
     * Writes only when the limited slots are active; the regular slots are filled by
     * refreshSkipLimit.
     */
    fun persistSkipState() {
        if (isSkipStoreActive()) {
            skipLimitLocalDataStore.setLimitedCount(cachedSkipCount)
            skipLimitLocalDataStore.setLimitedDefaultCount(cachedSkipCount)
        }
    }

    fun shouldResetSkip(): Boolean =
        if (isSkipStoreActive()) skipLimitLocalDataStore.isLimitedEmpty() else skipLimitLocalDataStore.isEmpty()

    override fun hasUserName(): Boolean = getUserName().isNotEmpty()

    /**
     * The cipher is built from the UTF-8 bytes of the last-login user id and is null when there is
     * no record.
     */
    override fun createTokenCipher(decrypt: Boolean): Cipher? {
        val lastLoginInfo = getLastLoginInfo() ?: return null
        val bytes = lastLoginInfo.userId.toByteArray(Charsets.UTF_8)
        return CipherFactory.create(bytes, if (decrypt) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE)
    }

    /**
     * A null token, or a null result from ByteEncoder, gives "". Padding and block-size errors are
     * rethrown as an IOException built from the caught exception's cause.
     */
    @Throws(IOException::class)
    fun encryptToken(token: String?): String {
        if (token != null) {
            val encrypted: String? = try {
                val cipher = CipherFactory.createEncryptCipher()
                val bytes = token.toByteArray(Charsets.UTF_8)
                ByteEncoder.encode(cipher.doFinal(bytes))
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
                throw IOException(e.cause)
            } catch (e: BadPaddingException) {
                e.printStackTrace()
                throw IOException(e.cause)
            }
            if (encrypted != null) return encrypted
        }
        return ""
    }

    /**
     * The storage entry is added whether or not mkdirs creates the directory.
     */
    fun createTrackDir(mountPoint: StorageInfo) {
        File(mountPoint.mountPoint).mkdirs()
        storageLocalDataStore.addStorage(StorageMapper.toStorage(mountPoint))
    }

    fun createLocalTrackDir(lastLoginInfo: LastLoginInfo) {
        createTrackDir(CachePaths.getMyUtaTrackDir(context, lastLoginInfo.userId))
    }

    fun createOnDemandTrackDir(lastLoginInfo: LastLoginInfo) {
        createTrackDir(CachePaths.getOnDemandTrackDir(context, lastLoginInfo.userId))
    }

    fun getSkipExpiryMillis(): Long =
        if (isSkipStoreActive()) skipLimitLocalDataStore.getLimitedExpiry() else skipLimitLocalDataStore.getExpiry()

    /**
     * The check runs on the Default dispatcher and the callback on Main. If not logged in, the
     * store is polled once a second for up to LOGIN_WAIT_TIMEOUT_MS. Example: a login that
     * finishes at 3.5 s is seen at about 4 s, giving action(true); with no login, the timeout ends
     * the wait at 10 s and the callback gets action(false).
     */
    override fun runWhenLoggedIn(action: (Boolean) -> Unit) {
        scope.launch {
            if (isLoggedIn()) {
                withContext(Dispatchers.Main) { action(true) }
                return@launch
            }
            // Waits for a login for a bounded time, then reports the result either way.
            withTimeoutOrNull(LOGIN_WAIT_TIMEOUT_MS) {
                while (!isLoggedIn()) {
                    delay(1000L)
                }
            }
            withContext(Dispatchers.Main) { action(isLoggedIn()) }
        }
    }

    override fun getCacheDir(): String = cacheDirPathValue()

    override fun isB2BUser(): Boolean = computeOrDefault(false) { loggedInUser()?.isB2B == true }

    fun setLoginErrorMessageInternal(message: String) {
        loginErrorMessage = message
    }

    /**
     * This is a prefix match, so any uid that starts with GUEST_USER_ID counts as a guest.
     */
    override fun isGuestUid(uid: String): Boolean = uid.startsWith(GUEST_USER_ID)

    override fun isGuestLogin(): Boolean =
        valueIfLoggedIn(isGuestUid(loggedInUser()?.uid.orEmpty()), false)

    /**
     * The block runs before the login check, so it is evaluated even when the caller is logged
     * out.
     */
    fun <T> computeOrDefault(default: T, block: () -> T): T = valueIfLoggedIn(block(), default)

    /**
     * The caller has already evaluated both arguments, and isLoggedIn reads the store again on
     * each call.
     */
    fun <T> valueIfLoggedIn(value: T, default: T): T = if (isLoggedIn()) value else default

    companion object {
        /**
         * The upper limit in milliseconds for how long runWhenLoggedIn polls for a login before it
         * reports the result.
         */
        const val LOGIN_WAIT_TIMEOUT_MS = 10000L

        const val GUEST_USER_ID: String = "utapass_trial"
        const val AU_SHOP_TRIAL_ID: String = "up_aushop_trial"
    }

}
