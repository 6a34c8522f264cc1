/*
 * Fetches the radio stations for an area and language from RadioAPIClient and maps the response
 * into RadioStationInfo models. cancel stops the client's request.
 */
package com.lanretix.android.UtaPass.data.repository.radio.allradio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioStationInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

import javax.inject.Inject

class AllRadioServerDataStore @Inject constructor(
   private val radioAPIClient: RadioAPIClient,
   private val radioMapper: RadioMapper,
) :
    AbstractServerDataStore<List<RadioStationInfo>>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): List<RadioStationInfo> {
        // The first argument is the area id and the second the language, and both must be Strings.
        // Both repositories here pass an empty language.
        val areaId = args[0] as String
        val language = args[1] as String
        val radioStationInfo = radioAPIClient.getStations(areaId, language)
        return radioMapper.toRadioStationInfoList(radioStationInfo)
    }

    override fun cancel() {
        radioAPIClient.cancel()
    }
}
