/*
 * Creates InitMonkeyModeUseCase objects for Dagger from three providers: a UseCaseExecutor, a
 * DebugToolsRepository and a TestingToggle. The constructor or create stores the providers, and
 * they are consulted only when get runs. get resolves all three and passes them to newInstance.
 * newInstance is the single call site of the use case constructor, so a change to that
 * constructor's parameters has to be carried through the fields, the constructor, create, get and
 * newInstance together.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitMonkeyModeUseCase_Factory implements Factory<InitMonkeyModeUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  private final Provider<TestingToggle> testingToggleProvider;

  public InitMonkeyModeUseCase_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<TestingToggle> testingToggleProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    this.testingToggleProvider = testingToggleProvider;
  }

  @Override
  public InitMonkeyModeUseCase get() {
    // Arguments are evaluated left to right, so the executor, the repository and the toggle are
    // fetched in that order on every call. Each call yields a fresh use case.
    return newInstance(useCaseExecutorProvider.get(), debugToolsRepositoryProvider.get(), testingToggleProvider.get());
  }

  public static InitMonkeyModeUseCase_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<TestingToggle> testingToggleProvider) {
    return new InitMonkeyModeUseCase_Factory(useCaseExecutorProvider, debugToolsRepositoryProvider, testingToggleProvider);
  }

  public static InitMonkeyModeUseCase newInstance(UseCaseExecutor useCaseExecutor,
      DebugToolsRepository debugToolsRepository, TestingToggle testingToggle) {
    return new InitMonkeyModeUseCase(useCaseExecutor, debugToolsRepository, testingToggle);
  }
}
