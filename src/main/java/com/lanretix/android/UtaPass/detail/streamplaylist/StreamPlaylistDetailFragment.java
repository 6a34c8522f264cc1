/*
 * Backs an abstract playlist detail screen for streamed tracks. It inflates a view binding and
 * sets up a collapsing app bar with cover images and a RecyclerView. It implements the presenter's
 * View contract by switching between content, a loading view and error pages. Subclasses supply
 * the presenter and the playlist id. The presenter starts listening in onStart and stops in
 * onStop, and its callbacks are routed to the list adapter or to the injected view units for
 * context menus, MyUta playback and trial listening. The view units are attached in
 * injectDependencies and detached in onDestroyView, where the binding is also set to null.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseDetailFragment;
import com.lanretix.android.UtaPass.base.DarkStatusBar;
import com.lanretix.android.UtaPass.common.extension.ViewExtensionKt;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.MyUtaData;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.databinding.FragmentDetailPlaylistBinding;
import com.lanretix.android.UtaPass.detail.adapter.StreamPlaylistDetailAdapter;
import com.lanretix.android.UtaPass.detail.viewholder.DetailStreamAudioViewHolder;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeMyUtaSourceFrom;
import com.lanretix.android.UtaPass.view.APIViewHelper;
import com.lanretix.android.UtaPass.view.SystemBarHelper;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Concrete subclasses must return a presenter from getPresenter and an id from getPlaylistId; the
 * list, titles and analytics fields are protected so subclasses can fill them before the view and
 * view units read them.
 */
