/*
 * Presenter for the library screen, which loads the library summary, recently played playlists and
 * recent tracks, and starts single-track playback. Each load or play request takes a fresh use
 * case from its provider, sets its inputs and listeners, and runs it asynchronously on the shared
 * executor. The success and error listeners push results to the view only if it is still attached.
 * Between startListenData and stopListenData the presenter is registered on the EventBus, and its
 * onEventMainThread handlers reload sections or resync the now-playing indicators from
 * MediaManager state. Sections that depend on the subscription are chosen by dispatching the login
 * package type to a PackageTypeBehavior.
 */
package com.lanretix.android.UtaPass.library;

import android.content.Context;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.TextUtil;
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
import com.lanretix.android.UtaPass.data.manager.event.PlaylistAllMyUtaSongEvent;
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.UserProfileEvent;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.PackageTypeBehavior;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist;
import com.lanretix.android.UtaPass.data.model.uidata.LibraryUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTrackUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoEvent;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetLibraryUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;
import com.lanretix.android.UtaPass.event.FavoriteMixEvents;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds no screen data of its own: every value shown comes from a use case result or is read live
 * from the login repository, media manager or preferences when a callback runs, and view access
 * goes through the base class's attachment checks.
 */
@ChildFragmentScope
public class LibraryPresenter extends BasePresenterImpl<LibraryContract.View> implements LibraryContract.Presenter {

    /**
     * Tag attached to every asynchronous execution this presenter starts.
     */
    private static final String TAG = "LibraryPresenter";
    /**
     * Second tag added only to loads, the grace-period query and deletes, so cancel() can stop
     * those without touching playback or the favourite-mix badge query, which carry TAG alone.
     */
    private static final String UI = LibraryPresenter.class.getSimpleName() + "_UI";

    private final Context context;
    private final EventBus eventBus;
    private final NetworkDetector networkDetector;
    private final MediaManager mediaManager;
    private final LoginRepository loginRepository;
    private final DeviceManager deviceManager;
    private final SystemPreference systemPreference;

    /**
     * Use cases are held as providers and fetched with get() at each call, so every request
     * configures its own instance before it is executed.
     */
    private final Provider<GetLibraryUIDataUseCase> getLibraryUIDataUseCaseProvider;
    private final Provider<GetRecentlyPlayInfoUseCase> getHistoryPlaylistsUseCaseProvider;
    private final Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider;
    private final Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider;
    private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;
    private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;
    private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;
    private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

    @Inject
    public LibraryPresenter(UseCaseExecutor executor,
                            Context context,
                            EventBus eventBus,
                            NetworkDetector networkDetector,
                            MediaManager mediaManager,
                            LoginRepository loginRepository,
                            DeviceManager deviceManager,
                            SystemPreference systemPreference,
                            Provider<GetLibraryUIDataUseCase> getLibraryUIDataUseCaseProvider,
                            Provider<GetRecentlyPlayInfoUseCase> getHistoryPlaylistsUseCaseProvider,
                            Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
                            Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
                            Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
                            Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
                            Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
                            Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
                            Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
        // The base class keeps the executor, and the methods below reach it as the executor field.
        super(executor);
        this.context = context;
        this.eventBus = eventBus;
        this.networkDetector = networkDetector;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
        this.systemPreference = systemPreference;
        this.getLibraryUIDataUseCaseProvider = getLibraryUIDataUseCaseProvider;
        this.getHistoryPlaylistsUseCaseProvider = getHistoryPlaylistsUseCaseProvider;
        this.getHistoryTracksUseCaseProvider = getHistoryTracksUseCaseProvider;
        this.playSingleLocalTrackUseCaseProvider = playSingleLocalTrackUseCaseProvider;
        this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
        this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    }

    @Override
    public void cancel() {
        // Only work tagged UI is cancelled, so a play request already handed to the executor keeps
        // running.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void checkIfNeedShowLocalTracksTutorial() {
        // The tutorial is offered only to users who are not high tier and have not yet seen it;
        // updateLocalTracksTutorial sets the flag that stops it appearing again.
        if (!loginRepository.isHighTierUser() && !systemPreference.isLocalTracksTutorialShowed()) {
            getView().showLocalTracksTutorial();
        }
    }

