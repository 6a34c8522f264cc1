/*
 * Gson model of a channel: its id plus a role string, visitor or owner.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class ChannelEntity(
    @SerializedName("id") val id: String?,
    @RoleType @SerializedName("role") val role: String?,
) {
    companion object {
        /**
         * Lint-only limit on role values; parsed JSON may still hold other strings or null.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(VISITOR, OWNER)
        annotation class RoleType

        const val VISITOR = "visitor"
        const val OWNER = "owner"
    }
}
