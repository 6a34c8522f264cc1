package unnamed;

/**
 * Dependency-injection factory for LocalArtistsViewModel. Every get() call builds a new view model
 * and calls get() on the plain-value providers again, so those values are fetched per call, not
 * cached.
 */
public final class LocalArtistsViewModelFactory implements Factory<LocalArtistsViewModel> {
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<PermissionManager> permissionManagerProvider;

  public final Provider3<MediaManager> mediaManagerProvider;

  public final Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider;

  public final Provider3<AppManager> appManagerProvider;

  public final Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider;

  public final Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider;

  public final Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public LocalArtistsViewModelFactory(
      Provider3<EventReporter> executorProvider,
      Provider3<EventBus> eventBusProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<MediaManager> mediaManagerProvider,
      Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider,
      Provider3<AppManager> appManagerProvider,
      Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider,
      Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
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
    // Six dependencies are resolved here. Four are passed on as providers, which leaves the timing
    // and number of their get() calls to the view model. The argument order must match
    // newInstance.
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
   * Same as the constructor. It only stores the providers and calls none of them, so building the
   * factory never creates dependencies.
   */
  public static LocalArtistsViewModelFactory create(
      Provider3<EventReporter> executorProvider,
      Provider3<EventBus> eventBusProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<MediaManager> mediaManagerProvider,
      Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider,
      Provider3<AppManager> appManagerProvider,
      Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider,
      Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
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
   * Builds a view model from values the caller has already resolved, without going through a
   * factory's providers. Argument order must match the LocalArtistsViewModel constructor exactly,
   * because several parameters could be swapped without a type error.
   */
  public static LocalArtistsViewModel newInstance(
      EventReporter executor,
      EventBus eventBus,
      PermissionManager permissionManager,
      MediaManager mediaManager,
      Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider,
      AppManager appManager,
      Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider,
      Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider,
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
