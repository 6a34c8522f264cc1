/*
 * Builds CurationPlaylistViewModel objects for dependency injection from five providers. get
 * resolves four of them when it is called. It hands the fifth, the CurationListViewModel provider,
 * to the view model unresolved, so that dependency is obtained only when the view model asks for
 * it. create wraps a set of providers in a factory, and newInstance is the single constructor call
 * that get goes through.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class CurationFactory implements Factory<CurationPlaylistViewModel> {

  public final Provider<EventReporter> executorProvider;
  public final Provider<EventBus> eventBusProvider;
  /**
   * Kept as a provider rather than resolved: get passes this object itself, not its value, to the
   * view model.
   */
  public final Provider<CurationListViewModel> curationUiDataUseCaseProvider;
  public final Provider<NetworkInteractor> networkInteractorProvider;
  public final Provider<LoginRepository> loginRepositoryProvider;

  public CurationFactory(
      Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CurationListViewModel> getCurationUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.curationUiDataUseCaseProvider = getCurationUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public CurationPlaylistViewModel get() {
    // Each call constructs a new view model. Whether the four resolved dependencies are shared
    // between calls depends on their providers.
    return newInstance(
        executorProvider.get(),
        eventBusProvider.get(),
        curationUiDataUseCaseProvider,
        networkInteractorProvider.get(),
        loginRepositoryProvider.get());
  }

  public static CurationFactory create(
      Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CurationListViewModel> getCurationUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new CurationFactory(
        executorProvider,
        eventBusProvider,
        getCurationUIDataUseCaseProvider,
        networkInteractorProvider,
        loginRepositoryProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies build the view model without a
   * factory.
   */
  public static CurationPlaylistViewModel newInstance(
      EventReporter executor,
      EventBus eventBus,
      Provider<CurationListViewModel> getCurationUIDataUseCaseProvider,
      NetworkInteractor networkInteractor,
      LoginRepository loginRepository) {
    return new CurationPlaylistViewModel(
        executor,
        eventBus,
        getCurationUIDataUseCaseProvider,
        networkInteractor,
        loginRepository);
  }
}
