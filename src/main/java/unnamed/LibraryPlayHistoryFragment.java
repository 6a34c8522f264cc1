package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult;
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService;
import com.lanretix.android.UtaPass.view.showcase.ShowcaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Library screen with a row of recently played playlists and a row of recently played tracks. It
 * forwards clicks, menu actions and download status events to the presenter or to navigation.
 */
public class LibraryPlayHistoryFragment extends BaseFragment2 implements PlayHistoryContract.View, TrackListAdapter4.ItemCallback, PackageListAdapter.Callback2, TrackActions.Listener, TrialListenPresenter.StateListenerProvider, ContextMenuListener, com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener {
    @Hc1
    public PlayHistoryContract.Presenter presenter;
    @Hc1
    public TrialListenPresenter myUtaPresenter;
    @Hc1
    public AppScopeLogger tracker;
    @Hc1
    public ActivityScopeUtil playerController;
    @Hc1
    public DownloadController downloadController;
    @Hc1
    public PlaylistController playlistController;
    @Hc1
    public TrackActionsViewModel trackMenuController;
    @Hc1
    public PlayBehaviorDialog purchaseController;
    @Hc1
    public FlowPresenter downloadStateController;

    public final String screenCategory = LibraryType.LIBRARY_PLAY_HISTORY_CATEGORY.getValue();
    public List<RecentlyPlayInfo> historyPlaylists;
    public TrackListAdapter4 historyPlaylistAdapter;
    public LinearLayoutManager trackLayoutManager;
    public PackageListAdapter historyTrackAdapter;
    public ApiViewHelper emptyStateHelper;

    public LibraryFragmentBinding binding;

    /**
     * Sent with tracking events and play requests; it stays "na" until onResume reads an id from
     * x9().
     */
    public String playFromPlaylistId = "na";

    public PurchaseUiData uiData;

    public static LibraryPlayHistoryFragment newInstance() {
        return new LibraryPlayHistoryFragment();
    }

