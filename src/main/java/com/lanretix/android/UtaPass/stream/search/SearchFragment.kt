/*
 * Runs a search screen that switches one area among a category folder list, autocomplete
 * suggestions, a "searching" label and a tab pager holding either keyword and history tabs or
 * result tabs. Input from the toolbar search view, folder clicks and child tab clicks goes to
 * SearchViewModel. The fragment collects the model's view, action and permission flows and sets
 * panel visibility in response. The submitted query and its source stay in searchQuery and
 * searchFrom, so they survive menu rebuilds and are sent again on each resume. View accessors go
 * through a binding that exists only between onCreateView and onDestroyView.
 */
package com.lanretix.android.UtaPass.stream.search

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.base.tab.BaseTabStateAdapter
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentSearchBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.search.SearchViewModel.SearchActionState
import com.lanretix.android.UtaPass.stream.search.SearchViewModel.SearchFrom
import com.lanretix.android.UtaPass.stream.search.SearchViewModel.SearchViewState
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalFragment
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment
import unnamed.KeyboardVisibilityListener
import unnamed.KeyboardHelper
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.CustomSearchView
import com.zalleto.karuta.common.utils.extensions.launchAndCollectRepeatOnLifecycle

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Implements HasSupportFragmentInjector so that child fragments are injected through
 * fragmentInjector.
 */
