/*
 * Shows the user's liked artists as a scrolling list inside a tab, and renders whatever state the
 * view model emits. onViewCreated registers the view model as a lifecycle observer, wires the
 * RecyclerView and the retry and login buttons, then collects viewState. Each state switches
 * between loading, empty, no-network, service-unavailable, login and loaded displays, with
 * APIViewHelper drawing every non-list screen. Scrolling near the end requests another page,
 * guarded by isLoadMore, which is cleared only when a DataLoaded state arrives. Artist taps open
 * the artist page and the login button reloads; the other click callbacks do nothing.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.extension.lazyFast
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentLikedArtistsBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsViewModel.LikedArtistsViewState
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.view.APIViewHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class LikedArtistsFragment : BaseTabContentFragment(),
    LikedArtistsContract.View, Injectable, SearchStreamAdapter.Callback {
    /**
     * Amplitude module value, handed to the adapter once when the adapter is first built.
     */
    private val MODULE_NAME = AmplitudeModuleType.LIBRARY_FAVORITE.value

    private var _binding: FragmentLikedArtistsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily from the context on first access and kept for the fragment's life, so the
     * scroll listener and every recreated view share this one instance.
     */
    private val linearLayoutManager: LinearLayoutManager by lazyFast { LinearLayoutManager(context) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the fragment and created on first access, which happens in onViewCreated, after
     * injection has set viewModelFactory.
     */
    private val viewModel by viewModels<LikedArtistsViewModel> { viewModelFactory }

    /**
     * Created once per fragment and survives view recreation, so it keeps its list when the view
     * is rebuilt; the fragment itself receives all item callbacks.
     */
    private val searchStreamAdapter by lazyFast {
        SearchStreamAdapter(this).apply {
            setAmplitudeModuleData(MODULE_NAME)
        }
    }

    @Inject
    lateinit var presenter: LikedArtistsPresenter

    /**
     * Set to true when a page request starts and set back to false only in onDataLoaded, so while
     * it is true no further scroll-triggered loads are sent.
     */
    private var isLoadMore = false

    private lateinit var apiViewHelper: APIViewHelper

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Load the next page once the last visible item is within 10 items of the end
            if (isAdded && !isLoadMore && searchStreamAdapter.itemCount - linearLayoutManager.findLastVisibleItemPosition() <= 10) {
                isLoadMore = true
                viewModel.loadData(true)
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentLikedArtistsBinding.inflate(inflater, container, false)
        apiViewHelper = APIViewHelper(context, binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is released first, while the binding it was built on is still set.
        apiViewHelper.unbind()
        // Detaches the shared layout manager from the old RecyclerView so it can be attached again
        // to the one in the next view.
        binding.likedArtistsRecyclerView.layoutManager = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // The adapter and layout manager are attached before collection starts, so the first
        // emitted state already has a list to render into.
        initUI()
        initClickListener()
        initObserver()
    }


    override fun initUI() {
        binding.likedArtistsRecyclerView.apply {
            adapter = searchStreamAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(onScrollListener)
        }
    }

    private fun initClickListener() {
        binding.viewLoginLayout.viewLoginButton.setOnClickListener {
            onClickLogin()
        }
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener {
            // No-network retry and service-unavailable retry send the same flag combination to
            // loadData.
            viewModel.loadData(false, true, false)
        }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener {
            viewModel.loadData(false, true, false)
        }
    }

    private fun initObserver() {
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and never renders into a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is LikedArtistsViewState.LoadingMode -> {
                        showLoadingView()
                    }

                    is LikedArtistsViewState.EmptyMode -> {
                        showEmptyView()
                    }

                    is LikedArtistsViewState.ServiceUnavailableMode -> {
                        showServiceUnavailable()
                    }

                    is LikedArtistsViewState.LoginMode -> {
                        // The login state carries whether login was manual and an error code, and
                        // both are passed straight to the helper.
                        showLoginView(state.isManualLogin, state.loginErrorCode)
                    }

                    is LikedArtistsViewState.DataLoaded -> {
                        onDataLoaded(state.list)
                    }

                    is LikedArtistsViewState.NoNetworkMode -> {
                        showNoNetworkView()
                    }
                }
            }
        }
    }

    /**
     * Hides every overlay and shows the list again after any earlier gone or invisible state.
     */
    private fun onDataLoaded(list: List<Any>) {
        apiViewHelper.hideAllApiView()
        binding.likedArtistsRecyclerView.setVisible()
        searchStreamAdapter.run {
            setList(list)
            // Every row is redrawn with the received list, not only rows added by a new page.
            notifyDataSetChanged()
        }
        // Cleared after the list is applied, which re-enables the scroll trigger for the next
        // page.
        isLoadMore = false
    }

    private fun showEmptyView() {
        // Gone removes the list from layout so the empty view takes its place.
        binding.likedArtistsRecyclerView.setGone()
        apiViewHelper.showEmptyLikedArtistView()
    }

    private fun showLoadingView() {
        apiViewHelper.showLoadingView()
        // Loading uses invisible rather than gone, so the list keeps its layout space while the
        // loading view shows.
        binding.likedArtistsRecyclerView.setInvisible()
    }

    override fun showNoLoginPermissionDialog(isFirstTimeRequest: Boolean) {
        // no-op
    }


    private fun showNoNetworkView() {
        binding.likedArtistsRecyclerView.setGone()
        apiViewHelper.showNoNetworkView()
    }

    override fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
        // Unlike the other overlays, this leaves the RecyclerView's visibility unchanged.
        apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
    }

    private fun showServiceUnavailable() {
        binding.likedArtistsRecyclerView.setGone()
        apiViewHelper.showServiceUnavailableView()
    }

    override fun onClickLogin() {
        // Login sends a third flag combination to loadData, different from both retry buttons.
        viewModel.loadData(true, false, true)
    }

    override fun onClickSearchStreamArtist(
        streamArtist: StreamArtist,
        pageName: String?,
        content: AmplitudeSearchCategoryContent?
    ) {
        // The two middle arguments are passed as empty strings, a null page name becomes an empty
        // string, and the source is always LIBRARY_FAVORITE.
        Navigation.toStreamArtist(
            this, streamArtist.id, "", "", AmplitudeInfoCollection(
                pageName.orEmpty(),
                AmplitudePreferenceSource.LIBRARY_FAVORITE.value,
            )
        )
    }

    /**
     * Album taps and the callbacks that follow are empty, so those taps have no effect on this
     * screen.
     */
    override fun onClickSearchStreamAlbum(
        streamAlbum: StreamAlbum,
        moduleName: String,
        content: AmplitudeSearchCategoryContent?
    ) {
        // no-op
    }

    override fun onCloseSaveToMyUtaTooltip() {
        // no-op
    }

    override fun onClickEditorMadeDetail(
        id: String?,
        name: String?,
        position: Int,
        folderType: String,
        description: String?,
        imageUrl: String?,
        ownerName: String?,
        content: AmplitudeSearchCategoryContent?
    ) {
        // no-op
    }

    override fun onClickEditorMadeDetailWithSongId(
        id: String?,
        name: String?,
        songId: String?
    ) {
        // no-op
    }

    override fun onClickSearchHotKeyword(keyword: String?) {
        // no-op
    }

    override fun onClickStreamTrackOverFlow(info: TrackInfo, playlistType: String, viewType: String) {
        // no-op
    }

    override fun onClickStreamTrackItem(
        info: TrackInfo?,
        isSelected: Boolean,
        title: String?,
        position: Int,
        imageUrl: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        index: Int,
        content: AmplitudeSearchCategoryContent?
    ) {
        // no-op
    }

    override fun onClickStreamTrackItemInvalid(
        itemType: Int,
        isStreamTrack: Boolean,
        info: TrackProperty?
    ) {
        // no-op
    }

    override fun onClickStreamTrackItemUnauthorized(property: TrackProperty) {
        // no-op
    }

    override fun onClickViewAll(type: Int) {
        // no-op
    }

    override fun onClickSeeAll(type: Int) {
        // no-op
    }

    override fun onClickMyUtaPlay(
        property: TrackProperty?,
        subtitle: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        position: Int,
    ) {
        // no-op
    }

    override fun onClickMyUtaRegister(
        info: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
        // no-op
    }

    override fun onClickLikedPodcastChannel(
        podcastChannelInfo: PodcastChannelInfo
    ) {
        // no-op
    }

    override fun onClickSearchStreamPodcastChannel(
        searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo,
        moduleName: String,
        content: AmplitudeSearchCategoryContent?
    ) {
        // no-op
    }

    override fun onClickLikedPodcastEpisode(
        podcastEpisodeInfo: PodcastEpisodeInfo
    ) {
        // no-op
    }

    override fun onClickSearchStreamPodcastEpisode(
        searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo,
        moduleName: String,
        content: AmplitudeSearchCategoryContent?
    ) {
        // no-op
    }

    override fun onClickLikedPodcastChannelMore(podcastChannelInfo: PodcastChannelInfo) {
        // no-op
    }

    override fun onClickLikedPodcastEpisodeMore(podcastEpisodeInfo: PodcastEpisodeInfo) {
        // no-op
    }

    override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
        // no-op
    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        // no-op
    }

    companion object {
        @JvmStatic
        fun newInstance(): LikedArtistsFragment {
            return LikedArtistsFragment()
        }

        private const val LOAD_MORE_COUNT = 20
    }
}
