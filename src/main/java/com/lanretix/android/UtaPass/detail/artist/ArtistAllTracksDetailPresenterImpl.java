/*
 * Connects the artist all-tracks screen to background use cases. Each request takes a use case
 * from its Provider, configures it and submits it to the shared executor. Success callbacks then
 * push the results into the attached view. loadDetailList stores the artist id that startPlayback
 * and the bus-triggered reloads reuse, so it must run first. After startListenData registers the
 * presenter on the EventBus, playback events refresh the now-playing highlight and library events
 * reload the list.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.ArtistAllTracksDetailUIData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class ArtistAllTracksDetailPresenterImpl extends BasePresenterImpl<ArtistAllTracksDetailView> implements ArtistAllTracksDetailPresenter<ArtistAllTracksDetailView> {
    /**
     * TAG goes on every submission. UI is an extra tag given only to the list, grace-period and
     * context-menu loads. cancel() therefore stops those loads, while playback, deletion and
     * playlist work, which carry only TAG, are not targeted.
     */
    private static final String TAG = ArtistAllTracksDetailPresenterImpl.class.getSimpleName();
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    /**
     * The last id passed to loadDetailList. startPlayback and both reload handlers reuse it, and
     * each parses it with Long.parseLong, so it must hold a numeric string.
     */
    private String artistId;
    /**
     * Filled from the TrackInfo entries of each successfully loaded detail list.
     */
    private List<TrackInfo> trackList = new ArrayList<>();
    /**
     * Each method below calls get() on one of these Providers, then sets that request's parameters
     * and listener before submitting the use case.
     */
    private Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider;
    private Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider;
    private Provider<PlayArtistUseCase> playArtistUseCaseProvider;
    private Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;
    private Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
    private Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;
    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;

    @Inject
    ArtistAllTracksDetailPresenterImpl(UseCaseExecutor executor,
                                       EventBus eventBus,
                                       Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCase,
                                       Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCase,
                                       Provider<PlayArtistUseCase> playArtistUseCase,
                                       Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCase,
                                       Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCase,
                                       Provider<GetPlaylistCountUseCase> getPlaylistCountUseCase,
                                       Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCase,
                                       MediaManager mediaManager,
                                       LoginRepository loginRepository) {
        super(executor);
        this.eventBus = eventBus;
        this.artistAllTracksDetailUseCaseProvider = artistAllTracksDetailUseCase;
        this.getAlbumDetailContextMenuUseCaseProvider = getAlbumDetailContextMenuUseCase;
        this.playArtistUseCaseProvider = playArtistUseCase;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCase;
        this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCase;
        this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCase;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCase;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The isRegistered guard keeps repeated calls from registering twice, which greenrobot
        // EventBus refuses with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        // The guard lets this run safely even if startListenData was never called.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadDetailList(String artistId) {
        this.artistId = artistId;
        ArtistAllTracksDetailUseCase useCase = artistAllTracksDetailUseCaseProvider.get();
        useCase.setArtistId(Long.parseLong(artistId));
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                // The result can arrive after the view has detached; returning early skips both
                // the list update and the highlight update.
                if (!isViewAttached()) return;
                // The cast assumes the use case delivers an ArtistAllTracksDetailUIData as its
                // first value.
                ArtistAllTracksDetailUIData artistAllTracksDetailUIData = (ArtistAllTracksDetailUIData) data[0];
                // detailList can mix item types. Only the TrackInfo items are copied into
                // trackList, while the view gets the whole list. For example, a list of one
                // non-track object and two TrackInfo objects adds two entries.
                for (Object object : artistAllTracksDetailUIData.detailList) {
                    if (object instanceof TrackInfo) {
                        trackList.add(((TrackInfo) object));
                    }
                }
                getView().initDetailList(artistAllTracksDetailUIData);
                // This runs after initDetailList so the highlight lands on the rows that were just
                // set.
                syncNowplayingTrackIndicatorStatus();
            }
        });
        executor.asyncExecute(useCase, TAG, UI);
    }

    @Override
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase useCase = getIsGracePeriodUseCaseProvider.get();
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                // data[0] is unboxed to boolean, so it must be a non-null Boolean.
                getView().updateGracePeriodStatus(((boolean) data[0]));
            }
        });
        executor.asyncExecute(useCase, TAG, UI);
    }

    @Override
    public void startContextMenuIntent(TrackProperty trackProperty) {
        GetAlbumDetailContextMenuUseCase useCase = getAlbumDetailContextMenuUseCaseProvider.get();
        useCase.setTrackProperty(trackProperty);
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                if (!isViewAttached()) return;
                getView().onCreateBottomSheetMenu(((List) data[0]));
            }
        });
        executor.asyncExecute(useCase, TAG, UI);
    }

    @Override
    public void showSongInfo(TrackInfo info) {
        // Only tracks whose property reports isMyUta open song info, keyed by their
        // encryptedSongId; any other track does nothing.
        if (info.property.isMyUta() && isViewAttached()) {
            getView().showStreamSongInfo(info.property.encryptedSongId);
        }
    }

    @Override
    public void deleteTrack(TrackInfo info) {
        // No success listener is set, so the view gets no direct callback. The work carries only
        // TAG, so cancel() does not target it.
        DeleteLocalTrackUseCase deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get();
        deleteLocalTrackUseCase.setTrackInfo(info);
        executor.asyncExecute(deleteLocalTrackUseCase, TAG);
    }

    @Override
    public void startPlaybackShuffle(String artistId, String amplModuleData) {
        PlayArtistUseCase playArtistUseCase = playArtistUseCaseProvider.get();
        playArtistUseCase.setArtistId(Long.parseLong(artistId));
        playArtistUseCase.setRepeatMode(1);
        playArtistUseCase.setAmplitudeModuleData(amplModuleData);
        executor.asyncExecute(playArtistUseCase, TAG);
        getView().onPlayback();
    }

    @Override
    public void startPlayback(long startWithTrackId, String amplModuleData) {
        Analytics.getInstance().trackEvent(
            Events.playArtistInfo()
        );

        Analytics.getInstance().trackEvent(
            Events.playLocalSong(loginRepository.getPackageType())
        );

        PlayArtistUseCase playArtistUseCase = playArtistUseCaseProvider.get();
        playArtistUseCase.setArtistId(Long.parseLong(artistId));
        playArtistUseCase.setStartWithTrackId(startWithTrackId);
        playArtistUseCase.setAmplitudeModuleData(amplModuleData);
        executor.asyncExecute(playArtistUseCase, TAG);
        getView().onPlayback();
    }

    @Override
    public void onClickAddToPlaylist(final int objectType, final Object object) {
        GetPlaylistCountUseCase useCase = getPlaylistCountUseCaseProvider.get();
        useCase.setPlaylistType(1);
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                // The cast requires a boxed Long; any other number type in data[0] would fail
                // here.
                long localPlaylistCount = (long) data[0];
                if (localPlaylistCount == 0) {
                    createNewPlaylist(objectType, object);
                } else if (isViewAttached()) {
                    getView().startAddToPlaylistActivity(objectType, object);
                }
            }
        });
        executor.asyncExecute(useCase, TAG);
    }

    /**
     * For objectType 0 or 4, the object is unboxed as a long track id and preselected. Any other
     * type sets no track. The new-playlist screen opens only after the use case succeeds.
     */
    private void createNewPlaylist(final int objectType, final Object object) {
        UpdateSelectMusicUseCase useCase = updateSelectMusicUseCaseProvider.get();
        switch (objectType) {
            case 0:
            case 4:
                long trackId = (long) object;
                useCase.setUpdateTrackId(trackId);
                break;
        }
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                if (isViewAttached()) {
                    getView().startNewPlaylistActivity();
                }
            }
        });
        executor.asyncExecute(useCase, TAG);
    }

    @Override
    public void syncNowplayingTrackIndicatorStatus() {
        if (!isViewAttached()) {
            return;
        }
        PlaylistTrack currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack();

        boolean playFromArtist = mediaManager.isPlayFrom(2);

        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(currentPlaylistTrack, mediaManager.getPlayMode(), mediaManager.isPlayingTempLocalPlaylist(), playFromArtist)) {
            getView().updateNowplayingTrackIndicator(currentPlaylistTrack.getTrackProperty());
        } else {
            getView().updateNowplayingTrackIndicator(null);
        }
    }

    /**
     * Each of the six playback-state handlers runs on the main thread and only re-syncs the
     * highlight, so play, pause, stop, completion and error all keep the list in step.
     */
    public void onEventMainThread(MediaPlaybackStartEvent mediaPlaybackStartEvent) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent mediaPlaybackCompleteEvent) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlayingEvent mediaPlayingEvent) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPausedEvent mediaPausedEvent) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaStoppedEvent mediaStoppedEvent) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackErrorEvent mediaPlaybackErrorEvent) {
        syncNowplayingTrackIndicatorStatus();
    }

    /**
     * onEvent is delivered on the posting thread. It only submits a reload, whose callback updates
     * the view.
     */
    public void onEvent(MediaUpdateEvent event) {
        loadDetailList(artistId);
    }

    public void onEvent(ScanEvent event) {
        // Only scan action 4 reloads the list; all other scan actions are ignored.
        if (event.action == 4) {
            loadDetailList(artistId);
        }
    }
}
