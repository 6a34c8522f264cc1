/*
 * Obtains signature info from the server. getting asks SignatureAPIClient for a token for the sid
 * and maps it through SignatureMapper into SignatureInfo, and cancel is passed straight to that
 * client.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.signature

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.socketio.SignatureAPIClient
import com.lanretix.android.UtaPass.data.mapper.SignatureMapper
import com.lanretix.android.UtaPass.data.model.SignatureInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class SignatureServerDataStore(
    private val signatureAPIClient: SignatureAPIClient,
    private val signatureMapper: SignatureMapper
) : AbstractServerDataStore<SignatureInfo>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any): SignatureInfo {
        // Only args[0] is read, cast to a String sid.
        val sid = args[0] as String
        return signatureMapper.toSignatureInfo(signatureAPIClient.getToken(sid))
    }

    override fun cancel() {
        signatureAPIClient.cancel()
    }
}
