/*
 * Models the JSON body of a login response for Gson deserialization. LoginEntity wraps a single
 * "data" object, DataBean, which holds the session, account and license values. DataBean's
 * "payment" object nests PaymentBean, which can in turn nest an optional ReservedDowngradeBean.
 * Each @field:SerializedName gives the JSON key, so the Kotlin property names can differ from the
 * keys.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class LoginEntity(
    @field:SerializedName("data")
    val data: DataBean
) {

    /**
     * Only encrypt_msno, system_auid and auid_type are typed nullable; every other property is
     * declared non-null. The due date comes both as a due_date string and as a due_date_timestamp
     * Long, and neither is parsed or converted here.
     */
    data class DataBean constructor(
        @field:SerializedName("service_region_code")
        val serverRegionCode: String,
        @field:SerializedName("accept_lang")
        val acceptLang: String,
        @field:SerializedName("img_host")
        val imgHost: String,
        @field:SerializedName("tdls_url")
        val tdlsURL: String,
        @field:SerializedName("sid")
        val sid: String,
        @field:SerializedName("uid")
        val uid: String,
        @field:SerializedName("msno")
        val msno: String,
        @field:SerializedName("encrypt_msno")
        val encryptedMsno: String?,
        @field:SerializedName("system_auid")
        val systemAuId: String?,
        @field:SerializedName("auid_type")
        val auIdType: Int?,
        @field:SerializedName("status")
        val status: Int,
        @field:SerializedName("is_month_fee")
        val isMonthFee: Int,
        @field:SerializedName("terr_id")
        val territoryId: Int,
        @field:SerializedName("up_skip_limit")
        val skipLimit: Int,
        @field:SerializedName("up_trial_interval")
        val trialInterval: Int,
        @field:SerializedName("due_date")
        val dueDate: String,
        @field:SerializedName("due_date_timestamp")
        val dueDateTimestamp: Long,
        @field:SerializedName("high_quality")
        val highQuality: Int,
        @field:SerializedName("lic_status")
        val licenseStatus: Int,
        @field:SerializedName("lic_content_key")
        val licenseContentKey: String,
        @field:SerializedName("lic_due_time")
        val licenseDueTime: Long,
        @field:SerializedName("payment")
        val payment: PaymentBean,
        @field:SerializedName("now_time")
        val nowTime: Long,
        @field:SerializedName("my_playlist_limit")
        val myPlaylistLimit: Int,
        @field:SerializedName("my_playlist_song_limit")
        val myPlaylistSongLimit: Int
    )

    /**
     * grace_period_due_date and reserved_downgrade are nullable, so a payment can arrive without a
     * grace period date or a reserved downgrade object.
     */
    data class PaymentBean(
        @field:SerializedName("in_grace_period")
        val isInGracePeriod: Boolean,
        @field:SerializedName("is_b2b")
        val isB2B: Boolean,
        @field:SerializedName("is_topup_code_after_unsubscribe")
        val isRedeemAfterUnsubscribe: Boolean,
        @field:SerializedName("package")
        val packageType: Int,
        @field:SerializedName("grace_period_due_date")
        val gracePeriodDueDate: Long?,
        @field:SerializedName("package_name")
        val packageName: String,
        @field:SerializedName("in_reserved_downgrade")
        val isInReservedDowngrade: Boolean,
        @field:SerializedName("reserved_downgrade")
        val reservedDowngradeBean: ReservedDowngradeBean?
    )

    /**
     * The "package" key maps to an Int packageType, the same key and type that PaymentBean uses.
     */
    data class ReservedDowngradeBean(
        @field:SerializedName("package")
        val packageType: Int,
        @field:SerializedName("free_trial")
        val isFreeTrial: Boolean
    )
}
