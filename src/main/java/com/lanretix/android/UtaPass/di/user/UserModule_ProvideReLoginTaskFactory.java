/*
 * Dagger factory that builds a ReLoginScheduleTask by delegating to UserModule.provideReLoginTask.
 * get() resolves the scheduled executor and the use-case executor at once, but forwards the
 * ReLoginUseCase provider itself, so the module method decides when, and how often, a use case
 * instance is obtained. Each get() call invokes the module method again; nothing is cached here.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase;
import com.lanretix.android.UtaPass.schedule.ReLoginScheduleTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class UserModule_ProvideReLoginTaskFactory implements Factory<ReLoginScheduleTask> {
  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  public UserModule_ProvideReLoginTaskFactory(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.executorProvider = executorProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
  }

  @Override
  public ReLoginScheduleTask get() {
    // Only the first two providers are dereferenced; reLoginUseCaseProvider is handed over still
    // wrapped.
    return provideReLoginTask(scheduledExecutorServiceProvider.get(), executorProvider.get(), reLoginUseCaseProvider);
  }

  public static UserModule_ProvideReLoginTaskFactory create(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    return new UserModule_ProvideReLoginTaskFactory(scheduledExecutorServiceProvider, executorProvider, reLoginUseCaseProvider);
  }

  /**
   * Static entry point usable without a factory instance, applying the same null check as get().
   */
  public static ReLoginScheduleTask provideReLoginTask(
      ScheduledExecutorService scheduledExecutorService, UseCaseExecutor executor,
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    // A null result from the module method throws a NullPointerException with this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(UserModule.provideReLoginTask(scheduledExecutorService, executor, reLoginUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
