/*
 * Describes a nested JSON object: LoginEntity wraps one DataBean under the data key, DataBean
 * carries identifiers, region and host strings, status and limit numbers, timestamps and a nested
 * PaymentBean, and PaymentBean may hold a ReservedDowngradeBean. Each @SerializedName fixes the
 * snake_case JSON key for a field whose Java name often differs, such as up_skip_limit for
 * skipLimit. All four classes keep only final fields, and new values come from copy, whose static
 * forms take a bitmask naming the fields to keep. equals and hashCode cover every field and
 * descend into the nested classes, so two instances are equal only when every nested value
 * matches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the object found under the top-level data key.
 */
public final class LoginEntity {
    @SerializedName("data")
    @NonNull
    private final DataBean data;

    public LoginEntity(@NonNull DataBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    // Copies entity; the data of entity is kept when bit 1 of mask is set.
    public static LoginEntity copy(LoginEntity entity, DataBean data, int mask, Object o) {
        // Only bit 1 matters. Mask 1 returns a new wrapper around the same DataBean instance. Mask
        // 0 wraps the given data, which must then be non-null or the instance copy throws.
        return entity.copy((mask & 1) != 0 ? entity.data : data);
    }

    @NonNull
    public final DataBean getData() {
        return data;
    }

    /**
     * Builds a new wrapper. The DataBean is shared rather than copied, so the old and new entity
     * hold the same instance.
     */
    @NonNull
    public final LoginEntity copy(@NonNull DataBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new LoginEntity(data);
    }

    /**
     * Returns the same field as getData. equals reads the other object through this accessor.
     */
    @NonNull
    public final DataBean getDataValue() {
        return data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginEntity)) return false;
        // Intrinsics.areEqual hands off to DataBean.equals, which compares field by field down
        // into PaymentBean and ReservedDowngradeBean.
        if (!Intrinsics.areEqual(this.data, ((LoginEntity)o).getDataValue())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the DataBean hash directly, with no multiplier, because there is only one field.
        return this.data.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "LoginEntity(data=" + this.data + ")";
    }

    /**
     * Flat record of the data object. It holds strings for region, language, hosts, identifiers
     * and the due date, ints and longs for status values, limits and timestamps, and the nested
     * PaymentBean. Only encryptedMsno, systemAuId and the boxed auIdType may be null. Every other
     * reference field is required by the constructor and by copy.
     */
    public static final class DataBean {
        @SerializedName("accept_lang")
        @NonNull
        private final String acceptLang;
        @SerializedName("auid_type")
        @Nullable
        private final Integer auIdType;
        @SerializedName("due_date")
        @NonNull
        private final String dueDate;
        @SerializedName("due_date_timestamp")
        private final long dueDateTimestamp;
        @SerializedName("encrypt_msno")
        @Nullable
        private final String encryptedMsno;
        @SerializedName("high_quality")
        private final int highQuality;
        @SerializedName("img_host")
        @NonNull
        private final String imgHost;
        @SerializedName("is_month_fee")
        private final int isMonthFee;
        /**
         * A required string: the constructor and copy throw if it is null, and toString prints it
         * as stored.
         */
        @SerializedName("lic_content_key")
        @NonNull
        private final String licenseContentKey;
        @SerializedName("lic_due_time")
        private final long licenseDueTime;
        @SerializedName("lic_status")
        private final int licenseStatus;
        @SerializedName("msno")
        @NonNull
        private final String msno;
        /**
         * The two playlist limits are the last two constructor parameters and take the highest
         * bits of the static copy mask, 8388608 and 16777216.
         */
        @SerializedName("my_playlist_limit")
        private final int myPlaylistLimit;
        @SerializedName("my_playlist_song_limit")
        private final int myPlaylistSongLimit;
        @SerializedName("now_time")
        private final long nowTime;
        @SerializedName("payment")
        @NonNull
        private final PaymentBean payment;
        /**
         * The JSON key is service_region_code, while the field and toString use serverRegionCode.
         * Renaming the field does not change the key, because the annotation fixes it.
         */
        @SerializedName("service_region_code")
        @NonNull
        private final String serverRegionCode;
        @SerializedName("sid")
        @NonNull
        private final String sid;
        /**
         * The JSON key up_skip_limit maps to skipLimit, and up_trial_interval below maps to
         * trialInterval. Only the annotation ties each pair together.
         */
        @SerializedName("up_skip_limit")
        private final int skipLimit;
        @SerializedName("status")
        private final int status;
        @SerializedName("system_auid")
        @Nullable
        private final String systemAuId;
        /**
         * toString labels this field tdlsURL, and the null check names it the same way. Error
         * messages and logs therefore show that spelling rather than tdlsUrl.
         */
        @SerializedName("tdls_url")
        @NonNull
        private final String tdlsUrl;
        @SerializedName("terr_id")
        private final int territoryId;
        @SerializedName("up_trial_interval")
        private final int trialInterval;
        @SerializedName("uid")
        @NonNull
        private final String uid;

