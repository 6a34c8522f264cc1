package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistViewModel;

public final class NewPlaylistViewModelFactory2 implements Factory<NewPlaylistViewModel> {
  /**
   * Despite its name, this supplies the EventReporter passed as the view model's first argument.
   */
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<NetworkInteractor> networkInteractorProvider;

  public NewPlaylistViewModelFactory2(Provider3<EventReporter> executorProvider,
      Provider3<EventBus> eventBusProvider, Provider3<NetworkInteractor> networkInteractorProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public NewPlaylistViewModel get() {
    // Each call pulls fresh values from all three providers and builds a new view model; nothing
    // is cached here.
    return newInstance(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get());
  }

  public static NewPlaylistViewModelFactory2 create(Provider3<EventReporter> executorProvider,
      Provider3<EventBus> eventBusProvider, Provider3<NetworkInteractor> networkInteractorProvider) {
    return new NewPlaylistViewModelFactory2(executorProvider, eventBusProvider, networkInteractorProvider);
  }

  /**
   * Takes ready instances rather than providers.
   */
  public static NewPlaylistViewModel newInstance(EventReporter executor, EventBus eventBus,
      NetworkInteractor networkInteractor) {
    return new NewPlaylistViewModel(executor, eventBus, networkInteractor);
  }
}
