/*
 * Exposes the ad playlist info as a Flow that emits a single item.
 */
package com.lanretix.android.UtaPass.data.repository.ad

import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class AdPlaylistInfoRepositoryImpl(private val adPlaylistInfoDataStore: AdPlaylistInfoDataStore) :
    AdPlaylistInfoRepository {

    override fun getAdPlaylistInfo(): Flow<ADPlaylistInfo> {
        // The data store is called right away, on the caller's thread, when this method runs.
        // flowOn only moves the emission to IO, not that call.
        return flowOf(adPlaylistInfoDataStore.getAdPlaylistInfo()).flowOn(Dispatchers.IO)
    }
}
