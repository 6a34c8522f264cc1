/*
 * Dagger factory that builds a NewPlaylistViewModel on each get call by calling get on each of its
 * three providers.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistViewModel;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class NewPlaylistViewModelFactory2 implements Factory<NewPlaylistViewModel> {
  public final Provider<EventReporter> executorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public NewPlaylistViewModelFactory2(Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public NewPlaylistViewModel get() {
    // Providers are resolved on each call, not at construction, and newInstance always constructs
    // a new view model.
    return newInstance(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get());
  }

  public static NewPlaylistViewModelFactory2 create(Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider) {
    return new NewPlaylistViewModelFactory2(executorProvider, eventBusProvider, networkInteractorProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller has already resolved.
   */
  public static NewPlaylistViewModel newInstance(EventReporter executor, EventBus eventBus,
      NetworkInteractor networkInteractor) {
    return new NewPlaylistViewModel(executor, eventBus, networkInteractor);
  }
}
