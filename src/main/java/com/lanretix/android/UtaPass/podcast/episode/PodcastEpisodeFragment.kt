/*
 * Shows the detail screen for one podcast episode: a header with cover image, titles, publish
 * date, time left and progress, a favorite toggle, a play/pause button and a list holding the
 * description and playlist. The episode id comes from the fragment arguments and is passed to the
 * view model's fetch on resume, when the fragment is shown again, after a configuration change and
 * on either retry button. View-model flows then drive the UI: view state switches between loading,
 * error and loaded content, view events update the favorite icon, playback state flips the
 * play/pause label and artist updates feed the adapter. The app bar offset callback tracks whether
 * the header is expanded and puts the episode title in the toolbar once the header image has
 * scrolled away.
 */
package com.lanretix.android.UtaPass.podcast.episode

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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory
import com.lanretix.android.UtaPass.databinding.FragmentPodcastEpisodeBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.podcast.episode.PodcastEpisodeViewModel.PodcastEpisodeViewState
import com.lanretix.android.UtaPass.podcast.episode.PodcastEpisodeViewModel.PodcastEpisodeViewState.Loaded
import com.lanretix.android.UtaPass.podcast.episode.PodcastEpisodeViewModel.PodcastEpisodeViewState.Loading
import com.lanretix.android.UtaPass.ui.controller.ToolbarController
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.brivalor.discover.v5.podcast.adapter.PodcastEpisodesInfoAdapter
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.FlowPreview

/**
 * Acts as its own app bar offset listener. The view fields below are reassigned every time
 * initView runs, including when a configuration change rebuilds the layout in place.
 */
@FlowPreview
class PodcastEpisodeFragment : BaseFragment(), HasSupportFragmentInjector, Injectable, OnOffsetChangedListener {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var podcastFactory: PodcastFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access in onViewCreated.
     */
    private val viewModel: PodcastEpisodeViewModel by viewModels { viewModelFactory }
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var binding: FragmentPodcastEpisodeBinding
    private lateinit var apiViewHelper: APIViewHelper
    /**
     * Stays empty when the fragment was created without the episode_id argument, and that empty id
     * is still passed to every fetch.
     */
    private var episodeId = ""

    private lateinit var recyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbarController: ToolbarController

    /**
     * Starts expanded and is reapplied in initToolbar, so a layout rebuilt after rotation keeps
     * the last expanded or collapsed state.
     */
    private var isExpanded = true
    private var title = ""
    private var buttonCollection: ImageView? = null
    private var viewEpisodeImage: ImageView? = null
    private var playPauseEpisodeButton: View? = null
    private var labelEpisode: TextView? = null
    private var labelChannel: TextView? = null
    private var labelPublishedAt: TextView? = null
    private var labelDot: TextView? = null
    private var labelDuration: TextView? = null
    private var progressBar: ProgressBar? = null
    private lateinit var layoutEpisodeHeader: View
    private lateinit var adapter: PodcastEpisodesInfoAdapter
    /**
     * Last loaded episode; it is null until the first Loaded state, so the event and artist
     * collectors do nothing before then.
     */
    private var episodeInfo: PodcastEpisodeInfo? = null

    private val normalToolbar: Toolbar
        get() = binding.toolbar

    private val errorView: View
        get() = binding.podcastEpisodeErrorView

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun getPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        episodeId = arguments?.getString(INPUT_EPISODE_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPodcastEpisodeBinding.inflate(inflater, container, false)
        // A new helper is bound to each inflated root, so the loading and error views it toggles
        // always belong to the current hierarchy.
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    override fun initUI() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the collectors start, because a Loaded state writes to the
        // adapter and header fields that initView assigns.
        lifecycle.addObserver(viewModel)
        initView(view)
        initViewModelHandling()
        initErrorHandling()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Replaces the view hierarchy in place instead of recreating the fragment. The collectors
        // are not restarted; they read the fields and binding at emission time, so after the
        // rebuild they reach the new views, and the fresh fetch refills them.
        val oldView = view as ViewGroup
        populateViewForOrientation(oldView)
        requestData()
    }

    private fun initView(view: View) {
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        initToolbar(view)
        initRecyclerView(view)
        initPrimaryControlBar(view)
        initChannelInfoView(view)
    }

