/*
 * Shows a streaming album's detail screen: a collapsing header with a cover, a blurred cover and a
 * like button above a track list. The fragment inflates its binding in onCreateView, wires the
 * toolbar, adapter and RecyclerView in onActivityCreated, then collects two streams from
 * StreamAlbumViewModel. uiState switches between loading, error and bound-content layouts, while
 * actions drive one-off updates such as context menus, download status, the like icon and toasts.
 * Taps from the track adapter, the like icon and the retry buttons go back to the view model, and
 * analytics events go through TrackerRegistry.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.detail.streamplaylist.editormade.EditorMadeDetailFragment.SourceFrom
import com.lanretix.android.UtaPass.stream.album.StreamAlbumContract
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper

class StreamAlbumFragment : BaseFragment(), StreamAlbumContract.Screen, FragmentInjectorHost, PlaylistCallback, ViewInitializer {

    /**
     * Non-null view of binding_, which only holds a value from onCreateView until Aa sets it back
     * to null; every binding-backed getter below throws when read outside that window.
     */
    private val binding get() = binding_!!
    @Inject lateinit var presenter: StreamAlbumContract.Presenter
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject internal lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built lazily by viewModels with the injected factory, so viewModelFactory must be injected
     * before the first read.
     */
    private val albumViewModel: StreamAlbumViewModel by viewModels { viewModelFactory }
    private var binding_: FragmentStreamAlbumBinding? = null
    /**
     * Latest album handed to bindAlbum; stays null until data arrives, and the play, now-playing
     * and favourite handlers do nothing with it while null.
     */
    private var albumDetailState: StreamAlbumInfo? = null
    private var apiViewStateHelper: APIViewHelper? = null
    /**
     * Set only by newInstance; any load call before that throws because the lateinit is
     * uninitialised.
     */
    private lateinit var albumId: String
    private lateinit var adapter: PlaylistTrackAdapter2
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Default values are replaced by newInstance; fromSearch is copied into
     * amplitudeInfo.fromSearch at the end of onActivityCreated.
     */
    private var amplitudeInfo = AmplitudeInfoCollection()
    private var fromSearch = AmplitudeCommonKeyFromSearch.NO.value
    private val noNetworkView: Button get() = binding.viewNoNetwork.viewNoNetworkButton
    private val noAuthenticatedView: Toolbar get() = binding.noAuthorizedView.noAuthorizedViewToolbar
    private val noAuthenticatedButton: Button get() = binding.noAuthorizedView.noAuthorizedViewStreamButton
    private val toolbarView: Toolbar get() = binding.streamAlbumToolbar
    private val collapsingToolbar: CollapsingToolbarLayout get() = binding.streamAlbumCollapseToolbarLayout
    private val likeIcon: ImageView get() = binding.viewLikeIcon
    val processingView: Button get() = binding.streamAlbumProcessingView
    private val loadingLayout: LinearLayout get() = binding.streamAlbumLoadingLayout
    private val likeLayout: LinearLayout get() = binding.layoutLikeIcon
    val recyclerView: RecyclerView get() = binding.streamAlbumRecyclerView
    private val coverImage: ImageView get() = binding.streamAlbumCoverNormal
    private val blurImage: ImageView get() = binding.streamAlbumCoverBlur
    private val appBarLayout: AppBarLayout get() = binding.streamAlbumAppbarLayout
    /**
     * Receives the adapter's row events; only like, play-all, unavailable-track, track and more
     * taps do anything, the rest are left empty.
     */
    private val adapterListener = object : PlaylistTrackAdapter2.TrackListCallback {
        override fun onTrackLongClick(trackInfo: TrackInfo?, playlistType: String, viewType: String) {

        }

        override fun onTrackCheckedChange(i: Int, isFromSearchTrack: Boolean, trackProperty: TrackProperty?) {

        }

        override fun onTrackLikeClick(trackInfo: TrackInfo) {
            albumViewModel.likeTrack(trackInfo)
            // The action is chosen from trackInfo.isLike as read after likeTrack has been called.
            val favoriteAction = if (trackInfo.isLike) AnalysisFavoriteSongAction.FAVORITE else AnalysisFavoriteSongAction.UN_FAVORITE
            val event = AmplitudeEventFactory.INSTANCE.preferenceSong(
                favoriteAction,
                trackInfo,
                "na",
                "na",
                amplitudeInfo.moduleNameValue,
                amplitudeInfo.complexModuleValue,
                AmplitudeScreen.ALBUM_DETAIL.value
            )
            TrackerRegistry.instance.invoke(event)
        }

        override fun onPlayAllClick(detailId: String, folderType: String, moduleName: String, playBehaviorType: PlayMode2) {
            // Plays the whole album with an empty song id, which differs from onTrackClick where
            // the tapped track's id is passed.
            albumDetailState?.let { albumViewModel.playAlbumSong(it, moduleName, "", playBehaviorType, amplitudeInfo) }
        }

        override fun onPlaylistItemClick(trackProperty: TrackProperty?, playlistFolderId: String?, moduleName: String, playlistTitle: String, playlistId: String, playlistType: String, songIndex: Int) {

        }

        override fun onHeaderClick() {

        }

        override fun onUnavailableTrackClick(trackProperty: TrackProperty) {
            showRetryDialog()
        }

        override fun onTrackClick(
            trackInfo: TrackInfo?,
            isShuffle: Boolean,
            playlistId: String?,
            position: Int,
            folderType: String?,
            moduleName: String,
            playlistTitle: String,
            playlistType: String,
            trackCount: Int,
            categoryContent: SearchCategoryContent?
        ) {
            // Passes the tapped track's encrypted song id, or an empty string when trackInfo or
            // its tag is null, and always uses ON_DEMAND play mode.
            albumDetailState?.let { albumViewModel.playAlbumSong(it, moduleName, trackInfo?.tag?.encryptedSongId ?: "", PlayMode2.ON_DEMAND, amplitudeInfo) }
        }

        override fun onTrackMoreClick(trackInfo: TrackInfo, playlistType: String, viewType: String) {
            albumViewModel.showTrackContextMenu(trackInfo, playlistType, viewType)
        }
    }

    override fun createPresenterHolder(): ItemList<*> = presenter
    override fun androidInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun X5() {
        super.X5()
        // Hands yb() to the context-menu unit so it can show menus later.
        contextMenuViewUnit.onAttach(yb())
    }

    /**
     * Clears both images and unbinds the API view helper before nulling binding_, since coverImage
     * and blurImage are read through binding and would throw afterwards.
     */
    override fun Aa() {
        super.Aa()
        contextMenuViewUnit.onDetach()
        coverImage.clear()
        blurImage.clear()
        apiViewStateHelper?.unbind()
        binding_ = null
    }

    override fun Oa() {
        super.Oa()
        // Loads with the flags false and true, unlike the retry and configuration-change paths,
        // then logs the open-album event with the external source.
        albumViewModel.loadAlbum(albumId, false, true)
        TrackerRegistry.instance.invoke(
            AmplitudeEventFactory.INSTANCE.openStreamAlbum(amplitudeInfo.externalSourceValue)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs view setup before the collectors start, so the adapter and RecyclerView exist
        // before the first OnDataLoaded state calls bindAlbum.
        onActivityCreated()
        t().c(albumViewModel)
        // Collection is launched in the view lifecycle's scope; each state maps to exactly one
        // view method, and Idle leaves the screen unchanged.
        albumViewModel.uiState.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is StreamAlbumViewModel.UiState.OnDataLoaded -> bindAlbum(state.listValue, state.streamAlbumInfoValue)
                is StreamAlbumViewModel.UiState.Loading -> showLoadingState()
                is StreamAlbumViewModel.UiState.ErrorNetworkRetry -> showEmptyView()
                is StreamAlbumViewModel.UiState.NoNetwork -> showNetworkError()
                is StreamAlbumViewModel.UiState.ErrorNotAvailable -> showNoStreamArtistSongs()
                is StreamAlbumViewModel.UiState.ErrorGeneric -> showContentState()
                is StreamAlbumViewModel.UiState.Idle -> {
                }
            }
        }
        // One-off actions; each branch delegates to a method below, for example
        // RemoveUnAuthorizedSong removes a row by song id through setSearchQuery.
        albumViewModel.actions.collectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is StreamAlbumViewModel.UiAction.CreateBottomSheetMenu -> bindContextMenu(action.menuItems)
                is StreamAlbumViewModel.UiAction.UpdateNowPlayingTrackIndicator -> updateTrack(action.trackPropertyValue)
                is StreamAlbumViewModel.UiAction.ShowLoginRequired -> showRetryDialog()
                is StreamAlbumViewModel.UiAction.RemoveUnAuthorizedSong -> setSearchQuery(action.songIdValue)
                is StreamAlbumViewModel.UiAction.UpdateLikeAlbumIcon -> setLikeIcon(action.isLikeValue)
                is StreamAlbumViewModel.UiAction.ShowLikeAlbumStatusToast -> updateFavoriteState(action.isLikeValue)
                is StreamAlbumViewModel.UiAction.UpdateDownloadStatus -> updateDownloadStatus(action.streamAudioValue)
                is StreamAlbumViewModel.UiAction.UpdateUnAuthorizeStatus -> applySearchFilterInstance(action.encryptedSongIdValue)
                is StreamAlbumViewModel.UiAction.ShowLoading -> showProcessingView()
                is StreamAlbumViewModel.UiAction.ShowContextMenuDismissed -> hideProcessingView()
                is StreamAlbumViewModel.UiAction.HideLoading -> showAuthDialog()
            }
        }
    }

    /**
     * Each state method below shows one helper view, hides or shows the loading layout, and locks
     * the app bar so a non-content screen cannot be dragged.
     */
    private fun showLoadingState() {
        loadingLayout.setVisible()
        apiViewStateHelper?.showLoadingView()
        setAppBarDraggable(false)
    }

    private fun showErrorMessage(errorMessage: String) {
        loadingLayout.setGone()
        apiViewStateHelper?.showSystemMaintenanceView(errorMessage)
        setAppBarDraggable(false)
    }

    private fun showContentState() {
        loadingLayout.setGone()
        apiViewStateHelper?.showServiceUnavailableView()
        setAppBarDraggable(false)
    }

    private fun showNetworkError() {
        loadingLayout.setGone()
        apiViewStateHelper?.showNoNetworkView()
        setAppBarDraggable(false)
    }

    private fun showEmptyView() {
        loadingLayout.setGone()
        apiViewStateHelper?.showEmptyMusicView()
        setAppBarDraggable(false)
    }

    /**
     * Reuses the empty-music view with a custom title string and no second argument.
     */
    fun showNoStreamArtistSongs() {
        loadingLayout.setGone()
        apiViewStateHelper?.showEmptyMusicView(L9(R.string.no_stream_artist_song_title), null)
        setAppBarDraggable(false)
    }

    fun hideProcessingView() {
        processingView.setGone()
    }

    /**
     * Shows the menu first and then passes source, complex module and external-source values to
     * the same unit for its later events.
     */
    private fun bindContextMenu(menuList: List<ContextMenuInfo>) {
        contextMenuViewUnit.showMenu(menuList, amplitudeInfo.moduleNameValue)
        contextMenuViewUnit.setSourceFrom(SourceFrom.ALBUMDETAIL.value)
        contextMenuViewUnit.setComplexModuleName(amplitudeInfo.complexModuleValue)
        contextMenuViewUnit.setExternalSource(amplitudeInfo.externalSourceValue, fromSearch, AmplitudeScreen.MOREBUTTON.value)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflated without attaching to the parent; the helper is created on the new root so its
        // views overlay this layout.
        binding_ = FragmentStreamAlbumBinding.inflate(inflater, group, false)
        apiViewStateHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads the album on every configuration change with the same arguments as the
        // no-network button.
        albumViewModel.loadAlbum(albumId, false)
    }

    override fun onActivityCreated() {
        // Pushes three header views below the status bar and grows them by the same amount; for
        // example a status bar of 24 and an action bar of 56 give each view a height of 80 with 24
        // top padding.
        val statusBarHeight = DensityUtil.getStatusBarHeight(requireContext())
        toolbarView.setPadding(0, statusBarHeight, 0, 0)
        toolbarView.layoutParams.height = DensityUtil.getActionBarHeight(h9()) + statusBarHeight
        noAuthenticatedView.setPadding(0, statusBarHeight, 0, 0)
        noAuthenticatedView.layoutParams.height = DensityUtil.getActionBarHeight(h9()) + statusBarHeight
        likeLayout.setPadding(0, statusBarHeight, 0, 0)
        likeLayout.layoutParams.height = DensityUtil.getActionBarHeight(h9()) + statusBarHeight
        setupToolbar()
        adapter = PlaylistTrackAdapter2().apply {
            R(true)
            setCallback(adapterListener)
            setSourceName(amplitudeInfo.moduleNameValue)
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@StreamAlbumFragment.adapter
            // Item animator is removed so row updates such as download status or like changes
            // redraw without animation.
            itemAnimator = null
            s(recyclerScrollListener)
        }
        noAuthenticatedButton.setOnClickListener { albumViewModel.trackScreenView() }
        noNetworkView.setOnClickListener { albumViewModel.loadAlbum(albumId, false) }
        amplitudeInfo.fromSearch = fromSearch
    }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Retries the toolbar title on each scroll, because refreshToolbarTitle only fills an
            // empty title.
            refreshToolbarTitle()
        }
    }

    /**
     * Locks or unlocks both the RecyclerView's nested scrolling and direct dragging of the app
     * bar.
     */
    private fun setAppBarDraggable(draggable: Boolean) {
        recyclerView.isNestedScrollingEnabled = draggable
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            // Installs a default behaviour when the layout has none, so a drag callback can always
            // be attached.
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // Returns the flag captured at the last call, so each call replaces the previous
                // callback's answer.
                return draggable
            }
        })
    }

    // Fades the cover and like button out as the app bar collapses
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, scrollRatio ->
        if (!ba()) return@OnOffsetChangedListener
        // Alpha is 1 minus the offset's share of the scroll range; with a range of 600 and an
        // offset of -150 it is 1 - 150/600 = 0.75, and a zero range gives 1 to avoid dividing by
        // zero.
        with(if (appBarLayout.totalScrollRange > 0) 1 - Math.abs(scrollRatio).toFloat() / appBarLayout.totalScrollRange else 1.0f) {
            // Zero duration applies the alpha immediately on every offset change.
            coverImage.animate().alpha(this).setDuration(0)
            likeLayout.animate().alpha(this).setDuration(0)
        }
    }

    private fun setupToolbar() {
        toolbarView.setTitleTextColor(Color.BLACK)
        toolbarView.setNavigationIcon(R.drawable.btn_white_arrow)
        // The toolbar and the not-authorised toolbar share one back listener.
        toolbarView.setNavigationOnClickListener(backClickListener)
        appBarLayout.e(appBarOffsetListener)
        noAuthenticatedView.setOnClickListener(backClickListener)
    }

    private val backClickListener = View.OnClickListener { b9()?.i4()?.r1() }

    private fun updateTrack(fw: TrackProperty) {
        // Forwards the now-playing track to the adapter only after an album with at least one
        // track has been bound.
        albumDetailState?.takeIf { it.tracks.isNotEmpty() }?.let { adapter.setSortOrder(fw) }
    }

    private fun updateDownloadStatus(e1: StreamAudio.DownloadStatus) {
        adapter.updateStreamAudio(e1)
    }

    private fun applySearchFilterInstance(s: String) {
        adapter.markUnavailable(s)
    }

    /**
     * Stores the album, hides the loading and API views, then fills the adapter; the app bar
     * becomes draggable only when the list has more than two items, so a list of two stays locked.
     */
    fun bindAlbum(list: List<Any>, k4: StreamAlbumInfo) {
        albumDetailState = k4
        loadingLayout.setGone()
        apiViewStateHelper?.hideAllApiView()
        setAppBarDraggable(list.size > 2)
        val like = k4.isLike
        setLikeIcon(like)
        // The listener captures the like flag read at bind time and passes it to likeAlbum.
        likeIcon.setOnClickListener { albumViewModel.likeAlbum(like) }
        // Both images are loaded only for a non-empty cover URL; an empty URL leaves any earlier
        // images in place.
        k4.cover.url.takeIf { it.isNotEmpty() }?.let {
            coverImage.loadImageFlagged(requireContext(), it, null)
            blurImage.loadImage(requireContext(), it, null, 25, 8)
        }
        adapter.setItems(list)
        adapter.x()
        refreshToolbarTitle()
    }

    fun setSearchQuery(s: String) {
        adapter.removeItem(s)
    }

    fun showProcessingView() {
        processingView.setVisible()
    }

    fun refreshToolbarTitle() {
        // Sets the title only while it is null or empty, so the first non-empty album name stays;
        // with no album yet it writes an empty string and a later call retries.
        collapsingToolbar.takeIf { it.title.isNullOrEmpty() }?.title = albumDetailState?.name ?: ""
    }

    fun showAuthDialog() {
        requireContext().showAuthDialog()
    }

    /**
     * Sends the album favourite event only when an album is bound, but shows the added or removed
     * toast in either case.
     */
    fun updateFavoriteState(like: Boolean) {
        val favoriteAction = if (like) AnalysisFavoriteSongAction.FAVORITE else AnalysisFavoriteSongAction.UN_FAVORITE
        albumDetailState?.let {
            TrackerRegistry.instance.invoke(
                AmplitudeEventFactory.INSTANCE.preferenceAlbum(
                    favoriteAction,
                    FavoriteContent(ContentType.ALBUM.value, albumId, it.name),
                    amplitudeInfo,
                    fromSearch
                )
            )
        }
        if (like) showAddedToast() else showRemovedToast()
    }

    fun setLikeIcon(like: Boolean) {
        if (like) likeIcon.setImageResource(R.drawable.ic_favorited_white)
        else likeIcon.setImageResource(R.drawable.ic_favorite_white)
    }

    fun showRemovedToast() {
        Toast.makeText(requireContext(), L9(R.string.remove_from_favorite), Toast.LENGTH_SHORT).show()
    }

    fun showAddedToast() {
        Toast.makeText(requireContext(), L9(R.string.add_to_favorite), Toast.LENGTH_SHORT).show()
    }

    fun showRetryDialog() {
        // The dialog's callback reloads the album with true as the second argument.
        requireContext().showRemoveDialog { albumViewModel.loadAlbum(albumId, true) }
    }

    companion object {
        /**
         * Builds the fragment with its album id, analytics collection and search flag; these
         * fields are set directly on the new instance rather than through arguments.
         */
        fun newInstance(albumId: String, amplitudeInfoCollection: AmplitudeInfoCollection, fromSearch: String): StreamAlbumFragment {
            return StreamAlbumFragment().apply {
                this.albumId = albumId
                this.fromSearch = fromSearch
                this.amplitudeInfo = amplitudeInfoCollection
            }
        }
    }
}