        /**
         * The parameter order differs from the field declaration order: it starts with
         * serverRegionCode and ends with payment, nowTime and the two playlist limits, matching
         * copy, equals, hashCode and toString. All ten required reference parameters are
         * null-checked before any field is assigned, so a failing check leaves no partly built
         * object.
         */
        public DataBean(@NonNull String serverRegionCode, @NonNull String acceptLang, @NonNull String imgHost, @NonNull String tdlsUrl, @NonNull String sid, @NonNull String uid, @NonNull String msno, @Nullable String encryptedMsno, @Nullable String systemAuId, @Nullable Integer auIdType, int status, int isMonthFee, int territoryId, int skipLimit, int trialInterval, @NonNull String dueDate, long dueDateTimestamp, int highQuality, int licenseStatus, @NonNull String licenseContentKey, long licenseDueTime, @NonNull PaymentBean payment, long nowTime, int myPlaylistLimit, int myPlaylistSongLimit) {
            Intrinsics.checkNotNullParameter(serverRegionCode, "serverRegionCode");
            Intrinsics.checkNotNullParameter(acceptLang, "acceptLang");
            Intrinsics.checkNotNullParameter(imgHost, "imgHost");
            Intrinsics.checkNotNullParameter(tdlsUrl, "tdlsURL");
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(uid, "uid");
            Intrinsics.checkNotNullParameter(msno, "msno");
            Intrinsics.checkNotNullParameter(dueDate, "dueDate");
            Intrinsics.checkNotNullParameter(licenseContentKey, "licenseContentKey");
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.serverRegionCode = serverRegionCode;
            this.acceptLang = acceptLang;
            this.imgHost = imgHost;
            this.tdlsUrl = tdlsUrl;
            this.sid = sid;
            this.uid = uid;
            this.msno = msno;
            this.encryptedMsno = encryptedMsno;
            this.systemAuId = systemAuId;
            this.auIdType = auIdType;
            this.status = status;
            this.isMonthFee = isMonthFee;
            this.territoryId = territoryId;
            this.skipLimit = skipLimit;
            this.trialInterval = trialInterval;
            this.dueDate = dueDate;
            this.dueDateTimestamp = dueDateTimestamp;
            this.highQuality = highQuality;
            this.licenseStatus = licenseStatus;
            this.licenseContentKey = licenseContentKey;
            this.licenseDueTime = licenseDueTime;
            this.payment = payment;
            this.nowTime = nowTime;
            this.myPlaylistLimit = myPlaylistLimit;
            this.myPlaylistSongLimit = myPlaylistSongLimit;
        }

