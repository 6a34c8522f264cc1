/*
 * Shows one library screen: a sorted list of tracks with loading, login, error and empty states,
 * all driven by a view model. onCreateView inflates the binding, builds the two view helpers and
 * wires the toolbar and buttons. onViewCreated then collects two view-model flows: persistent UI
 * states, which pick which layout is visible, and one-off actions, which update counts, menus,
 * filters or navigation. Every play, login and sort request goes back to the view model with the
 * current sortOrder, moduleName and amplitudeInfo. The binding exists only between onCreateView
 * and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.view.MediaBrowseHelper
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.library.myuta.MyUtaPresenter
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.common.util.ImageUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Besides its own views, this fragment serves as the list and playlist callback that
 * MediaBrowseHelper receives as `this`, so track clicks, deletions and auth changes arrive here.
 */
@ExperimentalApi5
@ExperimentalCoroutinesApi
@InjectionTarget
class MyUtaFragment : BaseFragment(), MyUtaView, ListCallback, PlaylistCallback {

    @Inject
    lateinit var presenter: MyUtaPresenter

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so it must not be read before injection has set
     * viewModelFactory, or the lateinit property throws.
     */
    val viewModel: MyUtaFragmentViewModel by viewModels { viewModelFactory }

    private lateinit var apiViewHelper: APIViewHelper
    private lateinit var mediaBrowseHelper: MediaBrowseHelper
    /**
     * Stays null until setupToolbar builds the popup, which is why the sort click handler calls it
     * with a safe call.
     */
    private var sortPopup: SortPopup? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so views from a destroyed layout are not
     * kept.
     */
    private var binding: MyUtaFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which makes every UI method below
     * valid only while the view exists.
     */
    val requireBinding: MyUtaFragmentBinding
        get() = binding!!

    private var moduleName: String = AmplitudeModuleType.LIBRARY_MY_UTA_SONG.value
    private var amplitudeInfo = AmplitudeInfoCollection()
    /**
     * Sent with every load and play request, and replaced when the user picks an option in the
     * sort popup.
     */
    private var sortOrder: Int = SONG_TITLE

    companion object {
        /**
         * These two values serve both as sort orders for the view model and as option ids in the
         * sort popup.
         */
        const val SONG_TITLE = 1
        const val RECENT_ADDED = 4

        @JvmStatic
        fun newInstance(
            sortOrder: Int,
            moduleName: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        ): MyUtaFragment = MyUtaFragment().apply {
            this.sortOrder = sortOrder
            // "na" maps to the default module. For example, newInstance(RECENT_ADDED, "na", info)
            // gives sortOrder 4 and moduleName LIBRARY_MY_UTA_SONG's value; any other string is
            // kept as given.
            this.moduleName = if (moduleName == "na") {
                AmplitudeModuleType.LIBRARY_MY_UTA_SONG.value
            } else {
                moduleName
            }
            this.amplitudeInfo = amplitudeInfoCollection
        }

        /**
         * Always starts sorted by song title and takes the module name from the collection, so
         * "na" there also falls back to the default.
         */
        @JvmStatic
        fun newInstanceFromCollection(amplitudeInfoCollection: AmplitudeInfoCollection): MyUtaFragment =
            newInstance(SONG_TITLE, amplitudeInfoCollection.moduleNameValue, amplitudeInfoCollection)
    }

    override fun getItemList(): ItemList<*> = presenter

    override fun onPresenterSetup(track: TrackProperty?, playType: Int) {
    }

    override fun onLoginClick() {
        // Reloads with the current sort and true as the second argument, where a sort change
        // passes false.
        viewModel.loadMyUtaList(sortOrder, true)
    }

    override fun onInfo(message: String?) {
    }

    override fun onWarning(message: String?) {
    }

    override fun onError(message: String?) {
    }

    override fun onTrackContextMenuRequested(track: TrackProperty?) {
    }

