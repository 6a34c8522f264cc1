/*
 * Shows the user's liked podcast channels in a RecyclerView backed by a SearchStreamAdapter. The
 * view model's state flow and event flow are collected in the view's lifecycle scope through
 * ChannelEventCollector and ChannelListCollector. Those collectors call back into the public
 * helpers at the bottom to switch between the status views and the list, or to drop a row.
 * Scrolling near the end asks the view model for more data, and the pendingLoad flag gates this
 * until showChannels delivers items. Only the channel-click and favorite callbacks do work: one
 * navigates and the other opens a one-item context menu that unfollows the channel.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import kotlin.Unit
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.view.APIViewHelper

class LikedPodcastChannelsFragment :
    BaseFragment2(),
    PlaylistView.Playlist,
    SongContextMenuProvider.ContextMenu,
    SearchStreamAdapter.SearchStreamAdapterCallback {

    /**
     * Given to the adapter as its module name; nothing else in this class reads it.
     */
    private val sourceName: String = AmplitudeModuleType.LIBRARY_FAVORITE.value

    /**
     * The adapter is created lazily on the fragment instance, so the same adapter and its items
     * are reused if the view is destroyed and created again.
     */
    private val adapter by lazy {
        SearchStreamAdapter(this).also { it.moduleName = sourceName }
    }

    /**
     * requireContext() means the first access must happen while the fragment is attached. That
     * first access is in setupRecyclerView.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: LikedPodcastChannelsBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var presenter: ChannelPresenter
    @Inject lateinit var viewModelFactory: MultiViewModelFactory
    @Inject lateinit var contextMenuViewUnit: SongContextMenuPresenter
    @Inject lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>

    /**
     * The factory is injected, so the view model must not be touched before injection has run.
     */
    private val viewModel by viewModels<LikedPodcastChannelsViewModel> { viewModelFactory }

    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Set to true when a page request is sent. Only showChannels sets it back to false, so
     * scrolling sends at most one request until data arrives.
     */
    private var pendingLoad: Boolean = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Request the next page once the last visible item is within 10 items of the end
            if (isReady() && !pendingLoad && adapter.itemCount - layoutManager.findLastVisibleItemPosition() <= 10) {
                pendingLoad = true
                viewModel.refreshFollowing(load = false)
            }
        }
    }

    // --- Lifecycle ---

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is released before the binding is cleared, because it was built on
        // binding.root.
        apiViewHelper.unbind()
        // A LayoutManager can belong to only one RecyclerView. The lazily kept manager is detached
        // here so a recreated view can attach it again.
        binding.likedPodcastChannelRecyclerView.layoutManager = null
        // Cleared last because the lines above still read binding.
        _binding = null
    }

    override fun onDetach() {
        // Releases the context menu before the fragment detaches, mirroring the attach in
        // onAttach.
        contextMenuViewUnit.onDetach()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        setupRecyclerView()
        setClickListeners()
        // Collection starts last, so the first state arrives at a list whose adapter, layout
        // manager and scroll listener are already set.
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = LikedPodcastChannelsBinding.inflate(inflater, container, false)
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextMenuViewUnit.onAttach(yb())
    }

    // --- Setup ---

    override fun setupRecyclerView() {
        binding.likedPodcastChannelRecyclerView.apply {
            adapter = this@LikedPodcastChannelsFragment.adapter
            layoutManager = this@LikedPodcastChannelsFragment.layoutManager
            addOnScrollListener(scrollListener)
        }
    }

    private fun setClickListeners() {
        binding.emptyLayout.actionButton.setOnClickListener { onPlaybackReset() }
        // The error and network-error buttons both call resetAndLoad with reset = true.
        binding.errorLayout.actionButton.setOnClickListener { viewModel.resetAndLoad(reset = true) }
        binding.networkErrorLayout.actionButton.setOnClickListener { viewModel.resetAndLoad(reset = true) }
    }

    // --- ViewModel Observers ---

    private fun observeViewModel() {
        // Each flow has its own coroutine because collect suspends for as long as the flow runs,
        // so a second collect in the same coroutine would never start. The view lifecycle scope
        // stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect(ChannelEventCollector(this@LikedPodcastChannelsFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect(ChannelListCollector(this@LikedPodcastChannelsFragment))
        }
    }

    // --- Presenter ---

    override fun getPresenter(): BasePresenter<*> = presenter

    // --- Adapter Callbacks ---

    override fun onTrackClicked(track: TrackInfo?, playlistType: String, viewType: String) = Unit
    /**
     * Apart from the two podcast-channel callbacks, the adapter callbacks have empty bodies.
     */
    override fun onTrackStateChanged(event: Int, added: Boolean, item: ContentItem?) = Unit
    override fun onPlaylistTrackClicked(item: ContentItem?, id: String?, moduleName: String, playlistTitle: String, playlistId: String, playlistType: String, offset: Int) = Unit
    override fun onMoreClick(offset: Int) = Unit
    override fun onPlaylistClicked(trackInfo: TrackInfo, playlistType: String, viewType: String) = Unit
    override fun onAlbumClicked(streamAlbum: Album, moduleName: String, type: SearchCategoryContent?) = Unit
    override fun onSearchHistory(query: String?) = Unit
    override fun onTrackLongClicked(trackInfo: TrackInfo) = Unit
    override fun onTrackModuleClicked(track: TrackInfo?, is_notype: Boolean, ext1: String?, np: Int, tgid: String?, moduleName: String, playlistTitle: String, playlistType: String, index: Int, type: SearchCategoryContent?) = Unit
    override fun onItemClicked(streamArtist: Artist, id: String?, category: SearchCategoryContent?) = Unit
    override fun onTrackPropertyClicked(trackProperty: ContentItem) = Unit
    override fun onPlaylistClick(searchStreamPodcastEpisodeResultInfo: SearchPodcastEpisodeResultInfo, moduleName: String, type: SearchCategoryContent?) = Unit
    override fun setShuffleEnabled(enabled: Boolean) = Unit
    override fun reportEvent(comment: String?, category: String?, status: Int, folderType: String, sub: String?, id: String?, period: String?, type: SearchCategoryContent?) = Unit
    override fun onTrackAction(trackId: String?, action: String?, source: String?) = Unit
    override fun onViewAllSelected(category: Int) = Unit
    override fun onAddTrack(candidateTrackInfo: CandidateTrackInfo) = Unit
    override fun onEpisodeLongClicked(podcastEpisodeInfo: PodcastEpisodeInfo) = Unit
    override fun onEpisodeClicked(podcastEpisodeInfo: PodcastEpisodeInfo) = Unit
    override fun onChannelResultClicked(searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo, moduleName: String, keyword: SearchCategoryContent?) = Unit
    override fun onPodcastChannelClicked(podcastChannelInfo: PodcastChannelInfo) {
        // A new repository is fetched from the provider on each click, and its source type is set
        // before navigation starts.
        podcastSourceRepositoryProvider.get().setSourceType(SourceType.LIBRARY_FAVORITE)
        NavigationHelper.navigateToChannel(this, podcastChannelInfo.channelId)
    }
    override fun onPodcastChannelFavorite(podcastChannelInfo: PodcastChannelInfo) {
        // The single menu item runs the unfollow, and the toast appears only when the callback
        // reports true. Removing the row from the list happens separately, through the event flow
        // and refreshItem.
        contextMenuViewUnit.showMenu(
            listOf(MenuItem2(206) {
                viewModel.unFollowPodcastChannel(channelInfo = podcastChannelInfo) { result ->
                    if (result) showRemovedFromFavoriteToast()
                }
            }),
            ""
        )
    }
    /**
     * The empty layout's action button calls this, and its body is empty.
     */
    override fun onPlaybackReset() = Unit

    /**
     * Receives the LoginMode state's flag and resource value and passes both to the login view.
     */
    override fun onPlaybackStateChanged(show: Boolean, state: Int) {
        apiViewHelper.showLoginView(show, state)
    }

    override fun updateFromContextMenu() = Unit

    // --- Fragment Helpers ---

    fun showRemovedFromFavoriteToast() {
        // requireActivity() throws if the callback arrives after the fragment has detached.
        Toast.makeText(requireActivity(), getString(R.string.remove_from_favorite), Toast.LENGTH_LONG).show()
    }

    fun refreshItem(offset: Int) {
        // Removes the row at the position carried by the unliked-channel event.
        adapter.removeItem(offset)
    }

    fun showChannels(items: List<Any>) {
        apiViewHelper.hideAllApiView()
        binding.likedPodcastChannelRecyclerView.setVisible()
        // Replaces the whole item list and redraws everything with notifyDataSetChanged.
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        // Clears the gate so the next near-end scroll can request another page.
        pendingLoad = false
    }

    fun refreshChannels() {
        apiViewHelper.showLoadingView()
        // Invisible rather than gone, unlike the helpers below, so the list keeps its layout space
        // while loading.
        binding.likedPodcastChannelRecyclerView.setInvisible()
    }

    fun hideLoadingState() {
        // For the Empty state, the list is removed from layout and every status view is hidden.
        binding.likedPodcastChannelRecyclerView.setGone()
        apiViewHelper.hideAllApiView()
    }

    fun showLoadingState() {
        // Used for the LoggedOut state: the list is gone while the loading view shows.
        binding.likedPodcastChannelRecyclerView.setGone()
        apiViewHelper.showLoadingView()
    }

    fun stopLoading() {
        binding.likedPodcastChannelRecyclerView.setGone()
        // Used for the Error state: the list is removed from layout and the helper's stop() is
        // called.
        apiViewHelper.stop()
    }

    companion object {
        @JvmStatic
        fun createFragment() = LikedPodcastChannelsFragment()
    }
}
