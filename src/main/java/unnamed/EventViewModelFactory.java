/*
 * Dagger factory that assembles an EventViewModel from nine providers. get resolves six of them to
 * instances at call time. It forwards the playlist UI data, local playlist play and storage
 * permission providers unresolved, so the view model receives them as providers and decides when
 * to obtain their values. create and newInstance let generated component code build the factory or
 * the view model without going through get.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;

/**
 * A creation factory for {@link EventViewModel} instances.
 */
public final class EventViewModelFactory implements Factory<EventViewModel> {
    /**
     * Each provider field is set once by the constructor and consulted on every call to get.
     */
    public final Provider<EventBus> eventBusProvider;

    public final Provider<EventReporter> executorProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Like the play use case and storage permission providers below, this one is handed to the
     * view model itself rather than resolved by get.
     */
    public final Provider<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider;

    public final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider;

    public final Provider<AppPreferences> systemPreferenceProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public EventViewModelFactory(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider, Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, Provider<MediaManager> mediaManagerProvider, Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider<AppPreferences> systemPreferenceProvider) {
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
        // Argument order must match the EventViewModel constructor. The fifth, sixth and eighth
        // arguments go in as providers, while the others are resolved values.
        return newInstance(eventBusProvider.get(), executorProvider.get(), permissionManagerProvider.get(), loginRepositoryProvider.get(), getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider.get(), checkStoragePermissionUseCaseProvider, systemPreferenceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static EventViewModelFactory create(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider, Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, Provider<MediaManager> mediaManagerProvider, Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider<AppPreferences> systemPreferenceProvider) {
        return new EventViewModelFactory(eventBusProvider, executorProvider, permissionManagerProvider, loginRepositoryProvider, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider, checkStoragePermissionUseCaseProvider, systemPreferenceProvider);
    }

    /**
     * Builds the view model directly from dependencies the caller has already resolved, with the
     * same three exceptions taken as providers; get delegates here.
     */
    public static EventViewModel newInstance(EventBus eventBus, EventReporter executor, PermissionManager permissionManager, LoginRepository loginRepository, Provider<LocalPlaylistUiDataUseCase> getMyPlaylistUIDataUseCaseProvider, Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, MediaManager mediaManager, Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, AppPreferences systemPreference) {
        return new EventViewModel(eventBus, executor, permissionManager, loginRepository, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManager, checkStoragePermissionUseCaseProvider, systemPreference);
    }
}
