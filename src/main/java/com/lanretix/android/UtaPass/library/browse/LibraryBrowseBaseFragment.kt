/*
 * An abstract base fragment for library browse screens that shows a list driven by a view model
 * supplied by a subclass. onCreateView inflates the layout and copies the fragment's sortBy and
 * filterType into the view model. onViewCreated then builds the sort popup, creates the
 * MediaBrowseHelper and starts collecting the view model's flows. View-state events switch between
 * the loading, list and permission-denied views, while action events open menus, notices, dialogs
 * and detail screens. The steps in onViewCreated must stay in this order, because the collectors
 * call mediaBrowseHelper, which is lateinit.
 */
package com.lanretix.android.UtaPass.library.browse

import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.FragmentBrowseBinding
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.MediaBrowseHelper
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaView
import com.lanretix.android.UtaPass.view.notice.KDRNoticeView
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class LibraryBrowseBaseFragment : BaseTabContentFragment(), LibraryBrowseBaseContract.View, LibraryBrowseAdapter.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shows bottom sheet menus for list items; its presenter is attached in injectDependencies and
     * detached in onDetach.
     */
    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    /**
     * Receives the delete-external-file requests that initUI routes from the context menu.
     */
    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBrowseBinding? = null
    /**
     * Throws NullPointerException if read outside that window, so every view getter at the end of
     * the class has the same limit.
     */
    private val binding get() = _binding!!


    /**
     * Read in onCreateView (isHighTier, sortBy, filterType), so a subclass must be able to supply
     * it by then.
     */
    abstract val viewModel: LibraryBrowseBaseViewModel
    /**
     * Called on every initPopupMenu run, both from initUI and on each InitPopupMenu action, so
     * each call replaces the previous popup.
     */
    abstract fun createPopupListMenu(sortBy: Int): PopupListMenu

    var reDownloadAllMyUtaView: ReDownloadAllMyUtaView? = null

    /**
     * Set in onViewCreated; onDestroyView calls unbind on it, so it must be set before the view is
     * destroyed.
     */
    lateinit var mediaBrowseHelper: MediaBrowseHelper
    var popupListMenu: PopupListMenu? = null
    var apiViewHelper: APIViewHelper? = null

    /**
     * Passed to navigation, the bottom sheet menu and MediaBrowseHelper, which gets an empty
     * string when this is null.
     */
    var moduleName: String? = null
    private var kdrNoticeView: KDRNoticeView? = null
    /**
     * Copied into the view model in onCreateView before any loading starts.
     */
    var filterType: Int = 0
    /**
     * Overwritten with 4 in onCreateView for high-tier users and with the chosen item id on each
     * popup selection.
     */
    var sortBy: Int = 0

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * is used only for the delayed hide of the sync notice.
     */
    var handler: Handler = Handler()

    /**
     * Confirming the KDR notice leads to the same explanation dialog as the
     * ShowRequestReadPhoneStatePermissionDialog action.
     */
    private val onConfirmListener = KDRNoticeView.OnConfirmListener {
        showRequestReadPhoneStatePermissionDialog()
    }

    private fun initObserver() {
        // Registered on the fragment lifecycle rather than the view lifecycle, so the view model
        // sees the fragment's own lifecycle events.
        lifecycle.addObserver(viewModel)

        // Tied to the view lifecycle, which is destroyed before onDestroyView runs, so this
        // collector stops before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseViewState.LoadingMode -> showLoading()
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseViewState.InitList -> initList(
                        it.itemList,
                        it.filter,
                        it.sortBy,
                        it.packageType
                    )
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseViewState.PermissionDeniedMode -> onReadPermissionDenied()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each action maps to exactly one call: navigation, a notice, a menu or a permission
            // dialog.
            viewModel.actionState.collect {
                when (it) {
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.InitPopupMenu -> initPopupMenu(
                        it.defaultSortBy
                    )
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.CreateBottomSheetMenu -> onCreateBottomSheetMenu(it.menuList)
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.UpdateNowplayingTrackIndicator -> updateNowplayingTrackIndicator(
                        it.trackProperty,
                    )
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.SyncLocalTrack -> onSyncLocalTrack()
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.ShowSyncedNotice -> showSyncedNotice()
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.ShowSyncingNotice -> showSyncingNotice()
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.StartAlbumDetailFragment -> startAlbumDetailFragment(
                        it.albumId
                    )
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.StartArtistDetailFragment -> startArtistDetailFragment(
                        it.artistId
                    )
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.StartNowplayingFragment -> startNowplayingFragment(
                        it.isNeedExpand
                    )
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.ShowRequestReadPhoneStatePermissionDialog -> showRequestReadPhoneStatePermissionDialog()
                    is LibraryBrowseBaseViewModel.LibraryBrowseBaseActionState.ShowKDRFileFoundNotice -> showKDRFileFoundNotice()
                }
            }
        }

        viewModel.requestPermissionState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            // An empty permission list is ignored, so no system request is made.
            if (it.isNotEmpty()) {
                requestMultiplePermissions(it.toTypedArray())
            }
        }

        viewModel.showPlayActionBarState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            // The play-all bar may be absent from the layout, in which case the state is dropped.
            playActionLayout?.isVisible = it
        }
    }

    private fun initOnClickListener() {
        // The generated binding fields are nullable, so in a layout without the no-permission view
        // no listener is set.
        binding.viewNoReadPermissionLayout?.viewNoReadPermissionButton?.setOnClickListener {
            onClickPermissionSettings()
        }
    }

    private fun initPopupMenu(defaultSortBy: Int) {
        // Selecting an item stores its id as the sort key on both the fragment and the view model.
        // It then reloads through checkPermissionAndLoadList, so every re-sort repeats the
        // permission check before the list changes.
        val menu = createPopupListMenu(defaultSortBy)
        popupListMenu = menu
        menu.setOnPopupMenuItemClickListener { menuInfo ->
            sortBy = menuInfo.id
            viewModel.sortBy = menuInfo.id
            viewModel.checkPermissionAndLoadList()
            menu.dismiss()
        }
    }

    private fun onClickPermissionSettings() {
        // Posted on the default EventBus; the setting screen is opened by whichever subscriber
        // handles PERMISSION_SETTING.
        EventBus.getDefault().post(MainEvent(MainEvent.PERMISSION_SETTING))
    }

    override fun initUI() {
        // Runs after onCreateView, so a high-tier user's popup starts with sortBy 4.
        initPopupMenu(sortBy)

        contextMenuViewUnit.setDeleteExternalCallback {
            deleteExternalFileBehavior.deleteFile(it)
        }

    }

    /**
     * Subclasses must call super so the context menu presenter is attached. It is detached in
     * onDetach.
     */
    @CallSuper
    override fun injectDependencies() {
        // Subclasses overriding this must call super, or the context menu unit stays without a
        // presenter.
        contextMenuViewUnit.attachPresenter(activity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.browse, menu)
        // If the options menu is built before initUI sets popupListMenu, the click does nothing
        // because of the safe call on popupListMenu.
        onSortMenuClick(menu)
    }

    private fun onSortMenuClick(menu: Menu) {
        // Only a sort item that has an action view gets a listener; otherwise the sort button
        // stays inert.
        menu.findItem(R.id.sort)?.actionView?.let { actionView ->
            actionView.setOnClickListener { popupListMenu?.show(actionView) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentBrowseBinding.inflate(inflater, container, false)
        // The Sort action of R.menu.browse, in the host's toolbar.
        setHasOptionsMenu(true)
        apiViewHelper = APIViewHelper(context, binding.root)
        // High-tier users always start with sort key 4, whatever value sortBy held before.
        if (viewModel.isHighTier()) {
            sortBy = 4
        }
        viewModel.sortBy = sortBy
        viewModel.filterType = filterType
        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Helpers are unbound and the notice removed while the binding is still set. The pending
        // hide is cancelled before the binding is cleared, so the runnable cannot touch a cleared
        // binding.
        apiViewHelper?.unbind()
        mediaBrowseHelper.unbind()
        kdrNoticeView?.remove()
        handler.removeCallbacks(hideSyncNoticeViewRunnable)
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with attachPresenter in injectDependencies.
        contextMenuViewUnit.detachPresenter()
    }

    override fun onReadPermissionDenied() {
        apiViewHelper?.showDeniedReadPermissionView()
    }

    override fun onRequestMultiplePermissionsResult(
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The view model decides what to do with the result, for example whether to load the list.
        viewModel.onRequestPermissionResult(permissions, grantResults)
    }

    override fun onStop() {
        super.onStop()
        // The KDR notice does not outlive a stopped fragment; onDestroyView removes it again.
        kdrNoticeView?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first so the popup exists before observers can deliver InitPopupMenu.
        initUI()
        mediaBrowseHelper = MediaBrowseHelper(
            requireContext(),
            binding.localTrackRootLayout,
            moduleName ?: "",
            this,
            false
        )
        initOnClickListener()
        // Collection starts last, because the handlers need mediaBrowseHelper and the binding.
        initObserver()
    }

    private fun onCreateBottomSheetMenu(contextMenuInfo: List<ContextMenuInfo>) {
        // Each bottom sheet opened from this screen carries the same fixed analytics values:
        // library screen, "na", not from search, and the more-button source.
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.value)
        contextMenuViewUnit.setAmplitudePreferenceInfo(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            AmplitudePreferenceSource.MOREBUTTON.value
        )
        contextMenuViewUnit.showBottomSheetMenu(contextMenuInfo, moduleName)
    }

    private fun onSyncLocalTrack() {
        // Only shows the loading view; the refreshed list arrives later as an InitList view state.
        apiViewHelper?.showLoadingView()

    }


    /**
     * The adapter callbacks below do nothing here; subclasses override the ones their list uses.
     */
    override fun onClickPlaylistTrackOverflow(playlistTrack: PlaylistTrack) {

    }

    override fun onClickPlaylistTrackItem(trackProperty: TrackProperty, position: Int) {

    }

    override fun onClickLocalAlbumItem(albumId: String) {

    }

    override fun onClickLocalAlbumOverFlow(albumId: String) {

    }

    override fun onClickLocalArtistItem(artistId: String) {

    }

    override fun onClickLocalArtistOverFlow(artistId: String) {

    }

    override fun onClickLocalTrackItem(trackProperty: TrackProperty) {

    }

    override fun onClickReDownloadLocalTrack(trackProperty: TrackProperty) {

    }

    override fun onClickLocalTrackItemInvalid(position: Int, isPlayTrack: Boolean, trackProperty: TrackProperty) {

    }

    override fun onClickLocalTrackOverflow(trackProperty: TrackProperty) {

    }

    override fun deleteTrack(trackInfo: TrackInfo) {

    }

    override fun updateNowplayingTrackIndicator(
        trackProperty: TrackProperty?,
        vararg params: Any
    ) {
        // Any extra params are ignored; a null track is passed on as id -1L.
        mediaBrowseHelper.updateNowPlayingIndicatorAnimator(trackProperty?.id ?: -1L)
    }

    private fun showLoading() {
        apiViewHelper?.showLoadingView()
    }

    private fun showRequestReadPhoneStatePermissionDialog() {
        // Both dialog callback arguments are ignored. The READ_PHONE_STATE result comes back
        // through onRequestMultiplePermissionsResult to the view model.
        DialogUtil.showKDRPermissionExplanationDialog(context) { _, _ ->
            requestMultiplePermissions(
                arrayOf(android.Manifest.permission.READ_PHONE_STATE)
            )
        }
    }

    fun showKDRFileFoundNotice() {
        // Creates a new notice on every call and keeps only the latest reference, which onStop and
        // onDestroyView remove.
        kdrNoticeView = KDRNoticeView(context)
        kdrNoticeView?.setOnConfirmListener(onConfirmListener)
        kdrNoticeView?.show(activity, R.id.main_bottom_notice_anchor)
    }

    fun startAlbumDetailFragment(albumId: String) {
        Navigation.toAlbumDetail(this, albumId, moduleName)
    }

    fun startArtistDetailFragment(artistId: String) {
        Navigation.toArtistDetail(this, artistId, moduleName)
    }

    fun startNowplayingFragment(isNeedExpand: Boolean) {
        startNowPlayingFragment(isNeedExpand)
    }

    private fun showSyncedNotice() {
        syncMusicStatusView.setVisible()
        syncMusicStatusView.finishSync()
        // Hides the notice 3000 ms later; each call posts one more delayed hide.
        handler.postDelayed(hideSyncNoticeViewRunnable, 3000)
    }

    private fun showSyncingNotice() {
        syncMusicStatusView.setVisible()
        syncMusicStatusView.startSync()
    }

    private val hideSyncNoticeViewRunnable = Runnable {
        // Skips the hide if the fragment has been removed before the delay ran out.
        if (isAdded) {
            syncMusicStatusView.setGone()
        }
    }

    open fun initList(
        trackList: List<Pair<String, LazyItem<*>>>,
        filterType: Int,
        sortBy: Int,
        packageType: PackageType
    ) {
        if (loadingLayout == null) {
            return
        }
        // An empty list shows an empty view chosen by filterType, for example 2 gives
        // showEmptyMyUtaView and 0 gives showEmptyMusicView. The empty list is still passed to the
        // helper so it no longer shows earlier rows.
        if (trackList.isEmpty()) {
            if (filterType == 2) {
                apiViewHelper?.showEmptyMyUtaView()
            } else {
                apiViewHelper?.showEmptyMusicView()
            }
            mediaBrowseHelper.updateList(trackList, filterType, sortBy)
            return
        }

        // A non-empty list hides the loading and empty views, then renders the rows and
        // package-type status. It then asks the view model to resend the now-playing state, which
        // returns as an UpdateNowplayingTrackIndicator action.
        apiViewHelper?.hideAllApiView()
        mediaBrowseHelper.updateList(trackList, filterType, sortBy)
        mediaBrowseHelper.updatePackageTypeStatus(packageType)
        viewModel.syncNowplayingTrackIndicatorStatus()
    }

    /**
     * Like the other getters below, this reads binding and throws after onDestroyView.
     */
    val loadingLayout: RelativeLayout
        get() = binding.loadingLayout.root

    val reDownloadAllMyUtaTooltip: ReDownloadAllMyUtaTooltip
        get() = binding.localTrackRootLayout.reDownloadAllMyUtaTooltip

    val coordinatorLayout: CoordinatorLayout
        get() = binding.browseCoordinatorLayout



    /**
     * Nullable because the play-all block may be missing from the inflated layout.
     */
    val playActionLayout: ConstraintLayout?
        get() = binding.itemDetailPlayAllActionRoot?.root

    val buttonPlayInOrder: ConstraintLayout?
        get() = binding.itemDetailPlayAllActionRoot?.playActionButton?.root

    val buttonShufflePlay: ConstraintLayout?
        get() = binding.itemDetailPlayAllActionRoot?.shufflePlayActionButton?.root

    val syncMusicStatusView: SyncMusicStatusView
        get() = binding.browseSyncStatucView
}
