/*
 * Shows on-device search results for one query, read from the "query" argument that newInstance
 * stores. The view model drives the screen: initObserver collects three flows tied to the view
 * lifecycle. The viewState flow switches between the result list, the empty view and the
 * denied-permission view. The actionState flow carries one-off commands such as opening detail
 * screens, showing the bottom sheet or updating adapter flags. Adapter clicks go back to the view
 * model through adapterCallback, so a tap changes the screen only when the view model emits an
 * action state. The injected view units live from injectDependencies to onDestroy, while the
 * binding and APIViewHelper live only from onCreateView to onDestroyView.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.MyPlaylistType
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentSearchLocalInnerBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.stream.search.SearchFragment
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import de.greenrobot.event.EventBus
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.ViewAllInfo

class SearchLocalFragment : BaseTabContentFragment(), SearchLocalContract.View, Injectable {

    private var _binding : FragmentSearchLocalInnerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: SearchLocalPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SearchLocalViewModel by viewModels{ viewModelFactory }

    /**
     * Stays null until initUI runs, which is why every use below goes through ?.
     */
    private var searchResultAdapter: SearchLocalAdapter? = null

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    /**
     * Empty until onCreate reads the arguments. It is then sent along with every play, artist,
     * album and playlist click and with each view-all navigation.
     */
    private var query: String = ""

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var onDemandViewUnit: OnDemandViewUnit

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    /**
     * The same instance is passed with track playback, invalid-item clicks and every detail
     * navigation in initObserver.
     */
    private var amplitudeInfoCollection = AmplitudeInfoCollection(
        MODULE_NAME,
        "na",
        "na",
        "na",
        AmplitudeCommonKeyFromSearch.YES.value
    )

    /**
     * The adapter is handed this list in initUI, and onLoadSearchResult clears and refills this
     * same instance before calling notifyDataSetChanged.
     */
    private val searchResultList: MutableList<Any> = mutableListOf()

    /**
     * Created over the root view in onCreateView and unbound in onDestroyView.
     */
    private var apiViewHelper: APIViewHelper? = null

    /**
     * Each handler ignores a null id or property, and otherwise only forwards to the view model.
     * The visible result comes back later as an action state, handled in initObserver.
     */
    private val adapterCallback = object : SearchLocalAdapter.Callback {

        override fun onClickLocalArtistOverFlow(artistId: String?) {
            artistId?.let {
                viewModel.startArtistContextMenuIntent(it)
            }
        }

        override fun onClickLocalAlbumOverFlow(albumId: String?) {
            albumId?.let {
                viewModel.startAlbumContextMenuIntent(it)
            }
        }

        override fun onClickLocalTrackOverflow(trackProperty: TrackProperty?) {
            trackProperty?.let {
                viewModel.startTrackContextMenuIntent(it)
            }
        }

        override fun onClickLocalTrackItem(trackProperty: TrackProperty?) {
            trackProperty?.let {
                viewModel.playTrack(it, amplitudeInfoCollection, query)
            }
        }

        override fun onClickLocalTrackItemInvalid(
            position: Int,
            isNeedShowZeroStandard: Boolean,
            trackProperty: TrackProperty
        ) {
            // This click already has a non-null property, so it is forwarded as is, together with
            // the row position.
            viewModel.clickLocalTrackItemInvalid(position, isNeedShowZeroStandard, trackProperty, amplitudeInfoCollection)
        }

        override fun onClickLocalArtistItem(artistId: String?) {
            artistId?.let {
                // The click only asks the view model to load the artist's albums with the query;
                // any screen change arrives later through actionState.
                viewModel.loadAlbumList(it, query)
            }
        }

        override fun onClickLocalAlbumItem(albumId: String?) {
            albumId?.let {
                viewModel.clickLocalAlbumItem(it, query)
            }
        }

        // Each type opens its own "view all" screen with the current query. Any other type does
        // nothing.
        override fun onClickViewAll(type: Int) {
            when (type) {
                ViewAllInfo.Type.SEARCH_LOCAL_SONG -> {
                    Navigation.toSearchAllLocalSongs(parentFragment, query)
                }
                ViewAllInfo.Type.SEARCH_LOCAL_ARTIST -> {
                    Navigation.toSearchAllLocalArtists(parentFragment, query)
                }
                ViewAllInfo.Type.SEARCH_LOCAL_ALBUM -> {
                    Navigation.toSearchAllLocalAlbums(parentFragment, query)
                }
                ViewAllInfo.Type.SEARCH_LOCAL_VIDEO -> {
                    Navigation.toSearchAllLocalVideos(parentFragment, query)
                }
                ViewAllInfo.Type.SEARCH_LOCAL_FLAC -> {
                    Navigation.toSearchAllLocalFLACs(parentFragment, query)
                }
                ViewAllInfo.Type.SEARCH_LOCAL_PLAYLIST -> {
                    Navigation.toSearchAllLocalPlaylists(parentFragment, query)
                }
            }
        }

        override fun onClickReDownloadLocalTrack(trackProperty: TrackProperty?) {
            // do nothing
        }

        override fun deleteTrack(trackProperty: TrackInfo?) {
            // do nothing
        }

        override fun onClickUserMadeDetail(playlistId: String?) {
            playlistId?.let {
                viewModel.clickUserMadeDetail(it, query)
            }
        }

        override fun onClickSeeAll(type: Int) {
            // do nothing
        }

        override fun onClickPlaylistTrackItem(trackProperty: TrackProperty?, position: Int) {
            // do nothing
        }

        override fun onClickPlaylistTrackOverflow(playlistTrack: PlaylistTrack?) {
            // do nothing
        }
    }

    /**
     * Called from onViewCreated, so the binding exists here.
     */
    override fun initUI() {
        binding.viewNoReadPermissionLayout.viewNoReadPermissionButton.setOnClickListener {
            // Only posts PERMISSION_SETTING on the default EventBus; this fragment does not handle
            // that event itself.
            EventBus.getDefault().post(MainEvent(MainEvent.PERMISSION_SETTING))
        }
        searchResultAdapter = SearchLocalAdapter(adapterCallback).apply {
            // The flow's current value gives the adapter a package type at once, before the
            // packageTypeFlow collector delivers any updates.
            setPackageType(viewModel.packageTypeFlow.value)
            setList(searchResultList)
        }
        binding.searchLocalInnerRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchLocalFragment.context).also {
                it.orientation = RecyclerView.VERTICAL
            }
            adapter = searchResultAdapter
            contentDescription = getString(com.lanretix.android.UtaPass.R.string.all_music)
            // With no item animator, the full refreshes from notifyDataSetChanged redraw without
            // change animations.
            itemAnimator = null
        }

        contextMenuViewUnit.setDeleteExternalCallback {
            // Deleting an external file from the context menu is handed to the injected behavior.
            deleteExternalFileBehavior.deleteFile(it)
        }
    }

    /**
     * The view units are attached after super, which is expected to fill the injected fields. They
     * are detached again in onDestroy.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        myUtaViewUnit.attachPresenter(activity)
        onDemandViewUnit.attachPresenter(activity)
        contextMenuViewUnit.attachPresenter(activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Permission is checked again after a configuration change, with the same false argument
        // as in onViewCreated.
        viewModel.checkUIPermission(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the query empty rather than null.
        query = arguments?.getString("query") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchLocalInnerBinding.inflate(inflater, container, false)
        val root = binding.root
        apiViewHelper = APIViewHelper(context, root)
        return root
    }

    /**
     * Unbinds the helper before dropping the binding, so nothing keeps the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper?.unbind()
        _binding = null
    }

    override fun onDestroy() {
        // Detaches in the reverse lifecycle step from injectDependencies, before super.onDestroy.
        myUtaViewUnit.detachPresenter()
        onDemandViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before initObserver, because the collectors reach the adapter through ?.
        // and would drop updates that arrive before it exists.
        initUI()
        initObserver()
        viewModel.checkUIPermission(false)
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onTabSelected() {
        // No implementation needed
    }

    private fun initObserver(){
        // The view model observes the fragment's lifecycle, not the view's. LifecycleRegistry
        // ignores an observer that is already added, so a recreated view does not register it
        // twice.
        lifecycle.addObserver(viewModel)
        // Each collector runs in the view lifecycle scope, which is cancelled when the view is
        // destroyed, so no collector touches a null binding.
        viewModel.packageTypeFlow.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            searchResultAdapter?.setPackageType(it)
        }

        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                SearchLocalViewModel.SearchLocalViewState.EmptyMode -> {
                    // Only toggles the two views; the stored list and the APIViewHelper overlays
                    // are left as they are.
                    switchSearchEmptyView(true)
                }
                is SearchLocalViewModel.SearchLocalViewState.LoadData -> {
                    onLoadSearchResult(it.list)
                }
                SearchLocalViewModel.SearchLocalViewState.PermissionDeniedMode -> {
                    onReadPermissionDenied()
                }
            }
        }

        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is SearchLocalViewModel.SearchLocalActionState.CreateBottomSheetMenu -> {
                    onCreateBottomSheetMenu(it.menuList)
                }
                is SearchLocalViewModel.SearchLocalActionState.OpenAlbumDetailFragment -> {
                    Navigation.toAlbumDetail(parentFragment, it.albumId, amplitudeInfoCollection)
                }
                is SearchLocalViewModel.SearchLocalActionState.OpenArtistAlbumDetailFragment -> {
                    // An artist-album action opens the same album detail screen, with the same
                    // tracking info, as a plain album action.
                    Navigation.toAlbumDetail(parentFragment, it.albumId, amplitudeInfoCollection)
                }
                is SearchLocalViewModel.SearchLocalActionState.OpenArtistDetailFragment -> {
                    Navigation.toArtistDetail(parentFragment, it.artistId, amplitudeInfoCollection)
                }
                is SearchLocalViewModel.SearchLocalActionState.OpenNowPlayingFragment -> {
                    startNowPlayingFragment(it.isNeedExpand)
                }
                is SearchLocalViewModel.SearchLocalActionState.OpenUserMadeDetailFragment -> {
                    Navigation.toUserMadeDetail(parentFragment, it.playlistId, MyPlaylistType.LOCAL, amplitudeInfoCollection)
                }
                is SearchLocalViewModel.SearchLocalActionState.UpdateGracePeriodStatus -> {
                    // The grace-period and high-tier flags go straight to the adapter and do not
                    // rebuild the result list.
                    searchResultAdapter?.setInGracePeriod(it.isInGracePeriod)
                }
                is SearchLocalViewModel.SearchLocalActionState.UpdateHighTierStatus -> {
                    searchResultAdapter?.setHighTierUser(it.isHighTierUser)
                }
                is SearchLocalViewModel.SearchLocalActionState.UpdateNowPlayingTrackIndicator -> {
                    // Skipped while the adapter has no rows; see updateNowPlayingTrackIndicator.
                    updateNowPlayingTrackIndicator(it.trackProperty)
                }
                is SearchLocalViewModel.SearchLocalActionState.OnMyUtaInvalidClick -> {
                    myUtaViewUnit.onMyUtaInvalidClick(it.authStatus, it.isInGracePeriod, it.trackProperty, it.isFromFavoriteOrHistory)
                }
                is SearchLocalViewModel.SearchLocalActionState.OnDemandInvalidClick -> {
                    onDemandViewUnit.onClickInvalidItem(it.authStatus, it.trackProperty)
                }
            }
        }
    }

    /**
     * The search view loses focus only when the parent is a SearchFragment. The screen type is set
     * before the menu is shown, and the preference info after.
     */
    private fun onCreateBottomSheetMenu(list: List<ContextMenuInfo>) {
        (parentFragment as? SearchFragment)?.clearSearchViewFocus()
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.SEARCH_SONG.value)
        contextMenuViewUnit.showBottomSheetMenu(list, MODULE_NAME)
        contextMenuViewUnit.setAmplitudePreferenceInfo(
            "na", AmplitudeCommonKeyFromSearch.YES.value, AmplitudePreferenceSource.MOREBUTTON.value
        )
    }

    /**
     * The list is replaced in place, the views are toggled and the adapter is notified. Only then
     * does the view model sync the now-playing indicator, so the highlight applies to the new
     * rows. For an empty list, the recycler is hidden, the no-result layout is shown and
     * APIViewHelper also shows its empty-search view.
     */
    private fun onLoadSearchResult(list: List<Any>) {
        searchResultList.clear()
        searchResultList.addAll(list)
        switchSearchEmptyView(list.isEmpty())
        searchResultAdapter?.notifyDataSetChanged()
        viewModel.syncNowPlayingTrackIndicatorStatus()
        // Clears any earlier overlay, such as the denied-permission view, before deciding whether
        // the empty-search view is needed.
        apiViewHelper?.hideAllApiView()
        if (list.isEmpty()) {
            apiViewHelper?.showEmptySearchResultView()
        }
    }

    private fun onReadPermissionDenied() {
        apiViewHelper?.showDeniedReadPermissionView()
    }

    /**
     * True shows the no-result layout and removes the recycler from layout; false does the
     * reverse, so exactly one of them is visible.
     */
    private fun switchSearchEmptyView(noData: Boolean) {
        binding.apply {
            viewNoSearchResultLayout.root.visibility = if (noData) View.VISIBLE else View.GONE
            searchLocalInnerRecyclerView.visibility = if (noData) View.GONE else View.VISIBLE
        }
    }

    private fun updateNowPlayingTrackIndicator(trackProperty: TrackProperty?) {
        // With a null adapter, itemCount is null, so the guard passes, but the next call is
        // skipped by ?. anyway.
        if (searchResultAdapter?.itemCount == 0) return
        searchResultAdapter?.updateNowPlayingTrackIndicator(trackProperty)
    }

    companion object {
        /**
         * Module name used both in amplitudeInfoCollection and when showing the bottom sheet menu.
         */
        private val MODULE_NAME = AmplitudeModuleType.SEARCH_RESULT.value
        fun newInstance(query: String): SearchLocalFragment {
            val fragment = SearchLocalFragment()
            val arg = Bundle()
            // Stored under the same "query" key that onCreate reads back.
            arg.putString("query", query)
            fragment.arguments = arg
            return fragment
        }
    }
}