        // Copies source; every field whose bit is set in mask keeps the value of source.
        public static DataBean copy(DataBean source, String serverRegionCode, String acceptLang, String imgHost, String tdlsUrl, String sid, String uid, String msno, String encryptedMsno, String systemAuId, Integer auIdType, int status, int isMonthFee, int territoryId, int skipLimit, int trialInterval, String dueDate, long dueDateTimestamp, int highQuality, int licenseStatus, String licenseContentKey, long licenseDueTime, PaymentBean payment, long nowTime, int myPlaylistLimit, int myPlaylistSongLimit, int mask, Object o) {
            // Bit positions follow constructor order, from 1 for serverRegionCode up to 16777216
            // for myPlaylistSongLimit. Example: mask 33554431 sets all 25 bits and returns a copy
            // equal to source, while mask 33554431 minus 1024 keeps every field except status,
            // which comes from the argument. Arguments whose bit is set are ignored. A required
            // field whose bit is clear must be passed non-null, or the instance copy throws.
            return source.copy((mask & 1) != 0 ? source.serverRegionCode : serverRegionCode, (mask & 2) != 0 ? source.acceptLang : acceptLang, (mask & 4) != 0 ? source.imgHost : imgHost, (mask & 8) != 0 ? source.tdlsUrl : tdlsUrl, (mask & 16) != 0 ? source.sid : sid, (mask & 32) != 0 ? source.uid : uid, (mask & 64) != 0 ? source.msno : msno, (mask & 128) != 0 ? source.encryptedMsno : encryptedMsno, (mask & 256) != 0 ? source.systemAuId : systemAuId, (mask & 512) != 0 ? source.auIdType : auIdType, (mask & 1024) != 0 ? source.status : status, (mask & 2048) != 0 ? source.isMonthFee : isMonthFee, (mask & 4096) != 0 ? source.territoryId : territoryId, (mask & 8192) != 0 ? source.skipLimit : skipLimit, (mask & 16384) != 0 ? source.trialInterval : trialInterval, (mask & 32768) != 0 ? source.dueDate : dueDate, (mask & 65536) != 0 ? source.dueDateTimestamp : dueDateTimestamp, (mask & 131072) != 0 ? source.highQuality : highQuality, (mask & 262144) != 0 ? source.licenseStatus : licenseStatus, (mask & 524288) != 0 ? source.licenseContentKey : licenseContentKey, (mask & 1048576) != 0 ? source.licenseDueTime : licenseDueTime, (mask & 2097152) != 0 ? source.payment : payment, (mask & 4194304) != 0 ? source.nowTime : nowTime, (mask & 8388608) != 0 ? source.myPlaylistLimit : myPlaylistLimit, (mask & 16777216) != 0 ? source.myPlaylistSongLimit : myPlaylistSongLimit);
        }

        @NonNull
        public final String getAcceptLang() {
            return acceptLang;
        }

        @Nullable
        public final Integer getAuIdType() {
            return auIdType;
        }

        @NonNull
        public final String getDueDate() {
            return dueDate;
        }

        public final long getDueDateTimestamp() {
            return dueDateTimestamp;
        }

        @Nullable
        public final String getEncryptedMsno() {
            return encryptedMsno;
        }

        public final int getHighQuality() {
            return highQuality;
        }

        @NonNull
        public final String getImgHost() {
            return imgHost;
        }

        @NonNull
        public final String getLicenseContentKey() {
            return licenseContentKey;
        }

        public final long getLicenseDueTime() {
            return licenseDueTime;
        }

        public final int getLicenseStatus() {
            return licenseStatus;
        }

        @NonNull
        public final String getMsno() {
            return msno;
        }

        public final int getMyPlaylistLimit() {
            return myPlaylistLimit;
        }

        public final int getMyPlaylistSongLimit() {
            return myPlaylistSongLimit;
        }

        public final long getNowTime() {
            return nowTime;
        }

        @NonNull
        public final PaymentBean getPayment() {
            return payment;
        }

        @NonNull
        public final String getServerRegionCode() {
            return serverRegionCode;
        }

        @NonNull
        public final String getSid() {
            return sid;
        }

        public final int getSkipLimit() {
            return skipLimit;
        }

        public final int getStatus() {
            return status;
        }

        @Nullable
        public final String getSystemAuId() {
            return systemAuId;
        }

        @NonNull
        public final String getTdlsUrl() {
            return tdlsUrl;
        }

        public final int getTerritoryId() {
            return territoryId;
        }

        public final int getTrialInterval() {
            return trialInterval;
        }

        @NonNull
        public final String getUid() {
            return uid;
        }

        public final int getIsMonthFee() {
            return isMonthFee;
        }

        /**
         * The Value accessors from here on return the same fields as the plain getters above.
         * equals reads the other object through them.
         */
        @NonNull
        public final String getServerRegionCodeValue() {
            return serverRegionCode;
        }

        @Nullable
        public final Integer getAuIdTypeValue() {
            return auIdType;
        }

        public final int getStatusValue() {
            return status;
        }

        public final int getIsMonthFeeValue() {
            return isMonthFee;
        }

        public final int getTerritoryIdValue() {
            return territoryId;
        }

        public final int getSkipLimitValue() {
            return skipLimit;
        }

        public final int getTrialIntervalValue() {
            return trialInterval;
        }

        @NonNull
        public final String getDueDateValue() {
            return dueDate;
        }

        public final long getDueDateTimestampValue() {
            return dueDateTimestamp;
        }

        public final int getHighQualityValue() {
            return highQuality;
        }

        public final int getLicenseStatusValue() {
            return licenseStatus;
        }

        @NonNull
        public final String getAcceptLangValue() {
            return acceptLang;
        }

        @NonNull
        public final String getLicenseContentKeyValue() {
            return licenseContentKey;
        }

