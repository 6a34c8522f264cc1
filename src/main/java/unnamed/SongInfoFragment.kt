package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.Navigator
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.view.FavoriteIconTooltip
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SongInfoFragment : BaseFragment(), SongInfoContract.SongInfoView, ContextMenuListener, PresenterOwner {

    /**
     * viewModels is lazy, so viewModelFactory must be injected before viewModel is first accessed.
     */
    private val viewModel: SongInfoViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var presenter: SongInfoContract.SongInfoPresenter

    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel

    private val trialProgress: ProgressBar get() = requireBinding.songInfoTrialProgress

    @Inject
    lateinit var streamTrialListenViewUnit: TrialListenPresenter

    private var position: Int = 0
    private var sourceId: String? = null
    private var sourceTitle: String? = null

    private lateinit var playlistId: String
    private lateinit var playlistTitle: String
    private lateinit var playlistType: String
    private lateinit var songInfoScreenName: String
    /**
     * "na" is the value reported for a missing category.
     */
    private var categoryTitle: String = "na"

    private lateinit var encryptedSongId: String

    /**
     * These defaults hold until createSongInfo overwrites them.
     */
    private var amplitudeInfo = AmplitudeInfoCollection()
    private var amplitudeKey: String = TrackerKey.NO.value

    private var binding: SongInfoBinding? = null

    private lateinit var streamGridAdapter: MixedItemAdapter
    private lateinit var relatedPlaylists: MutableList<Any>
    private lateinit var apiViewHelper: ApiViewHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var favorite = false
    private var songModel: SongDetail? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var itemDecoration: SpacingItemDecoration
    private var columnCount: Int = 0
    private var itemPadding: Int = 0

    private var titleMarqueeJob: Job? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window binding is null, so
     * every view getter below throws.
     */
    private val requireBinding: SongInfoBinding
        get() = binding!!
    private val artistNameDuration: TextView get() = requireBinding.songInfoArtistNameDuration
    private val cover: ImageView get() = requireBinding.songInfoCover
    private val coverBlur: ImageView get() = requireBinding.songInfoCoverBlur
    private val registerText: TextView get() = requireBinding.songInfoActionRegisterText
    private val registerImage: ImageView get() = requireBinding.songInfoActionRegisterImage
    private val favoriteImage: ImageView get() = requireBinding.songInfoActionFavoriteImage
    private val favoriteText: TextView get() = requireBinding.songInfoActionFavoriteText
    private val relatedPlaylistTitle: TextView get() = requireBinding.songInfoRelatedPlaylistTitle
    private val songName: TextView get() = requireBinding.songInfoSongName
    private val bannerView: View get() = requireBinding.songInfoBanner.root
    private val playButton: TrialListenPlayButton get() = requireBinding.songInfoPlayButton
    private val relatedPlaylistsView: RecyclerView get() = requireBinding.songInfoRelatedPlaylists
    private val toolbar: Toolbar get() = requireBinding.songInfoToolbar
    private val noAuthorizedToolbar: Toolbar get() = requireBinding.songInfoNoAuthorizedView.noAuthorizedViewToolbar
    private val errorView: View get() = requireBinding.songInfoErrorView
    private val tooltip: FavoriteIconTooltip get() = requireBinding.tooltipCardView
    private val screenName: String get() = ScreenName.SONG_INFO.value

    // Keeps the tooltip aligned with the favorite icon while it is shown
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (tooltip.isShown) {
            tooltip.updatePosition(favoriteImage)
        }
    }

    private val playlistListener: MixedItemAdapter.PlaylistListener =
        object : MixedItemAdapter.PlaylistListener {
            override fun onPageChanged(firstVisibleItem: Int) {}

            override fun onItemClicked(encryptId: String?, title: String?, categoryType: Int, folderType: String, sectionTitle: String?, popUpTitle: String?, contentId: String?, cd: SearchCategoryContent?) {
                // Playlist clicks are ignored until a song has loaded, and also when the id or
                // section title is missing.
                if (songModel == null) return
                if (encryptId == null || sectionTitle == null) return
                viewModel.onPlaylistClicked(encryptId, sectionTitle)
            }

            override fun onItemAction(item: AutogeneratedPlaylist?, popUpTitle: String?, sectionTitle: String?) {
                viewModel.onPlaylistActionClicked(item, popUpTitle, sectionTitle)
            }
        }

    private val retryListener: RetryFooter.ViewListener =
        object : RetryFooter.ViewListener {
            override fun onRetry() {
                viewModel.reloadRelatedPlaylists()
            }
        }

    companion object Factory {
        const val MARQUEE_DELAY_MS = 2000L

        /**
         * Values are written straight into fields, not into a Bundle. The lateinit fields are
         * therefore set only when the fragment is created here, and onResume reads
         * encryptedSongId.
         */
        fun createSongInfo(
            encryptedSongId: String,
            playlistId: String,
            playlistTitle: String,
            playlistType: String,
            position: Int,
            songInfoScreenName: String,
            sourceId: String?,
            sourceTitle: String?,
            amplitudeInfoCollection: AmplitudeInfoCollection,
            categoryTitle: String
        ): SongInfoFragment {
            val fragment = SongInfoFragment()
            fragment.encryptedSongId = encryptedSongId
            fragment.playlistId = playlistId
            fragment.playlistTitle = playlistTitle
            fragment.playlistType = playlistType
            fragment.position = position
            fragment.songInfoScreenName = songInfoScreenName
            fragment.sourceId = sourceId
            fragment.sourceTitle = sourceTitle
            fragment.amplitudeInfo = amplitudeInfoCollection
            // Without this factory, amplitudeKey stays TrackerKey.NO.
            fragment.amplitudeKey = amplitudeInfoCollection.trackerKey
            fragment.categoryTitle = categoryTitle

            return fragment
        }
    }

    /**
     * The lambda reads trialListener only when it is called, so it can be built before
     * trialListener, which is initialised after it in declaration order.
     */
    private val trialListenerProvider = TrialListenPresenter.StateListenerProvider { trialListener }

    private val trialListener: TrialPlayerListener =
        object : TrialPlayerListener {
            override fun onTrialDurationChanged(songId: String, duration: Int) {
                // The maximum follows the trial duration, so progress values map onto it directly.
                trialProgress.max = duration
            }

            override fun onTrialStateChanged(
                trackInfo: TrialTrack,
                songId: String,
                isPlaying: Boolean,
                playlistId: String,
                playlistTitle: String,
                playlistType: String,
                position: Int,
                source: String,
                categoryTitle: String,
                amplitudeInfoCollection: AmplitudeInfoCollection
            ) {
                // 試聴ボタンのUI更新
                playButton.setState(if (isPlaying) 1 else 0)

                // INVISIBLE keeps the bar's space, so the layout does not shift when trial
                // playback starts or stops.
                trialProgress.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE
            }

            override fun onTrialProgressChanged(songId: String, progress: Int) {
                trialProgress.progress = progress
            }
        }

    override fun onDestroyView() {
        // Everything that touches views or releases units runs before binding is cleared, because
        // requireBinding throws after that.
        super.onDestroyView()

        // toolbar icon reset
        toolbar.setNavigationIcon(R.drawable.btn_white_arrow)
        // Drops the click lambda that captures this fragment.
        playButton.setOnButtonClickListener(null)

        streamTrialListenViewUnit.release()
        myUtaViewUnit.release()

        apiViewHelper.release()
        binding = null
    }

    override fun providePresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * Does nothing until a song is loaded. For this song, mute 0 follows the trial player (1 if
     * playing, 0 if not), mute 1 gives 3, mute 2 gives 2, and any other value gives 0. For a
     * different playing track, only the trial player decides between 1 and 0.
     */
    fun updatePlayState(fw: PlayingTrack?, mute: Int) {
        if (songModel == null)
            return
        // 0: stopped, 1: playing, 2 and 3: other trial listen states of the button
        val state = when (fw?.encryptedSongId ?: "") {
            songModel!!.track.song.encryptedSongId -> {
                when (mute) {
                    0 -> {
                        if (streamTrialListenViewUnit.trialPlayer().isPlaying()) {
                            1
                        } else {
                            0
                        }
                    }

                    1 -> {
                        3
                    }

                    2 -> {
                        2
                    }

                    else -> {
                        0
                    }
                }
            }

            else -> {
                if (streamTrialListenViewUnit.trialPlayer().isPlaying()) {
                    1
                } else {
                    0
                }
            }
        }
        playButton.setState(state)
    }

    fun updateMyUtaAction(addToMyLibrary: Boolean, isOnDevice: Boolean) {
        val favoriteColor = if (addToMyLibrary) {
            R.color.colorAccent
        } else {
            R.color.gray_dove
        }
        // The text colour and alpha below are applied even when the action is hidden.
        if (viewModel.isMyUtaAvailable()) {
            // MYライブラリアイコンを表示する
            registerText.text = getString(R.string.myuta_register)
            registerImage.setImageResource(if (addToMyLibrary) R.drawable.btn_player_myuta_saved else R.drawable.btn_player_myuta)
            requireBinding.songInfoActionDivider.show()
            requireBinding.songInfoActionRegister.show()
        } else {
            // MYライブラリアイコンを表示しない
            requireBinding.songInfoActionDivider.hide()
            requireBinding.songInfoActionRegister.hide()
        }
        registerText.setTextColor(ContextColors.getColor(requireContext(), favoriteColor))
        // Any open trial listen popup is closed whenever the MyUta state is refreshed.
        if (streamTrialListenViewUnit.isPopupShowing()) {
            streamTrialListenViewUnit.dismissPopup()
        }
        // This only dims the action. Clicks still reach onRegisterClick, which does not check
        // isOnDevice.
        requireBinding.songInfoActionRegister.alpha = if (isOnDevice) 0.4f else 1f
    }

    /**
     * Hiding the fragment deselects the title and cancels any pending selection. Showing it again
     * waits MARQUEE_DELAY_MS before reselecting.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        streamTrialListenViewUnit.onHiddenChanged(hidden)
        if (hidden) {
            cancelTitleMarqueeJob()
            songName.isSelected = false
        } else {
            titleMarqueeJob = launchTitleMarqueeJob()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels only a pending selection. A title that is already selected stays selected.
        cancelTitleMarqueeJob()
    }

    private fun onAuthorizeClick() {
        viewModel.onAuthorizeClicked()
    }

    private fun onFavoriteClick() {
        if (songModel != null) {
            viewModel.toggleFavorite(songModel!!.track, favorite)
        }
    }

    private fun onRegisterClick() {
        // A track already in MyUta, or MyUta being unavailable, turns the click into a no-op.
        if (songModel != null && !songModel!!.track.isInMyUta && viewModel.isMyUtaAvailable()) {
            myUtaViewUnit.registerMyUta(
                songModel!!.track,
                SubscribeSource.SEARCH_SONG_INFO,
                playlistType,
                "",
                "",
                amplitudeInfo
            )
        }
    }

    private fun loadSongInfo() {
        viewModel.loadSongInfo(encryptedSongId)
    }

    private fun startTrialListen() {
        if (songModel != null) {
            val track = songModel!!.track
            val amplitudeObject =
                TrialListen.Params.Builder(track, track.isInMyUta).streamInfo(track.streamInfo).settings(TrialListenSettings.current())
                    .frameName(amplitudeInfo.frameName)
                    .playlistId(playlistId)
                    .playlistTitle(playlistTitle)
                    .playlistType(playlistType)
                    .position(position).sourceId(sourceId).sourceTitle(sourceTitle).categoryTitle(categoryTitle).amplitudeKey(amplitudeKey)
                    .playSource(PlaySource.SONG_INFO.value).sourceName(amplitudeInfo.sourceName)
                    .build()
            streamTrialListenViewUnit.startTrialListen(amplitudeObject)
        }
    }

    fun showSongInfo(
        songModel: SongDetail,
        relatedPlaylists: List<Any>,
        isOnDevice: Boolean,
        addToMyLibrary: Boolean,
        playlistDetailTitle: String
    ) {
        // Order matters here: songModel is stored before trackIncludedPlaylists, which returns
        // early while songModel is null.
        StatusBarStyler.applyContentStyle(requireActivity())
        setErrorToolbarVisible(false)
        apiViewHelper.hideAllViews()
        this.songModel = songModel

        trackIncludedPlaylists()

        songName.text = songModel.track.title
        artistNameDuration.text = playlistDetailTitle
        artistNameDuration.setOnClickListener { viewModel.onArtistClicked() }

        updateFavorite(addToMyLibrary)
        updateMyUtaAction(songModel.track.isInMyUta, isOnDevice)
        playButton.setTrialListenIcon(!songModel.track.isInMyUta)
        viewModel.onSongInfoShown()

        // On-device tracks always show the trial icon, overriding the isInMyUta choice made above.
        if (isOnDevice) {
            playButton.setTrialListenIcon(true)
        }

        val imageUrls = ImageUtils.buildImageUrl(
            songModel.track.album.coverUrl,
            ImageUtils.ImageSize.MEDIUM
        )
        cover.loadImageFlagged(
            requireContext(),
            imageUrls,
            R.drawable.bg_player_default
        )
        coverBlur.loadImage(requireContext(), imageUrls, R.drawable.bg_player_default)

        // This list is the same instance handed to MixedItemAdapter in initViews. It is refilled
        // in place rather than reassigned, and the adapter must be notified afterwards.
        this.relatedPlaylists.clear()
        this.relatedPlaylists.addAll(relatedPlaylists)
        if (this.relatedPlaylists.isEmpty()) {
            relatedPlaylistTitle.hide()
        }
        streamGridAdapter.notifyDataSetChanged()

        streamTrialListenViewUnit.setStateListenerProvider(trialListenerProvider)

        titleMarqueeJob = launchTitleMarqueeJob()

        viewModel.notifyPageChanged()
    }

    fun cancelTitleMarqueeJob() {
        titleMarqueeJob?.cancel()
        titleMarqueeJob = null
    }

    fun showTooltip() {
        tooltip.show(favoriteImage)
    }

    fun hideTooltip() {
        tooltip.dismiss()
    }

    private fun showErrorToast() {
        ToastUtils.showErrorToast(requireContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        columnCount = resources.getInteger(R.integer.playlist_card_number)
        // The old decoration must be removed first, or both spacings would apply to each item.
        // itemPadding keeps its value from onCreateView; only the column count is read again.
        relatedPlaylistsView.removeItemDecoration(itemDecoration)
        itemDecoration = SpacingItemDecoration(columnCount, itemPadding)
        relatedPlaylistsView.addItemDecoration(itemDecoration)
        // Kept equal to the column count given to the new decoration.
        gridLayoutManager.spanCount = columnCount
        val gridPadding = resources.getDimension(R.dimen.detail_list_layout_padding).toInt()
        val gridPaddingTop = resources.getDimension(R.dimen.detail_list_layout_padding_top).toInt()
        relatedPlaylistsView.setPadding(gridPadding, gridPaddingTop, gridPadding, 0)
        relatedPlaylistsView.adapter = streamGridAdapter
        relatedPlaylistsView.invalidate()
        relatedPlaylistTitle.setPadding(gridPadding, 0, gridPadding, 0)
    }

    override fun onStart() {
        super.onStart()
        // The same listener instance is added here and removed in onStop, so each start and stop
        // pair leaves no duplicates.
        tooltip.addOnLayoutChangeListener(layoutChangeListener)
        requireBinding.songInfoActionFavorite.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onStop() {
        super.onStop()
        tooltip.removeOnLayoutChangeListener(layoutChangeListener)
        requireBinding.songInfoActionFavorite.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the song and sends the open event on every resume, not only the first one.
        viewModel.loadSongInfo(encryptedSongId)

        TrackerRegistry.getInstance().trackEvent(
            AmplitudeEventFactory.INSTANCE.openSongInfo(songInfoScreenName)
        )
    }

    override fun onViewUnitsReady() {
        super.onViewUnitsReady()
        streamTrialListenViewUnit.attach(requireActivity())
        myUtaViewUnit.attach(requireActivity())
        myUtaViewUnit.setAmplitudeInfo(amplitudeInfo.frameName, screenName, amplitudeKey, amplitudeInfo.sourceName, categoryTitle)
    }

    /**
     * Example: one included playlist and five related ones give a list of six. The included one
     * and the first two related ones fill the three entries. With three or more included
     * playlists, related ones are not added at all.
     */
    fun trackIncludedPlaylists() {
        if (songModel == null) return
        val layoutName = songModel!!.track.title
        val trackId = songModel!!.track.song.encryptedSongId.toString()

        // Tracking always sends three entries; unfilled ones keep their defaults
        val playlistInfo = ArrayList<PlaylistInfo>(3)
        for (i in 0 until 3) playlistInfo.add(PlaylistInfo())
        val playlists = ArrayList<StreamPlaylist>()
        playlists.addAll(songModel!!.includedPlaylists)
        if (playlists.size < 3) playlists.addAll(songModel!!.relatedPlaylists)
        for ((pos, data) in playlists.withIndex()) {
            // Stops at index 2 so the copy matches the three preallocated entries.
            if (pos > 2) break
            playlistInfo[pos].id = data.id
            playlistInfo[pos].title = data.title
            playlistInfo[pos].type = toPlaylistTypeName(data.type)
        }
        TrackerRegistry.getInstance().trackEvent(
            AmplitudeEventFactory.INSTANCE.playlistIncludingThisSong(
                layoutName,
                trackId,
                playlistInfo
            )
        )
    }

    /**
     * Only codes 4 and 9 have names. Every other type is reported as "na".
     */
    private fun toPlaylistTypeName(playlistType: Int): String {
        return when (playlistType) {
            4 -> PlaylistType.EDITORIAL.value
            9 -> PlaylistType.AUTOGEN.value
            else -> "na"
        }
    }

    fun trackFavorite(isFavorite: Boolean) {
        val link = if (isFavorite) FavoriteAction.FAVORITE else FavoriteAction.UN_FAVORITE

        // Needs songModel to be set, because casting a null track to TrackInfo throws.
        TrackerRegistry.getInstance().trackEvent(
            AmplitudeEventFactory.INSTANCE.preferenceSong(
                link,
                songModel?.track as TrackInfo,
                playlistId,
                playlistTitle,
                amplitudeInfo.frameName,
                amplitudeInfo.positionName,
                AmplitudeScreen.SONGINFO.value
            )
        )
    }

    fun openEditorMadePlaylist(
        trackId: String?,
        popupTitle: String?,
        sectionTitle: String?
    ) {
        Navigator.startEditorMadeDetail(this, trackId, popupTitle, sectionTitle)
    }

    fun openAutogeneratedPlaylist(item: AutogeneratedPlaylist?, popUpTitle: String?, sectionTitle: String?) {
        // Without a loaded song, the navigation is skipped.
        if (songModel != null) {
            Navigator.startAutogeneratedPlaylistDetail(
                this,
                item,
                popUpTitle,
                songModel!!.track.song.encryptedSongId,
                songModel!!.track.title,
                AmplitudeInfoCollection(
                    popUpTitle ?: "na",
                    sectionTitle ?: "na",
                    "na"
                )
            )
        }
    }

    private fun showLoading() {
        setErrorToolbarVisible(true)
        apiViewHelper.showLoadingView()
    }

    private fun showBlocked() {
        StatusBarStyler.applyErrorStyle(requireActivity())
        setErrorToolbarVisible(true)
        apiViewHelper.showBlockedView()
    }

    private fun showError() {
        StatusBarStyler.applyErrorStyle(requireActivity())
        setErrorToolbarVisible(true)
        apiViewHelper.showErrorView()
    }

    fun hideBanner() {
        bannerView.hide()
    }

    fun showBanner() {
        bannerView.show()
    }

    fun hidePlayButton() {
        playButton.hide()
    }

    fun showNoNetwork() {
        StatusBarStyler.applyErrorStyle(requireActivity())
        setErrorToolbarVisible(true)
        apiViewHelper.showNoNetworkView()
    }

    fun showMaintenance(
        message: String?
    ) {
        StatusBarStyler.applyErrorStyle(requireActivity())
        setErrorToolbarVisible(true)
        apiViewHelper.showMaintenanceView(message)
    }

    fun updatePlaylistIndicator(
        responseTag: String?,
        firstVisibleItem: Int,
        totalLoadedItemCount: Int
    ) {
        // The indicator is not updated while the grid is empty.
        if (!relatedPlaylists.isEmpty()) {
            streamGridAdapter.updateNowPlayingIndicator(
                responseTag,
                firstVisibleItem,
                totalLoadedItemCount
            )
        }
    }

    fun updateFavorite(isFavorite: Boolean) {
        favorite = isFavorite
        val favoriteColor = if (isFavorite) R.color.colorAccent else R.color.gray_dove
        favoriteImage.setImageResource(if (isFavorite) R.drawable.btn_favorited_player else R.drawable.btn_favorite_player)
        favoriteText.setTextColor(ContextColors.getColor(requireContext(), favoriteColor))
    }

    fun launchTitleMarqueeJob(): Job {
        // The title is selected after a 2000 ms delay. cancelTitleMarqueeJob prevents this if the
        // screen is paused or hidden first.
        return lifecycleScope.launch(Dispatchers.Main) {
            delay(MARQUEE_DELAY_MS)
            songName.isSelected = true
        }
    }

    fun setErrorToolbarVisible(hasError: Boolean) {
        // This local shadows the toolbar property and refers to the error toolbar instead.
        val toolbar = requireBinding.songInfoErrorViewToolbar
        if (hasError) {
            toolbar.show()
        } else {
            toolbar.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These are read before initViews, which builds the item decoration and grid layout
        // manager from them.
        columnCount = resources.getInteger(R.integer.playlist_card_number)
        itemPadding = resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
        // binding must be set before initViews, since every view getter goes through
        // requireBinding.
        val rootView = SongInfoBinding.inflate(inflater, container, false).also { binding = it }.root
        initViews()
        setupClickListeners()
        setupTooltip()
        // Created after the views are bound. showSongInfo and the error views depend on it.
        apiViewHelper = ApiViewHelper(requireContext(), rootView)
        return rootView
    }

    override fun initViews() {
        fitToolbars()
        setupPlayButton()
        noAuthorizedToolbar.hide()
        ToolbarHelper.setup(requireActivity(), requireBinding.songInfoErrorViewToolbar, 0)
        ToolbarHelper.setupWithIcon(requireActivity(), toolbar, 0, R.drawable.btn_white_arrow)
        val playlists = ArrayList<Any>()
        // The adapter keeps this exact list. showSongInfo changes its contents, so
        // relatedPlaylists must never be replaced by a new list.
        relatedPlaylists = playlists
        val adapter = MixedItemAdapter(playlists)
        adapter.setPlaylistListener(playlistListener)
        adapter.setRetryListener(retryListener)
        adapter.setLibraryType(LibraryType.INCLUDED_PLAYLIST.value)
        streamGridAdapter = adapter
        itemDecoration = SpacingItemDecoration(columnCount, itemPadding)
        gridLayoutManager = GridLayoutManager(requireContext(), columnCount)
        relatedPlaylistsView.layoutManager = gridLayoutManager
        relatedPlaylistsView.addItemDecoration(itemDecoration)
        relatedPlaylistsView.adapter = streamGridAdapter
        relatedPlaylistsView.isNestedScrollingEnabled = false

        trialProgress.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)

        viewModel.uiState.collectIn(lifecycleScope) { state ->
            when (state) {
                is SongInfoViewModel.UiState.Loading -> showLoading()
                is SongInfoViewModel.UiState.Loaded -> showSongInfo(
                    state.songInfo, state.relatedPlaylists, state.isOnDevice, state.addToMyLibrary,
                    getString(
                        R.string.song_info_artist_duration, state.songInfo.track.artist.name,
                        TimeFormatter.format(state.playTime), TimeFormatter.format(state.duration)
                    )
                )
                is SongInfoViewModel.UiState.SystemMaintenance -> showMaintenance(state.message)
                is SongInfoViewModel.UiState.NoNetwork -> showNoNetwork()
                is SongInfoViewModel.UiState.Error -> showError()
                is SongInfoViewModel.UiState.Blocked -> showBlocked()
                is SongInfoViewModel.UiState.Initial -> {}
            }
        }

        viewModel.uiAction.collectIn(lifecycleScope) { action ->
            when (action) {
                is SongInfoViewModel.UiAction.LikedStatusChanged -> updateFavorite(action.isFavorite)
                is SongInfoViewModel.UiAction.UpdateLikeState -> trackFavorite(action.isFavorite)
                is SongInfoViewModel.UiAction.HideNowPlaying -> showBanner()
                is SongInfoViewModel.UiAction.LoginRequired -> hideBanner()
                is SongInfoViewModel.UiAction.ShowErrorToast -> showErrorToast()
                is SongInfoViewModel.UiAction.ShowLoading -> setLoading(action.isLoading)
                is SongInfoViewModel.UiAction.StartStreamArtist -> Navigator.startStreamArtist(
                    this,
                    action.artistId, "",
                    "",
                    AmplitudeInfoCollection(hierarchy = AmplitudeScreen.SONGINFO.value)
                )
                is SongInfoViewModel.UiAction.UpdateNowPlayingPlaylistIndicator -> updatePlaylistIndicator(action.responseTag, action.firstVisibleItem, action.totalLoadedItemCount)
                is SongInfoViewModel.UiAction.UpdateNowPlayingTrackIndicator -> updatePlayState(action.track, action.state)
                is SongInfoViewModel.UiAction.HidePlayButton -> hidePlayButton()
                is SongInfoViewModel.UiAction.StartEditorMadeDetail -> openEditorMadePlaylist(action.trackId, action.popupTitle, action.sectionTitle)
                is SongInfoViewModel.UiAction.StartAutogeneratedPlaylistDetail -> openAutogeneratedPlaylist(action.item, action.popUpTitle, action.sectionTitle)
                is SongInfoViewModel.UiAction.StartPlayback -> Navigator.startPurchase(requireActivity(), SellingSource.SONG_INFO_BANNER)
            }
        }

        // This collection follows the view lifecycle, unlike the two above, which use the
        // fragment's lifecycleScope.
        viewModel.tooltipVisible.collectWithLifecycle(viewLifecycleOwner) {
            if (it) showTooltip()
            else hideTooltip()
        }
    }

    private fun setupClickListeners() {
        requireBinding.songInfoRetryView.retryButton.setOnClickListener { loadSongInfo() }
        requireBinding.songInfoActionFavorite.setOnClickListener { onFavoriteClick() }
        requireBinding.songInfoActionRegister.throttleFirstClicks { onRegisterClick() }
        requireBinding.songInfoNoAuthorizedView.noAuthorizedViewButton.setOnClickListener { onAuthorizeClick() }
    }

    fun setupTooltip() {
        tooltip.setCallback(object : FavoriteIconTooltip.Callback {
            override fun onClicked() {
                viewModel.onTooltipClicked()
            }

            override fun onClosed() {}
        })
    }

    fun fitToolbars() {
        ToolbarHelper.applyStatusBarInset(toolbar, true)
        ToolbarHelper.applyStatusBarInset(requireBinding.songInfoErrorViewToolbar, true)
    }

    fun setupPlayButton() {
        playButton.setOnButtonClickListener { startTrialListen() }
    }
}
