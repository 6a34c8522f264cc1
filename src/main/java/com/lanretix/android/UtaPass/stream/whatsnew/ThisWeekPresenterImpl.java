/*
 * Drives the This Week list of the What's New stream. loadData shows a loading state, then fetches
 * the list through a use case when the network is up, sending results to onDataLoaded and failures
 * to a maintenance, service-unavailable or no-network page. Between startListenData and
 * stopListenData it receives bus events: chart updates and network changes reload the list, and
 * playback and buffer events become now-playing indicator updates for the view. playChannel logs
 * analytics, starts a channel playback use case and opens now playing. The listener callbacks and
 * showErrorView return early when no view is attached.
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
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetThisWeekUIDataUseCase;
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
public class ThisWeekPresenterImpl extends BasePresenterImpl<ThisWeekView>
        implements ThisWeekPresenter<ThisWeekView> {

    /**
     * Tag passed with both kinds of use case this presenter runs.
     */
    private static final String TAG = ThisWeekPresenterImpl.class.getSimpleName();
    /**
     * Extra tag set only on the list-loading use case, so cancel() stops loads without touching
     * playback started by playChannel.
     */
    private static final String UI = TAG + "_UI";
    private EventBus eventBus;
    /**
     * A Provider rather than an instance, so loadData asks for a use case at each load before
     * wiring the shared listeners into it.
     */
    private Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider;
    /**
     * Resolved at the first playChannel call; a Dagger Lazy returns the same instance afterwards,
     * so every call reconfigures that one use case.
     */
    private Lazy<PlayChannelUseCase> playChannelUseCase;
    private NetworkDetector networkDetector;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;

    @Inject
    public ThisWeekPresenterImpl(
            UseCaseExecutor executor,
            EventBus eventBus,
            Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
            Lazy<PlayChannelUseCase> playChannelUseCase,
            NetworkDetector networkDetector,
            MediaManager mediaManager,
            LoginRepository loginRepository) {

        super(executor);
        this.eventBus = eventBus;
        this.getThisWeekUIDataUseCaseProvider = getThisWeekUIDataUseCaseProvider;
        this.playChannelUseCase = playChannelUseCase;
        this.networkDetector = networkDetector;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
    }

    @Override
    public void cancel() {
        // Only use cases tagged UI are cancelled, which here means the list loads started by
        // loadData.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The isRegistered guards turn repeated start or stop calls into no-ops, since
        // greenrobot's EventBus rejects a second register of the same subscriber.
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
        // Loading is shown at once, before any network check, and is later replaced by
        // onDataLoaded or one of the error pages.
        getView().showLoading();

        // The runnable is handed to networkDetector rather than run here, so it checks view
        // attachment and connectivity again when it does run.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }

                if (networkDetector.isConnected()) {
                    // Each load gets a use case from the Provider and is queued under both TAG and
                    // UI, so cancel() can reach it.
                    GetThisWeekUIDataUseCase useCase =
                            getThisWeekUIDataUseCaseProvider.get();
                    useCase.setOnSuccessListener(onSuccessListener);
                    useCase.setOnErrorListener(onErrorListener);
                    executor.asyncExecute(useCase, TAG, UI);
                } else {
                    // Still disconnected when the runnable runs goes straight to the no-network
                    // page without sending any request.
                    getView().showNoNetworkPage();
                }
            }
        });
    }

    /**
     * Shared by every load; objects[0] is taken as the list of cards and handed to the view
     * unchanged.
     */
    private UseCase.OnSuccessListener onSuccessListener =
            new UseCase.OnSuccessListener() {

                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(Object... objects) {
                    // Results that arrive after the view detached are dropped.
                    if (!isViewAttached()) {
                        return;
                    }

                    getView().onDataLoaded((List) objects[0]);
                }
            };

    /**
     * Maps any failure to one of three pages; only an APIException with error code -102 is
     * inspected further, through its APIError status.
     */
    private UseCase.OnErrorListener onErrorListener =
            new UseCase.OnErrorListener() {

                @Override
                public void onError(Exception exception, Object... objects) {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (exception instanceof APIException) {
                        APIException apiException = ((APIException) exception);
                        // For example, code -102 with status "503" gives showErrorView(true) and
                        // the maintenance page, while status "500" or any other code gives false,
                        // and connectivity then picks the page.
                        if (apiException.getErrorCode() == -102) {
                            APIError error = apiException.getAPIError();
                            // HTTP 503 means the service is under maintenance
                            showErrorView(Integer.parseInt(error.status) == 503);
                        } else {
                            showErrorView(false);
                        }
                    } else {
                        showErrorView(false);
                    }
                }
            };

    /**
     * Maintenance takes priority over the connection check; otherwise connectivity at the moment
     * of the error decides between service-unavailable and no-network.
     */
    private void showErrorView(boolean isUnderMaintenance) {
        if (!isViewAttached()) {
            return;
        }

        if (isUnderMaintenance) {
            // The maintenance page shows loginRepository's login error message as its text.
            getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
        } else if (networkDetector.isConnected()) {
            getView().showServiceUnavailablePage();
        } else {
            getView().showNoNetworkPage();
        }
    }

    @Override
    public void playChannel(String playlistId, int position, String moduleData) {
        // Two analytics events are sent, one keyed by the tapped position and one by the user's
        // package type from loginRepository.
        Analytics.getInstance()
                .trackEvent(Events.playPlaylistOnStreamWithId(position));

        Analytics.getInstance()
                .trackEvent(Events.playStream(loginRepository.getPackageType()));

        // Module info is posted before the play use case is queued.
        sendAnalysisPlayInfoEvent();


        // The same Lazy instance is used on every call, so playlist id, behavior type and module
        // data are overwritten before each run.
        PlayChannelUseCase playChannelUseCase = this.playChannelUseCase.get();
        playChannelUseCase.setPlaylistId(playlistId);
        playChannelUseCase.setPlaylistPlayBehaviorType(
                AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        playChannelUseCase.setAmplitudeModuleData(moduleData);
        // Queued with TAG only, so cancel() leaves it running; the now-playing screen opens right
        // away, without waiting for its result.
        executor.asyncExecute(playChannelUseCase, TAG);

        getView().startNowplayingFragment(false);
    }

    @Override
    public void sendAnalysisPlayInfoEvent() {
        // Posted on EventBus.getDefault(), not on the injected bus, setting the module to whatsNew
        // and the module info to thisWeek.
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModule("whatsNew"));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo("thisWeek"));
    }

    @Override
    public void syncPlayButtonStatus() {
        // Reads both playback and buffer status from mediaManager, whereas each event handler
        // below fixes one of the two itself.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
    }

    /**
     * A chart update triggers a full reload, including the loading state.
     */
    public void onEventMainThread(LatestChartRepositoryImpl.LatestChartUpdateEvent event) {
        loadData();
    }

    /**
     * Playback start is reported as PAUSED, the same as completion and pause, while the buffer
     * status is still read from mediaManager.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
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

    /**
     * Stop and playback error both report STOPPED.
     */
    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    /**
     * Buffer events keep the current playback status from mediaManager and pass a fixed buffer
     * code per event: idle 0, loading 1, buffering 2, waiting 3, loaded 4.
     */
    public void onEventMainThread(MediaBufferIdleEvent event) {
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

    /**
     * A network status change reloads the list, which shows loading again and ends on data or on
     * an error page.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        loadData();
    }

    /**
     * Sends the view the now-playing playlist's id only when NowplayingIndicatorUtil accepts the
     * playback status, play mode and playlist; otherwise the view gets an empty id with the same
     * two statuses.
     */
    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        // Every bus handler funnels here, so this single check covers events that arrive after the
        // view detached.
        if (!isViewAttached()) {
            return;
        }
        final Playlist playlist = mediaManager.getPlaylist();

        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(
                playbackStatus,
                mediaManager.getPlayMode(),
                mediaManager.getPlaylist())) {
            getView().updateNowplayingPlaylistIndicator(
                    playlist.getPlaylistId(),
                    playbackStatus,
                    bufferStatus);
        } else {
            getView().updateNowplayingPlaylistIndicator("", playbackStatus, bufferStatus);
        }
    }

}
