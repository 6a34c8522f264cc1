/*
 * Runs the screen for finding stream tracks to add to a new playlist. Text typed into the toolbar
 * search view goes to the view model as autocomplete or search requests. The view model's uiState
 * and actions flows are collected in observeViewModel, and each state swaps the body between four
 * views: the hot keyword and history tabs, the autocomplete list, a searching label, or a single
 * results tab. Selection counts, from the results fragment's countListener or from the view model,
 * drive an indefinite snackbar and the Next menu. searchQuery and searchQueryFrom are shared by
 * the handlers and decide whether tabs or results are rebuilt; binding is usable only while the
 * view exists.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream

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
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment
import com.lanretix.android.UtaPass.view.CustomSearchView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.stream.search.SearchViewModel
import com.lanretix.android.UtaPass.util.SnackbarUtils
import com.lanretix.android.UtaPass.view.APIViewHelper
import androidx.activity.OnBackPressedCallback
import com.lanretix.android.UtaPass.base.BasePresenter
import androidx.core.content.ContextCompat
import unnamed.CountListener
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.lanretix.android.UtaPass.databinding.FragmentFindStreamMusicBinding
import javax.inject.Inject
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment
import com.lanretix.android.UtaPass.stream.search.SearchAdapter
import unnamed.KeyboardVisibilityListener
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.base.tab.BaseTabAdapter
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible

/**
 * Dagger injects the presenter, the view model factory and the child fragment injector, and
 * supportFragmentInjector hands that injector to the tab fragments.
 */
class AddStreamMusicFragment : BaseFragment(), AddStreamMusicContract.View, HasSupportFragmentInjector, Injectable {

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var presenter: AddStreamMusicContract.Presenter
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily through viewModelFactory on first access, so it must not be read before
     * injection has filled viewModelFactory.
     */
    private val viewModel: AddStreamMusicViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentFindStreamMusicBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView sets _binding to null,
     * after which this getter throws.
     */
    private val binding: FragmentFindStreamMusicBinding get() = _binding!!

