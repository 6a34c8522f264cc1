/*
 * Shows the user's song play history as a list and turns view-model state into screen changes. The
 * view model sends view states that swap the list for a loading, empty, login, no-network,
 * maintenance or denied-permission view. It also sends one-off action states (menus, dialogs,
 * playback, downloads, row edits), which the fragment passes to injected view units or applies to
 * the adapter in place. Row taps come back through the adapter callback and go to the view model.
 * View units are attached in injectDependencies and detached in onDestroyView, and the download
 * listener is registered only between onStart and onStop.
 */
package com.lanretix.android.UtaPass.library.playhistory.track

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.extension.throttleFirstClicks
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenPresenterUnit
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaData
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.FragmentPlayHistoryInnerBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadStatusListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongViewModel.HistorySongActionState
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongViewModel.HistorySongViewState
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Carrying the coroutine opt-in markers lets the class body use APIs that require them, and in
 * turn makes any code that references this class opt in as well.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@DelicateCoroutinesApi
class HistorySongFragment : BaseFragment(), HasSupportFragmentInjector, Injectable {

    companion object {

        /**
         * Takes no arguments bundle; all state comes from injection and the view model.
         */
        @JvmStatic
        fun newInstance() = HistorySongFragment()
    }

    /**
     * Holds a value only from onCreateView until onDestroyView; reading binding outside that
     * window fails the non-null assertion and throws.
     */
    private var _binding: FragmentPlayHistoryInnerBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs on first access to viewModel, so viewModelFactory must already be
     * injected by then or the lateinit read throws.
     */
    private val viewModel: HistorySongViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var onDemandViewUnit: OnDemandViewUnit

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var streamTrialListenViewUnit: StreamTrialListenViewUnit

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    /**
     * Handed to BaseFragment through getPresenter.
     */
    @Inject
    lateinit var songPresenter: HistorySongContract.Presenter

    /**
     * Both are created in initUI and stay nullable, so callbacks that arrive before then are
     * skipped by the safe calls.
     */
    private var adapter: HistoryTracksAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Built in onCreateView from the binding root and unbound in onDestroyView.
     */
    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Given a song id, looks only at rows now on screen and returns the view holder of the loaded
     * stream row with that encrypted id, so trial-listen state updates reach the row the user
     * sees; off-screen, unloaded or non-stream rows give null.
     */
    private val trialListenProvider = object : StreamTrialListenViewUnit.TrialListenStateListenerProvider {
        override fun getStreamTrialUpdateListener(songId: String?): SimplePlayerDelegateListener? {
            // A detached fragment or missing adapter yields null before the binding is touched.
            if (!isAdded || adapter == null) return null
            // check the visible item
            val list = adapter?.list ?: return null
            // With rows 3 to 7 on screen this checks indices 3..7; a first position of -1 becomes
            // 0, and a last position of -1 gives the empty range 0..-1, so the loop does not run.
            for (index in (linearLayoutManager?.findFirstVisibleItemPosition() ?: 0).coerceAtLeast(0)..(linearLayoutManager?.findLastVisibleItemPosition() ?: 0)) {
                val liveData = list[index].second
                if (liveData.isLoaded && liveData.item is StreamAudio) {
                    val item = liveData.item as StreamAudio
                    // get item view holder by index
                    if (songId == item.property.encryptedSongId) {
                        // The safe cast yields null when the holder is not laid out or is not a
                        // SimplePlayerDelegateListener; the first match found is returned.
                        return (binding.playHistoryInnerRecyclerView.findViewHolderForAdapterPosition(index) as? SimplePlayerDelegateListener)
                    }
                }
            }
            return null
        }
    }

    /**
     * Selections from the context menu arrive here; payloads that are not MyUtaData are ignored,
     * and the rest go to the view model's register handler.
     */
    private val playlistMyUtaListener = ContextMenuViewUnit.PlaylistMyUtaListener { myUtaData ->
        if (myUtaData !is MyUtaData) {
            return@PlaylistMyUtaListener
        }
        viewModel.onClickMyUtaRegister(myUtaData.trackInfo, myUtaData.playlistType, myUtaData.viewType)
    }

