/*
 * Builds LikedArtistsViewModel instances for dependency injection from five providers held at
 * construction. Each get() call resolves the EventBus, EventReporter, NetworkInteractor and
 * LoginRepository providers right then and passes the results to newInstance. The
 * FavoriteArtistsPresenter provider is passed through unresolved, so the view model decides when,
 * and how often, to obtain a presenter. create is a static equivalent of the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class LikedArtistsViewModelFactory implements Factory<LikedArtistsViewModel> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider;

  public LikedArtistsViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getAllLikedArtistsUseCaseProvider = getAllLikedArtistsUseCaseProvider;
  }

  public static LikedArtistsViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider) {
    return new LikedArtistsViewModelFactory(eventBusProvider, executorProvider,
            networkInteractorProvider, loginRepositoryProvider,
            getAllLikedArtistsUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, plus the presenter
   * provider. get routes through here, so a change to the view model's constructor signature must
   * be matched both here and in get.
   */
  public static LikedArtistsViewModel newInstance(EventBus eventBus, EventReporter executor,
      NetworkInteractor networkInteractor, LoginRepository loginRepository,
      Provider<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider) {
    return new LikedArtistsViewModel(eventBus, executor, networkInteractor, loginRepository, getAllLikedArtistsUseCaseProvider);
  }

  @Override
  public LikedArtistsViewModel get() {
    return newInstance(eventBusProvider.get(), executorProvider.get(), networkInteractorProvider.get(), loginRepositoryProvider.get(), getAllLikedArtistsUseCaseProvider);
  }
}