class SearchFragment : BaseTabContentFragment(), SearchContract.View, HasSupportFragmentInjector,
    Injectable {

    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, and every
     * view getter below reads it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSearchBinding? = null

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var presenter: SearchPresenter

    /**
     * Created lazily on first read with the injected factory, so it must not be touched before
     * viewModelFactory is injected.
     */
    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    private lateinit var apiViewHelper: APIViewHelper
    private var autoCompleteAdapter: SearchAdapter? = null
    private var foldersAdapter: FoldersAdapter? = null

    private var keyboardDetector: KeyboardVisibilityListener? = null
    private var searchView: CustomSearchView? = null
    private var tabAdapter: BaseTabStateAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Last text handled by onQueryTextChange, so a callback that repeats the same text does
     * nothing.
     */
    private var currentSearchText = ""
    /**
     * Query of the active search, where empty means none. onSearchViewFocusChanged reads it to
     * choose keyword or result tabs, and initToolbarSearchView puts it back into a rebuilt search
     * view.
     */
    private var searchQuery = ""
    /**
     * Source of the last search, passed to the stream result tab and to startSearch on each
     * resume.
     */
    private var searchFrom: SearchFrom = SearchFrom.EMPTY
    private val autoCompleteView: RecyclerView get() = binding.searchRecyclerView
    private val currentSubFragment: BaseFragment?
        get() = tabAdapter?.getItem(viewPager.currentItem)
    private val foldersRecyclerView: RecyclerView get() = binding.foldersRecyclerView
    private val loginButton: Button get() = binding.viewLoginLayout.viewLoginButton
    private val noNetworkButton: Button get() = binding.viewNoNetworkLayout.viewNoNetworkButton
    private val searchRootView: RelativeLayout get() = binding.searchRootView
    private val searchingTextView: TextView get() = binding.searchSearchingText

    /**
     *  Tab
     */
    private val tabFragmentLayout: LinearLayout get() = binding.searchTabLayout
    private val tabLayout get() = binding.searchTabs
    private val viewPager get() = binding.searchViewpager
    /**
     * Disabling itself before calling the dispatcher stops the dispatcher from handing the same
     * press back to this callback; it is enabled again afterwards.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            if (!pressBackKey()) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            isEnabled = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    /**
     * Does nothing until initUI creates keyboardDetector. An open keyboard is only hidden, and the
     * search result is cleared only when the keyboard is already closed.
     */
    private val hideKeyboardCallback = CustomSearchView.HideKeyboardCallback {
        keyboardDetector?.let {
            if (it.isKeyboardVisible()) {
                showSoftKeyboard(false)
            } else {
                viewModel.clearSearchResult()
            }
        }
    }

    private val categoryListCallback = object : FoldersAdapter.Callback {
        override fun onClickCategory(folder: Folder) {
            // Drops clicks that arrive while the fragment is not attached.
            if (!isAdded) return

            // Sort type 1 and an empty label; the model answers with StartCategoryFragment, which
            // reaches openCategoryFragment.
            viewModel.startCategoryFragmentIntent(folder, 1, "")
        }
    }

    /**
     * This listener and the hot keyword and history listeners only notify the view model; any
     * change on screen comes from the action state it emits.
     */
    private val autoCompleteAdapterCallback = object : SearchAdapter.Callback {
        override fun onClickSearchAutocompleteItem(keyword: String) {
            viewModel.clickSearchAutocompleteItem(keyword)
        }
    }

    private val searchHotKeywordClickListener: SearchHotKeywordFragment.OnSearchHotKeywordClickListener =
        object : SearchHotKeywordFragment.OnSearchHotKeywordClickListener {
            override fun onClickSearchHotKeyword(keyword: String) {
                viewModel.clickSearchHotKeyword(keyword)
            }
        }

    private val searchHistoryItemClickListener = object : SearchHistoryFragment.OnSearchHistoryItemClickListener {
        override fun onClickSearchHistoryItem(query: String) {
            viewModel.clickSearchHistoryItem(query)
        }
    }

    /**
     * Start state: the folder list is visible, tabs and autocomplete are invisible but keep their
     * space, and the searching label is gone.
     */
    override fun initUI() {
        initAutoCompleteView()
        initFoldersRecyclerView()
        tabFragmentLayout.setInvisible()
        autoCompleteView.setInvisible()
        searchingTextView.setGone()
        foldersRecyclerView.setVisible()

        // Only created here; it listens for layout changes only between onTabSelected and
        // onTabUnselected.
        keyboardDetector = KeyboardVisibilityListener(context, searchRootView)
        apiViewHelper.hideAllApiView()

        ViewCompat.setElevation(tabLayout, LayoutUtil.convertDpToPixel(context, 4f).toFloat())
    }

    /**
     * LinearLayoutManager defaults to vertical, so the divider takes that orientation.
     */
    private fun initAutoCompleteView() {
        autoCompleteAdapter = SearchAdapter(autoCompleteAdapterCallback)
        val layoutManager = LinearLayoutManager(context)
        autoCompleteView.layoutManager = layoutManager
        autoCompleteView.adapter = autoCompleteAdapter
        autoCompleteView.addItemDecoration(
            DividerItemDecoration(
                autoCompleteView.context,
                layoutManager.orientation
            )
        )
    }

    private fun initFoldersRecyclerView() {
        foldersAdapter = FoldersAdapter(categoryListCallback)
        foldersRecyclerView.layoutManager = LinearLayoutManager(foldersRecyclerView.context)
        foldersRecyclerView.adapter = foldersAdapter
    }

    /**
     * Rebuilds the pager with hot keyword at position 0 and history at 1. The old mediator is
     * detached first so the old tabs stop following the pager. Each call creates new child
     * fragments with this screen's listeners.
     */
    private fun initKeywordTabs() {
        tabLayoutMediator?.detach()
        tabAdapter = BaseTabStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        //hot keyword
        val hotKeywordTabInfo = TabInfo(
            getString(R.string.hot_keyword),
            SearchHotKeywordFragment.newInstance(searchHotKeywordClickListener)
        )
        tabAdapter?.addTabInfo(hotKeywordTabInfo)

        //search history
        val searchHistoryTabInfo = TabInfo(
            getString(R.string.search_history),
            SearchHistoryFragment.newInstance(searchHistoryItemClickListener)
        )
        tabAdapter?.addTabInfo(searchHistoryTabInfo)

        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        viewPager.adapter = tabAdapter
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            tab.text = tabAdapter?.getPageTitle(pos)
        }.also {
            it.attach()
        }
        tabFragmentLayout.setVisible()
    }

    /**
     * Collects three flows with the view lifecycle owner, so collection is tied to the current
     * view rather than to the fragment.
     */
    private fun initObserver() {
        // View states choose between showing folder data and the API overlays for loading, offline
        // and login.
        viewModel.viewState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { state ->
            when (state) {
                is SearchViewState.LoadFolderData -> onLoadFolderList(state.list)

                SearchViewState.LoadingMode -> showLoadingView()

                SearchViewState.OfflineMode -> showNoNetworkView()

                is SearchViewState.LoginMode -> showLoginView(state.isManualLogin, state.loginErrorCode)
            }
        }

        // Every action except StartSearch and StartCategoryFragment sets the visibility of the
        // panels it switches between.
        viewModel.actionState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) { state ->
            when (state) {
                SearchActionState.SearchQueryClear -> onSearchQueryClear()

                SearchActionState.SearchResultClear -> onSearchResultClear()

                SearchActionState.Searching -> onSearching()

                is SearchActionState.StartSearch -> onStartSearch(state.keyword, state.searchFrom)

                is SearchActionState.SearchFinished -> onSearchFinish(state.query, state.searchFrom, state.isNoResult)

                is SearchActionState.ShowAutocompleted -> showAutocompleted(state.list)

                is SearchActionState.StartCategoryFragment -> openCategoryFragment(state.folder, state.sortType, state.label)
            }
        }

        viewModel.requestPermissionState.launchAndCollectRepeatOnLifecycle(viewLifecycleOwner) {
            // An empty list means there is nothing to request.
            if (it.isNotEmpty()) requestPermission(it)
        }
    }

    private fun initOnClickListener() {
        loginButton.setOnClickListener {
            // Passes true for a manual login; onTabSelected runs the same check with false.
            viewModel.checkUIPermission(true)
        }

        noNetworkButton.setOnClickListener {
            viewModel.checkNetworkStatus()
        }
    }

    /**
     * Runs on every menu creation. onLoadFolderList and showLoginView invalidate the menu, so the
     * search view is rebuilt and shouldShowSearchBar is read again. Returns early when the menu
     * has no search item.
     */
    private fun initToolbarSearchView(menu: Menu) {
        val searchItem = menu.findItem(R.id.action_search) ?: return
        searchItem.isVisible = viewModel.shouldShowSearchBar()
        // The cast throws if the action view is not a CustomSearchView.
        searchView = (searchItem.actionView as CustomSearchView).apply searchView@{
            val searchPlate = findViewById<View>(R.id.search_plate)
            val searchPlateBackground = searchPlate.background
            // mutate() gives this plate its own drawable state, so the tint does not reach other
            // views that share the same drawable.
            val searchPlateDrawable = DrawableCompat.wrap(searchPlateBackground).mutate()
            DrawableCompat.setTint(
                searchPlateDrawable,
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            searchPlate.background = searchPlateDrawable

            setHideKeyboardCallback(hideKeyboardCallback)
            // Pairs with clearBackPress in onDestroyView.
            observeBackPress(requireActivity(), viewLifecycleOwner)

            // MAX_VALUE lets the expanded view fill the toolbar. Focus is cleared and the query is
            // restored before any listener is set, so neither step reaches
            // onSearchViewFocusChanged or onQueryTextChange.
            this.maxWidth = Int.MAX_VALUE
            this.onActionViewExpanded()
            this.isIconified = false
            queryHint = getString(R.string.search_hint)
            clearFocus()
            if (searchQuery.isNotEmpty()) {
                this.setQuery(searchQuery, false)
            }
            val textView: EditText = this.findViewById(R.id.search_src_text)
            textView.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_dove
                )
            )
            // Query listener: blank text clears results, changed text starts autocomplete or
            // returns to keyword tabs, and a submit starts a search.
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Full-width spaces count as blank input
                    if (newText.replace("\u3000", " ").trim().isEmpty()) {
                        if (this@searchView.query.isNotEmpty()) viewModel.clearSearchResult()
                    }
                    // Whitespace-only text is not empty, so after the blank check clears results
                    // it still reaches startAutocomplete. Only "" switches back to keyword tabs.
                    if (currentSearchText != newText) {
                        currentSearchText = newText
                        if (newText.isEmpty()) {
                            onSearchQueryClear()
                        } else {
                            viewModel.startAutocomplete(newText)
                        }
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Records the query with source NORMAL before the model starts the search.
                    onStartSearch(query, SearchFrom.NORMAL)
                    return true
                }
            })
            // Replaces the close button action: the model is asked to clear the query only when
            // the trimmed text is non-empty, so a blank query makes the button do nothing.
            this.findViewById<View>(R.id.search_close_btn).setOnClickListener {
                if (this@searchView.query.toString().trim().isNotEmpty()) {
                    viewModel.clearSearchQuery()
                }
            }
            this.setOnQueryTextFocusChangeListener { _, hasFocus ->
                onSearchViewFocusChanged(hasFocus)
            }
        }
    }

    /**
     * Invalidating the menu rebuilds the search view, so bar visibility follows the newly loaded
     * state.
     */
    private fun onLoadFolderList(destCategoryList: List<Any>) {
        activity?.invalidateOptionsMenu()
        apiViewHelper.hideAllApiView()
        foldersAdapter?.setList(destCategoryList)
        foldersAdapter?.notifyDataSetChanged()
    }

    /**
     * Analytics are sent only for sources that getSearchType maps, with the hit flag set to
     * !isNoResult. The result tabs read the searchQuery and searchFrom fields set in
     * onStartSearch, not these arguments.
     */
    private fun onSearchFinish(query: String, searchFrom: SearchFrom, isNoResult: Boolean) {
        val searchType = getSearchType(searchFrom)
        if (searchType != null) {
            Analytics.getInstance().trackEvent(
                Events.Amplitude.searchAction(searchType, query, !isNoResult)
            )
        }
        searchView?.clearFocus()
        initResultTabs()
        autoCompleteView.setGone()
        searchingTextView.setGone()
        foldersRecyclerView.setGone()
    }

    /**
     * initKeywordTabs makes the tab layout visible. setQuery("") can fire onQueryTextChange and
     * call this once more, and the currentSearchText check stops any further repeat.
     */
    private fun onSearchQueryClear() {
        searchQuery = ""
        initKeywordTabs()
        searchView?.setQuery("", false)
        autoCompleteView.setGone()
        searchingTextView.setGone()
        foldersRecyclerView.setGone()
    }

    /**
     * Returns to the folder list. The pager loses its adapter and the mediator is detached, so the
     * old tab pages are no longer shown.
     */
    private fun onSearchResultClear() {
        searchQuery = ""
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabFragmentLayout.setInvisible()
        autoCompleteView.setGone()
        searchingTextView.setGone()
        foldersRecyclerView.setVisible()
    }

    /**
     * Gaining focus shows the keyboard and the tabs, and rebuilds keyword tabs only when no query
     * is active, so existing result tabs stay. Losing focus shows the result tabs if a query
     * exists and the folder list if not. Any exception is printed and swallowed, so the panels
     * stay as they were when it was thrown.
     */
    private fun onSearchViewFocusChanged(hasFocus: Boolean) {
        showSoftKeyboard(hasFocus)
        val hasQuery = searchQuery.isNotEmpty()
        try {
            if (hasFocus) {
                if (hasQuery.not()) initKeywordTabs()
                tabFragmentLayout.setVisible()
                autoCompleteView.setGone()
                searchingTextView.setGone()
                foldersRecyclerView.setGone()
            } else {
                if (hasQuery) {
                    tabFragmentLayout.setVisible()
                    foldersRecyclerView.setInvisible()
                } else {
                    tabFragmentLayout.setInvisible()
                    foldersRecyclerView.setVisible()
                }
                autoCompleteView.setGone()
                searchingTextView.setGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard and leaves only the searching label visible.
     */
    private fun onSearching() {
        showSoftKeyboard(false)
        searchingTextView.setVisible()
        tabFragmentLayout.setInvisible()
        autoCompleteView.setGone()
        foldersRecyclerView.setGone()
    }

    /**
     * The fields are set before the model is called because initResultTabs reads them when
     * SearchFinished arrives.
     */
    private fun onStartSearch(searchQuery: String, searchFrom: SearchFrom) {
        this.searchQuery = searchQuery
        this.searchFrom = searchFrom
        searchView?.setQuery(searchQuery, false)
        viewModel.startSearch(searchQuery, searchFrom)
    }

    /**
     * Same detach, adapter and attach order as initKeywordTabs, with stream at position 0 and
     * local music at 1.
     */
    private fun initResultTabs() {
        tabLayoutMediator?.detach()
        tabAdapter = BaseTabStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        //stream
        val systranSearchTabInfo = TabInfo(
            getString(R.string.stream),
            SearchStreamFragment.newInstance(searchQuery, this.searchFrom.value, searchHotKeywordClickListener, false, null)
        )
        tabAdapter?.addTabInfo(systranSearchTabInfo)

        //local music
        val localSearchTabInfo = TabInfo(
            getString(R.string.local_music),
            SearchLocalFragment.newInstance(searchQuery)
        )
        tabAdapter?.addTabInfo(localSearchTabInfo)
        viewPager.adapter = tabAdapter
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            tab.text = tabAdapter?.getPageTitle(pos)
        }.also {
            it.attach()
        }
        tabFragmentLayout.setVisible()
    }

    private fun openCategoryFragment(folder: Folder, sortType: Int, label: String) {
        // sortType and label come from the action state; the 0, the folder title and the
        // search-categories module value are fixed here.
        Navigation.toCategory(
            this,
            folder,
            sortType,
            label,
            0,
            folder.title,
            AmplitudeModuleType.SEARCH_CATEGORIES.value
        )
    }

    /**
     * Consumes the press only when the fragment is visible and the folder list is gone or
     * invisible, after asking the model to clear results. Otherwise it returns false and the
     * activity handles the press.
     */
    private fun pressBackKey(): Boolean {
        if (!isVisible) return false
        if (foldersRecyclerView.visibility != View.VISIBLE) {
            viewModel.clearSearchResult()
            return true
        }
        return false
    }

    /**
     * Children of any other type pass both safe casts unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The keyword and history pages that the system rebuilds come back without a listener;
        // they get this screen's again when they are attached.
        childFragmentManager.addFragmentOnAttachListener { _, child ->
            (child as? SearchHotKeywordFragment)?.listener = searchHotKeywordClickListener
            (child as? SearchHistoryFragment)?.listener = searchHistoryItemClickListener
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //important: set again
        foldersRecyclerView.adapter = foldersAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search, menu)
        initToolbarSearchView(menu)
    }

    /**
     * The back callback is registered with the view lifecycle owner, so it is removed with the
     * view. apiViewHelper is created for each view and unbound in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        _binding = binding
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    /**
     * The search view's back handling is cleared while the view still exists; the binding is
     * dropped only after super.
     */
    override fun onDestroyView() {
        searchView?.clearBackPress()
        super.onDestroyView()
        _binding = null
        apiViewHelper.unbind()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden flag as a visibility hint to the pager's current page.
        currentSubFragment?.setUserVisibleHint(!hidden)
    }

    override fun onRequestMultiplePermissionsResult(permissions: Array<String?>, grantResults: IntArray) {
        // requireNoNulls throws IllegalArgumentException if any permission entry is null.
        viewModel.requestPermissionResult(permissions.requireNoNulls(), grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the stored values, including an empty query and source EMPTY
        // before any search has run.
        viewModel.startSearch(searchQuery, searchFrom)
    }

    /**
     * Logs two open events, checks permissions with the non-manual flag, and starts keyboard
     * tracking. onTabUnselected removes the same listener.
     */
    override fun onTabSelected() {
        super.onTabSelected()
        Analytics.getInstance().trackEvent(Events.openSearch())
        Analytics.getInstance().trackEvent(Events.Amplitude.openSearch())
        viewModel.checkUIPermission(false)
        searchRootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardDetector)
    }

    override fun onTabUnselected() {
        super.onTabUnselected()
        searchRootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardDetector)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order: the model observes the fragment lifecycle, flows are collected, and then the
        // views and click handlers are set up.
        lifecycle.addObserver(viewModel)
        initObserver()
        initUI()
        initOnClickListener()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun getPresenter(): BasePresenter<*> = presenter

    private fun requestPermission(permission: List<String>) {
        requestMultiplePermissions(permission.toTypedArray())
    }

    /**
     * Fully refreshes the suggestion list and makes it the only visible panel.
     */
    private fun showAutocompleted(keywords: List<Any>) {
        autoCompleteAdapter?.let {
            it.setList(keywords)
            it.notifyDataSetChanged()
        }
        searchingTextView.setGone()
        tabFragmentLayout.setInvisible()
        autoCompleteView.setVisible()
        foldersRecyclerView.setGone()
    }

    private fun showLoadingView() {
        apiViewHelper.showLoadingView()
    }

    private fun showLoginView(isManuallyLogin: Boolean, errorCode: Int) {
        activity?.invalidateOptionsMenu()
        apiViewHelper.showLoginView(isManuallyLogin, errorCode)
    }

    private fun showNoNetworkView() {
        apiViewHelper.showNoNetworkView()
    }

    private fun showSoftKeyboard(show: Boolean) {
        // Both calls go through searchView, which stays null until the options menu is built.
        if (show) KeyboardHelper.showKeyboard(activity, searchView)
        else KeyboardHelper.hideKeyboard(activity, searchView?.windowToken)
    }

    /**
     * Only HOTKEYWORD, HISTORY, AUTOCOMPLETE and NORMAL map to a type, with NORMAL mapping to
     * FULL_KEYWORD. Any other source returns null, and onSearchFinish then sends no event.
     */
    private fun getSearchType(searchFrom: SearchFrom): AmplitudeSearchType? {
        return when (searchFrom) {
            SearchFrom.HOTKEYWORD -> AmplitudeSearchType.HOT_KEYWORD
            SearchFrom.HISTORY -> AmplitudeSearchType.HISTORY
            SearchFrom.AUTOCOMPLETE -> AmplitudeSearchType.AUTOCOMPLETE
            SearchFrom.NORMAL -> AmplitudeSearchType.FULL_KEYWORD
            else -> null
        }
    }

    /**
     * Does nothing before the menu builds the search view. If the view had focus, clearing it
     * reaches onSearchViewFocusChanged(false).
     */
    fun clearSearchViewFocus() {
        searchView?.clearFocus()
    }
}
