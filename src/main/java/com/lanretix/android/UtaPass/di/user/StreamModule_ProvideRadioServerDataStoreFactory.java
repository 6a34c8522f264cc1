/*
 * Supplies a ServerDataStore of TopRadioListInfo by calling provideRadioServerDataStore on the
 * StreamModule instance kept by this factory, with a RadioAPI and a URLQuery drawn from their
 * providers. Because the module method belongs to an instance, the static helper takes that
 * instance as its first argument, and get() passes the stored module. No store is cached, so every
 * get() call rebuilds its arguments and reruns the module method.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvideRadioServerDataStoreFactory
        implements Factory<ServerDataStore<TopRadioListInfo>> {
    private final StreamModule module;

    private final Provider<RadioAPI> radioAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public StreamModule_ProvideRadioServerDataStoreFactory(
            StreamModule module,
            Provider<RadioAPI> radioAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.module = module;
        this.radioAPIProvider = radioAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ServerDataStore<TopRadioListInfo> provideRadioServerDataStore(
            StreamModule instance, RadioAPI radioAPI, URLQuery urlQuery) {
        // A null return from the module instance is turned into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
                instance.provideRadioServerDataStore(radioAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServerDataStore<TopRadioListInfo> get() {
        return provideRadioServerDataStore(
                module, radioAPIProvider.get(), urlQueryProvider.get());
    }

    public static StreamModule_ProvideRadioServerDataStoreFactory create(
            StreamModule module,
            Provider<RadioAPI> radioAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new StreamModule_ProvideRadioServerDataStoreFactory(
                module, radioAPIProvider, urlQueryProvider);
    }
}
