/*
 * Lets Dagger build PromoPresenterImpl from five providers. Each get call pulls a value from four
 * of them but passes the GetPromoUIDataUseCase provider itself, matching the constructor, which
 * keeps that Provider and calls it on each load. create wraps given providers in a factory, while
 * newInstance calls the constructor directly with dependencies that are already resolved.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.promo.GetPromoUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PromoPresenterImpl_Factory implements Factory<PromoPresenterImpl> {
  /**
   * The providers are kept unresolved, so nothing is looked up until get runs.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public PromoPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.getPromoUIDataUseCaseProvider = getPromoUIDataUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PromoPresenterImpl get() {
    // The argument order must match the presenter constructor: executor, event bus, network
    // detector, use case provider, login repository.
    return new PromoPresenterImpl(executorProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), getPromoUIDataUseCaseProvider, loginRepositoryProvider.get());
  }

  /**
   * Static entry point that builds this factory from its five providers.
   */
  public static PromoPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PromoPresenterImpl_Factory(executorProvider, eventBusProvider, networkDetectorProvider, getPromoUIDataUseCaseProvider, loginRepositoryProvider);
  }

  /**
   * Skips the providers entirely and builds the presenter from values the caller already holds.
   */
  public static PromoPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus, NetworkDetector networkDetector, Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider, LoginRepository loginRepository) {
    return new PromoPresenterImpl(executor, eventBus, networkDetector, getPromoUIDataUseCaseProvider, loginRepository);
  }
}
