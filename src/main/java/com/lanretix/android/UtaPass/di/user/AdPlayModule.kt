/*
 * Supplies ad playback objects for the user scope: a server data store built from the audio ad API
 * client and a song mapper, a local data store backed by a private SharedPreferences file, and a
 * repository combining both. All four providers carry @UserScope, so each object is created once
 * per user-scoped component and then shared. Because they sit in an object and use @JvmStatic,
 * Dagger calls them without a module instance.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context

import com.lanretix.android.UtaPass.data.api.AudioAdAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.ad.AdAPIClient
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.mapper.AdSongMapper
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayLocalDataStore
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayLocalDataStoreImpl
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayServerDataStore
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object AdPlayModule {

    @Provides
    @UserScope
    @JvmStatic
    fun providePreviousPlayRepository(): AdPreviousPlayRepository {
        return AdPreviousPlayRepositoryImpl()
    }

    @Provides
    @UserScope
    @JvmStatic
    fun provideAdPlayRepository(
        adPlayLocalDataStore: AdPlayLocalDataStore,
        adPlayServerDataStore: AdPlayServerDataStore
    ): AdPlayRepository {
        // Both arguments come from the two scoped providers below, so the repository works with
        // the same local and server stores as any other user in the component.
        return AdPlayRepositoryImpl(adPlayLocalDataStore, adPlayServerDataStore)
    }

    @Provides
    @UserScope
    @JvmStatic
    fun provideAdPlayServerDataStore(audioAdAPI: AudioAdAPI, urlQuery: URLQuery): AdPlayServerDataStore {
        val client = AdAPIClient(APICaller(), audioAdAPI, urlQuery)
        val songMapper = AdSongMapper()

        return AdPlayServerDataStore(client, songMapper)
    }

    @Provides
    @UserScope
    @JvmStatic
    fun provideAdPlayLocalDataStore(context: Context): AdPlayLocalDataStore {
        // The preferences file name is fixed, so renaming it would leave previously stored ad play
        // data behind in the old file.
        val pref =
            context.getSharedPreferences("AD_PLAY_PREFERENCE", Context.MODE_PRIVATE)
        return AdPlayLocalDataStoreImpl(pref)
    }
}
