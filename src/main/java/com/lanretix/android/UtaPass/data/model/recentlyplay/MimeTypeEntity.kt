/*
 * Gson-serializable copy of MimeType holding its numeric code and string form. toMimeType and
 * fromMimeType copy both fields across unchanged, so a round trip keeps the same pair.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.library.MimeType

data class MimeTypeEntity(
    @SerializedName("mimeTypeCode") val mimeTypeCode: Int = 0,
    @SerializedName("mimeTypeString") val mimeTypeString: String? = null
) {
    fun toMimeType(): MimeType {
        return MimeType(mimeTypeCode, mimeTypeString)
    }

    companion object {
        fun fromMimeType(mimeType: MimeType): MimeTypeEntity {
            return MimeTypeEntity(
                mimeTypeCode = mimeType.mimeTypeCode,
                mimeTypeString = mimeType.mimeTypeString
            )
        }
    }
}
