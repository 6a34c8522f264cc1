/*
 * Dagger factory that builds a LocalArtistsViewModel from ten injected providers. Each call to get
 * resolves six of them at once. It passes the other four (storage permission checker,
 * all-local-artists use case, ArtistDetailViewModel and artist detail use case) still wrapped as
 * Provider, so the view model can obtain them later, each time it asks. create only wraps the
 * providers in a new factory, and newInstance is the constructor call that get delegates to.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalArtistsUIDataUseCase;

public final class LocalArtistsViewModelFactory implements Factory<LocalArtistsViewModel> {
  public final Provider<EventReporter> executorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public final Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider;

  public final Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider;

  public final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public LocalArtistsViewModelFactory(
      Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
    this.appManagerProvider = appManagerProvider;
    this.getAllLocalArtistsUIDataUseCaseProvider = getAllLocalArtistsUIDataUseCaseProvider;
    this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LocalArtistsViewModel get() {
    // Nothing is cached: every call resolves the six eager providers again and builds a new view
    // model, so whether dependencies are shared depends on each provider's own scope. The
    // checkStoragePermission, getAllLocalArtistsUIData, getLocalArtistContextMenu and artistDetail
    // providers are passed as Provider objects, not values, to match newInstance's parameter
    // types; calling get on one of them here would no longer compile against newInstance.
    return newInstance(
        executorProvider.get(),
        eventBusProvider.get(),
        permissionManagerProvider.get(),
        mediaManagerProvider.get(),
        checkStoragePermissionUseCaseProvider,
        appManagerProvider.get(),
        getAllLocalArtistsUIDataUseCaseProvider,
        getLocalArtistContextMenuUseCaseProvider,
        artistDetailUseCaseProvider,
        loginRepositoryProvider.get());
  }

  /**
   * Static entry point that creates the factory without touching any provider.
   */
  public static LocalArtistsViewModelFactory create(
      Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LocalArtistsViewModelFactory(
        executorProvider,
        eventBusProvider,
        permissionManagerProvider,
        mediaManagerProvider,
        checkStoragePermissionUseCaseProvider,
        appManagerProvider,
        getAllLocalArtistsUIDataUseCaseProvider,
        getLocalArtistContextMenuUseCaseProvider,
        artistDetailUseCaseProvider,
        loginRepositoryProvider);
  }

  /**
   * Takes four dependencies as Providers and six as ready values. Moving a dependency between
   * these forms needs matching changes in LocalArtistsViewModel's constructor and in get.
   */
  public static LocalArtistsViewModel newInstance(
      EventReporter executor,
      EventBus eventBus,
      PermissionManager permissionManager,
      MediaManager mediaManager,
      Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider,
      AppManager appManager,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      LoginRepository loginRepository) {
    return new LocalArtistsViewModel(
        executor,
        eventBus,
        permissionManager,
        mediaManager,
        checkStoragePermissionUseCaseProvider,
        appManager,
        getAllLocalArtistsUIDataUseCaseProvider,
        getLocalArtistContextMenuUseCaseProvider,
        artistDetailUseCaseProvider,
        loginRepository);
  }
}
