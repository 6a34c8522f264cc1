/*
 * Holds one login's account, license, subscription and playlist-limit values as a mutable value
 * object with 34 properties, following Kotlin data-class conventions. The constructor and copy
 * both reject null for the 14 non-null reference properties before anything is stored.
 * copy$default fills each property whose bit is set in its two masks from an existing instance,
 * then routes through copy, which builds a new instance through the constructor. Getters, setters
 * and componentN accessors expose each property, and equals, hashCode and toString all walk every
 * property in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData;

/**
 * All properties are public, non-final fields, so any holder can change an instance after
 * construction; the setters below add null checks only for the non-null reference properties.
 */
public final class LoginUserInfo {

    /**
     * Boolean flags; each getter keeps the field's is-prefixed name, while each setter drops it,
     * as in setB2B and setInGracePeriod.
     */
    public boolean isB2B;
    public boolean isInGracePeriod;
    public boolean isInReservedDowngrade;
    public boolean isRedeemAfterUnsubscribe;

    /**
     * Reference-typed property compared with != in equals rather than through equals, unlike the
     * string properties.
     */
    @NotNull
    public AuthType auIdType;

    /**
     * Nullable boxed value: equals compares it by value through Intrinsics.areEqual, and hashCode
     * counts null as 0, so two nulls match.
     */
    @Nullable
    public Long gracePeriodDueDate;

    @NotNull
    public String iabProductId;

    @NotNull
    public String imgHost;

    @NotNull
    public String licenseContentKey;
    /**
     * Stored as given; no unit conversion or range check is applied here, so any long, including a
     * negative one, is accepted.
     */
    public long licenseDueTime;
    public int licenseStatus;

    @NotNull
    public MembershipType memberShipStatus;

    @NotNull
    public String msno;

    @NotNull
    public String sid;

    @NotNull
    public String tdlsURL;

    /**
     * Int counts and limits such as this one and the playlist limits below are stored with no
     * range check.
     */
    public int trialInterval;

    @NotNull
    public String uid;

    @NotNull
    public String packageName;
    public long nowTime;
    public int myPlaylistLimit;
    public int myPlaylistSongLimit;
    public int purchaseTokenStatus;
    @Nullable
    public ReservedDowngradeData reservedDowngradeData;

    /**
     * dueDate and dueDateTimestamp are separate properties with separate setters; nothing in this
     * class keeps them in step.
     */
    @NotNull
    public String dueDate;
    public long dueDateTimestamp;
    @Nullable
    public String encryptedMsno;
    public int highQuality;
    /**
     * Despite its name this property is an int, not a boolean; its accessors are getMonthFee,
     * setMonthFee and component12.
     */
    public int isMonthFee;
    @NotNull
    public PackageType packageType;
    @NotNull
    public String serverRegionCode;
    public int skipLimit;
    @Nullable
    public String systemAuId;
    public int territoryId;
    @NotNull
    public String acceptLang;

    /**
     * Takes all 34 properties in the same order that componentN, copy, equals, hashCode and
     * toString use. The null checks run first for the 14 non-null references, so a null there
     * throws before any field is set, while the four nullable ones (encryptedMsno, systemAuId,
     * gracePeriodDueDate, reservedDowngradeData) are stored unchecked.
     */
    public LoginUserInfo(@NotNull String serverRegionCode, @NotNull String acceptLang, @NotNull String imgHost,
                         @NotNull String tdlsURL, @NotNull String sid, @NotNull String uid, @NotNull String msno,
                         @Nullable String encryptedMsno, @Nullable String systemAuId,
                         @NotNull AuthType auIdType, @NotNull MembershipType memberShipStatus,
                         int isMonthFee, int territoryId, int skipLimit, int trialInterval,
                         @NotNull String dueDate, long dueDateTimestamp, int highQuality,
                         int licenseStatus, @NotNull String licenseContentKey, long licenseDueTime,
                         boolean isInGracePeriod, boolean isB2B, boolean isRedeemAfterUnsubscribe,
                         @NotNull PackageType packageType,
                         @Nullable Long gracePeriodDueDate, @NotNull String packageName, long nowTime,
                         int myPlaylistLimit, int myPlaylistSongLimit, boolean isInReservedDowngrade,
                         @Nullable ReservedDowngradeData reservedDowngradeData, @NotNull String iabProductId,
                         int purchaseTokenStatus) {
        // The string passed to each check is the parameter name reported in the exception when
        // that argument is null.
        Intrinsics.checkNotNullParameter(serverRegionCode, "serverRegionCode");
        Intrinsics.checkNotNullParameter(acceptLang, "acceptLang");
        Intrinsics.checkNotNullParameter(imgHost, "imgHost");
        Intrinsics.checkNotNullParameter(tdlsURL, "tdlsURL");
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(msno, "msno");
        Intrinsics.checkNotNullParameter(auIdType, "auIdType");
        Intrinsics.checkNotNullParameter(memberShipStatus, "memberShipStatus");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(licenseContentKey, "licenseContentKey");
        Intrinsics.checkNotNullParameter(packageType, "packageType");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(iabProductId, "iabProductId");
        // Assignments follow a different order than the parameters, which has no effect because
        // each field is set exactly once from its own argument.
        this.isB2B = isB2B;
        this.isInGracePeriod = isInGracePeriod;
        this.isInReservedDowngrade = isInReservedDowngrade;
        this.isRedeemAfterUnsubscribe = isRedeemAfterUnsubscribe;
        this.auIdType = auIdType;
        this.gracePeriodDueDate = gracePeriodDueDate;
        this.iabProductId = iabProductId;
        this.imgHost = imgHost;
        this.licenseContentKey = licenseContentKey;
        this.licenseDueTime = licenseDueTime;
        this.licenseStatus = licenseStatus;
        this.memberShipStatus = memberShipStatus;
        this.msno = msno;
        this.sid = sid;
        this.tdlsURL = tdlsURL;
        this.trialInterval = trialInterval;
        this.uid = uid;
        this.dueDate = dueDate;
        this.serverRegionCode = serverRegionCode;
        this.acceptLang = acceptLang;
        this.encryptedMsno = encryptedMsno;
        this.systemAuId = systemAuId;
        this.isMonthFee = isMonthFee;
        this.territoryId = territoryId;
        this.skipLimit = skipLimit;
        this.dueDateTimestamp = dueDateTimestamp;
        this.highQuality = highQuality;
        this.packageType = packageType;
        this.packageName = packageName;
        this.nowTime = nowTime;
        this.myPlaylistLimit = myPlaylistLimit;
        this.myPlaylistSongLimit = myPlaylistSongLimit;
        this.reservedDowngradeData = reservedDowngradeData;
        this.purchaseTokenStatus = purchaseTokenStatus;
    }

