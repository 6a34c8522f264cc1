/*
 * A non-empty token maps to SignatureInfo "OK" with the token; a null entity, null token or empty
 * token maps to "UnknownError" with null.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.io.SignatureEntity
import com.lanretix.android.UtaPass.data.model.SignatureInfo

class SignatureMapper {

    fun toSignatureInfo(signatureEntity: SignatureEntity?): SignatureInfo {
        val signature = signatureEntity?.token
        return if (signature != null && signature.isNotEmpty())
            SignatureInfo("OK", signature)
        else
            SignatureInfo("UnknownError", null)
    }
}
