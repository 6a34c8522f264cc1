/*
 * Serves the favorite song mix from a local store. It refetches the mix from the server store when
 * the local copy is empty, when a refresh is requested, or when the copy is stale. reset clears
 * the local store.
 */
package com.lanretix.android.UtaPass.data.repository.favoritesongmix

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixInfo
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType

class FavoriteSongMixRepositoryImpl(private val serverDataStore: FavoriteSongMixServerDataStore,
                                    private val localDataStore: FavoriteSongMixLocalDataStore) :
    FavoriteSongMixRepository {

    /**
     * The local copy is stale once more than 2000 ms have passed since lastUpdateTime. For
     * example, data updated 1500 ms ago is served locally, while data updated 2500 ms ago is
     * fetched again.
     */
    private fun isLocalDataExpired() = System.currentTimeMillis() - localDataStore.lastUpdateTime > localDataEffectiveTime

    companion object {
        private const val localDataEffectiveTime: Long = 2000
    }

    @Throws(APIException::class)
    override fun getFavoriteSongMixList(sid: String, refresh: FavoriteSongMixRefreshType): FavoriteSongMixInfo? {
        if (localDataStore.isEmpty || refresh == FavoriteSongMixRefreshType.REFRESH || isLocalDataExpired()) {
            localDataStore.data = serverDataStore.getData(sid, refresh)
        }

        return localDataStore.data
    }

    override fun reset() {
        localDataStore.clear()
    }
}
