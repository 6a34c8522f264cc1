/*
 * Builds the recently played list from local rows and makes sure each returned station carries a
 * current program. A station whose stored program has not ended is returned as it is, flagged as
 * recently played. Otherwise its current program is fetched through the lazily created server data
 * store and a fresh RadioInfo is built. A station whose lookup fails is left out. Recording a play
 * goes straight to the local data store.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recently

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioProgramInfo
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore
import dagger.Lazy

class RecentlyPlayedRadioRepositoryImpl(private val recentlyPlayedLocalDataStore: RecentlyPlayedLocalDataStore,
                                        private val radioProgramServerDataStoreLazy: Lazy<RadioProgramServerDataStore>,
                                        private val radioMapper: RadioMapper) : RecentlyPlayedRadioRepository {

    override fun getRecentlyPlayedRadio(sid: String, limit: Int): List<RadioInfo> {
        val recentlyRadioList = ArrayList<RadioInfo>()
        for (radioInfo in recentlyPlayedLocalDataStore.getRecentlyData(limit)) {
            if (radioInfo.radioProgram != null) {
                // endTime is in seconds, so now is divided by 1000: with endTime 1000 and now
                // 1,000,500 ms (1000 s), 1000 < 1000 is false and the stored program counts as
                // current.
                val added = if (radioInfo.radioProgram!!.endTime < System.currentTimeMillis() / 1000L) {
                    // add returns Boolean, so added is null only when the program lookup failed.
                    getRadioIncludeProgram(radioInfo, sid)?.let { recentlyRadioList.add(it) }
                } else {
                    radioInfo.isRecentlyPlayed = true
                    recentlyRadioList.add(radioInfo)
                }
                // An expired program that could not be refreshed gets one more lookup below
                if (added != null) {
                    continue
                }
            }
            // Reached for stations with no stored program, or an expired one whose refresh failed;
            // if this lookup also returns null the station is dropped.
            getRadioIncludeProgram(radioInfo, sid)?.let { recentlyRadioList.add(it) }
        }
        return recentlyRadioList
    }

    override fun addRecentlyPlayedRadio(radio: RadioInfo) {
        recentlyPlayedLocalDataStore.setData(radio)
    }

    private fun getRadioIncludeProgram(radioStation: RadioInfo, sid: String)
            : RadioInfo? {
        // Yields null when the station id is null or no program could be fetched.
        return radioStation.radioStation?.id?.let { id ->
            getProgram(id, sid)?.let { radioProgram ->
                    radioMapper.toRadioInfo(radioStation.radioStation, radioProgram, 0, true)
            }
        }
    }

    private fun getProgram(stationId: String, sid: String): RadioProgramInfo? {
        return try {
            radioProgramServerDataStoreLazy.get().getData(stationId, sid)
        } catch (e: APIException) {
            null
        }
    }
}
