/*
 * Supplies the server data store for lists of LiveEventInfo. It takes a LiveAPI and a URLQuery
 * from its providers and passes them to the static StreamModule.provideLiveEventsServerDataStore
 * method. The result is typed as the generic ServerDataStore of List of LiveEventInfo, the same
 * type the live-events repository factory accepts through its provider. Each get() call queries
 * both providers again and reruns the module method, because this factory caches nothing.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StreamModule_ProvideLiveEventsServerDataStoreFactory
        implements Factory<ServerDataStore<List<LiveEventInfo>>> {
    private final Provider<LiveAPI> liveAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public StreamModule_ProvideLiveEventsServerDataStoreFactory(
            Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.liveAPIProvider = liveAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ServerDataStore<List<LiveEventInfo>> provideLiveEventsServerDataStore(
            LiveAPI liveAPI, URLQuery urlQuery) {
        // Throws NullPointerException with this message if the module returns null instead of a
        // store.
        return Preconditions.checkNotNull(
                StreamModule.provideLiveEventsServerDataStore(liveAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServerDataStore<List<LiveEventInfo>> get() {
        return provideLiveEventsServerDataStore(liveAPIProvider.get(), urlQueryProvider.get());
    }

    public static StreamModule_ProvideLiveEventsServerDataStoreFactory create(
            Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new StreamModule_ProvideLiveEventsServerDataStoreFactory(
                liveAPIProvider, urlQueryProvider);
    }
}
