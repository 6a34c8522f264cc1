/*
 * Keeps the all-radio list as an ordered list of station ids, while the RadioInfo objects live in
 * a shared MemorySingleObjectCache keyed by id. setData drops the old ids and their cache entries,
 * stamps the time, then caches and records the new ones. getData rebuilds the list by looking up
 * each id in the cache.
 */
package com.lanretix.android.UtaPass.data.repository.radio.allradio

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

/**
 * Local data store for all radio
 */
class AllRadioLocalDataStore(private val radioInfoCache: MemorySingleObjectCache<RadioInfo>) : LocalDataStore<List<RadioInfo>> {

    /**
     * Stays 0 until the first setData, so an age check against it counts the data as expired.
     */
    private var lastUpdateTime: Long = 0
    private val radioIdList: MutableList<String> = mutableListOf()

    override fun clear() {
        // Removes only the ids this store recorded; other entries in the shared cache stay.
        radioIdList.forEach {
            radioInfoCache.remove(it)
        }
        radioIdList.clear()
    }

    override fun setData(newData: List<RadioInfo>) {
        clear()
        lastUpdateTime = System.currentTimeMillis()
        newData.forEach {
            // clear() has just removed the previous ids, so a hit here is an entry put by other
            // code or by a duplicate id earlier in newData.
            val radioInfo = radioInfoCache.get(it.radioStation.id)
            val radioProgramInfo = radioInfo?.radioProgram
            // Keep a cached entry that already carries program info
            if (radioProgramInfo == null) {
                radioInfoCache.put(it)
            }
            // Recorded even when the put was skipped, so getData returns the cached entry with
            // program info instead of this new object. A duplicate id is recorded twice and comes
            // back twice.
            it.radioStation?.id?.let {
                radioIdList.add(it)
            }
        }
    }

    override fun getData(): List<RadioInfo> {
        val list = mutableListOf<RadioInfo>()
        radioIdList.forEach {
            list.add(radioInfoCache.get(it))
        }
        return list
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    /**
     * Is true after setData with an empty list, even though lastUpdateTime was stamped.
     */
    override fun isEmpty(): Boolean {
        return radioIdList.isEmpty()
    }
}
