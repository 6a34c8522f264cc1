/*
 * Dagger factory for the auto-play playlist server store. Each get() resolves a RecommendationAPI
 * and a URLQuery and hands them to StreamModule. StreamModule builds a new client plus
 * ChannelMapper chain for them. The result is checked for null, so a provider that returned null
 * fails at once instead of later inside a repository.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RecommendationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvideAutoPlayPlaylistServerDataStoreFactory
        implements Factory<ServerDataStore<AutoPlayPlaylist>> {
    /**
     * Kept as providers so each get() asks the graph again; whether those return shared instances
     * depends on their own bindings.
     */
    private final Provider<RecommendationAPI> recommendationAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamModule_ProvideAutoPlayPlaylistServerDataStoreFactory(
            Provider<RecommendationAPI> recommendationAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.recommendationAPIProvider = recommendationAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ServerDataStore<AutoPlayPlaylist> get() {
        // Builds a new store per call; the auto-play repository reaches it through a caching Lazy,
        // so there it is built at most once per repository.
        return provideAutoPlayPlaylistServerDataStore(recommendationAPIProvider.get(),
                urlQueryProvider.get());
    }

    public static StreamModule_ProvideAutoPlayPlaylistServerDataStoreFactory create(
            Provider<RecommendationAPI> recommendationAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new StreamModule_ProvideAutoPlayPlaylistServerDataStoreFactory(
                recommendationAPIProvider, urlQueryProvider);
    }

    public static ServerDataStore<AutoPlayPlaylist> provideAutoPlayPlaylistServerDataStore(
            RecommendationAPI recommendationAPI, URLQuery urlQuery) {
        // Throws NullPointerException with the given message when StreamModule returns null.
        return Preconditions.checkNotNull(
                StreamModule.provideAutoPlayPlaylistServerDataStore(recommendationAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
