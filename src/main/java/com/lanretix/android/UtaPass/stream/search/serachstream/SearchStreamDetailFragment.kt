/*
 * Shows the full result list for one search category of a query and, in select mode
 * (isPremiumSearch), lets the user pick tracks for a new playlist. onCreate copies the navigation
 * arguments into the view model, and onViewCreated wires the collectors, builds the adapter and
 * then calls loadSearchCategory. The view model's uiState decides which of three views is shown:
 * the list, the no-network layout or the service-unavailable layout. Its actionFlow drives
 * navigation, dialogs, adapter updates and favorite progress. Adapter clicks come back through
 * searchListener, which logs analytics and then navigates or forwards to the view model; the three
 * view units are attached in injectDependencies and detached in onDestroy.
 */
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
import com.lanretix.android.UtaPass.Navigation as NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailViewModel.Action
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailViewModel.ViewState
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.unit.FavoriteViewUnit
import com.lanretix.android.UtaPass.databinding.FragmentSearchStreamDetailBinding
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.MyUtaData
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.SnackbarUtils
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadSourceFrom
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType

class SearchStreamDetailFragment : BaseFragment(), SearchStreamDetailContract.View, Injectable {

    /**
     * The factory lambda runs only when viewModel is first read, so viewModelFactory must already
     * be injected when onCreate first touches viewModel.
     */
    private val viewModel by viewModels<SearchStreamDetailViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>

    /**
     * Handed to BaseFragment through getPresenter; this class never calls it directly.
     */
    @Inject
    lateinit var presenter: SearchStreamDetailContract.Presenter

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var favoriteViewUnit: FavoriteViewUnit

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in its getter.
     */
    private var _binding: FragmentSearchStreamDetailBinding? = null
    private val binding: FragmentSearchStreamDetailBinding
        get() = _binding!!
    /**
     * Created in setupRecyclerView, or earlier in updateNowPlayingTrackIndicator; the many safe
     * calls turn updates that arrive while it is null into no-ops.
     */
    private var searchAdapter: SearchStreamAdapter? = null
    /**
     * Built on the first non-zero selection count and reused after that; it is cleared in
     * onDestroyView because it is anchored to binding.root.
     */
    private var snackbar: Snackbar? = null

    /**
     * Category, query and queryFrom must reach the view model before onViewCreated calls
     * loadSearchCategory. Without arguments the view model keeps whatever values it already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    /**
     * attachToRoot is false because the fragment container attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchStreamDetailBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    /**
     * myUtaViewUnit is attached again and its analytics data reset to "na" with the search flag NO
     * before all three units are detached, so the reset is made while a presenter is attached.
     */
    override fun onDestroy() {
        myUtaViewUnit.attachPresenter(requireActivity())
        myUtaViewUnit.setAmplitudeData("na", "na", AmplitudeCommonKeyFromSearch.NO.value, "na", "na")
        contextMenuViewUnit.detachPresenter()
        myUtaViewUnit.detachPresenter()
        favoriteViewUnit.detachPresenter()
        super.onDestroy()
    }

    /**
     * The snackbar and the binding both belong to the destroyed view; dropping them here lets a
     * recreated view start fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissSnackbar()
        _binding = null
    }

    /**
     * Runs on every resume, so coming back from a screen pushed on top sends the open event again.
     */
    override fun onResume() {
        super.onResume()
        // Only these three categories send a screen-open event.
        if (viewModel.searchCategory == SearchTab.PLAYLISTS_TAB) {
            val event = Events.Amplitude.openSearchAllPlaylists()
            Analytics.getInstance().trackEvent(event)
        } else if (viewModel.searchCategory == SearchTab.SONGS_TAB) {
            val event = Events.Amplitude.openSearchAllSongs()
            Analytics.getInstance().trackEvent(event)
        } else if (viewModel.searchCategory == SearchTab.ARTISTS_TAB) {
            val event = Events.Amplitude.openSearchAllArtists()
            Analytics.getInstance().trackEvent(event)
        }
    }