    override fun onAuthStatusChanged(authStatus: Int, isCurrentPlaying: Boolean, track: TrackProperty?) {
        myUtaViewUnit.handleAuthStatus(authStatus, isCurrentPlaying, track, false)
    }

    override fun onTrackInfo(info: TrackInfo?) {
    }

    override fun onTrackPlayed(track: TrackProperty?, vararg params: Any?) {
        // A null track or null id is sent as -1L.
        mediaBrowseHelper.sendLong(track?.numericId ?: -1L)
    }

    override fun onPlaylistTrackSelected(playlistTrack: PlaylistTrack?) {
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
    }

    override fun onTrackDeleted(trackProperty: TrackProperty) {
        // Events can arrive after the fragment is detached; this check stops the view model from
        // being called then.
        if (!isAdded) return
        viewModel.removeTrack(trackProperty)
    }

    override fun onTrackClicked(track: TrackProperty?) {
        if (!isAdded) return
        // A single tapped track passes -1 here, while the play-in-order and shuffle buttons pass
        // null and 3.
        viewModel.requestAuthenticationOrPlay(
            sortOrder,
            track,
            -1,
            moduleName,
            PlayType.ON_DEMAND.value,
            amplitudeInfo
        )
    }

    /**
     * Hides the sort controls, then swaps the track list for the error container that shows the
     * login view.
     */
    override fun showApiStatus(isManualLogin: Boolean, loginErrorCode: Int) {
        hideSortButton()
        requireBinding.run {
            setVisible(myutaErrorLayout)
            setGone(localTrackLayout.root)
            apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
        }
    }

    fun showErrorState() {
        hideSortButton()
        requireBinding.run {
            setVisible(myutaErrorLayout)
            setGone(localTrackLayout.root)
            apiViewHelper.showError()
        }
    }

    fun hideSortButton() {
        requireBinding.run {
            setGone(myutaPlayAction.root)
            ToolbarHelper2.hideMenuItem(myutaToolbar, R.id.sort)
        }
    }

    private fun showLoadingState() {
        requireBinding.run {
            setVisible(myutaErrorLayout)
            setGone(localTrackLayout.root)
            apiViewHelper.showLoadingView()
        }
    }

    /**
     * Clears any API view first, then hands the items to the list helper and restores the list,
     * play buttons and sort menu item that the other states hid.
     */
    private fun showBrowseList(items: List<Pair<String, LazyItem<*>>>?, sortOrder: Int) {
        apiViewHelper.hideAllApiView()
        mediaBrowseHelper.sendList(items, 2, sortOrder)
        requireBinding.run {
            setGone(myutaErrorLayout)
            setVisible(localTrackLayout.root)
            setVisible(myutaPlayAction.root)
            ToolbarHelper2.showMenuItem(myutaToolbar, R.id.sort)
        }
    }

    override fun onMessage(message: String?) {
    }

    fun showEmptyState() {
        hideSortButton()
        requireBinding.run {
            setVisible(myutaErrorLayout)
            setGone(localTrackLayout.root)
            apiViewHelper.showEmptyMyUtaView()
        }
    }

    fun showEmptyCount() {
        // Placeholder shown when loading fails, in place of a number.
        requireBinding.myutaSongCount.text = "--"
    }

    fun setSongCount(count: Int) {
        requireBinding.myutaSongCount.text = count.toString()
    }

    fun setRefreshing(refreshing: Boolean) {
        updateRefreshState(refreshing)
    }

    fun openSettings() {
        NavigationHelper.startSellingActivity(activity, null)
    }

    fun applyFilter(isGracePeriod: Boolean, packageType: PackageType?) {
        mediaBrowseHelper.setShowDownloaded(isGracePeriod)
        mediaBrowseHelper.sendPackageType(packageType)
    }

