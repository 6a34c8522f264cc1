/*
 * Drives the detail screen for an editor-made stream playlist: it loads the playlist's UI data,
 * plays it, toggles its favorite state and reloads when the app's event bus reports changes.
 * loadDetailList returns early when logged out, waits for a network connection through
 * networkDetector, stores the request parameters and runs GetEditorDetailViewUIDataUseCase. The
 * success listener hands the data to the view and stores the channel and like state that later
 * playback and favorite calls read, so a successful load must come before playPlaylist. The event
 * handlers mostly call loadDetailList again with the stored playlistId, and each load raises the
 * Espresso idling counter, which one of the two load listeners lowers again.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade;

import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.login.PackageTypeBehaviorWithParam;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewEditorUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType;
import com.lanretix.android.UtaPass.detail.streamplaylist.PackageTypeParameter;
import com.lanretix.android.UtaPass.detail.streamplaylist.StreamPlaylistDetailPresenter;
import com.lanretix.android.UtaPass.domain.exception.AlreadyInShuffleException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.preference.GetPlaylistSaveToMyUtaTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleFavoriteMixTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.TogglePlaylistSaveToMyUtaTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetEditorDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetMoreItemContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.util.APIErrorExtensionKt;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistActionType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePlaylistContent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSourceType;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;
import java.net.HttpURLConnection;

public class EditorMadeDetailPresenter extends StreamPlaylistDetailPresenter<EditorMadeDetailContract.View> implements EditorMadeDetailContract.Presenter<EditorMadeDetailContract.View> {
    /**
     * TAG is passed to the executor with every use case run here; the UI tag is passed as an extra
     * tag only for the detail load.
     */
    private static final String TAG = "EditorMadeDetailPresenter";
    private static final String UI = EditorMadeDetailPresenter.class.getSimpleName() + "_UI";

    /**
     * Its cache is checked on the first load, dropped before a reload on MyUta registration and
     * released on destroy when the first load found none.
     */
    private ChannelRepository channelRepository;

    private EspressoIdlingResource espressoIdlingResource;

    private Lazy<PlayChannelUseCase> playChannelUseCase;

    private Provider<GetEditorDetailViewUIDataUseCase> getEditorDetailViewUIDataUseCaseProvider;

    private Provider<LikeChannelUseCase> likeChannelUseCaseProvider;

    private Provider<GetMoreItemContextMenuUseCase> getMoreItemContextMenuUseCaseProvider;

    private Provider<ToggleFavoriteMixTooltipUseCase> toggleFavoriteMixTooltipUseCaseProvider;

    /**
     * Holds the like state last requested or loaded; the favorite error listener shows its
     * negation to undo the icon change made by updatePlaylistLikeStatus.
     */
    private boolean newLikeStatus;

    /**
     * Set only by the load success listener; internalPlayPlaylist reads its licenseType and id,
     * and startPlayback hands it to PlayChannelUseCase.
     */
    private Channel channel;

    /**
     * Kept so the reload after toggleFavoriteMixTooltip repeats the same search context; reloads
     * started by bus events pass empty strings instead.
     */
    private String query, queryFrom;

    /**
     * Assigned at the start of loadDetailList, before any wait for the network, and later passed
     * to PlayChannelUseCase as the force-normal-order flag.
     */
    private boolean isForceByOrder;

    // Release the channel cache on destroy only if it was not cached before the first load.
    private boolean isNeedReleaseAfterDestroy = true;

    /**
     * Decrements the idling counter before checking the view, so the counter stays balanced even
     * when the screen has gone. Errors other than an APIException, and APIExceptions whose code is
     * not API_ERROR, show the generic API error view. An API_ERROR that is unauthorized shows the
     * no-authorized view. A service-unavailable error posts a forced login and then shows the HTTP
     * error view with its status, which any other API error also shows.
     */
    private UseCase.OnErrorListener onLoadDetailListErrorListener = (e, args) -> {
        espressoIdlingResource.decrement();
        if (!isViewAttached()) {
            return;
        }
        if (e instanceof APIException) {
            APIException exception = (APIException) e;
            if (exception.getErrorCode() != APIException.ErrorCodes.API_ERROR) {
                showApiErrorView(false);
            } else {
                APIError apiError = exception.getAPIError();
                if (APIErrorExtensionKt.isUnauthorized(apiError)) {
                    getView().showNoAuthorizedView();
                } else {
                    if (APIErrorExtensionKt.isServiceUnavailable(apiError)) {
                        eventBus.post(new LoginEvent("FORCE_LOGIN"));
                    }
                    showHttpErrorView(apiError.status);
                }
            }
        } else {
            showApiErrorView(false);
        }
    };

    /**
     * Hides the processing view that updatePlaylistLikeStatus showed before starting the request.
     */
    private UseCase.OnSuccessListener onFavoriteSuccessListener = args -> {
        if (!isViewAttached()) {
            return;
        }
        getView().hideFavoriteProcessingView();
    };

    /**
     * An API_ERROR whose status parses to 503 or 401 posts a forced login; the status must be
     * numeric text for parseInt. Every error then hides the processing view, sets the icon back
     * and shows the error dialog. For example, a user likes the playlist, so newLikeStatus is true
     * and the icon shows liked; on failure the icon is set to false, the unliked state.
     */
    private UseCase.OnErrorListener onFavoriteErrorListener = (e, args) -> {
        if (!isViewAttached()) {
            return;
        }
        if (e instanceof APIException) {
            APIException exception = (APIException) e;
            if (exception.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
                String statusCode = exception.getAPIError().status;
                int code = Integer.parseInt(statusCode);
                if (code == HttpURLConnection.HTTP_UNAVAILABLE || code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    eventBus.post(new LoginEvent("FORCE_LOGIN"));
                }
            }
        }
        getView().hideFavoriteProcessingView();
        getView().updateLikePlaylistIcon(!newLikeStatus);
        getView().showLikePlaylistErrorDialog();
    };

    /**
     * Selects the icon layout by package type: the default tier shows favorite and share at the
     * top, and the high tier shows favorite with a more icon. Both receive the like and
     * downloaded-all flags.
     */
    private PackageTypeBehaviorWithParam<PackageTypeParameter> initIconByPackageType = new PackageTypeBehaviorWithParam<PackageTypeParameter>() {
        @Override
        public void byDefault(PackageTypeParameter param) {
            if (getView() != null) {
                getView().showFavoriteShareOnTop(param);
            }
        }

        @Override
        public void onHighTier(PackageTypeParameter param) {
            if (getView() != null) {
                getView().showFavoriteMoreIcon(param);
            }
        }
    };

    /**
     * When the view is detached it still decrements the idling counter and skips all view updates.
     * Otherwise args[0] must be a DetailViewEditorUIData. The view is filled first, then the like
     * state and channel are stored for later play and favorite calls, the icons are chosen and the
     * play button is synced; the decrement comes last so tests wait until the view has been
     * updated.
     */
    private UseCase.OnSuccessListener onLoadDetailListSuccessListener = args -> {
        if (!isViewAttached()) {
            espressoIdlingResource.decrement();
            return;
        }
        DetailViewEditorUIData data = (DetailViewEditorUIData) args[0];
        getView().initPlaylist(data);

        PackageTypeParameter param = new PackageTypeParameter(data.like, data.isDownloadedAll);
        newLikeStatus = data.like;
        channel = data.channel;
        // The package type comes from the login repository at the time of each load, so a tier
        // change shows on the next reload.
        initIconByPackageType.dispatch(loginRepository.getPackageType(), param);
        syncPlayButtonStatus();
        espressoIdlingResource.decrement();
    };

    @Inject
    public EditorMadeDetailPresenter(UseCaseExecutor executor, EventBus eventBus,
                                     Provider<GetEditorDetailViewUIDataUseCase> getEditorDetailViewUIDataUseCaseProvider,
                                     Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
                                     Lazy<PlayChannelUseCase> playChannelUseCase,
                                     Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
                                     Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
                                     Provider<GetMoreItemContextMenuUseCase> getMoreItemContextMenuUseCaseProvider,
                                     ChannelRepository channelRepository, EspressoIdlingResource espressoIdlingResource,
                                     MediaManager mediaManager, SystemPreference systemPreference,
                                     FirebaseRemoteConfigPreference firebaseRemoteConfigPreference,
                                     NetworkDetector networkDetector, LoginRepository loginRepository, DeviceManager deviceManager,
                                     Provider<ToggleFavoriteMixTooltipUseCase> toggleFavoriteMixTooltipUseCaseProvider,
                                     Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCase,
                                     Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                     Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider,
                                     Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider,
                                     Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
        // Dependencies shared with other stream playlist screens go to the parent presenter; this
        // class keeps only those it uses itself.
        super(executor, eventBus, mediaManager, systemPreference,
                firebaseRemoteConfigPreference, networkDetector, loginRepository,
                getIsGracePeriodUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider,
                getCheckLikeStreamSongUseCase, getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider,
                togglePlaylistSaveToMyUtaTooltipUseCaseProvider, likeStreamSongUseCaseProvider, deviceManager);

        this.channelRepository = channelRepository;
        this.espressoIdlingResource = espressoIdlingResource;
        this.getEditorDetailViewUIDataUseCaseProvider = getEditorDetailViewUIDataUseCaseProvider;
        this.likeChannelUseCaseProvider = likeChannelUseCaseProvider;
        this.playChannelUseCase = playChannelUseCase;
        this.getMoreItemContextMenuUseCaseProvider = getMoreItemContextMenuUseCaseProvider;
        this.toggleFavoriteMixTooltipUseCaseProvider = toggleFavoriteMixTooltipUseCaseProvider;
        // playlistBehaviorUseCaseProvider is declared in the parent presenter and only assigned
        // here.
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    }

    /**
     * Records analytics and then starts playback. The playlist-number event is sent only for a
     * non-null, non-empty playlistNo, and the on-demand event only when the loaded channel has the
     * on-demand license type. The final event reports the presenter's stored playlistId, not the
     * argument.
     */
    private void internalPlayPlaylist(String playlistId, String firstSongId, String externalSource, String playlistNo, int searchType, String amlFeature, String seedSongEncryptedId, String query, PlaylistPlayBehaviorType playlistPlayBehavior, int pos, AmplitudeInfoCollection amplitudeInfoCollection, String complexModule) {
        if (playlistNo != null && !playlistNo.equals("")) {
            Analytics.getInstance().trackEvent(Events.playPlaylistInDetailOnStreamWithId(playlistNo));
        }

        // Objects.equals gives false rather than throwing when licenseType is null.
        if (Objects.equals(channel.licenseType, PlaylistLicenseType.OnDemand.getLicenseType())) {
            Analytics.getInstance().trackEvent(Events.playOnDemandPlaylistOnStreamWithPlaylistId(channel.id));
        }
        Analytics.getInstance().trackEvent(Events.playPlaylistOnStreamWithPlaylistId(this.playlistId));

        startPlayback(playlistId, firstSongId, query, externalSource, amlFeature, seedSongEncryptedId, playlistPlayBehavior, pos, amplitudeInfoCollection, complexModule);
    }

    /**
     * Dagger's Lazy returns the same PlayChannelUseCase on every get(), so each setter below has
     * to be assigned on every play; any value left unset would carry over from the previous play.
     */
    private void startPlayback(String playlistId
            , String firstSongId
            , String query
            , String externalSource
            , String amlFeature
            , String seedSongEncryptedId
            , PlaylistPlayBehaviorType playlistPlayBehavior
            , int pos
            , AmplitudeInfoCollection amplitudeInfoCollection
            , String complexModule) {
        PlayChannelUseCase useCase = playChannelUseCase.get();

        useCase.setPlaylistId(playlistId);
        useCase.setQuery(query);
        useCase.setQueryFrom(externalSource);
        useCase.setForceToNormalOrder(isForceByOrder);

        useCase.setChannel(channel);
        useCase.setAmplitudeModuleData(amlFeature);
        // amplitudeInfoCollection must not be null, because its getters are called directly.
        useCase.setAmplitudeExternalSourceProperty(amplitudeInfoCollection.getExternalSource());
        useCase.setFirstSongId(firstSongId);
        useCase.setUiPlaylistTrackSize(pos);
        useCase.setAmplitudePlaylistNoProperty(amplitudeInfoCollection.getPlaylistNo());

        useCase.setAmplitudePlayEventProperty(AmplitudeSourceType.PLAYLISTDETAIL.getValue(), amplitudeInfoCollection.getFromSearch(), complexModule);
        useCase.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.getComplexModule());

        // When no seed song is given, any seed from an earlier play is cleared.
        if (seedSongEncryptedId != null) {
            useCase.setSeedSongEncryptedId(seedSongEncryptedId);
        } else {
            useCase.setSeedSongEncryptedId(null);
        }
        useCase.setPlaylistPlayBehaviorType(playlistPlayBehavior.getValue());

        // Only AlreadyInShuffleException reaches the user, as a toast when the view is attached;
        // any other playback error is dropped here.
        useCase.setOnErrorListener((e, args) -> {
            if (e instanceof AlreadyInShuffleException) {
                if (isViewAttached()) {
                    getView().showAlreadyShuffleToast();
                }
            }

        });
        // The use case runs asynchronously, and the now-playing screen opens at once without
        // waiting for its result; getView() is not null-checked, so the view must be attached.
        executor.asyncExecute(useCase, getTag());

        getView().startNowplayingFragment();
    }

    @Override
    public void clickEditorMadeDetail(String eventId, String externalSource) {
        if (!isViewAttached()) {
            return;
        }

        // Opens another editor-made detail screen, carrying the external source through to the new
        // screen.
        getView().startEditorMadeDetailFragment(eventId, externalSource);
    }

    @Override
    public void clickSellingBanner() {
        if (getView() != null) {
            getView().showSellingPage(AmplitudeSellingTriggerDisplayType.PLAYLISTBANNER);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getUITag() {
        return UI;
    }

    @Override
    public void goStream() {
        // Posts to the main screen over the bus, asking it to select the stream page.
        eventBus.post(new MainEvent(MainEvent.SELECT_STREAM_PAGE));
    }

    @Override
    public void loadDetailList(final String eventId, final boolean isShowMore, final String query, final String queryFrom, final boolean isForceByOrder, boolean forceUpdateSongLikeState) {
        if (!(loginRepository.isLogin())) {
            return;
        }

        this.isForceByOrder = isForceByOrder;
        networkDetector.delayRunIfNotConnected(() -> {
            if (!isViewAttached()) {
                return;
            }

            // playlistId is null only before the first load, so the release decision is made once.
            // For example, opening playlist A with no cache gives true and A is released on
            // destroy; if A was already cached it gives false and the cache is kept.
            if (playlistId == null) {
                isNeedReleaseAfterDestroy = !channelRepository.hasCache(eventId);
            }
            this.playlistId = eventId;
            this.isShowMore = isShowMore;
            this.query = query;
            this.queryFrom = queryFrom;

            // Connectivity is checked again inside the block; with no connection the no-network
            // page is shown and nothing is loaded.
            if (networkDetector.isConnected()) {
                // Balanced by the decrement in onLoadDetailListSuccessListener or
                // onLoadDetailListErrorListener once the load has finished.
                espressoIdlingResource.increment();
                GetEditorDetailViewUIDataUseCase getEditorDetailViewUIDataUseCase = getEditorDetailViewUIDataUseCaseProvider.get();
                getEditorDetailViewUIDataUseCase.setPlaylistId(eventId);
                getEditorDetailViewUIDataUseCase.setIsShowMore(isShowMore);
                getEditorDetailViewUIDataUseCase.setQuery(query);
                getEditorDetailViewUIDataUseCase.setQueryFrom(queryFrom);
                getEditorDetailViewUIDataUseCase.setForceUpdateSongLikeState(forceUpdateSongLikeState);
                getEditorDetailViewUIDataUseCase.setOnSuccessListener(onLoadDetailListSuccessListener);
                getEditorDetailViewUIDataUseCase.setOnErrorListener(onLoadDetailListErrorListener);
                // Runs under both the presenter tag and the UI tag; the listeners update the view
                // and idling counter when it finishes.
                executor.asyncExecute(getEditorDetailViewUIDataUseCase, getTag(), getUITag());
            } else {
                getView().showNoNetworkPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The parent's destroy runs first. playlistId is still null if no load ever ran, and any
        // exception from release is ignored so destroy always completes.
        super.onDestroy();
        try {
            if (isNeedReleaseAfterDestroy) {
                channelRepository.release(playlistId);
            }
        } catch (Exception e) {
        }
    }

    public void onEventMainThread(ChannelRepository.ChannelUpdateEvent event) {
        // Reloads with empty query strings and without forcing a refresh of song like states.
        loadDetailList(playlistId, isShowMore, "", "", isForceByOrder, false);
    }

    @Override
    public void playPlaylist(String playlistId, String firstSongId, String externalSource, String playlistNo, int searchType, String amlFeature, String seedSongEncryptedId, String query, PlaylistPlayBehaviorType playlistPlayBehavior, int pos, AmplitudeInfoCollection amplitudeInfoCollection, String complexModule) {
        // All arguments go to internalPlayPlaylist unchanged; the channel from the last successful
        // load must already be stored.
        internalPlayPlaylist(playlistId, firstSongId, externalSource, playlistNo, searchType, amlFeature, seedSongEncryptedId, query, playlistPlayBehavior, pos, amplitudeInfoCollection, complexModule);
    }

    @Override
    public void startMoreMenuIntent(String eventImg, String eventId, String eventTitle, String eventDescription) {
        // The menu use case takes its input through public fields. Only a success listener is set,
        // which passes the list in args[0] to the bottom sheet when the view is attached.
        GetMoreItemContextMenuUseCase getMoreItemContextMenuUseCase = getMoreItemContextMenuUseCaseProvider.get();
        getMoreItemContextMenuUseCase.playlistCover = eventImg;
        getMoreItemContextMenuUseCase.playlistId = eventId;
        getMoreItemContextMenuUseCase.playlistName = eventTitle;
        getMoreItemContextMenuUseCase.playlistDescription = eventDescription;
        getMoreItemContextMenuUseCase.setOnSuccessListener(args -> {
            if (isViewAttached()) {
                //noinspection unchecked
                getView().onCreateBottomSheetMenu((List) args[0]);
            }
        });
        executor.asyncExecute(getMoreItemContextMenuUseCase, getTag());
    }

    @Override
    public void toggleFavoriteMixTooltip() {
        ToggleFavoriteMixTooltipUseCase toggleFavoriteMixTooltipUseCase = toggleFavoriteMixTooltipUseCaseProvider.get();
        // After the tooltip preference changes, the whole detail is reloaded with the stored query
        // context so the screen shows the new tooltip state.
        toggleFavoriteMixTooltipUseCase.setOnSuccessListener(args -> loadDetailList(playlistId, isShowMore, query, queryFrom, isForceByOrder, false));
        executor.asyncExecute(toggleFavoriteMixTooltipUseCase, getTag());
    }

    @Override
    public void updatePlaylistLikeStatus(boolean newLikeStatus, String playlistID, String playlistName, AmplitudeInfoCollection values) {
        // The icon is updated before the request finishes, and the error listener undoes it. The
        // channel id sent is the stored playlistId field; playlistID and playlistName only feed
        // the analytics events.
        this.newLikeStatus = newLikeStatus;
        getView().updateLikePlaylistIcon(newLikeStatus);
        getView().showFavoriteProcessingView();

        LikeChannelUseCase likeChannelUseCase = likeChannelUseCaseProvider.get();
        likeChannelUseCase.setChannelId(playlistId);
        likeChannelUseCase.setIsLike(newLikeStatus);
        likeChannelUseCase.setOnSuccessListener(onFavoriteSuccessListener);
        likeChannelUseCase.setOnErrorListener(onFavoriteErrorListener);
        executor.asyncExecuteLast(likeChannelUseCase, null);
        // true maps to FAVORITE and false to UN_FAVORITE.
        AmplitudePlaylistActionType type = newLikeStatus ? AmplitudePlaylistActionType.FAVORITE : AmplitudePlaylistActionType.UN_FAVORITE;
        Analytics.getInstance().trackEvent(Events.Amplitude.preferencePlaylist(
                type,
                new AmplitudePreferencePlaylistContent(playlistID, playlistName),
                values
        ));

        // The extra favorite event is sent only when liking, never when unliking.
        if (newLikeStatus) {
            Analytics.getInstance().trackEvent(Events.Repro.favoritePlaylist(playlistID));
        }
    }

    public void onEventMainThread(MyUtaEvent.Register event) {
        // The cached channel is dropped first so the reload that follows fetches new data instead
        // of reading the cache.
        channelRepository.release(playlistId);
        loadDetailList(playlistId, isShowMore, "", "", isForceByOrder, false);
    }

    public void onEventMainThread(LikedTrackUpdateEvent event) {
        loadDetailList(playlistId, isShowMore, "", "", isForceByOrder, false);
    }

    /**
     * On connection the loading view is shown and a reload forces a refresh of song like states;
     * on disconnection the no-network page replaces the content and any open download confirmation
     * is hidden. getView() is not null-checked here.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        if (networkDetector.isConnected()) {
            getView().showLoading();
            loadDetailList(playlistId, isShowMore, "", "", isForceByOrder, true);
        } else {
            getView().showNoNetworkPage();
            getView().hideDownloadConfirmDialog();
        }
    }

    public void onEventMainThread(LoginDomainEvent event) {
        // The reload runs only while the view is attached; a login change with no screen showing
        // is ignored.
        if (isViewAttached()) {
            loadDetailList(playlistId, isShowMore, "", "", isForceByOrder, false);
        }
    }

    public void onEventMainThread(FavoriteChannelUpdateEvent event) {
        // The reload runs for every action; LIKED_CHANNEL shows the liked toast, DISLIKED_CHANNEL
        // the unliked one and any other action shows no toast.
        loadDetailList(playlistId, isShowMore, "", "", isForceByOrder, false);

        int action = event.action;
        switch (action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                getView().showFavoriteStatusToast(true);
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                getView().showFavoriteStatusToast(false);
            default:
                break;
        }
    }

    public void onEventMainThread(MediaPlaybackErrorEvent.UnauthorizedTrack event) {
        // Passes the encrypted id of the track that failed playback so the view can mark it as
        // unauthorized.
        getView().updateUnAuthorizeStatus(event.unauthorizedEncryptedSongId);
    }

    public void onEventMainThread(OnDemandEvent.DownloadSongStatusChange event) {
        // Passes the stream audio whose download status changed so the view can update that row.
        getView().updateDownloadStatus(event.getStreamAudio());
    }
}
