/*
 * Presents the top channel list. loadData shows a loading state, waits on NetworkDetector, then
 * runs a fresh GetTopChannelUIDataUseCase on the executor, whose listeners route the list or the
 * failure to the view. Between startListenData and stopListenData it is registered on the
 * EventBus: it reloads on chart-update and network events, and keeps the now-playing indicator in
 * step with playback and buffer events. playChannel records analytics and starts a
 * PlayChannelUseCase before opening the now-playing screen.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.AnalysisPlayInfoEvent;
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
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepositoryImpl;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopChannelUIDataUseCase;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Top Channel Presenter implementation
 *
 */
@ChildFragmentScope
public class TopChannelPresenterImpl extends BasePresenterImpl<TopChannelView>
        implements TopChannelPresenter<TopChannelView> {

    private static final String TAG = "TopChannelPresenterImpl";
    /**
     * Second tag given only to the data load, so cancel can remove a pending load without touching
     * a channel play, which is submitted with TAG alone.
     */
    private static final String UI = TAG + "_UI";
    private EventBus eventBus;
    /**
     * A Provider rather than one instance: loadData asks it for a use case on every call and sets
     * the listeners on that one.
     */
    private Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider;
    /**
     * Lazy defers creating the play use case until the first playChannel call.
     */
    private Lazy<PlayChannelUseCase> playChannelUseCase;
    private NetworkDetector networkDetector;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;

    /**
     * Expects the use case to deliver the channel list as its first result value, and drops the
     * result if the view has detached meanwhile.
     */
    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... objects) {
            if (!isViewAttached()) {
                return;
            }
            getView().onDataLoaded((List) objects[0]);
        }
    };

    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception exception, Object... values) {
            if (!isViewAttached()) {
                return;
            }
            if (exception instanceof APIException) {
                APIException apiException = (APIException) exception;
                // Worked cases: an APIException with code -102 whose API error status is "503"
                // shows the maintenance page. The same code with status "500", any other code, or
                // a non-API exception goes to showErrorView(false), which picks a page from
                // current connectivity.
                if (apiException.getErrorCode() != -102) {
                    showErrorView(false);
                } else {
                    APIError apiError = apiException.getAPIError();
                    showErrorView(Integer.parseInt(apiError.status) == 503);
                }
            } else {
                showErrorView(false);
            }

        }
    };


    @Inject
    public TopChannelPresenterImpl(UseCaseExecutor executor,
                            EventBus eventBus,
                            Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
                            Lazy<PlayChannelUseCase> playChannelUseCase,
                            NetworkDetector networkDetector,
                            MediaManager mediaManager,
                            LoginRepository loginRepository) {
        super(executor);
        this.eventBus = eventBus;
        this.getTopChannelUIDataUseCaseProvider = getTopChannelUIDataUseCaseProvider;
        this.playChannelUseCase = playChannelUseCase;
        this.networkDetector = networkDetector;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
    }

    @Override
    public void cancel() {
        // Cancels only runs tagged UI, that is, data loads.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // Checking registration first lets start be called repeatedly without registering twice.
        // stopListenData mirrors this.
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
    public void loadData() {
        // The loading state appears at once, even if the run below is held back.
        getView().showLoading();
        // The runnable is handed to NetworkDetector, which may run it later, so it re-checks the
        // attached view and connectivity when it runs.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }
                if (networkDetector.isConnected()) {
                    GetTopChannelUIDataUseCase getTopChannelUIDataUseCase =
                            getTopChannelUIDataUseCaseProvider.get();
                    getTopChannelUIDataUseCase.setOnSuccessListener(onSuccessListener);
                    getTopChannelUIDataUseCase.setOnErrorListener(onErrorListener);
                    // Tagged with both TAG and UI so cancel can target this load.
                    executor.asyncExecute(getTopChannelUIDataUseCase, TAG, UI);
                } else {
                    getView().showNoNetworkPage();
                }
            }
        });
    }

    /**
     * Chooses the error page: maintenance with the login error message when flagged, else
     * service-unavailable while connected, else no-network.
     */
    private void showErrorView(boolean isMaintainance) {
        if (!isViewAttached()) return;
        if (isMaintainance) {
            getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
        } else if (networkDetector.isConnected()) {
            getView().showServiceUnavailablePage();
        } else {
            getView().showNoNetworkPage();
        }
    }

    @Override
    public void playChannel(String channelPlaylistId, int streamId, String moduleData) {
        // Analytics and the play-info events are sent before the play use case is submitted.
        Analytics.getInstance().trackEvent(Events.playPlaylistOnStreamWithId(streamId));
        Analytics.getInstance().trackEvent(Events.playStream(loginRepository.getPackageType()));
        sendAnalysisPlayInfoEvent();
        PlayChannelUseCase playChannelUseCase = this.playChannelUseCase.get();
        playChannelUseCase.setPlaylistId(channelPlaylistId);
        playChannelUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        playChannelUseCase.setAmplitudeModuleData(moduleData);

        executor.asyncExecute(playChannelUseCase, TAG);
        // The now-playing screen opens right away, without waiting for the play use case to
        // finish.
        getView().startNowplayingFragment(false);
    }

    @Override
    public void sendAnalysisPlayInfoEvent() {
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModule("topChart"));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo("daily"));
    }

    @Override
    public void syncPlayButtonStatus() {
        // Unlike the event handlers, which each fix one of the two statuses, this reads both
        // current statuses from MediaManager.
        int playbackStatus = mediaManager.getPlaybackStatus();

        syncNowplayingPlaylistIndicatorStatus(playbackStatus, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(TopChartRepositoryImpl.TopChartUpdateEvent event) {
        // A chart update reloads the whole list through the same path as the first load.
        loadData();
    }

    // The numeric arguments below are the playback and buffer status codes used by MediaManager.
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        // Playback start is shown as PAUSED, as are completion and pause. Only MediaPlayingEvent
        // maps to PLAYING.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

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
        // Stop and playback error both map to STOPPED.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaBufferIdleEvent event) {
        // Buffer events keep the current playback status from MediaManager and replace only the
        // buffer code.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 0);
    }

    public void onEventMainThread(MediaBufferLoadingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 1);
    }

    public void onEventMainThread(MediaBufferWaitingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 3);
    }

    public void onEventMainThread(MediaBufferBufferingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 2);
    }

    public void onEventMainThread(MediaBufferLoadedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 4);
    }

    public void onEventMainThread(NetworkStatusEvent statusEvent) {
        if (!isViewAttached()) {
            return;
        }
        // Regaining a connection triggers a full reload. Losing it shows the no-network page at
        // once.
        if (networkDetector.isConnected()) {
            loadData();
        } else {
            getView().showNoNetworkPage();
        }
    }

    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if (!isViewAttached()) {
            return;
        }

        Playlist playingPlaylist = mediaManager.getPlaylist();
        boolean isShownStreamPlaylist = NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(
                playbackStatus,
                mediaManager.getPlayMode(),
                mediaManager.getPlaylist());
        // The view gets the playing playlist's id only when NowplayingIndicatorUtil says the
        // stream playlist indicator should show. Otherwise an empty id is sent with the same two
        // statuses.
        if (isShownStreamPlaylist) {
            getView().updateNowplayingPlaylistIndicator(
                    playingPlaylist.getPlaylistId(), playbackStatus, bufferStatus);
        } else {
            getView().updateNowplayingPlaylistIndicator("", playbackStatus, bufferStatus);
        }
    }

}
