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
import unnamed.ApiViewHelper
import androidx.activity.OnBackPressedCallback
import com.lanretix.android.UtaPass.base.BasePresenter
import unnamed.ColorResolver
import unnamed.CountListener
import unnamed.DisplayUtils
import unnamed.DrawableTintUtils
import unnamed.ElevationHelper
import unnamed.FindStreamMusicBinding
import javax.inject.Inject
import unnamed.InjectionTarget
import unnamed.ItemListAdapter
import unnamed.KeyboardVisibilityListener
import unnamed.PlaylistCallback
import unnamed.SearchCallback
import unnamed.SearchHotKeywordFragment
import unnamed.SearchSource
import com.sybedor.synapse.kddi.android.library.util.StringUtils
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.base.BaseFragment
import unnamed.TitledFragment
import unnamed.TitledFragmentPagerAdapter
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import unnamed.applyStyle
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import androidx.lifecycle.lifecycleScope
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

/**
 * Screen for picking stream tracks to add to a new playlist. It searches by typed text, hot
 * keyword or history, and shows a running selection count.
 */
class AddStreamMusicFragment : BaseFragment(), SearchStreamContract.View, SearchCallback, PlaylistCallback {

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var presenter: SearchStreamContract.Presenter
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AddStreamMusicViewModel by viewModels { viewModelFactory }

    private var _binding: FindStreamMusicBinding? = null
    /**
     * Valid only between onCreateView and Aa; Aa sets _binding to null, after which this getter
     * throws.
     */
    private val binding: FindStreamMusicBinding get() = _binding!!

