/*
 * Hosts a track browsing screen for the library and leaves the sort popup and the view model to
 * subclasses. onCreateView inflates the binding and passes the starting sort index and sort id to
 * the view model. onViewCreated then builds the menus, creates mediaBrowseHelper and starts
 * collecting the view model's flows. Those flows drive the loading, empty and list views, the sync
 * status banner, the context menu and navigation. The binding exists only between onCreateView and
 * onDestroyView, so every binding-backed getter throws outside that window.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView
import com.lanretix.android.UtaPass.view.MediaBrowseHelper
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip
import javax.inject.Inject
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.login.PackageType
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.view.APIViewHelper

abstract class LibraryBrowseBaseFragment :
    BaseFragment2(), TrackItemListener, ListCallback {

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Called again whenever the view model emits InitPopupMenu, so a subclass should return a
     * fresh popup for each sort type.
     */
    abstract fun createContextMenu(sortType: Int): SortPopup

    abstract fun getViewModel(): LibraryBrowseBaseViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Every getter below dereferences it with
     * !!, so none of them may run while the view is absent.
     */
    var binding: FragmentBrowseBinding? = null
    val contentRoot: ConstraintLayout?
        get() = binding!!.itemDetailPlayAllActionRoot?.root
    var playbackUnit: DueDateView? = null
    var menuHelper: SortPopup? = null
    lateinit var mediaBrowseHelper: MediaBrowseHelper
    var presenter: APIViewHelper? = null
    /**
     * Holds the id of the chosen sort item. onCreateView pushes it to the view model and can
     * overwrite it with 4, and the popup listener replaces it on each pick.
     */
    var selectSortIndex = 0
    var sortId = 0
    var sourceId: String? = null
    val topContentLayout: ConstraintLayout?
        get() = binding!!.itemDetailPlayAllActionRoot?.topLayout?.root
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * and only the sync timeout is posted to it.
     */
    var handler: Handler = Handler()
    val rootLayout: RelativeLayout
        get() = binding!!.loadingLayout.root

    val syncStatusView: SyncMusicStatusView
        get() = binding!!.browseSyncStatucView

    val reDownloadTooltip: ReDownloadAllMyUtaTooltip
        get() = binding!!.localTrackRootLayout.reDownloadAllMyUtaTooltip

    val bottomContentLayout: ConstraintLayout?
        get() = binding!!.itemDetailPlayAllActionRoot?.bottomLayout?.root
    /**
     * A delayed post can fire after the fragment has stopped being active, so the check keeps it
     * from touching the sync view at that point.
     */
    val syncTimeoutRunnable = Runnable {
        if (isFragmentActive()) {
            setGone(syncStatusView)
        }
    }

    /**
     * Shows the synced state, then hides the banner three seconds later through
     * syncTimeoutRunnable.
     */
    private fun showSyncStatusDelayed() {
        setVisible(syncStatusView)
        syncStatusView.showSyncedStatus()
        handler.postDelayed(syncTimeoutRunnable, 3000)
    }

    /**
     * Shows the syncing state with no timeout, so the banner stays up until a later Refresh posts
     * the hide.
     */
    private fun hideSyncStatus() {
        setVisible(syncStatusView)
        syncStatusView.showSyncingStatus()
    }

    private fun initContextMenu(sortType: Int) {
        val menuHelper = createContextMenu(sortType)
        this.menuHelper = menuHelper
        // A pick stores the item id, updates the view model's sort index, reloads the tracks
        // through the view model and closes the popup, in that order.
        menuHelper.setOnItemSelectedListener { menuInfo ->
            selectSortIndex = menuInfo.id
            getViewModel().setSortIndex(menuInfo.id)
            getViewModel().loadTracks()
            menuHelper.dismiss()
        }
    }

    private fun postMenuEvent() {
        EventBus.Default.n(MenuEvent(10))
    }

    /**
     * Returns null without binding anything when the no-permission layout or its button is absent.
     */
    fun bindRetryButton(): Unit? =
        binding!!.viewNoReadPermissionLayout?.viewNoReadPermissionButton?.setOnClickListener { postMenuEvent() }

    /**
     * Screen type and external source are set before showMenu so the menu opens with the library
     * context already in place.
     */
    private fun bindContextMenuTracks(list: List<MenuItem2>) {
        contextMenuViewUnit.setSongInfoScreenType(SongInfoScreenType.LIBRARY.value)
        contextMenuViewUnit.setExternalSource("na", AmplitudeCommonKeyFromSearch.NO.value, AmplitudeScreen.MOREBUTTON.value)
        contextMenuViewUnit.showMenu(list, sourceId)
    }

    private fun stopPlaybackNow() {
        presenter?.showLoadingView()
    }

    fun stopPlayback() {
        presenter?.showLoadingView()
    }

    override fun onArtistClicked(str: String) {
    }

    override fun onTrackClicked(trackProperty: ContentItem) {
    }

    fun navigateToAlbum(str: String) {
        NavigationHelper.navigateToAlbumByModuleName(this, str, sourceId)
    }

    fun navigateToArtist(str: String) {
        NavigationHelper.navigateToArtistByModule(this, str, sourceId)
    }

    override fun onPermissionDenied() {
        presenter?.showDeniedReadPermissionView()
    }

    /**
     * Builds the popup from the stored sort index, then routes delete requests from the song
     * context menu to deleteExternalFileBehavior.
     */
    override fun setupMenus() {
        initContextMenu(selectSortIndex)
        contextMenuViewUnit.setDeleteExternalCallback { trackInfo ->
            deleteExternalFileBehavior.execute(
                trackInfo
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onTrackClickedAt(trackProperty: ContentItem, i: Int) {
    }

    override fun onInfo(str: String) {
    }

    override fun onAlbumClicked(str: String) {
    }

    override fun onArtistInfoClicked(str: String) {
    }

    override fun onPlaylistTrackClicked(playlistTrack: PlaylistTrack) {
    }

    override fun onTrackModeChanged(mode: Int, isSavedSong: Boolean, trackProperty: ContentItem) {
    }

    override fun onRuntimePermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        getViewModel().onRequestPermissionsResult(permissions, grantResults)
    }

    override fun onTrackInfo(trackInfo: TrackInfo) {
    }

    /**
     * A null item is sent as -1L, so the helper always receives a numeric id.
     */
    override fun updateNowPlaying(fw: ContentItem?, vararg params: Any?) {
        mediaBrowseHelper.sendLong(fw?.numericId ?: -1L)
    }

    override fun onTrackLongClicked(trackProperty: ContentItem) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.browse, menu)
        // Runs after inflation because setupSortMenu looks up the sort item in the menu that was
        // just inflated.
        setupSortMenu(menu)
    }

    override fun onTrackMoreClicked(trackProperty: ContentItem) {
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val fragmentBrowseBinding =
            FragmentBrowseBinding.inflateWithParent(layoutInflater, viewGroup, false)
        binding = fragmentBrowseBinding
        val inflate = fragmentBrowseBinding.root
        presenter = APIViewHelper(getHostContext(), inflate)
        // When the view model asks for it, the sort index is forced to 4 before the view model
        // hears of it. This replaces any index that was saved earlier.
        if (getViewModel().shouldForceSortIndex()) {
            selectSortIndex = 4
        }
        getViewModel().setSortIndex(selectSortIndex)
        getViewModel().setSortId(sortId)
        return inflate
    }

    /**
     * Teardown runs before binding is nulled. The context menu is detached, the presenter unbound
     * and pending helper messages cleared while the views still exist.
     */
    @CallSuper
     override fun onDestroyView() {
        super.onDestroyView()
        contextMenuViewUnit.onDetach()
        presenter?.unbind()
        mediaBrowseHelper.clearMessages()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Menus are set up first, and initObserver comes last. Its collectors call showTracks and
        // updateNowPlaying, which use the lateinit mediaBrowseHelper created here.
        setupMenus()
        mediaBrowseHelper =
            MediaBrowseHelper(
                requireContext(),
                binding!!.localTrackRootLayout,
                sourceId ?: "",
                this,
                false
            )
        bindRetryButton()
        initObserver()
    }

    @CallSuper
     override fun attachContextMenu() {
        contextMenuViewUnit.onAttach(getHostActivity())
    }

    fun updateEmptyState(checkType: Boolean) {
        applyEmptyState(checkType)
    }

    /**
     * With an empty list, mode 2 shows the MyUta empty view and any other mode shows the music
     * empty view. The empty list is still sent so the helper receives it, and the method returns
     * before the package type or onTracksShown. With a non-empty list, the API views are hidden,
     * then the list and package type are sent, and the view model is told the tracks were shown.
     */
    open fun showTracks(
        tracks: List<Pair<String, LazyItem<*>>>,
        mode: Int,
        offset: Int,
        packageType: PackageType
    ) {
        // rootLayout is non-null by type and its getter throws if binding is null.
        if (rootLayout == null) return
        if (tracks.isEmpty()) {
            if (mode == 2) {
                presenter?.showEmptyMyUtaView()
            } else {
                presenter?.showEmptyMusicView()
            }
            mediaBrowseHelper.sendList(tracks, mode, offset)
            return
        }
        presenter?.hideAllApiView()
        mediaBrowseHelper.sendList(tracks, mode, offset)
        mediaBrowseHelper.sendPackageType(packageType)
         getViewModel().onTracksShown()
    }

    private fun setupSortMenu(menu: Menu) {
        // Returns quietly if the inflated menu has no sort item, and the click listener is skipped
        // when the item has no action view.
        val findItem: MenuItem = menu.findItem(R.id.sort) ?: return
        findItem.actionView?.setOnClickListener {
            menuHelper?.show(it)
        }
    }

    private fun initObserver() {
        // Registers the view model with the fragment's own lifecycle, not the view's lifecycle.
        lifecycle.addObserver(getViewModel())
        // Both collectors run in the view lifecycle scope, so they are cancelled in onDestroyView
        // and restart with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().viewState.collect { state ->
                when (state) {
                    is LibraryBrowseBaseViewModel.ViewState.PermissionDenied -> {
                        onPermissionDenied()
                    }
                    is LibraryBrowseBaseViewModel.ViewState.Loading -> {
                        stopPlaybackNow()
                    }
                    is LibraryBrowseBaseViewModel.ViewState.InitList -> {
                        showTracks(state.trackList, state.mode, state.offset, state.packageType)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().actionState.collect { state ->
                when (state) {
                    is LibraryBrowseBaseViewModel.ActionState.Refresh -> {
                        showSyncStatusDelayed()
                    }
                    is LibraryBrowseBaseViewModel.ActionState.Resume -> {
                        hideSyncStatus()
                    }
                    is LibraryBrowseBaseViewModel.ActionState.CreateBottomSheetMenu -> {
                        bindContextMenuTracks(state.items)
                    }
                    is LibraryBrowseBaseViewModel.ActionState.Finish -> {
                        stopPlayback()
                    }
                    is LibraryBrowseBaseViewModel.ActionState.UpdateNowplayingIndicator -> {
                        // The item goes in as the nowPlaying value and is repeated as the single
                        // vararg argument.
                        updateNowPlaying(
                            state.trackProperty,
                            state.trackProperty
                        )
                    }
                    is LibraryBrowseBaseViewModel.ActionState.InitPopupMenu -> {
                        initContextMenu(state.sortType)
                    }
                    is LibraryBrowseBaseViewModel.ActionState.StartAlbumDetail -> {
                        navigateToAlbum(state.albumId)
                    }
                    is LibraryBrowseBaseViewModel.ActionState.StartArtistDetail -> {
                        navigateToArtist(state.artistId)
                    }
                    is LibraryBrowseBaseViewModel.ActionState.StartNowplaying -> {
                        // The show flag is passed to updateEmptyState, which hands it straight to
                        // applyEmptyState.
                        updateEmptyState(state.show)
                    }
                }
            }
        }
        // An empty permission list is ignored, so no request runs for it.
        collectWithLifecycle(getViewModel().permissionRequests, viewLifecycleOwner) { contentItem ->
            if (contentItem.isNotEmpty()) {
                requestRuntimePermissions(contentItem.toTypedArray())
            }
        }
        collectWithLifecycle(getViewModel().playAllActionVisible, viewLifecycleOwner) {
            // Shows or hides the play-all root from each emitted boolean, and does nothing when
            // that layout is absent.
            contentRoot?.apply {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
