/*
 * Supplies GetHighTierUserStatusUseCase instances to Dagger from one stored DebugToolsRepository
 * provider. The constructor and create only keep the provider. get resolves it and forwards the
 * repository to newInstance, which calls the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHighTierUserStatusUseCase_Factory implements Factory<GetHighTierUserStatusUseCase> {
  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public GetHighTierUserStatusUseCase_Factory(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  @Override
  public GetHighTierUserStatusUseCase get() {
    // Nothing is cached: each call resolves the provider again and builds a separate use case. A
    // null provider only fails at this point.
    return newInstance(debugToolsRepositoryProvider.get());
  }

  public static GetHighTierUserStatusUseCase_Factory create(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new GetHighTierUserStatusUseCase_Factory(debugToolsRepositoryProvider);
  }

  public static GetHighTierUserStatusUseCase newInstance(
      DebugToolsRepository debugToolsRepository) {
    return new GetHighTierUserStatusUseCase(debugToolsRepository);
  }
}
