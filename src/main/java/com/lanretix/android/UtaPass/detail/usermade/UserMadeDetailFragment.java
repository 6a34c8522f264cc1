/*
 * Drives the detail screen of a user-made playlist: a collapsing app bar with cover art, a
 * RecyclerView of tracks and a toolbar overflow menu, acting as the view for the injected
 * presenter. Lifecycle callbacks drive the presenter. onStart and onStop start and stop its data
 * listening and register this fragment with the download service, and onResume, configuration
 * changes and playlist edits request a reload. The presenter answers through initPlaylist, the
 * dialog methods and the adapter update methods. Reloads go through delayUpdatePlaylistInfo, which
 * posts a runnable that calls presenter.loadDetailList with the current show-more flag and
 * playlist type. Adapter clicks are routed to presenter playback and context-menu calls or to the
 * injected view units.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseDetailFragment;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.DarkStatusBar;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewUserUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.databinding.FragmentDetailPlaylistBinding;
import com.lanretix.android.UtaPass.detail.adapter.UserMadeDetailAdapter;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadStatusListener;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadSourceFrom;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType;
import com.lanretix.android.UtaPass.view.APIViewHelper;
import com.lanretix.android.UtaPass.view.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class UserMadeDetailFragment extends BaseDetailFragment implements UserMadeDetailView,
        UserMadeDetailAdapter.Callback,
        ContextMenuViewUnit.PlaylistUpdateListener,
        ContextMenuViewUnit.DeleteMyStreamPlaylistListener,
        Injectable,
        DarkStatusBar,DownloadStatusListener {

    /**
     * Delay in milliseconds, as Handler.postDelayed reads it, between a reload request and the
     * actual presenter call.
     */
    private final int UPDATE_PLAYLIST_INFO_TIMES = 1000;

    @Inject
    ContextMenuViewUnit contextMenuViewUnit;

    @Inject
    UserMadeDetailPresenter presenter;

    @Inject
    OnDemandViewUnit onDemandViewUnit;

    @Inject
    MyUtaViewUnit myUtaViewUnit;

    @Inject
    DeleteExternalFileBehavior deleteExternalFileBehavior;

    private FragmentDetailPlaylistBinding binding;

    private Handler handler;
    /**
     * Runs the deferred reload. The isAdded check stops a post that outlived the fragment from
     * reaching the presenter. isShowMore is read when the runnable runs, not when it was posted.
     */
    private final Runnable updatePlaylistInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) {
                return;
            }
            presenter.loadDetailList(playlistId, isShowMore, myPlaylistType);
        }
    };

    private String playlistId;

    private String playlistTitle;

    private UserMadeDetailAdapter detailAdapter;
    private ArrayList<Object> detailList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    /**
     * Only onClickShowMore changes this, setting it to false, so every reload after that click
     * asks for the full list.
     */
    private boolean isShowMore = true;
    /**
     * Starts true so scrolling and app-bar dragging stay locked until initPlaylist reports tracks.
     */
    private boolean isPlaylistEmpty = true;

    private APIViewHelper apiViewHelper;
    private MyPlaylistType myPlaylistType;
    private AmplitudeInfoCollection amplitudeInfoCollection;

    private Dialog currentDialog = null;
    /**
     * Defaults to the NO value, and newInstance overwrites it from the analytics collection.
     */
    private String isFromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();

    /**
     * Sets fields directly on the instance instead of through an arguments Bundle.
     * amplitudeInfoCollection must be non-null because getFromSearch is called on it here.
     */
    public static UserMadeDetailFragment newInstance(String playlistId, MyPlaylistType myPlaylistType, AmplitudeInfoCollection amplitudeInfoCollection) {
        UserMadeDetailFragment fragment = new UserMadeDetailFragment();
        fragment.playlistId = playlistId;
        fragment.myPlaylistType = myPlaylistType;
        fragment.amplitudeInfoCollection = amplitudeInfoCollection;
        fragment.isFromSearch = amplitudeInfoCollection.getFromSearch();
        return fragment;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * which is where the delayed reloads will run.
     */
    public UserMadeDetailFragment() {
        handler = new Handler();
    }

    /**
     * Couples scrolling to content. An empty playlist disables nested scrolling, so the list
     * cannot collapse the app bar, and the drag callback blocks dragging the bar directly. The
     * cast assumes the app bar's CoordinatorLayout behavior is an AppBarLayout.Behavior, and each
     * call installs a fresh callback.
     */
    private void updateScrollStatus() {
        binding.detailPlaylistRecyclerView.setNestedScrollingEnabled(!isPlaylistEmpty);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.detailPlaylistAppbarLayout.getLayoutParams()).getBehavior())
                .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        // the app bar can only be dragged while the playlist has tracks
                        return !isPlaylistEmpty;
                    }
                });
    }

    /**
     * Attached in initToolbar to the action view of the first toolbar menu item, so the overflow
     * button opens the playlist's menu through the presenter.
     */
    private final View.OnClickListener menuItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onClickMore(playlistId);
        }
    };

    /**
     * Fades the cover and its shadow as the bar collapses. With a total range of 400 and an offset
     * of -100, alpha is 1 - 100/400 = 0.75. A zero range falls back to 1 to avoid dividing by
     * zero, and a duration of 0 applies the alpha at once.
     */
    private final AppBarLayout.OnOffsetChangedListener appBarLayoutListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (!isAdded()) {
                return;
            }
            float alpha = appBarLayout.getTotalScrollRange() > 0
                    ? 1f - ((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()) : 1f;
            binding.detailPlaylistImageNormal.animate()
                    .alpha(alpha).setDuration(0);
            binding.detailPlaylistCoverShadowImage.animate()
                    .alpha(alpha).setDuration(0);
        }
    };

    /**
     * Sets the collapsing toolbar's title on the first scroll while it is still empty, using the
     * title stored by initPlaylist.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (TextUtil.isEmpty(binding.detailPlaylistCollapseToolbarLayout.getTitle())) {
                binding.detailPlaylistCollapseToolbarLayout.setTitle(playlistTitle);
            }
        }
    };

    /**
     * Intentionally empty. Giving the coordinator layout a click listener makes it clickable, so
     * it consumes taps that would otherwise reach views behind this fragment.
     */
    public void avoidClickOtherContainer() {
    }

    @Override
    public void closeDetail() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void deleteTrack(TrackInfo trackInfo) {

    }

    /**
     * Shows the loading view now and reloads one second later. Each call posts another run, and
     * earlier pending runs are removed only in onPause.
     */
    @Override
    public void delayUpdatePlaylistInfo() {
        apiViewHelper.showLoadingView();
        handler.postDelayed(updatePlaylistInfoRunnable, UPDATE_PLAYLIST_INFO_TIMES);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Dismisses and forgets the dialog stored by the showMyStream… methods; it does nothing when
     * none is stored.
     */
    @Override
    public void hideCurrentDialog() {
        if(currentDialog != null){
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Called by the presenter with loaded data. The cover and blurred background are loaded only
     * when there is a URL and at least one track, otherwise both fall back to the default
     * drawable. The shared list is cleared and refilled in place, then the adapter is notified,
     * and the scroll lock is recomputed from the new empty flag.
     */
    @Override
    public void initPlaylist(DetailViewUserUIData detailViewUserUIData, Boolean isHighTier, DownloadStateChecker downloadStateChecker) {
        apiViewHelper.hideAllApiView();
        if (null != detailViewUserUIData.coverUrl && !detailViewUserUIData.isEmptyTracks) {
            ImageLoader.setImageIntoImageView(getContext(), binding.detailPlaylistImageNormal, detailViewUserUIData.coverUrl, null);
            ImageLoader.setBlurredImageIntoImageView(getContext(), binding.detailPlaylistImageBlur, detailViewUserUIData.coverUrl,
                    null, 25, 8);
        } else {
            binding.detailPlaylistImageNormal.setImageResource(R.drawable.bg_player_default);
            binding.detailPlaylistImageBlur.setImageResource(R.drawable.bg_player_default);
        }
        isPlaylistEmpty = detailViewUserUIData.isEmptyTracks;
        playlistTitle = detailViewUserUIData.title;
        detailList.clear();
        detailList.addAll(detailViewUserUIData.detailList);
        detailAdapter.setDownloadStateChecker(downloadStateChecker);
        detailAdapter.notifyDataSetChanged();
        updateScrollStatus();
    }

    /**
     * Relies on the detail_playlist_local menu having a first item with an action view; getItem(0)
     * or getActionView failing would throw here.
     */
    @Override
    public void initToolbar() {
        ToolbarHelper.setDefaultWithTransparent(getActivity(), binding.detailPlaylistNormalToolbar, 0, R.drawable.btn_white_arrow);
        binding.detailPlaylistNormalToolbar.inflateMenu(R.menu.detail_playlist_local);
        binding.detailPlaylistNormalToolbar.getMenu().getItem(0).getActionView().setOnClickListener(menuItemClickListener);
    }

    /**
     * Runs from onCreateView on every view creation. The toolbar is padded by the status bar
     * height and grown by the same amount, so its content sits below the status bar. For example,
     * a status bar of 24 and an action bar of 56 give a height of 80 with 24 of top padding.
     */
    @Override
    public void initUI() {
        int statusBarHeight = LayoutUtil.getStatusBarHeight(requireContext());
        binding.detailPlaylistNormalToolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.detailPlaylistNormalToolbar.getLayoutParams().height =
                LayoutUtil.getActionBarHeight(requireContext()) + statusBarHeight;

        initToolbar();
        // The adapter is built over detailList, the list that initPlaylist later refills before
        // notifying it.
        detailAdapter = new UserMadeDetailAdapter(detailList, playlistId);
        detailAdapter.setCallback(this);
        detailAdapter.setAmplitudeModuleData(amplitudeInfoCollection.getModuleName());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.detailPlaylistRecyclerView.setLayoutManager(linearLayoutManager);
        binding.detailPlaylistRecyclerView.setAdapter(detailAdapter);
        // With no item animator, the full notifyDataSetChanged refreshes used throughout redraw
        // without item animations.
        binding.detailPlaylistRecyclerView.setItemAnimator(null);
        binding.detailPlaylistRecyclerView.addOnScrollListener(onScrollListener);
        binding.detailPlaylistAppbarLayout.addOnOffsetChangedListener(appBarLayoutListener);
        binding.detailPlaylistCoordinatorLayout.setOnClickListener(v -> avoidClickOtherContainer());

        // Registers this fragment for playlist-updated and playlist-deleted events and gives the
        // context menu the source playlist and analytics context it reports with.
        contextMenuViewUnit.setPlaylistUpdateListener(this);
        contextMenuViewUnit.setDeleteMyStreamPlaylistListener(this);
        contextMenuViewUnit.setSourcePlaylistId(playlistId);
        contextMenuViewUnit.setSourcePlaylistName(playlistTitle);
        contextMenuViewUnit.setAmplitudeDownloadSourceFrom(AmplitudeDownloadSourceFrom.PLAYLIST_DETAIL.getValue());
        contextMenuViewUnit.setComplexModuleName(amplitudeInfoCollection.getComplexModule());
        contextMenuViewUnit.setAmplitudePreferenceInfo(amplitudeInfoCollection.getExternalSource(),isFromSearch, AmplitudePreferenceSource.MOREBUTTON.getValue());
        // On phones, the cover shadow's top margin is pushed down by the status bar height plus
        // the detail_cover_margin_top dimension; tablets keep the layout's margin.
        if (!presenter.isTablet()) {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) binding.detailPlaylistCoverShadowImage.getLayoutParams();
            param.topMargin = LayoutUtil.getStatusBarHeight(requireContext()) +
                    (int) (getResources().getDimension(R.dimen.detail_cover_margin_top));
        }

        // Deleting an external file from the context menu is handed to the injected delete
        // behavior.
        contextMenuViewUnit.setDeleteExternalCallback(property -> deleteExternalFileBehavior.deleteFile(property));

        amplitudeInfoCollection.setFromSearch(isFromSearch);

    }

    /**
     * The superclass call runs first; the view units then attach to the host activity and are
     * detached again in onDestroyView.
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        myUtaViewUnit.attachPresenter(getActivity());
        contextMenuViewUnit.attachPresenter(getActivity());
        onDemandViewUnit.attachPresenter(getActivity());
    }

    @Override
    public void onClickLocalTrackItem(TrackProperty trackProperty) {

    }

    /**
     * MyUta tracks are handled by the MyUta view unit. For high-tier tracks, an authStatus of -1
     * offers a removal dialog that deletes the song through the presenter, while any other status
     * shows the expired-license dialog. Tracks that are neither get no response.
     */
    @Override
    public void onClickLocalTrackItemInvalid(int authStatus, boolean isInGracePeriod, TrackProperty trackProperty) {
        if (trackProperty.isMyUta()) {
            myUtaViewUnit.onMyUtaInvalidClick(authStatus, isInGracePeriod, trackProperty, false);
        } else if (trackProperty.isHighTier()) {
            if (authStatus == -1) {
                DialogUtil.showUnauthorizedSongRemoveDialog(getActivity(),
                        dialog -> presenter.deleteLocalUnauthorizedSong(trackProperty));
            } else {
                DialogUtil.showDownloadedSongLicenseExpiredOfflineDialog(getActivity());
            }
        }
    }

    @Override
    public void onClickLocalTrackOverflow(TrackProperty trackProperty) {

    }

    @Override
    public void onClickMyUtaPlay(@org.jetbrains.annotations.Nullable TrackProperty trackProperty, @org.jetbrains.annotations.Nullable String playFromPlaylistId, @NotNull String moduleName, @NotNull String playlistTitle, @NotNull String playlistId, @NotNull String playlistType, int trackOrder) {

    }

    @Override
    public void onClickMyUtaRegister(@org.jetbrains.annotations.Nullable TrackInfo trackInfo, @NotNull String playlistType, @NotNull String viewType) {

    }

    @Override
    public void onClickPlay(@NonNull String detailId, @NonNull String folderType, @NonNull String moduleName, @NonNull PlaylistPlayBehaviorType playBehaviorType) {
        // Ignores the click if the fragment is detached, the request is for a different detail id,
        // or nothing has loaded yet.
        if (!isAdded() || !playlistId.equals(detailId) || detailList.isEmpty()) {
            return;
        }
        presenter.startPlayback(this.playlistId, this.amplitudeInfoCollection, playBehaviorType.getValue());
    }

    @Override
    public void onClickPlaylistTrackItem(TrackProperty trackProperty, int position) {
        // The adapter position is passed straight to the presenter as the starting track.
        presenter.playLocalSongs(this.playlistId, position,
                this.amplitudeInfoCollection, AmplitudePlaylistPlayBehaviorType.ON_DEMAND.getValue());
    }

    @Override
    public void onClickPlaylistTrackOverflow(PlaylistTrack playlistTrack) {
        presenter.startContextMenuIntent(playlistTrack);
    }

    @Override
    public void onClickReDownloadLocalTrack(TrackProperty trackProperty) {
        onDemandViewUnit.onDownloadSong(trackProperty);
    }

    /**
     * Reloads immediately rather than after the delay, and marks every later reload as requesting
     * the full list.
     */
    @Override
    public void onClickShowMore() {
        if (!isAdded()) {
            return;
        }

        isShowMore = false;
        presenter.loadDetailList(playlistId, isShowMore, myPlaylistType);
    }

    @Override
    public void onClickStreamPlaylistTrackOverflow(@NotNull PlaylistTrack playlistTrack) {
        presenter.startContextMenuIntent(playlistTrack);
    }

    @Override
    public void onClickStreamTrackItem(@Nullable TrackInfo trackInfo, boolean isMyUtaRegistered, @Nullable String previewUrl, int position, @Nullable String playlistId, @NotNull String moduleName, @NotNull String playlistTitle, @NotNull String playlistType, int trackOrder, @Nullable AmplitudeSearchCategoryContent amplitudeSearchCategoryContent) {
        // The playlistId used here is the parameter passed by the adapter, which shadows the
        // field. trackOrder, not position, picks the starting track.
        presenter.playStreamSongs(playlistId, trackInfo.property.encryptedSongId, trackOrder,
                this.amplitudeInfoCollection, AmplitudePlaylistPlayBehaviorType.ON_DEMAND.getValue());
    }

    @Override
    public void onClickStreamTrackItemInvalid(int authStatus, boolean isInGracePeriod, @org.jetbrains.annotations.Nullable TrackProperty trackProperty) {

    }

    @Override
    public void onClickStreamTrackItemUnauthorized(@NotNull final TrackProperty trackProperty) {
        showUnauthorizedStreamSongRemoveDialog(trackProperty.encryptedSongId);
    }

    @Override
    public void onClickStreamTrackLike(TrackInfo trackInfo) {

    }

    @Override
    public void onClickStreamTrackOverFlow(@NotNull TrackInfo trackInfo, @NotNull String playlistType, @NotNull String viewType) {

    }

    @Override
    public void onCloseSaveToMyUtaTooltip() {

    }

    /**
     * A configuration change triggers a delayed reload of the playlist.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        delayUpdatePlaylistInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its fields set in newInstance and its loaded list, across
        // configuration changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public void onCreateBottomSheetMenu(List<ContextMenuInfo> contextMenuInfoList) {
        // Marks the song info screen as the library type before showing the bottom sheet built by
        // the presenter.
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.getValue());
        contextMenuViewUnit.showBottomSheetMenu(contextMenuInfoList, amplitudeInfoCollection.getModuleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailPlaylistBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The API helper wraps the new root view and must exist before initUI, because later calls
        // show loading, error and content states through it.
        apiViewHelper = new APIViewHelper(getContext(), view);
        initUI();
        return view;
    }

    @Override
    public void onDeleteMyStreamPlaylistError() {
        showMyStreamPlaylistApiErrorDialog();
    }

    /**
     * Dismisses any dialog still showing so it is not left behind when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    /**
     * Clears image loads and detaches the view units before dropping the binding; the binding is
     * nulled afterwards, so nothing after this may touch views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ImageLoader.clear(binding.detailPlaylistImageNormal);
        ImageLoader.clear(binding.detailPlaylistImageBlur);
        myUtaViewUnit.detachPresenter();
        contextMenuViewUnit.detachPresenter();
        onDemandViewUnit.detachPresenter();
        binding = null;

        apiViewHelper.unbind();
    }

    /**
     * Removes every pending post of the reload runnable, so no load fires while paused; onResume
     * posts a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(updatePlaylistInfoRunnable);
    }

    @Override
    public void onPlaylistDeleted() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPlaylistUpdated() {
        delayUpdatePlaylistInfo();
    }

    /**
     * Each resume requests a fresh reload. The open event is tracked only for STREAM playlists.
     */
    @Override
    public void onResume() {
        super.onResume();
        delayUpdatePlaylistInfo();

        if (MyPlaylistType.STREAM == myPlaylistType) {
            Analytics.getInstance().trackEvent(Events.Amplitude.openMyStreamPlaylist());
        }
    }

    /**
     * Paired with onStop: data listening, grace-period and package-type queries, and download
     * progress callbacks are active only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.startListenData();
        presenter.getIsInGracePeriod();
        presenter.getPackageType();
        UtaPassDownloadService.registerListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.cancel();
        presenter.stopListenData();
        UtaPassDownloadService.unregisterListener(this);
    }

    @Override
    public void removeNowPlaying() {
        removeNowPlayingFragment();
    }

    /**
     * Drops the song from the adapter's data and redraws the whole list.
     */
    @Override
    public void removeUnauthorizedSong(String encryptedSongId) {
        detailAdapter.removeSong(encryptedSongId);
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingView() {
        apiViewHelper.showLoadingView();
    }

    @Override
    public void showMyStreamPlaylistApiErrorDialog() {
        // The dialog is stored so hideCurrentDialog or onDestroy can dismiss it, and its callback
        // leaves the screen by popping the back stack.
        currentDialog = DialogUtil.showMyStreamPlaylistApiErrorDialog(getContext(),
                dialog -> {
                    getActivity().getSupportFragmentManager().popBackStack();
                });
    }

    @Override
    public void showMyStreamPlaylistHasBeenDeletedDialog(String myStreamPlaylistId) {
        // The dialog's button removes the deleted playlist from the library through the presenter.
        currentDialog = DialogUtil.showMyStreamPlaylistHasBeenDeletedDialog(getContext(), (dialog, which) -> {
            presenter.removeMyStreamPlaylistFromLibrary(myStreamPlaylistId);
        });
    }

    @Override
    public void showNoNetworkView() {
        apiViewHelper.showNoNetworkView();
    }

    @Override
    public void showUnauthorizedStreamSongRemoveDialog(String encryptedSongId) {
        DialogUtil.showUnauthorizedSongRemoveDialog(getActivity(), dialog -> {
            // The presenter receives the whole loaded list, cast to a raw List, together with the
            // title, rather than the single song id.
            presenter.deleteStreamUnauthorizedSongs((List) detailList, playlistTitle);
        });
    }

    @Override
    public void startNowplayingFragment(boolean isFullExpand) {
        startNowPlayingFragment(isFullExpand);
    }

    /**
     * STREAM playlists update the matching row in place, while other types rebuild through a
     * delayed full reload.
     */
    @Override
    public void updateDownloadStatus(StreamAudio streamAudio) {
        if (MyPlaylistType.STREAM == myPlaylistType) {
            detailAdapter.updateDownloadStatus(streamAudio);
        } else {
            delayUpdatePlaylistInfo();
        }
    }

    @Override
    public void updateGracePeriodStatus(boolean hasGraceDay) {
        detailAdapter.setInGracePeriod(hasGraceDay);
    }

    @Override
    public void updateNowplayingPlaylistTrackIndicator(@Nullable PlaylistTrack playlistTrack) {
        // Skips the indicator update until a list has been loaded.
        if (!detailList.isEmpty()) {
            detailAdapter.updateNowplayingPlaylistTrackIndicator(playlistTrack);
        }
    }

    @Override
    public void updatePackageType(PackageType packageType) {
        detailAdapter.setPackageType(packageType);
    }

    @Override
    public void updateUnAuthorizeStatus(String encryptedSongId) {
        detailAdapter.updateUnAuthorizeStatus(encryptedSongId);
    }

    @Override
    public void onDownloadFinished(String encryptedSongId, DownloadResult downloadResult) {

    }

    /**
     * Called by the download service while this fragment is registered between onStart and onStop;
     * the cumulative progress is wrapped in a ReDownloadMyUtaInfo for the song and passed to the
     * adapter.
     */
    @Override
    public void onProgressChanged(@NotNull String encryptedSongId, float cumulativeProgress) {
        ReDownloadMyUtaInfo reDownloadMyUtaInfo = new ReDownloadMyUtaInfo(encryptedSongId, true, false, cumulativeProgress);
        detailAdapter.updateReDownloadMyUtaInfo(reDownloadMyUtaInfo);
    }

}
