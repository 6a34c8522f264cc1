/*
 * Presents the play-history list of playlists. It checks login and storage permission, fetches
 * history playlists page by page, maps results and failures to view states, starts playback of a
 * chosen playlist and keeps a now-playing indicator in step with the media manager. loadData
 * stores its load-more, clear-cache and manual-login flags in fields, and the asynchronous
 * permission check, the delayed fetch and the shared result listeners read those fields later, so
 * a newer call changes what an in-flight request will see. A first-page load with cache clearing
 * goes through checkUIPermission, which reaches loadPlaylist only when it reports both permissions
 * granted. Other loads go straight to loadPlaylist. EventBus handlers, active between
 * startListenData and stopListenData, reload data on cache, playlist, network and login events and
 * forward playback and buffer events to the indicator.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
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
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.login.ASTLoginStatusEvent;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryPlaylistsUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One instance per child-fragment scope, so the flags below persist across every load, permission
 * round trip and event handled while that scope lives.
 */
@ChildFragmentScope
public class HistoryPlaylistPresenterImpl extends BasePresenterImpl<HistoryPlaylistView>
        implements HistoryPlaylistPresenter<HistoryPlaylistView> {
    /**
     * TAG marks every use case this presenter runs. UI additionally marks only the history fetch,
     * so cancel() stops that fetch but not permission checks or playback.
     */
    private static final String TAG = "HistoryPlaylistPresenterImpl";
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private PermissionManager permissionManager;
    /**
     * A use case is taken from its provider on each run and configured with parameters and
     * listeners right before it is executed.
     */
    private Provider<GetHistoryPlaylistsUseCase> getHistoryPlaylistUseCaseProvider;
    private Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;
    private Provider<PlayChannelUseCase> playChannelUseCaseProvider;

    private MediaManager mediaManager;

    private NetworkDetector networkDetector;
    private LoginRepository loginRepository;
    private Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
    private DeviceManager deviceManager;

    /**
     * Overwritten from each fetch result and handed to the view. It starts true so the first page
     * is treated as having more.
     */
    private boolean hasNext = true;
    /**
     * Written by loadData and read later by loadPlaylist, the error listener and the permission
     * retry, not at call time.
     */
    private boolean isLoadMore = false;
    /**
     * Stays false until a permission result with request code 200 arrives. After that every check
     * tells the use case the user has already answered a request.
     */
    private boolean isCheckedPermission = false;
    private boolean isManualLogin = false;
    private boolean clearCache = false;

    @Inject
    public HistoryPlaylistPresenterImpl(UseCaseExecutor executor,
                                        EventBus eventBus,
                                        PermissionManager permissionManager,
                                        Provider<GetHistoryPlaylistsUseCase> getHistoryPlaylistUseCaseProvider,
                                        Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
                                        Provider<PlayChannelUseCase> playChannelUseCaseProvider,
                                        MediaManager mediaManager,
                                        NetworkDetector networkDetector,
                                        LoginRepository loginRepository,
                                        Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
                                        DeviceManager deviceManager) {
        super(executor);
        this.eventBus = eventBus;
        this.permissionManager = permissionManager;
        this.getHistoryPlaylistUseCaseProvider = getHistoryPlaylistUseCaseProvider;
        this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
        this.mediaManager = mediaManager;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
        this.deviceManager = deviceManager;
    }

    @Override
    public void cancel() {
        // Cancels only work tagged UI, which is the playlist fetch from loadPlaylist.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The registration check makes repeated calls harmless, since EventBus rejects registering
        // the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadData(boolean isLoadMore, boolean clearCache, boolean isManualLogin) {
        // Fields are set before branching because loadPlaylist and the listeners read them
        // asynchronously rather than taking parameters.
        this.isLoadMore = isLoadMore;
        this.clearCache = clearCache;
        this.isManualLogin = isManualLogin;

        // Example: loadData(false, true, false) shows loading and runs the permission check first,
        // while loadData(true, false, false) or loadData(false, false, false) fetches directly
        // without any permission check.
        if (!isLoadMore && clearCache) {
            getView().onDataLoading();
            checkUIPermission(isManualLogin);
        } else {
            loadPlaylist();
        }
    }

    @Override
    public void checkUIPermission(boolean isManualLogin) {
        // An initial library scan is posted whenever read-storage permission is already held,
        // independent of the check result below.
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            eventBus.post(ScanActionEvent.initialScan());
        }

        CheckViewPermissionUseCase checkViewPermissionUseCase = checkUIPermissionUseCaseProvider.get();
        checkViewPermissionUseCase.setPermissionType(ViewPermissionType.LOGIN_STORAGE_PERMISSION);
        checkViewPermissionUseCase.setCheckedStoragePermission(isCheckedPermission);
        checkViewPermissionUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                if (!isViewAttached()) {
                    return;
                }
                ViewPermissionResultType viewPermissionResultType = (ViewPermissionResultType) results[0];
                switch (viewPermissionResultType) {
                    case GRANTED_LOGIN_STORAGE_PERMISSION:
                        // This is the method parameter, not the field. A manual login posts a
                        // login event on the default bus instead of loading, and the reload then
                        // comes from the login event handlers.
                        if (isManualLogin) {
                            EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
                        } else {
                            loadPlaylist();
                        }
                        break;

                    case DENIED_LOGIN_GRANTED_STORAGE_PERMISSION:
                        // Code -1 makes setLoginErrorView show the non-manual login view. The
                        // dialog appears only for a manual login attempt.
                        setLoginErrorView(-1, false);
                        if (isManualLogin) {
                            getView().showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled());
                        }
                        break;

                    case GRANTED_LOGIN_DENIED_STORAGE_PERMISSION:
                        getView().onReadPermissionDenied();
                        break;

                    case DENIED_LOGIN_STORAGE_PERMISSION:
                        getView().onBothLoginStoragePermissionDenied(deviceManager.isAuIdSettingInstalled());
                        break;

                    case REQUEST_PERMISSION_LIST:
                        // results[1] is expected to be the list of permissions to request. The
                        // code 200 must match the check in onRequestPermissionResult or the answer
                        // is ignored.
                        ArrayList<String> grantPermissionList = (ArrayList<String>) results[1];
                        getView().requestPermission(grantPermissionList, 200);
                        break;
                }
            }
        });
        checkViewPermissionUseCase.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception exception, Object... results) {
                if (!isViewAttached()) {
                    return;
                }
                // On failure the view state comes from the login error code the repository last
                // recorded, mapped by setLoginErrorView.
                setLoginErrorView(loginRepository.getLoginErrorCode(), isManualLogin);
            }
        });
        // Tagged only TAG, so cancel() does not stop a pending permission check.
        executor.asyncExecute(checkViewPermissionUseCase, TAG);
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!isViewAttached()) {
            return;
        }

        // Only answers to the request made with code 200 are handled. The check then reruns with
        // the manual-login flag saved by the last loadData.
        if (requestCode == 200) {
            isCheckedPermission = true;
            permissionManager.updateNeverAskStatus(permissions, grantResults);
            checkUIPermission(isManualLogin);
        }
    }

    private void loadPlaylist() {
        // The fetch is deferred while offline, so the attachment check runs inside the Runnable,
        // which may execute after the view has gone.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }

                // Flags are read when the Runnable runs, not when loadPlaylist was called, so a
                // later loadData before that point changes the page and cache mode.
                boolean isLoadMore = HistoryPlaylistPresenterImpl.this.isLoadMore;
                GetHistoryPlaylistsUseCase getHistoryPlaylistsUseCase = getHistoryPlaylistUseCaseProvider.get();
                getHistoryPlaylistsUseCase.setLoadMore(isLoadMore);
                getHistoryPlaylistsUseCase.clearCache(clearCache);
                // Both listeners are shared fields, so every fetch, first page or later page, is
                // handled by the same result and error logic.
                getHistoryPlaylistsUseCase.setOnSuccessListener(onSuccessListener);
                getHistoryPlaylistsUseCase.setOnErrorListener(onErrorListener);
                executor.asyncExecute(getHistoryPlaylistsUseCase, TAG, UI);
            }
        });
    }

    @Override
    public void playPlaylist(String playlistId, boolean isChannelPlaylist, String amplitudeModuleData) {
        // Channel playlists go to the channel use case with direct-play behaviour. Other playlists
        // are played as local playlists. Each path tracks its own analytics event first.
        if (isChannelPlaylist) {
            Analytics.getInstance().trackEvent(Events.playStreamFromPlayHistory());
            PlayChannelUseCase playChannelUseCase = playChannelUseCaseProvider.get();
            playChannelUseCase.setPlaylistId(playlistId);
            playChannelUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
            playChannelUseCase.setAmplitudeModuleData(amplitudeModuleData);
            executor.asyncExecute(playChannelUseCase, TAG);
        } else {
            Analytics.getInstance().trackEvent(Events.playPlaylistFromPlayHistory());
            PlayLocalPlaylistUseCase playLocalPlaylistUseCase = playLocalPlaylistUseCaseProvider.get();
            playLocalPlaylistUseCase.setPlaylistId(playlistId);
            playLocalPlaylistUseCase.setAmplitudeModuleData(amplitudeModuleData);
            executor.asyncExecute(playLocalPlaylistUseCase, TAG);
        }

        // The now-playing screen opens right after the play use case is queued, without waiting
        // for it to finish or succeed.
        if (isViewAttached()) {
            getView().startNowPlayingFragment();
        }
    }

    @Override
    public void syncPlayButtonStatus() {
        // Reads both statuses from the media manager, unlike the event handlers, which pass a
        // fixed status for one side.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                mediaManager.getBufferStatus());
    }

    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if (!isViewAttached()) {
            return;
        }

        Playlist nowPlayingPlaylist = mediaManager.getPlaylist();
        // When the utility accepts the current status and playlist, the indicator is set on the
        // now-playing playlist id. Otherwise it is cleared with an empty id and STOPPED status
        // while keeping the buffer status.
        if (NowplayingIndicatorUtil.isShowAnimatorOnHistoryPlaylist(playbackStatus, nowPlayingPlaylist,
                mediaManager.isPlayingTempLocalPlaylist(), mediaManager.isPlayingTempStreamPlaylist())) {
            getView().updateNowplayingPlaylistIndicator(nowPlayingPlaylist.getPlaylistId(),
                    playbackStatus, bufferStatus);
        } else {
            getView().updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED,
                    bufferStatus);
        }
    }

    @Override
    public void setLoginErrorView(int errorCode, boolean isManualLogin) {
        if (!isViewAttached()) {
            return;
        }
        // Mapping: -1 shows the login view without the manual flag, -15 the no-network state, -13
        // maintenance with the stored login message, and 0 the empty list. Any other code shows
        // the login view with the caller's manual flag and that code.
        switch (errorCode) {
            case -1:
                getView().showLoginView(false, errorCode);
                break;
            case -15:
                getView().onNoNetworkMode();
                break;
            case -13:
                getView().onSystemMaintenanceMode(loginRepository.getLoginErrorMessage());
                break;
            case 0:
                getView().onListEmpty();
                break;
            default:
                getView().showLoginView(isManualLogin, errorCode);
                break;
        }
    }

    private void showHttpErrorView(int statusCode) {
        switch (statusCode) {
            // A 500 during load-more only shows a toast, leaving loaded items in place. On the
            // first page it falls back to the generic error view.
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                if (isLoadMore) {
                    if (isViewAttached()) {
                        getView().showSomethingWrongToast();
                    }
                } else {
                    showApiErrorView(false);
                }
                break;
            // Only 503 reaches maintenance mode here. Any other status gets the generic error
            // view.
            case HttpURLConnection.HTTP_UNAVAILABLE:
                showApiErrorView(true);
                break;
            default:
                showApiErrorView(false);
                break;
        }
    }

    private void showApiErrorView(boolean isMaintenance) {
        if (!isViewAttached()) {
            return;
        }

        // Maintenance shows the login repository's stored error message. Otherwise connectivity at
        // this moment picks between service-unavailable and no-network.
        if (isMaintenance) {
            getView().onSystemMaintenanceMode(loginRepository.getLoginErrorMessage());
        } else {
            if (networkDetector.isConnected()) {
                getView().onServiceUnavailableMode();
            } else {
                getView().onNoNetworkMode();
            }
        }
    }

    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... results) {
            if (!isViewAttached()) {
                return;
            }

            // results[0] is the combined playlist list and results[1] the hasNext flag. hasNext
            // reaches the view before the empty check, so it is updated in every branch.
            List playlistDataList = (List) results[0];
            hasNext = (boolean) results[1];
            boolean hasNetwork = networkDetector.isConnected();

            getView().setHasNext(hasNext);
            if (playlistDataList.isEmpty()) { // local and server data are both empty
                // Example: an empty list while online and logged in gives code 0 and the empty
                // state. Online but logged out uses the repository's error code with the stored
                // manual flag. Offline always gives -15 and the no-network state.
                if (hasNetwork) {
                    if (loginRepository.isLogin()) { // logged in, but no history
                        setLoginErrorView(0, false);
                    } else { // not logged in
                        setLoginErrorView(loginRepository.getLoginErrorCode(), isManualLogin);
                    }
                } else {
                    setLoginErrorView(-15, false);
                }
            } else {
                // Loaded data goes to the view with null as the second argument.
                getView().onDataLoaded(playlistDataList, null);
            }
        }
    };

    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception exception, Object... results) {
            if (!isViewAttached()) {
                return;
            }

            // Only APIException carries a code. Any other exception gets the generic error view.
            if (exception instanceof APIException) {
                APIException apiException = (APIException) exception;
                int errorCode = apiException.getErrorCode();
                // Code -102 is the only case whose APIError status string is parsed as an HTTP
                // code. For example, "503" becomes 503 and shows maintenance mode. Other API codes
                // get the generic error view.
                if (errorCode != -102) {
                    showApiErrorView(false);
                } else {
                    APIError apiError = apiException.getAPIError();
                    int statusCode = Integer.parseInt(apiError.status);
                    showHttpErrorView(statusCode);
                }
            } else {
                showApiErrorView(false);
            }
        }
    };

    /**
     * EventBus local observer
     */

    public void onEventMainThread(HistoryPlaylistUpdateEvent.CacheUpdated event) {
        // clearCache is false, so loadData skips the permission check and fetches the first page
        // directly.
        if (!isViewAttached()) {
            return;
        }

        loadData(false, false, false);
    }

    /**
     * A playlist change reloads the first page with the cache cleared, so it goes through the
     * permission check first.
     */
    public void onEventMainThread(PlaylistUpdateEvent event) {
        if (!isViewAttached()) {
            return;
        }

        loadData(false, true, false);
    }

    /**
     * The current load-more flag is kept. When it is true, the cache-clearing permission path is
     * skipped and loadPlaylist refetches the next page with clearCache true.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        if (!isViewAttached()) {
            return;
        }

        loadData(isLoadMore, true, false);
    }

    public void onEventMainThread(MediaPlaybackStartEvent event) {
        // Playback start reports PAUSED, the same as completion and pause. Only MediaPlayingEvent
        // reports PLAYING.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlayingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPausedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        // Stop and playback error both report STOPPED, which clears the indicator unless the
        // utility still accepts it.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaBufferIdleEvent event) {
        // Each buffer event passes its own fixed buffer code, 0 to 4, with the media manager's
        // current playback status.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                0);
    }

    public void onEventMainThread(MediaBufferLoadingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                1);
    }

    public void onEventMainThread(MediaBufferWaitingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                3);
    }

    public void onEventMainThread(MediaBufferBufferingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                2);
    }

    public void onEventMainThread(MediaBufferLoadedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                4);
    }

    public void onEventMainThread(ASTLoginStatusEvent event) {
        // Only shows loading. No fetch is started here, so the list changes only on a later login
        // or login-error event.
        if (!isViewAttached()) {
            return;
        }

        //waiting for AST login
        getView().onDataLoading();
    }

    public void onEventMainThread(LoginDomainEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // After login the first page reloads with the cache cleared and the permission check,
        // whatever the last fetch was.
        loadData(false, true, false);
    }

    /**
     * clearCache false sends this reload straight to loadPlaylist, so an empty result reaches
     * setLoginErrorView with the event's manual-login flag stored in the field.
     */
    public void onEventMainThread(LoginErrorEvent loginErrorEvent) {
        if (!isViewAttached()) {
            return;
        }

        loadData(false, false, loginErrorEvent.isManualLogin());
    }
}
