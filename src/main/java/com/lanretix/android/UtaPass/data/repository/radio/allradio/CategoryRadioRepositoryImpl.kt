/*
 * Groups radio stations by category, using the same two-hour refresh of AllRadioLocalDataStore
 * from AllRadioServerDataStore as the all-radio repository. If both repositories share one local
 * store, a refresh by either resets the timer for both, and each replaces the other's list. add,
 * remove and update throw, and reset cancels the server request.
 */
package com.lanretix.android.UtaPass.data.repository.radio.allradio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

import dagger.Lazy

class CategoryRadioRepositoryImpl(
   private val allRadioServerDataStore: Lazy<AllRadioServerDataStore>,
   private val allRadioLocalDataStore: AllRadioLocalDataStore,
) : CategoryRadioRepository {

    @Throws(APIException::class)
    override fun getCategoryRadios(sid: String): List<CategoryRadioInfo> {
        val data = get(sid)
        // groupBy keeps categories in order of first appearance and stations in list order. For
        // example, stations 1:A, 2:B, 3:A give A:[1,3] then B:[2].
        return data.groupBy {
            it.radioStation.category
        }.map {
            // Copies each group into its own mutable list.
            val category = CategoryRadioInfo(it.key, it.value.toMutableList())
            category
        }
    }

    override fun add(data: List<RadioInfo>?, vararg args: Any): List<RadioInfo> {
        throw UnsupportedOperationException("CategoryRadioRepositoryImpl does not support add")
    }

    override fun remove(data: List<RadioInfo>?, vararg args: Any): List<RadioInfo> {
        throw UnsupportedOperationException("CategoryRadioRepositoryImpl does not support remove")
    }

    override fun reset() {
        allRadioServerDataStore.get().cancel()
    }

    override fun update(data: List<RadioInfo>?, vararg args: Any): List<RadioInfo> {
        throw UnsupportedOperationException("CategoryRadioRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): List<RadioInfo>{
        // args must start with a String; an empty array or any other type throws.
        val areaId = args[0] as String
        if (isLocalDataExpired()) {
            val list = mutableListOf<RadioInfo>()
            val radioStationList = allRadioServerDataStore.get().getData(areaId, "")
            radioStationList.map {
                // Uses the two-argument RadioInfo form, whereas AllRadioRepositoryImpl passes a
                // third value of 0.
                list.add(RadioInfo( it, null ))
            }
            allRadioLocalDataStore.setData(list)
        }
        return allRadioLocalDataStore.getData()
    }

    /**
     * Uses the same strict two-hour rule as AllRadioRepositoryImpl, and a never-filled store (time
     * 0) always counts as expired.
     */
    private fun isLocalDataExpired(): Boolean =
        System.currentTimeMillis() - allRadioLocalDataStore.getLastUpdateTime() > RECOMMAND_RADIO_UPDATE_TIMEMILLIS
}
