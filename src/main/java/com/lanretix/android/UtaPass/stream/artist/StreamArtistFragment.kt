/*
 * Shows one artist's streaming page: a collapsing header with the artist's rounded and blurred
 * cover, name and like button, tabs of songs, albums and playlists, or a full-screen loading,
 * empty, no-authorization, no-network or service-unavailable state. onCreate copies the artist id
 * and analytics collection from the arguments into the view model. onResume calls loadData, and
 * each viewState emission selects one show method or onDataLoaded. Separate flows, collected only
 * while the view lifecycle is active, drive the like icon, the processing overlay and one-shot
 * actions such as toasts, dialogs and navigation. An app bar offset listener, added in onResume
 * and removed in onPause, fades the header views as the bar collapses.
 */
package com.lanretix.android.UtaPass.stream.artist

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
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.base.tab.BaseTabAdapter
import com.lanretix.android.UtaPass.base.tab.BaseViewPager
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.common.extension.disableMarqueeEffect
import com.lanretix.android.UtaPass.common.extension.enableMarqueeEffect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveTiramisu
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.image.ImageLoader
import com.lanretix.android.UtaPass.common.util.image.setBlurredImage
import com.lanretix.android.UtaPass.common.util.image.setRoundedImage
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentStreamArtistTabBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistUIUseCase
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.getArgumentsString
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlin.math.abs

/**
 * Has no presenter. The view model, built by the injected factory, holds artist data and favorite
 * state; this fragment only renders what it emits and forwards clicks.
 */
class StreamArtistFragment : BaseFragment(), HasSupportFragmentInjector, Injectable, DarkStatusBar {

