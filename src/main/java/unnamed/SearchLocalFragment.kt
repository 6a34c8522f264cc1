/*
 * Shows search results for a query in a vertical list and routes taps on them to a view model.
 * newInstance puts the query in the arguments, onCreate reads it back, and onCreateView inflates
 * the binding and the APIViewHelper. onViewCreated then builds the adapter, subscribes to the view
 * model's user, UI state and action flows, and starts a storage permission check. UI states
 * replace the list contents, and actions go to navigation, the context menu or the injected view
 * units. Adapter callbacks pass the query and amplitudeInfo back to the view model.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalPresenter
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.MyPlaylistType
import com.lanretix.android.UtaPass.view.APIViewHelper

@Suppress("NAME_SHADOWING")
class SearchLocalFragment :
    BaseFragment2(), ModelComponent,
    MvpCallback {

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var presenter: SearchLocalPresenter

    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel

    @Inject
    lateinit var onDemandViewUnit: FlowPresenter

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior


    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views once
     * its view is torn down.
     */
    private var binding: FragmentSearchLocalBinding? = null

    /**
     * checkNotNull throws IllegalStateException if this is read while no view exists.
     */
    private val requireBinding: FragmentSearchLocalBinding
        get() = checkNotNull(binding)

    private var apiViewHelper: APIViewHelper? = null

    private var adapter: MediaItemAdapter? = null
    /**
     * Handed to the adapter once in setupViews; setSearchResults refills this same instance and
     * then notifies the adapter, instead of passing a new list.
     */
    private val items = mutableListOf<Any>()

    /**
     * Stays empty when the argument is missing; it is passed to the view model on clicks and to
     * every view-all navigation.
     */
    private var query: String = ""

    /**
     * Built once per instance from the companion's searchKey and fixed "na" values, then passed
     * unchanged to each navigation and play call.
     */
    private var amplitudeInfo = AmplitudeInfoCollection(
        searchKey,
        "na",
        "na",
        "na",
        AmplitudeCommonKeyFromSearch.YES.value
    )

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected when
     * onViewCreated reaches setupViews.
     */
    private val viewModel: SearchLocalViewModel by viewModels { viewModelFactory }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = arguments?.getString(KEY_QUERY) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchLocalBinding.inflate(inflater, container, false)
        // Bound to the inflated root here and unbound in onDestroyView before the binding is
        // cleared.
        apiViewHelper = APIViewHelper(requireContext(), requireBinding.root)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        // Runs after setupViews and observeViewModel, so the adapter and the collectors exist
        // before the check's outcome is handled.
        viewModel.checkStoragePermission(fromClear = false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change runs the same check again, with fromClear false as on first
        // creation.
        viewModel.checkStoragePermission(fromClear = false)
    }

    override fun onStart() {
        super.onStart()
        // Attached on each start to the view lifecycle owner and detached together in
        // onDestroyView.
        myUtaViewUnit.attach(viewLifecycleOwner)
        onDemandViewUnit.attach(viewLifecycleOwner)
        contextMenuViewUnit.onAttach(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.detach()
        onDemandViewUnit.detach()
        contextMenuViewUnit.onDetach()
        apiViewHelper?.unbind()
        binding = null
    }

    override fun onRefresh() {
    }

    private fun onBackClick(view: View) {
        // Closing is posted as an event on the shared dispatcher rather than handled in this
        // fragment.
        EventDispatcher.getInstance().post(CloseSearchEvent(10))
    }

    private fun onDeleteRequested(trackProperty: ContentItem) {
        // Wired in setupViews as the context menu's delete callback; confirmation and deletion
        // stay inside the behavior.
        deleteExternalFileBehavior.confirmDelete(trackProperty)
    }

    override fun setupViews() {
        requireBinding.header.backButton.setOnClickListener { view ->
            onBackClick(view)
        }

        // Seeded with the user state flow's current value so the first bind has a package type
        // before the collector in observeViewModel delivers updates.
        adapter = MediaItemAdapter(listener).apply {
            setPackageType(viewModel.getUserStateFlow().value)
            setItems(items)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL

        requireBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            // Inside apply, the left side is the RecyclerView's adapter property, so the
            // fragment's field must be qualified.
            adapter = this@SearchLocalFragment.adapter
            contentDescription = getString(R.string.all_music)
            // With no animator, full refreshes and single-track updates redraw without change
            // animations.
            itemAnimator = null
        }

        contextMenuViewUnit.setDeleteExternalCallback(::onDeleteRequested)
    }

    private fun observeViewModel() {
        // The view model is registered on the fragment's lifecycle, not the view lifecycle used by
        // the collectors below.
        lifecycle.addObserver(viewModel)

        viewModel.getUserStateFlow().launchAndCollectIn(viewLifecycleOwner.lifecycleScope) { packageType ->
            adapter?.setPackageType(packageType)
        }

        viewModel.getUiState().launchAndCollectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is SearchLocalViewModel.State.LoadData -> setSearchResults(state.list)
                // Idle shows the empty view and hides the list without touching the API views.
                SearchLocalViewModel.State.Idle -> setEmptyState(true)
                // PermissionDenied only hides the API views and leaves the list and empty view
                // visibility as they were.
                SearchLocalViewModel.State.PermissionDenied -> hideApiView()
            }
        }

        viewModel.actionFlow.launchAndCollectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is SearchLocalViewModel.Action.CreateBottomSheetMenu -> {
                    showContextMenu(action.menuList)
                }

                is SearchLocalViewModel.Action.OpenAlbumDetailFragment -> {
                    NavigationHelper.navigateToAlbumSc(parentFragment, action.albumId,
                        amplitudeInfo)
                }
                is SearchLocalViewModel.Action.OpenArtistAlbumDetailFragment -> {
                    // Both album actions lead to the same album screen with the same
                    // amplitudeInfo.
                    NavigationHelper.navigateToAlbumSc(parentFragment, action.albumId,
                        amplitudeInfo)
                }
                is SearchLocalViewModel.Action.OpenArtistDetailFragment -> {
                    NavigationHelper.navigateToArtistTm(parentFragment, action.artistId,
                        amplitudeInfo)
                }
                is SearchLocalViewModel.Action.OpenNowPlayingFragment ->
                    openNowPlaying(action.isNeedExpand)
                is SearchLocalViewModel.Action.OpenUserMadeDetailFragment -> {
                    NavigationHelper.navigateToMyPlaylist(parentFragment, action.playlistId,
                        MyPlaylistType.LOCAL, amplitudeInfo)
                }
                is SearchLocalViewModel.Action.UpdateGracePeriodStatus -> {
                    // Being in the grace period decides whether adapter rows are selectable.
                    adapter?.setSelectable(action.isInGracePeriod)
                }
                is SearchLocalViewModel.Action.UpdateHighTierStatus -> {
                    // High-tier users get the compact adapter layout.
                    adapter?.setCompact(action.isHighTierUser)
                }
                is SearchLocalViewModel.Action.UpdateNowPlayingTrackIndicator -> {
                    updateTrack(action.trackProperty)
                }
                is SearchLocalViewModel.Action.OnMyUtaInvalidClick -> {
                    myUtaViewUnit.handleAuthStatus(action.authStatus, action.isInGracePeriod,
                        action.trackProperty, action.isFromFavoriteOrHistory)
                }
                is SearchLocalViewModel.Action.OnDemandInvalidClick -> {
                    onDemandViewUnit.handleInvalidClick(action.authStatus, action.trackProperty)
                }
            }
        }
    }

    private fun showContextMenu(list: List<MenuItem2>) {
        (parentFragment as? SearchFragment)?.clearSearchFocus()
        contextMenuViewUnit.apply {
            setSongInfoScreenType(SongInfoScreenType.SEARCH_SONG.value)
            showMenu(list, searchKey)
            setExternalSource("na", AmplitudeCommonKeyFromSearch.YES.value,
                AmplitudeScreen.MOREBUTTON.value)
        }
    }

    /**
     * For an empty list, the empty view shows, the recycler hides, and after all API views are
     * hidden the empty-result view is shown. For three items, the recycler shows and no API view
     * remains.
     */
    private fun setSearchResults(list: List<Any>) {
        items.clear()
        items.addAll(list)
        setEmptyState(list.isEmpty())
        adapter?.notifyDataSetChanged()
        // Asks the view model for the now-playing indicator again, after the new rows are in
        // place.
        viewModel.emitNowPlayingIndicator()
        apiViewHelper?.hideAllApiView()

        if (list.isEmpty()) {
            apiViewHelper?.showEmptySearchResultView()
        }
    }

    private fun hideApiView() {
        apiViewHelper?.hideAllApiView()
    }

    private fun setEmptyState(empty: Boolean) {
        with(requireBinding) {
            emptyView.root.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (!empty) View.VISIBLE else View.GONE
        }
    }

    private fun updateTrack(trackProperty: ContentItem) {
        // Elvis binds tighter than ==, so this reads (itemCount ?: 0) == 0 and returns when the
        // adapter is null or empty.
        if (adapter?.itemCount ?: 0 == 0) {
            return
        }

        adapter?.updateTrackProperty(trackProperty)
    }

    /**
     * Initialised at construction, before setupViews uses it. Null ids or tracks are dropped
     * before reaching the view model, and empty bodies do nothing.
     */
    private val listener = object : MediaItemAdapter.Callback2 {
        override fun onRecordSelected(trackRecord: TrackInfo?) {
            // No handling
        }

        override fun onTrackMenuClicked(trackProperty: ContentItem?) {
            trackProperty?.let {
                viewModel.onTrackMenuClicked(trackProperty)
            }
        }

        override fun onArtistMenuClicked(id: String?) {
            id?.let { viewModel.onArtistMenuClicked(it) }
        }

        override fun onMoreClick(position: Int) {
        }

        override fun onArtistClicked(id: String?) {
            id?.let { viewModel.onArtistClicked(it, query) }
        }

        override fun onAlbumClicked(id: String?) {
            id?.let { viewModel.onAlbumClicked(it, query) }
        }

        override fun onAlbumMenuClicked(id: String?) {
            id?.let { viewModel.onAlbumMenuClicked(it) }
        }

        override fun onPlaylistClicked(id: String?) {
            id?.let { viewModel.onPlaylistClicked(it, query) }
        }

        override fun onViewAllSelected(position: Int) {
            // Each position maps to a fixed results screen, and the mapping is not in index order
            // (1 opens Type3, 2 opens Type2). Positions outside 0 to 5 do nothing.
            when (position) {
                0 -> NavigationHelper.navigateToSearchResultsType1(parentFragment, query)
                1 -> NavigationHelper.navigateToSearchResultsType3(parentFragment, query)
                2 -> NavigationHelper.navigateToSearchResultsType2(parentFragment, query)
                3 -> NavigationHelper.navigateToSearchResultsType4(parentFragment, query)
                4 -> NavigationHelper.navigateToSearchResultsType5(parentFragment, query)
                5 -> NavigationHelper.navigateToSearchResultsType0(parentFragment, query)
            }
        }

        override fun onTrackSelected(trackProperty: ContentItem?) {
        }

        override fun onPlaylistTrackClicked(playlistTrack: PlaylistTrack?) {
            // No handling
        }

        override fun onTrackBound(trackProperty: ContentItem?, position: Int) {
            // No handling
        }

        override fun onTrackClicked(position: Int, isDeviceBluetoothConnected: Boolean, trackProperty: ContentItem) {
            // The track parameter is non-null here, so it is passed through without a null check.
            viewModel.onTrackClicked(position, isDeviceBluetoothConnected, trackProperty, amplitudeInfo)
        }

        override fun playTrack(trackProperty: ContentItem?) {
            trackProperty?.let {
                viewModel.playTrack(trackProperty, amplitudeInfo,query)
            }
        }
    }

    companion object {
        private const val KEY_QUERY = "query"

        @JvmField
        val searchKey = AmplitudeModuleType.SEARCH_RESULT.value

        /**
         * The query travels through arguments, so it is read again in onCreate when the fragment
         * is recreated.
         */
        fun newInstance(query: String) = SearchLocalFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_QUERY, query)
            }
        }
    }
}
