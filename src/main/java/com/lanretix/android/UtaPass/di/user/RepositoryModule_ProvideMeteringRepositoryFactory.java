/*
 * Factory for RepositoryModule.provideMeteringRepository. get() wraps the server store provider in
 * a Lazy via DoubleCheck.lazy and resolves the DatabaseAdapter immediately. It then passes both to
 * the module through the static provide method, which rejects null. The server data store is not
 * created until the repository calls get() on its Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMeteringRepositoryFactory implements Factory<MeteringRepository> {
    /**
     * Kept as a plain Provider; it becomes a Lazy only inside get().
     */
    private final Provider<MeteringServerDataStore> meteringServerDataStoreLazyProvider;
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    public RepositoryModule_ProvideMeteringRepositoryFactory(Provider<MeteringServerDataStore> meteringServerDataStoreLazyProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
        this.meteringServerDataStoreLazyProvider = meteringServerDataStoreLazyProvider;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    @Override
    public MeteringRepository get() {
        // DoubleCheck.lazy memoizes the first value the provider returns, so repeated Lazy.get()
        // calls within one repository share a server store. Each get() here makes a new Lazy.
        return provideMeteringRepository(DoubleCheck.lazy(meteringServerDataStoreLazyProvider), databaseAdapterProvider.get());
    }

    public static RepositoryModule_ProvideMeteringRepositoryFactory create(Provider<MeteringServerDataStore> meteringServerDataStoreLazyProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
        return new RepositoryModule_ProvideMeteringRepositoryFactory(meteringServerDataStoreLazyProvider, databaseAdapterProvider);
    }

    public static MeteringRepository provideMeteringRepository(Lazy<MeteringServerDataStore> meteringServerDataStoreLazy, DatabaseAdapter databaseAdapter) {
        // A null from the module turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(RepositoryModule.provideMeteringRepository(meteringServerDataStoreLazy, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
