/*
 * Presenter for a library screen. It runs tasks that load library data, recently played lists,
 * play history, liked songs and grace-period status and passes their results to the attached view,
 * and it starts single-track playback for local and streamed tracks. Each load takes a task from
 * its Provider, adds listeners that first check the view is still attached, and gives the task to
 * TaskScheduler under TAG; most loads also add UI_TAG so cancel() can stop them. While the
 * presenter is registered on the EventBus, between onStart and onStop, its onEventMainThread
 * handlers react to playback, buffer, network, account and list events by refreshing the
 * now-playing area or reloading data.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException;

import java.util.ArrayList;
import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import javax.inject.Provider;

@ChildFragmentScope
public class LibraryUiPresenter extends BasePresenterImpl<LibraryUi.View> implements LibraryUi.Presenter {
    /**
     * Tag attached to every task this presenter schedules.
     */
    public static final String TAG = "fu1";

    /**
     * Second tag, used only by the screen loads and deleteLocalTrack; cancel() cancels by this
     * tag, so playback tasks and the liked-songs check, which carry TAG alone, keep running.
     */
    public static final String UI_TAG = LibraryUiPresenter.class.getSimpleName() + "_UI";
    public final Context context;
    public final EventBus eventBus;

    public final NetworkDetector networkDetector;

    public final MediaManager mediaManager;

    public final LoginRepository loginRepository;
    public final DeviceInfo deviceManager;

    public final AppPreferences systemPreference;
    /**
     * Each method takes a task from its provider, sets it up and adds listeners to that instance
     * before scheduling it.
     */
    public final Provider<GetLibraryUiDataUseCase> libraryUiDataProvider;
    public final Provider<GetRecentlyPlayInfoUseCase> historyPlaylistsProvider;
    public final Provider<HistoryTracksViewModel> historyTracksProvider;
    public final Provider<PlaySingleTrackUseCase> playSingleLocalTrackProvider;

    public final Provider<SingleStreamAudioPlayer> playSingleStreamAudioProvider;
    public final Provider<LoginStatusViewModel> gracePeriodProvider;
    public final Provider<FavoriteToggleTask> deleteLocalTrackProvider;
    public final Provider<GetLikedStreamSongsUseCase> likedStreamSongsProvider;

    public final Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider;

    @Inject
    public LibraryUiPresenter(EventReporter executor,
                       Context context,
                       EventBus eventBus,
                       NetworkDetector networkDetector,
                       MediaManager mediaManager,
                       LoginRepository loginRepository,
                       DeviceInfo deviceManager,
                       AppPreferences systemPreference,
                       Provider<GetLibraryUiDataUseCase> libraryUiDataProvider,
                       Provider<GetRecentlyPlayInfoUseCase> historyPlaylistsProvider,
                       Provider<HistoryTracksViewModel> historyTracksProvider,

                       Provider<PlaySingleTrackUseCase> playSingleLocalTrackProvider,
                       Provider<SingleStreamAudioPlayer> playSingleStreamAudioProvider,
                       Provider<LoginStatusViewModel> gracePeriodProvider,
                       Provider<FavoriteToggleTask> deleteLocalTrackProvider,
                       Provider<GetLikedStreamSongsUseCase> likedStreamSongsProvider,
                       Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        super(executor);
        this.context = context;
        this.eventBus = eventBus;
        this.networkDetector = networkDetector;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
        this.systemPreference = systemPreference;
        this.libraryUiDataProvider = libraryUiDataProvider;
        this.historyPlaylistsProvider = historyPlaylistsProvider;
        this.historyTracksProvider = historyTracksProvider;

        this.playSingleLocalTrackProvider = playSingleLocalTrackProvider;
        this.playSingleStreamAudioProvider = playSingleStreamAudioProvider;
        this.gracePeriodProvider = gracePeriodProvider;
        this.deleteLocalTrackProvider = deleteLocalTrackProvider;

        this.likedStreamSongsProvider = likedStreamSongsProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    }

    @Override
    public void onNowPlayingClick() {
        if (isViewAttached()) {
            getView().openNowPlaying();
        }
    }

    @Override
    public void loadHistoryTracks() {
        HistoryTracksViewModel historyTracksViewModel = historyTracksProvider.get();
        // History is capped at ten tracks per load.
        historyTracksViewModel.setTrackLimit(10);
        historyTracksViewModel.addSuccessListener(result -> {
            if (!isViewAttached()) return;
            // The result array is positional: index 0 is the track list, 1 the song checker and 3
            // the download-state checker; index 2 is not read, and the package type comes from the
            // login repository instead.
            getView().showHistoryTracks((List) result[0],
                    (UtaIdSongChecker) result[1],
                    loginRepository.getPackageType(),
                    (DownloadStateChecker) result[3]);
            // The now-playing area is refreshed after each history load as well.
            updateNowPlaying();
        });
        TaskScheduler.execute(historyTracksViewModel, TAG, UI_TAG);
    }

    @Override
    public void loadLibraryUi() {
        GetLibraryUiDataUseCase libraryUiDataUseCase = libraryUiDataProvider.get();
        libraryUiDataUseCase.addSuccessListener(result -> {
            // A null result is ignored, and the view keeps what it already shows.
            if (result == null || !isViewAttached()) return;

            final LibraryUiData uiData = (LibraryUiData) result[0];

            String songCount = formatSongCount(uiData.getSongCount());
            // Device size, connectivity and premium state are read when the result arrives, not
            // when the load started.
            getView().showLibrary(songCount, uiData,
                    deviceManager.isSmallTablet(),
                    networkDetector.isConnected(),
                    loginRepository.isPremium());
        });
        TaskScheduler.execute(libraryUiDataUseCase, TAG, UI_TAG);
    }

    @Override
    public void onPackageTypeChanged() {
        PackageType packageType = loginRepository.getPackageType();
        // Hands the current package type to lifecycleListener; PaidTierChangedEvent does the same,
        // but only while the view is attached.
        lifecycleListener.accept(packageType);
    }

    @Override
    public void playSingleTrack(long trackId,
                                boolean isMyUta,
                                String sourceTag,
                                String referrerUrl) {
        PlaySingleTrackUseCase playSingleTrackUseCase = playSingleLocalTrackProvider.get();
        playSingleTrackUseCase.setTrackId(trackId);
        // The analysis key is looked up synchronously from the track id before the task is
        // scheduled.
        playSingleTrackUseCase.setSourceScreen(fetchAnalysisKey(trackId));
        playSingleTrackUseCase.setSourceTag(sourceTag);
        playSingleTrackUseCase.setReferrerUrl(referrerUrl);
        playSingleTrackUseCase.setSearchInfo("na", SortOrder.NO.getValue(), "na");
        if (loginRepository.isLoggedIn()) {
            playSingleTrackUseCase.setOnDemandStatus(OnDemandStatus.ON_DEMAND.getValue());
        } else {
            playSingleTrackUseCase.setOnDemandStatus(OnDemandStatus.NA.getValue());
        }

        TaskScheduler.execute(playSingleTrackUseCase, TAG);
        // onTrackStarted is called as soon as the task is handed to TaskScheduler, without waiting
        // for any result.
        if (isViewAttached()) {
            getView().onTrackStarted();
        }
    }

    @Override
    public void onPlaybackStatusChanged(int playerStatus, int streamingState) {
        if (!isViewAttached()) return;
        Playlist playlist = mediaManager.getPlaylist();
        mediaManager.getContentMode();
        if (mediaManager.getPlaylistTrack() != null) {
            mediaManager.getPlaylistTrack().getContentItem();
        }
        // The view is updated only when the current playlist has a non-empty id; the player and
        // streaming states are passed on unchanged.
        if (StringUtil.isNotEmpty(playlist.getPlaylistId())) {
            getView().updatePlaybackStatus(playlist.getPlaylistId(), playerStatus, streamingState);
        }
    }

    @Override
    public String fetchAnalysisKey(Long songId) {
        ModuleCallback ModuleCallback = analysisPlayTrackInfoRepositoryProvider.get();
        // A module callback is taken from the provider for each lookup, and onLoad is called with
        // the boxed song id to get its analysis key.
        return ModuleCallback.onLoad(songId).getAnalysisKey();
    }

    @Override
    public void onLoginPromptRequested() {
        if (!isViewAttached()) return;
        getView().showLoginPrompt();
    }

    @Override
    public void onNetworkLost() {
        if (!isViewAttached()) return;
        getView().showOfflineMessage();
    }

    @Override
    public void checkLikedStreamSongs() {
        if(!isViewAttached()) return;

        // Users without a subscription, special plan or trial always get the empty state; liked
        // songs are fetched only once the privileged tooltip has been shown, and otherwise the
        // empty state is shown too.
        if(!hasLoginAccess()) {
            getView().showEmptyState();
            return;
        }

        if(systemPreference.isHomeSppPrivilegedTooltipShown()) {
            GetLikedStreamSongsUseCase likedStreamSongsUseCase = likedStreamSongsProvider.get();
            likedStreamSongsUseCase.addSuccessListener(result -> {
                if (getView() == null) return;
                final List streamSongs = (List) result[0];
                // Content is shown when at least one liked stream song exists or a favorite mix
                // has already been generated; for example, zero songs and no mix gives the empty
                // state.
                if (streamSongs.size() > 0 || systemPreference.isFavoriteMixGenerated()) {
                    getView().showContent();
                } else {
                    getView().showEmptyState();
                }
            });
            TaskScheduler.execute(likedStreamSongsUseCase, TAG);

        } else {
            getView().showEmptyState();
        }
    }

    @Override
    public boolean hasLoginAccess() {
        // True if any of the three plan checks passes; the checks stop at the first true one, in
        // this order.
        return loginRepository.isSubscribed() ||
               loginRepository.isSpecialPlan() ||
               loginRepository.isTrialUser();
    }

    public final String formatSongCount(long songCount) {
        // Zero returns an empty string rather than a plural form, so a zero count gets no text.
        if (songCount == 0) {
            return "";
        }
        Resources resources = context.getResources();
        // The count is narrowed to int both to pick the plural form and as the format argument;
        // for example, 12 picks the form for 12 and formats it with 12.
        return resources.getQuantityString(R.plurals.song_count, (int) songCount, (int) songCount);
    }

    public final void reportNotOnDemandTrack(String tapHereModuleName,
                                        String referrerUrl,
                                        TrackInfo track,
                                        String listId,
                                        String listName,
                                        String listType,
                                        int orderId,
                                        Exception exception,
                                        Object[] args) {
        // Only NotOnDemandTrackException is handled; any other error from the streaming task is
        // dropped here.
        if (exception instanceof NotOnDemandTrackException) {
            AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(
                    tapHereModuleName, referrerUrl, AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue());
            if (isViewAttached()) {
                // The view gets the encrypted song id, the list context and the play-history
                // module type.
                getView().showNotOnDemandTrack(track.tag.encryptedSongId,
                        listId, listName, listType, orderId,
                        AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue(),
                        "", "", amplitudeInfoCollection);
            }
            // History is reloaded even when the view is detached; the load's own success listener
            // then drops the result.
            loadHistoryTracks();
        }
    }

    @Override
    public void cancel() {
        TaskScheduler.cancel(UI_TAG);
    }

    @Override
    public void onStop() {
        // Both lifecycle hooks check registration first, so a repeated call neither registers
        // twice nor unregisters a subscriber that is not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onStart() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public String getLastLoginDate() {
        return StringUtil.formatDateLocalized(loginRepository.getLastLoginTime());
    }

    @Override
    public PackageType getPackageType() {
        return loginRepository.getPackageType();
    }

    @Override
    public void loadRecentlyPlayed() {
        GetRecentlyPlayInfoUseCase getRecentlyPlayInfoUseCase = historyPlaylistsProvider.get();
        getRecentlyPlayInfoUseCase.setType(GetRecentlyPlayInfoUseCase.Type.HISTORY);
        getRecentlyPlayInfoUseCase.addSuccessListener(result -> {
            if (!isViewAttached()) {
                return;
            }
            List featureEntities = (List) result[0];
            getView().showRecentlyPlayed(featureEntities);
        });
        getRecentlyPlayInfoUseCase.addErrorListener((exception, args) -> {
            if (!isViewAttached()) {
                return;
            }
            // An error shows the same section an empty result would.
            getView().showRecentlyPlayed(new ArrayList<>());
        });
        TaskScheduler.execute(getRecentlyPlayInfoUseCase, TAG, UI_TAG);
    }

    @Override
    public void loadGracePeriod() {
        LoginStatusViewModel loginStatusUseCase = gracePeriodProvider.get();
        loginStatusUseCase.addSuccessListener(result -> {
            if (!isViewAttached()) return;
            // Unboxing expects result[0] to be a non-null Boolean.
            boolean isGracePeriod = (Boolean) result[0];
            getView().showGracePeriod(isGracePeriod);
        });
        TaskScheduler.execute(loginStatusUseCase, TAG, UI_TAG);
    }

    @Override
    public void deleteLocalTrack(ContentItem track) {
        FavoriteToggleTask deleteLocalTrackUseCase = deleteLocalTrackProvider.get();
        // The task is given the favorite flag set to true and the track, then scheduled with no
        // result listener, so the view is not told of the outcome here.
        deleteLocalTrackUseCase.setFavorite(true);
        deleteLocalTrackUseCase.setTrack(track);
        TaskScheduler.execute(deleteLocalTrackUseCase, TAG, UI_TAG);
    }

    @Override
    public void showLocalTracksTutorialIfNeeded() {
        // Shown only to logged-out users who have not seen it yet; dismissLocalTracksTutorial sets
        // the flag that stops it from showing again.
        if (!loginRepository.isLoggedIn() && !systemPreference.isLocalTracksTutorialShown()) {
            getView().showLocalTracksTutorial();
        }
    }

    @Override
    public void updateNowPlaying() {
        if (!isViewAttached()) return;
        PlaylistTrack playlistTrack = mediaManager.getPlaylistTrack();
        if (playlistTrack == null) {
            // With no current track the view is told that nothing is playing: a null item, zero
            // statuses and false.
            getView().showNowPlaying(null, 0, 0, Boolean.FALSE);
        } else {
            ContentItem contentItem = playlistTrack.getContentItem();
            int playlistType = mediaManager.getPlaylist().playlistType;
            PlaybackAction playFrom = mediaManager.getPlayFrom();
            // Whether playback comes from a playlist is decided from the playlist type, the track
            // and the play-from action.
            boolean fromPlaylist = NowPlayingUtil.isPlayingFromPlaylist(playlistType, playlistTrack,
                    playFrom, playFrom.action);
            getView().showNowPlaying(contentItem, mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus(), fromPlaylist);
        }
    }

    @Override
    public void onLibraryBrowse() {
        if (!isViewAttached()) return;
        // The browse event is tracked before the view navigates.
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.purchasedLibraryBrowse());
        getView().openLibraryBrowse();
    }

    @Override
    public void playSingleStreamTrack(TrackInfo track,
                                      String listId,
                                      String tapHereModuleName,
                                      String listName,
                                      String listType,
                                      int orderId,
                                      String referrerUrl) {
        SingleStreamAudioPlayer singleStreamAudioPlayer = playSingleStreamAudioProvider.get();
        // Playback uses the encrypted song id, while the analysis key is looked up by the numeric
        // id.
        singleStreamAudioPlayer.setTrackId(track.tag.encryptedSongId);
        singleStreamAudioPlayer.setPlayerMode(PlaybackAction.empty());
        singleStreamAudioPlayer.setSourceScreen(fetchAnalysisKey(track.tag.numericId));
        singleStreamAudioPlayer.setSourceTag(tapHereModuleName);
        singleStreamAudioPlayer.setReferrerUrl(referrerUrl);
        singleStreamAudioPlayer.setSearchInfo("na", SortOrder.NO.getValue(), "na");

        // The list id and name go into the title and subtitle, and orderId becomes the track
        // index.
        singleStreamAudioPlayer.setTitle(listId);
        singleStreamAudioPlayer.setSubtitle(listName);
        singleStreamAudioPlayer.setListType(listType);
        singleStreamAudioPlayer.setIndex(orderId);
        // Errors go to reportNotOnDemandTrack with the same arguments this call received.
        singleStreamAudioPlayer.addErrorListener((exception, args) ->
                LibraryUiPresenter.this.reportNotOnDemandTrack(tapHereModuleName,
                        referrerUrl, track, listId, listName, listType, orderId,
                        exception, args));

        TaskScheduler.execute(singleStreamAudioPlayer, TAG);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, matched by parameter
     * type, while this presenter is registered.
     */
    public void onEventMainThread(PlaylistEvent.EmptyEvent event) {
        loadRecentlyPlayed();
    }

    @Override
    public void onLocalTracksTutorialDismissed() {
        if (isViewAttached()) {
            getView().showSubscriptionDialog();
        }
    }

    @Override
    public void refreshPlaybackStatus() {
        // Reads both statuses again from the media manager and sends them through
        // onPlaybackStatusChanged.
        onPlaybackStatusChanged(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
    }

    @Override
    public void dismissLocalTracksTutorial() {
        systemPreference.setLocalTracksTutorialShown(true);
    }

    @Override
    public boolean isLoggedIn() {
        return loginRepository.isLoggedIn();
    }

    @Override
    public void onComplexModuleSelected(AmplitudeInfoCollection amplitudeInfo) {
        SelectableItems selectableItems = new SelectableItems();
        // The module name and complex module are copied from the analytics info into a new
        // selection, and both are passed to the view.
        selectableItems.setModuleName(amplitudeInfo.getModuleNameValue());
        selectableItems.setComplexModule(amplitudeInfo.getComplexModuleValue());
        getView().showSelectableItems(selectableItems, amplitudeInfo);
    }

    public void onEventMainThread(TrackStatusEvent trackAction) {
        // Only status 4 triggers a reload; any other status is ignored.
        if (trackAction.status == 4) {
            loadRecentlyPlayed();
        }
    }

    public void onEventMainThread(RefreshEvent refreshEvent) {
        loadHistoryTracks();
    }

    public void onEventMainThread(NetworkChangedEvent networkEvent) {
        if (!isViewAttached()) return;
        // Library data is reloaded only when connected; recently played and history reload on
        // every network change while the view is attached.
        if (networkDetector.isConnected()) {
            loadLibraryUi();
        }
        loadRecentlyPlayed();
        loadHistoryTracks();
    }

    public void onEventMainThread(TrackListChangedEvent event) {
        // List and content change events pass a fixed player status with the current buffer
        // status, then refresh now playing.
        onPlaybackStatusChanged(2, mediaManager.getBufferStatus());
        updateNowPlaying();
    }

    public void onEventMainThread(FavoriteChangedEvent event) {
        onPlaybackStatusChanged(2, mediaManager.getBufferStatus());
        updateNowPlaying();
    }

    public void onEventMainThread(PlaylistChangedEvent event) {
        onPlaybackStatusChanged(1, mediaManager.getBufferStatus());
        updateNowPlaying();
    }

    public void onEventMainThread(DownloadChangedEvent event) {
        onPlaybackStatusChanged(2, mediaManager.getBufferStatus());
        updateNowPlaying();
    }

    public void onEventMainThread(LoginChangedEvent event) {
        onPlaybackStatusChanged(0, mediaManager.getBufferStatus());
        updateNowPlaying();
    }

    public void onEventMainThread(LibraryChangedEvent event) {
        onPlaybackStatusChanged(0, mediaManager.getBufferStatus());
        updateNowPlaying();
    }

    public void onEventMainThread(BufferClearedEvent event) {
        // Buffer events do the reverse: the current player status with a fixed buffer status for
        // each event type.
        onPlaybackStatusChanged(mediaManager.getPlaybackStatus(), 0);
        updateNowPlaying();
    }

    public void onEventMainThread(BufferStartEvent event) {
        onPlaybackStatusChanged(mediaManager.getPlaybackStatus(), 1);
        updateNowPlaying();
    }

    public void onEventMainThread(BufferCompletedEvent event) {
        onPlaybackStatusChanged(mediaManager.getPlaybackStatus(), 3);
        updateNowPlaying();
    }

    public void onEventMainThread(BufferingEvent event) {
        onPlaybackStatusChanged(mediaManager.getPlaybackStatus(), 2);
        updateNowPlaying();
    }

    public void onEventMainThread(BufferFailedEvent event) {
        onPlaybackStatusChanged(mediaManager.getPlaybackStatus(), 4);
        updateNowPlaying();
    }

    public void onEventMainThread(PlaybackPromptEvent promptEvent) {
        // The prompt is shown only when the login repository reports the user as signed in.
        if (loginRepository.isSignedIn()) {
            getView().showPlaybackPrompt(promptEvent.payload);
        }
    }

    public void onEventMainThread(TrackApiService.RecreatedEvent serviceRecreatedEvent) {
        // A recreated service triggers only a library reload.
        if (isViewAttached()) {
            loadLibraryUi();
        }
    }

    public void onEventMainThread(AccountChangedEvent accountEvent) {
        if (isViewAttached()) {
            // An account change refreshes the package type and reloads all three data sections.
            onPackageTypeChanged();
            loadLibraryUi();
            loadRecentlyPlayed();
            loadHistoryTracks();
        }
    }

    public void onEventMainThread(PaidTierChangedEvent paidTierEvent) {
        if (isViewAttached()) {
            PackageType packageType = loginRepository.getPackageType();
            lifecycleListener.accept(packageType);
        }
    }

    public void onEventMainThread(RecentPlayEvents.Updated event) {
        loadRecentlyPlayed();
    }

    public void onEventMainThread(ForceLogoutEvent.Logout logoutEvent) {
        getView().showEmptyState();
    }

    public void onEventMainThread(TrackPropertyAction.UpdateTracksAction updateEvent) {
        loadHistoryTracks();
    }

    public void onEventMainThread(TrackPropertyAction.RemoveTracksAction removeEvent) {
        loadHistoryTracks();
    }

    /**
     * Callbacks that switch the view's progress, error and network content; each one checks
     * getView for null, so they do nothing once the view is gone, and onPackageTypeChanged and
     * PaidTierChangedEvent pass this object the package type.
     */
    public final BaseDispatcher lifecycleListener = new BaseDispatcher() {
        @Override
        public void dispatch() {
            if (getView() != null) {
                getView().showProgress();
                getView().hideError();
                getView().showNetworkContent();
            }
        }

        @Override
        public void handlePause() {
            // The base handling runs first, then progress and network content are hidden.
            super.handlePause();
            if (getView() != null) {
                getView().hideProgress();
                getView().hideNetworkContent();
            }
        }

        @Override
        public void handleResume() {
            super.handleResume();
            if (getView() != null) {
                getView().refreshContent();
            }
        }

        @Override
        public void handleError() {
            super.handleError();
        }
    };
}
