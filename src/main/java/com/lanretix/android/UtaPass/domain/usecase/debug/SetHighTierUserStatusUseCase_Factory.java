/*
 * Supplies SetHighTierUserStatusUseCase instances to Dagger from one DebugToolsRepository provider
 * kept by the constructor or create. get resolves that provider on demand and forwards the
 * repository to newInstance. newInstance is where the use case constructor is actually called.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHighTierUserStatusUseCase_Factory implements Factory<SetHighTierUserStatusUseCase> {
  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public SetHighTierUserStatusUseCase_Factory(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  @Override
  public SetHighTierUserStatusUseCase get() {
    // Each call resolves the provider anew and returns a new use case. A null provider surfaces
    // here as a NullPointerException.
    return newInstance(debugToolsRepositoryProvider.get());
  }

  public static SetHighTierUserStatusUseCase_Factory create(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new SetHighTierUserStatusUseCase_Factory(debugToolsRepositoryProvider);
  }

  public static SetHighTierUserStatusUseCase newInstance(
      DebugToolsRepository debugToolsRepository) {
    return new SetHighTierUserStatusUseCase(debugToolsRepository);
  }
}
