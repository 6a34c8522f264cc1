/*
 * Builds CurationPlaylistViewModel objects for Dagger from five providers. The constructor or
 * create stores them. Each get() resolves the executor, event bus, network interactor and login
 * repository at call time but passes the GetCurationUIDataUseCase provider through unresolved.
 * newInstance builds the same view model from values already held.
 */
package com.lanretix.android.UtaPass.stream.curation;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.curation.GetCurationUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CurationPlaylistViewModel_Factory implements Factory<CurationPlaylistViewModel> {
  /**
   * Providers are stored instead of values so that every get() queries them again; whether view
   * models share instances depends on each provider's own binding.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCurationUIDataUseCase> getCurationUIDataUseCaseProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public CurationPlaylistViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCurationUIDataUseCase> getCurationUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getCurationUIDataUseCaseProvider = getCurationUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public CurationPlaylistViewModel get() {
    // The use case stays a Provider here, so the view model decides when, and how often, it is
    // resolved; the other four values are fixed once the view model is built.
    return new CurationPlaylistViewModel(executorProvider.get(), eventBusProvider.get(), getCurationUIDataUseCaseProvider, networkInteractorProvider.get(), loginRepositoryProvider.get());
  }

  public static CurationPlaylistViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCurationUIDataUseCase> getCurationUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new CurationPlaylistViewModel_Factory(executorProvider, eventBusProvider, getCurationUIDataUseCaseProvider, networkInteractorProvider, loginRepositoryProvider);
  }

  /**
   * Bypasses every provider except the use case one, which the view model constructor itself takes
   * as a Provider.
   */
  public static CurationPlaylistViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      Provider<GetCurationUIDataUseCase> getCurationUIDataUseCase,
      NetworkInteractor networkInteractor, LoginRepository loginRepository) {
    return new CurationPlaylistViewModel(executor, eventBus, getCurationUIDataUseCase, networkInteractor, loginRepository);
  }
}
