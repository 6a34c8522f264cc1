/*
 * Creates a RecentlyPlayedRadioRepository through the static
 * RadioModule.provideRecentlyPlayedRadioRepository method. It combines a local data store obtained
 * at once with a program server data store wrapped as a dagger Lazy. get() resolves the local
 * store immediately but only wraps the server-store provider, so the server store is not requested
 * until the repository first calls get() on that Lazy. A null from the module method becomes a
 * NullPointerException instead of being returned.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRecentlyPlayedRadioRepositoryFactory
        implements Factory<RecentlyPlayedRadioRepository> {
    private final Provider<RecentlyPlayedLocalDataStore> recentlyPlayedLocalDataStoreProvider;

    private final Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider;

    public RadioModule_ProvideRecentlyPlayedRadioRepositoryFactory(
            Provider<RecentlyPlayedLocalDataStore> recentlyPlayedLocalDataStoreProvider,
            Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider) {
        this.recentlyPlayedLocalDataStoreProvider = recentlyPlayedLocalDataStoreProvider;
        this.radioProgramServerDataStoreProvider = radioProgramServerDataStoreProvider;
    }

    /**
     * Takes the server store as a Lazy so a caller can defer or skip its creation; the local store
     * must already exist.
     */
    public static RecentlyPlayedRadioRepository provideRecentlyPlayedRadioRepository(
            RecentlyPlayedLocalDataStore recentlyPlayedLocalDataStore,
            Lazy<RadioProgramServerDataStore> radioProgramServerDataStore) {
        return Preconditions.checkNotNull(
                RadioModule.provideRecentlyPlayedRadioRepository(
                        recentlyPlayedLocalDataStore, radioProgramServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecentlyPlayedRadioRepository get() {
        return provideRecentlyPlayedRadioRepository(
                recentlyPlayedLocalDataStoreProvider.get(),
                DoubleCheck.lazy(radioProgramServerDataStoreProvider));
    }

    public static RadioModule_ProvideRecentlyPlayedRadioRepositoryFactory create(
            Provider<RecentlyPlayedLocalDataStore> recentlyPlayedLocalDataStoreProvider,
            Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider) {
        return new RadioModule_ProvideRecentlyPlayedRadioRepositoryFactory(
                recentlyPlayedLocalDataStoreProvider, radioProgramServerDataStoreProvider);
    }
}
