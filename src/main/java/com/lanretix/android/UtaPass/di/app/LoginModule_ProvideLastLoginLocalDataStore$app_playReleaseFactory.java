/*
 * Supplies LastLoginLocalDataStore objects to Dagger by calling
 * provideLastLoginLocalDataStore$app_playRelease on a held LoginModule instance, with a
 * DatabaseAdapter taken from a provider.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLastLoginLocalDataStore$app_playReleaseFactory implements Factory<LastLoginLocalDataStore> {
    /**
     * Needed because the module method is an instance method, unlike the static LikeTracksModule
     * ones; the same module object is reused for every get().
     */
    private final LoginModule module;
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    public LoginModule_ProvideLastLoginLocalDataStore$app_playReleaseFactory(LoginModule module,
        Provider<DatabaseAdapter> databaseAdapterProvider
    ) {
        this.module = module;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static LoginModule_ProvideLastLoginLocalDataStore$app_playReleaseFactory create(
        LoginModule module,
        Provider<DatabaseAdapter> databaseAdapterProvider
    ) {
        return new LoginModule_ProvideLastLoginLocalDataStore$app_playReleaseFactory(module, databaseAdapterProvider);
    }

    public static LastLoginLocalDataStore provideLastLoginLocalDataStore$app_playRelease(
        LoginModule instance,
        DatabaseAdapter databaseAdapter
    ) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideLastLoginLocalDataStore$app_playRelease(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LastLoginLocalDataStore get() {
        // Only the database adapter is resolved per call; the module is passed as stored.
        return provideLastLoginLocalDataStore$app_playRelease(module, databaseAdapterProvider.get());
    }
}