    /**
     * Outside select mode the root is padded down by the status bar height. The adapter's
     * moduleName is set to the shared search-result tag, which its analytics use.
     */
    fun setupRecyclerView() {
        // Reading the property once into a local means the !! check runs a single time for the
        // whole method.
        val binding = binding
        if (!viewModel.isPremiumSearch) {
            binding.root.setPadding(0, LayoutUtil.getStatusBarHeight(requireActivity()), 0, 0)
        }
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        ToolbarHelper.setDefault(requireActivity(), binding.searchStreamToolbar, 0)

        searchAdapter = SearchStreamAdapter(searchListener).apply {
            moduleName = searchResultTag
        }
        binding.searchStreamRecyclerView.adapter = searchAdapter
        binding.searchStreamRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * loadSearchCategory comes last, after the adapter exists, so any result it produces reaches a
     * real list and not a null adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In select mode the back press is taken over and navigates up. The callback is tied to
        // viewLifecycleOwner, so it is removed together with the view.
        if (viewModel.isPremiumSearch) {
            viewModel.observeSelectStreamMusic()
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(requireView()).navigateUp()
                }
            })
        }

        observeViewModel()
        setupRecyclerView()
        setupClickListeners()
        viewModel.loadSearchCategory()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    private fun setupClickListeners() {
        // The button is visible only while the selection count is non-zero, as updateNextButton
        // enforces.
        binding.addStreamPlaylistNext.setOnClickListener { Navigation.findNavController(requireView()).navigate(R.id.action_selectStreamDetailFragment_to_createPlaylistFragment) }
        // Both retry buttons reload the same category using the query already stored in the view
        // model.
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener { viewModel.loadSearchCategory() }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { viewModel.loadSearchCategory() }
    }

    /**
     * Both error layouts are hidden and the list is shown before the data is pushed. All adapter
     * flags are set before the single notifyDataSetChanged, so one full rebind sees the new list
     * and every flag together.
     */
    private fun updateSearchResults(originalList: List<Any>, keyword: String?, selectionMode: Boolean, downloadEnabled: Boolean, offline_mode: Boolean, searchResultToCategoryContent: Map<Any, AmplitudeSearchCategoryContent>) {
        val binding = binding
        binding.viewNoNetworkLayout.root.setGone()
        binding.viewServiceUnavailableLayout.root.setGone()
        binding.searchStreamRecyclerView.setVisible()

        updateToolbarTitle(keyword)
        searchAdapter?.setList(originalList)
        searchAdapter?.searchResultToCategoryContent = searchResultToCategoryContent
        searchAdapter?.setSelectionMode(selectionMode)
        searchAdapter?.setDownloadEnabled(downloadEnabled)
        searchAdapter?.setOfflineMode(offline_mode)
        searchAdapter?.notifyDataSetChanged()
    }

    /**
     * The view model observes the fragment's own lifecycle, not the view's; adding the same
     * observer again on a later onViewCreated is ignored by the lifecycle registry.
     */
    private fun observeViewModel() {
        lifecycle.addObserver(viewModel)

        // Collection runs in the view lifecycle scope, so it stops before onDestroyView nulls the
        // binding. Loading changes nothing, so the views already on screen stay as they are.
        viewModel.uiState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is ViewState.DataLoaded -> updateSearchResults(state.list, state.query, state.isHighTierUser, state.isPremiumUser, state.isSmartPassUser, state.mapSearchResultToCategoryContent)
                is ViewState.Unauthorized -> showNoNetworkView()
                is ViewState.Failed -> showServiceUnavailableView()
                is ViewState.Loading -> {
                }
            }
        }

        // One-shot actions. UpdateAddStreamMusicNextMenu updates both the Next button and the
        // snackbar, while ShowSelectNextMenu updates only the button.
        viewModel.actionFlow.launchAndCollect(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                Action.StartLogin -> Unit
                is Action.StartEditorMadeDetail -> openSearchResult(action.playlistId, action.query, action.queryFrom, action.moduleName, action.amplitudeCommonKeyFromSearch)
                is Action.StartStreamSongInfo -> openTrackInfo(action.trackInfo, action.playlistId, action.playlistTitle, action.playlistType, action.trackOrder)
                is Action.UpdateUnAuthorizeStatus -> updateUnAuthorizeStatus(action.unauthorizedEncryptedSongId)
                is Action.ShowUnauthorizedSongRemoveDialog -> showUnauthorizedSongRemoveDialog(action.unauthorizedEncryptedSongId)
                is Action.CreateBottomSheetMenu -> submitMenuItems(action.menuList)
                is Action.UpdateAddStreamMusicNextMenu -> updateSelectionCount(action.trackCount)
                is Action.UpdateNowPlayingTrackIndicator -> updateNowPlayingTrackIndicator(action.trackProperty)
                is Action.ShowSelectNextMenu -> updateNextButton(action.trackCount)
                is Action.UpdateDownloadStatus -> updateDownloadStatus(action.streamAudio)
                is Action.UpdateMyUtaRegisterStatus -> updateMyUtaRegisterStatus(action.trackProperty)
                // Favorite progress and the like-error dialog are handled entirely by
                // favoriteViewUnit, which was attached in injectDependencies.
                Action.ShowProgress -> favoriteViewUnit.onShowFavoriteProcess()
                Action.ShowHideProgress -> favoriteViewUnit.hideFavoriteProcess()
                Action.ShowError -> favoriteViewUnit.showLikeStreamSongErrorDialog()
            }
        }
    }

    /**
     * Called after a MyUta registration so the adapter marks that track as available.
     */
    private fun updateMyUtaRegisterStatus(trackProperty: TrackProperty) {
        searchAdapter?.markTrackAvailable(trackProperty)
    }

    /**
     * The sheet is shown first, and then the download source (MORE_BUTTON) and preference info are
     * set on the same unit, with the search flag set to YES.
     */
    private fun submitMenuItems(list: List<ContextMenuInfo>) {
        contextMenuViewUnit.showBottomSheetMenu(list, searchResultTag)
        contextMenuViewUnit.setAmplitudeDownloadSourceFrom(AmplitudeDownloadSourceFrom.MORE_BUTTON.value)
        contextMenuViewUnit.setAmplitudePreferenceInfo("na", AmplitudeCommonKeyFromSearch.YES.value, AmplitudePreferenceSource.MOREBUTTON.value)
    }

    /**
     * The keyword becomes the title only for categories not listed here, for example OTHER_TAB: an
     * artist drill-down with query set to the artist name gets that name as its title.
     * ARTIST_LIST_TAB and SONG_LIST_TAB reuse the artist and song titles.
     */
    private fun updateToolbarTitle(keyword: String?) {
        var title: String? = keyword
        val toolbar = binding.searchStreamToolbar
        if (viewModel.searchCategory == SearchTab.PLAYLISTS_TAB) {
            title = getString(R.string.query_playlists)
        } else if (viewModel.searchCategory == SearchTab.SONGS_TAB) {
            title = getString(R.string.query_songs)
        } else if (viewModel.searchCategory == SearchTab.ARTISTS_TAB) {
            title = getString(R.string.query_artists)
        } else if (viewModel.searchCategory == SearchTab.ALBUMS_TAB) {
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

    /**
     * The action's fields are passed by position: playlistId becomes discoveryId, query becomes
     * discoveryTitle and queryFrom becomes discoveryType.
     */
    private fun openSearchResult(discoveryId: String?, discoveryTitle: String?, discoveryType: String?, moduleName: String?, amplitudeCommonKeyFromSearch: AmplitudeCommonKeyFromSearch?) {
        NavigationHelper.toEditorMadeDetail(this, discoveryId, discoveryTitle, discoveryType, moduleName, amplitudeCommonKeyFromSearch)
    }

    /**
     * The row is removed, by its hash, only from the dialog's confirm callback; closing the dialog
     * any other way leaves the list as it is.
     */
    private fun showUnauthorizedSongRemoveDialog(hashValue: String?) {
        val context = requireContext()
        DialogUtil.showUnauthorizedSongRemoveDialog(context) { _ -> searchAdapter?.removeItemByHash(hashValue) }
    }

    private fun updateDownloadStatus(streamAudio: StreamAudio) {
        searchAdapter?.updateStreamAudio(streamAudio)
    }

    /**
     * The adapter finds the row by encrypted song id and resets that track's state.
     */
    private fun updateUnAuthorizeStatus(encryptedSongId: String?) {
        searchAdapter?.resetTrackState(encryptedSongId)
    }

    /**
     * Setting the field to null makes the next non-zero selection build a new snackbar on the
     * current view.
     */
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Exactly one of the three areas is visible afterwards; the service-unavailable layout mirrors
     * this with the roles swapped.
     */
    private fun showNoNetworkView() {
        val binding = binding
        binding.viewNoNetworkLayout.root.setVisible()
        binding.viewServiceUnavailableLayout.root.setGone()
        binding.searchStreamRecyclerView.setGone()
    }

    private fun showServiceUnavailableView() {
        val binding = binding
        binding.viewNoNetworkLayout.root.setGone()
        binding.viewServiceUnavailableLayout.root.setVisible()
        binding.searchStreamRecyclerView.setGone()
    }

    /**
     * For a count of 3 the plural resource is chosen for quantity 3, and 3 is also its format
     * argument. LENGTH_INDEFINITE keeps the snackbar up until a zero count or onDestroyView
     * dismisses it.
     */
    private fun showSelectionSnackbar(selectionCount: Int) {
        if (selectionCount == 0) {
            // At zero the existing snackbar is dismissed but kept, so a later non-zero count
            // reuses it through setText instead of making a new one.
            if (snackbar != null) snackbar!!.dismiss()
        } else {
            val message = resources.getQuantityString(R.plurals.selected_track_item, selectionCount, selectionCount)
            if (snackbar == null) {
                snackbar = SnackbarUtils.cancelBottomMargin(Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE))
            } else {
                snackbar!!.setText(message)
            }
            // show() runs on every non-zero update, so a snackbar that was dismissed at zero comes
            // back when the count rises again.
            if (snackbar != null) {
                snackbar!!.show()
            }
        }
    }

    /**
     * sourcePath is the search-song screen type only in SONGS_TAB; every other category sends
     * "na". The song is identified by its encrypted id, and the two trailing nulls are passed
     * unchanged to the navigation helper.
     */
    private fun openTrackInfo(trackInfo: TrackInfo, playlistId: String?, playlistTitle: String?, playlistType: String?, trackOrder: Int) {
        var sourcePath: String = "na"
        if (viewModel.searchCategory == SearchTab.SONGS_TAB) {
            sourcePath = AmplitudeSongInfoScreenType.SEARCH_SONG.value
        }

        val amplitudeCommonEntity = AmplitudeInfoCollection(searchResultTag, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
        NavigationHelper.toStreamSongInfo(this, trackInfo.property.encryptedSongId, playlistId, playlistTitle, playlistType, trackOrder, sourcePath, null, null, amplitudeCommonEntity)
    }

    /**
     * The button and the snackbar are always updated together from the same count.
     */
    private fun updateSelectionCount(selectionCount: Int) {
        updateNextButton(selectionCount)
        showSelectionSnackbar(selectionCount)
    }

    /**
     * If the adapter exists but holds no items, nothing is refreshed. If no adapter exists yet,
     * one is built the same way as in setupRecyclerView before the selection is refreshed.
     */
    private fun updateNowPlayingTrackIndicator(trackProperty: TrackProperty?) {
        if (searchAdapter != null && searchAdapter!!.itemCount == 0) return

        if (searchAdapter == null) {
            searchAdapter = SearchStreamAdapter(searchListener).apply {
                moduleName = searchResultTag
            }
        }
        searchAdapter?.refreshTrackSelection(trackProperty)
    }

    /**
     * Sets up the view units that onDestroy detaches. The playlist MyUta listener acts only on
     * MyUtaData payloads, and other payload types are ignored.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        myUtaViewUnit.attachPresenter(requireActivity())
        myUtaViewUnit.setAmplitudeData("na", "na", AmplitudeCommonKeyFromSearch.NO.value, "na", "na")
        contextMenuViewUnit.attachPresenter(requireActivity())
        contextMenuViewUnit.setPlaylistMyUtaListener { o ->
            if (o is MyUtaData) {
                val collection = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
                myUtaViewUnit.onMyUtaRegister(o.trackInfo, SubscribeSource.FAVORITE, o.viewType, o.playlistType, "", "", collection)
            }
        }
        favoriteViewUnit.attachPresenter(requireActivity())
    }

    /**
     * Any count other than zero shows the button; zero hides it with setGone, so it takes no
     * layout space.
     */
    private fun updateNextButton(selectionCount: Int) {
        val button = binding.addStreamPlaylistNext
        if (selectionCount == 0) {
            button.setGone()
        } else {
            button.setVisible()
        }
    }

    /**
     * Each result-click handler first logs searchClick with the resolved search type, the query,
     * the row's category and its rank. When the row has no category, a per-type default category
     * is used with rank 1. Callbacks with empty bodies do nothing in this screen.
     */
    private val searchListener = object : SearchStreamAdapter.Callback {

        override fun onClickSearchStreamArtist(streamArtist: StreamArtist, encryptedArtistId: String?, category: AmplitudeSearchCategoryContent?) {
            // In select mode the artist's tracks open in this same screen instead of the artist page
            if (viewModel.isPremiumSearch) {
                // Opens a new instance of this screen with the artist name as the query, the same
                // queryFrom and OTHER_TAB, so its toolbar shows the artist name.
                val dtoToSearchFragment = SearchStreamDetailFragmentDirections.actionToSelf()
                dtoToSearchFragment.setQuery(streamArtist.name)
                dtoToSearchFragment.setQueryFrom(viewModel.queryFrom)
                dtoToSearchFragment.setSeeAllType(SearchTab.OTHER_TAB)
                Navigation.findNavController(requireView()).navigate(dtoToSearchFragment)
            } else {
                // For example, a row with no category logs ARTIST with rank 1.
                Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(resolveSearchType(), viewModel.searchQuery, category?.searchCategory ?: AmplitudeSearchCategory.ARTIST, if (category != null) category.categoryRank else 1))
                // A null encrypted artist id is stored as an empty string in the analytics
                // collection.
                NavigationHelper.toStreamArtist(this@SearchStreamDetailFragment, streamArtist.id, viewModel.searchQuery, viewModel.queryFrom, AmplitudeInfoCollection(encryptedArtistId ?: "", "na", "na", "na", AmplitudeCommonKeyFromSearch.YES.value))
            }
        }

        override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
            showUnauthorizedSongRemoveDialog(trackProperty.encryptedSongId)
        }

        override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
            viewModel.addToFavorites(trackInfo)
        }

        // Skipped when the fragment is detached. The adapter marks the row as selected before the
        // view model records the candidate.
        override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            if (!isAdded) return
            searchAdapter?.setSelectedPlaylistTrack(candidateTrackInfo)
            viewModel.addCandidateToPlaylist(candidateTrackInfo)
        }

        override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo, playlistType: String, viewType: String) {
            viewModel.loadContextMenu(trackInfo, playlistType, viewType)
        }

        override fun onClickMyUtaRegister(trackInfo: TrackInfo?, playlistType: String, viewType: String) {
            val collection = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
            myUtaViewUnit.onMyUtaRegister(trackInfo, SubscribeSource.FAVORITE, viewType, playlistType, "", "", collection)
        }

        override fun onClickEditorMadeDetailWithSongId(searchTitle: String?, albumId: String?, searchModuleName: String?) {
            // Passes the title, the module name and the stored query to the view model, which
            // answers with a StartEditorMadeDetail action.
            viewModel.openEditorMadeDetail(searchTitle, searchModuleName, viewModel.searchQuery)
        }

        override fun onClickMyUtaPlay(trackProperty: TrackProperty?, originList: String?, discoveryTitle: String, discoveryType: String, discoveryId: String, discoveryName: String, trackOrder: Int) {}

        override fun onClickStreamTrackItem(trackInfo: TrackInfo?, canDownload: Boolean, discoveryType: String?, trackOrder: Int, discoveryId: String?, discoveryName: String, discoveryTitle: String, trackType: String, amplitudeCommonKeyFromSearch: Int, category: AmplitudeSearchCategoryContent?) {
            // A row with no category logs SONG with rank 1; playback is then delegated to the view
            // model.
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(resolveSearchType(), viewModel.searchQuery, category?.searchCategory ?: AmplitudeSearchCategory.SONG, if (category != null) category.categoryRank else 1))
            viewModel.playStreamTrack(trackInfo, discoveryId, discoveryName, discoveryTitle, trackType, amplitudeCommonKeyFromSearch)
        }

        override fun onClickSeeAll(type: Int) {}

        override fun onClickViewAll(type: Int) {}

        override fun onClickStreamTrackItemInvalid(otherTabType: Int, editable: Boolean, trackProperty: TrackProperty?) {}

        override fun onClickEditorMadeDetail(playlistTitle: String?, playlistType: String?, playlistOrder: Int, moduleName: String, searchQueryString: String?, searchStatus: String?, encryptedPlaylistId: String?, category: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(resolveSearchType(), viewModel.searchQuery, category?.searchCategory ?: AmplitudeSearchCategory.PLAYLIST, if (category != null) category.categoryRank else 1))
            // Here the second argument is the searchQueryString from the row, not a module name.
            viewModel.openEditorMadeDetail(playlistTitle, searchQueryString, viewModel.searchQuery)
        }

        override fun onClickSearchStreamAlbum(streamAlbum: StreamAlbum, discoveryType: String, category: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(resolveSearchType(), viewModel.searchQuery, category?.searchCategory ?: AmplitudeSearchCategory.ALBUM, if (category != null) category.categoryRank else 1))
            // Navigation to the album uses the shared search-result tag and the search flag YES.
            NavigationHelper.toStreamAlbum(this@SearchStreamDetailFragment, streamAlbum.id, SearchStreamDetailFragment.searchResultTag, AmplitudeCommonKeyFromSearch.YES.value)
        }

        override fun onClickSearchHotKeyword(keyword: String?) {
        }

        override fun onCloseSaveToMyUtaTooltip() {
        }

        override fun onClickSearchStreamPodcastEpisode(searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo, dialogTag: String, category: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(resolveSearchType(), viewModel.searchQuery, category?.searchCategory ?: AmplitudeSearchCategory.PODCAST_EPISODE, if (category != null) category.categoryRank else 1))
            // The podcast source is set to SEARCH_RESULT before navigating, so the repository
            // already holds it when the episode screen opens; the channel handler does the same.
            podcastSourceRepositoryProvider.get().setSource(AmplitudePodcastSourceType.SEARCH_RESULT)
            NavigationHelper.toPodcastEpisodeFragment(this@SearchStreamDetailFragment, searchStreamPodcastEpisodeResultInfo.id)
        }

        override fun onClickLikedPodcastEpisode(searchStreamPodcastEpisodeResultInfo: PodcastEpisodeInfo) {
        }

        override fun onClickLikedPodcastChannel(searchStreamPodcastEpisodeResultInfo: PodcastChannelInfo) {
        }

        override fun onClickLikedPodcastChannelMore(searchStreamPodcastEpisodeResultInfo: PodcastChannelInfo) {
        }

        override fun onClickLikedPodcastEpisodeMore(searchStreamPodcastEpisodeResultInfo: PodcastEpisodeInfo) {
        }

        override fun onClickSearchStreamPodcastChannel(searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo, dialogTag: String, category: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(resolveSearchType(), viewModel.searchQuery, category?.searchCategory ?: AmplitudeSearchCategory.PODCAST_CHANNEL, if (category != null) category.categoryRank else 1))
            podcastSourceRepositoryProvider.get().setSource(AmplitudePodcastSourceType.SEARCH_RESULT)
            NavigationHelper.toPodcastChannelFragment(this@SearchStreamDetailFragment, searchStreamPodcastChannelResultInfo.id)
        }

        // Compares queryFrom with each type's value in order. A value equal to HISTORY's gives
        // HISTORY, and anything unmatched, null included, falls back to FULL_KEYWORD.
        private fun resolveSearchType(): AmplitudeSearchType {
            return if (viewModel.queryFrom == AmplitudeSearchType.HOT_KEYWORD.value) {
                AmplitudeSearchType.HOT_KEYWORD
            } else if (viewModel.queryFrom == AmplitudeSearchType.HISTORY.value) {
                AmplitudeSearchType.HISTORY
            } else if (viewModel.queryFrom == AmplitudeSearchType.AUTOCOMPLETE.value) {
                AmplitudeSearchType.AUTOCOMPLETE
            } else if (viewModel.queryFrom == AmplitudeSearchType.FULL_KEYWORD.value) {
                AmplitudeSearchType.FULL_KEYWORD
            } else {
                AmplitudeSearchType.FULL_KEYWORD
            }
        }
    }

    /**
     * Int codes compared against the seeAllType argument. OTHER_TAB is the category used for the
     * artist drill-down in select mode.
     */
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
         * The one module tag shared by the adapter, the context menu, openTrackInfo and album
         * navigation.
         */
        private val searchResultTag: String = AmplitudeModuleType.SEARCH_RESULT.value

        @JvmStatic
        fun newInstance(seeAllType: Int, query: String?, queryFrom: String?): SearchStreamDetailFragment {
            val fragment = SearchStreamDetailFragment()
            fragment.arguments = SearchStreamDetailFragmentArgs.Builder()
                .apply {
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
