package unnamed;

/**
 * A creation factory for {@link EventViewModel} instances.
 */
public final class EventViewModelFactory implements Factory<EventViewModel> {
    public final Provider3<EventBus> eventBusProvider;

    public final Provider3<EventReporter> executorProvider;

    public final Provider3<PermissionManager> permissionManagerProvider;

    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider;

    public final Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

    public final Provider3<MediaManager> mediaManagerProvider;

    public final Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider;

    public final Provider3<AppPreferences> systemPreferenceProvider;

    public EventViewModelFactory(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<PermissionManager> permissionManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider, Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider3<AppPreferences> systemPreferenceProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.getMyPlaylistUIDataUseCaseProvider = getMyPlaylistUIDataUseCaseProvider;
        this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
    }

    /**
     * Creates a new {@link EventViewModel} with injected constructor arguments filled in.
     */
    @Override
    public EventViewModel get() {
        return newInstance(eventBusProvider.get(), executorProvider.get(), permissionManagerProvider.get(), loginRepositoryProvider.get(), getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider.get(), checkStoragePermissionUseCaseProvider, systemPreferenceProvider.get());
    }

    public static EventViewModelFactory create(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<PermissionManager> permissionManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider, Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider3<AppPreferences> systemPreferenceProvider) {
        return new EventViewModelFactory(eventBusProvider, executorProvider, permissionManagerProvider, loginRepositoryProvider, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider, checkStoragePermissionUseCaseProvider, systemPreferenceProvider);
    }

    public static EventViewModel newInstance(EventBus eventBus, EventReporter executor, PermissionManager permissionManager, LoginRepository loginRepository, Provider3<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider, Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, MediaManager mediaManager, Provider3<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, AppPreferences systemPreference) {
        return new EventViewModel(eventBus, executor, permissionManager, loginRepository, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManager, checkStoragePermissionUseCaseProvider, systemPreference);
    }
}
