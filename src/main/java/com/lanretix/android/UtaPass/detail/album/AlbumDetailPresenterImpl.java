/*
 * Presenter for an album's detail screen: it loads the album's tracks, starts album playback,
 * builds per-track context menus, checks grace period status and keeps the now-playing highlight
 * in step with the player. Each request takes a use case from its Provider, sets its inputs and
 * callbacks, and runs it through the shared executor, and results come back to the attached view.
 * startListenData() and stopListenData() subscribe and unsubscribe the presenter on the injected
 * event bus. Scan, media update, login and playback events on that bus re-run loadDetailList() or
 * the indicator sync, and the stored albumId ties those reloads to the last album loaded.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.AlbumDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase;
import com.lanretix.android.UtaPass.event.GAPlaySongEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class AlbumDetailPresenterImpl extends BasePresenterImpl<AlbumDetailView> implements AlbumDetailPresenter<AlbumDetailView> {
    private static final String TAG = "AlbumDetailPresenterImpl";
    /**
     * Second tag given only to use cases whose results go to the view; cancel() stops those, while
     * playback runs under TAG alone and is not cancelled by it.
     */
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private Provider<AlbumDetailUseCase> albumDetailUseCaseProvider;
    private Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider;
    private Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;
    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    /**
     * Set by loadDetailList() and reused by the event handlers, so a reloading event must follow
     * at least one explicit load.
     */
    private String albumId;
    private MediaManager mediaManager;
    private LoginRepository loginRepository;

    @Inject
    AlbumDetailPresenterImpl(UseCaseExecutor executor,
                             EventBus eventBus,
                             Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
                             Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
                             Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
                             Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
                             MediaManager mediaManager,
                             LoginRepository loginRepository) {
        super(executor);
        this.eventBus = eventBus;
        this.albumDetailUseCaseProvider = albumDetailUseCaseProvider;
        this.getAlbumDetailContextMenuUseCaseProvider = getAlbumDetailContextMenuUseCaseProvider;
        this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // Guarded because EventBus throws on registering an already registered subscriber; the
        // matching guard in stopListenData() lets it be called repeatedly too.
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
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase gigpuc = getIsGracePeriodUseCaseProvider.get();
        gigpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                // The first success value is unboxed as the grace period flag.
                getView().updateGracePeriodStatus((boolean) objects[0]);
            }
        });
        executor.asyncExecute(gigpuc, TAG, UI);
    }

    @Override
    public void loadDetailList(String albumId) {
        this.albumId = albumId;
        AlbumDetailUseCase aduc = albumDetailUseCaseProvider.get();
        // The id arrives as a string; a non-numeric value throws NumberFormatException here,
        // before anything is queued.
        aduc.setAlbumId(Long.parseLong(albumId));
        aduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                // The load is asynchronous, so the view may have detached by the time it finishes.
                if (!isViewAttached()) return;

                getView().initTrackList((LocalAlbumDetailInfo) objects[0]);
                // Re-run after the list is rebuilt so the now-playing row is marked among the new
                // items.
                syncNowplayingTrackIndicatorStatus();
            }
        });
        aduc.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception e, Object... objects) {
                // Only a NullPointerException sends the user back; any other error leaves the
                // screen as it is.
                if (e instanceof NullPointerException) {
                    if (!isViewAttached()) return;

                    getView().backToPreviousPage();
                }
            }
        });
        executor.asyncExecute(aduc, TAG, UI);
    }

    @Override
    public void startShufflePlay(String albumId, String amplitudeModuleData) {
        Analytics.getInstance().trackEvent(Events.playAlbumInfoPlayAll());
        Analytics.getInstance().trackEvent(Events.playLocalSong(loginRepository.getPackageType()));
        // Posted on the process-wide default bus rather than the injected eventBus field.
        EventBus.getDefault().post(GAPlaySongEvent.playLocalSongEvent());

        PlayAlbumUseCase pauc = playAlbumUseCaseProvider.get();
        pauc.setAlbumId(Long.parseLong(albumId));
        // Shuffle play differs from startPlaybackFromCurrentTrack only by this fixed repeat mode
        // and by having no start track.
        pauc.setRepeatMode(1);
        pauc.setAmplitudeModuleData(amplitudeModuleData);
        executor.asyncExecute(pauc, TAG);
        // The view is told straight after queuing, without waiting for playback to begin or fail.
        if (isViewAttached()) getView().onPlaybackPlaylist();
    }

    /**
     * The album id is already numeric here, unlike in startShufflePlay, so no parsing can fail.
     */
    @Override
    public void startPlaybackFromCurrentTrack(long albumId, long trackId, String amplitudeModuleData) {
        Analytics.getInstance().trackEvent(Events.playAlbumInfo());
        Analytics.getInstance().trackEvent(Events.playLocalSong(loginRepository.getPackageType()));
        EventBus.getDefault().post(GAPlaySongEvent.playLocalSongEvent());

        PlayAlbumUseCase pauc = playAlbumUseCaseProvider.get();
        pauc.setAlbumId(albumId);
        pauc.setStartWithTrackId(trackId);
        pauc.setAmplitudeModuleData(amplitudeModuleData);
        executor.asyncExecute(pauc, TAG);
        if (isViewAttached()) getView().onPlaybackPlaylist();
    }

    @Override
    public void startContextMenuIntent(TrackProperty trackProperty) {
        GetAlbumDetailContextMenuUseCase gadcmuc = getAlbumDetailContextMenuUseCaseProvider.get();
        gadcmuc.setTrackProperty(trackProperty);
        gadcmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (isViewAttached()) {
                    getView().onCreateBottomSheetMenu((List<ContextMenuInfo>) objects[0]);
                }
            }
        });
        executor.asyncExecute(gadcmuc, TAG, UI);
    }

    public void onEventMainThread(ScanEvent scanEvent) {
        // Only scan events with action 4 trigger a reload; all other actions are ignored.
        if (scanEvent.action == 4) {
            loadDetailList(albumId);
        }
    }

    /**
     * Plain onEvent runs on the posting thread, so this reload is started from whatever thread
     * posted the update.
     */
    public void onEvent(MediaUpdateEvent mediaUpdateEvent) {
        loadDetailList(albumId);
    }

    /**
     * Each playback state change below re-evaluates the highlight from scratch, so start, play,
     * pause, stop, completion and error all converge on the same check.
     */
    public void onEventMainThread(final MediaPlaybackStartEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(final MediaPlaybackCompleteEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(final MediaPlayingEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(final MediaPausedEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(final MediaStoppedEvent event) {
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(final MediaPlaybackErrorEvent event) { syncNowplayingTrackIndicatorStatus(); }

    /**
     * A login change reloads the album, as a media update does.
     */
    public void onEventMainThread(LoginDomainEvent event) { loadDetailList(albumId); }

    @Override
    public void syncNowplayingTrackIndicatorStatus() {
        // Skipped with no view; it is also invoked from the load success callback and the
        // main-thread playback events.
        if (!isViewAttached()) return;

        PlaylistTrack currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack();
        boolean isPlayFromTempLocalPlaylist = mediaManager.isPlayFrom(3);

        // When the utility approves, the current track's property is passed so the view can mark
        // it; otherwise null clears any mark.
        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(currentPlaylistTrack, mediaManager.getPlayMode(), mediaManager.isPlayingTempLocalPlaylist(), isPlayFromTempLocalPlaylist)) {
            getView().updateNowplayingTrackIndicator(currentPlaylistTrack.getTrackProperty());
        } else {
            getView().updateNowplayingTrackIndicator(null);
        }
    }

}
