/*
 * Makes PromoViewModel instances for Dagger from five dependencies. get() resolves the event bus,
 * executor, network interactor and login repository at once. It passes the GetPromoUIDataUseCase
 * provider itself, so the view model decides when and how often to obtain that use case. create
 * and newInstance are static entry points that take the providers or the resolved values.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.promo.GetPromoUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * Unlike the other four fields, this provider is forwarded unresolved.
   */
  private final Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public PromoViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.getPromoUIDataUseCaseProvider = getPromoUIDataUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PromoViewModel get() {
    // Arguments are resolved left to right, so the event bus is fetched first and the login
    // repository last. The use case provider sits fourth with no get() call. Each call builds a
    // new view model.
    return newInstance(eventBusProvider.get(), executorProvider.get(), networkInteractorProvider.get(), getPromoUIDataUseCaseProvider, loginRepositoryProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PromoViewModel_Factory(eventBusProvider, executorProvider, networkInteractorProvider, getPromoUIDataUseCaseProvider, loginRepositoryProvider);
  }

  public static PromoViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider,
      LoginRepository loginRepository) {
    // The argument order here must match the PromoViewModel constructor, with the provider itself
    // in the fourth slot.
    return new PromoViewModel(eventBus, executor, networkInteractor, getPromoUIDataUseCaseProvider, loginRepository);
  }
}
