/*
 * Drives the local-search detail list: it loads one category of matching items, builds
 * bottom-sheet menus for tracks, artists and albums, starts playback and navigation, and keeps the
 * view's now-playing indicator in step with player events. Each action takes a use case from its
 * Provider, sets its inputs and a success listener, and hands it to the shared executor.
 * View-bound tasks also get the UI tag so cancel() can drop them together, while playback requests
 * keep running. Events arrive only between startListenData() and stopListenData(), and album or
 * artist updates reload the list with the last requested type.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.AnalysisPlayInfoEvent;
import com.lanretix.android.UtaPass.data.manager.event.LocalAlbumUpdateEvent;
import com.lanretix.android.UtaPass.data.manager.event.LocalArtistUpdateEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.local.GetSearchLocalDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;
import com.lanretix.android.UtaPass.event.GAPlaySongEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class SearchLocalDetailPresenterImpl extends BasePresenterImpl<SearchLocalDetailView> implements SearchLocalDetailPresenter<SearchLocalDetailView>{

    private static final String TAG = "SearchLocalDetailPresenterImpl";
    /**
     * Extra tag for tasks whose result goes to the view; playback use cases are submitted with TAG
     * alone, so cancel() leaves them alone.
     */
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private SearchLocalRepository searchLocalRepository;

    /**
     * Each action calls get() on the provider right before setting inputs and a listener, rather
     * than reusing one configured use case held in a field.
     */
    private Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider;
    private Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;
    private Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider;
    private Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

    private Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;
    private Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

    private Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

    private MediaManager mediaManager;
    private LoginRepository loginRepository;

    /**
     * Last type passed to loadData, kept so update events can reload the same category; it stays 0
     * until loadData first runs.
     */
    private int seeAllType = 0;

    @Inject
    SearchLocalDetailPresenterImpl(UseCaseExecutor executor,
                                                  EventBus eventBus,
                                                  SearchLocalRepository searchLocalRepository,
                                                  Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider,
                                                  Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
                                                  Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
                                                  Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
                                                  Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
                                                  Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
                                                  Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
                                                  Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
                                                  MediaManager mediaManager,
                                                  LoginRepository loginRepository) {
        super(executor);
        this.eventBus = eventBus;
        this.searchLocalRepository = searchLocalRepository;
        this.getSearchLocalDetailUIDataUseCaseProvider = getSearchLocalDetailUIDataUseCaseProvider;
        this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
        this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
        this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
        this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
        this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
    }

    @Override
    public void cancel() {
        // Only tasks tagged UI are cancelled: list loads, menus, the grace-period check and the
        // artist album load, but not playback.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The isRegistered check makes repeated calls harmless, since registering a subscriber
        // that is already on the bus makes greenrobot EventBus throw.
        if(!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void stopListenData() {
        if(eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    public void loadData(int seeAllType) {
        // Stored before the request runs so a later update event repeats this category even if the
        // request is still in flight.
        this.seeAllType = seeAllType;
        GetSearchLocalDetailUseCase gslduc = getSearchLocalDetailUIDataUseCaseProvider.get();
        // see-all types 2 and 3 map to use case types 3 and 2
        switch (seeAllType) {
            case 0:
                gslduc.setType(0);
                break;
            case 1:
                gslduc.setType(1);
                break;
            case 2:
                gslduc.setType(3);
                break;
            case 3:
                gslduc.setType(2);
                break;
            // A value outside 0 to 5 matches no case, so setType is never called and the use case
            // runs with the type it already had.
            case 4:
                gslduc.setType(4);
                break;
            case 5:
                gslduc.setType(5);
                break;

        }
        gslduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                // The result comes back asynchronously, so the view may have detached while it
                // loaded; the result is dropped in that case.
                if (!isViewAttached()) {
                    return;
                }
                // args[0] is passed on as the item list and args[1] as a string; the view decides
                // how each is shown.
                getView().onDataLoaded((List) args[0], (String) args[1]);
            }
        });

        executor.asyncExecute(gslduc, TAG, UI);
    }

    @Override
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase gigpuc = getIsGracePeriodUseCaseProvider.get();
        gigpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                // args[0] is read as a Boolean and passed straight to the view.
                getView().updateGracePeriodStatus((Boolean) args[0]);
            }
        });
        executor.asyncExecute(gigpuc, TAG, UI);
    }

    @Override
    public void startLocalTrackContextMenuIntent(TrackProperty trackProperty) {
        GetLocalTrackContextMenuUseCase gltcmuc = getLocalTrackContextMenuUseCaseProvider.get();
        // The menu is built from the given TrackProperty; the success listener receives the
        // finished menu item list as args[0].
        gltcmuc.setTrackProperty(trackProperty);
        gltcmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                if(!isViewAttached())
                    return;
                // Track, artist and album menus all end in this same view callback, so the view
                // needs no separate handler for each kind.
                getView().onCreateBottomSheetMenu((List) args[0]);
            }
        });
        executor.asyncExecute(gltcmuc, TAG, UI);
    }

    @Override
    public void startArtistContextMenuIntent(String artistId) {
        GetLocalArtistContextMenuUseCase glacmuc = getLocalArtistContextMenuUseCaseProvider.get();
        glacmuc.setArtistId(artistId);
        glacmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                if(!isViewAttached())
                    return;
                getView().onCreateBottomSheetMenu((List) args[0]);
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
            public void onSuccess(Object... args) {
                if(!isViewAttached())
                    return;
                getView().onCreateBottomSheetMenu((List) args[0]);
            }
        });
        executor.asyncExecute(glacmuc, TAG, UI);
    }

    @Override
    public void startAlbumDetail(String albumId) {
        if(!isViewAttached())
            return;
        // Runs synchronously: the album's index string comes from the search repository and is
        // passed along with the id, so the detail screen knows the album's place in the results.
        getView().startAlbumDetailFragment(albumId, searchLocalRepository.getAlbumIndex(albumId));
    }

    @Override
    public void startUserMadeDetail(String playlistId) {
        if(!isViewAttached())
            return;
        // Same pattern as album detail, using the repository's index for the playlist id.
        getView().startUserMadeDetailFragment(playlistId, searchLocalRepository.getPlaylistIndex(playlistId));
    }

    @Override
    public void playTrack(TrackProperty trackProperty, String moduleInfo) {
        // Analysis events go to the default EventBus, not the injected one the presenter listens
        // on. For a track, module "search" and the caller's info are sent first, then the track's
        // index from the repository as the second module info.
        sendAnalysisPlayInfoSearchModule(moduleInfo);
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo2(getTrackIndex(trackProperty)));

        // The analytics event carries the user's package type from the login repository, so that
        // value is read each time a track plays.
        Analytics.getInstance().trackEvent(Events.playLocalSong(loginRepository.getPackageType()));
        //GA送信
        EventBus.getDefault().post(GAPlaySongEvent.playLocalSongEvent());

        PlaySingleTrackUseCase pstuc = playSingleTrackUseCaseProvider.get();
        pstuc.setTrackId(trackProperty.id);
        // Tagged only with TAG, so cancel() does not stop a play request once it has been made.
        executor.asyncExecute(pstuc, TAG);

        // The play request has already been handed to the executor, so it goes ahead even if the
        // view is gone; only the navigation is skipped, opening video or audio now-playing by the
        // track's flag.
        if(isViewAttached())
            getView().startNowplayingFragment(trackProperty.isVideo());
    }

    @Override
    public void playPlaylist(String playlistId) {
        PlayLocalPlaylistUseCase plpuc = playLocalPlaylistUseCaseProvider.get();
        plpuc.setPlaylistId(playlistId);
        // Like single tracks, the playlist request is not tagged UI and so survives cancel().
        executor.asyncExecute(plpuc, TAG);

        getView().startNowplayingFragment(false);
    }

    @Override
    public void loadAlbumList(final String artistId) {
        ArtistDetailUseCase aduc = artistDetailUseCaseProvider.get();
        // The id is parsed as a decimal long, so a null or non-numeric artistId throws
        // NumberFormatException here before anything is submitted.
        aduc.setArtistId(Long.parseLong(artistId));
        aduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                if(!isViewAttached())
                    return;
                // artistId is captured from the call, and its index is read from the repository
                // when the result arrives; args[0] must be a LocalArtistDetailInfo for the cast to
                // succeed.
                getView().onLoadArtistAlbumList(artistId, searchLocalRepository.getArtistIndex(artistId), ((LocalArtistDetailInfo)args[0]).getAlbumList());
            }
        });
        executor.asyncExecute(aduc, TAG, UI);
    }

    @Override
    public String getTrackIndex(TrackProperty trackProperty) {
        return searchLocalRepository.getTrackIndex(trackProperty);
    }

    @Override
    public void sendAnalysisPlayInfoSearchModule(String playInfo) {
        // The module is set to "search" before its info is posted, so listeners get both values in
        // that order on the default bus.
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModule("search"));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo(playInfo));
    }


    /**
     * greenrobot EventBus delivers onEvent on the posting thread; loadData only submits async
     * work, so calling it from there is fine.
     */
    public void onEvent(LocalArtistUpdateEvent event) {
        loadData(seeAllType);
    }

    public void onEvent(LocalAlbumUpdateEvent event) {
        loadData(seeAllType);
    }

    /**
     * Every playback state change below funnels into the same indicator sync, so start, complete,
     * playing, pause, stop and error all refresh the highlight on the main thread.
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
        if (!isViewAttached()) {
            return;
        }

        // The current track and playlist type are read fresh from the media manager on each sync
        // instead of being tracked from event payloads.
        PlaylistTrack playlistTrack = mediaManager.getCurrentPlaylistTrack();

        // Only when the util confirms the track is shown and playing from this view is its
        // property sent; otherwise null is sent, which clears any highlight.
        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(mediaManager.getPlaylist().playlistType, playlistTrack, mediaManager.getPlayFrom(), 0)) {
            getView().updateNowplayingTrackIndicator(playlistTrack.getTrackProperty());
        } else {
            getView().updateNowplayingTrackIndicator(null);
        }
    }
}
