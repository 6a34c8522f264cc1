/*
 * Dagger factory for UpdateSelectStreamMusicUseCase, built from login, stream playlist and
 * selection repository providers. get() reads each provider once per call and passes the values
 * through newInstance to the use case constructor, in that order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectStreamMusicUseCase_Factory implements Factory<UpdateSelectStreamMusicUseCase> {
  /**
   * Stored as given and first read inside get().
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public UpdateSelectStreamMusicUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public UpdateSelectStreamMusicUseCase get() {
    // Provider order here must follow the constructor's parameter order: login, stream playlist,
    // selection.
    return newInstance(loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), selectPlaylistRepositoryProvider.get());
  }

  public static UpdateSelectStreamMusicUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new UpdateSelectStreamMusicUseCase_Factory(loginRepositoryProvider, myStreamPlaylistRepositoryProvider, selectPlaylistRepositoryProvider);
  }

  public static UpdateSelectStreamMusicUseCase newInstance(LoginRepository loginRepository,
      MyStreamPlaylistRepository myStreamPlaylistRepository,
      SelectPlaylistRepository selectPlaylistRepository) {
    // Each call constructs a fresh use case, and this factory caches nothing.
    return new UpdateSelectStreamMusicUseCase(loginRepository, myStreamPlaylistRepository, selectPlaylistRepository);
  }
}
