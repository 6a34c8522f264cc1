/*
 * Supplies DownloadInfoRepository objects to Dagger by resolving a DatabaseAdapter and passing it
 * to the static MediaDataModule.provideDownloadInfoRepository, which wraps a new local data store
 * around that adapter.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideDownloadInfoRepositoryFactory implements Factory<DownloadInfoRepository> {
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    public MediaDataModule_ProvideDownloadInfoRepositoryFactory(Provider<DatabaseAdapter> databaseAdapterProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static MediaDataModule_ProvideDownloadInfoRepositoryFactory create(Provider<DatabaseAdapter> databaseAdapterProvider) {
        return new MediaDataModule_ProvideDownloadInfoRepositoryFactory(databaseAdapterProvider);
    }

    public static DownloadInfoRepository provideDownloadInfoRepository(DatabaseAdapter databaseAdapter) {
        // A null module result raises a NullPointerException with this message, so get() never
        // returns null.
        return Preconditions.checkNotNull(MediaDataModule.provideDownloadInfoRepository(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DownloadInfoRepository get() {
        // The adapter provider is read on every call, and nothing is cached here.
        return provideDownloadInfoRepository(databaseAdapterProvider.get());
    }
}
