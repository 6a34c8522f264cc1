/*
 * Builds UpdateMyStreamPlaylistUseCase objects under Dagger's Factory contract from two stored
 * providers, one for LoginRepository and one for MyStreamPlaylistRepository. The providers are
 * kept unchanged by the constructor or create, and nothing is resolved until get runs. get then
 * hands both resolved repositories to newInstance, the one place the use case constructor is
 * called.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyStreamPlaylistUseCase_Factory implements Factory<UpdateMyStreamPlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider;

  public UpdateMyStreamPlaylistUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
  }

  @Override
  public UpdateMyStreamPlaylistUseCase get() {
    // Each call asks both providers again and returns a new use case. Java evaluates arguments
    // left to right, so the login provider is queried first. A null provider fails here with a
    // NullPointerException, not at construction.
    return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get());
  }

  public static UpdateMyStreamPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider) {
    return new UpdateMyStreamPlaylistUseCase_Factory(loginRepositoryProvider, streamPlaylistRepositoryProvider);
  }

  public static UpdateMyStreamPlaylistUseCase newInstance(LoginRepository loginRepository,
      MyStreamPlaylistRepository streamPlaylistRepository) {
    return new UpdateMyStreamPlaylistUseCase(loginRepository, streamPlaylistRepository);
  }
}
