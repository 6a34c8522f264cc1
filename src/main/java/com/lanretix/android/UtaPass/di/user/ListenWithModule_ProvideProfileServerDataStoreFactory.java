/*
 * Supplies a ProfileServerDataStore by resolving ListenWithAPI and URLQuery on every get() and
 * passing both to ListenWithModule.provideProfileServerDataStore. Nothing here is deferred, so
 * building the store builds its API and URL query dependencies at the same moment. A null module
 * result becomes a NullPointerException with the fixed message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ListenWithAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideProfileServerDataStoreFactory
        implements Factory<ProfileServerDataStore> {
    private final Provider<ListenWithAPI> listenWithAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public ListenWithModule_ProvideProfileServerDataStoreFactory(
            Provider<ListenWithAPI> listenWithAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.listenWithAPIProvider = listenWithAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    /**
     * Static route for callers with resolved values; it gives the same non-null guarantee as
     * get().
     */
    public static ProfileServerDataStore provideProfileServerDataStore(
            ListenWithAPI listenWithAPI, URLQuery urlQuery) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideProfileServerDataStore(listenWithAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileServerDataStore get() {
        // Both providers run on every call, and the factory keeps no copy of the store it returns.
        return provideProfileServerDataStore(listenWithAPIProvider.get(), urlQueryProvider.get());
    }

    public static ListenWithModule_ProvideProfileServerDataStoreFactory create(
            Provider<ListenWithAPI> listenWithAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new ListenWithModule_ProvideProfileServerDataStoreFactory(
                listenWithAPIProvider,
                urlQueryProvider);
    }
}
