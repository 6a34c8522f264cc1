/*
 * Drives the now-playing screen by forwarding playback commands to MiddlePlayer, reading and
 * writing playlist and track state through MediaManager, and running work by taking a fresh use
 * case from a Provider, attaching listeners and handing it to eventReporter.reportStop. Results
 * come back through those listeners or the EventBus onEventMainThread handlers and are pushed into
 * the ScreenView, mostly only while a view is attached. Loaded now-playing data is cached in
 * lastTrackInfo and lastData, so a repeat load for the same track can skip new requests. subscribe
 * must run before bus events and track-prepared callbacks arrive, and unsubscribe detaches both.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import de.greenrobot.event.EventBus;

@ActivityScope
public class NowPlayingPresenter extends BasePresenterImpl<ScreenView> implements NowPlayingContract {
    public final MediaManager mediaManager;
    public final LyricsFontPrefs autoBackupPreference;
    public final EventBus eventBus;
    public final Provider<GetNowPlayingUseCase> nowPlayingUseCaseProvider;
    public final Provider<SongActionViewModel> nowPlayingContextMenuUseCaseProvider;
    public final Provider<GetOtherLyricsUiDataUseCase> otherLyricsUIDataUseCaseProvider;
    public static final String TAG = "Xo2";
    /**
     * Built from the simple class name, so TAG_UI is "NowPlayingPresenter_UI" and TAG_DATA below
     * becomes "NowPlayingPresenter_UI_DATA".
     */
    public static final String TAG_UI = NowPlayingPresenter.class.getSimpleName() + "_UI";
    public static final String TAG_DATA = TAG_UI + "_DATA";
    public final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

    public final Provider<LikeTrackViewModel> likeLocalSongUseCaseProvider;
    public final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
    public final Provider<PlaylistSizeViewModel> getPlaylistCountUseCaseProvider;
    public final Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider;

    public final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

    public final NetworkDetector networkDetector;
    public final DeviceInfo deviceManager;
    public final LoginRepository loginRepository;
    public final CurrentItemHolder seedSongRepository;
    public final Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider;
    public final AppPreferences systemPreference;
    public final Lazy<SleepTimerRepository> sleepTimerRepositoryLazy;
    public Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
    public final MiddlePlayer nowPlayingMiddlePlayer;
    /**
     * Track whose data was last requested; loadLyrics compares it by reference with the media
     * manager's current track to decide whether cached data can be reused.
     */
    public TrackInfo lastTrackInfo;
    /**
     * Last result from either now-playing request, whichever finished most recently; null until
     * the first result arrives, in which case a cached reload shows nothing.
     */
    public Object lastData;
    /**
     * Tag of the track last applied to the view; TrackDownloadEvent handling ignores downloads
     * whose track differs from it or when it is still null.
     */
    public TrackProperty currentTrackProperty;
    /**
     * Last play count seen by updatePlayCountMode, kept so the view can be told whether the count
     * changed since the previous update.
     */
    public int savedQueueIndex;


    /**
     * Registered with the middle player in subscribe and removed in unsubscribe, so track-prepared
     * callbacks only arrive between those calls.
     */
    public final PlayerEventListener trackInfoListener;

    @Inject
    public NowPlayingPresenter(EventReporter executor,
                               EventBus eventBus,
                               MediaManager mediaManager,
                               LyricsFontPrefs autoBackupPreference,
                               Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
                               Provider<SongActionViewModel> getNowPlayingContextMenuUseCaseProvider,
                               Provider<GetOtherLyricsUiDataUseCase> getOtherLyricsUIDataUseCaseProvider,
                               Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                               Provider<LikeTrackViewModel> likeLocalSongUseCaseProvider,
                               Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
                               Provider<PlaylistSizeViewModel> getPlaylistCountUseCaseProvider,
                               Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
                               Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
                               Provider<PlayChannelUseCase> playChannelUseCaseProvider,
                               NetworkDetector networkDetector,
                               DeviceInfo deviceManager,
                               LoginRepository loginRepository,
                               CurrentItemHolder seedSongRepository,
                               AppPreferences systemPreference,
                               Lazy<SleepTimerRepository> sleepTimerRepositoryLazy,
                               Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                               MiddlePlayer nowPlayingMiddlePlayer) {
        super(executor);
        this.lastTrackInfo = null;
        this.lastData = null;
        this.savedQueueIndex = 0;

        // Shared error listener for every stream-song like request; it is assigned here because
        // likeSong attaches it to each new use case.
        this.playbackCallback = (error, args) -> onLikeStreamError(error, args);
        this.trackInfoListener = new JvmMiddlePlayerCallback() {
            @Override
            public void onTrackPrepared(@Nullable TrackInfo trackInfo) {
                // The callback may arrive off the main thread, so the forced lyrics reload is
                // posted to the main thread before it touches presenter state or the view.
                this.runOnMainThread(() -> {
                    this.refreshLyrics();
                });
            }

            private void refreshLyrics() {
                NowPlayingPresenter.this.loadLyrics(false, true);
            }
        };
        this.eventBus = eventBus;
        this.mediaManager = mediaManager;
        this.autoBackupPreference = autoBackupPreference;
        this.nowPlayingUseCaseProvider = getNowPlayingUseCaseProvider;
        this.nowPlayingContextMenuUseCaseProvider = getNowPlayingContextMenuUseCaseProvider;
        this.otherLyricsUIDataUseCaseProvider = getOtherLyricsUIDataUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
        this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
        this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
        this.networkDetector = networkDetector;
        this.deviceManager = deviceManager;
        this.loginRepository = loginRepository;
        this.seedSongRepository = seedSongRepository;
        this.downloadSingleUseCaseProvider = downloadSingleUseCaseProvider;
        this.systemPreference = systemPreference;
        this.sleepTimerRepositoryLazy = sleepTimerRepositoryLazy;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
        this.nowPlayingMiddlePlayer = nowPlayingMiddlePlayer;
    }

    @Override
    public void setSongDetails(String songName, String artistName, String albumName, String keyword, ScheduleList spSongList) {
        this.mediaManager.setSongName(songName);
        this.mediaManager.setArtistName(artistName);
        this.mediaManager.setAlbumName(albumName);
        this.mediaManager.setLyricsList(spSongList);
        this.mediaManager.setKeyword(keyword);
    }

    @Override
    public void loadLyrics(final boolean isShowLyricsLoadingView, boolean forceUpdate) {
        TrackInfo currentTrackInfo = this.mediaManager.getCurrentTrack();

        if (!forceUpdate && this.lastTrackInfo == currentTrackInfo) {
            // Same track: reuse the data loaded before, if any
            if (this.lastData != null) {
                this.loadLyricsData(this.lastData, isShowLyricsLoadingView);
            }
        } else {
            // Recorded before the requests start, so a second non-forced call for the same track
            // takes the cached path even while results are still pending.
            this.lastTrackInfo = currentTrackInfo;
            this.eventReporter.reportLog(new String[]{TAG_DATA});
            GetNowPlayingUseCase useCase = this.nowPlayingUseCaseProvider.get();
            useCase.setIncludeLyrics(true);
            useCase.addSuccessListener((args) -> onLyricsLoaded(isShowLyricsLoadingView, args));
            this.eventReporter.reportStop(useCase, new String[]{TAG, TAG_UI, TAG_DATA});
            // Second request without lyrics; its result also overwrites lastData and is applied
            // with the loading view always off.
            GetNowPlayingUseCase otherLyricsUseCase = this.nowPlayingUseCaseProvider.get();
            otherLyricsUseCase.setIncludeLyrics(false);
            otherLyricsUseCase.addSuccessListener((args) -> onOtherLyricsLoaded(args));
            this.eventReporter.reportStop(otherLyricsUseCase, new String[]{TAG, TAG_UI, TAG_DATA});
        }

        // Runs on both paths, so the playlist header, font size and countdown progress refresh on
        // every call even when no cached data exists.
        this.withView((screenView) -> updateView(screenView));
    }

    @Override
    public void loadOtherLyrics(ScheduleList spSongList) {
        if (spSongList != null) {
            GetOtherLyricsUiDataUseCase otherLyricsUIDataUseCase = this.otherLyricsUIDataUseCaseProvider.get();
            otherLyricsUIDataUseCase.setSongs(spSongList.getItems());
            otherLyricsUIDataUseCase.addSuccessListener((args) -> {
                if (this.isViewAttached()) {
                    this.getView().setState((OtherLyricsUiData) args[0]);
                }

            });
            this.eventReporter.reportStop(otherLyricsUIDataUseCase, new String[]{TAG, TAG_UI});
        }
    }

    @Override
    public void showContextMenu(TrackInfo trackInfo) {
        SongActionViewModel useCase = this.nowPlayingContextMenuUseCaseProvider.get();
        useCase.setTrackInfo(trackInfo);
        useCase.setPlaylistType(this.getPlaylist().type);
        useCase.addSuccessListener(new BaseUseCase.SuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                if (NowPlayingPresenter.this.isViewAttached()) {
                    NowPlayingPresenter.this.getView().showItems((List) args[0], NowPlayingPresenter.this.mediaManager.getPlaylist().section);
                }

            }
        });
        this.eventReporter.reportStop(useCase, new String[]{TAG, TAG_UI});
    }

    @Override
    public void likeSong(TrackInfo trackInfo, final boolean newLikeState, final String amplitudePreferenceSource) {
        if (trackInfo != null && trackInfo.tag != null) {
            if (trackInfo instanceof StreamAudio) {
                if (newLikeState) {
                    TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.FavoriteEventFactory.favoriteSong(trackInfo.tag.encryptedSongId));
                }

                if (this.getView().hasSelection()) {
                    this.getView().onDone();
                }

                final StreamAudio item = (StreamAudio) trackInfo;
                LikeStreamSongUseCase useCase = this.likeStreamSongUseCaseProvider.get();
                useCase.setPendingSong(item);
                useCase.addSuccessListener((args) -> onLikeStreamSongResult(trackInfo, amplitudePreferenceSource, args));
                useCase.addErrorListener(this.playbackCallback);
                this.eventReporter.reportStop(useCase, new String[]{TAG});
            } else {
                LikeTrackViewModel useCase1 = this.likeLocalSongUseCaseProvider.get();
                useCase1.setTrackId(trackInfo.tag.numericId);
                useCase1.addSuccessListener((args) -> onLikeLocalSongResult(trackInfo, amplitudePreferenceSource, args));
                this.eventReporter.reportStop(useCase1, new String[]{TAG});
            }

        }
    }

    /**
     * Assigned in the constructor; see the lambda there.
     */
    public BaseUseCase.ErrorListener playbackCallback;

    @Override
    public boolean canRepeat() {
        return this.playlistBehaviorUseCaseProvider.get().canRepeat(this.getPlaylist());
    }

    @Override
    public boolean canShuffle() {
        return this.playlistBehaviorUseCaseProvider.get().canShuffle(this.getPlaylist());
    }

    @Override
    public boolean canSkipNext() {
        return this.playlistBehaviorUseCaseProvider.get().canSkipNext(this.getPlaylist());
    }

    @Override
    public boolean isTrackPlayable(TrackInfo trackInfo) {
        return this.playlistBehaviorUseCaseProvider.get().isTrackPlayable(trackInfo);
    }

    /**
     * args[0] must unbox to a boolean; it picks which view control is reset, the reverse of
     * onLikeStreamSongResult where true sets loading and false sets enabled. Nothing happens when
     * no view is attached.
     */
    private void onLikeStreamError(Exception error, Object[] args) {
        if (this.isViewAttached()) {
            this.getView().playAll();
            if ((boolean) args[0]) {
                this.getView().setLoading(false);
            } else {
                this.getView().setEnabled(false);
            }
            this.getView().showHint();
        }
    }

    @Override
    public String getSeedSongSubtitle() {
        return this.seedSongRepository.getCurrent() != null && mediaManager.isPlaylistType9() ? this.seedSongRepository.getCurrent().getSubtitle() : null;
    }

    @Override
    public String getSeedSongTitle() {
        return this.seedSongRepository.getCurrent() != null && mediaManager.isPlaylistType9() ? this.seedSongRepository.getCurrent().getTitle() : null;
    }

    @Override
    public void playChannel(String moduleName) {
        this.mediaManager.resetPlayCount();
        Playlist playlist = this.mediaManager.getPlayCountInfo();
        PlayChannelUseCase useCase = this.playChannelUseCaseProvider.get();
        useCase.setChannelId(playlist.id);
        useCase.setModuleName(moduleName);
        useCase.setSource(PlaySource.NA.getValue());
        this.eventReporter.reportStop(useCase, new String[]{TAG});
    }

    @Override
    public void updatePlayCountMode() {
        if (this.mediaManager.isPlayCountPlaylist()) {
            if (this.hasPlayCount()) {
                Channel lastPlaylist = this.mediaManager.getPlayCountInfo();
                boolean changed = this.savedQueueIndex != this.mediaManager.getPlayCount();
                this.savedQueueIndex = this.mediaManager.getPlayCount();
                this.getView().setMode(lastPlaylist, changed);
            } else {
                this.getView().restore();
            }
        } else {
            this.resetPlayCount();
            this.getView().restore();
        }

    }

    /**
     * Pushes the playlist type, id and name, the saved lyrics font size index, and countdown
     * progress when a countdown is active.
     */
    private void updateView(ScreenView screenView) {
        screenView.showMessage(this.getPlaylist().type, this.getPlaylist().id, this.getPlaylist().name);
        screenView.setPosition(this.autoBackupPreference.getLyricsFontSizeIndex());
        if (this.mediaManager.hasCountDown()) {
            screenView.showProgress();
        }

    }

    @Override
    public void skipNext() {
        if (this.mediaManager.isPlayCountPlaylist()) {
            this.getView().setVisible(this.canSkipNext());
            if (!this.canSkipNext()) {
                return;
            }
        }

        this.nowPlayingMiddlePlayer.skipNext();
    }

    @Override
    public void skipPrevious() {
        this.nowPlayingMiddlePlayer.skipPrevious();
    }

    @Override
    public int getBufferStatus() {
        return this.mediaManager.getBufferStatus();
    }

    @Override
    public void showTrackInfo(TrackInfo trackInfo) {
        if (this.isViewAttached()) {
            if (trackInfo.tag.isCloudOrigin() || trackInfo.tag.isLocalOrigin() || trackInfo.tag.isRecognized()) {
                Playlist playlist = this.mediaManager.getPlaylist();
                playlist.module = "na";
                String type = AmplitudeUtil.getPlaylistType(playlist);
                this.getView().showInfo(trackInfo.tag.encryptedSongId, playlist.id, "na", type, this.mediaManager.getCurrentIndex());
            }
        }
    }

    @Override
    public void resetPlayCount() {
        this.mediaManager.resetPlayCount();
    }

    @Override
    public LyricsState getLyricsState() {
        return this.mediaManager.getLyricsState();
    }

    @Override
    public void selectIndex(int index) {
        this.mediaManager.setIndex(index);
    }

    @Override
    public void seekTo(int progress) {
        this.nowPlayingMiddlePlayer.seekTo(progress);
    }

    @Override
    public void setRepeatMode(SeparateRepeatMode repeatMode) {
        this.nowPlayingMiddlePlayer.setRepeatMode(repeatMode);
        this.getView().showOptions(repeatMode);
    }

    @Override
    public void setPlayMode(PlayMode nextPlayMode) {
        this.nowPlayingMiddlePlayer.setPlayMode(nextPlayMode);
        this.getView().showData(nextPlayMode);
    }

    @Override
    public void openAlbum(String albumId) {
        this.getView().showTitle(albumId, this.mediaManager.getPlaylist().module);
    }

    @Override
    public void openArtist(String artistId) {
        this.getView().showAlert(artistId, this.mediaManager.getPlaylist().module);
    }

    @Override
    public void requestDownload(final TrackProperty trackProperty) {
        ValidationRunner.run((validationTask) -> this.bindTrackCallbacks(trackProperty, validationTask), () -> this.canAccessOnlineContent(), this.eventReporter);
    }

    /**
     * Only attaches the listeners; the returned value is null.
     */
    private KotlinUnit bindTrackCallbacks(final TrackProperty track, ValidationTask validationTask) {
        validationTask.addSuccessListener((args) -> this.downloadTrack(track, args));
        validationTask.addErrorListener((error, args) -> this.onTrackFetchResult(track, error, args));
        return null;
    }

    /**
     * False when Wi-Fi-only download is on and the default network is not connected; otherwise the
     * result is isConnected. Example: Wi-Fi-only off and connected gives true.
     */
    private Boolean canAccessOnlineContent() {
        return (!this.systemPreference.isDownloadWifiOnly() || this.networkDetector.isDefaultConnected()) && this.networkDetector.isConnected();
    }

    /**
     * The error itself is not inspected: with a connection the view shows the track detail,
     * without one it refreshes.
     */
    private void onTrackFetchResult(TrackProperty track, Exception error, Object[] args) {
        if (this.networkDetector.isConnected()) {
            this.getView().showDetail(track);
        } else {
            this.getView().refresh();
        }

    }

    /**
     * Wraps the single track in a one-element list and starts the download with no tags.
     */
    private void downloadTrack(TrackProperty track, Object[] args) {
        DownloadSingleUseCase useCase = this.downloadSingleUseCaseProvider.get();
        useCase.tracks = Collections.singletonList(track);
        this.eventReporter.reportStop(useCase, new String[0]);
    }

    /**
     * Caches the result so a later non-forced load for the same track can reapply it without a
     * request.
     */
    private void onLyricsLoaded(boolean isShowLoadingLyricsViews, Object[] args) {
        this.lastData = args[0];
        this.loadLyricsData(this.lastData, isShowLoadingLyricsViews);
    }

    /**
     * Also overwrites lastData, so the cache holds whichever of the two requests finished last.
     */
    private void onOtherLyricsLoaded(Object[] args) {
        this.lastData = args[0];
        this.loadLyricsData(this.lastData, false);
    }

    private void loadLyricsData(final Object data, final boolean isShowLoadingLyricsViews) {
        this.withView((screenView) -> applyLyricsData(data, isShowLoadingLyricsViews, screenView));
    }

    /**
     * NowPlayingUiData is applied only when its playlist type equals the current playlist's type,
     * so results for a playlist type that is no longer current are dropped; applying it also
     * refreshes play-count mode. VideoTrackUiData is always applied, scrolled to the top and shown
     * with the video orientation. Any other data type is ignored.
     */
    private void applyLyricsData(Object lyricsData, boolean isShowLyricsLoadingView, ScreenView screenView) {
        if (lyricsData instanceof NowPlayingUiData) {
            NowPlayingUiData uiDataHolder = (NowPlayingUiData) lyricsData;
            if (uiDataHolder.getPlaylistType() == this.getPlaylist().type) {
                this.currentTrackProperty = uiDataHolder.getTrackInfo().tag;
                screenView.applySettings(uiDataHolder, isShowLyricsLoadingView, this.loginRepository.isRestricted(), this.loginRepository.isPremium(), LoginStatus.hasAccess(this.loginRepository));
                this.updatePlayCountMode();
            }
        } else if (lyricsData instanceof VideoTrackUiData) {
            VideoTrackUiData line = (VideoTrackUiData) lyricsData;
            this.currentTrackProperty = line.getTrack().tag;
            screenView.scrollToTop();
            screenView.showItem(line, this.mediaManager.getVideoOrientation(), isShowLyricsLoadingView);
        }

    }

    private void onLikeStreamSongResult(TrackInfo trackInfo, String from, Object[] args) {
        // Non-Boolean results are ignored entirely, including analytics.
        Object result = args[0];
        if (result instanceof Boolean) {
            boolean hasLike = (Boolean) result;
            if (this.getView() != null) {
                if (hasLike) {
                    this.getView().setLoading(true);
                } else {
                    this.getView().setEnabled(true);
                }
            }

            // Podcast tracks log a podcast preference event with episode and channel data, using
            // an empty channel name when the detail or its name is null; all other tracks log a
            // song preference with the playlist's id, name, module, section and the caller's
            // source.
            if (trackInfo instanceof Track2) {
                PodcastEpisodeInfo data = ((Track2) trackInfo).getEpisode();
                AnalysisFavoriteSongAction action = hasLike ? AnalysisFavoriteSongAction.FAVORITE : AnalysisFavoriteSongAction.UN_FAVORITE;
                ChannelDetail channel = data.getChannel().getDetail();
                String channelName = channel != null && channel.getName() != null ? channel.getName() : "";
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.podcastWithMusicPreference(action, new PodcastMusicContent(data.getChannel().getId(), data.getChannel().getName(), data.getTitle(), data.getEpisodeId(), trackInfo.key, trackInfo.tag.encryptedSongId, trackInfo.primaryMeta.name, trackInfo.primaryMeta.artistId, channelName), ScreenSource.NOW_PLAYING));
            } else {
                AnalysisFavoriteSongAction action = hasLike ? AnalysisFavoriteSongAction.FAVORITE : AnalysisFavoriteSongAction.UN_FAVORITE;
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(action, trackInfo, this.mediaManager.getPlaylist().id, this.mediaManager.getPlaylist().name, this.mediaManager.getPlaylist().module, this.mediaManager.getPlaylist().section, from));
            }
        }

    }

    /**
     * Same flow as the stream result but toggles the liked or unliked display and always logs a
     * song preference event.
     */
    private void onLikeLocalSongResult(TrackInfo trackInfo, String from, Object[] args) {
        Object result = args[0];
        if (result instanceof Boolean) {
            boolean hasLike = (boolean) result;
            if (this.getView() != null) {
                if (hasLike) {
                    this.getView().showLiked();
                } else {
                    this.getView().showUnliked();
                }
            }

            AnalysisFavoriteSongAction action = hasLike ? AnalysisFavoriteSongAction.FAVORITE : AnalysisFavoriteSongAction.UN_FAVORITE;
            TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(action, trackInfo, this.mediaManager.getPlaylist().id, this.mediaManager.getPlaylist().name, this.mediaManager.getPlaylist().module, this.mediaManager.getPlaylist().section, from));
        }

    }

    @Override
    public void dismissRepeatModeTutorial() {
        this.systemPreference.setNowPlayingRepeatModeTutorial(false);
    }

    @Override
    public boolean shouldShowRepeatModeTutorial() {
        return this.systemPreference.getNowPlayingRepeatModeTutorial();
    }

    @Override
    public void checkPlaylistCount() {
        PlaylistSizeViewModel useCase = this.getPlaylistCountUseCaseProvider.get();
        useCase.setPlaylistType(1);
        useCase.addSuccessListener(new BaseUseCase.SuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                long count = (Long) args[0];
                if (count == 0L) {
                    NowPlayingPresenter.this.updateSelectMusic();
                } else {
                    NowPlayingPresenter.this.getView().showNetworkError();
                }

            }
        });
        this.eventReporter.reportStop(useCase, new String[]{TAG});
    }

    @Override
    public void updateSelectMusic() {
        UpdateSelectMusicUseCase useCase = this.updateSelectMusicUseCaseProvider.get();
        useCase.setSongId(this.mediaManager.getQueue().getCurrentItem().tag.numericId);
        useCase.addSuccessListener(new BaseUseCase.SuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                if (NowPlayingPresenter.this.isViewAttached()) {
                    NowPlayingPresenter.this.getView().hideProgress();
                }

            }
        });
        this.eventReporter.reportStop(useCase, new String[]{TAG});
    }

    @Override
    public void hideKeyboard() {
        this.getView().hideKeyboard();
    }

    @Override
    public void cancel() {
        this.eventReporter.reportLog(new String[]{TAG_UI});
    }

    @Override
    public boolean isPremium() {
        return this.loginRepository.isPremium();
    }

    @Override
    public boolean isLoggedIn() {
        return this.loginRepository.isLoggedIn();
    }

    @Override
    public boolean isVip() {
        return this.loginRepository.isVip();
    }

    @Override
    public boolean isTablet() {
        return this.deviceManager.hasTabletScreenWidth();
    }

    @Override
    public boolean hasPlayCount() {
        if(this.loginRepository.isRestricted()) {
            return false;
        }
        return this.mediaManager.hasPlayCount();
    }

    @Override
    public boolean isNetworkConnected() {
        return this.networkDetector.isConnected();
    }

    @Override
    public void disableWifiOnlyDownload() {
        this.systemPreference.setDownloadWifiOnly(false);
    }

    @Override
    public void updateSongList(ScheduleList spSongList) {
        this.mediaManager.setLyricsList(spSongList);
    }

    @Override
    public void unsubscribe() {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }

        nowPlayingMiddlePlayer.removeListener(this.trackInfoListener);
    }

    @Override
    public void subscribe() {
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }

        nowPlayingMiddlePlayer.addListener(this.trackInfoListener);
    }

    @Override
    public void onPause() {
        this.nowPlayingMiddlePlayer.pause();
    }

    @Override
    public Playlist getPlaylist() {
        return this.mediaManager.getPlaylist();
    }

    @Override
    public void deleteLocalTrack(TrackInfo trackInfo) {
        FavoriteToggleTask toggleTask = this.deleteLocalTrackUseCaseProvider.get();
        toggleTask.setFavorite(true);
        toggleTask.setTrack(trackInfo.tag);
        this.eventReporter.reportStop(toggleTask, new String[0]);
    }

    @Override
    public int getCountDownSleepTime() {
        return this.mediaManager.getCountDownSleepTime();
    }

    @Override
    public void cancelSleepTimer() {
        this.sleepTimerRepositoryLazy.get().cancel();
    }

    @Override
    public void togglePlay() {
        this.nowPlayingMiddlePlayer.togglePlay();
    }

    /**
     * Type 2 shows progress and type 4 hides the error; any other type, or no attached view, does
     * nothing.
     */
    public void onEventMainThread(SleepTimerSetting event) {
        if (this.isViewAttached()) {
            ScreenView screenView = this.getView();
            if (screenView != null) {
                switch(event.type) {
                    case 2:
                        screenView.showProgress();
                        break;
                    case 4:
                        screenView.hideError();
                }
            }
        }

    }

    /**
     * A changed playlist track always refetches with the loading view shown.
     */
    public void onEventMainThread(PlaylistTrackChangedEvent event) {
        this.loadLyrics(true, true);
    }

    /**
     * The view is reset first, then a non-forced load reuses cached data if the current track is
     * unchanged.
     */
    public void onEventMainThread(TrackListChangedEvent event) {
        this.getView().reset();
        this.loadLyrics(false, false);
    }

    public void onEventMainThread(LibraryChangedEvent.Refresh event) {
        this.loadLyrics(false, false);
    }

    public void onEventMainThread(LibraryChangedEvent event) {
        this.getView().showPlaceholder();
    }

    public void onEventMainThread(ViewEvents.OpenSettings event) {
        this.getView().openSettings();
    }

    public void onEventMainThread(CoverArt event) {
        this.getView().showWarning(event.getAlbumCoverUrl());
    }

    public void onEventMainThread(ViewEvents.ClearList event) {
        this.getView().clearList();
    }

    /**
     * Only acts for audio downloads of the track last shown; it forces a reload and then maps
     * status 1 and 2 to the checked state, 3 to finish and 4 to an empty view, while other
     * statuses only reload. event.track must not be null.
     */
    public void onEventMainThread(TrackDownloadEvent event) {
        TrackProperty eventTrackProperty = event.track;
        if (this.currentTrackProperty != null && eventTrackProperty.equals(this.currentTrackProperty) && eventTrackProperty.isAudio()) {
            this.loadLyrics(false, true);
            switch(event.status) {
                case 1:
                    if (this.getView() != null) {
                        this.getView().setChecked(true);
                    }
                    break;
                case 2:
                    if (this.getView() != null) {
                        this.getView().setChecked(false);
                    }
                    break;
                case 3:
                    this.getView().finish();
                    break;
                case 4:
                    this.getView().showNothing();
            }
        }

    }

    /**
     * Reloads only when the cached data is NowPlayingUiData whose track is stream audio matching
     * the changed song's encrypted id.
     */
    public void onEventMainThread(SongEvents.SongStatusChanged event) {
        if (this.lastData instanceof NowPlayingUiData) {
            TrackInfo currentTrack = ((NowPlayingUiData) this.lastData).getTrackInfo();
            StreamAudio item = event.getSong();
            if (currentTrack instanceof StreamAudio && StreamAudioMatcher.matches(item, currentTrack.tag.encryptedSongId)) {
                this.loadLyrics(false, true);
            }
        }

    }
}
