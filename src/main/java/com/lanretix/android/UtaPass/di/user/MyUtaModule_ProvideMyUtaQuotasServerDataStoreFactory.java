/*
 * Builds a ServerDataStore of MyUtaQuotasInfo for injection by pulling a MyUtaAPI and a URLQuery
 * from their providers and handing both to MyUtaModule.provideMyUtaQuotasServerDataStore. The
 * factory keeps no instance of its own, so each get() resolves both providers again and calls the
 * module method anew. A null result becomes a NullPointerException instead of being injected.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyUtaAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaQuotasServerDataStoreFactory implements Factory<ServerDataStore<MyUtaQuotasInfo>> {
    private final Provider<MyUtaAPI> myUtaAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public MyUtaModule_ProvideMyUtaQuotasServerDataStoreFactory(Provider<MyUtaAPI> myUtaAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.myUtaAPIProvider = myUtaAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ServerDataStore<MyUtaQuotasInfo> get() {
        // Java evaluates arguments left to right, so the MyUtaAPI provider is asked before the
        // URLQuery provider.
        return provideMyUtaQuotasServerDataStore(myUtaAPIProvider.get(), urlQueryProvider.get());
    }

    public static MyUtaModule_ProvideMyUtaQuotasServerDataStoreFactory create(Provider<MyUtaAPI> myUtaAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new MyUtaModule_ProvideMyUtaQuotasServerDataStoreFactory(myUtaAPIProvider, urlQueryProvider);
    }

    public static ServerDataStore<MyUtaQuotasInfo> provideMyUtaQuotasServerDataStore(MyUtaAPI myUtaAPI, URLQuery urlQuery) {
        return Preconditions.checkNotNull(MyUtaModule.provideMyUtaQuotasServerDataStore(myUtaAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
