/*
 * Dagger factory that builds UpdateLikeStreamSongUseCase from providers of the liked-tracks, login
 * and favorite-song repositories. The constructor and create only store the providers. Each get
 * call resolves all three providers and passes the results to newInstance in the constructor's
 * order, so each call yields a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLikeStreamSongUseCase_Factory implements Factory<UpdateLikeStreamSongUseCase> {
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public UpdateLikeStreamSongUseCase_Factory(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public UpdateLikeStreamSongUseCase get() {
    // The provider order here must match newInstance's parameters: liked tracks, then login, then
    // favorite songs.
    return newInstance(likedTracksRepositoryProvider.get(), loginRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  public static UpdateLikeStreamSongUseCase_Factory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // Static entry point that stores the providers without resolving them.
    return new UpdateLikeStreamSongUseCase_Factory(likedTracksRepositoryProvider, loginRepositoryProvider, favoriteSongRepositoryProvider);
  }

  public static UpdateLikeStreamSongUseCase newInstance(
      LikedTracksRepository likedTracksRepository, LoginRepository loginRepository,
      FavoriteSongRepository favoriteSongRepository) {
    // Builds the use case from ready repositories with no provider lookup, and is the only call to
    // the constructor.
    return new UpdateLikeStreamSongUseCase(likedTracksRepository, loginRepository, favoriteSongRepository);
  }
}
