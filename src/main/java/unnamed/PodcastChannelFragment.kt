/*
 * Shows one podcast channel: a collapsing header with artwork, title, creator, a favorite button
 * and an expandable description, above a paged grid of episodes. Dependencies are injected, and
 * onCreate hands the channel id from the arguments to the view model. onViewCreated builds the
 * views and then subscribes to view-model streams, which drive the header, the list and the
 * loading, error and empty overlays. Clicks on episodes and the header go to the view model or to
 * navigation. On a configuration change the view hierarchy is re-inflated in place, the first
 * visible position is kept and the last Loaded state is bound again.
 */
package unnamed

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
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlin.math.abs
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.ui.controller.RefreshListViewController
import kotlin.Unit
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper

class PodcastChannelFragment : BaseFragment(), RefreshableFragment,
    PlaylistCallback, AppBarLayout.OnOffsetChangedListener,
    RefreshListViewController.OnRefreshListener, ListActionListener {

    /**
     * Returned from androidInjector, so child fragments are injected through it.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Used by the viewModels delegate, so it must be injected before viewModel is first read in
     * onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Attached to the activity in onAttach and onViewCreated, and detached in onDestroyView.
     */
    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Set in onCreateView and rebuildLayout, and cleared at the end of onDestroyView; binding
     * throws outside that window.
     */
    private var _binding: PodcastChannelBinding? = null
    private lateinit var apiViewHelper: APIViewHelper
    private lateinit var refreshListViewController: RefreshListViewController
    private lateinit var adapter: PodcastEpisodeAdapter
    private lateinit var toolbarController: ToolbarHelper
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Kept up to date by onOffsetChanged and reapplied in setupToolbar, so a rebuilt layout opens
     * with the same expanded or collapsed app bar.
     */
    private var isAppBarExpanded: Boolean = true
    /**
     * Stays -1 until bindHeader copies the channel's episode count.
     */
    private var episodeCount: Int = -1
    /**
     * Empty until bindHeader runs; onOffsetChanged and setupToolbar show it as the toolbar title.
     */
    private var channelTitle: String = ""

    /**
     * Scoped to this fragment; onViewCreated also registers it as a lifecycle observer.
     */
    private val viewModel: PodcastChannelViewModel by viewModels { viewModelFactory }

    /**
     * Runs after every layout pass, so the "more" button follows the description's real line
     * count; it is added in onViewCreated and removed in onDestroyView.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateDescriptionVisibility()
    }

    /**
     * Non-null view of _binding; throws NullPointerException before onCreateView or after
     * onDestroyView.
     */
    val binding: PodcastChannelBinding
        get() = _binding!!

    /**
     * Retry button of the generic error layout.
     */
    private fun onRefreshClick(view: View?) {
        viewModel.retry()
    }

    private fun onToolbarClick(view: View?) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Retry button of the network error layout.
     */
    private fun onRetryClick(view: View?) {
        viewModel.retry()
    }

    private fun onLikeClick(view: View?) {
        viewModel.toggleFavorite()
    }

    /**
     * Error state: shows the helper's error view.
     */
    private fun showApiHelper() {
        apiViewHelper.showError()
    }

    /**
     * Empty state: shows the helper's empty view.
     */
    private fun hideApiHelper() {
        apiViewHelper.showEmpty()
    }

    private fun showPlaceholder() {
        apiViewHelper.showLoadingView()
    }

    /**
     * Hides every overlay so the list is visible.
     */
    fun showContent() {
        apiViewHelper.hideAllApiView()
    }

    /**
     * Hands the episode id, the episode itself and its adapter position to the view model for
     * playback.
     */
    override fun onPlayEpisode(podcastEpisodeInfo: PodcastEpisodeInfo, position: Int) {
        viewModel.playEpisode(podcastEpisodeInfo.episodeId, podcastEpisodeInfo, position)
    }

    override fun onEpisodeClick(podcastEpisodeInfo: PodcastEpisodeInfo, position: Int) {
        NavigationHelper.navigateToEpisode(this, podcastEpisodeInfo.episodeId)
    }

    /**
     * Opens a context menu with a single item that flips the episode's favorite state: collect is
     * the inverse of isInFavorite, and the item id is 204 when adding and 203 when removing.
     * collectResult is passed through to the view model unchanged.
     */
    override fun onEpisodeMoreClick(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        collectResult: (Boolean) -> Unit
    ) {
        val collect: Boolean = !podcastEpisodeInfo.isInFavorite
        contextMenuViewUnit.showMenu(
            listOf(
                ContextMenuItem(
                    if (collect) 204 else 203,
                    Runnable {
                        viewModel.collectEpisode(podcastEpisodeInfo, collect, collectResult)
                    })
            ),
            ""
        )
    }

    /**
     * Same toggle as the menu item, but applied directly without showing a menu.
     */
    override fun onEpisodeCollectClick(
        podcastEpisodeInfo: PodcastEpisodeInfo,
        result: (Boolean) -> Unit
    ) {
        viewModel.collectEpisode(podcastEpisodeInfo, !podcastEpisodeInfo.isInFavorite, result)
    }

    override fun onHeaderClick() {}

    override fun getPresenter(): BasePresenter<*>?
        = null

    override fun androidInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * Called by the list controller when more episodes are needed; the view model fetches the next
     * page.
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * The adapter is detached and the layout listener removed while binding is still valid,
     * because binding throws once _binding is set to null.
     */
    override fun onDestroyView() {
        refreshListViewController.setAdapter(null)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
        _binding = null
        contextMenuViewUnit.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Views are built before observableData subscribes, because the collectors write into the
        // adapter and the binding.
        setupViews(view)
        observableData()
        contextMenuViewUnit.onAttach(requireActivity())
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun setupRetryButtons() {
        binding.layoutError.buttonRetry.setOnClickListener { view: View? -> onRefreshClick(view) }
        binding.layoutNetworkError.buttonRetry.setOnClickListener { view: View? -> onRetryClick(view) }
    }

    /**
     * On large screens the expand arrow uses the 32 px-sized drawable; otherwise the layout's own
     * icon stays.
     */
    fun setupDescriptionIcon(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.button_description_more)
        if (deviceManager.isLargeScreen()) {
            imageView.setImageResource(R.drawable.ic_downarrow_32)
        }
    }

    /**
     * Tablets get two columns and other devices one. The controller wraps the recycler in a grid,
     * disables pull-to-refresh, routes load-more to this fragment and attaches the shared adapter.
     */
    fun setupRecyclerView(view: View) {
        val spanCount = if (context?.resources?.getBoolean(R.bool.isTablet) == true) 2 else 1
        val recyclerView = view.findViewById<View>(R.id.view_recycler) as RecyclerView
        refreshListViewController = RefreshListViewController(recyclerView)
            .setupGrid(context, spanCount, 1)
            .setRefreshEnabled(false)
            .setListener(this)
            .setAdapter(adapter)
        // A zero change duration applies item changes, such as episodeChanged updates, without a
        // visible change animation.
        refreshListViewController.recyclerView.itemAnimator?.changeDuration = 0L
        configureGridSpan(refreshListViewController.recyclerView?.layoutManager as GridLayoutManager)
    }

    /**
     * Registers this fragment for app bar offsets and restores the saved expanded state. The
     * toolbar title starts as channelTitle, which is empty until a header is bound.
     */
    fun setupToolbar(view: View) {
        appBarLayout = view.findViewById(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(this)
        appBarLayout.setExpanded(isAppBarExpanded)
        toolbarController = ToolbarHelper.of(binding.toolbar)
            .setTitle(channelTitle)
            .setBackNavigation { view: View? -> onToolbarClick(view) }
        toolbarController.setOverflowVisible(true)
    }

    /**
     * Called from onViewCreated and again from rebuildLayout with a freshly inflated view.
     */
    fun setupViews(view: View) {
        SystemBarInsetsHelper.applyInsets(binding.root)
        setupRecyclerView(view)
        setupToolbar(view)
        setupRetryButtons()
    }

    /**
     * Collects each view-model stream tied to the view lifecycle. Each view state maps to one
     * overlay call, Loaded binds the header and list, and Initial does nothing. The other streams
     * patch single episodes, toggle the load-more footer, restyle the like button and show toasts
     * or network errors.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun observableData() {
        collectWithLifecycle(viewModel.viewState, viewLifecycleOwner) { viewState ->
            when (viewState) {
                is PodcastChannelViewModel.ViewState.Loaded -> bindLoaded(viewState.channelInfo, viewState.episodes)
                is PodcastChannelViewModel.ViewState.Error -> showApiHelper()
                is PodcastChannelViewModel.ViewState.Loading -> showPlaceholder()
                is PodcastChannelViewModel.ViewState.Empty -> hideApiHelper()
                is PodcastChannelViewModel.ViewState.Initial -> Unit
            }
        }
        collectWithLifecycle(viewModel.episodeUpdated, viewLifecycleOwner) { podcastEpisodeInfo ->
            adapter.updateEpisode(podcastEpisodeInfo)
        }
        collectWithLifecycle(viewModel.isLoadingMore, viewLifecycleOwner) { isLoading ->
            adapter.setLoading(isLoading)
        }
        // The header occupies the first adapter position
        collectWithLifecycle(viewModel.episodeChanged, viewLifecycleOwner) { index ->
            adapter.notifyItemChanged(index + 1)
        }
        // Writes the new flag back into the view model, restyles the like button and confirms with
        // a toast; favoriteRemoved below does the same with false.
        collectWithLifecycle(viewModel.favoriteAdded, viewLifecycleOwner) {
            viewModel.updateFavorite(true)
            updateFavoriteState(true)
            Toast.makeText(
                requireContext(),
                R.string.add_to_favorite,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Network errors show their own message through showNetworkError instead of an
        // apiViewHelper view.
        collectWithLifecycle(viewModel.networkError, viewLifecycleOwner) {
            showNetworkError(requireContext())
        }
        collectWithLifecycle(viewModel.favoriteRemoved, viewLifecycleOwner) {
            viewModel.updateFavorite(false)
            updateFavoriteState(false)
            Toast.makeText(
                requireContext(),
                R.string.remove_from_favorite,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Replaces the whole adapter list and redraws every row, header included.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindLoaded(channelInfo: PodcastChannelInfo, list: List<Any>) {
        bindHeader(channelInfo)
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        // A Loaded state with an empty channel id or no episodes leaves whichever overlay is
        // currently shown.
        if (channelInfo.id.length > 0 && !list.isEmpty()) {
            showContent()
        }
    }

    /**
     * Saves the first visible position, detaches the adapter and clears the container without
     * requesting layout. It then inflates a new hierarchy through this fragment's own
     * onCreateView, which replaces _binding and apiViewHelper, and runs setupViews on it.
     */
    fun rebuildLayout(viewGroup: ViewGroup) {
        val layoutManager =
            refreshListViewController.recyclerView?.layoutManager as GridLayoutManager
        // Read before the adapter is removed, while the old layout manager still holds its items.
        val position: Int = layoutManager.findFirstVisibleItemPosition()
        refreshListViewController.setAdapter(null)
        viewGroup.removeAllViewsInLayout()
        val onCreateView: View = onCreateView(
            requireActivity().layoutInflater,
            viewGroup,
            null
        )
        viewGroup.addView(onCreateView)
        setupViews(onCreateView)
        // Example: if row 7 was first visible before the rebuild, the new grid starts at row 7.
        refreshListViewController.recyclerView?.scrollToPosition(position)
        configureGridSpan(layoutManager)
    }

    /**
     * Example: with an app bar 600 px high, an offset of -250 gives 250 <= 300, so it counts as
     * expanded, and -350 counts as collapsed. For the title, with a top padding of 24 and an image
     * 200 px high, offsets down to -224 keep the title blank and -225 shows channelTitle.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        isAppBarExpanded = abs(verticalOffset) <= (appBarLayout?.height ?: 0) / 2
        val imageView: View = binding.imageChannel
        // The title appears in the toolbar once the channel image has scrolled away
        val title: String =
            if (abs(verticalOffset) <= resources.getDimensionPixelSize(
                    R.dimen.podcast_channel_image_top_padding
                ) + imageView.height
            )
                ""
            else
                channelTitle
        // Runs on every scroll frame, so the title is set only when it actually changes.
        if (toolbarController.toolbar.title != title) {
            toolbarController.toolbar.title = title
        }
    }

    /**
     * If the title and creator labels already have text, it only makes the header visible and
     * returns, so later Loaded emissions do not reload the image or reset the description.
     * Otherwise it hides the header, fills in the favorite style, artwork, title, creator and
     * episode count, schedules the description, wires the buttons and shows the header again.
     * After rebuildLayout the new labels are empty, so the header is fully bound again.
     */
    @SuppressLint("ResourceType")
    fun bindHeader(channelInfo: PodcastChannelInfo) {
        val bq: PodcastChannelBinding = binding
        if (bq.labelTitle.text.length > 0 && bq.labelCreator.text.length > 0) {
            bq.layoutHeader.visibility = View.VISIBLE
            return
        }
        bq.layoutHeader.visibility = View.INVISIBLE
        bq.labelDescription.setPadding(0, 12, 0, 20)
        // A null favorite flag is treated as not favorite.
        updateFavoriteState(channelInfo.isFavorite == true)
        val imageUrl: String? = channelInfo.imageUrl
        // With no image URL nothing is loaded, and the view keeps its layout default.
        if (imageUrl != null) {
            bq.imageChannel.loadImage(
                requireContext(),
                imageUrl,
                requireContext().resources.getDimensionPixelSize(R.dimen.podcast_channel_icon_radius)
            )
        }
        channelTitle = channelInfo.title
        bq.labelTitle.text = channelTitle
        bq.labelCreator.text = channelInfo.creator?.name
        episodeCount = channelInfo.episodeCount
        // The description is bound 100 ms later through the label's own message queue; bq is
        // captured, so it writes into the binding that was current when bindHeader ran.
        bq.labelDescription.postDelayed(
            Runnable { bindDescription(bq, channelInfo) },
            100
        )
        bq.buttonLike.setOnClickListener { view: View? -> onLikeClick(view) }
        bq.buttonDescriptionMore.setOnClickListener { view: View? -> onDescriptionToggle(bq, view) }
        bq.layoutHeader.visibility = View.VISIBLE
    }

    /**
     * The description text falls back to empty when null. The 16 dp end margin applies only while
     * the "more" button is visible, so the text does not run under it.
     */
    private fun bindDescription(
        bq: PodcastChannelBinding,
        channelInfo: PodcastChannelInfo
    ) {
        bq.labelDescription.text = channelInfo.description ?: ""
        bq.labelDescription.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = if (bq.buttonDescriptionMore.isVisible) dpToPx(16) else 0
        }
    }

    /**
     * When the label is expanded it collapses and the arrow plays arrow_expand; otherwise it
     * expands and plays arrow_collapse.
     */
    private fun onDescriptionToggle(
        bq: PodcastChannelBinding,
        view: View?
    ) {
        if (bq.labelDescription.isExpanded) {
            bq.labelDescription.collapse()
            bq.buttonDescriptionMore.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.arrow_expand
                )
            )
            return
        }
        bq.labelDescription.expand()
        bq.buttonDescriptionMore.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.arrow_collapse
            )
        )
    }

    /**
     * Rebuilds the layout and, if the last state was Loaded, binds it again. Any other state
     * leaves the new layout's overlays as inflated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rebuildLayout(view as ViewGroup)
        if (viewModel.viewState.value is PodcastChannelViewModel.ViewState.Loaded) {
            val loaded = viewModel.viewState.value as PodcastChannelViewModel.ViewState.Loaded
            bindLoaded(loaded.channelInfo, loaded.episodes)
            if (loaded.channelInfo.id.length > 0 && !loaded.episodes.isEmpty()) {
                showContent()
            }
        }
    }

    /**
     * Attaches the context menu as soon as a host activity exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextMenuViewUnit.onAttach(requireActivity())
    }

    // Shows the "more" button only when the description overflows two lines
    private fun updateDescriptionVisibility() {
        // Does nothing while the view is destroyed.
        val bq: PodcastChannelBinding = _binding ?: return
        // Examples: with 3 lines the button is shown. With 2 lines and an ellipsis on the second
        // it is shown. With 2 fully visible lines, or 1 line, it is hidden.
        bq.buttonDescriptionMore.isVisible = bq.labelDescription.lineCount > 2 ||
            (bq.labelDescription.lineCount == 2 &&
                bq.labelDescription.layout.getEllipsisCount(bq.labelDescription.lineCount - 1) > 0)
        val margin = if (bq.buttonDescriptionMore.isVisible) dpToPx(16) else 0
        // The margin is changed only when it differs, because updating layout params triggers
        // another layout pass, and that pass fires this listener again.
        if ((bq.labelDescription.layoutParams as ViewGroup.MarginLayoutParams).marginEnd != margin) {
            bq.labelDescription.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = margin
            }
        }
    }

    /**
     * Favorite: pressed background, unfavorite icon and accent text. Not favorite: default
     * background, favorite icon and gray text.
     */
    private fun updateFavoriteState(isFavorite: Boolean) {
        val bq: PodcastChannelBinding = binding
        if (isFavorite) {
            bq.buttonLike.setBackgroundResource(R.drawable.bg_playlist_detail_like_pressed)
            bq.imageLike.setImageResource(R.drawable.ic_unfavorite_light_24)
            bq.labelLike.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            return
        }
        bq.buttonLike.setBackgroundResource(R.drawable.bg_playlist_detail_like)
        bq.imageLike.setImageResource(R.drawable.ic_favorite_detail)
        bq.labelLike.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dove))
    }

    /**
     * Items of view type 1 take a single span, and every other type takes a full row. On tablets,
     * with spanCount 2, type 1 items sit two per row; elsewhere spanCount is 1, so every item
     * fills its row.
     */
    fun configureGridSpan(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (adapter.getItemViewType(position) == 1) {
                        return 1
                    }
                    if (context?.resources?.getBoolean(R.bool.isTablet) == true &&
                        adapter.getItemViewType(position) == 0
                    ) {
                        return gridLayoutManager.spanCount
                    }
                    return gridLayoutManager.spanCount
                }
            }
    }

    /**
     * The channel id is read from the arguments, falling back to an empty string, and passed to
     * the view model before any view exists. The adapter starts empty and lasts longer than any
     * one view, being reattached on every setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setChannelId(arguments?.getString(CHANNEL_ID_KEY) ?: "")
        adapter = PodcastEpisodeAdapter(ArrayList(), this)
    }

    /**
     * Example: channel id "42" gives "unnamed.PodcastChannelFragment_42". Without arguments,
     * requireArguments throws IllegalStateException, which is logged, and the bare class name is
     * returned.
     */
    override fun toString(): String {
        try {
            val string: String? = requireArguments().getString(CHANNEL_ID_KEY)
            if (!string.isNullOrEmpty()) {
                return PodcastChannelFragment::class.java.name + "_" + string
            }
        } catch (illegalStateException: IllegalStateException) {
            logError(illegalStateException)
        }
        return PodcastChannelFragment::class.java.name
    }

    /**
     * Inflates without attaching to the container and creates apiViewHelper on the new root;
     * rebuildLayout also calls it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PodcastChannelBinding.inflate(inflater, container, false)
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    companion object {
        /**
         * Argument key for the channel id, read in onCreate and toString.
         */
        const val CHANNEL_ID_KEY: String = "channel_id"

        const val STREAM_END_SOURCE_TYPE_KEY: String = "stream_end_source_type"

        /**
         * Either value may be null; a null value is still stored under its key.
         */
        @JvmStatic
        fun newInstance(channelId: String? = null, streamEndSourceType: String? = null): PodcastChannelFragment {
            val podcastChannelFragment = PodcastChannelFragment()
            val bundle = Bundle()
            bundle.putString(CHANNEL_ID_KEY, channelId)
            bundle.putString(STREAM_END_SOURCE_TYPE_KEY, streamEndSourceType)
            podcastChannelFragment.arguments = bundle
            return podcastChannelFragment
        }
    }
}
