/*
 * Declares one lookup of SignatureInfo by sid, which may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.signature

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.SignatureInfo

interface SignatureRepository {
    @Throws(APIException::class)
    fun getSignatureInfo(sid: String): SignatureInfo
}
