package com.lanretix.android.UtaPass.stream.search.serachstream

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import unnamed.AmplitudeEventFactory
import com.lanretix.android.UtaPass.data.model.Album
import unnamed.ApiStability
import unnamed.ApiViewHelper
import com.lanretix.android.UtaPass.data.model.Artist
import unnamed.BaseFragment2
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import unnamed.ChannelDetail
import unnamed.ContextMenuItem
import unnamed.ContextMenuSource
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import unnamed.CountListener
import unnamed.DialogUtils
import com.lanretix.android.UtaPass.data.model.StreamAudio.DownloadStatus
import unnamed.Episode
import unnamed.ExperimentalApi5
import javax.inject.Inject
import unnamed.InjectableScreen
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import unnamed.MoreButtonSource
import com.lanretix.android.UtaPass.data.model.MyUtaData
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import unnamed.PlaylistCallback
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import unnamed.PodcastOrigin
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import unnamed.ProcessingOverlay
import javax.inject.Provider
import unnamed.SearchCategory
import unnamed.SearchCategoryContent
import unnamed.SearchHotKeywordFragment
import unnamed.SearchKeywordSource
import unnamed.SearchPodcastEpisodeResultInfo
import unnamed.SearchStreamInnerBinding
import unnamed.SearchStreamNavigationDirections
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import unnamed.debounceClick
import unnamed.setGone
import unnamed.setVisible

