/*
 * Extends the generic repository over RadioInfo lists with getAllRadios, which takes an sid and
 * may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.radio.allradio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface AllRadioRepository : NewRepository<List<RadioInfo>> {
    @Throws(APIException::class)
    fun getAllRadios(sid: String): List<RadioInfo>
}
