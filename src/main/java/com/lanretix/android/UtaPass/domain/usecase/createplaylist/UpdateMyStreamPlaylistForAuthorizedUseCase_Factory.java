/*
 * Builds UpdateMyStreamPlaylistForAuthorizedUseCase from the login and stream playlist
 * repositories. Both providers are resolved on each get() call and passed to newInstance, which
 * calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyStreamPlaylistForAuthorizedUseCase_Factory implements Factory<UpdateMyStreamPlaylistForAuthorizedUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider;

  /**
   * Takes the same two provider types, in the same order, as
   * AddMyStreamPlaylistTrackListUseCase_Factory; only the use case it builds differs.
   */
  public UpdateMyStreamPlaylistForAuthorizedUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
  }

  @Override
  public UpdateMyStreamPlaylistForAuthorizedUseCase get() {
    // Every call produces a new use case, and nothing here keeps the previous one.
    return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get());
  }

  public static UpdateMyStreamPlaylistForAuthorizedUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider) {
    return new UpdateMyStreamPlaylistForAuthorizedUseCase_Factory(loginRepositoryProvider, streamPlaylistRepositoryProvider);
  }

  public static UpdateMyStreamPlaylistForAuthorizedUseCase newInstance(
      LoginRepository loginRepository, MyStreamPlaylistRepository streamPlaylistRepository) {
    return new UpdateMyStreamPlaylistForAuthorizedUseCase(loginRepository, streamPlaylistRepository);
  }
}
