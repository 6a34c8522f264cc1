/*
 * Supplies a RecentlyPlayInfoLocalDataStore by calling the static
 * RecentlyPlayModule.provideRecentlyPlayInfoLocalDataStore with a DatabaseAdapter, an Android
 * Context and a LoginRepository. It keeps no module instance, unlike the companion-based factory
 * for the same type. get() resolves the three providers on each call, and the static provide
 * method wraps the module call in a null check.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One provider per module argument; the constructor and create() only store them.
 */
public final class RecentlyPlayModule_ProvideRecentlyPlayInfoLocalDataStoreFactory implements Factory<RecentlyPlayInfoLocalDataStore> {
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public RecentlyPlayModule_ProvideRecentlyPlayInfoLocalDataStoreFactory(Provider<DatabaseAdapter> databaseAdapterProvider, Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
        this.contextProvider = contextProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public RecentlyPlayInfoLocalDataStore get() {
        // Providers are queried in argument order (adapter, context, login repository). Nothing is
        // cached, so each call reaches the module again.
        return provideRecentlyPlayInfoLocalDataStore(databaseAdapterProvider.get(), contextProvider.get(), loginRepositoryProvider.get());
    }

    public static RecentlyPlayModule_ProvideRecentlyPlayInfoLocalDataStoreFactory create(Provider<DatabaseAdapter> databaseAdapterProvider, Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new RecentlyPlayModule_ProvideRecentlyPlayInfoLocalDataStoreFactory(databaseAdapterProvider, contextProvider, loginRepositoryProvider);
    }

    public static RecentlyPlayInfoLocalDataStore provideRecentlyPlayInfoLocalDataStore(DatabaseAdapter databaseAdapter, Context context, LoginRepository loginRepository) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(RecentlyPlayModule.provideRecentlyPlayInfoLocalDataStore(databaseAdapter, context, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
