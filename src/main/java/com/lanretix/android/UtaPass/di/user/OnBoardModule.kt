/*
 * Binds the onboarding repositories for Dagger, each repository interface mapped to its Impl,
 * which wraps one data store. Five server data stores reach the network through the single
 * OnBoardAPIClient provider. That provider combines the OnBoardAPI and URLQuery supplied elsewhere
 * in the graph with a newly built APICaller. The tell-us-what-you-like store is instead a local
 * INSTANCE singleton. No provider is scoped, so every injection of a repository rebuilds its whole
 * chain down to a new API client. The module is an object with @JvmStatic providers, so Dagger can
 * call them without creating a module instance.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.OnBoardAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import com.lanretix.android.UtaPass.data.mapper.OnBoardMapper
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepository
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixServerDataStore
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistServerDataStore
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistServerDataStore
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistServerDataStore
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipServerDataStore
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeLocalDataStore
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepositoryImpl

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object OnBoardModule {

    /**
     * Unscoped, so each class that injects FavoriteMixRepository gets its own Impl and, through
     * the chain, its own data store and API client.
     */
    @Provides
    @JvmStatic
    fun provideFavoriteMixRepository(favoriteMixServerDataStore: FavoriteMixServerDataStore): FavoriteMixRepository {
        return FavoriteMixRepositoryImpl(favoriteMixServerDataStore = favoriteMixServerDataStore)
    }

    @Provides
    @JvmStatic
    fun provideFavoriteMixServerDataStore(onBoardAPIClient: OnBoardAPIClient): FavoriteMixServerDataStore {
        // Each call creates a new OnBoardMapper here instead of injecting one, so this mapper is
        // not shared with the artist data store or anything else in the graph.
        return FavoriteMixServerDataStore(onBoardAPIClient = onBoardAPIClient,onBoardingMapper = OnBoardMapper())
    }

    /**
     * Common dependency of all five server data stores in this module; it gets a new APICaller on
     * every call, so no two API clients share a caller.
     */
    @Provides
    @JvmStatic
    fun provideOnBoardAPIClient(
        onBoardAPI: OnBoardAPI,
        urlQuery: URLQuery
    ): OnBoardAPIClient {
        return OnBoardAPIClient(
            api = APICaller(), onBoardAPI = onBoardAPI, urlQuery = urlQuery
        )
    }

    @Provides
    @JvmStatic
    fun provideOnBoardSelectArtistRepository(onBoardSelectArtistServerDataStore: OnBoardSelectArtistServerDataStore): OnBoardSelectArtistRepository {
        return OnBoardSelectArtistRepositoryImpl(onBoardSelectArtistServerDataStore = onBoardSelectArtistServerDataStore)
    }

    /**
     * Unlike the favorite-mix and artist data stores, this one is built with the API client only
     * and no mapper.
     */
    @Provides
    @JvmStatic
    fun provideOnBoardSelectArtistServerDataStore(onBoardAPIClient: OnBoardAPIClient): OnBoardSelectArtistServerDataStore {
        return OnBoardSelectArtistServerDataStore(onBoardAPIClient = onBoardAPIClient)
    }

    @Provides
    @JvmStatic
    fun provideOnBoardBestPlaylistRepository(onBoardBestPlaylistServerDataStore: OnBoardBestPlaylistServerDataStore): OnBoardBestPlaylistRepository {
        return OnBoardBestPlaylistRepositoryImpl(onBoardBestPlaylistServerDataStore = onBoardBestPlaylistServerDataStore)
    }

    @Provides
    @JvmStatic
    fun provideOnBoardBestPlaylistServerDataStore(onBoardAPIClient: OnBoardAPIClient): OnBoardBestPlaylistServerDataStore {
        return OnBoardBestPlaylistServerDataStore(onBoardAPIClient = onBoardAPIClient)
    }

    /**
     * The Impl's parameter is spelled onBoardingArtistServerDataStore, not
     * onBoardArtistServerDataStore, and the named argument must use the Impl's spelling.
     */
    @Provides
    @JvmStatic
    fun provideOnBoardArtistRepository(onBoardArtistServerDataStore: OnBoardArtistServerDataStore): OnBoardArtistRepository {
        return OnBoardArtistRepositoryImpl(onBoardingArtistServerDataStore = onBoardArtistServerDataStore)
    }

    @Provides
    @JvmStatic
    fun provideOnBoardArtistServerDataStore(onBoardAPIClient: OnBoardAPIClient): OnBoardArtistServerDataStore {
        // The API client is passed by position, so it must stay the constructor's first parameter;
        // the mapper is passed by name and, as above, is a new instance per call.
        return OnBoardArtistServerDataStore(onBoardAPIClient,onBoardingMapper = OnBoardMapper())
    }

    @Provides
    @JvmStatic
    fun provideOnBoardSkipRepository(onBoardSkipServerDataStore: OnBoardSkipServerDataStore): OnBoardSkipRepository {
        return OnBoardSkipRepositoryImpl(onBoardSkipServerDataStore = onBoardSkipServerDataStore)
    }

    @Provides
    @JvmStatic
    fun provideOnBoardSkipServerDataStore(onBoardAPIClient: OnBoardAPIClient): OnBoardSkipServerDataStore {
        return OnBoardSkipServerDataStore(onBoardAPIClient = onBoardAPIClient)
    }

    @Provides
    @JvmStatic
    fun provideTellUsWhatYouLikeRepository(tellUsWhatYouLikeLocalDataStore: TellUsWhatYouLikeLocalDataStore): TellUsWhatYouLikeRepository {
        return TellUsWhatYouLikeRepositoryImpl(tellUsWhatYouLikeLocalDataStore = tellUsWhatYouLikeLocalDataStore)
    }

    /**
     * Returns the existing INSTANCE instead of building one, so every
     * TellUsWhatYouLikeRepositoryImpl shares the same local store even though this provider is
     * unscoped. It is the only provider here that takes no dependencies.
     */
    @Provides
    @JvmStatic
    fun provideTellUsWhatYouLikeLocalDataStore(): TellUsWhatYouLikeLocalDataStore{
        return TellUsWhatYouLikeLocalDataStore.INSTANCE
    }
}