    /**
     * Re-download progress for a song is wrapped in ReDownloadMyUtaInfo with its id and progress
     * and given to the adapter; the null-safe call skips it once the adapter is gone.
     */
    private val downloadStatusListener = object : DownloadStatusListener {
        override fun onProgressChanged(encryptedSongId: String, progress: Float) {
            val info = ReDownloadMyUtaInfo(encryptedSongId, true, false, progress)
            adapter?.updateReDownloadMyUtaInfo(info)
        }

        override fun onDownloadFinished(songId: String?, result: DownloadResult?) {
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * The binding must exist before initUI and initClickListener run, since both read it; the root
     * is not attached to the container here because the fragment manager does that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayHistoryInnerBinding.inflate(
            inflater,
            container,
            false
        )
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        initUI()
        initClickListener()
        return binding.root
    }

    /**
     * Passes hide and show changes on so trial listening can react when this fragment is hidden in
     * its container.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        streamTrialListenViewUnit.onHiddenChanged(hidden)
    }

    /**
     * The raw permission results go to the view model, which decides what to load or show next.
     */
    override fun onRequestMultiplePermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        viewModel.onRequestPermissionResult(permissions, grantResults)
    }

    /**
     * Registered only while started, so progress updates stop arriving once onStop unregisters the
     * same listener.
     */
    override fun onStart() {
        super.onStart()
        UtaPassDownloadService.registerListener(downloadStatusListener)
    }

    override fun onStop() {
        super.onStop()
        UtaPassDownloadService.unregisterListener(downloadStatusListener)
    }

