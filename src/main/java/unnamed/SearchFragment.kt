/*
 * Runs a search screen whose search box sits in the options menu and whose content area switches
 * among four views: a keyword suggestion list, a folder list, a "searching" text and a tab layout
 * with a pager. Text typed, submitted or cleared in the search box, plus taps on suggestions, hot
 * keywords, history entries and folders, are passed to the view model. The view model's state,
 * event and suggestion flows call back into the show, clear and setup methods, which hide or show
 * the four views. Before a search the pager holds hot-keyword and history tabs. After a search it
 * holds stream and local-music tabs built from the stored query and search type.
 */
package unnamed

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
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment
import com.lanretix.android.UtaPass.view.CustomSearchView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.stream.search.SearchContract
import com.lanretix.android.UtaPass.stream.search.SearchViewModel
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper

class SearchFragment : BaseFragment(), SearchContract.View, HasFragmentInjector, PresenterView {

    @Inject
    lateinit var presenter: SearchPresenter
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access through viewModelFactory, so injection must finish before
     * onViewCreated first reads it.
     */
    val viewModel: SearchViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only from onCreateView until onDestroyView; every view getter goes through
     * getBinding and throws outside that span.
     */
    private var _binding: FragmentSearchBinding? = null
    private lateinit var apiViewHelper: APIViewHelper
    /**
     * Assigned at the end of setupSearchView, so it stays null until the options menu is first
     * built; hence the safe calls throughout.
     */
    private var searchView: CustomSearchView? = null
    private var folderAdapter: ItemListAdapter? = null
    private var searchAdapter: KeywordListAdapter? = null
    private var searchPagerAdapter: TabPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Built in setupViews, then registered in onScreenStart and removed in onScreenStop;
     * handleBackAction does nothing while it is null.
     */
    private var globalLayoutListener: KeyboardVisibilityListener? = null
    /**
     * Last raw text seen by onQueryTextChange, used to drop change callbacks whose text has not
     * changed.
     */
    private var keyword: String = ""
    /**
     * Text of the last search; it is put back into each newly built search view and handed to the
     * stream and local tabs.
     */
    private var query: String = ""
    /**
     * Sent again with query on every onResume, so the first resume searches with "" and EMPTY.
     */
    private var searchType: SearchViewModel.SearchType = SearchViewModel.SearchType.EMPTY

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling this callback first makes the dispatcher's onBackPressed skip it and reach
            // the next handler, instead of calling back into this method; it is enabled again
            // afterwards.
            isEnabled = false
            if (!isBackHandledState()) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            isEnabled = true
        }
    }

    private val hideKeyboardCallback = CustomSearchView.HideKeyboardCallback { handleBackAction() }

    private val folderClickListener = object : ItemListAdapter.FolderClickListener {
        override fun onFolderClick(folder: Action3) {
            // Ignores clicks that arrive after the fragment is detached.
            if (!isAdded) {
                return
            }
            viewModel.openFolder(folder, 1, "")
        }
    }

    private val suggestionListener = object : KeywordListAdapter.ItemCallback {
        override fun onTextClick(query: String) {
            viewModel.searchKeyword(query)
        }
    }

    private val hotKeywordListener = object : SearchHotKeywordFragment.Listener {
        override fun onKeywordClick(keyword: String) {
            viewModel.onHotKeyword(keyword)
        }
    }

    private val searchHistoryListener = object : SearchHistoryFragment.OnTextClickListener {
        override fun onTextClick(keyword: String) {
            viewModel.onSearchHistory(keyword)
        }
    }

    override fun onDestroyView() {
        // The search view is detached before super runs. The binding is cleared after it, so later
        // getter calls fail rather than reach destroyed views.
        searchView?.onDetach()
        super.onDestroyView()
        _binding = null
        apiViewHelper.unbind()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The current tab gets bottom padding only while this fragment is shown; it is null when
        // no pager adapter was ever set.
        val tabFragment = getCurrentTabFragment()
        tabFragment?.setBottomPadding(!hidden)
    }

    fun showFolders(folders: List<Any>) {
        // Invalidating the menu re-runs onCreateOptionsMenu, which rebuilds the search view and
        // re-reads isSearchVisible.
        activity?.invalidateOptionsMenu()
        apiViewHelper.hideAllApiView()
        folderAdapter?.let {
            it.setListItems(folders)
            it.notifyDataSetChanged()
        }
    }

    fun applySearchAction(keyword: String, type: SearchViewModel.SearchType, keepHistory: Boolean) {
        val action = toSearchAction(type)
        // Only NORMAL, HISTORY, HOTKEYWORD and AUTOCOMPLETE map to an action, so an EMPTY search
        // records no event; the factory receives the inverse of keepHistory.
        if (action != null) {
            TrackerRegistry.getInstance().trackEvent(AmplitudeEventFactory.Companion.searchAction(action, keyword, !keepHistory))
        }
        searchView?.clearFocus()
        // The stream and local tabs read the query and searchType fields, so setQueryAndSearch
        // must have stored them before this event.
        setupStreamTabs()
        ViewUtils.hide(getSearchingText())
        ViewUtils.hide(getFoldersRecyclerView())
        ViewUtils.hide(getSearchRecyclerView())
    }

    /**
     * Returns to the pre-search tabs (hot keyword, history) while keeping the tab layout visible,
     * unlike clearSearchView.
     */
    fun clearSearchState() {
        query = ""
        setupSearchTabs()
        searchView?.setQuery("", false)
        ViewUtils.hide(getSearchRecyclerView())
        ViewUtils.hide(getSearchingText())
        ViewUtils.hide(getFoldersRecyclerView())
    }

    fun clearSearchView() {
        query = ""
        searchView?.let {
            it.setQuery("", false)
            it.clearFocus()
        }
        // Dropping the adapter removes the tab fragments, and detaching the mediator stops the
        // tabs mirroring the pager; the folder list then becomes the only visible content.
        getSearchViewPager().adapter = null
        tabLayoutMediator?.detach()
        ViewUtils.makeInvisible(getSearchTabLayout())
        ViewUtils.hide(getSearchRecyclerView())
        ViewUtils.hide(getSearchingText())
        ViewUtils.show(getFoldersRecyclerView())
    }

    fun setSearchFocus(focus: Boolean) {
        setKeyboardVisible(focus)
        // Layout depends on focus and query. Focus with query "" rebuilds the hot/history tabs and
        // shows them. No focus with "abc" keeps the tabs and makes the folders invisible. No focus
        // with "" shows the folders and makes the tabs invisible.
        val hasQuery = query.length > 0
        try {
            if (focus) {
                if (!hasQuery) {
                    setupSearchTabs()
                }
                ViewUtils.show(getSearchTabLayout())
                ViewUtils.hide(getSearchRecyclerView())
                ViewUtils.hide(getSearchingText())
                ViewUtils.hide(getFoldersRecyclerView())
            } else {
                if (hasQuery) {
                    ViewUtils.show(getSearchTabLayout())
                    ViewUtils.makeInvisible(getFoldersRecyclerView())
                } else {
                    ViewUtils.makeInvisible(getSearchTabLayout())
                    ViewUtils.show(getFoldersRecyclerView())
                }
                ViewUtils.hide(getSearchRecyclerView())
                ViewUtils.hide(getSearchingText())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showSearchingState() {
        setKeyboardVisible(false)
        ViewUtils.show(getSearchingText())
        ViewUtils.makeInvisible(getSearchTabLayout())
        ViewUtils.hide(getSearchRecyclerView())
        ViewUtils.hide(getFoldersRecyclerView())
    }

    fun setQueryAndSearch(query: String, type: SearchViewModel.SearchType) {
        this.query = query
        this.searchType = type
        // Passing false sets the text without submitting, so onQueryTextSubmit is not re-entered;
        // onQueryTextChange still runs.
        searchView?.setQuery(query, false)
        viewModel.search(query, type)
    }

    fun openFolder(rawFolder: Action3, folderType: Int, parentName: String) {
        NavigationHelper.navigateToFolder(this, rawFolder, folderType, parentName, 0, rawFolder.name, AmplitudeModuleType.SEARCH_CATEGORIES.value)
    }

    fun isBackHandledState(): Boolean {
        // Returns true only when la() holds and the folder list is not visible; the view model
        // then takes the back step, and backPressedCallback does not forward it.
        if (!la()) {
            return false
        }
        if (getFoldersRecyclerView().visibility != View.VISIBLE) {
            viewModel.onBack()
            return true
        }
        return false
    }

    fun setSuggestionList(suggestions: List<String>) {
        // The result of this request arrives in onRuntimePermissionsResult, which forwards it to
        // the view model.
        requestRuntimePermissions(suggestions.toTypedArray())
    }

    override fun onResume() {
        super.onResume()
        viewModel.search(query, searchType)
    }

    override fun setupViews() {
        // Both adapters are created here, before any flow value can fill them. showFolders and
        // setSuggestions use safe calls, so a missing adapter just skips the update.
        setupSearchList()
        setupFolderList()
        ViewUtils.makeInvisible(getSearchTabLayout())
        ViewUtils.makeInvisible(getSearchRecyclerView())
        ViewUtils.hide(getSearchingText())
        ViewUtils.show(getFoldersRecyclerView())
        globalLayoutListener = KeyboardVisibilityListener(context, getSearchRootView())
        apiViewHelper.hideAllApiView()
        // The 4 dp elevation is converted to pixels for the current display density.
        ViewCompat.setElevation(getSearchTabs(), DensityUtil.dipToPx(context, 4.0f))
    }

    fun setSuggestions(suggestions: List<Any>) {
        searchAdapter?.let {
            it.setListItems(suggestions)
            it.notifyDataSetChanged()
        }
        ViewUtils.hide(getSearchingText())
        ViewUtils.makeInvisible(getSearchTabLayout())
        ViewUtils.show(getSearchRecyclerView())
        ViewUtils.hide(getFoldersRecyclerView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the fragment's lifecycle events as well as serving the flows
        // collected in initObserver.
        lifecycle.addObserver(viewModel)
        initObserver()
        setupViews()
        setClickListeners()
    }

    private fun initObserver() {
        // Observe UI state changes
        viewModel.state.collectWithLifecycle(viewLifecycleOwner) { uiState ->
            when (uiState) {
                SearchViewModel.UiState.Loading -> showLoading()
                SearchViewModel.UiState.Error -> showApiError()
                is SearchViewModel.UiState.Results -> showFolders(uiState.items)
                is SearchViewModel.UiState.ApiState -> updateApiViewState(uiState.visible, uiState.code)
            }
        }

        // Observe one-time events
        viewModel.events.collectWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is SearchViewModel.Event.Suggestions -> setSuggestions(event.items)
                is SearchViewModel.Event.Folder -> openFolder(event.folder, event.folderType, event.parentName)
                is SearchViewModel.Event.SearchAction -> applySearchAction(event.keyword, event.searchType, event.keepSearch)
                is SearchViewModel.Event.SetQuery -> setQueryAndSearch(event.query, event.searchType)
                SearchViewModel.Event.ClearSearch -> clearSearchState()
                SearchViewModel.Event.ClearResults -> clearSearchView()
                SearchViewModel.Event.Searching -> showSearchingState()
            }
        }
        viewModel.suggestions.collectWithLifecycle(viewLifecycleOwner) { suggestions ->
            suggestions.takeIf { it.isNotEmpty() }?.let { setSuggestionList(it) }
        }
    }

    private fun setClickListeners() {
        // The login button refreshes with true, while onScreenStart refreshes with false.
        getLoginButton().setOnClickListener { viewModel.refresh(true) }
        getNoNetworkButton().setOnClickListener { viewModel.retry() }
    }

    private fun showLoading() {
        apiViewHelper.showLoadingView()
    }

    private fun showApiError() {
        apiViewHelper.showError()
    }

    private fun updateApiViewState(visible: Boolean, code: Int) {
        // Also rebuilds the options menu, so the search item's visibility follows the new API
        // state.
        activity?.invalidateOptionsMenu()
        apiViewHelper.showLoginView(visible, code)
    }

    private fun setKeyboardVisible(visible: Boolean) {
        if (visible) {
            KeyboardUtils.showKeyboard(activity, searchView)
            return
        }
        // With no search view the window token is null, and that null is what KeyboardUtils
        // receives.
        KeyboardUtils.hideKeyboard(activity, searchView?.windowToken)
    }

    fun setupSearchList() {
        searchAdapter = KeywordListAdapter(suggestionListener)
        val layoutManager = LinearLayoutManager(context)
        getSearchRecyclerView().layoutManager = layoutManager
        getSearchRecyclerView().adapter = searchAdapter
        // The divider takes its orientation from the layout manager, which is vertical by default.
        getSearchRecyclerView().addItemDecoration(DividerItemDecoration(getSearchRecyclerView().context, layoutManager.orientation))
    }

    fun setupFolderList() {
        folderAdapter = ItemListAdapter(folderClickListener)
        val folderList = getFoldersRecyclerView()
        folderList.layoutManager = LinearLayoutManager(folderList.context)
        folderList.adapter = folderAdapter
    }

    fun setupSearchTabs() {
        // The old mediator is detached before the pager gets a new adapter. A fresh
        // TabPagerAdapter is built on every call, with tab 0 for hot keywords and tab 1 for search
        // history.
        tabLayoutMediator?.detach()
        val pagerAdapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter.addTab(TitledFragment(getString(R.string.hot_keyword), SearchHotKeywordFragment.newInstance(hotKeywordListener)))
        pagerAdapter.addTab(TitledFragment(getString(R.string.search_history), SearchHistoryFragment.newInstance(searchHistoryListener)))
        searchPagerAdapter = pagerAdapter
        getSearchViewPager().adapter = searchPagerAdapter
        // The title lambda reads the searchPagerAdapter field when a tab is bound, so it always
        // uses the most recently assigned adapter.
        val mediator = TabLayoutMediator(getSearchTabs(), getSearchViewPager()) { tab, position ->
            tab.text = searchPagerAdapter?.getTitle(position)
        }
        mediator.attach()
        tabLayoutMediator = mediator
        ViewUtils.show(getSearchTabLayout())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search, menu)
        setupSearchView(menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and added again on the next onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        this._binding = binding
        // Created here, before onViewCreated, because setupViews and the state collectors call it.
        apiViewHelper = APIViewHelper(requireContext(), binding.root)
        return binding.root
    }

    override fun onScreenStart() {
        super.onScreenStart()
        TrackerRegistry.getInstance().trackEvent(AmplitudeEventFactory.openSearch())
        TrackerRegistry.getInstance().trackEvent(AmplitudeEventFactory.Companion.openSearch())
        viewModel.refresh(false)
        // Paired with the removal in onScreenStop, so the keyboard listener only watches layout
        // while the screen is started.
        getSearchRootView().viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun setupStreamTabs() {
        tabLayoutMediator?.detach()
        val pagerAdapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Uses the current query and searchType.value; tab 0 is stream results and tab 1 is local
        // music.
        pagerAdapter.addTab(TitledFragment(getString(R.string.stream), SearchStreamFragment.newInstance(query, searchType.value, hotKeywordListener, false, null)))
        pagerAdapter.addTab(TitledFragment(getString(R.string.local_music), SearchLocalFragment.newInstance(query)))
        searchPagerAdapter = pagerAdapter
        getSearchViewPager().adapter = searchPagerAdapter
        val mediator = TabLayoutMediator(getSearchTabs(), getSearchViewPager()) { tab, position ->
            tab.text = searchPagerAdapter?.getTitle(position)
        }
        mediator.attach()
        tabLayoutMediator = mediator
        ViewUtils.show(getSearchTabLayout())
    }

    override fun onScreenStop() {
        super.onScreenStop()
        getSearchRootView().viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Setting the same adapter again makes the folder list discard its current item views and
        // bind them again.
        getFoldersRecyclerView().adapter = folderAdapter
    }

    override fun onRuntimePermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        viewModel.onPermissionsResult(permissions, grantResults)
    }

    fun setupSearchView(menu: Menu) {
        // Runs on every menu creation and builds a new search view each time; it does nothing if
        // the menu lacks the search item.
        val item = menu.findItem(R.id.action_search) ?: return
        item.isVisible = viewModel.isSearchVisible()
        val searchView = item.actionView as CustomSearchView
        val plate = searchView.findViewById<View>(com.facebook.stetho.R.id.search_plate)
        // The plate drawable is wrapped and mutated before tinting, so the primary-color tint
        // applies only to this instance.
        val background = DrawableCompat.wrap(plate.background).mutate()
        DrawableCompat.setTint(background, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        plate.background = background
        searchView.setHideKeyboardCallback(hideKeyboardCallback)
        searchView.observeBackPress(requireActivity(), viewLifecycleOwner)
        // Removing the width limit lets the expanded search box span the toolbar. It is expanded
        // and de-iconified, then its focus is cleared so the keyboard does not open by itself.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.onActionViewExpanded()
        searchView.isIconified = false
        searchView.queryHint = getString(R.string.search_hint)
        searchView.clearFocus()
        // Restore search query text to new searchView
        if (query.length > 0) {
            searchView.setQuery(query, false)
        }
        val editText = searchView.findViewById<EditText>(com.facebook.stetho.R.id.search_src_text)
        editText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dove))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                setQueryAndSearch(query, SearchViewModel.SearchType.NORMAL)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // If search view changed to blank but there were results
                val query = newText.replace("\u3000", " ").trim()
                if (query.length == 0 && searchView.query.length > 0) {
                    viewModel.onBack()
                }
                // Only fire search keyword change if search keyword is not equal
                if (keyword != newText) {
                    keyword = newText
                    if (newText.length == 0) {
                        clearSearchState()
                    } else {
                        viewModel.suggest(newText)
                    }
                }
                return true
            }
        })
        val button = searchView.findViewById<View>(com.facebook.stetho.R.id.search_close_btn)
        // Setting this listener replaces the close button's previous click handler, so clearing is
        // left to the view model, which is only called when the trimmed text is non-empty.
        button.setOnClickListener {
            if (searchView.query.toString().trim().length > 0) {
                viewModel.onClearClick()
            }
        }
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            setSearchFocus(hasFocus)
        }
        // Stored only after full configuration, so safe calls elsewhere never see a half-built
        // view.
        this.searchView = searchView
    }

    fun getCurrentTabFragment(): BaseFragment? {
        // Looks up the fragment for the pager's current page in the last assigned tab adapter; it
        // returns null when no adapter has ever been set.
        return searchPagerAdapter?.getFragment(getSearchViewPager().currentItem)
    }

    /**
     * Hides the keyboard if it is shown, otherwise navigates back.
     */
    private fun handleBackAction() {
        // The keyboard check needs the layout listener. If the keyboard is up, back only hides it;
        // a second back then reaches viewModel.onBack.
        val listener = globalLayoutListener ?: return
        if (listener.isKeyboardVisible()) {
            setKeyboardVisible(false)
            return
        }
        viewModel.onBack()
    }

    fun toSearchAction(type: SearchViewModel.SearchType): SearchActionType? {
        // Every type not listed, such as EMPTY, gives null, and applySearchAction then tracks
        // nothing.
        return when (type) {
            SearchViewModel.SearchType.NORMAL -> SearchActionType.FULL_KEYWORD
            SearchViewModel.SearchType.HISTORY -> SearchActionType.HISTORY
            SearchViewModel.SearchType.HOTKEYWORD -> SearchActionType.HOT_KEYWORD
            SearchViewModel.SearchType.AUTOCOMPLETE -> SearchActionType.AUTOCOMPLETE
            else -> null
        }
    }

    //region Getters
    fun getSearchRecyclerView(): RecyclerView {
        return getBinding().searchRecyclerView
    }

    fun getBinding(): FragmentSearchBinding {
        // The !! throws a NullPointerException when called before onCreateView or after
        // onDestroyView.
        return _binding!!
    }

    fun getSearchRootView(): View {
        return getBinding().searchRootView
    }

    fun getFoldersRecyclerView(): RecyclerView {
        return getBinding().foldersRecyclerView
    }

    fun getSearchingText(): TextView {
        return getBinding().searchSearchingText
    }

    fun getSearchTabLayout(): LinearLayout {
        return getBinding().searchTabLayout
    }

    fun getSearchViewPager(): ViewPager2 {
        return getBinding().searchViewpager
    }

    fun getSearchTabs(): TabLayout {
        return getBinding().searchTabs
    }

    fun getLoginButton(): Button {
        return getBinding().viewLoginLayout.viewLoginButton
    }

    fun getNoNetworkButton(): Button {
        return getBinding().viewNoNetworkLayout.viewNoNetworkButton
    }

    fun clearSearchFocus() {
        searchView?.clearFocus()
    }

    override fun androidInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
