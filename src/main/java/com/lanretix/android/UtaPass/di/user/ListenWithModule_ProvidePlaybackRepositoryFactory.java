/*
 * Produces a PlaybackRepository from ListenWithModule.providePlaybackRepository, passing it a
 * deferred PlaybackServerDataStore and the event bus. On each get(), the event bus is fetched
 * immediately. The playback store stays behind a Lazy that runs its provider at most once, on
 * first use, and returns that same instance afterwards. A null from the module aborts with
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvidePlaybackRepositoryFactory
        implements Factory<PlaybackRepository> {
    private final Provider<PlaybackServerDataStore> playbackServerDataStoreProvider;

    private final Provider<EventBus> eventBusProvider;

    public ListenWithModule_ProvidePlaybackRepositoryFactory(
            Provider<PlaybackServerDataStore> playbackServerDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        this.playbackServerDataStoreProvider = playbackServerDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Takes an already-built Lazy and EventBus so callers can bypass the provider fields; the null
     * check matches the one in get().
     */
    public static PlaybackRepository providePlaybackRepository(
            Lazy<PlaybackServerDataStore> playbackServerDataStore,
            EventBus eventBus) {
        return Preconditions.checkNotNull(
                ListenWithModule.providePlaybackRepository(playbackServerDataStore, eventBus),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackRepository get() {
        // A fresh Lazy is created per call, so repositories from separate get() calls never share
        // one memoized handle.
        return providePlaybackRepository(DoubleCheck.lazy(playbackServerDataStoreProvider),
                eventBusProvider.get());
    }

    public static ListenWithModule_ProvidePlaybackRepositoryFactory create(
            Provider<PlaybackServerDataStore> playbackServerDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        return new ListenWithModule_ProvidePlaybackRepositoryFactory(playbackServerDataStoreProvider,
                eventBusProvider);
    }
}
