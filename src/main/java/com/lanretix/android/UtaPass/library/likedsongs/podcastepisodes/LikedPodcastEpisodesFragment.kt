/*
 * Shows the user's liked podcast episodes in a list, and switches between loading, empty, login,
 * no-network, service-unavailable and data views as the view model's state changes. The view
 * model's viewState flow is collected for as long as the view exists, and each state goes to its
 * own handler; a DataLoaded state replaces the adapter's whole list. A scroll listener asks the
 * view model for more data when the end of the list is near, and the isLoadMore flag, which only
 * onDataLoaded clears, keeps it to one request at a time. Tapping an episode sets the podcast
 * source and opens the episode, while its "more" button opens a bottom-sheet menu whose remove
 * entry calls the view model and shows a toast on success.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes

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
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.extension.lazyFast
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.databinding.FragmentLikedPodcastEpisodesBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.DataLoaded
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.EmptyMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.LoadingMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.LoginMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.NoNetworkMode
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel.LikedPodcastEpisodeViewState.ServiceUnavailableMode
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter
import com.lanretix.android.UtaPass.view.APIViewHelper
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Implements SearchStreamAdapter.Callback so the shared search adapter can render the liked
 * episodes; only the episode click and episode "more" callbacks do anything here, and the rest are
 * left empty.
 */
