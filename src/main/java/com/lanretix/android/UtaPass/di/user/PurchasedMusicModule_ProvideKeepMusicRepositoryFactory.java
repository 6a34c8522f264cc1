/*
 * Assembles a KeepMusicRepository from a server-side keep-page data store and a local one. The
 * constructor and create() only store the two providers, and nothing is resolved until get().
 * get() resolves the stores, server first and then local, and hands them to the static
 * provideKeepMusicRepository. That method delegates to PurchasedMusicModule and fails fast on a
 * null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepPageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepPageServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasedMusicModule_ProvideKeepMusicRepositoryFactory implements Factory<KeepMusicRepository> {
    private final Provider<KeepPageServerDataStore> keepPageServerDataStoreProvider;

    private final Provider<KeepPageLocalDataStore> keepPageLocalDataStoreProvider;

    public PurchasedMusicModule_ProvideKeepMusicRepositoryFactory(Provider<KeepPageServerDataStore> keepPageServerDataStoreProvider, Provider<KeepPageLocalDataStore> keepPageLocalDataStoreProvider) {
        this.keepPageServerDataStoreProvider = keepPageServerDataStoreProvider;
        this.keepPageLocalDataStoreProvider = keepPageLocalDataStoreProvider;
    }

    @Override
    public KeepMusicRepository get() {
        // Each call asks both providers again. Whether the stores are shared across calls depends
        // on how those providers are scoped, not on this factory.
        return provideKeepMusicRepository(keepPageServerDataStoreProvider.get(), keepPageLocalDataStoreProvider.get());
    }

    public static PurchasedMusicModule_ProvideKeepMusicRepositoryFactory create(Provider<KeepPageServerDataStore> keepPageServerDataStoreProvider, Provider<KeepPageLocalDataStore> keepPageLocalDataStoreProvider) {
        return new PurchasedMusicModule_ProvideKeepMusicRepositoryFactory(keepPageServerDataStoreProvider, keepPageLocalDataStoreProvider);
    }

    public static KeepMusicRepository provideKeepMusicRepository(KeepPageServerDataStore keepPageServerDataStore, KeepPageLocalDataStore keepPageLocalDataStore) {
        // Public and static, so it can be called directly with stores that are already resolved,
        // bypassing the providers. A null from the module becomes a NullPointerException carrying
        // the message below.
        return Preconditions.checkNotNull(PurchasedMusicModule.provideKeepMusicRepository(keepPageServerDataStore, keepPageLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
