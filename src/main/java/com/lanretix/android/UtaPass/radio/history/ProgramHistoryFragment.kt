/*
 * Shows a radio program's song history in a RecyclerView and passes user actions on it to a
 * presenter, the MyUta and context-menu view units, and navigation. On each resume it shows a
 * loading view and asks the presenter to load the history for the program id taken from the
 * arguments. The presenter answers through either an error or empty page method or
 * updateHistoryProgramPage. That method refills the list in place, notifies the adapter, and then
 * picks between a sticky playlist header and a plain description divider. The view binding is only
 * valid between onCreateView and onDestroyView, and the presenter listens for data only between
 * onStart and onStop.
 */
package com.lanretix.android.UtaPass.radio.history

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseDetailFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.radio.ProgramPlaylistInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentProgramHistoryBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersBuilder
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersItemDecoration
import javax.inject.Inject

class ProgramHistoryFragment : BaseDetailFragment(), ProgramHistoryContract.View, Injectable, ProgramHistoryAdapter.Callback {

    companion object {
        /**
         * Puts both ids into the arguments bundle under string keys; programId is read back under
         * the same key by the lazy property below.
         */
        fun newInstance(programId: String, stationId: String): ProgramHistoryFragment {
            val fragment = ProgramHistoryFragment()
            val bundle = Bundle()
            bundle.putString("programId", programId)
            bundle.putString("stationId", stationId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This module name is used for analytics by the adapter, the MyUta unit, the context menu and
     * the selling trigger event.
     */
    private val MODULE_NAME = AmplitudeModuleType.RADIO_PROGRAM_SONG_LIST.value

    /**
     * Created in onCreateView on the binding root; it switches between the loading, error and
     * empty views that sit over the list.
     */
    private lateinit var apiViewHelper: APIViewHelper

    @Inject
    lateinit var presenter: ProgramHistoryContract.Presenter

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    /**
     * Replaced on every history update. When it is null, a click on the sticky header does
     * nothing.
     */
    private var playlistId: String? = null
    /**
     * Holds items of mixed types. Only ProgramPlaylistInfo entries affect the decoration choice in
     * setupPlaylistButtonToStickyView.
     */
    private var programHistoryInfoList = mutableListOf<Any>()
    private lateinit var programHistoryAdapter: ProgramHistoryAdapter
    private var programHistoryDescriptionDivider: ProgramHistoryDescriptionDivider? = null
    /**
     * Non-null only while the sticky header decoration is attached to the current RecyclerView.
     */
    private var overlay: StickyHeadersItemDecoration? = null

    private var _binding: FragmentProgramHistoryBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView, so the view
     * getters below are only valid inside that window.
     */
    private val binding get() = _binding!!

    private val programHistoryLayout get() = binding.programHistoryLayout
    private val programHistoryToolbar get() = binding.programHistoryToolbar
    private val programHistoryRecyclerView get() = binding.programHistoryRecyclerView
    private val noNetworkButton get() = binding.viewNoNetworkLayout.viewNoNetworkButton
    private val serviceUnavailableButton get() = binding.viewServiceUnavailableLayout.viewServiceUnavailableButton

    /**
     * Read once on first use. If the arguments or key are missing, it is null and every load or
     * play call guarded by it is skipped.
     */
    private val programId: String? by lazy {
        arguments?.getString("programId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentProgramHistoryBinding.inflate(inflater, container, false)
        apiViewHelper = APIViewHelper(context, binding.root)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's callback so the adapter no longer calls into this fragment once it
        // is destroyed.
        programHistoryAdapter.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        myUtaViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        _binding = null
        // Resetting the overlay means the next view builds a new sticky decoration for its new
        // RecyclerView, rather than reusing one tied to the old view.
        overlay = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Collects the ProgramPlaylistInfo items and chooses the decoration. If any exist, a sticky
     * header is built from the first one and the description divider is removed. Otherwise the
     * sticky header is detached and a fresh description divider is added. For example, a list of
     * two plain tracks takes the else branch, and so does an empty list.
     */
    private fun setupPlaylistButtonToStickyView(context: Context?) {
        if (context == null) return

        val playlist = mutableListOf<ProgramPlaylistInfo>()
        programHistoryInfoList.forEach {
            if (it is ProgramPlaylistInfo)
                playlist.add(it)
        }

        val hasBottomDivider = programHistoryInfoList.isNotEmpty()

        if (hasBottomDivider && playlist.isNotEmpty()) {
            // The overlay is built once and reused on later updates, so repeated loads don't stack
            // decorations. It is rebuilt only after it has been reset to null.
            if (overlay == null) {
                overlay = StickyHeadersBuilder()
                    .setAdapter(programHistoryAdapter)
                    .setRecyclerView(programHistoryRecyclerView)
                    .setDivider(0, 0, 0, 0)
                    .setDividerDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_program_divider
                        )
                    )
                    .hasBottomDivider(true)
                    .setStickyHeadersAdapter(
                        ProgramHistoryStickyHeaderAdapter(
                            playlist[0],
                            this,
                            programHistoryInfoList
                        ), true
                    )
                    .setOnHeaderClickListener { _, _, _ ->
                        playlistId?.let {
                            // The header always opens its playlist with folder id 0.
                            // onPlaylistClick both loads the playlist and logs an analytics event.
                            onPlaylistClick(it, 0)
                        }
                    }.build()

                programHistoryRecyclerView.addItemDecoration(overlay!!)
            }

            // Remove description
            programHistoryDescriptionDivider?.let {
                programHistoryRecyclerView.removeItemDecoration(it)
            }

        } else {

            // Clear old sticky overlay listener and Remove sticky overlay
            overlay?.let {
                // The click listener is detached before the decoration is removed, so the old
                // header can no longer trigger onPlaylistClick.
                it.setHeaderClickListener(programHistoryRecyclerView, null)
                programHistoryRecyclerView.removeItemDecoration(it)
            }
            overlay = null

            // Add Description under the history
            ContextCompat.getDrawable(context, R.drawable.ic_program_divider)?.let {
                // The previous divider is removed first so repeated updates keep only one
                // description divider on the list.
                programHistoryDescriptionDivider?.let { old ->
                    programHistoryRecyclerView.removeItemDecoration(old)
                }
                programHistoryDescriptionDivider = ProgramHistoryDescriptionDivider()
                programHistoryDescriptionDivider?.apply {
                    setDividerDrawable(it)
                }
                programHistoryRecyclerView.addItemDecoration(programHistoryDescriptionDivider!!)
            }
        }
    }

    override fun showNetworkErrorPage() {
        apiViewHelper.showNoNetworkView()
        // Retry shows the loading view and reloads the history. With no programId, the click does
        // nothing and the error view stays.
        noNetworkButton.setOnClickListener {
            programId?.let {
                apiViewHelper.showLoadingView()
                presenter.loadProgramHistory(it)
            }
        }
    }

    /**
     * Uses the same retry flow as the no-network page, only with a different error view.
     */
    override fun showServiceUnavailablePage() {
        apiViewHelper.showServiceUnavailableView()
        serviceUnavailableButton.setOnClickListener {
            programId?.let {
                apiViewHelper.showLoadingView()
                presenter.loadProgramHistory(it)
            }
        }
    }

    override fun showEmptyItemPage() {
        apiViewHelper.showEmptyRadioProgramView()
    }

    override fun showSystemMaintenancePage() {
        apiViewHelper.showSystemMaintenanceView("")
    }

    override fun initUI() {

        // Pads the top by the status bar height so the toolbar and list start below the status
        // bar.
        programHistoryLayout.setPadding(
            0,
            LayoutUtil.getStatusBarHeight(activity),
            0,
            0
        )

        ToolbarHelper.setDefault(
            activity,
            programHistoryToolbar,
            R.string.program_history_title
        )

        // Must run before any history update, because the adapter is a lateinit that later methods
        // use without a check.
        initRecyclerView()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Attaches the MyUta unit to the host activity and gives it the fixed analytics values for
        // this page before any track click reaches it.
        myUtaViewUnit.apply {
            attachPresenter(activity)
            setAmplitudeData(
                MODULE_NAME,
                "na",
                AmplitudeCommonKeyFromSearch.NO.value,
                "na",
                "na"
            )
        }

        contextMenuViewUnit.attachPresenter(activity)
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopListenData in onStop, so data updates only arrive while the fragment is
        // started.
        presenter.startListenData()
        // The result comes back through updateGracePeriodStatus.
        presenter.getIsInGracePeriod()
    }

    override fun onStop() {
        super.onStop()
        presenter.stopListenData()
    }

    private fun initRecyclerView() {
        // The adapter is built with the fragment's list, which updateHistoryProgramPage refills in
        // place instead of replacing.
        programHistoryAdapter = ProgramHistoryAdapter(programHistoryInfoList).apply {
            this.callback = this@ProgramHistoryFragment
            setAmplitudeModuleData(MODULE_NAME)
        }

        LinearLayoutManager(activity).let { manager ->
            programHistoryRecyclerView.layoutManager = manager
        }
        programHistoryRecyclerView.adapter = programHistoryAdapter
    }

    /**
     * The list must be refilled before setupPlaylistButtonToStickyView runs, because the
     * decoration choice reads that list. The tier flag is set on the adapter before it is
     * notified, so rows bind with the new value.
     */
    override fun updateHistoryProgramPage(
        programHistory: List<Any>,
        playlistId: String?,
        isHighTierUser: Boolean
    ) {
        apiViewHelper.hideAllApiView()

        this.playlistId = playlistId

        programHistoryInfoList.clear()
        programHistoryInfoList.addAll(programHistory)

        programHistoryAdapter.apply {
            this.isHighTierUser = isHighTierUser
            notifyDataSetChanged()
        }
        setupPlaylistButtonToStickyView(context)
    }

    override fun goToPlaylistPage(playlistId: String, folderId: Int) {
        // Opens the editor-made playlist detail and tags it with the radio program playlist module
        // type.
        Navigation.toEditorMadeDetail(
            this,
            playlistId,
            folderId,
            true,
            true,
            AmplitudeModuleType.RADIO_PROGRAM_PLAYLIST.value
        )
    }

    override fun onClickMyUtaPlay(
        trackProperty: TrackProperty?,
        playFromPlaylistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        trackOrder: Int
    ) {
        // Adds this page's programId and arguments to the click data and leaves the playback
        // decision to the presenter.
        presenter.clickMyUtaPlay(
            trackProperty,
            playFromPlaylistId,
            moduleName,
            playlistTitle,
            playlistId,
            playlistType,
            trackOrder,
            programId,
            arguments
        )
    }

    override fun onClickMyUtaRegister(
        trackInfo: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
        // Registers the track with the radio song list subscribe source and this page's module
        // name, whatever the viewType is.
        myUtaViewUnit.onMyUtaRegister(
            trackInfo,
            SubscribeSource.RADIO_SONG_LIST,
            playlistType,
            "",
            "",
            AmplitudeInfoCollection(MODULE_NAME)
        )
    }

    override fun onPlayMyUta(
        trackProperty: TrackProperty?,
        playFromPlaylistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        trackOrder: Int
    ) {
        // Plays the track through the MyUta unit and records the radio song list page as where
        // playback came from.
        myUtaViewUnit.onMyUtaPlayback(
            trackProperty,
            2,
            false,
            PlayFrom.radioSongListPage(),
            moduleName,
            playlistTitle,
            playlistId,
            playlistType,
            trackOrder,
            AmplitudeInfoCollection(moduleName)
        )
    }

    override fun onClickStreamTrackItem(
        trackInfo: TrackInfo?,
        isMyUtaRegistered: Boolean,
        previewUrl: String?,
        position: Int,
        playlistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        trackOder: Int
    ) {

        // The tier is read from the presenter at click time, not from the adapter's isHighTierUser
        // flag. High-tier users play the whole program from trackOder, while everyone else opens
        // the song info page for the tapped track.
        if (presenter.isHighTierUser()) {
            programId?.let {
                presenter.playPlaylist(it, trackOder, moduleName)
            }
        } else {
            Navigation.toStreamSongInfo(
                this,
                trackInfo?.property?.encryptedSongId,
                playlistId,
                playlistTitle,
                playlistType,
                trackOder,
                AmplitudeSongInfoScreenType.RADIO_PROGRAM_SONG_LIST.value,
                null,
                null,
                AmplitudeInfoCollection(
                    AmplitudeModuleType.RADIO_PROGRAM_SONG_LIST.value,
                    "",
                    "",
                    ""
                )
            )
        }
    }

    override fun onClickStreamTrackItemInvalid(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: TrackProperty?
    ) {
        // The selling trigger event is logged only during the grace period, but the invalid click
        // goes to the MyUta unit in every case.
        if (isInGracePeriod)
            Analytics.getInstance().trackEvent(
                Events.Amplitude.displaySellingTrigger(
                    AmplitudeSellingTriggerDisplayType.PLAY_MYUTA.value,
                    "",
                    AmplitudeCommonKeyFromSearch.NO.value,
                    AmplitudeInfoCollection(MODULE_NAME)
                )
            )

        myUtaViewUnit.onMyUtaInvalidClick(authStatus, isInGracePeriod, trackProperty, false)
    }

    override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
        // Not handled on this page
    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        // Not handled on this page
    }

    override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo) {
        // The presenter builds the menu entries and returns them through onCreateBottomSheetMenu.
        presenter.startContextMenuIntent(trackInfo)
    }

    override fun onCreateBottomSheetMenu(contextMenuInfoList: List<ContextMenuInfo>) {
        contextMenuViewUnit.showBottomSheetMenu(contextMenuInfoList, MODULE_NAME)
    }

    override fun updateNowplayingPlaylistTrackIndicator(playlistTrack: PlaylistTrack?) {
        // Skipped until the first history has been loaded, so there are no rows yet to mark.
        if (programHistoryInfoList.isNotEmpty())
            programHistoryAdapter.updateNowplayingPlaylistTrackIndicator(playlistTrack)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads the history after a configuration change without showing the loading view first.
        programId?.let {
            presenter.loadProgramHistory(it)
        }
    }

    override fun onPlaylistClick(playlistId: String, folderId: Int) {
        presenter.loadPlaylist(playlistId, folderId)

        Analytics.getInstance().trackEvent(
            Events.checkPlaylistInRadioProgram()
        )
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from another screen, shows the loading view, reloads
        // the history and logs two open events.
        apiViewHelper.showLoadingView()
        programId?.let {
            presenter.loadProgramHistory(it)
        }

        Analytics.getInstance().trackEvent(
            Events.openProgramSongList()
        )

        Analytics.getInstance().trackEvent(
            Events.Amplitude.openProgramSongList()
        )
    }

    override fun updateGracePeriodStatus(isInGracePeriod: Boolean) {
        // Only stores the flag on the adapter. No notify is sent here, so rows that are already
        // bound keep their current look until they are bound again.
        programHistoryAdapter.isInGracePeriod = isInGracePeriod
    }

    override fun updateDownloadStatus(streamAudio: StreamAudio) {
        programHistoryAdapter.updateDownloadStatus(streamAudio)
    }
}
