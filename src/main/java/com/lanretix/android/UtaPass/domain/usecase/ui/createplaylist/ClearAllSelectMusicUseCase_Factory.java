/*
 * Dagger factory for ClearAllSelectMusicUseCase. create wraps a repository provider. get pulls a
 * repository from that provider on each call and passes it to newInstance, which runs the @Inject
 * constructor. The static newInstance can also build a use case directly from a repository that is
 * already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearAllSelectMusicUseCase_Factory implements Factory<ClearAllSelectMusicUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public ClearAllSelectMusicUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public ClearAllSelectMusicUseCase get() {
    // The provider is asked again on every get, so whether instances share a repository depends on
    // how that repository is bound.
    return newInstance(selectPlaylistRepositoryProvider.get());
  }

  public static ClearAllSelectMusicUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new ClearAllSelectMusicUseCase_Factory(selectPlaylistRepositoryProvider);
  }

  public static ClearAllSelectMusicUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository) {
    return new ClearAllSelectMusicUseCase(selectPlaylistRepository);
  }
}
