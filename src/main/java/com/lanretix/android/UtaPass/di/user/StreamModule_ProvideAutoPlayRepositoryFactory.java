/*
 * Dagger factory for the auto-play repository. get() wraps the auto-play store provider in a
 * DoubleCheck Lazy, so the store is built on first use, and passes it to StreamModule.
 * StreamModule creates the repository with a fresh local result store. A null repository triggers
 * a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvideAutoPlayRepositoryFactory
        implements Factory<AutoPlayRepository> {

    /**
     * Provider for the auto-play server store; it is never called here, only through the Lazy
     * built in get().
     */
    private final Provider<ServerDataStore<AutoPlayPlaylist>> autoPlayDataStoreProvider;

    public StreamModule_ProvideAutoPlayRepositoryFactory(
            Provider<ServerDataStore<AutoPlayPlaylist>> autoPlayDataStoreProvider) {
        this.autoPlayDataStoreProvider = autoPlayDataStoreProvider;
    }

    @Override
    public AutoPlayRepository get() {
        // Each call makes a new Lazy, so a store is shared only by the repository that receives
        // it, and only after its first get().
        return provideAutoPlayRepository(DoubleCheck.lazy(autoPlayDataStoreProvider));
    }

    public static StreamModule_ProvideAutoPlayRepositoryFactory create(
            Provider<ServerDataStore<AutoPlayPlaylist>> autoPlayDataStoreProvider) {
        return new StreamModule_ProvideAutoPlayRepositoryFactory(autoPlayDataStoreProvider);
    }

    public static AutoPlayRepository provideAutoPlayRepository(
            Lazy<ServerDataStore<AutoPlayPlaylist>> autoPlayDataStore) {
        // Fails with NullPointerException instead of passing a null repository on.
        return Preconditions.checkNotNull(
                StreamModule.provideAutoPlayRepository(autoPlayDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
