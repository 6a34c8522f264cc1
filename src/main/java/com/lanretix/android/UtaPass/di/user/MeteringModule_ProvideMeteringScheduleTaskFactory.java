/*
 * Supplies a MeteringScheduleTask by calling MeteringModule.provideMeteringScheduleTask. get()
 * resolves the ScheduledExecutorService and the UseCaseExecutor at once, but wraps the
 * SendMeteringUseCase provider in a Lazy, so that use case is built only when the task first asks
 * for it. The static provideMeteringScheduleTask serves callers that already hold the instances,
 * and it applies the same null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;
import com.lanretix.android.UtaPass.schedule.MeteringScheduleTask;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class MeteringModule_ProvideMeteringScheduleTaskFactory implements Factory<MeteringScheduleTask> {
  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  /**
   * Holds the provider for the UseCaseExecutor that becomes the module's useCaseExecutor argument.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SendMeteringUseCase> sendMeteringUseCaseProvider;

  public MeteringModule_ProvideMeteringScheduleTaskFactory(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.executorProvider = executorProvider;
    this.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }

  @Override
  public MeteringScheduleTask get() {
    // Argument order matters: the scheduler and executor providers are called at once, while
    // sendMeteringUseCaseProvider is only wrapped, so building the task does not build the use
    // case.
    return provideMeteringScheduleTask(scheduledExecutorServiceProvider.get(), executorProvider.get(), DoubleCheck.lazy(sendMeteringUseCaseProvider));
  }

  public static MeteringModule_ProvideMeteringScheduleTaskFactory create(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    return new MeteringModule_ProvideMeteringScheduleTaskFactory(scheduledExecutorServiceProvider, executorProvider, sendMeteringUseCaseProvider);
  }

  public static MeteringScheduleTask provideMeteringScheduleTask(
      ScheduledExecutorService scheduledExecutorService, UseCaseExecutor useCaseExecutor,
      Lazy<SendMeteringUseCase> sendMeteringUseCaseLazy) {
    // A null from MeteringModule throws a NullPointerException with this message, so a task is
    // always returned non-null.
    return Preconditions.checkNotNull(MeteringModule.provideMeteringScheduleTask(scheduledExecutorService, useCaseExecutor, sendMeteringUseCaseLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
