/*
 * Produces a SendMessageServerDataStore through
 * ListenWithModule.provideSendMessageServerDataStore, giving it the socket client wrapped in a
 * Lazy. Getting the store therefore does not build a SocketIoClient. The client provider runs on
 * the store's first read of the Lazy, and that instance is kept for the handle's lifetime. A null
 * return from the module is rejected with NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.SendMessageServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideSendMessageServerDataStoreFactory
        implements Factory<SendMessageServerDataStore> {
    private final Provider<SocketIoClient> socketIOClientProvider;

    public ListenWithModule_ProvideSendMessageServerDataStoreFactory(
            Provider<SocketIoClient> socketIOClientProvider) {
        this.socketIOClientProvider = socketIOClientProvider;
    }

    public static SendMessageServerDataStore provideSendMessageServerDataStore(
            Lazy<SocketIoClient> socketIOClient) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideSendMessageServerDataStore(socketIOClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SendMessageServerDataStore get() {
        // Every call wraps the provider anew, so separately obtained stores hold separate Lazy
        // handles and may each trigger their own client lookup.
        return provideSendMessageServerDataStore(DoubleCheck.lazy(socketIOClientProvider));
    }

    public static ListenWithModule_ProvideSendMessageServerDataStoreFactory create(
            Provider<SocketIoClient> socketIOClientProvider) {
        return new ListenWithModule_ProvideSendMessageServerDataStoreFactory(
                socketIOClientProvider);
    }
}