        public final long getLicenseDueTimeValue() {
            return licenseDueTime;
        }

        @NonNull
        public final PaymentBean getPaymentValue() {
            return payment;
        }

        public final long getNowTimeValue() {
            return nowTime;
        }

        public final int getMyPlaylistLimitValue() {
            return myPlaylistLimit;
        }

        public final int getMyPlaylistSongLimitValue() {
            return myPlaylistSongLimit;
        }

        @NonNull
        public final String getImgHostValue() {
            return imgHost;
        }

        @NonNull
        public final String getTdlsUrlValue() {
            return tdlsUrl;
        }

        @NonNull
        public final String getSidValue() {
            return sid;
        }

        @NonNull
        public final String getUidValue() {
            return uid;
        }

        @NonNull
        public final String getMsnoValue() {
            return msno;
        }

        @Nullable
        public final String getEncryptedMsnoValue() {
            return encryptedMsno;
        }

        @Nullable
        public final String getSystemAuIdValue() {
            return systemAuId;
        }

        /**
         * Repeats the constructor's null checks and then builds a fresh DataBean. payment and the
         * strings are passed by reference, so the nested PaymentBean is shared with whatever the
         * caller supplied.
         */
        @NonNull
        public final DataBean copy(@NonNull String serverRegionCode, @NonNull String acceptLang, @NonNull String imgHost, @NonNull String tdlsUrl, @NonNull String sid, @NonNull String uid, @NonNull String msno, @Nullable String encryptedMsno, @Nullable String systemAuId, @Nullable Integer auIdType, int status, int isMonthFee, int territoryId, int skipLimit, int trialInterval, @NonNull String dueDate, long dueDateTimestamp, int highQuality, int licenseStatus, @NonNull String licenseContentKey, long licenseDueTime, @NonNull PaymentBean payment, long nowTime, int myPlaylistLimit, int myPlaylistSongLimit) {
            Intrinsics.checkNotNullParameter(serverRegionCode, "serverRegionCode");
            Intrinsics.checkNotNullParameter(acceptLang, "acceptLang");
            Intrinsics.checkNotNullParameter(imgHost, "imgHost");
            Intrinsics.checkNotNullParameter(tdlsUrl, "tdlsURL");
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(uid, "uid");
            Intrinsics.checkNotNullParameter(msno, "msno");
            Intrinsics.checkNotNullParameter(dueDate, "dueDate");
            Intrinsics.checkNotNullParameter(licenseContentKey, "licenseContentKey");
            Intrinsics.checkNotNullParameter(payment, "payment");
            return new DataBean(serverRegionCode, acceptLang, imgHost, tdlsUrl, sid, uid, msno, encryptedMsno, systemAuId, auIdType, status, isMonthFee, territoryId, skipLimit, trialInterval, dueDate, dueDateTimestamp, highQuality, licenseStatus, licenseContentKey, licenseDueTime, payment, nowTime, myPlaylistLimit, myPlaylistSongLimit);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // The instanceof test rejects null and other types. Because the class is final, no
            // subclass can make the comparison asymmetric.
            if (!(o instanceof DataBean)) return false;
            // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal, so
            // the nullable encryptedMsno, systemAuId and auIdType compare without throwing.
            // Primitive fields further down use != directly.
            if (!Intrinsics.areEqual(this.serverRegionCode, ((DataBean)o).getServerRegionCodeValue())) return false;

            if (!Intrinsics.areEqual(this.acceptLang, ((DataBean)o).getAcceptLangValue())) return false;

            if (!Intrinsics.areEqual(this.imgHost, ((DataBean)o).getImgHostValue())) return false;

            if (!Intrinsics.areEqual(this.tdlsUrl, ((DataBean)o).getTdlsUrlValue())) return false;

            if (!Intrinsics.areEqual(this.sid, ((DataBean)o).getSidValue())) return false;

            if (!Intrinsics.areEqual(this.uid, ((DataBean)o).getUidValue())) return false;

            if (!Intrinsics.areEqual(this.msno, ((DataBean)o).getMsnoValue())) return false;

            if (!Intrinsics.areEqual(this.encryptedMsno, ((DataBean)o).getEncryptedMsnoValue())) return false;

            if (!Intrinsics.areEqual(this.systemAuId, ((DataBean)o).getSystemAuIdValue())) return false;

            if (!Intrinsics.areEqual(this.auIdType, ((DataBean)o).getAuIdTypeValue())) return false;

            if (this.status != ((DataBean)o).getStatusValue()) return false;

            if (this.isMonthFee != ((DataBean)o).getIsMonthFeeValue()) return false;

            if (this.territoryId != ((DataBean)o).getTerritoryIdValue()) return false;

            if (this.skipLimit != ((DataBean)o).getSkipLimitValue()) return false;

            if (this.trialInterval != ((DataBean)o).getTrialIntervalValue()) return false;

            if (!Intrinsics.areEqual(this.dueDate, ((DataBean)o).getDueDateValue())) return false;

            if (this.dueDateTimestamp != ((DataBean)o).getDueDateTimestampValue()) return false;

            if (this.highQuality != ((DataBean)o).getHighQualityValue()) return false;

            if (this.licenseStatus != ((DataBean)o).getLicenseStatusValue()) return false;

            if (!Intrinsics.areEqual(this.licenseContentKey, ((DataBean)o).getLicenseContentKeyValue())) return false;

            if (this.licenseDueTime != ((DataBean)o).getLicenseDueTimeValue()) return false;

            // Hands off to PaymentBean.equals, so a difference anywhere in the nested payment or
            // its reserved downgrade makes the two DataBean objects unequal.
            if (!Intrinsics.areEqual(this.payment, ((DataBean)o).getPaymentValue())) return false;

            if (this.nowTime != ((DataBean)o).getNowTimeValue()) return false;

            if (this.myPlaylistLimit != ((DataBean)o).getMyPlaylistLimitValue()) return false;

            if (this.myPlaylistSongLimit != ((DataBean)o).getMyPlaylistSongLimitValue()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds all 25 fields in constructor order with multiplier 31, and int overflow wraps.
            // The nullable strings and auIdType add 0 when null, so null hashes the same as any
            // value whose own hash is 0.
            int result = ((((((this.serverRegionCode.hashCode() * 31 + this.acceptLang.hashCode()) * 31 + this.imgHost.hashCode()) * 31 + this.tdlsUrl.hashCode()) * 31 + this.sid.hashCode()) * 31 + this.uid.hashCode()) * 31 + this.msno.hashCode()) * 31;
            String optionalText = this.encryptedMsno;
            result = (result + (optionalText != null ? optionalText.hashCode() : 0)) * 31;
            optionalText = this.systemAuId;
            result = (result + (optionalText != null ? optionalText.hashCode() : 0)) * 31;
            // Unlike the two string terms above, this term is not multiplied here. The result * 31
            // on the next line supplies that step, so each field is still weighted exactly once.
            Integer type = this.auIdType;
            result = result + (type != null ? type.hashCode() : 0);
            result = result * 31 + this.status;
            result = result * 31 + this.isMonthFee;
            result = result * 31 + this.territoryId;
            result = result * 31 + this.skipLimit;
            result = result * 31 + this.trialInterval;
            result = result * 31 + this.dueDate.hashCode();
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). For example, 1 hashes
            // to 1, and 4294967296 (2^32) also hashes to 1.
            result = result * 31 + Long.hashCode(this.dueDateTimestamp);
            result = result * 31 + this.highQuality;
            result = result * 31 + this.licenseStatus;
            result = result * 31 + this.licenseContentKey.hashCode();
            result = result * 31 + Long.hashCode(this.licenseDueTime);
            result = result * 31 + this.payment.hashCode();
            result = result * 31 + Long.hashCode(this.nowTime);
            result = result * 31 + this.myPlaylistLimit;
            return result * 31 + this.myPlaylistSongLimit;
        }

