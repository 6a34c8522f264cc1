package com.lanretix.android.UtaPass.data.model

import androidx.annotation.StringDef

/**
 * @param statusType: Result status, e.g. "OK" or "UnknownError"
 * @param token: Signature token
 */
data class SignatureInfo(
    var statusType: String,
    var token: String?,
) {
    companion object {
        const val STATUS_OK = "OK"
        const val STATUS_UNKNOWN_ERROR = "UnknownError"

        /**
         * With SOURCE retention, only lint checks String arguments against these two constants.
         * Nothing is enforced at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            STATUS_OK,
            STATUS_UNKNOWN_ERROR,
        )
        annotation class SignatureStatus
    }
}
