/*
 * Shows the user's liked podcast episodes as a paged list whose screen state comes from
 * LikedPodcastEpisodesViewModel.uiState. onCreateView inflates the binding and builds
 * apiViewHelper, and onViewCreated then attaches the list, click listeners and the state
 * collector, in that order. Each collected state switches between the loading, error, empty, login
 * and list views. Scrolling near the end sets loadingMore and asks the view model for another
 * page, and the next DataLoaded state clears it. Tapping an episode records the library-favorite
 * source and opens that episode; the add-to-queue callback opens a menu whose favorite entry
 * unfollows the episode, and Aa() tears down the view-bound state.
 */
package unnamed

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
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter.SearchStreamAdapterCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesContract
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.view.APIViewHelper

class LikedPodcastEpisodesFragment : BaseFragment2(), SearchStreamAdapterCallback, LikedPodcastEpisodesContract.View, MvpCallback {

    /**
     * Non-null only between onCreateView and Aa(); because the binding getter uses !!, touching
     * binding outside that window throws NullPointerException.
     */
    private var _binding: FragmentLikedPodcastEpisodesBinding? = null
    val binding: FragmentLikedPodcastEpisodesBinding get() = _binding!!

    /**
     * Assigned in onCreateView, so any show method called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiViewHelper: APIViewHelper

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var presenter: ExecutorScope

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    /**
     * The delegate builds the view model on first access through viewModelFactory, so injection
     * must run before onViewCreated reads it.
     */
    private val viewModel: LikedPodcastEpisodesViewModel by viewModels { viewModelFactory }

    /**
     * A Provider, so the repository is fetched only at click time in onItemClicked.
     */
    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>
    /**
     * Guards against duplicate page requests: the scroll listener sets it before asking for a
     * page, and only updateList, that is a DataLoaded state, clears it.
     */
    private var loadingMore = false
    val libraryType = AmplitudeModuleType.LIBRARY_FAVORITE.value

    /**
     * Both lazies belong to the fragment, not its view, so the same instances are reused when the
     * view is recreated.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(h9()) }
    /**
     * The adapter reports clicks back to this fragment, which implements
     * SearchStreamAdapterCallback, and tags its items with libraryType as the module name.
     */
    private val adapter: SearchStreamAdapter by lazy { SearchStreamAdapter(this).apply{ setModuleName(libraryType) } }

    companion object {
        @JvmStatic
        fun newInstance(): LikedPodcastEpisodesFragment {
            return LikedPodcastEpisodesFragment()
        }
    }

    private fun showLoading() {
        binding.likedPodcastEpisodeRecyclerView.setGone()
        apiViewHelper.showLoadingView()
    }

    private fun showError() {
        binding.likedPodcastEpisodeRecyclerView.setGone()
        apiViewHelper.showServiceUnavailableView()
    }

    private fun showEmpty() {
        apiViewHelper.showEmptyLikedPodcastEpisodeView()
        binding.likedPodcastEpisodeRecyclerView.setInvisible()
    }

    /**
     * Hides every apiViewHelper view first, so a list arriving after an error, empty or login
     * state replaces that view.
     */
    private fun updateList(dataList: List<Any>) {
        apiViewHelper.hideAllApiView()
        binding.likedPodcastEpisodeRecyclerView.setVisible()
        adapter.setItems(dataList)
        adapter.refresh()

        // Đảm bảo reset loadingMore khi danh sách được cập nhật
        // để có thể tải thêm dữ liệu khi cuộn
        loadingMore = false
    }

    private fun setClickListeners(){
        binding.emptyAction.button.setOnClickListener { onEmptyClick(it) }
        binding.sortAction.button.setOnClickListener { onSortClick(it) }
        binding.shuffleAction.button.setOnClickListener { onShuffleClick(it) }
    }

    /**
     * Forwards to the onEmptyActionClick override below.
     */
    private fun onEmptyClick(view: View){
        onEmptyActionClick()
    }

    /**
     * Calls reloadFollowingEpisodes(true), the same call onShuffleClick makes.
     */
    private fun onSortClick(view: View){
        viewModel.reloadFollowingEpisodes(true)
    }