    /**
     * Builds a copy in which each property comes either from its argument or from loginUserInfo,
     * chosen per property by one bit: a set bit keeps the existing value, a clear bit takes the
     * argument. mask bits 0 to 31 cover the first 32 constructor properties in order, from
     * serverRegionCode to reservedDowngradeData, and mask2 bit 0 covers iabProductId and bit 1
     * purchaseTokenStatus. The result always goes through copy, so its null checks still apply to
     * whichever values are chosen.
     */
    public static LoginUserInfo copy$default(LoginUserInfo loginUserInfo, String serverRegionCode, String acceptLang, String imgHost, String tdlsURL, String sid, String uid, String msno, String encryptedMsno, String systemAuId, AuthType auIdType, MembershipType memberShipStatus, int monthFee, int territoryId, int skipLimit, int trialInterval, String dueDate, long dueDateTimestamp, int highQuality, int licenseStatus, String licenseContentKey, long licenseDueTime, boolean isInGracePeriod, boolean isB2B, boolean isRedeemAfterUnsubscribe, PackageType packageType, Long gracePeriodDueDate, String packageName, long nowTime, int myPlaylistLimit, int myPlaylistSongLimit, boolean isInReservedDowngrade, ReservedDowngradeData reservedDowngradeData, String iabProductId, int purchaseTokenStatus, int mask, int mask2, Object obj) {
        // Example: to change only sid, pass mask = ~16 (0xFFFFFFEF) and mask2 = 3; bit 4 is then
        // clear, so newSid takes the sid argument, while every other bit is set and each other
        // property is read from loginUserInfo.
        String newServerRegionCode = (mask & 1) != 0 ? loginUserInfo.serverRegionCode : serverRegionCode;
        String newAcceptLang = (mask & 2) != 0 ? loginUserInfo.acceptLang : acceptLang;
        String newImgHost = (mask & 4) != 0 ? loginUserInfo.imgHost : imgHost;
        String newTdlsURL = (mask & 8) != 0 ? loginUserInfo.tdlsURL : tdlsURL;
        String newSid = (mask & 16) != 0 ? loginUserInfo.sid : sid;
        String newUid = (mask & 32) != 0 ? loginUserInfo.uid : uid;
        String newMsno = (mask & 64) != 0 ? loginUserInfo.msno : msno;
        String newEncryptedMsno = (mask & 128) != 0 ? loginUserInfo.encryptedMsno : encryptedMsno;
        String newSystemAuId = (mask & 256) != 0 ? loginUserInfo.systemAuId : systemAuId;
        AuthType newAuIdType = (mask & 512) != 0 ? loginUserInfo.auIdType : auIdType;
        MembershipType newMemberShipStatus = (mask & 1024) != 0 ? loginUserInfo.memberShipStatus : memberShipStatus;
        // Bit 11 (2048) selects isMonthFee; the parameter is named monthFee here but feeds the
        // same int property.
        int newMonthFee = (mask & 2048) != 0 ? loginUserInfo.isMonthFee : monthFee;
        int newTerritoryId = (mask & 4096) != 0 ? loginUserInfo.territoryId : territoryId;
        int newSkipLimit = (mask & 8192) != 0 ? loginUserInfo.skipLimit : skipLimit;
        int newTrialInterval = (mask & 16384) != 0 ? loginUserInfo.trialInterval : trialInterval;
        String newDueDate = (mask & 32768) != 0 ? loginUserInfo.dueDate : dueDate;
        long newDueDateTimestamp = (65536 & mask) != 0 ? loginUserInfo.dueDateTimestamp : dueDateTimestamp;
        int newHighQuality = (131072 & mask) != 0 ? loginUserInfo.highQuality : highQuality;
        int newLicenseStatus = (mask & 262144) != 0 ? loginUserInfo.licenseStatus : licenseStatus;
        String newLicenseContentKey = (524288 & mask) != 0 ? loginUserInfo.licenseContentKey : licenseContentKey;
        // Long and boolean properties are chosen the same way as the others; the masks themselves
        // are always int.
        long newLicenseDueTime = (1048576 & mask) != 0 ? loginUserInfo.licenseDueTime : licenseDueTime;
        boolean newInGracePeriod = (2097152 & mask) != 0 ? loginUserInfo.isInGracePeriod : isInGracePeriod;
        boolean newB2B = (4194304 & mask) != 0 ? loginUserInfo.isB2B : isB2B;
        boolean newRedeemAfterUnsubscribe = (8388608 & mask) != 0 ? loginUserInfo.isRedeemAfterUnsubscribe : isRedeemAfterUnsubscribe;
        PackageType newPackageType = (mask & 16777216) != 0 ? loginUserInfo.packageType : packageType;
        Long newGracePeriodDueDate = (mask & 33554432) != 0 ? loginUserInfo.gracePeriodDueDate : gracePeriodDueDate;
        String newPackageName = (67108864 & mask) != 0 ? loginUserInfo.packageName : packageName;
        long newNowTime = (134217728 & mask) != 0 ? loginUserInfo.nowTime : nowTime;
        int newMyPlaylistLimit = (268435456 & mask) != 0 ? loginUserInfo.myPlaylistLimit : myPlaylistLimit;
        // 0x20000000 is bit 29, the same as 536870912 in decimal.
        int newMyPlaylistSongLimit = (mask & 0x20000000) != 0 ? loginUserInfo.myPlaylistSongLimit : myPlaylistSongLimit;
        boolean newInReservedDowngrade = (mask & 0x40000000) != 0 ? loginUserInfo.isInReservedDowngrade : isInReservedDowngrade;
        // 0x80000000 is the sign bit, so its int value is negative, yet mask & 0x80000000 is still
        // nonzero exactly when bit 31 of mask is set.
        ReservedDowngradeData newReservedDowngradeData = (mask & 0x80000000) != 0 ? loginUserInfo.reservedDowngradeData : reservedDowngradeData;
        // Only bits 0 and 1 of mask2 are read; setting higher bits has no effect.
        String newIabProductId = (mask2 & 1) != 0 ? loginUserInfo.iabProductId : iabProductId;
        // purchaseTokenStatus is chosen inline from mask2 bit 1, and all 34 chosen values are
        // passed to copy in constructor order.
        return loginUserInfo.copy(newServerRegionCode, newAcceptLang, newImgHost, newTdlsURL, newSid, newUid, newMsno, newEncryptedMsno, newSystemAuId, newAuIdType, newMemberShipStatus, newMonthFee, newTerritoryId, newSkipLimit, newTrialInterval, newDueDate, newDueDateTimestamp, newHighQuality, newLicenseStatus, newLicenseContentKey, newLicenseDueTime, newInGracePeriod, newB2B, newRedeemAfterUnsubscribe, newPackageType, newGracePeriodDueDate, newPackageName, newNowTime, newMyPlaylistLimit, newMyPlaylistSongLimit, newInReservedDowngrade, newReservedDowngradeData, newIabProductId, (mask2 & 2) != 0 ? loginUserInfo.purchaseTokenStatus : purchaseTokenStatus);
    }

