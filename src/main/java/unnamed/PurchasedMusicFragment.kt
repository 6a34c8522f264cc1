/*
 * Shows the user's purchased songs and albums in a RecyclerView and drives their download state
 * from a view model. The view model sends screen states and one-off actions, which
 * observeViewModel routes to the view-switching and list-editing methods here. `products` and
 * `productIds` are parallel lists: entry i of `productIds` is the lookup key for row i of
 * `products`, and every method that edits one edits the other at the same positions. Album rows
 * can be expanded by inserting their tracks right after them, and collapsed by removing those
 * tracks again. The binding exists only between onCreateView and onDestroyView, and the download
 * service is bound only between onStart and onStop.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.library.Product
import javax.inject.Inject
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.util.DialogUtil

/**
 * Purchased Music Fragment implementation
 *
 */
class PurchasedMusicFragment : BaseFragment(), MusicListView, MvpCallback {
    /**
     * Holds the inflated layout from onCreateView until onDestroyView; the `binding` getter below
     * throws while this is null.
     */
    private var _binding: PurchasedMusicBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var purchasedMusicPresenter: TaskExecutor

    /**
     * Created lazily on first access through the injected factory, and scoped to this fragment
     * rather than to its view.
     */
    private val viewModel by viewModels<PurchasedMusicViewModel> { viewModelFactory }
    private var adapter: ProductListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var sortMenu: SortPopup? = null
    /**
     * Built in onCreateView and unbound in onDestroyView; every call goes through `?.`, so calls
     * made while it is null do nothing.
     */
    private var stateController: APIViewHelper? = null
    
    // Screen name
    private val screenName = AmplitudeModuleType.LIBRARY_PURCHASED_MUSIC.screenName
    
    // Data management
    private val productIds: MutableList<String?> = ArrayList()
    /**
     * Row i of `products` uses `productIds[i]` as its key: albumProductId for items where
     * hasContentTypeThreeOrSix is true, productId otherwise. Index lookups in the update methods
     * rely on both lists staying the same length and order.
     */
    private val products: MutableList<ProductItem> = ArrayList()
    
    // Track source
    private var sourceId: String = "na"
    
    /**
     * Registers the view model as a lifecycle observer and collects its three streams in the
     * view's lifecycle scope, so collection ends with the view. It is called from onViewCreated,
     * when the binding already exists.
     */
    private fun observeViewModel() {
        lifecycle.addObserver(viewModel)

        // Each screen state maps to exactly one view call. Empty calls showContent, NetworkError
        // and Online both only hide the helper views, and PermissionDenied sets the filter text to
        // an empty string.
        collectIn(viewModel.uiState, viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is PurchasedMusicViewModel.UiState.Loading -> showLoading()
                is PurchasedMusicViewModel.UiState.Loaded -> setProducts(state.listValue)
                is PurchasedMusicViewModel.UiState.Online -> hideLoader()
                is PurchasedMusicViewModel.UiState.Empty -> showContent()
                is PurchasedMusicViewModel.UiState.LoginRequired -> updateLoadingState(false, 0)
                is PurchasedMusicViewModel.UiState.LoginModeWithToast -> updateLoadingState(
                    true,
                    state.loginErrorCodeValue
                )

                is PurchasedMusicViewModel.UiState.Unavailable -> showEmptyState()
                is PurchasedMusicViewModel.UiState.NetworkError -> clearState()
                is PurchasedMusicViewModel.UiState.PermissionDenied -> setFilterText("")
            }
        }

