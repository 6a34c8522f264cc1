/*
 * Gson maps a JSON reply whose top-level "data" object holds flat string, number and timestamp
 * fields plus a nested "payment" object. Each property reads the JSON key named in its
 * @SerializedName, so Kotlin names may differ from the wire names.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ReLoginEntity(
    @SerializedName("data")
    val data: DataBean
){
    /**
     * Only encryptedMsno is declared nullable. Gson fills fields by reflection, so a missing key
     * can still leave a non-null String field holding null at runtime.
     */
    data class DataBean(
        @SerializedName("service_region_code")
        val serverRegionCode: String,
        @SerializedName("accept_lang")
        val acceptLang: String,
        @SerializedName("img_host")
        val imgHost: String,
        @SerializedName("tdls_url")
        val tdlsURL: String,
        @SerializedName("sid")
        val sid: String,
        @SerializedName("msno")
        val msno: String,
        @SerializedName("encrypt_msno")
        val encryptedMsno: String?,
        @SerializedName("status")
        val status: Int,
        @SerializedName("due_date_timestamp")
        val dueDateTimestamp: Long,
        @SerializedName("terr_id")
        val territoryId: Int,
        @SerializedName("is_month_fee")
        val isMonthFee: Int,
        @SerializedName("payment")
        val payment: PaymentBean,
        @SerializedName("lic_content_key")
        val licenseContentKey: String,
        @SerializedName("lic_due_time")
        val licenseDueTime: Long,
        @SerializedName("now_time")
        val nowTime: Long
    )

    /**
     * gracePeriodDueDate is nullable, so an absent or null JSON value leaves it null rather than
     * failing parsing.
     */
    data class PaymentBean(
        @SerializedName("is_b2b")
        val isB2B: Boolean,
        @SerializedName("package")
        val packageType: Int,
        @SerializedName("grace_period_due_date")
        val gracePeriodDueDate: Long?
    )

}
