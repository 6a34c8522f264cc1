/*
 * Fetches a program's history from the radio API and maps the returned entity to
 * ProgramHistoryInfo by overriding getting from its base data store.
 */
package com.lanretix.android.UtaPass.data.repository.radio.history

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.ProgramHistoryInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class ProgramHistoryServerDataStore(
    private val radioAPIClient: RadioAPIClient,
    private val radioMapper: RadioMapper
) : AbstractServerDataStore<ProgramHistoryInfo>() {
    /**
     * Runs the base cancel and then cancels the radio API client, so a repository reset reaches
     * both.
     */
    override fun cancel() {
        super.cancel()
        radioAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): ProgramHistoryInfo? {
        // Same order as the repository: args[0] is the encrypted program id and args[1] is the
        // sid.
        val encryptedProgramId = args[0] as String
        val sid = args[1] as String
        val programHistoryEntity = radioAPIClient.getProgramHistory(encryptedProgramId, sid)

        return radioMapper.toProgramHistoryInfo(programHistoryEntity)
    }
}
