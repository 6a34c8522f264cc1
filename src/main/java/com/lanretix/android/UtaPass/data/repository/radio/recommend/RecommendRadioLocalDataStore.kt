/*
 * Holds the recommended station list as an ordered list of ids, while the RadioInfo objects
 * themselves live in the shared in-memory cache. setData replaces the whole set, and getData
 * resolves the ids through the cache in their stored order.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class RecommendRadioLocalDataStore(
        private val radioInfoCache: MemorySingleObjectCache<RadioInfo>) : LocalDataStore<List<RadioInfo>> {
    private val radioIdList = mutableListOf<String>()

    private var lastUpdateTime: Long = 0

    override fun clear() {
        // Removes only the ids this store added, leaving other cache entries in place.
        radioIdList.forEach { radioInfoCache.remove(it) }
        radioIdList.clear()
    }

    override fun getData(): List<RadioInfo> {
        return radioIdList.map { radioInfoCache.get(it) }
    }

    override fun setData(newData: List<RadioInfo>) {
        clear()
        lastUpdateTime = System.currentTimeMillis()
        radioInfoCache.put(newData)
        // Stations without an id are still put into the cache but not listed, so getData never
        // returns them.
        radioIdList.addAll(newData.filter {
            it.radioStation?.id != null
        } .map {
            it.radioStation!!.id!!
        })
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    override fun isEmpty(): Boolean {
        return radioIdList.isEmpty()
    }

    fun updateData(newData: RadioInfo) {
        // Changes the cached object only; the id list and its order stay as they are.
        radioInfoCache.update(newData)
    }
}