    private fun onShuffleClick(view: View){
        viewModel.reloadFollowingEpisodes(true)
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched on the view's lifecycleScope, so collection ends when the view is destroyed.
            viewModel.uiState.collect { state ->
                when (state) {
                    is LikedPodcastEpisodesViewModel.PodcastEpisodesState.Empty -> {
                        showEmpty()
                    }

                    is LikedPodcastEpisodesViewModel.PodcastEpisodesState.Loading -> {
                        showLoading()
                    }

                    is LikedPodcastEpisodesViewModel.PodcastEpisodesState.DataLoaded -> {
                        updateList(state.podcastEpisodes)
                    }

                    is LikedPodcastEpisodesViewModel.PodcastEpisodesState.LoadFailed -> {
                        showError()
                    }

                    is LikedPodcastEpisodesViewModel.PodcastEpisodesState.LoginMode -> {
                        // LoginMode shows the login view, passing isLoginModeManual through as the
                        // isLoggedIn argument.
                        onLoginStateChanged(state.isLoginModeManual, state.errorCode)
                    }

                    is LikedPodcastEpisodesViewModel.PodcastEpisodesState.LoginRequired -> {
                        // LoginRequired and LoadFailed both end in the same service-unavailable
                        // view.
                        showError()
                    }

                }
            }
        }
    }

    private fun onFavoriteRequest(podcastEpisodeInfo: PodcastEpisodeInfo) {
        // Passes the whole episode object and a reference to onFavoriteResult, which the view
        // model calls back with the outcome.
        viewModel.unFollowPodcastEpisode(unFollowPodcastEpisodeId = podcastEpisodeInfo, ::onFavoriteResult)
    }

    private fun onFavoriteResult(removed: Boolean) {
        // A false result is ignored: no toast and no error view.
        if (removed) showRemoveFromFavoriteToast()
    }

    fun showRemoveFromFavoriteToast() {
        Toast.makeText(b9(), L9(R.string.remove_from_favorite), Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FragmentLikedPodcastEpisodesBinding.inflate(inflater, container, false)
        // Built anew for each view so it is tied to the current root; Aa() unbinds it.
        apiViewHelper = APIViewHelper(h9(), binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        t().c(viewModel)
        // Paired with onDetach in Aa(), so the menu presenter is bound only while the view exists.
        contextMenuViewUnit.onAttach(yb())

        // observeEvents runs last so any state it handles finds the adapter, layout manager and
        // listeners already set.
        setupRecyclerView()
        setClickListeners()
        observeEvents()
    }
    override fun setupRecyclerView() {
        binding.likedPodcastEpisodeRecyclerView.adapter = adapter
        binding.likedPodcastEpisodeRecyclerView.layoutManager = layoutManager
        // scrollListener is a property initialized when the fragment is constructed, so it exists
        // here even though it is declared below.
        binding.likedPodcastEpisodeRecyclerView.s(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (this@LikedPodcastEpisodesFragment.ba()) {
                if (!loadingMore) {
                    // Load the next page once 10 or fewer items remain after the last visible one
                    val visibleItemCount: Int = adapter.r() - layoutManager.findLastVisibleItemPosition()
                    if ((visibleItemCount <= 10)) {
                        // Set before the request because onScrolled fires many times during one
                        // scroll; without it each event would ask for the same page again.
                        loadingMore = true
                        // needReload is false here, unlike the reloadFollowingEpisodes(true) calls
                        // from the sort and shuffle buttons.
                        viewModel.loadFollowingEpisodes(needReload = false)
                    }
                }
            }
        }
    }

    override fun onLoginStateChanged(isLoggedIn: Boolean, errorCode: Int) {
        apiViewHelper.showLoginView(isLoggedIn, errorCode)
    }

    /**
     * Runs super first, then releases apiViewHelper, drops the binding and detaches the menu
     * presenter attached in onViewCreated.
     */
    override fun Aa() {
        super.Aa()
        apiViewHelper.unbind()
        // Detaches the lazily held LinearLayoutManager from the old RecyclerView so it can be
        // attached to the one in the next view; RecyclerView rejects a layout manager already
        // attached elsewhere. This line reads binding, so it must come before _binding is cleared.
        binding.likedPodcastEpisodeRecyclerView.layoutManager = null
        _binding = null
        contextMenuViewUnit.onDetach()
    }

    /**
     * Returns the injected ExecutorScope, so that type must be a BasePresenter.
     */
    override fun getPresenter(): BasePresenter<*>
        = presenter

    /**
     * Of the callback overrides from here to the end, only onItemClicked and onAddToQueue have
     * bodies; the rest do nothing on this screen.
     */
    override fun onPlaylistItemClick(
        contentItem: ContentItem?,
        module: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        position: Int
    ) {}

    override fun onTrackInfoClick(trackInfo: TrackInfo?, playlistType: String, viewType: String) {}

    override fun onTrackItemClick(trackInfo: TrackInfo, playlistType: String, viewType: String) {}

    override fun onTrackSelectionChanged(
        count: Int,
        allSelected: Boolean,
        contentItem: ContentItem?
    ) {}

    override fun onPlaylistSelected(
        trackInfo: TrackInfo?,
        isMine: Boolean,
        source: String?,
        position: Int,
        id: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        totalItem: Int,
        searchCategory: SearchCategoryContent?
    ) {}

    override fun onMoreClick(i: Int) {}

    override fun onAddTrack(moduleName: String?) {}

    override fun onContentClick(trackProperty: ContentItem) {}

    override fun onFolderClick(
        folderId: String?,
        title: String?,
        idType: Int,
        folderType: String,
        parentName: String?,
        parentId: String?,
        source: String?,
        searchCategory: SearchCategoryContent?
    ) {}

    override fun onTrackAction(
        keyWord: String?,
        type: String?,
        viewType: String?
    ) {}

    override fun onItemClicked(
        podcastEpisodeInfo: PodcastEpisodeInfo
    ) {
        // The source is set before navigating, so it is already recorded when navigateToEpisode
        // runs; only the episode id is passed along.
        podcastSourceRepositoryProvider.get().setPodcastSource(PodcastSource.LIBRARY_FAVORITE)
        NavigationHelper.navigateToEpisode(
            this@LikedPodcastEpisodesFragment,
            podcastEpisodeInfo.episodeId
        )
    }

    override fun onChannelClick(podcastChannelInfo: PodcastChannelInfo) {}

    override fun onSelectAllChanged(isAllSelected: Boolean) {}

    override fun setContextMenuUnusedPlaceholder() {}

    override fun onEmptyActionClick() {}

    override fun onAlbumClick(
        streamAlbum: AlbumRecord,
        moduleName: String,
        searchCategory: SearchCategoryContent?
    ) {}

    override fun onArtistClick(
        streamArtist: ArtistRecord,
        moduleName: String?,
        searchCategory: SearchCategoryContent?
    ) {}

    override fun onChannelMenuClick(podcastChannelInfo: PodcastChannelInfo) {}

    override fun onPlaylistClick(
        searchStreamPodcastEpisodeResultInfo: SearchPodcastEpisodeResultInfo,
        moduleName: String,
        searchCategory: SearchCategoryContent?
    ) {

    }

    override fun onPodcastChannelResultClick(
        searchStreamPodcastChannelResultInfo: SearchPodcastChannelResultInfo,
        moduleName: String,
        searchCategory: SearchCategoryContent?
    ) {}

    override fun onCandidateTrackClick(candidateTrackInfo: CandidateTrackInfo) {}

    override fun onTrackMenuClick(trackInfo: TrackInfo) {}

    override fun onAddToQueue(podcastEpisodeInfo: PodcastEpisodeInfo) {

        // The first entry carries the episode's channel; the second carries a Runnable that calls
        // onFavoriteRequest, so choosing it unfollows this episode and shows the removal toast
        // only if the view model reports it removed.
        contextMenuViewUnit.showMenu(listOf(
            MenuItem(
                207,
                value = podcastEpisodeInfo.channel
            ),
            MenuItem(
                203,
                value = Runnable { onFavoriteRequest(podcastEpisodeInfo) }
            ))
        , "")

    }

    override fun onViewAllSelected(selectionIndex: Int) {}
}
