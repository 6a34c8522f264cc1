/*
 * Drives a screen for picking local music to add to a playlist: it shows a sectioned list of local
 * music, search results, search history, a no-result view or a storage-permission prompt,
 * depending on the state the view model emits. onCreateView inflates the binding and builds the
 * toolbars, the search view and both adapters. onViewCreated then starts collecting the view
 * model's uiState and actionFlow, so view updates never run before the binding exists, and
 * onDestroyView drops the snackbar and the binding. User input (search submit, adapter clicks,
 * history clicks, back press) goes to the view model, which answers with states that redraw the
 * lists, or with actions that navigate, request permissions, update the selection snackbar or
 * toggle the done button. The searchResults and localTracks lists are handed to the adapters once
 * and refilled in place, and the searchActive flag decides the toolbar title and the search-mode
 * argument of the id-based navigations.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.di.app.Injectable
import unnamed.ToastUtils
import com.lanretix.android.UtaPass.databinding.FragmentFindLocalMusicBinding
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryAdapter
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.util.safeNavigate
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.util.SnackbarUtils

/**
 * Implements the contract's view for this screen and is marked Injectable, so its presenter and
 * view model factory are supplied by injection rather than built here.
 */
class AddLocalMusicFragment : BaseFragment(), AddLocalMusicContract.View, Injectable {

    /**
     * Used in the shown code only by getPresenter, which hands it to the base fragment.
     */
    @Inject
    lateinit var presenter: AddLocalMusicContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentFindLocalMusicBinding? = null

    /**
     * Created lazily through the injected factory, so viewModelFactory must be set before the
     * first access, which happens in initUI during onCreateView.
     */
    val viewModel: AddLocalMusicViewModel by viewModels { viewModelFactory }

    /**
     * The same list instance is given to the history adapter in initUI and is then cleared and
     * refilled by updateLocalTracks before notifying that adapter.
     */
    private val localTracks: MutableList<SearchHistory> = ArrayList()
    /**
     * Holds items of mixed types for the page adapter; it is passed to the adapter once in initUI
     * and is refilled in place by setSearchResults and setLocalMusicResults.
     */
    private val searchResults: MutableList<Any?> = ArrayList()

