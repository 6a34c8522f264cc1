/*
 * Presenter for the local search results screen. Each user action takes a use case from its
 * Provider and sets its inputs. Where the view needs an answer, it also sets a success listener
 * that forwards the first result element to the view, but only while a view is attached. The use
 * case then runs on the shared executor. Use cases that feed the view are tagged with both TAG and
 * UI so that cancel() can drop them, while playback requests carry TAG alone. startListenData()
 * and stopListenData() bracket EventBus delivery: library update events reload the list, and
 * playback events resync the now-playing highlight.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.LocalAlbumUpdateEvent;
import com.lanretix.android.UtaPass.data.manager.event.LocalArtistUpdateEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchLocalResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ChildFragmentScope(childName = "SearchLocal")
public class SearchLocalPresenterImpl extends BasePresenterImpl<SearchLocalView>
        implements SearchLocalPresenter<SearchLocalView> {

    private static final String TAG = "SearchLocalPresenterImpl";
    /**
     * Derived tag "SearchLocalPresenterImpl_UI", attached only to use cases whose results go to
     * the view.
     */
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private SearchLocalRepository searchLocalRepository;
    /**
     * Providers are kept instead of use case instances, so every request asks for its own use case
     * and sets its inputs and listener on it.
     */
    private Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider;
    private Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;
    private Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;
    private Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider;
    private Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;
    private Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;
    private Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;
    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    private MediaManager mediaManager;

    @Inject
    SearchLocalPresenterImpl(UseCaseExecutor executor,
                             EventBus eventBus,
                             SearchLocalRepository searchLocalRepository,
                             Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
                             Provider<GetLocalTrackContextMenuUseCase> getLocalTrackListContextMenuUseCaseProvider,
                             Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
                             Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
                             Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
                             Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
                             Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
                             Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
                             MediaManager mediaManager) {
        super(executor);
        this.eventBus = eventBus;
        this.searchLocalRepository = searchLocalRepository;
        this.getSearchLocalResultUseCaseProvider = getSearchLocalResultUseCaseProvider;
        this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackListContextMenuUseCaseProvider;
        this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
        this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
        this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
        this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.mediaManager = mediaManager;
    }

    @Override
    public void cancel() {
        // Targets use cases submitted with the UI tag; playTrack and playPlaylist submit with TAG
        // alone, so the playback they start is not part of this cancellation.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData(){
        // The isRegistered check makes repeated calls harmless, since EventBus rejects registering
        // the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData(){
        // Unregistering only when registered lets stopListenData() run before startListenData() or
        // more than once.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadSearchLocalList() {
        // Called both by the view and by the library update handlers below, so every reload reruns
        // the whole search with the same limit.
        GetSearchLocalResultUseCase gslruc = getSearchLocalResultUseCaseProvider.get();
        gslruc.setLimit(5);

        gslruc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... object) {
                if(isViewAttached()) {
                    // The first result element must be the list of rows; it goes to the view
                    // unchecked, so any other type fails here with a ClassCastException.
                    getView().onRefreshSearchResult((List<Object>) object[0]);
                }
            }
        });

        executor.asyncExecute(gslruc, TAG, UI);
    }

    @Override
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase gigpuc = getIsGracePeriodUseCaseProvider.get();
        gigpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... object) {
                if(isViewAttached()) {
                    // The cast result is unboxed to boolean for the view, so the use case must
                    // deliver a non-null Boolean first.
                    getView().updateGracePeriodStatus((Boolean)object[0]);
                }
            }
        });
        executor.asyncExecute(gigpuc, TAG, UI);
    }

    @Override
    public void playTrack(TrackProperty trackProperty, String amplitudeModuleData) {
        PlaySingleTrackUseCase pstuc = playSingleTrackUseCaseProvider.get();
        pstuc.setTrackId(trackProperty.id);
        pstuc.setAmplitudeModuleData(amplitudeModuleData);

        // No listener is set: playback runs in the background while the view switches to
        // now-playing at once, without waiting for playback to start.
        executor.asyncExecute(pstuc, TAG);

        if (isViewAttached()) {
            // The track's video flag decides which now-playing mode the view is asked to open.
            getView().startNowplayingFragment(trackProperty.isVideo());
        }
    }

    @Override
    public void playPlaylist(String playlistId, String amplitudeModuleData) {
        PlayLocalPlaylistUseCase plpuc = playLocalPlaylistUseCaseProvider.get();
        plpuc.setPlaylistId(playlistId);
        plpuc.setAmplitudeModuleData(amplitudeModuleData);

        executor.asyncExecute(plpuc, TAG);
        // Playlist playback always opens now-playing with the video flag false.
        getView().startNowplayingFragment(false);
    }

    @Override
    public void startArtistContextMenuIntent(String artistId) {
        GetLocalArtistContextMenuUseCase glacmuc = getLocalArtistContextMenuUseCaseProvider.get();
        glacmuc.setArtistId(artistId);
        glacmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... object) {
                if(isViewAttached()) {
                    // The artist, album and track menu methods all deliver their list to this same
                    // view callback.
                    getView().onCreateBottomSheetMenu((List<ContextMenuInfo>)object[0]);
                }
            }
        });

        executor.asyncExecute(glacmuc, TAG, UI);
    }

    @Override
    public void startAlbumContextMenuIntent(String albumId) {
        GetLocalAlbumContextMenuUseCase glacmuc = getLocalAlbumContextMenuUseCaseProvider.get();
        glacmuc.setAlbumId(albumId);
        glacmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... object) {
                if(isViewAttached()) {
                    getView().onCreateBottomSheetMenu((List<ContextMenuInfo>)object[0]);
                }
            }
        });

        executor.asyncExecute(glacmuc, TAG, UI);
    }

    @Override
    public void startContextMenuIntent(TrackProperty trackProperty) {
        GetLocalTrackContextMenuUseCase gltcmuc = getLocalTrackContextMenuUseCaseProvider.get();
        // Unlike the artist and album menus, the track menu is built from the whole TrackProperty
        // rather than from an id.
        gltcmuc.setTrackProperty(trackProperty);
        gltcmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... object) {
                if(isViewAttached()) {
                    getView().onCreateBottomSheetMenu((List<ContextMenuInfo>)object[0]);
                }
            }
        });

        executor.asyncExecute(gltcmuc, TAG, UI);
    }

    @Override
    public void startAlbumDetail(String albumId) {
        // Navigation is synchronous: the repository index is read on the calling thread, and
        // nothing is read when no view is attached.
        if(!isViewAttached()) {
            return;
        }

        getView().startAlbumDetailFragment(albumId, searchLocalRepository.getAlbumIndex(albumId));
    }

    @Override
    public void startUserMadeDetail(String playlistId) {
        if(!isViewAttached()) {
            return;
        }

        getView().startUserMadeDetailFragment(playlistId, searchLocalRepository.getPlaylistIndex(playlistId));
    }

    @Override
    public void loadAlbumList(final String artistId) {
        ArtistDetailUseCase aduc = artistDetailUseCaseProvider.get();
        // The string id is parsed before anything runs, so a non-numeric artistId throws
        // NumberFormatException from this call.
        aduc.setArtistId(Long.parseLong(artistId));
        aduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... object) {
                if(isViewAttached()) {
                    // artistId is final because the listener captures it; the artist index is read
                    // from the repository when the result arrives, not when the request was made.
                    getView().onLoadArtistAlbumList(artistId,
                            searchLocalRepository.getArtistIndex(artistId),
                            ((LocalArtistDetailInfo)object[0]).getAlbumList());
                }
            }
        });

        executor.asyncExecute(aduc, TAG, UI);
    }

    @Override
    public String getTrackIndex(TrackProperty trackProperty) {
        // Synchronous pass-through to the repository; unlike the navigation methods, it does not
        // check for an attached view.
        return searchLocalRepository.getTrackIndex(trackProperty);
    }

    /**
     * onEvent handlers run on the posting thread, which is enough here because
     * loadSearchLocalList() only submits an async use case.
     */
    public void onEvent(LocalArtistUpdateEvent event){
        loadSearchLocalList();
    }

    public void onEvent(LocalAlbumUpdateEvent event){
        loadSearchLocalList();
    }

    /**
     * The playback handlers use onEventMainThread because the sync touches the view; all six
     * events lead to the same full resync, whatever the event carried.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlayingEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPausedEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    @Override
    public void syncNowplayingTrackIndicatorStatus() {
        // Returns before reading MediaManager when no view is attached, so events that arrive
        // after detach do nothing.
        if (!isViewAttached()) {
            return;
        }

        PlaylistTrack playlistTrack = mediaManager.getCurrentPlaylistTrack();

        // Decided entirely by NowplayingIndicatorUtil from the playlist type, current track and
        // play source reported by MediaManager, plus the literal 0.
        if(NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
                mediaManager.getPlaylist().playlistType,
                playlistTrack,
                mediaManager.getPlayFrom(),
                0)) {
            // The view gets the current track's property when the check passes and null otherwise,
            // so every sync sends it an update, including when nothing should be highlighted.
            getView().updateNowplayingTrackIndicator(playlistTrack.getTrackProperty());
        }else {
            getView().updateNowplayingTrackIndicator(null);
        }
    }
}
