/*
 * Shows the downloaded-songs library screen: a song list, a sort popup, an edit action, play and
 * shuffle buttons, and a re-download-all header with a tooltip. List state arrives through the
 * contract's View methods (asDefaultSort, initList, showEmptyDownloadSong, showLoading). User
 * actions go back to the presenter, or to OnDemandViewUnit and ContextMenuViewUnit, and most of
 * them carry the shared sortBy, moduleName and amplitudeInfoCollection. The lifecycle fixes the
 * order of calls: onCreateView builds the helpers, onViewCreated runs initUI, onStart registers
 * the data and download listeners, onStop removes them in reverse order, and onDestroyView unbinds
 * the helpers before the binding is cleared.
 */
package com.lanretix.android.UtaPass.library.download

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.FragmentDownloadSongBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseAdapter
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.MediaBrowseHelper
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaView
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper

import javax.inject.Inject

/**
 * Acts as the contract's View and also as the callback for list items, for the re-download header
 * and for its tooltip. It is the layout-change listener that keeps the tooltip anchored to the
 * header.
 */
class DownloadSongFragment :
    BaseFragment(),
    DownloadSongContract.View,
    LibraryBrowseAdapter.Callback,
    Injectable,
    ReDownloadAllMyUtaView.Callback,
    ReDownloadAllMyUtaTooltip.Callback,
    View.OnLayoutChangeListener {

    companion object {

        /**
         * Request code that onActivityResult matches to pick out the result of the edit-songs
         * activity.
         */
        private const val REQUEST_CODE_EDIT = 11

        /**
         * Passed to mediaBrowseHelper.updateList each time initList refreshes the list.
         */
        private const val SPAN_SIZE = 3

        /**
         * When the collection's moduleName is "na", the DOWNLOAD module value is used instead. Any
         * other name, for example "home", is kept as is. The collection itself is stored for later
         * analytics calls.
         */
        @JvmStatic
        fun newInstance(amplitudeInfoCollection: AmplitudeInfoCollection): DownloadSongFragment {
            val fragment = DownloadSongFragment()
            fragment.moduleName =
                if (amplitudeInfoCollection.moduleName != "na")
                    amplitudeInfoCollection.moduleName
                else {
                    AmplitudeModuleType.DOWNLOAD.value
                }

            fragment.amplitudeInfoCollection = amplitudeInfoCollection
            return fragment
        }
    }

    /**
     * The getter gets a different JVM name so that it does not clash with the getPresenter()
     * override further down, which returns BasePresenter.
     */
    @Inject
    @get:JvmName("getPresenterImpl")
    lateinit var presenter: DownloadSongContract.Presenter

    @Inject
    lateinit var onDemandViewUnit: OnDemandViewUnit

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    /**
     * Stays DOWNLOAD unless newInstance replaced it. It is passed to MediaBrowseHelper, to every
     * playTrack call and to the bottom sheet menu.
     */
    private var moduleName = AmplitudeModuleType.DOWNLOAD.value

    private lateinit var mediaBrowseHelper: MediaBrowseHelper
    /**
     * Starts at 4, the id of the "recently added" popup item, and id 1 is song title.
     * onActivityResult can set it to 0, which matches neither popup item.
     */
    private var sortBy: Int = 4

    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter below throws outside
     * that window.
     */
    private var _binding: FragmentDownloadSongBinding? = null

    private val binding: FragmentDownloadSongBinding
        get() = _binding!!
    private lateinit var amplitudeInfoCollection: AmplitudeInfoCollection
    /**
     * Set to true when the tooltip is hidden or when re-download-all is clicked.
     */
    private var isReDownloadAllMyUtaTooltipClosed = false
    /**
     * Non-null exactly while the header is added to the list, so it also serves as the flag that
     * stops the header being added twice.
     */
    private var reDownloadAllMyUtaView: ReDownloadAllMyUtaView? = null

    private lateinit var apiViewHelper: APIViewHelper
    private lateinit var popupListMenu: PopupListMenu

    /**
     * Reaches through binding, so this getter only works while the view exists.
     */
    private val reDownloadAllMyUtaTooltip: ReDownloadAllMyUtaTooltip
        get() = binding.localTrackRootLayout.reDownloadAllMyUtaTooltip

    /**
     * Called from initList. true shows the white action row, shows the edit menu item and sets the
     * click handlers. false hides the row and the edit item.
     */
    private fun initDownloadPlayLayout(show: Boolean) {
        val baseBinding = binding.itemDetailActionRoot
        if (show) {
            baseBinding.root.setVisible()
            baseBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brivalor_white
                )
            )
            ToolbarHelper.showMenuItem(binding.downloadSongToolbar, R.id.edit)

            // Both buttons pass no specific track and read sortBy when clicked, so a sort change
            // made after this call still applies. They differ only in the play behaviour value.
            baseBinding.playActionButton.root.debounceClick {
                presenter.playTrack(
                    sortBy,
                    null,
                    moduleName,
                    AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.value,
                    amplitudeInfoCollection
                )
            }
            baseBinding.shufflePlayActionButton.root.debounceClick {
                presenter.playTrack(
                    sortBy,
                    null,
                    moduleName,
                    AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.value,
                    amplitudeInfoCollection
                )
            }
        } else {
            baseBinding.root.setGone()
            ToolbarHelper.hideMenuItem(binding.downloadSongToolbar, R.id.edit)
        }
    }

    //popupmenu for sortby
    private fun initPopupMenu(sortType: Int) {
        // A new popup is built on every call and replaces the stored one. The item whose id equals
        // sortType is checked, so sortType 0 leaves both items unchecked.
        val popupListMenu = PopupListMenu(context)
        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_recently_added),
            4,
            (4 == sortType)
        )
        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_song_title),
            1,
            (1 == sortType)
        )

        // The item id becomes the new sortBy, is saved through updateSortBy and is used to reload
        // the list before the popup closes.
        popupListMenu.setOnPopupMenuItemClickListener { menuInfo: MenuInfo ->
            sortBy = menuInfo.id
            presenter.updateSortBy(sortBy)
            presenter.loadDownloadSong(sortBy)
            popupListMenu.dismiss()
        }
        // The sort action's click handler reads this lateinit field, so this method must have run,
        // through asDefaultSort, before the sort button is tapped.
        this.popupListMenu = popupListMenu
    }

    /**
     * Adds the header only when none exists yet, so repeated initList calls do not stack headers.
     * Removing the header also hides its tooltip and clears the reference.
     */
    private fun initReDownloadAllMyUtaView(
        isShow: Boolean,
        dueDateMillis: Long
    ) {
        if (isShow) {
            if (reDownloadAllMyUtaView == null) {
                // Returns without adding a header if the fragment is not attached to a context.
                val context = context ?: return
                // Fills the due time into the localized description, using TextUtil's
                // language-dependent time format.
                val description = String.format(
                    getString(R.string.re_download_all_description),
                    TextUtil.timeMillisToStringByLanguage(dueDateMillis)
                )
                val view = ReDownloadAllMyUtaView(context)
                view.run {
                    setDueDate(description)
                    setCallback(this@DownloadSongFragment)
                    mediaBrowseHelper.addHeaderView(this)
                    reDownloadAllMyUtaView = this
                }
            }
        } else {
            reDownloadAllMyUtaView?.let {
                mediaBrowseHelper.removeHeaderView(it)
                hideReDownloadAllMyUtaTooltip()
                reDownloadAllMyUtaView = null
            }
        }
    }

    //optionmenu for edit download song
    private fun onMenuClick(menu: Menu) {
        // Opens the edit activity with the current sortBy. The result comes back to
        // onActivityResult under REQUEST_CODE_EDIT.
        menu.findItem(R.id.edit)?.let { item ->
            MenuItemCompat.getActionView(item)?.let { view ->
                view.setOnClickListener {
                    startActivityForResult(
                        DownloadEditSongsActivity.newIntent(
                            requireContext(),
                            sortBy
                        ),
                        REQUEST_CODE_EDIT
                    )
                }
            }
        }
    }

    private fun onSortMenuClick(menu: Menu) {
        menu.findItem(R.id.sort)?.let { menuItem ->
            MenuItemCompat.getActionView(menuItem)?.let { view ->
                view.setOnClickListener {
                    // Anchors the popup built by initPopupMenu on the sort item's action view.
                    popupListMenu.show(menuItem.actionView)
                }
            }
        }
    }

    /**
     * Stores the sort, rebuilds the popup so the matching item is checked, then loads the songs in
     * that order.
     */
    override fun asDefaultSort(sort: Int) {
        this.sortBy = sort

        initPopupMenu(sort)
        presenter.loadDownloadSong(sort)
    }

    override fun deleteTrack(info: TrackInfo?) {
        presenter.deleteTrack(info)
    }

    override fun hideDownloadConfirmDialog() {
        onDemandViewUnit.hideDownloadConfirmDialog()
    }

    /**
     * Also removes the scroll listener, so later scrolls do no further work, and records that the
     * tooltip was closed.
     */
    override fun hideReDownloadAllMyUtaTooltip() {
        reDownloadAllMyUtaTooltip.hide()
        mediaBrowseHelper.removeOnScrollListener(onScrollListener)
        isReDownloadAllMyUtaTooltipClosed = true
    }

    /**
     * Any change in scroll state hides the tooltip while it is visible. onScrolled is not needed
     * for this.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            if (reDownloadAllMyUtaTooltip.visibility == View.VISIBLE) {
                hideReDownloadAllMyUtaTooltip()
            }
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // don't do anything
        }
    }

    /**
     * Clears the loading and error views first, then sets the header, list data, package type,
     * download checker and toolbar items. The tooltip check with the presenter runs last, after
     * the header has been added or removed.
     */
    override fun initList(
        itemList: List<Pair<String, LazyItem<*>>>,
        nowPlayIndex: Int,
        isShowReDownloadAllMyUtaView: Boolean,
        isShowPlayButton: Boolean,
        packageType: PackageType,
        tomorrowMillis: Long,
        downloadStateChecker: DownloadStateChecker
    ) {
        apiViewHelper.hideAllApiView()
        binding.downloadErrorLayout.setGone()

        // init ReDownloadAllMyUtaView
        initReDownloadAllMyUtaView(isShowReDownloadAllMyUtaView, tomorrowMillis)

        // init list
        mediaBrowseHelper.updateList(itemList, SPAN_SIZE, nowPlayIndex)
        mediaBrowseHelper.updatePackageTypeStatus(packageType)
        mediaBrowseHelper.updateDownloadStateChecker(downloadStateChecker)

        ToolbarHelper.showMenuItem(binding.downloadSongToolbar, R.id.sort)
        initDownloadPlayLayout(isShowPlayButton)

        presenter.checkReDownloadAllMyUtaTooltip()
    }

    /**
     * Casts the host to MainActivity to install the toolbar, so the fragment throws
     * ClassCastException in any other activity.
     */
    override fun initUI() {
        // The local copy avoids calling the binding getter again for each line.
        val binding = binding
        (activity as MainActivity).setSupportActionBar(binding.downloadSongToolbar)
        SystemBarHelper.setScreenFitStatusBar(binding.downloadSongCoordinatorLayout)

        ToolbarHelper.setDefault(activity, binding.downloadSongToolbar, R.string.my_downloaded_song)

        // init ReDownloadAllMyUtaTooltip
        reDownloadAllMyUtaTooltip.setCallback(this)
    }

    /**
     * Attaches both view units to the host activity. onDetach detaches them again.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        contextMenuViewUnit.attachPresenter(activity)
        onDemandViewUnit.attachPresenter(activity)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the edit activity with IS_SORTED true counts. The sort then
        // becomes 0, is saved, and the popup is rebuilt with neither item checked. The list is not
        // reloaded here.
        if (REQUEST_CODE_EDIT == requestCode && Activity.RESULT_OK == resultCode) {
            val isSorted = data?.getBooleanExtra("IS_SORTED", false) ?: false
            if (isSorted) {
                sortBy = 0
                presenter.updateSortBy(sortBy)
                initPopupMenu(sortBy)
            }
        }
    }

    /**
     * Marks the tooltip closed and starts the re-download of all items in the current sort order.
     */
    override fun onClickDownloadAllMyUta() {
        isReDownloadAllMyUtaTooltipClosed = true
        onDemandViewUnit.onReDownloadAllMyUtaSong(sortBy)
    }

    /**
     * Plays the tapped track within the list in the current sort, using the on-demand play
     * behaviour.
     */
    override fun onClickLocalTrackItem(property: TrackProperty?) {
        presenter.playTrack(
            sortBy,
            property,
            moduleName,
            AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value,
            amplitudeInfoCollection
        )
    }

    /**
     * isLoggedIn is not used; only the position and the property are passed on.
     */
    override fun onClickLocalTrackItemInvalid(
        position: Int,
        isLoggedIn: Boolean,
        property: TrackProperty
    ) {
        onDemandViewUnit.onClickInvalidItem(position, property)
    }

    /**
     * Skips the context menu when the fragment is not added to an activity.
     */
    override fun onClickLocalTrackOverflow(property: TrackProperty) {
        if (!isAdded) {
            return
        }
        presenter.startContextMenuIntent(property)
    }

    override fun onClickReDownloadAllMyUtaTooltip() {
        presenter.closeReDownloadAllMyUtaTooltip()
    }

    override fun onClickReDownloadLocalTrack(property: TrackProperty?) {
        onDemandViewUnit.onDownloadSong(property)
    }

    /**
     * The screen type is set before the sheet is shown so that the sheet reports the library
     * screen.
     */
    override fun onCreateBottomSheetMenu(menuList: List<ContextMenuInfo>) {
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.value)
        contextMenuViewUnit.showBottomSheetMenu(menuList, moduleName)
    }

    /**
     * Clearing the menu first stops items added by the activity or by earlier calls from piling
     * up. The click handlers are wired after the menu is inflated.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.download_songs_menu, menu)
        onSortMenuClick(menu)
        onMenuClick(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadSongBinding.inflate(inflater, container, false)
        val view: View = binding.root
        val context = requireContext()
        // Created against this view's root layout. onDestroyView unbinds it, so a later
        // onCreateView creates a fresh one.
        mediaBrowseHelper = MediaBrowseHelper(
            context,
            binding.localTrackRootLayout,
            moduleName,
            this,
            true
        )
        apiViewHelper = APIViewHelper(
            getContext(),
            view
        )

        // Without this call onCreateOptionsMenu is not invoked, and the sort and edit actions
        // never appear.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Helpers are released before _binding is cleared. After that, binding access fails.
        mediaBrowseHelper.unbind()
        apiViewHelper.unbind()
        // Clearing the binding releases the view hierarchy until the next onCreateView.
        _binding = null
    }

    /**
     * Detaches the units attached in injectDependencies.
     */
    override fun onDetach() {
        super.onDetach()
        contextMenuViewUnit.detachPresenter()
        onDemandViewUnit.detachPresenter()
    }

    override fun onDownloadFinished(
        songId: String?,
        result: DownloadResult?
    ) {
        // don't do anything.
    }

    /**
     * Runs when the tooltip's layout changes, as registered in onStart, and re-anchors the tooltip
     * to the header's download button. It does nothing while no header exists.
     */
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
        reDownloadAllMyUtaView?.let { parentView ->
            val anchorView = parentView.findViewById<View>(R.id.reDownloadAllMyUtaButton)
            reDownloadAllMyUtaTooltip.updateLayout(anchorView)
        }
    }

    /**
     * Forwards the download progress for the song, by its encrypted id, to the list so that its
     * download indicator updates.
     */
    override fun onProgressChanged(
        encryptedSongId: String,
        progress: Float
    ) {
        mediaBrowseHelper.notifyDownloadStatusChanged(
            encryptedSongId, true, false, progress
        )
    }

    /**
     * Runs on every resume, including a return from the edit activity. It asks the presenter to
     * refresh the song order and logs an open-downloaded event.
     */
    override fun onResume() {
        super.onResume()
        presenter.updateDownloadSongsOrder()

        Analytics.getInstance().trackEvent(
            Events.Amplitude.openDownloaded()
        )
    }

    /**
     * The presenter, the download listener and the tooltip layout listener are started here.
     * onStop stops them in reverse order.
     */
    override fun onStart() {
        super.onStart()
        presenter.startListenData()
        UtaPassDownloadService.registerListener(this)
        reDownloadAllMyUtaTooltip.addOnLayoutChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        reDownloadAllMyUtaTooltip.removeOnLayoutChangeListener(this)
        UtaPassDownloadService.unregisterListener(this)
        presenter.stopListenData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Replaces the list area with the empty view and hides the action row and both toolbar
     * actions.
     */
    override fun showEmptyDownloadSong() {
        binding.itemDetailActionRoot.root.setVisible()

        apiViewHelper.showEmptyDownloadSongView()
        binding.itemDetailActionRoot.root.setGone()

        ToolbarHelper.hideMenuItem(binding.downloadSongToolbar, R.id.sort)
        ToolbarHelper.hideMenuItem(binding.downloadSongToolbar, R.id.edit)
    }

    /**
     * The error layout is made visible while loading is shown. initList hides it again once data
     * arrives.
     */
    override fun showLoading() {
        binding.downloadErrorLayout.setVisible()
        apiViewHelper.showLoadingView()
    }

    override fun showReDownloadAllMyUtaTooltip(tomorrowMillis: Long) {
    }

    override fun startNowplaying(isPlayback: Boolean) {
        startNowPlayingFragment(isPlayback)
    }

    override fun updateNowplayingTrackIndicator(trackProperty: TrackProperty?, vararg param: Any) {
        // A null property passes -1L as the track id.
        mediaBrowseHelper.updateNowPlayingIndicatorAnimator(trackProperty?.id ?: -1L)
    }

    /**
     * Hands BaseFragment the injected presenter through the JVM getter that the renamed property
     * getter leaves free.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onClickLocalAlbumItem(albumId: String?) {
        // Do nothing.
    }

    override fun onClickLocalAlbumOverFlow(albumId: String?) {
        // Do nothing.
    }

    override fun onClickLocalArtistItem(artistId: String?) {
        // Do nothing.
    }

    override fun onClickLocalArtistOverFlow(artistId: String?) {
        // Do nothing.
    }

    override fun onClickPlaylistTrackItem(
        property: TrackProperty?,
        position: Int
    ) {
        // Do nothing.
    }

    override fun onClickPlaylistTrackOverflow(playlistTrack: PlaylistTrack?) {
        // Do nothing.
    }
}
