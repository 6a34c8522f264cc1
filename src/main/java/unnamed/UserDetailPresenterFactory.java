/*
 * Dagger factory that builds MyStreamPlaylistDetailPresenter from seventeen stored providers. The
 * constructor or create stores them, and each get() call constructs a new presenter: six
 * dependencies are resolved right then, while the other eleven are handed over as Provider objects
 * for the presenter to use when it chooses. newInstance builds the same presenter statically from
 * values the caller has already resolved, with no factory needed.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyStreamPlaylistForAuthorizedUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.RemoveMyStreamPlaylistFromLibraryUseCase;

public final class UserDetailPresenterFactory implements Factory<MyStreamPlaylistDetailPresenter> {
    /**
     * Resolved in get(), as are eventBus, networkDetector, mediaManager, loginRepository and
     * deviceManager.
     */
    public final Provider<EventReporter> executor;
    public final Provider<EventBus> eventBus;
    public final Provider<NetworkDetector> networkDetector;
    /**
     * This field and the ten after it, through removeMyStreamPlaylistUseCase, go to the presenter
     * as Provider objects and are never resolved here.
     */
    public final Provider<LocalPlaylistDetailViewDataUseCase> localDetailViewDataUseCase;
    public final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCase;
    public final Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCase;
    /**
     * Each presenter built by get() receives this same Provider object, not a value taken from it.
     */
    public final Provider<ContentSourceState> madeDetailOverflowUseCase;
    public final Provider<TrackMenuViewModel> detailTrackContextMenuUseCase;
    public final Provider<LoginStatusViewModel> gracePeriodUseCase;
    public final Provider<MediaItemListUseCase> streamTrackContextMenuUseCase;
    public final Provider<GetUserStreamDetailViewUIDataUseCase> streamDetailViewDataUseCase;
    public final Provider<FavoriteToggleTask> deleteLocalTrackUseCase;
    public final Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistUseCase;
    public final Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistUseCase;
    /**
     * Resolved in get() after the first three resolved dependencies and the eleven pass-through
     * providers.
     */
    public final Provider<MediaManager> mediaManager;
    public final Provider<LoginRepository> loginRepository;
    public final Provider<DeviceInfo> deviceManager;

    /**
     * Every parameter has a distinct Provider type argument, so a swapped argument fails to
     * compile instead of wiring the wrong dependency.
     */
    public UserDetailPresenterFactory(
            Provider<EventReporter> executor,
            Provider<EventBus> eventBus,
            Provider<NetworkDetector> networkDetector,
            Provider<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
            Provider<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
            Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            Provider<MediaManager> mediaManager,
            Provider<LoginRepository> loginRepository,
            Provider<DeviceInfo> deviceManager) {
        // Stored without null checks; a null among the six resolved providers surfaces as a
        // NullPointerException only when get() runs.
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
     * Static entry point that passes its arguments, in the same order, to the constructor and adds
     * no logic or caching.
     */
    public static UserDetailPresenterFactory create(
            Provider<EventReporter> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
            Provider<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
            Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            Provider<MediaManager> mediaManager,
            Provider<LoginRepository> loginRepository,
            Provider<DeviceInfo> deviceManager) {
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
     * Takes the six dependencies already resolved and the eleven providers unresolved, and reads
     * no factory field, so it works without a factory instance.
     */
    public static MyStreamPlaylistDetailPresenter newInstance(
            EventReporter executor,
            EventBus eventBus,
            NetworkDetector networkDetector,
            Provider<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
            Provider<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
            Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            MediaManager mediaManager,
            LoginRepository loginRepository,
            DeviceInfo deviceManager) {
        // Arguments are positional and must keep the presenter constructor's order: three resolved
        // values, eleven providers, then three more resolved values.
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

    /**
     * Returns a fresh presenter on every call; this factory caches nothing, so any sharing of
     * dependencies comes from the providers' own bindings.
     */
    @Override
    public MyStreamPlaylistDetailPresenter get() {
        // Java evaluates arguments left to right, so executor, eventBus and networkDetector are
        // resolved before mediaManager, loginRepository and deviceManager, and an exception from
        // any of them stops construction.
        return new MyStreamPlaylistDetailPresenter(executor.get(), eventBus.get(), networkDetector.get(), localDetailViewDataUseCase, playLocalPlaylistUseCase, playMyStreamPlaylistUseCase, madeDetailOverflowUseCase, detailTrackContextMenuUseCase, gracePeriodUseCase, streamTrackContextMenuUseCase, streamDetailViewDataUseCase, deleteLocalTrackUseCase, updateMyStreamPlaylistUseCase, removeMyStreamPlaylistUseCase, mediaManager.get(), loginRepository.get(), deviceManager.get());
    }
}
