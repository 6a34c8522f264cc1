/*
 * Connects the now-playing screen to playback, library and account state. User actions arrive as
 * method calls and become one of three things: AudioActionEvent posts on EventBus, direct
 * MediaManager or preference calls, or use cases run on the UseCaseExecutor whose success
 * listeners push results back to the view. Playback and library changes come back as EventBus
 * events between startListenData and stopListenData, and several handlers respond by calling
 * loadTrackInfo again. loadTrackInfo records currentTrackProperty, which the liked-track handler
 * later compares against, and for audio it also refreshes the skip suggestion through
 * updateSuggestionViewInfo. Lyrics caches, playlist state and skip suggestion data are held in
 * MediaManager; the presenter itself keeps only the current track property and the last seen skip
 * suggestion index.
 */
package com.lanretix.android.UtaPass.nowplaying;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.extension.CastExtensionKt;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaContentChangedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.LyricsInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastAuthorInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData;
import com.lanretix.android.UtaPass.data.model.uidata.OtherLyricsUIData;
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData;
import com.lanretix.android.UtaPass.data.preference.AutoBackupPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayEvent;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerEvent;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPreloadNextAlbumCoverEvent;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCaseKt;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying.GetNowPlayingContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying.GetOtherLyricsUIDataUseCase;
import com.lanretix.android.UtaPass.util.AmplitudeUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastWithMusicContent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.welmerex.sdk.SpSongList;

/**
 * Presenter bound to FragmentScope, so the injector hands out one instance within that scope;
 * every view call goes through getView() from BasePresenterImpl.
 */
@FragmentScope
public class NowplayingPresenterImpl extends BasePresenterImpl<NowplayingView> implements NowplayingPresenter {
    /**
     * Executor tag passed with most submitted jobs; cancel() keys on UI instead, so jobs that
     * carry only this tag keep running after cancel().
     */
    private static final String TAG = "NowplayingPresenterImpl";
    private final LoginRepository loginRepository;

    /**
     * Resolves to "NowplayingPresenterImpl_UI"; only loadContextMenuList, loadOtherLyricsList and
     * loadTrackInfo attach it, and those are the jobs cancel() targets.
     */
    private static final String UI = NowplayingPresenterImpl.class.getSimpleName() + "_UI";
    /**
     * Shared failure handler for stream likes. It runs asynchronously, so it first checks the view
     * is still attached. It then hides the processing toast shown by likeSong and expects the
     * first result to be a Boolean that picks which callback to call with false, the counterpart
     * of the true passed on success.
     */
    private UseCase.OnErrorListener onFavoriteSongErrorListener =
            (exception, results) -> {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideFavoriteProcessingToast();
                if ((Boolean) results[0]) {
                    getView().onLikeStreamAudio(false);
                } else {
                    getView().onRemoveLikeStreamAudio(false);
                }
                getView().showLikeStreamSongErrorDialog();
            };
    /**
     * Last skip suggestion index shown by updateSuggestionViewInfo; starting at 0 means a first
     * MediaManager index of 0 counts as unchanged.
     */
    private int currentSkipSuggestionIndex = 0;
    private final EventBus eventBus;
    private final MediaManager mediaManager;
    private final AutoBackupPreference autoBackupPreference;
    private final Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider;
    private final Provider<GetNowPlayingContextMenuUseCase> getNowPlayingContextMenuUseCaseProvider;
    private final Provider<GetOtherLyricsUIDataUseCase> getOtherLyricsUIDataUseCaseProvider;
    private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;
    private final Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;

