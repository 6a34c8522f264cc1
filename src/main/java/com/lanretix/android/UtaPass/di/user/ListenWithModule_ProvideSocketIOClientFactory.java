/*
 * Builds a SocketIoClient from the current URLQuery through
 * ListenWithModule.provideSocketIOClient, resolving the URL query on every get(). A null client
 * from the module is rejected with NullPointerException carrying the fixed message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideSocketIOClientFactory
        implements Factory<SocketIoClient> {
    private final Provider<URLQuery> urlQueryProvider;

    public ListenWithModule_ProvideSocketIOClientFactory(Provider<URLQuery> urlQueryProvider) {
        this.urlQueryProvider = urlQueryProvider;
    }

    /**
     * Static path for callers that already have a URLQuery; it applies the same null check.
     */
    public static SocketIoClient provideSocketIOClient(URLQuery urlQuery) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideSocketIOClient(urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SocketIoClient get() {
        // This class caches nothing, so each call queries the URL query provider and asks the
        // module for a client again.
        return provideSocketIOClient(urlQueryProvider.get());
    }

    public static ListenWithModule_ProvideSocketIOClientFactory create(
            Provider<URLQuery> urlQueryProvider) {
        return new ListenWithModule_ProvideSocketIOClientFactory(urlQueryProvider);
    }
}
