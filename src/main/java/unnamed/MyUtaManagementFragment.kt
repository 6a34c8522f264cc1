/*
 * Shows a filterable list of the user's songs with a count, and switches between the list, empty
 * panels and login or maintenance views as a MyUtaManagementViewModel dictates. The view model
 * pushes ViewState values and one-off ViewAction values through two flows, collected in the view
 * lifecycle scope from onViewCreated. The binding and APIViewHelper exist from onCreateView until
 * onDestroyView, and views and listeners are wired inside onCreateView before the root is
 * returned. A download status listener is registered between onStart and onStop and updates single
 * rows by song id. Changing the spinner stores the new filter and reloads, and renderSongs reads
 * that filter to choose its count text.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService
import javax.inject.Inject
import unnamed.MyUtaManagementViewModel.ViewAction
import unnamed.MyUtaManagementViewModel.ViewState
import com.lanretix.android.UtaPass.data.model.MyUtaSong
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter
import com.lanretix.android.UtaPass.library.myuta.MyUtaPresenter
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalApi5
@ExperimentalCoroutinesApi
@UiComponent
class MyUtaManagementFragment : BaseFragment(), MyUtaPresenter.View, MvpCallback {

    @Inject
    lateinit var myUtaPresenter: MyUtaPresenter

    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private var _binding: FragmentMyUtaManagementBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is only non-null in between.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView; any call that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiViewHelper: APIViewHelper
    /**
     * Nullable and always used with safe calls, so download callbacks arriving before setupViews
     * are ignored.
     */
    private var songAdapter: TrackListAdapter2? = null
    /**
     * Starts as ALL_MY_UTA to match spinner position 0; read by renderSongs for the count text and
     * by onRefresh for the reload.
     */
    private var selectedFilter: MyUtaFilter = MyUtaFilter.ALL_MY_UTA

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: MyUtaManagementViewModel by viewModels { viewModelFactory }

    override fun showLoginError(isS: Boolean, isPro: Int) {
        apiViewHelper.showLoginView(isS, isPro)
    }

    override fun setupViews() {
        SystemBarHelper.applyStatusBarPadding(binding.root)

        setupFilter()
        // songListener is a property initialized when the fragment is constructed, so it is ready
        // when setupViews runs from onCreateView.
        songAdapter = TrackListAdapter2(songListener)
        binding.songRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.songRecyclerView.adapter = songAdapter
        // With no item animator, rows changed by updateTrackState on every progress callback are
        // redrawn without change animations.
        binding.songRecyclerView.itemAnimator = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return myUtaPresenter
    }

    private fun setupFilter() {
        val filter: Array<String> = resources.getStringArray(R.array.myuta_filter)
        binding.filterSpinner.apply {
            adapter = LabelSpinnerAdapter(filter)
            // The selection listener is attached only afterwards, so this initial selection does
            // not itself call filterSelectedListener.
            setSelection(0, false)
            // Converts 10dp to pixels for the dropdown offset.
            dropDownVerticalOffset = DisplayUtils.dipToPx(context, 10f)
            onItemSelectedListener = filterSelectedListener
        }
        ToolbarHelper.setupToolbar(activity, binding.toolbar, 0)
    }

    private fun setupListeners() {
        // Tapping the login button reloads through onRefresh, which forces the list to be rebuilt.
        throttleFirstClicks(binding.loginContainer.viewLoginButton) {
            onRefresh()
        }
        // The notice and retry buttons both ask the view model to reload only when online.
        binding.noticeContainer.noticeButton.setOnClickListener {
            viewModel.reloadIfOnline()
        }
        binding.retryContainer.retryButton.setOnClickListener {
            viewModel.reloadIfOnline()
        }
        throttleFirstClicks(binding.myutaManagementRemainFqa) {
            NavigationHelper.openUrl(
                requireContext(),
                HELP_URL
            )
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onRefresh() {
        // Unlike a filter change, which passes false, this passes forceInitList = true and keeps
        // the current filter.
        viewModel.refresh(needShowProgress = false, filter = selectedFilter, forceInitList = true)
    }

    private fun setCount(count: Int) {
        binding.myutaManagementCountNumber.text = count.toString()
    }

    /**
     * songs.size is both the plural selector and the format argument; for example, one song under
     * NOT_DOWNLOADED picks the singular form of not_downloaded_my_uta_song_count with 1 filled in.
     */
    private fun renderSongs(songs: List<MyUtaSong>, isInGracePeriod: Boolean) {
        apiViewHelper.hideAllApiView()
        // Used as an expression, this when must cover every MyUtaFilter value, so adding a filter
        // value fails compilation until a text is chosen here.
        val quantityText = when (selectedFilter) {
            MyUtaFilter.ALL_MY_UTA -> resources.getQuantityString(
                R.plurals.all_my_uta_song_count,
                songs.size,
                songs.size
            )

            MyUtaFilter.NOT_DOWNLOADED -> resources.getQuantityString(
                R.plurals.not_downloaded_my_uta_song_count,
                songs.size,
                songs.size
            )

            MyUtaFilter.QUOTA_REFUND -> resources.getQuantityString(
                R.plurals.refund_song_count,
                songs.size,
                songs.size
            )
        }
        with(binding) {
            myutaManagementCount.text = quantityText
        }
        // Selection mode is set before the new list is submitted.
        songAdapter?.setSelectionMode(isInGracePeriod)
        songAdapter?.submitList(songs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myUtaViewUnit.detach()
        apiViewHelper.unbind()
        // Cleared last, after the helpers attached to this view are released.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Attached against the activity on every resume.
        myUtaViewUnit.attach(activity)
    }

    private fun showEmptyState() {
        apiViewHelper.hideAllApiView()
        showEmptyView(
            R.drawable.ic_no_myuta,
            getString(R.string.no_myuta_title),
            getString(R.string.no_myuta_content)
        )
    }

    private fun showRefundEmpty() {
        apiViewHelper.hideAllApiView()
        showEmptyView(
            R.drawable.ic_myuta_not_refund,
            getString(R.string.no_myuta_refund_title),
            getString(R.string.no_myuta_refund_content)
        )
    }

    private fun showDownloadEmpty() {
        apiViewHelper.hideAllApiView()
        showEmptyView(
            R.drawable.ic_myuta_not_download,
            getString(R.string.no_myuta_download_title),
            ""
        )
    }

    /**
     * Fills the shared empty panel and makes it visible; only hideEmptyView, reached from the
     * Loading state, hides it again.
     */
    private fun showEmptyView(@DrawableRes icon: Int, title: String, content: String) {
        with(binding.emptyView) {
            viewEmptyMyutaIcon.setImageResource(icon)
            viewEmptyMyutaTitle.text = title
            viewEmptyMyutaContent.text = content
            root.setVisible()
        }
    }

    private fun showMessage(message: String) {
        // Shows the given text in the helper's system maintenance view.
        apiViewHelper.showSystemMaintenanceView(message)
    }

    private fun hideEmptyView() {
        apiViewHelper.hideAllApiView()
        // Gone rather than invisible, so the panel takes no layout space.
        binding.emptyView.root.setGone()
    }

    private fun hideProgress() {
        apiViewHelper.hideAllApiView()
    }

    private fun dismissError() {
        apiViewHelper.hideAllApiView()
    }

    private fun clearFilter() {
        // Passes null as the content type to myUtaViewUnit.
        myUtaViewUnit.showContentType(null)
    }

    private fun showFilterDialog() {
        // The callback enables the system preference only when the box was checked; the dialog is
        // added to the activity's fragment manager under its simple class name as tag.
        CheckboxDialogFragment.newInstance { checked ->
            if (checked) viewModel.enableSystemPreference()
        }.show(
            requireActivity().supportFragmentManager,
            CheckboxDialogFragment::class.java.simpleName
        )
    }

    /**
     * Routes row events from the adapter to myUtaViewUnit: a long press queues the item, and a
     * checkbox change passes the position, checked state, item and false.
     */
    private val songListener = object : TrackListAdapter2.TrackActionsListener {

        override fun onPlayClick(trackProperty: ContentItem) {
        }

        override fun onMoreClick(trackProperty: ContentItem) {
        }

        override fun onLongClick(trackProperty: ContentItem) {
            myUtaViewUnit.addToQueue(trackProperty)
        }

        override fun checkBoxClickListener(position: Int, isCheck: Boolean, trackProperty: ContentItem) {
            myUtaViewUnit.handleAuthStatus(position, isCheck, trackProperty, false)
        }

        override fun onAddClick(trackProperty: ContentItem) {
            myUtaViewUnit.removeTrack(trackProperty)
        }

        override fun onDeleteClick(trackProperty: ContentItem) {
        }
    }

    private val filterSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The spinner labels come from R.array.myuta_filter, so their order and the mapping in
            // MyUtaFilter.fromPosition must correspond.
            selectedFilter = MyUtaFilter.fromPosition(position)
            // Positional arguments: no progress indicator, the new filter, and no forced list
            // rebuild.
            viewModel.refresh(false, selectedFilter, false)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop using the same instance, so row updates arrive only
        // while the fragment is started.
        SongDownloadService.addStatusListener(downloadListener)
    }

    override fun onStop() {
        super.onStop()
        SongDownloadService.removeStatusListener(downloadListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyUtaManagementBinding.inflate(inflater, container, false)
        // Created before setupViews and setupListeners so anything they trigger finds the helper
        // initialized.
        apiViewHelper = APIViewHelper(context, binding.root)

        setupViews()
        setupListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Collect view state from ViewModel
        viewModel.viewStateFlow.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is ViewState.InitList -> {
                    renderSongs(
                        songs = state.songs,
                        isInGracePeriod = state.isInGracePeriod
                    )
                }

                is ViewState.Loading -> {
                    // Loading clears the API views and the empty panel before new content arrives.
                    hideEmptyView()
                }

                is ViewState.ShowLoginView -> {
                    showLoginError(state.isManualLogin, state.loginErrorCode)
                }

                is ViewState.ShowSystemMaintenanceView -> {
                    showMessage(state.message)
                }

                is ViewState.EmptyAllMyUta -> {
                    showEmptyState()
                }

                is ViewState.NotDownloaded -> {
                    showDownloadEmpty()
                }

                is ViewState.EmptyQuotaRefund -> {
                    showRefundEmpty()
                }

                is ViewState.NetworkUnavailable -> {
                    // The network and server error states only clear the API views here; no
                    // message is shown for either.
                    hideProgress()
                }

                is ViewState.ServerError -> {
                    dismissError()
                }
            }
        }

        // Collect actions from ViewModel
        viewModel.actionFlow.collectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is ViewAction.ShowMyUtaQuota -> setCount(action.availableCount)
                is ViewAction.OpenQuotaPurchase -> clearFilter()
                is ViewAction.OpenQuotaRefund -> showFilterDialog()
            }
        }

        // Called after both collectors are set up, so a ShowMyUtaQuota action it produces is
        // handled above and fills the count text.
        viewModel.emitQuotaAction()
    }

    private val downloadListener = object : DownloadListener {
        override fun updateProgress(encryptedSongId: String, progress: Float) {
            // Marks the row as downloading with the reported progress.
            songAdapter?.updateTrackState(
                encryptedSongId = encryptedSongId,
                isDownloading = true,
                isThreeTimesError = false,
                progress = progress
            )
        }

        override fun onDownloadFinished(encryptedSongId: String?, result: DownloadResult?) {
            // A queued result leaves the row unchanged; any other result, null included, resets it
            // to not downloading with progress 0.
            if (result == DownloadResult.Queued) return
            songAdapter?.updateTrackState(
                encryptedSongId = encryptedSongId,
                isDownloading = false,
                isThreeTimesError = false,
                progress = 0f
            )
        }
    }

    companion object {
        /**
         * Opened by the FAQ view in setupListeners.
         */
        const val HELP_URL = "https://help.example/app-guide"

        @JvmStatic
        fun create() = MyUtaManagementFragment()
    }
}