    private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;
    private final Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;
    private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;
    private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;
    /**
     * Stays null until the first successful loadTrackInfo; while null, the LikedTrackUpdateEvent
     * handler ignores every event.
     */
    private TrackProperty currentTrackProperty;
    private final NetworkDetector networkDetector;
    private final DeviceManager deviceManager;
    private final SeedSongRepository seedSongRepository;
    private final Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider;
    private final SystemPreference systemPreference;
    /**
     * Lazy, so the sleep timer repository is only built when cancelSleepTimer first calls get();
     * later calls return that same instance.
     */
    private final Lazy<SleepTimerRepository> sleepTimerRepositoryLazy;
    /**
     * Used only for synchronous queries: each isNextEnabled, isPrevEnabled, isOnDemandTrack or
     * isPlayModeStandardEnabled call takes one from the provider and asks it directly instead of
     * executing it.
     */
    protected Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;


    /**
     * Only stores the dependencies; EventBus registration is deferred to startListenData, so no
     * event handler runs until the view calls it.
     */
    @Inject
    public NowplayingPresenterImpl(UseCaseExecutor executor,
                                   EventBus eventBus,
                                   MediaManager mediaManager,
                                   AutoBackupPreference autoBackupPreference,
                                   Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
                                   Provider<GetNowPlayingContextMenuUseCase> getNowPlayingContextMenuUseCaseProvider,
                                   Provider<GetOtherLyricsUIDataUseCase> getOtherLyricsUIDataUseCaseProvider,
                                   Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                   Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
                                   Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
                                   Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
                                   Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
                                   Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
                                   Provider<PlayChannelUseCase> playChannelUseCaseProvider,
                                   NetworkDetector networkDetector,
                                   DeviceManager deviceManager,
                                   LoginRepository loginRepository,
                                   SeedSongRepository seedSongRepository,
                                   SystemPreference systemPreference,
                                   Lazy<SleepTimerRepository> sleepTimerRepositoryLazy,
                                   Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
        super(executor);
        this.eventBus = eventBus;
        this.mediaManager = mediaManager;
        this.autoBackupPreference = autoBackupPreference;
        this.getNowPlayingUseCaseProvider = getNowPlayingUseCaseProvider;
        this.getNowPlayingContextMenuUseCaseProvider = getNowPlayingContextMenuUseCaseProvider;
        this.getOtherLyricsUIDataUseCaseProvider = getOtherLyricsUIDataUseCaseProvider;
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
    }

    @Override
    public void cacheLyricsIndex(int currentLyricsIndex) {
        // Lyrics position and lists are cached in MediaManager rather than in this presenter.
        mediaManager.setLyricsIndex(currentLyricsIndex);
    }

    @Override
    public void cacheLyricsList(SpSongList lyricsList) {
        mediaManager.setLyricsList(lyricsList);
    }

    @Override
    public void cacheSearchLyricsData(String songName, String artistName, String albumName, String keyword, SpSongList lyricsList) {
        mediaManager.setLyricsSongName(songName);
        mediaManager.setLyricsArtistName(artistName);
        mediaManager.setLyricsAlbumName(albumName);
        mediaManager.setLyricsList(lyricsList);
        mediaManager.setLyricsKeyword(keyword);
    }

    @Override
    public void cancel() {
        // Stops only jobs submitted with the UI tag; like, download, delete, playlist and channel
        // jobs are not affected.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void cancelSleepTimer() {
        // The first call constructs the repository through the Lazy wrapper.
        sleepTimerRepositoryLazy.get().cancel();
    }

    @Override
    public void checkCastStatus() {
        // The casting view appears only when all three hold: a cast device is connected, lyrics
        // are not on screen, and the user is not a SmartPass user; any other case hides it.
        if (mediaManager.isConnectCast() && !getView().isShowingLyrics() && !loginRepository.isSmartPassUser()) {
            getView().showCastingView(mediaManager.getCastDeviceName());
        } else {
            getView().hideCastingView();
        }
    }

    @Override
    public void checkUserStatusAndUpdatePlayMode(SeparatePlayMode separatePlayMode) {
        // The view is updated right after the post, from the argument itself, without waiting for
        // any reply from the player.
        eventBus.post(AudioActionEvent.updatePlayMode(separatePlayMode));
        getView().updatePlayMode(separatePlayMode);
    }

