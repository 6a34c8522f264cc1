/*
 * Shows the play-history song list in a RecyclerView and passes row interactions to
 * HistorySongViewModel. Row events come through an adapter listener and are forwarded to the view
 * model. The view model answers on two streams: a view-state stream that switches between the list
 * and the full-screen notice views managed by APIViewHelper, and an action stream that is routed
 * to the injected presenter units, dialogs and in-place row edits. The binding, adapter and layout
 * manager exist only between onCreateView and onDestroyView. The units are attached in onStart and
 * detached in onDestroyView, and download progress is received only while the fragment is resumed.
 */
package unnamed

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongPresenter
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongViewModel
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.util.DialogUtil

class HistorySongFragment : BaseFragment(), HistoryView, PlaylistCallback {

    @Inject
    lateinit var presenter: HistorySongPresenter

    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel

    @Inject
    lateinit var onDemandViewUnit: FlowPresenter

    @Inject
    lateinit var streamTrialListenViewUnit: TrialListenPresenter

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * The view model is created lazily on first access through the injected factory, so it must
     * not be read before injection has filled viewModelFactory; it is scoped to this fragment and
     * outlives its views.
     */
    private val viewModel: HistorySongViewModel by viewModels { viewModelFactory }

    private var _binding: PlayHistoryInnerBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroyView has cleared it,
     * so every helper that touches views must run only while the view exists.
     */
    private val binding: PlayHistoryInnerBinding
        get() = _binding!!

    /**
     * Created in onCreateView and unbound in onDestroyView; it toggles the notice views inside the
     * binding's root.
     */
    private lateinit var apiViewHelper: APIViewHelper
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Both are nullable and built in initUI, so callbacks that arrive without a view reach them
     * through safe calls and do nothing.
     */
    private var adapter: HistorySongAdapter? = null

    /**
     * Only track state, invalid MyUta clicks, stream play, remove, local play, download and
     * context-menu events are forwarded; the remaining callbacks are intentionally empty.
     */
    private val playlistListener = object : HistorySongAdapter.Listener {
        override fun onPlaylistTrackSelected(
            trackInfo: ContentItem?,
            playlistName: String?,
            moduleName: String,
            playlistTitle: String,
            playlistId: String,
            playlistType: String,
            position: Int
        ) {
            // No-op
        }

        override fun onPlaylistInfoChanged(trackInfo: TrackInfo?, playlistType: String, viewType: String) {
            // No-op
        }

        override fun onTrackStateRequested(
            authStatus: Int,
            isInGracePeriod: Boolean,
            trackProperty: ContentItem?
        ) {
            viewModel.onTrackStateRequested(authStatus, isInGracePeriod, trackProperty)
        }

        override fun onTrackInfoViewed(trackInfo: TrackInfo) {
            // No-op
        }

        override fun onMyUtaInvalidClick(authStatus: Int, isGracePeriod: Boolean, trackProperty: ContentItem?) {
            viewModel.showMyUtaInvalidClick(authStatus, isGracePeriod, trackProperty)
        }

        override fun onStreamPlayClicked(
            trackInfo: TrackInfo?,
            isAddToQueue: Boolean,
            source: String?,
            controlSize: Int,
            playFrom: String?,
            moduleName: String,
            playlistTitle: String,
            playlistType: String,
            playlistTrackOrder: Int,
            catchphrase: StreamPlayExtras?
        ) {
            // Only the play source, module name, playlist title, type and track order are passed
            // on; the queue flag, source, control size and extras given to the row are dropped
            // here.
            viewModel.onStreamPlayClicked(
                trackInfo,
                playFrom,
                moduleName,
                playlistTitle,
                playlistType,
                playlistTrackOrder
            )
        }

        override fun onRemoveRequested(trackProperty: ContentItem) {
            // Removal is not immediate: it first opens a confirmation dialog, and the delete
            // request is sent only when the user confirms.
            showRemoveDialog(trackProperty.encryptedSongId)
        }

        override fun onLocalTrackSelected(trackInfo: ContentItem?) {
            // A null item is ignored, and only its numeric id reaches the view model.
            trackInfo?.let { viewModel.onPlayLocalTrack(it.numericId) }
        }

        override fun onTrackChanged(trackInfo: PlaylistTrack?) {
            // No-op
        }

        override fun onDownloadClicked(track: ContentItem?) {
            viewModel.onDownloadClicked(track)
        }

        override fun onContextMenuRequested(trackProperty: ContentItem?) {
            viewModel.loadContextMenu(trackProperty)
        }

        override fun onStreamContextMenuRequested(
            trackInfo: TrackInfo,
            playlistType: String,
            viewType: String
        ) {
            viewModel.loadStreamContextMenu(trackInfo, playlistType, viewType)
        }

        override fun onNowPlayingChanged(trackInfo: TrackInfo?) {
            // No-op
        }

        override fun onEmptyAction() {
            // No-op
        }

        override fun onTrackPositionChanged(trackProperty: ContentItem?, position: Int) {
            // No-op
        }
    }

