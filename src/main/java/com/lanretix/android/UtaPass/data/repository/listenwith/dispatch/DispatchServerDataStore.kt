/*
 * Reads DispatchInfo from the server. getting takes the access token as its first argument, asks
 * DispatchAPIClient for the host, and converts that reply with DispatchMapper. cancel passes
 * straight through to the API client.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.dispatch

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.socketio.DispatchAPIClient
import com.lanretix.android.UtaPass.data.mapper.DispatchMapper
import com.lanretix.android.UtaPass.data.model.DispatchInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class DispatchServerDataStore(
    private val dispatchAPIClient: DispatchAPIClient,
    private val dispatchMapper: DispatchMapper
) : AbstractServerDataStore<DispatchInfo>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any): DispatchInfo? {
        // A missing or non-String first argument fails before the API client is called.
        return dispatchMapper.toDispatchInfo(dispatchAPIClient.getHost(args[0] as String))
    }

    override fun cancel() {
        dispatchAPIClient.cancel()
    }
}
