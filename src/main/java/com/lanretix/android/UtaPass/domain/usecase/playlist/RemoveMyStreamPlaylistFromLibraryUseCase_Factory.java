/*
 * Dagger factory for RemoveMyStreamPlaylistFromLibraryUseCase. It stores providers for the login,
 * recently-played info and stream playlist repositories. Each get() resolves all three and passes
 * them to newInstance(), which calls the use case constructor in that same order.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveMyStreamPlaylistFromLibraryUseCase_Factory implements Factory<RemoveMyStreamPlaylistFromLibraryUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  /**
   * Holds providers only; nothing is resolved at construction.
   */
  public RemoveMyStreamPlaylistFromLibraryUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
  }

  @Override
  public RemoveMyStreamPlaylistFromLibraryUseCase get() {
    // Every call creates a new use case. Whether the repositories it receives are new or shared
    // depends on each provider's scope.
    return newInstance(loginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get());
  }

  /**
   * Static factory method mirroring the constructor; it forwards the three providers unchanged.
   */
  public static RemoveMyStreamPlaylistFromLibraryUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider) {
    return new RemoveMyStreamPlaylistFromLibraryUseCase_Factory(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, myStreamPlaylistRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and builds the use case from already resolved repositories.
   */
  public static RemoveMyStreamPlaylistFromLibraryUseCase newInstance(
      LoginRepository loginRepository, RecentlyPlayInfoRepository recentlyPlayInfoRepository,
      MyStreamPlaylistRepository myStreamPlaylistRepository) {
    return new RemoveMyStreamPlaylistFromLibraryUseCase(loginRepository, recentlyPlayInfoRepository, myStreamPlaylistRepository);
  }
}
