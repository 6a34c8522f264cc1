/*
 * Supplies a FirstShuffleSongLocalDataStore by resolving a DatabaseAdapter from its provider and
 * passing it to FirstShuffleSongModule.provideFirstShuffleSongLocalDataStore. Nothing is cached
 * here, so each get() resolves the adapter and calls the module method again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstShuffleSongModule_ProvideFirstShuffleSongLocalDataStoreFactory implements Factory<FirstShuffleSongLocalDataStore> {
    private final Provider<DatabaseAdapter> databaseAdapterProvider;

    public FirstShuffleSongModule_ProvideFirstShuffleSongLocalDataStoreFactory(Provider<DatabaseAdapter> databaseAdapterProvider) {  
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    @Override public FirstShuffleSongLocalDataStore get() {  
    // Any scoping of the adapter or the data store comes from the provider passed in or from a
    // wrapper around this factory.
    return provideFirstShuffleSongLocalDataStore(databaseAdapterProvider.get());  }

    public static FirstShuffleSongModule_ProvideFirstShuffleSongLocalDataStoreFactory create(Provider<DatabaseAdapter> databaseAdapterProvider) {  
    return new FirstShuffleSongModule_ProvideFirstShuffleSongLocalDataStoreFactory(databaseAdapterProvider);  }

    /** Proxies {@link FirstShuffleSongModule#provideFirstShuffleSongLocalDataStore} */
    public static FirstShuffleSongLocalDataStore provideFirstShuffleSongLocalDataStore(DatabaseAdapter databaseAdapter) {  
    // A null from the module method raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(FirstShuffleSongModule.provideFirstShuffleSongLocalDataStore(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");  }
}
