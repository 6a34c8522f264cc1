/*
 * Builds a RecentlyPlayInfoRepository from an EventBus and a RecentlyPlayInfoLocalDataStore
 * through the held RecentlyPlayModule.Companion instance. get() pulls both dependencies from their
 * providers on each call, and nothing is cached inside the factory. The static provide method
 * performs the companion call and adds a non-null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoRepositoryFactory implements Factory<RecentlyPlayInfoRepository> {
    /**
     * Stored once at construction and used for every get(); the factory never replaces it.
     */
    private final RecentlyPlayModule.Companion module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider;

    public RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoRepositoryFactory(
            RecentlyPlayModule.Companion module, Provider<EventBus> eventBusProvider,
            Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.localDataStoreProvider = localDataStoreProvider;
    }

    @Override
    public RecentlyPlayInfoRepository get() {
        // The EventBus is resolved before the local store. Each invocation makes a fresh call into
        // the companion, so any sharing of the repository must come from the scope the component
        // applies.
        return provideRecentlyPlayInfoRepository(module, eventBusProvider.get(), localDataStoreProvider.get());
    }

    public static RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoRepositoryFactory create(
            RecentlyPlayModule.Companion module, Provider<EventBus> eventBusProvider,
            Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
        return new RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoRepositoryFactory(module, eventBusProvider, localDataStoreProvider);
    }

    public static RecentlyPlayInfoRepository provideRecentlyPlayInfoRepository(
            RecentlyPlayModule.Companion instance, EventBus eventBus,
            RecentlyPlayInfoLocalDataStore localDataStore) {
        // A null from the companion becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRecentlyPlayInfoRepository(eventBus, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
