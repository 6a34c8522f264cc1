/*
 * Dagger factory for MyUtaManagementViewModel that gathers seven dependencies from providers and
 * passes them to the constructor through newInstance. Six are resolved to instances when the view
 * model is created. The GetMyUtaUIUseCase provider is passed on unresolved, so the view model
 * itself decides when, and how often, to obtain that use case. get() creates a fresh view model on
 * each call, and create() and newInstance() let callers build the factory or a view model without
 * going through get().
 */
package com.lanretix.android.UtaPass.library.myutamanagement;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.myuta.GetMyUtaUIUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaManagementViewModel_Factory
    implements Factory<MyUtaManagementViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<MyUtaRepository> myUtaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a Provider and never unwrapped in this class.
   */
  private final Provider<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider;

  public MyUtaManagementViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.myUtaRepositoryProvider = myUtaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getMyUtaUIUseCaseProvider = getMyUtaUIUseCaseProvider;
  }

  /**
   * Argument order must match the constructor: event bus, executor, network interactor, system
   * preference, My Uta repository, login repository, then the use-case provider. The last argument
   * is the provider object itself, not a value from its get().
   */
  @Override
  public MyUtaManagementViewModel get() {
    return newInstance(
        eventBusProvider.get(),
        executorProvider.get(),
        networkInteractorProvider.get(),
        systemPreferenceProvider.get(),
        myUtaRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        getMyUtaUIUseCaseProvider);
  }

  public static MyUtaManagementViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider) {
    return new MyUtaManagementViewModel_Factory(
        eventBusProvider,
        executorProvider,
        networkInteractorProvider,
        systemPreferenceProvider,
        myUtaRepositoryProvider,
        loginRepositoryProvider,
        getMyUtaUIUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values. As in get(), the last parameter is still a
   * Provider and is forwarded unchanged.
   */
  public static MyUtaManagementViewModel newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      SystemPreference systemPreference,
      MyUtaRepository myUtaRepository,
      LoginRepository loginRepository,
      Provider<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider) {
    return new MyUtaManagementViewModel(
        eventBus,
        executor,
        networkInteractor,
        systemPreference,
        myUtaRepository,
        loginRepository,
        getMyUtaUIUseCaseProvider);
  }
}
