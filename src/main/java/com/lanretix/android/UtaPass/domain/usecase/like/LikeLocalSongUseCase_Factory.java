/*
 * Builds LikeLocalSongUseCase objects through Dagger's Factory interface from a MediaRepository
 * provider and a LikedTracksRepository provider. Each get() resolves both providers, media first,
 * and constructs a new use case through newInstance. create wraps the constructor, and newInstance
 * accepts already-resolved repositories.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeLocalSongUseCase_Factory implements Factory<LikeLocalSongUseCase> {
  /**
   * Both provider fields must be non-null, because get() dereferences each of them.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  public LikeLocalSongUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
  }

  @Override
  public LikeLocalSongUseCase get() {
    // If the media provider throws, the liked-tracks provider is never asked.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get());
  }

  public static LikeLocalSongUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    return new LikeLocalSongUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider);
  }

  public static LikeLocalSongUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository) {
    return new LikeLocalSongUseCase(mediaRepository, likedTracksRepository);
  }
}
