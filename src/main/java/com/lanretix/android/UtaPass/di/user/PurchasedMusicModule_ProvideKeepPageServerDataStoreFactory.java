/*
 * Produces a KeepPageServerDataStore from a LismoAPI and a URLQuery, with the same shape as the
 * keep-album server store factory above. get() resolves both dependencies on every call and routes
 * them through the static provide method. That method calls PurchasedMusicModule and refuses a
 * null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LismoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepPageServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasedMusicModule_ProvideKeepPageServerDataStoreFactory implements Factory<KeepPageServerDataStore> {
    private final Provider<LismoAPI> lismoAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public PurchasedMusicModule_ProvideKeepPageServerDataStoreFactory(Provider<LismoAPI> lismoAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.lismoAPIProvider = lismoAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public KeepPageServerDataStore get() {
        // Java's left-to-right argument order fetches LismoAPI before URLQuery. No result is
        // cached, so repeated calls go back to the module.
        return provideKeepPageServerDataStore(lismoAPIProvider.get(), urlQueryProvider.get());
    }

    public static PurchasedMusicModule_ProvideKeepPageServerDataStoreFactory create(Provider<LismoAPI> lismoAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new PurchasedMusicModule_ProvideKeepPageServerDataStoreFactory(lismoAPIProvider, urlQueryProvider);
    }

    public static KeepPageServerDataStore provideKeepPageServerDataStore(LismoAPI lismoAPI, URLQuery urlQuery) {
        // If the module returns null, checkNotNull throws a NullPointerException with the message
        // instead of passing null into the graph.
        return Preconditions.checkNotNull(PurchasedMusicModule.provideKeepPageServerDataStore(lismoAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
