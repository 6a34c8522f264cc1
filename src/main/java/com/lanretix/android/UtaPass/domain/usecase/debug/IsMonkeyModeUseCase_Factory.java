/*
 * Supplies IsMonkeyModeUseCase instances to Dagger by holding one DebugToolsRepository provider.
 * get resolves the provider lazily and hands the repository to newInstance. Code that already has
 * a repository can call newInstance itself.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMonkeyModeUseCase_Factory implements Factory<IsMonkeyModeUseCase> {
  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public IsMonkeyModeUseCase_Factory(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  @Override
  public IsMonkeyModeUseCase get() {
    // The provider is queried again on each call, so repeated calls return distinct use case
    // objects.
    return newInstance(debugToolsRepositoryProvider.get());
  }

  public static IsMonkeyModeUseCase_Factory create(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new IsMonkeyModeUseCase_Factory(debugToolsRepositoryProvider);
  }

  public static IsMonkeyModeUseCase newInstance(DebugToolsRepository debugToolsRepository) {
    return new IsMonkeyModeUseCase(debugToolsRepository);
  }
}
