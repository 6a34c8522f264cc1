/*
 * Declares the radio program repository, which fetches the now-playing program by encrypted id and
 * sid and, as an UpdateTimer of RadioInfo, also takes start and stop timer calls.
 */
package com.lanretix.android.UtaPass.data.repository.radio.program

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.timer.UpdateTimer
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioProgramInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface RadioProgramRepository : NewRepository<RadioProgramInfo>, UpdateTimer<RadioInfo> {
    @Throws(APIException::class)
    fun getNowPlayingProgram(encryptedId: String, sid: String): RadioProgramInfo
}