    /**
     * The view model observes the fragment lifecycle; re-adding the same observer after the view
     * is recreated is ignored by the lifecycle registry. Collectors start here, after the adapter
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        initObserver()
    }

    /**
     * Trial listening is stopped before its presenter is detached, and the binding is cleared last
     * so the earlier steps can still reach views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        streamTrialListenViewUnit.onStopTrialListen()
        myUtaViewUnit.detachPresenter()
        onDemandViewUnit.detachPresenter()
        streamTrialListenViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        apiViewHelper.unbind()
        _binding = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return songPresenter
    }

    /**
     * Each view unit is bound to the hosting activity, so this must run while the fragment is
     * attached; the menu listener is set here so menu selections reach the view model.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        myUtaViewUnit.attachPresenter(requireActivity())
        // Analytics context is the screen's module name; the other fields are constant literals.
        myUtaViewUnit.setAmplitudeData(HistorySongViewModel.MODULE_NAME, "na", AmplitudeCommonKeyFromSearch.NO.value, "na", "na")
        onDemandViewUnit.attachPresenter(requireActivity())
        streamTrialListenViewUnit.attachPresenter(requireActivity())
        contextMenuViewUnit.attachPresenter(requireActivity())
        contextMenuViewUnit.setPlaylistMyUtaListener(playlistMyUtaListener)
    }

    /**
     * adapterCallback is a property initialized at construction, so it is already set when this
     * runs from onCreateView even though it is declared further down.
     */
    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        ToolbarHelper.setDefault(requireActivity(), binding.historyTrackToolbar, 0)
        linearLayoutManager = LinearLayoutManager(requireContext())
        adapter = HistoryTracksAdapter(streamTrialListenViewUnit.simplePlayerDelegate, adapterCallback)
        adapter?.apply {
            setAmplitudeModuleData(HistorySongViewModel.MODULE_NAME)
            // Seeds the current package type so the first rows render right before the package
            // type collector in initObserver delivers its value.
            setPackageType(viewModel.packageTypeFlow.value)
        }
        binding.playHistoryInnerRecyclerView.layoutManager = linearLayoutManager
        binding.playHistoryInnerRecyclerView.adapter = adapter
        binding.playHistoryInnerRecyclerView.contentDescription = getString(R.string.songs)
        // With no item animator, the notifyItemChanged and notifyItemRemoved calls below update
        // rows at once, without animating them.
        binding.playHistoryInnerRecyclerView.itemAnimator = null
        // The swipe layout is only a container here; pull-to-refresh is off.
        binding.playHistoryInnerSwipeRefreshLayout.isEnabled = false
        streamTrialListenViewUnit.setTrialListenStateListenerProvider(trialListenProvider)
    }

    /**
     * Each button is throttled so repeated taps start one action; the retry buttons reload through
     * loadData, while the login button passes true where loadData passes false.
     */
    private fun initClickListener() {
        binding.viewNoReadPermissionLayout.viewNoReadPermissionButton.throttleFirstClicks {
            Navigation.toPermissionSetting(requireContext())
        }
        binding.viewNoNetworkLayout.viewNoNetworkButton.throttleFirstClicks {
            loadData()
        }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.throttleFirstClicks {
            loadData()
        }
        binding.viewLoginLayout.viewLoginButton.throttleFirstClicks {
            viewModel.checkPermissionAndLoadData(true)
        }
    }

    /**
     * The loading view is shown at once, so a retry gives feedback before the view model emits its
     * next state.
     */
    private fun loadData() {
        showLoadingView()
        viewModel.checkPermissionAndLoadData(false)
    }

    private fun initObserver() {
        // View states are collected on the view's lifecycle scope, so collection ends with the
        // view; Empty produces no change.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is HistorySongViewState.ShowLoadingView -> showLoadingView()
                is HistorySongViewState.OnDataLoaded -> onDataLoaded(it.trackList, it.myUtaStateChecker, it.downloadStateChecker)
                is HistorySongViewState.ShowDeniedReadPermissionView -> showDeniedReadPermissionView()
                is HistorySongViewState.ShowEmptyView -> showEmptyView()
                is HistorySongViewState.ShowLoginView -> showLoginView(it.isManualLogin, it.loginErrorCode)
                is HistorySongViewState.ShowNoNetworkView -> showNoNetworkView()
                is HistorySongViewState.ShowSystemMaintenanceView -> showSystemMaintenanceView(it.errorMessage)
                is HistorySongViewState.Empty -> Unit
            }
        }

        // An empty permission list means nothing to ask for, so no request is made.
        viewModel.requestPermissionState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { permissions ->
            if (permissions.isNotEmpty()) {
                requestMultiplePermissions(permissions.toTypedArray())
            }
        }

        // Later package type changes are pushed to the existing adapter instead of rebuilding it.
        viewModel.packageTypeFlow.launchAndCollect(viewLifecycleOwner) { packageType ->
            adapter?.setPackageType(packageType)
        }

        // Action states are one-off commands; most are handed to a view unit, and the rest edit
        // the adapter or open dialogs and screens.
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is HistorySongActionState.CreateBottomSheetMenu -> createBottomSheetMenu(it.contextMenuList)
                is HistorySongActionState.UpdateGracePeriodStatus -> updateGracePeriodStatus(it.isInGracePeriod)
                is HistorySongActionState.StartNowPlaying -> startNowPlayingFragment(false)
                is HistorySongActionState.UpdateNowPlayingTrackIndicator -> updateNowPlayingTrackIndicator(it.trackProperty)
                is HistorySongActionState.RemoveHistoryTrack -> removeHistoryTrack(it.trackProperty)
                is HistorySongActionState.UpdateHistoryTrack -> updateHistoryTrack(it.trackProperty)
                is HistorySongActionState.ShowUnauthorizedSongRemoveDialog -> showUnauthorizedSongRemoveDialog(it.unauthorizedEncryptedSongId)
                is HistorySongActionState.ShowReDownloadMyUtaConfirmDialog -> showReDownloadMyUtaConfirmDialog(it.trackProperty, it.reDownloadDueDate)
                is HistorySongActionState.OnDemandDownloadSong -> onDemandDownloadSong(it.trackProperty)
                is HistorySongActionState.OnToggleTrialListenStreamTrack -> onToggleTrialListenStreamTrack(it.param)
                is HistorySongActionState.OnMyUtaInvalidClick -> onMyUtaInvalidClick(it.authStatus, it.isInGracePeriod, it.trackProperty, it.isFromFavoriteOrHistory)
                is HistorySongActionState.OnMyUtaRegister -> onMyUtaRegister(it.trackInfo, it.viewFrom, it.viewType, it.playlistType, it.playlistTitle, it.playlistId, it.amplitudeInfoCollection)
                is HistorySongActionState.OnMyUtaPlayback -> onMyUtaPlayback(it.trackProperty, it.sourcePreference, it.isFromFavoriteOrHistory, it.playFrom, it.moduleName, it.playlistTitle, it.playlistId, it.playlistType, it.playlistTrackOrder, it.amplitudeInfoCollection)
                is HistorySongActionState.OnClickInvalidItem -> onClickInvalidItem(it.authStatus, it.trackProperty)
                is HistorySongActionState.ShowStreamSongInfo -> Navigation.toStreamSongInfo(this,
                    it.encryptedSongId,
                    it.playlistId,
                    it.playlistTitle,
                    it.playlistType,
                    it.position,
                    it.songInfoScreenName,
                    it.seedSongId,
                    it.seedSongName,
                    it.amplitudeInfoCollection)
            }
        }
    }

    /**
     * Overflow taps, item taps, re-download and invalid-item taps go to the view model; an
     * unauthorized stream tap opens the remove dialog directly; the remaining callbacks have empty
     * bodies.
     */
    private val adapterCallback = object : HistoryTracksAdapter.Callback {
        override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo, playlistType: String, viewType: String) {
            viewModel.startStreamSongContextMenuIntent(trackInfo, playlistType, viewType)
        }

        override fun onClickPlaylistTrackOverflow(track: PlaylistTrack?) {
            // Do nothing
        }

        override fun deleteTrack(info: TrackInfo?) {
            // Do nothing
        }

        override fun onClickMyUtaRegister(info: TrackInfo?, playlistType: String, viewType: String) {
            // Do nothing
        }

        override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
            // Do nothing
        }

        override fun onClickLocalTrackOverflow(property: TrackProperty?) {
            viewModel.startLocalSongContextMenuIntent(property)
        }

        override fun onClickMyUtaPlay(property: TrackProperty?, songId: String?, moduleName: String, playlistTitle: String, playlistId: String, playlistType: String, playlistTrackOrder: Int) {
            // Do nothing
        }

        override fun onClickReDownloadLocalTrack(property: TrackProperty?) {
            viewModel.onClickReDownloadLocalTrack(property)
        }

        override fun onClickStreamTrackItem(
            info: TrackInfo?,
            allowPlayTrialSong: Boolean,
            songId: String?,
            position: Int,
            playlistId: String?,
            moduleName: String,
            playlistTitle: String,
            playlistType: String,
            playlistTrackOrder: Int,
            content: AmplitudeSearchCategoryContent?
        ) {
            // allowPlayTrialSong, songId, position and content are not forwarded; the view model
            // gets the track info and the playlist fields.
            viewModel.onClickStreamTrackItem(info, playlistId, moduleName, playlistTitle, playlistType, playlistTrackOrder)
        }

        override fun onClickPlaylistTrackItem(property: TrackProperty?, position: Int) {
            // Do nothing
        }

        override fun onClickLocalTrackItem(property: TrackProperty?) {
            // A tap on a row without a property is ignored; playback starts from the track id.
            if (property == null) return
            viewModel.playLocalSong(property.id)
        }

        override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
            // Same dialog as the ShowUnauthorizedSongRemoveDialog action state, reached without a
            // round trip through the view model.
            showUnauthorizedSongRemoveDialog(trackProperty.encryptedSongId)
        }

        override fun onClickLocalTrackItemInvalid(position: Int, isLiked: Boolean, property: TrackProperty?) {
            viewModel.onClickLocalTrackItemInvalid(position, isLiked, property)
        }

        override fun onClickStreamTrackItemInvalid(position: Int, isLiked: Boolean, property: TrackProperty?) {
            viewModel.onClickStreamTrackItemInvalid(position, isLiked, property)
        }

        override fun onCloseSaveToMyUtaTooltip() {
            // Do nothing
        }
    }

    /**
     * The menu is tagged as a library screen and opened from the more button, using this screen's
     * module name for analytics.
     */
    private fun createBottomSheetMenu(list: List<ContextMenuInfo>) {
        contextMenuViewUnit.apply {
            setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.value)
            showBottomSheetMenu(list, HistorySongViewModel.MODULE_NAME)
            setComplexModuleName(HistorySongViewModel.MODULE_NAME)
            setAmplitudePreferenceInfo("na", AmplitudeCommonKeyFromSearch.NO.value, AmplitudePreferenceSource.MOREBUTTON.value)
        }
    }

    private fun onClickInvalidItem(authStatus: Int, trackProperty: TrackProperty) {
        onDemandViewUnit.onClickInvalidItem(authStatus, trackProperty)
    }

    /**
     * Status views are hidden and the list shown; the checkers are set before setList so rows
     * bound from the new list read the current checkers. The mutable copy lets removeHistoryTrack
     * and updateHistoryTrack edit rows without touching the list the view model sent.
     */
    private fun onDataLoaded(list: List<Pair<TrackProperty, LazyItem<out TrackInfo>>>, myUtaStateChecker: MyUtaStateChecker, downloadStateChecker: DownloadStateChecker) {
        apiViewHelper.hideAllApiView()
        binding.playHistoryInnerRecyclerView.setVisible()
        adapter?.apply {
            setMyUtaStateChecker(myUtaStateChecker)
            setDownloadStateChecker(downloadStateChecker)
            setList(list.toMutableList())
        }
    }

    private fun onDemandDownloadSong(trackProperty: TrackProperty) {
        onDemandViewUnit.onDownloadSong(trackProperty)
    }

    private fun onMyUtaInvalidClick(authStatus: Int, isInGracePeriod: Boolean, trackProperty: TrackProperty, isFromFavoriteOrHistory: Boolean) {
        myUtaViewUnit.onMyUtaInvalidClick(authStatus, isInGracePeriod, trackProperty, isFromFavoriteOrHistory)
    }

    private fun onMyUtaPlayback(
        trackProperty: TrackProperty,
        sourcePreference: Int,
        isFromFavoritesOrHistory: Boolean,
        playFrom: PlayFrom,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        playlistTrackOrder: Int,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        myUtaViewUnit.onMyUtaPlayback(
            trackProperty,
            sourcePreference,
            isFromFavoritesOrHistory,
            playFrom,
            moduleName,
            playlistTitle,
            playlistId,
            playlistType,
            playlistTrackOrder,
            amplitudeInfoCollection
        )
    }

    private fun onMyUtaRegister(
        trackInfo: TrackInfo,
        viewFrom: SubscribeSource,
        moduleName: String,
        playlistType: String,
        playlistTitle: String,
        playlistId: String,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        myUtaViewUnit.onMyUtaRegister(trackInfo, viewFrom, moduleName, playlistType, playlistTitle, playlistId, amplitudeInfoCollection)
    }

    private fun onToggleTrialListenStreamTrack(param: StreamTrialListenPresenterUnit.Param) {
        streamTrialListenViewUnit.onToggleStreamTrack(param)
    }

    /**
     * Scans the whole list and keeps the last matching index; with matches at 2 and 5 only row 5
     * is removed, and no match changes nothing. The same index is given to notifyItemRemoved so
     * only that row leaves the RecyclerView.
     */
    private fun removeHistoryTrack(trackProperty: TrackProperty) {
        var index = -1
        adapter?.list?.forEachIndexed { idx, it ->
            if (it.first.id == trackProperty.id) {
                index = idx
            }
        }
        if (index != -1) {
            adapter?.list?.removeAt(index)
            adapter?.notifyItemRemoved(index)
        }
    }

    /**
     * Each status view hides the list, so only one of them is on screen at a time.
     */
    private fun showDeniedReadPermissionView() {
        apiViewHelper.showDeniedReadPermissionView()
        binding.playHistoryInnerRecyclerView.setGone()
    }

    private fun showEmptyView() {
        apiViewHelper.showEmptyHistoryView()
        binding.playHistoryInnerRecyclerView.setGone()
    }

    private fun showLoadingView() {
        apiViewHelper.showLoadingView()
        binding.playHistoryInnerRecyclerView.setGone()
    }

    /**
     * Also stops any refresh spinner that is still showing.
     */
    private fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
        apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
        binding.playHistoryInnerRecyclerView.setGone()
        binding.playHistoryInnerSwipeRefreshLayout.isRefreshing = false
    }

    private fun showNoNetworkView() {
        apiViewHelper.showNoNetworkView()
        binding.playHistoryInnerRecyclerView.setGone()
    }

    /**
     * The due date is placed into the dialog text; confirming starts the same download as the
     * OnDemandDownloadSong action state.
     */
    private fun showReDownloadMyUtaConfirmDialog(trackProperty: TrackProperty, reDownloadDueDate: String) {
        DialogUtil.showReDownloadMyUtaConfirmDialog(requireContext(), getString(R.string.re_download_with_date_dialog_desc, reDownloadDueDate)) { _, _ ->
            onDemandViewUnit.onDownloadSong(trackProperty)
        }
    }

    private fun showSystemMaintenanceView(errorMessage: String) {
        apiViewHelper.showSystemMaintenanceView(errorMessage)
        binding.playHistoryInnerRecyclerView.setGone()
    }

    /**
     * Confirming deletes the song by its encrypted id through the view model.
     */
    private fun showUnauthorizedSongRemoveDialog(encryptedSongId: String) {
        DialogUtil.showUnauthorizedSongRemoveDialog(requireContext()) {
            viewModel.deleteUnauthorizedSongByEncryptedSongId(encryptedSongId)
        }
    }

    /**
     * The grace period flag goes to both the adapter and the My Uta view unit so row display and
     * playback handling see the same state.
     */
    private fun updateGracePeriodStatus(isInGracePeriod: Boolean) {
        adapter?.setInGracePeriod(isInGracePeriod)
        myUtaViewUnit.setInGracePeriod(isInGracePeriod)
    }

    /**
     * The loaded item of each matching row gets the new property in place; the last match is
     * rebuilt as a new Pair with the same LazyItem, because android.util.Pair fields cannot be
     * reassigned. notifyItemChanged then rebinds only that position.
     */
    private fun updateHistoryTrack(trackProperty: TrackProperty) {
        var historyTrack: Pair<TrackProperty, LazyItem<out TrackInfo>>? = null
        var position = -1
        adapter?.list?.forEachIndexed { index, it ->
            if (it.first.id == trackProperty.id) {
                it.second.item.property = trackProperty
                historyTrack = Pair(trackProperty, it.second)
                position = index
            }
        }
        if (position != -1 && historyTrack != null) {
            adapter?.list?.removeAt(position)
            // The captured var cannot be smart-cast after the lambda, hence the non-null
            // assertion.
            adapter?.list?.add(position, historyTrack!!)
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * An empty adapter is skipped; with no adapter itemCount is null, which is not 0, so the call
     * below is reached but the safe call does nothing.
     */
    private fun updateNowPlayingTrackIndicator(trackProperty: TrackProperty?) {
        if (adapter?.itemCount == 0) {
            return
        }
        adapter?.updateNowPlayingTrackIndicator(trackProperty)
    }
}
