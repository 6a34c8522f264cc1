/*
 * Shows a streaming artist's page: a collapsing app bar with the cover image, a blurred backdrop,
 * the title and a like button, above pager tabs for songs, albums and playlists. onCreate copies
 * the fragment arguments into StreamArtistViewModel, onCreateView inflates the binding and wires
 * the views, and onViewCreated collects the view model's flows, turning each UI state, like flag,
 * visibility flag or one-shot event into view changes. onStart starts the title blinker, attaches
 * the app bar offset listener and asks the view model to load, and onStop undoes the first two.
 * Every view accessor reads through the binding, so views are usable only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.tab.BaseViewPager
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlin.math.abs
import androidx.core.view.ViewCompat
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt
import com.lanretix.android.UtaPass.view.APIViewHelper

class StreamArtistFragment : BaseFragment(), ScreenNameProvider, MvpCallback, h50 {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Backing field for the binding; it is non-null only from onCreateView until onDestroyView
     * sets it back to null.
     */
    private var _binding: StreamArtistTabBinding? = null

    /**
     * The !! makes any access outside the view's lifetime throw, so callbacks that can outlive the
     * view must not reach for views through this getter.
     */
    val binding: StreamArtistTabBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Created lazily with the injected factory, so viewModelFactory must already be set when
     * onCreate first reads viewModel.
     */
    val viewModel: StreamArtistViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until an ArtistLoaded state runs setupTabs, so getCurrentFragment returns null
     * before that.
     */
    private var pagerAdapter: TitledPagerAdapter? = null
    /**
     * Built in onCreateView around the inflated root; the safe calls make the state-view helpers
     * do nothing while it is null.
     */
    private var stateView: APIViewHelper? = null
    /**
     * Holds the runnable returned by TitleBlinker.start so onStop can hand the same one back to
     * TitleBlinker.stop.
     */
    private var titleBlinkRunnable: Runnable? = null
    /**
     * Filled from the arguments in onCreate and passed unchanged to every tab fragment.
     */
    private var query = ""
    private var queryFrom = ""

    /**
     * This and the accessors below are shortcuts into the binding, so they share its lifetime
     * rule.
     */
    val appBarLayout: AppBarLayout
        get() = binding.streamArtistAppbarLayout

    val blurImageView: ImageView
        get() = binding.detailArtistImageBlur

    val collapsingToolbarLayout: CollapsingToolbarLayout
        get() = binding.streamArtistCollapseToolbarLayout

    val coverShadowCard: CardView
        get() = binding.detailStreamArtistCoverShadow

    val artistImageView: ImageView
        get() = binding.streamArtistImage

    val infoLayout: View
        get() = binding.streamArtistInfoLayout

    val nestedScrollView: NestedScrollView
        get() = binding.streamArtistNestedScrollView

    val titleView: TextView
        get() = binding.streamArtistTitle

    val likeIcon: ImageView
        get() = binding.viewLikeIcon

    val likeLayout: LinearLayout
        get() = binding.layoutLikeIcon

    val rootView: View
        get() = binding.contentStateView.root

    val viewPager: BaseViewPager
        get() = binding.streamArtistViewpager

    private val noAuthorizedToolbar: Toolbar
        get() = binding.noAuthorizedView.noAuthorizedViewToolbar

    private val noAuthorizedStreamButton: Button
        get() = binding.noAuthorizedView.noAuthorizedViewStreamButton

    private val noNetworkButton: Button
        get() = binding.viewNoNetwork.viewNoNetworkButton

    private val streamArtistToolbar: Toolbar
        get() = binding.streamArtistToolbar

    private val streamArtistTabs: TabLayout
        get() = binding.streamArtistTabs

    /**
     * Fades the info block, cover shadow and like button as the app bar collapses; the local
     * totalScrollRange is the still-visible height, because verticalOffset is zero when expanded
     * and negative while collapsing.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val totalScrollRange = appBarLayout.height + verticalOffset
        val minimumHeight = ViewCompat.getMinimumHeight(streamArtistToolbar)
        when {
            // Below twice the toolbar's minimum height everything is hidden outright; with a
            // minimum height of 112 the cut-off is a visible height of 224.
            totalScrollRange < minimumHeight * 2 -> {
                // A zero duration applies the alpha at once, so the fade tracks the finger with no
                // lag.
                infoLayout.animate()?.alpha(0f)?.setDuration(0)
                coverShadowCard.animate()?.alpha(0f)?.setDuration(0)
                likeLayout.animate()?.alpha(0f)?.setDuration(0)
            }

            else -> {
                // Alpha falls linearly with the share of the scroll range used; with an offset of
                // -300 and a scroll range of 600 the alpha is 1 - 0.5 = 0.5.
                val alpha = 1 - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                infoLayout.animate()?.alpha(alpha)?.setDuration(0)
                coverShadowCard.animate()?.alpha(alpha)?.setDuration(0)
                likeLayout.animate()?.alpha(alpha)?.setDuration(0)
            }
        }
    }

    /**
     * Hands out the injected fragmentInjector to satisfy f3.
     */
    override fun f3(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only stores the artist id here; the network load starts later, in onStart.
        viewModel.setArtistId(getStringArg(ARTIST_ID_KEY))
        // From Android 13 the typed getParcelable overload is used, otherwise the older untyped
        // one; a missing argument falls back to a new AmplitudeInfoCollection.
        val amplitudeInfo: AmplitudeInfoCollection? = if (BuildVersionKt.isAndroidVersionAboveTiramisu()) {
            arguments?.getParcelable(AMPLITUDE_INFO_KEY, AmplitudeInfoCollection::class.java)
        } else {
            arguments?.getParcelable<AmplitudeInfoCollection>(AMPLITUDE_INFO_KEY)
        }
        viewModel.setAmplitudeInfo(amplitudeInfo ?: AmplitudeInfoCollection())
        query = getStringArg(QUERY_KEY)
        queryFrom = getStringArg(QUERY_FROM_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)

        // Each collection is bound to viewLifecycleOwner, and every UiState maps to exactly one
        // view method; only ArtistLoaded builds the tabs.
        LifecycleCollector.collect(viewModel.uiState, viewLifecycleOwner) { state ->
            when (state) {
                is StreamArtistViewModel.UiState.ArtistLoaded -> bindArtist(state.info)
                is StreamArtistViewModel.UiState.Unauthorized -> showUnauthorizedView()
                is StreamArtistViewModel.UiState.EmptyArtist -> showEmptyArtistView()
                is StreamArtistViewModel.UiState.NetworkError -> showNoNetworkView()
                is StreamArtistViewModel.UiState.LoadError -> showLoadErrorView()
                is StreamArtistViewModel.UiState.ArtistEmpty -> bindEmptyArtist(state.info)
            }
        }

        // Redraws the like icon whenever the view model's like flag changes, including the value
        // it holds when collection starts.
        LifecycleCollector.collect(viewModel.likeState, viewLifecycleOwner) { isLiked ->
            updateLikeIcon(isLiked)
        }

        LifecycleCollector.collect(viewModel.contentVisible, viewLifecycleOwner) { visible ->
            if (visible) showContent() else hideContent()
        }

        // One-shot events: favorite changes and network failures show toasts, while OpenStream
        // opens the main screen with STREAM_URI.
        LifecycleCollector.collect(viewModel.toastEvent, viewLifecycleOwner) { event ->
            when (event) {
                is StreamArtistViewModel.ToastEvent.FavoriteChanged -> showFavoriteToast(event.isFavorite)
                is StreamArtistViewModel.ToastEvent.NetworkError -> showNetworkError()
                is StreamArtistViewModel.ToastEvent.OpenStream -> NavigationHelper.openMainWithProtocol(
                    requireContext(),
                    STREAM_URI
                )
            }
        }
    }

    /**
     * Passes the new visibility on to the tab shown in the pager; it does nothing until the tabs
     * exist.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getCurrentFragment()?.setUserVisible(!hidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set before anything else, because stateView and setupViews both reach
        // views through it.
        _binding = StreamArtistTabBinding.inflate(inflater, container, false)
        val inflatedView = binding.root
        stateView = APIViewHelper(
            this.requireHostActivity(),
            inflatedView
        )
        setupViews()
        return inflatedView
    }

    /**
     * Returns no presenter because the screen's state comes from the view model.
     */
    override fun getPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Hiding uses gone rather than invisible, so the app bar gives up its space to the state
     * views.
     */
    private fun setAppBarEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            appBarLayout.setVisible()
        } else {
            appBarLayout.setGone()
        }
    }

    /**
     * Makes sure the app bar has a Behavior, then installs a drag callback that returns the given
     * flag; a later call replaces the earlier callback.
     */
    private fun setAppBarDraggable(draggable: Boolean) {
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior?)?.setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return draggable
            }
        })
        // Turning off nested scrolling as well stops content scrolling from collapsing the app bar
        // when dragging is disabled.
        nestedScrollView.isNestedScrollingEnabled = draggable
    }

    /**
     * Images are cleared before the binding is dropped, because clearImage needs the image views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearImage(artistImageView)
        clearImage(blurImageView)
        _binding = null
    }

    override fun setupViews() {
        // Each bar gets the status bar height as top padding and the action bar height plus that
        // as its height; a 24 px status bar and a 56 px action bar give an 80 px bar with 24 px of
        // padding.
        val statusBarHeight = DisplayUtils.getStatusBarHeight(requireContext())
        streamArtistToolbar.setPadding(0, statusBarHeight, 0, 0)
        streamArtistToolbar.layoutParams?.height = DisplayUtils.getActionBarHeight(
            this.requireHostActivity()
        ) + statusBarHeight
        noAuthorizedToolbar.setPadding(0, statusBarHeight, 0, 0)
        noAuthorizedToolbar.layoutParams?.height = DisplayUtils.getActionBarHeight(
            this.requireHostActivity()
        ) + statusBarHeight
        // The like layout gets the same size as the toolbar so the icon lines up with the toolbar
        // row.
        likeLayout.setPadding(0, statusBarHeight, 0, 0)
        likeLayout.layoutParams?.height = DisplayUtils.getActionBarHeight(this.requireHostActivity()) + statusBarHeight
        ToolbarHelper2.setupTransparentToolbar(
            requireActivity(),
            streamArtistToolbar,
            0,
            R.drawable.btn_white_arrow
        )
        appBarLayout.visibility = View.VISIBLE
        // The like button stays hidden until bindArtist shows it.
        likeLayout.setInvisible()
        noAuthorizedToolbar.setNavigationOnClickListener { this.requireBaseActivity().navigator.goBack() }
        noAuthorizedStreamButton.setOnClickListener { viewModel.openStream() }
        // The no-network and service-unavailable retry buttons both reload through the view model.
        noNetworkButton.setOnClickListener { viewModel.load() }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { viewModel.load() }
        // Toggling reads the flow's current value, so a tap sends the opposite of what the icon
        // shows now.
        likeIcon.setOnClickListener { viewModel.setLiked(!viewModel.likeState.value) }
    }

    private fun updateLikeIcon(isLiked: Boolean) {
        if (isLiked) {
            likeIcon.setImageResource(R.drawable.ic_favorited_white)
        } else {
            likeIcon.setImageResource(R.drawable.ic_favorite_white)
        }
    }

    /**
     * Fills the page for a loaded artist: app bar shown and draggable, state overlays hidden, like
     * button shown, cover and blurred cover loaded, title set and tabs rebuilt.
     */
    private fun bindArtist(artistInfo: StreamArtistViewModel.StreamArtistUiInfo) {
        setAppBarEnabled(true)
        setAppBarDraggable(true)
        stateView?.hideAllApiView()
        likeLayout.setVisible()
        loadImageResource(
            artistImageView,
            requireContext(),
            artistInfo.coverUrl,
            R.drawable.bg_default_artist_light
        )
        // The blurred copy uses the same cover URL with its own placeholder drawable.
        loadImage(
            blurImageView,
            requireContext(), artistInfo.coverUrl, R.drawable.bg_default_image, 25, 8
        )
        titleView.text = artistInfo.title
        collapsingToolbarLayout.title = artistInfo.title
        // A fresh adapter and tab set is built on every ArtistLoaded state.
        setupTabs()
    }

    /**
     * For an artist with no songs it keeps the blurred backdrop and title but collapses the app
     * bar without animation, hides the tabs, locks dragging and shows the empty-music message.
     */
    private fun bindEmptyArtist(artistInfo: StreamArtistViewModel.StreamArtistUiInfo) {
        SystemBarHelper.setTransparentStatusBar(requireActivity())
        setAppBarDraggable(false)
        streamArtistTabs.visibility = View.GONE
        loadImage(
            blurImageView,
            requireContext(), artistInfo.coverUrl, R.drawable.bg_default_image, 25, 8
        )
        collapsingToolbarLayout.title = artistInfo.title
        appBarLayout.setExpanded(false, false)
        stateView?.showEmptyMusicView(getString(R.string.no_stream_artist_song_title), null)
    }

    private fun showContent() {
        rootView.setVisible()
    }

    private fun showNetworkError() {
        ToastUtils.showNetworkErrorToast(requireHostActivity())
    }

    private fun hideContent() {
        rootView.setGone()
    }

    private fun showFavoriteToast(result: Boolean) {
        if (result) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.add_to_favorite),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.remove_from_favorite),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The tab currently selected in the pager, or null while there is no adapter.
     */
    private fun getCurrentFragment(): BaseFragment? {
        return pagerAdapter?.getItem(viewPager.currentItem)
    }

    override fun onStart() {
        super.onStart()
        // The returned runnable is stored so that stop receives the same instance.
        TitleBlinker.start(titleView).also { titleBlinkRunnable = it }
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        // The view model loads on every start, so the page refreshes when it comes back into view.
        viewModel.load()
    }

    override fun onStop() {
        super.onStop()
        TitleBlinker.stop(titleView, titleBlinkRunnable)
        // Removes the same listener instance added in onStart, so the pair stays balanced across
        // start and stop cycles.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    private fun setupTabs() {
        pagerAdapter = TitledPagerAdapter(childFragmentManager)
        streamArtistTabs.visibility = View.VISIBLE
        val tabs = buildTabFragments()
        tabs.forEach { pagerAdapter?.addFragment(it) }
        viewPager.adapter = pagerAdapter
        // Setting the offscreen limit to the tab count keeps every tab fragment alive while
        // switching between them.
        viewPager.offscreenPageLimit = tabs.size
        streamArtistTabs.tabMode = TabLayout.MODE_FIXED
        // This runs after the adapter is set, so the tab strip is built from the filled pager.
        streamArtistTabs.setupWithViewPager(viewPager)
    }

    /**
     * Builds one titled tab per entry of visibleTabs, in that order; each ArtistTabFragment gets
     * the same id, query, source, screen name and amplitude info, and they differ only in type.
     */
    private fun buildTabFragments(): MutableList<TitledFragment> {
        val list = mutableListOf<TitledFragment>()

        viewModel.visibleTabs().forEach { tab: StreamArtistViewModel.Tab ->
            when (tab) {
                StreamArtistViewModel.Tab.SONG -> list.add(
                    TitledFragment(
                        getString(R.string.stream_artist_songs_tab),
                        ArtistTabFragment.newInstance(viewModel.artistId, query, queryFrom, ARTIST_SCREEN_NAME, ArtistTabFragment.Type.SONGS.value, viewModel.amplitudeInfo)
                    )
                )

                StreamArtistViewModel.Tab.ALBUM -> list.add(
                    TitledFragment(
                        getString(R.string.stream_artist_albums_tab),
                        ArtistTabFragment.newInstance(viewModel.artistId, query, queryFrom, ARTIST_SCREEN_NAME, ArtistTabFragment.Type.ALBUMS.value, viewModel.amplitudeInfo)
                    )
                )

                StreamArtistViewModel.Tab.PLAYLIST -> list.add(
                    TitledFragment(
                        getString(R.string.stream_artist_playlists_tab),
                        ArtistTabFragment.newInstance(viewModel.artistId, query, queryFrom, ARTIST_SCREEN_NAME, ArtistTabFragment.Type.PLAYLISTS.value, viewModel.amplitudeInfo)
                    )
                )
            }
        }

        return list
    }

    /**
     * Unlike the error states, this keeps the app bar visible but locked and hides the like
     * button.
     */
    private fun showUnauthorizedView() {
        setAppBarEnabled(true)
        setAppBarDraggable(false)
        stateView?.showNoAuthorizedView()
        likeLayout.setInvisible()
    }

    /**
     * The error states hide the app bar, make the status bar transparent, lock dragging and show
     * the matching overlay.
     */
    private fun showLoadErrorView() {
        setAppBarEnabled(false)
        SystemBarHelper.setTransparentStatusBar(requireActivity())
        setAppBarDraggable(false)
        stateView?.showServiceUnavailableView()
    }

    private fun showEmptyArtistView() {
        setAppBarEnabled(false)
        SystemBarHelper.setTransparentStatusBar(requireActivity())
        setAppBarDraggable(false)
        stateView?.showEmptyMusicView()
    }

    private fun showNoNetworkView() {
        setAppBarEnabled(false)
        SystemBarHelper.setTransparentStatusBar(requireActivity())
        setAppBarDraggable(false)
        stateView?.showNoNetworkView()
    }

    /**
     * The argument keys are shared by newInstance and onCreate, so both sides must use the same
     * constants.
     */
    companion object {
        const val ARTIST_ID_KEY = "KEY_OF_ARTIST_ID"
        const val QUERY_KEY = "KEY_OF_QUERY"
        const val QUERY_FROM_KEY = "KEY_OF_QUERY_FROM"
        const val AMPLITUDE_INFO_KEY = "KEY_OF_AMPLITUDE_INFO_COLLECTION"
        /**
         * Screen name of the artist page, given to each tab and set as the module name of the
         * amplitude info.
         */
        private val ARTIST_SCREEN_NAME: String = AmplitudeModuleType.ARTIST_PAGE.value
        const val STREAM_URI = "utapass://stream"

        /**
         * Puts the id, query and source strings and the amplitude info into the arguments; the
         * given collection is changed in place by setModuleName before it is stored.
         */
        fun newInstance(
            artistId: String,
            query: String,
            queryFrom: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        ): StreamArtistFragment {
            val tabFragment = StreamArtistFragment()
            val bundle = Bundle()
            bundle.putString(
                ARTIST_ID_KEY,
                artistId
            )
            bundle.putString(
                QUERY_KEY,
                query
            )
            bundle.putString(
                QUERY_FROM_KEY,
                queryFrom
            )
            amplitudeInfoCollection.setModuleName(ARTIST_SCREEN_NAME)
            bundle.putParcelable(
                AMPLITUDE_INFO_KEY,
                amplitudeInfoCollection
            )
            tabFragment.arguments = bundle
            return tabFragment
        }
    }
}
