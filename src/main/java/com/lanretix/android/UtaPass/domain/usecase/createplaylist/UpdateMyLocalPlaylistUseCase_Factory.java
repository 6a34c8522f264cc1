/*
 * Provides UpdateMyLocalPlaylistUseCase instances built around one local playlist repository. The
 * repository is resolved from its provider on each get() call and passed to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyLocalPlaylistUseCase_Factory implements Factory<UpdateMyLocalPlaylistUseCase> {
  private final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  public UpdateMyLocalPlaylistUseCase_Factory(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider) {
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
  }

  @Override
  public UpdateMyLocalPlaylistUseCase get() {
    return newInstance(localPlaylistRepositoryProvider.get());
  }

  public static UpdateMyLocalPlaylistUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider) {
    return new UpdateMyLocalPlaylistUseCase_Factory(localPlaylistRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, skipping the
   * provider lookup in get().
   */
  public static UpdateMyLocalPlaylistUseCase newInstance(
      MyLocalPlaylistRepository localPlaylistRepository) {
    return new UpdateMyLocalPlaylistUseCase(localPlaylistRepository);
  }
}
