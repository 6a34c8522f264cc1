/*
 * Shared presenter logic for player screens: it pushes playback state, grace-period visibility,
 * like state and context menus to an attached view. Work is done by use cases requested from
 * providers at each call and run through the executor passed to BasePresenterImpl. Their success
 * listeners touch the view only while it is still attached. Playback updates come either from
 * refreshPlaybackState or from EventBus callbacks, and both paths end in notifyPlaybackState. The
 * callbacks only arrive between registerToEventBus and unregisterFromEventBus. The track-options
 * menu branches on login kind before building its items.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadEvents;

import java.util.ArrayList;
import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.TogglePlaylistSaveToMyUtaTooltipUseCase;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.login.PackageType;

/**
 * Base presenter for the player controls.
 */

public abstract class BasePlayerPresenter<T extends PlayerContract.View> extends BasePresenterImpl<T>
        implements PlayerContract.Presenter<T> {
    public EventBus eventBus;
    public MediaManager mediaManager;
    public AppPreferences systemPreference;
    public FirebaseRemoteConfigPreference firebaseRemoteConfigPreference;
    public NetworkDetector networkDetector;
    public LoginRepository loginRepository;
    public DeviceInfo deviceManager;
    public Provider<LoginStatusViewModel> gracePeriodUseCaseProvider;
    public Provider<TrackMenuViewModel2> trackContextMenuUseCaseProvider;
    /**
     * The constructor does not set this field, so it must be assigned before isTrackDownloaded
     * runs.
     */
    public Provider<PlaylistBehaviorUseCase> isDownloadedProvider;
    public Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider;
    public Provider<PlaylistSaveToMyUtaTooltipPreferenceUseCase> playlistSaveTooltipPreferenceUseCaseProvider;
    public Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveTooltipUseCaseProvider;
    public Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;
    public boolean isActive;
    /**
     * Sent to the view as the id only when the current track is in the current playlist. Nothing
     * in this class assigns it.
     */
    public String playbackId;

    /**
     * Stores each dependency and hands the executor to BasePresenterImpl. Use cases are kept as
     * Providers, so one is requested at each call rather than at construction.
     */
    public BasePlayerPresenter(EventReporter executor,
                        EventBus eventBus,
                        MediaManager mediaManager,
                        AppPreferences systemPreference,
                        FirebaseRemoteConfigPreference firebaseRemoteConfigPreference,
                        NetworkDetector networkDetector,
                        LoginRepository loginRepository,
                        Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
                        Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
                        Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCase,
                        Provider<PlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider,
                        Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider,
                        Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, DeviceInfo deviceManager) {
        super(executor);

        this.eventBus = eventBus;
        this.mediaManager = mediaManager;
        this.systemPreference = systemPreference;
        this.firebaseRemoteConfigPreference = firebaseRemoteConfigPreference;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.gracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.trackContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
        this.checkLikeStreamSongUseCaseProvider = getCheckLikeStreamSongUseCase;
        this.playlistSaveTooltipPreferenceUseCaseProvider = getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider;
        this.togglePlaylistSaveTooltipUseCaseProvider = togglePlaylistSaveToMyUtaTooltipUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.deviceManager = deviceManager;
    }

    @Override
    public void checkGracePeriod() {
        // A use case is fetched for this call and given its own listener. The first result value
        // is read as the grace-period flag.
        LoginStatusViewModel gracePeriodUseCase = gracePeriodUseCaseProvider.get();
        gracePeriodUseCase.addSuccessListener(new BaseUseCase.SuccessListener() {
            @Override
            public void onSuccess(Object... values) {
                // The use case can finish after the view detaches, so the view is only touched
                // while it is attached.
                if (isViewAttached()) {
                    boolean isGracePeriod = (boolean) values[0];
                    getView().setGracePeriodVisible(isGracePeriod);
                }
            }
        });
        // Runs under the presenter's tag, so cancel(), which cancels by that tag, covers it.
        executor.execute(gracePeriodUseCase, getTag(), getOwner());
    }

    @Override
    public boolean isTablet() {
        return deviceManager.hasTabletScreenWidth();
    }

    @Override
    public void checkSaveTooltip() {
        PlaylistSaveToMyUtaTooltipPreferenceUseCase useCase = playlistSaveTooltipPreferenceUseCaseProvider.get();
        // The tooltip preference result goes through handleLikeResult, so its flag ends up in
        // setLiked.
        useCase.addSuccessListener(this::handleLikeResult);
        // Executed without the tag and owner that other calls here pass.
        executor.execute(useCase);
    }

    @Override
    public void toggleSaveTooltip() {
        TogglePlaylistSaveToMyUtaTooltipUseCase useCase = togglePlaylistSaveTooltipUseCaseProvider.get();
        executor.execute(useCase);
    }

    /**
     * values[0] must be a Boolean. Any other type throws ClassCastException, and null throws on
     * unboxing.
     */
    public final void handleLikeResult(Object[] values) {
        if (isViewAttached()) {
            boolean isShow = (boolean) values[0];
            getView().setLiked(isShow);
        }
    }

    /**
     * Used to check whether the track is downloaded
     * @param track that will be checked
     * @return <code>true</code> to indicate that the track is downloaded
     */
    @Override
    public boolean isTrackDownloaded(TrackInfo track) {
        PlaylistBehaviorUseCase isDownloadedUseCase = isDownloadedProvider.get();
        return isDownloadedUseCase.isDownloaded(track);
    }

    @Override
    public void registerToEventBus() {
        // The check stops a second register from hitting EventBus's error for an already
        // registered subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void unregisterFromEventBus() {
        // Guarded, so unregistering when not registered does nothing.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void refreshPlaybackState() {
        // Reads the live status and buffer and sends them down the same path the events use.
        int status = mediaManager.getPlaybackStatus();
        int buffer = mediaManager.getBufferStatus();
        notifyPlaybackState(status, buffer);
    }

    @Override
    public void notifyPlaybackState(int status, int buffer) {
        if (!isViewAttached()) {
            return;
        }
        Playlist currentPlaylist = mediaManager.getPlaylist();
        PlaylistTrack currentTrack = mediaManager.getPlaylistTrack();
        boolean isCountableTrack = mediaManager.isCountablePlaylist();
        // The view gets the id, status, playlist property and content item only when the manager's
        // current track belongs to its current playlist.
        if (MediaPlaylistUtils.isPlayingTrackInPlaylist(currentTrack, isCountableTrack, currentPlaylist)) {
            PlaylistProperty property = currentPlaylist.getProperty();
            ContentItem contentItem = currentTrack.getContentItem();

            getView().onPlaybackStatusChanged(playbackId, status, buffer, property,
                    contentItem);
        } else {
            // Otherwise the id is empty, the status is forced to 0 and the property and item are
            // null, and only the buffer is kept. For example, notifyPlaybackState(1, 3) for a
            // track outside the playlist becomes ("", 0, 3, null, null).
            getView().onPlaybackStatusChanged("", 0, buffer, null, null);
        }
    }

    /**
     * Sets up the menu use case with the track, the type and, as the view type, the playlist name.
     * handleTrackListResult shows the list it returns.
     */
    public final void showContextMenu(TrackInfo track, String type, String playlistName) {
        TrackMenuViewModel2 useCase = trackContextMenuUseCaseProvider.get();
        useCase.setTrackInfo(track);
        useCase.setPlaylistType(type);
        useCase.setViewType(playlistName);
        useCase.addSuccessListener(this::handleTrackListResult);
        executor.execute(useCase, getTag(), getOwner());
    }

    @Override
    public String getPlayerStatusText() {
        // Builds the status text from the login's msno, user status and user type.
        return FirebaseTracker.UserStatusEntry.build(
                loginRepository.getMsno(),
                loginRepository.getUserStatus(),
                loginRepository.getUserType()
        );
    }

    @Override
    public void showTrackOptions(final TrackInfo track, final String screenType, final String playlistName) {

        // Three branches. When isAuLogin holds, the like state is checked and the menu also offers
        // a save item. The three login kinds on the next branch go straight to the generic menu
        // use case. Every other login checks the like state and shows only the like item.
        if (loginRepository.isAuLogin()) {
            CheckLikeStreamSongUseCase streamSongUseCase = checkLikeStreamSongUseCaseProvider.get();
            // track.tag must be non-null, because its primaryMeta is used as the song id.
            streamSongUseCase.setSongId(track.tag.primaryMeta);
            streamSongUseCase.addSuccessListener(values -> {
                handleSongLikeResult(track, screenType, playlistName, values);
            });

            executor.execute(streamSongUseCase, getTag(), getOwner());
        } else if (loginRepository.isDocomoLogin() || loginRepository.isSoftbankLogin() || loginRepository.isOtherLogin()) {
            showContextMenu(track, screenType, playlistName);
        } else {
            CheckLikeStreamSongUseCase streamSongUseCase = checkLikeStreamSongUseCaseProvider.get();
            streamSongUseCase.setSongId(track.tag.primaryMeta);
            streamSongUseCase.addSuccessListener(values -> {
                handleRemoteLikeResult(track, values);
            });

            executor.execute(streamSongUseCase, getTag(), getOwner());
        }
    }

    /**
     * The first item is 61 when values[0] is true and 60 otherwise. Item 205 with a MyUtaData is
     * added only if the track is not saved. For example, not liked and not saved gives [60, 205].
     * The track is cast to StreamAudio, so other TrackInfo kinds throw ClassCastException.
     */
    public final void handleSongLikeResult(TrackInfo track, String type, String playlistName, Object[] values) {
        if (isViewAttached()) {
            List<MenuItem2> menuList = new ArrayList<>();

            boolean liked = (boolean) values[0];
            if (liked) {
                menuList.add(new MenuItem2(61, track));
            } else {
                menuList.add(new MenuItem2(60, track));
            }

            StreamAudio streamAudio = (StreamAudio) track;
            if (!streamAudio.isSaved) {
                menuList.add(new MenuItem2(205, new MyUtaData(track, type, playlistName)));
            }

            getView().showContextMenu(menuList);
        }
    }

    /**
     * Same like item as handleSongLikeResult, without the save item and without the StreamAudio
     * cast.
     */
    public final void handleRemoteLikeResult(TrackInfo track, Object[] values) {
        if (isViewAttached()) {
            List<MenuItem2> menuList = new ArrayList<>();

            boolean liked = (boolean) values[0];
            if (liked) {
                menuList.add(new MenuItem2(61, track));
            } else {
                menuList.add(new MenuItem2(60, track));
            }

            getView().showContextMenu(menuList);
        }
    }

    @Override
    public void onLikeTrack(TrackInfo track) {
        // Only StreamAudio tracks are handled, and other kinds return without any view call. The
        // use case runs with the tag but no owner.
        if (track instanceof StreamAudio) {
            LikeStreamSongUseCase likeStreamSongUseCase = likeStreamSongUseCaseProvider.get();
            likeStreamSongUseCase.setPendingSong((StreamAudio) track);
            executor.execute(likeStreamSongUseCase, getTag());
        }
    }

    /**
     * values[0] is taken as the menu list, and the unchecked cast assumes that type.
     */
    public final void handleTrackListResult(Object[] values) {
        if (isViewAttached()) {
            //noinspection unchecked
            List<MenuItem2> trackList = (List<MenuItem2>) values[0];
            getView().showContextMenu(trackList);
        }
    }

    @Override
    public void cancel() {
        executor.cancel(getTag());
    }

    @Override
    public PackageType getLoginStatus() {
        return loginRepository.getPaidTier();
    }

    @SuppressWarnings("CheckResult")
    public void showUnavailableError(boolean isSystemUnavailable) {
        // True shows the login repository's unavailable message. False picks the unknown error
        // when the device is connected and the network error when it is not.
        if (isSystemUnavailable) {
            getView().showErrorMessage(loginRepository.getUnavailableMessage());
        } else {
            if (networkDetector.isConnected()) {
                getView().showUnknownError();
            } else {
                getView().showNetworkError();
            }
        }
    }

    public void handleErrorStatus(String status) {
        // parseInt throws NumberFormatException on a null or non-numeric status. Only 503 counts
        // as unavailable, so "500" goes to showUnavailableError(false).
        int code = Integer.parseInt(status);
        if (code == 503) {
            showUnavailableError(true);
        } else {
            showUnavailableError(false);
        }
    }

    //region Event Bus

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(TrackInfoHolder holder) {
        // EventBus calls each onEventMainThread on the main thread, chosen by event type.
        // Track-info, play-log and login-status events pass status 2 with the live buffer.
        notifyPlaybackState(2, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(PlayLogEntry entry) {
        notifyPlaybackState(2, mediaManager.getBufferStatus());
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(PlaybackEvent holder) {
        // A PlaybackEvent passes status 1.
        notifyPlaybackState(1, mediaManager.getBufferStatus());
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(LoginStatusEvent event) {
        notifyPlaybackState(2, mediaManager.getBufferStatus());
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(ChannelEvent event) {
        // Channel and library events pass status 0.
        notifyPlaybackState(0, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(LibraryEvent event) {
        notifyPlaybackState(0, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(BaseStub holder) {
        // From here the roles swap: the live status is kept and the buffer is fixed per event
        // type, at 0, 1, 3, 2 and 4 in this order.
        notifyPlaybackState(mediaManager.getPlaybackStatus(), 0);
    }

    public void onEventMainThread(EmptyHolder4 EmptyHolder4) {
        notifyPlaybackState(mediaManager.getPlaybackStatus(), 1);
    }

    public void onEventMainThread(Placeholder3 Placeholder3) {
        notifyPlaybackState(mediaManager.getPlaybackStatus(), 3);
    }

    public void onEventMainThread(BufferingEvent BufferingEvent) {
        notifyPlaybackState(mediaManager.getPlaybackStatus(), 2);
    }

    public void onEventMainThread(PlaceholderOne PlaceholderOne) {
        notifyPlaybackState(mediaManager.getPlaybackStatus(), 4);
    }

    //endregion

    public void onEventMainThread(DownloadEvents.Message2 holder) {
        // The download message is shown as given, and only while a view is attached.
        if (!isViewAttached()) {
            return;
        }
        String message = holder.getMessage();
        getView().showDownloadMessage(message);
    }
}
