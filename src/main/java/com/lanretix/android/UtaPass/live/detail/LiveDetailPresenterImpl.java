/*
 * Drives the live event detail screen. loadDetailList runs a use case on the executor and sends
 * its result or error to the attached view, choosing a maintenance, service-unavailable or
 * no-network page for failures. Once startListenData registers it on the event bus, media playback
 * and buffer events refresh the now-playing indicator, a network-status event reloads the list,
 * and a detail update event fetches it again. The last event id given to loadDetailList is kept so
 * those reloads know what to fetch. Clicks push analytics labels into the two analysis
 * repositories before acting, and most view-facing paths check isViewAttached first.
 */
package com.lanretix.android.UtaPass.live.detail;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent;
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
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.live.GetLiveDetailUIDataUseCase;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class LiveDetailPresenterImpl extends BasePresenterImpl<LiveDetailView> implements LiveDetailPresenter<LiveDetailView> {

    private static final String TAG = "LiveDetailPresenterImpl";
    /**
     * Second tag handed to the executor with TAG for the detail load; it works out to
     * "LiveDetailPresenterImpl_UI".
     */
    private static final String UI = LiveDetailPresenterImpl.class.getSimpleName() + "_UI";

    private MediaManager mediaManager;
    private EventBus eventBus;
    private LoginRepository loginRepository;
    private DeviceManager deviceManager;
    private NetworkDetector networkDetector;
    /**
     * The use case is built on the first load and the same instance is reused after that; each
     * load overwrites its event id and listeners.
     */
    private Lazy<GetLiveDetailUIDataUseCase> liveDetailUIUseCaseLazy;
    /**
     * Resolved on the first playChannel call and reused; each call overwrites its playlist id and
     * analytics fields.
     */
    private Lazy<PlayChannelUseCase> playChannelUseCase;

    /**
     * Last requested event id, read back by the network-status and detail-update handlers to
     * reload the same event. It is null until loadDetailList is first called.
     */
    private String eventId;

    private AnalysisFavoriteSongRepository analysisFavoriteSongRepository;
    private AnalysisPlayInfoRepository analysisPlayInfoRepository;

    @Inject
    public LiveDetailPresenterImpl(UseCaseExecutor executor, EventBus eventBus, LoginRepository loginRepository, DeviceManager deviceManager,
                            NetworkDetector networkDetector, MediaManager mediaManager,
                            Lazy<GetLiveDetailUIDataUseCase> liveDetailUIUseCaseLazy, Lazy<PlayChannelUseCase> playChannelUseCase,
                            AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
                            AnalysisPlayInfoRepository analysisPlayInfoRepository) {
        super(executor);
        this.mediaManager = mediaManager;
        this.eventBus = eventBus;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
        this.networkDetector = networkDetector;
        this.liveDetailUIUseCaseLazy = liveDetailUIUseCaseLazy;
        this.playChannelUseCase = playChannelUseCase;
        this.analysisFavoriteSongRepository = analysisFavoriteSongRepository;
        this.analysisPlayInfoRepository = analysisPlayInfoRepository;
    }

    @Override
    public void setAnalysisPlayInfoCategoryModule(@NonNull String analysisPlayInfoCategoryModule) {

    }

    @Override
    public void setAnalysisPlayInfoModule(@NonNull String analysisPlayInfoModule) {
        // Keeps both analysis repositories on the same module label.
        analysisFavoriteSongRepository.setModule(analysisPlayInfoModule);
        analysisPlayInfoRepository.setModule(analysisPlayInfoModule);
    }

    @Override
    public void setAnalysisPlayInfoModuleInfo(@NonNull String analysisPlayInfoModuleInfo) {
        this.analysisFavoriteSongRepository.setModuleInfo(analysisPlayInfoModuleInfo);
        analysisPlayInfoRepository.setModuleInfo(analysisPlayInfoModuleInfo);
    }

    @Override
    public void setAnalysisPlayInfoModuleInfo2(@NonNull String analysisPlayInfoModuleInfo2) {
        // Only the play-info repository takes the second module info value.
        analysisPlayInfoRepository.setModuleInfo2(analysisPlayInfoModuleInfo2);
    }

    @Override
    public void syncPlayButtonStatus() {
        // Reads the current playback and buffer status from the media manager, for refreshing the
        // indicator without waiting for a media event.
        this.syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
    }

    @Override
    public void startListenData() {
        // EventBus register throws if this subscriber is already registered, so the check makes
        // repeated calls harmless.
        if (!eventBus.isRegistered(LiveDetailPresenterImpl.this)) {
            eventBus.register(LiveDetailPresenterImpl.this);
        }
    }

    @Override
    public void stopListenData() {

        // Guarded the same way, so calling this when not registered does nothing.
        if (eventBus.isRegistered(LiveDetailPresenterImpl.this)) {
            eventBus.unregister(LiveDetailPresenterImpl.this);
        }
    }

    @Override
    public boolean isTablet() {
        return deviceManager.isTablet();
    }

    /**
     * When isBreak is true, the maintenance page shows the login repository's error message.
     * Otherwise the current connection chooses between the service-unavailable and no-network
     * pages. getView() is used without a check, so callers must already know the view is attached.
     */
    private void showApiErrorView(boolean isBreak){

        if( isBreak ){
            this.getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
        } else {
            if (networkDetector.isConnected()) {
                this.getView().showServiceUnavailablePage();
            } else {
                this.getView().showNoNetworkPage();
            }
        }
    }

    private void showHttpErrorView(int httpStatusCode){
        // Only 503 leads to the maintenance page. A 500 or 404, for example, goes to
        // showApiErrorView(false) and then to the service-unavailable page when connected.
        switch (httpStatusCode){
            case 503: // service unavailable -> maintenance page
                this.showApiErrorView(true);
                break;
            default:
                this.showApiErrorView(false);
                break;
        }
    }

    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... data) {
            // A result that arrives after the view has detached is dropped.
            if (!isViewAttached()) return;

            // The first data item is taken as the detail list; the raw List cast is unchecked.
            getView().initDetailList((List) data[0]);
        }
    };

    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception e, Object... data) {
            if (!isViewAttached()) return;
            // Only an APIException with the API_ERROR code looks at the HTTP status. Other
            // APIException codes and every other exception fall back to the connection-based
            // pages.
            if (e instanceof APIException) {
                APIError apiError;
                APIException exception = (APIException) e;
                switch (exception.getErrorCode()) {
                    case APIException.ErrorCodes.API_ERROR: // HTTP status error
                        apiError = exception.getAPIError();
                        // The status string is parsed as an int; for example "503" gives 503 and
                        // so the maintenance page.
                        int httpStatusCode = Integer.parseInt(apiError.status);
                        showHttpErrorView(httpStatusCode);
                        break;
                    default:
                        showApiErrorView(false);
                        break;
                }
            } else {
                showApiErrorView(false);
            }
        }
    };

    @Override
    public void clickEditorMadeDetail(String playlistId, String iconUrl, String amplitudeModuleData, String amplitudeExternalSourceProperty) {
        if (!isViewAttached()) return;

        // The external source property becomes the analysis module and the module data becomes
        // module info before the view opens the playlist detail.
        setAnalysisPlayInfoModule(amplitudeExternalSourceProperty);
        setAnalysisPlayInfoModuleInfo(amplitudeModuleData);
        getView().startEditorMadeDetailFragment(playlistId, iconUrl);
    }

    @Override
    public void loadDetailList(String eventId) {
        // Stored before the network wait, so event-driven reloads get this id even if this run is
        // deferred.
        this.eventId = eventId;

        // The network detector decides when the runnable runs. The connection is checked again
        // inside it, so an offline run ends on the no-network page instead of starting a request.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                // When the view is detached, this branch is skipped even if offline and the
                // request still starts; its result is then dropped by the listeners' attach
                // checks.
                if (!networkDetector.isConnected() && isViewAttached()) {
                    getView().showNoNetworkPage();
                    return;
                }

                GetLiveDetailUIDataUseCase liveDetailUseCase = liveDetailUIUseCaseLazy.get();
                // The reused use case gets this call's event id and the shared listeners before
                // each run.
                liveDetailUseCase.setEventId(eventId);
                liveDetailUseCase.setOnSuccessListener(onSuccessListener);
                liveDetailUseCase.setOnErrorListener(onErrorListener);
                // Runs asynchronously; the outcome returns through onSuccessListener or
                // onErrorListener.
                executor.asyncExecute(liveDetailUseCase, TAG, UI);
            }
        });
    }

    /**
     * EventBus calls this on the main thread while the presenter is registered. On reconnect it
     * shows loading and reloads the stored event id; when the connection is lost it shows the
     * no-network page.
     */
    public void onEventMainThread(NetworkStatusEvent networkStatusEvent) {
        if (!isViewAttached()) return;

        if (networkDetector.isConnected()) {
            this.getView().showLoading();
            this.loadDetailList(eventId);
        } else {
            this.getView().showNoNetworkPage();
        }
    }

    @Override
    public void playChannel(String playlistId, String amplitudeModuleData, String amplitudeExternalSourceProperty,
                            String amplitudeExternalSourceModule, String label) {
        if (!isViewAttached()) return;

        // Here the label becomes the analysis module and the external source module becomes module
        // info, unlike clickEditorMadeDetail, which uses the property and the module data.
        setAnalysisPlayInfoModule(label);
        setAnalysisPlayInfoModuleInfo(amplitudeExternalSourceModule);

        PlayChannelUseCase useCase = playChannelUseCase.get();
        useCase.setPlaylistId(playlistId);
        useCase.setAmplitudeModuleData(amplitudeModuleData);
        useCase.setAmplitudeExternalSourceProperty(amplitudeExternalSourceProperty);
        // The playlist is started with the DIRECT_PLAY behaviour value.
        useCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        // Runs without the UI tag, and the now-playing screen is opened at once without waiting
        // for the play use case to finish.
        executor.asyncExecute(useCase, TAG);
        getView().startNowPlaying(false);
    }

    /*To update the status of the NowplayingPlaylistIndicator*/
    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if ( !isViewAttached() ){
            return;
        }

        Playlist playlistObject = mediaManager.getPlaylist();

        // When the util decides the stream-playlist animation applies, the view gets that
        // playlist's id. Otherwise it gets an empty id with the same status values.
        if( NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist( playbackStatus, mediaManager.getContentMode(), playlistObject ) ){
            getView().updateNowplayingPlaylistIndicator(playlistObject.getPlaylistId(), playbackStatus, bufferStatus);
        }else{
            getView().updateNowplayingPlaylistIndicator("", playbackStatus, bufferStatus);
        }
    }

    /**
     * Playback events pass a fixed playback status along with the current buffer status: start,
     * complete and pause use 2, playing uses 1, and stop and error use 0.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event){
        syncNowplayingPlaylistIndicatorStatus( 2, mediaManager.getBufferStatus() );
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent event){
        syncNowplayingPlaylistIndicatorStatus( 2, mediaManager.getBufferStatus() );
    }

    public void onEventMainThread(MediaPlayingEvent event){
        syncNowplayingPlaylistIndicatorStatus( 1, mediaManager.getBufferStatus() );
    }

    public void onEventMainThread(MediaPausedEvent event){
        syncNowplayingPlaylistIndicatorStatus( 2, mediaManager.getBufferStatus() );
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingPlaylistIndicatorStatus( 0, mediaManager.getBufferStatus() );
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus( 0, mediaManager.getBufferStatus() );
    }

    /**
     * Buffer events do the reverse: the current playback status with a fixed buffer value of 0 for
     * idle, 1 for loading, 2 for buffering, 3 for waiting and 4 for loaded.
     */
    public void onEventMainThread(MediaBufferIdleEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 0 );
    }

    public void onEventMainThread(MediaBufferLoadingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 1 );
    }

    public void onEventMainThread(MediaBufferWaitingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 3 );
    }

    public void onEventMainThread(MediaBufferBufferingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 2 );
    }

    public void onEventMainThread(MediaBufferLoadedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 4 );
    }

    /**
     * A detail update reloads the last requested event. This path has no attach check of its own
     * and relies on the use case listeners' checks.
     */
    public void onEventMainThread(LiveEventDetailRepositoryImpl.LiveEventDetailUpdateEvent event) {
        loadDetailList(eventId);
    }
}
