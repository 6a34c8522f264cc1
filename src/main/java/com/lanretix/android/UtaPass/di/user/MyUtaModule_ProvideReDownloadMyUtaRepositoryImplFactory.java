/*
 * Makes a ReDownloadedMyUtaInfoRepository from a DatabaseAdapter through
 * MyUtaModule.provideReDownloadMyUtaRepositoryImpl. Each get() asks the DatabaseAdapter provider
 * and the module method again, since nothing is cached here.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideReDownloadMyUtaRepositoryImplFactory implements Factory<ReDownloadedMyUtaInfoRepository> {
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    public MyUtaModule_ProvideReDownloadMyUtaRepositoryImplFactory(Provider<DatabaseAdapter> databaseAdapterProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    @Override
    public ReDownloadedMyUtaInfoRepository get() {
        return provideReDownloadMyUtaRepositoryImpl(databaseAdapterProvider.get());
    }

    public static MyUtaModule_ProvideReDownloadMyUtaRepositoryImplFactory create(Provider<DatabaseAdapter> databaseAdapterProvider) {
        return new MyUtaModule_ProvideReDownloadMyUtaRepositoryImplFactory(databaseAdapterProvider);
    }

    public static ReDownloadedMyUtaInfoRepository provideReDownloadMyUtaRepositoryImpl(DatabaseAdapter databaseAdapter) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so injection sites never receive a null repository.
        return Preconditions.checkNotNull(MyUtaModule.provideReDownloadMyUtaRepositoryImpl(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
