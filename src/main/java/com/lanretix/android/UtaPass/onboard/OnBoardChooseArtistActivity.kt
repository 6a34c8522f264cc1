/*
 * Lets a user pick up to nine artists from a three-column grid with a search box, send the picks,
 * and then shuffle-play one artist playlist from a carousel or leave. The view model drives the
 * screen through four flows collected in initObservers. The load state switches among the loading,
 * error, empty and grid views. The sending state swaps overlays and finally hands the playlists to
 * updateArtists. The selection itself lives in this activity: onClickOnBoardArtist keeps the count
 * and the id and name lists in step, and showArtists reapplies them each time the list is
 * refreshed, so a search result still shows earlier picks.
 */
package com.lanretix.android.UtaPass.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.view.CustomSearchView
import javax.inject.Inject
import com.lanretix.android.UtaPass.databinding.ActivityOnBoardChooseArtistBinding
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.itemdecoration.OnBoardItemDecoration
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.onboard.CarouselSnapHelper
import unnamed.DisplayUtils
import com.lanretix.android.UtaPass.di.app.Injectable
import unnamed.KeyboardHelper
import unnamed.KeyboardVisibilityListener
import com.lanretix.android.UtaPass.databinding.ViewOnBoardArtistHeaderBinding
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.view.SystemBarHelper
import unnamed.ToolbarHelper2
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.throttleFirstClicks
import com.lanretix.android.UtaPass.common.extension.setVisible

/**
 * Serves as the contract's View and receives grid taps from OnBoardChooseArtistAdapter through its
 * Callback.
 */