    /**
     * The visit event carries the playFromPlaylistId read by the last onResume. Observation starts
     * before the five loads are requested.
     */
    @Override
    public void startTrackingScreen() {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.libraryScreen());
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.libraryScreenVisited(playFromPlaylistId));
        presenter.startObserving();
        presenter.loadPlaylists();
        presenter.loadTracks();
        presenter.loadPurchaseInfo();
        presenter.loadDownloadStatus();
    }

    @Override
    public void stopTrackingScreen() {
        if (showcaseView != null) showcaseView.hide();

        super.stopTrackingScreen();

        myUtaPresenter.dismissDialog();

        // Without this, a tutorial posted by showTutorial but not yet run would still build its
        // overlay after the screen is left.
        binding.librarySectionTracksGroup.removeCallbacks(showTutorialRunnable);
    }

    public ShowcaseView showcaseView;

    /**
     * Only one overlay at a time. Posting to the target view runs the builder on a later pass of
     * the main thread, and stopTrackingScreen can still cancel it with removeCallbacks.
     */
    @Override
    public void showTutorial() {
        if (showcaseView == null)
            binding.librarySectionTracksGroup.post(showTutorialRunnable);
    }

    @Override
    public boolean isShowingTutorial() {
        return isScreenVisible() && x9().ba();
    }

    /**
     * Builds a single-shot overlay on the local songs section that blocks touches and closes on
     * any touch.
     */
    public final Runnable showTutorialRunnable = new Runnable() {
        @Override
        public void run() {
            showcaseView = new ShowcaseView.Builder(b9())
                    .setTarget(binding.librarySectionTracksGroup)
                    .setTitle(L9(R.string.tutorial_library_local_song_title))
                    .setContentText(L9(R.string.tutorial_library_local_song_description))
                    .setBlockTouches(true)
                    .setRadius(DisplayUtils.dipToPx(h9(), 20))
                    .setSingleShot()
                    .setDismissOnTouch()
                    .setMaskColor(ContextColors.getColor(h9(), R.color.black_alpha_eighty))
                    .setListener(new ShowcaseEventListener() {
                        @Override
                        public void onShowcaseViewHide(ShowcaseView showcaseView) {
                            // The dismissal reaches the presenter only when the overlay is hidden
                            // while the screen is visible.
                            if (isScreenVisible()) {
                                presenter.dismissTutorial();
                            }
                            // Cleared on every hide so that showTutorial can post a new overlay
                            // later.
                            LibraryPlayHistoryFragment.this.showcaseView = null;
                        }

                        @Override
                        public void onShowcaseViewShow(ShowcaseView showcaseView) {
                        }
                    })
                    .build();
        }
    };

    @Override
    public void refreshHistory() {
        refreshScreen(false);
    }

    @Override
    public void showDownloadButton() {
        binding.librarySectionMyuta.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDownloadButton() {
        binding.librarySectionMyuta.setVisibility(View.GONE);
    }

    @Override
    public void showMyUtaTitle() {
        binding.librarySectionMyutaTitle.setText(R.string.my_uta);
    }

    /**
     * Unlike showMyUtaTitle, this also makes the section visible.
     */
    @Override
    public void showDownloadedSongTitle() {
        binding.librarySectionMyutaTitle.setText(R.string.my_downloaded_song);
        this.showDownloadButton();
    }

    public void onDownloadClick() {
        presenter.downloadSelected();
    }

    /**
     * An empty result only hides the row and its divider; the backing list keeps its earlier
     * entries, so updateEmptyState counts whatever the adapter still reports.
     */
    @Override
    public void showHistoryPlaylists(List<RecentlyPlayInfo> recentlyPlayInfos) {
        if (recentlyPlayInfos.isEmpty()) {
            binding.librarySectionHistoryPlaylists.setVisibility(View.GONE);
            binding.librarySectionHistoryDividerLine.setVisibility(View.GONE);
        } else {
            historyPlaylists.clear();
            historyPlaylists.addAll(recentlyPlayInfos);
            historyPlaylistAdapter.notifyDataChanged();

            binding.librarySectionHistoryPlaylists.setVisibility(View.VISIBLE);
            // The divider is shown only when the track row is shown too, so it copies that row's
            // visibility.
            binding.librarySectionHistoryDividerLine.setVisibility(binding.librarySectionHistoryTracks.
                    getVisibility());
        }
        updateEmptyState();
    }

    /**
     * The empty state appears only when both adapters report zero items.
     */
    public final void updateEmptyState() {
        if (historyPlaylistAdapter.getItemCount() == 0 && historyTrackAdapter.getItemCount() == 0) {
            emptyStateHelper.showEmptyState();
        } else {
            emptyStateHelper.hideEmptyState();
        }
    }

    @Override
    public void showHistoryTracks(List<Pair<ContentItem,
            ListItemWrapper<? extends TrackRecord>>> historyTracks, UtaIdSongChecker myUtaStateChecker, PackageType packageType,
                                  DownloadStatusProvider downloadStateChecker) {
        if (historyTracks.isEmpty()) {
            binding.librarySectionHistoryDividerLine.setVisibility(View.GONE);
            binding.librarySectionHistoryTracks.setVisibility(View.GONE);
        } else {
            // Mirrors showHistoryPlaylists: the divider follows the playlist row's visibility.
            binding.librarySectionHistoryDividerLine.setVisibility(binding.librarySectionHistoryPlaylists.
                    getVisibility());

            // Option listener, package type and sort order are all set before notifyDataChanged,
            // so the redraw uses the new values.
            historyTrackAdapter.getPackages().clear();
            historyTrackAdapter.getPackages().addAll(historyTracks);
            historyTrackAdapter.setOptionListener(myUtaStateChecker);
            historyTrackAdapter.setPackageType(packageType);
            historyTrackAdapter.setSortOrder(downloadStateChecker);
            historyTrackAdapter.notifyDataChanged();
            binding.librarySectionHistoryTracks.setVisibility(View.VISIBLE);
        }
        updateEmptyState();
    }

    @Override
    public void onHistoryTrackClicked(@jp2 TrackRecord trackInfo,
                                      boolean isMyUtaRegistered, @jp2 String previewUrl, int position, @jp2 String playlistId,
                                      @Gm2 String moduleName, @Gm2 String playlistTitle, @Gm2 String playlistType,
                                      int trackOrder, @jp2 SearchCategoryContent amplitudeSearchCategoryContent) {
        presenter.playTrackFromHistory(trackInfo, playlistId, LibraryType.LIBRARY_PLAY_HISTORY_SONG.getValue(), playlistTitle,
                playlistType, trackOrder, playFromPlaylistId);
    }

    /**
     * Looks for the history track with this encrypted id among positions C2() to F2() of
     * trackLayoutManager, both inclusive, and returns its row holder only if that holder is an
     * AnalyticsSink. It returns null when ba() is false, the adapter is not built, binding is null
     * or nothing matches. The first matching track ends the search, even when its holder is
     * missing or is not a sink.
     */
    @Override
    public AnalyticsSink findListener(String encryptedSongId) {
        if (ba())
            if (historyTrackAdapter != null) {
                List<Pair<ContentItem, ListItemWrapper<? extends TrackRecord>>> pairs = historyTrackAdapter.getPackages();
                for (int i = trackLayoutManager.C2(), count = trackLayoutManager.F2(); i <= count; ++i) {
                    ContentItem track = pairs.get(i).first;
                    // Only recognized tracks are compared, and only by encryptedSongId.
                    if (track.isRecognized() &&
                            encryptedSongId.equals(track.encryptedSongId)) {
                        if (binding != null) {
                            RecyclerView.H holder = binding.historyTracksRecyclerview.l0(i);
                            if (holder != null && holder instanceof AnalyticsSink)
                                return (AnalyticsSink) holder;
                            return null;
                        }
                    }
                }
            }
        return null;
    }

    /**
     * Each progress event replaces the adapter's re-download info with a new one for this song
     * alone.
     */
    @Override
    public void updateProgress(@Gm2 String encryptedSongId, float progress) {
        ReDownloadInfo reDownloadInfo = new ReDownloadInfo(encryptedSongId, true, false, progress);
        historyTrackAdapter.setReDownloadInfo(reDownloadInfo);
    }

    @Override
    public void onDownloadFinished(@jp2 String encryptedSongId, @jp2 DownloadResult downloadResult) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state dumps run only when the debug settings flag is on.
        if (DebugFlags.settings.enabled) {
            tracker.logHash();
            playerController.logDebugInfo();
            downloadController.logDownloadState();
            playlistController.logPlaylistState();
        }

        presenter.resume();
        // x9() must be a PlayerFragment whenever it is non-null, or this cast throws
        // ClassCastException.
        if (x9() != null)
            playFromPlaylistId = ((PlayerFragment) x9()).getPlaylistId();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.start();

        // Registration is paired with removal in onStop, so download progress reaches this
        // fragment only between start and stop.
        SongDownloadService.addStatusListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pending presenter work is cancelled before the presenter is stopped.
        presenter.cancel();
        presenter.stop();

        SongDownloadService.removeStatusListener(this);
    }

    @Override
    public void openPlayer() {
        NavigationHelper.navigateToStreamMusic(this);
    }

    @Override
    public void openLibrary() {
        NavigationHelper.navigateToLibrary(this);
    }

    @Override
    public void openSettings() {
        NavigationHelper.navigateToSettings(this);
    }

    @Override
    public void openLocalPlaylistDetail(String playlistId) {
        AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(LibraryType.LIBRARY_PLAYLIST.getValue());
        NavigationHelper.navigateToMyPlaylist(this, playlistId, PlaylistReference.LOCAL, amplitudeInfoCollection);
    }

    @Override
    public void onNewPlaylistClick() {
        trackMenuController.showContentType(null);
    }

    @Override
    public void onResult(String playlistId) {
        AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(LibraryType.LIBRARY_PLAYLIST.getValue());
        NavigationHelper.navigateToMyPlaylist(this, playlistId, PlaylistReference.STREAM, amplitudeInfoCollection);
    }

    @Override
    public BaseCollection getPresenter() {
        return presenter;
    }

    /**
     * The highlight is updated only while the adapter reports a non-zero playing count.
     */
    @Override
    public void onPlaybackStatusChanged(String playingPlaylistId, int playbackStatus, int bufferStatus, Object... params) {
        if (0 != historyPlaylistAdapter.getPlayingCount())
            historyPlaylistAdapter.updateHighlight(playingPlaylistId, playbackStatus, bufferStatus);
    }

    @Override
    public void onTrackStatusChanged(ContentItem trackProperty, Object... params) {
        // Same guard as onPlaybackStatusChanged, applied to the track adapter.
        if (0 != historyTrackAdapter.getPlayingCount()) {
            // params must hold an Integer, an Integer and a Boolean in that order; a null or
            // another type throws while unboxing or casting.
            int statusChecked = (Integer) params[0];
            int canPlay = (Integer) params[1];
            // The key is encryptedSongId.hashCode() widened to long for recognized tracks,
            // numericId otherwise, and -1 whenever params[2] is false. A negative hash such as -7
            // stays -7 after widening.
            long source = (Boolean) params[2] ?
                    trackProperty.isRecognized() ? trackProperty.encryptedSongId.hashCode() : trackProperty.numericId : -1;
            historyTrackAdapter.updatePricing(source, statusChecked, canPlay);
        }
    }

    @Override
    public void onTrackInfoChanged(TrackRecord trackInfo, String playlistType, String viewType) {
        // Not used
    }

    @Override
    public void onTrackQueued(ContentItem trackProperty, String playFromPlaylistId, String moduleName, String playlistTitle,
                              String playlistId, String playlistType, int trackOrder) {
        // Not used
    }

    @Override
    public void onFavoriteMixClick(@Gm2 String playlistId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        presenter.openFavoriteMix(amplitudeInfoCollection);
    }

    @Override
    public void onDailyMixClick(@Gm2 AutogeneratedPlaylist autogeneratedPlaylist, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToAutogeneratedPlaylist(this, autogeneratedPlaylist, amplitudeInfoCollection.getModuleNameValue(), null, null, amplitudeInfoCollection);
    }

    @Override
    public void onAutogeneratedPlaylistClick(AutogeneratedPlaylist autogeneratedPlaylist, String moduleName,
                                             AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToAutogeneratedPlaylist(this, autogeneratedPlaylist, moduleName, null, null, amplitudeInfoCollection);
    }

    @Override
    public void onArtistMixClick(@sm2 AutogeneratedPlaylist autogeneratedPlaylist, @sm2 AmplitudeInfoCollection moduleName) {
        NavigationHelper.navigateToAutogeneratedPlaylist(this, autogeneratedPlaylist, moduleName.getModuleNameValue(), null, null, moduleName);
    }

    @Override
    public void onYouMayAlsoLikeClick(@sm2 AutogeneratedPlaylist autogeneratedPlaylist, @sm2 AmplitudeInfoCollection moduleName) {
        NavigationHelper.navigateToAutogeneratedPlaylistWithCovers(this, autogeneratedPlaylist, moduleName.getModuleNameValue(), null, null, moduleName, true);
    }

    @Override
    public void onAutoGenClick(@Gm2 AutogeneratedPlaylist autogeneratedPlaylist,
                               @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToAutogeneratedPlaylist(this, autogeneratedPlaylist, amplitudeInfoCollection.getModuleNameValue(), null, null, amplitudeInfoCollection);
    }

    @Override
    public void onEditorialClick(@Gm2 String playlistId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToPlaylistWithAmplitude(this, playlistId, amplitudeInfoCollection);
    }

    @Override
    public void onAlbumClick(@Gm2 String albumId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToAlbumByModule(x9(), albumId, screenCategory, AmplitudeCommonKey.NO.getValue());
    }

    @Override
    public void onArtistClick(@Gm2 String artistId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToArtistDetail(this, artistId, "", "", amplitudeInfoCollection);
    }

    @Override
    public void onMyUtaClick(@Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToMyUta(this, amplitudeInfoCollection);
    }

    @Override
    public void onStreamMusicClick(@Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToMusic(this, amplitudeInfoCollection, MusicCategory.Type.STREAM_MUSIC);
    }

    @Override
    public void onLocalMusicClick(@Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToMusic(this, amplitudeInfoCollection, MusicCategory.Type.LOCAL_MUSIC);
    }

    @Override
    public void onLocalVideoClick(@Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToTab(this, ContentKind.Type.VIDEOS.getValue(), amplitudeInfoCollection);
    }

    @Override
    public void onLocalSongClick(@Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToTab(this, ContentKind.Type.SONG.getValue(), amplitudeInfoCollection);
    }

    @Override
    public void onLocalAlbumClick(@Gm2 String localAlbumId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToAlbumByModuleName(this, localAlbumId, amplitudeInfoCollection.getModuleNameValue());
    }

    @Override
    public void onLocalArtistClick(@Gm2 String localArtistId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToArtistByModule(this, localArtistId, amplitudeInfoCollection.getModuleNameValue());
    }

    @Override
    public void onMyLocalPlaylistClick(@Gm2 String playlistId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToMyPlaylist(this, playlistId, PlaylistReference.LOCAL, amplitudeInfoCollection);
    }

    @Override
    public void onMyStreamPlaylistClick(@Gm2 String playlistId, @Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToMyPlaylist(this, playlistId, PlaylistReference.STREAM, amplitudeInfoCollection);
    }

    @Override
    public void onDownloadedSongsClick(@Gm2 AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToDownloadedSongs(this, amplitudeInfoCollection);
    }

    @Override
    public void onPurchaseInfoLoaded(String purchaseSubtitle, PurchaseUiData uiData, boolean isSmallTablet, boolean isConnectedNetwork, boolean isLogin) {
        this.uiData = uiData;
        // Show or hide the description
        if (StringUtil.isNullOrEmpty(purchaseSubtitle)) {
            binding.librarySectionPurchasedSubtitle.setVisibility(View.GONE);
        } else {
            binding.librarySectionPurchasedSubtitle.setVisibility(View.VISIBLE);
            binding.librarySectionPurchasedSubtitle.setText(purchaseSubtitle);
        }

        adjustSplitLayout(isSmallTablet);
    }

    /**
     * Auto-split at index 2 applies only when the default locale language is Japanese and the
     * device is a small tablet.
     */
    public final void adjustSplitLayout(boolean isSmallTablet) {
        String currentLanguageCode = Locale.getDefault().getLanguage();
        if (currentLanguageCode.equals("ja") && isSmallTablet) {
            binding.librarySectionPlaylistsTitle.setAutoSplitEnabled(true);
            binding.librarySectionPlaylistsTitle.setAutoSplitIndex(2);
            binding.librarySectionPlaylistsTitle.requestLayout();
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        myUtaPresenter.attach(b9());
        trackMenuController.attach(b9());
        downloadStateController.attach(b9());
    }

    @Override
    public void openSecondaryPage() {
        NavigationHelper.navigateToSecondaryPage(this);
    }

    @Override
    public void openDefaultPage() {
        NavigationHelper.navigateToDefaultPage(this);
    }

    @Override
    public void onTrackRemoved(@Gm2 ContentItem trackProperty) {
        //do nothing.
    }

    @Override
    public void onTrackPositionChanged(ContentItem trackProperty, int trackOrder) {
        //do nothing.
    }

    @Override
    public void onPlaylistTrackChanged(PlaylistTrack playlistTrack) {
        //do nothing.
    }

    @Override
    public void openSongInfo(String encryptedSongId, String playlistId, String playlistTitle, String playlistType, int position,
                             String songInfoScreenName, String seedSongId, String seedSongName, AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.showSongInfoWithPlaylist(this, encryptedSongId, playlistId, playlistTitle, playlistType, position,
                songInfoScreenName, seedSongId, seedSongName, amplitudeInfoCollection);
    }

    @Override
    public void showErrorToast() {
        Toast.makeText(h9(), E9().getString(R.string.ast_something_wrong), Toast.LENGTH_LONG).show();
    }

    /**
     * Both lists are built before the click listeners are set. Handler names do not match their
     * targets: librarySectionTracks opens the song tab, librarySectionPurchased opens the more
     * menu and libraryHistoryTrackSeeAll plays all.
     */
    @Override
    public void setupListeners() {
        setupPlaylistList();
        setupTrackList();

        binding.librarySectionPurchased.setOnClickListener(this::onMoreClick);
        binding.librarySectionTracks.setOnClickListener(this::onSettingsClick);
        binding.librarySectionLiked.setOnClickListener(this::onShuffleClick);
        binding.libraryHistoryTrackSeeAll.setOnClickListener(this::onPlayAllClick);
        binding.librarySectionPlaylists.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        NavigationHelper.navigateToPlaylists(this);
    }

    public final void onSettingsClick(View v) {
        NavigationHelper.navigateToSongTab(this);
    }

    private void onPlayAllClick(View v) {
        presenter.playAll();
    }

    private void onShuffleClick(View v) {
        presenter.shufflePlay();
    }

    private void onMoreClick(View v) {
        presenter.openMoreMenu();
    }

    public final void onRefreshClick(View v) {
        presenter.refresh();
    }

    public final void onDownloadAllClick(View v) {
        presenter.downloadAll();
    }

    @Override
    public void showContent() {
        binding.iconFavoriteMixBadge.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        binding.iconFavoriteMixBadge.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onGracePeriodChanged(boolean isGracePeriod) {
        historyTrackAdapter.setShowBadge(isGracePeriod);
    }

    /**
     * The dialog text is filled with the presenter's re-download date. Confirming passes the track
     * to downloadStateController; the dialog and the button index are not used.
     */
    @Override
    public void onReDownloadRequested(ContentItem trackProperty) {
        ToastUtils.showConfirmDialog(h9(), String.format(h9()
                .getString(R.string.re_download_with_date_dialog_desc), presenter.getReDownloadDate()), (d, w) ->
                onRedownloadConfirmed(trackProperty, d, w));
    }

    public final void onRedownloadConfirmed(ContentItem trackRecord, DialogInterface dialog, int which) {
        downloadStateController.redownload(trackRecord);
    }

    @Override
    public void onTrackInfoUpdated(@jp2 TrackRecord trackInfo, @Gm2 String playlistType,
                                   @Gm2 String viewType) {
        // Do nothing.
    }

    @Override
    public void onTrackDownloadChanged(ContentItem trackProperty) {
        // Do nothing.
    }

    @Override
    public void onTrackInfoLoaded(TrackRecord trackInfo) {
        //do nothing.
    }

    @Override
    public void onTrackInfoClicked(TrackRecord trackInfo) {
        // Do nothing.
    }

    @Override
    public void onTrackSelected(ContentItem trackProperty) {
        presenter.playTrackById(trackProperty.numericId, trackProperty.isCloudOrigin(), LibraryType.LIBRARY_PLAY_HISTORY_SONG.getValue(),
                playFromPlaylistId);
    }

    @Override
    public void onTrackPlayRequested(ContentItem trackProperty) {
        trackMenuController.handleAuthStatus(1, true, trackProperty, false);
    }

    /**
     * Routing order matters: while the presenter reports an auth in progress, even a cloud track
     * goes to downloadStateController. A track that is neither local nor cloud gets no handling.
     */
    @Override
    public void onTrackAuthChecked(int authStatus, boolean isInGracePeriod, ContentItem trackProperty) {
        if (presenter.isAuthInProgress() || trackProperty.isLocalOrigin()) {
            downloadStateController.handleAuthResult(authStatus, trackProperty);
        } else if (trackProperty.isCloudOrigin())
            trackMenuController.handleAuthStatus(authStatus, isInGracePeriod, trackProperty, true);
    }

    @Override
    public void onTrackAuthResult(int authStatus, boolean isInGracePeriod, ContentItem trackProperty) {
        //do nothing.
    }

    @Override
    public void onNoAction() {
        //do nothing.
    }

    /**
     * emptyStateHelper and both adapters built by setupListeners must exist before any show method
     * calls updateEmptyState.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LibraryFragmentBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();

        emptyStateHelper = new ApiViewHelper(h9(), root);

        setupListeners();

        return root;
    }

    /**
     * The three collaborators attached in onViewAttached are detached here. After binding is set
     * to null, findListener is the only method in this class that checks it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        myUtaPresenter.detach();
        trackMenuController.detach();
        downloadStateController.detach();

        binding = null;
    }

    /**
     * The adapter is given this list, and showHistoryPlaylists clears and refills this same list
     * object in place, so the field must not be reassigned to a new list.
     */
    public final void setupPlaylistList() {
        // Initialize playlist list
        historyPlaylists = new ArrayList<>();
        historyPlaylistAdapter = new TrackListAdapter4(historyPlaylists, this);
        historyPlaylistAdapter.setModuleName(screenCategory);

        // The same 4 dp gap is used for the track row in setupTrackList.
        final int dimensionOffset = DisplayUtils.dipToPx(h9(), 4);

        binding.historyPlaylistsRecyclerview.setLayoutManager(new LinearLayoutManager(h9(),
                LinearLayoutManager.HORIZONTAL, false));

        binding.historyPlaylistsRecyclerview.o(new SpaceItemDecoration(dimensionOffset,
                Ab().getResources().getDimensionPixelSize(R.dimen.list_layout_padding_fixed)));

        // With no item animator, notifyDataChanged redraws rows without change animations.
        binding.historyPlaylistsRecyclerview.setItemAnimator(null);
        binding.historyPlaylistsRecyclerview.setAdapter(historyPlaylistAdapter);
        // The horizontal row does not take part in the parent's nested scrolling.
        binding.historyPlaylistsRecyclerview.setNestedScrollingEnabled(false);

        ((LinearLayout.LayoutParams) binding.historyPlaylistsRecyclerview.getLayoutParams()).rightMargin = 0;
        ((LinearLayout.LayoutParams) binding.historyPlaylistsRecyclerview.getLayoutParams()).leftMargin = 0;

        PagerSnapAttacher snapHelper = new PagerSnapAttacher();
        snapHelper.attachToRecyclerView(binding.historyPlaylistsRecyclerview);
    }

    /**
     * trackLayoutManager is kept in a field because findListener reads row positions from it. This
     * fragment is also registered with myUtaPresenter as its state listener provider.
     */
    public final void setupTrackList() {
        // Initialize track list
        historyTrackAdapter = new PackageListAdapter(this);
        historyTrackAdapter.setItemListener(myUtaPresenter.getDialogHelper());
        myUtaPresenter.setStateListenerProvider(this);
        final int dimensionOffset = DisplayUtils.dipToPx(h9(), 4);
        trackLayoutManager = new LinearLayoutManager(h9(), LinearLayoutManager.HORIZONTAL, false);

        binding.historyTracksRecyclerview.setLayoutManager(trackLayoutManager);

        binding.historyTracksRecyclerview.o(new SpaceItemDecoration(dimensionOffset,
                Ab().getResources().getDimensionPixelSize(R.dimen.list_layout_padding_fixed)));

        binding.historyTracksRecyclerview.setAdapter(historyTrackAdapter);
        binding.historyTracksRecyclerview.setNestedScrollingEnabled(false);
        binding.historyTracksRecyclerview.setItemAnimator(null);

        ((LinearLayout.LayoutParams) binding.historyTracksRecyclerview.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) binding.historyTracksRecyclerview.getLayoutParams()).rightMargin = 0;

        PagerSnapAttacher snapHelper = new PagerSnapAttacher();
        snapHelper.attachToRecyclerView(binding.historyTracksRecyclerview);
    }

    /**
     * bindListeners and bindDownloadListener replace each other's click listener on
     * librarySectionMyuta; whichever ran last decides what a click does.
     */
    @Override
    public void bindListeners() {
        binding.librarySectionMyuta.setOnClickListener(this::onRefreshClick);
    }

    @Override
    public void bindDownloadListener() {
        binding.librarySectionMyuta.setOnClickListener(this::onDownloadAllClick);
    }

    @Override
    public void openRecommendedPlaylist(SelectableItems autogeneratedPlaylist,
                                        AmplitudeInfoCollection amplitudeInfoCollection) {
        NavigationHelper.navigateToAutogeneratedPlaylist(this, autogeneratedPlaylist, amplitudeInfoCollection.getModuleNameValue(),
                null, null, amplitudeInfoCollection);
    }

}