        @Override
        @NonNull
        public String toString() {
            // Prints every field as stored, including sid, uid, msno and licenseContentKey.
            // tdlsUrl appears under the label tdlsURL.
            return "DataBean(serverRegionCode=" + this.serverRegionCode + ", acceptLang=" + this.acceptLang + ", imgHost=" + this.imgHost + ", tdlsURL=" + this.tdlsUrl + ", sid=" + this.sid + ", uid=" + this.uid + ", msno=" + this.msno + ", encryptedMsno=" + this.encryptedMsno + ", systemAuId=" + this.systemAuId + ", auIdType=" + this.auIdType + ", status=" + this.status + ", isMonthFee=" + this.isMonthFee + ", territoryId=" + this.territoryId + ", skipLimit=" + this.skipLimit + ", trialInterval=" + this.trialInterval + ", dueDate=" + this.dueDate + ", dueDateTimestamp=" + this.dueDateTimestamp + ", highQuality=" + this.highQuality + ", licenseStatus=" + this.licenseStatus + ", licenseContentKey=" + this.licenseContentKey + ", licenseDueTime=" + this.licenseDueTime + ", payment=" + this.payment + ", nowTime=" + this.nowTime + ", myPlaylistLimit=" + this.myPlaylistLimit + ", myPlaylistSongLimit=" + this.myPlaylistSongLimit + ")";
        }
    }

