/*
 * Fragment for the library's all-songs list. Play, shuffle and track taps go to the view model,
 * which plays tracks with the current filter and sort order. Taps on invalid tracks go to the
 * on-demand or MyUta view units. A re-download-all header and its tooltip are shown and hidden in
 * response to action states that the view model emits and onViewCreated collects. While the
 * fragment is started, it also forwards download progress from the download service to the list
 * helper. Pairs must stay in step: view units are attached in injectDependencies and detached in
 * onDestroyView, and listeners are registered in onStart and removed in onStop.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.library.SortBy
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadStatusListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaView
import javax.inject.Inject

class AllSongsFragment : LibraryBrowseBaseFragment(), AllSongsContract.View, Injectable {

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var onDemandViewUnit: OnDemandViewUnit

    @Inject
    lateinit var presenter: AllSongsContract.Presenter
    /**
     * Overrides the base class's view model property, so base-class code works with this
     * AllSongsViewModel, built through the inherited viewModelFactory.
     */
    override val viewModel: AllSongsViewModel by viewModels { viewModelFactory }

    /**
     * Set to true when the re-download-all button is clicked and each time the tooltip is hidden.
     */
    private var isReDownloadAllMyUtaTooltipClosed = false

    /**
     * Keeps the tooltip placed against the re-download button inside the header. It runs on every
     * layout change of the tooltip while started and does nothing while either view is absent.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (reDownloadAllMyUtaView != null && reDownloadAllMyUtaTooltip != null) {
            reDownloadAllMyUtaTooltip.updateLayout(
                reDownloadAllMyUtaView?.findViewById(R.id.reDownloadAllMyUtaButton)
            )
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        // Any change of scroll state, such as a drag starting, hides a visible tooltip. Hiding
        // also unregisters this listener, so it fires once per showing.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (reDownloadAllMyUtaTooltip?.visibility == View.VISIBLE) {
                hideReDownloadAllMyUtaTooltip()
            }
        }
    }

    private val downloadStatusListener = object : DownloadStatusListener {

        // A progress event marks the song, keyed by its encrypted id, as downloading and not yet
        // downloaded, and passes the raw progress value on to the list.
        override fun onProgressChanged(encryptedSongId: String, progress: Float) {
            mediaBrowseHelper.notifyDownloadStatusChanged(
                encryptedSongId = encryptedSongId,
                isDownloaded = false,
                isDownloading = true,
                downloadProgress = progress
            )
        }

        // Finish events are ignored here; only progress updates reach the list.
        override fun onDownloadFinished(encryptedSongId: String?, result: DownloadResult?) = Unit
    }

    private val reDownloadAllMyUtaViewCallback = object : ReDownloadAllMyUtaView.Callback {
        // Marks the tooltip as closed before asking the on-demand unit to re-download, passing the
        // fragment's current sort order.
        override fun onClickDownloadAllMyUta() {
            isReDownloadAllMyUtaTooltipClosed = true
            onDemandViewUnit.onReDownloadAllMyUtaSong(sortBy)
        }
    }

    private val reDownloadAllMyUtaTooltipCallback = object : ReDownloadAllMyUtaTooltip.Callback {
        // Closing is handed to the view model instead of hiding the tooltip view directly.
        override fun onClickReDownloadAllMyUtaTooltip() {
            viewModel.closeReDownloadAllMyUtaTooltip()
        }
    }

    companion object {
        @JvmOverloads
        fun newInstance(sortBy: Int = 1): AllSongsFragment {
            return AllSongsFragment().apply {
                this.sortBy = sortBy
                this.filterType = 0
                this.moduleName = AmplitudeModuleType.LIBRARY_SONG.value
            }
        }
    }

    /**
     * Builds a two-item sort menu and checks the item that equals sortBy. For example, sortBy ==
     * SortBy.ADDED_DATE checks "recently added". A value matching neither item leaves both
     * unchecked. The menu is also stored in the base field popupListMenu.
     */
    override fun createPopupListMenu(sortBy: Int): PopupListMenu {
        return PopupListMenu(context).apply {
            addCheckedMenuItem(
                getString(R.string.menu_song_title),
                SortBy.TRACK_NAME,
                sortBy == SortBy.TRACK_NAME
            )
            addCheckedMenuItem(
                getString(R.string.menu_recently_added),
                SortBy.ADDED_DATE,
                sortBy == SortBy.ADDED_DATE
            )
            this@AllSongsFragment.popupListMenu = this
        }
    }

    override fun initList(
        tracks: List<Pair<String, LazyItem<*>>>,
        panelPackageTypeValue: Int,
        position: Int,
        packageType: PackageType
    ) {
        super.initList(tracks, panelPackageTypeValue, position, packageType)
        // The tooltip check runs only after the base class has filled the list, so any resulting
        // header is added to a populated list.
        viewModel.checkReDownloadAllMyUtaTooltip()
    }

    override fun initUI() {
        super.initUI()

        // Both buttons play the whole list, since trackProperty is null, with the current filter
        // and sort. They differ only in play behavior type. debounceClick guards against rapid
        // repeated taps.
        buttonPlayInOrder?.debounceClick {
            viewModel.playTrack(
                filterType = filterType,
                sortBy = sortBy,
                trackProperty = null,
                amplitudeModuleData = moduleName,
                playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.value,
            )
        }

        buttonShufflePlay?.debounceClick {
            viewModel.playTrack(
                filterType = filterType,
                sortBy = sortBy,
                trackProperty = null,
                amplitudeModuleData = moduleName,
                playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.value,
            )
        }

        // The tooltip's callback is set here, while the header view gets its callback only when it
        // is created in showReDownloadAllMyUtaView.
        reDownloadAllMyUtaTooltip.setCallback(reDownloadAllMyUtaTooltipCallback)
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // The view units are bound to the host activity here and released in onDestroyView.
        myUtaViewUnit.attachPresenter(activity)
        onDemandViewUnit.attachPresenter(activity)
        super.injectDependencies()
    }

    override fun onClickLocalTrackItem(trackProperty: TrackProperty) {
        // Taps that arrive while the fragment is not attached are dropped.
        if (!isAdded) {
            return
        }
        viewModel.playTrack(
            filterType = filterType,
            sortBy = sortBy,
            trackProperty = trackProperty,
            amplitudeModuleData = moduleName,
            playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value,
        )
    }

    override fun onClickLocalTrackItemInvalid(
        index: Int,
        isContextMenu: Boolean,
        trackProperty: TrackProperty
    ) {
        // The high-tier check comes first. If either the user or the track is high tier, the
        // on-demand unit handles the tap, even for a MyUta track. Otherwise MyUta tracks go to the
        // MyUta unit, and any other track is ignored.
        when {
            viewModel.isHighTier() || trackProperty.isHighTier() ->
                onDemandViewUnit.onClickInvalidItem(
                    index,
                    trackProperty
                )

            trackProperty.isMyUta -> myUtaViewUnit.onMyUtaInvalidClick(
                index,
                isContextMenu,
                trackProperty,
                false
            )
        }
    }

    override fun onClickLocalTrackOverflow(trackProperty: TrackProperty) {
        if (!isAdded) {
            return
        }
        // The overflow tap opens the track's context menu through the view model, guarded by the
        // same attachment check as a normal tap.
        viewModel.startContextMenuIntent(
            trackProperty
        )
    }

    override fun onClickReDownloadLocalTrack(trackProperty: TrackProperty) {
        // Re-downloads a single track through the on-demand unit.
        onDemandViewUnit.onDownloadSong(trackProperty)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.detachPresenter()
        onDemandViewUnit.detachPresenter()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so progress reaches the list only while the
        // fragment is visible.
        UtaPassDownloadService.registerListener(
            downloadStatusListener = downloadStatusListener
        )
        // The result arrives as an UpdateGracePeriodStatus action state handled in onViewCreated.
        viewModel.getIsInGracePeriod()
        reDownloadAllMyUtaTooltip?.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onStop() {
        super.onStop()
        UtaPassDownloadService.unregisterListener(
            downloadStatusListener = downloadStatusListener
        )
        reDownloadAllMyUtaTooltip?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects in the view lifecycle scope, so collection ends with the view. Each action
        // state maps to exactly one private helper below.
        viewModel.allSongsActionState.launchAndCollect(
            viewLifecycleOwner.lifecycleScope
        ) { state ->
            when (state) {
                is AllSongsViewModel.AllSongsActionState.UpdateGracePeriodStatus ->
                    updateGracePeriodStatus(state.isGracePeriod)

                is AllSongsViewModel.AllSongsActionState.HideDownloadConfirmDialog ->
                    hideDownloadConfirmDialog()

                is AllSongsViewModel.AllSongsActionState.HideReDownloadAllMyUtaTooltip ->
                    hideReDownloadAllMyUtaTooltip()

                is AllSongsViewModel.AllSongsActionState.HideReDownloadAllMyUtaView ->
                    hideReDownloadAllMyUtaView()

                is AllSongsViewModel.AllSongsActionState.ShowReDownloadAllMyUtaTooltip ->
                    showReDownloadAllMyUtaTooltip(state.dueDateTimestamp)

                is AllSongsViewModel.AllSongsActionState.ShowReDownloadAllMyUtaView ->
                    showReDownloadAllMyUtaView(state.dueDateTimestamp)

                is AllSongsViewModel.AllSongsActionState.UpdateDownloadStateChecker ->
                    updateDownloadStateChecker(state.downloadStateChecker)
            }
        }
    }

    private fun updateGracePeriodStatus(isGracePeriod: Boolean) {
        mediaBrowseHelper.updateGracePeriodStatus(isGracePeriod)
    }

    private fun showReDownloadAllMyUtaView(dueDateTimestamp: Long) {
        // The timestamp in milliseconds is formatted for the current language and inserted into
        // the localized description string.
        val dueDate = TextUtil.timeMillisToStringByLanguage(dueDateTimestamp)
        val reDownloadAllMyUtaDescription =
            String.format(
                getString(R.string.re_download_all_description),
                dueDate
            )

        // The header view is created once, with its callback, and reused on later calls.
        if (reDownloadAllMyUtaView == null) {
            ReDownloadAllMyUtaView(
                context = requireContext()
            ).apply {
                setCallback(reDownloadAllMyUtaViewCallback)
                reDownloadAllMyUtaView = this
            }
        }

        reDownloadAllMyUtaView?.let { reDownloadAllMyUtaView ->
            reDownloadAllMyUtaView.setDueDate(
                dueDate = reDownloadAllMyUtaDescription
            )
            // The header is added with the new due-date text each time this runs.
            mediaBrowseHelper.addHeaderView(
                headerView = reDownloadAllMyUtaView
            )
        }
    }

    private fun showReDownloadAllMyUtaTooltip(dueDateTimestamp: Long) {
        // The re-download tooltip is not shown.
    }

    private fun hideReDownloadAllMyUtaView() {
        // Does nothing if the header was never created. When the header is removed, the tooltip is
        // hidden as well.
        reDownloadAllMyUtaView?.let { view ->
            mediaBrowseHelper.removeHeaderView(view)
            hideReDownloadAllMyUtaTooltip()
        }
    }

    private fun hideReDownloadAllMyUtaTooltip() {
        // Dropping the scroll listener first stops further scrolls from calling back into this
        // method.
        mediaBrowseHelper.removeOnScrollListener(onScrollListener)
        reDownloadAllMyUtaTooltip?.hide()
        isReDownloadAllMyUtaTooltipClosed = true
    }

    private fun hideDownloadConfirmDialog() {
        onDemandViewUnit.hideDownloadConfirmDialog()
    }

    private fun updateDownloadStateChecker(
        downloadStateChecker: DownloadStateChecker
    ) {
        mediaBrowseHelper.updateDownloadStateChecker(downloadStateChecker)
    }

    /**
     * The base class reaches the injected presenter through this getter.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

}
