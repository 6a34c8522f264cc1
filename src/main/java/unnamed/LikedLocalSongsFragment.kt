package unnamed

import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class LikedLocalSongsFragment : BaseFragment2(), LikedSongsContract.View, TrackAdapter.Listener, ContextMenuListener,
    DownloadListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var presenter: LikedSongsContract.Presenter
    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit
    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit
    @Inject
    lateinit var onDemandViewUnit: FlowPresenter
    override fun onDownloadFinished(encryptedSongId: String?, result: DownloadResult?) {
        // Nothing to do.
    }

    private var binding: LikedSongsBinding? = null

    private var adapter: TrackAdapter? = null
    private var trackList: MutableList<Pair<TrackProperty, LazyValue<out TrackInfo>>>? = null

    /**
     * Delay in milliseconds before onDelayedRefresh runs after a ShowEmptyState action.
     */
    private val refreshDelayMillis = 600
    private val favoriteKey = LibraryType.LIBRARY_FAVORITE.value
    private val handler = Handler()
    private val refreshRunnable = Runnable { onDelayedRefresh() }

    private val viewModel: LikedLocalSongsViewModel by viewModels { viewModelFactory }

    private lateinit var apiViewHelper: ApiViewHelper

    private val contentLayout get() = binding!!.itemDetailPlayAllAction?.root
    private val recyclerView get() = binding!!.likedSongsRecyclerView

    override fun onTrackPropertyUpdated(trackProperty: TrackProperty?, vararg params: Any?) {
        val adapter = adapter
        // Skips the indicator update while the list is empty or the adapter is not yet created.
        if (adapter != null && adapter.getItemCount() != 0) {
            adapter.updateNowPlayingIndicator(trackProperty)
        }
    }


    override fun onDownloadRequested(trackProperty: TrackProperty) {
        onDemandViewUnit.requestDownload(trackProperty)
    }

    override fun updateProgress(encryptedSongId: String, progress: Float) {
        adapter?.updateDownloadProgress(DownloadInfo(encryptedSongId, true, false, progress))
    }


    private fun showTracks(
        tracks: List<Pair<TrackProperty, LazyValue<out TrackInfo>>>,
        downloadStateChecker: DownloadStateChecker,
        highTierUser: Boolean
    ) {
        apiViewHelper.showContent()
        recyclerView.visibility = View.VISIBLE

        // trackList and the adapter share one list, so it is cleared and refilled rather than
        // replaced. notifyDataSetChanged must follow, or the adapter keeps showing stale rows.
        trackList?.let {
            it.clear()
            it.addAll(tracks)
        }
        adapter?.let {
            it.setDownloadStateChecker(downloadStateChecker)
            it.notifyDataSetChanged()
        }
        updateEmptyState(highTierUser)

        viewModel.onTracksDisplayed()
    }

    private fun onDelayedRefresh() {
        if (!ba()) return
        viewModel.loadGracePeriod()
    }


    private fun onToggleRefresh(queuePosition: Boolean) {
        showNowPlaying(false)
    }


    private fun removeTrack(trackProperty: TrackProperty, highTierUser: Boolean) {
        adapter?.removeItem(trackProperty)
        updateEmptyState(highTierUser)
    }

    fun updateEmptyState(highTierUser: Boolean) {
        // For high-tier users the play-all bar is shown only if some track is not a cloud track.
        var noTracksToShow = false
        if (highTierUser) {
            // The "!= true" makes a null trackList count as having nothing to show. With 3 cloud
            // tracks and 0 local ones, or with no tracks at all, the bar is hidden; one non-cloud
            // track shows it.
            noTracksToShow = trackList?.any { it?.first?.isCloudOrigin == false } != true
        }
        contentLayout?.visibility = if (noTracksToShow) View.GONE else View.VISIBLE
    }

    private fun hideContentView() {
        apiViewHelper.hideLoading()
        recyclerView.visibility = View.GONE
        contentLayout?.visibility = View.GONE
    }

    private fun showError() {
        apiViewHelper.showError()
        contentLayout?.visibility = View.GONE
    }



    override fun onPageShown() {
        super.onPageShown()
        myUtaViewUnit.attach(b9())
        contextMenuViewUnit.attach(b9())
        onDemandViewUnit.attach(b9())
    }

    override fun showEmptyState() {
        apiViewHelper.showEmpty()
        contentLayout?.visibility = View.GONE
    }

    override fun Ja() {
        super.Ja()
        // Cancels every pending delayed refresh, so a load posted by requestRefresh does not fire
        // after this point.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun Aa() {
        super.Aa()
        myUtaViewUnit.detach()
        contextMenuViewUnit.detach()
        onDemandViewUnit.detach()
        apiViewHelper.release()
        // From here on, every binding getter (contentLayout, recyclerView, playInOrderLayout,
        // shuffleLayout) throws NullPointerException, so no view work may run after this.
        binding = null
    }

    override fun setupRecyclerView() {
        // This same list instance is handed to the adapter, so showTracks can refill it in place
        // and the adapter sees the new rows without being rebuilt.
        val tracks = ArrayList<Pair<TrackProperty, LazyValue<out TrackInfo>>>()
        trackList = tracks
        val trackAdapter = TrackAdapter(tracks)
        // This seeds the tier from the flow's current value; later changes arrive through
        // updateSortMode in initObservers.
        trackAdapter.setPaidTier(viewModel.getUserInfoFlow().value)
        trackAdapter.setListener(this)
        trackAdapter.setSourceName(favoriteKey)
        adapter = trackAdapter

        val layoutManager = LinearLayoutManager(b9())
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(h9(), layoutManager.R2()))
        recyclerView.adapter = adapter
        recyclerView.contentDescription = L9(R.string.all_music)

        // With no item animator, notifyDataSetChanged and the download-progress updates redraw
        // rows without change animations.
        recyclerView.itemAnimator = null

        playInOrderLayout?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Playback starts from position 0 of the liked list, in list order.
                viewModel.playLikedLocalSong(0, favoriteKey, PlayType.PLAY_IN_ORDER.value)
            }
        })

        shuffleLayout?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Same start position as play-in-order, with the shuffle play type.
                viewModel.playLikedLocalSong(0, favoriteKey, PlayType.SHUFFLE_PLAY.value)
            }
        })

        binding!!.viewNoReadPermissionLayout?.viewNoReadPermissionButton?.setOnClickListener {
            postNavigationEvent()
        }
    }

    override fun onTrackSelected(trackInfo: TrackInfo) {
        // No op
    }

    override fun onAutogeneratedPlaylistClicked(
        autogeneratedPlaylist: AutogeneratedPlaylist,
        moduleName: String,
        playlistNo: String
    ) {
        //No op
    }

    override fun onTrackPositionChanged(trackProperty: TrackProperty, queuePosition: Int) {
        // No op
    }

    override fun onTrackDeleteRequested(trackProperty: TrackProperty) {
        if (!ba()) return
        viewModel.deleteTrack(trackProperty)
    }
    override fun onTrackActionSelected(actionType:Int,fromNowPlaying: Boolean, trackProperty: TrackProperty?) {
        //No op
    }

    override fun onTrackPlayRequested(trackProperty: TrackProperty) {
        if (!ba()) return
        viewModel.playLikedLocalSong(trackProperty.trackId, favoriteKey, PlayType.ON_DEMAND.value)
    }

    override fun onTrackLongPressed(trackInfo: TrackInfo) {
        //No op
    }

    override fun onTrackMenuClicked(position: Int, fromNowPlaying: Boolean, trackProperty: TrackProperty) {
        // Logged-in users and local tracks get the on-demand menu. Otherwise cloud tracks get the
        // context menu, and a logged-out non-local, non-cloud track opens no menu.
        if (viewModel.isLoggedIn() || trackProperty.isLocalOrigin) {
            onDemandViewUnit.showOnDemandTrackMenu(position, trackProperty)
        } else if (trackProperty.isCloudOrigin) {
            myUtaViewUnit.showTrackContextMenu(position, fromNowPlaying, trackProperty, true)
        }
    }

    override fun onPlaylistSelected(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        // No op
    }

    override fun onTrackInfoClicked(trackInfo: TrackInfo?, playlistType: String, viewType: String) {
        // No op
    }

    override fun onPlaylistClicked(
        trackProperty: TrackProperty?,
        fragmentTag: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        contentPosition: Int
    ) {
        // No op
    }

    override fun onEmptyStateRetry() {
        // No op
    }

    override fun onTrackPropertyClicked(trackProperty: TrackProperty) {
        // No op
    }

    override fun onPlaylistTrackClicked(playlistTrack: PlaylistTrack) {
        // No op
    }

    override fun onRefreshRequested() {
        // No op
    }

    override fun getAdapterItems(): BasePresenter<*> = presenter

    override fun Qa() {
        super.Qa()
        // This must stay paired with the unregister in Ra(), so the fragment is not left
        // registered with the service.
        SongDownloadService.registerListener(this)
    }

    override fun Ra() {
        super.Ra()
        SongDownloadService.unregisterListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LikedSongsBinding.inflate(inflater, container, false)
        val view = binding!!.root
        apiViewHelper = ApiViewHelper(h9(), view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        t().c(viewModel)
        // The adapter and trackList are created here, before initObservers starts collecting. If
        // the order were swapped, an early InitLikedSongsList state would be dropped by the null
        // checks in showTracks.
        setupRecyclerView()
        initObservers()
    }

    private fun initObservers() {
        viewModel.getUserInfoFlow().launchAndCollect(viewLifecycleOwner) { userTier -> updateSortMode(userTier) }
        lifecycleScope.launch {
            viewModel.getStateFlow().collect { state ->
                when (state) {
                    is LikedLocalSongsViewModel.ViewState.InitLikedSongsList ->
                        showTracks(state.likedSongsValue, state.downloadStateCheckerValue, state.highTierUserFlag)
                    is LikedLocalSongsViewModel.ViewState.Loading -> showError()
                    is LikedLocalSongsViewModel.ViewState.PermissionDenied -> showEmptyState()
                    is LikedLocalSongsViewModel.ViewState.Empty -> hideContentView()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getActionFlow().collect { action ->
                when (action) {
                    is LikedLocalSongsViewModel.Action.ShowEmptyState -> requestRefresh()
                    is LikedLocalSongsViewModel.Action.CreateBottomSheetMenu ->
                        applyContextMenu(action.menuListValue)
                    is LikedLocalSongsViewModel.Action.StartNowplayingFragment ->
                        onToggleRefresh(action.needExpandValue)
                    is LikedLocalSongsViewModel.Action.UpdateGracePeriodStatus ->
                        updateAdapterMode(action.inGracePeriodValue)
                    is LikedLocalSongsViewModel.Action.DislikedTrack ->
                        removeTrack(action.trackPropertyValue, action.highTierUserFlag)
                    is LikedLocalSongsViewModel.Action.UpdateNowplayingTrackIndicator ->
                        onTrackPropertyUpdated(action.trackPropertyValue)
                    is LikedLocalSongsViewModel.Action.ShowLoadingState ->
                        viewModel.onTrackCountChanged(getItemCount())
                }
            }
        }
        viewModel.getPermissionsFlow().collectInLifecycle(viewLifecycleOwner) { permissions ->
            if (permissions.isNotEmpty()) {
                requestRuntimePermissions(permissions.toTypedArray())
            }
        }
    }

    private fun updateSortMode(sortMode: PaidTier) {
        adapter?.setPaidTier(sortMode)
    }

    private fun updateAdapterMode(inGracePeriod: Boolean) {
        adapter?.setInGracePeriod(inGracePeriod)
    }

    private fun applyContextMenu(menuList: List<SongInfo>) {
        contextMenuViewUnit.setMenuSource(MenuSource.LIBRARY.value)
        contextMenuViewUnit.showMenu(menuList, favoriteKey)
    }

    private fun requestRefresh() {
        // Each call posts another copy of the runnable without removing earlier ones, so several
        // ShowEmptyState actions within 600 ms each trigger their own load.
        handler.postDelayed(refreshRunnable, refreshDelayMillis.toLong())
    }

    /**
     * Reports 0 before setupRecyclerView has created the adapter.
     */
    private fun getItemCount(): Int = adapter?.getItemCount() ?: 0

    fun postNavigationEvent() {
        ex0.e().n(NavigationEvent(10))
    }

    override fun onPlaylistAction(
        trackInfo: TrackInfo?, fromNowPlaying: Boolean,
        ownerName: String?,
        trackCount: Int,
        thumbnailUrl: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        contentNo: Int,
        action: PlaylistAction?
    )
    {
        // No op
    }

    private val playInOrderLayout get() = binding!!.itemDetailPlayAllAction?.playInOrderAction?.root

    private val shuffleLayout get() = binding!!.itemDetailPlayAllAction?.shuffleAction?.root

    override fun onRequestPermissionsResult(
        permissions: Array<String>,
        grantResults: IntArray
    )
    {
        viewModel.onRequestPermissionsResult(permissions, grantResults)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LikedLocalSongsFragment = LikedLocalSongsFragment()
    }
}
