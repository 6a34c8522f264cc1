/*
 * Dagger factory that builds a new AllAlbumViewModel on each get() call. The nine providers are
 * stored as given by create or the constructor, and nothing is resolved until get(). get()
 * resolves six of them at call time and hands the other three to the view model unresolved, so the
 * view model obtains those use cases itself when it needs them. newInstance is the plain
 * constructor path, usable with already-resolved dependencies. The constructor's parameter order
 * differs from the field declaration order, so callers must follow the parameter list.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

public final class LocalAlbumPresenterFactory implements Factory<AllAlbumViewModel> {
    public final Provider<AppManager> appManagerProvider;
    public final Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<EventReporter> executorProvider;
    public final Provider<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider;
    public final Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;

    public LocalAlbumPresenterFactory(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider<AppManager> appManagerProvider, Provider<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider) {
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

    /**
     * Only wraps the constructor; no provider's get() is called here, so creating the factory
     * builds none of the dependencies.
     */
    public static LocalAlbumPresenterFactory create(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, Provider<AppManager> appManagerProvider, Provider<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new LocalAlbumPresenterFactory(executorProvider, eventBusProvider, permissionManagerProvider, mediaManagerProvider, checkStoragePermissionUseCaseProvider, appManagerProvider, getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepositoryProvider);
    }

    /**
     * Argument order matches the AllAlbumViewModel constructor; the three Provider parameters go
     * to the view model as providers, not as instances.
     */
    public static AllAlbumViewModel newInstance(EventReporter presenterThreadExecutor, EventBus storageEventBus, PermissionManager permissionManager, MediaManager mediaManager, Provider<StoragePermissionChecker> checkStoragePermissionUseCaseProvider, AppManager gui, Provider<GetAllLocalAlbumsUiDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, LoginRepository loginRepository) {
        return new AllAlbumViewModel(presenterThreadExecutor, storageEventBus, permissionManager, mediaManager, checkStoragePermissionUseCaseProvider, gui, getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepository);
    }

    @Override
    public AllAlbumViewModel get() {
        // Each call resolves the six providers again, so whether the view model shares a manager,
        // event bus or repository with other objects depends on each provider's scope. The three
        // use-case providers are passed through, so no use case is created at this point.
        return newInstance(this.executorProvider.get(), this.eventBusProvider.get(), this.permissionManagerProvider.get(), this.mediaManagerProvider.get(), this.checkStoragePermissionUseCaseProvider, this.appManagerProvider.get(), this.getAllLocalAlbumsUIDataUseCaseProvider, this.getLocalAlbumContextMenuUseCaseProvider, this.loginRepositoryProvider.get());
    }
}
