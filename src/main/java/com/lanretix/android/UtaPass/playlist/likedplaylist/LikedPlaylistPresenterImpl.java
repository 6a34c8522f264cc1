/*
 * Drives the liked-playlist screen. loadData puts the view in loading mode and then checks login
 * permission asynchronously. When permission is granted and the login is not manual, loadPlaylists
 * runs the list use case with the current sort and load-more flags. The shared success and error
 * listeners then show either the list or an offline, maintenance, service-error or login mode.
 * While subscribed to the EventBus, the presenter reacts to network, login and media events, and
 * the media events keep the now-playing indicator in step with the player. sortType and isLoadMore
 * persist between calls and are read each time loadPlaylists builds a request.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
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
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.ClearLikeChannelsCacheUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetLikedPlaylistsUIDataUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ChildFragmentScope
public class LikedPlaylistPresenterImpl extends BasePresenterImpl<LikedPlaylistView>
        implements LikedPlaylistPresenter<LikedPlaylistView>
{
    /**
     * TAG marks every use case this presenter runs; UI is added only to the playlist load, so
     * cancel stops that load alone.
     */
    private static final String TAG = "LikedPlaylistPresenterImpl";
    private static final String UI  = TAG + "_UI";

    private EventBus                      eventBus;
    /**
     * Use cases are taken from these providers at the moment of each request and configured just
     * before they run.
     */
    private Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider;
    private Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider;

    private Provider<PlayChannelUseCase> playChannelUseCaseProvider;
    private MediaManager                  mediaManager;
    private NetworkDetector               networkDetector;
    private LoginRepository               loginRepository;
    private Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
    private DeviceManager deviceManager;

    // 2: sort by like time, 3: sort by like count
    private int sortType = 2;
    /**
     * Written by loadData and read later by loadPlaylists and by the 500 branch of
     * showHttpErrorView; sort changes reuse whatever value the last loadData left.
     */
    private boolean isLoadMore = false;

    @Inject
    public LikedPlaylistPresenterImpl(UseCaseExecutor executor, EventBus eventBus,
            Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
            Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider,
            Provider<PlayChannelUseCase> playChannelUseCaseProvider,
            MediaManager mediaManager, NetworkDetector networkDetector, LoginRepository loginRepository,
            Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider, DeviceManager deviceManager)
    {
        super(executor);
        this.eventBus = eventBus;
        this.getLikedPlaylistsUIDataUseCaseProvider = getLikedPlaylistsUIDataUseCaseProvider;
        this.clearLikeChannelCacheUseCaseProvider = clearLikeChannelCacheUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
        this.mediaManager = mediaManager;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
        this.deviceManager = deviceManager;
    }

    @Override
    public void cancel()
    {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData()
    {
        // The guard makes repeated calls harmless, since greenrobot EventBus rejects registering
        // the same subscriber twice.
        if(!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData()
    {
        if(eventBus.isRegistered(this))
        {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadData(boolean loadMore, boolean isManualLogin)
    {
        // Stored in a field rather than passed on, because loadPlaylists runs later from the
        // asynchronous permission callback and reads the field.
        isLoadMore = loadMore;
        getView().onLoadingMode();
        //check we should show liked playlist view or login view.
        checkUIPermission(isManualLogin);
    }

    @Override
    public void checkUIPermission(final boolean isManualLogin)
    {
        CheckViewPermissionUseCase cvpuc = checkUIPermissionUseCaseProvider.get();
        cvpuc.setPermissionType(ViewPermissionType.LOGIN_PERMISSION);
        cvpuc.setOnSuccessListener(new UseCase.OnSuccessListener()
        {
            @Override
            public void onSuccess(Object... objects)
            {
                // The permission check completes asynchronously, and the view may have detached in
                // the meantime.
                if(!isViewAttached())
                {
                    return;
                }
                // Connectivity is checked only after the permission result arrives; without a
                // connection the result is ignored and the view shows offline mode.
                if (networkDetector.isConnected())
                {
                    ViewPermissionResultType type = ((ViewPermissionResultType) objects[0]);

                    switch (type)
                    {
                        case DENIED_LOGIN_PERMISSION:
                            //show login view.
                            setLoginErrorView(-1, false);
                            if(isManualLogin)
                            {
                                // Only a manual login attempt that is denied also gets a dialog,
                                // whose content depends on whether the device reports that the au
                                // ID setting is installed.
                                getView().showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled());
                            }
                            break;
                        case GRANTED_LOGIN_PERMISSION:
                            //go to liked playlist API
                            if(isManualLogin)
                            {
                                // On a manual login the list is not loaded here;
                                // onEventMainThread(LoginDomainEvent) loads it once the repository
                                // reports a login.
                                EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
                            }
                            else
                            {
                                loadPlaylists();
                            }
                            break;
                        // Any other result leaves the view in whatever mode it is already in.
                        default:
                            break;
                    }
                } else {
                    getView().onNoNetworkMode();
                }
            }
        });
        cvpuc.setOnErrorListener(new UseCase.OnErrorListener()
        {
            @Override
            public void onError(Exception e, Object... objects)
            {
                if(!isViewAttached())
                {
                    return;
                }
                // The repository's stored login error code chooses the view. For example, -15
                // shows offline mode, and an unlisted code shows the login view with
                // isManualLogin.
                setLoginErrorView(loginRepository.getLoginErrorCode(), isManualLogin);
            }
        });
        executor.asyncExecute(cvpuc, TAG);
    }

    @Override
    public void loadPlaylists()
    {
        GetLikedPlaylistsUIDataUseCase glpuiduc = getLikedPlaylistsUIDataUseCaseProvider.get();
        // Per the field comment, 2 sorts by like time and 3 by like count.
        glpuiduc.setSortBy(sortType);
        glpuiduc.setLoadMore(isLoadMore);
        glpuiduc.setForceUpdate(false);
        // Both listeners are shared fields, so every playlist load, whether from loadData, a sort
        // change or a login event, ends in the same handlers.
        glpuiduc.setOnSuccessListener(onSuccessListener);
        glpuiduc.setOnErrorListener(onErrorListener);
        // The extra UI tag is what lets cancel stop this request without touching permission
        // checks or playback.
        executor.asyncExecute(glpuiduc, TAG, UI);
    }

    @Override
    public void setLoginErrorView(int errorCode, boolean isManualLogin)
    {
        if(!isViewAttached())
        {
            return;
        }
        // Worked example: -13 shows maintenance mode with the repository's message, and -101 from
        // onErrorListener falls to the default case, giving showLoginView(false, -101).
        switch (errorCode)
        {
            case -1:  //login error
                getView().showLoginView(false, errorCode);
                break;
            case -15: //offline mode.
                getView().onNoNetworkMode();
                break;
            case 0:   // success.
                // A zero code puts the view back into loading mode rather than showing a result.
                getView().onLoadingMode();
                break;
            case -13: // system maintenance
                getView().onSystemMaintenanceMode(loginRepository.getLoginErrorMessage());
                break;
            default:
                getView().showLoginView(isManualLogin, errorCode);
                break;
        }
    }

    /**
     * Maps an HTTP status to a view. 503 means maintenance, and 500 during load-more shows only a
     * toast so the rows already loaded stay visible. Every other status, including 500 on a first
     * load, gets the generic error view.
     */
    private void showHttpErrorView(int statusCode)
    {
        switch (statusCode)
        {
            case 503:
                showApiErrorView(true);
                break;
            case 500:
                if (isLoadMore)
                {
                    getView().showSomethingWrongToast();
                }
                else
                {
                    showApiErrorView(false);
                }
                break;
            default:
                showApiErrorView(false);
        }
    }

    /**
     * Unless maintenance is flagged, the current connectivity decides between the service-error
     * view and the offline view, so a failure caused by a dropped connection reads as offline.
     */
    private void showApiErrorView(boolean isSystemMaintenance)
    {
        if(isSystemMaintenance)
        {
            getView().onSystemMaintenanceMode(loginRepository.getLoginErrorMessage());
        }
        else if(networkDetector.isConnected())
        {
            getView().onServiceUnavailableMode();
        }
        else
        {
            getView().onNoNetworkMode();
        }
    }

    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener()
    {
        @Override
        public void onSuccess(Object[] objects)
        {
            if(!isViewAttached())
            {
                return;
            }
            // The use case's results arrive in a fixed order (the list, the total count, then
            // whether more pages exist); a missing or mistyped entry throws on these casts.
            List<Playlist> playlistList = (List<Playlist>) objects[0];
            int totalSize = ((int) objects[1]);
            boolean hasNext = ((boolean) objects[2]);

            getView().initPlaylists(playlistList, totalSize, hasNext);
        }
    };

    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener()
    {
        @Override
        public void onError(Exception e, Object[] objects)
        {
            if(!isViewAttached())
            {
                return;
            }
            if (e instanceof LoginRequiredException)
            {
                int loginErrorCode = ((LoginRequiredException) e).getErrorCode();
                // A LoginRequiredException with any code other than -101 produces no view change,
                // so the view stays in its current mode.
                if (loginErrorCode == -101)
                {
                    setLoginErrorView(loginErrorCode, false);
                }
            }
            else if (e instanceof APIException)
            {
                APIException apiException = (APIException) e;
                // -102: the server answered with an HTTP error status
                if (apiException.getErrorCode() == -102)
                {
                    APIError apiError = apiException.getAPIError();
                    // status arrives as text; for example "503" leads to maintenance mode, and a
                    // non-numeric value throws NumberFormatException here.
                    int statusCode = Integer.parseInt(apiError.status);
                    showHttpErrorView(statusCode);
                }
                else
                {
                    //other error.
                    showApiErrorView(false);
                }
            }
            else
            {
                //other error.
                showApiErrorView(false);
            }
        }
    };

    @Override
    public void clickSortMenu()
    {
        getView().showSortPopupMenu();
    }

    @Override
    public void sortLikeTime()
    {
        // Choosing the sort already in use returns early, without dismissing the popup or
        // reloading.
        if (sortType == 2)
        {
            return;
        }
        // The field is set before loadPlaylists so the new request carries the new sort;
        // isLoadMore keeps its last value.
        sortType = 2;
        getView().dismissSortPopupMenu();
        loadPlaylists();
    }

    @Override
    public void sortLikeCount()
    {
        if (sortType == 3)
        {
            return;
        }
        sortType = 3;
        getView().dismissSortPopupMenu();
        loadPlaylists();
    }

    @Override
    public void syncPlayButtonStatus()
    {
        // Both statuses are read from the media manager, unlike the event handlers below, which
        // substitute the status their event implies.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                mediaManager.getBufferStatus());
    }

    @Override
    public void playChannel(String playlistId, String moduleId)
    {
        // Two analytics events are recorded per play, the second carrying the user's package type
        // from the login repository.
        Analytics.getInstance().trackEvent(Events.playFavoritePlaylist());
        Analytics.getInstance().trackEvent(Events.playStream(loginRepository.getPackageType()));
        PlayChannelUseCase pcuc = playChannelUseCaseProvider.get();
        pcuc.setPlaylistId(playlistId);

        // for direct play
        pcuc.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        pcuc.setAmplitudeModuleData(moduleId);
        executor.asyncExecute(pcuc, TAG);
        // The now-playing screen opens immediately, without waiting for the asynchronous play use
        // case to finish.
        getView().startNowplayingFragment(true);
    }

    @Override
    public void onNetworkStatusChanged()
    {
        if(networkDetector.isConnected())
        {
            getView().onNetworkMode();
            // On reconnect the list reloads from scratch: not a load-more and not a manual login.
            loadData(false, false);
        }
        else
        {
            getView().onNoNetworkMode();
        }
    }

    @Override
    public void clearLikeChannelsCache()
    {
        ClearLikeChannelsCacheUseCase clearLikeChannelCacheUseCase = clearLikeChannelCacheUseCaseProvider.get();
        executor.asyncExecute(clearLikeChannelCacheUseCase, TAG);
    }

    ////////////////////////////////////////////////////////////////////////////
    /// event bus.
    ///////////////////////////////////////////////////////////////////////////
    public void onEventMainThread(NetworkStatusEvent event)
    {
        onNetworkStatusChanged();
    }

    public void onEventMainThread(MediaPlaybackStartEvent event)
    {
        // Both playback start and playback complete are reported to the indicator as PAUSED, not
        // PLAYING.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlayingEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPausedEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaStoppedEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaBufferIdleEvent event)
    {
        // Each buffer event passes a fixed buffer code (idle 0, loading 1, buffering 2, waiting 3,
        // loaded 4) together with the player's current playback status.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 0);
    }

    public void onEventMainThread(MediaBufferLoadingEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 1);
    }

    public void onEventMainThread(MediaBufferWaitingEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 3);
    }

    public void onEventMainThread(MediaBufferBufferingEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 2);
    }

    public void onEventMainThread(MediaBufferLoadedEvent event)
    {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 4);
    }

    public void onEventMainThread(LoginDomainEvent event)
    {
        // This handler makes no attached-view check of its own; loadPlaylists' listeners check
        // before touching the view.
        if(loginRepository.isLogin())
        {
            loadPlaylists();
        }
    }

    public void onEventMainThread(LoginErrorEvent event)
    {
        if(!isViewAttached())
        {
            return;
        }
        // Login errors delivered on the bus carry their own manual-login flag rather than one from
        // this presenter.
        setLoginErrorView(event.getErrorCode(), event.isManualLogin());
    }

    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus)
    {
        if(!isViewAttached())
        {
            return;
        }
        Playlist playlist = mediaManager.getPlaylist();
        // The utility decides from the status, the play mode and the current playlist whether that
        // playlist should show the playing animation.
        boolean onCurrentlyPlaying = NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(
                playbackStatus, mediaManager.getPlayMode(), playlist);
        if(onCurrentlyPlaying)
        {
            // Only the currently playing playlist's id is sent, together with the given statuses.
            getView().updateNowplayingPlaylistIndicator(playlist.getPlaylistId(), playbackStatus, bufferStatus);
        }
        else
        {
            // Otherwise the view receives an empty id and STOPPED, whatever the actual playback
            // status, while the buffer status is passed through unchanged.
            getView().updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus);
        }
    }
}
