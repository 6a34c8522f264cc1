/*
 * Shows a paged list backed by LikedAlbumsViewModel and swaps it for loading, empty, error,
 * offline or login views through APIViewHelper. The binding and helper are created in xa, wired in
 * Sa and released in Aa, and binding is valid only between those points. A coroutine collects
 * viewModel.uiState and routes each state to a show method. Meanwhile the scroll listener asks for
 * the next page through applyLoadFlags, and isLoadingMore blocks further requests until new data
 * is shown. Most adapter callbacks have empty bodies, while album clicks open the album detail
 * screen.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsPresenter
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.view.APIViewHelper

class LikedAlbumsFragment : BaseFragment2(), ChannelCallbacks.Callback2, MvpCallback, SearchStreamAdapter.SearchStreamAdapterCallback {

    companion object {
        @JvmStatic
        fun newInstance() = LikedAlbumsFragment()
        const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var presenter: LikedAlbumsPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: LikedAlbumsFragmentBinding? = null
    /**
     * Throws NullPointerException when read before xa or after Aa, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * The viewModels delegate creates this on first access using the injected factory, so
     * viewModelFactory must be set before Sa touches it.
     */
    private val viewModel: LikedAlbumsViewModel by viewModels { viewModelFactory }
    /**
     * Set by scrollListener when it requests a page and cleared only in showAlbums, so no further
     * page is requested until a DataLoaded state arrives.
     */
    private var isLoadingMore = false

    private val moduleName = AmplitudeModuleType.LIBRARY_FAVORITE.value

    private lateinit var apiViewHelper: APIViewHelper

    private var observerJob: Job? = null

    private fun setupClickListeners() {
        binding.viewLoginLayout.button.setOnClickListener {
            onPlaybackReset()
        }

        binding.viewNoNetworkLayout.button.setOnClickListener {
            viewModel.applyLoadFlags(isRetry = true)
        }

        binding.viewServiceUnavailableLayout.button.setOnClickListener {
            viewModel.applyLoadFlags(isRetry = true)
        }
    }

    private fun initObserver() {
        // Cancelling first keeps repeated calls from leaving two collectors that update the same
        // views.
        observerJob?.cancel()
        // lifecycleScope follows the fragment rather than its view, which is why Aa cancels this
        // job itself before dropping the binding.
        observerJob = lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is LikedAlbumsViewModel.UiState.Loading -> showLoading()
                    is LikedAlbumsViewModel.UiState.DataLoaded -> showAlbums(it.list)
                    is LikedAlbumsViewModel.UiState.Error -> showError()
                    is LikedAlbumsViewModel.UiState.LoginMode -> onPlaybackStateChanged(
                        it.isManualLogin,
                        it.loginErrorCode
                    )
                    is LikedAlbumsViewModel.UiState.Offline -> showOffline()
                    is LikedAlbumsViewModel.UiState.Empty -> showEmpty()
                }
            }
        }
    }

    private fun showLoading() {
        apiViewHelper.showLoadingView()
        binding.likedAlbumRecyclerView.setInvisible()
    }

    private fun showEmpty() {
        binding.likedAlbumRecyclerView.setGone()
        apiViewHelper.showEmptyLikedAlbumView()
    }

    private fun showError() {
        binding.likedAlbumRecyclerView.setGone()
        apiViewHelper.showServiceUnavailableView()
    }

    private fun showOffline() {
        binding.likedAlbumRecyclerView.setGone()
        apiViewHelper.showNoNetworkView()
    }

    private fun showAlbums(list: List<Any>) {
        apiViewHelper.hideAllApiView()
        binding.likedAlbumRecyclerView.setVisible()
        // Each DataLoaded list is passed whole to setItems. isLoadingMore is cleared only after
        // the adapter is updated, so the next page request waits for this data.
        adapter.setItems(list)
        adapter.notifyChanged()
        isLoadingMore = false
    }

    /**
     * Built lazily and kept for the fragment's whole life, so the same instance is set again
     * whenever the view is recreated.
     */
    private val layoutManager by lazy { LinearLayoutManager(h9()) }

    private val adapter: SearchStreamAdapter by lazy {
        // The fragment itself is the adapter's callback target, so the overrides below are what
        // the adapter calls back into.
        SearchStreamAdapter(this).apply { setModuleName(moduleName) }
    }

    // Requests the next page once the list is scrolled close to its end.
    private val scrollListener = object : RecyclerView.v() {
        override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.b(recyclerView, dx, dy)

            // Does nothing when ba() is false or when a page request is still outstanding.
            if (!ba() || isLoadingMore) return

            val visible = layoutManager.findLastVisibleItemPosition()
            val total = adapter.itemCount

            // Example: with 50 items and last visible position 41, 50 - 41 = 9 triggers a request,
            // while at 39 the gap is 11 and nothing happens. With no laid-out children
            // findLastVisibleItemPosition gives NO_POSITION (-1), so an empty list with total 0
            // also triggers.
            if (total - visible <= 10) {
                isLoadingMore = true
                viewModel.applyLoadFlags(isLoadMore = true)
            }
        }
    }

    override fun onQueryChanged(s: String?) {}

    override fun onTrackAction(moduleName: String?, folderType: String?, buttonTag: String?) {}

    override fun onPlaybackStateChanged(isManualLogin: Boolean, errorCode: Int) {
        // Reached from the LoginMode state. It passes the manual-login flag and the error code
        // straight to APIViewHelper.
        apiViewHelper.showLoginView(isManualLogin, errorCode)
    }

    override fun setShuffleEnabled(shuffle: Boolean) {}

    override fun reportEvent(
        moduleName: String?,
        folderDetail1: String?,
        pageKey: Int,
        folderType: String,
        amplitudeEventType: String?,
        viewType: String?,
        key: String?,
        cd: SearchCategoryContent?
    ) {

    }

    override fun onTrackClick(
        ti: TrackInfo?,
        fromPlayList: Boolean,
        amplitudeAlbumId: String?,
        position: Int,
        amplitudeEpisodeId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        amplitudeFolderIndex: Int,
        cd: SearchCategoryContent?
    ) {
    }

    override fun onTrackSelected(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String
    ) {
    }

    override fun onTrackPropertyClick(trackProperty: ContentItem) {}

    override fun onChannelClick(
        searchStreamPodcastChannelResultInfo: PodcastChannelResultInfo,
        moduleName: String,
        cd: SearchCategoryContent?
    ) {
    }

    override fun onEpisodeResultClick(
        searchStreamPodcastEpisodeResultInfo: PodcastEpisodeResultInfo,
        moduleName: String,
        cd: SearchCategoryContent?
    ) {
    }

    override fun onChannelClick(podcastChannelInfo: PodcastChannelInfo) {
    }

    override fun onChannelSelected(podcastChannelInfo: PodcastChannelInfo) {
    }

    override fun onPlaybackReset() {
        // Reached from the login button. It asks for a reload with both the reset and load-more
        // flags set.
        viewModel.applyLoadFlags(isLoadMore = true, isReset = true)
    }

    override fun onTrackPlaylistClick(
        trackInfo: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
    }

    override fun onMoreClick(position: Int) {}

    override fun onAddTrack(candidateTrackInfo: CandidateTrackInfo) {}

    override fun onEpisodeClick(podcastEpisodeInfo: PodcastEpisodeInfo) {}

    override fun onItemClicked(
        streamArtist: Artist,
        contentType: String?,
        cd: SearchCategoryContent?
    ) {
    }

    override fun onItemAction(folderIndex: Int, bool: Boolean, searchCategoryContent: ContentItem?) {}

    override fun onAlbumClick(
        streamAlbum: Album,
        moduleName: String,
        cd: SearchCategoryContent?
    ) {
        // Uses the moduleName argument, which shadows the field, together with the NO action value
        // when opening album detail.
        AmplitudeInfoCollection(moduleName).let {
            NavigationHelper.navigateToAlbumDetail(
                fragment = this,
                albumId = streamAlbum.getAlbumId(),
                ami = it,
                action = AmplitudeCommonKeyFromSearch.NO.value
            )
        }
    }

    override fun onEpisodeSelected(podcastEpisodeInfo: PodcastEpisodeInfo) {
    }

    override fun onViewAllSelected(folderIndex: Int) {}

    override fun onTrackMore(trackInfo: TrackInfo) {}

    override fun onPlaylistSelected(
        playlist: ContentItem?,
        s: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        folderIndex: Int
    ) {
    }

    override fun onFooterShown() {
    }

    override fun setupRecyclerView() {
        binding.likedAlbumRecyclerView.apply {
            adapter = this@LikedAlbumsFragment.adapter
            layoutManager = this@LikedAlbumsFragment.layoutManager
            s(scrollListener)
        }
    }

    override fun xa(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        _binding = LikedAlbumsFragmentBinding.inflate(inflater, container, false)
        val root = binding.root
        // APIViewHelper wraps the same root, so every show method depends on xa having run first.
        apiViewHelper = APIViewHelper(h9(), root)
        return root
    }

    override fun Sa(view: View, bundle: Bundle?) {
        super.Sa(view, bundle)
        t().c(viewModel)
        // The recycler view and buttons are set up before initObserver, so the first collected
        // state already finds the adapter attached.
        setupRecyclerView()
        setupClickListeners()
        initObserver()
    }

    override fun Aa() {
        super.Aa()
        // Stopped before _binding is cleared so that a late emission cannot reach a show method
        // and hit the null binding.
        observerJob?.cancel()
        observerJob = null
        // A LinearLayoutManager can be attached to only one RecyclerView at a time. Detaching it
        // here lets the lazily kept instance be set on the next view without an
        // IllegalArgumentException.
        binding.likedAlbumRecyclerView.layoutManager = null
        apiViewHelper.unbind()
        // Cleared last, because the steps above still read binding.
        _binding = null
    }
}
