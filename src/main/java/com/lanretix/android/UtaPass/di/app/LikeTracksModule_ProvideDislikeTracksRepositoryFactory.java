/*
 * Supplies DislikeTracksRepository objects to Dagger. It takes a playlist data store, a media data
 * store, a storage data store and an EventBus from four providers and hands them to the static
 * LikeTracksModule.provideDislikeTracksRepository. The constructor and create only capture the
 * providers, so nothing is resolved until get() runs. The static provide method can also be called
 * with arguments that are already resolved, and it rejects a null result from the module.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Keeps no state besides the four providers, so a single instance can serve any number of get()
 * calls.
 */
public final class LikeTracksModule_ProvideDislikeTracksRepositoryFactory implements Factory<DislikeTracksRepository> {
    private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;
    private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;
    private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;
    private final Provider<EventBus> eventBusProvider;

    public LikeTracksModule_ProvideDislikeTracksRepositoryFactory(
        Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
        Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
        Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
        Provider<EventBus> eventBusProvider
    ) {
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
        this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
        this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the providers are stored as given,
     * without null checks.
     */
    public static LikeTracksModule_ProvideDislikeTracksRepositoryFactory create(
        Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
        Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
        Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
        Provider<EventBus> eventBusProvider
    ) {
        return new LikeTracksModule_ProvideDislikeTracksRepositoryFactory(playlistLocalDataStoreProvider, mediaLocalDataStoreProvider, storageLocalDataStoreProvider, eventBusProvider);
    }

    public static DislikeTracksRepository provideDislikeTracksRepository(MyLocalPlaylistDataStore playlistLocalDataStore, MediaLocalDataStore mediaLocalDataStore, StorageLocalDataStore storageLocalDataStore, EventBus eventBus) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never see a null repository.
        return Preconditions.checkNotNull(LikeTracksModule.provideDislikeTracksRepository(playlistLocalDataStore, mediaLocalDataStore, storageLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DislikeTracksRepository get() {
        // Every call resolves all four providers in argument order and asks the module again; this
        // class caches nothing.
        return provideDislikeTracksRepository(playlistLocalDataStoreProvider.get(), mediaLocalDataStoreProvider.get(), storageLocalDataStoreProvider.get(), eventBusProvider.get());
    }
}