class LikedPodcastEpisodesFragment : BaseTabContentFragment(), LikedPodcastEpisodesContract.View, Injectable,
    SearchStreamAdapter.Callback {

    companion object {

        @JvmStatic
        fun newInstance(): LikedPodcastEpisodesFragment {
            return LikedPodcastEpisodesFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Module name handed to the adapter through setAmplitudeModuleData when the adapter is built.
     */
    private val MODULE_NAME = AmplitudeModuleType.LIBRARY_FAVORITE.value

    private var _binding: FragmentLikedPodcastEpisodesBinding? = null

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var presenter: LikedPodcastEpisodesPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Held as a Provider so the repository is fetched with get() at click time rather than at
     * injection time.
     */
    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>

    /**
     * Shared by the RecyclerView and the scroll listener, which reads findLastVisibleItemPosition
     * from it to decide when to load more.
     */
    private val linearLayoutManager by lazyFast { LinearLayoutManager(context) }

    private val searchStreamAdapter by lazyFast {
        // The fragment itself is passed as the adapter's Callback, so every item click comes back
        // to the overrides below.
        SearchStreamAdapter(this)
            .apply {
                setAmplitudeModuleData(MODULE_NAME)
            }
    }

    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Set to true when a page request starts and cleared only in onDataLoaded, so repeated scroll
     * events trigger at most one loadData call until data arrives.
     */
    private var isLoadMore = false

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Scroll events that come after the fragment is detached are ignored, so the view
            // model is not touched then.
            if (isAdded) {
                // Loads more once 10 or fewer items remain after the last visible one; with 50
                // items, last visible position 40 gives 10 and triggers, while position 39 gives
                // 11 and does not.
                if (!isLoadMore && searchStreamAdapter.itemCount - linearLayoutManager.findLastVisibleItemPosition() <= 10) {
                    isLoadMore = true
                    viewModel.loadData(false)
                }
            }
        }
    }

    /**
     * The view model is scoped to the fragment, not its view, so it and its state outlive a view
     * being recreated.
     */
    private val viewModel: LikedPodcastEpisodesViewModel by viewModels {
        viewModelFactory
    }

    override fun initUI() {
        val likedPodcastEpisodeRecyclerView = binding.likedPodcastEpisodeRecyclerView
        likedPodcastEpisodeRecyclerView.adapter = searchStreamAdapter
        likedPodcastEpisodeRecyclerView.layoutManager = linearLayoutManager
        // Each view creation builds a new RecyclerView, so the listener is added once to each one.
        likedPodcastEpisodeRecyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * Gives the base class the injected presenter.
     */
    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attached with the activity so the bottom-sheet menu can be shown. It is detached again
        // in onDetach.
        contextMenuViewUnit.attachPresenter(requireActivity())
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the attachPresenter call made in onAttach, so the menu unit no longer holds the
        // activity.
        contextMenuViewUnit.detachPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        // The layout manager is a fragment field that outlives the view; detaching it here lets
        // the next view's RecyclerView take it, since a LayoutManager may belong to only one
        // RecyclerView at a time.
        binding.likedPodcastEpisodeRecyclerView.layoutManager = null
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLikedPodcastEpisodesBinding.inflate(inflater, container, false)
        // A new helper is built over each new root; all the show methods below go through it, and
        // onDestroyView unbinds it.
        apiViewHelper = APIViewHelper(
            context,
            binding.root
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)

        // The adapter and layout manager are set on the RecyclerView before initObserver starts
        // collecting, so the first DataLoaded state already has a list to fill.
        initUI()
        initClickListener()
        initObserver()
    }

    private fun initClickListener() {
        binding.viewLoginLayout.viewLoginButton.setOnClickListener { onClickLogin() }
        // Both retry buttons call reloadData(true) on the view model.
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener { viewModel.reloadData(true) }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { viewModel.reloadData(true) }
    }

    private fun initObserver() {

        // Collection runs in the view lifecycle scope, so it is cancelled before onDestroyView
        // clears the binding and never reaches a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                // Each of the six view states maps to exactly one handler.
                when(it) {
                    is LoadingMode -> {
                        showLoadingView()
                    }
                    is EmptyMode -> {
                        showEmptyView()
                    }
                    is ServiceUnavailableMode -> {
                        showServiceUnavailable()
                    }
                    is LoginMode -> {
                        showLoginView(it.isManualLogin, it.loginErrorCode)
                    }
                    is DataLoaded -> {
                        onDataLoaded(it.list)
                    }
                    is NoNetworkMode -> {
                        showNoNetworkView()
                    }
                }
            }
        }
    }

    private fun showRemoveLikedPodcastEpisodeToast() {
        Toast.makeText(activity, getString(R.string.remove_from_favorite), Toast.LENGTH_LONG).show()
    }

    /**
     * Hides every helper view, shows the list and swaps in the whole given list with a full
     * refresh, then clears isLoadMore so a later scroll near the end can request more.
     */
    fun onDataLoaded(list: List<Any>) {
        apiViewHelper.hideAllApiView()
        binding.likedPodcastEpisodeRecyclerView.setVisible()
        searchStreamAdapter.apply {
            setList(list)
            notifyDataSetChanged()
        }
        isLoadMore = false
    }

    fun showEmptyView() {
        binding.likedPodcastEpisodeRecyclerView.setGone()
        apiViewHelper.showEmptyLikedPodcastEpisodeView()
    }

    /**
     * Loading makes the list invisible, so it keeps its space, while the empty and error states
     * below remove it from layout with setGone.
     */
    fun showLoadingView() {
        apiViewHelper.showLoadingView()
        binding.likedPodcastEpisodeRecyclerView.setInvisible()
    }

    fun showNoNetworkView() {
        binding.likedPodcastEpisodeRecyclerView.setGone()
        apiViewHelper.showNoNetworkView()
    }

    fun showServiceUnavailable() {
        binding.likedPodcastEpisodeRecyclerView.setGone()
        apiViewHelper.showServiceUnavailableView()
    }

    override fun onClickViewAll(type: Int) {
        // DO NOTHING
    }

    override fun onClickLogin() {
        // DO NOTHING
    }

    override fun onClickLikedPodcastEpisode(podcastEpisodeInfo: PodcastEpisodeInfo) {
        // The repository's source is set to LIBRARY_FAVORITE before navigating, and the episode
        // page is then opened by the episode's id.
        podcastSourceRepositoryProvider.get()
            .setSource(AmplitudePodcastSourceType.LIBRARY_FAVORITE)
        Navigation.toPodcastEpisodeFragment(this, podcastEpisodeInfo.id)
    }

    override fun onClickLikedPodcastEpisodeMore(podcastEpisodeInfo: PodcastEpisodeInfo) {
        // Menu ids 207 and 203 as defined by the context menu
        contextMenuViewUnit.showBottomSheetMenu(
            listOf(
                ContextMenuInfo(
                    207,
                    podcastEpisodeInfo.channel
                ),
                ContextMenuInfo(
                    203
                ) {
                    // The callback gets a Boolean, and the toast is shown only when it is true.
                    viewModel.unFollowPodcastEpisode(podcastEpisodeInfo) {
                        if (it) {
                            showRemoveLikedPodcastEpisodeToast()
                        }
                    }
                }
            ),
            ""
        )
    }

    override fun onClickLikedPodcastChannel(podcastChannelInfo: PodcastChannelInfo) {
        // DO NOTHING
    }

    override fun onClickLikedPodcastChannelMore(podcastChannelInfo: PodcastChannelInfo) {
        // DO NOTHING
    }

    override fun onClickSearchHotKeyword(keyword: String?) {
        // DO NOTHING
    }

    override fun onClickSeeAll(type: Int) {
        // DO NOTHING
    }

    override fun onClickEditorMadeDetail(
        title: String?,
        description: String?,
        playIconPosition: Int,
        folderType: String,
        imageUrl: String?,
        playlistId: String?,
        moduleName: String?,
        amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
    ) {
        // DO NOTHING
    }

    override fun onClickEditorMadeDetailWithSongId(
        title: String?,
        description: String?,
        songId: String?
    ) {
        // DO NOTHING
    }


    override fun onClickSearchStreamArtist(
        streamArtist: StreamArtist,
        moduleName: String?,
        amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
    ) {
        // DO NOTHING
    }

    override fun onClickSearchStreamAlbum(
        streamAlbum: StreamAlbum,
        moduleName: String,
        amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
    ) {
        // DO NOTHING
    }

    override fun onClickMyUtaRegister(
        trackInfo: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
        // DO NOTHING
    }

    override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
        // DO NOTHING
    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        // DO NOTHING
    }

    override fun onClickStreamTrackOverFlow(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String
    ) {
        // DO NOTHING
    }

    override fun onClickSearchStreamPodcastEpisode(
        searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo,
        moduleName: String,
        amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
    ) {
        // DO NOTHING
    }

    override fun onClickSearchStreamPodcastChannel(
        searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo,
        moduleName: String,
        amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
    ) {
        // DO NOTHING
    }

    override fun onCloseSaveToMyUtaTooltip() {
        // DO NOTHING
    }

    override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
        // DO NOTHING
    }

    override fun onClickStreamTrackItem(
        trackInfo: TrackInfo?,
        isShowFavoriteIcon: Boolean,
        searchKeyword: String?,
        mediaSize: Int,
        playlistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        playIconPosition: Int,
        amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
    ) {
        // DO NOTHING
    }

    override fun onClickStreamTrackItemInvalid(
        mediaSize: Int,
        isShowFavoriteIcon: Boolean,
        trackProperty: TrackProperty?
    ) {
        // DO NOTHING
    }

    override fun onClickMyUtaPlay(
        trackProperty: TrackProperty?,
        source: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        modulePosition: Int
    ) {
        // DO NOTHING
    }

    override fun showLoginView(isManualLogin: Boolean, errorCode: Int) {
        // Passes the manual-login flag and error code through unchanged to the helper's login
        // view.
        apiViewHelper.showLoginView(isManualLogin, errorCode)
    }

    override fun showNoLoginPermissionDialog(show: Boolean) {
        // DO NOTHING
    }
}
