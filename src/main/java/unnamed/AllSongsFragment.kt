/*
 * Shows the library's full song list: header buttons play it in order or shuffled, a popup picks
 * the sort mode, and track taps and selections go to the view model or to one of two view units.
 * In onViewCreated the fragment collects actions from the view model. Each action becomes a UI
 * change: adding or removing a due-date header, hiding the re-download tooltip, or sending a
 * grace-period flag or download state to mediaBrowseHelper. Listeners are added in onStart and
 * removed in onStop, the view units are attached in onResume and released in onDestroyView, and
 * tooltipShown records that the tooltip has been dealt with.
 */
package unnamed

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.LoginStatusChecker
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip
import javax.inject.Inject
import unnamed.AllSongsViewModel.AllSongsAction
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker

class AllSongsFragment : LibraryBrowseBaseFragment(), Contract.View, MvpCallback {

    companion object {

        @JvmOverloads
        fun newInstance(mode: Int = 1): AllSongsFragment {
            val fragment = AllSongsFragment()
            fragment.setSelectedSortIndex(mode)
            fragment.setSortOrder(0)
            fragment.setSourceId(AmplitudeModuleType.LIBRARY_SONG.value)
            return fragment
        }
    }

    @Inject
    lateinit var presenter: Contract.Presenter

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var onDemandViewUnit: OnDemandViewUnit

    /**
     * Scoped to this fragment and built by viewModelFactory; every caller reaches it through
     * getViewModel.
     */
    private val allSongsViewModel: AllSongsViewModel by viewModels { viewModelFactory }

    /**
     * Set true by showTooltipOnce and by the due-date header action; nothing in this class sets it
     * back to false.
     */
    private var tooltipShown = false