    /**
     * Anchored below the management button and pushed 200dp down, with no arrow; it stays 800 ms
     * and can be dismissed.
     */
    fun showAllTooltip() {
        Tooltip2.create(
            context,
            Tooltip2.Builder().anchorTo(requireBinding.myutaToManagement, Tooltip2.Gravity.BOTTOM)
                .offsetY(DensityUtil.dipToPx(context, 200f))
                .arrowDirection(Tooltip2.Direction.NONE, 0L)
                .text(resources, R.string.myuta_all_tooltip).cancelable(true)
                .showArrow(false).showDuration(800L)
                .fadeInDuration(300L).fadeOutDuration(500L)
                .customView(null).build()
        ).show()
    }

    /**
     * Screen type, module name and source are set before showMenu, so the menu opens with this
     * screen's tracking values.
     */
    private fun updateContextMenu(items: List<ContextMenuInfo>) {
        contextMenuViewUnit.setSongInfoScreenType(PlayTypeScreen.LIBRARY.value)
        contextMenuViewUnit.setComplexModuleName(amplitudeInfo.complexModuleValue)
        contextMenuViewUnit.setExternalSource(
            amplitudeInfo.externalSourceValue, AmplitudeCommonKeyFromSearch.NO.value,
            AmplitudeScreen.MOREBUTTON.value
        )
        contextMenuViewUnit.showMenu(items, moduleName)
    }

