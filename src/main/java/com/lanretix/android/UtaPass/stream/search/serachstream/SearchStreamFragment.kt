/*
 * Shows one search query's streaming results in a RecyclerView: songs, artists, albums, playlists,
 * podcast channels and episodes. Taps are routed to analytics, the view model or a navigation
 * call. The query and its source arrive as arguments that onCreate reads. onCreateView builds the
 * binding and APIViewHelper, and onViewCreated wires the list, observers and retry buttons before
 * it fires the first search. SearchStreamViewModel drives the screen through two streams: uiState
 * picks whether the list, the no-result layout or an API status view is shown, and action carries
 * one-off events such as menus, dialogs and adapter updates. The injected view units are attached
 * in onStart and detached in onDestroyView, where the binding is also cleared.
 */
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
import com.lanretix.android.UtaPass.Navigation as NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.data.model.StreamArtist
import unnamed.BaseFragment2
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadSourceFrom
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import unnamed.CountListener
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.data.model.MyUtaData
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.common.unit.FavoriteViewUnit
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchType
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.databinding.FragmentSearchStreamInnerBinding
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragmentDirections
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.ViewAllInfo

/**
 * Adapter callbacks and navigation methods read searchQuery and searchQueryFrom, so onCreate must
 * fill those fields before results are bound or tapped.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@DelicateCoroutinesApi
class SearchStreamFragment : BaseFragment2(), SearchStreamContract.View, Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var presenter: SearchStreamPresenter

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var favoriteViewUnit: FavoriteViewUnit

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    /**
     * The repository is only obtained when a podcast row is tapped. get() is called before each
     * navigation so that the source is set first.
     */
    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter's !! throws a
     * NullPointerException if a view method runs outside that window.
     */
    private var _binding: FragmentSearchStreamInnerBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreateView against binding.root and unbound in onDestroyView. Being lateinit,
     * it throws if a status view is requested before onCreateView.
     */
    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Replaced in setupRecyclerView on every view creation. Every adapter call uses ?. and is
     * skipped while this is null.
     */
    private var adapter: SearchStreamAdapter? = null
    /**
     * Built in setupRecyclerView, but only attached to the list when setContentVisible(true) runs.
     */
    private var itemDecoration: DividerItemDecoration? = null
    /**
     * Set only through newInstance and not kept in arguments. Without it, hot-keyword taps from
     * the adapter do nothing.
     */
    private var listener: SearchHotKeywordFragment.OnSearchHotKeywordClickListener? = null

    /**
     * Chooses between the two artist paths in onClickSearchStreamArtist and is passed to every
     * viewModel.search call.
     */
    private var isSearchSuggested: Boolean = false

    /**
     * Also set only by newInstance. When it is null, updateCount drops the count.
     */
    private var countListener: CountListener? = null
    /**
     * Lazy: the factory is read on first access, so injection must already have happened. The
     * first lifecycle use is in onViewCreated.
     */
    private val viewModel: SearchStreamViewModel by viewModels { viewModelFactory }

    /**
     * Receives every adapter event. Most result taps follow two steps: log a search click, then
     * navigate or hand off to the view model. The category and rank come from categoryContent;
     * when it is null, they default to the tapped kind and rank 1.
     */
    private val adapterListener = object : SearchStreamAdapter.Callback {
        override fun onClickSearchStreamArtist(streamArtist: StreamArtist, imgUrl: String?, categoryContent: AmplitudeSearchCategoryContent?) {
            // Suggested searches go through the Navigation component to the detail screen without
            // logging a click. Otherwise the click is logged and NavigationHelper opens the artist
            // page.
            if (isSearchSuggested) {
                navigateToArtist(streamArtist)
            } else {
                Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(
                    currentSource(), searchQuery,
                    categoryContent?.searchCategory ?: AmplitudeSearchCategory.ARTIST, categoryContent?.categoryRank ?: 1
                ))
                // A missing image URL becomes an empty string, and the other three text slots are
                // fixed to na.
                NavigationHelper.toStreamArtist(
                        parentFragment, streamArtist.id, searchQuery, searchQueryFrom,
                        AmplitudeInfoCollection(
                                imgUrl ?: "", "na", "na", "na",
                                AmplitudeCommonKeyFromSearch.YES.value
                        )
                )
            }
        }

        override fun onClickEditorMadeDetail(folderId: String?, folderTitle: String?, size: Int, folderType: String, moduleName: String?, playlistTitle: String?, playlistImageUrl: String?, categoryContent: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(
                currentSource(), searchQuery,
                categoryContent?.searchCategory ?: AmplitudeSearchCategory.PLAYLIST, categoryContent?.categoryRank ?: 1
            ))
            // The click is logged even when folderId is null, but nothing opens in that case.
            if (folderId != null) {
                viewModel.openEditorMadeDetail(folderId)
            }

        }

        override fun onClickMyUtaRegister(trackInfo: TrackInfo?, playlistType: String, viewType: String) {
            // Source is always FAVORITE and the module type SEARCH_RESULT, whatever playlistType
            // or viewType are.
            val analyticInfo = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
            myUtaViewUnit.onMyUtaRegister(trackInfo, SubscribeSource.FAVORITE, viewType, playlistType, "", "", analyticInfo)
        }

        override fun onClickSeeAll(type: Int) {
            // Only 11 and 14 are handled: 11 leads to the playlist list, 14 to the album list, and
            // any other type does nothing.
            when (type) {
                11 -> {
                    navigateToPlaylistList()
                }
                14 -> {
                    navigateToAlbumList()
                }
            }
        }

        override fun onClickStreamTrackItem(trackInfo: TrackInfo?, isNextInSearch: Boolean, playlistId: String?, size: Int, sortType: String?, moduleName: String, playlistTitle: String, playlistType: String,
                                 viewAllSelected: Int, categoryContent: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(
                currentSource(), searchQuery,
                categoryContent?.searchCategory ?: AmplitudeSearchCategory.SONG, categoryContent?.categoryRank ?: 1
            ))

            // No navigation happens here. The song page opens only from the OpenSongInfo action
            // handled in initObserver.
            viewModel.openSongFromPlaylist(trackInfo, sortType, moduleName, playlistTitle, playlistType, viewAllSelected)
        }

        override fun onClickSearchStreamAlbum(streamAlbum: StreamAlbum, moduleName: String, categoryContent: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(
                currentSource(), searchQuery,
                categoryContent?.searchCategory ?: AmplitudeSearchCategory.ALBUM, categoryContent?.categoryRank ?: 1
            ))

            NavigationHelper.toStreamAlbum(parentFragment, streamAlbum.id, searchResultScreenName, AmplitudeCommonKeyFromSearch.YES.value)
        }

        override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {

            // The song's encryptedSongId goes into showDialog. When the dialog callback fires, the
            // adapter removes the item matched by that id.
            showDialog(trackProperty.encryptedSongId)
        }

        override fun onClickSearchStreamPodcastEpisode(searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo, moduleName: String, categoryContent: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(
                currentSource(), searchQuery,
                categoryContent?.searchCategory ?: AmplitudeSearchCategory.PODCAST_EPISODE, categoryContent?.categoryRank ?: 1
            ))

            // The source is set before navigating so it is already SEARCH_RESULT when the episode
            // screen opens. The channel path below does the same.
            podcastSourceRepositoryProvider.get().setSource(AmplitudePodcastSourceType.SEARCH_RESULT)
            NavigationHelper.toPodcastEpisodeFragment(parentFragment, searchStreamPodcastEpisodeResultInfo.id)
        }

        override fun onClickMyUtaPlay(track: TrackProperty?, trackId: String?, moduleName: String, playlistTitle: String, playlistId: String, playlistType: String, viewAllSelected: Int) {
        }

        override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo, playlistType: String, viewType: String) {
            // The menu itself appears when a CreateBottomSheetMenu action arrives, which
            // initObserver routes to showContextMenu.
            viewModel.showContextMenu(trackInfo, playlistType, viewType)
        }

        override fun onClickSearchStreamPodcastChannel(searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo, moduleName: String, categoryContent: AmplitudeSearchCategoryContent?) {
            Analytics.getInstance().trackEvent(Events.Amplitude.searchClick(
                currentSource(), searchQuery,
                categoryContent?.searchCategory ?: AmplitudeSearchCategory.PODCAST_CHANNEL, categoryContent?.categoryRank ?: 1
            ))

            podcastSourceRepositoryProvider.get().setSource(AmplitudePodcastSourceType.SEARCH_RESULT)
            NavigationHelper.toPodcastChannelFragment(parentFragment, searchStreamPodcastChannelResultInfo.id)
        }

        // Maps the raw searchQueryFrom string to an enum for analytics by comparing it with each
        // enum's value. For example, a string equal to HISTORY.value yields HISTORY, and any
        // string matching none of the three falls back to FULL_KEYWORD.
        private fun currentSource(): AmplitudeSearchType {
            when (searchQueryFrom) {
                AmplitudeSearchType.HOT_KEYWORD.value -> return AmplitudeSearchType.HOT_KEYWORD
                AmplitudeSearchType.HISTORY.value -> return AmplitudeSearchType.HISTORY
                AmplitudeSearchType.AUTOCOMPLETE.value -> return AmplitudeSearchType.AUTOCOMPLETE
                else -> return AmplitudeSearchType.FULL_KEYWORD
            }
        }


        override fun onClickLikedPodcastEpisode(podcastEpisodeInfo: PodcastEpisodeInfo) {
            //empty
        }

        override fun onClickLikedPodcastEpisodeMore(podcastEpisodeInfo: PodcastEpisodeInfo) {
            //empty
        }

        override fun onClickLikedPodcastChannel(podcastChannelInfo: PodcastChannelInfo) {
            //empty
        }

        override fun onClickLikedPodcastChannelMore(podcastChannelInfo: PodcastChannelInfo) {
            //empty
        }

        // Opens a full per-category list through NavigationHelper with the current query and
        // source. A type not listed does nothing.
        override fun onClickViewAll(type: Int) {
            when (type) {
                ViewAllInfo.Type.SEARCH_STREAM_AUDIO -> openSongs()
                ViewAllInfo.Type.SEARCH_STREAM_ARTIST -> openArtists()
                ViewAllInfo.Type.SEARCH_STREAM_PLAYLIST -> openPlaylists()
                ViewAllInfo.Type.SEARCH_STREAM_ALBUM -> openAlbums()
                ViewAllInfo.Type.SEARCH_STREAM_PODCAST_CHANNEL -> openPodcasts()
                ViewAllInfo.Type.SEARCH_STREAM_PODCAST_EPISODE -> openPodcastEpisodes()
            }
        }

        override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            // The adapter row is marked first and then the view model records the candidate. Any
            // resulting count arrives later as UpdateAddStreamMusicNextMenu and reaches
            // updateCount.
            adapter?.setSelectedPlaylistTrack(candidateTrackInfo)
            viewModel.selectCandidateTrack(candidateTrackInfo)
        }

        override fun onClickStreamTrackItemInvalid(selectedTrack: Int, selectedAll: Boolean, track: TrackProperty?) {
        }

        override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
            viewModel.toggleLike(trackInfo)
        }

        override fun onCloseSaveToMyUtaTooltip() {
        }

        override fun onClickSearchHotKeyword(keyword: String) {
            // Passes the keyword up to the listener given to newInstance, or does nothing if none
            // was set.
            listener?.onClickSearchHotKeyword(keyword)
        }

        override fun onClickEditorMadeDetailWithSongId(trackId: String?, trackType: String?, action: String?) {
            // Reuses openEditorMadeDetail with the track id as its argument. A null id is ignored.
            if (trackId != null) {
                viewModel.openEditorMadeDetail(trackId)
            }
        }


    }


    /**
     * Runs for UpdateMyUtaRegisterStatus and tells the adapter to mark that track available.
     */
    private fun updateTrackInAdapter(trackProperty: TrackProperty) {
        adapter?.markTrackAvailable(trackProperty)
    }

    /**
     * Hides both the list and the no-result layout before asking the helper for the login view.
     * showSearchKeyword, showNoResultView and showErrorView repeat this pattern with other helper
     * views.
     */
    private fun showApiState(isLoading: Boolean, errorResId: Int) {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showLoginView(isLoading, errorResId)
    }

    private fun showSearchKeyword(keyword: String) {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showSystemMaintenanceView(keyword)
    }

    private fun showContextMenu(items: List<ContextMenuInfo>) {
        // Both analytics setters mark the more button as the source, for preference and for
        // download tracking respectively.
        contextMenuViewUnit.showBottomSheetMenu(items, searchResultScreenName)
        contextMenuViewUnit.setAmplitudePreferenceInfo("na", AmplitudeCommonKeyFromSearch.YES.value, AmplitudePreferenceSource.MOREBUTTON.value)
        contextMenuViewUnit.setAmplitudeDownloadSourceFrom(AmplitudeDownloadSourceFrom.MORE_BUTTON.value)
    }

    /**
     * Order matters: the no-result layout is hidden first, and setContentVisible(isKeyword) may
     * show it again, so the flag decides its final state. The adapter receives the list, category
     * map and three modes before one notifyDataSetChanged redraws all rows. From initObserver,
     * isKeyword is the state's isSearchEmpty, and the mode flags are its high-tier, premium and
     * SmartPass user flags.
     */
    fun updateSearchResults(streamArtTract: List<Any>, isKeyword: Boolean, isCandidateEnabled: Boolean, isDownloadEnabled: Boolean, isOfflineModeEnabled: Boolean, categoryContents: Map<Any, AmplitudeSearchCategoryContent>) {
        apiViewHelper.hideAllApiView()
        binding.searchStreamInnerRecyclerView.setVisible()
        binding.viewNoSearchResultLayout.root.setGone()
        setContentVisible(isKeyword)
        adapter?.apply {
            setList(streamArtTract)
            setSearchResultToCategoryContent(categoryContents)
            setSelectionMode(isCandidateEnabled)
            setDownloadEnabled(isDownloadEnabled)
            setOfflineMode(isOfflineModeEnabled)

            notifyDataSetChanged()
        }
    }

    fun showNoResultView() {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showNoNetworkView()
    }

    fun showErrorView() {
        binding.searchStreamInnerRecyclerView.setGone()
        binding.viewNoSearchResultLayout.root.setGone()
        apiViewHelper.showServiceUnavailableView()
    }

    fun openSong(trackInfo: TrackInfo, sortType: String?, moduleName: String?, playlistTitle: String?, playlistType: String?, viewAllSelected: Int) {
        val analyticInfo = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
        // Opens the song page by encrypted song id and tags it with the shared search-result
        // module name.
        NavigationHelper.toStreamSongInfo(parentFragment, trackInfo.property.encryptedSongId, sortType, playlistTitle, playlistType, viewAllSelected, searchResultScreenName, null, null, analyticInfo)
    }

    companion object Factory {
        /**
         * Shared module name used by the adapter's analytics, the context menu and the song, album
         * and playlist navigation.
         */
        private val searchResultScreenName = AmplitudeModuleType.SEARCH_RESULT.value
        /**
         * The listener, flag and count listener are set directly as fields. Only query and
         * queryFrom go into arguments, which onCreate reads back.
         */
        fun newInstance(query: String, queryFrom: String, listener: SearchHotKeywordFragment.OnSearchHotKeywordClickListener, isSearchSuggested: Boolean, countListener: CountListener?) =
            SearchStreamFragment().apply {
                this.listener = listener
                this.isSearchSuggested = isSearchSuggested
                this.countListener = countListener
                arguments = Bundle().apply {
                    putString("query", query)
                    putString("queryFrom", queryFrom)
                }
            }
    }

    private fun addTrackToAdapter(trackProperty: TrackProperty?) {
        // An adapter that exists but holds no rows is left untouched. When adapter is null, the
        // comparison is false and execution continues.
        if (adapter?.getItemCount() == 0) {
            return
        }

        // Creates an adapter only if none exists, then refreshes the selection for the given track
        // on it.
        adapter = adapter ?: SearchStreamAdapter(adapterListener).apply { setAmplitudeModuleData(searchResultScreenName) }

        adapter?.refreshTrackSelection(trackProperty)
    }

    override fun setupRecyclerView() {
        // Called from onViewCreated. It replaces any earlier adapter, so each new view gets a
        // fresh one bound to adapterListener.
        adapter = SearchStreamAdapter(adapterListener).apply { setAmplitudeModuleData(searchResultScreenName) }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.searchStreamInnerRecyclerView.let {

            // The divider follows the layout manager's orientation and is stored for
            // setContentVisible rather than attached here.
            itemDecoration = DividerItemDecoration(it.context, layoutManager.orientation)
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.contentDescription = getString(R.string.stream)
            binding.viewNoSearchResultLayout.root.setGone()

        }
    }

    override fun createPresenter(): BasePresenter<*> = presenter

    private fun initObserver() {
        // Observes the fragment's lifecycle, not the view's. LifecycleRegistry ignores a second
        // add of the same observer, so view recreation does not register it twice.
        lifecycle.addObserver(viewModel)
        // Each state selects one display: Idle hides the no-result layout, LoadData binds results
        // and Loading shows the loading view. LoginMode shows the login view, Ready the no-network
        // view, Offline the service-unavailable view, and SystemMaintenanceMode the maintenance
        // view with its message. The scope is the view's lifecycle scope, which AndroidX cancels
        // when the view is destroyed.
        viewModel.uiState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                SearchStreamViewModel.SearchStreamUiState.Idle -> setContentVisible(false)
                is SearchStreamViewModel.SearchStreamUiState.LoadData -> updateSearchResults(
                    state.list, state.isSearchEmpty, state.isHighTierUser,
                    state.isPremiumUser, state.isSmartPassUser, state.mapSearchResultToCategoryContent
                )
                SearchStreamViewModel.SearchStreamUiState.Loading -> retryApi()
                is SearchStreamViewModel.SearchStreamUiState.LoginMode -> showApiState(state.isManualLogin, state.loginErrorCode)
                SearchStreamViewModel.SearchStreamUiState.Ready -> showNoResultView()
                SearchStreamViewModel.SearchStreamUiState.Offline -> showErrorView()
                is SearchStreamViewModel.SearchStreamUiState.SystemMaintenanceMode -> showSearchKeyword(state.message)
            }
        }
        // One-off events. NavigateBack, Refresh, ShowLoading, Dismiss and ClearSelection are
        // received but ignored here, while favorite progress and like errors go to
        // favoriteViewUnit.
        viewModel.action.launchAndCollect(viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                is SearchStreamViewModel.SearchStreamViewModelAction.CreateBottomSheetMenu -> showContextMenu(event.contextMenuInfoList)
                is SearchStreamViewModel.SearchStreamViewModelAction.OpenSongInfo -> openSong(
                    event.trackInfo, event.playlistId, event.moduleName,
                    event.playlistTitle, event.playlistType, event.trackOrder
                )
                is SearchStreamViewModel.SearchStreamViewModelAction.ShowUnauthorizedSongRemoveDialog -> showDialog(event.encryptedSongId)
                is SearchStreamViewModel.SearchStreamViewModelAction.StartEditorMadeDetailFragment -> openPlaylist(event.playlistId, event.query, event.queryFrom)
                SearchStreamViewModel.SearchStreamViewModelAction.NavigateBack, SearchStreamViewModel.SearchStreamViewModelAction.Refresh,
                SearchStreamViewModel.SearchStreamViewModelAction.ShowLoading, SearchStreamViewModel.SearchStreamViewModelAction.Dismiss,
                SearchStreamViewModel.SearchStreamViewModelAction.ClearSelection -> Unit
                is SearchStreamViewModel.SearchStreamViewModelAction.UpdateAddStreamMusicNextMenu -> updateCount(event.trackCount)
                is SearchStreamViewModel.SearchStreamViewModelAction.UpdateDownloadStatus -> updateAdapter(event.streamAudio)
                is SearchStreamViewModel.SearchStreamViewModelAction.UpdateMyUtaRegisterStatus -> updateTrackInAdapter(event.trackProperty)
                is SearchStreamViewModel.SearchStreamViewModelAction.UpdateNowPlayingTrackIndicator -> addTrackToAdapter(event.trackProperty)
                is SearchStreamViewModel.SearchStreamViewModelAction.UpdateUnAuthorizeStatus -> updateSelectedItem(event.encryptedSongId)
                SearchStreamViewModel.SearchStreamViewModelAction.ShowProgress -> favoriteViewUnit.onShowFavoriteProcess()
                SearchStreamViewModel.SearchStreamViewModelAction.HideProgress -> favoriteViewUnit.hideFavoriteProcess()
                SearchStreamViewModel.SearchStreamViewModelAction.ShowError -> favoriteViewUnit.showLikeStreamSongErrorDialog()
            }
        }
    }

    private fun setupButtons() {
        // Both retry buttons rerun the same search and differ only in the third argument: true
        // from the login view, false from the service-unavailable view.
        binding.viewLoginLayout.viewLoginButton.debounceClick {
            viewModel.search(searchQuery, searchQueryFrom, true, isSearchSuggested)
        }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.debounceClick {
            viewModel.search(searchQuery, searchQueryFrom, false, isSearchSuggested)
        }
    }

    /**
     * Filled from arguments in onCreate. Each stays an empty string when its argument is missing.
     */
    private var searchQuery: String = ""
    private var searchQueryFrom: String = ""

    /**
     * View
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observers start, because a LoadData state binds into it.
        // The search comes last so its first state finds the list, observers and buttons ready.
        setupRecyclerView()
        initObserver()
        setupButtons()

        viewModel.search(searchQuery, searchQueryFrom, false, isSearchSuggested)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or a missing key falls back to an empty string.
        searchQuery = arguments?.getString("query") ?: ""
        searchQueryFrom = arguments?.getString("queryFrom") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view units that onStart attached, before the binding is released.
        contextMenuViewUnit.detachPresenter()
        myUtaViewUnit.detachPresenter()
        favoriteViewUnit.detachPresenter()
        apiViewHelper.unbind()
        // Releases the view tree; any later binding access throws.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        _binding = FragmentSearchStreamInnerBinding.inflate(inflater, container, false)
        // The helper needs the inflated root, so it is created right after inflation and before
        // any status view can be shown.
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }


    override fun onStart() {
        super.onStart()

        myUtaViewUnit.attachPresenter(requireActivity())
        // The unit's own analytics mark the search flag NO, while registrations made from this
        // screen pass an AmplitudeInfoCollection marked YES.
        myUtaViewUnit.setAmplitudeData("na", "na", AmplitudeCommonKeyFromSearch.NO.value, "na", "na")
        contextMenuViewUnit.attachPresenter(requireActivity())
        // Only MyUtaData payloads from the menu are registered; other payload types are ignored.
        contextMenuViewUnit.setPlaylistMyUtaListener { data ->
            if (data is MyUtaData) {

                val analyticInfo = AmplitudeInfoCollection(AmplitudeModuleType.SEARCH_RESULT.value, "", "", "", AmplitudeCommonKeyFromSearch.YES.value)
                myUtaViewUnit.onMyUtaRegister(data.trackInfo, SubscribeSource.FAVORITE, data.viewType, data.playlistType, "", "", analyticInfo)
            }
        }
        favoriteViewUnit.attachPresenter(requireActivity())
    }

    override fun initToolbar() {

    }

    /**
     * Forwards the selected-track count from UpdateAddStreamMusicNextMenu, or does nothing without
     * a countListener.
     */
    fun updateCount(count: Int) {
        countListener?.onSelectedCountChanged(count)
    }

    /**
     * Runs for UpdateUnAuthorizeStatus and resets the adapter's state for the row with that id.
     */
    fun updateSelectedItem(id: String?) {
        adapter?.resetTrackState(id)
    }

    /**
     * Navigation
     */

    // Detail type 7 opens the artist results of the search stream detail screen
    fun navigateToArtist(artist: StreamArtist) {
        val directions = AddStreamMusicFragmentDirections.actionAddStreamMusicFragmentToSelectStreamDetailFragment()
        // Here the query argument carries the artist id, not the search text.
        directions.setQuery(artist.id)
        directions.setQueryFrom(searchQueryFrom)
        directions.setSeeAllType(7)
        // When getView() returns null, no navigation happens.
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }


    fun navigateToAlbumList() {
        // Same destination as navigateToArtist, but with the search text as the query and see-all
        // type 5.
        val directions = AddStreamMusicFragmentDirections.actionAddStreamMusicFragmentToSelectStreamDetailFragment()
        directions.setQuery(searchQuery)
        directions.setQueryFrom(searchQueryFrom)
        directions.setSeeAllType(5)
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    fun navigateToPlaylistList() {
        // Same destination again, with the search text and see-all type 6.
        val directions = AddStreamMusicFragmentDirections.actionAddStreamMusicFragmentToSelectStreamDetailFragment()
        directions.setQuery(searchQuery)
        directions.setQueryFrom(searchQueryFrom)
        directions.setSeeAllType(6)
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    fun openPlaylists() {

        // Unlike the navigateTo methods, the open methods go through NavigationHelper from
        // parentFragment with the current query and source.
        NavigationHelper.toSearchAllStreamPlaylists(parentFragment, searchQuery, searchQueryFrom)

    }

    /**
     * Called for StartEditorMadeDetailFragment with the event's playlistId, query and queryFrom,
     * in that order.
     */
    fun openPlaylist(playlistId: String?, playlistTitle: String?, playlistSortType: String?) {
        NavigationHelper.toEditorMadeDetail(
            parentFragment,
            playlistId,
            playlistTitle,
            playlistSortType,
            searchResultScreenName,
            AmplitudeCommonKeyFromSearch.YES
        )
    }

    fun openPodcastEpisodes() {

        NavigationHelper.toSearchAllStreamPodcastEpisodes(parentFragment, searchQuery, searchQueryFrom)
    }

    fun openAlbums() {
        NavigationHelper.toSearchAllStreamAlbums(parentFragment, searchQuery, searchQueryFrom)
    }

    fun openSongs() {

        NavigationHelper.toSearchAllStreamAudios(parentFragment, searchQuery, searchQueryFrom)
    }



    fun openArtists() {

        NavigationHelper.toSearchAllStreamArtists(parentFragment, searchQuery, searchQueryFrom)
    }

    fun openPodcasts() {

        NavigationHelper.toSearchAllStreamPodcastChannels(parentFragment, searchQuery, searchQueryFrom)
    }

    /**
     * Shows or hides the no-result layout and the divider together. Removing before adding keeps a
     * single copy of the decoration, since addItemDecoration does not check for duplicates;
     * removing one that is not attached has no effect.
     */
    private fun setContentVisible(isVisible: Boolean) {
        binding.viewNoSearchResultLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE

        itemDecoration?.run {
            if (isVisible) {
                binding.searchStreamInnerRecyclerView.removeItemDecoration(this)
                binding.searchStreamInnerRecyclerView.addItemDecoration(this)
            } else {
                binding.searchStreamInnerRecyclerView.removeItemDecoration(this)
            }
        }
    }

    private fun retryApi() {
        // Only shows the loading view for the Loading state; no request is started here.
        apiViewHelper.showLoadingView()
    }

    private fun updateAdapter(streamAudio: StreamAudio) {
        // Passes the stream audio from UpdateDownloadStatus to the adapter to update its download
        // state.
        adapter?.updateStreamAudio(streamAudio)
    }


    /**
     * Both callers pass an encrypted song id here. When DialogUtil invokes the callback, the
     * matching adapter item is removed.
     */
    private fun showDialog(imageUrl: String?) {
        DialogUtil.showUnauthorizedSongRemoveDialog(requireActivity()) { dialog ->
            onDialogDismissed(imageUrl, dialog)
        }
    }

    private fun onDialogDismissed(imageUrl: String?, dialog: DialogInterface) {
        // The dialog argument is not used; removal depends only on the id passed in.
        adapter?.removeItemByHash(imageUrl)
    }

}
