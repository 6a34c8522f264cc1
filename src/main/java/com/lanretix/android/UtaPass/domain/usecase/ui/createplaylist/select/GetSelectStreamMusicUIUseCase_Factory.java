/*
 * Produces GetSelectStreamMusicUIUseCase objects for Dagger from a login repository provider and a
 * select-playlist repository provider, both fixed at construction.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectStreamMusicUIUseCase_Factory implements Factory<GetSelectStreamMusicUIUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public GetSelectStreamMusicUIUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  public static GetSelectStreamMusicUIUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new GetSelectStreamMusicUIUseCase_Factory(loginRepositoryProvider, selectPlaylistRepositoryProvider);
  }

  public static GetSelectStreamMusicUIUseCase newInstance(LoginRepository loginRepository,
      SelectPlaylistRepository selectPlaylistRepository) {
    // No instance is cached; every call builds a new use case.
    return new GetSelectStreamMusicUIUseCase(loginRepository, selectPlaylistRepository);
  }

  @Override
  public GetSelectStreamMusicUIUseCase get() {
    // Both providers are queried on every get(), login first, matching the use case constructor's
    // parameter order.
    return newInstance(loginRepositoryProvider.get(), selectPlaylistRepositoryProvider.get());
  }
}
