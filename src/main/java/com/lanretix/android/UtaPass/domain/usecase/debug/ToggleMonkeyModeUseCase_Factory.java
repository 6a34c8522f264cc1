/*
 * Creates ToggleMonkeyModeUseCase objects for Dagger from three stored providers, for
 * UseCaseExecutor, DebugToolsRepository and TestingToggle. The constructor and create only record
 * the providers, and none are resolved before get. get resolves all three and passes them to
 * newInstance, the single point where the use case is constructed. Its constructor takes the same
 * three types, in the same order, as InitMonkeyModeUseCase's.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleMonkeyModeUseCase_Factory implements Factory<ToggleMonkeyModeUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  private final Provider<TestingToggle> testingToggleProvider;

  public ToggleMonkeyModeUseCase_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<TestingToggle> testingToggleProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    this.testingToggleProvider = testingToggleProvider;
  }

  @Override
  public ToggleMonkeyModeUseCase get() {
    // The providers are queried left to right on every call: executor, then repository, then
    // toggle. Each call produces a fresh use case. A null provider fails only at this point, not
    // when the factory is built.
    return newInstance(useCaseExecutorProvider.get(), debugToolsRepositoryProvider.get(), testingToggleProvider.get());
  }

  public static ToggleMonkeyModeUseCase_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<TestingToggle> testingToggleProvider) {
    return new ToggleMonkeyModeUseCase_Factory(useCaseExecutorProvider, debugToolsRepositoryProvider, testingToggleProvider);
  }

  public static ToggleMonkeyModeUseCase newInstance(UseCaseExecutor useCaseExecutor,
      DebugToolsRepository debugToolsRepository, TestingToggle testingToggle) {
    return new ToggleMonkeyModeUseCase(useCaseExecutor, debugToolsRepository, testingToggle);
  }
}
