package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Drives a single category screen: state and one-off actions from CategoryPlaylistViewModel are
 * turned into list, sort-popup, filter-dialog and navigation updates.
 */
class CategoryFragment : TabFragment(),
    ItemListeners.OnItemEventListener,
    MixedItemAdapter.ItemListener,
    FilterDialog.Listener,
    ContextMenuListener {

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private val viewModel: CategoryPlaylistViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var presenter: BackgroundTaskRunner2

    @Inject
    @ProvidedBy(FolderModule::class)
    lateinit var folderReleasePassLazy: Lazy3<Boolean>

    /**
     * These lateinit fields are assigned only in newInstance; a CategoryFragment built any other
     * way throws UninitializedPropertyAccessException on first read.
     */
    private lateinit var screenName: String
    private lateinit var moduleName: String
    private lateinit var source: String
    private lateinit var label: String
    private lateinit var folder: Action3

    private var binding: FragmentCategoryBinding? = null
    private lateinit var apiViewHelper: ApiViewHelper
    private var cardColumns = 0

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, and so
     * does every view getter below.
     */
    private val requireBinding: FragmentCategoryBinding
        get() = binding!!

    private val categoryLayout: ConstraintLayout
        get() = requireBinding.categoryLayout

    private val categoryRecyclerView: RecyclerView
        get() = requireBinding.categoryRecyclerView

    private val categorySwipeRefreshLayout: SwipyRefreshLayout
        get() = requireBinding.categorySwipeRefreshLayout

    private val toolbar: Toolbar
        get() = requireBinding.categoryToolbar

    private val noNetworkButton: Button
        get() = requireBinding.viewNoNetworkLayout.viewNoNetworkButton

    private val serviceUnavailableButton: Button
        get() = requireBinding.viewServiceUnavailableLayout.viewServiceUnavailableButton

    private var adapter: MixedItemAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var itemDecoration: GridSpacingItemDecoration? = null
    private var layoutPadding = 0
    private var layoutPaddingTop = 0
    private var itemPadding = 0
    private var filtered = false
    private var sortPopup: SortPopup? = null
    private var sortAnchorView: View? = null
    private var hasMorePages = false
    private var loadingMore = false
    private var displayType = 0
    /**
     * Starts empty, so the first load is unfiltered until onFilterApplied supplies tags.
     */
    private var filterTags: List<Tag> = arrayListOf()
    /**
     * This is the list handed to MixedItemAdapter in setupViews, so it is refilled in place and
     * never reassigned.
     */
    private val items = arrayListOf<Channel>()
    private var sortType = 0

    companion object {
        @JvmStatic
        fun newInstance(
            folder: Action3,
            sortType: Int,
            label: String,
            displayType: Int,
            screenName: String,
            moduleName: String,
            source: String
        ): CategoryFragment {
            val fragment = CategoryFragment()
            fragment.folder = folder
            fragment.sortType = sortType
            fragment.label = label
            fragment.displayType = displayType
            fragment.screenName = screenName
            fragment.moduleName = moduleName
            fragment.source = source
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        // The binding is dropped first; apiViewHelper was built around that root view in
        // onCreateView.
        this.apiViewHelper.release()
    }

    /**
     * Runs on every Loaded state, so each load builds a fresh popup and rebinds both toolbar
     * clicks.
     */
    private fun setupSortMenu(sortType: Int) {
        sortAnchorView = toolbar.findViewById(R.id.sort)
        // Showing the popup is left to the ShuffleAll action handled in onViewCreated.
        toolbar.menu.findItem(R.id.sort)?.actionView?.setOnClickListener { viewModel.shuffleAll() }
        val sortPopup = SortPopup(context)
        // Option values differ from sort codes: option 1 loads sortBy 1, option 0 loads sortBy 3,
        // and each is preselected only when sortType matches that code.
        sortPopup.addOption(getString(R.string.menu_latest), 1, sortType == 1)
        sortPopup.addOption(getString(R.string.menu_popular), 0, sortType == 3)
        sortPopup.setOnSortSelectedListener { option ->
            when (option.value) {
                0 -> viewModel.loadCategory(
                    folderId = folder.id,
                    filterTags = filterTags,
                    sortBy = 3,
                    append = false
                )

                1 -> viewModel.loadCategory(
                    folderId = folder.id,
                    filterTags = filterTags,
                    sortBy = 1,
                    append = false
                )
            }
            dismissSortPopup()
        }
        this.sortPopup = sortPopup
        // The filter item goes through playAll; the PlayAll action handled in onViewCreated opens
        // the filter dialog.
        toolbar.menu.findItem(R.id.filter)?.actionView?.setOnClickListener { viewModel.playAll() }
    }

    override fun onMoreClick(position: Int) {}

    override fun onItemEvent(
        taskType: String?,
        itemType: String?,
        position: Int,
        folderType: String,
        id: String?,
        page: String?,
        thumbnail: String?,
        content: SearchCategoryContent?
    ) {
        // Events missing a task type, item type or id are dropped without feedback.
        if (taskType == null || itemType == null || id == null) return

        viewModel.openPlaylistDetail(taskType, position, id)
    }

    private fun showFilterDialog(list: List<Tag>) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        val newInstance = FilterDialog.newInstance(folder, list, this, filtered)
        newInstance.show(fragmentManager, folder.label)
    }

    private fun showLoading() {
        categorySwipeRefreshLayout.isRefreshing = true
    }

    private fun showContent() {
        stopRefreshing()
        // The Loading state hides the list; applyItems makes it visible again.
        setGone(categoryRecyclerView)
        apiViewHelper.showContent()
    }

    private fun showSomethingWrongError() {
        stopRefreshing()
        apiViewHelper.hideAll()
        Toast.makeText(activity, getString(R.string.something_wrong_content), Toast.LENGTH_SHORT).show()
    }

    private fun showSortPopup() {
        sortPopup?.show(sortAnchorView)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so paging is never triggered while the fragment is paused.
        categoryRecyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        categoryRecyclerView.addOnScrollListener(scrollListener)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Load more
            if (isAdded && hasMorePages && !loadingMore) {
                val adapter = adapter
                if (adapter != null) {
                    val layoutManager = layoutManager
                    if (layoutManager != null) {
                        // Example: 120 items with position 75 last visible leaves 45, which is at
                        // most 50 and fetches the next page. When nothing is visible the position
                        // is -1, so remain is itemCount + 1.
                        val remain = adapter.itemCount - layoutManager.findLastVisibleItemPosition()
                        if (remain <= 50) {
                            loadingMore = true
                            viewModel.loadCategory(
                                folderId = folder.id,
                                filterTags = filterTags,
                                sortBy = sortType,
                                append = true
                            )
                        }
                    }
                }
            }
        }
    }

    private fun applyItems(
        items: ArrayList<Channel>,
        sortType: Int,
        hasMorePages: Boolean,
        backgroundImageUrl: String?
    ) {
        this.sortType = sortType
        this.hasMorePages = hasMorePages
        setVisible(categoryRecyclerView)
        apiViewHelper.hideAll()
        stopRefreshing()
        // The whole list is replaced with the list from the state, including after an appended
        // page.
        this.items.clear()
        this.items.addAll(items)
        adapter?.notifyDataSetChanged()
        viewModel.refreshPlaylistIndicator()
        loadingMore = false
    }

    override fun setupViews() {
        // Top padding equal to the status bar height keeps the toolbar below it.
        categoryLayout.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(context = requireContext()),
            0,
            0
        )
        cardColumns = resources.getInteger(R.integer.playlist_card_number)
        itemPadding = resources.getDimension(R.dimen.detail_list_item_padding).toInt()
        layoutPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
        layoutPaddingTop = resources.getDimension(R.dimen.detail_list_layout_padding_top).toInt()
        setupToolbar()

        // Setup adapter
        val mixedItemAdapter = MixedItemAdapter(items)
        mixedItemAdapter.setItemListener(this)
        mixedItemAdapter.setFolderLabel(label)
        mixedItemAdapter.setFolderId(displayType)
        mixedItemAdapter.setModuleName(moduleName)
        adapter = mixedItemAdapter

        // Setup grid layout
        val gridLayoutManager = GridLayoutManager(activity, cardColumns)
        categoryRecyclerView.layoutManager = gridLayoutManager
        layoutManager = gridLayoutManager

        // Setup item decoration
        val gridSpacingItemDecoration = GridSpacingItemDecoration(cardColumns, itemPadding, false)
        categoryRecyclerView.addItemDecoration(gridSpacingItemDecoration)
        categoryRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                0,
                0,
                DisplayUtils.dipToPx(context, 12f)
            )
        )

        categoryRecyclerView.adapter = adapter
        itemDecoration = gridSpacingItemDecoration

        // Setup SwipyRefreshLayout
        with(categorySwipeRefreshLayout) {
            // Pull-to-refresh is off; isRefreshing is only set from code as a loading indicator.
            isEnabled = false
            setColorSchemeColors(
                ContextColors.getColor(context, android.R.color.holo_red_light),
                ContextColors.getColor(context, android.R.color.holo_blue_light),
                ContextColors.getColor(context, android.R.color.holo_green_light)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is seeded before being added as a lifecycle observer.
        viewModel.setFolderId(folder.id)
        viewModel.setFilters(filterTags)
        viewModel.setCategoryId(screenName)
        viewModel.setSortBy(sortType)
        viewModel.setSubcategoryId(source)
        lifecycle.addObserver(viewModel)
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    CategoryViewState.Idle -> showEmptyState()
                    CategoryViewState.Loading -> showContent()
                    is CategoryViewState.Loaded -> {
                        setupSortMenu(it.sortBy)
                        applyItems(
                            items = it.list,
                            sortType = it.sortBy,
                            hasMorePages = it.hasNext,
                            backgroundImageUrl = it.backgroundImageURL
                        )
                    }
                    is CategoryViewState.SystemMaintenance -> {
                        showMessage(it.message)
                    }

                    CategoryViewState.LoggedOut -> showErrorState()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    CategoryAction.PlayAll -> showFilterDialog(filterTags)
                    CategoryAction.ShuffleAll -> showSortPopup()
                    CategoryAction.RefreshCategories -> showLoading()
                    CategoryAction.ShowMaintenanceDialog -> showSomethingWrongError()
                    is CategoryAction.PlayChannel -> setRefreshing(action.isExpanded)
                    is CategoryAction.UpdateNowPlayingPlaylistIndicator -> {
                        updatePlaylistStatus(
                            action.playlistIdValue,
                            action.playbackStatusValue,
                            action.bufferStatusValue
                        )
                    }

                    is CategoryAction.OpenPlaylistDetail -> {
                        trackEvent(
                            action.playlistIdValue,
                            action.folderIdValue,
                            action.moduleNameValue
                        )
                    }
                }
            }
        }
        bindClickListeners()
    }

    override fun getCollection(): BaseCollection<*> {
        return presenter
    }

    override fun updatePlaylistStatus(playlistId: String, playbackStatus: Int, bufferStatus: Int, vararg data: Any) {
        val adapter = adapter
        // Status updates are skipped while there is no adapter or it has no items; extra data is
        // ignored.
        if (adapter == null || adapter.itemCount <= 0) return
        adapter.setPlaylistStatus(
            playlistId = playlistId,
            playbackStatus = playbackStatus,
            bufferStatus = bufferStatus
        )
    }

    override fun onResult(playlist: AutogeneratedPlaylist?, tab: String?, page: String?) {}

    private fun showEmptyState() {
        stopRefreshing()
        apiViewHelper.showEmpty()
    }

    private fun showErrorState() {
        stopRefreshing()
        apiViewHelper.showError()
    }

    private fun showMessage(message: String?) {
        stopRefreshing()
        apiViewHelper.showMessage(message)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        cardColumns = resources.getInteger(R.integer.playlist_card_number)
        // The old grid decoration is removed first, or spacing would be applied twice.
        itemDecoration?.run {
            categoryRecyclerView.removeItemDecoration(this)
        }
        val gridSpacingItemDecoration = GridSpacingItemDecoration(cardColumns, itemPadding, false)
        categoryRecyclerView.addItemDecoration(gridSpacingItemDecoration)
        itemDecoration = gridSpacingItemDecoration
        layoutManager?.run {
            spanCount = cardColumns
            layoutPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
            // Top padding reuses the value read in setupViews; only the side padding is read
            // again.
            categoryRecyclerView.setPadding(layoutPadding, layoutPaddingTop, layoutPadding, 0)
            // Reassigning the adapter makes the grid lay out again with the new span count.
            categoryRecyclerView.adapter = adapter
            categoryLayout.invalidate()
        }
    }

    override fun onReleaseFolder() {
        if (folderReleasePassLazy.get()) {
            Logger4.info("Folder was released")
        } else {
            Logger4.error("Failed to release the folder")
        }
    }

    private fun setupToolbar() {
        ToolbarHelper2.setBackArrow(activity, toolbar, 0)
        toolbar.title = folder.label
        toolbar.inflateMenu(R.menu.category)
    }

    private fun bindClickListeners() {
        noNetworkButton.setOnClickListener { viewModel.reload() }
        serviceUnavailableButton.setOnClickListener { viewModel.reload() }
    }

    private fun dismissSortPopup() {
        sortPopup?.dismiss()
    }

    private fun stopRefreshing() {
        categorySwipeRefreshLayout.isRefreshing = false
    }

    private fun trackEvent(playlistId: String, folderId: Int, moduleName: String) {
        val amplitudeInfo = AmplitudeInfoCollection(
            moduleName = moduleName,
            moduleSlotId = "na",
            result = "na"
        )
        // Slot id and result are fixed to "na" for this navigation.
        NavigationHelper.navigateToPlaylistFolderWithCategory(
            fragment = this,
            identification = playlistId,
            id = folderId,
            amplitude = amplitudeInfo,
            folderName = folder.label
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set before apiViewHelper and setupViews, since both reach views
        // through requireBinding.
        this.binding = FragmentCategoryBinding.inflate(inflater, container, false)
        apiViewHelper = ApiViewHelper(requireContext(), requireBinding.root)
        setupViews()
        return requireBinding.root
    }

    private fun applyFilterTags(filterTags: List<Tag>, filtered: Boolean) {
        // A dialog result arriving after the fragment is detached is ignored.
        if (!isAdded) return
        // Tags are stored before the reload so later page loads from scrolling use the same
        // filter.
        this.filterTags = filterTags
        this.filtered = filtered
        // A new filter always restarts from the first page, keeping the current sort.
        viewModel.loadCategory(
            folderId = folder.id,
            filterTags = filterTags,
            sortBy = sortType,
            append = false
        )
    }

    override fun onFilterApplied(tags: List<Tag>, filter: Boolean) {
        applyFilterTags(tags, filter)
    }
}
