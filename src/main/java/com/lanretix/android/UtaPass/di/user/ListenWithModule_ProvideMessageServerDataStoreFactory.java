/*
 * Supplies a MessageServerDataStore by passing the current ListenWithAPI and URLQuery from its two
 * providers to ListenWithModule.provideMessageServerDataStore. Both dependencies are resolved on
 * every get() with no Lazy wrapping, and a null from the module becomes a NullPointerException
 * carrying the fixed message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ListenWithAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideMessageServerDataStoreFactory
        implements Factory<MessageServerDataStore> {
    private final Provider<ListenWithAPI> listenWithAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public ListenWithModule_ProvideMessageServerDataStoreFactory(
            Provider<ListenWithAPI> listenWithAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.listenWithAPIProvider = listenWithAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    /**
     * Static path for callers that already hold the API and URL query; it applies the same null
     * check as get().
     */
    public static MessageServerDataStore provideMessageServerDataStore(
            ListenWithAPI listenWithAPI,
            URLQuery urlQuery) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideMessageServerDataStore(listenWithAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageServerDataStore get() {
        // The API provider is queried before the URL query provider, in argument order. Nothing is
        // kept between calls, so each get() asks both providers and the module again.
        return provideMessageServerDataStore(listenWithAPIProvider.get(), urlQueryProvider.get());
    }

    public static ListenWithModule_ProvideMessageServerDataStoreFactory create(
            Provider<ListenWithAPI> listenWithAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new ListenWithModule_ProvideMessageServerDataStoreFactory(
                listenWithAPIProvider,
                urlQueryProvider);
    }
}
