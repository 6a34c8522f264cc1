package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;

/**
 * Provider of MyStreamPlaylistDetailPresenter; every get() builds a new presenter, none is cached
 * here.
 */
public final class UserDetailPresenterFactory implements TC0<MyStreamPlaylistDetailPresenter> {
    /**
     * Each field keeps the provider passed in the same constructor position; executor holds the
     * EventReporter provider.
     */
    public final Provider3<EventReporter> executor;
    public final Provider3<EventBus> eventBus;
    public final Provider3<NetworkDetector> networkDetector;
    public final Provider3<LocalPlaylistDetailViewDataUseCase> localDetailViewDataUseCase;
    public final Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCase;
    public final Provider3<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCase;
    public final Provider3<ContentSourceState> madeDetailOverflowUseCase;
    public final Provider3<TrackMenuViewModel> detailTrackContextMenuUseCase;
    public final Provider3<LoginStatusViewModel> gracePeriodUseCase;
    public final Provider3<MediaItemListUseCase> streamTrackContextMenuUseCase;
    public final Provider3<GetUserStreamDetailViewUIDataUseCase> streamDetailViewDataUseCase;
    public final Provider3<FavoriteToggleTask> deleteLocalTrackUseCase;
    public final Provider3<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistUseCase;
    public final Provider3<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistUseCase;
    public final Provider3<MediaManager> mediaManager;
    public final Provider3<LoginRepository> loginRepository;
    public final Provider3<DeviceInfo> deviceManager;

    /**
     * Stores the providers only; nothing is resolved until get() runs.
     */
    public UserDetailPresenterFactory(
            Provider3<EventReporter> executor,
            Provider3<EventBus> eventBus,
            Provider3<NetworkDetector> networkDetector,
            Provider3<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider3<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider3<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
            Provider3<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
            Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider3<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider3<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
            Provider3<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider3<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            Provider3<MediaManager> mediaManager,
            Provider3<LoginRepository> loginRepository,
            Provider3<DeviceInfo> deviceManager) {
        // Straight assignment with no null checks; a null provider surfaces only when get() runs.
        this.executor = executor;
        this.eventBus = eventBus;
        this.networkDetector = networkDetector;
        this.localDetailViewDataUseCase = getUserLocalDetailViewUIDataUseCaseProvider;
        this.playLocalPlaylistUseCase = playLocalPlaylistUseCaseProvider;
        this.playMyStreamPlaylistUseCase = playMyStreamPlaylistUseCaseProvider;
        this.madeDetailOverflowUseCase = getUserMadeDetailOverflowUseCaseProvider;
        this.detailTrackContextMenuUseCase = getUserDetailTrackContextMenuUseCaseProvider;
        this.gracePeriodUseCase = getIsGracePeriodUseCaseProvider;
        this.streamTrackContextMenuUseCase = getUserDetailStreamTrackContextMenuUseCaseProvider;
        this.streamDetailViewDataUseCase = getUserStreamDetailViewUIDataUseCaseProvider;
        this.deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider;
        this.updateMyStreamPlaylistUseCase = updateMyStreamPlaylistForAuthorizedUseCaseProvider;
        this.removeMyStreamPlaylistUseCase = removeMyStreamPlaylistFromLibraryUseCaseProvider;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
    }

    /**
     * Static factory equivalent to the constructor, taking the same seventeen providers in the
     * same order.
     */
    public static UserDetailPresenterFactory create(
            Provider3<EventReporter> executorProvider,
            Provider3<EventBus> eventBusProvider,
            Provider3<NetworkDetector> networkDetectorProvider,
            Provider3<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider3<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider3<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
            Provider3<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
            Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider3<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider3<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
            Provider3<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider3<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            Provider3<MediaManager> mediaManager,
            Provider3<LoginRepository> loginRepository,
            Provider3<DeviceInfo> deviceManager) {
        // No validation or caching; each create call returns a distinct factory.
        return new UserDetailPresenterFactory(
                executorProvider,
                eventBusProvider,
                networkDetectorProvider,
                getUserLocalDetailViewUIDataUseCaseProvider,
                playLocalPlaylistUseCaseProvider,
                playMyStreamPlaylistUseCaseProvider,
                getUserMadeDetailOverflowUseCaseProvider,
                getUserDetailTrackContextMenuUseCaseProvider,
                getIsGracePeriodUseCaseProvider,
                getUserDetailStreamTrackContextMenuUseCaseProvider,
                getUserStreamDetailViewUIDataUseCaseProvider,
                deleteLocalTrackUseCaseProvider,
                updateMyStreamPlaylistForAuthorizedUseCaseProvider,
                removeMyStreamPlaylistFromLibraryUseCaseProvider,
                mediaManager,
                loginRepository,
                deviceManager);
    }

    /**
     * Builds a presenter from resolved instances for the first three and last three dependencies,
     * while the eleven use-case slots stay as providers.
     */
    public static MyStreamPlaylistDetailPresenter newInstance(
            EventReporter executor,
            EventBus eventBus,
            NetworkDetector networkDetector,
            Provider3<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider3<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider3<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
            Provider3<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
            Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider3<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider3<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
            Provider3<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider3<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            MediaManager mediaManager,
            LoginRepository loginRepository,
            DeviceInfo deviceManager) {
        // Argument order must match the presenter constructor exactly; the use-case providers pass
        // through without calling get().
        return new MyStreamPlaylistDetailPresenter(
                executor,
                eventBus,
                networkDetector,
                getUserLocalDetailViewUIDataUseCaseProvider,
                playLocalPlaylistUseCaseProvider,
                playMyStreamPlaylistUseCaseProvider,
                getUserMadeDetailOverflowUseCaseProvider,
                getUserDetailTrackContextMenuUseCaseProvider,
                getIsGracePeriodUseCaseProvider,
                getUserDetailStreamTrackContextMenuUseCaseProvider,
                getUserStreamDetailViewUIDataUseCaseProvider,
                deleteLocalTrackUseCaseProvider,
                updateMyStreamPlaylistForAuthorizedUseCaseProvider,
                removeMyStreamPlaylistFromLibraryUseCaseProvider,
                mediaManager,
                loginRepository,
                deviceManager);
    }

    @Override
    public MyStreamPlaylistDetailPresenter get() {
        // Six providers are resolved on each call, so each presenter gets whatever those providers
        // return now; the eleven use-case providers are handed over unresolved, and this factory
        // never resolves them.
        return new MyStreamPlaylistDetailPresenter(executor.get(), eventBus.get(), networkDetector.get(), localDetailViewDataUseCase, playLocalPlaylistUseCase, playMyStreamPlaylistUseCase, madeDetailOverflowUseCase, detailTrackContextMenuUseCase, gracePeriodUseCase, streamTrackContextMenuUseCase, streamDetailViewDataUseCase, deleteLocalTrackUseCase, updateMyStreamPlaylistUseCase, removeMyStreamPlaylistUseCase, mediaManager.get(), loginRepository.get(), deviceManager.get());
    }
}
