/*
 * Base screen for a playlist's detail page. It inflates PlaylistDetailBinding, lays out the
 * collapsing header, toolbars and song list, and switches between content, loading, empty and
 * error states. The lifecycle drives the collaborators in order: onCreateView builds the binding,
 * APIViewHelper and adapter, and onViewCreated positions the header. onStartTracking attaches the
 * three injected helpers, onStart subscribes and loads through getDetailPresenter, and onStop
 * cancels and unsubscribes. onDestroyView detaches everything and drops the binding. Subclasses
 * supply getPlaylistType, and the fields playlistId, items and amplitudeInfo feed the adapter,
 * playback and analytics.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.view.APIViewHelper;

public abstract class PlaylistDetailFragment extends BaseFragment implements SongListItemViewHolder.OnItemActionListener, PlaylistListener, TrialListenPresenter.StateListenerProvider, MvpCallback, LoadingStateView {

    /**
     * Trial-listen presenter. It is attached in onStartTracking, paused in onPause, detached in
     * onDestroyView, and told about hidden changes; its trial-listen helper is handed to
     * SongListAdapter.
     */
    @Inject
    public TrialListenPresenter presenter;

    /**
     * Tears down view-bound state. Once binding is null, no method here that reads binding may run
     * until onCreateView inflates a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contextMenuHelper.detach();
        trackManager.detach();
        presenter.detach();
        // Image loads are cleared before binding is nulled, because the views are only reachable
        // through it.
        GlideImageLoader.clear(binding.coverImage);
        GlideImageLoader.clear(binding.backgroundImage);
        binding = null;
        viewStateManager.unbind();
    }

    @Inject
    public SongContextMenuPresenter contextMenuHelper;

    @Inject
    public TrackActionsViewModel trackManager;

    public androidx.appcompat.app.c activity;

    public PlaylistDetailBinding binding;
    public boolean enabled = true;
    public String playlistId;
    public String moduleName;
    public LinearLayoutManager layoutManager;
    public SongListAdapter adapter;
    /**
     * Row data for the song list, passed to SongListAdapter when the list is set up.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public String playlistTitle;
    /**
     * Put back into the collapsing toolbar by scrollListener whenever a scroll finds its title
     * empty.
     */
    public String originalTitle;
    public APIViewHelper viewStateManager;
    public AmplitudeInfoCollection amplitudeInfo = new AmplitudeInfoCollection();
    /**
     * Analytics values. saveStatus starts as NO and viewType as "na"; both go out with the screen
     * view in onStartTracking.
     */
    public final String screenName = AmplitudeModuleType.PLAYLIST_DETAIL.getValue();
    public String saveStatus = AmplitudeCommonKeyFromSearch.NO.getValue();
    public String viewType = "na";

    public abstract String getPlaylistType();

    // Called when the header button is clicked; subclasses may override
    public void onBackClicked() {

    }

    @Override
    public void onSwipeRefresh() {
        reloadData(false);
    }

    /**
     * Maps the "na" placeholder to an empty string. Any other id, including null, is returned
     * unchanged.
     */
    public String getAmplitudeId() {
        return !"na".equals(amplitudeInfo.getAmplitudeId()) ? amplitudeInfo.getAmplitudeId() : "";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        presenter.setHidden(hidden);
    }

    /**
     * Shared by the portrait and landscape toolbars (see setUpToolbar), so both route navigation
     * taps to onNavigationClick.
     */
    public final View.OnClickListener backClickListener = v -> onNavigationClick(v);
    /**
     * Added to the list in setUpRecyclerView. Every scroll event restores originalTitle when
     * StringUtils2.isNullOrEmpty reports the toolbar title blank.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (StringUtils2.isNullOrEmpty(binding.collapsingToolbar.getTitle())) {
                binding.collapsingToolbar.setTitle(originalTitle);
            }
        }
    };

    /**
     * Runs from onViewCreated, after onCreateView has built binding and the adapter. Each top
     * margin is the status bar height plus a dimension; for example, a 24 px status bar and a 16
     * px dimension give 40 px. The casts assume backgroundImage sits in a CollapsingToolbarLayout
     * and the other views in a ConstraintLayout; any other parent throws ClassCastException.
     */
    public final void setUpViews() {
        ((CollapsingToolbarLayout.LayoutParams) binding.backgroundImage.getLayoutParams()).gravity = Gravity.CENTER;
        ((ConstraintLayout.LayoutParams) binding.downloadAllLayout.getLayoutParams()).topMargin = DisplayUtils.getStatusBarHeight(Ab()) + (int) getResources().getDimension(R.dimen.detail_download_all_margin_top);
        ((ConstraintLayout.LayoutParams) binding.saveButton.getLayoutParams()).topMargin = DisplayUtils.getStatusBarHeight(Ab()) + (int) getResources().getDimension(R.dimen.detail_download_all_margin_top);
        ((ConstraintLayout.LayoutParams) binding.shareButton.getLayoutParams()).topMargin = DisplayUtils.getStatusBarHeight(Ab()) + (int) getResources().getDimension(R.dimen.detail_download_all_margin_top);
        // Only a cover that is not full-bleed is pushed below the status bar; a full cover keeps
        // its layout margin.
        if (!getDetailPresenter().hasFullCover()) {
            ((ConstraintLayout.LayoutParams) binding.coverLayout.getLayoutParams()).topMargin = DisplayUtils.getStatusBarHeight(Ab()) + (int) getResources().getDimension(R.dimen.detail_cover_margin_top);
        }
        binding.coverMask.setBackground(getResources().getDrawable(R.drawable.bg_cover_mask));
        binding.gradientOverlay.setVisibility(View.VISIBLE);
        binding.collapsingToolbar.setContentScrim(getResources().getDrawable(R.color.black_alpha_fifty_nine));
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.DetailCollapsedTitleText);

        // detail toolbar
        binding.toolbar.setNavigationIcon(R.drawable.btn_arrow_white);
        // The header action button ends in onBackClicked, which does nothing unless a subclass
        // overrides it.
        binding.headerActionButton.setOnClickListener(this::onActionClicked);
        // Share and download start hidden; showLoading(false) later reveals the download button.
        binding.shareButton.setVisibility(View.GONE);
        binding.downloadButton.setVisibility(View.GONE);
        ImageTintHelper.setTintList(binding.shareButton, ColorStateList.valueOf(ContextCompat.getColor(Ab(), R.color.white)));
        ImageTintHelper.setTintList(binding.downloadButton, ColorStateList.valueOf(ContextCompat.getColor(Ab(), R.color.white)));

    }

    public final void onActionClicked(View v) { onBackClicked(); }

    public final void onNavigationClick(View v) {
        b9().i4().r1();
    }

    @Override
    public void showSaveTooltip(boolean isEditingPlaylist) {
        adapter.setShowSaveTooltip(isEditingPlaylist);
    }

    /**
     * Overrides must call super, or the toolbar, list and images stay hidden after hideContent or
     * an error state.
     */
    @Override
    @CallSuper
    public void showContent() {
        SystemUiHelper.show(b9());
        binding.collapsingToolbar.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.coverImage.setVisibility(View.VISIBLE);
        binding.backgroundImage.setVisibility(View.VISIBLE);
    }

    /**
     * Each call replaces the previous drag callback, and the callback captures the flag passed
     * here. Every error state and showNoItems call this with false.
     */
    public void setScrollingEnabled(final boolean scrollingEnabled) {
        binding.recyclerView.setNestedScrollingEnabled(scrollingEnabled);
        // The app bar may only be dragged while scrolling is enabled
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // A behavior is created only when none is set. If another Behavior type is attached, the
        // cast below throws.
        if (params.getBehavior() == null) {
            params.setBehavior(new AppBarLayout.Behavior());
        }
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNullParam AppBarLayout appBarLayout) {
                return scrollingEnabled;
            }
        });
    }

    @Override
    public void playStreamAudio(StreamAudio streamAudio) {
        adapter.setStreamAudio(streamAudio);

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewStateManager.reset();
    }

    @Override
    public void onTrackSelected(@NotNull ContentItem trackProperty) {
        showAddToPlaylistDialog(trackProperty.encryptedSongId);
    }

    /**
     * Called from onCreateView before the root view is returned, so setUpViews can rely on the
     * adapter and toolbars. Both toolbars are padded by the status bar height and grown by the
     * same amount; a 56 px action bar plus a 24 px status bar gives an 80 px toolbar whose content
     * starts 24 px down.
     */
    @Override
    @CallSuper
    public void setUpRecyclerView() {
        final int margin = DisplayUtils.getStatusBarHeight(Ab());
        binding.toolbar.setPadding(0, margin, 0, 0);
        ViewGroup.LayoutParams lp = binding.toolbar.getLayoutParams();
        lp.height = DisplayUtils.getActionBarHeight(Ab()) + margin;
        binding.landscapeToolbar.toolbar.setPadding(0, margin, 0, 0);
        ViewGroup.LayoutParams lpd = binding.landscapeToolbar.toolbar.getLayoutParams();
        lpd.height = DisplayUtils.getActionBarHeight(Ab()) + margin;
        setUpToolbar();
        // The portrait toolbar stays hidden until showContent makes it visible.
        binding.toolbar.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(b9());
        adapter = new SongListAdapter(presenter.getTrialListenHelper(), items);
        adapter.setPlaylistId(playlistId);
        adapter.setTooltipAnchor(binding.tooltipAnchor);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // A null item animator turns off RecyclerView's default add, remove and change animations
        // for the rows.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.s(scrollListener);
        presenter.setStateListenerProvider(this);
    }

    /**
     * Only the header download button and its progress view change: true shows progress, false
     * shows the button.
     */
    @Override
    public void showLoading(boolean requestSwipeLayout) {
        if (requestSwipeLayout) {
            binding.downloadProgress.setVisibility(View.VISIBLE);
            binding.downloadButton.setVisibility(View.GONE);
        } else {
            binding.downloadProgress.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @CallSuper
    public void showLoadingFailed() {
        viewStateManager.showLoadFailed();
    }

    /**
     * Unlike the error states, leaves the collapsing toolbar visible and resets the view-state
     * helper instead of showing an error view.
     */
    @Override
    @CallSuper
    public void showNoItems() {
        hideContent();
        viewStateManager.reset();
        setScrollingEnabled(false);
    }

    /**
     * Each error state follows the same order: hide content, hide the collapsing toolbar, show the
     * matching APIViewHelper view, lock scrolling. showNoNetwork and showOfflineError show the
     * same view.
     */
    @Override
    @CallSuper
    public void showTimeoutError() {
        hideContent();
        binding.collapsingToolbar.setVisibility(View.GONE);
        viewStateManager.showTimeout();
        setScrollingEnabled(false);
    }

    @Override
    public void showNoNetwork() {
        hideContent();
        binding.collapsingToolbar.setVisibility(View.GONE);
        viewStateManager.showNoNetworkView();
        setScrollingEnabled(false);
    }

    @Override
    @CallSuper
    public void showOfflineError() {
        hideContent();
        binding.collapsingToolbar.setVisibility(View.GONE);
        viewStateManager.showNoNetworkView();
        setScrollingEnabled(false);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        hideContent();
        binding.collapsingToolbar.setVisibility(View.GONE);
        viewStateManager.showSystemMaintenanceView(errorMessage);
        setScrollingEnabled(false);
    }

    /**
     * Hides the portrait toolbar, list and background, and clears both image loads. The collapsing
     * toolbar and cover views stay visible, so callers that want the header gone hide
     * collapsingToolbar themselves.
     */
    @Override
    @CallSuper
    public void hideContent() {
        SystemUiHelper.hide(b9());
        binding.toolbar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.backgroundImage.setVisibility(View.GONE);
        GlideImageLoader.clear(binding.coverImage);
        GlideImageLoader.clear(binding.backgroundImage);
    }

    /**
     * Attaches the three injected helpers, then logs the screen view. playlistId, saveStatus,
     * viewType and amplitudeInfo must already be set at this point, because they are read here.
     */
    @Override
    public void onStartTracking() {
        super.onStartTracking();
        contextMenuHelper.attach(b9());
        trackManager.attach(b9());
        presenter.attach(b9());
        trackManager.trackScreenView(playlistId, ScreenType.PLAYLIST_DETAIL.getValue(), saveStatus, amplitudeInfo.getSourceType(), viewType);
    }

    /**
     * Subscribe, load and play-state refresh run on every start. onStop undoes the subscription,
     * so loadContent runs again each time the fragment restarts.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDetailPresenter().subscribe();
        getDetailPresenter().loadContent();
        getDetailPresenter().updatePlayState();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDetailPresenter().cancel();
        getDetailPresenter().unsubscribe();
    }

    /**
     * Reads the orientation from the current resources on each call, so nothing needs updating on
     * rotation.
     */
    @Override
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Looks up the visible holder for a song. It returns null when ba() is false, when no holder
     * has that id, or when the holder is not a TrackListItemViewHolder.
     */
    @Override
    public AnalyticsSink findListener(final String encryptedSongId) {
        if (!ba()) {
            return null;
        }
        // List item ids are the hash codes of the song ids
        long id = encryptedSongId.hashCode();
        Object listener = binding.recyclerView.findViewHolderForItemId(id);

        if (listener instanceof TrackListItemViewHolder) {
            return (AnalyticsSink) listener;
        }
        return null;
    }

    @Override
    public void openPlaylistDetail(String playlistId, String moduleName) {
        NavigationHelper.navigateToPlaylistByModule(this, playlistId, moduleName);
    }

    /**
     * Forwards everything to logTrackPlay and adds this fragment's amplitudeInfo.
     */
    @Override
    public void playTrack(ContentItem trackProperty, String playFromPlaylistId, String moduleName, String playlistTitle, String playlistId, String playlistType, int trackOrder) {
        logTrackPlay(trackProperty, playFromPlaylistId, moduleName, playlistTitle, playlistId, playlistType, trackOrder, amplitudeInfo);
    }

    @Override
    public void sendTrackInfo(TrackInfo trackRecord, String linkTypeEnum, String moduleName) {
        getDetailPresenter().sendTrackInfo(trackRecord, linkTypeEnum, moduleName);
    }

    /**
     * Menu items are bound to the current playlistId, and clicks come back through
     * onContextMenuItem.
     */
    @Override
    public void showContextMenu(List<MenuItem2> menuItems) {
        contextMenuHelper.setMenuItems(menuItems, playlistId);
        contextMenuHelper.setOnItemClickListener(this::onContextMenuItem);

    }

    /**
     * Every menu item object must be a MyUtaData; any other type throws ClassCastException here.
     */
    public final void onContextMenuItem(Object object) {
        MyUtaData data = (MyUtaData) object;
        handleMyUtaAction(data.getAction(), data.getTrackCount(), data.getSongId());
    }

    /**
     * Shows DialogHelper's unauthorized dialog. Its callback marks the song unauthorized in the
     * adapter, the same result showUnauthorizedSong gives without a dialog.
     */
    @Override
    public void showAddToPlaylistDialog(String encryptedSongId) {
        DialogHelper.showUnauthorizedDialog(b9(), (dialog) -> onRemoveConfirmed(encryptedSongId, dialog));
    }

    public final void onRemoveConfirmed(String encryptedSongId, DialogInterface dialogInterface) {
        adapter.markUnauthorized(encryptedSongId);
    }

    @Override
    public void setGracePeriod(boolean hasGracePeriod) {
        adapter.setInGracePeriod(hasGracePeriod);
    }

    /**
     * Playback goes through trackManager.play, with a PlaybackAction built from the playlist the
     * play came from and the caller's analytics collection.
     */
    @Override
    public void logTrackPlay(ContentItem trackProperty, String playFromPlaylistId, String moduleName, String playlistTitle, String playlistId, String playlistType, int trackOrder, AmplitudeInfoCollection amplitudeInfoCollection) {
        trackManager.play(trackProperty, 2, false, PlaybackAction.forPlaylist(playFromPlaylistId), moduleName, playlistTitle, playlistId, playlistType, trackOrder, amplitudeInfoCollection);
    }
    @Override
    public void onSongSelected(String encryptedSongId) {
        adapter.updateSong(encryptedSongId);
    }

    @Override
    public void showUnauthorizedSong(String encryptedSongId) {
        adapter.markUnauthorized(encryptedSongId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Called from setUpRecyclerView. Overrides must call super, or the navigation listeners are
     * lost and offsetListener never reaches the app bar layout.
     */
    @Override
    @CallSuper
    public void setUpToolbar() {
        binding.toolbar.setTitleTextColor(Color.BLACK);
        binding.toolbar.setNavigationIcon(R.drawable.btn_white_arrow);
        binding.toolbar.setNavigationOnClickListener(backClickListener);
        binding.appBarLayout.e(offsetListener);

        binding.landscapeToolbar.toolbar.setNavigationOnClickListener(backClickListener);
    }

    // Fades the header views out as the app bar collapses
    public final AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> {
        if (!ba()) {
            return;
        }
        int maxScroll = appBarLayout.getTotalScrollRange();
        float titleAlpha = 1;
        float alpha = 1;
        // A scroll range of 0 keeps both alphas at 1 and avoids dividing by zero. With range 500
        // and offset -100, the cover gets 1 - 100/500 = 0.8 and the buttons get max(1 - 500/500,
        // 0) = 0. The buttons are gone after a fifth of the collapse, while the cover fades across
        // the whole range.
        if (maxScroll > 0) {
            titleAlpha = 1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            alpha = Math.max(1 - Math.abs(verticalOffset) * 5.0F / appBarLayout.getTotalScrollRange(), 0);
        }
        // A duration of 0 applies the alpha at once rather than animating it.
        binding.coverImage.animate().alpha(titleAlpha).setDuration(0);
        binding.coverLayout.animate().alpha(titleAlpha).setDuration(0);
        ViewAnimUtilsKt.setAlphaAndClickable(binding.saveButton, alpha);
        ViewAnimUtilsKt.setAlphaAndClickable(binding.shareButton, alpha);
        ViewAnimUtilsKt.setAlphaAndClickable(binding.playButton, alpha);
        ViewAnimUtilsKt.setAlphaAndClickable(binding.downloadButton, alpha);

    };

    @Override
    public void onActivityCreated(@NullableParam Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs one playlist-detail browse event each time this runs.
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.playlistDetailBrowse());
    }

    @Override
    public void onCreate(@NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yb(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before setUpRecyclerView, which reads it throughout, and before the
        // APIViewHelper is built over its root.
        binding = PlaylistDetailBinding.inflate(inflater, container, false);
        CoordinatorLayout root = binding.getRoot();
        viewStateManager = new APIViewHelper(h9(), root);
        setUpRecyclerView();
        return root;
    }

    @Override
    public void onViewCreated(@NonNullParam View view, @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
    }
}
