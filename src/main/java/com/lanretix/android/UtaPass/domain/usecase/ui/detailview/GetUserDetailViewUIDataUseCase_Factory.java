/*
 * Dagger factory for GetUserDetailViewUIDataUseCase that keeps a single PlaylistRepository
 * provider and resolves it each time get() is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailViewUIDataUseCase_Factory implements Factory<GetUserDetailViewUIDataUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetUserDetailViewUIDataUseCase_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetUserDetailViewUIDataUseCase get() {
    // Every call returns a new use case, so the playlistId and isShowMore state set on one
    // instance is never shared with another.
    return newInstance(playlistRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the same single provider.
   */
  public static GetUserDetailViewUIDataUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetUserDetailViewUIDataUseCase_Factory(playlistRepositoryProvider);
  }

  public static GetUserDetailViewUIDataUseCase newInstance(
      PlaylistRepository playlistRepository) {
    return new GetUserDetailViewUIDataUseCase(playlistRepository);
  }
}
