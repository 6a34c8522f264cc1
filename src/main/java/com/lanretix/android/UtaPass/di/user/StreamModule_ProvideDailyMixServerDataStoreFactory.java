/*
 * Dagger factory for the daily-mix server data store. Each get() takes a RecommendationAPI and a
 * URLQuery from their providers and passes them to StreamModule. StreamModule returns a new
 * DailyMixServerDataStore with a new client and ChannelMapper chain. A null return is turned into
 * a NullPointerException before it can reach the repository.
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

public final class StreamModule_ProvideDailyMixServerDataStoreFactory
        implements Factory<ServerDataStore<List<Channel>>> {
    /**
     * Values come from the providers on each get(), so this factory holds no API object or query
     * of its own.
     */
    private final Provider<RecommendationAPI> recommendationAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamModule_ProvideDailyMixServerDataStoreFactory(
            Provider<RecommendationAPI> recommendationAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.recommendationAPIProvider = recommendationAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ServerDataStore<List<Channel>> get() {
        // Uncached: every call returns a distinct store, and the repository factory's Lazy limits
        // it to one per repository.
        return provideDailyMixServerDataStore(recommendationAPIProvider.get(),
                urlQueryProvider.get());
    }

    public static StreamModule_ProvideDailyMixServerDataStoreFactory create(
            Provider<RecommendationAPI> recommendationAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new StreamModule_ProvideDailyMixServerDataStoreFactory(recommendationAPIProvider,
                urlQueryProvider);
    }

    public static ServerDataStore<List<Channel>> provideDailyMixServerDataStore(
            RecommendationAPI recommendationAPI, URLQuery urlQuery) {
        // Rejects null with NullPointerException, keeping the binding non-nullable for all
        // consumers.
        return Preconditions.checkNotNull(
                StreamModule.provideDailyMixServerDataStore(recommendationAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
