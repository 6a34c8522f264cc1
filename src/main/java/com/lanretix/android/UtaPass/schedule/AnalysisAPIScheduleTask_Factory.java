/*
 * A Dagger factory for AnalysisAPIScheduleTask. It holds four providers. get resolves the
 * scheduled executor service and the use case executor once per task built. It passes the two use
 * case providers through unresolved, so the task itself pulls a new use case on every run. create
 * wraps the providers, and newInstance calls the task's injected constructor.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisFavoriteSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisPlayInfoUseCase;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class AnalysisAPIScheduleTask_Factory implements Factory<AnalysisAPIScheduleTask> {
  /**
   * This provider is queried once per get. Whether the same service comes back each time depends
   * on how the provider is scoped.
   */
  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * These providers are handed to the task as they are, never resolved here.
   */
  private final Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider;

  private final Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider;

  public AnalysisAPIScheduleTask_Factory(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.executorProvider = executorProvider;
    this.sendAnalysisPlayInfoUseCaseProvider = sendAnalysisPlayInfoUseCaseProvider;
    this.sendAnalysisFavoriteSongUseCaseProvider = sendAnalysisFavoriteSongUseCaseProvider;
  }

  @Override
  public AnalysisAPIScheduleTask get() {
    // Only the first two arguments are resolved at this point. The two use case arguments are
    // Provider objects because the task's constructor takes providers, which moves the use case
    // lookup to each timer tick.
    return newInstance(
        scheduledExecutorServiceProvider.get(),
        executorProvider.get(),
        sendAnalysisPlayInfoUseCaseProvider,
        sendAnalysisFavoriteSongUseCaseProvider);
  }

  /**
   * Builds the factory without resolving any dependency.
   */
  public static AnalysisAPIScheduleTask_Factory create(
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    return new AnalysisAPIScheduleTask_Factory(
        scheduledExecutorServiceProvider,
        executorProvider,
        sendAnalysisPlayInfoUseCaseProvider,
        sendAnalysisFavoriteSongUseCaseProvider);
  }

  /**
   * Builds a task from a ready executor service and executor plus the two use case providers. The
   * providers are the same ones that get passes through.
   */
  public static AnalysisAPIScheduleTask newInstance(
      ScheduledExecutorService scheduledExecutorService,
      UseCaseExecutor executor,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    return new AnalysisAPIScheduleTask(
        scheduledExecutorService,
        executor,
        sendAnalysisPlayInfoUseCaseProvider,
        sendAnalysisFavoriteSongUseCaseProvider);
  }
}
