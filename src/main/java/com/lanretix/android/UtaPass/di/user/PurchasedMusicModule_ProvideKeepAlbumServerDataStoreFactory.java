/*
 * Builds a KeepAlbumServerDataStore for the dependency graph from a LismoAPI and a URLQuery. get()
 * pulls both values from their providers on every call and passes them to the static provide
 * method. That method delegates to PurchasedMusicModule and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LismoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasedMusicModule_ProvideKeepAlbumServerDataStoreFactory implements Factory<KeepAlbumServerDataStore> {
    private final Provider<LismoAPI> lismoAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public PurchasedMusicModule_ProvideKeepAlbumServerDataStoreFactory(Provider<LismoAPI> lismoAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.lismoAPIProvider = lismoAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public KeepAlbumServerDataStore get() {
        // Java evaluates arguments left to right, so the LismoAPI provider runs before the
        // URLQuery one. Nothing is cached here, so each call goes back to the module for a new
        // result.
        return provideKeepAlbumServerDataStore(lismoAPIProvider.get(), urlQueryProvider.get());
    }

    public static PurchasedMusicModule_ProvideKeepAlbumServerDataStoreFactory create(Provider<LismoAPI> lismoAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new PurchasedMusicModule_ProvideKeepAlbumServerDataStoreFactory(lismoAPIProvider, urlQueryProvider);
    }

    public static KeepAlbumServerDataStore provideKeepAlbumServerDataStore(LismoAPI lismoAPI, URLQuery urlQuery) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so get() never hands null to its caller.
        return Preconditions.checkNotNull(PurchasedMusicModule.provideKeepAlbumServerDataStore(lismoAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
