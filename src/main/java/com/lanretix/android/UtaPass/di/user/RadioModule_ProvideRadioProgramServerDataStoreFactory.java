/*
 * Builds a RadioProgramServerDataStore for dependency injection. It takes a RadioAPI and a
 * URLQuery from their providers and hands them to the static
 * RadioModule.provideRadioProgramServerDataStore method. The factory holds no instance of its own,
 * so every get() call asks both providers again and runs the module method again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRadioProgramServerDataStoreFactory
        implements Factory<RadioProgramServerDataStore> {
    private final Provider<RadioAPI> radioAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public RadioModule_ProvideRadioProgramServerDataStoreFactory(
            Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.radioAPIProvider = radioAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static RadioProgramServerDataStore provideRadioProgramServerDataStore(
            RadioAPI radioAPI, URLQuery urlQuery) {
        // Throws NullPointerException with this message if the module method returns null, so
        // get() never hands back null.
        return Preconditions.checkNotNull(
                RadioModule.provideRadioProgramServerDataStore(radioAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RadioProgramServerDataStore get() {
        // Arguments are evaluated left to right, so radioAPIProvider is queried before
        // urlQueryProvider.
        return provideRadioProgramServerDataStore(radioAPIProvider.get(), urlQueryProvider.get());
    }

    public static RadioModule_ProvideRadioProgramServerDataStoreFactory create(
            Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new RadioModule_ProvideRadioProgramServerDataStoreFactory(
                radioAPIProvider, urlQueryProvider);
    }
}
