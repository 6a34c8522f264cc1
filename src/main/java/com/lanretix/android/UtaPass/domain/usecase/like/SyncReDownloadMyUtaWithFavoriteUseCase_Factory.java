/*
 * Dagger factory that builds SyncReDownloadMyUtaWithFavoriteUseCase from providers of the
 * liked-tracks, media and login repositories. The constructor and create only store the providers,
 * so nothing is resolved until get is called. Each get call asks every provider for a value and
 * constructs a new use case through newInstance, passing the repositories in the constructor's
 * order.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncReDownloadMyUtaWithFavoriteUseCase_Factory implements Factory<SyncReDownloadMyUtaWithFavoriteUseCase> {
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SyncReDownloadMyUtaWithFavoriteUseCase_Factory(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SyncReDownloadMyUtaWithFavoriteUseCase get() {
    // Every call builds a new use case; whether the three repositories are shared across calls
    // depends on the bindings behind the providers.
    return newInstance(likedTracksRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static SyncReDownloadMyUtaWithFavoriteUseCase_Factory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Static entry point that wraps the providers without calling any of them.
    return new SyncReDownloadMyUtaWithFavoriteUseCase_Factory(likedTracksRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
  }

  public static SyncReDownloadMyUtaWithFavoriteUseCase newInstance(
      LikedTracksRepository likedTracksRepository, MediaRepository mediaRepository,
      LoginRepository loginRepository) {
    // Builds a use case directly from ready repositories, bypassing the providers, and is the
    // single place where the constructor is called.
    return new SyncReDownloadMyUtaWithFavoriteUseCase(likedTracksRepository, mediaRepository, loginRepository);
  }
}
