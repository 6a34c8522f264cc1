/*
 * Supplies AnalysisInteractor instances to Dagger from six providers. get resolves the event bus,
 * executor, play info manager, play info repository and login repository at once. It passes the
 * AddAnalysisPlayInfoUseCase provider through unresolved, so the interactor can request that use
 * case itself whenever it needs one. create only stores the providers, and newInstance builds an
 * interactor from resolved values plus that one provider.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.AddAnalysisPlayInfoUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AnalysisInteractor_Factory implements Factory<AnalysisInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  /**
   * Handed on as a Provider rather than an instance; get never calls get on it.
   */
  private final Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The constructor and create take the same six providers in the same order, and create only
   * forwards them to the constructor.
   */
  public AnalysisInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider,
      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
    this.addAnalysisPlayInfoUseCaseProvider = addAnalysisPlayInfoUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static AnalysisInteractor_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider,
      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AnalysisInteractor_Factory(
        eventBusProvider,
        executorProvider,
        analysisPlayInfoManagerProvider,
        analysisPlayInfoRepositoryProvider,
        addAnalysisPlayInfoUseCaseProvider,
        loginRepositoryProvider);
  }

  /**
   * Parameter order mirrors the AnalysisInteractor constructor, with the use case in fifth place
   * as a Provider rather than an instance.
   */
  public static AnalysisInteractor newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      AnalysisPlayInfoManager analysisPlayInfoManager,
      AnalysisPlayInfoRepository analysisPlayInfoRepository,
      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
      LoginRepository loginRepository) {
    return new AnalysisInteractor(
        eventBus,
        executor,
        analysisPlayInfoManager,
        analysisPlayInfoRepository,
        addAnalysisPlayInfoUseCaseProvider,
        loginRepository);
  }

  @Override
  public AnalysisInteractor get() {
    // Each call resolves the five instance providers again, so two interactors share those
    // dependencies only if their providers return the same object.
    return newInstance(
        eventBusProvider.get(),
        executorProvider.get(),
        analysisPlayInfoManagerProvider.get(),
        analysisPlayInfoRepositoryProvider.get(),
        addAnalysisPlayInfoUseCaseProvider,
        loginRepositoryProvider.get());
  }
}
