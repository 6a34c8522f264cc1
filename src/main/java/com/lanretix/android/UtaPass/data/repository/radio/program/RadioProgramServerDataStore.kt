/*
 * Fetches the now-playing program for an encrypted id and sid from the radio API and maps the
 * entity to RadioProgramInfo by overriding getting of its base data store. cancel runs the base
 * cancel and then cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.radio.program

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioProgramInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class RadioProgramServerDataStore(
    private val radioAPIClient: RadioAPIClient,
    private val radioMapper: RadioMapper
) : AbstractServerDataStore<RadioProgramInfo>() {
    override fun cancel() {
        super.cancel()
        radioAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any): RadioProgramInfo? {
        // args must hold two non-null Strings; a missing or wrong-typed entry throws before the
        // API call.
        val encryptedId = args[0] as String
        val sid = args[1] as String

        val radioProgramEntity = radioAPIClient.getNowPlayingProgram(encryptedId, sid)
        return radioMapper.toRadioProgramInfo(radioProgramEntity)
    }
}
