/*
 * Supplies RemoveTrackFromLocalPlaylistUseCase to Dagger from two providers, one for the local
 * playlist repository and one for the recently played info repository. create or the constructor
 * stores them. get resolves both and passes them to newInstance, which calls the use case
 * constructor. Each get yields a new use case whose playlist id and track are still unset, so
 * callers must use its setters before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveTrackFromLocalPlaylistUseCase_Factory implements Factory<RemoveTrackFromLocalPlaylistUseCase> {
  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  public RemoveTrackFromLocalPlaylistUseCase_Factory(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
  }

  /**
   * Resolves the playlist provider first, then the recently played provider, matching the
   * constructor's parameter order.
   */
  @Override
  public RemoveTrackFromLocalPlaylistUseCase get() {
    return newInstance(playlistRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get());
  }

  public static RemoveTrackFromLocalPlaylistUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    return new RemoveTrackFromLocalPlaylistUseCase_Factory(playlistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
  }

  /**
   * Builds the use case directly from two repositories, with no providers involved.
   */
  public static RemoveTrackFromLocalPlaylistUseCase newInstance(
      MyLocalPlaylistRepository playlistRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
    return new RemoveTrackFromLocalPlaylistUseCase(playlistRepository, recentlyPlayInfoRepository);
  }
}