    private var searchView: SearchView? = null
    private var pageAdapter: AddLocalMusicAdapter? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var clearButton: ImageView? = null
    /**
     * Set by applyQuery and cleared by setLocalMusicResults; it lives on the fragment, not the
     * view, so it survives view recreation and picks the toolbar title in setupToolbar.
     */
    private var searchActive = false
    /**
     * Built on first use and reused for later count changes; dismissSnackbar sets it back to null
     * so the next non-zero count builds a fresh one.
     */
    private var snackbar: Snackbar? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the permission-to-granted map is forwarded to the view model
     * unchanged.
     */
    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        viewModel.onPermissionResult(result.toMap())
    }

    /**
     * Enabled from the start; it clears the current selection before navigating up, so picks made
     * here are not carried back to the previous screen.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.clearSelectedMusic()
            findNavController().navigateUp()
        }
    }

    /**
     * Only a submitted query starts a search; typing is consumed without acting, so no search runs
     * per keystroke.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            viewModel.searchLocalMusic(query)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            return true
        }
    }

    private val clearClickListener = View.OnClickListener { view -> onSearchClearClicked(view) }

    /**
     * Hides the clear button as soon as the field becomes empty; the other two callbacks are
     * required by TextWatcher and do nothing.
     */
    private val queryTextWatcher = object : TextWatcher {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.length == 0) {
                clearButton?.visibility = View.GONE
            }
        }

        override fun afterTextChanged(text: Editable) {
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Shows the soft keyboard when the query field gains focus and hides it when focus leaves,
     * including the clearFocus calls in applyQuery and setupSearchView.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        setKeyboardVisible(hasFocus)
    }

    /**
     * The done button only forwards to the view model; the observer routes the EmptyMode state to
     * navigateToCreatePlaylist.
     */
    private val doneClickListener = View.OnClickListener { viewModel.showEmptyState() }

    /**
     * Every callback returns early when the fragment is not added, because the view model calls
     * and findNavController both need an attached fragment. "Add" clicks become selection calls on
     * the view model, "see all" clicks navigate directly, and section clicks go through the view
     * model, which answers with a Start action.
     */
    private val adapterListener = object : AddLocalMusicAdapter.Callback {
        override fun onClickAddMusicSection(position: Int) {
            if (!isAdded) {
                return
            }
            viewModel.navigateToEmptySelectFragment(position)
        }

        override fun onClickSeeAllArtistAlbums(artistId: String) {
            if (!isAdded) {
                return
            }
            navigateToArtistDetail(artistId)
        }

        override fun onClickAddAlbum(candidateAlbumInfo: CandidateAlbumInfo) {
            if (!isAdded) {
                return
            }
            viewModel.selectTracks(candidateAlbumInfo)
        }

        override fun onClickSeeAllAlbumTracks(albumId: String) {
            if (!isAdded) {
                return
            }
            navigateToAlbumDetail(albumId)
        }

        override fun onClickAddArtist(candidateArtistInfo: CandidateArtistInfo) {
            if (!isAdded) {
                return
            }
            viewModel.selectAlbums(candidateArtistInfo)
        }

        override fun onClickLocalMusicSection(position: Int) {
            if (!isAdded) {
                return
            }
            viewModel.navigateToSelectFragment(position)
        }

        override fun onClickAddPlaylist(candidatePlaylistInfo: CandidatePlaylistInfo) {
            if (!isAdded) {
                return
            }
            viewModel.selectArtists(candidatePlaylistInfo)
        }

        // An unavailable playlist does not navigate; it goes to showDiscardDialog instead.
        override fun onClickSeeAllPlaylistTracks(playlistId: String, isAvailable: Boolean) {
            if (!isAdded) {
                return
            }
            if (isAvailable) {
                navigateToPlaylistCandidates(playlistId)
                return
            }
            showDiscardDialog()
        }

        override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            if (!isAdded) {
                return
            }
            viewModel.selectPlaylists(candidateTrackInfo)
        }
    }

    /**
     * Routes history taps to a new search, and deletions to the view model; the same isAdded guard
     * as in adapterListener applies.
     */
    private val historyListener = object : SearchHistoryAdapter.Callback {
        override fun onClickSearchHistoryItem(query: String) {
            if (!isAdded) {
                return
            }
            viewModel.searchLocalMusic(query)
        }

        override fun onDeleteAllSearchHistory() {
            if (!isAdded) {
                return
            }
            // Deleting everything passes 0 instead of a query hash.
            viewModel.deleteSearchHistory(0)
        }

        override fun onDeleteSearchHistoryItem(query: String) {
            if (!isAdded) {
                return
            }
            // History entries are identified by the hash of their query text
            viewModel.deleteSearchHistory(query.hashCode())
        }
    }

    private fun navigateToCreatePlaylist() {
        findNavController().safeNavigate(R.id.action_addMusicFragment_to_createPlaylistFragment)
    }

    /**
     * Used when search results arrive: the list is shown and the history, searching text and
     * no-result views are hidden.
     */
    private fun showFindMusicTitle() {
        getToolbar().title = requireActivity().resources.getString(R.string.find_music)
        getLocalMusicRecyclerView().setVisible()
        getHistoryView().setGone()
        getSearchingText().setGone()
        getNoResultLayout().setGone()
    }

    /**
     * Hands the activity and a click listener to ToastUtils.show; the listener runs
     * onDiscardConfirmed.
     */
    private fun showDiscardDialog() {
        ToastUtils.show(
            requireActivity(),
            DialogInterface.OnClickListener { dialog, which -> onDiscardConfirmed(dialog, which) }
        )
    }

    /**
     * Ignores the dialog and the button index and starts MainActivity with a main_event_type
     * extra.
     */
    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), MainActivity::class.java)
        intent.putExtra("main_event_type", 32)
        startActivity(intent)
    }

    private fun showPermissionLayout() {
        getPermissionLayout().setVisible()
    }

    /**
     * A count of 0 dismisses the snackbar; any other count sets the plural text, with the count
     * both choosing the plural form and filling the placeholder. For example, counts 2, 5, 0, 1
     * create the snackbar, update its text, dismiss it, then create a new one.
     */
    private fun updateSelectionSnackbar(count: Int) {
        when (count) {
            0 -> dismissSnackbar()
            else -> {
                val pluralResource = resources.getQuantityString(R.plurals.selected_track_item, count, count)
                // The first non-zero count builds the snackbar on the binding root with duration
                // -2, Snackbar's indefinite length, so it stays until dismissSnackbar runs; later
                // counts only replace the text.
                snackbar?.setText(pluralResource) ?: run {
                    snackbar = SnackbarUtils.cancelBottomMargin(Snackbar.make(getBinding().root, pluralResource, -2))
                }
                snackbar?.show()
            }
        }
    }

    /**
     * The hide branch dereferences searchView with !!, so setupSearchView must have found a
     * SearchView before focus changes or setLocalMusicResults call this.
     */
    private fun setKeyboardVisible(visible: Boolean) {
        val service = requireActivity().getSystemService("input_method")
        val manager = service as InputMethodManager
        when (visible) {
            true -> manager.showSoftInput(searchView, 1)
            else -> manager.hideSoftInputFromWindow(
                searchView!!.windowToken,
                0
            )
        }
    }

    /**
     * Forwards the grace-period flag from the view model's action; it does nothing before initUI
     * has created the adapter.
     */
    private fun setAdapterSelectionMode(selectable: Boolean) {
        pageAdapter?.setInGracePeriod(selectable)
    }

    /**
     * Acts only when the query holds a character above a space, so a query of "   " leaves
     * everything unchanged; otherwise it hides the button, collapses the search view and tells the
     * view model to clear the query.
     */
    private fun onSearchClearClicked(v: View?) {
        val query = searchView?.query.toString()
        if (query.trim { it <= ' ' }.isNotEmpty()) {
            clearButton?.visibility = View.GONE
            searchView?.isIconified = true
            viewModel.clearSearchQuery()
        }
    }

    /**
     * Unlike showFindMusicTitle, this shows the history view as well as the list, while hiding the
     * searching text and the no-result view.
     */
    private fun updateLocalTracks(value: List<SearchHistory>) {
        localTracks.clear()
        localTracks.addAll(value)
        historyAdapter?.notifyDataSetChanged()
        getLocalMusicRecyclerView().setVisible()
        getHistoryView().setVisible()
        getSearchingText().setGone()
        getNoResultLayout().setGone()
    }

    private fun getLocalMusicLayout(): RelativeLayout {
        return getBinding().findLocalMusicLayout
    }

    /**
     * Returns the root of the included loading layout; showLocalMusicLayout shows it for
     * OfflineMode, and both result setters hide it again.
     */
    private fun getLocalMusicEmptyLayout(): RelativeLayout {
        return getBinding().loadingLayout.root
    }

    private fun getLocalMusicRecyclerView(): RecyclerView {
        return getBinding().findLocalMusicRecyclerView
    }

    /**
     * Sets searchActive first, so navigations that read the flag pass search mode true. setQuery
     * is called with submit false, so onQueryTextSubmit does not fire and start a second search,
     * and clearFocus lets the focus listener hide the keyboard.
     */
    private fun applyQuery(query: String) {
        searchActive = true
        searchView?.let {
            it.setQuery(query, false)
            it.clearFocus()
        }
        setSearchingMode(false)
    }

    private fun getSearchingText(): TextView {
        return getBinding().findLocalMusicSearchingText
    }

    private fun getToolbar(): Toolbar {
        return getBinding().findLocalMusicToolbar
    }

    /**
     * NoResultMode reuses setSearchingMode with true, which swaps the searching text for the
     * no-result layout.
     */
    private fun showNoResultMode() {
        setSearchingMode(true)
    }

    /**
     * The title depends on searchActive at view creation, so a view rebuilt after a search shows
     * find_music. The menu click listener is cleared because the done button is driven through its
     * action view in updateDoneButton.
     */
    private fun setupToolbar() {
        val titleRes = if (searchActive) R.string.find_music else R.string.add_local_music
        ToolbarHelper.setDefault(activity, getToolbar(), titleRes)
        val toolbar = getToolbar()
        toolbar.inflateMenu(R.menu.update_playlist)
        toolbar.setOnMenuItemClickListener(null)
    }

    /**
     * Despite its name, this wires the button in the no-read-permission layout, which ends in
     * postNavigationEvent.
     */
    private fun setupClearClickListener() {
        getBinding().viewNoReadPermissionLayout.viewNoReadPermissionButton.setOnClickListener { view ->
            onSearchNavigationClicked(view)
        }
    }

    /**
     * Ignores the clicked view.
     */
    private fun onSearchNavigationClicked(view: View?) {
        postNavigationEvent()
    }

    /**
     * Both collections run on viewLifecycleOwner's lifecycleScope, so they stop with the view and
     * restart when onViewCreated runs again. Each UiState branch redraws part of the screen;
     * LoadingMode changes nothing.
     */
    private fun observeViewModel() {
        // The view model observes the fragment's lifecycle and is collected from the view's
        // lifecycleScope.
        lifecycle.addObserver(viewModel)
        viewModel.uiState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is AddLocalMusicViewModel.UiState.LoadingMode -> {}
                is AddLocalMusicViewModel.UiState.SearchListMode -> setSearchResults(state.searchResult)
                is AddLocalMusicViewModel.UiState.SectionListMode -> setLocalMusicResults(state.sectionList)
                is AddLocalMusicViewModel.UiState.SearchHistoryMode -> updateLocalTracks(state.historyList)
                is AddLocalMusicViewModel.UiState.SearchingMode -> applyQuery(state.query)
                is AddLocalMusicViewModel.UiState.PermissionRequiredMode -> showPermissionLayout()
                is AddLocalMusicViewModel.UiState.EmptyMode -> navigateToCreatePlaylist()
                is AddLocalMusicViewModel.UiState.NoResultMode -> showNoResultMode()
                is AddLocalMusicViewModel.UiState.OfflineMode -> showLocalMusicLayout()
            }
        }
        // Query-based Start actions pass their query and search mode through, while the artist,
        // album and playlist actions pass only an id, and those navigations read searchActive
        // instead.
        viewModel.actionFlow.launchAndCollect(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is AddLocalMusicViewModel.Action.RequestPermission -> requestMediaPermissions()
                is AddLocalMusicViewModel.Action.StartSelectSongFragment -> navigateToSearchPage(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectMyUtaFragment -> navigateToTrackDetail(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectArtistFragment -> navigateToArtistCandidates(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectAlbumFragment -> navigateToAlbumCandidates(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectPlaylistFragment -> navigateToCandidateAlbum(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectFLACFragment -> navigateToPlaylistDetail(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectVideoFragment -> navigateToCandidateTrack(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.StartSelectArtistAlbumFragment -> navigateToArtistDetail(action.artistId)
                is AddLocalMusicViewModel.Action.StartSelectAlbumAudioFragment -> navigateToAlbumDetail(action.albumId)
                is AddLocalMusicViewModel.Action.StartSelectPlaylistAudioFragment -> navigateToPlaylistCandidates(action.playlistId)
                is AddLocalMusicViewModel.Action.StartSelectHighTierFragment -> navigateToGenre(action.query, action.isSearchMode)
                is AddLocalMusicViewModel.Action.ShowSnackbar -> updateSelectionSnackbar(action.selectedCount)
                is AddLocalMusicViewModel.Action.UpdateGracePeriodStatus -> setAdapterSelectionMode(action.isInGracePeriod)
                is AddLocalMusicViewModel.Action.UpdateSaveMenuState -> updateDoneButton(action.enable)
            }
        }
    }

    /**
     * Posts to the default EventBus instance; whatever handles PERMISSION_SETTING is registered
     * outside this fragment.
     */
    private fun postNavigationEvent() {
        EventBus.getDefault().post(MainEvent(MainEvent.PERMISSION_SETTING))
    }

    /**
     * The snackbar is dismissed before the binding is dropped, because it was built on the
     * binding's root view; after this, getBinding throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissSnackbar()
        binding = null
    }

    /**
     * Handles OfflineMode by showing the loading layout.
     */
    fun showLocalMusicLayout() {
        getLocalMusicEmptyLayout().setVisible()
    }

    fun requestMediaPermissions() {
        // Android 13 (API 33) split storage access into per-media permissions
        val permissions = when {
            Build.VERSION.SDK_INT >= 33 -> listOf(
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO"
            )
            else -> listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        // The result arrives later through the permissionRequest callback, which passes it on to
        // viewModel.onPermissionResult.
        permissionRequest.launch(permissions.toTypedArray())
    }

    fun setSearchingMode(showNoResult: Boolean) {
        // true (NoResultMode) shows the no-result layout and hides the searching text, and false
        // (applyQuery) does the opposite.
        getSearchingText().visibility = if (showNoResult) View.GONE else View.VISIBLE
        getNoResultLayout().visibility = if (!showNoResult) View.GONE else View.VISIBLE
        // The list keeps its layout space while hidden, unlike the history view.
        getLocalMusicRecyclerView().visibility = View.INVISIBLE
        getHistoryView().visibility = View.GONE
    }

    /**
     * Album, artist and playlist detail navigations take their search-mode argument from
     * searchActive, not from an action; a null id becomes an empty string.
     */
    fun navigateToAlbumDetail(albumIds: String?) {
        val action = AddLocalMusicFragmentDirections.toSelectSongFragment()
        action.setId(albumIds ?: "")
        action.setQuery("")
        action.setTrackType(3)
        action.setSearchMode(searchActive)
        findNavController().safeNavigate(action)
    }

    /**
     * Reports the search view's current text to the view model on every resume, including when
     * returning from a selection screen.
     */
    override fun onResume() {
        super.onResume()
        val query = searchView?.query.toString()
        viewModel.onSearchQueryChanged(query)
    }

    /**
     * Uses the same destination as navigateToArtistDetail, but puts the value in the query and
     * leaves the artist id empty, while navigateToArtistDetail does the reverse.
     */
    fun navigateToAlbumCandidates(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectAlbumFragment()
        action.setArtistId("")
        action.setQuery(id ?: "")
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    fun navigateToArtistDetail(artistId: String?) {
        val action = AddLocalMusicFragmentDirections.toSelectAlbumFragment()
        action.setArtistId(artistId ?: "")
        action.setQuery("")
        action.setSearchMode(searchActive)
        findNavController().safeNavigate(action)
    }

    /**
     * setupToolbar must inflate its menu before updateDoneButton reads item 0, and
     * setupSearchToolbar must inflate the search menu before setupSearchView looks up its action
     * item. The item animator is removed so full notifyDataSetChanged refreshes redraw without
     * animation.
     */
    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(getBinding().root)
        setupToolbar()
        setupSearchToolbar()
        setupSearchView()
        getLocalMusicRecyclerView().apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
        val adapter = AddLocalMusicAdapter(searchResults as List<Any>)
        adapter.setCallback(adapterListener)
        // The adapter's high-tier flag is taken from viewModel.isLoggedIn().
        adapter.setHighTierUser(viewModel.isLoggedIn())
        getLocalMusicRecyclerView().adapter = adapter
        pageAdapter = adapter
        getHistoryView().apply {
            layoutManager = LinearLayoutManager(context)
        }
        val history = SearchHistoryAdapter(historyListener)
        history.setList(localTracks)
        getHistoryView().adapter = history
        historyAdapter = history
        // 16 is the window's adjust-resize soft-input mode, so the layout resizes around the
        // keyboard.
        requireActivity().window.setSoftInputMode(16)
    }

    /**
     * Like the other query-based helpers, a null value becomes an empty query and the search mode
     * comes from the triggering action.
     */
    fun navigateToArtistCandidates(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectArtistFragment()
        action.setQuery(id ?: "")
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    fun navigateToPlaylistDetail(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectFlacFragment()
        action.setQuery(id ?: "")
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    /**
     * Collection starts only here, after onCreateView has set the binding, so state handlers can
     * touch views safely.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * The SelectSong helpers differ only in track type and in whether the value goes to id or
     * query. For example, navigateToGenre("abc", true) sends id "", query "abc", track type 5 and
     * search mode true.
     */
    fun navigateToGenre(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectSongFragment()
        action.setId("")
        action.setQuery(id ?: "")
        action.setTrackType(5)
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    fun navigateToTrackDetail(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectSongFragment()
        action.setId("")
        action.setQuery(id ?: "")
        action.setTrackType(2)
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    /**
     * Unlike the query-based song routes, the playlist id goes into id, the query stays empty and
     * search mode comes from searchActive.
     */
    fun navigateToPlaylistCandidates(playlistId: String?) {
        val action = AddLocalMusicFragmentDirections.toSelectSongFragment()
        action.setId(playlistId ?: "")
        action.setQuery("")
        action.setTrackType(4)
        action.setSearchMode(searchActive)
        findNavController().safeNavigate(action)
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    fun navigateToCandidateAlbum(albumId: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectPlaylistFragment()
        action.setQuery(albumId ?: "")
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    fun navigateToSearchPage(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectSongFragment()
        action.setId("")
        action.setQuery(id ?: "")
        action.setTrackType(1)
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    fun navigateToCandidateTrack(id: String?, eventType: Boolean) {
        val action = AddLocalMusicFragmentDirections.toSelectVideoFragment()
        action.setQuery(id ?: "")
        action.setSearchMode(eventType)
        findNavController().safeNavigate(action)
    }

    /**
     * Reads the action view of the toolbar menu's first item, so setupToolbar must have inflated
     * that menu. If that item has no TextView with id done, nothing changes. When enabled, the
     * button gets the click listener and gray_dove text; when disabled, the listener is removed
     * and the text turns white_alpha_fifty.
     */
    fun updateDoneButton(visible: Boolean) {
        val item = getToolbar().menu.getItem(0)
        val actionView = item.actionView
        val doneView = actionView?.findViewById<View>(R.id.done)
        val doneTextView = if (doneView is TextView) doneView else null
        if (doneTextView != null) {
            if (visible) {
                doneTextView.setOnClickListener(doneClickListener)
                doneTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dove))
                return
            }
            doneTextView.setOnClickListener(null)
            doneTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_alpha_fifty))
        }
    }

    /**
     * Safe to call when no snackbar exists; setting the field to null makes
     * updateSelectionSnackbar build a new one next time.
     */
    fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView.
     */
    fun getBinding(): FragmentFindLocalMusicBinding {
        return binding!!
    }

    fun getNoResultLayout(): LinearLayout {
        return getBinding().viewNoSearchResultLayout.root
    }

    fun getSearchToolbar(): Toolbar {
        return getBinding().findLocalMusicSearchToolbar
    }

    fun getPermissionLayout(): LinearLayout {
        return getBinding().viewNoReadPermissionLayout.root
    }

    fun getHistoryView(): RecyclerView {
        return getBinding().findLocalMusicHistoryView
    }

    /**
     * Supplies the R.id.action_search item that setupSearchView reads, so it must run first.
     */
    fun setupSearchToolbar() {
        getSearchToolbar().apply {
            inflateMenu(R.menu.search_add_local_music)
            setNavigationIcon(R.drawable.ic_add_search)
        }
    }

    /**
     * A null result leaves the list empty, and the adapter is still notified, so stale items
     * disappear.
     */
    fun setSearchResults(result: List<*>?) {
        showFindMusicTitle()
        getPermissionLayout().setGone()
        getLocalMusicEmptyLayout().setGone()
        searchResults.clear()
        result?.let(searchResults::addAll)
        pageAdapter?.notifyDataSetChanged()
    }

    /**
     * The back callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again with the next view. The binding must be inflated before initUI and
     * setupClearClickListener, since both reach views through getBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        setHasOptionsMenu(true)
        binding = FragmentFindLocalMusicBinding.inflate(inflater, container, false)
        val view = getBinding().root
        initUI()
        setupClearClickListener()
        return view
    }

    /**
     * If the menu item's action view is not a SearchView, none of this runs and the searchView
     * field keeps its previous value. maxWidth lets the field span the toolbar, isIconified false
     * keeps it expanded, and clearFocus stops the keyboard from opening on entry. The framework
     * close button is restyled, hidden and kept in clearButton so the text watcher and the clear
     * handler can hide it.
     */
    fun setupSearchView() {
        val item = getSearchToolbar().menu.findItem(R.id.action_search)
        val actionView = item?.actionView
        val searchView = if (actionView is SearchView) actionView else null
        searchView?.let {
            this.searchView = it
            it.maxWidth = Int.MAX_VALUE
            it.isIconified = false
            it.queryHint = getString(R.string.add_music_search_hint)
            it.setOnQueryTextListener(queryListener)
            it.setOnQueryTextFocusChangeListener(focusChangeListener)
            it.clearFocus()

            val textSource = it.findViewById<View>(R.id.search_src_text)
            val textField = if (textSource is TextView) textSource else null
            textField?.apply {
                textSize = 14f
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black_alpha_twenty_four))
            }

            val btnSource = it.findViewById<View>(R.id.search_close_btn)
            val button = if (btnSource is ImageView) btnSource else null
            button?.apply {
                setImageResource(R.drawable.btn_close)
                setOnClickListener(clearClickListener)
                this.setGone()
                clearButton = this
            }

            val overlaySource = it.findViewById<View>(R.id.search_src_text)
            (if (overlaySource is AutoCompleteTextView) overlaySource else null)
                ?.addTextChangedListener(queryTextWatcher)
        }
    }

    /**
     * Clears searchActive, so later id-based navigations pass search mode false, and hides the
     * keyboard. History is made invisible, keeping its space, whereas setSearchingMode removes it
     * with GONE.
     */
    fun setLocalMusicResults(result: List<*>?) {
        searchActive = false
        getToolbar().title = requireActivity().resources.getString(R.string.add_local_music)
        getLocalMusicRecyclerView().setVisible()
        getHistoryView().setInvisible()
        getSearchingText().setGone()
        getNoResultLayout().setGone()
        setKeyboardVisible(false)
        getPermissionLayout().setGone()
        getLocalMusicEmptyLayout().setGone()
        searchResults.clear()
        result?.let(searchResults::addAll)
        pageAdapter?.notifyDataSetChanged()
    }
}
