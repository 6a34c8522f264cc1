/*
 * Produces a RecentlyPlayInfoRepository from an EventBus and a RecentlyPlayInfoLocalDataStore
 * through the static RecentlyPlayModule method, without holding a module instance. get() resolves
 * both providers on each call and passes them to the static provide method, which rejects null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RecentlyPlayModule_ProvideRecentlyPlayInfoRepositoryFactory implements Factory<RecentlyPlayInfoRepository> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider;

    public RecentlyPlayModule_ProvideRecentlyPlayInfoRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.localDataStoreProvider = localDataStoreProvider;
    }

    @Override
    public RecentlyPlayInfoRepository get() {
        // Java argument order resolves the EventBus first and the local store second. Nothing is
        // cached here.
        return provideRecentlyPlayInfoRepository(eventBusProvider.get(), localDataStoreProvider.get());
    }

    public static RecentlyPlayModule_ProvideRecentlyPlayInfoRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
        return new RecentlyPlayModule_ProvideRecentlyPlayInfoRepositoryFactory(eventBusProvider, localDataStoreProvider);
    }

    public static RecentlyPlayInfoRepository provideRecentlyPlayInfoRepository(EventBus eventBus, RecentlyPlayInfoLocalDataStore localDataStore) {
        // Can be called directly with arguments that are already resolved. A null from the module
        // raises a NullPointerException with the message.
        return Preconditions.checkNotNull(RecentlyPlayModule.provideRecentlyPlayInfoRepository(eventBus, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