    /**
     * Stays null if the toolbar has no action_search item, which is why every use goes through a
     * safe call.
     */
    private var searchView: CustomSearchView? = null
    /**
     * Set in setupSearchView. The onResume and onStop calls that pass it are not evaluated when
     * searchView is null, because the safe-call chain stops before its argument.
     */
    private lateinit var keyboardDetector: KeyboardVisibilityListener
    private var snackbar: Snackbar? = null
    private lateinit var tabAdapter: BaseTabAdapter
    private lateinit var autoCompleteAdapter: SearchAdapter
    /**
     * Last query handed to startSearch; empty means no search is active, and setupTabs,
     * handleApiState and onFocusChanged branch on that.
     */
    private var searchQuery: String = ""
    /**
     * Source tag for searchQuery, kept so handleApiState can replay the same search after the
     * network returns.
     */
    private var searchQueryFrom: String = ""
    /**
     * Last text seen by onQueryTextChange, so a repeated callback with unchanged text does
     * nothing.
     */
    private var typedText: String = ""
    private lateinit var closeButton: ImageView
    private lateinit var apiViewHelper: APIViewHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The keyword and history pages that the system rebuilds come back without a listener;
        // they get this screen's again when they are attached.
        childFragmentManager.addFragmentOnAttachListener { _, child ->
            (child as? SearchHotKeywordFragment)?.listener = keywordListener
            (child as? SearchHistoryFragment)?.listener = historyListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Registered against viewLifecycleOwner, so it goes away with the view; a system back
        // always runs navigateBack and clears the selection.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            }
        )
        _binding = FragmentFindStreamMusicBinding.inflate(inflater, container, false)
        return binding.root.also {
            // Rebuilt around the new root each time the view is created.
            apiViewHelper = APIViewHelper(requireContext(), it)
        }
    }

    /**
     * The menu must be inflated before setupSearchView looks up action_search, so
     * setupSearchAutoCompleteToolbar comes first. The 4 dp tab elevation is converted to pixels
     * for the current density.
     */
    override fun initUI() {
        with(binding) {
            SystemBarHelper.setScreenFitStatusBar(root)
            setupSearchAutoCompleteToolbar()
            setupSearchView()
            setupAutoComplete()
            setupTabs()
            apiViewHelper.hideAllApiView()
            ViewCompat.setElevation(findStreamMusicTabLayout, LayoutUtil.convertDpToPixel(requireContext(), 4f).toFloat())
        }
    }

    private fun setupSearchAutoCompleteToolbar() = with(binding) {
        ToolbarHelper.setDefault(activity, findStreamMusicSearchToolbar, 0)
        findStreamMusicSearchToolbar.inflateMenu(R.menu.search_add_stream_music)
        // Next moves on to the create-playlist screen and keeps the current selection; view?.run
        // skips the navigation once the view is gone.
        findStreamMusicNextMenu.setOnClickListener {
            view?.run {
                Navigation.findNavController(this)
                    .navigate(R.id.action_addStreamMusicFragment_to_createPlaylistFragment)
            }
        }
    }

    private fun setupSearchView() {
        val toolbar = binding.findStreamMusicSearchToolbar
        val searchMenu = toolbar.menu.findItem(R.id.action_search)
            ?: return
        val customSearchView = searchMenu.actionView as CustomSearchView

        val searchPlate = customSearchView.findViewById<View>(R.id.search_plate)
        // Wrapped and mutated so the tint changes only this plate's background and not a drawable
        // shared with other views.
        val tintedBackground = DrawableCompat.wrap(searchPlate.background).mutate()
        DrawableCompat.setTint(
            tintedBackground,
            ContextCompat.getColor(customSearchView.context, R.color.colorPrimary)
        )
        searchPlate.background = tintedBackground

        // No width cap, so the expanded search view can fill the toolbar; isIconified false opens
        // it expanded instead of as an icon.
        customSearchView.maxWidth = Int.MAX_VALUE
        customSearchView.isIconified = false
        customSearchView.queryHint = getString(R.string.search_songs)
        keyboardDetector = KeyboardVisibilityListener(customSearchView.context, customSearchView)
        customSearchView.setHideKeyboardCallback(hideKeyboardCallback)
        customSearchView.observeBackPress(requireActivity(), viewLifecycleOwner)
        customSearchView.setOnQueryTextListener(queryTextListener)
        customSearchView.setOnQueryTextFocusChangeListener(focusChangeListener)
        customSearchView.clearFocus()

        val searchAutoComplete = customSearchView.findViewById<View>(R.id.search_src_text) as AutoCompleteTextView
        configureSearchText(searchAutoComplete)
        val searchCloseButton = customSearchView.findViewById<View>(R.id.search_close_btn) as ImageView
        searchCloseButton.setImageResource(R.drawable.btn_close)
        searchCloseButton.setOnClickListener(clickListener)
        // The close button starts hidden, and textWatcher hides it again whenever the text becomes
        // empty.
        searchCloseButton.setGone()
        closeButton = searchCloseButton

        searchView = customSearchView
    }

    private val hideKeyboardCallback = CustomSearchView.HideKeyboardCallback {
        onHideKeyboard()
    }

    /**
     * With the keyboard up, the search view's back request only hides it; with the keyboard down,
     * it leaves the screen through navigateBack.
     */
    private fun onHideKeyboard() {
        val keyboardVisible = keyboardDetector.isKeyboardVisible
        if (keyboardVisible) {
            toggleKeyboard(false)
        } else {
            navigateBack()
        }
    }

    /**
     * Taps on a suggestion reach autoCompleteListener, which searches with the AUTOCOMPLETE
     * source.
     */
    private fun setupAutoComplete() = with(binding.findStreamMusicAutoCompleteView) {
        autoCompleteAdapter = SearchAdapter(autoCompleteListener)
        val layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        setLayoutManager(layoutManager)
        adapter = autoCompleteAdapter
        addItemDecoration(dividerItemDecoration)
    }

    /**
     * Each call builds a new adapter with new hot keyword and history fragments. The tab bar shows
     * only while searchQuery is empty. It is called from initUI, handleApiState, onFocusChanged
     * and resetSearch.
     */
    private fun setupTabs() = with(binding) {
        val adapter = BaseTabAdapter(childFragmentManager)
        adapter.addTabInfo(TabInfo(getString(R.string.hot_keyword), SearchHotKeywordFragment.newInstance(keywordListener)))
        adapter.addTabInfo(TabInfo(getString(R.string.search_history), SearchHistoryFragment.newInstance(historyListener)))

        this@with.findStreamMusicViewpager.adapter = adapter
        tabAdapter = adapter

        findStreamMusicTabLayout.apply {
            setupWithViewPager(this@with.findStreamMusicViewpager)
            visibility = if (searchQuery.isEmpty()) View.VISIBLE else View.GONE
        }
        this@with.findStreamMusicContentLayout.setVisible()
    }

    // Replaces the keyword tabs with a single tab holding the stream search results.
    private fun setupSearchResultTab() {
        val adapter = BaseTabAdapter(childFragmentManager)
        adapter.addTabInfo(
            TabInfo(
                getString(R.string.stream),
                SearchStreamFragment.newInstance(searchQuery, searchQueryFrom, keywordListener, true, countListener)
            )
        )
        tabAdapter = adapter
        with(binding) {
            findStreamMusicViewpager.adapter = tabAdapter
            findStreamMusicTabLayout.setupWithViewPager(findStreamMusicViewpager)
            // Hidden because there is only one tab to choose.
            findStreamMusicTabLayout.setGone()
            findStreamMusicContentLayout.setVisible()
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Registers the view model as an observer of the fragment's own lifecycle; both collectors
        // run in the view's lifecycle scope.
        lifecycle.addObserver(this)
        actions.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when(it) {
                is AddStreamMusicViewModel.UiEvent.ShowSnackbar -> showSelectionCount(it.selectedCount)
                is AddStreamMusicViewModel.UiEvent.NetworkStatusChanged -> handleApiState(it.isNetworkConnected)
                is AddStreamMusicViewModel.UiEvent.ShowNextMenu -> setSearchButtonVisible(it.isShow)
            }
        }
        uiState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when(it) {
                is AddStreamMusicViewModel.UiState.Cleared -> resetSearch()
                is AddStreamMusicViewModel.UiState.Dismissed -> clearSearch()
                is AddStreamMusicViewModel.UiState.Idle -> clearSearchResults()
                is AddStreamMusicViewModel.UiState.Searching -> showSearchingState()
                is AddStreamMusicViewModel.UiState.AutoCompleted -> showAutoCompleteResults(it.autoCompleteList)
            }
        }
    }

    private fun handleApiState(isConnected: Boolean) {
        // When connected with no query, the tabs are rebuilt; with a query, the loading view is
        // shown and the same query and source are searched again. When disconnected, the API views
        // are only hidden.
        if (isConnected) {
            if (searchQuery.isEmpty()) {
                setupTabs()
                apiViewHelper.hideAllApiView()
            } else {
                apiViewHelper.showLoadingView()
                startSearch(searchQuery, searchQueryFrom)
            }
        } else {
            apiViewHelper.hideAllApiView()
        }
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        // Typed submissions use the NORMAL source; returning true marks the submit as handled.
        override fun onQueryTextSubmit(query: String): Boolean {
            startSearch(query, SearchViewModel.SearchFrom.NORMAL.value)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Ideographic spaces count as blank, so text made only of full-width or ordinary
            // spaces dismisses the search while the search view still reports a query.
            if (newText.replace("　", " ")
                    .trim()
                    .isEmpty() && TextUtil.isNotEmpty(searchView?.query)
            ) {
                viewModel.dismissSearch()
            }

            // A change to empty text resets to the tabs; any other change asks for suggestions.
            // For example, typing "ab" after "a" calls autoComplete("ab").
            if (typedText != newText) {
                typedText = newText
                if (newText.isEmpty()) {
                    resetSearch()
                } else {
                    viewModel.autoComplete(newText)
                }
            }
            return true
        }
    }


    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        onFocusChanged(hasFocus)
    }

    private val clickListener = View.OnClickListener {
        onClearClicked(it)
    }

    /**
     * Focus shows the keyboard and, with no active query, rebuilds the tabs. Losing focus hides it
     * and keeps the body visible only if a query is active, else invisible so it keeps its space.
     * The suggestion list and searching label are hidden in both cases.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        toggleKeyboard(hasFocus)
        val hasSearchQuery = searchQuery.length > 0
        // binding throws once onDestroyView has cleared it; any exception here is only printed.
        try {
            with(binding) {
                if (hasFocus) {
                    if (!hasSearchQuery) {
                        setupTabs()
                    }
                    findStreamMusicContentLayout.setVisible()
                    findStreamMusicAutoCompleteView.setGone()
                    findStreamMusicSearchingText.setGone()
                } else {
                    findStreamMusicContentLayout.visibility = if (hasSearchQuery) View.VISIBLE else View.INVISIBLE
                    findStreamMusicAutoCompleteView.setGone()
                    findStreamMusicSearchingText.setGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onClearClicked(view: View) {
        // A blank or empty box is left as it is; only a query with non-blank text asks the view
        // model to reset.
        val query = searchView?.query.toString()
        if (query.trim().isNotEmpty()) {
            viewModel.resetSearch()
        }
    }

    private fun navigateBack() {
        // Leaving by back drops every selected track before going up the navigation stack.
        viewModel.clearAllSelectMusic()
        view?.run { Navigation.findNavController(this).navigateUp() }

    }

    private val autoCompleteListener = object : SearchAdapter.Callback { override fun onClickSearchAutocompleteItem(keyword: String) {
        // Clicks are ignored while isAdded is false; the same check guards the keyword and history
        // listeners.
        if (!isAdded) {
            return
        }
        startSearch(keyword, SearchViewModel.SearchFrom.AUTOCOMPLETE.value)
    } }

    private val keywordListener = object : SearchHotKeywordFragment.OnSearchHotKeywordClickListener {
        override fun onClickSearchHotKeyword(keyword: String) {
            if (!isAdded) {
                return
            }
            startSearch(keyword, SearchViewModel.SearchFrom.HOTKEYWORD.value)
        }
    }

    private val historyListener = object : SearchHistoryFragment.OnSearchHistoryItemClickListener {
        override fun onClickSearchHistoryItem(keyword: String) {
            if (!isAdded) {
                return
            }
            startSearch(keyword, SearchViewModel.SearchFrom.HISTORY.value)
        }
    }

    /**
     * Called by the results page with the selection total. For example, 3 shows Next and a
     * snackbar with the plural text for 3, while 0 hides Next and dismisses the snackbar.
     */
    private val countListener = CountListener {
        setSearchButtonVisible(it > 0)
        showSelectionCount(it)
    }

    /**
     * Runs on the Idle state and, despite its name, puts the search results tab in place for
     * searchQuery after dropping focus.
     */
    private fun clearSearchResults() = with(binding) {
        searchView?.clearFocus()
        setupSearchResultTab()
        findStreamMusicAutoCompleteView.setGone()
        findStreamMusicSearchingText.setGone()
    }

    private fun clearSearch() = with(binding) {
        searchQuery = ""
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        // With no adapter the pager holds no page, and the body is made invisible rather than
        // gone.
        findStreamMusicViewpager.adapter = null
        findStreamMusicContentLayout.setInvisible()
        findStreamMusicAutoCompleteView.setGone()
        findStreamMusicSearchingText.setGone()
    }

    /**
     * The whole list is replaced and redrawn; the tab body becomes invisible while suggestions
     * show.
     */
    private fun showAutoCompleteResults(list: List<Any>) = with(binding) {
        autoCompleteAdapter.setList(list)
        autoCompleteAdapter.notifyDataSetChanged()
        findStreamMusicTabLayout.setGone()
        findStreamMusicSearchingText.setGone()
        findStreamMusicContentLayout.setInvisible()
        findStreamMusicAutoCompleteView.setVisible()
    }

    private fun showSearchingState() = with(binding) {
        findStreamMusicTabLayout.setGone()
        findStreamMusicSearchingText.setVisible()
        findStreamMusicContentLayout.setInvisible()
        findStreamMusicAutoCompleteView.setGone()
    }

    /**
     * Clearing searchQuery first makes setupTabs show the tab bar again.
     */
    private fun resetSearch() {
        searchQuery = ""
        setupTabs()
        searchView?.setQuery("", false)
        with(binding) {
            findStreamMusicAutoCompleteView.setGone()
            findStreamMusicSearchingText.setGone()
        }
    }

    private fun configureSearchText(autoCompleteTextView: AutoCompleteTextView) {
        with(autoCompleteTextView) {
            setTextColor(ContextCompat.getColor(context, R.color.gray_dove))
            setHintTextColor(ContextCompat.getColor(context, R.color.black_alpha_twenty_four))
            addTextChangedListener(textWatcher)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No-op
        }

        // Only hides the close button when the text empties; other changes leave it as it is.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) {
                closeButton.setGone()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The query and source are stored before the view model call so handleApiState can replay
     * them. Passing false to setQuery only fills the box, so onQueryTextSubmit is not called
     * again.
     */
    private fun startSearch(query: String, from: String) {
        searchQuery = query
        searchQueryFrom = from
        searchView?.setQuery(query, false)
        viewModel.startSearch(query, from)
    }

    private fun toggleKeyboard(isShow: Boolean) {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Hiding uses the search view's window token; showing asks for an implicit soft input
            // on the search view.
            inputMethodManager.hideSoftInputFromWindow(searchView?.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set up before the flows are collected, because the state handlers read
        // binding, autoCompleteAdapter and searchView.
        initUI()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onStop, so keyboardDetector sees layout passes only between the
        // two.
        searchView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardDetector)
        searchView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardDetector)
        // The selected stream tracks are reloaded on every resume.
        viewModel.loadSelectStreamMusic()
    }

    override fun onStop() {
        super.onStop()
        searchView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardDetector)
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView. _binding is cleared last, and binding must not be read after
        // that.
        searchView?.clearBackPress()
        super.onDestroyView()
        // The snackbar is dismissed and dropped here, before the binding it was made on is
        // cleared.
        dismissSnackbar()
        _binding = null
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * A count of 0 dismisses the snackbar but keeps it, so a later non-zero count sets new text on
     * it and shows it again. A new indefinite snackbar is made on binding.root only when none
     * exists yet; setText returns the same snackbar, so an existing one is updated in place.
     */
    private fun showSelectionCount(selectedCount: Int) {
        if (selectedCount == 0) {
            snackbar?.dismiss()
            return
        }

        val message = resources.getQuantityString(
            R.plurals.selected_track_item,
            selectedCount,
            selectedCount
        )

        if (snackbar == null || snackbar?.setText(message) == null) {
            snackbar = SnackbarUtils.cancelBottomMargin(Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                )
        }
        snackbar?.show()
    }

    /**
     * Gone rather than invisible, so the hidden Next menu takes no toolbar space.
     */
    private fun setSearchButtonVisible(visible: Boolean) {
        with(binding.findStreamMusicNextMenu) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
