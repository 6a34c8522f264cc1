/*
 * Supplies RemoveUnauthorizedLikedTracksUseCase objects to Dagger by resolving a MediaRepository
 * and a LikedTracksRepository and passing them to the static
 * LikeTracksModule.provideRemoveUnauthorizedLikedTracksUseCase. get() is the only place the
 * providers are read; create and the constructor just store them.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.RemoveUnauthorizedLikedTracksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeTracksModule_ProvideRemoveUnauthorizedLikedTracksUseCaseFactory implements Factory<RemoveUnauthorizedLikedTracksUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

    public LikeTracksModule_ProvideRemoveUnauthorizedLikedTracksUseCaseFactory(
        Provider<MediaRepository> mediaRepositoryProvider,
        Provider<LikedTracksRepository> likedTracksRepositoryProvider
    ) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    }

    public static LikeTracksModule_ProvideRemoveUnauthorizedLikedTracksUseCaseFactory create(
        Provider<MediaRepository> mediaRepositoryProvider,
        Provider<LikedTracksRepository> likedTracksRepositoryProvider
    ) {
        return new LikeTracksModule_ProvideRemoveUnauthorizedLikedTracksUseCaseFactory(mediaRepositoryProvider, likedTracksRepositoryProvider);
    }

    public static RemoveUnauthorizedLikedTracksUseCase provideRemoveUnauthorizedLikedTracksUseCase(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository) {
        // Arguments go in the order media repository, then liked-tracks repository; a null from
        // the module raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(LikeTracksModule.provideRemoveUnauthorizedLikedTracksUseCase(mediaRepository, likedTracksRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoveUnauthorizedLikedTracksUseCase get() {
        // Resolves both providers afresh on each call and keeps no reference to the use case it
        // returns.
        return provideRemoveUnauthorizedLikedTracksUseCase(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get());
    }
}
