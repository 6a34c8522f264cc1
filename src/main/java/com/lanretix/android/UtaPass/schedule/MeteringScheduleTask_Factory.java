/*
 * A Dagger factory for MeteringScheduleTask. get resolves the scheduled executor service and the
 * use case executor immediately. It wraps the metering use case provider in DoubleCheck.lazy, so
 * each task built creates its use case once, on first use, and reuses it. create wraps the
 * providers, and newInstance calls the task's injected constructor.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class MeteringScheduleTask_Factory implements Factory<MeteringScheduleTask> {
  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * This is stored as a plain provider and becomes a Lazy only inside get.
   */
  private final Provider<SendMeteringUseCase> sendMeteringUseCaseProvider;

  public MeteringScheduleTask_Factory(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.executorProvider = executorProvider;
    this.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }

  @Override
  public MeteringScheduleTask get() {
    // A new DoubleCheck wrapper is made for each task, so the use case instance is cached per task
    // and is not shared between tasks built by this factory.
    return newInstance(
        scheduledExecutorServiceProvider.get(),
        executorProvider.get(),
        DoubleCheck.lazy(sendMeteringUseCaseProvider));
  }

  public static MeteringScheduleTask_Factory create(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    // Builds the factory without touching any provider.
    return new MeteringScheduleTask_Factory(
        scheduledExecutorServiceProvider, executorProvider, sendMeteringUseCaseProvider);
  }

  /**
   * Callers of this method supply their own Lazy, and its caching behaviour is then theirs to
   * decide, not this factory's.
   */
  public static MeteringScheduleTask newInstance(
      ScheduledExecutorService scheduledExecutorService,
      UseCaseExecutor executor,
      Lazy<SendMeteringUseCase> sendMeteringUseCase) {
    return new MeteringScheduleTask(scheduledExecutorService, executor, sendMeteringUseCase);
  }
}
