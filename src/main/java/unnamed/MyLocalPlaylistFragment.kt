/*
 * Shows the user's local playlists in a grid, driven by an injected EventViewModel whose event
 * flow switches the screen between loading, empty, list and sync-notice states, and whose command
 * flow triggers messages, loading indicators, navigation and sort-menu dismissal. Playlist data is
 * copied into the shared items list, which the adapter, the floating button, the loading overlay
 * and the sort action all read. onCreateView must read the column count and padding and create
 * apiViewHelper before setupRecyclerView runs, because the grid, its decorations and the loading
 * view depend on them. The binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.MyPlaylistType
import com.lanretix.android.UtaPass.view.APIViewHelper

class MyLocalPlaylistFragment :
    BaseFragment2(),
    EventContracts.ViewContract,
    MyPlaylistFragment.MyPlaylistCallback,
    PlaylistAdapter2.Callback2,
    MvpCallback {
    /**
     * Non-null only while the view exists; the binding getter uses !!, so it throws if read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentMyLocalPlaylistBinding? = null
    val binding: FragmentMyLocalPlaylistBinding
        get() = _binding!!

    /**
     * This and the following view getters resolve through binding on every call, so they carry the
     * same lifetime limit.
     */
    private val playlistSyncStatusView: SyncMusicStatusView
        get() = binding.playlistSyncStatusView
    private val recyclerView: RecyclerView
        get() = binding.myLocalPlaylistRecyclerView
    val addButton: View
        get() = binding.includeNoPlaylist.viewNoMyPlaylistAdd
    val readPermissionButton: View
        get() = binding.includeNoPermission.viewNoReadPermissionButton

    private lateinit var apiViewHelper: APIViewHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access with the injected factory; setupSortMenu reads it inside
     * onCreateView, so injection must already be done by then.
     */
    val viewModel: EventViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var presenter: EventContracts.PresenterContract

    /**
     * Passed to the adapter's constructor; showPlaylists refills this same list in place and then
     * notifies the adapter, instead of handing the adapter a new list.
     */
    private val items = ArrayList<Any>()
    private var adapter: PlaylistAdapter2? = null
    private var layoutManager: GridLayoutManager? = null
    private var itemDecoration: GridSpacingItemDecoration? = null
    var fab: FloatingActionButton? = null
    private var sortMenu: SortPopup? = null
    /**
     * Stays 0 until onCreateView reads the resource, so the grid must not be built earlier.
     */
    private var columnCount = 0
    private var itemPadding = 0
    override fun getPresenter(): BasePresenter<*>
        = presenter

    /////////////////////////////////////fragment lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyLocalPlaylistBinding.inflate(inflater, container, false)
        // Read before setupRecyclerView, which builds the layout manager and grid decoration from
        // these two values.
        columnCount = resources.getInteger(R.integer.playlist_card_number)
        itemPadding = resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Both collectors are tied to the view lifecycle scope, not the fragment's, matching the
        // binding's lifetime.
        viewModel.events.collectIn(viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                EventViewModel.State.Loading -> showApiLoading()
                is EventViewModel.State.Loaded -> showPlaylists(event.playlists)
                EventViewModel.State.Empty -> showEmptyView()
                EventViewModel.State.Synced -> showSyncedNotice()
                EventViewModel.State.SyncHide -> hideSyncStatus()
            }
        }
        viewModel.commands.collectIn(viewLifecycleOwner.lifecycleScope) { command ->
            when (command) {
                is EventViewModel.Command.ShowMessage -> showMessage(command.text, command.arg1, command.arg2)
                is EventViewModel.Command.SetLoading -> setLoading(command.loading)
                is EventViewModel.Command.TrackScreen -> trackScreen(command.screen)
                EventViewModel.Command.DismissSortMenu -> dismissSortMenu()
                EventViewModel.Command.AddPlaylist -> openAddPlaylistScreen()
            }
        }
        // A non-empty list is turned into an array for requestPermissions; an empty list requests
        // nothing.
        viewModel.playlists.launchAndCollect(viewLifecycleOwner) { playlists ->
            if (playlists.isNotEmpty()) {
                requestPermissions(playlists.toTypedArray())
            }
        }
    }

    /**
     * Each resume re-checks the button against the current items and asks the view model to
     * reload.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        updateFabVisibility()
        viewModel.refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a reload; being hidden does nothing.
        if (!hidden) viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        // Cleared last, after apiViewHelper is unbound, so any later access to binding or the view
        // getters throws.
        _binding = null
    }

    /////////////////////////////////////Options Menu
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the sort action is never bound.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.my_playlist, menu)
        // Must follow inflate, since bindSortMenu looks up the sort item in the inflated menu.
        bindSortMenu(menu)
    }

    /////////////////////////////////////UI lifecyle
    override fun setupRecyclerView() {
        // The loading view shows until the first event replaces it.
        apiViewHelper.showLoadingView()
        val mAdapter = PlaylistAdapter2(items)
        mAdapter.setPlaylistId(LibraryPlaylistHolder.getLibraryPlaylistId())
        mAdapter.setListener(this)
        adapter = mAdapter
        layoutManager = GridLayoutManager(requireContext(), columnCount)
        val recyclerView = recyclerView
        recyclerView.layoutManager = layoutManager
        // This spacing decoration is added once and kept; only the grid decoration below is
        // stored, so onConfigurationChanged can swap it.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                0,
                0,
                DisplayUtils.dipToPx(recyclerView.context, 12f),
            ),
        )
        val decoration = GridSpacingItemDecoration(columnCount, itemPadding, false)
        recyclerView.addItemDecoration(decoration)
        itemDecoration = decoration
        recyclerView.adapter = mAdapter
        // With no animator, notifyDataSetChanged redraws the grid without item animations.
        recyclerView.itemAnimator = null
        setupSortMenu()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        addButton.setOnClickListener { openAddPlaylistScreen() }
        readPermissionButton.setOnClickListener { viewModel.requestPermission() }
    }

    fun trackScreen(trackingPath: String) {
        NavigationHelper.navigateToMyPlaylist(
            this,
            trackingPath,
            MyPlaylistType.LOCAL,
            AmplitudeInfoCollection(LibraryPlaylistHolder.getLibraryPlaylistId()),
        )
    }

    /////////////////////////////////////UI Handler
    fun showPlaylists(playlists: List<Any>) {
        // The whole content is replaced, so a shorter or empty list leaves no stale cards.
        items.clear()
        items.addAll(playlists)
        adapter?.notifyDataSetChanged()
        updateFabVisibility()
        // API overlays are hidden either way; onPlaylistsShown is reported only when at least one
        // playlist is present.
        if (items.isEmpty()) {
            apiViewHelper.hideAllApiView()
        } else {
            apiViewHelper.hideAllApiView()
            viewModel.onPlaylistsShown()
        }
    }

    private fun showApiLoading() {
        // Skipped when items are already on screen, so a refresh keeps the current list visible
        // instead of covering it.
        if (items.isEmpty()) {
            apiViewHelper.showLoadingView()
        }
    }

    private fun showEmptyView() {
        apiViewHelper.showEmptyMyPlaylistView()
    }

    private fun showMessage(message: String, type: Int, duration: Int, vararg params: Any) {
        // Forwarded only when an adapter exists and holds at least one item.
        adapter?.takeIf { it.itemCount != 0 }?.updatePlaybackState(message, type, duration)
    }

    fun showSyncedNotice() {
        // Acts only if the status view is already visible; it then shows the synced state and,
        // after 3000 ms, hides it if ba() returns true.
        if (playlistSyncStatusView.visibility == View.VISIBLE) {
            setVisible(playlistSyncStatusView)
            playlistSyncStatusView.showSyncedStatus()
            lifecycleScope.launch {
                delay(3000)
                if (ba()) setGone(playlistSyncStatusView)
            }
        }
    }

    fun hideSyncStatus() {
        // Makes the status view visible in its syncing state.
        setVisible(playlistSyncStatusView)
        playlistSyncStatusView.showSyncingStatus()
    }

    fun openAddPlaylistScreen() {
        NavigationHelper.openNewPlaylist(requireContext())
    }

    fun updateFabVisibility() {
        // Returns early without a view, leaving the button unchanged.
        if (!isViewAvailable()) return
        if (items.isEmpty()) {
            fab?.hide()
        } else {
            fab?.show()
        }
    }

    fun dismissSortMenu() {
        sortMenu?.dismiss()
    }

    override fun onResult(history: History?, key: String?, value: String?) {
    }

    override fun onResult(text: String?) {
    }

    override fun onFolderSelected(
        playlistId: String?, parentId: String?, playlistIndex: Int, folderType: String,
        trackNum: String?, playlistTitle: String?, authorName: String?, category: SearchCategoryContent?,
    ) {
    }

    private fun setLoading(loading: Boolean) {
        setLoadingIndicator(loading)
    }

    override fun onTextChange(newText: String?) {
        // Null text is ignored; any non-null text, empty included, starts a search.
        if (newText != null) viewModel.search(newText)
    }

    override fun onRequestPermissionsResult(permissions: Array<String?>, grantResults: IntArray) {
        viewModel.onPermissionResult(permissions, grantResults)
    }

    override fun onAddButtonClicked() {
        viewModel.addPlaylist()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Column count and padding are re-read for the new configuration; the old grid decoration
        // is removed first so its spacing is not applied twice.
        columnCount = resources.getInteger(R.integer.playlist_card_number)
        itemDecoration?.let { decoration -> recyclerView.removeItemDecoration(decoration) }
        itemPadding = resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
        val decoration = GridSpacingItemDecoration(columnCount, itemPadding, false)
        recyclerView.addItemDecoration(decoration)
        itemDecoration = decoration
        // Only with a layout manager: spans change to the new count, padding is reset, and
        // reassigning the adapter rebinds the visible cards.
        layoutManager?.let { manager ->
            manager.spanCount = columnCount
            val padding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
            val paddingTop = resources.getDimension(R.dimen.detail_list_layout_padding_top).toInt()
            recyclerView.setPadding(padding, paddingTop, padding, 0)
            recyclerView.adapter = adapter
            recyclerView.invalidate()
        }
    }

    // Sort types: 5 = recently updated, 7 = most played
    private fun setupSortMenu() {
        // The item whose type equals the stored sort type starts checked; any other value leaves
        // both unchecked.
        val selectedType = viewModel.selectedSortType
        sortMenu = SortPopup(requireContext()).apply {
            addItem(getString(R.string.recently_updated), 5, selectedType == 5)
            addItem(getString(R.string.most_played), 7, selectedType == 7)
            setOnItemSelectedListener { menuInfo ->
                when (menuInfo.sortType) {
                    5 -> viewModel.sortByRecentlyUpdated()
                    7 -> viewModel.sortByMostPlayed()
                }
            }
        }
    }

    private fun bindSortMenu(menu: Menu) {
        // A menu without the sort item returns silently, leaving the popup unreachable.
        val sortItem = menu.findItem(R.id.sort) ?: return
        val actionView = MenuItemCompat.getActionView(sortItem)
        actionView?.setOnClickListener {
            // The popup opens anchored on the action view, and only when the list has items.
            if (items.isNotEmpty()) sortMenu?.show(sortItem.actionView)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyLocalPlaylistFragment {
            return MyLocalPlaylistFragment()
        }
    }
}
