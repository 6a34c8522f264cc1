/*
 * Supplies IsCreateMyStreamPlaylistEnabledUseCase objects that need only the login repository. The
 * repository is fetched from its provider each time get() is called and handed to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCreateMyStreamPlaylistEnabledUseCase_Factory implements Factory<IsCreateMyStreamPlaylistEnabledUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public IsCreateMyStreamPlaylistEnabledUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public IsCreateMyStreamPlaylistEnabledUseCase get() {
    // Each call yields a new use case. Whether the login repository inside is shared depends only
    // on what the provider returns.
    return newInstance(loginRepositoryProvider.get());
  }

  public static IsCreateMyStreamPlaylistEnabledUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new IsCreateMyStreamPlaylistEnabledUseCase_Factory(loginRepositoryProvider);
  }

  public static IsCreateMyStreamPlaylistEnabledUseCase newInstance(
      LoginRepository loginRepository) {
    return new IsCreateMyStreamPlaylistEnabledUseCase(loginRepository);
  }
}
