/*
 * Creates a SyncServerDataStore through ListenWithModule.provideSyncServerDataStore, giving it the
 * socket client as a Lazy. The store can be built without creating a SocketIoClient. The client
 * provider runs on the store's first read of the Lazy, and that instance is kept afterwards. A
 * null module result raises NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideSyncServerDataStoreFactory
        implements Factory<SyncServerDataStore> {
    private final Provider<SocketIoClient> socketIoClientProvider;

    public ListenWithModule_ProvideSyncServerDataStoreFactory(
            Provider<SocketIoClient> socketIoClientProvider) {
        this.socketIoClientProvider = socketIoClientProvider;
    }

    public static SyncServerDataStore provideSyncServerDataStore(Lazy<SocketIoClient> socketIoClient) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideSyncServerDataStore(socketIoClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyncServerDataStore get() {
        // A new Lazy per call means separately obtained stores resolve the client independently.
        return provideSyncServerDataStore(DoubleCheck.lazy(socketIoClientProvider));
    }

    public static ListenWithModule_ProvideSyncServerDataStoreFactory create(
            Provider<SocketIoClient> socketIoClientProvider) {
        return new ListenWithModule_ProvideSyncServerDataStoreFactory(socketIoClientProvider);
    }
}
