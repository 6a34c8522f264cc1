/*
 * Shows one curation's playlists in a grid and turns the state that CurationPlaylistViewModel
 * emits into screen changes. newInstance puts the curation id, sort, label, screen name and source
 * into the arguments. onCreate reads them into fields, and onViewCreated copies them into the view
 * model before registering it as a lifecycle observer. Two collectors then handle what the view
 * model emits: one the view states (data, loading and error pages), the other one-off actions
 * (sort popup, navigation, load-more indicator, error toast). Paging is driven by a scroll
 * listener, which asks for the next page near the end of the list.
 */
package com.lanretix.android.UtaPass.stream.curation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentCurationBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.stream.adapter.StreamGridAdapter
import com.lanretix.android.UtaPass.stream.viewholder.CurationPlaylistSeeAllCardViewHolder
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import unnamed.GridSpacingItemDecoration
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

class CurationFragment : BaseFragment(), CurationPlaylistSeeAllCardViewHolder.Callback, Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentCurationBinding? = null
    /**
     * Throws outside the view's lifetime, so every view property below is usable only between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var adapter: StreamGridAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var itemLayoutPadding = 0
    private var itemListPadding = 0
    private var itemLayoutPaddingTop = 0
    /**
     * Returns no presenter; all screen state comes from the view model instead.
     */
    public override fun getPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Copied from the latest LoadData; while false, the scroll listener never requests another
     * page.
     */
    private var hasNext = false
    /**
     * Set by the scroll listener when it requests a page and cleared in onDataLoaded, so only one
     * page request is outstanding at a time.
     */
    private var isLoadMore = false

    /**
     * Grid column count, read from a resource, so it can differ per configuration; re-read in
     * onConfigurationChanged.
     */
    private var cardNumber = 0
    /**
     * The list the adapter is built with; onDataLoaded refills it in place rather than replacing
     * it.
     */
    private val playlistInfos = ArrayList<PlaylistInfo>()
    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Kept so onConfigurationChanged can remove it before adding one for the new column count;
     * otherwise spacings would stack.
     */
    private var itemDecoration: GridSpacingItemDecoration? = null
    private val rootLayout: View
        get() = binding.curationLayout
    private val recyclerView: RecyclerView
        get() = binding.curationRecyclerView
    private val toolbar: Toolbar
        get() = binding.curationToolbar
    private val swipeRefreshLayout: SwipyRefreshLayout
        get() = binding.curationSwipeRefreshLayout
    private val viewNoNetworkButton: Button
        get() = binding.viewNoNetworkLayout.viewNoNetworkButton
    private val viewServiceUnavailableButton: Button
        get() = binding.viewServiceUnavailableLayout.viewServiceUnavailableButton

    private var curationId: Int = 0
    /**
     * Starts from the arguments and is replaced by each LoadData, so load-more requests use the
     * sort currently shown.
     */
    private var sortBy: Int = 0
    private lateinit var label: String
    private val viewModel: CurationPlaylistViewModel by viewModels {
        viewModelFactory
    }
    private lateinit var screenName: String
    private lateinit var source: String


    private var popupListMenu: PopupListMenu? = null
    private var sortPopupWindowAnchor: View? = null

    /**
     * Unlike the other page methods, this also hides the list, which stays hidden until
     * onDataLoaded shows it again.
     */
    internal fun showLoadingPage() {
        hideLoadMoreLayout()
        recyclerView.setGone()
        apiViewHelper.showLoadingView()
    }

    internal fun showNoNetworkPage() {
        hideLoadMoreLayout()
        apiViewHelper.showNoNetworkView()
    }

    internal fun showServiceUnavailablePage() {
        hideLoadMoreLayout()
        apiViewHelper.showServiceUnavailableView()
    }

    internal fun showSystemMaintenancePage(message: String) {
        hideLoadMoreLayout()
        apiViewHelper.showSystemMaintenanceView(message)
    }

    /**
     * Replaces the whole shown list with the given one, not appending it, then allows the next
     * load-more request.
     */
    internal fun onDataLoaded(list: ArrayList<PlaylistInfo>, sortType: Int, hasNext: Boolean) {
        sortBy = sortType
        this.hasNext = hasNext

        recyclerView.setVisible()
        apiViewHelper.hideAllApiView()

        hideLoadMoreLayout()

        playlistInfos.clear()
        playlistInfos.addAll(list)
        adapter?.notifyDataSetChanged()
        isLoadMore = false
    }

    /**
     * The refresh layout is disabled for user swipes in initUI, so its indicator is only a
     * load-more spinner turned on and off from code.
     */
    private fun hideLoadMoreLayout() {
        swipeRefreshLayout.isRefreshing = false
    }

    private fun initToolbar() {
        ToolbarHelper.setDefault(activity, toolbar, 0)
        toolbar.title = label
        toolbar.inflateMenu(R.menu.browse)
    }

    private fun initClickListener() {
        // Both error-page retry buttons report the same network status change to the view model.
        viewNoNetworkButton.setOnClickListener { viewModel.onNetworkStatusChanged() }
        viewServiceUnavailableButton.setOnClickListener { viewModel.onNetworkStatusChanged() }
    }

    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(rootLayout)

        cardNumber = resources.getInteger(R.integer.playlist_card_number)

        itemListPadding = resources.getDimension(R.dimen.detail_list_item_padding).toInt()
        itemLayoutPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
        itemLayoutPaddingTop = resources.getDimension(R.dimen.detail_list_layout_padding_top).toInt()

        initToolbar()

        adapter = StreamGridAdapter(playlistInfos, true)
        adapter?.setCurationCardCallback(this)
        adapter?.updateFolderLabel(label)
        gridLayoutManager = GridLayoutManager(activity, cardNumber)
        recyclerView.layoutManager = gridLayoutManager

        // The spacing decoration is sized to the current column count.
        itemDecoration = GridSpacingItemDecoration(cardNumber, itemListPadding, false)
        recyclerView.addItemDecoration(itemDecoration!!)

        // 12dp bottom spacing for each item
        recyclerView.addItemDecoration(SpaceItemDecoration(
                0,
                0,
                0,
                LayoutUtil.convertDpToPixel(context, 12f)
        ))

        recyclerView.adapter = adapter

        // The swipe gesture is disabled; the layout is used only to show its progress indicator.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(swipeRefreshLayout.context,
                        android.R.color.holo_red_light),
                ContextCompat.getColor(swipeRefreshLayout.context,
                        android.R.color.holo_blue_light),
                ContextCompat.getColor(swipeRefreshLayout.context,
                        android.R.color.holo_green_light))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        cardNumber = resources.getInteger(R.integer.playlist_card_number)
        // Removes the old spacing decoration first, so that only one matching the new column count
        // remains.
        itemDecoration?.let { recyclerView.removeItemDecoration(it) }
        itemDecoration = GridSpacingItemDecoration(cardNumber, itemListPadding, false)
        recyclerView.addItemDecoration(itemDecoration!!)

        // gridLayoutManager is null only before initUI runs, and then there is no grid to adjust.
        if (gridLayoutManager != null) {
            gridLayoutManager!!.spanCount = cardNumber
            itemLayoutPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
            recyclerView.setPadding(itemLayoutPadding, itemLayoutPaddingTop, itemLayoutPadding, 0)

            // Setting the same adapter again makes the list lay out and bind its items anew with
            // the new span count.
            recyclerView.adapter = adapter

            rootLayout.invalidate()
        }

    }

    /**
     * Called on every LoadData, so the popup is rebuilt with checks matching the sort just loaded.
     */
    internal fun setupSortMenu(sortType: Int) {
        sortPopupWindowAnchor = toolbar.findViewById(R.id.sort)
        val sortMenuItem = toolbar.menu?.findItem(R.id.sort)
        sortMenuItem?.actionView?.setOnClickListener {
            viewModel.clickSortMenu()
        }

        popupListMenu = PopupListMenu(context).apply {
            // Item ids do not equal sort values. For example, "latest" has id 1, requests sort 1
            // and is checked when sortType is 1; "popular" has id 0, requests sort 3 and is
            // checked when sortType is 3.
            addCheckedMenuItem(
                    getString(R.string.menu_latest),
                    1, sortType == 1
            )

            addCheckedMenuItem(
                    getString(R.string.menu_popular),
                    0, sortType == 3
            )

            setOnPopupMenuItemClickListener { item ->
                when (item.id) {
                    // Reloads from the first page (the last argument is false) with the chosen
                    // sort; the result arrives as a new LoadData.
                    0 -> viewModel.loadData(curationId, 3, false)
                    1 -> viewModel.loadData(curationId, 1, false)
                }
                dismissSortPopupMenu()
            }
        }
    }

    /**
     * Does nothing until setupSortMenu has run once, because the menu is built on the first
     * LoadData.
     */
    internal fun showSortPopupMenu() {
        popupListMenu?.show(sortPopupWindowAnchor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments that newInstance fills, so a fragment the system rebuilds has
        // them too; retaining the instance keeps the sort chosen since across configuration changes.
        requireArguments().let {
            curationId = it.getInt(ARG_CURATION_ID)
            sortBy = it.getInt(ARG_SORT_BY)
            // Throws if the fragment was not created through newInstance, because label, screen
            // name and source must all be present.
            label = it.getString(ARG_LABEL)!!
            screenName = it.getString(ARG_SCREEN_NAME)!!
            source = it.getString(ARG_SOURCE)!!
        }
        setRetainInstance(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View { // Inflate the layout for this fragment
        _binding = FragmentCurationBinding.inflate(inflater, container, false)

        // Built here rather than in onCreate because it needs the freshly inflated root; the page
        // methods above depend on it.
        apiViewHelper = APIViewHelper(requireContext(), binding.root)

        initUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields are copied in before the view model is added as a lifecycle observer, so any
        // lifecycle callback it gets already sees them.
        viewModel.curationId = curationId
        viewModel.screenName = screenName
        viewModel.sortBy = sortBy
        viewModel.source = source
        lifecycle.addObserver(viewModel)

        // Collectors are tied to the view's lifecycle, so they stop before _binding is cleared and
        // never touch a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is CurationPlaylistViewModel.CurationPlaylistViewState.LoadData -> {
                        setupSortMenu(it.sortBy)
                        onDataLoaded(it.list, it.sortBy, it.hasNext)
                    }

                    CurationPlaylistViewModel.CurationPlaylistViewState.LoadingMode -> showLoadingPage()

                    CurationPlaylistViewModel.CurationPlaylistViewState.OfflineMode -> showNoNetworkPage()

                    CurationPlaylistViewModel.CurationPlaylistViewState.ServiceUnavailableMode -> showServiceUnavailablePage()

                    is CurationPlaylistViewModel.CurationPlaylistViewState.SystemMaintenanceMode -> showSystemMaintenancePage(it.message)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect {
                when (it) {
                    is CurationPlaylistViewModel.CurationPlaylistActionState.ClickSortMenu -> showSortPopupMenu()

                    is CurationPlaylistViewModel.CurationPlaylistActionState.PlayChannel -> startNowPlayingFragment(it.isNeedExpand)

                    CurationPlaylistViewModel.CurationPlaylistActionState.SwipeLoadMore -> showLoadMoreLayout()

                    is CurationPlaylistViewModel.CurationPlaylistActionState.ClickCurationItem -> {
                        // Only playlist items open a detail screen here; other types are logged
                        // and ignored.
                        if (it.type == CurationInfo.CurationType.PLAYLIST) {
                            startEditorMadeDetailFragment(it.id)
                        } else {
                            KKDebug.w("Curation fragment should not handle clicking item with type: ${it.type}, so ignored.")
                        }
                    }

                    CurationPlaylistViewModel.CurationPlaylistActionState.LoadMoreError -> showSomethingWrongToast()
                }
            }
        }
        initClickListener()
    }

    internal fun startEditorMadeDetailFragment(curationId: String) {
        // Passes the curation module type as the source of the navigation.
        Navigation.toEditorMadeDetail(this,
                curationId,
                AmplitudeModuleType.CURATION.value
        )
    }

    internal fun showLoadMoreLayout() {
        swipeRefreshLayout.isRefreshing = true
    }

    internal fun showSomethingWrongToast() {
        // Stops the load-more spinner and clears any error page, but leaves the list already shown
        // in place.
        hideLoadMoreLayout()
        apiViewHelper.hideAllApiView()
        Toast.makeText(activity, getString(R.string.something_wrong_content), Toast.LENGTH_SHORT).show()
    }

    private fun dismissSortPopupMenu() {
        popupListMenu?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onPause, so the listener is never registered twice and
        // no load is requested while paused.
        recyclerView.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is released as well, because it was built on the root of this binding.
        _binding = null
        apiViewHelper.unbind()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // No request while detached, when no further page exists, or while one is already
            // pending.
            if (!isAdded || !hasNext || isLoadMore) {
                return
            }
            if (adapter != null && gridLayoutManager != null) {
                // Load the next page when close to the end of the list
                if (adapter!!.itemCount - gridLayoutManager!!.findLastVisibleItemPosition() <= 15) {
                    isLoadMore = true
                    viewModel.loadData(curationId, sortBy, true)
                }
            }
        }
    }

    /**
     * Forwards the card click to the view model, which answers through actionState with
     * ClickCurationItem.
     */
    override fun onClickCurationItem(type: CurationInfo.CurationType, id: String) {
        viewModel.clickCurationItem(type, id)
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; both sides must use the same key, or the
         * value is lost.
         */
        private const val ARG_CURATION_ID = "curation_id"
        private const val ARG_SORT_BY = "sort_by"
        private const val ARG_LABEL = "label"
        private const val ARG_SCREEN_NAME = "screen_name"
        private const val ARG_SOURCE = "source"

        /**
         * Values go into the arguments, which onCreate reads into the fields; label, screenName
         * and source are lateinit and are set there before the view is created.
         */
        @JvmStatic
        fun newInstance(curationId: Int, sortBy: Int, label: String, screenName: String, source: String) =
                CurationFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_CURATION_ID, curationId)
                        putInt(ARG_SORT_BY, sortBy)
                        putString(ARG_LABEL, label)
                        putString(ARG_SCREEN_NAME, screenName)
                        putString(ARG_SOURCE, source)
                    }
                }
    }
}
