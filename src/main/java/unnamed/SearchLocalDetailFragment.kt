/*
 * Shows the full list of local search results for one category and one query. The category code
 * and the query come from the arguments that newInstance writes. onCreateView inflates the
 * binding, starts collecting the view model's uiState and actions flows, sets up the list, and
 * then asks the view model to apply the sort mode for that category. Row taps go from the adapter
 * callback to the view model, which answers through the actions flow with menus, indicator
 * updates, navigation or dialogs that this fragment carries out. The binding exists only between
 * onCreateView and onDestroyView, and the two view units are attached in onStart and detached in
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.stream.search.searchlocal.detail.SearchLocalDetailContract
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.MyPlaylistType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.util.DialogUtil

class SearchLocalDetailFragment : BaseFragment(), SearchLocalDetailContract.View, MvpCallback {

    /**
     * Category codes passed in the arguments as seeAllType. updateTitle picks a title string from
     * them, and TYPE_SONGS and TYPE_OTHER_SONGS share the same string.
     */
    object SeeAllType {
        const val TYPE_PLAYLISTS = 0
        const val TYPE_SONGS = 1
        const val TYPE_ALBUMS = 2
        const val TYPE_ARTISTS = 3
        const val TYPE_VIDEOS = 4
        const val TYPE_OTHER_SONGS = 5
    }


    // feature presenter
    @Inject
    lateinit var presenter: SearchLocalDetailContract.Presenter

    /**
     * Throws IllegalStateException when read outside the view lifecycle, because binding is null
     * before onCreateView and is cleared in onDestroyView.
     */
    private val requireBinding: SearchLocalDetailBinding
        get() = checkNotNull(binding)
    private var binding: SearchLocalDetailBinding? = null

    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    private var adapter: MediaItemAdapter? = null

    /**
     * Defaults used until onCreate reads the arguments. The query is forwarded with the artist,
     * album and user-made detail requests and with play requests.
     */
    private var seeAllType = SeeAllType.TYPE_SONGS
    private var query = ""

    /**
     * Turns adapter row events into view model calls. The section, record, playlist-track,
     * selection and position callbacks are left empty, and only the artist and album handlers
     * return early when isFragmentActive is false.
     */
    private val adapterListener = object : MediaItemAdapter.Callback2 {
        override fun onSectionSelected(position: Int) {}
        override fun onTrackRecord(record: TrackInfo) {}
        override fun onPlaylistTrack(track: PlaylistTrack) {}
        override fun onArtistClick(artistId: String) {
            if (!isFragmentActive) return
            viewModel.openArtistDetail(artistId, query)
        }

        override fun onAlbumMoreClick(albumId: String) {
            if (!isFragmentActive) return
            viewModel.openAlbumContextMenu(albumId)
        }

        override fun onAlbumClick(albumId: String) {
            if (!isFragmentActive) return
            viewModel.openAlbumDetail(albumId, query)
        }

        override fun onUserMadeClick(userMadeId: String) {
            viewModel.openUserMadeDetail(userMadeId, query)
        }

        override fun onTrackPlay(track: ContentItem) {
            viewModel.playTrack(track, query, amplitudeInfo)
        }

        override fun onTrackClick(position: Int, isNeedExpand: Boolean, track: ContentItem) {
            viewModel.handleTrackClick(position, isNeedExpand, track, amplitudeInfo)
        }

        override fun onTrackMoreClick(track: ContentItem) {
            viewModel.openTrackContextMenu(track)
        }

        override fun onArtistMoreClick(artistId: String) {
            viewModel.openArtistContextMenu(artistId)
        }

        override fun onTrackItemSelectedAt(track: ContentItem, position: Int) {}

        override fun onTrackSelected(track: ContentItem) {}

        override fun onPositionMoreClick(position: Int) {}

    }

    /**
     * Built lazily through the injected viewModelFactory, so it must not be read before injection
     * has filled that field.
     */
    private val viewModel: SearchLocalDetailViewModel by viewModels { viewModelFactory }

    /**
     * Tracking context sent with play, track-click and navigation calls: the search-result module
     * tag, three "na" fields and the search flag YES.
     */
    private val amplitudeInfo = AmplitudeInfoCollection(
        SEARCH_RESULT_TAG,
        "na",
        "na",
        "na",
        AmplitudeCommonKeyFromSearch.YES.value
    )

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // When arguments exist but lack the key, getInt returns 0, which is TYPE_PLAYLISTS. The
        // TYPE_SONGS fallback applies only when there are no arguments at all.
        seeAllType = arguments?.getInt("seeAllType") ?: SeeAllType.TYPE_SONGS
        // newInstance may store a null query; a null or missing value becomes an empty string
        // here.
        query = arguments?.getString("query") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchLocalDetailBinding.inflate(inflater, container, false)
        initObservers()
        setupViews()
        // Runs after initObservers and setupViews, so the collectors and the adapter are in place
        // before results arrive.
        viewModel.applySortMode(seeAllType, false)
        return requireBinding.root
    }

    private fun initObservers() {
        // Both flows are collected in the view lifecycle scope, so collection ends with the view
        // and is set up again on each onCreateView.
        viewModel.uiState.collectIn(viewLifecycleOwner.lifecycleScope) { uiState ->
            when (uiState) {
                is SearchLocalDetailViewModel.UiState.DataLoaded -> {
                    showResults(uiState.list, uiState.query)
                }

                is SearchLocalDetailViewModel.UiState.Loading -> {}
            }
        }
        // Each action maps to one step here. The Start*Detail actions open album, artist or local
        // playlist screens, the grace-period and high-tier flags change adapter modes, and Idle
        // dismisses the progress indicator through ToastUtils.
        viewModel.actions.collectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is SearchLocalDetailViewModel.Action.CreateBottomSheetMenu -> {
                    updateSongMenu(action.menuItems)
                }

                is SearchLocalDetailViewModel.Action.UpdateNowPlayingTrackIndicator -> {
                    updateAdapterItem(action.trackProperty)
                }

                is SearchLocalDetailViewModel.Action.UpdateGracePeriodStatus -> {
                    setLoadingState(action.isInGracePeriod)
                }

                is SearchLocalDetailViewModel.Action.UpdateHighTierStatus -> {
                    setSelectable(action.isHighTierUser)
                }

                is SearchLocalDetailViewModel.Action.StartAlbumDetail -> {
                    addToPlaylist(action.albumId)
                }

                is SearchLocalDetailViewModel.Action.StartArtistDetail -> {
                    addToQueue(action.artistId)
                }

                is SearchLocalDetailViewModel.Action.StartUserMadeDetail -> {
                    playAllLocal(action.playlistId)
                }

                is SearchLocalDetailViewModel.Action.StartNowPlaying -> {
                    showProgress(action.isNeedExpand)
                }

                is SearchLocalDetailViewModel.Action.OnMyUtaInvalidClick -> {
                    myUtaViewUnit.onMyUtaInvalidClick(
                        action.authStatus,
                        action.isInGracePeriod,
                        action.trackProperty,
                        action.isFromFavoriteOrHistory
                    )
                }

                is SearchLocalDetailViewModel.Action.ShowUnauthorizedSongRemoveDialog -> {
                    // The view model's remove dialog for the same track opens only from this
                    // dialog's callback.
                    DialogUtil.showUnauthorizedSongRemoveDialog(requireContext()) {
                        viewModel.openRemoveTrackDialog(action.trackProperty)
                    }
                }

                is SearchLocalDetailViewModel.Action.Idle -> {
                    ToastUtils.dismissProgress(requireContext())
                }
            }
        }
        tabController().bindViewModel(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // onAttach runs on every start, while onDetach runs only when the view is torn down.
        myUtaViewUnit.onAttach(requireActivity())
        contextMenuViewUnit.onAttach(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.onDetach()
        contextMenuViewUnit.onDetach()
        // Dropped so the fragment keeps no reference to destroyed views; requireBinding fails from
        // here until the next onCreateView.
        binding = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun setupViews() {
        requireBinding.apply {
            SystemBarHelper.applyStatusBarPadding(root)
            ToolbarHelper2.setBackArrow(requireActivity(), toolbar, 0)

            // The adapter is also kept in the field so that the action handlers can reach it. They
            // use safe calls, so they do nothing before this runs.
            val adapter = MediaItemAdapter(adapterListener).also {
                this@SearchLocalDetailFragment.adapter = it
            }
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            // With no item animator, in-place updates such as the now-playing indicator change
            // without animation.
            recyclerView.itemAnimator = null
        }
        // The context menu's requests to delete external files are passed on to
        // deleteExternalFileBehavior.
        contextMenuViewUnit.setDeleteExternalCallback { deleteExternalFileBehavior.deleteFile(it) }
    }

    /**
     * Hides the loading layout, retitles the toolbar with the query from the state, and replaces
     * every adapter item with a full refresh. It then asks the view model to update the
     * now-playing indicator for the new rows.
     */
    private fun showResults(list: List<Any>, query: String) {
        requireBinding.loadingLayout.root.setGone()
        updateTitle(query)
        adapter?.setItems(list)
        adapter?.notifyDataSetChanged()
        viewModel.updateNowPlayingIndicator()
    }

    /**
     * An unknown seeAllType leaves the title unchanged. For example, type 2 with the query "abc"
     * sets the albums string formatted with "abc".
     */
    fun updateTitle(title: String) {
        requireBinding.toolbar.apply {
            when (seeAllType) {
                SeeAllType.TYPE_SONGS -> {
                    this.title = getString(R.string.query_included_in_songs, title)
                }

                SeeAllType.TYPE_ALBUMS -> {
                    this.title = getString(R.string.query_included_in_albums, title)
                }

                SeeAllType.TYPE_ARTISTS -> {
                    this.title = getString(R.string.query_included_in_artists, title)
                }

                SeeAllType.TYPE_VIDEOS -> {
                    this.title = getString(R.string.query_included_in_videos, title)
                }

                SeeAllType.TYPE_PLAYLISTS -> {
                    this.title = getString(R.string.query_included_in_playlists, title)
                }

                SeeAllType.TYPE_OTHER_SONGS -> {
                    this.title = getString(R.string.query_included_in_songs, title)
                }
            }
        }
    }

    /**
     * Sets the search-song screen type, shows the given items under the search-result tag, then
     * sets the tracking source on the shared menu unit.
     */
    private fun updateSongMenu(list: List<MenuItem2>) {
        contextMenuViewUnit.setSongInfoScreenType(ScreenType.SEARCH_SONG.value)
        contextMenuViewUnit.showMenu(list, SEARCH_RESULT_TAG)
        contextMenuViewUnit.setExternalSource(
            "na",
            AmplitudeCommonKeyFromSearch.YES.value,
            AmplitudeScreen.MOREBUTTON.value
        )
    }

    /**
     * Hands the grace-period flag to the adapter's setSelectable.
     */
    private fun setLoadingState(inGracePeriod: Boolean) {
        adapter?.setSelectable(inGracePeriod)
    }

    /**
     * Hands the high-tier flag to the adapter's setCompact.
     */
    private fun setSelectable(isHighTierUser: Boolean) {
        adapter?.setCompact(isHighTierUser)
    }

    private fun updateAdapterItem(track: ContentItem) {
        adapter?.apply {
            // Skipped while the list is empty, as it is before the first results load.
            if (itemCount != 0) {
                updateTrackProperty(track)
            }
        }
    }

    /**
     * Opens the album screen for albumId with the search tracking context; reached from the
     * StartAlbumDetail action.
     */
    private fun addToPlaylist(albumId: String) {
        NavigationHelper.navigateToAlbumSc(this, albumId, amplitudeInfo)
    }

    /**
     * Opens the artist screen for artistId with the search tracking context; reached from the
     * StartArtistDetail action.
     */
    private fun addToQueue(artistId: String) {
        NavigationHelper.navigateToArtistTm(this, artistId, amplitudeInfo)
    }

    /**
     * Opens a local playlist with the search tracking context; reached from the
     * StartUserMadeDetail action.
     */
    private fun playAllLocal(playlistID: String) {
        NavigationHelper.navigateToMyPlaylist(
            this,
            playlistID,
            MyPlaylistType.LOCAL,
            amplitudeInfo
        )
    }

    companion object {
        private val SEARCH_RESULT_TAG = AmplitudeModuleType.SEARCH_RESULT.value

        /**
         * Puts the category code and the query into arguments, and onCreate reads them back under
         * the same keys.
         */
        @JvmStatic
        fun newInstance(seeAllType: Int, query: String?): SearchLocalDetailFragment {
            return SearchLocalDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("seeAllType", seeAllType)
                    putString("query", query)
                }
            }
        }
    }
}