    @Override
    public void checkIsNeedShowFavoriteMixBadge() {
        // Returns early when no view is attached, because every branch below reports to the view.
        if (!isViewAttached()) {
            return;
        }
        // Users outside the three favourite-mix tiers always lose the badge, whatever the
        // preferences say.
        if (!isFavoriteMixUser()) {
            getView().removeFavoriteMixBadge();
            return;
        }
        // The liked-songs query runs only while the preference still asks for the badge; otherwise
        // the badge is removed at once without a query.
        if (systemPreference.isNeedShowFavoriteMixBadge()) {
            GetLikedStreamSongsUseCase getLikedStreamSongsUseCase = getLikedStreamSongsUseCaseProvider.get();
            getLikedStreamSongsUseCase.setOnSuccessListener(data -> {
                if (getView() == null) {
                    return;
                }
                // Example: with an empty liked list and no generated mix, the badge is removed; a
                // single liked song, or an already generated mix, keeps it shown.
                List songList = (List) data[0];
                if (songList.size() > 0 || systemPreference.isFavoriteMixGenerate()) {
                    getView().displayFavoriteMixBadge();
                } else {
                    getView().removeFavoriteMixBadge();
                }
            });
            // Tagged only with TAG, so cancel() does not stop this check.
            executor.asyncExecute(getLikedStreamSongsUseCase, TAG);
        } else {
            getView().removeFavoriteMixBadge();
        }
    }

    @Override
    public void checkMyUtaTitleByPackageType() {
        // dispatch runs the callback of initMyUtaTitleByPackageType that matches the current
        // package type, which shows or hides the MyUta and downloaded-song parts of the view.
        initMyUtaTitleByPackageType.dispatch(loginRepository.getPackageType());
    }

    @Override
    public void clickLikedSongsSection() {
        if (!isViewAttached()) {
            return;
        }
        getView().startLikeSongsFragment();
    }

    @Override
    public void clickPurchasedMusic() {
        if (!isViewAttached()) {
            return;
        }
        Analytics.getInstance().trackEvent(Events.browsePurchasedMusic());
        getView().startPurchasedMusic();
    }

    @Override
    public void clickSeeAllPlayHistoryTracks() {
        if (!isViewAttached()) {
            return;
        }
        getView().startPlayHistoryTracks();
    }

    @Override
    public void deleteUnauthorizedSong(TrackProperty trackProperty) {
        // The use case is told to remove downloaded stream songs as well; no listener is set, so
        // the view learns of the removal only through whatever events follow.
        DeleteLocalTrackUseCase deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get();
        deleteLocalTrackUseCase.setDeleteDownloadStreamSong(true);
        deleteLocalTrackUseCase.setTrackProperty(trackProperty);
        // Tagged UI, so a pending delete is dropped by cancel().
        executor.asyncExecute(deleteLocalTrackUseCase, TAG, UI);
    }

