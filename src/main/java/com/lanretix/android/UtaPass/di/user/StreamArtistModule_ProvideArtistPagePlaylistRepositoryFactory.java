/*
 * Supplies a StreamArtistPlaylistRepository built by
 * StreamArtistModule.provideArtistPagePlaylistRepository from an EventBus and a deferred playlist
 * server data store. On each get() the EventBus is resolved at once. The data store provider is
 * wrapped in a DoubleCheck lazy, so it is asked only when the repository first calls get() on that
 * Lazy, and the value is then cached for that repository. A null repository from the module
 * becomes a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideArtistPagePlaylistRepositoryFactory implements Factory<StreamArtistPlaylistRepository> {
    private final Provider<EventBus> eventBusProvider;
    /**
     * Stored unwrapped; the laziness is added separately for each repository built in get().
     */
    private final Provider<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazyProvider;

    public StreamArtistModule_ProvideArtistPagePlaylistRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazyProvider) {
        this.eventBusProvider = eventBusProvider;
        this.streamArtistPlaylistServerDataStoreLazyProvider = streamArtistPlaylistServerDataStoreLazyProvider;
    }

    @Override
    public StreamArtistPlaylistRepository get() {
        // The argument order matches the module method: event bus first, then the lazy data store.
        // The event bus is fetched now, and the data store is fetched later on first use.
        return provideArtistPagePlaylistRepository(eventBusProvider.get(), DoubleCheck.lazy(streamArtistPlaylistServerDataStoreLazyProvider));
    }

    public static StreamArtistModule_ProvideArtistPagePlaylistRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazyProvider) {
        return new StreamArtistModule_ProvideArtistPagePlaylistRepositoryFactory(eventBusProvider, streamArtistPlaylistServerDataStoreLazyProvider);
    }

    /**
     * This static form takes a ready Lazy, so a caller chooses when the data store gets resolved.
     * Null results are still rejected.
     */
    public static StreamArtistPlaylistRepository provideArtistPagePlaylistRepository(EventBus eventBus, Lazy<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazy) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(StreamArtistModule.provideArtistPagePlaylistRepository(eventBus, streamArtistPlaylistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
