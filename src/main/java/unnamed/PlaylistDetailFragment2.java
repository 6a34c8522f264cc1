/*
 * Shows one playlist's detail screen: a cover image over a blurred backdrop, a collapsing app bar
 * and a RecyclerView of tracks, with loading and actions delegated to injected presenters. Data
 * arrives through onDataLoaded, which refills the tracks list the adapter shares and then
 * reapplies the app bar lock. Refreshes go through startRefresh, which posts refreshRunnable one
 * second later to call presenter.loadPlaylist. Qa starts the presenter's observers and registers
 * for download status, and Ra stops and unregisters them. The login and delete dialogs are kept in
 * one field so dismissDialog can close whichever is showing.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult;
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayType;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.view.APIViewHelper;

public class PlaylistDetailFragment2 extends BaseFragment implements PlaylistDetailView,
        PlaylistTrackAdapter.PlaylistAdapterListener,
        SongContextMenuPresenter.PlaylistUpdateListener,
        SongContextMenuPresenter.DeleteMyStreamPlaylistListener,
        MvpCallback, TrackStatusListener, DownloadListener {
    public final int REFRESH_DELAY_MS = 1000;
    public FragmentPlaylistDetailBinding binding;
    public PlaylistTrackAdapter adapter;
    @Inject
    public PlaylistDetailPresenter presenter;
    /**
     * Handed to PlaylistTrackAdapter in setupViews. onDataLoaded replaces this list's contents
     * rather than the list object, so the adapter keeps working on the same instance.
     */
    public ArrayList<Object> tracks = new ArrayList<>();
    public String playlistId;
    public MyPlaylistType playlistType;
    public LinearLayoutManager layoutManager;
    /**
     * Passed to presenter.loadPlaylist on every refresh. It starts true, and once
     * onPlayAllRequested sets it to false no code here sets it back, so all later refreshes also
     * pass false.
     */
    public boolean shouldRefresh = true;
    public AmplitudeInfoCollection amplitudeInfo;
    /**
     * Starts as AmplitudeFromSearch.NO, but newInstance overwrites it with the value from the
     * given AmplitudeInfoCollection, and setupViews writes it back to that collection.
     */
    public String defaultSortType = AmplitudeFromSearch.NO.getValue();
    public String playlistTitle;
    public APIViewHelper loadingController;
    /**
     * While true, setupAppBar turns off the list's nested scrolling and the drag callback refuses
     * drags. onDataLoaded sets it to whether the loaded playlist is empty.
     */
    public boolean isAppBarLocked = true;
    @Inject
    public TrackActionsViewModel trackAuthPresenter;
    @Inject
    public SongContextMenuPresenter menuPresenter;
    public Handler handler = new Handler();
    @Inject
    public DeleteExternalFileBehavior trackMenuHelper;
    /**
     * Holds the login or delete-playlist dialog currently shown, and is null when none is held.
     * The confirm and error dialogs are not stored here.
     */
    public Dialog dialog = null;
    @Inject
    public FlowPresenter downloadPresenter;

    /**
     * Sets fields directly rather than through a Bundle. amplitudeInfo must not be null, because
     * its search value is read at once.
     */
    public static PlaylistDetailFragment2 newInstance(final String playlistId,
                                                     final MyPlaylistType myPlaylistType,
                                                     final AmplitudeInfoCollection amplitudeInfo) {
        final PlaylistDetailFragment2 fragment = new PlaylistDetailFragment2();
        fragment.playlistId = playlistId;
        fragment.playlistType = myPlaylistType;
        fragment.amplitudeInfo = amplitudeInfo;
        fragment.defaultSortType = amplitudeInfo.getFromSearchValue();
        return fragment;
    }

    /**
     * Clears both header images through GlideImageLoader, detaches the three helper presenters
     * that onAttachToActivity attached, and sets binding to null. Any later code that reads
     * binding sees null.
     */
    @Override
    public void Aa() {
        super.Aa();
        GlideImageLoader.clear(binding.headerImage);
        GlideImageLoader.clear(binding.blurredBackground);
        trackAuthPresenter.detach();
        menuPresenter.detach();
        downloadPresenter.detach();
        binding = null;
        loadingController.unbind();
    }

    /**
     * Hides the loading and error views, then picks the header art. When there is a cover URL and
     * the playlist is not empty, both images load from that URL; otherwise both fall back to
     * bg_player_default.
     */
    @Override
    public void onDataLoaded(final PlaylistUiData uiData, final Boolean isHighTier, final DownloadStateChecker downloadStateChecker) {
        loadingController.hideAllApiView();
        if (uiData.coverUrl != null && !uiData.isEmpty) {
            GlideImageLoader.load(h9(), binding.headerImage, uiData.coverUrl, null);
            GlideImageLoader.loadBlurred(h9(), binding.blurredBackground, uiData.coverUrl, null, 25, 8);
        } else {
            binding.headerImage.setImageResource(R.drawable.bg_player_default);
            binding.blurredBackground.setImageResource(R.drawable.bg_player_default);
        }

        // An empty playlist locks the app bar, and setupAppBar at the end applies that lock to
        // scrolling and dragging.
        isAppBarLocked = uiData.isEmpty;
        playlistTitle = uiData.title;
        // The title is sent to menuPresenter again here because setupViews ran before any title
        // had been loaded.
        menuPresenter.setSourcePlaylistName(playlistTitle);
        // The adapter was built over this same list instance, so its contents change without a new
        // list being handed over. adapter.x() runs only after the download checker is set.
        tracks.clear();
        tracks.addAll(uiData.tracks);
        adapter.setDownloadStateChecker(downloadStateChecker);
        adapter.x();
        setupAppBar();
    }

    /**
     * Runs from xa once binding exists. The toolbar is pushed below the status bar: for example, a
     * 24 px status bar and a 56 px action bar give 24 px of top padding and an 80 px tall toolbar.
     */
    @Override
    public void setupViews() {
        int currentTopMargin = DisplayUtils.getStatusBarHeight(Ab());
        binding.toolbar.setPadding(0, currentTopMargin, 0, 0);
        binding.toolbar.getLayoutParams().height = DisplayUtils.getActionBarHeight(Ab()) + currentTopMargin;
        setupToolbar();

        adapter = new PlaylistTrackAdapter(tracks, playlistId);
        adapter.setListener(this);
        adapter.setModuleName(amplitudeInfo.getModuleNameValue());
        layoutManager = new LinearLayoutManager(b9());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.s(scrollListener);
        binding.appBarLayout.e(offsetChangedListener);

        binding.actionButton.setOnClickListener(this::onMoreButtonClick);

        // menuPresenter receives this fragment as its playlist-update and My Stream deletion
        // listener, along with the playlist id, the name and the Amplitude context.
        menuPresenter.setPlaylistUpdateListener(this);
        menuPresenter.setDeleteMyStreamPlaylistListener(this);
        menuPresenter.setSourcePlaylistId(playlistId);
        menuPresenter.setSourcePlaylistName(playlistTitle);
        menuPresenter.setSourceFrom(AmplitudeSourceFrom.PLAYLIST_DETAIL.getValue());
        menuPresenter.setComplexModuleName(amplitudeInfo.getComplexModuleValue());
        menuPresenter.setExternalSource(amplitudeInfo.getExternalSourceValue(), defaultSortType, AmplitudeEntryPoint.MOREBUTTON.getValue());

        // On phones the cover's top margin is the status bar height plus detail_cover_margin_top.
        // On tablets the laid-out margin is kept.
        if(!presenter.isTablet()){
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.coverLayout.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.getStatusBarHeight(Ab()) + (int) E9().getDimension(R.dimen.detail_cover_margin_top);
        }
        // External-file deletion from the menu is routed to showTrackMenu, which runs
        // trackMenuHelper.
        menuPresenter.setDeleteExternalCallback(this::showTrackMenu);
        amplitudeInfo.setFromSearch(defaultSortType);
    }

    /**
     * Requires appBarLayout to sit in a CoordinatorLayout with an AppBarLayout.Behavior; any other
     * layout params or behavior makes the casts fail. The callback reads isAppBarLocked each time
     * a drag starts, so it follows later changes to the flag.
     */
    public final void setupAppBar() {
        binding.recyclerView.setNestedScrollingEnabled(!isAppBarLocked);
        // the app bar can only be dragged while it is not locked
        ((AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior())
                .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull final AppBarLayout appBarLayout) {
                        return ! isAppBarLocked;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Opens the add-to-playlist confirmation for the tapped track's encrypted song id.
     */
    @Override
    public void onTrackInfo(@NotNull final ContentItem trackProperty) {
        showPlaylistPicker(trackProperty.encryptedSongId);
    }

    /**
     * Reverses Qa: cancels the presenter's work, stops its observers and unregisters this fragment
     * from SongDownloadService status updates.
     */
    @Override
    public void Ra() {
        super.Ra();
        presenter.cancel();
        presenter.stopObserving();
        SongDownloadService.removeStatusListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Plays on demand from the clicked position, using trackOrder as the starting track within
     * this playlist.
     */
    @Override
    public void onTrackClicked(final ContentItem trackProperty, final int trackOrder) {
        presenter.playFromTrack(playlistId, trackOrder, amplitudeInfo, AmplitudePlayType.ON_DEMAND.getValue());
    }

    @Override
    public void onTrackShare(@org.jetbrains.annotations.Nullable final ContentItem trackProperty,
                             @org.jetbrains.annotations.Nullable String playFromPlaylistId,
                             @NotNull String moduleName,
                             @NotNull String playlistTitle,
                             @NotNull String playlistId,
                             @NotNull String playlistType,
                             int trackOrder) {
    }

    @Override
    public void onPlaylistShare(@NotNull TrackInfo trackInfo, @NotNull String playlistType, @NotNull String viewType) {

    }

    @Override
    public void onShareTrackInfo(@org.jetbrains.annotations.Nullable TrackInfo trackInfo, @NotNull String playlistType, @NotNull String viewType) {

    }

    /**
     * Attaches the three helper presenters to the result of b9(). Aa detaches them again.
     */
    @Override
    public void onAttachToActivity() {
        super.onAttachToActivity();
        trackAuthPresenter.attach(b9());
        menuPresenter.attach(b9());
        downloadPresenter.attach(b9());
    }

    @Override
    public void onTrackSelected() {

    }

    /**
     * The confirmation's callback, onAddToPlaylist, gives the presenter the whole current tracks
     * list together with playlistTitle.
     */
    @Override
    public void showPlaylistPicker(final String encryptedSongId) {
        ToastUtils.showConfirmDialog(b9(), this::onAddToPlaylist);
    }

    public final void onAddToPlaylist(final DialogInterface dialogInterface) {
        // The raw List cast bypasses the generic type of the ArrayList<Object> field.
        presenter.addToPlaylist((List) tracks, playlistTitle);
    }

    @Override
    public void onTrackPlayed(final ContentItem trackProperty) {

    }

    @Override
    public void onTrackLiked(final ContentItem trackProperty) {

    }

    @Override
    public void onTrackUnavailable(final TrackInfo trackInfo) {

    }

    @Override
    public void onTrackInfoChanged(final TrackInfo trackInfo) {

    }

    /**
     * Sets the song info screen type to LIBRARY before showing the loaded items under
     * amplitudeInfo's module name.
     */
    @Override
    public void onMenuLoaded(final List<MenuItem2> menuList) {
        menuPresenter.setSongInfoScreenType(AmplitudeSongInfoScreen.LIBRARY.getValue());
        menuPresenter.showMenu(menuList, amplitudeInfo.getModuleNameValue());
    }

    @Override
    public void onTrackAuthStatus(final int authStatus, final boolean isInGracePeriod, @org.jetbrains.annotations.Nullable final ContentItem trackProperty) {
    }

    @Override
    public void onResumeRefresh() {
        startRefresh();
    }

    /**
     * Shows the loading view at once and loads one second later through refreshRunnable. Each call
     * posts its own run, so two calls within that second load twice, unless Ja removes the pending
     * runs.
     */
    @Override
    public void startRefresh() {
        loadingController.showLoadingView();
        handler.postDelayed(refreshRunnable, 1000L);
    }

    @Override
    public void onShowLoading() {
        loadingController.showLoadingView();
    }

    @Override
    public void onLoadFailed() {
        loadingController.showError();
    }

    /**
     * Does nothing unless ba() is true. It reloads immediately rather than through the delayed
     * runnable, with shouldRefresh now false for this and every later refresh.
     */
    @Override
    public void onPlayAllRequested() {
        if(!ba()) {
            return;
        }
        shouldRefresh = false;
        presenter.loadPlaylist(playlistId, shouldRefresh, playlistType);
    }

    /**
     * Plays only when ba() is true, the request names this playlist and at least one track is
     * loaded. Requests for other playlists are dropped.
     */
    @Override
    public void onPlayRequested(@NonNull final String detailId, @NonNull final String folderType, @NonNull final String moduleName,
                                @NonNull final AmplitudePlaylistPlayBehaviorType playBehaviorType) {
        if (ba() && playlistId.equals(detailId) && !tracks.isEmpty()) {
            presenter.playPlaylist(playlistId, amplitudeInfo, playBehaviorType.getValue());
        }
    }

    /**
     * Uses the playlistId argument, which shadows the field, and reads the song id from
     * trackInfo.property.
     */
    @Override
    public void onTrackItemClick(@Nullable final TrackInfo trackInfo, final boolean isMyUtaRegistered, @Nullable final String previewUrl,
                                 final int position, @Nullable final String playlistId, @NotNull final String moduleName,
                                 @NotNull final String playlistTitle, @NotNull final String playlistType, final int trackOrder,
                                 @Nullable final AmplitudeSearchCategoryContent amplitudeSearchCategoryContent) {
        presenter.playTrack(playlistId, trackInfo.property.encryptedSongId, trackOrder, amplitudeInfo, AmplitudePlayType.ON_DEMAND.getValue());
    }

    @Override
    public void onExpandChange(final boolean isNeedExpand) {
        setExpanded(isNeedExpand);
    }

    @Override
    public void showGoToLoginDialog() {
        dialog = ToastUtils.showLoginDialog(h9(), this::onGoToLogin);
    }

    public final void onGoToLogin(final DialogInterface dialogInterface) {
        b9().i4().r1();
    }

    @Override
    public void onSessionExpired() {
        showGoToLoginDialog();
    }

    /**
     * Reads the field once, dismisses that dialog and clears the reference, so a repeated call
     * finds null and does nothing.
     */
    @Override
    public void dismissDialog() {
        final Dialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The listener given to the dialog deletes the given My Stream playlist through the presenter.
     * The dialog is stored so that dismissDialog can close it.
     */
    @Override
    public void onDeleteMyStreamPlaylist(final String myStreamPlaylistId) {
        dialog = ToastUtils.showDeleteMyStreamPlaylistDialog(h9(),
                (dialogInterface, which) -> onDeleteMyStreamPlaylistConfirmed(myStreamPlaylistId, dialogInterface, which));
    }

    public final void onDeleteMyStreamPlaylistConfirmed(final String myStreamPlaylistId, final DialogInterface dialogInterface, final int which) {
        presenter.deleteMyStreamPlaylist(myStreamPlaylistId);
    }

    @Override
    public void onGracePeriodChanged(final boolean isInGracePeriod) {
        adapter.setInGracePeriod(isInGracePeriod);
    }

    /**
     * For STREAM playlists the new audio is patched into the adapter directly. Every other type
     * gets a full delayed reload through startRefresh.
     */
    @Override
    public void onStreamAudioReady(final StreamAudio streamAudio) {
        if (MyPlaylistType.STREAM == playlistType) {
            adapter.updateStreamAudio(streamAudio);
        } else {
            startRefresh();
        }
    }

    @Override
    public void onLoginRequired() {
        b9().i4().r1();
    }

    @Override
    public void onTrackUpdated(final String encryptedSongId) {
        adapter.resetDownloadState(encryptedSongId);
    }

    /**
     * Removes the song from the adapter's data first, and only then calls adapter.x().
     */
    @Override
    public void onUnauthorizedTrack(final String unauthorizedEncryptedSongId) {
        adapter.removeSongByEncryptedId(unauthorizedEncryptedSongId);
        adapter.x();
    }

    @Override
    public void onPlaylistDeleted() {
        b9().i4().r1();
    }

    @Override
    public void onTrackDeleted(final PlaylistTrack playlistTrack) {
        presenter.removeTrack(playlistTrack);
    }

    @Override
    public void onTrackRemoveRequested(@NotNull final PlaylistTrack playlistTrack) {
        presenter.removeTrack(playlistTrack);
    }

    /**
     * Skipped while no tracks are loaded, so updates that arrive before the first load are not
     * applied.
     */
    @Override
    public void onPlaylistTrackChanged(@Nullable final PlaylistTrack playlistTrack) {
        if (!tracks.isEmpty()) {
            adapter.updateTrack(playlistTrack);
        }
    }

    @Override
    public void onDownloadRequested(final ContentItem trackProperty) {
        downloadPresenter.download(trackProperty);
    }

    /**
     * Wraps each progress report in a new DownloadProgress for that song id and passes it to the
     * adapter.
     */
    @Override
    public void onDownloadProgress(@NotNull final String encryptedSongId, final float progress) {
        final DownloadProgress downloadProgress = new DownloadProgress(encryptedSongId, true, false, progress);
        adapter.updateDownloadProgress(downloadProgress);
    }

    /**
     * Stream tracks go to trackAuthPresenter. For local tracks, an authStatus of -1 asks for
     * confirmation and then deletes the track through removeTrackConfirmed, while any other status
     * shows the error dialog. Tracks that are neither stream nor local are ignored.
     */
    @Override
    public void onTrackAuthResult(final int authStatus, final boolean isInGracePeriod, final ContentItem trackProperty) {
        if(trackProperty.isStreamTrack()) {
            trackAuthPresenter.handleAuthStatus(authStatus, isInGracePeriod, trackProperty, false);
        } else if(trackProperty.isLocalTrack()) {
            if(authStatus == -1) {
                ToastUtils.showConfirmDialog(b9(), dialogInterface -> removeTrackConfirmed(trackProperty, dialogInterface));
            } else {
                ToastUtils.showErrorDialog(b9());
            }
        }
    }

    public final void removeTrackConfirmed(final ContentItem trackProperty, final DialogInterface dialogInterface) {
        presenter.deleteTrack(trackProperty);
    }

    public final void showTrackMenu(final ContentItem trackProperty) {
        trackMenuHelper.execute(trackProperty);
    }

    @Override
    public void onPackageChanged(final PackageType packageType) {
        adapter.setPackageType(packageType);
    }

    @Override
    public void onDownloadFinished(final String encryptedSongId, final DownloadResult downloadResult) {
    }

    /**
     * The first item of detail_playlist_local must have an action view, because the click listener
     * is set directly on it. Clicks open the presenter's more menu for this playlist.
     */
    @Override
    public void setupToolbar() {
        ToolbarHelper2.setupTransparentToolbar(b9(), binding.toolbar, 0, R.drawable.btn_white_arrow);
        binding.toolbar.inflateMenu(R.menu.detail_playlist_local);
        binding.toolbar.getMenu().getItem(0).getActionView().setOnClickListener(moreButtonListener);
    }

    public final View.OnClickListener moreButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            presenter.openMoreMenu(playlistId);
        }
    };

    private void onMoreButtonClick(final View view) {
        handleMoreButtonClick();
    }

    public void handleMoreButtonClick() {
    }

    /**
     * Fades the header image and the cover as the app bar collapses. With a 400 px scroll range
     * and an offset of -100, alpha is 1 - 100/400 = 0.75, and a fully collapsed bar gives 0. A
     * zero range keeps alpha at 1 instead of dividing by zero.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
            if(!ba()) {
                return;
            }
            final float alpha = appBarLayout.getTotalScrollRange() > 0 ?
                    1 - ((float)Math.abs(verticalOffset)/appBarLayout.getTotalScrollRange()) : 1;
            // A duration of 0 applies the alpha immediately instead of animating it.
            binding.headerImage.animate().alpha(alpha).setDuration(0);
            binding.coverLayout.animate().alpha(alpha).setDuration(0);
        }
    };

    /**
     * Sets the collapsing toolbar title to playlistTitle on any scroll that finds the title null
     * or empty. Once a title is set, later scrolls leave it alone.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(StringUtils2.isNullOrEmpty(binding.collapsingToolbar.getTitle())) {
                binding.collapsingToolbar.setTitle(playlistTitle);
            }
        }
    };

    /**
     * Every configuration change triggers the same delayed reload.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        startRefresh();
    }

    @Override
    public void ta(@Nullable final Bundle savedInstanceState) {
        super.ta(savedInstanceState);
        Yb(true);
    }

    /**
     * Creates binding before setupViews, which reads it throughout. loadingController is built
     * over the same root view.
     */
    @Override
    public View xa(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentPlaylistDetailBinding.inflate(inflater, container, false);

        loadingController = new APIViewHelper(h9(), binding.getRoot());
        setupViews();
        return binding.getRoot();
    }

    /**
     * Starts the presenter along with its playback and download observation, and registers this
     * fragment with SongDownloadService. Ra reverses each of these steps.
     */
    @Override
    public void Qa() {
        super.Qa();
        presenter.start();
        presenter.observePlayback();
        presenter.observeDownloads();
        SongDownloadService.addStatusListener(this);
    }

    /**
     * Schedules a reload every time it runs. For STREAM playlists only, it also sends the
     * viewMyStreamPlaylist Amplitude event.
     */
    @Override
    public void Oa() {
        super.Oa();
        startRefresh();
        if (MyPlaylistType.STREAM == playlistType) {
            AmplitudeTracker.getInstance().track(AmplitudeEvents.Companion.viewMyStreamPlaylist());
        }
    }

    /**
     * Removes any pending refreshRunnable so that no delayed load fires after this point,
     * whichever caller of startRefresh posted it.
     */
    @Override
    public void Ja() {
        super.Ja();
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void ya() {
        super.ya();
        // The stored dialog is dismissed and the reference dropped.
        dismissDialog();
    }

    /**
     * Runs one second after startRefresh. It skips the load when ba() is false, and otherwise
     * reloads with the current shouldRefresh value and playlist type.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if(!ba()) {
                return;
            }
            presenter.loadPlaylist(playlistId, shouldRefresh, playlistType);
        }
    };
}
