/*
 * Creates a LiveEventsRepository through the static StreamModule.provideLiveEventsRepository
 * method, backed by a server data store that yields a List of LiveEventInfo. The factory never
 * resolves that store itself. get() wraps its provider in a dagger Lazy, so the provider is called
 * only when the repository first calls get() on it, and at most once per repository.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventlist.LiveEventsRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StreamModule_ProvideLiveEventsRepositoryFactory
        implements Factory<LiveEventsRepository> {
    private final Provider<ServerDataStore<List<LiveEventInfo>>>
            liveEventsServerDataStoreProvider;

    public StreamModule_ProvideLiveEventsRepositoryFactory(
            Provider<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStoreProvider) {
        this.liveEventsServerDataStoreProvider = liveEventsServerDataStoreProvider;
    }

    public static LiveEventsRepository provideLiveEventsRepository(
            Lazy<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStore) {
        // A null module result becomes a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(
                StreamModule.provideLiveEventsRepository(liveEventsServerDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveEventsRepository get() {
        // Each get() builds a new DoubleCheck Lazy, so the once-only guarantee holds for each
        // returned repository, not across repositories.
        return provideLiveEventsRepository(
                DoubleCheck.lazy(liveEventsServerDataStoreProvider));
    }

    public static StreamModule_ProvideLiveEventsRepositoryFactory create(
            Provider<ServerDataStore<List<LiveEventInfo>>>
                    liveEventsServerDataStoreProvider) {
        return new StreamModule_ProvideLiveEventsRepositoryFactory(
                liveEventsServerDataStoreProvider);
    }
}
