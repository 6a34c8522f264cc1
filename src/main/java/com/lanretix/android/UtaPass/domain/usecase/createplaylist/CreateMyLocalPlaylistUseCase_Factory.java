/*
 * Creates a CreateMyLocalPlaylistUseCase from a single local playlist repository provider. get()
 * resolves the provider on each call and passes the result to newInstance, so no use case instance
 * is kept here.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMyLocalPlaylistUseCase_Factory implements Factory<CreateMyLocalPlaylistUseCase> {
  private final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  public CreateMyLocalPlaylistUseCase_Factory(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider) {
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
  }

  @Override
  public CreateMyLocalPlaylistUseCase get() {
    // Whatever the provider returns, null included, goes to the use case constructor unchanged.
    return newInstance(localPlaylistRepositoryProvider.get());
  }

  public static CreateMyLocalPlaylistUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider) {
    return new CreateMyLocalPlaylistUseCase_Factory(localPlaylistRepositoryProvider);
  }

  public static CreateMyLocalPlaylistUseCase newInstance(
      MyLocalPlaylistRepository localPlaylistRepository) {
    return new CreateMyLocalPlaylistUseCase(localPlaylistRepository);
  }
}
