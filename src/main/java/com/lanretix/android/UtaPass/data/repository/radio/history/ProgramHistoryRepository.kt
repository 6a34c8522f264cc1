/*
 * Declares a repository of ProgramHistoryInfo whose one added call fetches a program's history by
 * encrypted program id and sid, and may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.radio.history

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.ProgramHistoryInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface ProgramHistoryRepository : NewRepository<ProgramHistoryInfo> {
    @Throws(APIException::class)
    fun getProgramHistoryInfo(encryptedProgramId: String, sid: String): ProgramHistoryInfo
}