@ExperimentalApi5
@ApiStability
@InjectableScreen
class SearchStreamFragment : BaseFragment2(), SearchStreamSubcomponents.Subcomponent, PlaylistCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var presenter: SearchStreamPresenter

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var favoriteViewUnit: ProcessingOverlay

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>

    private var _binding: SearchStreamInnerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two callbacks.
     */
    private val binding get() = _binding!!
    private lateinit var apiViewHelper: ApiViewHelper

    private var adapter: SearchStreamAdapter? = null
    private var itemDecoration: DividerItemDecoration? = null
    private var listener: SearchHotKeywordFragment.Listener? = null

    private var isSearchSuggested: Boolean = false

    private var countListener: CountListener? = null
    /**
     * The delegate resolves lazily on first access, so viewModelFactory must already be injected
     * by then; the first access is in initObserver during onViewCreated.
     */
    private val viewModel: SearchStreamViewModel by viewModels { viewModelFactory }

    private val adapterListener = object : SearchStreamAdapter.SearchStreamAdapterCallback {
        override fun onItemClicked(streamArtist: Artist, imgUrl: String?, categoryContent: SearchCategoryContent?) {
            // isSearchSuggested, listener and countListener are set only by newInstance and are
            // not stored in arguments, so a fragment re-created by the system starts with false
            // and null for them.
            if (isSearchSuggested) {
                navigateToArtist(streamArtist)
            } else {
                // When the adapter passes no categoryContent, the event falls back to this
                // handler's own category with rank 1.
                Analytics.getInstance().trackEvent(AmplitudeEventFactory.searchClick(
                    currentSource(), searchQuery,
                    categoryContent?.category ?: SearchCategory.ARTIST, categoryContent?.rank ?: 1
                ))
                NavigationHelper.navigateToArtistDetail(
                        x9(), streamArtist.id, searchQuery, searchQueryFrom,
                        AmplitudeInfoCollection(
                                previousPageTitle = imgUrl ?: "",
                                isSearchSource = AmplitudeCommonKeyFromSearch.YES.value
                        )
                )
            }
        }

        override fun onFolderClick(folderId: String?, folderTitle: String?, size: Int, folderType: String, moduleName: String?, playlistTitle: String?, playlistImageUrl: String?, categoryContent: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.searchClick(
                currentSource(), searchQuery,
                categoryContent?.category ?: SearchCategory.PLAYLIST, categoryContent?.rank ?: 1
            ))
            // The click is tracked even when folderId is null, but nothing opens.
            if (folderId != null) {
                viewModel.openEditorsChoiceDetail(folderId)
            }

        }

        override fun onPlaylistTrackClick(trackInfo: TrackInfo?, playlistType: String, viewType: String) {
            val analyticInfo = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
            myUtaViewUnit.playTrackFromView(trackInfo, SubscribeSource.FAVORITE, viewType, playlistType, "", "", analyticInfo)
        }

        override fun onShowMoreClick(type: Int) {
            when (type) {
                // 11 opens the playlist list and 14 opens the album list; any other value is
                // ignored.
                11 -> {
                    navigateToPlaylistList()
                }
                14 -> {
                    navigateToAlbumList()
                }
            }
        }

        override fun onSongClick(trackInfo: TrackInfo?, isNextInSearch: Boolean, playlistId: String?, size: Int, sortType: String?, moduleName: String, playlistTitle: String, playlistType: String,
                                 viewAllSelected: Int, categoryContent: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.searchClick(
                currentSource(), searchQuery,
                categoryContent?.category ?: SearchCategory.SONG, categoryContent?.rank ?: 1
            ))

            viewModel.openSongFromPlaylist(trackInfo, sortType, moduleName, playlistTitle, playlistType, viewAllSelected)
        }

        override fun onAlbumClick(streamAlbum: Album, moduleName: String, categoryContent: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.searchClick(
                currentSource(), searchQuery,
                categoryContent?.category ?: SearchCategory.ALBUM, categoryContent?.rank ?: 1
            ))

            NavigationHelper.navigateToAlbumByModule(x9(), streamAlbum.id, searchResultScreenName, AmplitudeCommonKeyFromSearch.YES.value)
        }

        override fun onTrackPropertyClick(trackProperty: TrackProperty) {

            showDialog(trackProperty.encryptedSongId)
        }

        override fun onPodcastEpisodeClick(searchStreamPodcastEpisodeResultInfo: SearchPodcastEpisodeResultInfo, moduleName: String, categoryContent: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.searchClick(
                currentSource(), searchQuery,
                categoryContent?.category ?: SearchCategory.PODCAST_EPISODE, categoryContent?.rank ?: 1
            ))

            // The origin is set before navigating so that it is already recorded when the episode
            // screen opens.
            podcastSourceRepositoryProvider.get().setOrigin(PodcastOrigin.SEARCH_RESULT)
            NavigationHelper.navigateToEpisode(x9(), searchStreamPodcastEpisodeResultInfo.id)
        }

        override fun onTrackAddedToPlaylist(track: TrackProperty?, trackId: String?, moduleName: String, playlistTitle: String, playlistId: String, playlistType: String, viewAllSelected: Int) {
        }

        override fun onTrackMenuClick(trackInfo: TrackInfo, playlistType: String, viewType: String) {
            viewModel.showContextMenu(trackInfo, playlistType, viewType)
        }

        override fun onPodcastChannelClick(searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo, moduleName: String, categoryContent: SearchCategoryContent?) {
            Analytics.getInstance().trackEvent(AmplitudeEventFactory.searchClick(
                currentSource(), searchQuery,
                categoryContent?.category ?: SearchCategory.PODCAST_CHANNEL, categoryContent?.rank ?: 1
            ))

            podcastSourceRepositoryProvider.get().setOrigin(PodcastOrigin.SEARCH_RESULT)
            NavigationHelper.navigateToChannel(x9(), searchStreamPodcastChannelResultInfo.id)
        }

        // Maps the stored searchQueryFrom string to its source; an empty or unrecognised value
        // counts as FULL_KEYWORD.
        private fun currentSource(): SearchKeywordSource {
            when (searchQueryFrom) {
                SearchKeywordSource.HOT_KEYWORD.value -> return SearchKeywordSource.HOT_KEYWORD
                SearchKeywordSource.HISTORY.value -> return SearchKeywordSource.HISTORY
                SearchKeywordSource.AUTOCOMPLETE.value -> return SearchKeywordSource.AUTOCOMPLETE
                else -> return SearchKeywordSource.FULL_KEYWORD
            }
        }


        override fun onEpisodeClick(podcastEpisodeInfo: Episode) {
            //empty
        }

        override fun onEpisodeInfoClick(podcastEpisodeInfo: Episode) {
            //empty
        }

        override fun onChannelInfoClick(podcastChannelInfo: ChannelDetail) {
            //empty
        }

        override fun onChannelDetailClick(podcastChannelInfo: ChannelDetail) {
            //empty
        }

        override fun onViewAllSelected(viewAllSelected: Int) {
            // Codes without a branch here do nothing.
            when (viewAllSelected) {
                50 -> openArtists()
                52 -> openAlbums()
                53 -> openSongs()
                105 -> openPodcasts()
                106 -> openMyUta()
                107 -> openFavorite()
            }
        }

        override fun onAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            // The adapter marks the selection first, so the list reflects it even if the view
            // model responds later.
            adapter?.setSelectedPlaylistTrack(candidateTrackInfo)
            viewModel.selectCandidateTrack(candidateTrackInfo)
        }

        override fun onCountChanged(selectedTrack: Int, selectedAll: Boolean, track: TrackProperty?) {
        }

        override fun onTrackRemoved(trackInfo: TrackInfo) {
            viewModel.removeTrack(trackInfo)
        }

        override fun onListUpdated() {
        }

        override fun onKeywordClick(keyword: String) {
            listener?.onKeywordClick(keyword)
        }

        override fun onTrackAction(trackId: String?, trackType: String?, action: String?) {
            // A null trackId is ignored.
            if (trackId != null) {
                viewModel.openEditorsChoiceDetail(trackId)
            }
        }


    }


    private fun updateTrackInAdapter(trackProperty: TrackProperty) {
        adapter?.markTrackAvailable(trackProperty)
    }

    /**
     * The list and the no-result layout are hidden so that only the helper's loading or error
     * state is visible.
     */
    private fun showApiState(isLoading: Boolean, errorResId: Int) {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.setState(isLoading, errorResId)
    }

    private fun showSearchKeyword(keyword: String) {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showKeyword(keyword)
    }

    private fun showContextMenu(items: List<ContextMenuItem>) {
        contextMenuViewUnit.showMenu(items, searchResultScreenName)
        contextMenuViewUnit.setAmplitudeInfo("na", AmplitudeCommonKeyFromSearch.YES.value, MoreButtonSource.MOREBUTTON.value)
        contextMenuViewUnit.setTriggerSource(ContextMenuSource.MORE_BUTTON.value)
    }

    fun updateSearchResults(streamArtTract: List<Any>, isKeyword: Boolean, isCandidateEnabled: Boolean, isDownloadEnabled: Boolean, isOfflineModeEnabled: Boolean, categoryContents: Map<Any, SearchCategoryContent>) {
        // Clears any loading, error or keyword state the helper is showing before the list is
        // displayed.
        apiViewHelper.clear()
        binding.searchStreamInnerRecyclerView.setVisible()
        binding.viewNoSearchResultLayout.root.setGone()
        // Runs after the hide above, so the no-result layout and the divider end up visible
        // exactly when isKeyword is true.
        setContentVisible(isKeyword)
        adapter?.apply {
            setItems(streamArtTract)
            setSearchResultToCategoryContent(categoryContents)
            setSelectionMode(isCandidateEnabled)
            setDownloadEnabled(isDownloadEnabled)
            setOfflineMode(isOfflineModeEnabled)

            // A single notify follows all the setters, so the list redraws once with the full new
            // state.
            notifyDataChanged()
        }
    }

    fun showNoResultView() {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showNoResult()
    }

    fun showErrorView() {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showError()
    }

    fun openSong(trackInfo: TrackInfo, sortType: String?, moduleName: String?, playlistTitle: String?, playlistType: String?, viewAllSelected: Int) {
        val analyticInfo = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
        NavigationHelper.navigateToSongFromPlaylist(x9(), trackInfo.trackProperty.encryptedSongId, sortType, playlistTitle, playlistType, viewAllSelected, searchResultScreenName, null, null, analyticInfo)
    }

    companion object Factory {
        private val searchResultScreenName = AmplitudeModuleType.SEARCH_RESULT.value
        fun newInstance(query: String, queryFrom: String, listener: SearchHotKeywordFragment.Listener, isSearchSuggested: Boolean, listener2: CountListener?) =
            SearchStreamFragment().apply {
                this.listener = listener
                this.isSearchSuggested = isSearchSuggested
                this.countListener = listener2
                // Only query and queryFrom go into arguments, so they survive re-creation;
                // onCreate reads them back.
                arguments = Bundle().apply {
                    putString("query", query)
                    putString("queryFrom", queryFrom)
                }
            }
    }

    private fun addTrackToAdapter(trackProperty: TrackProperty) {
        // Returns only when an adapter exists and is empty. A null adapter yields null rather than
        // 0, so it falls through to the creation below.
        if (adapter?.getItemCount() == 0) {
            return
        }

        adapter = adapter ?: SearchStreamAdapter(adapterListener).apply { setScreenName(searchResultScreenName) }

        adapter?.addTrack(trackProperty)
    }

    override fun setupRecyclerView() {
        // A new adapter is made for every new view, because the RecyclerView it attaches to
        // belongs to that view.
        adapter = SearchStreamAdapter(adapterListener).apply { setScreenName(searchResultScreenName) }

        val layoutManager = LinearLayoutManager(h9())
        binding.searchStreamInnerRecyclerView.let {

            // The divider is created here but not added; setContentVisible adds it or removes it.
            itemDecoration = DividerItemDecoration(it.context, layoutManager.orientation)
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.contentDescription = L9(R.string.stream)
            binding.viewNoSearchResultLayout.root.setGone()

        }
    }

    override fun createPresenter(): BasePresenter<*> = presenter

    private fun initObserver() {
        t().c(viewModel)
        viewModel.viewState.launchAndCollect(lifecycleScope) { state ->
            when (state) {
                // This only changes the no-result layout and the divider; the list's visibility
                // stays as it was.
                SearchStreamViewModel.ViewState.ShowNoSearchResultLayout -> setContentVisible(true)
                is SearchStreamViewModel.ViewState.SearchResult -> updateSearchResults(
                    state.items, state.isKeyword, state.isCandidateEnabled,
                    state.isDownloadEnabled, state.isOfflineModeEnabled, state.categoryContents
                )
                SearchStreamViewModel.ViewState.Retry -> retryApi()
                is SearchStreamViewModel.ViewState.ApiState -> showApiState(state.isLoading, state.errorResId)
                SearchStreamViewModel.ViewState.NoResult -> showNoResultView()
                SearchStreamViewModel.ViewState.Error -> showErrorView()
                is SearchStreamViewModel.ViewState.Keyword -> showSearchKeyword(state.keyword)
            }
        }
        viewModel.viewEvent.launchAndCollect(lifecycleScope) { event ->
            when (event) {
                is SearchStreamViewModel.ViewEvent.ShowContextMenu -> showContextMenu(event.items)
                is SearchStreamViewModel.ViewEvent.OpenSong -> openSong(
                    event.trackInfo, event.sortType, event.moduleName,
                    event.playlistTitle, event.playlistType, event.viewAllSelected
                )
                is SearchStreamViewModel.ViewEvent.ShowDialog -> showDialog(event.songId)
                is SearchStreamViewModel.ViewEvent.OpenPlaylist -> openPlaylist(event.playlistId, event.playlistTitle, event.playlistSortType)
                SearchStreamViewModel.ViewEvent.HideLoading -> showLoading(false)
                SearchStreamViewModel.ViewEvent.OpenSongs -> openSongs()
                SearchStreamViewModel.ViewEvent.OpenAlbums -> openAlbums()
                SearchStreamViewModel.ViewEvent.OpenPodcasts -> openPodcasts()
                SearchStreamViewModel.ViewEvent.OpenArtists -> openArtists()
                is SearchStreamViewModel.ViewEvent.CountChanged -> updateCount(event.count)
                is SearchStreamViewModel.ViewEvent.UpdateDownloadStatus -> updateAdapter(event.status)
                is SearchStreamViewModel.ViewEvent.UpdateTrack -> updateTrackInAdapter(event.trackProperty)
                is SearchStreamViewModel.ViewEvent.AddTrack -> addTrackToAdapter(event.trackProperty)
                is SearchStreamViewModel.ViewEvent.UpdateSelectedItem -> updateSelectedItem(event.id)
                SearchStreamViewModel.ViewEvent.FavoriteAdded -> favoriteViewUnit.showFavoriteAdded()
                SearchStreamViewModel.ViewEvent.FavoriteRemoved -> favoriteViewUnit.showFavoriteRemoved()
                SearchStreamViewModel.ViewEvent.FavoriteFailed -> favoriteViewUnit.showFavoriteFailed()
            }
        }
    }

    private fun setupButtons() {
        binding.viewLoginLayout.viewLoginButton.debounceClick {
            // Both buttons repeat the current search. They differ only in the third argument,
            // which is true for the login button.
            viewModel.search(searchQuery, searchQueryFrom, true, isSearchSuggested)
        }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.debounceClick {
            viewModel.search(searchQuery, searchQueryFrom, false, isSearchSuggested)
        }
    }

    /**
     * These stay empty until onCreate reads them from arguments.
     */
    private var searchQuery: String = ""
    private var searchQueryFrom: String = ""

    /**
     * View
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter has to exist before any state arrives; updateSearchResults goes through
        // adapter?. and would silently skip its list updates otherwise.
        setupRecyclerView()
        initObserver()
        setupButtons()

        // The first search starts only after the observers and buttons are wired.
        viewModel.search(searchQuery, searchQueryFrom, false, isSearchSuggested)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments or either key is missing, the value becomes an empty string.
        searchQuery = f9()?.getString("query") ?: ""
        searchQueryFrom = f9()?.getString("queryFrom") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view units are detached and the helper is released before the binding is dropped,
        // while the views they hold are still reachable.
        contextMenuViewUnit.onDetach()
        myUtaViewUnit.onDetach()
        favoriteViewUnit.onDetach()
        apiViewHelper.release()
        // Dropping the binding here stops the fragment from holding a destroyed view hierarchy.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        _binding = SearchStreamInnerBinding.inflate(inflater, container, false)
        // The helper is bound to this view's root, so a new one is made for every view and
        // released in onDestroyView.
        apiViewHelper = ApiViewHelper(h9(), binding.root)
        return binding.root
    }


    override fun onStart() {
        super.onStart()

        // The units are attached here, in onStart, and detached in onDestroyView.
        myUtaViewUnit.onAttach(yb())
        myUtaViewUnit.initAmplitudeInfo("na", "na", AmplitudeCommonKeyFromSearch.NO.value, "na", "na")
        contextMenuViewUnit.onAttach(yb())
        // Only MyUtaData menu items start playback; any other item data is ignored.
        contextMenuViewUnit.setOnMenuItemClickListener { data ->
            if (data is MyUtaData) {

                val analyticInfo = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
                myUtaViewUnit.playTrackFromView(data.trackInfoValue, SubscribeSource.FAVORITE, data.viewTypeName, data.playlistTypeName, "", "", analyticInfo)
            }
        }
        favoriteViewUnit.onAttach(yb())
    }

    override fun initToolbar() {

    }

    fun updateCount(count: Int) {
        countListener?.onSelectedCountChanged(count)
    }

    fun updateSelectedItem(id: String?) {
        adapter?.setSelectedItemId(id)
    }

    /**
     * Navigation
     */

    // Detail type 7 opens the artist results of the search stream detail screen
    fun navigateToArtist(artist: Artist) {
        val directions = SearchStreamNavigationDirections.actionToSearchStreamDetail()
        // Unlike the list navigations below, the query passed here is the artist id, not the
        // search text.
        directions.setQuery(artist.id)
        directions.setQueryFrom(searchQueryFrom)
        directions.setDetailType(7)
        // When T9() returns null, no navigation happens.
        T9()?.let { Navigation.findNavController(it).navigate(directions) }
    }


    fun navigateToAlbumList() {
        val directions = SearchStreamNavigationDirections.actionToSearchStreamDetail()
        directions.setQuery(searchQuery)
        directions.setQueryFrom(searchQueryFrom)
        // Same destination as navigateToArtist, but with detail type 5 and the original search
        // text.
        directions.setDetailType(5)
        T9()?.let { Navigation.findNavController(it).navigate(directions) }
    }

    fun navigateToPlaylistList() {
        val directions = SearchStreamNavigationDirections.actionToSearchStreamDetail()
        directions.setQuery(searchQuery)
        directions.setQueryFrom(searchQueryFrom)
        // Detail type 6 with the original search text.
        directions.setDetailType(6)
        T9()?.let { Navigation.findNavController(it).navigate(directions) }
    }

    fun openMyUta() {

        NavigationHelper.navigateToSearchMyUta(x9(), searchQuery, searchQueryFrom)

    }

    fun openPlaylist(playlistId: String?, playlistTitle: String?, playlistSortType: String?) {
        NavigationHelper.navigateToPlaylistWithSearchKey(
            x9(),
            playlistId,
            playlistTitle,
            playlistSortType,
            searchResultScreenName,
            AmplitudeCommonKeyFromSearch.YES
        )
    }

    fun openFavorite() {

        NavigationHelper.navigateToSearchFavorites(x9(), searchQuery, searchQueryFrom)
    }

    fun openAlbums() {
        NavigationHelper.navigateToSearchAlbums(x9(), searchQuery, searchQueryFrom)
    }

    fun openSongs() {

        NavigationHelper.navigateToSearchSongs(x9(), searchQuery, searchQueryFrom)
    }



    fun openArtists() {

        NavigationHelper.navigateToSearchArtists(x9(), searchQuery, searchQueryFrom)
    }

    fun openPodcasts() {

        NavigationHelper.navigateToSearchPodcasts(x9(), searchQuery, searchQueryFrom)
    }

    private fun setContentVisible(isVisible: Boolean) {
        // This single flag controls both the no-result layout and the list divider, so they always
        // change together.
        binding.viewNoSearchResultLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE

        itemDecoration?.run {
            if (isVisible) {
                binding.searchStreamInnerRecyclerView.addItemDecoration(this)
            } else {
                binding.searchStreamInnerRecyclerView.removeItemDecoration(this)
            }
        }
    }

    private fun retryApi() {
        apiViewHelper.retry()
    }

    private fun updateAdapter(streamAudio: DownloadStatus) {
        adapter?.updateStreamAudio(streamAudio)
    }


    /**
     * The dismiss callback removes the adapter item keyed by this value; onTrackPropertyClick
     * passes encryptedSongId here.
     */
    private fun showDialog(imageUrl: String) {
        DialogUtils.showDialog(yb()) { dialog ->
            onDialogDismissed(imageUrl, dialog)
        }
    }

    private fun onDialogDismissed(imageUrl: String, dialog: DialogInterface) {
        // The dialog itself is not used; dismissal only removes the matching item from the list.
        adapter?.removeItemByHash(imageUrl)
    }

}
