/*
 * Presenter for the detail screen of a user-made playlist, which may hold local tracks or stream
 * tracks. Each action builds a use case, sets its parameters and listeners, and runs it on the
 * shared executor, and the listeners push results to the attached view. loadDetailList saves the
 * playlist id, show-more flag and playlist type. Reloads, network changes, playback start and the
 * overflow menu all read those saved values. Between startListenData and stopListenData the
 * presenter receives EventBus events: playback-state events refresh the now-playing highlight, and
 * auth or download changes reload the list.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.AnalysisPlayInfoEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewUserUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyStreamPlaylistForAuthorizedUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.RemoveMyStreamPlaylistFromLibraryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserDetailStreamTrackContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserDetailTrackContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserLocalDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserMadeDetailOverflowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadSongEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSourceType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class UserMadeDetailPresenterImpl extends BasePresenterImpl<UserMadeDetailView>
        implements UserMadeDetailPresenter<UserMadeDetailView> {
    /**
     * Every asyncExecute call passes TAG; UI is added only to the calls that cancel() should be
     * able to stop.
     */
    private static final String TAG = UserMadeDetailPresenterImpl.class.getSimpleName();
    private static final String UI = UserMadeDetailPresenterImpl.class.getSimpleName() + "_UI";

    private EventBus eventBus;
    private NetworkDetector networkDetector;
    /**
     * Set by each loadDetailList call; event handlers, network recovery and stream updates repeat
     * the last load with these values.
     */
    private String playlistId;
    /**
     * Song id from the latest playStreamSongs call, compared with unauthorized-track events to
     * decide whether to offer removal.
     */
    private String firstSongId;
    private boolean isShowMore = false;
    /**
     * Stays null until the first loadDetailList; onClickMore does nothing while it is null.
     */
    private MyPlaylistType myPlaylistType;

    /**
     * Each action calls get() on its provider when it runs, then configures that use case for that
     * single request.
     */
    private Provider<GetUserLocalDetailViewUIDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider;
    private Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;
    private Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider;
    private Provider<GetUserMadeDetailOverflowUseCase> getUserMadeDetailOverflowUseCaseProvider;
    private Provider<GetUserDetailTrackContextMenuUseCase> getUserDetailTrackContextMenuUseCaseProvider;
    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    private Provider<GetUserDetailStreamTrackContextMenuUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider;
    private Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider;
    private Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;
    private Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider;
    private Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;
    private DeviceManager deviceManager;

    /**
     * Shared by the local and stream loads; both must deliver results[0] as DetailViewUserUIData
     * and results[1] as DownloadStateChecker. It returns early if the view detached while the load
     * was running.
     */
    private UseCase.OnSuccessListener onSuccessListener = (results) -> {
        if (!isViewAttached()){
            return;
        }

        this.getView().hideCurrentDialog();
        DetailViewUserUIData detailViewUserUIData = (DetailViewUserUIData) results[0];
        DownloadStateChecker downloadStateChecker = (DownloadStateChecker) results[1];

        this.getView().initPlaylist(detailViewUserUIData, this.loginRepository.isHighTierUser(), downloadStateChecker);
        // Runs after initPlaylist so the now-playing highlight is applied to the rows just built
        // from the new data.
        syncNowplayingPlaylistTrackIndicatorStatus();
    };

    /**
     * Only stores the injected dependencies. Nothing is loaded or registered until the view calls
     * loadDetailList and startListenData.
     */
    @Inject
    public UserMadeDetailPresenterImpl(
            UseCaseExecutor executor,
            EventBus eventBus,
            NetworkDetector networkDetector,
            Provider<GetUserLocalDetailViewUIDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
            Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
            Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
            Provider<GetUserMadeDetailOverflowUseCase> getUserMadeDetailOverflowUseCaseProvider,
            Provider<GetUserDetailTrackContextMenuUseCase> getUserDetailTrackContextMenuUseCaseProvider,
            Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
            Provider<GetUserDetailStreamTrackContextMenuUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
            Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
            Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
            Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
            Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
            MediaManager mediaManager,
            LoginRepository loginRepository,
            DeviceManager deviceManager) {
        super(executor);
        this.eventBus = eventBus;
        this.networkDetector = networkDetector;
        this.getUserLocalDetailViewUIDataUseCaseProvider = getUserLocalDetailViewUIDataUseCaseProvider;
        this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.playMyStreamPlaylistUseCaseProvider = playMyStreamPlaylistUseCaseProvider;
        this.getUserMadeDetailOverflowUseCaseProvider = getUserMadeDetailOverflowUseCaseProvider;
        this.getUserDetailTrackContextMenuUseCaseProvider = getUserDetailTrackContextMenuUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.getUserDetailStreamTrackContextMenuUseCaseProvider = getUserDetailStreamTrackContextMenuUseCaseProvider;
        this.getUserStreamDetailViewUIDataUseCaseProvider = getUserStreamDetailViewUIDataUseCaseProvider;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
        this.updateMyStreamPlaylistForAuthorizedUseCaseProvider = updateMyStreamPlaylistForAuthorizedUseCaseProvider;
        this.removeMyStreamPlaylistFromLibraryUseCaseProvider = removeMyStreamPlaylistFromLibraryUseCaseProvider;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
    }

    /**
     * A null firstSongId, before any stream playback, gives false. After playStreamSongs with
     * "abc", an event for "abc" gives true and one for "xyz" gives false.
     */
    private Boolean isTapUnauthorizedSong(String unauthorizedEncryptedSongId) {
        return firstSongId != null && firstSongId.equals(unauthorizedEncryptedSongId);
    }

    /**
     * Sends the given tracks and title as the new contents of the last loaded playlist. On success
     * it repeats the load with the saved state so the view shows the updated list; the listeners
     * of that load check the view themselves.
     */
    private void updateStreamTracks(ArrayList<PlaylistTrack> playlistTracks, String playlistTitle) {
        UpdateMyStreamPlaylistForAuthorizedUseCase updateMyStreamPlaylistForAuthorizedUseCase = updateMyStreamPlaylistForAuthorizedUseCaseProvider.get();
        updateMyStreamPlaylistForAuthorizedUseCase.setPlaylistId(playlistId);
        updateMyStreamPlaylistForAuthorizedUseCase.setPlaylistTitle(playlistTitle);
        updateMyStreamPlaylistForAuthorizedUseCase.setPlaylistTracks(playlistTracks);

        updateMyStreamPlaylistForAuthorizedUseCase.setOnSuccessListener((results) -> {
            loadDetailList(playlistId, isShowMore, myPlaylistType);
        });

        updateMyStreamPlaylistForAuthorizedUseCase.setOnErrorListener((throwable, results) -> {
            if (!isViewAttached()){
                return;
            }

            // API failures and any other failure both close the current dialog and report an error.
            if (throwable instanceof APIException) {
                getView().hideCurrentDialog();
                getView().showMyStreamPlaylistApiErrorDialog();
            } else {
                getView().hideCurrentDialog();
                getView().showMyStreamPlaylistApiErrorDialog();
            }
        });

        // Tagged only with TAG, so cancel() does not stop the update.
        executor.asyncExecute(updateMyStreamPlaylistForAuthorizedUseCase, TAG);
    }

    @Override
    public void cancel() {
        // Stops only use cases tagged UI. Playback, stream updates, playlist removal and the
        // stream track menu keep running.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void deleteLocalUnauthorizedSong(TrackProperty trackProperty) {
        DeleteLocalTrackUseCase deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get();
        // No listeners are set, so this call gives the view no callback of its own.
        deleteLocalTrackUseCase.setDeleteDownloadStreamSong(true);
        deleteLocalTrackUseCase.setTrackProperty(trackProperty);
        executor.asyncExecute(deleteLocalTrackUseCase, TAG, UI);
    }

    @Override
    public void deleteStreamUnauthorizedSongs(List allItems, String playlistTitle) {
        ArrayList<PlaylistTrack> playlistTracks = new ArrayList<>();

        for (Object obj : allItems) {
            if (obj instanceof PlaylistTrack){
                PlaylistTrack playlistTrack = (PlaylistTrack) obj;
                // Only tracks with auth status 1 are kept in the updated playlist
                if (playlistTrack.getTrack().authStatus == 1){
                    playlistTracks.add(playlistTrack);
                }
            }
        }

        // Sent even if no track passed the filter, which makes the playlist's track list empty.
        updateStreamTracks(playlistTracks, playlistTitle);
    }

    @Override
    public void getIsInGracePeriod() {
        // The success result carries the grace-period flag as a Boolean in results[0]; no error
        // listener is set.
        GetIsGracePeriodUseCase uc = getIsGracePeriodUseCaseProvider.get();

        uc.setOnSuccessListener(results -> {
            if (isViewAttached()) {
                getView().updateGracePeriodStatus((Boolean) results[0]);
            }
        });
        executor.asyncExecute(uc, TAG, UI);
    }

    @Override
    public void getPackageType() {
        // Read synchronously from the login repository, with no use case involved.
        if (isViewAttached()) {
            getView().updatePackageType(loginRepository.getPackageType());
        }
    }

    @Override
    public boolean isTablet() {
        return deviceManager.isTablet();
    }

    @Override
    public void loadDetailList(final String playlistId, boolean isShowMore, MyPlaylistType myPlaylistType) {
        // Saved before the request starts, so later reloads reuse these values even if this load
        // fails.
        this.playlistId = playlistId;
        this.isShowMore = isShowMore;
        this.myPlaylistType = myPlaylistType;

        // Only LOCAL takes this branch; every other type, including null, loads as a stream
        // playlist.
        if (MyPlaylistType.LOCAL == myPlaylistType) {
            GetUserLocalDetailViewUIDataUseCase getUserLocalDetailViewUIDataUseCase = getUserLocalDetailViewUIDataUseCaseProvider.get();
            getUserLocalDetailViewUIDataUseCase.setPlaylistId(playlistId);
            getUserLocalDetailViewUIDataUseCase.setShowMore(isShowMore);
            // No error listener is set for local loads, so a failure leaves the view as it was.
            getUserLocalDetailViewUIDataUseCase.setOnSuccessListener(onSuccessListener);

            executor.asyncExecute(getUserLocalDetailViewUIDataUseCase, TAG, UI);
            return;
        }

        GetUserStreamDetailViewUIDataUseCase getUserStreamDetailViewUIDataUseCase = getUserStreamDetailViewUIDataUseCaseProvider.get();
        getUserStreamDetailViewUIDataUseCase.setPlaylistId(playlistId);
        getUserStreamDetailViewUIDataUseCase.setShowMore(isShowMore);
        getUserStreamDetailViewUIDataUseCase.setOnSuccessListener(onSuccessListener);
        getUserStreamDetailViewUIDataUseCase.setOnErrorListener((throwable, results) -> {
            if (!isViewAttached()){
                return;
            }

            // The dialog is hidden for any error. Only the three listed error types show a
            // message, and any other error just closes the dialog.
            this.getView().hideCurrentDialog();
            if (throwable instanceof GetUserStreamDetailViewUIDataUseCase.Error.NoNetwork) {
                this.getView().showNoNetworkView();
            } else if (throwable instanceof GetUserStreamDetailViewUIDataUseCase.Error.PlaylistHasBeenDeleted){
                this.getView().showMyStreamPlaylistHasBeenDeletedDialog(playlistId);
            } else if (throwable instanceof GetUserStreamDetailViewUIDataUseCase.Error.APIError){
                this.getView().showMyStreamPlaylistApiErrorDialog();
            }
        });

        executor.asyncExecute(getUserStreamDetailViewUIDataUseCase, TAG, UI);
    }

    @Override
    public void onClickMore(String playlistId) {
        // Returns until loadDetailList has set the playlist type, because the overflow use case
        // needs it.
        if (myPlaylistType == null) {
            return;
        }

        GetUserMadeDetailOverflowUseCase getUserMadeDetailOverflowUseCase = this.getUserMadeDetailOverflowUseCaseProvider.get();
        getUserMadeDetailOverflowUseCase.setPlaylistId(playlistId);
        getUserMadeDetailOverflowUseCase.setMyPlaylistType(myPlaylistType);
        getUserMadeDetailOverflowUseCase.setOnSuccessListener(results -> {
            if (isViewAttached()) {
                this.getView().onCreateBottomSheetMenu((List) results[0]);
            }
        });
        executor.asyncExecute(getUserMadeDetailOverflowUseCase, TAG, UI);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(NetworkStatusEvent event) {
        // Local playlists do not depend on the network, so connectivity changes are ignored for
        // them.
        if (MyPlaylistType.LOCAL == myPlaylistType) {
            return;
        }

        if (networkDetector.isConnected()) {
            // The loading view is shown first; the saved state is then reloaded, and the load's
            // listeners replace the loading view.
            this.getView().showLoadingView();
            this.loadDetailList(playlistId, isShowMore, myPlaylistType);
        } else {
            this.getView().showNoNetworkView();
        }
    }

    @Override
    public void playLocalSongs(String playlistId, int startTrackOrd, AmplitudeInfoCollection amplitudeInfoCollection, String playlistPlayBehaviorType) {
        // The two analytics events are posted before the playback use case is built.
        eventBus.post(AnalysisPlayInfoEvent.setModule("library"));
        eventBus.post(AnalysisPlayInfoEvent.setModuleInfo("playlist"));
        PlayMyLocalPlaylistUseCase playMyLocalPlaylistUseCase = this.playLocalPlaylistUseCaseProvider.get();
        playMyLocalPlaylistUseCase.setPlaylistId(playlistId);
        playMyLocalPlaylistUseCase.setStartTrackOrd(startTrackOrd);
        playMyLocalPlaylistUseCase.setAmplitudeModuleData(amplitudeInfoCollection.getModuleName());
        playMyLocalPlaylistUseCase.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.getComplexModule());
        playMyLocalPlaylistUseCase.setAmplitudePlaylistNoProperty(amplitudeInfoCollection.getPlaylistNo());
        playMyLocalPlaylistUseCase.setAmplitudeExternalSourceProperty(amplitudeInfoCollection.getExternalSource());
        playMyLocalPlaylistUseCase.setPlaylistPlayBehaviorType(playlistPlayBehaviorType);
        playMyLocalPlaylistUseCase.setAmplitudePlayEventProperty(AmplitudeSourceType.PLAYLISTDETAIL.getValue(), amplitudeInfoCollection.getFromSearch(), "na");

        // Tagged only with TAG, so cancel() does not stop playback once it has been queued.
        executor.asyncExecute(playMyLocalPlaylistUseCase, TAG);
        // The now-playing screen opens right after the request is queued, without waiting for its
        // result.
        this.getView().startNowplayingFragment(false);
    }

    @Override
    public void playStreamSongs(String playlistId, String firstSongId, int startSongOrder, AmplitudeInfoCollection amplitudeInfoCollection, String playlistPlayBehaviorType) {
        // Stored before the request starts so an unauthorized-track event raised during this
        // playback can be matched against it.
        this.firstSongId = firstSongId;

        PlayMyStreamPlaylistUseCase playMyStreamPlaylistUseCase = this.playMyStreamPlaylistUseCaseProvider.get();
        playMyStreamPlaylistUseCase.setStartOrder(startSongOrder);
        playMyStreamPlaylistUseCase.setPlaylistId(playlistId);
        playMyStreamPlaylistUseCase.setPlaylistPlayBehaviorType(playlistPlayBehaviorType);
        playMyStreamPlaylistUseCase.setAmplitudeModuleData(amplitudeInfoCollection.getModuleName());
        playMyStreamPlaylistUseCase.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.getComplexModule());
        playMyStreamPlaylistUseCase.setAmplitudePlaylistNoProperty(amplitudeInfoCollection.getPlaylistNo());
        playMyStreamPlaylistUseCase.setAmplitudeExternalSourceProperty(amplitudeInfoCollection.getExternalSource());
        playMyStreamPlaylistUseCase.setAmplitudePlayEventProperty(AmplitudeSourceType.PLAYLISTDETAIL.getValue(), amplitudeInfoCollection.getFromSearch(), "na");

        // Only the playlist-deleted error is handled. If that error asks for it, now playing is
        // removed before the dialog is shown; other errors get no UI response.
        playMyStreamPlaylistUseCase.setOnErrorListener((throwable, results) -> {
            if (!isViewAttached()){
                return;
            }
            if (throwable instanceof PlayMyStreamPlaylistUseCase.Error.PlaylistHasBeenDeleted){
                if (((PlayMyStreamPlaylistUseCase.Error.PlaylistHasBeenDeleted) throwable).getCloseNowPlaying()) {
                    getView().removeNowPlaying();
                }

                getView().showMyStreamPlaylistHasBeenDeletedDialog(playlistId);
            }
        });

        executor.asyncExecute(playMyStreamPlaylistUseCase, TAG);
        // As for local playback, the now-playing screen opens without waiting for the use case.
        this.getView().startNowplayingFragment(false);
    }

    @Override
    public void removeMyStreamPlaylistFromLibrary(String myStreamPlaylistId) {
        RemoveMyStreamPlaylistFromLibraryUseCase removeMyStreamPlaylistFromLibraryUseCase = removeMyStreamPlaylistFromLibraryUseCaseProvider.get();
        removeMyStreamPlaylistFromLibraryUseCase.setMyStreamPlaylistId(myStreamPlaylistId);
        executor.asyncExecute(removeMyStreamPlaylistFromLibraryUseCase, TAG);
        // The detail screen closes at once. The removal has no listeners, so its outcome never
        // reaches the view.
        this.getView().closeDetail();
    }

    @Override
    public void startContextMenuIntent(PlaylistTrack playlistTrack) {
        // Stream tracks use the stream menu use case, tagged only with TAG. Local tracks use the
        // other use case, which takes its track through a field and is also tagged UI.
        if (playlistTrack.getTrackProperty().isStream()) {
            GetUserDetailStreamTrackContextMenuUseCase getUserDetailStreamTrackContextMenuUseCase = getUserDetailStreamTrackContextMenuUseCaseProvider.get();
            getUserDetailStreamTrackContextMenuUseCase.setPlaylistTrack(playlistTrack);
            getUserDetailStreamTrackContextMenuUseCase.setOnSuccessListener(results -> {
                if (isViewAttached()){
                    this.getView().onCreateBottomSheetMenu((List) results[0]);
                }
            });
            executor.asyncExecute(getUserDetailStreamTrackContextMenuUseCase, TAG);
        } else {
            GetUserDetailTrackContextMenuUseCase getUserDetailTrackContextMenuUseCase = getUserDetailTrackContextMenuUseCaseProvider.get();
            getUserDetailTrackContextMenuUseCase.playlistTrack = playlistTrack;
            getUserDetailTrackContextMenuUseCase.setOnSuccessListener(results -> {
                if (isViewAttached()) {
                    this.getView().onCreateBottomSheetMenu((List) results[0]);
                }
            });
            executor.asyncExecute(getUserDetailTrackContextMenuUseCase, TAG, UI);
        }
    }

    @Override
    public void startListenData() {
        // The check keeps repeated calls from registering the presenter more than once; greenrobot
        // EventBus then delivers each onEventMainThread handler on the main thread.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void startPlayback(String playlistId, AmplitudeInfoCollection amplitudeInfoCollection, String playlistPlayBehavior) {
        // Picks the path from the saved type, so any non-LOCAL type, including null, plays as a
        // stream playlist. The -1 start position and the empty song id are passed through
        // unchanged.
        if (MyPlaylistType.LOCAL == myPlaylistType) {
            playLocalSongs(playlistId, -1, amplitudeInfoCollection, playlistPlayBehavior);
        } else {
            playStreamSongs(playlistId, "", -1, amplitudeInfoCollection, playlistPlayBehavior);
        }
    }

    @Override
    public void stopListenData() {
        // Unregistering only when registered lets stopListenData be called even if startListenData
        // never ran.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void syncNowplayingPlaylistTrackIndicatorStatus() {
        if (!isViewAttached()) {
            return;
        }

        // The current track, whether my-playlist playback is active, the current queue and this
        // screen's playlist id together decide whether a row is highlighted.
        PlaylistTrack playlistTrack = mediaManager.getCurrentPlaylistTrack();

        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnMyPlaylistDetail(playlistTrack,
                mediaManager.isPlayingMyPlaylist(), mediaManager.getPlaylist(), playlistId)) {
            getView().updateNowplayingPlaylistTrackIndicator(playlistTrack);
            return;
        }

        // Passing null clears any highlight when the playing track does not belong to this
        // playlist.
        getView().updateNowplayingPlaylistTrackIndicator(null);
    }

    /**
     * This handler and the other playback-state handlers below share one response: recompute the
     * now-playing highlight from the media manager's current state.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        syncNowplayingPlaylistTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        syncNowplayingPlaylistTrackIndicatorStatus();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPlayingEvent event) {
        syncNowplayingPlaylistTrackIndicatorStatus();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPausedEvent event) {
        syncNowplayingPlaylistTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingPlaylistTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistTrackIndicatorStatus();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaUpdateEvent.AuthStatusChanged event) {
        // Reloads the saved playlist with show-more reset to false, so the list returns to its
        // shorter form.
        loadDetailList(playlistId, false, myPlaylistType);
    }

    public void onEventMainThread(OnDemandEvent.DownloadSongStatusChange event) {
        // Passes the stream audio from the download-state change straight to the view; the list is
        // not reloaded.
        getView().updateDownloadStatus(event.getStreamAudio());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent.UnauthorizedTrack event) {
        if (isViewAttached()) {
            // The row is marked unauthorized every time. The removal dialog appears only when the
            // id matches the song passed to the latest playStreamSongs call.
            getView().updateUnAuthorizeStatus(event.unauthorizedEncryptedSongId);
            if (isTapUnauthorizedSong(event.unauthorizedEncryptedSongId)) {
                getView().showUnauthorizedStreamSongRemoveDialog(event.unauthorizedEncryptedSongId);
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DownloadSongEvent.UnauthorizedSongEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // Like an auth-status change, this reloads with show-more reset to false, but it returns
        // early when no view is attached.
        loadDetailList(playlistId, false, myPlaylistType);
    }
}
