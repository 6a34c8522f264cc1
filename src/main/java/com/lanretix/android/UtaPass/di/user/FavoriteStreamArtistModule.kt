/*
 * Builds the favorite-artist data layer for the user-scoped Dagger graph: a source data store and
 * a server data store, each with its own FavoriteAPIClient, fed into one repository. The
 * repository holds the server store behind a Dagger Lazy, so that store is built only on the first
 * get() call. It also gets the source store directly and a fresh in-memory page store and object
 * store.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.FavoriteAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteArtistMapper
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistServerDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistSourceDataStore
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Lazy
import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

@Module
class FavoriteStreamArtistModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideFavoriteArtistSourceDataStore(
            favoriteAPI: FavoriteAPI,
            urlQuery: URLQuery
        ): FavoriteArtistSourceDataStore {
            // This provider is unscoped, so each request builds a new APICaller, client and
            // FavoriteArtistMapper. In practice the scoped repository below requests it once per
            // user component.
            return FavoriteArtistSourceDataStore(
                FavoriteAPIClient(APICaller(), favoriteAPI, urlQuery),
                FavoriteArtistMapper()
            )
        }

        /**
         * This store gets no mapper, unlike the source store, and it also builds its own APICaller
         * and client on each request.
         */
        @JvmStatic
        @Provides
        fun provideFavoriteArtistServerDataStore(
            favoriteAPI: FavoriteAPI,
            urlQuery: URLQuery
        ): FavoriteArtistServerDataStore {
            return FavoriteArtistServerDataStore(
                FavoriteAPIClient(APICaller(), favoriteAPI, urlQuery)
            )
        }

        @JvmStatic
        @UserScope
        @Provides
        fun provideFavoriteArtistRepository(
            eventBus: EventBus,
            favoriteArtistServerDataStore: Lazy<FavoriteArtistServerDataStore>,
            favoriteArtistSourceDataStore: FavoriteArtistSourceDataStore
        ): FavoriteArtistRepository {
            // The MemoryPageDataStore and ObjectLocalDataStore are created here and not injected,
            // so no other object in the graph shares them with this repository.
            return FavoriteArtistRepositoryImpl(
                eventBus,
                favoriteArtistServerDataStore,
                favoriteArtistSourceDataStore,
                MemoryPageDataStore(),
                ObjectLocalDataStore()
            )
        }
    }

}
