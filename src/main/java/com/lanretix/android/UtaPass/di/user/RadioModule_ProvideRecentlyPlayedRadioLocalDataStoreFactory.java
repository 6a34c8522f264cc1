/*
 * Supplies a RecentlyPlayedLocalDataStore built by the static
 * RadioModule.provideRecentlyPlayedRadioLocalDataStore method from a DatabaseAdapter and a
 * MemorySingleObjectCache of RadioInfo. get() pulls both dependencies from the providers stored at
 * construction and passes them through the static helper, which rejects a null result. Nothing is
 * cached here, so each get() call reruns the module method and queries both providers again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRecentlyPlayedRadioLocalDataStoreFactory
        implements Factory<RecentlyPlayedLocalDataStore> {
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    private final Provider<MemorySingleObjectCache<RadioInfo>>
            radioInfoMemorySingleObjectCacheProvider;

    public RadioModule_ProvideRecentlyPlayedRadioLocalDataStoreFactory(
            Provider<DatabaseAdapter> databaseAdapterProvider,
            Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
        // The constructor stores both providers without checking them, so a null provider shows up
        // only as a NullPointerException at the first get().
        this.radioInfoMemorySingleObjectCacheProvider = radioInfoMemorySingleObjectCacheProvider;
    }

    /**
     * Static entry point that takes ready-made dependencies, so a caller can build the data store
     * without any Provider. It throws NullPointerException with the given message when the module
     * returns null.
     */
    public static RecentlyPlayedLocalDataStore provideRecentlyPlayedRadioLocalDataStore(
            DatabaseAdapter databaseAdapter,
            MemorySingleObjectCache<RadioInfo> radioInfoMemorySingleObjectCache) {
        return Preconditions.checkNotNull(
                RadioModule.provideRecentlyPlayedRadioLocalDataStore(
                        databaseAdapter, radioInfoMemorySingleObjectCache), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecentlyPlayedLocalDataStore get() {
        return provideRecentlyPlayedRadioLocalDataStore(
                databaseAdapterProvider.get(), radioInfoMemorySingleObjectCacheProvider.get());
    }

    public static RadioModule_ProvideRecentlyPlayedRadioLocalDataStoreFactory create(
            Provider<DatabaseAdapter> databaseAdapterProvider,
            Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider) {
        return new RadioModule_ProvideRecentlyPlayedRadioLocalDataStoreFactory(
                databaseAdapterProvider, radioInfoMemorySingleObjectCacheProvider);
    }
}
