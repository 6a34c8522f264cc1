/*
 * Shows the user's purchased songs and albums as a list that can be filtered, sorted, expanded per
 * album and downloaded, singly or all at once. The view model sends view states that pick a
 * full-page state or a new list, and action states that patch rows, such as status, progress and
 * album expansion. The fragment collects both on the view lifecycle and sends user actions back to
 * the view model. Two lists must stay index-aligned: purchasedMusicList, which the adapter also
 * holds, and purchasedMmidList, the lookup key for each row. Every insert or removal must touch
 * both at the same index.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.MenuInfo
import com.lanretix.android.UtaPass.data.model.PurchasedMusic
import com.lanretix.android.UtaPass.data.model.library.Product
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentPurchasedMusicBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicViewModel.PurchasedMusicActionState
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicViewModel.PurchasedMusicViewState
import com.lanretix.android.UtaPass.main.fragment.MainFragment
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.SnackbarUtils
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle
import de.greenrobot.event.EventBus
import javax.inject.Inject

class PurchasedMusicFragment : BaseFragment(), PurchasedMusicContract.View, Injectable {

    companion object {

        @JvmStatic
        val TAG: String = "PurchasedMusicFragment"

        @JvmStatic
        fun newInstance(): PurchasedMusicFragment {
            return PurchasedMusicFragment()
        }
    }

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentPurchasedMusicBinding? = null

    /**
     * Throws if read outside the view's lifetime. The layout, fabAllDownload, toolbar,
     * toolbarSpinner and recyclerView getters all go through it, so the same window applies to
     * them.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var purchasedMusicPresenter: PurchasedMusicPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var apiViewHelper: APIViewHelper? = null
    private val viewModel: PurchasedMusicViewModel by viewModels { viewModelFactory }
    /**
     * Module name passed to the view model with each play-track click.
     */
    private val MODULE_NAME = AmplitudeModuleType.LIBRARY_PURCHASED_MUSIC.value
    /**
     * The same list instance is given to the adapter in initUI, so it is changed in place and then
     * the adapter is notified.
     */
    private val purchasedMusicList: MutableList<PurchasedMusic> = mutableListOf()
    /**
     * Parallel key list: entry i holds albumProductId when row i is an album, otherwise productId.
     * updateProductStatus and updateAlbumProductStatus resolve incoming ids to row positions
     * through indexOf on this list.
     */
    private val purchasedMmidList: MutableList<String?> = mutableListOf()
    private var popupListMenu: PopupListMenu? = null
    private var purchasedMusicAdapter: PurchasedMusicAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private val layout get() = binding.purchasedMusicLayout
    private val fabAllDownload get() = binding.purchasedMusicFabDownloadAll
    private val toolbar get() = binding.purchasedMusicToolbar
    private val toolbarSpinner get() = binding.purchasedMusicToolbarSpinner
    private val recyclerView get() = binding.purchasedMusicRecyclerView
    /**
     * Starts as "na". onResume replaces it only when a parent fragment exists, using "" if that
     * parent is not a MainFragment.
     */
    private var externalSource = "na"

    override fun getPresenter(): BasePresenter<*> {
        return purchasedMusicPresenter
    }

    /**
     * Called from onCreateView after the binding is inflated, because every step here reaches
     * views through the binding.
     */
    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(layout)
        initToolbar()
        initMenu()
        initClick()
        // The adapter gets purchasedMusicList itself, not a copy, so later clear, add and remove
        // calls on that list are what it shows.
        purchasedMusicAdapter = PurchasedMusicAdapter(purchasedMusicList)
        purchasedMusicAdapter?.run {
            setCallback(purchasedMusicAdapterCallback)
        }
        linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.run {
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(this@PurchasedMusicFragment.context, linearLayoutManager!!.orientation))
            adapter = purchasedMusicAdapter
            // With no item animator, notifyItemChanged calls from status updates redraw rows
            // without change animations.
            itemAnimator = null
        }

    }

    /**
     * Re-applies the download-all button's visibility from the current list after a configuration
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (purchasedMusicList.isEmpty()) {
            fabAllDownload.hide()
        } else {
            fabAllDownload.show()
        }
    }

    /**
     * The APIViewHelper is built on the inflated root before initUI runs, so the full-page state
     * views are ready when the UI is set up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPurchasedMusicBinding.inflate(inflater, container, false)
        val view = binding.root
        apiViewHelper = APIViewHelper(context, view)
        initUI()
        return view
    }

    /**
     * Unbinds the helper and drops the binding. Binding-based getters must not be used after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper?.unbind()
        _binding = null
    }

    /**
     * Clears isExpand on every row's product when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        for (purchasedMusic in purchasedMusicList) {
            purchasedMusic.product.isExpand = false
        }
    }

    /**
     * Turns the parallel arrays into a map of permission to granted flag. A result of 0 is
     * PackageManager.PERMISSION_GRANTED. For example, ["A","B"] with [0,-1] gives {A=true,
     * B=false}.
     */
    override fun onRequestMultiplePermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        super.onRequestMultiplePermissionsResult(permissions, grantResults)
        viewModel.onRequestPermissionResult(permissions.zip(grantResults.map { it == 0 }).toMap())
    }

    /**
     * Shows the loading view on every resume, then logs the open event with the source read from
     * the parent MainFragment.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        if (parentFragment != null) {
            externalSource = (parentFragment as? MainFragment)?.sourceFrom ?: ""
        }
        Analytics.getInstance().trackEvent(Events.Amplitude.openPurchasedMusic(externalSource))
    }

    /**
     * Binds the download list service here; onStop unbinds it, so the two calls stay paired across
     * start/stop cycles.
     */
    override fun onStart() {
        super.onStart()
        viewModel.bindDownloadListService(requireContext())
    }

    override fun onStop() {
        super.onStop()
        viewModel.unbindDownloadListService(requireContext())
    }

    /**
     * Observers start only after the view exists, because they use viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    /**
     * When the connection returns, it makes the same checkUIPermission(true) call as the refresh
     * button. Otherwise it shows the no-network page and hides the download-all button.
     */
    private fun onNetworkStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            viewModel.checkUIPermission(true)
        } else {
            apiViewHelper?.showNoNetworkView()
            fabAllDownload.hide()
        }
    }

    private fun showDownloadedSnackNotice() {
        val snackbar = Snackbar.make(layout, getString(R.string.downloaded_hint), Snackbar.LENGTH_SHORT)
        SnackbarUtils.cancelBottomMargin(snackbar).show()
    }

    private fun showDownloadingSnackNotice() {
        val snackbar = Snackbar.make(layout, getString(R.string.downloading_hint), Snackbar.LENGTH_SHORT)
        SnackbarUtils.cancelBottomMargin(snackbar).show()
    }

    private fun onClickLogin() {
        viewModel.login()
    }

    /**
     * After confirmation, it walks every row. Rows already downloaded or downloading are skipped.
     * Each other row is flagged as downloading and its row status is refreshed. startDownload is
     * called for albums and for tracks with no albumProductId. A track that has an albumProductId
     * only gets its row marked here.
     */
    private fun onClickDownloadAllSong() {
        DialogUtil.showMassDownloadConfirmDialog(context) { _: DialogInterface?, which: Int ->
            if (which == DialogInterface.BUTTON_NEGATIVE) return@showMassDownloadConfirmDialog
            for (purchasedMusic in purchasedMusicList) {
                purchasedMusic.run {
                    if (product.isDownloaded || product.isDownloading) {
                        return@run
                    }
                    product.isDownloading = true
                    if (product.isAlbum) {
                        updateProductStatus(product.albumProductId, true, false)
                        viewModel.startDownload(product, false)
                    } else {
                        if (product.albumProductId.isNullOrEmpty()) {
                            updateProductStatus(product.productId, true, false)
                            viewModel.startDownload(product, false)
                        } else {
                            updateProductStatus(product.productId, true, false)
                        }
                    }
                }
            }
        }
    }

    private fun onReadPermissionDenied() {
        apiViewHelper?.showDeniedReadPermissionView()
    }

    private fun onClickRetryNetwork() {
        viewModel.onNetworkStatusChanged()
    }

    /**
     * Posts a MainEvent on the default EventBus when the no-read-permission page's button is
     * tapped.
     */
    private fun onClickPermissionSettings() {
        EventBus.getDefault().post(MainEvent(10))
    }

    /**
     * Shows the loading page and hides the download-all button.
     */
    private fun showLoading() {
        apiViewHelper?.showLoadingView()
        fabAllDownload.hide()
    }

    /**
     * The refresh and sort menu items use action views, so click listeners go on those views
     * rather than through a menu item listener.
     */
    private fun initMenu() {
        toolbar.inflateMenu(R.menu.purchased_music)
        toolbar.menu.findItem(R.id.refresh)?.run {
            actionView?.setOnClickListener { viewModel.checkUIPermission(true) }
        }
        toolbar.menu.findItem(R.id.sort)?.run {
            actionView?.setOnClickListener(sortMenuOnClickListener)
        }
        // The popup starts with id 4 checked, the purchase-date option.
        initPopupMenu(4)
    }

    /**
     * Handles a full list from the view model. A null or empty list shows the empty page and
     * returns early. Otherwise it hides every API page and rebuilds both parallel lists from
     * scratch, so any expanded album tracks are gone afterward. The adapter is then told that
     * everything changed.
     */
    private fun initKeepMusicList(keepList: List<PurchasedMusic>?) {
        if (keepList.isNullOrEmpty()) {
            onEmptyMode()
            return
        }
        apiViewHelper?.hideAllApiView()
        // The download-all button is hidden under filter 1 and shown under the other filters.
        if (viewModel.currentFilterType != 1) {
            fabAllDownload.show()
        } else {
            fabAllDownload.hide()
        }
        // Both lists are rebuilt inside this one block, so their indexes line up again before the
        // adapter is notified.
        synchronized(purchasedMusicList) {
            purchasedMusicList.clear()
            purchasedMmidList.clear()
            purchasedMusicList.addAll(keepList)
            if (purchasedMusicList.isEmpty()) {
                onEmptyDownloadedMode()
            }
            for (purchasedMusic in purchasedMusicList) {
                if (purchasedMusic.product.isAlbum) {
                    purchasedMmidList.add(purchasedMusic.product.albumProductId)
                } else {
                    purchasedMmidList.add(purchasedMusic.product.productId)
                }
            }
            purchasedMusicAdapter?.notifyDataSetChanged()
        }
    }

    private fun onEmptyDownloadedMode() {
        apiViewHelper?.showEmptyDownloadPurchasedMusicView()
        fabAllDownload.hide()
    }

    private fun onEmptyMode() {
        apiViewHelper?.showEmptyPurchasedMusicView()
        fabAllDownload.hide()
    }

    private fun showNoNetworkPage() {
        apiViewHelper?.showNoNetworkView()
    }

    private fun showSystemMaintenancePage(message: String?) {
        apiViewHelper?.showSystemMaintenanceView(message ?: "")
    }

    private fun showLoginView(login_error: Boolean, errorCode: Int) {
        apiViewHelper?.showLoginView(login_error, errorCode)
        fabAllDownload.hide()
    }

    private fun showServiceUnavailablePage() {
        apiViewHelper?.showServiceUnavailableView()
    }

    private fun initClick() {
        binding.viewNoReadPermissionLayout.viewNoReadPermissionButton.
        setOnClickListener { onClickPermissionSettings() }
        binding.viewNoNetworkLayout.viewNoNetworkButton.
        setOnClickListener { onClickRetryNetwork() }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.
        setOnClickListener { onClickRetryNetwork() }
        binding.viewLoginLayout.viewLoginButton.setOnClickListener { onClickLogin() }
        fabAllDownload.setOnClickListener { onClickDownloadAllSong() }
    }

    /**
     * Registers the view model as a lifecycle observer, then collects three flows in the view's
     * lifecycle scope. viewState switches between full-page states and the list. actionState
     * applies row-level updates. requestPermissionState asks for permissions.
     */
    private fun initObserver() {
        lifecycle.addObserver(viewModel)
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is PurchasedMusicViewState.LoginMode -> {
                    showLoginView(false, 0)
                }
                is PurchasedMusicViewState.LoginModeWithToast -> {
                    showLoginView(true, state.loginErrorCode)
                }
                is PurchasedMusicViewState.NoNetworkMode -> {
                    showNoNetworkPage()
                }
                is PurchasedMusicViewState.EmptyMode -> {
                    onEmptyMode()
                }
                is PurchasedMusicViewState.LoadingMode -> {
                    showLoading()
                }
                is PurchasedMusicViewState.PermissionDeniedMode -> {
                    onReadPermissionDenied()
                }
                is PurchasedMusicViewState.SystemMaintenanceMode -> {
                    showSystemMaintenancePage("")
                }
                is PurchasedMusicViewState.InitKeepMusicList -> {
                    initKeepMusicList(state.list)
                }
                is PurchasedMusicViewState.ServiceUnavailableMode -> {
                    showServiceUnavailablePage()
                }
            }
        }
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is PurchasedMusicActionState.GoDeviceListPage -> {
                    goDeviceListPage(state.url)
                }
                is PurchasedMusicActionState.AddKeepAlbumList -> {
                    addKeepAlbumList(state.purchasedAlbumMusic, state.list)
                }
                is PurchasedMusicActionState.ClearList -> {
                    clearList()
                }
                is PurchasedMusicActionState.NetworkStatusChanged -> {
                    onNetworkStatusChanged(state.isNetworkConnected)
                }
                is PurchasedMusicActionState.ShowDownloadedSnackNotice -> {
                    showDownloadedSnackNotice()
                }
                is PurchasedMusicActionState.ShowDownloadingSnackNotice -> {
                    showDownloadingSnackNotice()
                }
                is PurchasedMusicActionState.UpdateAlbumProductStatus -> {
                    updateAlbumProductStatus(state.albumId, state.isDownloading, state.isDownloaded, state.hasDownloadedItem)
                }
                is PurchasedMusicActionState.UpdateDownloadProgress -> {
                    updateDownloadProgress(state.mmid, state.percent)
                }
                is PurchasedMusicActionState.UpdateProductStatus -> {
                    updateProductStatus(state.mmid, state.isDownloading, state.isDownloaded)
                }
            }
        }
        // An empty list is turned into null, so no permission request is made for it.
        viewModel.requestPermissionState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { list ->
            list.ifEmpty { null }?.let {
                requestPermission(it)
            }
        }

    }

    private fun requestPermission(list: List<String>) {
        requestMultiplePermissions(list.toTypedArray())
    }

    /**
     * Finds the row by key. If the row is found but the item just became downloaded while filter 2
     * is active, it no longer belongs there, so checkUIPermission(false) runs instead of editing
     * the row. If the row is missing and the item became downloaded under filter 1, the same call
     * runs so the item can appear. Otherwise it sets both flags and redraws only that row.
     */
    private fun updateProductStatus(mmid: String?, isDownloading: Boolean, isDownloaded: Boolean) {
        synchronized(purchasedMmidList) {
            val position: Int = purchasedMmidList.indexOf(mmid)
            if (position != -1) {
                if (isDownloaded && viewModel.currentFilterType == 2) {
                    viewModel.checkUIPermission(false)
                    return
                }
                purchasedMusicList[position].run {
                    product.isDownloaded = isDownloaded
                    product.isDownloading = isDownloading
                }
                updateProductStatusPosition(position)
            } else if (isDownloaded && viewModel.currentFilterType == 1) {
                viewModel.checkUIPermission(false)
            }
        }
    }

    /**
     * Works like updateProductStatus but keyed by albumProductId. When the album row is missing,
     * checkUIPermission(false) also runs if the album is not downloaded under filter 2, or if
     * downloadedItemExist is true.
     */
    private fun updateAlbumProductStatus(
        albumProductId: String?,
        isDownloading: Boolean,
        isDownloaded: Boolean,
        downloadedItemExist: Boolean
    ) {
        synchronized(purchasedMmidList) {
            val position = purchasedMmidList.indexOf(albumProductId)
            if (position != -1) {
                if (isDownloaded && viewModel.currentFilterType == 2) {
                    viewModel.checkUIPermission(false)
                    return
                }
                purchasedMusicList[position].run {
                    product.apply {
                        this.isDownloading = isDownloading
                        this.isDownloaded = isDownloaded
                    }
                }
                updateProductStatusPosition(position)
            } else {
                if ((isDownloaded && viewModel.currentFilterType == 1)
                    || (!isDownloaded && viewModel.currentFilterType == 2)
                    || downloadedItemExist
                ) {
                    viewModel.checkUIPermission(false)
                }
            }
        }
    }

    /**
     * A null id is passed on as "", and the adapter handles the progress per id.
     */
    private fun updateDownloadProgress(mmid: String?, process: Int) {
        purchasedMusicAdapter?.updateDownloadProgress(mmid ?: "", process)
    }

    /**
     * Opens the given URL in the external browser.
     */
    private fun goDeviceListPage(baseUrl: String?) {
        Navigation.toExternalBrowser(requireContext(), baseUrl)
    }

    /**
     * The spinner entries come from the purchased_music_filter array. Position 0 is selected
     * without animation before the listener is attached. The 5dp drop-down offset is converted to
     * pixels.
     */
    private fun initToolbar() {
        ToolbarHelper.setDefault(activity, toolbar, 0)
        val dataAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_playlist_spinner,
            requireContext().resources.getStringArray(R.array.purchased_music_filter)
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        toolbarSpinner.run {
            adapter = dataAdapter
            setSelection(0, false)
            dropDownVerticalOffset = LayoutUtil.convertDpToPixel(context, 5f)
            onItemSelectedListener = spinnerSelectedListener
        }
    }

    /**
     * Empties both parallel lists together and redraws the whole list.
     */
    private fun clearList() {
        purchasedMusicList.clear()
        purchasedMmidList.clear()
        purchasedMusicAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles the tracks loaded for an expanded album. The flags are computed first. With a null
     * or empty track list, allSongsDownloaded stays true and downloadedItemExist stays false.
     * Whether the tracks go in after the album row, or the album row is dropped, depends on the
     * filter. Under filter 1, an album with no downloaded track is removed. Under filter 2, a
     * fully downloaded album is removed. All loaded tracks are inserted unfiltered. Hiding the API
     * views also clears the loading page shown in onExpandAlbumMore.
     */
    private fun addKeepAlbumList(purchasedAlbumMusic: PurchasedMusic?, keepAlbumMusicList: List<PurchasedMusic>?) {
        apiViewHelper?.hideAllApiView()
        synchronized(purchasedMusicList) {
            var allSongsDownloaded = true
            var downloadedItemExist = false
            keepAlbumMusicList?.let {
                for (purchasedMusic in it) {
                    if (!purchasedMusic.product.isDownloaded) {
                        allSongsDownloaded = false
                    } else {
                        downloadedItemExist = true
                    }
                }
            }
            // Nothing changes if the album row is no longer in the list.
            val position = purchasedMusicList.indexOf(purchasedAlbumMusic)
            if (position != -1) {
                if (viewModel.currentFilterType == 0) {
                    // For example, an album at row 3 with five tracks fills rows 4 to 8.
                    addToList(position + 1, keepAlbumMusicList)
                } else if (viewModel.currentFilterType == 1) {
                    if (downloadedItemExist) {
                        addToList(position + 1, keepAlbumMusicList)
                    } else {
                        purchasedMusicList.removeAt(position)
                        purchasedMmidList.removeAt(position)
                    }
                } else if (viewModel.currentFilterType == 2) {
                    if (allSongsDownloaded) {
                        purchasedMusicList.removeAt(position)
                        purchasedMmidList.removeAt(position)
                    } else {
                        addToList(position + 1, keepAlbumMusicList)
                    }
                }
                purchasedMusicAdapter?.notifyDataSetChanged()
                // When the list fits on screen without scrolling, the download-all button is
                // shown.
                if (!isRecyclerScrollable) {
                    fabAllDownload.show()
                }
            }
        }
    }

    /**
     * Removes the album's expanded track rows from both lists. It assumes those rows sit directly
     * after the album row and number albumTrackCount. For example, an album at row 2 with count 3
     * clears subList(3, 6), which is rows 3, 4 and 5.
     */
    private fun removeKeepAlbumList(purchasedAlbumMusic: PurchasedMusic?) {
        synchronized(purchasedMusicList) {
            val albumPosition = purchasedMusicList.indexOf(purchasedAlbumMusic)
            purchasedMusicList[albumPosition].apply {
                val count = this.product.albumTrackCount
                purchasedMusicList.subList(albumPosition + 1, count + albumPosition + 1).clear()
                purchasedMmidList.subList(albumPosition + 1, count + albumPosition + 1).clear()
            }
            purchasedMusicAdapter?.notifyDataSetChanged()
            if (!isRecyclerScrollable) {
                fabAllDownload.show()
            }
        }
    }

    /**
     * Inserts the tracks one by one at consecutive positions, so they keep their order. The key
     * for each track follows the same album-or-product rule used in initKeepMusicList.
     */
    private fun addToList(position: Int, keepAlbumMusicList: List<PurchasedMusic>?) {
        var startPosition = position
        keepAlbumMusicList?.let {
            for (purchasedMusic in it) {
                purchasedMusicList.add(startPosition, purchasedMusic)
                if (purchasedMusic.product.isAlbum) {
                    purchasedMmidList.add(startPosition, purchasedMusic.product.albumProductId)
                } else {
                    purchasedMmidList.add(startPosition, purchasedMusic.product.productId)
                }
                startPosition += 1
            }
        }
    }

    /**
     * True when the last item is not fully visible. For example, with 10 items and row 6 as the
     * last completely visible one, 6 < 9 gives true. An empty adapter gives -1 < -1, so false. A
     * missing layout manager or adapter also returns false.
     */
    private val isRecyclerScrollable: Boolean
        get() {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
            val adapter = recyclerView.adapter ?: return false
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val totalItemCount = adapter.itemCount
            return lastVisibleItem < totalItemCount - 1
        }

    /**
     * Redraws a single row after a status change instead of the whole list.
     */
    private fun updateProductStatusPosition(position: Int) {
        purchasedMusicAdapter?.notifyItemChanged(position)
    }

    /**
     * Each callback returns immediately if the fragment is not added, so late clicks cannot reach
     * detached UI or the view model.
     */
    private val purchasedMusicAdapterCallback = object : PurchasedMusicAdapter.Callback {
        override fun onClickPlayTrack(product: Product?) {
            if (!isAdded) {
                return
            }
            // Opens now playing before passing the play request, with the module name and source,
            // to the view model.
            startNowPlayingFragment(false)
            viewModel.onClickPlayTrack(product, MODULE_NAME, externalSource)
        }

        override fun onClickDownload(product: Product?) {
            if (!isAdded) {
                return
            }
            // Albums whose product reports hasContentTypeFiveOrSix need confirmation. Everything
            // else starts at once, keyed by albumProductId for albums or productId for tracks.
            if (product?.isAlbum == true && product.hasContentTypeFiveOrSix()) {
                DialogUtil.showMassDownloadConfirmDialog(context) { _: DialogInterface?, which: Int ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) return@showMassDownloadConfirmDialog
                    updateProductStatus(product.albumProductId, true, false)
                    viewModel.startDownload(product, true)
                }
            } else {
                if (product?.isAlbum == true) {
                    updateProductStatus(product.albumProductId, true, false)
                } else {
                    updateProductStatus(product?.productId, true, false)
                }
                viewModel.startDownload(product, true)
            }
        }

        override fun onExpandAlbumMore(purchasedAlbumMusic: PurchasedMusic?) {
            if (!isAdded) {
                return
            }
            // Shows the loading page until addKeepAlbumList delivers the tracks and hides it.
            apiViewHelper?.showLoadingView()
            viewModel.loadKeepAlbumList(purchasedAlbumMusic)
        }

        override fun onCloseAlbumMore(purchasedAlbumMusic: PurchasedMusic?) {
            if (!isAdded) {
                return
            }
            removeKeepAlbumList(purchasedAlbumMusic)
        }

        // Counts downloads already in progress, stopping at 2, and any album counts as 2 straight
        // away. The dialog's flag is true only when at most one single track is downloading. For
        // example, two tracks downloading, or one album downloading, gives 2 and passes false.
        override fun onCancelDownloadingSong(product: Product?) {
            if (!isAdded) {
                return
            }
            var downLoadingCount = 0
            for (purchasedMusic in purchasedMusicList) {
                if (purchasedMusic.product.isDownloading) {
                    if (purchasedMusic.product.isAlbum) {
                        downLoadingCount = 2
                        break
                    }
                    downLoadingCount++
                    if (downLoadingCount > 1) break
                }
            }
            DialogUtil.showCancelDownloadDialog(context, downLoadingCount <= 1) { _: DialogInterface?, which: Int ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // An item that already finished downloading is left untouched.
                        if (product?.isDownloaded == true) {
                            return@showCancelDownloadDialog
                        }
                        product?.isDownloading = false
                        viewModel.cancelDownload(product)
                        // The row for a track is refreshed by productId, and the row for its album
                        // by albumProductId when that id is set, so whichever row is visible is
                        // redrawn.
                        if (product?.isAlbum == false) {
                            updateProductStatus(product.productId, false, false)
                        }
                        if (!product?.albumProductId.isNullOrEmpty()) {
                            updateProductStatus(product?.albumProductId, false, false)
                        }
                    }
                    // Passes null to cancelDownload, then clears the downloading flag on each row
                    // that has it and redraws those rows one at a time.
                    DialogInterface.BUTTON_NEUTRAL -> {
                        viewModel.cancelDownload(null)
                        val size = purchasedMusicList.size
                        for (i in 0 until size) {
                            val purchasedMusic: PurchasedMusic = purchasedMusicList[i]
                            if (purchasedMusic.product.isDownloading) {
                                purchasedMusic.product.isDownloading = false
                                updateProductStatusPosition(i)
                            }
                        }
                    }
                }
            }
        }
    }

    // Filter positions: 0 = all, 1 = downloaded, 2 = not downloaded
    private val spinnerSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Positions other than 0 to 2 leave the filter unchanged, but checkUIPermission(false)
        // still runs.
        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (position) {
                0 -> {
                    viewModel.currentFilterType = 0
                }
                1 -> {
                    viewModel.currentFilterType = 1
                }
                2 -> {
                    viewModel.currentFilterType = 2
                }
            }
            viewModel.checkUIPermission(false)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * Anchors the sort popup to the sort action view, but only while the fragment is added.
     */
    private val sortMenuOnClickListener = View.OnClickListener {
        if (isAdded) {
            popupListMenu?.show(
                toolbar.findViewById(R.id.sort)
            )
        }
    }

    // Sort ids: 4 = purchase date, 2 = artist name, 1 = song title
    private fun initPopupMenu(sortTypeCheckID: Int) {
        popupListMenu = PopupListMenu(context)
        popupListMenu?.run {
            addCheckedMenuItem(getString(R.string.menu_purchase_date), 4, 4 == sortTypeCheckID)
            addCheckedMenuItem(getString(R.string.menu_artist_name), 2, 2 == sortTypeCheckID)
            addCheckedMenuItem(getString(R.string.menu_song_title), 1, 1 == sortTypeCheckID)

            // Stores the chosen id as the sort type, then makes the same checkUIPermission(false)
            // call as a filter change and closes the popup.
            setOnPopupMenuItemClickListener { menuItemInfo: MenuInfo ->
                viewModel.currentSortType = menuItemInfo.id
                viewModel.checkUIPermission(false)
                popupListMenu?.dismiss()
            }
        }
    }
}
