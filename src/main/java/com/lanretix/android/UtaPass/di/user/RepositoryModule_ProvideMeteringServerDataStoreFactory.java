/*
 * Factory for RepositoryModule.provideMeteringServerDataStore, which wraps a MeteringAPI and a
 * URLQuery in a new MeteringServerDataStore. get() resolves both providers on each call. The
 * static provide method delegates to the module and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MeteringAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMeteringServerDataStoreFactory implements Factory<MeteringServerDataStore> {
    private final Provider<MeteringAPI> meteringAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public RepositoryModule_ProvideMeteringServerDataStoreFactory(Provider<MeteringAPI> meteringAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.meteringAPIProvider = meteringAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public MeteringServerDataStore get() {
        // MeteringAPI is resolved before URLQuery. Nothing is cached here, and the user scope on
        // the module method is applied by the component, not by this factory.
        return provideMeteringServerDataStore(meteringAPIProvider.get(), urlQueryProvider.get());
    }

    public static RepositoryModule_ProvideMeteringServerDataStoreFactory create(Provider<MeteringAPI> meteringAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new RepositoryModule_ProvideMeteringServerDataStoreFactory(meteringAPIProvider, urlQueryProvider);
    }

    public static MeteringServerDataStore provideMeteringServerDataStore(MeteringAPI meteringAPI, URLQuery urlQuery) {
        // checkNotNull throws a NullPointerException with this message if the module hands back
        // null.
        return Preconditions.checkNotNull(RepositoryModule.provideMeteringServerDataStore(meteringAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
