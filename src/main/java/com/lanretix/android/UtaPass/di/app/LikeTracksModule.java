/*
 * Builds the like-related objects for the app graph through static @Provides methods. The liked
 * and disliked repositories are both @AppScope and are built from the same four dependencies, so
 * they share the playlist, media and storage stores and the EventBus. The use case is unscoped and
 * made for each injection.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.domain.usecase.like.RemoveUnauthorizedLikedTracksUseCase;

import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class LikeTracksModule {

    /**
     * Unscoped: each injection gets a new use case, and every one is given the single
     * LikedTracksRepository provided below.
     */
    @Provides
    public static RemoveUnauthorizedLikedTracksUseCase
    provideRemoveUnauthorizedLikedTracksUseCase(
            MediaRepository mediaRepository,
            LikedTracksRepository likedTracksRepository) {
        return new RemoveUnauthorizedLikedTracksUseCase(mediaRepository, likedTracksRepository);
    }

    /**
     * There is one LikedTracksRepositoryImpl per app scope. Dagger matches this binding by its
     * return type, so the method name plays no part in lookup.
     */
    @AppScope
    @Provides
    public static LikedTracksRepository
    provideLikedSongsRepository(
            MyLocalPlaylistDataStore playlistLocalDataStore,
            MediaLocalDataStore mediaLocalDataStore,
            StorageLocalDataStore storageLocalDataStore,
            EventBus eventBus) {

        return new LikedTracksRepositoryImpl(
                playlistLocalDataStore,
                mediaLocalDataStore,
                storageLocalDataStore,
                eventBus);
    }

    /**
     * Takes the same inputs in the same order as the liked repository and yields a separate
     * app-scoped DislikeTracksRepositoryImpl.
     */
    @AppScope
    @Provides
    public static DislikeTracksRepository
    provideDislikeTracksRepository(
            MyLocalPlaylistDataStore playlistLocalDataStore,
            MediaLocalDataStore mediaLocalDataStore,
            StorageLocalDataStore storageLocalDataStore,
            EventBus eventBus) {

        return new DislikeTracksRepositoryImpl(
                playlistLocalDataStore,
                mediaLocalDataStore,
                storageLocalDataStore,
                eventBus);
    }
}