    companion object {
        private const val KEY_OF_ARTIST_ID = "KEY_OF_ARTIST_ID"
        private const val KEY_OF_QUERY = "KEY_OF_QUERY"
        private const val KEY_OF_QUERY_FROM = "KEY_OF_QUERY_FROM"
        private const val KEY_OF_AMPLITUDE_INFO_COLLECTION = "KEY_OF_AMPLITUDE_INFO_COLLECTION"
        private val MODULE_NAME = AmplitudeModuleType.ARTIST_PAGE.value

        private const val PROTOCOL_FOR_SELECT_STREAM_PAGE = "utapass://stream"

        /**
         * Builds the fragment with all of its inputs in the argument bundle, so onCreate can
         * restore them after the system recreates the fragment.
         */
        fun newInstance(
            artistId: String,
            query: String,
            queryFrom: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        ): StreamArtistFragment {
            return StreamArtistFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_OF_ARTIST_ID, artistId)
                    putString(KEY_OF_QUERY, query)
                    putString(KEY_OF_QUERY_FROM, queryFrom)
                    // This sets moduleName on the caller's own collection object before it is
                    // stored, so the caller sees the artist-page module name afterwards as well.
                    amplitudeInfoCollection.apply {
                        moduleName = MODULE_NAME
                    }
                    putParcelable(KEY_OF_AMPLITUDE_INFO_COLLECTION, amplitudeInfoCollection)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onCreate is the first place that reads it.
     */
    private val viewModel by viewModels<StreamArtistViewModel> { viewModelFactory }

    private val normalToolbar: Toolbar
        get() = binding.streamArtistToolbar
    private val noAuthorizedToolbar: Toolbar
        get() = binding.noAuthorizedViewLayout.noAuthorizedViewToolbar
    private val processingView: View
        get() = binding.streamArtistProcessingView.root
    private val noAuthorizedViewStreamButton: Button
        get() = binding.noAuthorizedViewLayout.noAuthorizedViewStreamButton
    private val artistTitle: TextView
        get() = binding.streamArtistTitle
    private val artistImage: ImageView
        get() = binding.streamArtistImage
    private val appBarLayout: AppBarLayout
        get() = binding.streamArtistAppbarLayout
    private val tabLayout: TabLayout
        get() = binding.streamArtistTabs
    private val viewPager: BaseViewPager
        get() = binding.streamArtistViewpager
    private val artistNestScrollerView: NestedScrollView
        get() = binding.streamArtistNestedScrollView
    private val artistCollapseToolbar: CollapsingToolbarLayout
        get() = binding.streamArtistCollapseToolbarLayout
    private val artistInfoLayout: View
        get() = binding.streamArtistInfoLayout
    private val artistCoverShadow: CardView
        get() = binding.detailStreamArtistCoverShadow
    private val artistBlurImage: ImageView
        get() = binding.detailArtistImageBlur
    private val likeIconLayout: LinearLayout
        get() = binding.layoutLikeIcon
    private val detailEditorLikeIcon: ImageView
        get() = binding.viewLikeIcon
    private val noNetworkButton: Button
        get() = binding.viewNoNetworkLayout.viewNoNetworkButton

    /**
     * Stays null until the first LoadData state, so currentFragment and onHiddenChanged do nothing
     * before tabs exist.
     */
    private var tabAdapter: BaseTabAdapter? = null

    // for MarqueeEffect
    private var titleMarqueeRunnable: Runnable? = null

    /**
     * Both stay empty until onCreate reads the arguments, and are then passed unchanged to every
     * tab fragment.
     */
    private var query: String = ""
    private var queryFrom: String = ""

    // for API View
    private var apiViewHelper: APIViewHelper? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every view accessor above goes through
     * binding, so calling one outside that window throws.
     */
    private var _binding: FragmentStreamArtistTabBinding? = null
    private val binding: FragmentStreamArtistTabBinding
        get() = _binding!!

    /**
     * Keeps the app bar shown but locks its dragging and hides the like button until data arrives.
     */
    private fun showLoadingView() {
        isShowAppbar(true)
        updateScrollStatus(false)
        apiViewHelper?.showLoadingView()
        likeIconLayout.setInvisible()
    }

    /**
     * The error states hide the whole app bar, switch the status bar to the error style and lock
     * scrolling before asking the helper to show the matching layout.
     */
    private fun showNoAuthorizedView() {
        isShowAppbar(false)

        SystemBarHelper.setErrorViewStatusBarStyle(activity)

        updateScrollStatus(false)
        apiViewHelper?.showNoAuthorizedView()
    }

    private fun showNoNetworkView() {
        isShowAppbar(false)
        SystemBarHelper.setErrorViewStatusBarStyle(activity)

        updateScrollStatus(false)
        apiViewHelper?.showNoNetworkView()
    }

    private fun showServiceUnavailableView() {
        isShowAppbar(false)
        SystemBarHelper.setErrorViewStatusBarStyle(activity)

        updateScrollStatus(false)
        apiViewHelper?.showServiceUnavailableView()
    }

    /**
     * Unlike the other states, this does not call isShowAppbar, so the app bar keeps its current
     * visibility. It hides the tabs and collapses the bar without animation, so only the blurred
     * cover and the collapsed title stay visible above the empty message.
     */
    private fun showEmptyView(streamArtistUIInfo: GetStreamArtistUIUseCase.StreamArtistUIInfo) {
        SystemBarHelper.setErrorViewStatusBarStyle(activity)
        updateScrollStatus(false)
        tabLayout.visibility = View.GONE

        artistBlurImage.setBlurredImage(
            requireContext(),
            streamArtistUIInfo.cover,
            R.drawable.bg_default_image,
            25,
            8
        )

        artistCollapseToolbar.title = streamArtistUIInfo.name
        appBarLayout.setExpanded(false, false)
        apiViewHelper?.showEmptyMusicView(
            resources.getString(R.string.no_stream_artist_song_title),
            null
        )
    }

    /**
     * Runs again on every LoadData emission. Because onResume reloads each time, returning to the
     * page can rebuild the tabs with a new adapter.
     */
    private fun onDataLoaded(streamArtistUIInfo: GetStreamArtistUIUseCase.StreamArtistUIInfo) {
        isShowAppbar(true)
        updateScrollStatus(true)
        apiViewHelper?.hideAllApiView()
        likeIconLayout.setVisible()

        artistImage.setRoundedImage(
            requireContext(),
            streamArtistUIInfo.cover,
            R.drawable.bg_default_artist_light
        )

        artistBlurImage.setBlurredImage(
            requireContext(),
            streamArtistUIInfo.cover,
            R.drawable.bg_default_image,
            25,
            8
        )

        artistTitle.text = streamArtistUIInfo.name
        // The title is set on the expanded header text and on the collapsing toolbar, which shows
        // it once the bar is collapsed.
        binding.streamArtistCollapseToolbarLayout.title = streamArtistUIInfo.name

        initTabs()
    }

    /**
     * Runs once per view from onCreateView, before any state is collected. It only wires views and
     * listeners and loads no data.
     */
    override fun initUI() {
        val context = requireContext()
        val statusBarHeight = LayoutUtil.getStatusBarHeight(context)

        normalToolbar.run {
            // The toolbar is drawn under a transparent status bar, so it is pushed down by the
            // status bar height and made taller by the same amount. For example, a 24px status bar
            // and a 56px action bar give a top padding of 24 and a height of 80.
            setPadding(0, statusBarHeight, 0, 0)
            // layoutParams can be null before the view is attached, so the height is then left
            // unchanged.
            layoutParams?.height = LayoutUtil.getActionBarHeight(context) + statusBarHeight
        }

        noAuthorizedToolbar.run {
            setPadding(0, statusBarHeight, 0, 0)
            layoutParams?.height = LayoutUtil.getActionBarHeight(context) + statusBarHeight
        }

        likeIconLayout.run {
            setPadding(0, statusBarHeight, 0, 0)
            layoutParams?.height = LayoutUtil.getActionBarHeight(context) + statusBarHeight
        }

        ToolbarHelper.setDefaultWithTransparent(
            activity,
            normalToolbar,
            0,
            R.drawable.btn_white_arrow
        )

        appBarLayout.visibility = View.VISIBLE

        // Stays hidden until onDataLoaded, so the like button cannot be pressed before the artist
        // has loaded.
        likeIconLayout.setInvisible()

        noAuthorizedToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        noAuthorizedViewStreamButton.setOnClickListener {
            viewModel.clickGoStream()
        }

        noNetworkButton.setOnClickListener {
            viewModel.loadData()
        }

        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener {
            viewModel.loadData()
        }

        // Asks for the opposite of the current flow value. For example, with a current value of
        // true the request is updateFavoriteStatus(false), and the icon only changes when the
        // status flow emits again.
        detailEditorLikeIcon.setOnClickListener {
            val curState = viewModel.artistFavoriteStatus.value
            viewModel.updateFavoriteStatus(!curState)
        }
    }

    /**
     * Builds one tab per type returned by the view model, in that order. The three branches differ
     * only in the title string and list type, and all of them share the same artist id, query,
     * module name and collection.
     */
    private fun getTabs(): List<TabInfo> {
        val tabInfoList = mutableListOf<TabInfo>()

        viewModel.getTabs().forEach { artistTabType ->
            when (artistTabType) {
                StreamArtistViewModel.ArtistTabType.SONG -> {
                    tabInfoList.add(
                        TabInfo(
                            getString(R.string.stream_artist_songs_tab),
                            StreamArtistChildFragment.newInstance(
                                artistId = viewModel.artistId,
                                query = query,
                                queryFrom = queryFrom,
                                moduleName = MODULE_NAME,
                                listType = StreamArtistChildFragment.ListType.SONGS.value,
                                amplitudeInfoCollection = viewModel.amplitudeInfoCollection
                            )
                        )
                    )
                }
                StreamArtistViewModel.ArtistTabType.ALBUM -> {
                    tabInfoList.add(
                        TabInfo(
                            getString(R.string.stream_artist_albums_tab),
                            StreamArtistChildFragment.newInstance(
                                artistId = viewModel.artistId,
                                query = query,
                                queryFrom = queryFrom,
                                moduleName = MODULE_NAME,
                                listType = StreamArtistChildFragment.ListType.ALBUMS.value,
                                amplitudeInfoCollection = viewModel.amplitudeInfoCollection
                            )
                        )
                    )
                }
                StreamArtistViewModel.ArtistTabType.PLAYLIST -> {
                    tabInfoList.add(
                        TabInfo(
                            getString(R.string.stream_artist_playlists_tab),
                            StreamArtistChildFragment.newInstance(
                                artistId = viewModel.artistId,
                                query = query,
                                queryFrom = queryFrom,
                                moduleName = MODULE_NAME,
                                listType = StreamArtistChildFragment.ListType.PLAYLISTS.value,
                                amplitudeInfoCollection = viewModel.amplitudeInfoCollection
                            )
                        )
                    )
                }
            }
        }

        return tabInfoList
    }

    /**
     * Creates a new adapter each time, filled from getTabs.
     */
    private fun initTabs() {
        tabAdapter = BaseTabAdapter(childFragmentManager)
        tabLayout.visibility = View.VISIBLE
        val tabInfoList = getTabs()
        tabInfoList.forEach {
            tabAdapter?.addTabInfo(it)
        }

        viewPager.adapter = tabAdapter
        // The limit equals the tab count, so no tab fragment is dropped while paging. With three
        // tabs the limit is 3.
        viewPager.offscreenPageLimit = tabInfoList.size
        // Fixed mode spreads the tabs across the full width, with no horizontal scrolling.
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Only restores inputs. Loading does not start here but in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.artistId = getArgumentsString(KEY_OF_ARTIST_ID)
        viewModel.amplitudeInfoCollection =
            if (isAndroidVersionAboveTiramisu()) {
                arguments?.getParcelable(
                    KEY_OF_AMPLITUDE_INFO_COLLECTION,
                    AmplitudeInfoCollection::class.java
                )
            } else {
                arguments?.getParcelable(KEY_OF_AMPLITUDE_INFO_COLLECTION)
            } ?: AmplitudeInfoCollection()
        query = getArgumentsString(KEY_OF_QUERY)
        queryFrom = getArgumentsString(KEY_OF_QUERY_FROM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentStreamArtistTabBinding.inflate(inflater, container, false)
        val view = binding.root
        // The helper must exist before initUI and before any state arrives, since every show
        // method goes through it.
        apiViewHelper = APIViewHelper(context, view)
        initUI()
        return view
    }

    /**
     * Image loads are cleared first because artistImage and artistBlurImage read binding, which is
     * null after the next step.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        ImageLoader.clear(artistImage)
        ImageLoader.clear(artistBlurImage)
        _binding = null
    }

    /**
     * Passes the hidden state on to the selected tab's fragment as its visibility hint. Nothing
     * happens before tabs are built.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        currentFragment?.userVisibleHint = !hidden
    }

    /**
     * Undoes what onResume set up: it stops the marquee with the runnable saved there and removes
     * the same listener instance, so the listener is never registered twice.
     */
    override fun onPause() {
        super.onPause()
        artistTitle.disableMarqueeEffect(titleMarqueeRunnable)
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    override fun getPresenter(): BasePresenter<*>? = null

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * loadData runs on every resume, not just the first one, so coming back to the page refreshes
     * the artist data.
     */
    override fun onResume() {
        super.onResume()

        titleMarqueeRunnable = artistTitle.enableMarqueeEffect()
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        viewModel.loadData()
    }

    /**
     * The view model observes the fragment's own lifecycle, while the flows below are tied to the
     * view lifecycle, so their collectors restart with each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)

        viewModel.viewState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            when (it) {
                is StreamArtistViewModel.StreamArtistViewState.NoAuthorizedMode -> {
                    showNoAuthorizedView()
                }
                is StreamArtistViewModel.StreamArtistViewState.EmptyMode -> {
                    showEmptyView(it.streamArtistUIInfo)
                }
                is StreamArtistViewModel.StreamArtistViewState.LoadData -> {
                    onDataLoaded(it.streamArtistUIInfo)
                }
                is StreamArtistViewModel.StreamArtistViewState.NoNetworkMode -> {
                    showNoNetworkView()
                }
                is StreamArtistViewModel.StreamArtistViewState.LoadingMode -> {
                    showLoadingView()
                }
                is StreamArtistViewModel.StreamArtistViewState.ServiceUnavailableMode -> {
                    showServiceUnavailableView()
                }
            }
        }

        // Every favorite status emission, including the first, swaps the like icon.
        viewModel.artistFavoriteStatus.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            updateLikeArtistIcon(it)
        }

        // Shows the processing overlay while a favorite update is running and hides it when the
        // update ends.
        viewModel.favoriteProcessingViewStatus.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showFavoriteProcessingView()
            } else {
                hideFavoriteProcessingView()
            }
        }

        // These are one-shot events: an error dialog, a toast, or a jump to the main activity's
        // stream page through the protocol string.
        viewModel.actionState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { actionState ->
            when (actionState) {
                is StreamArtistViewModel.StreamArtistActionState.ShowLikeArtistErrorDialog -> {
                    showLikeArtistErrorDialog()
                }

                is StreamArtistViewModel.StreamArtistActionState.ShowLikeArtistStatusToast -> {
                    showLikeArtistStatusToast(actionState.isLiked)
                }

                is StreamArtistViewModel.StreamArtistActionState.GoStream -> {
                    Navigation.toMainActivityWithProtocol(
                        requireContext(),
                        PROTOCOL_FOR_SELECT_STREAM_PAGE
                    )
                }
            }
        }
    }

    private fun hideFavoriteProcessingView() {
        processingView.setGone()
    }

    private fun showFavoriteProcessingView() {
        processingView.setVisible()
    }

    private fun showLikeArtistErrorDialog() {
        DialogUtil.showLikeChannelErrorDialog(this.context)
    }

    /**
     * The message depends on the new state: true gives the added-to-favorites string, false gives
     * the removed one.
     */
    private fun showLikeArtistStatusToast(isLiked: Boolean) {
        val showTextId = if (isLiked) {
            R.string.add_to_favorite
        } else {
            R.string.remove_from_favorite
        }

        Toast.makeText(activity, getString(showTextId), Toast.LENGTH_SHORT).show()
    }

    private fun updateLikeArtistIcon(isLiked: Boolean) {
        if (isLiked) {
            detailEditorLikeIcon.setImageResource(R.drawable.ic_favorited_white)
        } else {
            detailEditorLikeIcon.setImageResource(R.drawable.ic_favorite_white)
        }
    }

    /**
     * If the app bar has no behavior yet, a default AppBarLayout.Behavior is installed, and its
     * drag callback then returns the given flag. Nested scrolling on the scroll view is switched
     * to match, so in the locked states neither dragging the bar nor scrolling the content can
     * collapse or expand it.
     */
    private fun updateScrollStatus(isEnableScroll: Boolean) {
        val appBarParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = appBarParams.behavior as AppBarLayout.Behavior?
        if (behavior == null) {
            appBarParams.behavior = AppBarLayout.Behavior()
        }
        (appBarParams.behavior as AppBarLayout.Behavior?)?.setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = isEnableScroll
        })
        artistNestScrollerView.isNestedScrollingEnabled = isEnableScroll
    }

    /**
     * Fades the artist info, cover shadow and like button in step with the collapse. Below a
     * threshold of twice the toolbar's minimum height they are hidden outright; above it, alpha
     * falls linearly with the offset. For example, with a height of 600, a minimum height of 80
     * (threshold 160) and a scroll range of 440, an offset of -300 leaves 300 visible, giving
     * alpha 1 - 300/440 ≈ 0.32. An offset of -460 leaves 140, so alpha is 0.
     */
    private val onOffsetChangedListener =
        OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val halfMinHeightValue = ViewCompat.getMinimumHeight(normalToolbar) * 2
            if (appBarLayout.height + verticalOffset < halfMinHeightValue) {
                // A zero duration applies the alpha at once, so the fade follows the finger with
                // no lag.
                artistInfoLayout.animate()?.alpha(0f)?.setDuration(0)
                artistCoverShadow.animate()?.alpha(0f)?.setDuration(0)
                likeIconLayout.animate()?.alpha(0f)?.setDuration(0)
            } else {
                val alpha = 1 - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                artistInfoLayout.animate()?.alpha(alpha)?.setDuration(0)
                artistCoverShadow.animate()?.alpha(alpha)?.setDuration(0)
                likeIconLayout.animate()?.alpha(alpha)?.setDuration(0)
            }
        }

    /**
     * GONE rather than INVISIBLE, so the error layouts can use the space the app bar would take.
     */
    private fun isShowAppbar(isShow: Boolean) {
        if (isShow) {
            appBarLayout.setVisible()
        } else {
            appBarLayout.setGone()
        }
    }

    /**
     * Looks up the adapter item at the pager's current position, and is null while no adapter
     * exists.
     */
    private val currentFragment: BaseFragment?
        get() = tabAdapter?.getItem(viewPager.currentItem)
}
