/*
 * Wires the ad playlist info layer: a data store built from the Android Context feeds a
 * repository. Neither provider is scoped, so every injection of either type gets a new instance.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context

import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoDataStore
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoDataStoreImpl
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoRepository
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class ADPlaylistInfoModule {
    @Provides
    fun provideAdPlaylistInfoDataStore(context: Context): AdPlaylistInfoDataStore {
        return AdPlaylistInfoDataStoreImpl(context)
    }

    /**
     * Gets its argument from provideAdPlaylistInfoDataStore above, so each repository wraps its
     * own fresh store.
     */
    @Provides
    fun provideAdPlaylistInfoRepository(adPlaylistInfoDataStore: AdPlaylistInfoDataStore): AdPlaylistInfoRepository {
        return AdPlaylistInfoRepositoryImpl(adPlaylistInfoDataStore)
    }
}
