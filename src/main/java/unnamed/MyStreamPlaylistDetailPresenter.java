/*
 * Drives a playlist detail screen for two kinds of playlist, local (MyPlaylistType.LOCAL) and
 * stream, choosing the matching use case for each. Every action takes a use case from its
 * Provider, configures it, attaches listeners and hands it to the executor under TAG, sometimes
 * also TAG_UI. Results return through the handle methods, which mostly check isAttached before
 * touching the view. loadPlaylistDetail stores the playlist id, showMore flag and type, and later
 * reloads from events, network changes or playlist updates reuse that state, so it must run before
 * them. EventBus events received after registerEventBus trigger reloads or a refresh of the
 * now-playing highlight.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.library.myutamanagement.download.Status;

import java.util.ArrayList;
import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyStreamPlaylistForAuthorizedUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.RemoveMyStreamPlaylistFromLibraryUseCase;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

@PresenterScope
public class MyStreamPlaylistDetailPresenter extends BasePresenter<MyStreamPlaylistDetailView> implements
        PlaylistDetailPresenter<MyStreamPlaylistDetailView> {

    /**
     * Every executor call here passes TAG; only jobs that also pass TAG_UI are stopped by
     * cancel().
     */
    public static final String TAG = "c94";
    public static final String TAG_UI = MyStreamPlaylistDetailPresenter.class.getSimpleName() + "_UI";

    /**
     * Each action calls get() on one of these providers and configures the returned use case
     * before running it.
     */
    public Provider<LocalPlaylistDetailViewDataUseCase> localDetailViewUseCaseProvider;
    public Provider<PlayLocalPlaylistUseCase> localPlaylistPlayUseCaseProvider;
    public Provider<PlayMyStreamPlaylistUseCase> myStreamPlayUseCaseProvider;
    public Provider<ContentSourceState> userMadeOverflowUseCaseProvider;
    public Provider<TrackMenuViewModel> trackContextMenuUseCaseProvider;
    public Provider<LoginStatusViewModel> gracePeriodUseCaseProvider;
    public Provider<MediaItemListUseCase> streamTrackContextMenuUseCaseProvider;
    public Provider<GetUserStreamDetailViewUIDataUseCase> streamDetailViewUseCaseProvider;
    public Provider<FavoriteToggleTask> deleteTrackUseCaseProvider;
    public Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updatePlaylistUseCaseProvider;
    public Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeFromLibraryUseCaseProvider;
    public EventBus eventBus;
    /**
     * One method reference serves both load branches, so local and stream data both arrive in
     * handleDetailViewData.
     */
    public BaseUseCase.SuccessListener dataCallback = this::handleDetailViewData;
    public MediaManager mediaManager;
    public LoginRepository loginRepository;
    /**
     * currentPlaylistId, showMore and playlistType are written only by loadPlaylistDetail and read
     * back by every reload.
     */
    public String currentPlaylistId;
    /**
     * Set by playMyStreamPlaylist and compared against deleted song ids in isUnauthorizedSong.
     */
    public String firstSongId;
    public boolean showMore;
    /**
     * Stays null until the first load; showOverflowMenu then does nothing, and playPlaylist takes
     * the stream branch.
     */
    public MyPlaylistType playlistType;
    public NetworkDetector networkDetector;
    public DeviceInfo deviceManager;

    @Inject
    public MyStreamPlaylistDetailPresenter(EventReporter executor,
                                           EventBus eventBus,
                                           NetworkDetector networkDetector,
                                           Provider<LocalPlaylistDetailViewDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
                                           Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
                                           Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
                                           Provider<ContentSourceState> getUserMadeDetailOverflowUseCaseProvider,
                                           Provider<TrackMenuViewModel> getUserDetailTrackContextMenuUseCaseProvider,
                                           Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
                                           Provider<MediaItemListUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
                                           Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
                                           Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
                                           Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
                                           Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
                                           MediaManager mediaManager,
                                           LoginRepository loginRepository,
                                           DeviceInfo deviceManager) {
        // The EventReporter goes to BasePresenter and is used below as the executor for all use
        // cases.
        super(executor);
        this.eventBus = eventBus;
        this.networkDetector = networkDetector;
        this.localDetailViewUseCaseProvider = getUserLocalDetailViewUIDataUseCaseProvider;
        this.localPlaylistPlayUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.myStreamPlayUseCaseProvider = playMyStreamPlaylistUseCaseProvider;
        this.userMadeOverflowUseCaseProvider = getUserMadeDetailOverflowUseCaseProvider;
        this.trackContextMenuUseCaseProvider = getUserDetailTrackContextMenuUseCaseProvider;
        this.gracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.streamTrackContextMenuUseCaseProvider = getUserDetailStreamTrackContextMenuUseCaseProvider;
        this.streamDetailViewUseCaseProvider = getUserStreamDetailViewUIDataUseCaseProvider;
        this.deleteTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
        this.updatePlaylistUseCaseProvider = updateMyStreamPlaylistForAuthorizedUseCaseProvider;
        this.removeFromLibraryUseCaseProvider = removeMyStreamPlaylistFromLibraryUseCaseProvider;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
    }

    @Override
    public void removeFromLibrary(String playlistId) {
        // No listener is attached, so the view shows its removing state as soon as the job is
        // queued, not when it finishes.
        RemoveMyStreamPlaylistFromLibraryUseCase useCase = removeFromLibraryUseCaseProvider.get();
        useCase.setPlaylistId(playlistId);
        executor.execute(useCase, TAG);
        getView().showRemoving();
    }

    @Override
    public void showOverflowMenu(String playlistId) {
        // Without a loaded type there is nothing to pass to setSourceKind, so no menu is
        // requested.
        if (playlistType == null) {
            return;
        }
        ContentSourceState useCase = userMadeOverflowUseCaseProvider.get();
        useCase.setSourceName(playlistId);
        useCase.setSourceKind(playlistType);
        // The result list is shown through handleOverflowResult.
        useCase.addSuccessListener(this::handleOverflowResult);
        executor.execute(useCase, TAG, TAG_UI);
    }

    @Override
    public void loadPlaylistDetail(String playlistId, boolean showMore, MyPlaylistType playlistType) {
        // Saved before branching so reloads repeat exactly this request.
        this.currentPlaylistId = playlistId;
        this.showMore = showMore;
        this.playlistType = playlistType;
        // Comparing with the constant first stays false for a null type, which falls to the stream
        // branch.
        if (MyPlaylistType.LOCAL == playlistType) {
            LocalPlaylistDetailViewDataUseCase useCase = localDetailViewUseCaseProvider.get();
            useCase.setPlaylistId(playlistId);
            // showMore becomes the local use case's collapsed flag here and the stream use case's
            // limit flag below.
            useCase.setCollapsed(showMore);
            useCase.addSuccessListener(dataCallback);
            executor.execute(useCase, TAG, TAG_UI);
        } else {
            GetUserStreamDetailViewUIDataUseCase useCase = streamDetailViewUseCaseProvider.get();
            useCase.setPlaylistId(playlistId);
            useCase.setLimitEnabled(showMore);
            useCase.addSuccessListener(dataCallback);
            // Only the stream branch reports errors; the lambda captures the requested playlistId,
            // so the view reports that id even if currentPlaylistId changes later.
            useCase.addErrorListener((e, results) -> handleDetailViewError(playlistId, e, results));
            executor.execute(useCase, TAG, TAG_UI);
        }
    }

    @Override
    public void deleteTrack(TrackProperty trackId) {
        FavoriteToggleTask useCase = deleteTrackUseCaseProvider.get();
        // The track is handed over with the favorite flag set to true, and no result listener is
        // attached.
        useCase.setFavorite(true);
        useCase.setTrack(trackId);
        executor.execute(useCase, TAG, TAG_UI);
    }

    @Override
    public void playLocalPlaylist(String playlistId,
                                  int startOrd,
                                  AmplitudeInfoCollection amplitudeInfoCollection,
                                  String genre) {
        PlayLocalPlaylistUseCase useCase = localPlaylistPlayUseCaseProvider.get();
        useCase.setPlaylistId(playlistId);
        // playPlaylist passes -1 here.
        useCase.setStartPosition(startOrd);
        useCase.setModuleName(amplitudeInfoCollection.getModuleNameValue());
        useCase.setComplex(amplitudeInfoCollection.getComplexModuleValue());
        useCase.setPlaylistNo(amplitudeInfoCollection.getPlaylistNoValue());
        useCase.setExternalSource(amplitudeInfoCollection.getExternalSourceValue());
        useCase.setSortOrder(genre);
        useCase.setSourceInfo(PlaySource.PLAYLISTDETAIL.getValue(),
                amplitudeInfoCollection.getFromSearchValue(),
                "na");
        executor.execute(useCase, TAG);
        // Loading is turned off right after queuing, before playback has started.
        getView().setLoading(false);
    }


    @Override
    public void showTrackContextMenu(PlaylistTrack playlistTrack) {
        // Recognized tracks use the stream menu use case under TAG only, so cancel() does not stop
        // it; others go through TrackMenuViewModel with both tags. Both results reach showTracks.
        if (playlistTrack.getTrackInfo().isRecognized()) {
            MediaItemListUseCase useCase = streamTrackContextMenuUseCaseProvider.get();
            useCase.setCurrentMedia(playlistTrack);
            useCase.addSuccessListener(this::handleStreamTrackMenuResult);
            executor.execute(useCase, TAG);
        } else {
            TrackMenuViewModel useCase = trackContextMenuUseCaseProvider.get();
            useCase.playlistTrack = playlistTrack;
            useCase.addSuccessListener(this::handleTrackMenuResult);
            executor.execute(useCase, TAG, TAG_UI);
        }
    }

    @Override
    public void playPlaylist(String xid, AmplitudeInfoCollection amplitudeInfoCollection, String genre) {
        // The saved playlistType picks the branch, not the id passed in; the stream path gets an
        // empty firstSongId and start position -1.
        if (MyPlaylistType.LOCAL == playlistType) {
            playLocalPlaylist(xid, -1, amplitudeInfoCollection, genre);
        } else {
            playMyStreamPlaylist(xid, "", -1, amplitudeInfoCollection, genre);
        }
    }

    @Override
    public boolean isDeviceAvailable() {
        // The result comes only from the device's tablet-width check.
        return deviceManager.hasTabletScreenWidth();
    }

    @Override
    public void cancel() {
        // Play, remove, createPlaylist and recognized-track menu jobs carry only TAG and keep
        // running.
        executor.cancel(TAG_UI);
    }

    @Override
    public void unregisterEventBus() {
        // The isRegistered checks make calling registerEventBus or unregisterEventBus twice
        // harmless.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void registerEventBus() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void playMyStreamPlaylist(String playlistId,
                                     String firstSongId, int startPosition,
                                     AmplitudeInfoCollection amplitudeInfoCollection,
                                     String genre) {
        // Stored before queuing so a later SongDeleted event can be matched against it;
        // playPlaylist stores "" here.
        this.firstSongId = firstSongId;
        PlayMyStreamPlaylistUseCase useCase = myStreamPlayUseCaseProvider.get();
        useCase.setStartPosition(startPosition);
        useCase.setPlaylistId(playlistId);
        useCase.setSortOrder(genre);
        useCase.setModuleName(amplitudeInfoCollection.getModuleNameValue());
        useCase.setComplex(amplitudeInfoCollection.getComplexModuleValue());
        useCase.setPlaylistNo(amplitudeInfoCollection.getPlaylistNoValue());
        useCase.setExternalSource(amplitudeInfoCollection.getExternalSourceValue());
        useCase.setSourceInfo(PlaySource.PLAYLISTDETAIL.getValue(),
                amplitudeInfoCollection.getFromSearchValue(),
                "na");
        // The error handler acts only when the playlist has been deleted.
        useCase.addErrorListener((e, r) -> handlePlayPlaylistError(playlistId, e, r));
        executor.execute(useCase, TAG);
        getView().setLoading(false);
    }

    public final Boolean isUnauthorizedSong(String songId) {
        // Null-safe: before any stream play firstSongId is null and every id gives false.
        return firstSongId != null && firstSongId.equals(songId);
    }

    /**
     * Used as the grace-period callback; result[0] must be a Boolean or the cast throws.
     */
    public final void handleDeleteResult(Object[] result) {
        if (!isAttached()) {
            return;
        }
        getView().showDeleteResult((Boolean) result[0]);
    }

    @Override
    public void onLoginChanged() {
        if (!isAttached()) {
            return;
        }
        // The view receives the user id currently held by loginRepository.
        getView().showLoginStatus(loginRepository.getUserId());
    }

    public final void handleDetailViewError(String playlistId, Exception error, Object[] result) {
        if (!isAttached()) {
            return;
        }
        // Loading is hidden for every error; error types other than the three below get no further
        // message.
        getView().hideLoading();
        if (error instanceof GetUserStreamDetailViewUIDataUseCase.Error.NoNetwork) {
            getView().showNoNetwork();
        } else if (error instanceof GetUserStreamDetailViewUIDataUseCase.Error.PlaylistHasBeenDeleted) {
            getView().showPlaylistDeleted(playlistId);
        } else if (error instanceof GetUserStreamDetailViewUIDataUseCase.Error.APIError) {
            getView().showApiError();
        }
    }

    @Override
    public void checkGracePeriod() {
        // The result goes to handleDeleteResult, which expects a Boolean at index 0.
        BaseUseCase useCase = gracePeriodUseCaseProvider.get();
        useCase.addSuccessListener(this::handleDeleteResult);
        executor.execute(useCase, TAG, TAG_UI);
    }

    public final void handleDetailViewData(Object[] r) {
        if (!isAttached()) {
            return;
        }
        getView().hideLoading();
        // r[0] must be PlaylistUiData and r[1] a DownloadStateChecker, or the casts throw.
        PlaylistUiData playlistUiData = (PlaylistUiData) r[0];
        DownloadStateChecker downloadStatusProvider = (DownloadStateChecker) r[1];
        getView().showPlaylistDetail(playlistUiData,
                loginRepository.getLoginStatus(),
                downloadStatusProvider);
        // Refreshed after each load so the now-playing highlight matches the new list.
        updateNowPlayingTrack();
    }


    public final void handleOverflowResult(Object[] result) {
        if (!isAttached()) {
            return;
        }
        // result[0] is shown as the track list; the two menu handlers below do the same.
        getView().showTracks((List) result[0]);
    }

    public final void handlePlayPlaylistError(String playlistId, Exception error, Object[] result) {
        if (!isAttached()) {
            return;
        }
        if (error instanceof PlayMyStreamPlaylistUseCase.Error.PlaylistHasBeenDeleted) {
            // The now-playing screen is closed only when the error sets that flag; the deleted
            // message is shown in both cases.
            if (((PlayMyStreamPlaylistUseCase.Error.PlaylistHasBeenDeleted) error).isCloseNowPlaying()) {
                getView().closeNowPlaying();
            }
            getView().showPlaylistDeleted(playlistId);
        }
    }

    public final void handleStreamTrackMenuResult(Object[] result) {
        if (!isAttached()) {
            return;
        }
        getView().showTracks((List) result[0]);
    }

    public final void handleTrackMenuResult(Object[] result) {
        if (!isAttached()) {
            return;
        }
        getView().showTracks((List) result[0]);
    }

    public final void reloadPlaylist(Object[] result) {
        // The result is ignored; the stored id, flag and type are reloaded.
        loadPlaylistDetail(currentPlaylistId, showMore, playlistType);
    }

    public final void handleRemoveError(Exception error, Object[] result) {
        if (!isAttached()) {
            return;
        }
        // Only an APIException hides loading and shows an error; other failures leave the view
        // unchanged.
        if (error instanceof APIException) {
            getView().hideLoading();
            getView().showApiError();
        }
    }

    @Override
    public void createPlaylistFromItems(List result, String playlistName) {
        // Keeps only PlaylistTrack items whose contentAuthority is 1: for three tracks with 1, 0,
        // 1, two are sent. An empty result still sends an empty list.
        ArrayList<PlaylistTrack> params = new ArrayList<>();
        for (Object item : result) {
            if (item instanceof PlaylistTrack) {
                PlaylistTrack track = (PlaylistTrack) item;
                if (track.getContentItem().contentAuthority == 1) {
                    params.add(track);
                }
            }
        }
        createPlaylist(params, playlistName);
    }


    public final void createPlaylist(ArrayList<PlaylistTrack> updateAuthorizedSongs, String name) {
        // Updates the playlist in currentPlaylistId with the new title and tracks; success reloads
        // it and failure goes to handleRemoveError.
        UpdateMyStreamPlaylistForAuthorizedUseCase useCase = updatePlaylistUseCaseProvider.get();
        useCase.setPlaylistId(currentPlaylistId);
        useCase.setPlaylistTitle(name);
        useCase.setPlaylistTracks(updateAuthorizedSongs);
        useCase.addSuccessListener(this::reloadPlaylist);
        useCase.addErrorListener(this::handleRemoveError);
        executor.execute(useCase, TAG);
    }

    // EventBus handlers
    public void onEventMainThread(NetworkChangedEvent event) {
        // Local playlists ignore network changes. There is no isAttached check, so the view must
        // be attached when this event arrives.
        if (MyPlaylistType.LOCAL == playlistType) {
            return;
        }
        if (networkDetector.isConnected()) {
            getView().showLoading();
            // Reloads with the stored state once the connection returns.
            loadPlaylistDetail(currentPlaylistId, showMore, playlistType);
        } else {
            getView().showNoNetwork();
        }
    }

    @Override
    public void updateNowPlayingTrack() {
        if (!isAttached()) {
            return;
        }
        PlaylistTrack track = mediaManager.getPlaylistTrack();
        // isNowPlaying compares the current track and playlist with currentPlaylistId; when it is
        // false, null clears any highlight.
        boolean isNowPlayType = MediaPlaylistUtils.isNowPlaying(track, mediaManager.isSongOrRadio(),
                mediaManager.getPlaylist(), currentPlaylistId);
        if (isNowPlayType) {
            getView().showNowPlayingTrack(track);
        } else {
            getView().showNowPlayingTrack(null);
        }
    }

    public void onEventMainThread(TrackInfoHolder event) {
        // This and the next five handlers only refresh the now-playing highlight.
        updateNowPlayingTrack();
    }

    public void onEventMainThread(PlayLogEntry event) {
        updateNowPlayingTrack();
    }

    public void onEventMainThread(PlaybackEvent event) {
        updateNowPlayingTrack();
    }

    public void onEventMainThread(LoginStatusEvent event) {
        updateNowPlayingTrack();
    }

    public void onEventMainThread(ChannelEvent event) {
        updateNowPlayingTrack();
    }

    public void onEventMainThread(LibraryEvent event) {
        updateNowPlayingTrack();
    }

    public void onEventMainThread(TrackPropertyAction.TrackStatusAction event) {
        // Passing false also overwrites the stored showMore, so later reloads use false as well.
        loadPlaylistDetail(currentPlaylistId, false, playlistType);
    }

    public void onEventMainThread(SongEvents.SongStatusChanged event) {
        // Runs without an isAttached check, unlike most handlers.
        getView().showSongStatus(event.getStatus());
    }

    public void onEventMainThread(LibraryEvent.SongDeleted event) {
        if (!isAttached()) {
            return;
        }
        // The removal is always shown; the unauthorized notice follows only when the id matches
        // firstSongId.
        getView().showSongRemoved(event.songId);
        if (isUnauthorizedSong(event.songId)) {
            getView().showUnauthorizedSong(event.songId);
        }
    }

    public void onEventMainThread(Status.Message2 event) {
        if (!isAttached()) {
            return;
        }
        // Reloads with showMore false, which replaces the stored flag as in the track-status
        // handler.
        loadPlaylistDetail(currentPlaylistId, false, playlistType);
    }
}