    /**
     * Nested payment block with four boolean flags, an int packageType and a required packageName.
     * Its four nullable members are a boxed Long grace-period due date, iabProductId, a boxed
     * purchaseTokenStatus and an optional ReservedDowngradeBean.
     */
    public static final class PaymentBean {
        /**
         * Boxed Long so the due date can be null. equals compares it with areEqual, so null
         * matches only null.
         */
        @SerializedName("grace_period_due_date")
        @Nullable
        private final Long gracePeriodDueDate;
        @SerializedName("iab_product_id")
        @Nullable
        private final String iabProductId;
        @SerializedName("in_grace_period")
        private final boolean inGracePeriod;
        @SerializedName("in_reserved_downgrade")
        private final boolean inReservedDowngrade;
        @SerializedName("is_b2b")
        private final boolean isB2b;
        @SerializedName("is_topup_code_after_unsubscribe")
        private final boolean isTopupCodeAfterUnsubscribe;
        /**
         * The JSON key package is also used by ReservedDowngradeBean for its own packageType. The
         * two are read from different nested objects, so they do not clash.
         */
        @SerializedName("package")
        private final int packageType;
        @SerializedName("package_name")
        @NonNull
        private final String packageName;
        @SerializedName("purchase_token_status")
        @Nullable
        private final Integer purchaseTokenStatus;
        /**
         * May be null. When present, it is compared and hashed through ReservedDowngradeBean's own
         * equals and hashCode.
         */
        @SerializedName("reserved_downgrade")
        @Nullable
        private final ReservedDowngradeBean reservedDowngradeBean;

        /**
         * Only packageName is null-checked, and the boolean flags come first in the parameter
         * list. inReservedDowngrade and reservedDowngradeBean are passed separately, and nothing
         * here checks the flag against the presence of the object.
         */
        public PaymentBean(boolean inGracePeriod, boolean isB2b, boolean isTopupCodeAfterUnsubscribe, int packageType, @Nullable Long gracePeriodDueDate, @NonNull String packageName, boolean inReservedDowngrade, @Nullable ReservedDowngradeBean reservedDowngradeBean, @Nullable String iabProductId, @Nullable Integer purchaseTokenStatus) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            this.inGracePeriod = inGracePeriod;
            this.isB2b = isB2b;
            this.isTopupCodeAfterUnsubscribe = isTopupCodeAfterUnsubscribe;
            this.packageType = packageType;
            this.gracePeriodDueDate = gracePeriodDueDate;
            this.packageName = packageName;
            this.inReservedDowngrade = inReservedDowngrade;
            this.reservedDowngradeBean = reservedDowngradeBean;
            this.iabProductId = iabProductId;
            this.purchaseTokenStatus = purchaseTokenStatus;
        }

        // Copies source; every field whose bit is set in mask keeps the value of source.
        public static PaymentBean copy(PaymentBean source, boolean inGracePeriod, boolean isB2b, boolean isTopupCodeAfterUnsubscribe, int packageType, Long gracePeriodDueDate, String packageName, boolean inReservedDowngrade, ReservedDowngradeBean reservedDowngradeBean, String iabProductId, Integer purchaseTokenStatus, int mask, Object o) {
            // Bits run from 1 for inGracePeriod to 512 for purchaseTokenStatus, in constructor
            // order. Mask 1023 keeps all ten fields, and mask 1023 minus 32 takes only packageName
            // from the arguments, which must then be non-null.
            return source.copy((mask & 1) != 0 ? source.inGracePeriod : inGracePeriod, (mask & 2) != 0 ? source.isB2b : isB2b, (mask & 4) != 0 ? source.isTopupCodeAfterUnsubscribe : isTopupCodeAfterUnsubscribe, (mask & 8) != 0 ? source.packageType : packageType, (mask & 16) != 0 ? source.gracePeriodDueDate : gracePeriodDueDate, (mask & 32) != 0 ? source.packageName : packageName, (mask & 64) != 0 ? source.inReservedDowngrade : inReservedDowngrade, (mask & 128) != 0 ? source.reservedDowngradeBean : reservedDowngradeBean, (mask & 256) != 0 ? source.iabProductId : iabProductId, (mask & 512) != 0 ? source.purchaseTokenStatus : purchaseTokenStatus);
        }

