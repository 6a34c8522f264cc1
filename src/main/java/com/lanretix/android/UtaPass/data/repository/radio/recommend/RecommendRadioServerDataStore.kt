/*
 * Fetches the recommended station list from the radio API for the sid passed as the first argument
 * and maps the response to RadioStationInfo objects. cancel stops both the base data store and the
 * API client, so a pending request in either is abandoned.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioStationInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class RecommendRadioServerDataStore(private val radioAPIClient: RadioAPIClient,
                                    private val radioMapper: RadioMapper
) : AbstractServerDataStore<List<RadioStationInfo>>() {

    override fun cancel() {
        super.cancel()
        radioAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): List<RadioStationInfo> {
        return radioMapper.toRadioStationInfoList(
                radioAPIClient.getRecommendStations(args[0] as String))
    }
}
