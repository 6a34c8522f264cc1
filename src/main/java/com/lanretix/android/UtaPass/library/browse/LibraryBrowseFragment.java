/*
 * Abstract base fragment for library browse screens that connects a LibraryBrowseContract
 * presenter to a shared layout of toolbar, filter spinner, sort popup, list, notices and API
 * status views. The presenter is supplied through setPresenter and must be set before
 * onCreateView, which uses it. onCreateView binds the views and pushes sortBy and filterType;
 * onViewCreated builds the toolbar and menus and then MediaBrowseHelper. onStart and onStop start
 * and stop the presenter's data listening, and onDestroyView releases bindings and helpers.
 * Spinner and popup choices update the public fields and call loadList, and the presenter answers
 * through initList and the show and hide methods. The adapter click callbacks have empty bodies in
 * this class.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.ArrayRes;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseFragment;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.MenuInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.library.notice.LinkLibraryNoticeView;
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;
import com.lanretix.android.UtaPass.stream.PopupListMenu;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType;
import com.lanretix.android.UtaPass.view.APIViewHelper;
import com.lanretix.android.UtaPass.view.AllTrackShuffleAllView;
import com.lanretix.android.UtaPass.view.MediaBrowseHelper;
import com.lanretix.android.UtaPass.view.ToolbarHelper;
import com.lanretix.android.UtaPass.view.notice.KDRNoticeView;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public abstract class LibraryBrowseFragment extends BaseFragment
        implements LibraryBrowseAdapter.Callback, LibraryBrowseContract.View, KDRNoticeView.OnConfirmListener {

    /**
     * Filled by LibraryBrowseFragment_MembersInjector; attached to the activity in
     * injectDependencies and detached in onDestroyView.
     */
    @Inject ContextMenuViewUnit contextMenuViewUnit;

    /**
     * Must be set before onCreateView pushes it to the presenter; the sort popup and the filter
     * spinner overwrite these later.
     */
    public int sortBy;
    public int filterType;
    /**
     * Passed to MediaBrowseHelper, the bottom sheet menu and the Navigation calls.
     */
    public String moduleName;
    @BindView(R.id.browse_toolbar) protected Toolbar toolbar;
    @BindView(R.id.browse_toolbar_spinner) protected AppCompatSpinner toolbarSpinner;
    @BindView(R.id.browse_shuffle_all_view) protected AllTrackShuffleAllView shuffleAllView;
    @BindView(R.id.browse_sync_statuc_view) protected SyncMusicStatusView syncMusicStatusView;
    @BindView(R.id.browse_coordinator_layout) protected CoordinatorLayout coordinatorLayout;
    @BindView(R.id.browse_link_library_view) protected LinkLibraryNoticeView linkLibraryNoticeView;
    @BindView(R.id.loading_layout) protected RelativeLayout loadingLayout;

    protected MediaBrowseHelper mediaBrowseHelper;

    protected Unbinder unbinder;
    /**
     * Null until showKDRFileFoundNotice runs; removed in both onStop and onDestroyView.
     */
    protected KDRNoticeView kdrNoticeView = null;

    LibraryBrowseContract.Presenter presenter;
    protected PopupListMenu popupListMenu;

    protected void setPresenter(LibraryBrowseContract.Presenter presenter){
        this.presenter = presenter;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; used only for the delayed
     * hiding of the sync notice.
     */
    protected Handler handler = new Handler();

    protected APIViewHelper apiViewHelper;

    @Override
    @CallSuper
    public void injectDependencies() {
        // Subclass overrides must call this so contextMenuViewUnit is attached before
        // onDestroyView detaches it.
        contextMenuViewUnit.attachPresenter(getActivity());
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_browse, container, false);
        unbinder = ButterKnife.bind(this, v);
        apiViewHelper = new APIViewHelper(getContext(), v);
        // The stored sort and filter are given to the presenter before any loadList call.
        presenter.setSortBy(sortBy);
        presenter.setFilterType(filterType);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI runs before mediaBrowseHelper exists; the sort click listener reads the helper
        // only when it is clicked.
        initUI();
        mediaBrowseHelper = new MediaBrowseHelper(getContext(), view, moduleName, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.startListenData();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.checkUIPermission(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending work is cancelled before data listening stops.
        presenter.cancel();
        presenter.stopListenData();
        if(kdrNoticeView != null){
            kdrNoticeView.remove();
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        // The pending hide is removed so it cannot run after the views are unbound.
        handler.removeCallbacks(hideSyncNoticeViewRunnable);
        contextMenuViewUnit.detachPresenter();
        unbinder.unbind();
        apiViewHelper.unbind();
        mediaBrowseHelper.unbind();
        if(kdrNoticeView != null){
            kdrNoticeView.remove();
        }
    }

    @Override
    public void initUI() {
        // On Lollipop and later, the top is padded by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            coordinatorLayout.setPadding(0, LayoutUtil.getStatusBarHeight(getActivity()), 0,0);
        }

        initToolbar();
    }

    @Override
    public void initMenu(){
        toolbar.inflateMenu(R.menu.browse);
        final View sortPopupWindowAnchor = toolbar.findViewById(R.id.sort);
        // A click on the sort action does nothing while the list is empty; otherwise the popup
        // opens, shifted up by the toolbar height less 12 dp.
        MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.sort)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mediaBrowseHelper.isListEmpty()){
                    return;
                }
                popupListMenu.show(sortPopupWindowAnchor, -toolbar.getHeight() + LayoutUtil.convertDpToPixel(getContext(), 12));
            }
        });

        initPopupMenu(sortBy);
    }

    @Override
    public void initPopupMenu(int sortBy) {
        // Replaces the popup. Picking an item stores its id as the new sortBy, reloads with the
        // current filterType, and dismisses the popup.
        popupListMenu = createPopupListMenu(sortBy);
        popupListMenu.setOnPopupMenuItemClickListener(new PopupListMenu.OnPopupMenuItemClickListener() {
            @Override
            public void onPopupMenuItemClick(MenuInfo menuInfo) {
                LibraryBrowseFragment.this.sortBy = menuInfo.id;
                presenter.loadList(filterType, LibraryBrowseFragment.this.sortBy);
                popupListMenu.dismiss();
            }
        });
    }

    @Override
    public void initToolbar(){
        int filterArrayResId = getFilterArrayResId();
        // A resource id of 0, which the base getFilterArrayResId returns, means no filters, so the
        // spinner is hidden.
        if(filterArrayResId == 0){
            toolbarSpinner.setVisibility(View.GONE);
        }
        else{
            String[] filter = getContext().getResources().getStringArray(filterArrayResId);
            LibraryBrowseFilterAdapter adapter = new LibraryBrowseFilterAdapter(filter);
            toolbarSpinner.setAdapter(adapter);
            toolbarSpinner.setSelection(0, false);
            toolbarSpinner.setDropDownVerticalOffset(LayoutUtil.convertDpToPixel(getContext(), 10));
            toolbarSpinner.setOnItemSelectedListener(spinnerSelectedListener);
        }

        ToolbarHelper.setDefault(getActivity(), toolbar, 0);
        // initMenu inflates the sort action and also builds the popup with the current sortBy.
        initMenu();
    }

    @Override
    public void onSyncLocalTrack(){
        apiViewHelper.showLoadingView();
    }

    @Override
    public void onReadPermissionDenied() {
        apiViewHelper.showDeniedReadPermissionView();
    }

    @Override
    public void initList(List<Pair<String, LazyItem<?>>> data, int filterType, int sortBy){
        // Results arriving after onDestroyView find the bound views null and are dropped.
        if(loadingLayout == null){ // views are already unbound
            return;
        }

        if(data.isEmpty()){
            // Filter 2 gets the MyUta empty view and any other filter gets the generic one; the
            // helper still receives the empty list.
            if(filterType == 2){
                apiViewHelper.showEmptyMyUtaView();
            }
            else{
                apiViewHelper.showEmptyMusicView();
            }

            mediaBrowseHelper.updateList(data, filterType, sortBy);

            return;
        }

        apiViewHelper.hideAllApiView();
        mediaBrowseHelper.updateList(data, filterType, sortBy);
        // The now-playing indicator is synced only when the data is not empty.
        presenter.syncNowplayingTrackIndicatorStatus();
   }

    @Override
    public void showLinkLibraryNotice(){
        linkLibraryNoticeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLinkLibraryNotice() {
        linkLibraryNoticeView.setVisibility(View.GONE);
    }

    @Override
    public void showKDRFileFoundNotice() {
        kdrNoticeView = new KDRNoticeView(getContext());
        kdrNoticeView.setOnConfirmListener(this);
        kdrNoticeView.show(getActivity(), R.id.main_bottom_notice_anchor);
    }

    @Override
    public void showRequestReadPhoneStatePermissionDialog(){
        DialogUtil.showKDRPermissionExplanationDialog(getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request code 103; the result comes back through onRequestPermissionsResult to
                // the presenter.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 103);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // Every permission result is forwarded whatever its code, including those from
        // requestPermission and the read-phone-state dialog.
        presenter.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onKDRNoticeConfirm() {
        showRequestReadPhoneStatePermissionDialog();
    }

    @OnClick(R.id.empty_utapass_music_on_this_device_go_to_settings_button)
    public void onClickPermissionSettings() {
        // Go to setting page
        EventBus.getDefault().post(new MainEvent(10));
    }

    @Override
    public void requestPermission(List<String> permissions, int requestCode) {
        // Turns the presenter's list into the array that Fragment.requestPermissions expects.
        requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    private Runnable hideSyncNoticeViewRunnable = new Runnable() {
        @Override
        public void run() {
            // The 3 s delay can end after the fragment is detached, so the view is left alone in
            // that case.
            if(!isAdded()) return;
            syncMusicStatusView.setVisibility(View.GONE);
        }
    };
    @Override
    public void showSyncingNotice() {
        syncMusicStatusView.setVisibility(View.VISIBLE);
        syncMusicStatusView.startSync();
    }

    @Override
    public void showSyncedNotice() {
        syncMusicStatusView.setVisibility(View.VISIBLE);
        syncMusicStatusView.finishSync();
        // Hides the notice 3000 ms after sync finishes; each call posts its own hide.
        handler.postDelayed(hideSyncNoticeViewRunnable, 3000);
    }

    @Override
    public void showLoading() {
        apiViewHelper.showLoadingView();
    }

    @Override
    public void onCreateBottomSheetMenu(List<ContextMenuInfo> menu){
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.getValue());
        contextMenuViewUnit.showBottomSheetMenu(menu, moduleName);
    }

    @Override
    public void startAlbumDetailFragment(String albumId){
        Navigation.toAlbumDetail(this, albumId, moduleName);
    }


    @Override
    public void startArtistDetailFragment(String artistId) {
        Navigation.toArtistDetail(this, artistId, moduleName);
    }

    @Override
    public void startAddToPlaylistActivity(int origin, Object dataSeleted) {
        Navigation.toAddTracksToPlaylist(getContext(), origin, String.valueOf(dataSeleted));
    }

    @Override
    public void startNewPlaylistActivity() {
        Navigation.toNewPlaylist(getContext());
    }

    @Override
    public void startNowplayingFragment(boolean comeFromLibrary) {
        startNowPlayingFragment(comeFromLibrary);
    }

    @Override
    public void updateNowplayingTrackIndicator(TrackProperty trackProperty, Object... objects) {
        // -1 is passed when no track is playing.
        long trackId = -1;
        if(trackProperty != null)
            trackId = trackProperty.id;
        mediaBrowseHelper.updateNowPlayingIndicatorAnimator(trackId);
    }

    private AdapterView.OnItemSelectedListener spinnerSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
            // The spinner position is used directly as filterType, so position 2 is the one
            // initList treats as MyUta.
            filterType = position;
            presenter.loadList(filterType, sortBy);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    @ArrayRes
    public int getFilterArrayResId() {
        // Default of no filter array, which hides the spinner in initToolbar.
        return 0;
    }

    /**
     * The adapter click callbacks from here to the end of the class have empty bodies in this
     * class.
     */
    @Override
    public void onClickLocalAlbumItem(String albumId) {

    }

    @Override
    public void onClickLocalTrackItem(TrackProperty trackProperty) {

    }

    @Override
    public void onClickPlaylistTrackOverflow(PlaylistTrack track) {

    }

    @Override
    public void onClickPlaylistTrackItem(TrackProperty trackProperty, int position) {

    }

    @Override
    public void onClickLocalAlbumOverFlow(String albumId) {

    }

    @Override
    public void onClickLocalArtistItem(String artistId) {

    }

    @Override
    public void onClickLocalArtistOverFlow(String artistId) {

    }

    @Override
    public void onClickLocalTrackOverflow(TrackProperty trackProperty) {

    }

    @Override
    public void onClickLocalTrackItemInvalid(int position, boolean anim, TrackProperty trackProperty) {

    }
}
