/*
 * Dagger factory for DislikeStreamSongUseCase with four providers: three repositories and a
 * MediaManager from the data manager package. get resolves each provider once per call and builds
 * a new use case through newInstance, passing the values in constructor order.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikeStreamSongUseCase_Factory implements Factory<DislikeStreamSongUseCase> {
  private final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Unlike the other providers it supplies a manager rather than a repository, and it is placed
   * last in the argument list.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Only stores the providers; resolution waits until get.
   */
  public DislikeStreamSongUseCase_Factory(
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  /**
   * Every call resolves all four providers again, so each new use case gets whatever the providers
   * return at that moment.
   */
  @Override
  public DislikeStreamSongUseCase get() {
    return newInstance(dislikeTracksRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get());
  }

  /**
   * Static form of the constructor, with the same provider order.
   */
  public static DislikeStreamSongUseCase_Factory create(
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new DislikeStreamSongUseCase_Factory(dislikeTracksRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, mediaManagerProvider);
  }

  /**
   * Direct construction from four ready objects, bypassing the providers.
   */
  public static DislikeStreamSongUseCase newInstance(
      DislikeTracksRepository dislikeTracksRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository,
      MediaManager mediaManager) {
    return new DislikeStreamSongUseCase(dislikeTracksRepository, favoriteSongRepository, loginRepository, mediaManager);
  }
}
