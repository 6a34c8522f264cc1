/*
 * Shows the user's downloaded songs and sends user actions to an injected presenter, which answers
 * through the view contract with loading, error or list states. onCreateView inflates the binding
 * and builds the media browse and API view helpers that render those states. onStart attaches the
 * presenter and registers with the download service, and onStop undoes both in reverse order.
 * onDestroyView releases the helpers and clears the binding. The sort type lives in this fragment
 * and goes with each play, sort and edit request. Build the fragment with create(), so its list
 * source and collection are set before any play action.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.view.MediaBrowseHelper
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip
import javax.inject.Inject
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.view.APIViewHelper

class DownloadSongsFragment : BaseFragment(), DownloadSongsContract.View, ListCallback, MvpCallback,  DueDateView.Callback2, ReDownloadAllMyUtaTooltip.Callback2, View.OnLayoutChangeListener {

    @Inject
    lateinit var presenter: DownloadSongsContract.Presenter

    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter

    @Inject
    lateinit var onDemandViewUnit: FlowPresenter

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: DownloadSongsBinding? = null

    /**
     * The !! throws NullPointerException if this is read outside the view's lifetime.
     */
    private val binding: DownloadSongsBinding
        get() = _binding!!

    /**
     * Reads through binding, so it has the same lifetime limits as binding.
     */
    private val reDownloadAllMyUtaTooltip: ReDownloadAllMyUtaTooltip
        get() = binding.localTrackRootLayout.reDownloadAllMyUtaTooltip

    private var needsReload: Boolean = false

    // 4: recently added, 1: song title
    private var sortType = 4

    /**
     * Set only in create(). Every onPlay call reads it, so a fragment built another way throws on
     * play.
     */
    private lateinit var amplitudeInfoCollection: AmplitudeInfoCollection

    /**
     * Passed to MediaBrowseHelper in onCreateView, so create() must set it before the view exists.
     */
    private var listSource = AmplitudeModuleType.DOWNLOAD.value

    /**
     * Null when no re-download header has been built for the current view. It is reset in
     * onDestroyView.
     */
    private var reDownloadTooltip: DueDateView? = null

    private lateinit var mediaBrowseHelper: MediaBrowseHelper

    /**
     * Built only by showSortMenu. The sort icon's click reads it, so showSortMenu must have run
     * before that icon is tapped.
     */
    private lateinit var popupListMenu: SortPopup

    private lateinit var apiViewHelper: APIViewHelper

    /**
     * In edit mode the play-all bar and edit item are shown, and the click handlers are installed
     * again on each call. The handlers read sortType when clicked, not when installed, so later
     * sort changes are used.
     */
    private fun updateEditMode(isEditMode: Boolean) {
        val playAllActionsBinding = binding.playAllActions
        if (isEditMode) {
            playAllActionsBinding.root.visible()
            playAllActionsBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.brivalor_white))
            ToolbarHelper2.showMenuItem(binding.downloadSongToolbar, R.id.edit)

            playAllActionsBinding.playInOrderAction.root.debounceClick {
                presenter.onPlay(sortType, null, listSource, ActionType.PLAY_IN_ORDER.value, amplitudeInfoCollection)
            }

            playAllActionsBinding.shufflePlayAction.root.debounceClick {
                presenter.onPlay(sortType, null, listSource, ActionType.SHUFFLE_PLAY.value, amplitudeInfoCollection)
            }

        } else {
            playAllActionsBinding.root.gone()
            ToolbarHelper2.hideMenuItem(binding.downloadSongToolbar, R.id.edit)
        }
    }

    /**
     * Rebuilds the popup on each call and marks the entry whose value equals selected. For
     * example, selected 1 marks song title. A selected value matching neither 4 nor 1 leaves both
     * unmarked.
     */
    private fun showSortMenu(selected: Int) {
        popupListMenu = SortPopup(context).apply {
            addItem(getString(R.string.menu_recently_added), 4, 4 == selected)
            addItem(getString(R.string.menu_song_title), 1, 1 == selected)
            // The pick is stored, then sent to the presenter as the saved type and as a sort
            // change.
            setOnSortSelectedListener {
                sortType = it.value
                presenter.setSortType(sortType)
                presenter.onSortChanged(sortType)
                dismiss()
            }
        }
    }

    /**
     * Menus opened from here are tagged with the library source type and the fragment's list
     * source.
     */
    override fun updateContextMenu(menuList: List<MenuItem2>) {
        contextMenuViewUnit.apply {
            setSongInfoScreenType(SourceType.LIBRARY.value)
            showMenu(menuList, listSource)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        TrackerRegistry.getInstance().trackEvent(ScreenEventFactory.INSTANCE.openDownloaded())
    }

    override fun setSelectAllEnabled(enabled: Boolean){
        applySelectAllEnabled(enabled)
    }

    override fun onSearchQueryChanged(query: String?) {

    }

    /**
     * Leaves the play-all bar, sort and edit items hidden until showSongList brings them back.
     */
    override fun showLoadingState() {
        binding.playAllActions.root.visible()
        apiViewHelper.showLoadingView()
        binding.playAllActions.root.gone()
        ToolbarHelper2.hideMenuItem(binding.downloadSongToolbar, R.id.sort)
        ToolbarHelper2.hideMenuItem(binding.downloadSongToolbar, R.id.edit)
    }

    override fun setUpToolbar() {
        binding.apply {
            (activity as MainActivity).setSupportToolbar(binding.downloadSongToolbar)
            SystemBarHelper.applyStatusBarPadding(songsContainer)
            ToolbarHelper2.setBackArrow(activity, downloadSongToolbar, R.string.my_downloaded_song)
        }

        reDownloadAllMyUtaTooltip.setCallback(this@DownloadSongsFragment)
    }

    /**
     * Clears the error and API views first, then updates the header and the list. Sort and edit
     * visibility are restored last.
     */
    override fun showSongList(itemList: List<Pair<String, LazyItem<*>>>, currentPosition: Int, showReDownload: Boolean, isEditMode: Boolean, packageType: PackageType, dueDate: Long, downloadStateChecker: DownloadStateChecker) {
        apiViewHelper.hideAllApiView()
        binding.downloadErrorLayout.gone()
        updateReDownloadTooltip(showReDownload, dueDate)
        mediaBrowseHelper.run {
            sendList(itemList, 3, currentPosition)
            sendPackageType(packageType)
            sendDownloadState(downloadStateChecker)
        }

        ToolbarHelper2.showMenuItem(binding.downloadSongToolbar, R.id.sort)

        updateEditMode(isEditMode)

        // The presenter is told only after the list and the toolbar state are in place.
        presenter.onSongsLoaded()
    }

    /**
     * The header is built at most once per view, with the due date formatted at creation, so a
     * later dueDate is not shown while it exists. Without a context nothing is added.
     */
    private fun updateReDownloadTooltip(showReDownload: Boolean, dueDate: Long) {
        if (showReDownload) {
            if (reDownloadTooltip == null) {
                context?.let {
                    reDownloadTooltip = DueDateView(it).apply {
                        val text: String = getString(R.string.re_download_all_description)
                        val format: String = StringUtils2.formatDateLocalized(dueDate)
                        setDueDate(String.format(text, format))
                        setCallback(this@DownloadSongsFragment)
                    }

                    // The header is sent to the helper only on the call that built it.
                    mediaBrowseHelper.sendHeaderAdded(reDownloadTooltip!!)
                }
            }
        } else {
            // The view is removed from the list but kept in the field.
            reDownloadTooltip?.run {
                mediaBrowseHelper.sendHeaderRemoved(this)
                dismissReDownloadTooltip()
            }
        }
    }

    /**
     * Any change of scroll state hides the tooltip while it is visible. Scroll offsets are
     * ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (reDownloadAllMyUtaTooltip.isVisible) {
                dismissReDownloadTooltip()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attach()
        SongDownloadService.register(this)
        // Each layout pass of the tooltip calls onLayoutChange, which keeps its arrow aligned with
        // the header button.
        reDownloadAllMyUtaTooltip.addOnLayoutChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Teardown runs in the reverse of the order used in onStart.
        reDownloadAllMyUtaTooltip.removeOnLayoutChangeListener(this)
        SongDownloadService.unregister(this)
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
    }

    override fun onRetryClick() {
        presenter.onRetry()
    }

    override fun showErrorState() {
        binding.downloadErrorLayout.visible()
        apiViewHelper.showError()
    }

    /**
     * The helpers are released before binding is nulled. The header field is cleared so the next
     * view builds a new header.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaBrowseHelper.clearMessages()
        apiViewHelper.unbind()
        contextMenuViewUnit.onDetach()
        onDemandViewUnit.onDetach()
        reDownloadTooltip = null
        _binding = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onWarning(message: String?) {

    }

    override fun onInfo(message: String?) {

    }

    override fun onLoadMore() {
        onDemandViewUnit.loadMore()
    }

    /**
     * Unlike the popup listener, this path does not call presenter.setSortType.
     */
    override fun onSortChanged(sortType: Int) {
        this@DownloadSongsFragment.sortType = sortType
        showSortMenu(sortType)
        presenter.onSortChanged(sortType)
    }

    override fun onTrackPropertyChanged(
        position: Int,
        isPlayList: Boolean,
        trackProperty: ContentItem
    ) {
        onDemandViewUnit.updateTrackProperty(position, trackProperty)
    }

    /**
     * Ignores clicks that arrive while the fragment is not attached.
     */
    override fun onTrackClicked(trackProperty: ContentItem) {
        if(!isAdded)
            return

        presenter.onTrackSelected(trackProperty)
    }

    override fun onOnDemandPlayClick(item: ContentItem?) {
        presenter.onPlay(sortType, item, listSource, ActionType.ON_DEMAND.value, amplitudeInfoCollection)
    }

    override fun attachViewUnits() {
        super.attachViewUnits()
        contextMenuViewUnit.onAttach(activity)
        onDemandViewUnit.onAttach(activity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing first keeps repeated calls from stacking duplicate items.
        menu.clear()
        inflater.inflate(R.menu.download_songs_menu, menu)
        bindSortMenuItem(menu)
        bindEditMenuItem(menu)
    }

    /**
     * When the sort item or its action view is absent, no listener is set.
     */
    private fun bindSortMenuItem(menu: Menu) {
        val menuItem = menu.findItem(R.id.sort)
        menuItem?.let {
            val sortIcon = MenuItemHelper.getActionView(it)
            sortIcon?.let {
                it.setOnClickListener {
                    // The popup is anchored to the sort item's action view.
                    popupListMenu.show(menuItem.actionView)
                }
            }
        }

    }

    private fun bindEditMenuItem(menu: Menu) {
        val menuItem: MenuItem? = menu.findItem(R.id.edit)
        menuItem?.let {
            val editIcon = MenuItemHelper.getActionView(it)
            editIcon?.let {
                it.setOnClickListener {
                    // The edit screen gets the current sort type. Its result comes back to
                    // onActivityResult under EDIT_REQ_CODE.
                    startActivityForResult(DownloadEditSongsActivity.newIntent(requireContext(),sortType), EDIT_REQ_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request is handled, and the extra must be true.
        if(EDIT_REQ_CODE == requestCode && Activity.RESULT_OK == resultCode){
            if(data?.getBooleanExtra("IS_SORTED",false) == true){
                // Sets 0, which matches neither popup entry, so the rebuilt popup marks none of
                // them. presenter.onSortChanged is not called on this path.
                sortType = 0
                presenter.setSortType(sortType)
                showSortMenu(sortType)
            }
        }
    }

    override fun onAction() {
        // Reloads the songs with the current sort type.
        needsReload = true
        onDemandViewUnit.loadSongs(sortType)
    }

    override fun onTrackSelected(current: ContentItem?, index: Int) {

    }

    /**
     * Also drops the scroll listener, so later scrolls no longer try to hide the tooltip.
     */
    override fun dismissReDownloadTooltip() {
        reDownloadAllMyUtaTooltip.hide()
        mediaBrowseHelper.removeScrollListener(scrollListener)
        needsReload = true
    }

    override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Without a header nothing is realigned. A missing button view passes null to
        // updateArrowPosition.
        reDownloadTooltip?.let {
            val arrowPosition: View? = it.findViewById(R.id.reDownloadAllMyUtaButton)
            reDownloadAllMyUtaTooltip.updateArrowPosition(arrowPosition)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DownloadSongsBinding.inflate(inflater, container, false)

        val view = binding.root
        val downloadSongsContext = requireContext()
        // The helper is built once per view with the current listSource, so later changes to
        // listSource do not reach it.
        mediaBrowseHelper = MediaBrowseHelper(downloadSongsContext, binding.localTrackRootLayout, listSource, this, true)
        apiViewHelper = APIViewHelper(context, view)

        // Without this flag onCreateOptionsMenu would not be called, and the sort and edit items
        // would not exist.
        setHasOptionsMenu(true)
        return view
    }

    override fun onTrackActionPerformed(item: ContentItem?, vararg arg: Any?) {
        // A null item sends -1.
        mediaBrowseHelper.sendLong(item?.numericId ?: -1)
    }

    override fun onTrackOptionsClick(trackProperty: ContentItem?) {
        onDemandViewUnit.showTrackOptions(trackProperty)
    }

    override fun onDownloadStatusUpdate(songId: String?, downloadResult: DownloadResult?) {

    }

    override fun onSongProgressChanged(encryptedSongId: String, progress: Float) {
        // Progress events mark a song as downloading but not yet downloaded.
        mediaBrowseHelper.sendSongStatus(encryptedSongId, isDownload = true, isDownloaded = false, progress = progress)
    }

    override fun onSongIdChanged(songId: String?) {

    }

    override fun onSongDeleted(songId: Long) {

    }

    override fun onFilterChanged(filterInfo: TrackInfo?) {

    }

    override fun onFilterSelected(filterInfo: PlaylistTrack?) {
        presenter.onFilterSelected(filterInfo)
    }

    companion object {

        /**
         * Request code that ties the edit screen's result back to onActivityResult.
         */
        private const val EDIT_REQ_CODE = 11

        @JvmStatic
        fun create(amplitudeInfoCollection: AmplitudeInfoCollection): DownloadSongsFragment {
            return DownloadSongsFragment().apply {
                // A module name of "na" falls back to the download module value. For example, "na"
                // gives DOWNLOAD.value, and any other name is used as is.
                listSource = when (amplitudeInfoCollection.moduleNameValue) {
                    "na" -> AmplitudeModuleType.DOWNLOAD.value
                    else -> amplitudeInfoCollection.moduleNameValue
                }

                this.amplitudeInfoCollection = amplitudeInfoCollection
            }
        }
    }
}
