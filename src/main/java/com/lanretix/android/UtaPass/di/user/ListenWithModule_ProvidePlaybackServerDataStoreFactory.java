/*
 * Creates a PlaybackServerDataStore through ListenWithModule.providePlaybackServerDataStore,
 * handing it the socket client only as a Lazy. Because of that wrapper, obtaining the store does
 * not force a SocketIoClient to be built. The client provider runs when the store first reads the
 * Lazy, and that result is reused afterwards. A null module result raises NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvidePlaybackServerDataStoreFactory
        implements Factory<PlaybackServerDataStore> {
    private final Provider<SocketIoClient> socketIOClientProvider;

    public ListenWithModule_ProvidePlaybackServerDataStoreFactory(
            Provider<SocketIoClient> socketIOClientProvider) {
        this.socketIOClientProvider = socketIOClientProvider;
    }

    public static PlaybackServerDataStore providePlaybackServerDataStore(
            Lazy<SocketIoClient> socketIOClient) {
        return Preconditions.checkNotNull(
                ListenWithModule.providePlaybackServerDataStore(socketIOClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackServerDataStore get() {
        // Memoization lives in the new Lazy, not in this factory, so each get() starts with an
        // unresolved client handle.
        return providePlaybackServerDataStore(DoubleCheck.lazy(socketIOClientProvider));
    }

    public static ListenWithModule_ProvidePlaybackServerDataStoreFactory create(
            Provider<SocketIoClient> socketIOClientProvider) {
        return new ListenWithModule_ProvidePlaybackServerDataStoreFactory(socketIOClientProvider);
    }
}
