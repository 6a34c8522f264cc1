/*
 * Gson maps a user agreement response to a top-level version and a list of agreements, and each
 * agreement can turn into a UserAgreementInfo.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class UserAgreementEntity(
    @SerializedName("data") val data: DataBean
) {
    data class DataBean(
        @SerializedName("version") val version: Long,
        @SerializedName("user_agreements") val userAgreements: List<UserAgreementBean>
    )

    data class UserAgreementBean(
        @SerializedName("id") val id: String,
        @SerializedName("version") val version: Long,
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    ) {
        /**
         * Copies the four parsed fields unchanged and adds the caller-supplied isUpdate flag,
         * which the JSON itself does not carry.
         */
        fun toUserAgreementInfo(isUpdate: Boolean): UserAgreementInfo {
            return UserAgreementInfo(id, version, name, url, isUpdate)
        }
    }
}
