/*
 * A Dagger factory that builds a WeeklyUIDataViewModel from seven providers. Five of them are
 * resolved into instances when the view model is built, while the RemoteFetchTask and
 * LoginPresenter providers are passed along themselves. create wraps the providers in a new
 * factory, and newInstance takes the five objects already resolved together with those same two
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class ViewModelFactory5 implements Factory<WeeklyUIDataViewModel> {
  public final Provider<EventBus> eventBusProvider;

  /**
   * Supplies an EventReporter, which get resolves before passing it to the view model.
   */
  public final Provider<EventReporter> executorProvider;

  /**
   * Holds a Provider of RemoteFetchTask. get hands this provider itself to the view model without
   * calling it.
   */
  public final Provider<RemoteFetchTask> getThisWeekUIDataUseCaseProvider;

  /**
   * Holds a Provider of LoginPresenter and, like the one above, it is forwarded without being
   * resolved.
   */
  public final Provider<LoginPresenter> getLastWeekUIDataUseCaseProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public ViewModelFactory5(
      Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider,
      Provider<RemoteFetchTask> getThisWeekUIDataUseCaseProvider,
      Provider<LoginPresenter> getLastWeekUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // The providers are stored as given, and none of them is checked for null.
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getThisWeekUIDataUseCaseProvider = getThisWeekUIDataUseCaseProvider;
    this.getLastWeekUIDataUseCaseProvider = getLastWeekUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Every call resolves the event bus, executor, network interactor, media manager and login
   * repository anew. Whether instances are shared therefore depends on how those providers are
   * scoped.
   */
  @Override
  public WeeklyUIDataViewModel get() {
    // The weekly data use cases are handed over as providers, not as instances.
    return new WeeklyUIDataViewModel(eventBusProvider.get(), executorProvider.get(), getThisWeekUIDataUseCaseProvider, getLastWeekUIDataUseCaseProvider, networkInteractorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ViewModelFactory5 create(
      Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider,
      Provider<RemoteFetchTask> getThisWeekUIDataUseCaseProvider,
      Provider<LoginPresenter> getLastWeekUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ViewModelFactory5(eventBusProvider, executorProvider, getThisWeekUIDataUseCaseProvider, getLastWeekUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Skips the five providers by taking instances directly, but still expects providers for
   * RemoteFetchTask and LoginPresenter.
   */
  public static WeeklyUIDataViewModel newInstance(EventBus eventBus, EventReporter executor,
      Provider<RemoteFetchTask> getThisWeekUIDataUseCaseProvider,
      Provider<LoginPresenter> getLastWeekUIDataUseCaseProvider,
      NetworkInteractor networkInteractor, MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new WeeklyUIDataViewModel(eventBus, executor, getThisWeekUIDataUseCaseProvider, getLastWeekUIDataUseCaseProvider, networkInteractor, mediaManager, loginRepository);
  }
}
