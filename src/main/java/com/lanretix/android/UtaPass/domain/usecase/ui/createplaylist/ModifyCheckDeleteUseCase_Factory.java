/*
 * Builds ModifyCheckDeleteUseCase instances for Dagger: the factory keeps a provider of
 * SelectPlaylistRepository and, on each get(), pulls a repository from it and passes it to the use
 * case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCheckDeleteUseCase_Factory implements Factory<ModifyCheckDeleteUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public ModifyCheckDeleteUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public ModifyCheckDeleteUseCase get() {
    // A new use case is made on every call; whether the same repository comes back each time
    // depends on how the provider is bound.
    return newInstance(selectPlaylistRepositoryProvider.get());
  }

  public static ModifyCheckDeleteUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new ModifyCheckDeleteUseCase_Factory(selectPlaylistRepositoryProvider);
  }

  public static ModifyCheckDeleteUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository) {
    return new ModifyCheckDeleteUseCase(selectPlaylistRepository);
  }
}
