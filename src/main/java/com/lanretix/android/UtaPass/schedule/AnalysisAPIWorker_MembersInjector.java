/*
 * Dagger members injector for AnalysisAPIWorker: it keeps three providers, passed in through
 * create or the constructor, and injectMembers writes them into a worker instance. The executor is
 * resolved once with get() at injection time. Both analysis use-case providers are handed over
 * unresolved, so the worker obtains a use case each time it calls get() on them. Each static
 * inject method sets one field and can be called on its own.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisFavoriteSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisPlayInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisAPIWorker_MembersInjector implements MembersInjector<AnalysisAPIWorker> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider;

  private final Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider;

  public AnalysisAPIWorker_MembersInjector(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sendAnalysisPlayInfoUseCaseProvider = sendAnalysisPlayInfoUseCaseProvider;
    this.sendAnalysisFavoriteSongUseCaseProvider = sendAnalysisFavoriteSongUseCaseProvider;
  }

  /**
   * Static factory with the same effect as the constructor; no provider is read until
   * injectMembers runs.
   */
  public static MembersInjector<AnalysisAPIWorker> create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    return new AnalysisAPIWorker_MembersInjector(executorProvider, sendAnalysisPlayInfoUseCaseProvider, sendAnalysisFavoriteSongUseCaseProvider);
  }

  public static void injectExecutor(AnalysisAPIWorker instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  public static void injectSendAnalysisFavoriteSongUseCaseProvider(
      AnalysisAPIWorker instance,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    instance.sendAnalysisFavoriteSongUseCaseProvider = sendAnalysisFavoriteSongUseCaseProvider;
  }

  public static void injectSendAnalysisPlayInfoUseCase(
      AnalysisAPIWorker instance,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCase) {
    instance.sendAnalysisPlayInfoUseCase = sendAnalysisPlayInfoUseCase;
  }

  @Override
  public void injectMembers(AnalysisAPIWorker instance) {
    // Order is executor, then play info, then favorite song; only the executor provider is called
    // here, so if that get() throws, neither use-case field is set.
    injectExecutor(instance, executorProvider.get());
    injectSendAnalysisPlayInfoUseCase(instance, sendAnalysisPlayInfoUseCaseProvider);
    injectSendAnalysisFavoriteSongUseCaseProvider(instance, sendAnalysisFavoriteSongUseCaseProvider);
  }
}