    /**
     * Each getter returns the stored field directly with no check; the non-null getters rely on
     * the constructor and setters having rejected null.
     */
    @NotNull
    public final String getIabProductId() {
        return this.iabProductId;
    }

    @NotNull
    public final String getTdlsURL() {
        return this.tdlsURL;
    }

    @Nullable
    public final ReservedDowngradeData getReservedDowngradeData() {
        return this.reservedDowngradeData;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }

    @NotNull
    public final String getMsno() {
        return this.msno;
    }

    @Nullable
    public final String getEncryptedMsno() {
        return this.encryptedMsno;
    }

    @Nullable
    public final String getSystemAuId() {
        return this.systemAuId;
    }

    public final int getLicenseStatus() {
        return this.licenseStatus;
    }

    public final int getMyPlaylistLimit() {
        return this.myPlaylistLimit;
    }

    @NotNull
    public final MembershipType getMemberShipStatus() {
        return this.memberShipStatus;
    }

    public final long getNowTime() {
        return this.nowTime;
    }

    public final int getMyPlaylistSongLimit() {
        return this.myPlaylistSongLimit;
    }

    @NotNull
    public final String getServerRegionCode() {
        return this.serverRegionCode;
    }

    @NotNull
    public final String getAcceptLang() {
        return this.acceptLang;
    }

