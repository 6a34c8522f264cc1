/*
 * Wires the favorite song mix feature: a server data store built from an API client and a mapper,
 * a local data store, and a repository combining the two. Only the local data store is @UserScope.
 * The server store and the repository are created anew on every injection.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.FavoriteSongMixAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.favoritesongmix.FavoriteSongMixAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteSongMixMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixLocalDataStore
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixServerDataStore
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object FavoriteSongMixModule {

    /**
     * Because this store is scoped, every repository created below within one component shares
     * this single local store and whatever it holds.
     */
    @UserScope
    @Provides
    @JvmStatic
    fun provideFavoriteSongMixLocalDataStore(): FavoriteSongMixLocalDataStore =
        FavoriteSongMixLocalDataStore()

    @Provides
    @JvmStatic
    fun provideFavoriteSongMixRepository(
            favoriteSongMixServerDataStore: FavoriteSongMixServerDataStore,
            favoriteSongMixLocalDataStore: FavoriteSongMixLocalDataStore): FavoriteSongMixRepository  =
        FavoriteSongMixRepositoryImpl(favoriteSongMixServerDataStore, favoriteSongMixLocalDataStore)


    /**
     * The mapper wraps a new StreamAudioMapper, and the client gets a new APICaller on each call,
     * so no instance shares these objects.
     */
    @Provides
    @JvmStatic
    fun provideFavoriteSongMixServerDataStore(favoriteSongMixAPI: FavoriteSongMixAPI, urlQuery: URLQuery): FavoriteSongMixServerDataStore =
        FavoriteSongMixServerDataStore(FavoriteSongMixAPIClient(APICaller(), favoriteSongMixAPI, urlQuery), FavoriteSongMixMapper(StreamAudioMapper()))
}
