/*
 * Produces a ServerDataStore of MyUtaDetail by fetching a MyUtaAPI and a URLQuery and calling
 * MyUtaModule.provideMyUtaServerDataStore with them. It has the same shape as the quotas data
 * store factory but yields the detail type. That is the type the MyUtaRepository factory wraps
 * lazily.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyUtaAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaDetail;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaServerDataStoreFactory implements Factory<ServerDataStore<MyUtaDetail>> {
    private final Provider<MyUtaAPI> myUtaAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public MyUtaModule_ProvideMyUtaServerDataStoreFactory(Provider<MyUtaAPI> myUtaAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.myUtaAPIProvider = myUtaAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ServerDataStore<MyUtaDetail> get() {
        return provideMyUtaServerDataStore(myUtaAPIProvider.get(), urlQueryProvider.get());
    }

    public static MyUtaModule_ProvideMyUtaServerDataStoreFactory create(Provider<MyUtaAPI> myUtaAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new MyUtaModule_ProvideMyUtaServerDataStoreFactory(myUtaAPIProvider, urlQueryProvider);
    }

    public static ServerDataStore<MyUtaDetail> provideMyUtaServerDataStore(MyUtaAPI myUtaAPI, URLQuery urlQuery) {
        // The static method lets callers run the module call and its null check from ready
        // instances without a factory object. A null from the module raises NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(MyUtaModule.provideMyUtaServerDataStore(myUtaAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