    /**
     * Reads the int field isMonthFee under the shorter name getMonthFee.
     */
    public final int getMonthFee() {
        return this.isMonthFee;
    }

    public final int getPurchaseTokenStatus() {
        return this.purchaseTokenStatus;
    }

    public final int getTerritoryId() {
        return this.territoryId;
    }

    @NotNull
    public final AuthType getAuIdType() {
        return this.auIdType;
    }

    public final int getSkipLimit() {
        return this.skipLimit;
    }

    @NotNull
    public final PackageType getPackageType() {
        return this.packageType;
    }

    /**
     * Boolean getters reuse the field's own is-prefixed name instead of a get prefix.
     */
    public final boolean isInReservedDowngrade() {
        return this.isInReservedDowngrade;
    }

    public final int getTrialInterval() {
        return this.trialInterval;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    public final int getHighQuality() {
        return this.highQuality;
    }

    @NotNull
    public final String getDueDate() {
        return this.dueDate;
    }

    public final boolean isInGracePeriod() {
        return this.isInGracePeriod;
    }

    public final long getDueDateTimestamp() {
        return this.dueDateTimestamp;
    }

    public final boolean isB2B() {
        return this.isB2B;
    }

    public final long getLicenseDueTime() {
        return this.licenseDueTime;
    }

    @Nullable
    public final Long getGracePeriodDueDate() {
        return this.gracePeriodDueDate;
    }

    public final boolean isRedeemAfterUnsubscribe() {
        return this.isRedeemAfterUnsubscribe;
    }

    @NotNull
    public final String getLicenseContentKey() {
        return this.licenseContentKey;
    }

    @NotNull
    public final String getSid() {
        return this.sid;
    }

    @NotNull
    public final String getImgHost() {
        return this.imgHost;
    }

    /**
     * Primitive setters assign directly with no range or consistency check; this one drops the is
     * prefix from the field name.
     */
    public final void setB2B(boolean isB2B) {
        this.isB2B = isB2B;
    }

    public final void setIabProductId(@NotNull String iabProductId) {
        // Non-null reference setters check with the placeholder name <set-?> before assigning, so
        // a null argument throws and leaves the old value in place.
        Intrinsics.checkNotNullParameter(iabProductId, "<set-?>");
        this.iabProductId = iabProductId;
    }

    public final void setAcceptLang(@NotNull String acceptLang) {
        Intrinsics.checkNotNullParameter(acceptLang, "<set-?>");
        this.acceptLang = acceptLang;
    }

    /**
     * Any setter call can change hashCode and equals, so an instance must not be mutated while it
     * is a key in a hash-based map or a member of a hash-based set.
     */
    public final void setPurchaseTokenStatus(int purchaseTokenStatus) {
        this.purchaseTokenStatus = purchaseTokenStatus;
    }

    /**
     * Setting dueDateTimestamp does not touch dueDate; a caller that needs both to agree must set
     * each one.
     */
    public final void setDueDateTimestamp(long dueDateTimestamp) {
        this.dueDateTimestamp = dueDateTimestamp;
    }

    public final void setLicenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public final void setInReservedDowngrade(boolean isInReservedDowngrade) {
        this.isInReservedDowngrade = isInReservedDowngrade;
    }

    public final void setImgHost(@NotNull String imgHost) {
        Intrinsics.checkNotNullParameter(imgHost, "<set-?>");
        this.imgHost = imgHost;
    }

    public final void setTdlsURL(@NotNull String tdlsURL) {
        Intrinsics.checkNotNullParameter(tdlsURL, "<set-?>");
        this.tdlsURL = tdlsURL;
    }

    public final void setPackageName(@NotNull String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    /**
     * Nullable property: null is accepted and stored, clearing any previous value.
     */
    public final void setSystemAuId(@Nullable String systemAuId) {
        this.systemAuId = systemAuId;
    }

    public final void setLicenseDueTime(long licenseDueTime) {
        this.licenseDueTime = licenseDueTime;
    }

    public final void setLicenseContentKey(@NotNull String licenseContentKey) {
        Intrinsics.checkNotNullParameter(licenseContentKey, "<set-?>");
        this.licenseContentKey = licenseContentKey;
    }

    public final void setPackageType(@NotNull PackageType packageType) {
        Intrinsics.checkNotNullParameter(packageType, "<set-?>");
        this.packageType = packageType;
    }

    public final void setMemberShipStatus(@NotNull MembershipType memberShipStatus) {
        Intrinsics.checkNotNullParameter(memberShipStatus, "<set-?>");
        this.memberShipStatus = memberShipStatus;
    }

    public final void setTerritoryId(int territoryId) {
        this.territoryId = territoryId;
    }

    public final void setHighQuality(int highQuality) {
        this.highQuality = highQuality;
    }

    public final void setUid(@NotNull String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.uid = uid;
    }

    public final void setMyPlaylistSongLimit(int myPlaylistSongLimit) {
        this.myPlaylistSongLimit = myPlaylistSongLimit;
    }

    public final void setTrialInterval(int trialInterval) {
        this.trialInterval = trialInterval;
    }

    public final void setDueDate(@NotNull String dueDate) {
        Intrinsics.checkNotNullParameter(dueDate, "<set-?>");
        this.dueDate = dueDate;
    }

    public final void setEncryptedMsno(@Nullable String encryptedMsno) {
        this.encryptedMsno = encryptedMsno;
    }

    public final void setGracePeriodDueDate(@Nullable Long gracePeriodDueDate) {
        this.gracePeriodDueDate = gracePeriodDueDate;
    }

    public final void setMsno(@NotNull String msno) {
        Intrinsics.checkNotNullParameter(msno, "<set-?>");
        this.msno = msno;
    }

    public final void setMyPlaylistLimit(int myPlaylistLimit) {
        this.myPlaylistLimit = myPlaylistLimit;
    }

    public final void setSid(@NotNull String sid) {
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }

    public final void setSkipLimit(int skipLimit) {
        this.skipLimit = skipLimit;
    }

    public final void setAuIdType(@NotNull AuthType auIdType) {
        Intrinsics.checkNotNullParameter(auIdType, "<set-?>");
        this.auIdType = auIdType;
    }

    public final void setReservedDowngradeData(@Nullable ReservedDowngradeData reservedDowngradeData) {
        this.reservedDowngradeData = reservedDowngradeData;
    }

    /**
     * nowTime takes part in equals and hashCode like every other property, so changing it makes
     * the instance unequal to an earlier copy.
     */
    public final void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public final void setInGracePeriod(boolean isInGracePeriod) {
        this.isInGracePeriod = isInGracePeriod;
    }

    public final void setRedeemAfterUnsubscribe(boolean isRedeemAfterUnsubscribe) {
        this.isRedeemAfterUnsubscribe = isRedeemAfterUnsubscribe;
    }

    public final void setServerRegionCode(@NotNull String serverRegionCode) {
        Intrinsics.checkNotNullParameter(serverRegionCode, "<set-?>");
        this.serverRegionCode = serverRegionCode;
    }

    /**
     * The parameter is named isMonthFee but, like the field, holds an int.
     */
    public final void setMonthFee(int isMonthFee) {
        this.isMonthFee = isMonthFee;
    }

    /**
     * componentN accessors follow constructor order, from component1 for serverRegionCode to
     * component34 for purchaseTokenStatus; Kotlin destructuring relies on these positions, so the
     * numbering must match the constructor.
     */
    @NotNull
    public final String component1() {
        return this.serverRegionCode;
    }

    @NotNull
    public final String component2() {
        return this.acceptLang;
    }

    @NotNull
    public final String component3() {
        return this.imgHost;
    }

    @NotNull
    public final String component4() {
        return this.tdlsURL;
    }

    @NotNull
    public final String component5() {
        return this.sid;
    }

    @NotNull
    public final String component6() {
        return this.uid;
    }

    @NotNull
    public final String component7() {
        return this.msno;
    }

    @Nullable
    public final String component8() {
        return this.encryptedMsno;
    }

    @Nullable
    public final String component9() {
        return this.systemAuId;
    }

    @NotNull
    public final AuthType component10() {
        return this.auIdType;
    }

    @NotNull
    public final MembershipType component11() {
        return this.memberShipStatus;
    }

    /**
     * component12 returns the int isMonthFee, the same value as getMonthFee.
     */
    public final int component12() {
        return this.isMonthFee;
    }

    public final int component13() {
        return this.territoryId;
    }

    public final int component14() {
        return this.skipLimit;
    }

    public final int component15() {
        return this.trialInterval;
    }

    @NotNull
    public final String component16() {
        return this.dueDate;
    }

    public final long component17() {
        return this.dueDateTimestamp;
    }

    public final int component18() {
        return this.highQuality;
    }

    /**
     * component20 is licenseContentKey; licenseStatus is component19.
     */
    public final int component19() {
        return this.licenseStatus;
    }

    @NotNull
    public final String component20() {
        return this.licenseContentKey;
    }

    public final long component21() {
        return this.licenseDueTime;
    }

    public final boolean component22() {
        return this.isInGracePeriod;
    }

    public final boolean component23() {
        return this.isB2B;
    }

    public final boolean component24() {
        return this.isRedeemAfterUnsubscribe;
    }

    @NotNull
    public final PackageType component25() {
        return this.packageType;
    }

    @Nullable
    public final Long component26() {
        return this.gracePeriodDueDate;
    }

    @NotNull
    public final String component27() {
        return this.packageName;
    }

    public final long component28() {
        return this.nowTime;
    }

    public final int component29() {
        return this.myPlaylistLimit;
    }

    public final int component30() {
        return this.myPlaylistSongLimit;
    }

    public final boolean component31() {
        return this.isInReservedDowngrade;
    }

    @Nullable
    public final ReservedDowngradeData component32() {
        return this.reservedDowngradeData;
    }

    @NotNull
    public final String component33() {
        return this.iabProductId;
    }

    /**
     * component34 is the last property, and purchaseTokenStatus is also the last one compared in
     * equals and folded into hashCode.
     */
    public final int component34() {
        return this.purchaseTokenStatus;
    }

    /**
     * Takes every property explicitly and builds a new instance through the constructor; the
     * receiver is neither read nor changed, which is why copy$default has to gather the kept
     * values first.
     */
    @NotNull
    public final LoginUserInfo copy(@NotNull String serverRegionCode, @NotNull String acceptLang, @NotNull String imgHost, @NotNull String tdlsURL, @NotNull String sid, @NotNull String uid, @NotNull String msno, @Nullable String encryptedMsno, @Nullable String systemAuId, @NotNull AuthType auIdType, @NotNull MembershipType memberShipStatus, int isMonthFee, int territoryId, int skipLimit, int trialInterval, @NotNull String dueDate, long dueDateTimestamp, int highQuality, int licenseStatus, @NotNull String licenseContentKey, long licenseDueTime, boolean isInGracePeriod, boolean isB2B, boolean isRedeemAfterUnsubscribe, @NotNull PackageType packageType, @Nullable Long gracePeriodDueDate, @NotNull String packageName, long nowTime, int myPlaylistLimit, int myPlaylistSongLimit, boolean isInReservedDowngrade, @Nullable ReservedDowngradeData reservedDowngradeData, @NotNull String iabProductId, int purchaseTokenStatus) {
        // These checks repeat the constructor's, so a null fails here before the constructor is
        // entered.
        Intrinsics.checkNotNullParameter(serverRegionCode, "serverRegionCode");
        Intrinsics.checkNotNullParameter(acceptLang, "acceptLang");
        Intrinsics.checkNotNullParameter(imgHost, "imgHost");
        Intrinsics.checkNotNullParameter(tdlsURL, "tdlsURL");
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(msno, "msno");
        Intrinsics.checkNotNullParameter(auIdType, "auIdType");
        Intrinsics.checkNotNullParameter(memberShipStatus, "memberShipStatus");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(licenseContentKey, "licenseContentKey");
        Intrinsics.checkNotNullParameter(packageType, "packageType");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(iabProductId, "iabProductId");
        // The new instance holds the passed references themselves, such as reservedDowngradeData,
        // so it shares those objects with the caller.
        return new LoginUserInfo(serverRegionCode, acceptLang, imgHost, tdlsURL, sid, uid, msno, encryptedMsno, systemAuId, auIdType, memberShipStatus, isMonthFee, territoryId, skipLimit, trialInterval, dueDate, dueDateTimestamp, highQuality, licenseStatus, licenseContentKey, licenseDueTime, isInGracePeriod, isB2B, isRedeemAfterUnsubscribe, packageType, gracePeriodDueDate, packageName, nowTime, myPlaylistLimit, myPlaylistSongLimit, isInReservedDowngrade, reservedDowngradeData, iabProductId, purchaseTokenStatus);
    }

    /**
     * Returns true for the same reference, false for null or any object that is not a
     * LoginUserInfo, and otherwise compares all 34 properties in constructor order, returning
     * false at the first mismatch.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null obj returns false here.
        if (!(obj instanceof LoginUserInfo)) {
            return false;
        }
        LoginUserInfo loginUserInfo = (LoginUserInfo) obj;
        // Intrinsics.areEqual handles null on either side and otherwise calls equals, so two nulls
        // match and two distinct strings with the same text match.
        if (!Intrinsics.areEqual(this.serverRegionCode, loginUserInfo.serverRegionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptLang, loginUserInfo.acceptLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgHost, loginUserInfo.imgHost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tdlsURL, loginUserInfo.tdlsURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sid, loginUserInfo.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, loginUserInfo.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msno, loginUserInfo.msno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedMsno, loginUserInfo.encryptedMsno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemAuId, loginUserInfo.systemAuId)) {
            return false;
        }
        // auIdType, memberShipStatus and packageType are compared with != by reference rather than
        // with equals; the int, long and boolean properties are compared by value.
        if (this.auIdType != loginUserInfo.auIdType) {
            return false;
        }
        if (this.memberShipStatus != loginUserInfo.memberShipStatus) {
            return false;
        }
        if (this.isMonthFee != loginUserInfo.isMonthFee) {
            return false;
        }
        if (this.territoryId != loginUserInfo.territoryId) {
            return false;
        }
        if (this.skipLimit != loginUserInfo.skipLimit) {
            return false;
        }
        if (this.trialInterval != loginUserInfo.trialInterval) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, loginUserInfo.dueDate)) {
            return false;
        }
        if (this.dueDateTimestamp != loginUserInfo.dueDateTimestamp) {
            return false;
        }
        if (this.highQuality != loginUserInfo.highQuality) {
            return false;
        }
        if (this.licenseStatus != loginUserInfo.licenseStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseContentKey, loginUserInfo.licenseContentKey)) {
            return false;
        }
        if (this.licenseDueTime != loginUserInfo.licenseDueTime) {
            return false;
        }
        if (this.isInGracePeriod != loginUserInfo.isInGracePeriod) {
            return false;
        }
        if (this.isB2B != loginUserInfo.isB2B) {
            return false;
        }
        if (this.isRedeemAfterUnsubscribe != loginUserInfo.isRedeemAfterUnsubscribe) {
            return false;
        }
        if (this.packageType != loginUserInfo.packageType) {
            return false;
        }
        // gracePeriodDueDate is a boxed Long, so it goes through areEqual; a reference check would
        // treat equal values in different boxes as different.
        if (!Intrinsics.areEqual(this.gracePeriodDueDate, loginUserInfo.gracePeriodDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, loginUserInfo.packageName)) {
            return false;
        }
        if (this.nowTime != loginUserInfo.nowTime) {
            return false;
        }
        if (this.myPlaylistLimit != loginUserInfo.myPlaylistLimit) {
            return false;
        }
        if (this.myPlaylistSongLimit != loginUserInfo.myPlaylistSongLimit) {
            return false;
        }
        if (this.isInReservedDowngrade != loginUserInfo.isInReservedDowngrade) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservedDowngradeData, loginUserInfo.reservedDowngradeData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iabProductId, loginUserInfo.iabProductId)) {
            return false;
        }
        // Reached only when the first 33 properties all match.
        return this.purchaseTokenStatus == loginUserInfo.purchaseTokenStatus;
    }

    /**
     * Folds all 34 properties in the same order as equals with the multiply-by-31 chain, so any
     * two instances that are equal under equals get the same hash; int overflow wraps silently and
     * does not throw.
     */
    @Override
    public int hashCode() {
        // Example: with serverRegionCode "a" (hash 97) and acceptLang "b" (hash 98), the first
        // step gives 97 * 31 + 98 = 3105, which is multiplied by 31 before imgHost's hash is
        // added.
        int hashThroughMsno = ((((((this.serverRegionCode.hashCode() * 31 + this.acceptLang.hashCode()) * 31 + this.imgHost.hashCode()) * 31 + this.tdlsURL.hashCode()) * 31 + this.sid.hashCode()) * 31 + this.uid.hashCode()) * 31 + this.msno.hashCode()) * 31;
        // Nullable properties are read into a local and contribute 0 when null, matching equals,
        // which treats two nulls as equal.
        String encryptedMsno = this.encryptedMsno;
        int hashThroughEncryptedMsno = (hashThroughMsno + (encryptedMsno == null ? 0 : encryptedMsno.hashCode())) * 31;
        String systemAuId = this.systemAuId;
        // Primitives go through Integer.hashCode, Long.hashCode and Boolean.hashCode;
        // Long.hashCode mixes the high and low 32 bits, and Boolean.hashCode yields 1231 for true
        // and 1237 for false.
        int hashThroughPackageType = (((((((((((((((((hashThroughEncryptedMsno + (systemAuId == null ? 0 : systemAuId.hashCode())) * 31 + this.auIdType.hashCode()) * 31 + this.memberShipStatus.hashCode()) * 31 + Integer.hashCode(this.isMonthFee)) * 31 + Integer.hashCode(this.territoryId)) * 31 + Integer.hashCode(this.skipLimit)) * 31 + Integer.hashCode(this.trialInterval)) * 31 + this.dueDate.hashCode()) * 31 + Long.hashCode(this.dueDateTimestamp)) * 31 + Integer.hashCode(this.highQuality)) * 31 + Integer.hashCode(this.licenseStatus)) * 31 + this.licenseContentKey.hashCode()) * 31 + Long.hashCode(this.licenseDueTime)) * 31 + Boolean.hashCode(this.isInGracePeriod)) * 31 + Boolean.hashCode(this.isB2B)) * 31 + Boolean.hashCode(this.isRedeemAfterUnsubscribe)) * 31 + this.packageType.hashCode()) * 31;
        Long gracePeriodDueDate = this.gracePeriodDueDate;
        int hashThroughInReservedDowngrade = ((((((hashThroughPackageType + (gracePeriodDueDate == null ? 0 : gracePeriodDueDate.hashCode())) * 31 + this.packageName.hashCode()) * 31 + Long.hashCode(this.nowTime)) * 31 + Integer.hashCode(this.myPlaylistLimit)) * 31 + Integer.hashCode(this.myPlaylistSongLimit)) * 31 + Boolean.hashCode(this.isInReservedDowngrade)) * 31;
        ReservedDowngradeData reservedDowngradeData = this.reservedDowngradeData;
        // The last terms add reservedDowngradeData, iabProductId and purchaseTokenStatus, so
        // changing any of them through its setter changes the hash.
        return ((hashThroughInReservedDowngrade + (reservedDowngradeData != null ? reservedDowngradeData.hashCode() : 0)) * 31 + this.iabProductId.hashCode()) * 31 + Integer.hashCode(this.purchaseTokenStatus);
    }

    /**
     * Produces LoginUserInfo(name=value, ...) listing all 34 properties in constructor order, for
     * example LoginUserInfo(serverRegionCode=..., acceptLang=..., ..., purchaseTokenStatus=0).
     */
    @Override
    @NotNull
    public String toString() {
        // Every field is read into a local once before the text is built.
        String serverRegionCode = this.serverRegionCode;
        String acceptLang = this.acceptLang;
        String imgHost = this.imgHost;
        String tdlsURL = this.tdlsURL;
        String sid = this.sid;
        String uid = this.uid;
        String msno = this.msno;
        String encryptedMsno = this.encryptedMsno;
        String systemAuId = this.systemAuId;
        AuthType auIdType = this.auIdType;
        MembershipType memberShipStatus = this.memberShipStatus;
        int isMonthFee = this.isMonthFee;
        int territoryId = this.territoryId;
        int skipLimit = this.skipLimit;
        int trialInterval = this.trialInterval;
        String dueDate = this.dueDate;
        long dueDateTimestamp = this.dueDateTimestamp;
        int highQuality = this.highQuality;
        int licenseStatus = this.licenseStatus;
        String licenseContentKey = this.licenseContentKey;
        long licenseDueTime = this.licenseDueTime;
        boolean isInGracePeriod = this.isInGracePeriod;
        boolean isB2B = this.isB2B;
        boolean isRedeemAfterUnsubscribe = this.isRedeemAfterUnsubscribe;
        PackageType packageType = this.packageType;
        Long gracePeriodDueDate = this.gracePeriodDueDate;
        String packageName = this.packageName;
        long nowTime = this.nowTime;
        int myPlaylistLimit = this.myPlaylistLimit;
        int myPlaylistSongLimit = this.myPlaylistSongLimit;
        boolean isInReservedDowngrade = this.isInReservedDowngrade;
        ReservedDowngradeData reservedDowngradeData = this.reservedDowngradeData;
        String iabProductId = this.iabProductId;
        int purchaseTokenStatus = this.purchaseTokenStatus;
        // StringBuilder.append writes a null reference as the text null, so an unset nullable
        // property appears as, for example, encryptedMsno=null.
        StringBuilder builder = new StringBuilder("LoginUserInfo(serverRegionCode=");
        builder.append(serverRegionCode);
        builder.append(", acceptLang=");
        builder.append(acceptLang);
        builder.append(", imgHost=");
        builder.append(imgHost);
        builder.append(", tdlsURL=");
        builder.append(tdlsURL);
        builder.append(", sid=");
        builder.append(sid);
        builder.append(", uid=");
        builder.append(uid);
        builder.append(", msno=");
        builder.append(msno);
        builder.append(", encryptedMsno=");
        builder.append(encryptedMsno);
        builder.append(", systemAuId=");
        builder.append(systemAuId);
        builder.append(", auIdType=");
        builder.append(auIdType);
        builder.append(", memberShipStatus=");
        builder.append(memberShipStatus);
        builder.append(", isMonthFee=");
        builder.append(isMonthFee);
        builder.append(", territoryId=");
        builder.append(territoryId);
        builder.append(", skipLimit=");
        builder.append(skipLimit);
        builder.append(", trialInterval=");
        builder.append(trialInterval);
        builder.append(", dueDate=");
        builder.append(dueDate);
        builder.append(", dueDateTimestamp=");
        builder.append(dueDateTimestamp);
        builder.append(", highQuality=");
        builder.append(highQuality);
        builder.append(", licenseStatus=");
        builder.append(licenseStatus);
        builder.append(", licenseContentKey=");
        builder.append(licenseContentKey);
        builder.append(", licenseDueTime=");
        builder.append(licenseDueTime);
        builder.append(", isInGracePeriod=");
        builder.append(isInGracePeriod);
        builder.append(", isB2B=");
        builder.append(isB2B);
        builder.append(", isRedeemAfterUnsubscribe=");
        builder.append(isRedeemAfterUnsubscribe);
        builder.append(", packageType=");
        builder.append(packageType);
        builder.append(", gracePeriodDueDate=");
        builder.append(gracePeriodDueDate);
        builder.append(", packageName=");
        builder.append(packageName);
        builder.append(", nowTime=");
        builder.append(nowTime);
        builder.append(", myPlaylistLimit=");
        builder.append(myPlaylistLimit);
        builder.append(", myPlaylistSongLimit=");
        builder.append(myPlaylistSongLimit);
        builder.append(", isInReservedDowngrade=");
        builder.append(isInReservedDowngrade);
        builder.append(", reservedDowngradeData=");
        builder.append(reservedDowngradeData);
        builder.append(", iabProductId=");
        builder.append(iabProductId);
        builder.append(", purchaseTokenStatus=");
        builder.append(purchaseTokenStatus);
        // The closing parenthesis ends the list, with no separator after the last property.
        builder.append(")");
        return builder.toString();
    }
}
