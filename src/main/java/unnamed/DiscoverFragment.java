package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.main.MainActivity;

import io.repro.android.Repro;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiscoverFragment extends BaseFragment2 implements PlaylistView, StreamListAdapter.Callback2, TrialListenPresenter.StateListenerProvider, TooltipListener, ContextMenuListener
{
    @Inject
    public DiscoverPresenter presenter;

    @Inject
    public TrackActionsViewModel trackActions;

    @Inject
    public TrialListenPresenter queueManager;

    @Inject
    public ProtocolFragment intentLauncher;

    @Inject
    public SongContextMenuPresenter contextMenuHelper;

    @Inject
    public PlayBehaviorDialog sessionHelper;

    @Inject
    public NetworkInteractor startupState;

    @Inject
    public Provider3<PodcastSourceRepository> curationTracker;

    @Inject
    public MultiViewModelFactory viewModelFactory;

    public StreamViewModel viewModel;
    public ActivityViewModel activityViewModel;
    /**
     * The same instance is given to the adapter in setupViews. Replace its contents, never the
     * field.
     */
    public List items = new ArrayList<>();
    public ApiViewHelper viewHelper;
    public StreamListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public int selectedIndex = -1;
    public boolean pendingScroll;
    public String screenName = "na";

    /**
     * Set between IS_SHOWING and a later close in onPlayerStateChanged.
     */
    public boolean isSnackBarShowing = false;
    /**
     * Only scheduleRefresh posts to this handler, and it clears every pending callback on each
     * call.
     */
    public final Handler handler = new Handler();
    public RecyclerView.v scrollListener;
    public FragmentDiscoverBinding binding;

    public RefreshObserver<Boolean> refreshObserver = firstRun -> this.onRefreshObserved(firstRun);

    /**
     * The player is collapsed only when the button was actually visible, so hiding an already
     * hidden button leaves the player state alone. clearAnimation drops any offset kept by
     * fillAfter in animateGuideButton. The refresh is then scheduled so the expand state is worked
     * out again.
     */
    private void hideGuideButton()
    {
        if (binding.favoriteGuideButton.getVisibility() == View.VISIBLE) {
            collapsePlayer();
        }
        binding.favoriteGuideButton.clearAnimation();
        binding.favoriteGuideButton.setVisibility(View.GONE);
        scheduleRefresh();
    }

    private void observeViewModel()
    {
        ConsumerBridge.observeWith(viewModel.getViewState(), U9(), this::onViewState);
        ConsumerBridge.observeWith(viewModel.getActions(), U9(), this::onActionState);
        ConsumerBridge.observeWith(viewModel.getTooltips(), U9(), this::updateTabs);
        ConsumerBridge.observeWith(viewModel.getFavoriteGuideVisible(), U9(), this::onOnBoardingChanged);
        ConsumerBridge.observeWith(viewModel.getFavoriteGuideButtonStatus(), U9(), this::onFavoriteGuideChanged);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        activityViewModel = new androidx.lifecycle.E(this.yb(), this.viewModelFactory).d(ActivityViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This view model is scoped to the fragment, while activityViewModel is created in
        // onAttach.
        viewModel = new androidx.lifecycle.E(this, viewModelFactory).d(StreamViewModel.class);
        t().c(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // binding and viewHelper must exist before setupViews and observeViewModel, since both
        // read them. Observers are registered after the adapter is built because their callbacks
        // use it.
        RelativeLayout root = (binding = FragmentDiscoverBinding.inflate(inflater, container, false)).getRoot();
        viewHelper = new ApiViewHelper(h9(), root);
        setupViews();
        observeViewModel();
        return root;
    }

    private void onRefreshClick(View v)
    {
        refreshContent();
    }

    private void onReloadClick(View v)
    {
        reloadContent();
    }

    private void onStartPlaybackClick(View v)
    {
        startPlayback();
    }

    private void onStartOnBoardingClick(View v)
    {
        startOnBoarding();
    }

    private void onSkipOnBoardingClick(View v)
    {
        skipOnBoarding();
    }

    private void onDismissGuideClick(View v)
    {
        dismissGuide();
    }

    public static DiscoverFragment newInstance()
    {
        return new DiscoverFragment();
    }

    @Override
    public void onViewCreated(@NonNull3 final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Connectivity changes trigger refreshObserver, which reloads the stream.
        startupState.getConnected().k(this.U9(), this.refreshObserver);
        // The app_start_time trace is stopped only on this path. Every other path removes it
        // instead.
        if (this.b9() != null && this.b9().i4().G0() == 0) {
            FirebasePerformanceUtils.stopTrace("app_start_time");
        }
        else {
            FirebasePerformanceUtils.removeTrace("app_start_time");
        }
    }

    /**
     * The emitted value is not used; every emission reloads the stream data.
     */
    public final void onRefreshObserved(final Boolean firstRun)
    {
        viewModel.reloadStreamData();
    }

    private void smoothScrollTo(int position)
    {
        androidx.recyclerview.widget.o smoothScroller =
                new androidx.recyclerview.widget.o(Ab())
                {
                    // Snap the target item to the start of the list
                    @Override
                    public int C()
                    {
                        return -1;
                    }
                };
        smoothScroller.q(position);
        this.layoutManager.l2(smoothScroller);
    }

    /**
     * Undoes attachPresenters. binding and adapter are null after this, so any later callback that
     * reaches them (such as a pending updateVisibleItems) fails.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.trackActions.detach();
        this.queueManager.detach();
        this.contextMenuHelper.detach();
        this.binding = null;
        this.viewHelper.release();
        this.adapter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Same order as onPause: tooltips go first, or collapsePlayer would be skipped.
            adapter.dismissTooltips();
            collapsePlayer();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // cancel runs before stop on every onStop, and start is called again in onStart.
        this.presenter.cancel();
        this.presenter.stop();
    }

    @Override
    public void onPageShown()
    {
        super.onPageShown();
        EventDispatcher.getInstance().post(new HomeTabEvent(2));
        this.queueManager.onHiddenChanged(true);
    }

    /**
     * When x9() is non-null it is cast to PlayerFragment, and its screen name feeds both
     * screenName and the view model's stream source. Until then screenName stays "na".
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Repro.enableInAppMessagesOnForegroundTransition(this.b9());
        if (x9() != null) {
            this.screenName = ((PlayerFragment) x9()).getScreenName();
            ((StreamViewModel) this.viewModel).setStreamSource(((PlayerFragment) x9()).getScreenName());
        }
        scheduleRefresh();
    }

    @Override
    public void onPause()
    {
        // Tooltips are dismissed before collapsing because collapsePlayer does nothing while
        // adapter.hasTooltips() is true.
        adapter.dismissTooltips();
        collapsePlayer();
        super.onPause();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        presenter.start();
    }

    /**
     * Only while an error is shown: the data load is retried and the adapter is set on the list
     * again.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (this.presenter.isErrorShown()) {
            this.viewModel.onDataLoadRetry();
            binding.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public String getScreenName()
    {
        return screenName;
    }

    @Override
    public void startActivityForIntent(final Intent intent)
    {
    }

    @Override
    public void startIntent(Intent intent)
    {
        h9().startActivity(intent);
    }

    @Override
    public void onMixNotFoundClick()
    {
        NavigationHelper.navigateToMixPage(this);
    }

    @Override
    public void onActionRequested()
    {
        presenter.requestAction();
    }

    @Override
    public void showProgress()
    {
        // Shows only a short toast with the ad-playing text; the list and status views are
        // untouched.
        Toast.makeText(b9(), L9(R.string.ad_playing_try_again_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Like showEmpty, showMessage and showDeleteComplete, this hides the list and clears both
     * favorite guide states, so the guide never sits over a status view.
     */
    @Override
    public void hideProgress()
    {
        binding.recyclerView.setVisibility(View.GONE);
        viewHelper.showNoNetwork();
        viewModel.dismissFavoriteGuide();
        viewModel.clearFavoriteGuideButton();
    }

    @Override
    public void showRetryDialog()
    {
        // Unlike the other status views, this keeps the list visible while the retry view shows.
        binding.recyclerView.setVisibility(View.VISIBLE);
        viewHelper.showRetry();
    }

    @Override
    public void showEmpty()
    {
        binding.recyclerView.setVisibility(View.GONE);
        viewHelper.showEmpty(false, 0);
        viewModel.dismissFavoriteGuide();
        viewModel.clearFavoriteGuideButton();
    }

    @Override
    public void showErrorCode(final int errorCode, @NonNull3 final String message)
    {
        viewHelper.showLoginError(errorCode, message);
    }

    @Override
    public void showMessage(final String message)
    {
        binding.recyclerView.setVisibility(View.GONE);
        viewHelper.showMaintenance(message);
        viewModel.dismissFavoriteGuide();
        viewModel.clearFavoriteGuideButton();
    }

    @Override
    public void onSongClick(@NonNull String encryptedPlaylistId, @NonNull String encryptedSongId, boolean isMyUta, boolean isSppOnDemand, String moduleName, String playlistNo)
    {
        presenter.playSong(encryptedPlaylistId, encryptedSongId, isMyUta, isSppOnDemand, moduleName, playlistNo);
    }

    /**
     * Both trailing arguments are the TOP_CHART value, not the label.
     */
    @Override
    public void onSongMenuAction(String label, Action3 folder, int sortType, int folderId)
    {
        presenter.openFolder(folder, sortType, label, folderId, LibraryType.TOP_CHART.getValue(), LibraryType.TOP_CHART.getValue());
    }

    /**
     * Unlike onSongMenuAction, this passes the label for both trailing arguments.
     */
    @Override
    public void onFolderMenuAction(String label, Action3 folder, int sortType, int folderId)
    {
        presenter.openFolder(folder, sortType, label, folderId, label, label);
    }

    @Override
    public void showTrackMenu(AutogeneratedPlaylist autogeneratedPlaylist, AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToAutogeneratedPlaylist(this, autogeneratedPlaylist, amplitudeInfoCollection.getModuleName(), null, null, amplitudeInfoCollection);
    }

    @Override
    public void onEditorialClick(@NonNull String playlistId, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToPlaylistWithAmplitude(this, playlistId, amplitudeInfoCollection);
    }

    @Override
    public void onMyUtaClick(AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToMyUta(this, amplitudeInfoCollection);
    }

    @Override
    public void onLocalSongClick(@NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
    }

    @Override
    public void onLocalAlbumClick(@NonNull String localAlbumId, @NonNull AmplitudeInfoCollection moduleName)
    {
    }

    @Override
    public void onDownloadedSongsClick(AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToDownloadedSongs(this, amplitudeInfoCollection);
    }

    @Override
    public void onLocalArtistClick(@NonNull String localArtistId, @NonNull AmplitudeInfoCollection moduleName)
    {
    }

    @Override
    public void onLocalVideoClick(@NonNull AmplitudeInfoCollection moduleName)
    {
    }

    @Override
    public void onLocalPlaylistClick(@NonNull AmplitudeInfoCollection moduleName)
    {
    }

    @Override
    public void onArtistClick(@NonNull3 StreamArtist streamArtist, @NonNull3 AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToArtistDetail(this, streamArtist.getId(), "", "", amplitudeInfoCollection);
    }

    @Override
    public void onArtistClick(@NonNull String artistId, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToArtistDetail(this, artistId, "", "", amplitudeInfoCollection);
    }

    /**
     * Kept only to satisfy the callback. It logs and does nothing else.
     */
    @Override
    public void onClickStreamTrackItem(@Nullable TrackRecord trackInfo, boolean isMyUtaRegistered, @Nullable String previewUrl, int position, @Nullable String playlistId, @NonNull String moduleName, @NonNull String playlistTitle, @NonNull String playlistType, int trackOrder, @Nullable SearchCategoryContent amplitudeSearchCategoryContent)
    {
        AppLogger.log("Legacy callback onClickStreamTrackItem is called.");
    }

    @Override
    public void onTrackClick(@Nullable4 TrackRecord trackInfo, @NonNull String playlistType, @NonNull String viewType)
    {
        // The source info must be set before playTrackFromView so the play is recorded as coming
        // from MY_UTA_BEST_50.
        this.trackActions.setSourceInfo(LibraryType.MY_UTA_BEST_50.getValue(), "na", AmplitudeCommonKey.NO.getValue(), "na", "na");
        this.trackActions.playTrackFromView(trackInfo, SubscribeSource.MY_UTA_BEST_50, viewType, playlistType, "", "", new AmplitudeInfoCollection(LibraryType.MY_UTA_BEST_50.getValue(), getScreenName()));
    }

    @Override
    public void onTrackViewClick(TrackRecord trackInfo, String playlistType, String viewType)
    {
        this.presenter.showTrackView(trackInfo, playlistType, viewType);
    }

    @Override
    public void onPlaylistClick(@Nullable String playlistId, @NonNull3 String moduleName, @NonNull3 String playlistNo)
    {
        NavigationHelper.navigateToPlaylistWithAmplitude(this, playlistId, new AmplitudeInfoCollection(moduleName, "na", playlistNo));
    }

    @Override
    public void onPlaylistItemClick(@NonNull3 String playlistId, @NonNull3 String moduleName, @NonNull3 String playlistNo)
    {
        NavigationHelper.navigateToPlaylistWithAmplitude(this, playlistId, new AmplitudeInfoCollection(moduleName, "na", playlistNo));
    }

    /**
     * The event is tracked for every call, but a folder opens only for titleType 4.
     */
    @Override
    public void showFolderItemAction(int titleType, int folderId, String title, String folderType, String moduleName)
    {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.labelBrowse(folderType));
        if (titleType == 4) {
            presenter.openLabelFolder(folderId, folderType, title, moduleName);
        }
    }

    /**
     * The key is String.hashCode widened to long, so equal ids always give equal keys, though
     * different ids may collide. Only the first StreamTrackViewHolder found in the scanned range
     * is asked. A null id throws only when ba() is true.
     */
    @Override
    public AnalyticsSink findListener(final String encryptedSongId)
    {
        if (this.ba()) {
            final long sinkKey = encryptedSongId.hashCode();
            for (int index = 0; index < this.binding.recyclerView.getLayoutManager().f(); ++index) {
                if (this.binding.recyclerView.l0(index) instanceof StreamTrackViewHolder) {
                    return ((StreamTrackViewHolder) this.binding.recyclerView.l0(index)).findSink(sinkKey);
                }
            }
        }
        return null;
    }

    @Override
    public void reportEvent(String playlistId, String folderLabel, int folderId, String folderType, String moduleName, String complexModule, String playlistNo, SearchCategoryContent amplitudeSearchCategoryContent)
    {
        presenter.openPlaylistFolder(playlistId, folderLabel, folderId, folderType, moduleName, playlistNo);
    }

    /**
     * items is updated in place rather than reassigned, because this list object is what
     * setupViews handed to StreamListAdapter.
     */
    @Override
    public void showTracks(List incomingItems)
    {
        items.clear();
        items.addAll(incomingItems);
        this.adapter.x();
        this.presenter.onItemsShown();
        this.viewHelper.hideStatus();
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCurationItemClick(@NonNull3 CurationInfo.Type itemType, @NonNull3 String itemId, @NonNull3 String itemNo)
    {
        // Both podcast types set the curation source before navigating; PLAYLIST does not.
        // Unlisted types do nothing.
        switch (itemType) {
            case PLAYLIST: {
                NavigationHelper.navigateToPlaylistWithAmplitude(this, itemId, new AmplitudeInfoCollection(LibraryType.CURATION.getValue(), "na", itemNo));
                break;
            }
            case PODCAST_CHANNEL: {
                curationTracker
                        .get()
                        .setSource(PodcastSourceType.CURATION);
                showAlbum(itemId);
                break;
            }
            case PODCAST_EPISODE: {
                curationTracker
                        .get()
                        .setSource(PodcastSourceType.CURATION);
                showUnavailable(itemId);
                break;
            }
        }
    }

    @Override
    public void showAlbum(String id)
    {
        NavigationHelper.navigateToChannel(this, id);
    }

    @Override
    public void showUnavailable(String id)
    {
        NavigationHelper.navigateToEpisode(this, id);
    }

    @Override
    public void onYouMayAlsoLikeClick(@NonNull3 AutogeneratedPlaylist autogeneratedPlaylist, @NonNull3 AmplitudeInfoCollection moduleName)
    {
        this.showTrackMenuWithFlag(autogeneratedPlaylist, moduleName, true);
    }

    @Override
    public void onCurationClick(int curationId, @NonNull String title)
    {
        NavigationHelper.navigateToCurationTab(this, curationId, 1, title, "na", "na");
    }

    @Override
    public void onFavoriteSongsClick(AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToDefaultTab(this, amplitudeInfoCollection, AudioStream.Type.STREAM_MUSIC);
    }

    @Override
    public void showAlbumScreen(@NonNull String albumId, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToAlbumDetail(this, albumId, amplitudeInfoCollection, AmplitudeCommonKey.NO.getValue());
    }

    @Override
    public void showSaveDialog(String playlistId, int folderId, String folderType, String moduleName, String playlistNo)
    {
        // A substring match: any module name that contains the FAVORITE_MIX value takes this
        // branch.
        if (moduleName.contains(LibraryType.FAVORITE_MIX.getValue())) {
            NavigationHelper.navigateToPlaylistFolder(this, playlistId, folderId, new AmplitudeInfoCollection(moduleName, "na", playlistNo, LibraryType.FAVORITE_MIX.getValue()));
        }
        else {
            NavigationHelper.navigateToPlaylistFolderByType(this, playlistId, folderId, folderType, new AmplitudeInfoCollection(moduleName, "na", playlistNo));
        }
    }

    @Override
    public void showPlaylistAdded(String link, String moduleName)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        this.intentLauncher.openIntentWithModule(intent, moduleName);
    }

    @Override
    public void setupViews()
    {
        adapter = new StreamListAdapter(items);
        adapter.setCallback(this);
        adapter.setTooltipListener(this);
        this.adapter.setPlayerDelegate(this.queueManager.getDialogHelper());
        layoutManager = new LinearLayoutManager(this.b9());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(this.adapter);
        queueManager.setStateListenerProvider(this);
        binding
                .reloadLayout
                .button
                .setOnClickListener(this::onRefreshClick);
        binding
                .retryLayout
                .button
                .setOnClickListener(this::onReloadClick);
        binding
                .loginLayout
                .button
                .setOnClickListener(this::onStartPlaybackClick);
        binding
                .onBoardingBanner
                .startButton
                .setOnClickListener(this::onStartOnBoardingClick);
        binding
                .onBoardingBanner
                .skipButton
                .setOnClickListener(this::onSkipOnBoardingClick);
        binding
                .favoriteGuideButton
                .setOnClickListener(this::onDismissGuideClick);
    }

    @Override
    public void setSaveTooltip(final boolean isNeedExpand)
    {
        setNeedExpand(isNeedExpand);
    }

    public void startPlayback()
    {
        viewModel.onLoginRequested(true);
    }

    /**
     * Loading changes nothing, and unlisted states are ignored. The others map to: Error to
     * showEmpty, LoginRequired to showRetryDialog, NoNetwork to hideProgress, ServerError to
     * showDeleteComplete, and SystemMaintenance to showMessage.
     */
    public final void onViewState(final StreamViewModel.ViewState viewState)
    {
        if (viewState instanceof StreamViewModel.ViewState.Loading) {
        }
        else if (viewState instanceof StreamViewModel.ViewState.Error) {
            showEmpty();
        }
        else if (viewState instanceof StreamViewModel.ViewState.LoginRequired) {
            showRetryDialog();
        }
        else if (viewState instanceof StreamViewModel.ViewState.Loaded) {
            showTracks(((StreamViewModel.ViewState.Loaded) viewState).getItems());
        }
        else {
            if (viewState instanceof StreamViewModel.ViewState.NoNetwork) {
                hideProgress();
            }
            else if (viewState instanceof StreamViewModel.ViewState.ServerError) {
                showDeleteComplete();
            }
            else if (viewState instanceof StreamViewModel.ViewState.SystemMaintenance) {
                showMessage(((StreamViewModel.ViewState.SystemMaintenance) viewState).getMessage());
            }
        }
    }

    public final void onActionState(final StreamViewModel.ActionState actionState)
    {
        if (actionState instanceof StreamViewModel.ActionState.ShowLoginToast) {
            showErrorCode(((StreamViewModel.ActionState.ShowLoginToast) actionState).getErrorCode(), ((StreamViewModel.ActionState.ShowLoginToast) actionState).getErrorMessage());
        }
        else if (actionState instanceof StreamViewModel.ActionState.UpdateNowPlayingIndicator) {
            onPlaybackStatusUpdate(((StreamViewModel.ActionState.UpdateNowPlayingIndicator) actionState).getUpdateId(), ((StreamViewModel.ActionState.UpdateNowPlayingIndicator) actionState).getPlaybackStatus(), ((StreamViewModel.ActionState.UpdateNowPlayingIndicator) actionState).getBufferStatus(), ((StreamViewModel.ActionState.UpdateNowPlayingIndicator) actionState).getParams());
        }
        else if (actionState instanceof StreamViewModel.ActionState.StartNowPlayingFragment) {
            setSaveTooltip(((StreamViewModel.ActionState.StartNowPlayingFragment) actionState).isNeedExpand());
        }
        else if (actionState instanceof StreamViewModel.ActionState.ClearState) {
            NavigationHelper.openOnBoardArtist(b9(), true);
            viewModel.onSkipTellUsWhatYouLike();
        }
        else if (actionState instanceof StreamViewModel.ActionState.ScrollToPosition) {
            smoothScrollTo(((StreamViewModel.ActionState.ScrollToPosition) actionState).getPosition());
        }
    }

    /**
     * Ignored while the list is empty. null is passed when params is empty or its first element is
     * not a ContentItem.
     */
    @Override
    public void onPlaybackStatusUpdate(String updateId, int playbackStatus, int bufferStatus, Object... params)
    {
        if (!items.isEmpty()) {
            ContentItem trackProperty;
            if (params.length > 0 && params[0] instanceof ContentItem) {
                trackProperty = (ContentItem) params[0];
            }
            else {
                trackProperty = null;
            }
            adapter.updateNowPlaying(trackProperty);
        }
    }

    @Override
    public void showPlayMenu(Action3 folder, int sortType, String label, int folderId, String screenName, String moduleName)
    {
        NavigationHelper.navigateToFolder(this, folder, sortType, label, folderId, screenName, moduleName);
    }

    @Override
    public void showSnack(int folderId, String moduleName)
    {
        NavigationHelper.navigateToFolderPage(this, folderId, moduleName);
    }

    @Override
    public void showContextMenu(List<SongContextMenuInfo> contextMenuInfoList)
    {
        contextMenuHelper.showMenu(contextMenuInfoList, LibraryType.DAILY_TOP_100.getValue());
    }

    /**
     * Only titleType 5 opens a folder; other values do nothing.
     */
    @Override
    public void onFolderAction(final int titleType, final int folderId, final String moduleName)
    {
        if (titleType == 5) {
            presenter.openTitleFolder(folderId, moduleName);
        }
    }

    @Override
    public void showConfirm(final int folderId, final String folderType, final String title, final String moduleName)
    {
        NavigationHelper.navigateToFolderWithTitle(this, folderId, folderType, title, moduleName, "na");
    }

    @Override
    public void showDeleteComplete()
    {
        binding.recyclerView.setVisibility(View.GONE);
        viewHelper.showServerError();
        viewModel.dismissFavoriteGuide();
        viewModel.clearFavoriteGuideButton();
    }

    @Override
    public void playTrackFromPlaylist(ContentItem trackProperty, String playFromPlaylistId, String moduleName, String playlistTitle, String playlistId, String playlistType, int trackOrder)
    {
        this.trackActions.playTrack(trackProperty, 2, false, PlaybackAction.forPlaylist(playFromPlaylistId), moduleName, playlistTitle, playlistId, playlistType, trackOrder, new AmplitudeInfoCollection(moduleName));
    }

    @Override
    public void playTrackInPlaylist(ContentItem trackProperty, String playFromPlaylistId, String moduleName, String playlistTitle, String playlistId, String playlistType, int trackOrder)
    {
        presenter.playTrackInPlaylist(trackProperty, playFromPlaylistId, moduleName, playlistTitle, playlistId, playlistType, trackOrder);
    }

    @Override
    public void showTrackDetail(TrackRecord trackInfo, boolean isMyUtaRegistered, String previewUrl, int position, String playlistId, String moduleName, String playlistTitle, String playlistType, int trackOrder)
    {
        // Fields with no value in this flow use "na" and the NO value, matching the other tracking
        // calls in this class.
        TrialListen.Request request = new TrialListen.Request.Builder(trackInfo, isMyUtaRegistered)
                .setPreviewUrl(previewUrl)
                .setPlaybackAction(PlaybackAction.forPlaylist(playlistId))
                .setModuleName(moduleName)
                .setPlaylistId(playlistId)
                .setPlaylistTitle(playlistTitle)
                .setPlaylistType(playlistType)
                .setTrackOrder(trackOrder)
                .setComplexModule("na")
                .setFromSearch(AmplitudeCommonKey.NO.getValue())
                .setSearchCategory("na")
                .setScreenName(screenName)
                .build();
        this.queueManager.handleTrialResult(request);
    }

    @Override
    public void startPlaylistPlayback(@NonNull String playlistId, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        this.presenter.playPlaylist(amplitudeInfoCollection);
    }

    @Override
    public void onLinkSelected(String link)
    {
        presenter.openLink(link);
    }

    @Override
    public void onShareLinkClick(@NonNull3 String link)
    {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.articleExternal(link));
        showToast(link);
    }

    @Override
    public void onTitleChanged(final String link)
    {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.noticeExternal());
        presenter.openNoticeLink(link);
    }

    @Override
    public void onNoticeClicked(final Notice notice)
    {
        presenter.onNoticeClick(notice);
    }

    /**
     * Only items whose class is exactly NoticeSection are checked; subclasses do not match. The
     * notice is removed from the first section that holds it, and that index is passed on. If no
     * section holds it, itemIndex ends as the index of the last NoticeSection, or -1 if there is
     * none.
     */
    @Override
    public void showNotice(Notice notice)
    {
        int itemIndex = -1;
        for (int i = 0; i < this.items.size(); ++i) {
            final Object item = this.items.get(i);
            if (item.getClass() == NoticeSection.class) {
                final NoticeSection noticeSection = (NoticeSection) item;
                if (noticeSection.getNotices()
                        .indexOf(notice) >= 0) {
                    noticeSection.getNotices()
                            .remove(notice);
                    itemIndex = i;
                    break;
                }
                itemIndex = i;
            }
        }
        this.adapter.y(itemIndex);
    }

    @Override
    public BaseCollection getCollection()
    {
        return this.presenter;
    }

    /**
     * Skipped while the adapter reports tooltips, so a visible tooltip keeps the player expanded.
     * Callers that must collapse dismiss the tooltips first.
     */
    public final void collapsePlayer()
    {
        if (x9() != null && !adapter.hasTooltips()) {
            ((PlayerFragment) x9()).collapse();
        }
    }

    public final void expandPlayer()
    {
        if (x9() != null) {
            ((PlayerFragment) x9()).expand();
        }
    }

    @Override
    public void onRefreshed()
    {
    }

    public void refreshContent()
    {
        viewModel.reloadStreamData();
    }

    /**
     * The retry view is shown before the reload starts.
     */
    public void reloadContent()
    {
        showRetryDialog();
        viewModel.retryLoad();
    }

    /**
     * The refresh is scheduled after the banner changes so the player expand state is recomputed.
     */
    public final void onOnBoardingChanged(Boolean isShowOnBoardMessage)
    {
        showOnBoardingOrGuide(isShowOnBoardMessage);
        scheduleRefresh();
    }

    /**
     * App favorite mode is consumed here. The list jumps to position 0 and the flag is cleared, so
     * the jump happens only once per set.
     */
    public final void onFavoriteGuideChanged(StreamViewModel.FavoriteGuideButtonStatus status)
    {
        if (status.isShow() == true) {
            if (((StreamViewModel) this.viewModel).isAppFavoriteMode() == true) {
                this.binding.recyclerView.P1(0);
                ((StreamViewModel) this.viewModel).setAppFavoriteMode(false);
            }
            binding.favoriteGuideText.setText(status.getText());
            binding.favoriteGuideButton.setVisibility(View.VISIBLE);
            attachScrollListener();
        }
        else {
            this.hideGuideButton();
        }
        scheduleRefresh();
    }

    /**
     * The previous listener is removed first, so repeated calls (one per shown guide status) never
     * stack listeners. The new one is kept in scrollListener so it can remove itself.
     */
    public final void attachScrollListener()
    {
        this.binding.recyclerView.F1(this.scrollListener);
        this.binding.recyclerView.s(this.scrollListener = new RecyclerView.v()
        {
            @Override
            public void b(@NonNull3 final RecyclerView recyclerView, final int dx, final int dy)
            {
                super.b(recyclerView, dx, dy);
                final RecyclerView.q layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    final int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).D2();
                    // A position of -1 is skipped, as is a position above items.size(). When the
                    // favorite item is reached, the guide is hidden and reset once, and the
                    // listener unregisters itself.
                    if (items.size() >= lastVisibleItemPosition && lastVisibleItemPosition != -1 && ((StreamViewModel) viewModel).isFavoriteItemAt(lastVisibleItemPosition)) {
                        hideGuideButton();
                        ((StreamViewModel) viewModel).resetFavoriteGuide();
                        binding.recyclerView.F1(scrollListener);
                    }
                }
            }
        });
    }

    @Override
    public void onArtistMixClick(@NonNull3 AutogeneratedPlaylist autogeneratedPlaylist, @NonNull3 AmplitudeInfoCollection moduleName)
    {
        this.showTrackMenu(autogeneratedPlaylist, moduleName);
    }

    @Override
    public void onMixPlaylistClick(@NonNull AutogeneratedPlaylist autogeneratedPlaylist, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        showTrackMenu(autogeneratedPlaylist, amplitudeInfoCollection);
    }

    @Override
    public void onAuthStatusChanged(final int authStatus, final boolean isInGracePeriod, final ContentItem trackProperty)
    {
        this.trackActions.handleAuthStatus(authStatus, isInGracePeriod, trackProperty, false);
    }

    @Override
    public void onMyStreamPlaylistClick(@NonNull String playlistId, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        NavigationHelper.navigateToMyPlaylist(this, playlistId, PlaylistReference.STREAM, amplitudeInfoCollection);
    }

    @Override
    public void onResult(AutogeneratedPlaylist autogeneratedPlaylist, String moduleName, String playlistNo)
    {
        presenter.playAutogeneratedPlaylist(autogeneratedPlaylist, moduleName, playlistNo);
    }

    @Override
    public void onTrackInfoUpdated(final TrackRecord trackInfo)
    {
    }

    @Override
    public void onTrackPropertyChanged(@NonNull final ContentItem trackProperty)
    {
    }

    @Override
    public void onPlaylistPlayed(@NonNull String playlistId, @NonNull AmplitudeInfoCollection moduleName)
    {
    }

    @Override
    public void showToast(String link)
    {
        NavigationHelper.openUrlInBrowser(h9(), link);
    }

    @Override
    public void onLinkClick(String link, String moduleName)
    {
        this.presenter.openLinkForModule(link, moduleName);
    }

    @Override
    public void showSongOptions(AutogeneratedPlaylist favoriteSongMixPlaylist, AmplitudeInfoCollection amplitudeInfoCollection)
    {
        showTrackMenu(favoriteSongMixPlaylist, amplitudeInfoCollection);
    }

    @Override
    public void onPlaylistSongClick(@NonNull3 String encryptedPlaylistId, @NonNull3 String encryptedSongId, boolean isMyUta, boolean isSppOnDemand, String moduleName, String playlistNo)
    {
        presenter.playPlaylistSong(encryptedPlaylistId, encryptedSongId, isMyUta, isSppOnDemand, moduleName, playlistNo);
    }

    @Override
    public void showOnBoardingOrGuideDone(@NonNull AutogeneratedPlaylist autogeneratedPlaylist, @NonNull AmplitudeInfoCollection amplitudeInfoCollection)
    {
        showTrackMenu(autogeneratedPlaylist, amplitudeInfoCollection);
    }

    @Override
    public void showTrackMenuWithFlag(AutogeneratedPlaylist autogeneratedPlaylist, AmplitudeInfoCollection amplitudeInfoCollection, boolean isShownMultiCovers)
    {
        NavigationHelper.navigateToAutogeneratedPlaylistWithCovers(this, autogeneratedPlaylist, amplitudeInfoCollection.getModuleName(), null, null, amplitudeInfoCollection, isShownMultiCovers);
    }

    @Override
    public void showSong(String encryptedSongId)
    {
        NavigationHelper.navigateToSong(this, encryptedSongId);
    }

    /**
     * Logs the SKIP event before notifying the view model.
     */
    public void skipOnBoarding()
    {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.onboardingEvent(new OnBoardingInfo(OnBoardingAction.SKIP.getValue(), OnBoardingPlacement.ON_BOARDING_BANNER.getValue(), -1, "", null, null)));
        this.viewModel.onOnBoardingSkipped();
    }

    /**
     * Logs the START event before opening artist onboarding, then notifies the view model.
     */
    public void startOnBoarding()
    {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.onboardingEvent(new OnBoardingInfo(OnBoardingAction.START.getValue(), OnBoardingPlacement.ON_BOARDING_BANNER.getValue(), -1, "", null, null)));
        NavigationHelper.openOnBoardArtist(b9(), true);
        viewModel.onClickFavoriteGuideButton();
    }

    /**
     * The tooltips are replaced before the refresh so updateVisibleItems sees the new set.
     */
    @Override
    public void updateTabs(Map<Integer, StreamTooltipInfo> tooltipInfoMap)
    {
        adapter.updateTooltips(tooltipInfoMap);
        scheduleRefresh();
    }

    @NonNull3
    @Override
    public boolean shouldShowTooltip(boolean isMyUta, boolean isSppOnDemand)
    {
        return presenter.canPlay(isMyUta, isSppOnDemand);
    }

    public final void dismissGuide()
    {
        hideGuideButton();
        viewModel.onDismissFavoriteGuide();
    }

    /**
     * Paired with the detach calls in onDestroyView.
     */
    @Override
    public void attachPresenters()
    {
        this.trackActions.attach(b9());
        this.queueManager.attach(b9());
        this.contextMenuHelper.attach(b9());
    }

    /**
     * Reads the current value of the button status stream.
     */
    public final boolean isGuideVisible()
    {
        return ((StreamViewModel.FavoriteGuideButtonStatus) viewModel.getFavoriteGuideButtonStatus().getValue()).isShow();
    }

    /**
     * Unboxes the current value of the favorite-guide-visible stream.
     */
    public final boolean isPlayerVisible()
    {
        return (Boolean) viewModel.getFavoriteGuideVisible().getValue();
    }

    /**
     * Offsets are in pixels. With shouldAbove and a moveDistance of 120, the button moves from 0
     * to -120 (up) in 100 ms. Otherwise it moves from -120 back to 0.
     */
    public final void animateGuideButton(boolean shouldAbove, int moveDistance)
    {
        Animation anim;
        if (shouldAbove) {
            anim = new TranslateAnimation(0, 0, 0, -moveDistance);
        }
        else {
            anim = new TranslateAnimation(0, 0, -moveDistance, 0);
        }
        anim.setDuration(100);
        // fillAfter keeps the raised offset after the upward move ends. Only the downward move
        // clears the animation when it finishes.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(final Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(final Animation animation)
            {
                if (!shouldAbove) {
                    binding.favoriteGuideButton.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(final Animation animation)
            {
            }
        });
        binding.favoriteGuideButton.startAnimation(anim);
    }

    /**
     * Debounces the refresh: every call drops whatever is still pending on this handler and posts
     * updateVisibleItems 500 ms later. Calls at 0, 200 and 400 ms give a single run at 900 ms.
     * Because removeCallbacksAndMessages(null) clears everything on the handler, nothing else may
     * be posted to it.
     */
    public final void scheduleRefresh()
    {
        // Holding the handler's lock makes the remove and the re-post one step for any caller that
        // locks the same handler, so two callers cannot both leave a run queued.
        synchronized (handler) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::updateVisibleItems, 500);
        }
    }

    /**
     * This only ever expands the player, never collapses it. Collapsing happens in
     * hideGuideButton, hideOnBoardingBanner, onPause, onHiddenChanged and onPlayerCollapseRequest.
     */
    public final void updateVisibleItems()
    {
        if (ja()) {
            adapter.checkTooltipVisibility(binding.recyclerView);
            if (adapter.hasTooltips() || isPlayerVisible() || isGuideVisible()) {
                expandPlayer();
            }
        }
    }

    public final void showOnBoardingOrGuide(boolean isShowOnBoardMessage)
    {
        if (isShowOnBoardMessage) {
            showOnBoardingBanner();
        }
        else {
            hideOnBoardingBanner();
        }
    }

    /**
     * Nothing happens while the presenter shows an error. The player expands even while the
     * snackbar is showing, but the banner then stays hidden.
     */
    public final void showOnBoardingBanner()
    {
        if (!presenter.isErrorShown()) {
            expandPlayer();
            if (!this.isSnackBarShowing) {
                this.binding.onBoardingBanner.getRoot()
                        .setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * As with the guide button, the player is collapsed only when the banner was visible.
     */
    public final void hideOnBoardingBanner()
    {
        if (this.binding.onBoardingBanner.getRoot().getVisibility() == View.VISIBLE) {
            collapsePlayer();
        }
        this.binding.onBoardingBanner.getRoot()
                .setVisibility(View.GONE);
    }

    /**
     * Acts only while the player or the guide button is visible. The flag set here also stops
     * showOnBoardingBanner from showing the banner.
     */
    public void onPlayerStateChanged(MainActivity.BatterySnackbarEvent state, int snackBarHeight)
    {
        if (isPlayerVisible() || isGuideVisible()) {
            if (state == MainActivity.BatterySnackbarEvent.IS_SHOWING) {
                isSnackBarShowing = true;
                if (isPlayerVisible()) {
                    viewModel.dismissFavoriteGuide();
                }
                else if (isGuideVisible()) {
                    animateGuideButton(true, snackBarHeight);
                }
            }
            else if (state == MainActivity.BatterySnackbarEvent.IS_CLOSED) {
                // A close with no recorded show is ignored, so the guide is restored or lowered
                // only after a matching IS_SHOWING.
                if (isSnackBarShowing) {
                    isSnackBarShowing = false;
                    if (isPlayerVisible()) {
                        viewModel.showFavoriteGuide();
                    }
                    else if (isGuideVisible()) {
                        animateGuideButton(false, snackBarHeight);
                    }
                }
            }
            else {
                isSnackBarShowing = false;
                if (isGuideVisible()) {
                    animateGuideButton(false, snackBarHeight);
                }
            }
        }
    }

    /**
     * The counterpart of startPlayback, which passes true.
     */
    @Override
    public void onPlayerDetached()
    {
        viewModel.onLoginRequested(false);
    }

    @Override
    public void onPlayerCollapseRequest()
    {
        collapsePlayer();
    }
}
