/*
 * Shows one podcast channel: a header with artwork, title, author, follow button and a collapsible
 * description, above a paged grid of episode cards. onCreate hands the channel id to
 * PodcastChannelViewModel and creates the adapter. onViewCreated builds the list, toolbar and
 * error views, then collects the view model's flows. Those flows refill the adapter, update single
 * cards and the follow state, and switch between loading, no-network and service-unavailable
 * views. Card clicks, load-more and app bar scrolling come back through the listener interfaces
 * this fragment implements and mostly call back into the view model. A configuration change
 * rebuilds the whole view in place and replays the last loaded state.
 */
package com.lanretix.android.UtaPass.podcast.channel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.databinding.FragmentPodcastChannelBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.podcast.channel.adapter.PodcastChannelEpisodesAdapter
import com.lanretix.android.UtaPass.podcast.channel.listener.EpisodeCardClickListener
import com.lanretix.android.UtaPass.ui.controller.RefreshListViewController
import com.lanretix.android.UtaPass.ui.controller.ToolbarController
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlin.math.abs

/**
 * Registers itself as the app bar offset listener, the list's load-more listener and the adapter's
 * card click listener, so those callbacks all land in the overrides below.
 */
class PodcastChannelFragment : BaseFragment(), Injectable, HasSupportFragmentInjector,
    AppBarLayout.OnOffsetChangedListener, RefreshListViewController.LoadMoreListener,
    EpisodeCardClickListener {

    /**
     * Attached to the activity in onAttach and again in onViewCreated, and detached in
     * onDestroyView.
     */
    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set only from onCreateView and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    private var _binding: FragmentPodcastChannelBinding? = null

    /**
     * Created lazily on first access, which is in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: PodcastChannelViewModel by viewModels { viewModelFactory }

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbarController: ToolbarController
    private lateinit var refreshListViewController: RefreshListViewController
    private lateinit var adapter: PodcastChannelEpisodesAdapter
    private lateinit var apiViewHelper: APIViewHelper

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Filled by setChannelInfoView and shown as the toolbar title only once the header has
     * scrolled out of view.
     */
    private var title: String = ""
    private var followers: Int = -1

    /**
     * Kept by onOffsetChanged so that initToolbar can restore the same app bar state when the view
     * is rebuilt.
     */
    private var isExpanded = true

    companion object {
        private const val INPUT_CHANNEL_ID = "channel_id"
        private const val INPUT_STREAM_END_SOURCE_TYPE = "stream_end_source_type"

        /**
         * Null arguments are stored as null strings, and onCreate turns a missing channel id into
         * an empty string.
         */
        @JvmStatic
        fun newInstance(
            channelId: String? = null,
            streamEndSourceType: String? = null
        ): PodcastChannelFragment {
            return PodcastChannelFragment().apply {
                arguments = Bundle().apply {
                    putString(INPUT_CHANNEL_ID, channelId)
                    putString(INPUT_STREAM_END_SOURCE_TYPE, streamEndSourceType)
                }
            }
        }
    }

    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentPodcastChannelBinding
        get() = _binding!!

    /**
     * Runs on every global layout of the root view, from onViewCreated until onDestroyView removes
     * it, so the button tracks the real line count of the description.
     */
    private val descriptionMoreListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateDescriptionMoreVisible()
    }

    /**
     * Hides the more button when the description fits. For example, one line or two lines without
     * ellipsis give GONE, while two lines with an ellipsis on the last line, or three or more
     * lines, give VISIBLE. When the button is visible, the label gets a 16dp end margin so its
     * text does not run under the button.
     */
    private fun updateDescriptionMoreVisible() {
        _binding?.let {
            it.buttonDescriptionMore.visibility =
                if (it.labelDescription.lineCount <= 2 &&
                    (it.labelDescription.lineCount != 2 ||
                            it.labelDescription.layout.getEllipsisCount(
                                it.labelDescription.lineCount - 1
                            ) <= 0)
                ) View.GONE else View.VISIBLE
            val margin = if (it.buttonDescriptionMore.visibility == View.VISIBLE) LayoutUtil.convertDpToPixel(it.labelDescription.context, 16f) else 0
            // The margin is compared first because updating layout params requests a new layout,
            // and that would fire this global layout listener again on every pass.
            if ((it.labelDescription.layoutParams as ViewGroup.MarginLayoutParams).marginEnd != margin) {
                it.labelDescription.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = margin
                }
            }
        }
    }

    /**
     * Both retry buttons ask the view model to request the data again, and it then emits the
     * loading state.
     */
    private fun initApiView() {
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener { viewModel.requestData() }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { viewModel.requestData() }
    }

    private fun initButtonDescriptionMore(view: View) {
        val buttonDescriptionMore = view.findViewById<ImageView>(R.id.button_description_more)
        // On tablets the more button is given a different arrow icon.
        if (deviceManager.isTablet) {
            buttonDescriptionMore.setImageResource(R.drawable.ic_downarrow_32)
        }
    }

    private fun initRecyclerView(view: View) {
        // Tablets show two columns of episode cards and phones show one.
        val span: Int = if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
            2
        } else {
            1
        }
        // Pull-to-refresh is disabled, and reaching the end of the list calls onLoadMore on this
        // fragment.
        refreshListViewController = RefreshListViewController(view.findViewById(R.id.view_recycler))
            .gridLayoutManager(context, span, GridLayoutManager.VERTICAL)
            .setEnablePullToRefresh(false)
            .onLoadMore(this)
            .setAdapter(adapter)
        // A change duration of zero stops the single-card updates from the playback status flow
        // from cross-fading.
        refreshListViewController.recyclerView.itemAnimator?.changeDuration = 0

        // The cast holds because the controller was just given a GridLayoutManager.
        val gridLayoutManager = refreshListViewController.recyclerView?.layoutManager as GridLayoutManager
        updateGridLayoutManager(gridLayoutManager)
    }

    private fun initToolbar(view: View) {
        appBarLayout = view.findViewById(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(this)
        appBarLayout.setExpanded(isExpanded)

        // The back arrow goes through the activity's back dispatcher, so any registered back
        // callbacks still run.
        toolbarController = ToolbarController.init(binding.toolbar)
            .title(title)
            .backNavigation {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        toolbarController.setOverflowMenuVisibility(true)
    }

    /**
     * Also runs on a freshly inflated view after a configuration change, which creates a new list
     * controller and toolbar controller each time.
     */
    private fun initView(view: View) {
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        initRecyclerView(view)
        initToolbar(view)
        initApiView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observableData() {
        // The Loaded state refills the list, the three error and loading states toggle the API
        // views, and Empty changes nothing.
        viewModel.viewState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is PodcastChannelViewModel.ViewState.Loaded -> {
                    onLoaded(viewState.channelInfo, viewState.listData)
                }
                is PodcastChannelViewModel.ViewState.Empty -> {

                }
                is PodcastChannelViewModel.ViewState.ShowLoadingView -> showLoadingView()
                is PodcastChannelViewModel.ViewState.ShowNoNetworkView -> showNoNetworkView()
                is PodcastChannelViewModel.ViewState.ShowServiceUnavailableView -> showServiceUnavailableView()
            }
        }
        viewModel.episodePlayedRecordChangedFlow.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { playRecord ->
            adapter.updateEpisodePlayedRecordState(playRecord)
        }
        viewModel.isLoadMoreEnable.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { hasMore ->
            adapter.setLoadMoreEnable(hasMore)
        }
        // The emitted episode index is one lower than the adapter position, so one is added before
        // refreshing that card.
        viewModel.episodesPlaybackStatusChanged.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { position ->
            adapter.notifyItemChanged(position + 1)
        }
        // On a successful follow, the view model's followed state is updated first, then the
        // button style changes and a toast confirms it. The unfollow branch below does the same
        // with false.
        viewModel.followChannel.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            viewModel.updateFollowedState(true)
            updateFavoriteButton(true)
            Toast.makeText(
                requireContext(),
                R.string.add_to_favorite,
                Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.followChannelFailed.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            DialogUtil.showLikeChannelErrorDialog(
                requireContext()
            )
        }
        viewModel.unFollowChannel.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            viewModel.updateFollowedState(false)
            updateFavoriteButton(false)
            Toast.makeText(
                requireContext(),
                R.string.remove_from_favorite,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Replaces the whole adapter list rather than appending to it. The loading view is hidden only
     * when both the channel id and the list are non-empty, so an empty result leaves the current
     * API view in place.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onLoaded(channelInfo: PodcastChannelInfo, listData: List<Any>) {
        setChannelInfoView(channelInfo)
        adapter.cardInfoList.clear()
        adapter.cardInfoList.addAll(listData)
        adapter.notifyDataSetChanged()
        if (channelInfo.id.isNotEmpty() && listData.isNotEmpty()) {
            hideLoadingView()
        }
    }

    /**
     * Remembers the first visible position and detaches the adapter from the old list. It then
     * inflates a new view through onCreateView, which replaces _binding and apiViewHelper,
     * rebuilds it with initView and scrolls back to the saved position.
     */
    private fun populateViewForOrientation(container: ViewGroup) {
        val gridLayoutManager: GridLayoutManager =
            refreshListViewController.recyclerView?.layoutManager as GridLayoutManager
        val lastVisible: Int = gridLayoutManager.findFirstVisibleItemPosition()
        refreshListViewController.setAdapter(null)
        container.removeAllViewsInLayout()
        val subView: View = onCreateView(
            requireActivity().layoutInflater, container, null
        )
        container.addView(subView)
        initView(subView)
        refreshListViewController.recyclerView?.scrollToPosition(lastVisible)
        updateGridLayoutManager(gridLayoutManager)
    }

    private fun showLoadingView() {
        apiViewHelper.showLoadingView()
    }

    private fun hideLoadingView() {
        apiViewHelper.hideAllApiView()
    }

    private fun showNoNetworkView() {
        apiViewHelper.showNoNetworkView()
    }

    private fun showServiceUnavailableView() {
        apiViewHelper.showServiceUnavailableView()
    }

    /**
     * Items of view type 1 take one column, and every other type spans the full width. For
     * example, on a tablet with two columns, two episode cards share a row while other rows take
     * both columns. On a phone every item takes the single column.
     */
    private fun updateGridLayoutManager(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == 1) 1 else {
                        if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
                            if (adapter.getItemViewType(position) == 0) gridLayoutManager.spanCount else gridLayoutManager.spanCount
                        } else {
                            gridLayoutManager.spanCount
                        }
                    }
            }
    }

    /**
     * Binds the header once. Later Loaded emissions, such as more pages, find both labels filled
     * and only make the header visible. After that, the favorite button changes only through the
     * follow flows.
     */
    @SuppressLint("ResourceType")
    private fun setChannelInfoView(channelInfo: PodcastChannelInfo) {
        binding.let {
            if (it.labelChannel.text.isNotEmpty() && it.labelAuthor.text.isNotEmpty()) {
                // Header already filled in; only make sure it is shown
                it.layoutChannelHeader.visibility = View.VISIBLE
                return
            } else {
                // INVISIBLE keeps the header's space in the layout while it is being filled, and
                // the last line of this block shows it again.
                it.layoutChannelHeader.visibility = View.INVISIBLE
                it.labelDescription.setPadding(0, 12, 0, 20)
            }
            // A null followed flag counts as not followed.
            updateFavoriteButton(channelInfo.isFollowed == true)
            channelInfo.image?.let { imageUrl ->
                it.viewChannelImage.setRoundedCornersImage(requireContext(),
                    imageUrl,
                    requireContext().resources.getDimensionPixelSize(R.dimen.podcast_channel_icon_radius))
            }
            this.title = channelInfo.displayTitle
            it.labelChannel.text = channelInfo.displayTitle
            it.labelAuthor.text = channelInfo.author?.name


            followers = channelInfo.totalFollowers

            // The description is set 100 ms later. The margin uses whatever the more button's
            // visibility is at that moment, and descriptionMoreListener corrects it after the next
            // layout.
            it.labelDescription.postDelayed({
                it.labelDescription.text = channelInfo.description ?: ""
                it.labelDescription.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd =
                        if (it.buttonDescriptionMore.visibility == View.VISIBLE) LayoutUtil.convertDpToPixel(it.labelDescription.context, 16f) else 0
                }
            }, 100)
            it.buttonFavorite.setOnClickListener {
                viewModel.clickChannelFavoriteButton()
            }

            // Toggles the description. Collapsing plays the arrow_expand animation and expanding
            // plays arrow_collapse, so the arrow points to the next action.
            it.buttonDescriptionMore.setOnClickListener { _ ->
                if (it.labelDescription.isExpanded) {
                    it.labelDescription.collapse()
                    it.buttonDescriptionMore.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.arrow_expand
                        )
                    )
                } else {
                    it.labelDescription.expand()
                    it.buttonDescriptionMore.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.arrow_collapse
                        )
                    )
                }
            }
            it.layoutChannelHeader.visibility = View.VISIBLE
        }
    }

    /**
     * Switches the background, icon and label color between the followed and not-followed looks.
     */
    private fun updateFavoriteButton(isFavorite: Boolean) {
        if (isFavorite) {
            binding.buttonFavorite.setBackgroundResource(R.drawable.bg_playlist_detail_like_pressed)
            binding.viewFavorite.setImageResource(R.drawable.ic_unfavorite_light_24)
            binding.labelFavorite.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
        } else {
            binding.buttonFavorite.setBackgroundResource(R.drawable.bg_playlist_detail_like)
            binding.viewFavorite.setImageResource(R.drawable.ic_favorite_detail)
            binding.labelFavorite.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gray_dove)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextMenuViewUnit.attachPresenter(requireActivity())
    }

    /**
     * The rebuilt view starts empty, so after populateViewForOrientation the current Loaded state,
     * if there is one, is replayed to refill the header and list. Any other state leaves the new
     * view as inflated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        populateViewForOrientation(view as ViewGroup)
        viewModel.viewState.value.let {
            when (it) {
                is PodcastChannelViewModel.ViewState.Loaded -> {
                    onLoaded(it.channelInfo, it.listData)
                    if (it.channelInfo.id.isNotEmpty() && it.listData.isNotEmpty()) {
                        hideLoadingView()
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The adapter is created here rather than with the view, so its card list lives across view
     * rebuilds and destruction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channelId = arguments?.getString(INPUT_CHANNEL_ID) ?: ""
        viewModel.channelId = channelId
        adapter = PodcastChannelEpisodesAdapter(arrayListOf(), this)
    }

    /**
     * Also called directly by populateViewForOrientation, and each call replaces _binding and
     * apiViewHelper.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = (FragmentPodcastChannelBinding.inflate(inflater, container, false)).let {
        _binding = it
        apiViewHelper = APIViewHelper(requireContext(), it.root)
        it.root
    }

    /**
     * The adapter is detached so that it, outliving the view, does not keep the old list. The
     * layout listener is removed while the binding is still non-null, before it is cleared.
     */
    override fun onDestroyView() {
        refreshListViewController.setAdapter(null)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(descriptionMoreListener)
        super.onDestroyView()
        _binding = null
        contextMenuViewUnit.detachPresenter()
    }

    override fun onEpisodeCardClick(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        position: Int
    ) {
        Navigation.toPodcastEpisodeFragment(this, podcastEpisodeInfo.id)
    }

    /**
     * Asks the view model to set the opposite of the episode's current collected flag and passes
     * the adapter's result callback through.
     */
    override fun onEpisodeCollectedClick(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        result: (Boolean) -> Unit
    ) {
        viewModel.clickEpisodeCollect(
            podcastEpisodeInfo,
            !podcastEpisodeInfo.isCollected,
            result
        )
    }

    /**
     * Opens a bottom sheet with a single entry, 204 when the episode is not collected and 203 when
     * it is. Choosing it toggles the collection the same way as the collect button.
     */
    override fun onEpisodeMoreClick(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        collectResult: (Boolean) -> Unit
    ) {
        val isCollected = podcastEpisodeInfo.isCollected
        contextMenuViewUnit.showBottomSheetMenu(
            listOf(
                ContextMenuInfo(
                    if (!isCollected) 204
                    else 203,
                    Runnable {
                        viewModel.clickEpisodeCollect(
                            podcastEpisodeInfo,
                            !isCollected,
                            collectResult
                        )
                    }
                )
            ), ""
        )
    }

    override fun onEpisodePlayClick(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        position: Int,
    ) {
        // The view model checks the download state of the episode before anything is played.
        viewModel.checkPodcastDownloaded(podcastEpisodeInfo.id, podcastEpisodeInfo, position)
    }

    /**
     * Asks the view model for the next page of episodes. The result arrives as a new Loaded state,
     * and the isLoadMoreEnable flow decides whether further pages are requested.
     */
    override fun onLoadMore() {
        viewModel.fetchPodcastChannelEpisodes()
    }

    /**
     * isExpanded stays true while at most half the bar has scrolled away. For example, with a
     * 600px bar, an offset of -300 counts as expanded and -301 does not. The title appears once
     * the scroll passes the image height plus its top padding: with 200px plus 40px, an offset of
     * -241 shows it and -240 clears it.
     */
    override fun onOffsetChanged(bar: AppBarLayout?, verticalOffset: Int) {
        isExpanded = abs(verticalOffset) <= (bar?.height ?: 0) / 2
        val imageHeight: Int = (binding.viewChannelImage.height
                + resources.getDimensionPixelSize(R.dimen.podcast_channel_image_top_padding))
        val toolbarTitle = if (abs(verticalOffset) > imageHeight) title else ""

        // The title is written only when it changes, because this callback fires on every scroll
        // step.
        if (toolbarController.toolbar.title != toolbarTitle) {
            toolbarController.toolbar.title = toolbarTitle
        }
    }

    override fun initUI() {}

    override fun getPresenter(): BasePresenter<*>? = null

    /**
     * The view model observes the fragment's lifecycle, not the view's. Views are built before the
     * flows are collected, because the collectors use the adapter, the API views and the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        initView(view)
        observableData()
        contextMenuViewUnit.attachPresenter(requireActivity())
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(descriptionMoreListener)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Returns the class name plus "_" and the channel id when an id is present. When the fragment
     * has no arguments, requireArguments throws; the exception is logged and the plain class name
     * is returned.
     */
    override fun toString(): String {
        try {
            val channelId = requireArguments().getString(INPUT_CHANNEL_ID)

            if (channelId?.isNotEmpty() == true) {
                return PodcastChannelFragment::class.java.name + "_" + channelId
            }
        } catch (e: IllegalStateException) {
            KKDebug.e(e)
        }

        return PodcastChannelFragment::class.java.name
    }
}
