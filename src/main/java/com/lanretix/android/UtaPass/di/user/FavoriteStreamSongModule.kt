/*
 * Wires the favorite-song data layer in the same shape as the artist module: a source data store
 * and a server data store, each building its own FavoriteAPIClient over the injected FavoriteAPI
 * and URLQuery, and one user-scoped repository. The repository receives the server store through
 * Dagger Lazy, so the store is created only on its first get(). The repository also gets the
 * source store and its own memory page and object stores.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.FavoriteAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.FavoriteMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongSourceDataStore
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Lazy
import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

@Module
class FavoriteStreamSongModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideFavoriteSongSourceDataStore(
            favoriteAPI: FavoriteAPI,
            urlQuery: URLQuery
        ): FavoriteSongSourceDataStore {
            // The mapper tree holds two separate StreamAudioMapper instances: one wrapped inside
            // ChannelMapper and one passed directly to FavoriteMapper. Being unscoped, the whole
            // tree is rebuilt on each request.
            return FavoriteSongSourceDataStore(
                FavoriteAPIClient(APICaller(), favoriteAPI, urlQuery),
                FavoriteMapper(ChannelMapper(StreamAudioMapper()), StreamAudioMapper())
            )
        }

        /**
         * This store is unscoped and has no mapper, so each resolution builds a fresh APICaller
         * and FavoriteAPIClient.
         */
        @JvmStatic
        @Provides
        fun provideFavoriteSongServerDataStore(
            favoriteAPI: FavoriteAPI,
            urlQuery: URLQuery
        ): FavoriteSongServerDataStore {
            return FavoriteSongServerDataStore(
                FavoriteAPIClient(APICaller(), favoriteAPI, urlQuery)
            )
        }

        /**
         * Scoped to the user component, so one repository and its resolved Lazy server store live
         * as long as that component.
         */
        @JvmStatic
        @UserScope
        @Provides
        fun provideFavoriteSongRepository(
            eventBus: EventBus,
            favoriteSongServerDataStore: Lazy<FavoriteSongServerDataStore>,
            favoriteSongSourceDataStore: FavoriteSongSourceDataStore
        ): FavoriteSongRepository {
            // The page and object stores are constructed here rather than injected, so this
            // repository owns them exclusively.
            return FavoriteSongRepositoryImpl(
                eventBus,
                favoriteSongServerDataStore,
                favoriteSongSourceDataStore,
                MemoryPageDataStore(),
                ObjectLocalDataStore()
            )
        }
    }
}
