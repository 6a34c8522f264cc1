package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A grid of stream playlists. Callbacks from the shared interfaces that do not apply to this list
 * are left empty.
 */
class MyStreamPlaylistFragment :
    BaseFragment2(),
    ListItem,
    MyPlaylistCallback,
    ContextMenuListener,
    TrackListAdapter5.Callback2 {
    private lateinit var itemDecoration: GridSpacingItemDecoration
    private lateinit var gridLayoutManager: GridLayoutManager
    private var _binding: FragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentBinding
        get() = _binding!!
    private var controlHelper: ApiViewHelper? = null

    @Inject
    lateinit var presenter: ListSource
    private var playlistAdapter: TrackListAdapter5? = null
    var fab: FloatingActionButton? = null
    private var sortPopup: SortPopup? = null
    /**
     * Computed once and sent with every playlist that is opened from this screen.
     */
    private val screenName: String = LibraryType.MY_STREAM_PLAYLIST.screenName()
    private val items = ArrayList<Any>()

    @Inject
    lateinit var playBehaviorHelper: PlayBehaviorDialog

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    private val viewModel: MyStreamPlaylistViewModel by viewModels {
        viewModelFactory
    }

    override fun getBasePresenter(): BasePresenter<*> = presenter

    override fun setAdapter() {
        playlistAdapter =
            TrackListAdapter5(items).apply {
                setListener(this@MyStreamPlaylistFragment)
            }
        // Both lateinit fields are set only when context is non-null. onConfigurationChanged reads
        // them without a check, so it depends on this branch having run.
        context?.let { context ->
            val columnCount = context.resources.getInteger(R.integer.playlist_card_number)
            val spacing = context.resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
            gridLayoutManager = GridLayoutManager(context, columnCount)
            itemDecoration = GridSpacingItemDecoration(columnCount, spacing, false)
            binding.recyclerView.apply {
                layoutManager = gridLayoutManager
                addItemDecoration(itemDecoration)
                // Adds a 12dp bottom gap. onConfigurationChanged leaves this decoration in place
                // and sets the bottom padding to 0, so this gap remains.
                addItemDecoration(PaddingItemDecoration(0, 0, 0, dipToPx(this.context, 12f)))
                adapter = playlistAdapter
                itemAnimator = null
            }
        }
        setupSortPopup()
        binding.settingsLayout.button.setOnClickListener { openSettings() }
        binding.reloadLayout.button.setOnClickListener { reloadPlaylists() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager must be in place before the state collectors start, so
        // that updateItems has an adapter to notify.
        setAdapter()
        bindClickListeners()
        lifecycle.addObserver(viewModel)
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    MyStreamPlaylistViewModel.ViewState.Loading -> {
                        hideLoading()
                    }

                    is MyStreamPlaylistViewModel.ViewState.LoadedData -> {
                        updateItems(it.list)
                    }

                    MyStreamPlaylistViewModel.ViewState.Idle -> {
                        showContent()
                    }

                    is MyStreamPlaylistViewModel.ViewState.LoginMode -> {
                        updateLoadState(it.manualLogin, it.loginErrorCode)
                    }

                    MyStreamPlaylistViewModel.ViewState.Offline -> {
                        resetState()
                    }

                    MyStreamPlaylistViewModel.ViewState.Empty -> {
                        showEmptyState()
                    }

                    is MyStreamPlaylistViewModel.ViewState.Maintenance -> {
                        showErrorMessage(it.message)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.actions.collect {
                when (it) {
                    is MyStreamPlaylistViewModel.PlaylistAction.ShowPlaylistLimitDialog -> {
                        showToast(it.playlistLimit)
                    }

                    MyStreamPlaylistViewModel.PlaylistAction.Reset -> {
                        dismissSortPopup()
                    }

                    is MyStreamPlaylistViewModel.PlaylistAction.UpdateNowPlayingIndicator -> {
                        showMessage(
                            msg = it.playlistId,
                            code1 = it.playbackStatus,
                            code2 = it.bufferStatus,
                        )
                    }

                    MyStreamPlaylistViewModel.PlaylistAction.Refresh -> {
                        openSettings()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controlHelper?.release()
        // Drop the view binding so the fragment does not hold the destroyed view. Any later access
        // through binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Only acts while the page is visible. The FAB is hidden when there are no items and shown
     * otherwise. onPageVisible calls this again when the page becomes visible.
     */
    private fun updateFabVisibility() {
        if (isPageVisible()) {
            if (items.isEmpty()) {
                fab?.hide()
            } else {
                fab?.show()
            }
        }
    }

    private fun reloadPlaylists() {
        viewModel.loadMyStreamPlaylists(
            scrollToTop = true,
            loadFromRemote = true,
        )
    }

    private fun openSettings() {
        context?.let { NavigationHelper.openSettings(it) }
    }

    private fun showContent() {
        controlHelper?.showIdle()
    }

    /**
     * The popup is built once per view. Its checked entry reflects viewModel.playlistMode at that
     * moment. IDs 5 and 7 must match the ids handled in the listener below.
     */
    private fun setupSortPopup() {
        sortPopup =
            SortPopup(context).apply {
                val mode = viewModel.playlistMode
                addItem(
                    getString(R.string.recently_updated),
                    5,
                    mode == 5,
                )
                addItem(
                    getString(R.string.most_played),
                    7,
                    mode == 7,
                )
                setOnItemSelectedListener {
                    when (it.id) {
                        5 ->
                            viewModel.switchToLibraryMode()

                        7 ->
                            viewModel.switchToStreamMode()
                    }
                }
            }
    }

    private fun dismissSortPopup() {
        sortPopup?.dismiss()
    }

    private fun bindClickListeners() {
        binding.errorLayout.button.setOnClickListener { reloadPlaylistsOnClick() }
        binding.networkErrorLayout.button.setOnClickListener { reloadPlaylistsOnClick() }
    }

    private fun reloadPlaylistsOnClick() {
        viewModel.loadMyStreamPlaylists(true, true)
    }

    private fun updateLoadState(
        showLogin: Boolean,
        errorCode: Int,
    ) {
        controlHelper?.showLogin(showLogin, errorCode)
    }

    private fun showMessage(
        msg: String,
        code1: Int,
        code2: Int,
        vararg args: Any,
    ) {
        // With a null adapter, the comparison is null == 0, which is false. The safe call below
        // then does nothing. Updates are skipped only when the adapter is empty.
        if (playlistAdapter?.itemCount == 0) {
            return
        }
        playlistAdapter?.updatePlaybackState(msg, code1, code2)
    }

    private fun showToast(id: Int) {
        ToastUtils.show(context, id)
    }

    override fun onAddButtonClicked() {
        with(viewModel) {
            // Passes the number of playlists currently shown.
            startCreatePlaylist(items.size)
        }
    }

    private fun setupSortMenuItem(menu: Menu) {
        menu.findItem(R.id.sort)?.let { item ->
            MenuItemCompat.getActionView(item)?.setOnClickListener {
                // Sorting is offered only when there is at least one playlist.
                if (items.isNotEmpty()) {
                    sortPopup?.show(item.actionView)
                }
            }
        }
    }

    /**
     * The adapter was built over this same list. Replace the contents before notifying it, and
     * recompute the FAB afterwards because updateFabVisibility reads items.
     */
    private fun updateItems(playlists: List<MyStreamPlaylistInfo>) {
        controlHelper?.showContent()
        items.clear()
        items.addAll(playlists)
        playlistAdapter?.notifyDataSetChanged()
        updateFabVisibility()
        viewModel.onPlaylistsDisplayed()
    }

    /**
     * Maintenance, empty and offline states all hide the FAB.
     */
    private fun showErrorMessage(message: String) {
        controlHelper?.showMaintenance(message)
        fab?.hide()
    }

    private fun showEmptyState() {
        controlHelper?.showEmpty()
        fab?.hide()
    }

    private fun hideLoading() {
        controlHelper?.showLoading()
    }

    private fun resetState() {
        controlHelper?.showOffline()
        fab?.hide()
    }

    override fun onPlaylistOptionClicked(playlistId: String) {
        // ignored
    }

    override fun onAutogeneratedPlaylistClicked(
        autogeneratedPlaylist: AutogeneratedPlaylist?,
        title: String?,
        source: String?,
    ) {
        // ignored
    }

    override fun onResult(playlistId: String) {
        openPlaylistItems(playlistId)
    }

    private fun openPlaylistItems(playlistId: String) {
        NavigationHelper.openPlaylist(
            this@MyStreamPlaylistFragment,
            playlistId,
            PlaylistReference.STREAM,
            AmplitudeInfoCollection(screenName),
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.my_playlist, menu)
        setupSortMenuItem(menu)
    }

    override fun reportEvent(
        id: String?,
        title: String?,
        position: Int,
        folderType: String,
        folderId: String?,
        folderTitle: String?,
        source: String?,
        searchCategoryContent: SearchCategoryContent?,
    ) {
        // ignored
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        FragmentBinding
            .inflate(layoutInflater, viewGroup, false)
            .run {
                _binding = this
                // A new ApiViewHelper is made for each inflated root. onDestroyView releases it.
                return root.also {
                    controlHelper = ApiViewHelper(context, root)
                }
            }
    }

    /**
     * Becoming visible reloads without forcing remote, while the reload buttons pass
     * loadFromRemote = true.
     */
    override fun onPageVisible() {
        super.onPageVisible()
        updateFabVisibility()
        viewModel.loadMyStreamPlaylists(
            scrollToTop = true,
            loadFromRemote = false,
        )
    }

    companion object {
        fun newInstance(): MyStreamPlaylistFragment = MyStreamPlaylistFragment()
    }

    /**
     * Coming back from hidden reloads in the same way as onPageVisible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            viewModel.loadMyStreamPlaylists(
                scrollToTop = true,
                loadFromRemote = false,
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val columnCount = resources.getInteger(R.integer.playlist_card_number)
        val spacing = resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
        binding.recyclerView.apply {
            // The column count is fixed inside each GridSpacingItemDecoration. Remove the old one
            // before replacing the field, or both would apply. The span count is updated on the
            // existing layout manager.
            removeItemDecoration(itemDecoration)
            itemDecoration = GridSpacingItemDecoration(columnCount, spacing, false)
            addItemDecoration(itemDecoration)
            gridLayoutManager.spanCount = columnCount
            val padding = this@MyStreamPlaylistFragment.resources.getDimensionPixelSize(R.dimen.detail_list_layout_padding)
            val paddingTop = this@MyStreamPlaylistFragment.resources.getDimensionPixelSize(R.dimen.detail_list_layout_padding_top)
            // The bottom padding is 0. The bottom gap comes from the PaddingItemDecoration added
            // in setAdapter.
            setPadding(padding, paddingTop, padding, 0)
            adapter = playlistAdapter
            invalidate()
        }
    }
}
