/*
 * Sets a ReLoginWorker's fields in the same pattern as the metering worker. injectMembers resolves
 * the UseCaseExecutor at once. The ReLoginUseCase is passed as its Provider, so the worker
 * resolves it only when it calls get(). The static inject methods assign the package-visible
 * fields directly.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReLoginWorker_MembersInjector implements MembersInjector<ReLoginWorker> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  public ReLoginWorker_MembersInjector(Provider<UseCaseExecutor> executorProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
  }

  public static MembersInjector<ReLoginWorker> create(Provider<UseCaseExecutor> executorProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    return new ReLoginWorker_MembersInjector(executorProvider, reLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(ReLoginWorker instance) {
    injectExecutor(instance, executorProvider.get());
    // No get() is called here, so a failure to build a ReLoginUseCase would show up later inside
    // the worker, not during injection.
    injectReLoginUseCaseProvider(instance, reLoginUseCaseProvider);
  }

  public static void injectExecutor(ReLoginWorker instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  public static void injectReLoginUseCaseProvider(ReLoginWorker instance,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    instance.reLoginUseCaseProvider = reLoginUseCaseProvider;
  }
}
