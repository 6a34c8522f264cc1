package com.lanretix.android.UtaPass.stream.search.serachstream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailViewModel.Action
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailViewModel.ViewState
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.util.growth.Analytics
import unnamed.*

class SearchStreamDetailFragment : TabFragment(), SearchStreamDetailSubcomponents.Subcomponent, ViewSetup {

    // The lazy delegate reads viewModelFactory on first access, so viewModel must not be touched
    // before injection. An earlier read hits the uninitialized lateinit and throws.
    private val viewModel by viewModels<SearchStreamDetailViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider2<PodcastSourceRepository>

    @Inject
    lateinit var presenter: SearchStreamDetailSubcomponents.Builder

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var favoriteViewUnit: ProcessingOverlay

    private var _binding: FragmentSearchStreamDetailBinding? = null
    // This is valid only between onCreateView and onDestroyView. Outside that window the !!
    // throws.
    private val binding: FragmentSearchStreamDetailBinding
        get() = _binding!!
    private var searchAdapter: SearchStreamAdapter? = null
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model keeps its own search category, query and queryFrom.
        val bundle = arguments
        if (bundle != null) {
            val args = SearchStreamDetailFragmentArgs.fromBundle(bundle)
            if (args != null) {
                viewModel.searchCategory = args.seeAllType
                viewModel.searchQuery = args.query
                viewModel.queryFrom = args.queryFrom
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchStreamDetailBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.attach(requireActivity())
        myUtaViewUnit.setAmplitudeInfo("na", "na", YesNo.NO.value, "na", "na")
        contextMenuViewUnit.detach()
        myUtaViewUnit.detach()
        favoriteViewUnit.detach()
        // dismissSnackbar also clears the reference. A snackbar made after the view is recreated
        // is then built on the new binding root.
        dismissSnackbar()
        // Drops the view references so the fragment holds no destroyed views after its view is
        // gone.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The literals 0, 2 and 3 equal PLAYLISTS_TAB, SONGS_TAB and ARTISTS_TAB. Only these three
        // categories send a screen-open event.
        if (viewModel.searchCategory == 0) {
            val event: AmplitudeEvent = AmplitudeEventFactory.ScreenEventFactory.openSearchAllPlaylists()
            Analytics.getInstance().trackEvent(event)
        } else if (viewModel.searchCategory == 2) {
            val event: AmplitudeEvent = AmplitudeEventFactory.ScreenEventFactory.openSearchAllSongs()
            Analytics.getInstance().trackEvent(event)
        } else if (viewModel.searchCategory == 3) {
            val event: AmplitudeEvent = AmplitudeEventFactory.ScreenEventFactory.openSearchAllArtists()
            Analytics.getInstance().trackEvent(event)
        }
    }

    override fun setupRecyclerView() {
        val binding = binding
        if (!viewModel.isSelectStreamMode) {
            // Status-bar padding is only added outside select mode.
            binding.root.setPadding(0, DisplayUtils.getStatusBarHeight(requireActivity()), 0, 0)
        }
        WindowInsetsHelper.applySystemBarInsets(binding.root)
        ToolbarHelper2.setupToolbar(requireActivity(), binding.toolbar, 0)

        searchAdapter = SearchStreamAdapter(searchListener).apply {
            moduleName = searchResultTag
        }
        binding.searchStreamRecyclerView.adapter = searchAdapter
        binding.searchStreamRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only select mode observes selected music and takes over back presses.
        if (viewModel.isSelectStreamMode) {
            viewModel.observeSelectStreamMusic()
            // Registered against viewLifecycleOwner, so the callback is removed when the view is
            // destroyed. Passing true makes it enabled from the start.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(requireView()).J0()
                }
            })
        }

        // Collectors and the adapter are set up before loadSearchCategory, so the loaded state is
        // collected and has a list to fill.
        observeViewModel()
        setupRecyclerView()
        setupClickListeners()
        viewModel.loadSearchCategory()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    private fun setupClickListeners() {
        // The button is visible only while the selection count is non-zero, as updateEmptyMessage
        // enforces.
        binding.nextButton.setOnClickListener { Navigation.findNavController(requireView()).navigate(R.id.action_selectStreamDetailFragment_to_createPlaylistFragment) }
        // Both retry buttons run the same full reload of the category.
        binding.networkErrorView.retryButton.setOnClickListener { viewModel.loadSearchCategory() }
        binding.errorView.retryButton.setOnClickListener { viewModel.loadSearchCategory() }
    }

    // Every call shows the list and hides both error views before rebinding.
    private fun updateSearchResults(originalList: List<Any>, keyword: String?, selectionMode: Boolean, downloadEnabled: Boolean, offline_mode: Boolean, searchResultToCategoryContent: Map<Any, SearchCategoryContent>) {
        val binding = binding
        binding.networkErrorView.root.gone()
        binding.errorView.root.gone()
        binding.searchStreamRecyclerView.visible()

        updateToolbarTitle(keyword)
        searchAdapter?.setItems(originalList)
        searchAdapter?.searchResultToCategoryContent = searchResultToCategoryContent
        searchAdapter?.setSelectionMode(selectionMode)
        searchAdapter?.setDownloadEnabled(downloadEnabled)
        searchAdapter?.setOfflineMode(offline_mode)
        // The items and all mode flags may have changed, so the whole list is rebound rather than
        // single rows.
        searchAdapter?.notifyDataSetChanged()
    }

    private fun observeViewModel() {
        lifecycle.addObserver(viewModel)

        // Loading leaves the current views as they are. Only DataLoaded, Unauthorized and Failed
        // change visibility.
        viewModel.uiState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is ViewState.DataLoaded -> updateSearchResults(state.items, state.query3, state.isHighTierUser, state.isPremiumUser, state.isSmartPassUser, state.mapSearchResultToCategoryContent)
                is ViewState.Unauthorized -> showResults()
                is ViewState.Failed -> showEmptyState()
                is ViewState.Loading -> {
                }
            }
        }

        viewModel.actionFlow.launchAndCollect(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is Action.ClearState -> showLoading(false)
                is Action.StartEditorMadeDetail -> openSearchResult(action.playlistId, action.query2, action.queryFrom3, action.moduleName, action.amplitudeCommonKeyFromSearch)
                is Action.StartStreamSongInfo -> openTrackInfo(action.trackInfo, action.playlistId, action.playlistTitle, action.playlistType, action.trackOrder)
                is Action.UpdateUnAuthorizeStatus -> applyFilterText(action.unauthorizedEncryptedSongId)
                is Action.ShowUnauthorizedSongRemoveDialog -> showEditDialog(action.unauthorizedEncryptedSongId)
                is Action.CreateBottomSheetMenu -> submitMenuItems(action.menuList)
                is Action.UpdateAddStreamMusicNextMenu -> updateSelectionCount(action.trackCount)
                is Action.UpdateNowPlayingTrackIndicator -> applyTrackToAdapter(action.trackProperty)
                is Action.ShowSelectNextMenu -> updateEmptyMessage(action.trackCount)
                is Action.UpdateDownloadStatus -> handleUpdateEvent(action.streamAudio)
                is Action.UpdateMyUtaRegisterStatus -> handleTrackAction(action.trackProperty)
                Action.ShowProgress -> favoriteViewUnit.showProgress()
                Action.ShowHideProgress -> favoriteViewUnit.hideProgress()
                Action.ShowError -> favoriteViewUnit.showError()
            }
        }
    }

    private fun handleTrackAction(fw: TrackProperty) {
        searchAdapter?.markTrackAvailable(fw)
    }

    private fun submitMenuItems(list: List<SearchStreamAdapterCallbackItem>) {
        contextMenuViewUnit.showMenu(list, searchResultTag)
        contextMenuViewUnit.setSourceFrom(SourceFrom.MORE_BUTTON.value)
        contextMenuViewUnit.setExternalSource("na", YesNo.YES.value, ExternalSource.MOREBUTTON.value)
    }

    private fun updateToolbarTitle(keyword: String?) {
        var title: String? = keyword
        val toolbar = binding.toolbar
        if (viewModel.searchCategory == 0) {
            title = getString(R.string.query_playlists)
        } else if (viewModel.searchCategory == 2) {
            title = getString(R.string.query_songs)
        } else if (viewModel.searchCategory == 3) {
            title = getString(R.string.query_artists)
        } else if (viewModel.searchCategory == 4) {
            title = getString(R.string.query_albums)
        } else if (viewModel.searchCategory == SearchTab.ARTIST_LIST_TAB) {
            title = getString(R.string.query_artists)
        } else if (viewModel.searchCategory == SearchTab.SONG_LIST_TAB) {
            title = getString(R.string.query_songs)
        } else if (viewModel.searchCategory == SearchTab.PODCAST_CHANNELS_TAB) {
            title = getString(R.string.query_podcast_channels)
        } else if (viewModel.searchCategory == SearchTab.PODCAST_EPISODES_TAB) {
            title = getString(R.string.query_podcast_episodes)
        }
        toolbar.setTitle(title)
    }

    private fun openSearchResult(discoveryId: String?, discoveryTitle: String?, discoveryType: String?, moduleName: String?, amplitudeCommonKeyFromSearch: YesNo?) {
        NavigationHelper.startEditorMadeDetail(this, discoveryId, discoveryTitle, discoveryType, moduleName, amplitudeCommonKeyFromSearch)
    }

    private fun showEditDialog(hashValue: String) {
        val context = requireContext()
        ToastUtils.showUnauthorizedSongRemoveDialog(context) { _ -> searchAdapter?.removeItemByHash(hashValue) }
    }

    private fun handleUpdateEvent(e: StreamAudio) {
        searchAdapter?.updateStreamAudio(e)
    }

    private fun applyFilterText(s: String) {
        searchAdapter?.resetTrackState(s)
    }

    private fun dismissSnackbar() {
        snackbar?.A()
        snackbar = null
    }

    // Only the network error view stays visible. The list and the generic error view are hidden.
    private fun showResults() {
        val binding = binding
        binding.networkErrorView.root.visible()
        binding.errorView.root.gone()
        binding.searchStreamRecyclerView.gone()
    }

    // Only the generic error view stays visible. The list and the network error view are hidden.
    private fun showEmptyState() {
        val binding = binding
        binding.networkErrorView.root.gone()
        binding.errorView.root.visible()
        binding.searchStreamRecyclerView.gone()
    }

    private fun showSelectionSnackbar(selectionCount: Int) {
        if (selectionCount == 0) {
            // At zero the existing snackbar goes to A() but is kept, so a later non-zero count
            // reuses it through setText instead of making a new one.
            if (snackbar != null) snackbar!!.A()
        } else {
            val message = resources.getQuantityString(R.plurals.selected_track_item, selectionCount, selectionCount)
            if (snackbar == null) {
                // LENGTH_INDEFINITE keeps the bar up while selections change. Each later count
                // only rewrites its text.
                snackbar = SnackbarStyler.style(Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE))
            } else {
                snackbar!!.setText(message)
            }
            if (snackbar != null) {
                snackbar!!.m0()
            }
        }
    }

    private fun openTrackInfo(w: TrackInfo, playlistId: String?, playlistTitle: String?, playlistType: String?, trackOrder: Int) {
        // "na" is sent unless the category is SONGS_TAB (2), which sends SEARCH_SONG.
        var sourcePath: String = "na"
        if (viewModel.searchCategory == SearchTab.SONGS_TAB) {
            sourcePath = SourcePath.SEARCH_SONG.value
        }

        val amplitudeCommonEntity = AmplitudeInfoCollection(searchResultTag, "", "", "", YesNo.YES.value)
        NavigationHelper.startStreamSongInfo(this, w.tag.encryptedSongId, playlistId, playlistTitle, playlistType, trackOrder, sourcePath, null, null, amplitudeCommonEntity)
    }

    private fun updateSelectionCount(selectionCount: Int) {
        updateEmptyMessage(selectionCount)
        showSelectionSnackbar(selectionCount)
    }

    private fun applyTrackToAdapter(fw: TrackProperty) {
        // An adapter with no rows has nothing to refresh, so the now-playing update is dropped.
        if (searchAdapter != null && searchAdapter!!.itemCount == 0) return

        if (searchAdapter == null) {
            searchAdapter = SearchStreamAdapter(searchListener).apply {
                moduleName = searchResultTag
            }
        }
        searchAdapter?.refreshTrackSelection(fw)
    }

    override fun onPresenterViewAttached() {
        super.onPresenterViewAttached()
        myUtaViewUnit.attach(requireActivity())
        myUtaViewUnit.setAmplitudeInfo("na", "na", YesNo.NO.value, "na", "na")
        contextMenuViewUnit.attach(requireActivity())
        // Items that are not MyUtaData are ignored by this listener.
        contextMenuViewUnit.setOnMyUtaClickListener { o ->
            if (o is MyUtaData) {
                val collection = AmplitudeInfoCollection(LibraryType.SEARCH_RESULT.value, "", "", "", YesNo.YES.value)
                myUtaViewUnit.playTrackFromView(o.trackInfo, SubscribeSource.FAVORITE, o.viewType, o.playlistType, "", "", collection)
            }
        }
        favoriteViewUnit.attach(requireActivity())
    }

    // A selection count of zero hides the next button. Any positive count shows it.
    private fun updateEmptyMessage(selectionCount: Int) {
        val button = binding.nextButton
        if (selectionCount == 0) {
            button.gone()
        } else {
            button.visible()
        }
    }

    private val searchListener = object : SearchStreamAdapter.SearchListener {

        override fun onStreamArtistClick(streamArtist: Artist, encryptedArtistId: String?, category: SearchCategoryContent?) {
            // In select mode the artist's tracks open in this same screen instead of the artist page
            if (viewModel.isSelectStreamMode) {
                // In select mode this screen reopens itself with the artist name as query and
                // OTHER_TAB, so picking tracks continues here. Outside select mode the artist
                // detail screen opens instead.
                val dtoToSearchFragment = SearchStreamDetailFragmentDirections.actionSelectStreamDetailFragmentToSelf()
                dtoToSearchFragment.setQuery(streamArtist.name)
                dtoToSearchFragment.setQueryFrom(viewModel.queryFrom)
                dtoToSearchFragment.setSeeAllType(SearchTab.OTHER_TAB)
                Navigation.findNavController(requireView()).navigate(dtoToSearchFragment)
            } else {
                // When the adapter passes no category, the event uses the ARTIST category and rank
                // 1. The other click handlers do the same with their own category.
                Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.searchClick(resolveSearchType(), viewModel.searchQuery, category?.category ?: SearchCategory.ARTIST, if (category != null) category.rank else 1))
                NavigationHelper.startStreamArtistDetail(this@SearchStreamDetailFragment, streamArtist.name, viewModel.searchQuery, viewModel.queryFrom, AmplitudeInfoCollection(moduleName = encryptedArtistId ?: "", isDownloaded = YesNo.YES.value))
            }
        }

        override fun onUnauthorizedTrackClick(trackProperty: TrackProperty) {
            showEditDialog(trackProperty.encryptedSongId)
        }

        override fun onFavoriteClick(trackInfo: TrackInfo) {
            viewModel.addToFavorites(trackInfo)
        }

        override fun onCandidateTrackClick(candidateTrackInfo: CandidateTrackInfo) {
            if (!ba()) return
            searchAdapter?.setSelectedPlaylistTrack(candidateTrackInfo)
            viewModel.addCandidateToPlaylist(candidateTrackInfo)
        }

        override fun onTrackMoreClick(trackInfo: TrackInfo, playlistType: String, viewType: String) {
            viewModel.loadContextMenu(trackInfo, playlistType, viewType)
        }

        override fun onAddToMyUtaClick(w: TrackInfo?, playlistType: String, viewType: String) {
            val collection = AmplitudeInfoCollection(LibraryType.SEARCH_RESULT.value, "", "", "", YesNo.YES.value)
            myUtaViewUnit.playTrackFromView(w, SubscribeSource.FAVORITE, viewType, playlistType, "", "", collection)
        }

        override fun onEditorMadeClick(searchTitle: String?, albumId: String?, searchModuleName: String?) {
            viewModel.openEditorMadeDetail(searchTitle, searchModuleName, viewModel.searchQuery)
        }

        override fun onTrackPropertyClick(fw: TrackProperty?, originList: String?, discoveryTitle: String, discoveryType: String, discoveryId: String, discoveryName: String, trackOrder: Int) {}

        override fun onStreamTrackClick(w: TrackInfo?, canDownload: Boolean, discoveryType: String?, trackOrder: Int, discoveryId: String?, discoveryName: String, discoveryTitle: String, trackType: String, amplitudeCommonKeyFromSearch: Int, category: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.searchClick(resolveSearchType(), viewModel.searchQuery, category?.category ?: SearchCategory.SONG, if (category != null) category.rank else 1))
            viewModel.playStreamTrack(w, discoveryId, discoveryName, discoveryTitle, trackType, amplitudeCommonKeyFromSearch)
        }

        override fun onSelectionCountChanged(selectionCount: Int) {}

        override fun onItemCountChanged(selectionCount: Int) {}

        override fun onTrackCheckedChange(otherTabType: Int, editable: Boolean, fw: TrackProperty?) {}

        override fun onPlaylistClick(playlistTitle: String?, playlistType: String?, playlistOrder: Int, moduleName: String, searchQueryString: String?, searchStatus: String?, encryptedPlaylistId: String?, category: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.searchClick(resolveSearchType(), viewModel.searchQuery, category?.category ?: SearchCategory.PLAYLIST, if (category != null) category.rank else 1))
            viewModel.openEditorMadeDetail(playlistTitle, searchQueryString, viewModel.searchQuery)
        }

        override fun onStreamAlbumClick(discoveryTitle: Album, discoveryType: String, category: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.searchClick(resolveSearchType(), viewModel.searchQuery, category?.category ?: SearchCategory.ALBUM, if (category != null) category.rank else 1))
            NavigationHelper.startStreamAlbumDetail(this@SearchStreamDetailFragment, discoveryTitle.id, SearchStreamDetailFragment.searchResultTag, YesNo.YES.value)
        }

        override fun onArtistClick(encryptedArtistId: String?) {
        }

        override fun onFooterClick() {
        }

        override fun onPodcastEpisodeResultClick(searchStreamPodcastEpisodeResultInfo: SearchPodcastEpisodeResultInfo, dialogTag: String, category: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.searchClick(resolveSearchType(), viewModel.searchQuery, category?.category ?: SearchCategory.PODCAST_EPISODE, if (category != null) category.rank else 1))
            // The podcast source is set to SEARCH_RESULT before navigating, on both the episode
            // and channel paths.
            podcastSourceRepositoryProvider.get().setSource(PodcastSource.SEARCH_RESULT)
            NavigationHelper.startPodcastEpisodeDetail(this@SearchStreamDetailFragment, searchStreamPodcastEpisodeResultInfo.id)
        }

        override fun onPodcastEpisodeClick(searchStreamPodcastEpisodeResultInfo: PodcastEpisodeInfo) {
        }

        override fun onPodcastChannelClick(searchStreamPodcastEpisodeResultInfo: PodcastChannelInfo) {
        }

        override fun onPodcastChannelMoreClick(searchStreamPodcastEpisodeResultInfo: PodcastChannelInfo) {
        }

        override fun onPodcastEpisodeMoreClick(searchStreamPodcastEpisodeResultInfo: PodcastEpisodeInfo) {
        }

        override fun onPodcastChannelResultClick(searchStreamPodcastChannelResultInfo: PodcastChannel, dialogTag: String, category: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.searchClick(resolveSearchType(), viewModel.searchQuery, category?.category ?: SearchCategory.PODCAST_CHANNEL, if (category != null) category.rank else 1))
            podcastSourceRepositoryProvider.get().setSource(PodcastSource.SEARCH_RESULT)
            NavigationHelper.startPodcastChannelDetail(this@SearchStreamDetailFragment, searchStreamPodcastChannelResultInfo.id)
        }

        private fun resolveSearchType(): SearchType {
            // Any queryFrom that matches no known SearchType, including the empty string that
            // newInstance stores for null, is reported as FULL_KEYWORD.
            return if (viewModel.queryFrom == SearchType.HOT_KEYWORD.value) {
                SearchType.HOT_KEYWORD
            } else if (viewModel.queryFrom == SearchType.HISTORY.value) {
                SearchType.HISTORY
            } else if (viewModel.queryFrom == SearchType.AUTOCOMPLETE.value) {
                SearchType.AUTOCOMPLETE
            } else if (viewModel.queryFrom == SearchType.FULL_KEYWORD.value) {
                SearchType.FULL_KEYWORD
            } else {
                SearchType.FULL_KEYWORD
            }
        }
    }

    // These values are compared with searchCategory. No tab uses 1.
    object SearchTab {
        const val PLAYLISTS_TAB: Int = 0
        const val SONGS_TAB: Int = 2
        const val ARTISTS_TAB: Int = 3
        const val ALBUMS_TAB: Int = 4
        const val ARTIST_LIST_TAB: Int = 5
        const val SONG_LIST_TAB: Int = 6
        const val OTHER_TAB: Int = 7
        const val PODCAST_CHANNELS_TAB: Int = 8
        const val PODCAST_EPISODES_TAB: Int = 9
    }

    companion object {
        /**
         * This is shared as the adapter module name, the context-menu tag and the amplitude module
         * name.
         */
        private val searchResultTag: String = LibraryType.SEARCH_RESULT.value

        @JvmStatic
        fun newInstance(seeAllType: Int, query: String?, queryFrom: String?): SearchStreamDetailFragment {
            val fragment = SearchStreamDetailFragment()
            fragment.arguments = SearchStreamDetailFragmentArgs.Builder()
                .apply {
                    // A null query or queryFrom is stored as an empty string, so the built
                    // arguments always carry both keys.
                    setQuery(query ?: "")
                    setQueryFrom(queryFrom ?: "")
                    setSeeAllType(seeAllType)
                }
                .build()
                .toBundle()
            return fragment
        }
    }
}