    /**
     * Finds the visible row that shows a given stream track so the trial-listen unit can reach
     * that row's view holder.
     */
    private val streamListener = object : TrialListenPresenter.StateListenerProvider {
        override fun findListener(sssid: String?): AnalyticsSink? {
            // Returns null once the fragment is detached or before the adapter exists, so late
            // callbacks find no row.
            if (!isAdded || adapter == null) return null
            val items = adapter?.items ?: return null
            // When nothing is laid out, both positions come back as -1; first is raised to 0 and
            // last stays -1, so the range 0..-1 is empty and the loop is skipped. With rows 3 to 7
            // on screen, exactly those five positions are checked.
            val first = (layoutManager?.findFirstVisibleItemPosition() ?: 0).coerceAtLeast(0)
            val last = layoutManager?.findLastVisibleItemPosition() ?: 0
            for (i in first..last) {
                val wrapper = items[i].second as LazyItem<*>
                // Rows whose lazy item has not loaded yet, or holds something other than
                // StreamAudio, are skipped and never match.
                if (wrapper.hasValue() && wrapper.value is StreamAudio) {
                    val track = (wrapper.value as StreamAudio).contentItem
                    if (sssid == track.encryptedSongId) {
                        // The first matching row is returned. If its holder is not bound, or is
                        // not an AnalyticsSink, the safe cast yields null.
                        val viewHolder = binding.playHistoryInnerRecyclerView.findViewHolderForLayoutPosition(i)
                        return viewHolder as? AnalyticsSink
                    }
                }
            }
            return null
        }
    }

    private val downloadListener = object : DownloadListener {
        override fun updateProgress(encryptedSongId: String, progress: Float) {
            // Each progress tick builds a fresh ReDownloadInfo for the song with fixed true and
            // false flags and the reported progress, and the adapter redraws that row.
            val info = ReDownloadInfo(encryptedSongId, true, false, progress)
            adapter?.updateProgress(info)
        }

        override fun onDownloadFinished(encryptedSongId: String?, result: DownloadResult?) {
            // No-op
        }
    }

    /**
     * Only MyUtaData payloads from the context menu lead to a register request; any other data is
     * ignored.
     */
    private val contextMenuListener = PlaylistMyUtaListener { data ->
        if (data is MyUtaData) {
            viewModel.onRegisterRequested(
                data.trackInfoValue,
                data.playlistTypeName,
                data.viewTypeName
            )
        }
    }

    /**
     * Supplies the dispatching injector for injection requests routed through this fragment.
     */
    override fun androidInjector(): AndroidInjector<Fragment> = fragmentInjector

    // region Lifecycle Methods
    // Các hàm quản lý vòng đời
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        val binding = PlayHistoryInnerBinding.inflate(inflater, container, false)
        _binding = binding
        val context = requireContext()
        // The helper wraps the root so it can swap the permission, network, login, loading and
        // empty views that live in this layout.
        apiViewHelper = APIViewHelper(context, binding.root)

