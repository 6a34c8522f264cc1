/*
 * Supplies a StreamArtistSongRepository through
 * StreamArtistModule.provideArtistPageSongRepository, giving it an EventBus and a lazily fetched
 * song server data store. The EventBus provider is called right away on every get(). The data
 * store provider is wrapped in a fresh DoubleCheck lazy, which asks it once on first use and then
 * returns the cached value to that repository. A null repository makes the static helper throw.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideArtistPageSongRepositoryFactory implements Factory<StreamArtistSongRepository> {
    private final Provider<EventBus> eventBusProvider;
    /**
     * Held as a plain Provider; the lazy wrapping happens per get() call.
     */
    private final Provider<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazyProvider;

    public StreamArtistModule_ProvideArtistPageSongRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazyProvider) {
        this.eventBusProvider = eventBusProvider;
        this.streamArtistSongServerDataStoreLazyProvider = streamArtistSongServerDataStoreLazyProvider;
    }

    @Override
    public StreamArtistSongRepository get() {
        // A new Lazy per call means that repositories from separate get() calls do not share a
        // cached data store unless the provider supplies the same one.
        return provideArtistPageSongRepository(eventBusProvider.get(), DoubleCheck.lazy(streamArtistSongServerDataStoreLazyProvider));
    }

    public static StreamArtistModule_ProvideArtistPageSongRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazyProvider) {
        return new StreamArtistModule_ProvideArtistPageSongRepositoryFactory(eventBusProvider, streamArtistSongServerDataStoreLazyProvider);
    }

    /**
     * This can be called directly with an existing EventBus and Lazy, and the null check still
     * guards the result.
     */
    public static StreamArtistSongRepository provideArtistPageSongRepository(EventBus eventBus, Lazy<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazy) {
        // NullPointerException with this message replaces a null module result.
        return Preconditions.checkNotNull(StreamArtistModule.provideArtistPageSongRepository(eventBus, streamArtistSongServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
