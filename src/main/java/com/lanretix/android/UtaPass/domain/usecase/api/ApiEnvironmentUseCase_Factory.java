/*
 * Builds ApiEnvironmentUseCase from a single debug-tools repository provider; get resolves the
 * provider and forwards to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.api;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiEnvironmentUseCase_Factory implements Factory<ApiEnvironmentUseCase> {
  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public ApiEnvironmentUseCase_Factory(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  @Override
  public ApiEnvironmentUseCase get() {
    // Each call returns a new use case object, since newInstance always constructs one.
    return newInstance(debugToolsRepositoryProvider.get());
  }

  public static ApiEnvironmentUseCase_Factory create(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new ApiEnvironmentUseCase_Factory(debugToolsRepositoryProvider);
  }

  public static ApiEnvironmentUseCase newInstance(DebugToolsRepository debugToolsRepository) {
    return new ApiEnvironmentUseCase(debugToolsRepository);
  }
}
