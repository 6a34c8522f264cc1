/*
 * Supplies a CheckIfRecoverMyPlaylistAvailableUseCase. Each get() fetches a V5PlaylistRepository
 * from its provider and passes it to
 * RecoverModule.provideCheckIfRecoverMyPlaylistAvailableUseCase. The module method is unscoped, so
 * every get() builds a new use case around whatever repository the provider returns.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.recover.CheckIfRecoverMyPlaylistAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoverModule_ProvideCheckIfRecoverMyPlaylistAvailableUseCaseFactory implements Factory<CheckIfRecoverMyPlaylistAvailableUseCase> {
  private final Provider<V5PlaylistRepository> v5PlaylistRepositoryProvider;

  public RecoverModule_ProvideCheckIfRecoverMyPlaylistAvailableUseCaseFactory(
      Provider<V5PlaylistRepository> v5PlaylistRepositoryProvider) {
    this.v5PlaylistRepositoryProvider = v5PlaylistRepositoryProvider;
  }

  public static RecoverModule_ProvideCheckIfRecoverMyPlaylistAvailableUseCaseFactory create(
      Provider<V5PlaylistRepository> v5PlaylistRepositoryProvider) {
    return new RecoverModule_ProvideCheckIfRecoverMyPlaylistAvailableUseCaseFactory(v5PlaylistRepositoryProvider);
  }

  public static CheckIfRecoverMyPlaylistAvailableUseCase provideCheckIfRecoverMyPlaylistAvailableUseCase(
      V5PlaylistRepository v5PlaylistRepository) {
    // If the module method returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(RecoverModule.provideCheckIfRecoverMyPlaylistAvailableUseCase(v5PlaylistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckIfRecoverMyPlaylistAvailableUseCase get() {
    return provideCheckIfRecoverMyPlaylistAvailableUseCase(v5PlaylistRepositoryProvider.get());
  }
}