    @Override
    public void checkUserStatusAndUpdateRepeatMode(SeparateRepeatMode separateRepeatMode) {
        eventBus.post(AudioActionEvent.updateRepeatMode(separateRepeatMode));
        getView().updateRepeatMode(separateRepeatMode);
    }

    @Override
    public void closeSkipSuggestion() {
        // Clears the suggestion in MediaManager only; hiding the suggestion view is left to the
        // caller.
        mediaManager.closeSkipSuggestionInfo();
    }

    @Override
    public void createNewPlaylist() {
        // Passes the id of the current playlist track to the selection use case; the new-playlist
        // screen opens only after it succeeds and only if the view is still attached.
        UpdateSelectLocalMusicUseCase updateSelectLocalMusicUseCase = updateSelectMusicUseCaseProvider.get();
        updateSelectLocalMusicUseCase.setUpdateTrackId(mediaManager.getCurrentPlaylistTrack().getTrack().property.id);
        updateSelectLocalMusicUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                if (isViewAttached()) {
                    getView().startNewPlaylistActivity();
                }
            }
        });
        executor.asyncExecute(updateSelectLocalMusicUseCase, TAG);
    }

    @Override
    public void deleteDownloadSong(TrackInfo trackInfo) {
        DeleteLocalTrackUseCase deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get();
        // Fire-and-forget removal of a downloaded stream song: no listener and no tag, so the view
        // gets no callback and cancel() cannot stop it.
        deleteLocalTrackUseCase.setDeleteDownloadStreamSong(true);
        deleteLocalTrackUseCase.setTrackProperty(trackInfo.property);
        executor.asyncExecute(deleteLocalTrackUseCase);
    }

    @Override
    public void downloadSong(TrackProperty trackProperty) {
        // The first lambda wires the listeners on the condition use case and the second supplies
        // the condition. On success a single-track download starts. On error, an existing
        // connection means the Wi-Fi-only rule blocked it, so the Wi-Fi warning is offered for
        // this track; no connection shows the offline status.
        CheckConditionUseCaseKt.CheckConditionUseCase(useCase -> {
            useCase.setOnSuccessListener(results -> {
                DownloadSingleUseCase downloadSingleUseCase = downloadSingleUseCaseProvider.get();
                downloadSingleUseCase.trackProperty = Collections.singletonList(trackProperty);
                executor.asyncExecute(downloadSingleUseCase);
            });
            useCase.setOnErrorListener((throwable, results) -> {
                if (networkDetector.isConnected()) {
                    getView().showWifiWarningDialog(trackProperty);
                } else {
                    getView().showNoNetworkStatus();
                }
            });
            return null;
        }, () -> {
            // True only when connected and either Wi-Fi-only is off or Wi-Fi is up. Example:
            // Wi-Fi-only on over mobile data gives (false || false) && true = false, and the error
            // path then shows the Wi-Fi warning because isConnected() is true.
            return (!systemPreference.isDownloadWifiOnly() || networkDetector.isWifiConnected()) && networkDetector.isConnected();
        }, executor);
    }

    @Override
    public int getBufferStatus() {
        return mediaManager.getBufferStatus();
    }

    @Override
    public int getCountDownSleepTime() {
        return mediaManager.getCountDownSleepTime();
    }

    @Override
    public LyricsInfo getLyricsInfo() {
        return mediaManager.getLyricsInfo();
    }

    @Override
    public Playlist getPlaylist() {
        return mediaManager.getPlaylist();
    }

    @Override
    public String getSeedSongId() {
        return seedSongRepository.getSeedSongInfo() != null && mediaManager.isPlayingAutoGeneratedPlaylist() ?
                seedSongRepository.getSeedSongInfo().getSeedSongId() : null;
    }

    @Override
    public String getSeedSongName() {
        return seedSongRepository.getSeedSongInfo() != null && mediaManager.isPlayingAutoGeneratedPlaylist() ?
                seedSongRepository.getSeedSongInfo().getSeedSongName() : null;
    }

    @Override
    public void hideRepeatTooltip() {
        // Clears the tutorial flag, so isShowRepeatTooltip returns false from then on.
        systemPreference.setIsNowplayingRepeatModeTutorial(false);
    }

    @Override
    public boolean isGracePeriod() {
        return loginRepository.isInGracePeriod();
    }

    @Override
    public boolean isHighTierUser() {
        return loginRepository.isHighTierUser();
    }

    @Override
    public boolean isNetworkConnected() {
        return networkDetector.isConnected();
    }

    @Override
    public boolean isNextEnabled() {
        // Evaluated against the playlist MediaManager returns at call time, so the answer follows
        // playlist changes without any cached state here.
        return playlistBehaviorUseCaseProvider.get().isNextEnabled(getPlaylist());
    }

    @Override
    public boolean isOnDemandTrack(TrackInfo trackInfo) {
        return playlistBehaviorUseCaseProvider.get().isOnDemandTrack(trackInfo);
    }

    @Override
    public boolean isPlayModeStandardEnabled() {
        return playlistBehaviorUseCaseProvider.get().isPlayModeStandardEnabled(getPlaylist());
    }

    @Override
    public boolean isPremiumUser() {
        return loginRepository.isPremiumUser();
    }

    @Override
    public boolean isPrevEnabled() {
        return playlistBehaviorUseCaseProvider.get().isPrevEnabled(getPlaylist());
    }

    @Override
    public boolean isShowRepeatTooltip() {
        return systemPreference.getIsNowplayingRepeatModeTutorial();
    }

    @Override
    public boolean isAutoPlayEnabled() {
        return systemPreference.isAutoPlay();
    }

    @Override
    public boolean isShowSkipSuggestion() {
        // SmartPass users never get a skip suggestion, whatever MediaManager reports;
        // updateSuggestionViewInfo relies on this.
        if (loginRepository.isSmartPassUser()) {
            return false;
        }
        return mediaManager.isShowSkipSuggestion();
    }

    @Override
    public boolean isTablet() {
        return deviceManager.isTablet();
    }

    @Override
    public void likeSong(TrackInfo trackInfo, boolean isLike, String preferenceSource) {
        // Ignores null tracks or tracks without a property, since both branches below need
        // property fields.
        if (trackInfo == null || trackInfo.property == null) {
            return;
        }

        // Any track that is not a StreamAudio takes the local-like path, and the return below
        // keeps it out of the stream path.
        if (!(trackInfo instanceof StreamAudio)) {
            LikeLocalSongUseCase likeLocalSongUseCase = likeLocalSongUseCaseProvider.get();
            likeLocalSongUseCase.setTrackId(trackInfo.property.id);
            // The first result is the new like status; isLike is not used on this path. Analytics
            // reads id, title and module names from the playlist current when the result arrives.
            likeLocalSongUseCase.setOnSuccessListener(results -> {
                if (results[0] instanceof Boolean) {
                    boolean newStatus = (Boolean) results[0];
                    if (getView() != null) {
                        if (newStatus) {
                            getView().onLikeLocalAudio();
                        } else {
                            getView().onRemoveLikeLocalAudio();
                        }
                    }
                    AmplitudePreferenceActionType actionType = newStatus ? AmplitudePreferenceActionType.FAVORITE : AmplitudePreferenceActionType.UN_FAVORITE;
                    Analytics.getInstance().trackEvent(Events.Amplitude.preferenceSong(actionType, trackInfo, mediaManager.getPlaylist().id,
                            mediaManager.getPlaylist().title,
                            mediaManager.getPlaylist().moduleName,
                            mediaManager.getPlaylist().complexModuleName,
                            preferenceSource));
                }
            });
            executor.asyncExecute(likeLocalSongUseCase, TAG);
            return;
        }

        // isLike only decides whether the favourite event is sent; the state shown afterwards
        // comes from the use case result.
        if (isLike) {
            Analytics.getInstance().trackEvent(Events.Repro.favoriteSong(trackInfo.property.encryptedSongId));
        }

        // The processing toast appears only with the panel expanded; the shared error listener
        // hides it on failure.
        if (getView().isExpandPanel()) {
            getView().showFavoriteProcessingToast();
        }
        LikeStreamSongUseCase likeStreamSongUseCase = likeStreamSongUseCaseProvider.get();
        likeStreamSongUseCase.setStreamAudio((StreamAudio) trackInfo);
        // On success the view callbacks receive true; onFavoriteSongErrorListener calls the same
        // pair with false.
        likeStreamSongUseCase.setOnSuccessListener(results -> {
            if (results[0] instanceof Boolean) {
                boolean newStatus = (Boolean) results[0];
                if (getView() != null) {
                    if (newStatus) {
                        getView().onLikeStreamAudio(true);
                    } else {
                        getView().onRemoveLikeStreamAudio(true);
                    }
                }

                // Podcast episode tracks report channel, episode, song and artist details with the
                // now-playing source instead of the playlist-based song event.
                if (trackInfo instanceof EpisodeMusic) {
                    PodcastEpisodeInfo episodeInfo = ((EpisodeMusic) trackInfo).getEpisodeInfo();
                    AmplitudePreferenceActionType preferenceActionType = newStatus ?
                            AmplitudePreferenceActionType.FAVORITE : AmplitudePreferenceActionType.UN_FAVORITE;

                    PodcastAuthorInfo authorInfo = episodeInfo.getChannel().getAuthor();
                    // A missing author or author name is reported as an empty string.
                    String authorName = authorInfo != null && authorInfo.getName() != null ? authorInfo.getName() : "";

                    AmplitudePreferencePodcastWithMusicContent preferencePodcastWithMusicContent =
                            new AmplitudePreferencePodcastWithMusicContent(
                                    episodeInfo.getChannel().getTitle(),
                                    episodeInfo.getChannel().getId(),
                                    episodeInfo.getTitle(),
                                    episodeInfo.getId(),
                                    trackInfo.trackName,
                                    trackInfo.property.encryptedSongId,
                                    trackInfo.artist.name,
                                    trackInfo.artist.id,
                                    authorName
                            );

                    Analytics.getInstance().trackEvent(Events.Amplitude.preferencePodcastWithMusic(preferenceActionType, preferencePodcastWithMusicContent, AmplitudePodcastSourceType.NOW_PLAYING));
                } else {
                    // Other stream tracks report the same playlist-based song event as the local
                    // path.
                    AmplitudePreferenceActionType actionType = newStatus ? AmplitudePreferenceActionType.FAVORITE : AmplitudePreferenceActionType.UN_FAVORITE;
                    Analytics.getInstance().trackEvent(Events.Amplitude.preferenceSong(actionType, trackInfo, mediaManager.getPlaylist().id,
                            mediaManager.getPlaylist().title,
                            mediaManager.getPlaylist().moduleName,
                            mediaManager.getPlaylist().complexModuleName,
                            preferenceSource));
                }
            }
        });
        // Set after the success listener; both listeners read results[0] as the like status.
        likeStreamSongUseCase.setOnErrorListener(onFavoriteSongErrorListener);
        executor.asyncExecute(likeStreamSongUseCase, TAG);
    }

    @Override
    public void loadContextMenuList(TrackInfo trackInfo) {
        GetNowPlayingContextMenuUseCase getNowPlayingContextMenuUseCase = getNowPlayingContextMenuUseCaseProvider.get();
        getNowPlayingContextMenuUseCase.setTrackInfo(trackInfo);
        // The current playlist type is passed so the menu can depend on what kind of playlist is
        // playing.
        getNowPlayingContextMenuUseCase.setPlaylistType(getPlaylist().playlistType);
        getNowPlayingContextMenuUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                if (isViewAttached()) {
                    // The first result is taken as a raw List of menu items; the module name is
                    // read when the result arrives, not when the request was made.
                    getView().showContextMenuList((List) results[0],
                            mediaManager.getPlaylist().complexModuleName);
                }
            }
        });
        executor.asyncExecute(getNowPlayingContextMenuUseCase, TAG, UI);
    }

    @Override
    public void loadOtherLyricsList(SpSongList originLyricsList) {
        // A null lyrics list does nothing, so no activity opens.
        if (originLyricsList == null) {
            return;
        }
        GetOtherLyricsUIDataUseCase getOtherLyricsUIDataUseCase = getOtherLyricsUIDataUseCaseProvider.get();
        // Only the inner song list is passed on, not the SpSongList wrapper.
        getOtherLyricsUIDataUseCase.setSpSongList(originLyricsList.getSongList());
        getOtherLyricsUIDataUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                if (isViewAttached()) {
                    getView().startOtherLyricsActivity((OtherLyricsUIData) results[0]);
                }
            }
        });
        executor.asyncExecute(getOtherLyricsUIDataUseCase, TAG, UI);
    }

    @Override
    public void loadTrackInfo(boolean isShowLyrics) {
        // Fetches now-playing UI data asynchronously; the success listener fills the audio or
        // video view, while the lines after asyncExecute run at once.
        GetNowPlayingUseCase useCase = getNowPlayingUseCaseProvider.get();
        useCase.setOnSuccessListener(results -> {
            if (!isViewAttached()) {
                return;
            }
            if (results[0] instanceof AudioUIData) {
                AudioUIData uiData = (AudioUIData) results[0];
                // Audio data whose playlist type differs from the current playlist is dropped
                // before any view or state is touched, including the download data below.
                if (uiData.getPlaylistType() != getPlaylist().playlistType) {
                    return;
                }
                // Recorded for the LikedTrackUpdateEvent handler, which syncs the like state only
                // for this track.
                currentTrackProperty = uiData.getTrackInfo().property;
                getView().setAudioView(uiData, isShowLyrics, loginRepository.isSmartPassUser(), loginRepository.isHighTierUser(), CastExtensionKt.isEnableCastFunction(loginRepository));
                // Skip suggestions are refreshed only for audio; the video branch leaves the
                // suggestion view as it was.
                updateSuggestionViewInfo();
            } else if (results[0] instanceof VideoUIData) {
                VideoUIData uiData = (VideoUIData) results[0];
                currentTrackProperty = uiData.getTrackInfo().property;
                // Audio view is cleared before the video view is set.
                getView().clearAudioView();
                getView().setVideoView(uiData, mediaManager.getVideoOrientation(), isShowLyrics);
            }

            // Runs for video data, for audio data that passed the type check, and for results of
            // any other type.
            getView().setAmplitudeDownloadData(getPlaylist().playlistType, getPlaylist().id, getPlaylist().title);
        });

        executor.asyncExecute(useCase, TAG, UI);
        // Runs before the async result, so the media controller, lyrics size and sleep timer view
        // update even if the load later fails.
        getView().updateMediaController(mediaManager.getMediaSessionToken());
        getView().setLyricsTextSize(autoBackupPreference.getLyricsFontSizeIndex());

        // Only shows the sleep timer view; hiding it is left to the SleepTimerEvent CANCEL
        // handler.
        if (mediaManager.isOnSleepTimer()) {
            getView().showSleepTimerView();
        }
    }

    @Override
    public void onClickAddToPlaylist() {
        GetPlaylistCountUseCase getPlaylistCountUseCase = getPlaylistCountUseCaseProvider.get();
        getPlaylistCountUseCase.setPlaylistType(PlaylistType.MY_LOCAL_PLAYLIST);
        getPlaylistCountUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                // The first result is taken as a Long count of local playlists; with zero there is
                // nothing to add to, so the new-playlist flow starts instead.
                long playlistCount = (Long) results[0];
                if (playlistCount == 0) {
                    createNewPlaylist();
                } else {
                    getView().startAddToPlaylistActivity();
                }
            }
        });
        executor.asyncExecute(getPlaylistCountUseCase, TAG);
    }

    /**
     * onEvent, unlike the onEventMainThread handlers, is delivered on the posting thread. Types
     * other than UPDATE and CANCEL are ignored.
     */
    public void onEvent(SleepTimerEvent event) {
        if (isViewAttached()) {
            if (event.type == SleepTimerEvent.UPDATE) {
                getView().showSleepTimerView();
            } else if (event.type == SleepTimerEvent.CANCEL) {
                getView().hideSleepTimerView();
            }
        }
    }

    /**
     * Content changes reload with lyrics shown, while the playback start and unauthorized-track
     * handlers pass false.
     */
    public void onEventMainThread(MediaContentChangedEvent event) {
        loadTrackInfo(true);
    }

    @Override
    public void onPause() {
        // Transport actions post to the default EventBus instance, while play and repeat mode
        // changes post to the injected eventBus.
        EventBus.getDefault().post(AudioActionEvent.pause());
    }

    @Override
    public void onPlayNext() {
        // For channels the skip button is refreshed from isNextEnabled and the post is suppressed
        // when skipping is not allowed; other playlists post unconditionally.
        if (mediaManager.isPlayingChannel()){
            getView().setSkipEnable(isNextEnabled());
            if (!isNextEnabled()){
                return;
            }
        }
        EventBus.getDefault().post(AudioActionEvent.playNext(true));
    }

    @Override
    public void onPlayPause() {
        EventBus.getDefault().post(AudioActionEvent.playPause());
    }

    @Override
    public void onPlayPrev() {
        EventBus.getDefault().post(AudioActionEvent.playPrev());
    }

    @Override
    public void onPlaySeek(int playerPos) {
        EventBus.getDefault().post(AudioActionEvent.seek(playerPos));
    }

    @Override
    public void playSkipSuggestion(String moduleName) {
        // The suggestion is closed in MediaManager before its channel is read and handed to
        // PlayChannelUseCase with the caller's module name and an NA play behaviour.
        mediaManager.closeSkipSuggestionInfo();
        Playlist playlist = mediaManager.getSkipSuggestionChannel();

        PlayChannelUseCase playChannelUseCase = playChannelUseCaseProvider.get();
        playChannelUseCase.setPlaylistId(playlist.id);
        playChannelUseCase.setAmplitudeModuleData(moduleName);
        playChannelUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.NA.getValue());
        executor.asyncExecute(playChannelUseCase, TAG);
    }

    @Override
    public void startAlbumDetail(String albumId) {
        // The module name sent with the album or artist screen comes from the currently playing
        // playlist.
        getView().startAlbumDetailFragment(albumId, mediaManager.getPlaylist().moduleName);
    }

    @Override
    public void startArtistDetail(String artistId) {
        getView().startArtistDetailFragment(artistId, mediaManager.getPlaylist().moduleName);
    }

    @Override
    public void startListenData() {
        // The check skips a second register call, which this EventBus rejects for an already
        // registered subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void startStreamSongInfo(TrackInfo currentTrack) {
        if (!isViewAttached()) {
            return;
        }
        // Song info opens only for MyUta, high-tier or stream tracks; other tracks return without
        // any view call.
        if (!(currentTrack.property.isMyUta() || currentTrack.property.isHighTier() || currentTrack.property.isStream())) {
            return;
        }
        Playlist playList = mediaManager.getPlaylist();
        // moduleName is set to "na" on the playlist object MediaManager returned before the
        // Amplitude playlist type is derived from it, and the same literal goes to the view.
        playList.moduleName = "na";
        String playlistType = AmplitudeUtil.getAmplitudePlaylistType(playList);
        getView().startStreamSongInfo(currentTrack.property.encryptedSongId, playList.id, "na", playlistType, mediaManager.getCurrentTrackIndex());
    }

    @Override
    public void stopListenData() {
        // Mirrors startListenData, so calling it when not registered is harmless.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void turnOffWifiOnly() {
        systemPreference.setDownloadWifiOnlyStatus(false);
    }

    @Override
    public void updateSuggestionViewInfo() {
        // Outside a channel the suggestion is also closed in MediaManager, not just hidden. Inside
        // a channel it depends on isShowSkipSuggestion, which is false for SmartPass users.
        if (mediaManager.isPlayingChannel()) {
            if (isShowSkipSuggestion()) {
                // Compares against the last index shown, then stores the new one. Example: stored
                // 0 and manager index 2 gives isSkipChanged true; a repeat call while the index is
                // still 2 gives false.
                boolean isSkipChanged = currentSkipSuggestionIndex != mediaManager.getSkipSuggestionIndex();
                currentSkipSuggestionIndex = mediaManager.getSkipSuggestionIndex();
                Channel skipChannel = mediaManager.getSkipSuggestionChannel();

                getView().showSkipSuggestionView(skipChannel, isSkipChanged);
            } else {
                getView().hideSkipSuggestionView();
            }
        } else {
            closeSkipSuggestion();
            getView().hideSkipSuggestionView();
        }
    }

    /**
     * Playback start makes the video view visible before reloading track data without lyrics.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        getView().showVideoView();
        loadTrackInfo(false);
    }

    /**
     * An unauthorized track reloads the track data so the view reflects the track MediaManager now
     * reports.
     */
    public void onEventMainThread(MediaPlaybackErrorEvent.UnauthorizedTrack event) {
        loadTrackInfo(false);
    }

    /**
     * Any playback error hides the video view.
     */
    public void onEventMainThread(MediaPlaybackErrorEvent errorEvent) {
        getView().hideVideoView();
    }

    /**
     * Applies only to the track last loaded by loadTrackInfo and only to audio; events for any
     * other track are ignored.
     */
    public void onEventMainThread(LikedTrackUpdateEvent event) {
        TrackProperty trackProperty = event.trackProperty;
        if (currentTrackProperty == null) {
            return;
        }
        if (!trackProperty.equals(currentTrackProperty)) {
            return;
        }
        if (!trackProperty.isAudio()) {
            return;
        }
        // Like and unlike sync the like state. Dislike and undislike use separate view callbacks,
        // and any other action value does nothing.
        switch (event.action) {
            case LikedTrackUpdateEvent.LIKED:
                if (getView() != null) {
                    getView().syncLikeStatus(true);
                }
                break;
            case LikedTrackUpdateEvent.UNLIKED:
                if (getView() != null) {
                    getView().syncLikeStatus(false);
                }
                break;
            case LikedTrackUpdateEvent.DISLIKE:
                getView().onDislikeStreamAudio();
                break;
            case LikedTrackUpdateEvent.UNDISLIKE:
                getView().onRemoveDislikeStreamAudio();
                break;
        }
    }

    public void onEventMainThread(AdPreloadNextAlbumCoverEvent event) {
        // Shows the album cover URL carried by the ad preload event.
        getView().setAlbumCover(event.getAlbumCoverUrl());
    }

    public void onEventMainThread(OnDemandEvent.DownloadSongStatusChange event) {
        // Passes the stream audio from the event so the view can refresh that track's download
        // state.
        getView().updateDownloadStatus(event.getStreamAudio());

    }

    public void onEventMainThread(AutoPlayEvent.UpdateEvent event) {
        // Auto-play update success shows a toast; failure below shows an alert dialog instead.
        getView().displayAutoPlayToast();
    }

    public void onEventMainThread(AutoPlayEvent.UpdateFailedEvent event) {
        getView().displayAutoPlayAlertDialog();

    }
}
