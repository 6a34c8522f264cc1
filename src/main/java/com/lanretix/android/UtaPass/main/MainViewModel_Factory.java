/*
 * Builds MainViewModel instances for Dagger from two providers, one for the favourite-song
 * repository and one for the player repository. get() asks each provider for a value at call time
 * and passes both to newInstance, which calls the constructor, so each get() yields a new view
 * model. create only wraps the providers.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public MainViewModel_Factory(Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(favoriteSongRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MainViewModel_Factory(favoriteSongRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already at hand, with no providers involved.
   */
  public static MainViewModel newInstance(FavoriteSongRepository favoriteSongRepository,
      PlayerRepository playerRepository) {
    return new MainViewModel(favoriteSongRepository, playerRepository);
  }
}