    private var searchView: CustomSearchView? = null
    private lateinit var keyboardDetector: KeyboardVisibilityListener
    private var snackbar: Snackbar? = null
    private lateinit var tabAdapter: TitledFragmentPagerAdapter
    private lateinit var autoCompleteAdapter: ItemListAdapter
    private var searchQuery: String = ""
    private var searchQueryFrom: String = ""
    private var typedText: String = ""
    private lateinit var closeButton: ImageView
    private lateinit var apiViewHelper: ApiViewHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Every back press
        // clears the selection before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            }
        )
        _binding = FindStreamMusicBinding.inflate(inflater, container, false)
        return binding.root.also {
            apiViewHelper = ApiViewHelper(requireContext(), it)
        }
    }

    override fun setupViews() {
        with(binding) {
            SystemBarHelper.setScreenFitStatusBar(root)
            setupSearchAutoCompleteToolbar()
            setupSearchView()
            setupAutoComplete()
            setupTabs()
            apiViewHelper.initialize()
            ElevationHelper.setElevation(findStreamMusicTabLayout, DisplayUtils.dipToPx(requireContext(), 4f))
        }
    }

    private fun setupSearchAutoCompleteToolbar() = with(binding) {
        ToolbarHelper.setBackArrow(context, findStreamMusicToolbar, 0)
        findStreamMusicToolbar.inflateMenu(R.menu.search_add_stream_music)
        findStreamMusicNextButton.setOnClickListener {
            view?.run {
                Navigation.findNavController(this)
                    .navigate(R.id.action_addStreamMusicFragment_to_createPlaylistFragment)
            }
        }
    }

    private fun setupSearchView() {
        val toolbar = binding.findStreamMusicToolbar
        val searchMenu = toolbar.menu.findItem(R.id.action_search)
            ?: return
        val customSearchView = searchMenu.actionView as CustomSearchView

        val searchPlate = customSearchView.findViewById<View>(R.id.search_plate)
        // mutate() keeps the tint from reaching other views that share this background drawable.
        val tintedBackground = DrawableTintUtils.wrap(searchPlate.background).mutate()
        DrawableTintUtils.setTint(
            tintedBackground,
            ColorResolver.getColor(customSearchView.context, R.color.colorPrimary)
        )
        searchPlate.background = tintedBackground

        // Lets the expanded search view take the whole toolbar width.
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
        // Starts hidden; textWatcher hides it again whenever the text becomes empty.
        searchCloseButton.setGone()
        closeButton = searchCloseButton

        searchView = customSearchView
    }

    private val hideKeyboardCallback = CustomSearchView.HideKeyboardCallback {
        onHideKeyboard()
    }

    private fun onHideKeyboard() {
        // The search view's back handling first hides an open keyboard; only a second back, with
        // the keyboard hidden, leaves the screen.
        val keyboardVisible = keyboardDetector.isKeyboardVisible
        if (keyboardVisible) {
            toggleKeyboard(false)
        } else {
            navigateBack()
        }
    }

    private fun setupAutoComplete() = with(binding.findStreamMusicAutoCompleteView) {
        autoCompleteAdapter = ItemListAdapter(autoCompleteListener)
        val layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        setLayoutManager(layoutManager)
        adapter = autoCompleteAdapter
        addItemDecoration(dividerItemDecoration)
    }

    private fun setupTabs() = with(binding) {
        val adapter = TitledFragmentPagerAdapter(childFragmentManager)
        adapter.add(TitledFragment(getString(R.string.hot_keyword), SearchHotKeywordFragment.newInstance(keywordListener)))
        adapter.add(TitledFragment(getString(R.string.search_history), InjectionTarget.newInstance(historyListener)))

        this@with.findStreamMusicViewPager.adapter = adapter
        tabAdapter = adapter

        findStreamMusicTabLayout.apply {
            setupWithViewPager(this@with.findStreamMusicViewPager)
            // The keyword tabs are shown only while no query is active.
            visibility = if (searchQuery.isEmpty()) View.VISIBLE else View.GONE
        }
        this@with.findStreamMusicContentLayout.setVisible()
    }

    // Replaces the keyword tabs with a single tab holding the stream search results.
    private fun setupSearchResultTab() {
        // One results tab, so the tab strip is hidden below.
        val adapter = TitledFragmentPagerAdapter(childFragmentManager)
        adapter.add(
            TitledFragment(
                getString(R.string.stream),
                SearchStreamFragment.newInstance(searchQuery, searchQueryFrom, keywordListener, true, countListener)
            )
        )
        tabAdapter = adapter
        with(binding) {
            findStreamMusicViewPager.adapter = tabAdapter
            findStreamMusicTabLayout.setupWithViewPager(findStreamMusicViewPager)
            findStreamMusicTabLayout.setGone()
            findStreamMusicContentLayout.setVisible()
        }
    }

    private fun observeViewModel() = with(viewModel) {
        lifecycle.addObserver(this)
        actions.launchAndCollect(lifecycleScope) {
            when(it) {
                is AddStreamMusicViewModel.UiEvent.ShowSnackbar -> showSelectionCount(it.count)
                is AddStreamMusicViewModel.UiEvent.NetworkStatusChanged -> handleApiState(it.isConnected)
                is AddStreamMusicViewModel.UiEvent.ShowNextMenu -> setSearchButtonVisible(it.isShowing)
            }
        }
        // Idle shows the results tab, Cleared rebuilds the keyword tabs, and Dismissed empties the
        // pager without rebuilding anything.
        uiState.launchAndCollect(lifecycleScope) {
            when(it) {
                is AddStreamMusicViewModel.UiState.Cleared -> resetSearch()
                is AddStreamMusicViewModel.UiState.Dismissed -> clearSearch()
                is AddStreamMusicViewModel.UiState.Idle -> clearSearchResults()
                is AddStreamMusicViewModel.UiState.Searching -> showSearchingState()
                is AddStreamMusicViewModel.UiState.AutoCompleted -> showAutoCompleteResults(it.autoCompleted)
            }
        }
    }

    private fun handleApiState(isConnected: Boolean) {
        // On reconnect the screen is rebuilt: keyword tabs when no query is active, otherwise the
        // last query rerun with its original source. Losing the connection only hides the loading
        // view.
        if (isConnected) {
            apiViewHelper.showLoading()
            if (searchQuery.isEmpty()) {
                setupTabs()
            } else {
                startSearch(searchQuery, searchQueryFrom)
            }
        } else {
            apiViewHelper.hideLoading()
        }
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            startSearch(query, SearchSource.Type.NORMAL.type)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Text of only spaces, full-width ones included, counts as empty. The search is
            // dismissed only while the search view still holds a query.
            if (newText.replace("　", " ")
                    .trim()
                    .isEmpty() && StringUtils.isNotEmpty(searchView?.query)
            ) {
                viewModel.dismissSearch()
            }

            // Only a real change of text acts, so repeated callbacks with the same text do not
            // request autocomplete again.
            if (typedText != newText) {
                typedText = newText
                // Clearing the text returns to the keyword tabs rather than asking for suggestions
                // for an empty string.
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

    private fun onFocusChanged(hasFocus: Boolean) {
        toggleKeyboard(hasFocus)
        // True when a query is active, despite the name.
        val searchQueryLength = searchQuery.length > 0
        // binding throws once Aa has cleared it; any exception here is only printed.
        try {
            with(binding) {
                if (hasFocus) {
                    // Gaining focus with no active query rebuilds the keyword tabs; with a query
                    // the results stay in place.
                    if (!searchQueryLength) {
                        setupTabs()
                    }
                    findStreamMusicContentLayout.setVisible()
                    findStreamMusicAutoCompleteView.setGone()
                    findStreamMusicSearchingText.setGone()
                } else {
                    // On focus loss, results stay visible for an active query. Otherwise the
                    // content is made invisible, keeping its space in the layout.
                    findStreamMusicContentLayout.visibility = if (searchQueryLength) View.VISIBLE else View.INVISIBLE
                    findStreamMusicAutoCompleteView.setGone()
                    findStreamMusicSearchingText.setGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onClearClicked(view: View) {
        val query = searchView?.query.toString()
        // The clear button resets only when the query has non-blank text.
        if (query.trim().isNotEmpty()) {
            viewModel.resetSearch()
        }
    }

    private fun navigateBack() {
        viewModel.clearAllSelectMusic()
        view?.run { Navigation.findNavController(this).J0() }

    }

    private val autoCompleteListener = ItemListAdapter.ItemCallback {
        // Clicks are ignored while ba() is false; the same check guards the keyword and history
        // listeners.
        if (!ba()) {
            return@ItemCallback
        }
        startSearch(it, SearchSource.Type.AUTOCOMPLETE.type)
    }

    private val keywordListener = object : SearchHotKeywordFragment.Listener {
        override fun onKeywordClick(keyword: String) {
            if (!ba()) {
                return
            }
            startSearch(keyword, SearchSource.Type.HOTKEYWORD.type)
        }
    }

    private val historyListener = object : InjectionTarget.Listener {
        override fun onHistoryClick(keyword: String) {
            if (!ba()) {
                return
            }
            startSearch(keyword, SearchSource.Type.HISTORY.type)
        }
    }

    private val countListener = CountListener {
        // Any selection shows the next button; a count of 0 hides it and dismisses the snackbar.
        setSearchButtonVisible(it > 0)
        showSelectionCount(it)
    }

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
        // Set after setQuery, so any tabs the query listener rebuilt for the empty text are
        // dropped.
        findStreamMusicViewPager.adapter = null
        findStreamMusicContentLayout.setInvisible()
        findStreamMusicAutoCompleteView.setGone()
        findStreamMusicSearchingText.setGone()
    }

    private fun showAutoCompleteResults(list: List<Any>) = with(binding) {
        autoCompleteAdapter.setListItems(list)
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
            setTextColor(ColorResolver.getColor(context, R.color.gray_dove))
            setHintTextColor(ColorResolver.getColor(context, R.color.black_alpha_twenty_four))
            addTextChangedListener(textWatcher)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) {
                closeButton.setGone()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun startSearch(query: String, from: String) {
        // Kept so handleApiState can rerun the same search after a reconnect.
        searchQuery = query
        searchQueryFrom = from
        // Submit is false: this only shows the text. The search itself goes through the view
        // model.
        searchView?.setQuery(query, false)
        viewModel.startSearch(query, from)
    }

    private fun toggleKeyboard(isShow: Boolean) {
        // If the fragment has no context, this cast throws.
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputMethodManager.hideSoftInputFromWindow(searchView?.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun Oa() {
        super.Oa()
        // Added in Oa and removed in Ra, so keyboardDetector sees layout passes only between the
        // two.
        searchView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardDetector)
        viewModel.loadSelectStreamMusic()
    }

    override fun Ra() {
        super.Ra()
        searchView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardDetector)
    }

    override fun Aa() {
        // Released before super.Aa. _binding is cleared last, and binding must not be read after
        // that.
        searchView?.clearBackPress()
        super.Aa()
        dismissSnackbar()
        _binding = null
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun createPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun androidInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    private fun showSelectionCount(selectedCount: Int) {
        // The snackbar is dismissed but kept, so the next non-zero count reuses it.
        if (selectedCount == 0) {
            snackbar?.dismiss()
            return
        }

        // For example, a count of 3 picks the plural form for 3 and inserts 3 into it.
        val message = resources.getQuantityString(
            R.plurals.selected_track_item,
            selectedCount,
            selectedCount
        )

        // setText returns the same Snackbar, so a new one is made only when none exists; otherwise
        // the existing one gets the new text.
        if (snackbar == null || snackbar?.setText(message) == null) {
            // LENGTH_INDEFINITE keeps it up until the count drops to 0 or the view is destroyed.
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                .applyStyle()
        }
        snackbar?.show()
    }

    private fun setSearchButtonVisible(visible: Boolean) {
        with(binding.findStreamMusicNextButton) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
