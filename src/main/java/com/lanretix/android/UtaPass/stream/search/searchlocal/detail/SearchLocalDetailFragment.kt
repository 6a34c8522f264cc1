/*
 * Shows the full list of local search results for one category and one query, reached from a
 * search screen's "see all" entry. newInstance packs the category code and query into the
 * arguments, onCreate reads them back, and onCreateView inflates the layout, subscribes to the
 * view model's two flows, builds the list adapter and only then asks the view model to load data.
 * Taps in the list go through the adapter callback to the view model, which answers with action
 * states that this fragment turns into navigation, dialogs, bottom-sheet menus or adapter updates.
 * The injected view units are attached in injectDependencies and detached in onDestroy.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail

import com.lanretix.android.UtaPass.base.BasePresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.MyPlaylistType
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentSearchLocalDetailBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalAdapter
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject

class SearchLocalDetailFragment : BaseFragment(), SearchLocalDetailContract.View, Injectable {

    companion object {
        /**
         * Shared module label, used both for the bottom-sheet menu and as the first field of the
         * analytics collection below.
         */
        private val MODULE_NAME = AmplitudeModuleType.SEARCH_RESULT.value

        @JvmStatic
        fun newInstance(seeAllType: Int, query: String?): SearchLocalDetailFragment =
            SearchLocalDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("seeAllType", seeAllType)
                    putString("query", query)
                }
            }
    }

    /**
     * Category codes passed as seeAllType. setToolbarTitle maps each one to a title string, and
     * FLACS reuses the songs title. Any other code leaves the toolbar title unchanged.
     */
    object DetailType {
        const val DETAIL_TYPE_PLAYLIST = 0
        const val DETAIL_TYPE_SONGS = 1
        const val DETAIL_TYPE_ALBUMS = 2
        const val DETAIL_TYPE_ARTISTS = 3
        const val DETAIL_TYPE_VIDEOS = 4
        const val DETAIL_TYPE_FLACS = 5
    }

    @Inject
    lateinit var presenter: SearchLocalDetailContract.Presenter

    override fun getPresenter(): BasePresenter<*> = presenter

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory on first access, so the factory must be injected
     * before viewModel is first touched, or the lateinit read throws.
     */
    private val viewModel: SearchLocalDetailViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentSearchLocalDetailBinding? = null
    private val binding: FragmentSearchLocalDetailBinding
        get() = _binding!!

    /**
     * Nullable because it is built in initUI. Every helper uses safe calls, so an event that
     * arrives while it is null is dropped.
     */
    private var adapter: SearchLocalAdapter? = null

    /**
     * Defaults to the songs code until onCreate reads the arguments.
     */
    private var seeAllType: Int = 1
    private var query: String = ""

    /**
     * Fixed analytics context for this screen. It is passed with every play and navigation call so
     * those screens know they were opened from search.
     */
    private val amplitudeInfoCollection = AmplitudeInfoCollection(
        MODULE_NAME,
        "na",
        "na",
        "na",
        AmplitudeCommonKeyFromSearch.YES.value
    )

    /**
     * Sets the screen type first, then shows the menu built by the view model, then records the
     * preference source as the more button.
     */
    private fun onCreateBottomSheetMenu(menuList: List<ContextMenuInfo>) {
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.SEARCH_SONG.value)
        contextMenuViewUnit.showBottomSheetMenu(menuList, MODULE_NAME)
        contextMenuViewUnit.setAmplitudePreferenceInfo(
            "na",
            AmplitudeCommonKeyFromSearch.YES.value,
            AmplitudePreferenceSource.MOREBUTTON.value
        )
    }

    /**
     * Forwards list taps to the view model together with the current query. The overrides with
     * empty bodies do nothing on this screen.
     */
    private val adapterCallback: SearchLocalAdapter.Callback =
        object : SearchLocalAdapter.Callback {
            override fun onClickReDownloadLocalTrack(trackProperty: TrackProperty) {}

            override fun onClickLocalTrackItem(trackProperty: TrackProperty) {
                viewModel.playTrack(trackProperty, query, amplitudeInfoCollection)
            }

            override fun onClickLocalTrackItemInvalid(
                position: Int,
                isMyUtaDownloaded: Boolean,
                trackProperty: TrackProperty
            ) {
                viewModel.clickLocalTrackItemInvalid(
                    position,
                    isMyUtaDownloaded,
                    trackProperty,
                    amplitudeInfoCollection
                )
            }

            override fun onClickLocalTrackOverflow(trackProperty: TrackProperty) {
                viewModel.startLocalTrackContextMenuIntent(trackProperty)
            }

            override fun onClickLocalAlbumItem(albumId: String) {
                // Ignores taps once the fragment is no longer added to an activity, so no
                // navigation starts from a detached fragment.
                if (!isAdded) return
                viewModel.startAlbumDetail(albumId, query)
            }

            override fun onClickLocalAlbumOverFlow(albumId: String) {
                if (!isAdded) return
                viewModel.startAlbumContextMenuIntent(albumId)
            }

            override fun onClickLocalArtistItem(artistId: String) {
                if (!isAdded) return
                viewModel.startArtistDetail(artistId, query)
            }

            override fun onClickLocalArtistOverFlow(artistId: String) {
                viewModel.startArtistContextMenuIntent(artistId)
            }

            override fun onClickUserMadeDetail(playlistId: String) {
                viewModel.startUserMadeDetail(playlistId, query)
            }

            override fun onClickSeeAll(type: Int) {}
            override fun onClickPlaylistTrackItem(trackProperty: TrackProperty, index: Int) {}
            override fun onClickPlaylistTrackOverflow(trackInfo: PlaylistTrack?) {}
            override fun onClickViewAll(type: Int) {}
            override fun deleteTrack(trackInfo: TrackInfo?) {}
        }

    /**
     * Replaces the whole list and redraws every row, then asks the view model to resync the
     * now-playing highlight, because the new rows carry none.
     */
    private fun dataLoaded(list: List<Any>, queryText: String) {
        binding.loadingLayout.root.setGone()
        setToolbarTitle(queryText)
        adapter?.setList(list)
        adapter?.notifyDataSetChanged()
        viewModel.syncNowPlayingTrackIndicatorStatus()
    }

    private fun initObserver() {
        // Both collectors run in the view lifecycle's scope, so they stop when the view is
        // destroyed and restart on the next onCreateView. The Empty state changes nothing.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is SearchLocalDetailViewModel.SearchLocalDetailViewState.DataLoaded -> {
                    dataLoaded(state.list, state.query)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailViewState.Empty -> Unit
            }
        }
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is SearchLocalDetailViewModel.SearchLocalDetailActionState.CreateBottomSheetMenu -> {
                    onCreateBottomSheetMenu(state.menuList)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.UpdateNowPlayingTrackIndicator -> {
                    updateNowPlayingTrackIndicator(state.trackProperty)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.UpdateGracePeriodStatus -> {
                    updateGracePeriodStatus(state.isInGracePeriod)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.UpdateHighTierStatus -> {
                    updateHighTierStatus(state.isHighTierUser)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.StartAlbumDetail -> {
                    startAlbumDetail(state.albumId)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.StartArtistDetail -> {
                    startArtistDetail(state.artistId)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.StartUserMadeDetail -> {
                    startUserMadeDetail(state.playlistId)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.StartNowPlaying -> {
                    startNowPlayingFragment(state.isNeedExpand)
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.OnMyUtaInvalidClick -> {
                    myUtaViewUnit.onMyUtaInvalidClick(
                        state.authStatus,
                        state.isInGracePeriod,
                        state.trackProperty,
                        state.isFromFavoriteOrHistory
                    )
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.ShowUnauthorizedSongRemoveDialog -> {
                    // The deletion runs only from the dialog's confirm callback.
                    DialogUtil.showUnauthorizedSongRemoveDialog(requireContext()) {
                        viewModel.deleteUnauthorizedSong(state.trackProperty)
                    }
                }

                is SearchLocalDetailViewModel.SearchLocalDetailActionState.ShowDownloadedSongLicenseExpiredOfflineDialog -> {
                    DialogUtil.showDownloadedSongLicenseExpiredOfflineDialog(requireContext())
                }
            }
        }
        // Observes the fragment's own lifecycle, not the view's. This runs again on every view
        // recreation, but a Lifecycle keeps an observer that is already registered only once.
        lifecycle.addObserver(viewModel)
    }

    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        ToolbarHelper.setDefault(requireActivity(), binding.searchLocalToolbar, 0)
        // Built again on every onCreateView, so a recreated view never reuses the old adapter.
        adapter = SearchLocalAdapter(adapterCallback)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.searchLocalRecyclerView.apply {
            adapter = this@SearchLocalDetailFragment.adapter
            setLayoutManager(layoutManager)
            // With no item animator, the full refreshes and highlight updates redraw rows without
            // change animations.
            setItemAnimator(null)
        }
        // Deletion of an external file chosen from the context menu is handed to the injected
        // behaviour.
        contextMenuViewUnit.setDeleteExternalCallback { trackProperty ->
            deleteExternalFileBehavior.deleteFile(trackProperty)
        }
    }

    private fun setToolbarTitle(queryText: String) {
        val toolbar = binding.searchLocalToolbar
        // Reads seeAllType from onCreate. For example, code 2 with the query "love" sets the
        // albums title formatted with "love".
        when (seeAllType) {
            DetailType.DETAIL_TYPE_PLAYLIST -> toolbar.title = getString(R.string.query_included_in_playlists, queryText)
            DetailType.DETAIL_TYPE_SONGS -> toolbar.title = getString(R.string.query_included_in_songs, queryText)
            DetailType.DETAIL_TYPE_ALBUMS -> toolbar.title = getString(R.string.query_included_in_albums, queryText)
            DetailType.DETAIL_TYPE_ARTISTS -> toolbar.title = getString(R.string.query_included_in_artists, queryText)
            DetailType.DETAIL_TYPE_VIDEOS -> toolbar.title = getString(R.string.query_included_in_videos, queryText)
            DetailType.DETAIL_TYPE_FLACS -> toolbar.title = getString(R.string.query_included_in_songs, queryText)
        }
    }

    private fun startAlbumDetail(albumId: String) {
        Navigation.toAlbumDetail(this, albumId, amplitudeInfoCollection)
    }

    private fun startArtistDetail(artistId: String) {
        Navigation.toArtistDetail(this, artistId, amplitudeInfoCollection)
    }

    private fun startUserMadeDetail(playlistId: String) {
        Navigation.toUserMadeDetail(
            this,
            playlistId,
            MyPlaylistType.LOCAL,
            amplitudeInfoCollection
        )
    }

    private fun updateGracePeriodStatus(isInGracePeriod: Boolean) {
        adapter?.setInGracePeriod(isInGracePeriod)
    }

    private fun updateHighTierStatus(isHighTierUser: Boolean) {
        adapter?.setHighTierUser(isHighTierUser)
    }

    /**
     * Skips the update while the list is empty, so there is no row to highlight.
     */
    private fun updateNowPlayingTrackIndicator(trackProperty: TrackProperty?) {
        adapter?.let {
            if (it.itemCount != 0) {
                it.updateNowPlayingTrackIndicator(trackProperty)
            }
        }
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Each attach to an activity attaches the units to it. onDestroy detaches them, so the
        // pair must stay balanced.
        myUtaViewUnit.attachPresenter(requireActivity())
        contextMenuViewUnit.attachPresenter(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so onCreate does not run again and
        // seeAllType and query keep their values while only the view is rebuilt.
        retainInstance = true
        // Without arguments the defaults stay. A Bundle without "seeAllType" returns 0, which
        // selects the playlist category.
        arguments?.let {
            seeAllType = it.getInt("seeAllType")
            query = it.getString("query") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initObserver and initUI, which both read it. The adapter
        // is set up before loadData is called.
        _binding = FragmentSearchLocalDetailBinding.inflate(inflater, container, false)
        initObserver()
        initUI()
        viewModel.loadData(seeAllType, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the old views be freed while the retained fragment lives on.
        _binding = null
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy pairs with the attach calls in injectDependencies.
        myUtaViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        super.onDestroy()
    }
}