public abstract class StreamPlaylistDetailFragment extends BaseDetailFragment implements StreamPlaylistDetailContract.View
                                                                                    , StreamTrackItemCallback
                                                                                    , StreamTrialListenViewUnit.TrialListenStateListenerProvider
                                                                                    , Injectable
                                                                                    , DarkStatusBar {

    /**
     * Non-null only from onCreateView until onDestroyView sets it to null, so anything that
     * touches views must run in that window.
     */
    protected FragmentDetailPlaylistBinding binding;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public abstract StreamPlaylistDetailContract.Presenter getPresenter();
    protected StreamPlaylistDetailAdapter detailAdapter;
    protected AlertDialog downloadConfirmationDialog;
    protected String seedSongName;
    protected String seedSongId;
    protected String playlistTitle;
    private APIViewHelper apiViewHelper;
    protected boolean isShowMore = true;
    /**
     * The same list instance is passed to the adapter constructor in initUI, so it is the backing
     * data the adapter starts from.
     */
    protected ArrayList<Object> detailList = new ArrayList<>();

    @Inject protected ContextMenuViewUnit contextMenuViewUnit;
    @Inject protected MyUtaViewUnit myUtaViewUnit;
    @Inject protected StreamTrialListenViewUnit streamTrialListenViewUnit;

    protected AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection();
    /**
     * Unlike this constant, moduleName is never assigned in this class; it stays null unless a
     * subclass sets it before injectDependencies and initUI read it.
     */
    protected final String MODULE_NAME = AmplitudeModuleType.PLAYLIST_DETAIL.getValue();
    protected String moduleName;
    protected String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
    /**
     * The string "na" also serves as the "no value" marker that getComplexModule translates to an
     * empty string.
     */
    protected String categoryTitle = "na";

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        contextMenuViewUnit.attachPresenter(getActivity());
        myUtaViewUnit.attachPresenter(getActivity());
        streamTrialListenViewUnit.attachPresenter(getActivity());

        myUtaViewUnit.setAmplitudeData(moduleName, AmplitudeMyUtaSourceFrom.PLAYLIST_DETAIL.getValue(), fromSearch, amplitudeInfoCollection.getExternalSource(), categoryTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentDetailPlaylistBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The helper wraps the root view so the loading and error pages shown by the show* methods
        // below can be placed over it.
        apiViewHelper = new APIViewHelper(getContext(), view);
        initUI();
        return view;
    }

    @CallSuper
    @Override
    public void initToolbar() {
        binding.detailPlaylistNormalToolbar.setTitleTextColor(Color.BLACK);
        binding.detailPlaylistNormalToolbar.setNavigationIcon(R.drawable.btn_white_arrow);
        binding.detailPlaylistNormalToolbar.setNavigationOnClickListener(backOnClickListener);

        // Registered once here; the listener fades the cover and header buttons as the app bar
        // collapses.
        binding.detailPlaylistAppbarLayout.addOnOffsetChangedListener(appBarLayoutListener);

        // Both the normal toolbar and the no-authorized page toolbar share the same back action,
        // so the error page can still be left.
        binding.noAuthorizedViewLayout.noAuthorizedViewToolbar.setNavigationOnClickListener(backOnClickListener);
    }

    /**
     * getActivity() is resolved at click time, so the listener pops whatever back stack the
     * current host activity has.
     */
    private final View.OnClickListener backOnClickListener = view -> getActivity().getSupportFragmentManager().popBackStack();

    @CallSuper
    @Override
    public void hideContent() {
        // Hides the list and cover views and releases the images loaded into both cover views.
        // Each error page and the loading state call this first, and showContent reverses the
        // visibility changes.
        SystemBarHelper.setErrorViewStatusBarStyle(getActivity());
        binding.detailPlaylistNormalToolbar.setVisibility(View.GONE);
        binding.detailPlaylistRecyclerView.setVisibility(View.GONE);
        binding.detailPlaylistImageBlur.setVisibility(View.GONE);
        ImageLoader.clear(binding.detailPlaylistImageNormal);
        ImageLoader.clear(binding.detailPlaylistImageBlur);
    }

    @CallSuper
    @Override
    public void hideAllApiView() {
        apiViewHelper.hideAllApiView();
    }

    @CallSuper
    @Override
    public void initUI() {

        // The status bar height is added as top padding and to the toolbar height so that toolbar
        // content sits below the status bar. For example, an action bar of 168px with a 72px
        // status bar gives a 240px toolbar with 72px of top padding.
        int statusBarHeight = LayoutUtil.getStatusBarHeight(requireContext());

        binding.detailPlaylistNormalToolbar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams params = binding.detailPlaylistNormalToolbar.getLayoutParams();
        // The layout params object is changed in place without calling setLayoutParams; this works
        // here because the view has not been laid out yet.
        params.height = LayoutUtil.getActionBarHeight(requireContext()) + statusBarHeight;
        binding.noAuthorizedViewLayout.noAuthorizedViewToolbar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams noAuthorizedToolbarParams = binding.noAuthorizedViewLayout.noAuthorizedViewToolbar.getLayoutParams();
        noAuthorizedToolbarParams.height = LayoutUtil.getActionBarHeight(requireContext()) + statusBarHeight;

        initToolbar();
        // Kept hidden until showContent makes it visible once data is ready.
        binding.detailPlaylistNormalToolbar.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        detailAdapter = new StreamPlaylistDetailAdapter(streamTrialListenViewUnit.getSimplePlayerDelegate(), detailList);
        detailAdapter.setAmplitudeModuleData(moduleName);
        detailAdapter.setTooltipContainer(binding.layoutDetailPlaylistTooltipView);
        binding.detailPlaylistRecyclerView.setAdapter(detailAdapter);
        binding.detailPlaylistRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, adapter updates redraw rows directly instead of animating them.
        binding.detailPlaylistRecyclerView.setItemAnimator(null);
        binding.detailPlaylistRecyclerView.addOnScrollListener(onScrollListener);

        // Registers this fragment so the trial-listen unit can ask getStreamTrialUpdateListener
        // for the row that should receive player updates.
        streamTrialListenViewUnit.setTrialListenStateListenerProvider(this);
    }

    /**
     * Called from onViewCreated, after initUI. It pushes the header buttons below the status bar:
     * each top margin is the status bar height plus the detail_download_all_margin_top dimension.
     */
    private void initDetailViewUI() {

        ((CollapsingToolbarLayout.LayoutParams) binding.detailPlaylistImageBlur.getLayoutParams()).gravity = Gravity.CENTER;
        ((ConstraintLayout.LayoutParams) binding.refreshDownloadLayout.getLayoutParams()).topMargin = LayoutUtil.getStatusBarHeight(requireContext()) + (int) getResources().getDimension(R.dimen.detail_download_all_margin_top);
        ((ConstraintLayout.LayoutParams) binding.favoriteMoreLayout.getLayoutParams()).topMargin = LayoutUtil.getStatusBarHeight(requireContext()) +  (int) getResources().getDimension(R.dimen.detail_download_all_margin_top);
        ((ConstraintLayout.LayoutParams) binding.shareImageView.getLayoutParams()).topMargin = LayoutUtil.getStatusBarHeight(requireContext()) + (int) getResources().getDimension(R.dimen.detail_download_all_margin_top);

        // The cover shadow is shifted only on non-tablet devices; on tablets the layout's own
        // margin is kept.
        if(!getPresenter().isTablet()){
            ((ConstraintLayout.LayoutParams) binding.detailPlaylistCoverShadowImage.getLayoutParams()).topMargin = LayoutUtil.getStatusBarHeight(requireContext()) + (int) getResources().getDimension(R.dimen.detail_cover_margin_top);
        }

        binding.detailImageBlurMask.setBackground(getResources().getDrawable(R.drawable.bg_cover_mask));
        binding.detailToolbarGradient.setVisibility(View.VISIBLE);
        binding.detailPlaylistCollapseToolbarLayout.setContentScrim(getResources().getDrawable(R.color.black_alpha_fifty_nine));
        binding.detailPlaylistCollapseToolbarLayout.setCollapsedTitleTextAppearance(R.style.DetailCollapsedTitleText);
        binding.detailPlaylistNormalToolbar.setNavigationIcon(R.drawable.btn_arrow_white);
        // Setting a listener makes the coordinator consume taps that reach it. The hook it calls,
        // avoidClickOtherContainer, is empty here, so subclasses can override it.
        binding.detailPlaylistCoordinatorLayout.setOnClickListener(view -> avoidClickOtherContainer());
        // Share and refresh start hidden; a subclass or updateFavoriteMixRefreshStatus decides
        // when to show them.
        binding.shareImageView.setVisibility(View.GONE);
        binding.refreshImageView.setVisibility(View.GONE);
        // Both icons are tinted white so they stay visible over the dark cover mask set above.
        ImageViewCompat.setImageTintList(binding.shareImageView, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)));
        ImageViewCompat.setImageTintList(binding.refreshImageView, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)));
    }

    public void avoidClickOtherContainer(){

    }

    /**
     * Converts the "na" marker to an empty string. For example, "na" returns "", and any other
     * value, including null, is returned unchanged.
     */
    public String getComplexModule() {
        if ("na".equals(amplitudeInfoCollection.getComplexModule())){
            return "";
        }else{
            return amplitudeInfoCollection.getComplexModule();
        }
    }

    public abstract String getPlaylistId();

    @Override
    public void showSystemMaintenancePage(String message) {
        hideContent();
        binding.detailPlaylistCollapseToolbarLayout.setVisibility(View.GONE);
        apiViewHelper.showSystemMaintenanceView(message);
        updateScrollStatus(false);
    }

    @CallSuper
    @Override
    public void showNoNetworkPage() {
        hideContent();
        binding.detailPlaylistCollapseToolbarLayout.setVisibility(View.GONE);
        apiViewHelper.showNoNetworkView();
        updateScrollStatus(false);
    }

    @CallSuper
    @Override
    public void showNoAuthorizedView() {
        hideContent();
        binding.detailPlaylistCollapseToolbarLayout.setVisibility(View.GONE);
        apiViewHelper.showNoAuthorizedView();
        updateScrollStatus(false);
    }

    @Override
    public void updateGracePeriodStatus(boolean isGracePeriod) {
        detailAdapter.setInGracePeriod(isGracePeriod);
    }

    @Override
    public void updateDownloadStatus(StreamAudio streamAudio) {
        detailAdapter.updateDownloadStatus(streamAudio);
    }

    @Override
    public void updateUnAuthorizeStatus(String unauthorizedSongId) {
        detailAdapter.updateUnAuthorizeStatus(unauthorizedSongId);
    }

    @Override
    public void showServiceUnavailablePage() {
        hideContent();
        binding.detailPlaylistCollapseToolbarLayout.setVisibility(View.GONE);
        apiViewHelper.showServiceUnavailableView();
        updateScrollStatus(false);
    }

    @Override
    public void startNowplayingFragment() {
        startNowPlayingFragment(false);
    }

    @Override
    public void startEditorMadeDetailFragment(String playlistId, String module) {
        Navigation.toEditorMadeDetail(this, playlistId, module);
    }

    @CallSuper
    @Override
    public void showLoading() {
        hideContent();
        apiViewHelper.showLoadingView();
        updateScrollStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading view on every resume, not only the first one; hideAllApiView is the
        // call that removes it.
        apiViewHelper.showLoadingView();
    }

    @Override
    public boolean isLandscape() {
        // Reads the current resource configuration each time, so the result follows rotation
        // because the fragment's resources reflect the latest configuration.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @CallSuper
    @Override
    public void showContent() {
        SystemBarHelper.setNormalViewStatusBarStyle(getActivity());
        binding.detailPlaylistCollapseToolbarLayout.setVisibility(View.VISIBLE);
        binding.detailPlaylistNormalToolbar.setVisibility(View.VISIBLE);
        binding.detailPlaylistRecyclerView.setVisibility(View.VISIBLE);
        binding.detailPlaylistImageNormal.setVisibility(View.VISIBLE);
        binding.detailPlaylistImageBlur.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeUnauthorizedSong(String encryptedSongId) {
        // Removes the row directly, without the confirmation dialog used by
        // showUnauthorizedSongRemoveDialog.
        detailAdapter.removeSong(encryptedSongId);
    }

    @Override
    public void showUnauthorizedSongRemoveDialog(String encryptedSongId) {
        // The row is removed only inside the dialog callback, not when the dialog is shown.
        DialogUtil.showUnauthorizedSongRemoveDialog(getActivity(), dialog ->
            detailAdapter.removeSong(encryptedSongId)
        );
    }

    @Override
    public void onDestroyView() {
        // The view units are detached and the cover images released while the binding is still
        // usable. Only then is the binding set to null, and the API helper is unbound last.
        super.onDestroyView();
        contextMenuViewUnit.detachPresenter();
        myUtaViewUnit.detachPresenter();
        streamTrialListenViewUnit.detachPresenter();
        ImageLoader.clear(binding.detailPlaylistImageNormal);
        ImageLoader.clear(binding.detailPlaylistImageBlur);
        binding = null;
        apiViewHelper.unbind();
    }

    @Override
    public void onCreateBottomSheetMenu(List<ContextMenuInfo> subMenuList) {
        contextMenuViewUnit.showBottomSheetMenu(subMenuList, moduleName);
        // The listener casts its argument to MyUtaData, so any other object passed in would throw
        // a ClassCastException.
        contextMenuViewUnit.setPlaylistMyUtaListener(o -> {
            MyUtaData myUtaData = (MyUtaData) o;
            onClickMyUtaRegister(myUtaData.getTrackInfo(), myUtaData.getPlaylistType(), myUtaData.getViewType());
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards visibility changes so the trial-listen unit can react when the fragment is
        // hidden or shown.
        streamTrialListenViewUnit.onHiddenChanged(hidden);
    }

    @Override
    public void onClickStreamTrackOverFlow(TrackInfo item, String sourceFrom, String viewType) {
        getPresenter().startContextMenuIntent(item, sourceFrom, viewType);
    }

    @Override
    public void onClickMyUtaPlay(TrackProperty track, String playFromPlaylistId, String moduleName, String playlistTitle, String playlistId, String playlistType, int trackOrder) {
        // Fills in the fragment's own analytics collection, so row clicks reuse the same amplitude
        // data as the rest of the screen.
        playMyUta(track, playFromPlaylistId, moduleName, playlistTitle, playlistId, playlistType, trackOrder, amplitudeInfoCollection);
    }

    @Override
    public void playMyUta(TrackProperty track, String playFromPlaylistId, String moduleName, String playlistTitle, String playlistId, String playlistType, int trackOrder, AmplitudeInfoCollection amplitudeInfoCollection) {
        // The playback source is recorded as a single track from this stream page, keyed by
        // playFromPlaylistId.
        myUtaViewUnit.onMyUtaPlayback(track,
                2,
                false,
                PlayFrom.singleTrackByStreamPage(playFromPlaylistId),
                moduleName,
                playlistTitle,
                playlistId,
                playlistType,
                trackOrder,
                amplitudeInfoCollection);
    }

    @Override
    public void updateFavoriteMixRefreshStatus(boolean isRefreshing) {
        // The loading spinner and the refresh icon take turns, so exactly one of the two is
        // visible after each call.
        if (isRefreshing){
            binding.refreshLoadingView.setVisibility(View.VISIBLE);
            binding.refreshImageView.setVisibility(View.GONE);
        }else{
            binding.refreshLoadingView.setVisibility(View.GONE);
            binding.refreshImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs the playlist-detail analytics event once per activity creation of this fragment.
        Analytics.getInstance().trackEvent(Events.checkPlaylistDetailOnStream());
    }

    private final AppBarLayout.OnOffsetChangedListener appBarLayoutListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Offset callbacks can still arrive after the fragment is detached, and the views
            // would then be unusable.
            if (!isAdded()) return;

            int offset = verticalOffset;
            float alpha = 1;
            float viewAlpha = 1;
            // A zero scroll range would divide by zero, so both alphas stay at 1 in that case.
            // With a range of 400 and an offset of -40, alpha becomes 0.9 and viewAlpha becomes 1
            // - 200/400 = 0.5.
            if (appBarLayout.getTotalScrollRange() > 0) {
                alpha = 1 - (float)Math.abs(offset)/appBarLayout.getTotalScrollRange();
                // Header buttons fade out five times faster than the cover image.
                viewAlpha = Math.max(1 - Math.abs(offset)*5f/appBarLayout.getTotalScrollRange(), 0f);
            }

            // A zero duration makes the alpha change take effect immediately, so the fade tracks
            // the scroll offset exactly.
            binding.detailPlaylistImageNormal.animate().alpha(alpha).setDuration(0);
            binding.detailPlaylistCoverShadowImage.animate().alpha(alpha).setDuration(0);
            ViewExtensionKt.adjustAlpha(binding.favoriteMoreLayout, viewAlpha);
            ViewExtensionKt.adjustAlpha(binding.shareImageView, viewAlpha);
            ViewExtensionKt.adjustAlpha(binding.downloadAllSongImageView, viewAlpha);
            ViewExtensionKt.adjustAlpha(binding.refreshImageView, viewAlpha);
        }
    };

    @Override
    public SimplePlayerDelegateListener getStreamTrialUpdateListener(String songId) {
        // The row is found by an adapter item id equal to songId.hashCode(). The method returns
        // null if the fragment is not added, if no bound row has that id, or if the row is not a
        // DetailStreamAudioViewHolder.
        if (!isAdded()) return null;
        RecyclerView.ViewHolder holder = binding.detailPlaylistRecyclerView.findViewHolderForItemId(songId.hashCode());
        if (holder instanceof DetailStreamAudioViewHolder) {
            return (SimplePlayerDelegateListener)holder;
        } else {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the presenter's data listening and requests the grace-period and tooltip flags.
        // The adapter setters for these flags are updateGracePeriodStatus and
        // setShouldShowSaveToMyUtaTooltip.
        getPresenter().startListenData();
        getPresenter().getIsInGracePeriod();
        getPresenter().getShouldShowSaveToMyUtaTooltip();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any trial preview when the fragment pauses, so the preview does not keep playing
        // off screen.
        streamTrialListenViewUnit.onStopTrialListen();
    }

    @Override
    public void setShouldShowSaveToMyUtaTooltip(boolean shouldShowSaveToMyUtaTooltip) {
        detailAdapter.setShouldShowSaveToMyUtaTooltip(shouldShowSaveToMyUtaTooltip);
    }

    @Override
    public void onClickStreamTrackItemUnauthorized(@NotNull TrackProperty item) {
        // Tapping an unauthorized track always goes through the confirmation dialog rather than
        // removing the row directly.
        showUnauthorizedSongRemoveDialog(item.encryptedSongId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: pending presenter work is cancelled before listening stops.
        getPresenter().cancel();
        getPresenter().stopListenData();
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The title is set on the first scroll that finds it empty. If playlistTitle is still
            // null or empty at that point, the check repeats on every later scroll.
            if(TextUtil.isEmpty(binding.detailPlaylistCollapseToolbarLayout.getTitle())){
                binding.detailPlaylistCollapseToolbarLayout.setTitle(playlistTitle);
            }
        }
    };

    // Enables or disables both list nested scrolling and dragging of the app bar.
    public void updateScrollStatus(final boolean isEnableScroll) {
        binding.detailPlaylistRecyclerView.setNestedScrollingEnabled(isEnableScroll);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.detailPlaylistAppbarLayout.getLayoutParams();
        // A default behavior is created when the layout did not declare one, so the cast below
        // never works on a null behavior.
        if (layoutParams.getBehavior() == null) {
            layoutParams.setBehavior(new AppBarLayout.Behavior());
        }
        ((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return isEnableScroll;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has built the binding and called initUI, so the detail-specific
        // layout adjustments override the base setup.
        initDetailViewUI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as detailList and the titles across
        // configuration changes, while the view and binding are still rebuilt.
        setRetainInstance(true);
    }


}
