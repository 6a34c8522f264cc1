/*
 * Builds AnalysisPlayInfoInteractor instances for Dagger from five injected providers. Each get()
 * call resolves four of the providers into concrete objects and creates a new interactor. The
 * use-case provider is passed on unresolved, so the interactor can obtain
 * AddAnalysisPlayInfoUseCase instances itself.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.AddAnalysisPlayInfoUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AnalysisPlayInfoInteractor_Factory implements Factory<AnalysisPlayInfoInteractor> {
  /**
   * Each provider is stored once and is only asked for a value inside get(), so dependencies are
   * resolved on every call and not when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  private final Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AnalysisPlayInfoInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
    this.addAnalysisPlayInfoUseCaseProvider = addAnalysisPlayInfoUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AnalysisPlayInfoInteractor get() {
    // Unlike the other four arguments, addAnalysisPlayInfoUseCaseProvider is handed over as the
    // Provider itself and not as a resolved value, which matches the constructor's Provider
    // parameter.
    return new AnalysisPlayInfoInteractor(
        eventBusProvider.get(),
        executorProvider.get(),
        analysisPlayInfoManagerProvider.get(),
        addAnalysisPlayInfoUseCaseProvider,
        loginRepositoryProvider.get());
  }

  public static AnalysisPlayInfoInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new AnalysisPlayInfoInteractor_Factory(eventBusProvider, executorProvider, analysisPlayInfoManagerProvider, addAnalysisPlayInfoUseCaseProvider, loginRepositoryProvider);
  }

  /**
   * Skips the providers for the already-resolved arguments, but the use case is still passed as a
   * Provider, the same as in get().
   */
  public static AnalysisPlayInfoInteractor newInstance(
      EventBus eventBus, UseCaseExecutor useCaseExecutor,
      AnalysisPlayInfoManager analysisPlayInfoManager,
      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
      LoginRepository loginRepository) {
    return new AnalysisPlayInfoInteractor(eventBus, useCaseExecutor, analysisPlayInfoManager, addAnalysisPlayInfoUseCaseProvider, loginRepository);
  }
}
