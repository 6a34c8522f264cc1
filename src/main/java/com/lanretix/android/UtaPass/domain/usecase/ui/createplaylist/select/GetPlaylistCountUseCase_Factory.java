/*
 * Builds GetPlaylistCountUseCase objects for Dagger from three javax.inject Providers held since
 * construction. Each get() takes one local playlist repository, one stream playlist repository and
 * one login repository from them. It passes these through newInstance to the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistCountUseCase_Factory implements Factory<GetPlaylistCountUseCase> {
  private final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetPlaylistCountUseCase_Factory(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Static shortcut with the same effect as the constructor and the same argument order.
   */
  public static GetPlaylistCountUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetPlaylistCountUseCase_Factory(localPlaylistRepositoryProvider, streamPlaylistRepositoryProvider, loginRepositoryProvider);
  }

  public static GetPlaylistCountUseCase newInstance(
      MyLocalPlaylistRepository localPlaylistRepository,
      MyStreamPlaylistRepository streamPlaylistRepository, LoginRepository loginRepository) {
    // Each call yields a fresh use case whose playlistType starts at -1 again, so setPlaylistType
    // must be called on it before execute.
    return new GetPlaylistCountUseCase(localPlaylistRepository, streamPlaylistRepository, loginRepository);
  }

  @Override
  public GetPlaylistCountUseCase get() {
    // Providers are queried in the use case constructor's order, local then stream then login,
    // once per get().
    return newInstance(localPlaylistRepositoryProvider.get(), streamPlaylistRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