        // Both helpers read binding, so they must run after _binding is assigned above.
        initUI()
        initNoticeButtons()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabCallbacks().register(viewModel)
        // Observers are tied to the view lifecycle, so collection stops at onDestroyView, before
        // binding is cleared.
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // Each unit is attached to the host activity on every start. The MyUta unit tags its
        // actions with this screen's name, the NO search flag and fixed "na" values.
        myUtaViewUnit.attach(requireActivity())
        myUtaViewUnit.setSourceInfo(
            HistorySongViewModel.screenName,
            "na",
            AmplitudeCommonKeyFromSearch.NO.value(),
            "na",
            "na"
        )
        onDemandViewUnit.attach(requireActivity())
        streamTrialListenViewUnit.attach(requireActivity())
        contextMenuViewUnit.onAttach(requireActivity())
        // The menu listener is set right after attaching the unit, so register choices made from
        // the menu reach contextMenuListener.
        contextMenuViewUnit.setContextMenuListener(contextMenuListener)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so progress only redraws rows while the fragment is in the
        // foreground. The listener captures this fragment, so the service must not keep it after
        // pause.
        SongDownloadService.addStatusListener(downloadListener)
    }

    override fun onPause() {
        super.onPause()
        SongDownloadService.removeStatusListener(downloadListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden flag so the trial-listen unit can react when this fragment is hidden
        // without being destroyed.
        streamTrialListenViewUnit.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The trial dialog is dismissed before the units detach, so it does not outlive the view.
        streamTrialListenViewUnit.dismissDialog()
        myUtaViewUnit.detach()
        onDemandViewUnit.detach()
        streamTrialListenViewUnit.detach()
        contextMenuViewUnit.onDetach()
        apiViewHelper.unbind()
        // Cleared last because the steps above still run while views exist; any later read of
        // binding throws.
        _binding = null
    }
    // endregion

    // region View Helpers
    // Hàm tiện ích hỗ trợ View
    override fun getPresenter(): BasePresenter<*> = presenter

    override fun initUI() {
        // A local copy avoids going through the non-null getter for every view access below.
        val binding = binding

        SystemBarHelper.applyStatusBarPadding(binding.root)
        ToolbarHelper2.setBackArrow(requireActivity(), binding.historyTrackToolbar, 0)

        val context = requireContext()
        layoutManager = LinearLayoutManager(context)

        val simplePlayerDelegate = streamTrialListenViewUnit.simplePlayerDelegate
        // Rows share the trial-listen unit's player delegate. The paid tier starts from the
        // current loginStateFlow value and is later kept current by the observer in initObservers.
        adapter = HistorySongAdapter(simplePlayerDelegate, playlistListener).apply {
            setScreenName(HistorySongViewModel.screenName)
            setPaidTier(viewModel.loginStateFlow.value)
        }

        binding.playHistoryInnerRecyclerView.layoutManager = layoutManager
        binding.playHistoryInnerRecyclerView.adapter = adapter
        binding.playHistoryInnerRecyclerView.contentDescription = getString(R.string.songs)
        // With no item animator, notifyItemChanged and notifyItemRemoved redraw rows without
        // animation.
        binding.playHistoryInnerRecyclerView.itemAnimator = null

        // Pull-to-refresh is turned off; the refresh indicator is only reset in updateLoadState.
        binding.playHistoryInnerSwipeRefreshLayout.isEnabled = false
        // Lets the trial-listen unit find rows through streamListener, which needs adapter and
        // layoutManager to be set just above.
        streamTrialListenViewUnit.setStateListenerProvider(streamListener)
    }

    private fun initNoticeButtons() {
        val binding = this.binding

        binding.viewNoReadPermissionLayout.viewNoReadPermissionButton.throttleFirstClicks {
            // The missing-permission button opens this app's system settings page instead of
            // asking again.
            NavigationHelper.openAppSettingsDetails(requireContext())
        }

        binding.viewNoNetworkLayout.viewNoNetworkButton.throttleFirstClicks {
            retryLoad()
        }

        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.throttleFirstClicks {
            retryLoad()
        }

        binding.viewLoginLayout.viewLoginButton.throttleFirstClicks {
            // Unlike retryLoad, the login button does not show the loading view first and passes
            // isLogin as true.
            viewModel.checkPermissionsAndLoad(isLogin = true)
        }
    }

    private fun showPlayHistoryList() {
        // Each notice helper shows one APIViewHelper view and hides the list. Only bindPlaylist
        // makes the list visible again.
        apiViewHelper.showEmptyHistoryView()
        setGone(binding.playHistoryInnerRecyclerView)
    }

    private fun showLoading() {
        apiViewHelper.showLoadingView()
        setGone(binding.playHistoryInnerRecyclerView)
    }

    fun showNoData() {
        apiViewHelper.showDeniedReadPermissionView()
        setGone(binding.playHistoryInnerRecyclerView)
    }

    private fun updateLoadState(isManagement: Boolean, apiResultCode: Int) {
        apiViewHelper.showLoginView(isManagement, apiResultCode)
        setGone(binding.playHistoryInnerRecyclerView)
        // This is the only notice path that also stops the refresh indicator.
        binding.playHistoryInnerSwipeRefreshLayout.isRefreshing = false
    }

    private fun showNoNetwork() {
        apiViewHelper.showNoNetworkView()
        setGone(binding.playHistoryInnerRecyclerView)
    }

    private fun showLoginError(message: String?) {
        apiViewHelper.showServiceUnavailableView(message)
        setGone(binding.playHistoryInnerRecyclerView)
    }
    // endregion

    // region Data Binding
    // Liên kết dữ liệu
    private fun bindPlaylist(
        items: List<Pair<ContentItem, LazyItem<out TrackInfo>>>,
        utaIdSongChecker: UtaIdSongChecker,
        downloadStatusProvider: DownloadStateChecker?
    ) {
        // All notice views are hidden before the list is shown, so exactly one of them or the list
        // is on screen.
        apiViewHelper.hideAllApiView()
        setVisible(binding.playHistoryInnerRecyclerView)

        adapter?.apply {
            setMyUtaIdChecker(utaIdSongChecker)
            setDownloadStateChecker(downloadStatusProvider)
            // A mutable copy is handed over because updateTrackInList and removeTrackRow edit the
            // adapter's list in place by index.
            setItems(items.toMutableList())
        }
    }

    private fun bindContextMenu(items: List<MenuItem2>?) {
        // Marks the menu as opened from the library screen type and uses this screen's name both
        // as the menu screen and as the module name.
        contextMenuViewUnit.setSongInfoScreenType(SongInfoScreenType.LIBRARY.value())
        contextMenuViewUnit.showMenu(items, HistorySongViewModel.screenName)
        contextMenuViewUnit.setComplexModuleName(HistorySongViewModel.screenName)
        contextMenuViewUnit.setExternalSource(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value(),
            AmplitudeScreen.MOREBUTTON.value()
        )
    }

    private fun updateTrackRow(trackProperty: ContentItem?) {
        // When the adapter is null, itemCount == 0 is false, so the check passes and the safe call
        // below simply does nothing; only an existing, empty adapter returns here.
        if (adapter?.itemCount == 0) return
        adapter?.updateTrack(trackProperty)
    }

    private fun updateTrackInList(trackProperty: ContentItem) {
        val items = adapter?.items
        var index = -1
        var updatedPair: Pair<ContentItem, LazyItem<out TrackInfo>>? = null

        // Every row with the same numeric id has its loaded track's contentItem replaced, but
        // index and updatedPair keep only the last match. For rows with ids 5, 9, 5 and an update
        // for 5, both wrappers change but only position 2 is swapped and redrawn.
        items?.forEachIndexed { i, pair ->
            if (pair.first.numericId == trackProperty.numericId) {
                index = i
                pair.second.value.contentItem = trackProperty
                updatedPair = Pair(trackProperty, pair.second)
            }
        }

        val newPair = updatedPair
        if (index != -1 && newPair != null) {
            // android.util.Pair is immutable, so the row is replaced by a new pair at the same
            // index, and then only that position is redrawn.
            adapter?.items?.removeAt(index)
            adapter?.items?.add(index, newPair)
            adapter?.notifyItemChanged(index)
        }
    }

    // Removes the last row whose track matches the given one
    private fun removeTrackRow(trackProperty: ContentItem?) {
        val items = adapter?.items ?: return
        var index = items.indexOfLast { it.first.numericId == trackProperty?.numericId }

        if (index != -1) {
            adapter?.items?.removeAt(index)
            // The removal is reported at the same index, so RecyclerView positions stay in step
            // with the list.
            adapter?.notifyItemRemoved(index)
        }
    }

    private fun removeOnDemandTrack(trackProperty: ContentItem?) {
        // The same unit call also runs when the re-download dialog is confirmed.
        onDemandViewUnit.removeTrack(trackProperty)
    }
    // endregion

    // region User Interactions
    // Tương tác người dùng
    private fun onTrackStateChanged(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: ContentItem?,
        isAfterPermissionChanged: Boolean
    ) {
        // Passes the flag from the action straight through as isAfterPermissionChanged.
        myUtaViewUnit.handleAuthStatus(authStatus, isInGracePeriod, trackProperty, isAfterPermissionChanged)
    }

    private fun playTrackFromView(
        trackInfo: TrackInfo,
        viewFrom: SubscribeSource?,
        viewType: String?,
        playlistType: String?,
        playlistTitle: String?,
        playlistId: String?,
        amplitudeInfoCollection: AmplitudeInfoCollection?
    ) {
        myUtaViewUnit.playTrackFromView(
            trackInfo,
            viewFrom,
            viewType,
            playlistType,
            playlistTitle,
            playlistId,
            amplitudeInfoCollection
        )
    }

    private fun onTrackDetailChanged(
        track: ContentItem?,
        viewFrom: Int,
        isAfterPermissionChanged: Boolean,
        playFrom: PlaybackAction?,
        moduleName: String?,
        playlistTitle: String?,
        playlistId: String?,
        playlistType: String?,
        playlistTrackOrder: Int,
        amplitudeInfoCollection: AmplitudeInfoCollection?
    ) {
        // Reached from the OnMyUtaPlayback action, which supplies the source preference as
        // viewFrom and the favorite-or-history flag as isAfterPermissionChanged.
        myUtaViewUnit.playTrack(
            track,
            viewFrom,
            isAfterPermissionChanged,
            playFrom,
            moduleName,
            playlistTitle,
            playlistId,
            playlistType,
            playlistTrackOrder,
            amplitudeInfoCollection
        )
    }

    private fun onPlayTrack(authStatus: Int, trackProperty: ContentItem?) {
        onDemandViewUnit.onPlayTrack(authStatus, trackProperty)
    }

    private fun onDownloadStateChanged(result: TrialResult) {
        // Hands the trial result from the toggle action to the trial-listen unit.
        streamTrialListenViewUnit.handleTrialResult(result)
    }

    private fun updateGracePeriod(isInGracePeriod: Boolean) {
        // Sets the grace-period state on both the adapter and the MyUta unit, so row rendering and
        // playback handling agree.
        adapter?.setGracePeriod(isInGracePeriod)
        myUtaViewUnit.setInGracePeriod(isInGracePeriod)
    }

    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        // The view model receives the raw result and decides what to load next; no request code is
        // involved here.
        viewModel.onPermissionsResult(permissions, grantResults)
    }
    // endregion

    // region Dialog Management
    // Quản lý Hộp thoại
    private fun showReDownloadDialog(trackProperty: ContentItem, reDownloadDueDate: String) {
        // The message includes the due date, and only confirming removes the track through the
        // on-demand unit.
        DialogUtil.showReDownloadMyUtaConfirmDialog(
            requireContext(),
            getString(R.string.re_download_with_date_dialog_desc, reDownloadDueDate)
        ) { _, _ ->
            onDemandViewUnit.removeTrack(trackProperty)
        }
    }

    private fun showRemoveDialog(encryptedSongId: String) {
        DialogUtil.showUnauthorizedSongRemoveDialog(requireContext()) {
            // Runs only from the dialog's confirm callback, with the encrypted id captured when
            // the dialog was opened.
            viewModel.deleteStreamHistoryTrack(encryptedSongId)
        }
    }
    // endregion

    // region View State Management
    // Quản lý trạng thái View
    private fun initObservers() {
        // Each state maps to exactly one screen. Only OnDataLoaded shows the list; Success shows
        // the empty-history view, PermissionDenied the denied-permission view, and NotAllowed the
        // no-network view.
        collectIn(viewModel.viewStateFlow, viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is HistorySongViewModel.ViewState.Loading -> showLoading()

                is HistorySongViewModel.ViewState.OnDataLoaded -> {
                    bindPlaylist(state.trackList, state.myUtaStateChecker, state.downloadStateChecker)
                }

                is HistorySongViewModel.ViewState.Success -> showPlayHistoryList()

                is HistorySongViewModel.ViewState.PermissionDenied -> showNoData()

                is HistorySongViewModel.ViewState.ShowLoginView -> {
                    updateLoadState(state.isManualLogin, state.loginErrorCode)
                }

                is HistorySongViewModel.ViewState.NotAllowed -> showNoNetwork()

                is HistorySongViewModel.ViewState.ShowSystemMaintenanceView -> {
                    showLoginError(state.errorMessage)
                }
            }
        }

        // collectLatest cancels handling of an older list when a new one arrives. An empty list
        // asks for nothing, so only non-empty emissions start a permission request.
        viewModel.requestedPermissionsFlow.collectLatestIn(viewLifecycleOwner) { permissions ->
            if (permissions.isNotEmpty()) {
                requestPermissions(permissions.toTypedArray())
            }
        }

        // Tier changes are pushed to the adapter; the safe call skips them if the adapter is not
        // built.
        viewModel.loginStateFlow.launchAndCollect(viewLifecycleOwner) { userTier ->
            adapter?.setPaidTier(userTier)
        }

        // --- Action Observers ---
        collectIn(viewModel.actions, viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is HistorySongViewModel.Action.OnToggleTrialListenStreamTrack -> {
                    onDownloadStateChanged(action.param)
                }

                is HistorySongViewModel.Action.UpdateNowPlayingTrackIndicator -> {
                    updateTrackRow(action.trackProperty)
                }

                is HistorySongViewModel.Action.RemoveHistoryTrack -> {
                    removeTrackRow(action.trackProperty)
                }

                is HistorySongViewModel.Action.OnClickInvalidItem -> {
                    onPlayTrack(action.authStatus, action.trackProperty)
                }

                is HistorySongViewModel.Action.OnDemandDownloadSong -> {
                    removeOnDemandTrack(action.trackProperty)
                }

                is HistorySongViewModel.Action.OnMyUtaInvalidClick -> {
                    onTrackStateChanged(
                        action.authStatus,
                        action.isInGracePeriod,
                        action.trackProperty,
                        action.isFromFavoriteOrHistory
                    )
                }

                is HistorySongViewModel.Action.OnMyUtaRegister -> {
                    playTrackFromView(
                        action.trackInfo,
                        action.viewFrom,
                        action.viewType,
                        action.playlistType,
                        action.playlistTitle,
                        action.playlistId,
                        action.amplitudeInfoCollection
                    )
                }

                is HistorySongViewModel.Action.OnMyUtaPlayback -> {
                    onTrackDetailChanged(
                        action.trackProperty,
                        action.sourcePreference,
                        action.isFromFavoriteOrHistory,
                        action.playFrom,
                        action.moduleName,
                        action.playlistTitle,
                        action.playlistId,
                        action.playlistType,
                        action.playlistTrackOrder,
                        action.amplitudeInfoCollection
                    )
                }

                is HistorySongViewModel.Action.ShowReDownloadMyUtaConfirmDialog -> {
                    showReDownloadDialog(action.trackProperty, action.reDownloadDueDate)
                }

                is HistorySongViewModel.Action.ShowUnauthorizedSongRemoveDialog -> {
                    showRemoveDialog(action.unauthorizedEncryptedSongId)
                }

                is HistorySongViewModel.Action.UpdateHistoryTrack -> {
                    updateTrackInList(action.trackProperty)
                }

                is HistorySongViewModel.Action.UpdateGracePeriodStatus -> {
                    updateGracePeriod(action.isInGracePeriod)
                }

                is HistorySongViewModel.Action.PlayLocalTrackCompleted -> {
                    // Hides the progress indicator once the view model reports that local playback
                    // has started.
                    setProgressVisible(false)
                }

                is HistorySongViewModel.Action.CreateBottomSheetMenu -> {
                    bindContextMenu(action.contextMenuItems)
                }

                is HistorySongViewModel.Action.ShowStreamSongInfo -> {
                    // Opens the song info screen with the playlist context and analytics data
                    // carried in the action.
                    NavigationHelper.showSongInfoWithPlaylist(
                        this,
                        action.encryptedSongId,
                        action.playlistId,
                        action.playlistTitle,
                        action.playlistType,
                        action.position,
                        action.songInfoScreenName,
                        action.seedSongId,
                        action.seedSongName,
                        action.amplitudeInfoCollection
                    )
                }
            }
        }
    }

    private fun retryLoad() {
        // The loading view is shown at once, before the view model answers, and the load is
        // requested with isLogin false.
        showLoading()
        viewModel.checkPermissionsAndLoad(isLogin = false)
    }
    // endregion

    companion object {
        /**
         * Takes no arguments, so the fragment is created with no arguments bundle.
         */
        @JvmStatic
        fun newInstance(): HistorySongFragment {
            return HistorySongFragment()
        }
    }
}