    /**
     * Any relayout of the re-download tooltip re-aims its arrow at the button inside the due-date
     * header; added in onStart and removed in onStop.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            onTooltipLayoutChanged()
        }

    /**
     * A scroll-state change while the tooltip is visible hides it. showTooltipOnce also removes
     * this listener, so later scrolls do not run it again.
     */
    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val tooltip = reDownloadTooltip
            if (tooltip != null && tooltip.visibility == View.VISIBLE) {
                showTooltipOnce()
            }
        }
    }

    /**
     * Progress is forwarded to mediaBrowseHelper with the fixed flags true and false. The listener
     * is registered with LoginStatusChecker only between onStart and onStop.
     */
    private val downloadListener = object : DownloadListener {
        override fun updateProgress(encryptedSongId: String, progress: Float) {
            mediaBrowseHelper.sendSongStatus(encryptedSongId, true, false, progress)
        }

        override fun onDownloadFinished(songId: String?, result: DownloadResult?) {
            // Not used
        }
    }

    /**
     * Tapping the due-date header's action marks the tooltip as handled and opens the on-demand
     * unit at the current sort index.
     */
    private val tooltipCallback = object : DueDateView.Callback2 {
        override fun onAction() {
            tooltipShown = true
            onDemandViewUnit.open(getSelectedSortIndex())
        }
    }

    private val reDownloadCallback = object : ReDownloadAllMyUtaTooltip.Callback2 {
        override fun onReDownloadAction() {
            getViewModel().reDownloadAll()
        }
    }

    /**
     * Both units are released with the view and attached again in onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.release()
        onDemandViewUnit.release()
    }

    override fun onTrackPropertyUpdated(trackProperty: ContentItem) {
        onDemandViewUnit.updateTrack(trackProperty)
    }

    /**
     * Offers sort ids 1 (title) and 4 (recently added); the entry whose id equals sortMode is
     * checked. For example, sortMode 4 checks "recently added", and any other value checks
     * neither.
     */
    override fun createContextMenu(sortMode: Int): SortPopup {
        val popup = SortPopup(h9())
        popup.addItem(getString(R.string.menu_song_title), 1, 1 == sortMode)
        popup.addItem(getString(R.string.menu_recently_added), 4, 4 == sortMode)
        setMenuHelper(popup)
        return popup
    }

    /**
     * Each top or bottom layout that exists becomes a debounced play-in-order or shuffle button.
     * The re-download tooltip's callback calls reDownloadAll on the view model.
     */
    override fun onActivityCreated() {
        super.onActivityCreated()
        val topLayout = getTopContentLayout()
        if (topLayout != null) {
            debounceClick(topLayout) { playInOrderAction() }
        }
        val bottomLayout = getBottomContentLayout()
        if (bottomLayout != null) {
            debounceClick(bottomLayout) { shuffleAndPlayAction() }
        }
        val tooltip = reDownloadTooltip
        tooltip.setCallback(reDownloadCallback)
    }

    /**
     * Paired with onStop, so the download and layout listeners are only attached while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        LoginStatusChecker.addListener(downloadListener)
        getViewModel().onViewStarted()
        reDownloadTooltip?.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onStop() {
        super.onStop()
        LoginStatusChecker.removeListener(downloadListener)
        reDownloadTooltip?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Collection uses viewLifecycleOwner's scope, which is cancelled when the view is destroyed,
     * so a recreated view starts a fresh collection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope. Each action type maps to exactly one handler.
        collectIn(getViewModel().getActionStateFlow(), viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is AllSongsAction.Idle -> closeOnDemandView()
                is AllSongsAction.Hidden -> dismissDueDateTooltip()
                is AllSongsAction.UpdateGracePeriodStatus -> setSelectionMode(action.isGracePeriod)
                is AllSongsAction.ShowReDownloadAllMyUtaView -> showDueDateTooltip(action.dueDateTimestamp)
                is AllSongsAction.Unavailable -> showTooltipOnce()
                is AllSongsAction.UpdateDownloadStateChecker -> applyFilter(action.downloadStateChecker)
                is AllSongsAction.ShowReDownloadAllMyUtaTooltip -> onDurationUpdated(action.dueDateTimestamp)
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * Both units attach to the same b9() result on every resume.
     */
    override fun onResume() {
        super.onResume()
        myUtaViewUnit.attach(b9())
        onDemandViewUnit.attach(b9())
    }

    override fun getViewModel(): AllSongsViewModel = allSongsViewModel

    /**
     * Removes the due-date header from the list only if one exists, then hides the tooltip. The
     * header object stays stored, so showDueDateTooltip can add it back.
     */
    fun dismissDueDateTooltip() {
        val tooltip = getPlaybackUnit()
        if (tooltip != null) {
            mediaBrowseHelper.removeHeaderView(tooltip)
            showTooltipOnce()
        }
    }

    /**
     * The view model is told only after the base class has rendered the tracks.
     */
    override fun showTracks(trackList: List<Pair<String, LazyItem<*>>>, trackCount: Int, elapsedTime: Int, packageType: PackageType) {
        super.showTracks(trackList, trackCount, elapsedTime, packageType)
        getViewModel().onTracksShown()
    }

    /**
     * The header view is created once and reused. Every call refreshes its date text, formatted
     * into re_download_all_description, and adds it to mediaBrowseHelper's header.
     */
    fun showDueDateTooltip(timestamp: Long) {
        val dateResId = getString(R.string.re_download_all_description)
        val dueDate = String.format(dateResId, StringUtils2.formatDateLocalized(timestamp))
        if (getPlaybackUnit() == null) {
            val context = requireContext()
            val dueDateView = DueDateView(context)
            dueDateView.setCallback(tooltipCallback)
            setPlaybackUnit(dueDateView)
        }
        val dueDateView = getPlaybackUnit()
        if (dueDateView != null) {
            dueDateView.setDueDate(dueDate)
            mediaBrowseHelper.addHeaderView(dueDateView)
        }
    }

    fun applyFilter(stateProvider: DownloadStateChecker) {
        mediaBrowseHelper.sendDownloadState(stateProvider)
    }

    /**
     * On-demand takes precedence: if the view model is in on-demand mode or the track is
     * on-demand, the on-demand unit handles it even for a MyUta track. Otherwise only MyUta tracks
     * reach myUtaViewUnit, and all other tracks are ignored.
     */
    override fun onTrackSelectionChanged(trackCount: Int, isChecked: Boolean, trackProperty: ContentItem) {
        val useOnDemand = getViewModel().isOnDemandMode() || trackProperty.isOnDemand()
        if (useOnDemand) {
            onDemandViewUnit.onTrackSelected(trackCount, trackProperty)
        } else if (trackProperty.isMyUta()) {
            myUtaViewUnit.onTrackSelected(trackCount, isChecked, trackProperty, false)
        }
    }

    /**
     * Nothing happens unless ba() returns true.
     */
    override fun onTrackMenuClicked(trackProperty: ContentItem) {
        if (!ba()) return
        getViewModel().openTrackMenu(trackProperty)
    }

    /**
     * Passes this track as the starting item in ON_DEMAND mode, with the same sort arguments the
     * header buttons use.
     */
    override fun onTrackPlayClicked(trackProperty: ContentItem) {
        if (!ba()) return
        getViewModel().playTracks(getSortOrder(), getSelectedSortIndex(), trackProperty, getSourceId(), PlayMode.ON_DEMAND.value)
    }

    /**
     * The arrow targets reDownloadAllMyUtaButton inside the due-date header; without a header
     * there is nothing to aim at.
     */
    private fun onTooltipLayoutChanged() {
        val tooltip = getPlaybackUnit()
        if (tooltip != null) {
            val tooltipView = reDownloadTooltip
            tooltipView?.updateArrowPosition(tooltip.findViewById(R.id.reDownloadAllMyUtaButton))
        }
    }

    /**
     * A null track asks the view model to play the whole sorted list.
     */
    private fun playInOrderAction() {
        getViewModel().playTracks(getSortOrder(), getSelectedSortIndex(), null, getSourceId(), PlayMode.PLAY_IN_ORDER.value)
    }

    private fun shuffleAndPlayAction() {
        getViewModel().playTracks(getSortOrder(), getSelectedSortIndex(), null, getSourceId(), PlayMode.SHUFFLE_PLAY.value)
    }

    private fun setSelectionMode(mode: Boolean) {
        mediaBrowseHelper.sendFlag(mode)
    }

    private fun onDurationUpdated(duration: Long) {
    }

    private fun closeOnDemandView() {
        onDemandViewUnit.close()
    }

    /**
     * Repeated calls repeat the same steps: the scroll listener stays removed, the tooltip stays
     * hidden and the flag stays true.
     */
    private fun showTooltipOnce() {
        mediaBrowseHelper.removeScrollListener(recyclerScrollListener)
        val tooltip = reDownloadTooltip
        tooltip?.hide()
        tooltipShown = true
    }
}