        public final boolean isInGracePeriod() {
            return inGracePeriod;
        }

        @Nullable
        public final Integer getPurchaseTokenStatus() {
            return purchaseTokenStatus;
        }

        public final boolean isB2b() {
            return isB2b;
        }

        public final boolean isTopupCodeAfterUnsubscribe() {
            return isTopupCodeAfterUnsubscribe;
        }

        public final int getPackageType() {
            return packageType;
        }

        @Nullable
        public final Long getGracePeriodDueDate() {
            return gracePeriodDueDate;
        }

        @NonNull
        public final String getPackageName() {
            return packageName;
        }

        public final boolean isInReservedDowngrade() {
            return inReservedDowngrade;
        }

        @Nullable
        public final ReservedDowngradeBean getReservedDowngradeBean() {
            return reservedDowngradeBean;
        }

        @Nullable
        public final String getIabProductId() {
            return iabProductId;
        }

        /**
         * Builds a new PaymentBean from the given values. A ReservedDowngradeBean passed in is
         * shared, not copied.
         */
        @NonNull
        public final PaymentBean copy(boolean inGracePeriod, boolean isB2b, boolean isTopupCodeAfterUnsubscribe, int packageType, @Nullable Long gracePeriodDueDate, @NonNull String packageName, boolean inReservedDowngrade, @Nullable ReservedDowngradeBean reservedDowngradeBean, @Nullable String iabProductId, @Nullable Integer purchaseTokenStatus) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            return new PaymentBean(inGracePeriod, isB2b, isTopupCodeAfterUnsubscribe, packageType, gracePeriodDueDate, packageName, inReservedDowngrade, reservedDowngradeBean, iabProductId, purchaseTokenStatus);
        }

        @Nullable
        public final Long getGracePeriodDueDateValue() {
            return gracePeriodDueDate;
        }

        @Nullable
        public final String getIabProductIdValue() {
            return iabProductId;
        }

        @NonNull
        public final String getPackageNameValue() {
            return packageName;
        }

        public final int getPackageTypeValue() {
            return packageType;
        }

        @Nullable
        public final Integer getPurchaseTokenStatusValue() {
            return purchaseTokenStatus;
        }

        @Nullable
        public final ReservedDowngradeBean getReservedDowngradeBeanValue() {
            return reservedDowngradeBean;
        }

        /**
         * These Value accessors duplicate the plain getters above, and equals uses them to read
         * the other object.
         */
        public final boolean isB2bValue() {
            return isB2b;
        }

        public final boolean isInGracePeriodValue() {
            return inGracePeriod;
        }

        public final boolean isInReservedDowngradeValue() {
            return inReservedDowngrade;
        }

        public final boolean isTopupCodeAfterUnsubscribeValue() {
            return isTopupCodeAfterUnsubscribe;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof PaymentBean)) return false;
            // The primitive flags and packageType are compared first with !=. The boxed and
            // reference fields follow through Intrinsics.areEqual, which treats two nulls as
            // equal.
            if (this.inGracePeriod != ((PaymentBean)o).isInGracePeriodValue()) return false;

            if (this.isB2b != ((PaymentBean)o).isB2bValue()) return false;

            if (this.isTopupCodeAfterUnsubscribe != ((PaymentBean)o).isTopupCodeAfterUnsubscribeValue()) return false;

            if (this.packageType != ((PaymentBean)o).getPackageTypeValue()) return false;

            if (!Intrinsics.areEqual(this.gracePeriodDueDate, ((PaymentBean)o).getGracePeriodDueDateValue())) return false;

            if (!Intrinsics.areEqual(this.packageName, ((PaymentBean)o).getPackageNameValue())) return false;

            if (this.inReservedDowngrade != ((PaymentBean)o).isInReservedDowngradeValue()) return false;

            if (!Intrinsics.areEqual(this.reservedDowngradeBean, ((PaymentBean)o).getReservedDowngradeBeanValue())) return false;

            if (!Intrinsics.areEqual(this.iabProductId, ((PaymentBean)o).getIabProductIdValue())) return false;

            if (!Intrinsics.areEqual(this.purchaseTokenStatus, ((PaymentBean)o).getPurchaseTokenStatusValue())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. Example: with all three
            // leading flags false and packageType 0, this line yields
            // ((1237*31+1237)*31+1237)*31*31 = 1180435701 before gracePeriodDueDate is added.
            int result = (((Boolean.hashCode(this.inGracePeriod) * 31 + Boolean.hashCode(this.isB2b)) * 31 + Boolean.hashCode(this.isTopupCodeAfterUnsubscribe)) * 31 + this.packageType) * 31;
            Long dueDate = this.gracePeriodDueDate;
            // A null gracePeriodDueDate, reservedDowngradeBean, iabProductId or
            // purchaseTokenStatus adds 0. For example, a null due date and 0L hash the same,
            // though equals still tells them apart.
            result = (((result + (dueDate != null ? dueDate.hashCode() : 0)) * 31 + this.packageName.hashCode()) * 31 + Boolean.hashCode(this.inReservedDowngrade)) * 31;
            ReservedDowngradeBean downgrade = this.reservedDowngradeBean;
            result = (result + (downgrade != null ? downgrade.hashCode() : 0)) * 31;
            String productId = this.iabProductId;
            result = (result + (productId != null ? productId.hashCode() : 0)) * 31;
            Integer tokenStatus = this.purchaseTokenStatus;
            return result + (tokenStatus != null ? tokenStatus.hashCode() : 0);
        }

        @Override
        @NonNull
        public String toString() {
            // Some labels differ from the field names: isB2b prints as isB2B, and
            // isTopupCodeAfterUnsubscribe prints as isRedeemAfterUnsubscribe. Searches through
            // logged output must use these labels.
            return "PaymentBean(isInGracePeriod=" + this.inGracePeriod + ", isB2B=" + this.isB2b + ", isRedeemAfterUnsubscribe=" + this.isTopupCodeAfterUnsubscribe + ", packageType=" + this.packageType + ", gracePeriodDueDate=" + this.gracePeriodDueDate + ", packageName=" + this.packageName + ", isInReservedDowngrade=" + this.inReservedDowngrade + ", reservedDowngradeBean=" + this.reservedDowngradeBean + ", iabProductId=" + this.iabProductId + ", purchaseTokenStatus=" + this.purchaseTokenStatus + ")";
        }
    }

    /**
     * Two-field record of the reserved_downgrade object: a package number and a free-trial flag.
     * The constructor takes packageType first, even though isFreeTrial is declared first.
     */
    public static final class ReservedDowngradeBean {
        @SerializedName("free_trial")
        private final boolean isFreeTrial;
        @SerializedName("package")
        private final int packageType;

        public ReservedDowngradeBean(int packageType, boolean isFreeTrial) {
            this.packageType = packageType;
            this.isFreeTrial = isFreeTrial;
        }

        // Copies source; every field whose bit is set in mask keeps the value of source.
        public static ReservedDowngradeBean copy(ReservedDowngradeBean source, int packageType, boolean isFreeTrial, int mask, Object o) {
            // Bit 1 keeps source.packageType and bit 2 keeps source.isFreeTrial. Mask 3 returns a
            // copy equal to source, and mask 2 takes only packageType from the arguments.
            return source.copy((mask & 1) != 0 ? source.packageType : packageType, (mask & 2) != 0 ? source.isFreeTrial : isFreeTrial);
        }

        public final int getPackageType() {
            return packageType;
        }

        public final boolean isFreeTrial() {
            return isFreeTrial;
        }

        @NonNull
        public final ReservedDowngradeBean copy(int packageType, boolean isFreeTrial) {
            return new ReservedDowngradeBean(packageType, isFreeTrial);
        }

        public final int getPackageTypeValue() {
            return packageType;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Reads the other object through getPackageTypeValue and isFreeTrialValue, which
            // return the same fields as the plain getters.
            if (!(o instanceof ReservedDowngradeBean)) return false;
            if (this.packageType != ((ReservedDowngradeBean)o).getPackageTypeValue()) return false;

            if (this.isFreeTrial != ((ReservedDowngradeBean)o).isFreeTrialValue()) return false;
            return true;
        }

        public final boolean isFreeTrialValue() {
            return isFreeTrial;
        }

        @Override
        public int hashCode() {
            // Example: packageType 2 with isFreeTrial true gives 2*31 + 1231 = 1293, and with
            // false gives 2*31 + 1237 = 1299.
            return this.packageType * 31 + Boolean.hashCode(this.isFreeTrial);
        }

        @Override
        @NonNull
        public String toString() {
            return "ReservedDowngradeBean(packageType=" + this.packageType + ", isFreeTrial=" + this.isFreeTrial + ")";
        }
    }
}
