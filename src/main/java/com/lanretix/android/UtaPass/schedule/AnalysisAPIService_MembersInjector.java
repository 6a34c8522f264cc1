package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisFavoriteSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisPlayInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger members injector that fills the three package-private fields of AnalysisAPIService.
 * injectMembers resolves the use case executor once and stores the two use case providers
 * unresolved, so the service obtains new use cases on each onRunTask. The static inject methods
 * set single fields. They also work on their own, because the injector is in the service's package
 * and can write those fields directly.
 */
public final class AnalysisAPIService_MembersInjector
    implements MembersInjector<AnalysisAPIService> {
  /**
   * This provider is resolved on every injectMembers call. The other two providers are copied into
   * the service as they are.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider;

  private final Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider;

  public AnalysisAPIService_MembersInjector(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sendAnalysisPlayInfoUseCaseProvider = sendAnalysisPlayInfoUseCaseProvider;
    this.sendAnalysisFavoriteSongUseCaseProvider = sendAnalysisFavoriteSongUseCaseProvider;
  }

  /**
   * Returns the injector as MembersInjector, built from the three providers without resolving any
   * of them.
   */
  public static MembersInjector<AnalysisAPIService> create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    return new AnalysisAPIService_MembersInjector(
        executorProvider,
        sendAnalysisPlayInfoUseCaseProvider,
        sendAnalysisFavoriteSongUseCaseProvider);
  }

  @Override
  public void injectMembers(AnalysisAPIService instance) {
    // The three assignments do not depend on each other. Only the executor provider is queried
    // here, so any failure it raises surfaces at injection time, while a use case provider's
    // failure shows up later, during onRunTask.
    injectExecutor(instance, executorProvider.get());
    injectSendAnalysisPlayInfoUseCase(instance, sendAnalysisPlayInfoUseCaseProvider);
    injectSendAnalysisFavoriteSongUseCaseProvider(
        instance, sendAnalysisFavoriteSongUseCaseProvider);
  }

  /**
   * Any earlier value of the field is overwritten. The field is only reachable from this package.
   */
  public static void injectExecutor(AnalysisAPIService instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  /**
   * The method takes the Provider itself, which matches the field's Provider type in the service.
   */
  public static void injectSendAnalysisPlayInfoUseCase(
      AnalysisAPIService instance,
      Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCase) {
    instance.sendAnalysisPlayInfoUseCase = sendAnalysisPlayInfoUseCase;
  }

  /**
   * This sets the service field of the same name to the provider passed in.
   */
  public static void injectSendAnalysisFavoriteSongUseCaseProvider(
      AnalysisAPIService instance,
      Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
    instance.sendAnalysisFavoriteSongUseCaseProvider = sendAnalysisFavoriteSongUseCaseProvider;
  }
}
