/*
 * Dagger factory for MyUtaManagementViewModel. get resolves six dependencies from their providers
 * at call time. It passes them, together with the unresolved use-case provider, to newInstance.
 * The static create method builds the factory, and newInstance builds the view model directly from
 * values that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.myuta.GetMyUtaUIUseCase;

public final class MyUtaViewModelFactory2 implements Factory<MyUtaManagementViewModel> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  public final Provider<MyUtaRepository> myUtaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider;

  public MyUtaViewModelFactory2(
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppPreferences> systemPreferenceProvider,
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
   * Each call builds a new view model and calls get on six providers; whether they return shared
   * instances depends on how each provider is scoped.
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

  /**
   * Static entry point that keeps the seven providers in the same order as the constructor.
   */
  public static MyUtaViewModelFactory2 create(
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider) {
    return new MyUtaViewModelFactory2(
        eventBusProvider,
        executorProvider,
        networkInteractorProvider,
        systemPreferenceProvider,
        myUtaRepositoryProvider,
        loginRepositoryProvider,
        getMyUtaUIUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; only the use case stays
   * behind its Provider, and it takes the last constructor slot.
   */
  public static MyUtaManagementViewModel newInstance(EventBus bus, EventReporter executor,
      NetworkInteractor networkInteractor, AppPreferences systemPreference,
      MyUtaRepository myUtaRepository, LoginRepository loginRepository,
      Provider<GetMyUtaUIUseCase> getMyUtaUIUseCase) {
    return new MyUtaManagementViewModel(bus, executor, networkInteractor, systemPreference, myUtaRepository, loginRepository, getMyUtaUIUseCase);
  }
}
