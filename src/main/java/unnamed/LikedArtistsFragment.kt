/*
 * Shows the user's liked artists in a scrolling list and switches between list, loading, empty,
 * offline, error and login views as the view model's UI state changes. The layout is inflated in
 * onCreateView; onViewCreated then registers the view model as a lifecycle observer and wires the
 * list, the action buttons and the state collector, in that order. Each UiState from uiStateFlow
 * goes through EventCollector to one show method, which toggles the list and the APIViewHelper
 * overlays. Scrolling near the end asks the view model to load again, and isLoading blocks repeat
 * requests until the next DataLoaded state. Tapping an artist opens its detail screen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.LikedArtistsViewModel.UiState
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsContract
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsPresenter
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.view.APIViewHelper

class LikedArtistsFragment : BaseFragment2(), LikedArtistsContract.View,
    Injectable,
    SearchStreamAdapter.Callback {

    /**
     * Injected through the Injectable mechanism and handed to the base class by getPresenter.
     */
    @Inject
    lateinit var presenter: LikedArtistsPresenter

    /**
     * Must be injected before viewModel is first read in onViewCreated, because the viewModels
     * delegate calls this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException if it is read outside that window.
     */
    private var binding: FragmentLikedArtistsBinding? = null
    val requireBinding: FragmentLikedArtistsBinding
        get() = binding!!

    /**
     * Scoped to the fragment rather than its view, so the same instance and its state survive when
     * the view is destroyed and recreated.
     */
    val viewModel by viewModels<LikedArtistsViewModel> { viewModelFactory }
    private val libraryFavorite = AmplitudeModuleType.LIBRARY_FAVORITE.value
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * setupRecyclerView.
     */
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Built once per fragment and reattached to each new RecyclerView, so loaded items stay in it
     * across view recreation.
     */
    private val adapter by lazy {
        SearchStreamAdapter(this).apply {
            setModuleName(libraryFavorite)
        }
    }
    /**
     * Set when the scroll listener requests another load and cleared only in showArtists, so at
     * most one scroll-triggered request runs until data arrives.
     */
    private var isLoading = false
    private lateinit var apiViewHelper: APIViewHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLikedArtistsBinding.inflate(inflater, container, false)
        // Recreated with every new root view and unbound in onDestroyView, so it never holds a
        // destroyed view.
        apiViewHelper = APIViewHelper(requireContext(), requireBinding.root)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the fragment lifecycle, not the view lifecycle, so the view model follows the
        // fragment even while its view is gone.
        lifecycle.addObserver(viewModel)
        setupRecyclerView()
        setupClickListeners()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        binding = null
    }

    private fun setupClickListeners() {
        // The error button forces a reload that may show errors; the empty and offline buttons
        // below ask for a refresh that plays after loading.
        requireBinding.errorLayout.actionButton.setOnClickListener {
            onRetry()
        }
        requireBinding.emptyLayout.actionButton.setOnClickListener {
            viewModel.refresh(playAfterLoad = true)
        }
        requireBinding.offlineLayout.actionButton.setOnClickListener {
            viewModel.refresh(playAfterLoad = true)
        }
    }

    private fun initObserver() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and no state reaches a nulled binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect(EventCollector())
        }
    }

    private fun showOfflineState() {
        requireBinding.likedArtistsRecyclerView.setGone()
        apiViewHelper.showNoNetworkView()
    }

    private fun showEmptyState() {
        requireBinding.likedArtistsRecyclerView.setGone()
        apiViewHelper.showEmptyLikedArtistView()
    }

    private fun showNetworkError() {
        requireBinding.likedArtistsRecyclerView.setGone()
        apiViewHelper.showNoNetworkView()
    }

    /**
     * The list is made invisible rather than gone, so it keeps its layout space while the loading
     * overlay is shown.
     */
    private fun showContent() {
        apiViewHelper.showLoadingView()
        requireBinding.likedArtistsRecyclerView.setInvisible()
    }

    private fun showArtists(list: List<Any>) {
        apiViewHelper.hideAllApiView()
        requireBinding.likedArtistsRecyclerView.setVisible()
        // The whole list is replaced, so the adapter is told to rebind everything instead of
        // receiving item-level change events.
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
        // Re-enables the scroll listener's next-page request now that this load has delivered
        // data.
        isLoading = false
    }

    override fun setupRecyclerView() {
        requireBinding.likedArtistsRecyclerView.apply {
            adapter = this@LikedArtistsFragment.adapter
            layoutManager = this@LikedArtistsFragment.layoutManager
            addOnScrollListener(scrollListener)
        }
    }

    override fun getPresenter(): BasePresenter<*> =
        presenter

    override fun showLoginMode(manualLogin: Boolean, errorCode: Int) {
        apiViewHelper.showLoginView(manualLogin, errorCode)
    }

    override fun onRetry() {
        // Unlike the empty and offline buttons, this forces a reload and asks the view model to
        // surface any failure.
        viewModel.refresh(forceReload = true, showError = true)
    }

    override fun onItemClicked(streamArtist: Artist, moduleName: String?, categoryContent: SearchCategoryContent?) {
        // Only the artist id is carried over; name and image URL are passed as empty strings, and
        // a null moduleName becomes an empty string.
        NavigationHelper.navigateToArtistDetail(
            host = this@LikedArtistsFragment,
            artistId = streamArtist.id,
            artistName = "",
            artistImageUrl = "",
            amplitudeInfoCollection = AmplitudeInfoCollection(
                moduleName = moduleName ?: "",
                amplitudeScreen = AmplitudeScreen.LIBRARY_FAVORITE.value
            )
        )
    }

    // Requests the next page once the list is scrolled close to its end.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (canLoadMore() && !isLoading) {
                // The distance from the last visible row to the end must be at most PAGE_SIZE / 2,
                // which is 10: with 40 items, last visible position 30 gives 10 and loads, while
                // position 29 gives 11 and does not.
                if (adapter.itemCount - layoutManager.findLastVisibleItemPosition() <= PAGE_SIZE / 2) {
                    isLoading = true
                    viewModel.refresh(forceReload = true)
                }
            }
        }
    }

    companion object {
        /**
         * Sets the threshold at half a page for the next-page check in the scroll listener.
         */
        const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(): LikedArtistsFragment = LikedArtistsFragment()
    }

    /**
     * This and the following SearchStreamAdapter.Callback members are required by the interface
     * and have empty bodies here, so those adapter events have no effect on this screen.
     */
    override fun onPlaylistItemClick(
        contentItem: ContentItem?,
        requestId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        trackPosition: Int
    ) {
    }

    override fun onTrackPlaylistClick(
        trackInfo: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
    }

    override fun onPlaylistAction(
        trackInfo: TrackInfo?,
        checked: Boolean,
        requestId: String?,
        playlistPosition: Int,
        moduleRequestId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        playlistSize: Int,
        categoryContent: SearchCategoryContent?
    ) {
    }

    override fun onAlbumClick(
        streamAlbum: Album,
        moduleName: String,
        categoryContent: SearchCategoryContent?
    ) {
    }

    override fun onTrackClick(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String
    ) {
    }

    override fun onTrackAction(
        id: String?,
        title: String?,
        partnerId: String?
    ) {
    }

    override fun onTrackStateChanged(
        eventAction: Int,
        isSongRadio: Boolean,
        contentItem: ContentItem?
    ) {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onEmptyAction() {
    }

    override fun onTrackPropertyClick(trackProperty: ContentItem) {
    }

    override fun onPodcastChannelClick(podcastChannelInfo: PodcastChannelInfo) {
    }

    override fun onPlaylistClick(
        searchStreamPodcastEpisodeResultInfo: SearchPodcastEpisodeResultInfo,
        moduleName: String,
        categoryContent: SearchCategoryContent?
    ) {
    }

    override fun onChannelClick(
        searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo,
        moduleName: String,
        contentType: SearchCategoryContent?
    ) {
    }

    override fun onEpisodeClick(podcastEpisodeInfo: PodcastEpisodeInfo) {
    }

    override fun onTrackSelected(trackInfo: TrackInfo) {
    }

    override fun onEpisodeSelected(podcastEpisodeInfo: PodcastEpisodeInfo) {
    }

    override fun onPodcastChannelSelected(podcastChannelInfo: PodcastChannelInfo) {
    }

    override fun onViewAllSelected(position: Int) {
    }

    override fun onAddTrack(candidateTrackInfo: CandidateTrackInfo) {
    }

    override fun onTextSelected(itemTitleKey: String?) {
    }

    override fun onMoreClick(position: Int) {
    }

    override fun onFolderClick(
        folderId: String?,
        folderTitle: String?,
        folderSize: Int,
        folderType: String,
        moduleId: String?,
        requestId: String?,
        moduleName: String?,
        categoryContent: SearchCategoryContent?
    ) {
    }

    inner class EventCollector : FlowCollector<UiState> {

        /**
         * The when covers every UiState branch listed here, and each one calls exactly one show
         * method. The login branch passes its manualLogin and errorCode values on to
         * APIViewHelper.
         */
        override suspend fun emit(value: UiState) {
            when (value) {
                is UiState.Idle -> showContent()
                is UiState.Loading -> showOfflineState()
                is UiState.Error -> showNetworkError()
                is UiState.LoginMode -> showLoginMode(value.manualLogin, value.errorCode)
                is UiState.DataLoaded -> showArtists(value.list)
                is UiState.Empty -> showEmptyState()
            }
        }
    }
}
