/*
 * Dagger members injector for ReLoginService that sets its executor and its ReLoginUseCase
 * provider. The executor is resolved once per injectMembers call. The use case provider is stored
 * unresolved, so nothing is built here and each get() the service makes goes back to the provider.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReLoginService_MembersInjector implements MembersInjector<ReLoginService> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  public ReLoginService_MembersInjector(
      Provider<UseCaseExecutor> executorProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
  }

  public static MembersInjector<ReLoginService> create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    return new ReLoginService_MembersInjector(executorProvider, reLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(ReLoginService instance) {
    injectExecutor(instance, executorProvider.get());
    injectReLoginUseCaseProvider(instance, reLoginUseCaseProvider);
  }

  public static void injectExecutor(
      ReLoginService instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  /**
   * Unlike the metering injector, no Lazy wrapper is applied, so any caching depends on the
   * provider's own binding.
   */
  public static void injectReLoginUseCaseProvider(
      ReLoginService instance, Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    instance.reLoginUseCaseProvider = reLoginUseCaseProvider;
  }
}
