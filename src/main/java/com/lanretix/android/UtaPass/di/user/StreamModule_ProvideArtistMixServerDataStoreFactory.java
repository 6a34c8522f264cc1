/*
 * Dagger factory for the artist-mix server data store. Each get() pulls a RecommendationAPI and a
 * URLQuery from their providers and passes them to StreamModule. That call builds a new client and
 * mapper chain. A null return is turned into a NullPointerException, so callers never see null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RecommendationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StreamModule_ProvideArtistMixServerDataStoreFactory
        implements Factory<ServerDataStore<List<Channel>>> {
    /**
     * Providers are held rather than values, so the API object and query are resolved anew on
     * every get(), not once at construction.
     */
    private final Provider<RecommendationAPI> recommendationAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamModule_ProvideArtistMixServerDataStoreFactory(
            Provider<RecommendationAPI> recommendationAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.recommendationAPIProvider = recommendationAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ServerDataStore<List<Channel>> get() {
        // No caching happens in this factory, so two get() calls give two distinct stores; a Lazy
        // wrapper elsewhere decides how often this runs.
        return provideArtistMixServerDataStore(recommendationAPIProvider.get(),
                urlQueryProvider.get());
    }

    public static StreamModule_ProvideArtistMixServerDataStoreFactory create(
            Provider<RecommendationAPI> recommendationAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new StreamModule_ProvideArtistMixServerDataStoreFactory(recommendationAPIProvider,
                urlQueryProvider);
    }

    public static ServerDataStore<List<Channel>> provideArtistMixServerDataStore(
            RecommendationAPI recommendationAPI, URLQuery urlQuery) {
        // The StreamModule method returns the store through an unchecked raw cast, so this null
        // check is the only check made on the value here.
        return Preconditions.checkNotNull(
                StreamModule.provideArtistMixServerDataStore(recommendationAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
