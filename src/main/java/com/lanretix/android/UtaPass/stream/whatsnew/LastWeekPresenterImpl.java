/*
 * Loads a card list through a use case, maps failures to maintenance, service or no-network pages,
 * starts channel playback, and keeps a now-playing indicator on the view in step with the media
 * player. loadData shows loading and hands a runnable to the network detector. If the device is
 * still connected when that runnable runs, it starts a fresh GetLastWeekUIDataUseCase whose shared
 * success and error listeners reach the view only while it is attached. Between startListenData
 * and stopListenData the presenter is subscribed on the event bus. There, chart updates and
 * network changes reload data, and playback or buffer events refresh the indicator.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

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
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetLastWeekUIDataUseCase;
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

@ChildFragmentScope
public class LastWeekPresenterImpl extends BasePresenterImpl<LastWeekView> implements LastWeekPresenter<LastWeekView> {
    private static final String TAG = "LastWeekPresenterImpl";
    /**
     * UI is the extra tag attached to list loads, and cancel removes work by it. Play requests
     * carry only TAG, so cancel leaves them running.
     */
    private static final String UI = TAG + "_UI";
    private EventBus eventBus;
    /**
     * Held as a Provider and fetched on each load, not kept as one instance, so every load
     * configures its own use case.
     */
    private Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider;
    /**
     * Lazy: the play use case is obtained on the first playChannel, and that same instance is
     * reused on later calls.
     */
    private Lazy<PlayChannelUseCase> playChannelUseCase;
    private NetworkDetector networkDetector;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;


    @Inject
    public LastWeekPresenterImpl(UseCaseExecutor executor,
                                 EventBus eventBus,
                                 Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
                                 Lazy<PlayChannelUseCase> playChannelUseCase,
                                 NetworkDetector networkDetector,
                                 MediaManager mediaManager,
                                 LoginRepository loginRepository
    ) {
        super(executor);
        this.eventBus = eventBus;
        this.getLastWeekUIDataUseCaseProvider = getLastWeekUIDataUseCaseProvider;
        this.playChannelUseCase = playChannelUseCase;
        this.networkDetector = networkDetector;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;

    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The isRegistered check makes repeated start calls harmless. EventBus would otherwise
        // reject a second registration of the same subscriber.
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

    /**
     * Shared by every load. results[0] must be the list the use case produced, or the cast fails.
     */
    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... results) {
            // The use case finishes asynchronously, so the view may have detached in the meantime;
            // the results are then dropped.
            if (!isViewAttached()) {
                return;
            }
            List playlistVOList = (List) results[0];
            getView().onDataLoaded(playlistVOList);
        }

    };

    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception exception, Object... results) {
            if (!isViewAttached()) {
                return;
            }

            // Only an APIException with code -102 whose API error status parses to 503 leads to
            // maintenance. For example, -102 with "503" shows maintenance, while -102 with "500",
            // or any other code, falls through to the connectivity check in showErrorView.
            if (exception instanceof APIException) {
                APIException apiException = (APIException) exception;
                if (apiException.getErrorCode() != -102) {
                    //Not Maintenance
                    showErrorView(false);
                } else {
                    APIError error = apiException.getAPIError();
                    showErrorView(Integer.parseInt(error.status) == 503);
                }
            } else {
                showErrorView(false);
            }
        }
    };


    @Override
    public void loadData() {
        // There is no isViewAttached check before this call, so callers need a view attached when
        // they call loadData.
        getView().showLoading();

        // The detector decides when the runnable runs. Because it may run later, both attachment
        // and connectivity are checked again inside it.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }

                if (networkDetector.isConnected()) {
                    GetLastWeekUIDataUseCase getLastWeekUIDataUseCase = getLastWeekUIDataUseCaseProvider.get();
                    getLastWeekUIDataUseCase.setOnSuccessListener(onSuccessListener);
                    getLastWeekUIDataUseCase.setOnErrorListener(onErrorListener);
                    // Runs off the calling thread. The listeners above receive the outcome, and
                    // the UI tag lets cancel stop it.
                    executor.asyncExecute(getLastWeekUIDataUseCase, TAG, UI);
                } else {
                    getView().showNoNetworkPage();
                }
            }
        });
    }

    /**
     * Maintenance takes precedence. Otherwise the page depends on connectivity at the moment of
     * failure: when connected it shows service unavailable, and when offline it shows no network.
     */
    private void showErrorView(boolean isMaintenance) {
        if (!isViewAttached()) {
            return;
        }

        if (isMaintenance) {
            // The maintenance message comes from the login repository, not from the failed API
            // response.
            getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
        } else {
            if (networkDetector.isConnected()) {
                getView().showServiceUnavailablePage();
            } else {
                getView().showNoNetworkPage();
            }
        }
    }

    @Override
    public void playChannel(String playlistId, int streamId, String moduleData) {
        //Growth event: tracking play playlist on stream id
        Analytics.getInstance().trackEvent(Events.playPlaylistOnStreamWithId(streamId));
        // Both analytics events and the module info posts go out before the play request runs,
        // whatever its outcome.
        Analytics.getInstance().trackEvent(Events.playStream(loginRepository.getPackageType()));
        sendAnalysisPlayInfoEvent();
        // The Lazy returns the same instance every time, so each call overwrites the playlist id,
        // behaviour type and module data left by the previous call before executing it.
        PlayChannelUseCase playChannelUseCase = this.playChannelUseCase.get();
        playChannelUseCase.setPlaylistId(playlistId);
        playChannelUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        playChannelUseCase.setAmplitudeModuleData(moduleData);
        // Not awaited: the now-playing screen opens at once, with no isViewAttached check, and
        // cancel does not stop this request.
        executor.asyncExecute(playChannelUseCase, TAG);
        getView().startNowplayingFragment(false);
    }

    @Override
    public void syncPlayButtonStatus() {
        // Reads both statuses from the media manager. The event handlers below instead substitute
        // the status their event implies.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
    }

    @Override
    public void sendAnalysisPlayInfoEvent() {
        // Posts to the default bus, not the injected eventBus: first the module, then the module
        // info.
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModule("whatsNew"));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo("lastWeek"));
    }


    /**
     * While registered, EventBus calls these onEventMainThread methods on the main thread. A chart
     * update reloads the whole list.
     */
    public void onEventMainThread(LatestChartRepositoryImpl.LatestChartUpdateEvent event) {
        loadData();
    }

    public void onEventMainThread(MediaPlaybackStartEvent event) {
        // A playback start reaches the indicator as PAUSED, together with the current buffer
        // status.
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
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus());
    }

    /**
     * A playback error is shown the same way as a stop.
     */
    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus());
    }

    /**
     * Buffer events keep the current playback status and pass a fixed code: idle 0, loading 1,
     * buffering 2, waiting 3, loaded 4.
     */
    public void onEventMainThread(MediaBufferIdleEvent event) {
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

    /**
     * Every network status event reloads, whether connectivity was gained or lost. loadData then
     * chooses between the list and the no-network page.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        //load data while network change
        loadData();
    }

    /**
     * Highlights the current playlist only when NowplayingIndicatorUtil accepts the playback
     * status, play mode and playlist. Otherwise it sends an empty id with STOPPED so no item shows
     * as playing. The buffer status passes through either way.
     */
    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if (!isViewAttached()) {
            return;
        }

        // The id sent below comes from this read, while the check makes its own getPlaylist call.
        Playlist playlist = mediaManager.getPlaylist();

        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(playbackStatus,
                mediaManager.getPlayMode(),
                mediaManager.getPlaylist())) {
            getView().updateNowplayingPlaylistIndicator(playlist.getPlaylistId(),
                    playbackStatus,
                    bufferStatus);
        } else {
            getView().updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED,
                    bufferStatus);
        }
    }
}
