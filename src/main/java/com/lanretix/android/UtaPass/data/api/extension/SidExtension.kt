/*
 * Validates a sid before an API call, throwing APIException with code -103 when it is empty or
 * fails APIUtil.isValidSid.
 */
package com.lanretix.android.UtaPass.data.api.extension

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.util.APIUtil

@Throws(APIException::class)
fun String.checkIsValidParameters() {
    if (isEmpty()) {
        throw APIException("sid is empty", -103)
    }
    if (!APIUtil.isValidSid(this)) {
        throw APIException("sid is invalid", -103)
    }
}
