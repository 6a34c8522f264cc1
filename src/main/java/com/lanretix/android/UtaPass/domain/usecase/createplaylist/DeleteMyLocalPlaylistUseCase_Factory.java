/*
 * Produces DeleteMyLocalPlaylistUseCase instances that pair the local playlist repository with the
 * recently-played info repository. Both come from providers that are resolved anew on every get()
 * call before newInstance runs the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyLocalPlaylistUseCase_Factory implements Factory<DeleteMyLocalPlaylistUseCase> {
  private final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  /**
   * Both providers are kept as given and nothing is resolved until get(). Creating the factory
   * therefore does not cause either repository to be built.
   */
  public DeleteMyLocalPlaylistUseCase_Factory(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
  }

  @Override
  public DeleteMyLocalPlaylistUseCase get() {
    return newInstance(localPlaylistRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get());
  }

  public static DeleteMyLocalPlaylistUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    return new DeleteMyLocalPlaylistUseCase_Factory(localPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
  }

  /**
   * The local playlist repository comes first and the recently-played repository second, exactly
   * as the use case constructor receives them.
   */
  public static DeleteMyLocalPlaylistUseCase newInstance(
      MyLocalPlaylistRepository localPlaylistRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
    return new DeleteMyLocalPlaylistUseCase(localPlaylistRepository, recentlyPlayInfoRepository);
  }
}
