/*
 * Gson decodes a response's type and message, and the type is meant to be one of the companion
 * constants.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class ResponseEntity(
  @SerializedName("type") @ResponseTypeStatus val type: String?,
  @SerializedName("message") val message: String?
) {
  companion object {
    const val OK = "OK"
    const val CONNECTION_ERROR = "ConnectionError"
    const val UNKNOWN_ERROR = "UnknownError"
    /**
     * Only lint checks this at compile time, and decoded type strings are not validated.
     */
    @StringDef(OK, CONNECTION_ERROR, UNKNOWN_ERROR)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResponseTypeStatus
  }
}