class OnBoardChooseArtistActivity : BaseActivity(), OnBoardChooseArtistContract.View, Injectable,
    OnBoardChooseArtistAdapter.Callback {

    /**
     * The presenter is only handed back through getPresenter; all screen work goes through
     * viewModel.
     */
    @Inject
    lateinit var presenter: OnBoardChooseArtistPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityOnBoardChooseArtistBinding

    /**
     * Built lazily by the viewModels delegate from the injected factory, so it must not be read
     * before injection has filled viewModelFactory.
     */
    val viewModel: OnBoardChooseArtistViewModel by viewModels { viewModelFactory }

    // Adapters
    private val artistAdapter = OnBoardChooseArtistAdapter(this)

    /**
     * Holds the playlist carousel rows filled by updateArtists; selectedScroller is attached to
     * the same RecyclerView in setupSelectedList and reports the snapped index.
     */
    private var selectedAdapter = OnBoardArtistPlaylistAdapter()

    private val selectedScroller = CarouselSnapHelper()
    /**
     * Index of the spotlighted carousel item; -1 means none yet, and the shuffle button ignores
     * taps until it is zero or more.
     */
    private var currentPosition = -1

    // Selection state
    private var selectedCount = 0
    /**
     * selectedIds and selectedNames are added to and removed from together, in the same branches
     * that change selectedCount, and submitSelections sends them as a pair.
     */
    private var selectedIds: MutableList<String> = ArrayList()
    private var selectedNames: MutableList<String> = ArrayList()

    /**
     * Created in onCreate over the main layout and null before that, which is why every use goes
     * through a safe call.
     */
    private var navigator: APIViewHelper? = null

    // State
    private var clearOnBoardingStatus = true
    /**
     * Last typed text passed to filterArtists, so a change event carrying the same text is not
     * filtered twice; the close button resets it to empty.
     */
    private var searchQuery = ""

    // Keyboard
    private var keyboardDetector: KeyboardVisibilityListener? = null
    /**
     * Set in setupKeyboardListeners and removed in onDestroy, so that setup must have run before
     * the activity is destroyed.
     */
    private lateinit var onKeyboardShownListener: ViewTreeObserver.OnGlobalLayoutListener

    // SearchView
    private var searchView: CustomSearchView? = null


    /**
     * Enabled from the start, so every back press lands here: with no picks it asks the view model
     * to skip onboarding, and with picks the press is consumed and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.isNoSelection) {
                viewModel.skipOnBoarding()
            }
        }
    }

    // Keeps the snapped item away from both ends of the carousel once scrolling stops
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A snap position of -1 means nothing is snapped, and then neither currentPosition
                // nor the spotlight changes.
                selectedScroller.getSnapPosition().takeIf { it != -1 }?.let { snapPosition ->
                    var position = snapPosition
                    val count = selectedAdapter.itemCount
                    // With more than two items the chosen position is kept off both ends. For
                    // example, with count 5, when the first visible position is 0 the position
                    // becomes 1, and when the last visible position is 4 it becomes 3. With two or
                    // fewer items the snapped position is used unchanged.
                    if (count > 2) {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                            val first = manager.findFirstVisibleItemPosition()
                            val last = manager.findLastVisibleItemPosition()
                            if (first == 0) {
                                position = 1
                                selectedScroller.scrollToPosition(1, false)
                            } else if (last == count - 1) {
                                position = count - 2
                                selectedScroller.scrollToPosition(position, false)
                            }
                        }
                    }
                    // Storing the corrected index lets the shuffle button and the carousel refresh
                    // in onResume use the item the user actually sees.
                    currentPosition = position
                    selectedAdapter.updateSpotlightItem(position)
                }
            }
        }
    }

    /**
     * Called when the search view wants the keyboard gone: a visible keyboard is closed, otherwise
     * the full artist list is restored. Before keyboardDetector exists it does nothing.
     */
    private val hideKeyboardCallback = CustomSearchView.HideKeyboardCallback {
        keyboardDetector?.let { detector ->
            if (detector.isKeyboardVisible()) {
                showKeyboard(false)
            } else {
                viewModel.showAllArtists()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding = ActivityOnBoardChooseArtistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra counts as true, matching newIntent's default. The flag decides whether
        // closing from the no-network or error view marks the profile as onboarded.
        clearOnBoardingStatus = intent.getBooleanExtra(EXTRA_KEY_CLEAR_ON_BOARDING_STATUS, true)
        navigator = APIViewHelper(this, binding.onBoardChooseArtistLayout)

        // initUI creates the search view and lists that later steps touch. Observers start last,
        // so the first emitted states find every view in place.
        initUI()
        setupKeyboardListeners()
        initObservers()
        setupClickListeners()

    }

    override fun onDestroy() {
        // Removes both layout listeners added in setupKeyboardListeners, detaches the search
        // view's back-press hook and releases the snap helper before the base cleanup.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(onKeyboardShownListener)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardDetector)
        searchView?.clearBackPress()
        selectedScroller.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The carousel scroll listener is attached only while the screen is resumed.
        binding.viewOnBoardArtistPlaylist.recyclerViewPlaylist.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.viewOnBoardArtistPlaylist.recyclerViewPlaylist.addOnScrollListener(scrollListener)
        // Returning to the screen scrolls back to the stored index and marks it again as the
        // spotlight.
        updateSelectedCarousel()
    }


    /**
     * Styles the search view and routes typing to filterArtists and clearing to showAllArtists.
     * The view is stored in the searchView field only at the end, so keyboard and focus helpers
     * are no-ops before this runs.
     */
    fun setupSearchView(headerBinding: ViewOnBoardArtistHeaderBinding) {
        val searchView = headerBinding.onBoardArtistSearchView
        val searchEditText = searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)

        searchView.isClickable = false

        // Setup search plate color
        val searchPlate = searchView.findViewById<View>(R.id.search_plate)
        // The background is wrapped and mutated before tinting, so the tint changes only this
        // plate's drawable and not others loaded from the same resource.
        val plateDrawable = DrawableCompat.wrap(searchPlate.background).mutate()
        DrawableCompat.setTint(
            plateDrawable,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        searchPlate.background = plateDrawable

        // Setup callbacks
        searchView.setHideKeyboardCallback(hideKeyboardCallback)
        searchView.observeBackPress(this, this)

        searchView.queryHint = getString(R.string.on_board_select_artist_search_hint)
        searchView.findViewById<EditText>(R.id.search_src_text).apply {
            setHintTextColor(ContextCompat.getColor(this@OnBoardChooseArtistActivity, R.color.gray_dove))
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.filterArtists(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Full-width spaces are turned into plain spaces before trimming, so text made
                // only of spaces counts as empty, and while the field still holds such text the
                // full list is shown.
                if (newText.replace("\u3000", " ").trim().isEmpty() && searchView.query.isNotEmpty()) {
                    viewModel.showAllArtists()
                }
                // This check runs as well, so an all-space query that differs from the last one
                // also reaches filterArtists after showAllArtists.
                if (searchQuery != newText) {
                    searchQuery = newText
                    viewModel.filterArtists(newText)
                }
                return true
            }
        })

        searchView.findViewById<View>(R.id.search_close_btn).setOnClickListener {
            // Acts only on a non-blank query. searchQuery is reset before setText(""), so the
            // change event that setText fires finds the same text and skips filterArtists. Its
            // first branch is skipped too because the query is now empty, and the explicit
            // showAllArtists call below restores the list.
            if (searchView.query.toString().trim().isNotEmpty()) {
                searchQuery = ""
                searchEditText.setText("")
                viewModel.showAllArtists()
            }
        }
        this.searchView = searchView
    }


    /**
     * Sets up the status bar, search header, carousel and grid, in that order. The title starts as
     * the count text, for example "0/9 " followed by the label.
     */
    override fun initUI() {
        setupStatusBar()

        val headerBinding = binding.onBoardArtistHeader
        setupSearchView(headerBinding)
        setupSelectedList()

        // The grid has three columns, the same count given to OnBoardItemDecoration, which also
        // gets 38 dp and 15 dp spacing converted to pixels.
        binding.onBoardArtistRecyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.onBoardArtistRecyclerview.addItemDecoration(
            OnBoardItemDecoration(
                artistAdapter,
                3,
                DisplayUtils.dipToPx(binding.onBoardArtistRecyclerview.context, 38f),
                DisplayUtils.dipToPx(binding.onBoardArtistRecyclerview.context, 15f)
            )
        )
        (binding.onBoardArtistRecyclerview.layoutManager as? GridLayoutManager)?.let { manager ->
            // Items of any other view type take the whole row
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Only items of view type 1 take a single one of the three columns.
                    return if (artistAdapter.getItemViewType(position) != 1) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
        binding.onBoardArtistRecyclerview.adapter = artistAdapter

        binding.onBoardArtistRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Starting a drag on the grid drops the search focus and hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    searchView?.clearFocus()
                    showKeyboard(false)
                }
            }
        })

        binding.toolbar.setNavigationIcon(R.drawable.btn_close_dark)
        binding.toolbarTitle.text = getSelectionCountText()
    }

    fun setupSelectedList() {
        val listBinding = binding.viewOnBoardArtistPlaylist

        val recycler = listBinding.recyclerViewPlaylist

        // Attaches the carousel adapter and snap helper, then wires the shuffle and exit buttons.
        recycler.adapter = selectedAdapter
        selectedScroller.attach(recycler)

        listBinding.buttonShufflePlay.root.throttleFirstClicks {
            // Shuffle acts only when a position is set and the view model has a playlist at that
            // index.
            currentPosition.takeIf { it > -1 }?.let { position ->
                viewModel.getArtistPlaylistItem(position)?.let { artistPlaylist ->
                    val intent = Intent()
                    // Opens MainActivity with the play-stream event, the playlist id, shuffle play
                    // behaviour and an AmplitudeInfoCollection tagged TUWYL_ARTIST_PLAYLIST, then
                    // finishes this screen.
                    intent.setClass(this, MainActivity::class.java)
                    intent.putExtra("main_event_type", MainEvent.VIEW_PLAY_STREAM_PLAYLIST)
                    intent.putExtra(
                        "editPlaylistId",
                        artistPlaylist.id
                    )
                    intent.putExtra(
                        "playBehaviorType",
                        PlaylistPlayBehaviorType.SHUFFLE_PLAY.value
                    )
                    intent.putExtra(
                        "amplitudeInfoCollection",
                        AmplitudeInfoCollection(
                            AmplitudeModuleType.TUWYL_ARTIST_PLAYLIST.value
                        )
                    )

                    startActivity(intent)
                    finish()
                }
            }
        }

        listBinding.labelExit.throttleFirstClicks {
            finish()
        }
    }

    fun setupKeyboardListeners() {
        val activityRootView = binding.root
        // The detector is itself a global layout listener and is registered before the listener
        // that reads its state.
        keyboardDetector = KeyboardVisibilityListener(this, activityRootView)

        // On every layout pass of the root, the select button is hidden while the keyboard is
        // visible and shown again once it closes.
        onKeyboardShownListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.onBoardArtistSelectButton.visibility =
                if (keyboardDetector?.isKeyboardVisible() == true) View.GONE else View.VISIBLE
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardDetector)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onKeyboardShownListener)
    }

    fun setupClickListeners() {
        with(binding) {
            // Routes each button to its handler. The two network and error retry buttons receive
            // the binding so their handlers can hide a content layout before resending.
            toolbar.setNavigationOnClickListener { onBackClicked(it) }
            onBoardArtistSelectButton.setOnClickListener { onSubmitClicked(it) }
            viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener { onNoNetworkRetryClicked(it) }
            viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { onRetryClicked(it) }
            viewOnBoardArtistNoNetworkLayout.viewOnBoardNetworkRetryButton.setOnClickListener { onNetworkRetryClicked(binding, it) }
            viewOnBoardArtistNoNetworkLayout.viewOnBoardNetworkBackToStreamButton.setOnClickListener { onCloseClicked(it) }
            viewOnBoardArtistApiErrorLayout.viewOnBoardErrorRetryButton.setOnClickListener { onErrorRetryClicked(binding, it) }
            viewOnBoardArtistApiErrorLayout.viewOnBoardErrorBackToStreamButton.setOnClickListener { onDismissClicked(it) }
        }
    }

    fun setupStatusBar() {
        with(SystemBarHelper) {
            // Content is drawn under a transparent, light-style status bar, and ToolbarHelper2
            // applies the status bar inset to the toolbar.
            setFullScreenAndLightStatusBarStyle(this@OnBoardChooseArtistActivity)
            setStatusBarColor(
                this@OnBoardChooseArtistActivity,
                android.R.color.transparent
            )
        }
        ToolbarHelper2.applyStatusBarInset(binding.toolbar, true)
    }

    fun showKeyboard(show: Boolean) {
        // Both directions go through KeyboardHelper and target searchView; before setupSearchView
        // runs, hiding passes a null window token.
        if (show) {
            KeyboardHelper.showKeyboard(this, searchView)
        } else {
            KeyboardHelper.hideKeyboard(this, searchView?.windowToken)
        }
    }

    // Blocks further choices once the limit is reached and frees them again when one is removed
    fun updateSelectableState() {
        // With MAX_SELECTION_COUNT 9: at 9 picks the adapter gets None then Invalid and the method
        // returns. At exactly 8 it gets the reversed pair, so stepping back from the limit undoes
        // the block. Any other count leaves the items untouched.
        if (selectedCount >= MAX_SELECTION_COUNT) {
            artistAdapter.updateAllItemSelectStatus(OnBoardArtistInfo.SelectStatus.None, OnBoardArtistInfo.SelectStatus.Invalid)
            return
        }
        if (selectedCount == MAX_SELECTION_COUNT - 1) {
            artistAdapter.updateAllItemSelectStatus(OnBoardArtistInfo.SelectStatus.Invalid, OnBoardArtistInfo.SelectStatus.None)
        }
    }

    fun updateSelectButtonStyle() {
        // The button is only dimmed, not disabled, while nothing is picked; submitSelections
        // itself ignores a zero count.
        if (selectedCount == 0) {
            binding.onBoardArtistSelectButton.background =
                ContextCompat.getDrawable(this, R.drawable.bg_on_board_artist_invalid_done)
            binding.onBoardArtistSelectButton.setTextColor(
                ContextCompat.getColor(this, R.color.black_alpha_25)
            )
        } else {
            binding.onBoardArtistSelectButton.background =
                ContextCompat.getDrawable(this, R.drawable.bg_on_board_artist_done)
            binding.onBoardArtistSelectButton.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    fun getSelectionCountText(): String {
        // For example, 3 picks gives "3/9 " followed by the count label.
        return "$selectedCount/$MAX_SELECTION_COUNT " +
                getString(R.string.on_board_select_artist_count)
    }

    /**
     * Takes the playlists from the sending state. It clears the overlays, fills the carousel while
     * its group is hidden, starts at the middle item and then shows the container.
     */
    fun updateArtists(artists: List<Any>) {
        hideAllViews()
        binding.viewOnBoardArtistPlaylist.group.setInvisible()
        selectedAdapter.setData(artists)
        // The middle index comes from integer division: 5 items give 2, 4 give 1, 1 gives 0, and 0
        // items give (0 - 1) / 2 = 0, since Kotlin truncates toward zero.
        currentPosition = (selectedAdapter.itemCount - 1) / 2
        updateSelectedCarousel()
        binding.viewOnBoardArtistPlaylist.root.setVisible()
    }

    fun updateSelectedCarousel() {
        // The block passed to scrollToPosition reveals the group 300 ms later, but only if it is
        // still hidden, so repeated refreshes do not post it again.
        selectedScroller.scrollToPosition(currentPosition, false) {
            if (binding.viewOnBoardArtistPlaylist.group.visibility != View.VISIBLE) {
                binding.viewOnBoardArtistPlaylist.group.postDelayed(
                    { binding.viewOnBoardArtistPlaylist.group.setVisible() },
                    300L
                )
            }
        }
        selectedAdapter.updateSpotlightItem(currentPosition)
    }


    // MARK: - View State Management
    fun hideAllViews() {
        // Hides all six overlay views. Each state method calls this first and then shows its own,
        // so views from an earlier state never linger.
        binding.buttonOffline.setGone()
        binding.onBoardArtistProcessingMask.setGone()
        binding.viewOnBoardSendProcessing.root.setGone()
        binding.viewOnBoardArtistPlaylist.root.setGone()
        binding.viewOnBoardArtistNoNetworkLayout.root.setGone()
        binding.viewOnBoardArtistApiErrorLayout.root.setGone()
    }

    override fun onClickOnBoardArtist(
        onBoardArtistInfo: OnBoardArtistInfo,
        position: Int
    ) {
        // Picking an artist also closes the search keyboard.
        searchView?.clearFocus()
        showKeyboard(false)

        // The item's status says what the tap did: Select adds the artist and None removes it. Any
        // other status changes no counts but is still passed to the adapter.
        if (onBoardArtistInfo.selectStatus == OnBoardArtistInfo.SelectStatus.Select) {
            selectedCount++
            selectedIds.add(onBoardArtistInfo.artistId)
            selectedNames.add(onBoardArtistInfo.artistName)
        } else if (onBoardArtistInfo.selectStatus == OnBoardArtistInfo.SelectStatus.None) {
            selectedCount--
            selectedIds.remove(onBoardArtistInfo.artistId)
            selectedNames.remove(onBoardArtistInfo.artistName)
        }

        artistAdapter.updateItemSelectStatus(
            onBoardArtistInfo.selectStatus,
            position
        )

        // The title, the limit state and the button style are refreshed from the new count.
        binding.toolbarTitle.text = getSelectionCountText()
        updateSelectableState()
        updateSelectButtonStyle()
    }

    // MARK: - Actions
    fun submitSelections() {
        // Sends only when something is picked: ids and names go to selectArtists together, then
        // each id is liked one by one. The outcome comes back through sendingStateFlow.
        if (selectedCount > 0) {
            viewModel.selectArtists(
                selectedIds,
                selectedNames
            )
            selectedIds.forEach { viewModel.likeArtist(it) }
        }
    }

    /**
     * Runs for every InitOnBoardArtist state, including search results. Picked ids become Select;
     * the others become Invalid when the limit is full and None otherwise. For example, with 9
     * picks and 20 results of which 2 are picked, 18 become Invalid. A null list only hides the
     * API views and shows the grid.
     */
    fun showArtists(artists: List<OnBoardArtistInfo>?) {
        navigator?.hideAllApiView()
        binding.onBoardArtistRecyclerview.setVisible()
        val isFull = selectedCount >= MAX_SELECTION_COUNT
        if (artists != null) {
            if (selectedCount >= 0) {
                artists.forEach { artist ->
                    if (selectedIds.contains(artist.artistId)) {
                        artist.selectStatus = OnBoardArtistInfo.SelectStatus.Select
                    } else if (isFull) {
                        artist.selectStatus = OnBoardArtistInfo.SelectStatus.Invalid
                    } else {
                        artist.selectStatus = OnBoardArtistInfo.SelectStatus.None
                    }
                }
            }
            artistAdapter.updateListItems(artists)
            // The moved cells are not bound again, so their column spacing is worked out anew here.
            binding.onBoardArtistRecyclerview.invalidateItemDecorations()
        }
    }

    // MARK: - Click Handlers
    private fun onSubmitClicked(view: View) {
        submitSelections()
    }

    private fun onNoNetworkRetryClicked(view: View) {
        // Both this retry and the service-unavailable retry reload the artist list.
        viewModel.loadArtists()
    }

    private fun onRetryClicked(view: View) {
        viewModel.loadArtists()
    }

    private fun onNetworkRetryClicked(
        binding: ActivityOnBoardChooseArtistBinding,
        view: View
    ) {
        // Hides the no-network content and resends the current picks.
        binding.viewOnBoardArtistNoNetworkLayout.viewNoNetworkContentLayout.visibility = View.GONE
        submitSelections()
    }

    private fun onCloseClicked(view: View) {
        // The profile is marked as onboarded only when the screen was opened with the clear flag;
        // the screen closes either way.
        if (clearOnBoardingStatus) {
            viewModel.markProfileOnboarded()
        }
        finish()
    }

    private fun onErrorRetryClicked(
        binding: ActivityOnBoardChooseArtistBinding,
        view: View
    ) {
        // Hides the error content and resends the current picks.
        binding.viewOnBoardArtistApiErrorLayout.viewServiceUnavailableContentLayout.visibility = View.GONE
        submitSelections()
    }

    private fun onDismissClicked(view: View) {
        if (clearOnBoardingStatus) {
            viewModel.markProfileOnboarded()
        }
        finish()
    }

    private fun onBackClicked(view: View) {
        // Dispatches a back press, which with no picks asks the view model to skip onboarding, and
        // then finishes regardless.
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    private fun resetOnBoard() {
        // Used for the Idle load state: shows the no-network view.
        navigator?.showNoNetworkView()
    }

    private fun navigateHome() {
        // Used for the Loading load state: shows the loading view.
        navigator?.showLoadingView()
    }

    private fun stopOnBoard() {
        // Used for the Failed load state: shows the service-unavailable view.
        navigator?.showServiceUnavailableView()
    }

    fun navigateBack() {
        // Used for the Empty load state: shows the empty-search view and makes the grid invisible.
        navigator?.showEmptySearchResultView()
        binding.onBoardArtistRecyclerview.setInvisible()
    }

    fun showReadyState() {
        // Used for the Idle sending state: only clears the overlays.
        hideAllViews()
    }

    fun showErrorState() {
        // Used for the Sending state: shows the send-processing view.
        hideAllViews()
        binding.viewOnBoardSendProcessing.root.setVisible()
    }

    fun showProcessingState() {
        // Used for the Sent state: shows the mask with the no-network layout, whose retry sends
        // the picks again.
        hideAllViews()
        binding.onBoardArtistProcessingMask.setVisible()
        binding.viewOnBoardArtistNoNetworkLayout.root.setVisible()
    }

    fun showLoadingErrorState() {
        // Used for the sending Error state: shows the mask with the API error layout, whose retry
        // also resends.
        hideAllViews()
        binding.onBoardArtistProcessingMask.setVisible()
        binding.viewOnBoardArtistApiErrorLayout.root.setVisible()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    private fun initObservers() {
        // Registering the view model as a lifecycle observer gives it this activity's lifecycle
        // events. The four flows below are collected in lifecycleScope.
        lifecycle.addObserver(viewModel)

        viewModel.initStateFlow.launchAndCollect(lifecycleScope) {
            when (it) {
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistViewState.Loading -> navigateHome()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistViewState.Idle -> resetOnBoard()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistViewState.InitOnBoardArtist -> showArtists(it.onBoardArtistInfos)
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistViewState.Failed -> stopOnBoard()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistViewState.Empty -> navigateBack()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistViewState.Finished -> finish()
            }
        }

        viewModel.sendingStateFlow.launchAndCollect(lifecycleScope) {
            when (it) {
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistSendingViewState.Idle -> showReadyState()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistSendingViewState.Sending -> showErrorState()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistSendingViewState.Sent -> showProcessingState()
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistSendingViewState.ShowArtistPlaylistMode -> updateArtists(
                    it.artistPlaylists
                )
                is OnBoardChooseArtistViewModel.OnBoardChooseArtistSendingViewState.Error -> showLoadingErrorState()
            }
        }


        viewModel.showNewTitleFlow.launchAndCollect(lifecycleScope) {
            when (it) {
                // showNewTitleFlow shows or hides the offline button.
                true -> binding.buttonOffline.setVisible()
                false -> binding.buttonOffline.setGone()
            }
        }


        viewModel.newTitleLoadingFlow.launchAndCollect(lifecycleScope) {
            // newTitleLoadingFlow chooses between the "new" header text and the default one.
            binding.onBoardArtistHeader.onBoardArtistHeaderText.text = if (it) getString(R.string.on_board_select_artist_header_new)
            else getString(R.string.on_board_select_artist_header)
        }
    }

    companion object {
        /**
         * Caps the picks and is also shown in the title count. The extra key below is shared by
         * newIntent and onCreate.
         */
        const val MAX_SELECTION_COUNT = 9
        const val EXTRA_KEY_CLEAR_ON_BOARDING_STATUS = "is_clear_on_boarding_status"

        /**
         * With JvmOverloads, Java callers also get a one-argument form that sets the flag to true.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, isClearOnBoardingStatus: Boolean = true): Intent {
            val intent = Intent()
            intent.setClass(context, OnBoardChooseArtistActivity::class.java)
            intent.putExtra(EXTRA_KEY_CLEAR_ON_BOARDING_STATUS, isClearOnBoardingStatus)
            return intent
        }
    }

}
