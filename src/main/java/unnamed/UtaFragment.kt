package unnamed

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.LikedStreamSongsViewModel.UiEvent
import unnamed.LikedStreamSongsViewModel.UiState

class UtaFragment : BaseFragment2(), ProviderContracts.ResultConfig, TrackAdapter.Listener,
    ContextMenuListener {

    @Inject
    lateinit var likedStreamSongsPresenter: ProviderContracts.ResultContract

    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private var binding: LikedSongsBinding? = null

    private lateinit var apiViewHelper: ApiViewHelper
    private lateinit var viewModel: LikedStreamSongsViewModel
    private lateinit var moduleName: String
    private lateinit var likedSongsAdapter: TrackAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var isHighTier: Boolean = false
    private lateinit var amplitudeInfoCollection: AmplitudeInfoCollection

    /**
     * Sets the fields directly on the new instance rather than through an arguments Bundle. A
     * module name of "na" is replaced in the passed collection itself, so the caller's object also
     * holds the library-favorite value afterwards.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(amplitudeInfoCollection: AmplitudeInfoCollection): UtaFragment {
            val fragment = UtaFragment()
            if (amplitudeInfoCollection.getModuleNameValue() == "na") {
                amplitudeInfoCollection.setModuleName(LibraryType.LIBRARY_FAVORITE.value)
            }
            fragment.moduleName = amplitudeInfoCollection.getModuleNameValue()
            fragment.amplitudeInfoCollection = amplitudeInfoCollection
            return fragment
        }
    }

    /**
     * These getters use binding!!, so they throw if called before onCreateView or after
     * onDestroyView clears binding. The ?. chain returns null when the included layout is not in
     * this binding, and callers then skip the view.
     */
    private fun getRootContainer(): ConstraintLayout? {
        return binding!!.itemDetailPlayAllAction?.playAllAction?.root
    }

    private fun getShuffleContainer(): ConstraintLayout? {
        return binding!!.itemDetailPlayAllAction?.shuffleAction?.root
    }

    private fun getPlayAllContainer(): ConstraintLayout? {
        return binding!!.itemDetailPlayAllAction?.root
    }

    override fun createPresenter(): BaseColl2<*> {
        return likedStreamSongsPresenter
    }

    /**
     * Runs from onCreateView, after onCreate has set viewModel. Both are needed because the
     * adapter is built over viewModel.favoriteSongs.
     */
    override fun setupRecyclerView() {
        likedSongsAdapter = TrackAdapter(
            tracks = viewModel.favoriteSongs as List<Pair<ContentItem, LazyItem<out TrackRecord?>>>
        ).apply {
            setListener(this@UtaFragment)
            setModuleName(moduleName)
        }
        linearLayoutManager = LinearLayoutManager(activity)

        getRecyclerView().apply {
            layoutManager = linearLayoutManager
            adapter = likedSongsAdapter
        }
        getRecyclerView().contentDescription = getString(R.string.stream)
    }

    private fun getRecyclerView(): RecyclerView {
        return binding!!.likedSongsRecyclerView
    }

    private fun setupClickListeners() {
        binding!!.viewLoginLayout?.viewLoginButton?.setOnClickListener {
            onPlaybackReset()
        }

        binding!!.viewNoNetworkLayout?.button?.setOnClickListener {
            reload()
        }

        binding!!.viewServiceUnavailableLayout?.button?.setOnClickListener {
            reload()
        }

        // Play-all and shuffle differ only in PlayType. Both start at index 0 with an empty song
        // id, so playback starts from the head of favoriteSongs.
        getRootContainer()?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.playStreamSongs(
                    streamSongs = viewModel.favoriteSongs,
                    moduleName = moduleName,
                    currentIndex = 0,
                    encryptedSongId = "",
                    type = PlayType.PLAY_IN_ORDER.value,
                    amplitudeInfoCollection = amplitudeInfoCollection
                )
            }
        })

        getShuffleContainer()?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.playStreamSongs(
                    streamSongs = viewModel.favoriteSongs,
                    moduleName = moduleName,
                    currentIndex = 0,
                    encryptedSongId = "",
                    type = PlayType.SHUFFLE_PLAY.value,
                    amplitudeInfoCollection = amplitudeInfoCollection
                )
            }
        })
    }

    private fun initObservers() {
        // EventCollector handles uiState and ViewStateCollector handles events. Each runs in its
        // own coroutine so neither stream blocks the other.
        lifecycleScope.launch {
            viewModel.uiState.collect(EventCollector(this@UtaFragment))
        }

        lifecycleScope.launch {
            viewModel.events.collect(ViewStateCollector(this@UtaFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, so favoriteSongs survives them.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[LikedStreamSongsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LikedSongsBinding.inflate(inflater, container, true)
        val rootView = binding!!.root
        apiViewHelper = ApiViewHelper(requireActivity(), rootView)

        setupRecyclerView()
        setupClickListeners()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        viewModel.checkPendingLogin()
    }

    private fun showNetworkError() {
        getRecyclerView().visibility = View.GONE
        apiViewHelper.showNetworkError()
    }

    private fun showServerError() {
        getRecyclerView().visibility = View.GONE
        apiViewHelper.showServerError()
    }

    private fun showLoadingState() {
        apiViewHelper.showLoading()
    }

    private fun showEmptyState() {
        getRecyclerView().visibility = View.GONE
        apiViewHelper.showEmpty()
    }

    private fun setContainerVisibility(visibility: Int) {
        getPlayAllContainer()?.visibility = visibility
    }

    /**
     * true shows the list together with the loading view. false hides the play-all container and
     * shows the empty state.
     */
    private fun updateContentVisibility(isLoading: Boolean) {
        if (isLoading) {
            getRecyclerView().visibility = View.VISIBLE
            showLoadingState()
        } else {
            setContainerVisibility(View.GONE)
            showEmptyState()
        }
    }

    private fun showErrorMessage(message: String?) {
        getRecyclerView().visibility = View.GONE
        apiViewHelper.showErrorMessage(
            message = message ?: ""
        )
    }

    override fun onPlaybackStateChanged(isManualLogin: Boolean, loginErrorCode: Int) {
        setContainerVisibility(View.GONE)
        getRecyclerView().visibility = View.GONE
        apiViewHelper.showSystemMaintenance(isManualLogin, loginErrorCode)
    }

    /**
     * The checker, provider and package type are set before notifyDataSetChanged so rebound rows
     * see the new values. isHighTier stays false until the first InitLikedSongsList, so taps
     * before that take the single-song path in onPlaylistClicked.
     */
    private fun showTracks(
        songChecker: UtaIdSongChecker,
        downloadStatusProvider: DownloadStatusProvider,
        packageType: PackageType
    ) {
        getRecyclerView().visibility = View.VISIBLE
        apiViewHelper.showContent()
        isHighTier = if (packageType != PackageType.HIGH_TIER) {
            false
        } else {
            true
        }
        likedSongsAdapter.setSongChecker(songChecker)
        likedSongsAdapter.setDownloadStatusProvider(downloadStatusProvider)
        likedSongsAdapter.setPackageType(packageType)
        likedSongsAdapter.notifyDataSetChanged()
        viewModel.updatePlaylistInfo()
    }

    /**
     * Returns "" for an out-of-range position or an entry that is neither Pair nor StreamAudio,
     * such as a SelectableItems header at index 0. A Pair whose first value is not a ContentItem
     * throws ClassCastException.
     */
    fun getEncryptedSongId(position: Int): String {
        return when (val item = viewModel.favoriteSongs.getOrNull(position)) {
            is Pair<*, *> -> (item.first as ContentItem).encryptedSongId
            is StreamAudio -> item.trackProperty.encryptedSongId
            else -> ""
        }
    }

    private fun reload() {
        viewModel.onNetworkChanged()
    }

    override fun onRetry() {
    }

    override fun onPlaybackReset() {
        viewModel.onLoginClick()
    }

    /**
     * Keeps at most one SelectableItems header, always at index 0. A new header replaces the old
     * one, then the insertion at 0 is reported to the adapter.
     */
    private fun insertHeader(item: SelectableItems) {
        if (viewModel.favoriteSongs.firstOrNull() is SelectableItems) {
            viewModel.favoriteSongs.removeAt(0)
        }
        viewModel.favoriteSongs.add(0, item)
        likedSongsAdapter.notifyItemInserted(0)
    }

    private fun updateAdapterItem(encryptedSongId: String, action: Int, index: Int) {
        likedSongsAdapter.updateItem(encryptedSongId, action, index)
    }

    private fun onRefreshEvent(streamAudio: StreamAudio) {
        viewModel.loadStreamSongs()
    }

    /**
     * The tracking name falls back to "" while nameArgumentValue gets shareText unchanged,
     * possibly null. The local moduleName shadows the field, so listenFrom is always
     * FAVORITED_SONG_PAGE.
     */
    private fun showShareDialog(selectableItems: SelectableItems, shareText: String?) {
        val name = shareText ?: ""
        val externalSource = amplitudeInfoCollection.getExternalSourceValue()
        val moduleName = LibraryType.FAVORITED_SONG_PAGE.value
        NavigationHelper.navigateToAutogeneratedPlaylist(
            fragment = this@UtaFragment,
            selectableItemsObj = selectableItems,
            nameArgumentValue = shareText,
            autoGeneratedPlaylistId = null,
            shuffleImage = null,
            amplitudeInfoCollection = AmplitudeInfoCollection(
                shareText = name,
                externalSource = externalSource,
                fromSearch = "na",
                listenFrom = moduleName
            )
        )
    }

    /**
     * The confirm callback loads stream audio only when the id is non-null. A null id does nothing
     * once confirmed.
     */
    private fun showDeleteDialog(encryptedSongId: String?) {
        ToastUtils.showConfirmDialog(activity) { dialog ->
            showRenameDialogResult(encryptedSongId, dialog)
        }
    }

    private fun showRenameDialogResult(encryptedSongId: String?, dialogInterface: DialogInterface) {
        if (encryptedSongId != null) {
            viewModel.loadStreamAudio(encryptedSongId)
        }
    }

    private fun updateAdapterAndAmplitude(menuItems: List<MenuItem2>) {
        contextMenuViewUnit.showMenu(menuItems, moduleName)
        val controllerScreen = amplitudeInfoCollection.getExternalSourceValue()
        contextMenuViewUnit.setExternalSource(
            externalSource = controllerScreen,
            fromSearch = amplitudeInfoCollection.getFromSearchValue(),
            controllerScreen = AmplitudeScreen.MOREBUTTON.value
        )
    }

    private fun updateAdapterSearch(songId: String?) {
        likedSongsAdapter.updateSearch(songId)
    }

    /**
     * The same flag drives both the adapter's shuffle state and myUtaViewUnit's grace period.
     */
    private fun updateShuffleState(enabled: Boolean) {
        likedSongsAdapter.setShuffleEnabled(enabled)
        myUtaViewUnit.setInGracePeriod(enabled)
    }

    /**
     * This listener entry does nothing; shuffle state changes only through
     * UiEvent.UpdateGracePeriodStatus.
     */
    override fun setShuffleEnabled(enabled: Boolean) {}

    /**
     * updateUiState follows each removal so the view model sees the shortened list.
     */
    private fun removeSongFromAdapter(encryptedSongId: String) {
        likedSongsAdapter.removeSong(encryptedSongId)
        viewModel.updateUiState()
    }

    override fun onTrackSelected(track: ContentItem?) {
    }

    override fun onPlaylistOpened(
        trackRecord: TrackRecord?,
        playlistType: String,
        viewType: String
    ) {
        myUtaViewUnit.playTrackFromView(
            trackRecord,
            SubscribeSource.FAVORITE,
            viewType,
            playlistType,
            "",
            "",
            amplitudeInfoCollection
        )
    }

    /**
     * Always records FavoriteAction.UN_FAVORITE, whatever the track's current state, after
     * requesting stream audio for its id.
     */
    override fun onTrackFavorite(trackInfo: TrackRecord) {
        val trackInfoEncryptedSongId = trackInfo.tag.encryptedSongId
        viewModel.loadStreamAudio(trackInfoEncryptedSongId)
        val tracker = TrackerRegistry.getInstance()
        val favoriteAction = FavoriteAction.UN_FAVORITE
        val moduleName = moduleName
        val complexModuleValue = amplitudeInfoCollection.getComplexModuleValue()
        val event = AmplitudeEventFactory.preferenceSong(
            favoriteAction,
            trackInfo,
            "na",
            "na",
            moduleName,
            complexModuleValue,
            "na"
        )
        tracker.trackEvent(event)
    }

    override fun onAddToPlaylist(
        trackProperty: ContentItem?,
        source: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        index: Int
    ) {
        val repeat = PlaybackAction.repeat()
        myUtaViewUnit.playTrack(
            trackProperty,
            2,
            true,
            repeat,
            moduleName,
            playlistTitle,
            playlistId,
            playlistType,
            index,
            amplitudeInfoCollection
        )
    }

    override fun onTrackPositionChanged(trackInfo: ContentItem?, chosenPosId: Int) {
    }

    override fun onTrackAction(trackProperty: ContentItem) {
        showDeleteDialog(trackProperty.encryptedSongId)
    }

    override fun onTrackInfoAction(trackInfo: TrackRecord, playlistType: String, viewType: String) {
        viewModel.openContextMenu(trackInfo, playlistType, viewType)
    }

    override fun onTrackLongPress(track: ContentItem?) {
    }

    override fun onTrackMenuClosed(track: ContentItem?) {
    }

    /**
     * Ignored while the adapter is empty.
     */
    override fun onItemUpdate(track: ContentItem?, vararg params: Any) {
        if (likedSongsAdapter.itemCount == 0) {
            return
        }
        likedSongsAdapter.updateTrack(track)
    }

    override fun onFavoriteClicked(position: Int, isFavorite: Boolean, trackProperty: ContentItem?) {
        myUtaViewUnit.updateFavorite(position, isFavorite, trackProperty, true)
    }

    override fun onTrackStateChanged(index: Int, isLike: Boolean, track: ContentItem?) {
    }

    fun onTrackRemovedAction(track: ContentItem?) {
        likedSongsAdapter.removeTrack(track)
        viewModel.updateUiState()
    }

    override fun onTrackDetail(trackRecord: TrackRecord?) {
    }

    override fun onPlaylistAction(playlistTrack: PlaylistTrack?) {
    }

    override fun onPlaylistClicked(
        playlistTrack: TrackRecord?,
        addressPlayState: Boolean,
        playlistName: String?,
        position: Int,
        encryptedSongId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        complexModuleValue: Int,
        string: SearchCategoryContent?
    ) {
        if (isHighTier) {
            // High-tier users play the whole list from the tapped position
            viewModel.playStreamSongs(
                streamSongs = viewModel.favoriteSongs,
                moduleName = moduleName,
                currentIndex = position,
                encryptedSongId = getEncryptedSongId(position),
                type = PlayType.ON_DEMAND.value,
                amplitudeInfoCollection = amplitudeInfoCollection
            )
        } else {
            // Falls through to the song info screen when playlistTrack is null or canPlayPlaylist
            // rejects it. The return keeps the two paths exclusive.
            if (playlistTrack != null) {
                if (viewModel.canPlayPlaylist(playlistTrack)) {
                    viewModel.playSingleSong(
                        playlistTrack,
                        encryptedSongId,
                        moduleName,
                        playlistTitle,
                        playlistType,
                        complexModuleValue
                    )
                    return
                }
            }
            NavigationHelper.showSongInfoWithPlaylist(
                this@UtaFragment,
                playlistTrack?.tag?.encryptedSongId,
                encryptedSongId,
                playlistTitle,
                playlistType,
                complexModuleValue,
                moduleName,
                null,
                null,
                amplitudeInfoCollection
            )
        }
    }

    override fun onAutogeneratedPlaylist(
        autogeneratedPlaylist: AutogeneratedPlaylist,
        name: String?,
        playlistNo: String
    ) {
        viewModel.openFavoriteSongMixPlaylist(name, playlistNo)
    }

    override fun onStart() {
        super.onStart()
        myUtaViewUnit.attach(activity)
        myUtaViewUnit.setSourceInfo(moduleName, "na", AmplitudeCommonKey.NO.value, "na", "na")
        contextMenuViewUnit.onAttach(activity)
        // Only ContextMenuPlayAction is handled; other menu actions are ignored here.
        contextMenuViewUnit.setContextMenuListener {
            if (it is ContextMenuPlayAction) {
                myUtaViewUnit.playTrackFromView(
                    it.trackInfo,
                    SubscribeSource.FAVORITE,
                    it.viewType,
                    it.playlistType,
                    "",
                    "",
                    amplitudeInfoCollection
                )
            }
        }
    }

    /**
     * binding is cleared here. Any getter above that runs later throws at binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.detach()
        binding = null
        apiViewHelper.release()
        contextMenuViewUnit.onDetach()
    }

    /**
     * A fresh LinearLayoutManager is attached, so the scroll position held by the old one is not
     * carried over.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        linearLayoutManager = LinearLayoutManager(activity)
        getRecyclerView().apply {
            layoutManager = linearLayoutManager
            adapter = likedSongsAdapter
        }
    }

    /**
     * Maps each UiState to exactly one screen state. Each show* call other than loading also hides
     * or shows the RecyclerView.
     */
    private class EventCollector(private val fragment: UtaFragment) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) {
            when (value) {
                is UiState.Loading -> {
                    fragment.showLoadingState()
                }

                is UiState.NetworkError -> {
                    fragment.showEmptyState()
                }

                is UiState.ServiceUnavailable -> {
                    fragment.showServerError()
                }

                is UiState.LoginRequired -> {
                    fragment.showNetworkError()
                }

                is UiState.Error -> {
                    fragment.showErrorMessage(value.message)
                }

                is UiState.SystemMaintenanceMode -> {
                    fragment.onPlaybackStateChanged(value.isManualLogin, value.loginErrorCode)
                }

                is UiState.InitLikedSongsList -> {
                    fragment.showTracks(
                        value.myUtaStateChecker,
                        value.downloadStateChecker,
                        value.packageType
                    )
                }
            }
        }
    }

    /**
     * Routes one-off UiEvents to fragment methods. UpdateFavoriteMixPlaylistPlayButton passes
     * fromPosition as updateItem's action and toPosition as its index.
     */
    private class ViewStateCollector(private val fragment: UtaFragment) :
        FlowCollector<UiEvent> {
        override suspend fun emit(value: UiEvent) {
            when (value) {
                is UiEvent.OnCreateBottomSheetMenu -> {
                    fragment.updateAdapterAndAmplitude(value.contextMenuInfoList)
                }

                is UiEvent.InsertFavoriteSongMixPlaylist -> {
                    fragment.insertHeader(value.item)
                }

                is UiEvent.UpdateUnAuthorizeStatus -> {
                    fragment.updateAdapterSearch(value.playbackReset)
                }

                is UiEvent.ShowUnauthorizedSongRemoveDialog -> {
                    fragment.showDeleteDialog(value.unauthorizedSong)
                }

                is UiEvent.RemoveFavoriteSong -> {
                    fragment.removeSongFromAdapter(value.encryptedSongId)
                }

                is UiEvent.OnDislikedTrack -> {
                    fragment.onTrackRemovedAction(value.trackProperty)
                }

                is UiEvent.UpdateFavoriteMixPlaylistPlayButton -> {
                    fragment.updateAdapterItem(
                        value.encryptedSongId,
                        value.fromPosition,
                        value.toPosition
                    )
                }

                is UiEvent.UpdateDownloadStatus -> {
                    fragment.onRefreshEvent(value.streamAudio)
                }

                is UiEvent.UpdatePlayViewVisibilityState -> {
                    fragment.setContainerVisibility(value.visibility)
                }

                is UiEvent.LoadingChanged -> {
                    fragment.updateContentVisibility(value.isLoading)
                }

                is UiEvent.UpdateNowPlayingTrackIndicator -> {
                    fragment.onItemUpdate(value.trackProperty)
                }

                is UiEvent.UpdateGracePeriodStatus -> {
                    fragment.updateShuffleState(value.inGracePeriod)
                }

                is UiEvent.OpenFavoriteSongMixPlaylistDetail -> {
                    fragment.showShareDialog(value.items, value.shareText)
                }
            }
        }
    }
}