    private fun initViewModelHandling() {
        // Collectors are tied to viewLifecycleOwner and restart with its lifecycle, so each new
        // emission reaches the current views.
        viewModel.viewState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is Loading -> {
                    // Clears any error view first, so a retry from an error screen shows only the
                    // spinner.
                    apiViewHelper.hideAllApiView()
                    showLoadingView()
                }

                is Loaded -> {
                    hideLoadingView()
                    // hideLoadingView also hides the error views, so loaded content is never left
                    // under an old error screen.
                    initPodcastEpisodeInfo(viewState.podcastEpisodeInfo)
                }

                is PodcastEpisodeViewState.Failed -> showServiceUnavailableView()
                is PodcastEpisodeViewState.NoNetwork -> showNoNetworkView()
            }
        }

        viewModel.viewEvent.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is PodcastEpisodeViewModel.LikedPodcastEpisodeActionState.OnLikedStateChanged -> {
                    // Keeps the cached info in step with the toggle so the next full render shows
                    // the same favorite state.
                    episodeInfo?.isCollected = viewEvent.isLike
                    updateButtonCollection(viewEvent.isLike)
                }
            }
        }

        // Play and pause share one button; only its label and icon change with the current
        // playback state.
        viewModel.getCurrentEpisodePlaybackState().launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { isPlaying ->
            if (isPlaying) {
                binding.playPauseTextView.text = getString(R.string.podcast_episode_pause)
                binding.playPauseImageView.setImageResource(R.drawable.ic_pause)
            } else {
                binding.playPauseTextView.text = getString(R.string.podcast_episode_play)
                binding.playPauseImageView.setImageResource(R.drawable.ic_play)
            }
        }

        viewModel.episodeArtists.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { artists ->
            episodeInfo?.takeIf { it.hasPlaylist }?.let {
                adapter.setPlaylistInfo(artists)
            }
        }
    }

    private fun initErrorHandling() {
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener {
            requestData()
        }
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener {
            requestData()
        }
    }

    private fun initPodcastEpisodeInfo(episodeInfo: PodcastEpisodeInfo) {
        this.episodeInfo = episodeInfo
        layoutEpisodeHeader.isVisible = true

        context?.let { context ->
            if (!episodeInfo.image.isNullOrEmpty()) {
                viewEpisodeImage?.setRoundedCornersImage(
                    context,
                    episodeInfo.image,
                    context.resources.getDimensionPixelSize(R.dimen.podcast_channel_icon_radius)
                )
            }
        }
        title = episodeInfo.displayTitle
        labelEpisode?.text = episodeInfo.displayTitle
        labelChannel?.text = episodeInfo.channel.displayTitle
        labelChannel?.setOnClickListener {
            // The listener captures this render's episodeInfo, so it goes to the channel of the
            // episode loaded most recently.
            Navigation.toPodcastChannelFragment(this@PodcastEpisodeFragment, episodeInfo.channelId)
        }
        // publishedAt is in seconds and is multiplied to milliseconds: 86400 becomes 86,400,000
        // ms, one day after the epoch. The printed day follows the device's default time zone.
        labelPublishedAt?.text = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            .format(Date(episodeInfo.publishedAt * 1000L))
        labelDot?.isVisible = true

        // When the description is null the adapter is left untouched, so any earlier list content
        // stays on screen.
        episodeInfo.description?.let {
            adapter.setData(it, episodeInfo.hasPlaylist, episodeInfo.explicit)

            if (episodeInfo.hasPlaylist) {
                adapter.setPlaylistInfo(viewModel.episodeArtists.value)
            }
            // A full refresh covers both the description and the playlist rows set just above.
            adapter.notifyDataSetChanged()
        }

        setDurationOrTimeLeftView(episodeInfo)
        updateButtonCollection(episodeInfo.isCollected)
    }

    private fun initPrimaryControlBar(root: View) {
        buttonCollection = root.findViewById(R.id.view_collection)
        buttonCollection?.setOnClickListener {
            // The callback's liked value only picks the toast text; the icon changes when the
            // OnLikedStateChanged event arrives.
            viewModel.toggleCurrentEpisodeCollection { isLiked ->
                val stringRes = if (!isLiked) R.string.remove_from_favorite else R.string.add_to_favorite
                Toast.makeText(getActivity(), getString(stringRes), Toast.LENGTH_SHORT).show()
            }
        }
        playPauseEpisodeButton = root.findViewById(R.id.play_pause_episode_button)
        playPauseEpisodeButton?.setOnClickListener {
            viewModel.playPauseCurrentEpisode()
        }
    }

    private fun initRecyclerView(root: View) {
        recyclerView = root.findViewById(R.id.recyclerview)
        layoutManager = LinearLayoutManager(getActivity())
        recyclerView.layoutManager = layoutManager
        // Starts empty and is filled only by initPodcastEpisodeInfo.
        adapter = PodcastEpisodesInfoAdapter(arrayListOf())
        recyclerView.adapter = adapter
    }

    private fun initToolbar(root: View) {
        appBarLayout = root.findViewById(R.id.appbar)
        // After a rebuild the fragment registers itself on the newly inflated app bar.
        appBarLayout.addOnOffsetChangedListener(this)
        appBarLayout.setExpanded(isExpanded)

        //Toolbar
        toolbarController = ToolbarController.init(binding.toolbar)
            .title("")
            .backNavigation {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        toolbarController.setOverflowMenuVisibility(true)
        // Pushes the error view down by the toolbar's layout height so the toolbar does not cover
        // it.
        errorView.setPadding(0, normalToolbar.layoutParams.height, 0, 0)
    }

    private fun initChannelInfoView(view: View) {
        layoutEpisodeHeader = view.findViewById(R.id.layout_episode_header)
        viewEpisodeImage = view.findViewById(R.id.view_episode_image)
        labelEpisode = view.findViewById(R.id.label_episode)
        labelChannel = view.findViewById(R.id.label_channel)
        labelPublishedAt = view.findViewById(R.id.label_published_at)
        labelDot = view.findViewById(R.id.label_dot)
        labelDuration = view.findViewById(R.id.label_duration_or_lefttime)
        progressBar = view.findViewById(R.id.progress_bar)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The header counts as expanded while the scroll is at most half the app bar height. With
        // a height of 600, an offset of -300 is expanded and -301 is not.
        isExpanded =
            abs(verticalOffset) <= (appBarLayout?.height ?: 0) / 2

        val channelImageViewBottom = binding.viewEpisodeImage
        // The title appears once the scroll passes the image height plus the top padding
        // dimension. With a 200 px image and 24 px padding, it appears from an absolute offset of
        // 225.
        val showTitle = abs(verticalOffset) > channelImageViewBottom.height + resources.getDimensionPixelSize(
            R.dimen.podcast_channel_image_top_padding
        )
        val title = if (showTitle) episodeInfo?.displayTitle ?: "" else ""
        // This runs on every offset callback, so the title is set only when it actually changes.
        if (toolbarController.toolbar.title != title) {
            toolbarController.toolbar.title = title
        }
    }

    private fun populateViewForOrientation(tabLayout: ViewGroup) {
        // Calling onCreateView directly reassigns binding and apiViewHelper. The new root is
        // inflated unattached and then added by hand.
        tabLayout.removeAllViewsInLayout()
        val newView = onCreateView(requireActivity().layoutInflater, tabLayout, null)
        tabLayout.addView(newView)
        initView(newView)
        initErrorHandling()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refetches whenever the fragment becomes visible again after being hidden.
            requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, not only the first, so returning to the screen reloads the
        // episode.
        requestData()
    }

    /**
     * Returns the class name joined to the episode id. requireArguments throws
     * IllegalStateException when no arguments were set; that is logged, and the bare class name is
     * returned.
     */
    override fun toString(): String {
        try {
            val id = requireArguments().getString(INPUT_EPISODE_ID)
            if (!id.isNullOrEmpty()) {
                return "${this.javaClass.name}_$id"
            }
        } catch (e: IllegalStateException) {
            KKDebug.e(e)
        }
        return this.javaClass.name
    }

    private fun setDurationOrTimeLeftView(episodeInfo: PodcastEpisodeInfo) {
        // Time left and progress are filled only when the loaded episode matches the requested id;
        // otherwise these views keep their previous values.
        if (episodeInfo.id == episodeId) {
            labelDuration?.text = episodeInfo.timeLeft
            // The progress bar appears only for an episode that has been played.
            if (episodeInfo.hasPlayed().not()) {
                progressBar?.isVisible = false
            } else {
                progressBar?.isVisible = true
                // Duration and position are Longs narrowed with toInt, giving the bar the same max
                // and progress scale.
                progressBar?.max = episodeInfo.duration.toInt()
                progressBar?.progress = episodeInfo.position.toInt()
            }

            // With a zero duration the separator dot is hidden again, although the render made it
            // visible earlier.
            labelDot?.isVisible = if (episodeInfo.duration == 0L) false else true
        }
    }

    private fun hideLoadingView() {
        apiViewHelper.hideAllApiView()
    }

    private fun showLoadingView() {
        apiViewHelper.showLoadingView()
    }

    private fun showServiceUnavailableView() {
        SystemBarHelper.setErrorViewStatusBarStyle(requireActivity())
        apiViewHelper.showServiceUnavailableView()
    }

    private fun showNoNetworkView() {
        SystemBarHelper.setErrorViewStatusBarStyle(requireActivity())
        apiViewHelper.showNoNetworkView()
    }

    private fun requestData() {
        viewModel.fetchPodcastEpisodeInfo(episodeId)
    }

    private fun updateButtonCollection(isCollected: Boolean) {
        // The filled or outline icon mirrors the collected flag, both on load and on every toggle
        // event.
        buttonCollection?.setImageResource(if (isCollected) R.drawable.btn_favorited_player else R.drawable.btn_favorite_player)
    }

    companion object {
        private const val INPUT_EPISODE_ID = "episode_id"

        @JvmStatic
        fun newInstance(episodeId: String): PodcastEpisodeFragment {
            return PodcastEpisodeFragment().apply {
                arguments = Bundle().apply {
                    putString(INPUT_EPISODE_ID, episodeId)
                }
            }
        }
    }
}
