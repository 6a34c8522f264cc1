/*
 * Supplies a FirstShuffleSongRepository by resolving a FirstShuffleSongLocalDataStore from its
 * provider and passing it to FirstShuffleSongModule.provideFirstShuffleSongRepository. The
 * repository depends only on that local data store, and each get() resolves it and calls the
 * module method again without caching.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstShuffleSongModule_ProvideFirstShuffleSongRepositoryFactory implements Factory<FirstShuffleSongRepository> {
    private final Provider<FirstShuffleSongLocalDataStore> firstShuffleSongLocalDataStoreProvider;

    public FirstShuffleSongModule_ProvideFirstShuffleSongRepositoryFactory(Provider<FirstShuffleSongLocalDataStore> firstShuffleSongLocalDataStoreProvider) {  
        this.firstShuffleSongLocalDataStoreProvider = firstShuffleSongLocalDataStoreProvider;
    }

    @Override public FirstShuffleSongRepository get() {  
    // The local data store is resolved eagerly, so building the repository also builds or fetches
    // its data store at that moment.
    return provideFirstShuffleSongRepository(firstShuffleSongLocalDataStoreProvider.get());  }

    public static FirstShuffleSongModule_ProvideFirstShuffleSongRepositoryFactory create(Provider<FirstShuffleSongLocalDataStore> firstShuffleSongLocalDataStoreProvider) {  
    return new FirstShuffleSongModule_ProvideFirstShuffleSongRepositoryFactory(firstShuffleSongLocalDataStoreProvider);  }

    /** Proxies {@link FirstShuffleSongModule#provideFirstShuffleSongRepository} */
    public static FirstShuffleSongRepository provideFirstShuffleSongRepository(FirstShuffleSongLocalDataStore firstShuffleSongLocalDataStore) {  
    // checkNotNull turns a null repository from the module method into a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(FirstShuffleSongModule.provideFirstShuffleSongRepository(firstShuffleSongLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");  }
}
