/*
 * Supplies a RecoverMyPlaylistUseCase, built from a V5PlaylistRepository and a
 * MyLocalPlaylistRepository that are each fetched from their own provider on every get(). Both are
 * passed to RecoverModule.provideRecoverMyPlaylistUseCase, and no result is kept, so each call
 * yields a new use case object.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.recover.RecoverMyPlaylistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoverModule_ProvideRecoverMyPlaylistUseCaseFactory implements Factory<RecoverMyPlaylistUseCase> {
  /**
   * The V5 repository is fetched first in get(), before the MyLocalPlaylistRepository, following
   * Java's left-to-right argument evaluation.
   */
  private final Provider<V5PlaylistRepository> v5PlaylistRepositoryProvider;

  /**
   * The field name drops the MyLocal prefix, but it holds the MyLocalPlaylistRepository provider,
   * which matches the module parameter named playlistRepository.
   */
  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  public RecoverModule_ProvideRecoverMyPlaylistUseCaseFactory(
      Provider<V5PlaylistRepository> v5PlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider) {
    this.v5PlaylistRepositoryProvider = v5PlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  public static RecoverModule_ProvideRecoverMyPlaylistUseCaseFactory create(
      Provider<V5PlaylistRepository> v5PlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider) {
    return new RecoverModule_ProvideRecoverMyPlaylistUseCaseFactory(v5PlaylistRepositoryProvider, playlistRepositoryProvider);
  }

  public static RecoverMyPlaylistUseCase provideRecoverMyPlaylistUseCase(
      V5PlaylistRepository v5PlaylistRepository, MyLocalPlaylistRepository playlistRepository) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNull(RecoverModule.provideRecoverMyPlaylistUseCase(v5PlaylistRepository, playlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecoverMyPlaylistUseCase get() {
    return provideRecoverMyPlaylistUseCase(v5PlaylistRepositoryProvider.get(), playlistRepositoryProvider.get());
  }
}
