/*
 * Abstract base fragment for screens that pick music to add to a playlist. It hosts a search
 * toolbar, a search-history list and a result list, and switches which of them is visible as the
 * View contract methods are called. Every layout view is reached through a binding that exists
 * only between onCreateView and onDestroyView, and initUI builds the toolbars, the search view and
 * both adapters inside onCreateView. onResume reloads suggestions and then either reruns the last
 * query or loads the default list. The selection count drives a persistent snackbar, and
 * enableSaveMenu and disableSaveMenu toggle the save action.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.databinding.FragmentFindLocalMusicBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryAdapter
import com.lanretix.android.UtaPass.util.SnackbarUtils
import com.lanretix.android.UtaPass.view.ToolbarHelper

import javax.inject.Inject

abstract class SelectMusicBaseFragment : BaseFragment(), SelectMusicBaseContract.View, Injectable {

    /**
     * Kept across showSnackbar calls so later counts update the text of the same snackbar instead
     * of stacking new ones.
     */
    private var snackbar: Snackbar? = null

    /**
     * Nulling the field makes the next non-zero showSnackbar build a fresh snackbar.
     */
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    var selectMusicAdapter: SelectMusicAdapter? = null
    /**
     * initList refills this list in place rather than reassigning it, then notifies the adapter
     * that initUI built from it.
     */
    var listItems: MutableList<Any> = ArrayList()
    private var _binding: FragmentFindLocalMusicBinding? = null
    /**
     * Throws if read before onCreateView sets it or after onDestroyView clears it, and every view
     * getter below goes through it.
     */
    private val binding
        get() = _binding!!
    private val noReadPermissionLayout
        get() = binding.viewNoReadPermissionLayout.root
    private val loadingLayout
        get() = binding.loadingLayout.root
    private val layout
        get() = binding.findLocalMusicLayout
    val toolbar
        get() = binding.findLocalMusicToolbar
    private val findMusicToolbar
        get() = binding.findLocalMusicSearchToolbar
    private val searchingTextView
        get() = binding.findLocalMusicSearchingText
    private val emptyStateLayout
        get() = binding.viewNoSearchResultLayout.root
    private val recyclerView
        get() = binding.findLocalMusicRecyclerView
    private val searchHistoryView
        get() = binding.findLocalMusicHistoryView
    /**
     * Given to the history adapter in initUI, and initSearchHistory refills it in place.
     */
    private val historyList: MutableList<SearchHistory> = ArrayList()
    private var historyAdapter: SearchHistoryAdapter? = null
    private var searchView: SearchView? = null
    /**
     * Set by onSearching so that onResume can rerun the last search when the screen comes back.
     */
    var query: String? = null
    /**
     * Read by initFindMusicToolbar to hide the search toolbar, and reset to false by initList.
     */
    var isSearchMode = false

    abstract val viewModel: SelectMusicBaseViewModel

    private val saveMusicOnClickListener = View.OnClickListener { viewModel.addSelectMusic() }

    private val onQueryTextListener: SearchView.OnQueryTextListener =
            object : SearchView.OnQueryTextListener {
                // Typing only consumes the change; a search starts only on submit.
                override fun onQueryTextChange(searchText: String): Boolean {
                    return true
                }

                override fun onQueryTextSubmit(searchText: String): Boolean {
                    viewModel.startSearch(searchText)
                    return true
                }
            }

    private val closeOnClickListener = View.OnClickListener {
        // isOk is true only when the query has a character above a space, so "  " trims to empty
        // and the click does nothing.
        val isOk = !searchView?.query?.toString()?.trim { it <= ' ' }.isNullOrEmpty()
        if (!isOk) return@OnClickListener
        // Collapsing the search view comes before clearing the results in the view model.
        searchView?.isIconified = true
        viewModel.clearSearchResultList()
    }

    private val onQueryTextFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        showSoftKeyboard(hasFocus)
    }

    private val textWatcher: TextWatcher = (object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {}
        override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
        ) {
        }

        override fun onTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
        ) {
            // Hides the close button once the field has been emptied.
            if (text.isEmpty()) {
                closeButton?.setGone()
            }
        }
    })

    private var closeButton: ImageView? = null

    private fun initFindMusicToolbar() {
        findMusicToolbar.inflateMenu(R.menu.search_add_local_music)
        findMusicToolbar.setNavigationIcon(R.drawable.ic_add_search)
        // In search mode the search toolbar starts hidden.
        findMusicToolbar.visibility = if (isSearchMode) View.GONE else View.VISIBLE
    }

    private fun initSearchView() {
        // Relies on initFindMusicToolbar having inflated the menu first; with no search item,
        // nothing is wired.
        val searchMenuItem = findMusicToolbar.menu.findItem(R.id.action_search)
        if (searchMenuItem != null) {
            // The safe cast leaves searchView null if the action view is not a SearchView, and
            // every later use is null-safe.
            searchView = searchMenuItem.actionView as? SearchView
            searchView?.apply {
                maxWidth = Integer.MAX_VALUE
                // Opened expanded, then clearFocus stops the keyboard appearing at once, since the
                // focus listener drives the keyboard.
                isIconified = false
                queryHint = getString(R.string.add_music_search_hint)
                setOnQueryTextListener(onQueryTextListener)
                setOnQueryTextFocusChangeListener(onQueryTextFocusListener)
                clearFocus()
            }

            // The same text field is looked up again below as an AutoCompleteTextView to attach
            // the watcher.
            val editText = searchView?.findViewById<TextView>(R.id.search_src_text)
            editText?.apply {
                setTextSize(14f)
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                setHintTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.black_alpha_twenty_four
                        )
                )
            }
            closeButton = searchView?.findViewById(R.id.search_close_btn)
            closeButton?.apply {
                setOnClickListener(closeOnClickListener)
                // Hide default 'x' button
                setGone()
            }
            searchView?.findViewById<AutoCompleteTextView>(R.id.search_src_text)
                    ?.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Showing uses SHOW_IMPLICIT on the search view, and hiding uses its window token.
     */
    private fun showSoftKeyboard(isShow: Boolean) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(searchView?.windowToken, 0)
        }
    }

    open fun onSearchResultEmpty() {
        loadingLayout.setGone()
        showState(showEmptyLayout = true)
    }


    /**
     * Shared by the searching and empty-result states: exactly one of the searching text and the
     * empty layout shows, and both lists are made invisible.
     */
    private fun showState(showEmptyLayout: Boolean) {
        searchingTextView.isVisible = !showEmptyLayout
        emptyStateLayout.isVisible = showEmptyLayout
        recyclerView.setInvisible()
        searchHistoryView.setInvisible()
    }

    open fun onSearching(searchingText: String) {
        query = searchingText
        // Passing false fills the field without submitting it again, and clearing focus hides the
        // keyboard through the focus listener.
        searchView?.setQuery(searchingText, false)
        searchView?.clearFocus()

        loadingLayout.setVisible()
        showState(showEmptyLayout = false)
    }

    open fun onLoading() {
        loadingLayout.setVisible()
    }

    /**
     * Shows only the history list, after replacing its contents and notifying the adapter.
     */
    open fun initSearchHistory(initList: List<SearchHistory>) {
        historyList.clear()
        historyList.addAll(initList)
        historyAdapter?.notifyDataSetChanged()

        loadingLayout.setGone()
        recyclerView.setInvisible()
        searchHistoryView.setVisible()
        searchingTextView.setGone()
        emptyStateLayout.setGone()
    }

    /**
     * Switches to the result list, hides every other state and the keyboard, and leaves the list
     * empty when given null.
     */
    open fun initList(initList: List<Any>?) {
        isSearchMode = false
        loadingLayout.setGone()
        recyclerView.setVisible()
        searchHistoryView.setGone()
        searchingTextView.setGone()
        emptyStateLayout.setGone()
        showSoftKeyboard(false)
        noReadPermissionLayout.setGone()
        listItems.clear()
        if (initList != null) {
            listItems.addAll(initList)
        }
        selectMusicAdapter?.notifyDataSetChanged()
    }

    private val closeIconClickListener = object : SearchHistoryAdapter.Callback {
        override fun onDeleteSearchHistoryItem(keywords: String) {
            // Callbacks can arrive while the fragment is not attached, so they are skipped then.
            if (!isAdded) {
                return
            }
            // Entries are deleted by the hash code of their keywords.
            viewModel.deleteSearchHistory(keywords.hashCode())
        }

        override fun onClickSearchHistoryItem(keywords: String) {
            if (!isAdded) {
                return
            }
            viewModel.startSearch(keywords)
        }

        override fun onDeleteAllSearchHistory() {
            if (!isAdded)
                return
            // Delete-all reuses the same view model call, passing 0 instead of a keyword hash.
            viewModel.deleteSearchHistory(0)
        }
    }

    open fun initToolbar() {
        ToolbarHelper.setToolbarFitStatusBar(toolbar, true)
        ToolbarHelper.setDefault(activity, toolbar, 0)
        toolbar.inflateMenu(R.menu.update_playlist)
        // The save action is handled by a click listener on the menu item's action view, which
        // enableSaveMenu and disableSaveMenu swap.
        toolbar.setOnMenuItemClickListener(null)
    }

    /**
     * Order matters: initSearchView reads the menu that initFindMusicToolbar inflates, and both
     * adapters are attached only after the binding exists.
     */
    override fun initUI() {
        initToolbar()
        initFindMusicToolbar()
        initSearchView()

        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        selectMusicAdapter = SelectMusicAdapter(listItems, selectMusicAdapterCallback)
        recyclerView.adapter = selectMusicAdapter
        // With no item animator, notifyDataSetChanged refreshes run without change animations.
        recyclerView.itemAnimator = null

        val historyAdapter = SearchHistoryAdapter(closeIconClickListener)
        this.historyAdapter = historyAdapter
        historyAdapter.setList(historyList)
        searchHistoryView.layoutManager = LinearLayoutManager(context)
        searchHistoryView.adapter = historyAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; back
        // always navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(requireView()).navigateUp()
                }
            })
        // Must come before initUI, because every view getter dereferences the binding.
        _binding = FragmentFindLocalMusicBinding.inflate(inflater, container, false)
        val view = binding.root
        setHasOptionsMenu(true)
        initUI()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is attached to the layout, so it is dismissed before the binding is
        // dropped.
        dismissSnackbar()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.initSearchRecentSuggestions(requireContext())
        // For example, with query "abc" the search reruns and loadList is skipped; with null or ""
        // the default list loads.
        if (!query.isNullOrEmpty()) {
            viewModel.startSearch(query)
            return
        }
        viewModel.loadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        // Rechecked on each start so the adapter reflects the user's current tier.
        selectMusicAdapter?.setHighTierUser(viewModel.isHighTierUser())
    }

    open fun initObserver() {
        // Registers the view model as an observer of the fragment lifecycle.
        lifecycle.addObserver(viewModel)
    }

    open fun disableSaveMenu() {
        // Assumes the first toolbar menu item, from update_playlist, carries the done view; if
        // that view is not a TextView, nothing changes.
        val view = toolbar.menu.getItem(0).actionView?.findViewById<View>(R.id.done)
        if (view is TextView) {
            view.setOnClickListener(null)
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dove_alpha_fifty))
        }
    }

    open fun enableSaveMenu() {
        val view = toolbar.menu.getItem(0).actionView?.findViewById<View>(R.id.done)
        if (view is TextView) {
            view.setOnClickListener(saveMusicOnClickListener)
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dove))
        }
    }

    /**
     * Subclasses override this to react to adapter clicks; by default every click is ignored.
     */
    open val selectMusicAdapterCallback: SelectMusicAdapterCallback = SelectMusicAdapterCallback()

    open class SelectMusicAdapterCallback : SelectMusicAdapter.Callback {
        override fun onClickSeeAllAlbumTracks(albumId: String) {

        }

        override fun onClickAddTrack(track: CandidateTrackInfo) {}
        override fun onClickSeeAllArtistAlbums(artistId: String) {}
        override fun onClickAddArtist(artist: CandidateArtistInfo) {}
        override fun onClickAddAlbum(album: CandidateAlbumInfo) {}
        override fun onClickAddPlaylist(playlist: CandidatePlaylistInfo) {}
        override fun onClickSeeAllPlaylistTracks(playlistId: String, typeNone: Boolean) {}
    }

    open fun onFinishSelect() {
        // Pops back to createPlaylistFragment and keeps it on the stack, because inclusive is
        // false.
        findNavController().popBackStack(R.id.createPlaylistFragment, false)
    }

    open fun showSnackbar(totalSelection: Int) {
        // A count of zero removes the snackbar instead of showing "0 selected".
        if (totalSelection == 0) {
            dismissSnackbar()
            return
        }
        val selectedTrackText = resources.getQuantityString(R.plurals.selected_track_item, totalSelection, totalSelection)
        // setText returns the snackbar when one exists, so it is reused; only when the field is
        // null is an indefinite snackbar made. For example, counts 2 and then 3 create it once and
        // then update its text.
        if (snackbar?.setText(selectedTrackText) == null) {
            snackbar = SnackbarUtils.cancelBottomMargin(Snackbar.make(layout, selectedTrackText, Snackbar.LENGTH_INDEFINITE))
        }

        snackbar?.show()
    }
}
