/*
 * Declares how a MeteringScheduleTask is built from a scheduled executor, a use-case executor and
 * a lazily created SendMeteringUseCase.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;
import com.lanretix.android.UtaPass.schedule.MeteringScheduleTask;

import dagger.Lazy;
import dagger.Provides;

import java.util.concurrent.ScheduledExecutorService;

@dagger.Module
public class MeteringModule {
  /**
   * Static, so the provider can be called without a module instance; SendMeteringUseCase stays a
   * Lazy, so the task decides when it is first built.
   */
  @Provides
  static MeteringScheduleTask provideMeteringScheduleTask(ScheduledExecutorService scheduledExecutorService, UseCaseExecutor useCaseExecutor, Lazy<SendMeteringUseCase> sendMeteringUseCaseLazy) {
    return new MeteringScheduleTask(scheduledExecutorService, useCaseExecutor, sendMeteringUseCaseLazy);
  }
}
