/*
 * Shows the user's liked albums as a paged list and swaps it for full-screen loading, empty,
 * login, no-network or service-unavailable views. The view model drives the screen: initObserver
 * collects its viewState and hands each state to one show method, while retry buttons, login and
 * scrolling near the end call back into viewModel.loadData. The adapter and scroll listener live
 * as long as the fragment, but the binding, layout manager and apiViewHelper are rebuilt for each
 * view between onCreateView and onDestroyView. The scroll listener sets isLoadMore and only a
 * DataLoaded state clears it, so scrolling sends at most one page request until the next
 * DataLoaded.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums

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
import com.lanretix.android.UtaPass.databinding.FragmentLikedAlbumsBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamAdapter
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.view.APIViewHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class LikedAlbumsFragment :
    BaseTabContentFragment(),
    LikedAlbumsContract.View,
    Injectable,
    SearchStreamAdapter.Callback {

  /**
   * Handed to the base class through getPresenter; this class never calls it directly.
   */
  @Inject lateinit var presenter: LikedAlbumsPresenter

  @Inject lateinit var viewModelFactory: ViewModelFactory

  private var _binding: FragmentLikedAlbumsBinding? = null
  /**
   * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
   * only while a view exists.
   */
  private val binding: FragmentLikedAlbumsBinding
    get() = _binding!!

  /**
   * Created on first access and scoped to the fragment, so it survives view recreation;
   * viewModelFactory must already be injected by then, or the lateinit read throws.
   */
  private val viewModel: LikedAlbumsViewModel by viewModels { viewModelFactory }

  /**
   * Given to the adapter, which reports it back as moduleName in onClickSearchStreamAlbum for
   * navigation analytics.
   */
  private val MODULE_NAME = AmplitudeModuleType.LIBRARY_FAVORITE.value

  /**
   * Blocks repeated page requests from the scroll listener while one is in flight.
   */
  private var isLoadMore: Boolean = false

  /**
   * The adapter belongs to the fragment, not the view, so the same instance is reused when the view
   * is recreated. The layout manager is created anew for each view in initUI.
   */
  private lateinit var linearLayoutManager: LinearLayoutManager
  private val searchStreamAdapter: SearchStreamAdapter by lazyFast {
    SearchStreamAdapter(this).apply {
      setAmplitudeModuleData(MODULE_NAME)
    }
  }
  private lateinit var apiViewHelper: APIViewHelper

  private val onScrollListener: RecyclerView.OnScrollListener =
      object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // Scroll callbacks can still arrive after the fragment is detached; returning here
          // avoids touching the view model then.
          if (isAdded.not()) return

          // Request the next page once the list is within 10 items of its end
          if (!isLoadMore) {
            // With 30 items and last visible position 20, 30 - 20 = 10 and a page is requested.
            // With an empty list, findLastVisibleItemPosition returns -1, so 0 - (-1) = 1 also
            // requests one.
            if (searchStreamAdapter.itemCount -
                linearLayoutManager.findLastVisibleItemPosition() <=
                10) {
              isLoadMore = true
              viewModel.loadData(true)
            }
          }
        }
      }

  /**
   * These buttons sit inside the layouts that apiViewHelper shows and hides; both retry buttons
   * make the same loadData call.
   */
  private fun initClickListener() {
    binding.viewLoginLayout.viewLoginButton.setOnClickListener { onClickLogin() }
    binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener {
      viewModel.loadData(false, true)
    }
    binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener {
      viewModel.loadData(false, true)
    }
  }

  private fun initObserver() {
    // The collector is tied to the view lifecycle, so it is cancelled in onDestroyView and a new
    // one starts for each new view.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.viewState.collect { state ->
        when (state) {
          is LikedAlbumsViewModel.LikedAlbumsViewState.LoadingMode -> showLoadingView()
          is LikedAlbumsViewModel.LikedAlbumsViewState.EmptyMode -> showEmptyView()
          is LikedAlbumsViewModel.LikedAlbumsViewState.ServiceUnavailableMode ->
              showServiceUnavailable()
          is LikedAlbumsViewModel.LikedAlbumsViewState.LoginMode ->
              showLoginView(state.isManualLogin, state.loginErrorCode)
          is LikedAlbumsViewModel.LikedAlbumsViewState.DataLoaded -> onDataLoaded(state.list)
          is LikedAlbumsViewModel.LikedAlbumsViewState.NoNetworkMode -> showNoNetworkView()
        }
      }
    }
  }

  /**
   * Replaces the adapter's whole list with the state's list, not an appended page, so the view
   * model must send the full accumulated list.
   */
  private fun onDataLoaded(list: List<Any>) {
    apiViewHelper.hideAllApiView()

    binding.likedAlbumRecyclerView.setVisible()

    searchStreamAdapter.setList(list)
    // Rebinds every row, because setList gives the adapter no range to update.
    searchStreamAdapter.notifyDataSetChanged()
    // Cleared only here, so the scroll listener can request another page only after data arrives.
    isLoadMore = false
  }

  private fun showEmptyView() {
    binding.likedAlbumRecyclerView.setGone()
    apiViewHelper.showEmptyLikedAlbumView()
  }

  /**
   * Uses invisible rather than gone, so the list keeps its layout space while loading; the other
   * states remove it.
   */
  private fun showLoadingView() {
    apiViewHelper.showLoadingView()
    binding.likedAlbumRecyclerView.setInvisible()
  }

  private fun showNoNetworkView() {
    binding.likedAlbumRecyclerView.setGone()
    apiViewHelper.showNoNetworkView()
  }

  private fun showServiceUnavailable() {
    binding.likedAlbumRecyclerView.setGone()
    apiViewHelper.showServiceUnavailableView()
  }

  override fun getPresenter(): BasePresenter<*> {
    return presenter
  }

  /**
   * Runs once per view from onViewCreated; each new RecyclerView gets the fragment's single
   * adapter and scroll listener.
   */
  override fun initUI() {
    linearLayoutManager = LinearLayoutManager(context)
    binding.likedAlbumRecyclerView.apply {
      adapter = searchStreamAdapter
      layoutManager = linearLayoutManager
      addOnScrollListener(onScrollListener)
    }
  }

  /**
   * Asks the view model to load again with its login flag set; the result comes back through
   * viewState like any other load.
   */
  override fun onClickLogin() {
    viewModel.loadData(true, false, true)
  }

  override fun onClickSearchStreamAlbum(
      streamAlbum: StreamAlbum,
      moduleName: String,
      content: AmplitudeSearchCategoryContent?,
  ) {
    // Opens the album by id only; content is ignored, and the search-origin key is always NO
    // because this screen is not search.
    Navigation.toStreamAlbum(
        this,
        streamAlbum.id,
        AmplitudeInfoCollection(moduleName),
        AmplitudeCommonKeyFromSearch.NO.value,
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // attachToRoot is false because the fragment system adds the returned view to the container
    // itself.
    _binding = FragmentLikedAlbumsBinding.inflate(inflater, container, false)

    // Wraps this view's root, so a new helper is needed for each view.
    apiViewHelper = APIViewHelper(context, binding.root)
    return binding.root
  }

  /**
   * apiViewHelper is unbound before the binding is dropped, so no reference to the destroyed view
   * remains.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    apiViewHelper.unbind()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observes the fragment lifecycle, not the view lifecycle, so the view model follows the
    // fragment's start and stop events.
    lifecycle.addObserver(viewModel)
    // UI setup comes before initObserver, so the adapter and layout manager exist before the first
    // state is rendered.
    initUI()
    initClickListener()
    initObserver()
  }

  /**
   * Called both from the contract and from the LoginMode state; apiViewHelper decides how the
   * manual-login flag and error code are shown.
   */
  override fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
    apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
  }

  companion object {
    private const val LOAD_MORE_COUNT = 20

    @JvmStatic fun newInstance(): LikedAlbumsFragment {
      return LikedAlbumsFragment()
    }
  }

  /**
   * This and the callbacks below do nothing, so taps on those item types have no effect on this
   * screen; only album taps navigate.
   */
  override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {}

  override fun onClickEditorMadeDetail(
      title: String?,
      subtitle: String?,
      position: Int,
      folderType: String,
      imageUrl: String?,
      description: String?,
      thumbnailUrl: String?,
      content: AmplitudeSearchCategoryContent?,
  ) {}

  override fun onClickEditorMadeDetailWithSongId(
      title: String?,
      moduleName: String?,
      songIntroduction: String?,
  ) {}

  override fun onClickLikedPodcastChannel(podcastChannelInfo: PodcastChannelInfo) {}

  override fun onClickLikedPodcastChannelMore(podcastChannelInfo: PodcastChannelInfo) {}

  override fun onClickLikedPodcastEpisode(podcastEpisodeInfo: PodcastEpisodeInfo) {}

  override fun onClickLikedPodcastEpisodeMore(podcastEpisodeInfo: PodcastEpisodeInfo) {}

  override fun onClickMyUtaPlay(
      property: TrackProperty?,
      title: String?,
      moduleName: String,
      playlistTitle: String,
      playlistId: String,
      playlistType: String,
      index: Int,
  ) {}

  override fun onClickMyUtaRegister(info: TrackInfo?, playlistType: String, viewType: String) {}

  override fun onClickSearchHotKeyword(keyword: String?) {}

  override fun onClickSearchStreamArtist(
      streamArtist: StreamArtist,
      moduleName: String?,
      content: AmplitudeSearchCategoryContent?,
  ) {}

  override fun onClickSearchStreamPodcastChannel(
      searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo,
      moduleName: String,
      content: AmplitudeSearchCategoryContent?,
  ) {}

  override fun onClickSearchStreamPodcastEpisode(
      searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo,
      moduleName: String,
      content: AmplitudeSearchCategoryContent?,
  ) {}

  /**
   * The adapter may ask for this dialog, but no dialog is shown here.
   */
  override fun showNoLoginPermissionDialog(isNeedDismissActionMode: Boolean) {}

  override fun onCloseSaveToMyUtaTooltip() {}

  override fun onClickSeeAll(type: Int) {}

  override fun onClickStreamTrackItem(
      info: TrackInfo?,
      isPlayable: Boolean,
      viewType: String?,
      position: Int,
      trackListType: String?,
      moduleName: String,
      playlistTitle: String,
      playlistType: String,
      index: Int,
      content: AmplitudeSearchCategoryContent?,
  ) {}

  override fun onClickStreamTrackItemInvalid(
      trackListType: Int,
      isPlayable: Boolean,
      trackProperty: TrackProperty?,
  ) {}

  override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {}

  /**
   * Liking a track from this list does nothing here.
   */
  override fun onClickStreamTrackLike(trackInfo: TrackInfo) {}

  override fun onClickStreamTrackOverFlow(
      trackInfo: TrackInfo,
      playlistType: String,
      viewType: String,
  ) {}

  /**
   * Like onClickSeeAll, this ignores the type it receives.
   */
  override fun onClickViewAll(type: Int) {}
}
