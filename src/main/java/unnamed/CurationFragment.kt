/*
 * Shows a grid of curated playlist cards whose data and errors come from
 * CurationPlaylistViewModel. onCreateView inflates the binding, creates the APIViewHelper and
 * builds the grid; onViewCreated then passes the values given to newInstance to the view model and
 * collects its state and action flows, turning each into view changes. The items list and the
 * hasMore and isLoading flags are shared by the scroll listener, which asks for more data, and
 * updateItemsState, which refills the grid. Card clicks go to the view model and come back as
 * ClickCurationItem actions before any navigation happens.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper

class CurationFragment :
    BaseFragment(),
    PlaylistCardViewHolder2.PlaylistCardCallback, MvpCallback {
    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate calls
     * factoryProducer on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so the instance survives view recreation while its state flow is
     * collected again for each new view.
     */
    private val viewModel by viewModels<CurationPlaylistViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: CurationBinding? = null

    // RecyclerView
    private var adapter: MixedItemAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var itemDecoration: GridSpacingItemDecoration? = null

    // Data
    private val items: ArrayList<PlaylistInfo4> = arrayListOf() // playlist items
    /**
     * These four values are assigned only by newInstance; the lateinit strings throw
     * UninitializedPropertyAccessException in setupViews or onViewCreated if the fragment is built
     * another way.
     */
    private var sortOrder = 0
    private var page = 0
    private var hasMore = false
    /**
     * Set true when a load-more request is sent and reset only by updateItemsState, so it blocks
     * repeated requests while scrolling.
     */
    private var isLoading = false
    private var columnCount = 0
    private var itemPadding = 0
    private var layoutPadding = 0
    private var layoutPaddingTop = 0
    private lateinit var label: String
    private lateinit var screenName: String
    private lateinit var source: String
    /**
     * Rebuilt on every LoadData state, replacing the popup from the previous state.
     */
    private var sortMenu: SortPopup? = null
    private var sortMenuAnchor: View? = null

    // API helpers
    private lateinit var apiViewHelper: APIViewHelper // handle all API state

    // LOAD MORE
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll callbacks can arrive after the fragment is detached, when the view model
                // and resources are no longer usable.
                if (!isAdded) {
                    return
                }
                if (hasMore && !isLoading && adapter != null && layoutManager != null) {
                    val totalItemCount = adapter?.itemCount ?: 0
                    // Non-null here because the enclosing check proved layoutManager is set, which
                    // makes the `!!` below hold.
                    val pastVisibleItems = layoutManager?.findLastVisibleItemPosition()
                    // Triggers when 15 or fewer items lie past the last visible one; e.g. 40 items
                    // with position 25 visible gives 15, so a load starts.
                    if (((totalItemCount - pastVisibleItems!!) <= 15)) {
                        isLoading = true
                        viewModel.loadData(sortOrder, page, true)
                    }
                }
            }
        }

    companion object {
        // Create instance with data
        @JvmStatic
        fun newInstance(collection: Int, page: Int, label: String, screenName: String, source: String): CurationFragment {
            // Values go straight into fields rather than arguments; they are read in setupViews
            // and onViewCreated.
            return CurationFragment().apply {
                this.sortOrder = collection
                this.page = page
                this.label = label
                this.screenName = screenName
                this.source = source
            }
        }
    }

    // Binding
    private val binding get() = _binding!!
    /**
     * Each view getter goes through binding, so it is valid only between onCreateView and
     * onDestroyView.
     */
    private val recyclerView get() = binding.curationRecyclerView
    private val layoutRoot get() = binding.curationLayout
    private val refreshLayout get() = binding.curationSwipeRefreshLayout
    private val toolbar get() = binding.curationToolbar
    private val noNetworkButton get() = binding.viewNoNetwork.viewNoNetworkButton
    private val serviceUnavailableButton get() = binding.viewServiceUnavailable.viewServiceUnavailableButton

    // REFRESH LAYOUT HELPER
    private fun stopRefreshing() {
        refreshLayout.isRefreshing = false
    }

    // ERROR STATES
    private fun showServiceUnavailableState() {
        stopRefreshing()
        apiViewHelper.showServiceUnavailableView()
    }

    private fun showNoNetworkState() {
        stopRefreshing()
        apiViewHelper.showNoNetworkView()
    }

    private fun setupButtons() {
        // Both error views share one retry path, which hands the decision to the view model.
        noNetworkButton.setOnClickListener { retryLoadIfLoggedIn(it) }
        serviceUnavailableButton.setOnClickListener { retryLoadIfLoggedIn(it) }
    }

    private fun retryLoadIfLoggedIn(view: View) {
        viewModel.retryLoadIfLoggedIn()
    }

    private fun showErrorState(message: String) {
        stopRefreshing()
        apiViewHelper.showSystemMaintenanceView(message)
    }

    /**
     * The anchor view and the popup are stored so showSortMenuState can later open the popup under
     * the toolbar's sort item.
     */
    private fun createSortMenu(sortOrder: Int) {
        sortMenuAnchor = toolbar.findViewById(R.id.sort)
        val menuItem = toolbar.menu.findItem(R.id.sort)
        // Tapping the sort action view only notifies the view model; the popup is shown when a
        // RequireLogin action comes back.
        menuItem?.actionView?.setOnClickListener { viewModel.onSortClicked() }
        val menu = SortPopup(requireContext())
        menu.addItem(getString(R.string.menu_latest), 1, sortOrder == 1)
        menu.addItem(getString(R.string.menu_popular), 0, sortOrder == 3)
        // selected item value 0 loads with sort 3, value 1 with sort 1
        menu.setOnItemSelectedListener { item ->
            when (item.value) {
                0 -> {
                    viewModel.loadData(this.sortOrder, 3, false)
                }
                1 -> {
                    viewModel.loadData(this.sortOrder, 1, false)
                }
            }
            // The popup is closed after any selection, including values the when does not match.
            dismissSortMenu()
        }
        sortMenu = menu
    }

    private fun dismissSortMenu() {
        sortMenu?.dismiss()
    }

    // TOOLBAR
    private fun setupToolbar() {
        ToolbarHelper2.setBackArrow(requireActivity(), toolbar, 0)
        toolbar.title = label
        // Inflated here while onCreate's setHasOptionsMenu(true) is in effect; createSortMenu
        // later looks up R.id.sort in this menu.
        toolbar.inflateMenu(R.menu.browse)
    }

    // REFRESH LAYOUT
    private fun startRefreshing() {
        refreshLayout.isRefreshing = true
    }

    // NORMAL STATE
    private fun showContentState() {
        // Used for the Loading state, which shows the list and hides every API error view.
        stopRefreshing()
        setVisible(recyclerView)
        apiViewHelper.hideAllApiView()
    }

    private fun showUnknownErrorState() {
        stopRefreshing()
        apiViewHelper.updateState()
        // Unlike the other error states, this keeps the current views and only tells the user
        // through a short Toast.
        Toast.makeText(requireActivity(), getString(R.string.something_wrong_content), Toast.LENGTH_SHORT).show()
    }

    private fun showSortMenuState() {
        sortMenu?.show(sortMenuAnchor)
    }

    private fun navigateToPlaylist(playlistId: String) {
        NavigationHelper.navigateToPlaylistByModule(this, playlistId, AmplitudeModuleType.CURATION.value)
    }
    // LIFE CYCLES

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held by the fragment while it sits on the
        // back stack.
        _binding = null
        apiViewHelper.unbind()
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so load-more checks run only while the fragment
        // is visible.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives these values before collecting begins, so its first emitted
        // state can use them.
        viewModel.sortOrder = sortOrder
        viewModel.screenName = screenName
        viewModel.page = page
        viewModel.source = source
        actionChannel.attach(viewModel)
        // Collection runs on the view lifecycle scope and is cancelled when the view is destroyed,
        // so handlers never touch a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    CurationPlaylistViewModel.State.Idle -> showNoNetworkState()
                    CurationPlaylistViewModel.State.Loading -> showContentState()
                    is CurationPlaylistViewModel.State.SystemMaintenanceMode -> showErrorState(state.message)
                    CurationPlaylistViewModel.State.Ready -> showServiceUnavailableState()
                    is CurationPlaylistViewModel.State.LoadData -> {
                        createSortMenu(state.sortByValue)
                        updateItemsState(state.listValue, state.sortByValue, state.isHasNext)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    is CurationPlaylistViewModel.Action.ClickCurationItem -> {
                        // Only playlist items navigate; any other curation type is logged and
                        // dropped.
                        if (action.typeValue == CurationInfo.Type.PLAYLIST) {
                            navigateToPlaylist(action.idValue)
                        } else {
                            KKDebug.d("Curation fragment should not handle clicking item with type: ${action.typeValue}, so ignored.")
                        }
                    }
                    CurationPlaylistViewModel.Action.ShowProgress -> startRefreshing()
                    CurationPlaylistViewModel.Action.ShowMaintenance -> showUnknownErrorState()
                    CurationPlaylistViewModel.Action.RequireLogin -> showSortMenuState()
                }
            }
        }
        setupButtons()
    }

    override fun getPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Clicks go through the view model, which emits ClickCurationItem back to the action
     * collector.
     */
    override fun onPlaylistSelected(playlistType: CurationInfo.Type, playlistId: String) {
        viewModel.onClickCurationItem(playlistType, playlistId)
    }

    private fun updateItemsState(data: ArrayList<PlaylistInfo4>, sortOrder: Int, hasMore: Boolean) {
        page = sortOrder
        this.hasMore = hasMore
        setVisible(recyclerView)
        apiViewHelper.updateState()
        stopRefreshing()
        // The adapter was given this list in setupViews, so it is refilled in place and a full
        // refresh is signalled.
        items.clear()
        items.addAll(data)
        adapter?.notifyDataSetChanged()
        // Reset last so the scroll listener may ask for the next page only after the new items are
        // bound.
        isLoading = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        columnCount = resources.getInteger(R.integer.playlist_card_number)
        // The previous spacing decoration is removed first; otherwise each rotation would stack
        // another and add spacing again.
        itemDecoration?.let { recyclerView.removeItemDecoration(it) }
        val gridSpacingItemDecoration = GridSpacingItemDecoration(columnCount, itemPadding, false)
        recyclerView.addItemDecoration(gridSpacingItemDecoration)
        itemDecoration = gridSpacingItemDecoration
        // Skipped when setupViews has not yet created the layout manager, leaving only the
        // decoration replaced.
        layoutManager?.let { layoutManager ->
            layoutManager.spanCount = columnCount
            // update layout
            layoutPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
            // update recycler view

            recyclerView.setPadding(layoutPadding, layoutPaddingTop, layoutPadding, 0)
            // Setting the same adapter again makes the RecyclerView discard its laid-out views and
            // bind them again with the new span count.
            recyclerView.adapter = adapter

            // update root
            layoutRoot.invalidate()
        }
    }

    // MENUS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment takes part in the options menu that setupToolbar inflates the
        // browse menu into.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CurationBinding.inflate(inflater, container, false)
        _binding = binding
        // Created before setupViews because the state handlers call it, and unbound in
        // onDestroyView.
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        // All view setup happens here, so the grid and toolbar exist before onViewCreated starts
        // collecting state.
        setupViews()
        return binding.root
    }

    /**
     * Reads grid sizes from resources so phones and tablets can use different column counts and
     * padding.
     */
    override fun setupViews() {
        SystemBarHelper.applyStatusBarPadding(layoutRoot)
        columnCount = resources.getInteger(R.integer.playlist_card_number)
        itemPadding = resources.getDimension(R.dimen.detail_list_item_padding).toInt()
        layoutPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
        layoutPaddingTop = resources.getDimension(R.dimen.detail_list_layout_padding_top).toInt()
        setupToolbar()
        adapter = MixedItemAdapter(items, true)
        adapter?.setPlaylistCallback(this)
        adapter?.setFolderLabel(label)
        layoutManager = GridLayoutManager(requireActivity(), columnCount)
        recyclerView.layoutManager = layoutManager
        val gridSpacingItemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(columnCount, itemPadding, false)
        recyclerView.addItemDecoration(gridSpacingItemDecoration)
        // A second, fixed decoration with a 12dp value converted to pixels; onConfigurationChanged
        // leaves it in place.
        recyclerView.addItemDecoration(EdgeSpacingItemDecoration(0, 0, 0, DisplayUtils.dipToPx(requireContext(), 12f)))
        recyclerView.adapter = adapter
        itemDecoration = gridSpacingItemDecoration

        // SWIPE REFRESH HELPER
        refreshLayout.isEnabled = false
        // Pull-to-refresh is disabled just above, so these colors show only when ShowProgress
        // turns the spinner on through startRefreshing.
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(refreshLayout.context, android.R.color.holo_red_light),
            ContextCompat.getColor(refreshLayout.context, android.R.color.holo_blue_light),
            ContextCompat.getColor(refreshLayout.context, android.R.color.holo_green_light)
        )
    }
}
