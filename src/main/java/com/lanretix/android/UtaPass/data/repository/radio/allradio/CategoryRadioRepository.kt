/*
 * Declares a repository over RadioInfo lists whose getCategoryRadios takes an sid, returns
 * stations grouped into CategoryRadioInfo entries, and may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.radio.allradio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface CategoryRadioRepository : NewRepository<List<RadioInfo>> {
    @Throws(APIException::class)
    fun getCategoryRadios(sid: String): List<CategoryRadioInfo>
}