        // One-off actions from the view model edit the list, show snackbars or navigate. Download
        // progress and status updates are keyed by the same IDs that are stored in `productIds`.
        collectIn(viewModel.actions, viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is PurchasedMusicViewModel.ViewAction.Reset -> clearProducts()
                is PurchasedMusicViewModel.ViewAction.Complete -> showDownloadingSnackbar()
                is PurchasedMusicViewModel.ViewAction.Acknowledge -> showDownloadedSnackbar()
                is PurchasedMusicViewModel.ViewAction.AddKeepAlbumList -> updateAlbumTracks(action.purchasedAlbum, action.trackList)
                is PurchasedMusicViewModel.ViewAction.UpdateProductStatus -> updateProductStatus(
                    action.mmidValue,
                    action.isDownloadingValue,
                    action.isDownloadedValue
                )

                is PurchasedMusicViewModel.ViewAction.UpdateDownloadProgress -> updateProductBadge(action.mmidValue, action.percentValue)
                is PurchasedMusicViewModel.ViewAction.UpdateAlbumProductStatus -> updateDownloadState(
                    action.album,
                    action.downloading,
                    action.downloaded,
                    action.hasDownloadedItem
                )

                is PurchasedMusicViewModel.ViewAction.NetworkStatusChanged -> setRefreshing(action.networkConnected)
                is PurchasedMusicViewModel.ViewAction.GoDeviceListPage -> navigateTo(action.urlValue)
            }
        }

        // An empty permission list is ignored. A non-empty list is passed on as an array to the
        // permission launcher, whose result comes back through onPermissionResult.
        launchAndCollect(viewModel.permissions, viewLifecycleOwner) { permissions ->
            permissions.takeIf { it.isNotEmpty() }?.let(::requestPermissionsCompat)
        }
    }

    /**
     * The three entries carry the values 4 (purchase date), 2 (artist name) and 1 (song title). An
     * entry starts checked when its value equals sortType.
     */
    private fun showSortMenu(sortType: Int) {
        val menu = SortPopup(context)
        menu.addItem(getString(R.string.menu_purchase_date), 4, sortType == 4)
        menu.addItem(getString(R.string.menu_artist_name), 2, sortType == 2)
        menu.addItem(getString(R.string.menu_song_title), 1, sortType == 1)
        // On selection, the chosen value becomes the display mode and a reload without forced
        // refresh starts. The popup then closes through `sortMenu`, which already refers to this
        // popup because it is assigned before any click can happen.
        menu.setOnItemSelectedListener { item ->
            val displayMode = item.value
            viewModel.setDisplayMode(displayMode)
            viewModel.loadWithPermissions(false)
            sortMenu?.dismiss()
        }
        sortMenu = menu
    }

    /**
     * Shows the login view and hides the download-all button. LoginRequired passes (false, 0),
     * while LoginModeWithToast passes true and the error code from the state.
     */
    private fun updateLoadingState(showSnackbar: Boolean, errorCode: Int) {
        stateController?.showLoginView(showSnackbar, errorCode)
        downloadAllFab.hide()
    }

    /**
     * Every view getter below goes through this, so none of them may be used before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val downloadAllFab: FloatingActionButton get() = binding.purchasedMusicFabDownloadAll
    private val layout: CoordinatorLayout get() = binding.purchasedMusicLayout
    private val recyclerView: RecyclerView get() = binding.purchasedMusicRecyclerView
    private val toolbar: Toolbar get() = binding.purchasedMusicToolbar
    private val spinner: AppCompatSpinner get() = binding.purchasedMusicToolbarSpinner

    // ============ State Management Methods ============
    private fun showContent() {
        stateController?.hideAllApiView()
        downloadAllFab.hide()
    }

    private fun showEmptyState() {
        stateController?.showEmptyPurchasedMusicView()
        downloadAllFab.hide()
    }

    /**
     * Shows the empty view meant for the download-related filter, unlike showEmptyState, which
     * shows the plain empty view.
     */
    fun showEmptyView() {
        stateController?.showEmptyDownloadPurchasedMusicView()
        downloadAllFab.hide()
    }

    private fun clearState() {
        stateController?.hideAllApiView()
    }

    private fun hideLoader() {
        stateController?.hideAllApiView()
    }

    private fun showLoading() {
        stateController?.showLoadingView()
    }

    /**
     * Called with the network-connected flag. When connected, it starts a forced reload; when not,
     * it shows the loading view and hides the download-all button.
     */
    private fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            viewModel.loadWithPermissions(true)
        } else {
            stateController?.showLoadingView()
            downloadAllFab.hide()
        }
    }

    /**
     * A null value becomes an empty string before it reaches the view helper.
     */
    private fun setFilterText(ms: String?) {
        val filterText = ms ?: ""
        stateController?.setFilterText(filterText)
    }

    private fun clearFilter() {
        viewModel.requestManualLogin()
    }

    /**
     * Posts a MusicEvent built with code 10 on the default EventBus; the no-read-permission button
     * uses this.
     */
    private fun postMusicEvent() {
        EventBus.getDefault().post(MusicEvent(10))
    }

    private fun navigateTo(url: String) {
        NavigationHelper.openUrl(requireContext(), url)
    }

    private fun reloadPurchasedMusic() {
        viewModel.reload()
    }

    private fun requestPermissionsCompat(permissions: List<String>) {
        launchPermissionRequest(permissions.toTypedArray())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before setupViews runs, because setupViews reaches every view
        // through `binding`.
        val root = PurchasedMusicBinding.inflate(inflater, container, false).also { _binding = it }.root
        stateController = APIViewHelper(context, root)
        setupViews()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The state helper is unbound and the binding is dropped after super, so any later view
        // access through `binding` throws.
        stateController?.unbind()
        _binding = null
    }

    /**
     * Data Management API - Set products and update adapter
     */
    fun setProducts(productList: List<ProductItem>?) {
        // A null or empty list only switches to the empty view; the current `products` and
        // `productIds` are left as they are.
        if (productList.isNullOrEmpty()) {
            showEmptyState()
        } else {
            stateController?.clearContent()
            // The download-all button is hidden when the sort order is 1 and shown for every other
            // order.
            if (viewModel.sortOrder != 1) {
                downloadAllFab.show()
            } else {
                downloadAllFab.hide()
            }
            // Rebuilds both lists together while holding the lock on `products`. Each item's key
            // follows the album-or-track rule, so the two lists end up the same length.
            synchronized(this.products) {
                this.products.clear()
                this.productIds.clear()
                this.products.addAll(productList)
                if (this.products.isEmpty()) {
                    showEmptyView()
                }
                for (productItem in this.products) {
                    if (productItem.product.hasContentTypeThreeOrSix()) {
                        this.productIds.add(productItem.product.albumProductId)
                    } else {
                        this.productIds.add(productItem.product.productId)
                    }
                }
                // A full refresh is used because the whole list may have changed.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * UI Setup Methods
     */
    fun setupMenu() {
        toolbar.inflateMenu(R.menu.purchased_music)
        // The refresh action forces a reload, while sort and filter changes reload without
        // forcing.
        toolbar.menu?.findItem(R.id.refresh)?.actionView?.setOnClickListener { 
            viewModel.loadWithPermissions(true) 
        }
        toolbar.menu?.findItem(R.id.sort)?.actionView?.setOnClickListener(sortClickListener)
        // Builds the sort popup once, with the purchase-date entry (value 4) checked.
        showSortMenu(4)
    }

    /**
     * True while the last fully laid-out row is not the adapter's last item. For example, with 10
     * items and last visible position 6, 6 < 9 gives true; with position 9 it gives false. It
     * returns false when the layout manager is not linear or there is no adapter.
     */
    fun hasMoreItems(): Boolean {
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val adapter = recyclerView.adapter ?: return false
        return lm.findLastVisibleItemPosition() < adapter.itemCount - 1
    }

    override fun onPause() {
        // Collapses every item's expanded flag when the fragment pauses, so rows start collapsed
        // on return.
        super.onPause()
        for (productItem in products) {
            productItem.product.isExpand = false
        }
    }

    fun showDownloadAllDialog() {
        // -2 is DialogInterface.BUTTON_NEGATIVE, which cancels the dialog. Any other button marks
        // each item that is neither downloaded nor downloading as downloading and refreshes its
        // row.
        DialogUtil.showMassDownloadConfirmDialog(context, DialogInterface.OnClickListener { _, which ->
            if (which == -2) return@OnClickListener
            for (productItem in products) {
                val product = productItem.product
                if (product.isDownloaded || product.isDownloading) continue
                product.isDownloading = true
                // Albums update their row by albumProductId and start a download through the view
                // model. A track with a non-empty albumProductId only gets its row marked, with no
                // view model call. A standalone track gets both the row update and the call.
                if (product.hasContentTypeThreeOrSix()) {
                    updateProductStatus(productItem.product.albumProductId, true, false)
                    viewModel.playDownloadedProduct(productItem.product, false)
                } else {
                    val albumProductId = productItem.product.albumProductId
                    if (!albumProductId.isNullOrEmpty()) {
                        updateProductStatus(productItem.product.productId, true, false)
                    } else {
                        updateProductStatus(productItem.product.productId, true, false)
                        viewModel.playDownloadedProduct(productItem.product, false)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Hides the state views first. If there is a parent fragment, `sourceId` is taken from it
        // when it is a PlayerFragment and becomes "" otherwise. Without a parent, the previous
        // value (initially "na") is kept for the open event.
        showContent()
        parentFragment?.let { parent ->
            sourceId = (parent as? PlayerFragment)?.sourceId ?: ""
        }
        TrackerRegistry.COMPANION.getInstance()
            .trackEvent(EventFactory.INSTANCE.openPurchasedMusic(sourceId))
    }

    /**
     * Album Tracks Management
     */
    fun removeAlbumTracks(productItem: ProductItem?) {
        // Removes the album's tracks, which sit right after its row. For example, an album at
        // index 3 with albumTrackCount 4 clears positions 4 to 7 (subList(4, 8)) in both lists.
        // The item must be in `products`, and its tracks must already follow it.
        synchronized(products) {
            val index = products.indexOf(productItem)
            val start = index + 1
            val end = start + products[index].product.albumTrackCount
            products.subList(start, end).clear()
            productIds.subList(start, end).clear()
            adapter?.notifyDataSetChanged()
            // The download-all button comes back when the list no longer extends past the last
            // visible row.
            if (!hasMoreItems()) {
                downloadAllFab.show()
            }
        }
    }

    /**
     * View Setup
     */
    override fun setupViews() {
        // Setup order matters: the toolbar and menu build the spinner and sort popup, and then the
        // click listeners are wired through the binding.
        StatusBarUtils.applyStatusBarPadding(layout)
        setupToolbar()
        setupMenu()
        setupClickListeners()
        
        // Initialize adapter
        val productAdapter = ProductListAdapter(products)
        productAdapter.setListener(itemActionListener)
        this.adapter = productAdapter
        
        // Setup RecyclerView
        val lm = LinearLayoutManager(requireActivity())
        recyclerView.layoutManager = lm
        recyclerView.addItemDecoration(DividerItemDecoration(context, lm.orientation))
        layoutManager = lm
        recyclerView.adapter = productAdapter
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows without
        // change animations.
        recyclerView.itemAnimator = null
    }

    /**
     * Lifecycle
     */
    override fun onStart() {
        super.onStart()
        // Binds the download service in onStart and unbinds it in onStop, so it is bound only
        // while the fragment is visible.
        viewModel.bindDownloadService(requireContext())
    }

    override fun onStop() {
        super.onStop()
        viewModel.unbindDownloadService(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here, once viewLifecycleOwner exists for the lifecycle scope.
        observeViewModel()
    }

    /**
     * Snackbar
     */
    fun showDownloadingSnackbar() {
        // -1 is Snackbar.LENGTH_SHORT, and the same value is used in showDownloadedSnackbar.
        val snackbar = Snackbar.make(layout, getString(R.string.downloading_hint), -1)
        SnackbarUtils.wrap(snackbar).show()
    }

    fun showDownloadedSnackbar() {
        val snackbar = Snackbar.make(layout, getString(R.string.downloaded_hint), -1)
        SnackbarUtils.wrap(snackbar).show()
    }

    /**
     * Presenter
     */
    override fun getPresenter(): BasePresenter<*> = purchasedMusicPresenter

    /**
     * Download State Updates
     */
    fun updateDownloadState(
        productId: String?,
        isDownloading: Boolean,
        isDownloaded: Boolean,
        hasPermission: Boolean
    ) {
        // Looks up the key in `productIds`. A listed item reported as downloaded under sort order
        // 2 causes a reload instead of an in-place update. An unlisted key reloads when it is
        // downloaded under order 1, not downloaded under order 2, or when the fourth flag is true.
        // For example, under order 1 a downloaded key missing from the list triggers
        // loadWithPermissions(false).
        synchronized(productIds) {
            val index = productIds.indexOf(productId)
            if (index != -1) {
                if (isDownloaded && viewModel.sortOrder == 2) {
                    viewModel.loadWithPermissions(false)
                } else {
                    val product = products[index].product
                    product.isDownloading = isDownloading
                    product.isDownloaded = isDownloaded
                    notifyItemChanged(index)
                }
            } else if (isDownloaded && viewModel.sortOrder == 1 || 
                      (!isDownloaded && viewModel.sortOrder == 2) || 
                      hasPermission) {
                viewModel.loadWithPermissions(false)
            }
        }
    }

    fun updateProductBadge(productId: String?, progress: Int) {
        // A null ID becomes an empty string before it is passed to the adapter.
        adapter?.updateDownloadProgress(productId ?: "", progress)
    }

    fun updateProductStatus(productId: String?, isDownloading: Boolean, isDownloaded: Boolean) {
        // Works like updateDownloadState, except that an unlisted key reloads only when it is
        // downloaded under sort order 1. For a listed item, the flags are set and only that row is
        // redrawn.
        synchronized(productIds) {
            val index = productIds.indexOf(productId)
            if (index != -1) {
                if (isDownloaded && viewModel.sortOrder == 2) {
                    viewModel.loadWithPermissions(false)
                } else {
                    val product = products[index].product
                    product.isDownloaded = isDownloaded
                    product.isDownloading = isDownloading
                    notifyItemChanged(index)
                }
            } else if (isDownloaded && viewModel.sortOrder == 1) {
                viewModel.loadWithPermissions(false)
            }
        }
    }

    fun notifyItemChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /**
     * Album Tracks Update
     */
    fun updateAlbumTracks(purchasedAlbum: ProductItem?, trackList: List<ProductItem>?) {
        // Scans the tracks first: allDownloaded stays true for a null or empty list, and
        // hasDownloaded turns true on any downloaded track. For example, under order 2 with three
        // downloaded tracks, the album row is removed and nothing is inserted. Under order 1 with
        // none downloaded, the album row is also removed. Sort orders outside 0 to 2 change
        // nothing but still refresh. If the album is not in the list, nothing happens.
        stateController?.clearContent()
        synchronized(products) {
            var allDownloaded = true
            var hasDownloaded = false
            if (trackList != null) {
                for (productItem in trackList) {
                    if (!productItem.product.isDownloaded) {
                        allDownloaded = false
                    } else {
                        hasDownloaded = true
                    }
                }
            }
            val index = products.indexOf(purchasedAlbum)
            if (index != -1) {
                when (viewModel.sortOrder) {
                    0 -> insertTracks(index + 1, trackList)
                    1 -> {
                        if (hasDownloaded) {
                            insertTracks(index + 1, trackList)
                        } else {
                            products.removeAt(index)
                            productIds.removeAt(index)
                        }
                    }
                    2 -> {
                        if (allDownloaded) {
                            products.removeAt(index)
                            productIds.removeAt(index)
                        } else {
                            insertTracks(index + 1, trackList)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
                if (!hasMoreItems()) {
                    downloadAllFab.show()
                }
            }
        }
    }

    /**
     * Inserts the tracks in their given order at consecutive positions in both lists, using the
     * same key rule as setProducts. For example, startIndex 4 with two tracks fills positions 4
     * and 5 and shifts later rows down by two. Callers handle locking and adapter notification.
     */
    fun insertTracks(startIndex: Int, tracks: List<ProductItem>?) {
        if (tracks != null) {
            var index = startIndex
            for (track in tracks) {
                products.add(index, track)
                if (track.product.hasContentTypeThreeOrSix()) {
                    productIds.add(index, track.product.albumProductId)
                } else {
                    productIds.add(index, track.product.productId)
                }
                index++
            }
        }
    }

    fun clearProducts() {
        // Empties both lists and fully refreshes the adapter.
        products.clear()
        productIds.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the download-all button is shown whenever the list has
        // items and hidden when it is empty.
        if (products.isEmpty()) {
            downloadAllFab.hide()
            return
        }
        downloadAllFab.show()
    }

    override fun onPermissionResult(result: Map<String, Boolean>) {
        super.onPermissionResult(result)
        // Permission results come back here from the launcher used in requestPermissionsCompat,
        // and are passed to the view model.
        viewModel.onPermissionsResult(result)
    }

    /**
     * Private Setup Methods
     */
    private fun setupToolbar() {
        setBackArrow(requireActivity(), toolbar, 0)
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_playlist_spinner,
            requireContext().resources.getStringArray(R.array.purchased_music_filter)
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        // Selects position 0 without animation before the listener is attached. The 5dp drop-down
        // offset is converted to pixels.
        spinner.setSelection(0, false)
        spinner.dropDownVerticalOffset = DisplayUtils.dipToPx(spinner.context, 5f)
        spinner.onItemSelectedListener = spinnerSelectionListener
    }

    private fun setupClickListeners() {
        // The no-read-permission button posts the music event, the no-network and
        // service-unavailable buttons reload, the login button asks for a manual login, and the
        // button below opens the download-all dialog.
        binding.viewNoReadPermissionLayout.button.setOnClickListener { _ -> postMusicEvent() }
        binding.viewNoNetworkLayout.button.setOnClickListener { _ -> reloadPurchasedMusic() }
        binding.viewServiceUnavailableLayout.button.setOnClickListener { _ -> reloadPurchasedMusic() }
        binding.viewLoginLayout.button.setOnClickListener { _ -> clearFilter() }
        downloadAllFab.setOnClickListener { _ -> showDownloadAllDialog() }
    }

    /**
     * Inner Classes - Listeners
     */
    private val itemActionListener = object : ItemActionListener {
        override fun onProductClick(product: Product?) {
            if (!isAdded) return
            
            // Counts downloading items and stops early: any downloading album counts as 2, and a
            // second downloading track also stops the count at 2. The dialog's flag is therefore
            // true only when at most one plain track is downloading.
            var productCount = 0
            for (productItem in products) {
                val currentProduct = productItem.product
                if (!currentProduct.isDownloading) continue
                
                if (currentProduct.hasContentTypeThreeOrSix()) {
                    productCount = 2
                    break
                }
                productCount++
                if (productCount > 1) break
            }
            
            DialogUtil.showCancelDownloadDialog(context, productCount <= 1, { _, which ->
                when (which) {
                    -1 -> {
                        if (product != null && product.isDownloaded) return@showCancelDownloadDialog
                        if (product != null) {
                            product.isDownloading = false
                        }
                        viewModel.cancelDownload(product)
                        if (product != null && !product.hasContentTypeThreeOrSix()) {
                            updateProductStatus(product.productId, false, false)
                        }
                        val albumProductId = product?.albumProductId
                        if (!albumProductId.isNullOrEmpty()) {
                            updateProductStatus(product?.albumProductId, false, false)
                        }
                    }
                    -3 -> {
                        viewModel.cancelDownload(null)
                        val count = products.size
                        for (i in 0 until count) {
                            val currentProduct = products[i].product
                            if (currentProduct.isDownloading) {
                                currentProduct.isDownloading = false
                                notifyItemChanged(i)
                            }
                        }
                    }
                }
            })
        }

        override fun onProductInfo(product: Product?) {
            if (!isAdded) return
            
            // An album that also has content type five or six asks for confirmation before
            // downloading. Anything else is marked downloading right away, by album or product
            // key, and then passed to the view model.
            if (product != null && product.hasContentTypeThreeOrSix() && product.hasContentTypeFiveOrSix()) {
                DialogUtil.showMassDownloadConfirmDialog(context, { _, which ->
                    if (which == -2) return@showMassDownloadConfirmDialog
                    updateProductStatus(product.albumProductId, true, false)
                    viewModel.playDownloadedProduct(product, true)
                })
            } else {
                if (product != null && product.hasContentTypeThreeOrSix()) {
                    updateProductStatus(product.albumProductId, true, false)
                } else {
                    updateProductStatus(product?.productId, true, false)
                }
                viewModel.playDownloadedProduct(product, true)
            }
        }

        override fun onItemDownload(item: ProductItem?) {
            if (!isAdded) return
            
            // Hides the state views and lets the view model expand or collapse the album item.
            stateController?.hideAllApiView()
            viewModel.toggleAlbumTracks(item)
        }

        override fun onItemCancel(item: ProductItem?) {
            if (!isAdded) return
            
            // Collapses the album by removing the track rows inserted after it.
            removeAlbumTracks(item)
        }

        override fun onProductMenu(product: Product?) {
            if (!isAdded) return
            
            // Leaves edit mode, then plays the product with this screen's name and the current
            // sourceId.
            setEditMode(false)
            viewModel.playProduct(product, screenName, sourceId)
        }
    }

    private val spinnerSelectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // Spinner positions 0 to 2 become sort orders 0 to 2. Any selection then reloads
            // without forcing.
            when (position) {
                0 -> viewModel.setSortOrder(0)
                1 -> viewModel.setSortOrder(1)
                2 -> viewModel.setSortOrder(2)
            }
            viewModel.loadWithPermissions(false)
        }
    }

    private val sortClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (!isAdded) return@OnClickListener
        
        // The popup is anchored to the toolbar's sort item, not to the clicked view, and does
        // nothing until setupMenu has built it.
        val view = toolbar.findViewById<View>(R.id.sort)
        sortMenu?.show(view)
    }

    /**
     * Provides the tag string and a factory that creates the fragment without arguments.
     */
    companion object {
        private val TAG = "PurchasedMusicFragment"
        
        @JvmStatic
        val tag: String get() = TAG

        @JvmStatic
        fun createInstance(): PurchasedMusicFragment = PurchasedMusicFragment()
    }
}
