/*
 * Serves the all-radio list from AllRadioLocalDataStore and refills it from
 * AllRadioServerDataStore when the copy is older than two hours. Each station is wrapped as a
 * RadioInfo with no program, stored locally, and then read back from the local store. add, remove
 * and update always throw, and reset cancels the server request.
 */
package com.lanretix.android.UtaPass.data.repository.radio.allradio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

import dagger.Lazy

/**
 * All radio update cycle, unit :milliseconds
 * If the current time - the last update time> RECOMMAND_RADIO_UPDATE_TIMEMILLIS, Call the interface to get all radio the information,
 */
const val RECOMMAND_RADIO_UPDATE_TIMEMILLIS = 2 * 60 * 60 * 1000 // MS

class AllRadioRepositoryImpl(
    private val allRadioServerDataStore: Lazy<AllRadioServerDataStore>,
    private val allRadioLocalDataStore: AllRadioLocalDataStore,
) : AllRadioRepository {

    @Throws(APIException::class)
    override fun getAllRadios(sid: String): List<RadioInfo> {
        // The sid is passed on as the area id.
        return get(sid)
    }

    override fun add(data: List<RadioInfo>?, vararg args: Any): List<RadioInfo> {
        throw UnsupportedOperationException("AllRadioRepositoryImpl does not support add")
    }

    override fun remove(data: List<RadioInfo>?, vararg args: Any): List<RadioInfo> {
        throw UnsupportedOperationException("AllRadioRepositoryImpl does not support remove")
    }

    override fun reset() {
        // Lazy.get() creates the server store on first use, so reset builds it even if no fetch
        // has happened.
        allRadioServerDataStore.get().cancel()
    }

    override fun update(data: List<RadioInfo>?, vararg args: Any): List<RadioInfo> {
        throw UnsupportedOperationException("AllRadioRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): List<RadioInfo> {
        // args must start with a String; an empty array or any other type throws here.
        val areaId = args[0] as String
        // For example, at 7,140,000 ms after the last update it is still under 7,200,000, so the
        // cached list is returned. At exactly two hours it is also not expired, because the check
        // is strict.
        if (isLocalDataExpired()) {
            val list = mutableListOf<RadioInfo>()
            // An APIException here leaves the local store untouched and propagates, so the caller
            // gets no stale list.
            val radioStationList = allRadioServerDataStore.get().getData(areaId, "")
            radioStationList.map {
                list.add(RadioInfo(it, null, 0))
            }
            // setData keeps existing cached entries that have program info, so the returned items
            // may not be the ones built above.
            allRadioLocalDataStore.setData(list)
        }
        return allRadioLocalDataStore.getData()
    }

    private fun isLocalDataExpired(): Boolean =
        System.currentTimeMillis() - allRadioLocalDataStore.getLastUpdateTime() > RECOMMAND_RADIO_UPDATE_TIMEMILLIS
}
