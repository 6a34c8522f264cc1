/*
 * Creates a RecentlyPlayInfoLocalDataStore by calling the held RecentlyPlayModule.Companion
 * instance with a DatabaseAdapter, an Android Context and a LoginRepository. The constructor and
 * create() only store the module and the three providers. get() resolves the providers on every
 * call and passes the results to the static provide method, which invokes the companion and throws
 * if it returns null. The non-companion RecentlyPlayModule factory for the same type takes the
 * same three inputs but calls a static module method.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoLocalDataStoreFactory implements Factory<RecentlyPlayInfoLocalDataStore> {
    /**
     * The companion object whose instance method does the construction. The static provide method
     * needs it passed in explicitly.
     */
    private final RecentlyPlayModule.Companion module;

    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoLocalDataStoreFactory(
            RecentlyPlayModule.Companion module, Provider<DatabaseAdapter> databaseAdapterProvider,
            Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.module = module;
        this.databaseAdapterProvider = databaseAdapterProvider;
        this.contextProvider = contextProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public RecentlyPlayInfoLocalDataStore get() {
        // Arguments are evaluated left to right, so the database adapter is obtained first and the
        // login repository last. An exception from one provider stops the later ones from running.
        return provideRecentlyPlayInfoLocalDataStore(module, databaseAdapterProvider.get(), contextProvider.get(), loginRepositoryProvider.get());
    }

    public static RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoLocalDataStoreFactory create(
            RecentlyPlayModule.Companion module, Provider<DatabaseAdapter> databaseAdapterProvider,
            Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new RecentlyPlayModule_Companion_ProvideRecentlyPlayInfoLocalDataStoreFactory(module, databaseAdapterProvider, contextProvider, loginRepositoryProvider);
    }

    public static RecentlyPlayInfoLocalDataStore provideRecentlyPlayInfoLocalDataStore(
            RecentlyPlayModule.Companion instance, DatabaseAdapter databaseAdapter, Context context,
            LoginRepository loginRepository) {
        // A null return from the companion is converted into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideRecentlyPlayInfoLocalDataStore(databaseAdapter, context, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
