package unnamed;

public final class LocalAlbumPresenterFactory implements Factory<AllAlbumViewModel> {
    public final Provider3<AppManager> appManagerProvider;
    public final Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider;
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<EventReporter> executorProvider;
    public final Provider3<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider;
    public final Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<MediaManager> mediaManagerProvider;
    public final Provider3<PermissionManager> permissionManagerProvider;

    public LocalAlbumPresenterFactory(Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider, Provider3<PermissionManager> permissionManagerProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider3<AppManager> appManagerProvider, Provider3<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider, Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
        this.appManagerProvider = appManagerProvider;
        this.getAllLocalAlbumsUIDataUseCaseProvider = getAllLocalAlbumsUIDataUseCaseProvider;
        this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static LocalAlbumPresenterFactory create(Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider, Provider3<PermissionManager> permissionManagerProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider3<AppManager> appManagerProvider, Provider3<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider, Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        return new LocalAlbumPresenterFactory(executorProvider, eventBusProvider, permissionManagerProvider, mediaManagerProvider, checkStoragePermissionUseCaseProvider, appManagerProvider, getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepositoryProvider);
    }

    public static AllAlbumViewModel newInstance(EventReporter presenterThreadExecutor, EventBus storageEventBus, PermissionManager permissionManager, MediaManager mediaManager, Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, AppManager gui, Provider3<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider, Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, LoginRepository loginRepository) {
        return new AllAlbumViewModel(presenterThreadExecutor, storageEventBus, permissionManager, mediaManager, checkStoragePermissionUseCaseProvider, gui, getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepository);
    }

    @Override
    public AllAlbumViewModel get() {
        return newInstance(this.executorProvider.get(), this.eventBusProvider.get(), this.permissionManagerProvider.get(), this.mediaManagerProvider.get(), this.checkStoragePermissionUseCaseProvider, this.appManagerProvider.get(), this.getAllLocalAlbumsUIDataUseCaseProvider, this.getLocalAlbumContextMenuUseCaseProvider, this.loginRepositoryProvider.get());
    }
}
