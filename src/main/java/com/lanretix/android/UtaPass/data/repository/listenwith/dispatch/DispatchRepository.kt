/*
 * Declares the lookup that turns an access token into a DispatchInfo, which may fail with
 * APIException.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.dispatch

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.DispatchInfo

interface DispatchRepository {

    @Throws(APIException::class)
    fun getDispatchInfo(accessToken: String): DispatchInfo
}
