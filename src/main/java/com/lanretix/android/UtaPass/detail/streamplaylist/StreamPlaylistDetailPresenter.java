/*
 * Presents a stream playlist detail screen: it runs use cases through the shared executor and
 * pushes their results to the view only while the view is attached. Between startListenData and
 * stopListenData it receives media and download events on the main thread. Each media event
 * becomes a playback and buffer status pair that is fed into
 * syncNowplayingPlaylistIndicatorStatus, which decides whether this screen's now-playing indicator
 * shows real state. It also builds the track context menu by user tier and picks which error page
 * to show.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferIdleEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferWaitingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.MyUtaData;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.GetPlaylistSaveToMyUtaTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.TogglePlaylistSaveToMyUtaTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadSongEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Abstract, so subclasses supply the concrete behaviour. None of playlistBehaviorUseCaseProvider,
 * playlistId or isShowMore is assigned here. isOnDemandTrack dereferences
 * playlistBehaviorUseCaseProvider, so a subclass must set it before that call.
 */
public abstract class StreamPlaylistDetailPresenter<T extends StreamPlaylistDetailContract.View>
    extends BasePresenterImpl<T> implements StreamPlaylistDetailContract.Presenter<T> {

    /**
     * Use cases are held as providers and get() is called once per action, so each request
     * configures and runs the instance it receives without touching an earlier run's listener.
     */
    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    private Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;
    private Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCase;
    private Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider;
    private Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider;
    private Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;
    private DeviceManager deviceManager;

    protected EventBus eventBus;
    protected MediaManager mediaManager;
    protected SystemPreference systemPreference;
    protected FirebaseRemoteConfigPreference firebaseRemoteConfigPreference;
    protected NetworkDetector networkDetector;
    protected LoginRepository loginRepository;
    protected Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

    /**
     * Passed to the view as the indicator's playlist id when the now-playing playlist matches. It
     * is never read or compared here.
     */
    protected String playlistId;
    protected boolean isShowMore;

    public StreamPlaylistDetailPresenter(UseCaseExecutor executor,
        EventBus eventBus,
        MediaManager mediaManager,
        SystemPreference systemPreference,
        FirebaseRemoteConfigPreference firebaseRemoteConfigPreference,
        NetworkDetector networkDetector,
        LoginRepository loginRepository,
        Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCase,
        Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCase,
        Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCase,
        Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCase,
        Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCase,
        Provider<LikeStreamSongUseCase> likeStreamSongUseCase,
        DeviceManager deviceManager) {

        // The executor is kept by the base presenter. Every asyncExecute and cancelUseCaseByTag
        // call below goes through it.
        super(executor);

        this.eventBus = eventBus;
        this.mediaManager = mediaManager;
        this.systemPreference = systemPreference;
        this.firebaseRemoteConfigPreference = firebaseRemoteConfigPreference;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCase;
        this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCase;
        this.getCheckLikeStreamSongUseCase = getCheckLikeStreamSongUseCase;
        this.getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider = getPlaylistSaveToMyUtaTooltipPreferenceUseCase;
        this.togglePlaylistSaveToMyUtaTooltipUseCaseProvider = togglePlaylistSaveToMyUtaTooltipUseCase;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCase;
        this.deviceManager = deviceManager;
    }

    /**
     * Cancels by getTag(). The two tooltip use cases are started without a tag, so they are not
     * among the runs this call targets.
     */
    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(getTag());
    }

    /**
     * Only a StreamAudio can be liked this way; any other TrackInfo is ignored without feedback.
     * No success listener is set, so the view learns nothing from this call.
     */
    @Override
    public void clickStreamTrackLike(TrackInfo trackInfo) {
        if (trackInfo instanceof StreamAudio) {
            LikeStreamSongUseCase likeStreamSongUseCase =
                likeStreamSongUseCaseProvider.get();

            likeStreamSongUseCase.setStreamAudio((StreamAudio) trackInfo);

            executor.asyncExecute(likeStreamSongUseCase, getTag());
        }
    }

    @Override
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase getIsGracePeriodUseCase =
            getIsGracePeriodUseCaseProvider.get();
        // The result arrives asynchronously, so the attach check keeps a late callback away from a
        // view that has gone. data[0] is expected to be a Boolean.
        getIsGracePeriodUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                if (isViewAttached()) {
                    getView().updateGracePeriodStatus((Boolean) data[0]);
                }
            }
        });
        executor.asyncExecute(getIsGracePeriodUseCase, getTag(), getUITag());
    }

    @Override
    public PackageType getPackageType() {
        return loginRepository.getPackageType();
    }

    @Override
    public void getShouldShowSaveToMyUtaTooltip() {
        // The result is expected as a Boolean in data[0] and reaches the view only if the view is
        // still attached when it arrives.
        GetPlaylistSaveToMyUtaTooltipPreferenceUseCase getPlaylistSaveToMyUtaTooltipPreferenceUseCase = getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider.get();
        getPlaylistSaveToMyUtaTooltipPreferenceUseCase.setOnSuccessListener(data -> {
            if (isViewAttached()) {
                boolean isShouldShow = (Boolean) data[0];
                getView().setShouldShowSaveToMyUtaTooltip(isShouldShow);
            }
        });
        executor.asyncExecute(getPlaylistSaveToMyUtaTooltipPreferenceUseCase);
    }

    @Override
    public String getUserStatusForAnalytics() {
        // All three login flags are read at call time, so the string reflects the current login
        // state rather than a cached one.
        return FATracker.Companion.getUserStatusString(
            loginRepository.isInGracePeriod(),
            loginRepository.isBasicUser(),
            loginRepository.isNormalMemberShip());
    }

    @Override
    public boolean isOnDemandTrack(TrackInfo trackInfo) {
        return playlistBehaviorUseCaseProvider.get()
            .isOnDemandTrack(trackInfo);
    }

    @Override
    public boolean isTablet() {
        return deviceManager.isTablet();
    }

    /**
     * Playback start is reported to the indicator as PAUSED. PLAYING is only set once a
     * MediaPlayingEvent arrives.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
            mediaManager.getBufferStatus());
    }

    /**
     * When the system is unavailable, the maintenance page shows the login repository's error
     * message. Otherwise network state picks between the service-unavailable and no-network pages.
     */
    public void showApiErrorView(boolean isSystemUnavailable) {
        if (isSystemUnavailable) {
            getView().showSystemMaintenancePage(
                loginRepository.getLoginErrorMessage());
        } else {
            if (networkDetector.isConnected()) {
                //In case network connection is alive.
                getView().showServiceUnavailablePage();
            } else {
                //In case network is offline.
                getView().showNoNetworkPage();
            }
        }
    }

    /**
     * errorCode must parse as an int; a null or non-numeric string makes Integer.parseInt throw
     * NumberFormatException. Example: "503" equals HTTP_UNAVAILABLE and leads to the maintenance
     * page, while "500" or "404" goes to the network check.
     */
    public void showHttpErrorView(String errorCode) {
        if (Integer.parseInt(errorCode) == HttpURLConnection.HTTP_UNAVAILABLE) {
            showApiErrorView(true);
        } else {
            showApiErrorView(false);
        }
    }

    /**
     * Leaves the menu contents to GetStreamTrackItemContextMenuUseCase, passing apiName as the
     * playlist type and tabName as the view type. The list it returns in data[0] is shown as is.
     */
    private void handleHighTierMore(TrackInfo trackInfo, String apiName, String tabName) {
        GetStreamTrackItemContextMenuUseCase getStreamTrackItemContextMenuUseCase
            = getStreamTrackItemContextMenuUseCaseProvider.get();
        getStreamTrackItemContextMenuUseCase.setTrackInfo(trackInfo);
        getStreamTrackItemContextMenuUseCase.setPlaylistType(apiName);
        getStreamTrackItemContextMenuUseCase.setViewType(tabName);
        getStreamTrackItemContextMenuUseCase.setOnSuccessListener(data -> {
            if (isViewAttached()) {
                getView().onCreateBottomSheetMenu((List<ContextMenuInfo>) data[0]);
            }
        });
        executor.asyncExecute(getStreamTrackItemContextMenuUseCase, getTag(), getUITag());
    }

    @Override
    public void startContextMenuIntent(TrackInfo trackInfo, String apiName, String tabName) {
        // Tier checks run in order, so a user who is premium takes the first branch even if a
        // high-tier flag is also set. High-tier users get the use-case-built menu. Everyone else
        // gets a menu holding only the like entry.
        if (loginRepository.isPremiumUser()) {
            CheckLikeStreamSongUseCase checkLikeStreamSongUseCase = getCheckLikeStreamSongUseCase.get();
            checkLikeStreamSongUseCase.setEncryptedSongId(trackInfo.property.encryptedSongId);
            checkLikeStreamSongUseCase.setOnSuccessListener(data -> {
                if (isViewAttached()) {
                    List<ContextMenuInfo> menuInfoList = new ArrayList<>();
                    boolean isLiked = (Boolean) data[0];
                    // The like entry's code flips with the liked state reported in data[0].
                    if (isLiked) {
                        menuInfoList.add(new ContextMenuInfo(61, trackInfo));
                    } else {
                        menuInfoList.add(new ContextMenuInfo(60, trackInfo));
                    }
                    // Casts without a check, so on the premium path trackInfo must be a
                    // StreamAudio or this callback throws ClassCastException. The entry is added
                    // only for tracks not yet registered.
                    if (!((StreamAudio) trackInfo).isMyUtaRegistered) {
                        // Wraps the track with apiName and tabName so the handler for this entry
                        // knows which playlist and tab it came from.
                        menuInfoList.add(new ContextMenuInfo(205, new MyUtaData(trackInfo, apiName, tabName)));
                    }
                    getView().onCreateBottomSheetMenu(menuInfoList);
                }
            });
            executor.asyncExecute(checkLikeStreamSongUseCase, getTag(), getUITag());
        } else if (loginRepository.isHighTierUser() || loginRepository.isHighTierGPUser() || loginRepository.isHighTierFTUser()) {
            handleHighTierMore(trackInfo, apiName, tabName);
        } else {
            CheckLikeStreamSongUseCase checkLikeStreamSongUseCase = getCheckLikeStreamSongUseCase.get();
            checkLikeStreamSongUseCase.setEncryptedSongId(trackInfo.property.encryptedSongId);
            checkLikeStreamSongUseCase.setOnSuccessListener(data -> {
                if (isViewAttached()) {
                    List<ContextMenuInfo> menuInfoList = new ArrayList<>();
                    boolean isLiked = (Boolean) data[0];
                    if (isLiked) {
                        menuInfoList.add(new ContextMenuInfo(61, trackInfo));
                    } else {
                        menuInfoList.add(new ContextMenuInfo(60, trackInfo));
                    }
                    getView().onCreateBottomSheetMenu(menuInfoList);
                }
            });
            executor.asyncExecute(checkLikeStreamSongUseCase, getTag(), getUITag());
        }
    }

    @Override
    public void startListenData() {
        // The isRegistered guard makes repeated calls harmless. greenrobot EventBus rejects
        // registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        // The guard lets this be called when not listening, without an error from unregister.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Does nothing once the view is detached, so events that arrive after detach are dropped.
     * NowplayingIndicatorUtil decides whether the current media playlist is the one this screen
     * shows. The playlist and track properties are read only in that branch.
     */
    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if (!isViewAttached()) {
            return;
        }
        Playlist playlist = mediaManager.getPlaylist();
        PlaylistTrack playlistTrack = mediaManager.getCurrentPlaylistTrack();

        if (NowplayingIndicatorUtil.isShowColorAnimatorOnStreamPlaylistDetail(playlistTrack, mediaManager.isPlayingStream(), playlist)) {

            PlaylistProperty playlistProperty = playlist.getProperty();
            TrackProperty trackProperty = playlistTrack.getTrackProperty();

            getView().updateNowplayingPlaylistIndicator(playlistId, playbackStatus, bufferStatus, playlistProperty, trackProperty);

        } else {
            // With no matching now-playing playlist, the indicator gets placeholder values with no
            // properties and playback status STOPPED. It still keeps the live buffer status.
            getView().updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus, null, null);
        }
    }

    @Override
    public void syncPlayButtonStatus() {
        // Unlike the event handlers, this reads both statuses live from MediaManager, so it can
        // refresh the indicator when no event has arrived, for example when the screen is first
        // shown.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
    }

    @Override
    public void toggleShouldShowSaveToMyUtaTooltip() {
        TogglePlaylistSaveToMyUtaTooltipUseCase togglePlaylistSaveToMyUtaTooltipUseCase = togglePlaylistSaveToMyUtaTooltipUseCaseProvider.get();

        // Runs without a success listener and without a tag, so the view is not told the new
        // tooltip state. A later getShouldShowSaveToMyUtaTooltip call has to read it back.
        executor.asyncExecute(togglePlaylistSaveToMyUtaTooltipUseCase);
    }

    /**
     * A finished track is shown as PAUSED, not STOPPED, while an error or stop below becomes
     * STOPPED. Each playback event keeps the live buffer status from MediaManager.
     */
    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlayingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPausedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    /**
     * Buffer events do the opposite: they keep the live playback status and pass a fixed buffer
     * status for the event type.
     */
    public void onEventMainThread(MediaBufferIdleEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), MediaManager.BufferStatus.IDLE);
    }

    public void onEventMainThread(MediaBufferLoadingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), MediaManager.BufferStatus.LOADING);
    }

    public void onEventMainThread(MediaBufferWaitingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), MediaManager.BufferStatus.BUFFER_WAITING);
    }

    public void onEventMainThread(MediaBufferBufferingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), MediaManager.BufferStatus.BUFFERING);
    }

    public void onEventMainThread(MediaBufferLoadedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), MediaManager.BufferStatus.LOADED);
    }

    /**
     * Removes the song by its encrypted id. Without the attach check this would call into a view
     * that has gone.
     */
    public void onEventMainThread(DownloadSongEvent.UnauthorizedSongEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().removeUnauthorizedSong(event.getUnauthorizedEncryptedSongId());
    }
}