    @Override
    public void getFavoriteSongMixPlaylist(AmplitudeInfoCollection amplitudeInfoCollection) {
        // A new playlist object carries only the analytics module name and complex-module
        // property; the view receives it with the same collection and handles navigation.
        FavoriteSongMixPlaylist playlist = new FavoriteSongMixPlaylist();
        playlist.setAmplitudeModuleData(amplitudeInfoCollection.getModuleName());
        playlist.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.getComplexModule());
        getView().goToFavoriteSongMixPlaylist(playlist, amplitudeInfoCollection);
    }

    @Override
    public String getFromModuleName(Long trackId) {
        // Looks up the analytics record stored for this track id and returns the module name it
        // was played from; both play methods use this value as the module data of the new play
        // event.
        return analysisPlayTrackInfoRepositoryProvider.get().getPlayedTrackInfo(trackId).getFromModuleName();
    }

    @Override
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase uc = getIsGracePeriodUseCaseProvider.get();
        // The listener reads data[0] as a Boolean, unboxes it and forwards it to the view only
        // while the view is attached.
        uc.setOnSuccessListener(data -> {
            if (!isViewAttached()) {
                return;
            }
            boolean isInGracePeriod = (Boolean) data[0];
            getView().updateGracePeriodStatus(isInGracePeriod);
        });
        executor.asyncExecute(uc, TAG, UI);
    }

    @Override
    public PackageType getPackageType() {
        return loginRepository.getPackageType();
    }

    @Override
    public String getReDownloadDueDate() {
        // The grace-period due date in milliseconds is converted to display text by TextUtil
        // according to the language.
        return TextUtil.timeMillisToStringByLanguage(loginRepository.getGracePeriodDueDate());
    }

    @Override
    public boolean isFavoriteMixUser() {
        // True if the user is any of the smart-pass, basic or premium types.
        return loginRepository.isSmartPassUser() || loginRepository.isBasicUser() || loginRepository.isPremiumUser();
    }

    @Override
    public boolean isHightierUser() {
        return loginRepository.isHighTierUser();
    }

    @Override
    public void loadHistoryPlaylists() {
        GetRecentlyPlayInfoUseCase getRecentlyPlayInfoUseCase = getHistoryPlaylistsUseCaseProvider.get();
        // The HISTORY filter limits the recently-played info to history playlists.
        getRecentlyPlayInfoUseCase.setFilterType(GetRecentlyPlayInfoUseCase.FilterType.HISTORY);
        getRecentlyPlayInfoUseCase.setOnSuccessListener(data -> {
            if (!isViewAttached()) {
                return;
            }
            List playlists = (List) data[0];
            getView().updateHistoryPlaylists(playlists);
        });
        // On failure an attached view is given an empty list, so the section is refreshed to show
        // nothing rather than left as it was.
        getRecentlyPlayInfoUseCase.setOnErrorListener((exception, errorData) -> {
            if (!isViewAttached()) {
                return;
            }
            getView().updateHistoryPlaylists(new ArrayList<>());
        });
        executor.asyncExecute(getRecentlyPlayInfoUseCase, TAG, UI);
    }

    @Override
    public void loadHistoryTracks() {
        GetHistoryTracksUseCase getHistoryTracksUseCase = getHistoryTracksUseCaseProvider.get();
        // Asks for at most ten recent tracks.
        getHistoryTracksUseCase.setLimit(10);
        getHistoryTracksUseCase.setOnSuccessListener(data -> {
            if (!isViewAttached()) {
                return;
            }
            List trackInfos = (List) data[0];
            // The result is positional: the track list at index 0, the MyUta checker at 1 and the
            // download checker at 3; the package type comes from the login repository when the
            // callback runs, not from the result.
            MyUtaStateChecker myUtaStateChecker = (MyUtaStateChecker) data[1];
            PackageType packageType = loginRepository.getPackageType();
            DownloadStateChecker downloadStateChecker = (DownloadStateChecker) data[3];

            getView().updateHistoryTracks(trackInfos, myUtaStateChecker, packageType, downloadStateChecker);
            // The indicator is synced after the list is replaced, so the current track is marked
            // in the freshly bound rows.
            syncNowplayingTrackIndicatorStatus();
        });
        executor.asyncExecute(getHistoryTracksUseCase, TAG, UI);
    }

    @Override
    public void loadLibraryUI() {
        GetLibraryUIDataUseCase getLibraryUIDataUseCase = getLibraryUIDataUseCaseProvider.get();
        getLibraryUIDataUseCase.setOnSuccessListener(data -> {
            // A null result is ignored as well as a detached view, leaving the current library UI
            // in place.
            if (data == null || !isViewAttached()) {
                return;
            }
            LibraryUIData libraryUIData = (LibraryUIData) data[0];
            // Example: a purchased count of 0 gives an empty subtitle; a count of 3 gives the
            // song_count plural text for 3.
            String subtitle = getPurchasedMusicSectionSubTitle(libraryUIData.getPurchasedTrackCount());
            // Device size, connectivity and login state are read at callback time, not when the
            // load was started.
            getView().updateLibraryUI(
                    subtitle,
                    libraryUIData,
                    deviceManager.isSmallTablet(),
                    networkDetector.isConnected(),
                    loginRepository.isLogin());
        });
        executor.asyncExecute(getLibraryUIDataUseCase, TAG, UI);
    }

    /**
     * EventBus finds public onEventMainThread methods by name and calls them on the main thread;
     * each handler below reacts to one event type.
     */
    public void onEventMainThread(HistoryPlaylistUpdateEvent.CacheUpdated event) {
        loadHistoryPlaylists();
    }

    @Override
    public void playLocalSingleTrack(long trackId, boolean isMyUta, String moduleName, String externalSource) {
        PlaySingleTrackUseCase playSingleTrackUseCase = playSingleLocalTrackUseCaseProvider.get();
        playSingleTrackUseCase.setTrackId(trackId);
        // Module data comes from the stored analytics record for this track, while the caller's
        // moduleName becomes the complex-module property.
        playSingleTrackUseCase.setAmplitudeModuleData(getFromModuleName(trackId));
        playSingleTrackUseCase.setAmplitudeComplexModuleProperty(moduleName);
        playSingleTrackUseCase.setAmplitudeExternalSourceProperty(externalSource);
        playSingleTrackUseCase.setAmplitudePlayEventProperty("na", AmplitudeCommonKeyFromSearch.NO.getValue(), "na");
        // High-tier users log an on-demand play behaviour; all others log NA.
        if (loginRepository.isHighTierUser()) {
            playSingleTrackUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.ON_DEMAND.getValue());
        } else {
            playSingleTrackUseCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.NA.getValue());
        }
        // The now-playing screen opens at once without waiting for the play result, so it opens
        // even if playback later fails.
        executor.asyncExecute(playSingleTrackUseCase, TAG);
        if (isViewAttached()) {
            getView().startNowPlayingFragment();
        }
    }

    @Override
    public void playStreamSingleTrack(TrackInfo trackInfo,
                                      String playlistId,
                                      String moduleName,
                                      String playlistTitle,
                                      String playlistType,
                                      int trackOrder,
                                      String externalSource) {
        PlaySingleStreamAudioUseCase playSingleStreamAudioUseCase = playSingleStreamAudioUseCaseProvider.get();
        // The stream is identified by its encrypted song id, and the play source is set to the
        // single-track-by-search-page value.
        playSingleStreamAudioUseCase.setEncryptedSongId(trackInfo.property.encryptedSongId);
        playSingleStreamAudioUseCase.setPlayFrom(PlayFrom.singleTrackBySearchPage());
        playSingleStreamAudioUseCase.setAmplitudeModuleData(getFromModuleName(trackInfo.property.id));
        playSingleStreamAudioUseCase.setAmplitudeComplexModuleProperty(moduleName);
        playSingleStreamAudioUseCase.setAmplitudeExternalSourceProperty(externalSource);
        playSingleStreamAudioUseCase.setAmplitudePlayEventProperty("na", AmplitudeCommonKeyFromSearch.NO.getValue(), "na");
        playSingleStreamAudioUseCase.setPlaylistId(playlistId);
        playSingleStreamAudioUseCase.setPlaylistTitle(playlistTitle);
        playSingleStreamAudioUseCase.setPlaylistType(playlistType);
        playSingleStreamAudioUseCase.setOriginalTrackOrder(trackOrder);
        // Only NotOnDemandTrackException is handled: the view shows the song's info page tagged
        // with the play-history module type and empty strings for two arguments, and history
        // tracks are reloaded even when no view is attached; any other error is ignored.
        playSingleStreamAudioUseCase.setOnErrorListener((e, errorArgs) -> {
            if (e instanceof NotOnDemandTrackException) {
                AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(
                        moduleName,
                        externalSource,
                        AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue());
                if (isViewAttached()) {
                    getView().showStreamSongInfo(trackInfo.property.encryptedSongId,
                            playlistId, playlistTitle, playlistType, trackOrder,
                            AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue(),
                            "",
                            "",
                            amplitudeInfoCollection);
                }
                loadHistoryTracks();
            }
        });
        // Tagged only with TAG, so cancel() does not stop it; unlike local playback, no
        // now-playing screen is opened here.
        executor.asyncExecute(playSingleStreamAudioUseCase, TAG);
    }

    @Override
    public void startDownloadPage() {
        if (isViewAttached()) {
            getView().startDownloadSongFragment();
        }
    }

    @Override
    public void startListenData() {
        // The check keeps a repeated start from registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void startMyUta() {
        if (isViewAttached()) {
            getView().startMyUtaFragment();
        }
    }

    @Override
    public void stopListenData() {
        // Unregistering only when registered lets stop be called more than once, or before any
        // start.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if (!isViewAttached()) {
            return;
        }

        // The playlist indicator uses the statuses passed in by the caller, so event handlers can
        // set one status to the value their event implies before the media manager reports it.
        Playlist currentPlaylist = mediaManager.getPlaylist();
        mediaManager.getContentMode();

        if (mediaManager.getCurrentPlaylistTrack() != null) {
            mediaManager.getCurrentPlaylistTrack().getTrackProperty();
        }

        // The view is updated only when the current playlist has a non-empty id; otherwise its
        // indicator is left unchanged.
        if (TextUtil.isNotEmpty(currentPlaylist.getPlaylistId())) {
            getView().updateNowplayingPlaylistIndicator(currentPlaylist.getPlaylistId(),
                    playbackStatus,
                    bufferStatus);
        }
    }

    @Override
    public void syncNowplayingTrackIndicatorStatus() {
        if (!isViewAttached()) {
            return;
        }

        // Unlike the playlist indicator, the track indicator reads both statuses from the media
        // manager each time.
        PlaylistTrack track = mediaManager.getCurrentPlaylistTrack();
        if (track == null) {
            // With no current track, the indicator is cleared using a null property, STOPPED and
            // IDLE statuses and no same-source highlight.
            getView().updateNowplayingTrackIndicator(null, MediaManager.PlaybackStatus.STOPPED, MediaManager.BufferStatus.IDLE, Boolean.FALSE);
            return;
        }

        TrackProperty trackProperty = track.getTrackProperty();

        int playlistType = mediaManager.getPlaylist().playlistType;

        PlayFrom playFrom = mediaManager.getPlayFrom();
        // Whether the title is highlighted depends on the playlist type, the track, and the play
        // source together with its page, so the same track is highlighted only when it was played
        // from this kind of view.
        boolean showNowPlayingOnSamePlayFromView = NowplayingIndicatorUtil
                .isShowColorTrackTitleOnSamePlayFromView(playlistType,
                        track,
                        playFrom,
                        playFrom.page);

        getView().updateNowplayingTrackIndicator(trackProperty,
                mediaManager.getPlaybackStatus(),
                mediaManager.getBufferStatus(),
                showNowPlayingOnSamePlayFromView);
    }

    @Override
    public void syncPlayButtonStatus() {
        // Uses the live playback and buffer statuses, which makes it the plain resync for callers
        // without an event.
        syncNowplayingPlaylistIndicatorStatus(
                mediaManager.getPlaybackStatus(),
                mediaManager.getBufferStatus());
    }

    @Override
    public void updateLocalTracksTutorial() {
        // Marks the tutorial as seen, which makes the check in checkIfNeedShowLocalTracksTutorial
        // always fail afterwards.
        systemPreference.setLocalTracksTutorialShowed(true);
    }

    public void onEventMainThread(PlaylistUpdateEvent event) {
        // Only playlist removals reload history playlists; other playlist actions are ignored
        // here.
        if (event.action == PlaylistUpdateEvent.REMOVE_PLAYLIST) {
            loadHistoryPlaylists();
        }
    }

    public void onEventMainThread(HistoryTrackUpdateEvent event) {
        loadHistoryTracks();
    }

    /**
     * A network change reloads both history sections every time, and the library UI only when
     * connected; example: losing the connection refreshes history but keeps the last library UI.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        if (!isViewAttached()) {
            return;
        }
        if (networkDetector.isConnected()) {
            loadLibraryUI();
        }
        loadHistoryPlaylists();
        loadHistoryTracks();
    }

    /**
     * A playback start is shown as PAUSED on the playlist indicator; the buffer status is still
     * read live.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus()
        );
        syncNowplayingTrackIndicatorStatus();
    }

    /**
     * Completion is also shown as PAUSED, so the playlist indicator stays in its paused state
     * after the last track ends.
     */
    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus()
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlayingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                MediaManager.PlaybackStatus.PLAYING,
                mediaManager.getBufferStatus()
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPausedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                MediaManager.PlaybackStatus.PAUSED,
                mediaManager.getBufferStatus()
        );
        syncNowplayingTrackIndicatorStatus();
    }

    /**
     * Stop and error events both set the playlist indicator to STOPPED.
     */
    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus()
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                MediaManager.PlaybackStatus.STOPPED,
                mediaManager.getBufferStatus()
        );
        syncNowplayingTrackIndicatorStatus();
    }

    /**
     * Buffer events fix the buffer status to the one the event names and read playback status
     * live; the track indicator reads both live.
     */
    public void onEventMainThread(MediaBufferIdleEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                mediaManager.getPlaybackStatus(),
                MediaManager.BufferStatus.IDLE
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaBufferLoadingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                mediaManager.getPlaybackStatus(),
                MediaManager.BufferStatus.LOADING
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaBufferWaitingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                mediaManager.getPlaybackStatus(),
                MediaManager.BufferStatus.BUFFER_WAITING
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaBufferBufferingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                mediaManager.getPlaybackStatus(),
                MediaManager.BufferStatus.BUFFERING
        );
        syncNowplayingTrackIndicatorStatus();
    }

    public void onEventMainThread(MediaBufferLoadedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(
                mediaManager.getPlaybackStatus(),
                MediaManager.BufferStatus.LOADED
        );
        syncNowplayingTrackIndicatorStatus();
    }

    /**
     * The selling prompt for the event's track appears only while the user is in the grace period.
     */
    public void onEventMainThread(PlaylistAllMyUtaSongEvent event) {
        if (loginRepository.isInGracePeriod()) {
            getView().showGracePeriodSellingTrigger(event.trackProperty);
        }
    }

    /**
     * A change in local song recommendations reloads the library UI when a view is attached.
     */
    public void onEventMainThread(LocalSongRecommendRepository.LocalSongRecommendUpdateEvent event) {
        if (isViewAttached()) {
            loadLibraryUI();
        }
    }

    /**
     * After a login change the MyUta title is re-dispatched first, then the library UI and both
     * history sections reload.
     */
    public void onEventMainThread(LoginDomainEvent event) {
        if (isViewAttached()) {
            checkMyUtaTitleByPackageType();
            loadLibraryUI();
            loadHistoryPlaylists();
            loadHistoryTracks();
        }
    }

    /**
     * Re-dispatches the package type so profile changes update the MyUta and download sections.
     */
    public void onEventMainThread(UserProfileEvent event) {
        if (isViewAttached()) {
            initMyUtaTitleByPackageType.dispatch(loginRepository.getPackageType());
        }
    }

    public void onEventMainThread(RecentlyPlayInfoEvent.Update event) {
        loadHistoryPlaylists();
    }

    public void onEventMainThread(FavoriteMixEvents.RemoveBadgeIcon removeBadgeIcon) {
        getView().removeFavoriteMixBadge();
    }

    /**
     * Changes in authorisation status and track removals both reload the recent tracks list.
     */
    public void onEventMainThread(MediaUpdateEvent.AuthStatusChanged authStatusChanged) {
        loadHistoryTracks();
    }

    public void onEventMainThread(MediaUpdateEvent.RemoveTracks removeTracks) {
        loadHistoryTracks();
    }

    /**
     * Zero purchases give an empty subtitle rather than a zero-count text.
     */
    private String getPurchasedMusicSectionSubTitle(long purchasedCount) {
        if (purchasedCount == 0) {
            return "";
        } else {
            // The count, cast to int, both chooses the plural form and fills the format argument.
            return context.getResources()
                      .getQuantityString(R.plurals.song_count, (int) purchasedCount, (int) purchasedCount);
        }
    }

    /**
     * Initialised when the presenter is constructed; every callback checks getView() for null
     * before changing the view, because dispatch can run when no view is attached.
     */
    private final PackageTypeBehavior initMyUtaTitleByPackageType = new PackageTypeBehavior() {
        @Override
        public void byDefault() {
            // The default case shows the MyUta title, wires its click and hides the MyUta section.
            if (getView() != null) {
                getView().showMyUtaTitle();
                getView().setMyUtaClick();
                getView().hideMyUtaSection();
            }
        }

        @Override
        public void onSmartPass() {
            // Adds nothing to the base behaviour for smart-pass users.
            super.onSmartPass();
        }

        @Override
        public void onHighTier() {
            // After the base behaviour, high-tier users also see the downloaded-song entry with
            // its click wired.
            super.onHighTier();
            if (getView() != null) {
                getView().showDownloadedSong();
                getView().setDownloadSongClick();
            }
        }

        @Override
        public void onMyUtaPlusPlan() {
            // After the base behaviour, the MyUta plus plan shows the MyUta section.
            super.onMyUtaPlusPlan();
            if (getView() != null) {
                getView().showMyUtaSection();
            }
        }
    };

}