    override fun setupToolbar() {
        requireBinding.run {
            myutaIcon.setImageDrawable(
                ImageUtil.getTintedDrawable(
                    context, R.drawable.ic_my_uta,
                    R.color.gray_dove
                )
            )

            SystemBarHelper.applyStatusBarPadding(root)

            ToolbarHelper2.setBackArrow(
                activity,
                myutaToolbar,
                R.string.my_uta
            )

            myutaToolbar.inflateMenu(R.menu.browse)

            // Fetched once and used as the popup anchor. Its y offset is the negative toolbar
            // height plus 12dp; for example, a 168px toolbar and 36px for 12dp give -132, which
            // opens the popup over the toolbar.
            val sortButton: View = myutaToolbar.findViewById(R.id.sort)
            myutaToolbar.menu.findItem(R.id.sort)?.actionView?.setOnClickListener {
                sortPopup?.show(
                    sortButton,
                    -myutaToolbar.height + DensityUtil.dipToPx(context, 12f)
                )
            }

            // The option matching the current sortOrder is marked selected. Picking an option
            // stores its id, reloads with false and closes the popup.
            val popup = SortPopup(context).apply {
                addOption(getString(R.string.menu_song_title), SONG_TITLE, SONG_TITLE == sortOrder)
                addOption(getString(R.string.menu_recently_added), RECENT_ADDED, RECENT_ADDED == sortOrder)

                setOnItemSelected { option ->
                    sortOrder = option.id
                    viewModel.loadMyUtaList(sortOrder, false)
                    sortPopup?.dismiss()
                }
            }
            sortPopup = popup
        }

        // Deletions started from the context menu go to the injected delete behavior.
        contextMenuViewUnit.setDeleteExternalCallback { track ->
            deleteExternalFileBehavior.deleteExternalFile(track)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The helpers need the new root and track layout, so they are built here, before
        // setupToolbar and setupClickListeners read requireBinding.
        binding = MyUtaFragmentBinding.inflate(inflater, container, false).also {
            apiViewHelper = APIViewHelper(context, it.root)
            mediaBrowseHelper = MediaBrowseHelper(
                requireContext(),
                it.localTrackLayout,
                moduleName,
                this,
                false
            )
        }
        setupToolbar()
        setupClickListeners()
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model follow this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Collected in the view-lifecycle scope, so collection ends with the view and never
        // touches a cleared binding. Session expiry and loading both show the loading view.
        viewModel.state.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is UiState.InitList -> showBrowseList(state.itemListValue, state.sortByValue)
                is UiState.ShowLoginView -> showApiStatus(state.isManualLoginValue, state.loginErrorCodeValue)
                is UiState.ShowSessionExpired -> showLoadingState()
                is UiState.ShowError -> showErrorState()
                is UiState.Loading -> showLoadingState()
            }
        }
        // One-off events: a failed load blanks the count, a quota sets it, and a now-playing
        // update reuses onTrackPlayed to move the indicator.
        viewModel.actionFlow.collectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is UiAction.LoadFailed -> showEmptyCount()
                is UiAction.StartNowPlaying -> setRefreshing(action.expand)
                is UiAction.ShowQuota -> setSongCount(action.quotaValue)
                is UiAction.ShowPlayLimit -> openSettings()
                is UiAction.ShowTooltipPreference -> showAllTooltip()
                is UiAction.UpdateGracePeriodStatus -> applyFilter(action.isGracePeriodValue, action.packageTypeValue)
                is UiAction.MyUtaManagementAvailable -> updateManagementButton(action.isEnabled)
                is UiAction.CreateBottomSheetMenu -> updateContextMenu(action.items)
                is UiAction.OpenMyUta -> navigateToSubscription()
                is UiAction.UpdateNowPlayingTrackIndicator -> onTrackPlayed(action.trackPropertyValue)
            }
        }
    }

    private fun navigateToSubscription() {
        // The event is recorded before the payment screen opens.
        TrackerRegistry.instance.trackEvent(AmplitudeEventFactory.convertMyUtaSubscribeInSellingTrigger())
        NavigationHelper.openPaymentInformation(requireContext(), PaymentSource.MY_UTA)
    }

    /**
     * Enabled state, text color and arrow tint change together; disabled uses the fifty-percent
     * alpha gray.
     */
    fun updateManagementButton(enabled: Boolean) {
        requireBinding.run {
            myutaToManagement.isEnabled = enabled
            myutaToManagement.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (enabled) R.color.gray_dove
                    else R.color.gray_dove_alpha_fifty
                )
            )

            val icon = ImageUtil.getTintedDrawable(
                myutaToolbar.context,
                R.drawable.ic_arrow_right,
                if (enabled) R.color.gray_dove
                else R.color.gray_dove_alpha_fifty
            )

            myutaToManagement.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
    }

    private fun setupClickListeners() {
        requireBinding.run {
            // Both play buttons play the whole list: they send no track and differ only in the
            // play type.
            myutaPlayAction.playInOrder.root.throttleFirstClicks {
                viewModel.requestAuthenticationOrPlay(
                    sortOrder,
                    null,
                    3,
                    moduleName,
                    PlayType.PLAY_IN_ORDER.value,
                    amplitudeInfo
                )
            }

            myutaPlayAction.shuffle.root.throttleFirstClicks {
                viewModel.requestAuthenticationOrPlay(
                    sortOrder,
                    null,
                    3,
                    moduleName,
                    PlayType.SHUFFLE_PLAY.value,
                    amplitudeInfo
                )
            }

            myutaToManagement.throttleFirstClicks {
                NavigationHelper.navigateToHgPage(this@MyUtaFragment)
            }

            viewLoginLayout.viewLoginButton.throttleFirstClicks {
                onLoginClick()
            }

            viewMyUtaSellingTriggerLayout.myutaAdsMore.throttleFirstClicks {
                openSettings()
            }

            // The selling-trigger and grace-period confirm buttons make the same view-model call.
            viewMyUtaSellingTriggerLayout.myutaAdsConfirm.throttleFirstClicks {
                viewModel.openMyUta()
            }

            viewMyUtaGpSellingTriggerLayout.gracePeriodAdsConfirm.throttleFirstClicks {
                viewModel.openMyUta()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view units are attached on every resume but detached only in onDestroyView.
        myUtaViewUnit.onAttach(requireActivity())
        contextMenuViewUnit.onAttach(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending helper messages are cleared and views unbound before the binding is dropped, and
        // the binding is released last.
        mediaBrowseHelper.clearMessages()
        apiViewHelper.unbind()
        myUtaViewUnit.onDetach()
        contextMenuViewUnit.onDetach()
        binding = null
    }
}
