/*
 * Provides PlaylistBehaviorUseCase to Dagger from a single LoginRepository provider. get resolves
 * that provider and constructs the use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistBehaviorUseCase_Factory implements Factory<PlaylistBehaviorUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public PlaylistBehaviorUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Every call builds a separate use case, and the login repository instance comes from the
   * provider's binding.
   */
  @Override
  public PlaylistBehaviorUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static PlaylistBehaviorUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PlaylistBehaviorUseCase_Factory(loginRepositoryProvider);
  }

  public static PlaylistBehaviorUseCase newInstance(LoginRepository loginRepository) {
    return new PlaylistBehaviorUseCase(loginRepository);
  }
}
