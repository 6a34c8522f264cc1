/*
 * Shows one podcast episode's detail screen: a collapsing app bar header with artwork, title,
 * channel, publish date and listening progress, above a list of description cards. The episode id
 * is stored in the arguments by newInstance and read in onCreate, and onResume, onHiddenChanged
 * and onConfigurationChanged each ask the view model to load it. onViewCreated sets up the views
 * before it starts collecting the view model's flows. Each view state drives the APIViewHelper,
 * and a Loaded state binds the episode into the header and adapter. Other flows update the like
 * icon, the play/pause button and the artist names, and scrolling the app bar decides whether the
 * toolbar shows the episode title.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import unnamed.PodcastEpisodeViewModel.Event.OnLikedStateChanged
import unnamed.PodcastEpisodeViewModel.ViewState
import kotlin.Unit
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.common.util.KKDebug

@AndroidEntryPoint
class PodcastEpisodeFragment : BaseFragment(), FragmentCallbacks, PlaylistCallback, AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: PodcastEpisodeBinding
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbarController: ToolbarHelper
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CardInfoAdapter

    private lateinit var apiViewHelper: APIViewHelper
    /**
     * Stays empty when the arguments carry no id. updateProgress only touches the progress views
     * when the bound episode has this same id.
     */
    private var episodeId: String = ""
    /**
     * Last episode passed to bindEpisode. It is null until the first Loaded state, so before then
     * the like and artist handlers do nothing and the toolbar title stays empty.
     */
    private var episode: PodcastEpisodeInfo? = null
    private var channelName: String = ""
    private lateinit var layoutEpisodeHeader: View
    private var episodeImage: ImageView? = null
    private var episodeLabel: TextView? = null
    private var channelLabel: TextView? = null
    private var publishedAtLabel: TextView? = null
    private var dotLabel: TextView? = null
    private var durationLabel: TextView? = null
    private var progressBar: ProgressBar? = null
    private var collectionButton: ImageView? = null
    private var playPauseButton: View? = null
    /**
     * Updated on every app bar offset change and reapplied in setupViews, so a view rebuilt after
     * a configuration change reopens the app bar in its last expanded or collapsed state.
     */
    private var appBarExpanded = true

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var podcastFactory: PodcastFactory

    private val viewModel: PodcastEpisodeViewModel by viewModels { viewModelFactory }
    /**
     * Both getters read the binding on every call, so they work only after onCreateView has
     * assigned it, and they follow the new binding after rebuildView.
     */
    private val errorView: View get() = binding.podcastEpisodeErrorView
    private val toolbar: Toolbar get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is reassigned on every call, including the call made from rebuildView, and
        // attachToRoot is false, so the caller must add the returned root itself.
        binding = PodcastEpisodeBinding.inflateWithParent(inflater, container, false)
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    /**
     * Used for the Offline state. It makes the status bar transparent before reloading the helper.
     */
    private val apiReloadCallback = {
        SystemBarHelper.setTransparentStatusBar(requireActivity())
        apiViewHelper.reload()
    }

    private val apiRetryCallback = {
        apiViewHelper.retry()
    }

    private val apiStopCallback = {
        apiViewHelper.stop()
    }

    private val apiReconnectCallback: () -> Unit = {
        SystemBarHelper.setTransparentStatusBar(requireActivity())
        apiViewHelper.reconnect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered as a lifecycle observer, so the view model receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // setupViews must run before observeViewModel, because the collectors write to the
        // adapter, labels and toolbar controller that it initializes.
        setupViews(view)
        observeViewModel()
        setupButtons()
    }

    private fun setupViews(view: View) {
        SystemBarHelper.applyStatusBarPadding(binding.root)

        // app bar
        appBarLayout = view.findViewById(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(this)
        appBarLayout.setExpanded(appBarExpanded)

        // tool bar
        toolbarController = ToolbarHelper.of(binding.toolbar)
                .setTitle("")
                .setBackNavigation { requireActivity().supportFragmentManager.popBackStack() }
        toolbarController.setOverflowVisible(true)
        // Top padding equal to the toolbar height keeps the error content below the toolbar.
        errorView.setPadding(0, toolbar.layoutParams.height, 0, 0)

        // recycler view
        recyclerView = view.findViewById(R.id.recyclerview)
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        // Starts with no cards. bindEpisode fills it once an episode is loaded.
        adapter = CardInfoAdapter(ArrayList())
        recyclerView.adapter = adapter

        // collection button
        collectionButton = view.findViewById(R.id.view_collection)
        collectionButton?.setOnClickListener {
            // The view model gets showFavoriteToast as a callback and passes it the new liked
            // state.
            viewModel.toggleCurrentEpisodeCollection(::showFavoriteToast)
        }
        playPauseButton = view.findViewById<View>(R.id.play_pause_episode_button)
        playPauseButton?.setOnClickListener { viewModel.playPauseCurrentEpisode() }

        // episode header
        layoutEpisodeHeader = view.findViewById(R.id.layout_episode_header)
        episodeImage = view.findViewById(R.id.view_episode_image)
        episodeLabel = view.findViewById(R.id.label_episode)
        channelLabel = view.findViewById(R.id.label_channel)
        publishedAtLabel = view.findViewById(R.id.label_published_at)
        dotLabel = view.findViewById(R.id.label_dot)
        durationLabel = view.findViewById(R.id.label_duration_or_lefttime)
        progressBar = view.findViewById(R.id.progress_bar)
    }

    private fun showFavoriteToast(liked: Boolean) {
        Toast.makeText(
            activity,
            getString(if (liked) R.string.add_to_favorite else R.string.remove_from_favorite),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun updateFavoriteIcon(collected: Boolean) {
        collectionButton?.setImageResource(
            if (collected) R.drawable.btn_favorited_player
            else R.drawable.btn_favorite_player
        )
    }

    private fun setupButtons() {
        binding.viewServiceUnavailableLayout.buttonRetry.setOnClickListener { loadEpisode() }
        binding.viewNoNetworkLayout.buttonRetry.setOnClickListener { loadEpisode() }
    }

    private fun bindEpisode(episode: PodcastEpisodeInfo) {
        this.episode = episode

        // episode image
        layoutEpisodeHeader.visibility = View.VISIBLE
        // Artwork is loaded only while the fragment has a context and the image value is
        // non-empty. Otherwise the image view keeps whatever it showed before.
        context?.let { context ->
            if (!episode.image.isNullOrEmpty()) {
                episodeImage?.let { imageView ->
                    loadImageWithPlaceholder(imageView, context, episode.image,
                        context.resources.getDimensionPixelSize(R.dimen.podcast_channel_icon_radius))
                }
            }
        }

        channelName = episode.displayTitle

        // episode header
        episodeLabel?.text = episode.displayTitle
        channelLabel?.text = episode.channel.name
        channelLabel?.setOnClickListener {
            NavigationHelper.navigateToChannel(this, episode.channelId)
        }
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // publishedAt is read as seconds and scaled to milliseconds for Date. For example, 90
        // becomes 90000.
        val publishedAt = dateFormat.format(Date(episode.publishedAt.toLong() * 1000))
        publishedAtLabel?.text = publishedAt
        dotLabel?.visibility = View.VISIBLE

        // description
        episode.description?.let { description ->
            adapter.updateDescription(description, episode.hasPlaylist, episode.explicit)
            if (episode.hasPlaylist) {
                // The current artist list is read directly here, because the artistNames collector
                // ignores values that arrive while no episode is bound.
                adapter.setArtists(viewModel.artistNames.value)
            }
            adapter.notifyDataSetChanged()
        }

        updateProgress(episode)
        updateFavoriteIcon(episode.isCollected)
    }

    /**
     * Episodes whose id differs from the requested episodeId are ignored. Duration and position
     * are truncated to Int for the bar: a duration of 3600 and a position of 900 show it a quarter
     * full. The dot is hidden when the duration is 0.
     */
    private fun updateProgress(episode: PodcastEpisodeInfo) {
        if (episode.episodeId == episodeId) {
            durationLabel?.text = episode.timeLeft
            if (!episode.hasPosition) {
                progressBar?.visibility = View.GONE
            } else {
                progressBar?.visibility = View.VISIBLE
                progressBar?.max = episode.duration.toInt()
                progressBar?.progress = episode.position.toInt()
            }
            dotLabel?.visibility = if (episode.duration == 0L) View.GONE else View.VISIBLE
        }
    }

    private fun loadEpisode() {
        viewModel.loadEpisode(episodeId)
    }

    /**
     * Clears the root's children, inflates a fresh binding into the same root, and then runs
     * setupViews and setupButtons again. The collectors are not registered again, but they read
     * the binding and view fields this reassigns, so later emissions reach the new views.
     */
    private fun rebuildView(root: ViewGroup) {
        root.removeAllViewsInLayout()
        val inflater = requireActivity().layoutInflater
        val view = onCreateView(inflater, root, null)
        root.addView(view)
        setupViews(view)
        setupButtons()
    }

    private fun observeViewModel() {
        // Every state first calls one or more APIViewHelper methods. Only Loaded also binds the
        // episode, so the header keeps its last content during Loading and Offline.
        collectLatestIn(viewModel.viewState, viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Idle -> apiReconnectCallback()
                is ViewState.Loading -> {
                    apiRetryCallback()
                    apiStopCallback()
                }
                is ViewState.Loaded -> {
                    apiRetryCallback()
                    bindEpisode(viewState.episodeInfo)
                }
                is ViewState.Offline -> apiReloadCallback()
            }
        }
        collectLatestIn(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                is OnLikedStateChanged -> {
                    val liked = event.likeState
                    // Keeps the cached episode's flag in step with the icon until the next Loaded
                    // state replaces the episode.
                    episode?.isCollected = liked
                    updateFavoriteIcon(liked)
                }
            }
        }

        // Swaps both the label and the icon, so the button shows pause while playing and play
        // otherwise.
        collectLatestIn(viewModel.currentEpisodePlaybackState, viewLifecycleOwner) { isPlaying ->
            if (isPlaying) {
                binding.playPauseTextView.text = getString(R.string.podcast_episode_pause)
                binding.playPauseImageView.setImageResource(R.drawable.ic_pause)
            } else {
                binding.playPauseTextView.text = getString(R.string.podcast_episode_play)
                binding.playPauseImageView.setImageResource(R.drawable.ic_play)
            }
        }

        // Artists are applied only to episodes that have a playlist. Values that arrive before the
        // first bind are dropped, and bindEpisode picks up the latest one instead.
        collectLatestIn(viewModel.artistNames, viewLifecycleOwner) { artistNames ->
            episode?.let { episode ->
                if (episode.hasPlaylist) {
                    adapter.setArtists(artistNames)
                }
            }
        }
    }

    override fun onTabReselected() {}

    /**
     * No presenter is used. The screen is driven by the view model.
     */
    override fun getPresenter(): BasePresenter<*>? {
        return null
    }

    override fun androidInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * Reloads each time the fragment is shown again. Hiding it does not trigger a load.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadEpisode()
    }

    /**
     * Loads on every resume, so returning to the screen refreshes progress and like state.
     */
    override fun onResume() {
        super.onResume()
        loadEpisode()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Counts as expanded while scrolled no more than half the app bar height. With a height of
        // 600, an offset of -300 gives true and -301 gives false. A null app bar gives a threshold
        // of 0.
        appBarExpanded = abs(verticalOffset) <= (appBarLayout?.height ?: 0) / 2

        // ---- toolbar ----
        val radius = binding.viewEpisodeImage.height + resources.getDimensionPixelSize(R.dimen.podcast_channel_image_top_padding)
        val stringToSet = if (abs(verticalOffset) > radius) {
            episode?.displayTitle ?: ""
        } else {
            ""
        }

        // Sets the title only when it changes, instead of on every scroll callback.
        if (toolbarController.toolbar.title != stringToSet) {
            toolbarController.toolbar.title = stringToSet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty id when no arguments or no id are present.
        episodeId = arguments?.getString(EPISODE_ID_KEY) ?: ""
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The current view is cast to ViewGroup, so the view must exist when the configuration
        // changes. The reload that follows fills the rebuilt header.
        val root = view as ViewGroup
        rebuildView(root)
        loadEpisode()
    }

    /**
     * Appends the episode id so that fragments for different episodes give different strings.
     * requireArguments throws IllegalStateException when no arguments are set; that case is
     * logged, and the plain class name is returned.
     */
    override fun toString(): String {
        try {
            val arguments = requireArguments()
            val episodeId = arguments.getString(EPISODE_ID_KEY)
            if (episodeId != null && episodeId.isNotEmpty()) {
                return PodcastEpisodeFragment::class.java.name + "_" + episodeId
            }
        } catch (e: IllegalStateException) {
            KKDebug.e(e)
        }
        return PodcastEpisodeFragment::class.java.name
    }

    companion object {
        const val EPISODE_ID_KEY = "episode_id"

        @JvmStatic
        fun newInstance(episodeId: String): PodcastEpisodeFragment {
            val fragment = PodcastEpisodeFragment()
            val args = Bundle()
            args.putString(EPISODE_ID_KEY, episodeId)
            fragment.arguments = args
            return fragment
        }
    }
}
