/*
 * Provides the favorite album repository and two data stores that both call the favorite API. The
 * repository is @UserScope, so it is created once per component. It receives the event bus, a Lazy
 * server data store, the source data store, and an in-memory page store and object local store
 * that it creates itself. Both data stores are unscoped, and each builds its own FavoriteAPIClient
 * with a new APICaller.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.FavoriteAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteAlbumsMapper
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumServerDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumSourceDataStore
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Lazy
import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

@Module
class FavoriteStreamAlbumModule {

    @Module
    companion object {

        @Provides
        @UserScope
        @JvmStatic
        fun provideFavoriteAlbumRepository(
            eventBus: EventBus,
            favoriteAlbumServerDataStore: Lazy<FavoriteAlbumServerDataStore>,
            favoriteAlbumSourceDataStore: FavoriteAlbumSourceDataStore
        ): FavoriteAlbumRepository {
            // Lazy delays building the server data store until the repository first calls get(),
            // and later calls return that same instance. The page store and object store are new
            // for each repository, so they live exactly as long as it does.
            return FavoriteAlbumRepositoryImpl(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore, MemoryPageDataStore(), ObjectLocalDataStore())
        }

        @Provides
        @JvmStatic
        fun provideFavoriteAlbumServerDataStore(
            favoriteAPI: FavoriteAPI, urlQuery: URLQuery
        ): FavoriteAlbumServerDataStore {
            return FavoriteAlbumServerDataStore(FavoriteAPIClient(APICaller(), favoriteAPI, urlQuery))
        }

        @Provides
        @JvmStatic
        fun provideFavoriteAlbumSourceDataStore(
                favoriteAPI: FavoriteAPI, urlQuery: URLQuery
        ): FavoriteAlbumSourceDataStore {
            // Unlike the server store, this one also takes a FavoriteAlbumsMapper, so the source
            // store returns mapped album data rather than using a bare client.
            return FavoriteAlbumSourceDataStore(FavoriteAPIClient(APICaller(), favoriteAPI, urlQuery), FavoriteAlbumsMapper())
        }
    }
}
