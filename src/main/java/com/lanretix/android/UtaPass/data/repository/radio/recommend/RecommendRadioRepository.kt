/*
 * Repository for recommended radio stations over a list of RadioInfo, adding update-timer
 * scheduling to the generic repository operations; the fetch may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.timer.UpdateTimer
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface RecommendRadioRepository : NewRepository<List<RadioInfo>>, UpdateTimer<List<RadioInfo>> {
    @Throws(APIException::class)
    fun getRecommendRadio(sid: String): List<RadioInfo>
}
