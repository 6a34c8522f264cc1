/*
 * Shows the user's liked podcast channels in a paged RecyclerView and switches between the list
 * and loading, empty, no-network, service-unavailable and login views. In onViewCreated the view
 * model is registered as a lifecycle observer, the list and retry buttons are wired up, and two
 * view-scoped coroutines collect the view model's viewState and viewEvent flows. A scroll listener
 * asks the view model for the next page. The isLoadMore flag blocks repeated page requests until
 * the next DataLoaded state arrives. Tapping a channel sets the podcast source and opens the
 * channel page, and its "more" menu unfollows the channel. A later OnUnlikedPodcastChannel event
 * then removes that row.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.Navigation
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
import com.lanretix.android.UtaPass.databinding.FragmentLikedPodcastChannelsBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter
import com.lanretix.android.UtaPass.view.APIViewHelper
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Implements the whole SearchStreamAdapter.Callback, but only the liked-channel click and "more"
 * handlers contain code; every other callback has an empty body.
 */
class LikedPodcastChannelsFragment : BaseTabContentFragment(),
    LikedPodcastChannelsContract.View,
    Injectable,
    SearchStreamAdapter.Callback {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentLikedPodcastChannelsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: LikedPodcastChannelsPresenter

    /**
     * Set to true when the scroll listener requests a page and cleared only in onDataLoaded, so it
     * stays true until a DataLoaded state arrives.
     */
    private var isLoadMore = false
    /**
     * Built in onCreateView over the binding root, so any call before the first view exists fails
     * as an uninitialised lateinit.
     */
    private lateinit var apiViewHelper: APIViewHelper

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    /**
     * Held by the fragment rather than the view, so one instance is reused across view
     * recreations; onDestroyView detaches it from the old RecyclerView.
     */
    private val linearLayoutManager: LinearLayoutManager by lazyFast {
        LinearLayoutManager(context)
    }

    @Inject
    lateinit var podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>

    private val MODULE_NAME = AmplitudeModuleType.LIBRARY_FAVORITE.value

    /**
     * Created once per fragment with this fragment as its callback, so the list data survives view
     * recreation while the RecyclerView does not.
     */
    private val searchStreamAdapter: SearchStreamAdapter by lazyFast {
        SearchStreamAdapter(this).apply { setAmplitudeModuleData(MODULE_NAME) }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment and built through the injected factory; viewModelFactory must be
     * injected before the first access.
     */
    private val viewModel by viewModels<LikedPodcastChannelsViewModel> { viewModelFactory }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // isAdded skips scroll callbacks once the fragment is gone, and the flag stops one
            // fling from firing several page requests.
            if (isAdded && isLoadMore.not()) {
                val totalItemCount = searchStreamAdapter.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Load the next page once the last visible item is within 10 of the end
                if (totalItemCount - lastVisibleItem <= 10) {
                    // Example: with 30 items and the last visible position at 20, 30 - 20 = 10
                    // passes the check, so one page is requested and later scrolls wait for
                    // onDataLoaded.
                    isLoadMore = true
                    viewModel.loadData(false)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LikedPodcastChannelsFragment {
            return LikedPodcastChannelsFragment()
        }
    }

    /**
     * Both retry buttons call reloadData(true), and the login button calls onClickLogin.
     */
    private fun initClickListener() = with(binding) {
        viewLoginLayout.viewLoginButton.setOnClickListener { onClickLogin() }
        viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener { viewModel.reloadData(true) }
        viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { viewModel.reloadData(true) }
    }

    /**
     * Both collectors run in viewLifecycleOwner's scope, so they are cancelled when the view is
     * destroyed and never touch a nulled binding. They are not limited to the started state, so
     * they keep collecting while the view exists.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is LikedPodcastChannelsViewModel.LikedPodcastChannelViewState.DataLoaded -> onDataLoaded(
                        state.list
                    )

                    is LikedPodcastChannelsViewModel.LikedPodcastChannelViewState.EmptyMode -> showEmptyView()

                    is LikedPodcastChannelsViewModel.LikedPodcastChannelViewState.LoadingMode -> showLoadingView()

                    is LikedPodcastChannelsViewModel.LikedPodcastChannelViewState.NoNetworkMode -> showNoNetworkView()

                    is LikedPodcastChannelsViewModel.LikedPodcastChannelViewState.ServiceUnavailableMode -> showServiceUnavailable()

                    is LikedPodcastChannelsViewModel.LikedPodcastChannelViewState.LoginMode -> showLoginView(
                        state.isManualLogin, state.loginErrorCode
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collect { state ->
                when (state) {
                    is LikedPodcastChannelsViewModel.LikedPodcastChannelActionState.OnUnlikedPodcastChannel -> {
                        onUnLikedPodcastChannel(state.position)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onDataLoaded(data: List<Any>) {
        with(binding) {
            apiViewHelper.hideAllApiView()
            likedPodcastChannelRecyclerView.setVisible()
            with(searchStreamAdapter) {
                setList(data)
                notifyDataSetChanged()
            }
            isLoadMore = false
        }
    }

    @VisibleForTesting
    internal fun onUnLikedPodcastChannel(position: Int) {
        searchStreamAdapter.removeItem(position)
    }

    @VisibleForTesting
    internal fun showEmptyView() {
        with(binding) {
            likedPodcastChannelRecyclerView.setGone()
            apiViewHelper.showEmptyLikedPodcastChannelView()
        }
    }

    @VisibleForTesting
    internal fun showLoadingView() {
        with(binding) {
            apiViewHelper.showLoadingView()
            likedPodcastChannelRecyclerView.setInvisible()
        }
    }

    @VisibleForTesting
    internal fun showNoNetworkView() {
        with(binding) {
            likedPodcastChannelRecyclerView.setGone()
            apiViewHelper.showNoNetworkView()
        }
    }

    /**
     * Uses activity as the Toast context; it runs from the unfollow result callback only when
     * isSuccess is true.
     */
    private fun showRemoveLikedPodcastChannelToast() {
        Toast.makeText(activity, getString(R.string.remove_from_favorite), Toast.LENGTH_LONG)
            .show()
    }

    @VisibleForTesting
    internal fun showServiceUnavailable() {
        with(binding) {
            likedPodcastChannelRecyclerView.setGone()
            apiViewHelper.showServiceUnavailableView()
        }
    }

    /**
     * Runs from onViewCreated on each new view, so the scroll listener is attached to each fresh
     * RecyclerView exactly once.
     */
    override fun initUI() {
        with(binding.likedPodcastChannelRecyclerView) {
            adapter = searchStreamAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(onScrollListener)
        }
    }

    /**
     * The context menu presenter is bound to the host activity for as long as the fragment is
     * attached and released again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextMenuViewUnit.attachPresenter(requireActivity())
    }

    override fun onDetach() {
        super.onDetach()
        contextMenuViewUnit.detachPresenter()
    }

    override fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
        apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
    }

    override fun onClickEditorMadeDetail(
        addToPlaylistAndPlaySource: String?,
        bannerImgUrl: String?,
        duration: Int,
        folderType: String,
        pageName: String?,
        playlistTitle: String?,
        sourcePageName: String?,
        tabNameFromSourceModule: AmplitudeSearchCategoryContent?
    ) {
    }

    override fun onClickEditorMadeDetailWithSongId(
        bannerImgUrl: String?,
        pageName: String?,
        playlistTitle: String?
    ) {
    }

    /**
     * The source is set before navigating, so the channel page it opens can read LIBRARY_FAVORITE
     * as its entry point. The provider is queried on each tap.
     */
    override fun onClickLikedPodcastChannel(podcastChannelInfo: PodcastChannelInfo) {
        podcastSourceRepositoryProvider.get()
            .setSource(AmplitudePodcastSourceType.LIBRARY_FAVORITE)
        Navigation.toPodcastChannelFragment(
            this@LikedPodcastChannelsFragment,
            podcastChannelInfo.id
        )
    }

    /**
     * Shows a bottom sheet with one entry that unfollows this channel through the view model. The
     * toast appears only when the callback reports success.
     */
    override fun onClickLikedPodcastChannelMore(podcastChannelInfo: PodcastChannelInfo) {
        contextMenuViewUnit.showBottomSheetMenu(
            listOf(
                ContextMenuInfo(206) {
                    viewModel.unFollowPodcastChannel(podcastChannelInfo) { isSuccess ->
                        if (isSuccess) showRemoveLikedPodcastChannelToast()
                    }
                }
            ),
            ""
        )
    }

    override fun onClickLikedPodcastEpisode(podcastEpisodeInfo: PodcastEpisodeInfo) {
    }

    override fun onClickLikedPodcastEpisodeMore(podcastEpisodeInfo: PodcastEpisodeInfo) {
    }

    override fun onClickLogin() {
    }

    override fun onClickMyUtaPlay(
        properties: TrackProperty?,
        id: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        position: Int
    ) {
    }

    override fun onClickMyUtaRegister(
        info: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
    }

    override fun onClickSearchHotKeyword(keyword: String?) {
    }

    override fun onClickSearchStreamAlbum(
        streamAlbum: StreamAlbum,
        moduleName: String,
        contentInfo: AmplitudeSearchCategoryContent?
    ) {
    }

    override fun onClickSearchStreamArtist(
        streamArtist: StreamArtist,
        amplitudeEventComponent: String?,
        contentInfo: AmplitudeSearchCategoryContent?
    ) {
    }

    override fun onClickSearchStreamPodcastChannel(
        searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo,
        moduleName: String,
        contentInfo: AmplitudeSearchCategoryContent?
    ) {
    }

    override fun onClickSearchStreamPodcastEpisode(
        searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo,
        moduleName: String,
        contentInfo: AmplitudeSearchCategoryContent?
    ) {
    }

    override fun onClickSeeAll(type: Int) {
    }

    override fun onClickStreamTrackItem(
        trackInfo: TrackInfo?,
        isOffline: Boolean,
        id: String?,
        position: Int,
        subtitle: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        positionOfItem: Int,
        contentInfo: AmplitudeSearchCategoryContent?
    ) {
    }

    override fun onClickStreamTrackItemInvalid(
        position: Int,
        isOffline: Boolean,
        trackProperty: TrackProperty?
    ) {
    }

    override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
    }

    override fun onClickStreamTrackOverFlow(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String,
    ) {
    }

    override fun onClickViewAll(type: Int) {
    }

    override fun onCloseSaveToMyUtaTooltip() {
    }

    override fun showNoLoginPermissionDialog(showInFullScreen: Boolean) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, as onCreateView requires;
        // the fragment manager attaches the returned root itself.
        _binding = FragmentLikedPodcastChannelsBinding.inflate(inflater, container, false)
        apiViewHelper = APIViewHelper(context, binding.root)
        return binding.root
    }

    /**
     * The order matters here. The helper is unbound and the layout manager detached while binding
     * is still valid, and only then is the binding dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        // The shared linearLayoutManager must be released here because a LayoutManager can belong
        // to only one RecyclerView, and the next view will attach it again.
        binding.likedPodcastChannelRecyclerView.layoutManager = null
        _binding = null
    }

    /**
     * The view model is added as a lifecycle observer first so it receives lifecycle events. The
     * adapter and listeners are set up before collection starts, so the first state emitted finds
     * the list ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        initUI()
        initClickListener()
        initObserver()
    }
}
