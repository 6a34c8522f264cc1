/*
 * Drives a search-and-select screen for music, with a search toolbar, a history list, a results
 * list and a snackbar that counts selected items. onCreateView inflates the binding and wires
 * every view through setupViews, then onViewCreated registers the abstract viewModel as a
 * lifecycle observer. From then on the viewModel calls back into methods such as updateItems,
 * showResults, applyQuery and onSelectionCountChanged, and each one switches which layouts are
 * shown. Subclasses supply the viewModel and may replace selectCallbacksList to react to
 * selections. Every view getter reads the binding, so views are only reachable between
 * onCreateView and onDestroyView.
 */
package unnamed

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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.common.util.CollectionUtil
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicAdapter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo

abstract class SelectMusicBaseFragment : BaseFragment(), ConnectionTypes.ConnectionListener,
    MvpCallback {
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws while it is null, so
     * the view getters below fail outside that window.
     */
    private var binding: FragmentSelectMusicBinding? = null

    private val emptyLayout: LinearLayout get() = requireBinding().emptyLayout.root

    private val searchToolbar: Toolbar get() = requireBinding().findLocalMusicSearchToolbar

    private val snackbarAnchor: RelativeLayout get() = requireBinding().findLocalMusicLayout

    private val searchLayout: RelativeLayout get() = requireBinding().searchLayout.root

    private val noResultLayout: LinearLayout get() = requireBinding().noResultLayout.root

    private val recyclerView: RecyclerView get() = requireBinding().findLocalMusicRecyclerView

    private val historyView: RecyclerView get() = requireBinding().findLocalMusicHistoryView

    private val searchingText: TextView get() = requireBinding().findLocalMusicSearchingText

    /**
     * Read only once, by setupSearchToolbar, so a change made after setupViews has run does not
     * alter the search toolbar.
     */
    var isToolbarHidden = false
    /**
     * Kept across view recreation: onStart resubmits it, or asks for the empty-history state when
     * it is null or empty.
     */
    var query: String? = null
    private var searchView: SearchView? = null
    var adapter: SelectMusicAdapter? = null
    private var historyAdapter: TrackListAdapter? = null
    private var closeButton: ImageView? = null
    private var snackbar: Snackbar? = null
    /**
     * The same list instance is handed to the history adapter in setupViews, and updateItems
     * refills it in place so that the adapter's reference stays current.
     */
    private val items: MutableList<ListItem> = mutableListOf()

    val toolbar: Toolbar get() = requireBinding().findLocalMusicToolbar
    /**
     * Passed as-is to SelectMusicAdapter; showResults clears and refills this object rather than
     * assigning a new list.
     */
    var resultItemsList: MutableList<Any> = mutableListOf()
    /**
     * Read when setupViews builds the adapter, so an override in a subclass is already in effect
     * by then.
     */
    open val selectCallbacksList: DefaultSelectCallbacks = DefaultSelectCallbacks()

    abstract val viewModel: BaseSearchPresenter

    override fun setupViews() {
        setupToolbar()
        setupSearchToolbar()
        setupSearchView()

        // Disabling the item animator means the full notifyDataSetChanged refreshes below redraw
        // without item animations.
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectMusicAdapter(resultItemsList, selectCallbacksList)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null

        historyAdapter = TrackListAdapter(callbacks).apply {
            setItems(items)
        }
        historyView.layoutManager = LinearLayoutManager(context)
        historyView.adapter = historyAdapter

    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissSnackbar()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        viewModel.initSuggestions(requireContext())
        // Copied to a local val because a mutable property cannot be smart-cast to non-null after
        // the isNullOrEmpty check.
        val query = this.query
        if (query.isNullOrEmpty()) {
            viewModel.onEmptyHistory()
        } else {
            viewModel.submitSearch(query)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a login made on another screen is reflected when the user
        // returns.
        adapter?.setLoggedIn(viewModel.isLoggedIn())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    requireView().findNavController().navigateUp()
                }
            })
        // Must run before setupViews, because every view getter goes through requireBinding.
        binding = FragmentSelectMusicBinding.inflate(inflater, container, false)
        val root = requireBinding().root

        setHasOptionsMenu(true)
        setupViews()

        return root
    }

    private fun requireBinding() = binding!!

    /**
     * Attached by enableDoneButton and removed by disableDoneButton, so the done button only
     * clears results while enabled.
     */
    private val onDoneClickListener = View.OnClickListener { viewModel.clearResults() }

    open fun bindViewModel() {
        lifecycle.addObserver(viewModel)
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    open fun onSelectionCountChanged(selectItemCount: Int) {
        if (selectItemCount == 0) {
            dismissSnackbar()
        } else {
            val message = resources.getQuantityString(
                R.plurals.selected_track_item,
                selectItemCount,
                selectItemCount
            )
            // Snackbar.setText returns the snackbar, so a non-null result means the existing one
            // was updated; null means none exists yet and a new one is made. For example, a count
            // of 3 formats the plural string with 3 and reuses the open snackbar.
            if (snackbar?.setText(message) == null) {
                // LENGTH_INDEFINITE keeps it on screen until the count drops to 0 or the view is
                // destroyed.
                snackbar = SnackbarHelper.style(
                    Snackbar.make(snackbarAnchor, message, Snackbar.LENGTH_INDEFINITE)
                )
            }
            snackbar?.show()
        }
    }

    open fun enableDoneButton() {
        (toolbar.menu.getItem(0).actionView?.findViewById<View>(R.id.done) as? TextView)?.apply {
            setOnClickListener(onDoneClickListener)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dove))
        }
    }

    open fun disableDoneButton() {
        val doneButton =
            toolbar.menu.getItem(0).actionView?.findViewById<View>(R.id.done) as? TextView
        if (doneButton != null) {
            doneButton.setOnClickListener(null)
            doneButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_dove_alpha_fifty
                )
            )
        }
    }

    private fun setupSearchToolbar() {
        // Inflating the menu here must come before setupSearchView, which looks up action_search
        // in this menu.
        searchToolbar.inflateMenu(R.menu.search_add_local_music)
        searchToolbar.setNavigationIcon(R.drawable.ic_add_search)
        searchToolbar.visibility = if (isToolbarHidden) View.GONE else View.VISIBLE
    }

    private fun setupSearchView() {
        val searchItem = searchToolbar.menu.findItem(R.id.action_search)
        if (searchItem != null) {
            searchView = searchItem.actionView as? SearchView
            searchView?.apply {
                // With maxWidth set to Integer.MAX_VALUE the SearchView can take the full toolbar
                // width, and isIconified = false shows it expanded instead of as an icon.
                maxWidth = Integer.MAX_VALUE
                isIconified = false
                queryHint = getString(R.string.add_music_search_hint)
                setOnQueryTextListener(queryTextListener)
                setOnQueryTextFocusChangeListener(focusChangeListener)
                // Clearing focus last keeps focusChangeListener from asking for the keyboard when
                // the screen opens.
                clearFocus()
            }
            (searchView?.findViewById<View>(com.lanretix.android.UtaPass.R.id.search_src_text) as? TextView)?.apply {
                textSize = 14f
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_alpha_twenty_four
                    )
                )
            }
            closeButton =
                (searchView?.findViewById<View>(com.lanretix.android.UtaPass.R.id.search_close_btn) as? ImageView)
                    ?.also {
                        it.setOnClickListener(clearClickListener)
                        // The close button starts hidden; textWatcher calls setGone on it again
                        // whenever the text becomes empty.
                        it.setGone()
                    }
            (searchView?.findViewById<View>(com.lanretix.android.UtaPass.R.id.search_src_text) as? AutoCompleteTextView)?.addTextChangedListener(
                textWatcher
            )
        }
    }

    open fun showSearching() {
        searchLayout.setGone()
        showSearchState(true)
    }

    /**
     * True shows emptyLayout and hides searchingText; false does the opposite. Both cases make the
     * result and history lists invisible.
     */
    private fun showSearchState(isNotFound: Boolean) {
        searchingText.visibility = if (isNotFound) View.GONE else View.VISIBLE
        emptyLayout.visibility = if (!isNotFound) View.GONE else View.VISIBLE
        recyclerView.setInvisible()
        historyView.setInvisible()
    }

    private fun showKeyboard(showIt: Boolean) {
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (showIt) {
            imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(searchView?.windowToken, 0)
        }
    }

    open fun applyQuery(query: String) {
        this.query = query
        // Passing false fills in the text without firing onQueryTextSubmit, so no second search is
        // started.
        searchView?.setQuery(query, false)
        searchView?.clearFocus()
        searchLayout.setVisible()
        showSearchState(false)
    }

    open fun showSearchLayout() {
        searchLayout.setVisible()
    }

    open fun updateItems(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        historyAdapter?.notifyDataSetChanged()
        // Shows only the history list; the result list becomes invisible and the searching and
        // empty states are hidden.
        searchLayout.setGone()
        recyclerView.setInvisible()
        historyView.setVisible()
        searchingText.setGone()
        emptyLayout.setGone()
    }

    open fun navigateToCreatePlaylist() {
        // Passing false for inclusive leaves createPlaylistFragment on the stack as the
        // destination shown.
        findNavController().popBackStack(R.id.createPlaylistFragment, false)
    }

    open fun setupToolbar() {
        toolbar.applyStatusBarInset(true)
        activity.setBackArrow(toolbar, 0)
        toolbar.inflateMenu(R.menu.update_playlist)
        // No menu listener is set, so the done button is handled only through the click listener
        // that enableDoneButton attaches to its view.
        toolbar.setOnMenuItemClickListener(null)
    }

    private val callbacks = object : TrackListAdapter.Callbacks2 {
        override fun onHistoryClicked(query: String) {
            // Each callback returns early when the fragment is not added, so history rows tapped
            // after detach never reach the viewModel.
            if (!isAdded) return
            viewModel.submitSearch(query)
        }

        override fun onClearHistoryClicked() {
            if (!isAdded) return
            // Clear-all passes 0, while a single deletion passes the query's hashCode.
            viewModel.deleteSearchHistory(0)
        }

        override fun onDeleteHistoryClicked(query: String) {
            if (!isAdded) return
            viewModel.deleteSearchHistory(query.hashCode())
        }
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            viewModel.submitSearch(query)
            // Returning true marks the submit as handled by this listener.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Text changes are ignored, so searches start only on submit or on a history tap.
            return true
        }
    }

    open fun showResults(results: List<*>?) {
        // Also resets isToolbarHidden, although setupSearchToolbar reads it only during
        // setupViews.
        isToolbarHidden = false
        searchLayout.setGone()
        recyclerView.setVisible()
        historyView.setGone()
        searchingText.setGone()
        emptyLayout.setGone()
        showKeyboard(false)
        noResultLayout.setGone()
        resultItemsList.clear()
        if (results != null) {
            // A null result leaves the list empty after the clear, and the adapter is still
            // notified.
            resultItemsList.addAll(CollectionUtil.copyOf(results))
        }
        adapter?.notifyDataSetChanged()
    }

    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        showKeyboard(hasFocus)
    }

    // Only a non-blank query collapses the search view and brings the history back
    private val clearClickListener = View.OnClickListener { _ ->
        if (searchView?.query?.toString()?.trim { it <= ' ' }?.isEmpty() != false) {
            // A null searchView or query makes the chain yield null, and null != false, so those
            // cases return here as well.
            return@OnClickListener
        }
        searchView?.isIconified = true
        viewModel.showHistory()
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only the empty case is handled; typing text does nothing to the close button here.
            if (s.isEmpty() && closeButton != null) {
                closeButton!!.setGone()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Every method is empty, so selections do nothing unless a subclass overrides
     * selectCallbacksList with its own callbacks.
     */
    open class DefaultSelectCallbacks : SelectMusicAdapter.Callbacks {
        override fun onCandidateTrackSelected(candidateTrackInfo: CandidateTrackInfo) {
        }

        override fun onCandidateArtistSelected(candidateArtistInfo: SelectableArtist) {
        }

        override fun onArtistSelected(artistId: String) {
        }

        override fun onPlaylistSelected(playlistId: String, isMyPlaylist: Boolean) {
        }

        override fun onCandidatePlaylistSelected(candidatePlaylistInfo: PlaylistItem2) {
        }

        override fun onCandidateAlbumSelected(candidateAlbumInfo: CandidateAlbumInfo) {
        }

        override fun onAlbumSelected(albumId: String) {
        }
    }
}
