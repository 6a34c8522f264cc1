/*
 * Contract for fetching the top-radio list by sid and module name, joined with the UpdateTimer
 * start and stop methods that schedule a refresh of that list.
 */
package com.lanretix.android.UtaPass.data.repository.radio.topradio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.timer.UpdateTimer
import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface TopRadioRepository : NewRepository<TopRadioListInfo>, UpdateTimer<TopRadioListInfo>{
    @Throws(APIException::class)
    fun getTopRadios(sid: String, moduleName: String) : TopRadioListInfo
}
