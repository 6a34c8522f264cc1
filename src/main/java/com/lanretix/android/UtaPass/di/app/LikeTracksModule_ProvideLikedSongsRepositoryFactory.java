/*
 * Supplies LikedTracksRepository objects to Dagger by resolving a playlist data store, a media
 * data store, a storage data store and an EventBus and passing them to the static
 * LikeTracksModule.provideLikedSongsRepository. Creation is lazy: the constructor and create only
 * keep the providers, and get() resolves them and calls the module. It takes the same four
 * dependencies, in the same order, as the dislike-tracks factory in this package.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Its only state is the four providers, so one instance can be reused for every request.
 */
public final class LikeTracksModule_ProvideLikedSongsRepositoryFactory implements Factory<LikedTracksRepository> {
    private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;
    private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;
    private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;
    private final Provider<EventBus> eventBusProvider;

    public LikeTracksModule_ProvideLikedSongsRepositoryFactory(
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

    public static LikeTracksModule_ProvideLikedSongsRepositoryFactory create(
        Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider,
        Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
        Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
        Provider<EventBus> eventBusProvider
    ) {
        return new LikeTracksModule_ProvideLikedSongsRepositoryFactory(playlistLocalDataStoreProvider, mediaLocalDataStoreProvider, storageLocalDataStoreProvider, eventBusProvider);
    }

    /**
     * Usable without a factory instance when the arguments are already at hand; a null return from
     * the module becomes a NullPointerException carrying the message below.
     */
    public static LikedTracksRepository provideLikedSongsRepository(MyLocalPlaylistDataStore playlistLocalDataStore, MediaLocalDataStore mediaLocalDataStore, StorageLocalDataStore storageLocalDataStore, EventBus eventBus) {
        return Preconditions.checkNotNull(LikeTracksModule.provideLikedSongsRepository(playlistLocalDataStore, mediaLocalDataStore, storageLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LikedTracksRepository get() {
        // Providers are read on each call, so whether the same repository comes back depends on
        // the providers and the module, not on this class.
        return provideLikedSongsRepository(playlistLocalDataStoreProvider.get(), mediaLocalDataStoreProvider.get(), storageLocalDataStoreProvider.get(), eventBusProvider.get());
    }
}
