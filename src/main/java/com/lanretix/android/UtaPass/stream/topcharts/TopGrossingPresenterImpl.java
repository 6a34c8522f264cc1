/*
 * Presenter for the top-grossing chart screen. loadData runs a GetTopGrossingUIDataUseCase on the
 * executor, then hands the result to onDataLoaded or maps the failure to one of three error pages.
 * Between startListenData and stopListenData it is registered on the injected EventBus. There,
 * chart-update and network events trigger reloads, and playback and buffer events feed
 * syncNowplayingPlaylistIndicatorStatus, which tells the view which playlist to mark as now
 * playing. playChannel posts module tags, tracks analytics, starts a PlayChannelUseCase and opens
 * the now-playing screen. Each use-case callback and event path checks isViewAttached before
 * touching the view, because results and events can arrive after the view has gone.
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
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopGrossingUIDataUseCase;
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
public class TopGrossingPresenterImpl extends BasePresenterImpl<TopGrossingView>
        implements TopGrossingPresenter<TopGrossingView> {
    private static final String TAG = "TopGrossingPresenterImpl";
    /**
     * Extra tag given only to the chart-loading job. This lets cancel() stop that job while a play
     * request, which is tagged only with TAG, keeps running.
     */
    private static final String UI = TAG + "_UI";
    private EventBus eventBus;
    /**
     * Held as a Provider rather than an instance because loadData calls get() on every load and
     * sets both listeners on whatever object it returns.
     */
    private Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider;
    /**
     * Resolved only on the first playChannel call. When it is built by
     * TopGrossingPresenterImpl_Factory, DoubleCheck.lazy returns the same use case every time, so
     * each call overwrites the playlist id, behavior type and module data set by the previous
     * call.
     */
    private Lazy<PlayChannelUseCase> playChannelUseCase;
    private NetworkDetector networkDetector;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;

    /**
     * Shared by every load. The chart models are expected as the first vararg and are passed to
     * the view unchanged as a raw List.
     */
    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... object) {
            // A load that finishes after the view detaches is silently dropped.
            if (!isViewAttached()) {
                return;
            }

            List topChartModels = (List) object[0];

            getView().onDataLoaded(topChartModels);
        }
    };

    /**
     * Only an APIException with code -102 whose body status parses to 503 leads to the maintenance
     * page. Every other failure calls showErrorView(false), which picks a page from current
     * connectivity. For example, status "500" while online leads to the service-unavailable page.
     */
    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception e, Object... object) {
            if (!isViewAttached()) {
                return;
            }

            if (e instanceof APIException) {
                APIException apiException = (APIException) e;

                switch (apiException.getErrorCode()) {
                    // An HTTP status of 503 in the API error means system maintenance
                    case -102: {

                        APIError apiError = apiException.getAPIError();

                        // APIError.status is a String, so it is parsed as a decimal integer before
                        // the comparison; "503" yields true.
                        showErrorView(Integer.parseInt(apiError.status) == 503);
                        break;
                    }
                    default: {
                        showErrorView(false);
                        break;
                    }
                }
            } else {
                showErrorView(false);
            }
        }
    };

    @Inject
    public TopGrossingPresenterImpl(UseCaseExecutor useCaseExecutor,
                                    EventBus eventBus,
                                    Provider<GetTopGrossingUIDataUseCase>
                                            getTopGrossingUIDataUseCaseProvider,
                                    Lazy<PlayChannelUseCase> playChannelUseCase,
                                    NetworkDetector networkDetector,
                                    MediaManager mediaManager,
                                    LoginRepository loginRepository) {
        // The base class keeps the executor, which is later used as the executor field for running
        // and cancelling use cases.
        super(useCaseExecutor);
        this.eventBus = eventBus;
        this.getTopGrossingUIDataUseCaseProvider = getTopGrossingUIDataUseCaseProvider;
        this.playChannelUseCase = playChannelUseCase;
        this.networkDetector = networkDetector;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
    }

    @Override
    public void cancel() {
        // Cancels only jobs tagged UI, meaning chart loads; a play request started by playChannel
        // is left running.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The check lets startListenData be called repeatedly without registering this presenter
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        // Likewise, a stop without a prior start is a no-op.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadData() {
        // The runnable checks the view and connectivity itself. Whatever the detector does first,
        // a run that still finds no connection shows the no-network page instead of starting a
        // request.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }
                if (networkDetector.isConnected()) {
                    // The loading state is shown before the async job starts; onSuccess or onError
                    // replaces it with data or an error page.
                    getView().showLoading();
                    GetTopGrossingUIDataUseCase getTopGrossingUIDataUseCase =
                            getTopGrossingUIDataUseCaseProvider.get();
                    getTopGrossingUIDataUseCase.setOnSuccessListener(onSuccessListener);
                    getTopGrossingUIDataUseCase.setOnErrorListener(onErrorListener);

                    // Tagged with both TAG and UI so that cancel() can reach this job.
                    executor.asyncExecute(getTopGrossingUIDataUseCase, TAG, UI);
                } else {
                    getView().showNoNetworkPage();
                }
            }
        });
    }

    /**
     * Precedence is maintenance first, then connectivity: connected leads to service-unavailable,
     * disconnected to no-network.
     */
    private void showErrorView(boolean isMaintenance) {
        if (!isViewAttached()) {
            return;
        }
        if (isMaintenance) {
            // The maintenance page text comes from LoginRepository, not from the failed chart
            // request.
            getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
        } else if (networkDetector.isConnected()) {
            getView().showServiceUnavailablePage();
        } else {
            getView().showNoNetworkPage();
        }
    }

    @Override
    public void playChannel(String channelId, int position, String amplitudeModuleData) {
        // Module tags are posted before the play use case starts. The list position only feeds the
        // playlist-play tracking event.
        sendAnalysisPlayInfoEvent();
        Analytics.getInstance().trackEvent(Events.playPlaylistOnStreamWithId(position));
        Analytics.getInstance().trackEvent(Events.playStream(loginRepository.getPackageType()));

        PlayChannelUseCase playChannelUseCase = this.playChannelUseCase.get();
        playChannelUseCase.setPlaylistId(channelId);
        playChannelUseCase
                .setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        playChannelUseCase.setAmplitudeModuleData(amplitudeModuleData);
        // Tagged only with TAG, so cancel() does not stop playback once it is requested.
        executor.asyncExecute(playChannelUseCase, TAG);

        // The now-playing screen opens right away without waiting for the async play use case to
        // finish.
        getView().startNowplayingFragment(false);
    }

    @Override
    public void syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                mediaManager.getBufferStatus());
    }

    @Override
    public void sendAnalysisPlayInfoEvent() {
        // Posts to EventBus.getDefault(), not the injected eventBus field: first the module name,
        // then the module info.
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModule("topChart"));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo("weekly"));
    }

    /**
     * A chart update from the repository triggers a full reload through the same
     * connectivity-gated path as loadData.
     */
    public void onEventMainThread(TopChartRepositoryImpl.TopChartUpdateEvent topChartUpdateEvent) {
        loadData();
    }

    // Playback status codes: 0 stopped, 1 playing, 2 paused
    public void onEventMainThread(MediaPlaybackStartEvent mediaPlaybackStartEvent) {
        // Start of playback is reported to the indicator as PAUSED rather than PLAYING; the buffer
        // status is read live from MediaManager.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent mediaPlaybackCompleteEvent) {
        // Completion is also reported as PAUSED, so the indicator is kept rather than cleared as
        // it would be for STOPPED.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlayingEvent mediaPlayingEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPausedEvent mediaPausedEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus());
    }

    /**
     * Playback handlers fix the play status and read the live buffer status; the buffer handlers
     * below do the reverse.
     */
    public void onEventMainThread(MediaStoppedEvent mediaStoppedEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent mediaPlaybackErrorEvent) {
        // A playback error is shown the same way as a stop.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus());
    }

    // Buffer status codes: 0 idle, 1 loading, 2 buffering, 3 waiting, 4 loaded
    public void onEventMainThread(MediaBufferIdleEvent mediaBufferIdleEvent) {
        // Buffer handlers pass a fixed buffer code with the live playback status from
        // MediaManager.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                0);
    }

    public void onEventMainThread(MediaBufferLoadingEvent mediaBufferLoadingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                1);
    }

    public void onEventMainThread(MediaBufferWaitingEvent mediaBufferWaitingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                3);
    }

    public void onEventMainThread(MediaBufferBufferingEvent mediaBufferBufferingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                2);
    }

    public void onEventMainThread(MediaBufferLoadedEvent mediaBufferLoadedEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(),
                4);
    }

    /**
     * Regaining the connection reloads the chart; losing it switches to the no-network page at
     * once.
     */
    public void onEventMainThread(NetworkStatusEvent networkStatusEvent) {
        if (!isViewAttached()) {
            return;
        }
        if (networkDetector.isConnected()) {
            // loadData is called only when isConnected already returned true, so the reload
            // normally goes straight to the request.
            loadData();
        } else {
            getView().showNoNetworkPage();
        }
    }

    /**
     * NowplayingIndicatorUtil decides from the play status, play mode and current playlist whether
     * this stream playlist should animate. If so, the view gets the current playlist id; otherwise
     * it gets an empty id. Both branches pass the same play and buffer codes, so the view's status
     * display stays in sync either way.
     */
    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playStatus, int bufferStatus) {
        if (isViewAttached()) {
            Playlist playlist = mediaManager.getPlaylist();
            if (NowplayingIndicatorUtil
                    .isShowAnimatorOnStreamPlaylist(playStatus, mediaManager.getPlayMode(),
                            mediaManager.getPlaylist())) {
                getView()
                        .updateNowplayingPlaylistIndicator(playlist.getPlaylistId(),
                                playStatus,
                                bufferStatus);
            } else {
                getView().updateNowplayingPlaylistIndicator("", playStatus, bufferStatus);
            }
        }
    }
}
