/*
 * Shows the signed-in user's My Uta song list and the screens that replace it: a loading view, a
 * login prompt, an empty state and a selling trigger. onCreateView inflates the binding, builds
 * the helpers, sets up the toolbar sort popup and wires the buttons. onViewCreated then collects
 * two flows from MyUtaFragmentViewModel. viewState picks which of those screens is shown, and
 * actionState delivers one-off actions such as quota text, navigation, the now-playing indicator
 * and the bottom sheet menu. The sortBy field is shared by the sort popup, both play buttons and
 * the login retry, so each reload or playback uses the last chosen order.
 */
package com.lanretix.android.UtaPass.library.myuta

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.extension.throttleFirstClicks
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.FragmentMyutaBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseAdapter
import com.lanretix.android.UtaPass.library.myuta.MyUtaFragmentViewModel.MyUtaActionState
import com.lanretix.android.UtaPass.library.myuta.MyUtaFragmentViewModel.MyUtaViewState
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationType
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.MediaBrowseHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.view.tooltip.Tooltip

import javax.inject.Inject

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Receives row clicks from the list as a LibraryBrowseAdapter.Callback. Only the local-track item,
 * local-track overflow and invalid-track callbacks do any work here; the album, artist, playlist,
 * re-download, delete and no-login-dialog callbacks have empty bodies.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@DelicateCoroutinesApi
class MyUtaFragment : BaseFragment(),
    MyUtaContract.View,
    LibraryBrowseAdapter.Callback,
    Injectable  {

    companion object {

        @JvmStatic
        fun newInstance(amplitudeInfoCollection: AmplitudeInfoCollection) : MyUtaFragment {
            // Starts with sort value 1, which is the id of the song-title item in the sort popup,
            // and takes the module name from the collection.
            return newInstance(1, amplitudeInfoCollection.moduleName, amplitudeInfoCollection)
        }

        @JvmStatic
        fun newInstance(
            sortBy: Int,
            moduleName: String,
            amplitudeInfoCollection: AmplitudeInfoCollection,
        ): MyUtaFragment {
            // These values go into plain fields, not an arguments Bundle, so a fragment recreated
            // by the system starts from the field defaults declared below.
            val myUtaFragment = MyUtaFragment()
            myUtaFragment.sortBy = sortBy
            // The module name "na" is replaced by the LIBRARY_MY_UTA_SONG value; any other name,
            // including an empty one, is kept as given.
            myUtaFragment.moduleName = if (moduleName == "na")
                AmplitudeModuleType.LIBRARY_MY_UTA_SONG.getValue() else moduleName
            myUtaFragment.amplitudeInfoCollection = amplitudeInfoCollection
            return myUtaFragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException through !! if the view is used outside that window.
     */
    private var _binding : FragmentMyutaBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var presenter: MyUtaContract.Presenter
    @Inject lateinit var myUtaViewUnit: MyUtaViewUnit
    @Inject lateinit var contextMenuViewUnit: ContextMenuViewUnit
    @Inject lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior
    /**
     * The viewModels delegate below reads this factory lazily, so viewModel must not be touched
     * before injection has filled it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var apiViewHelper: APIViewHelper
    private lateinit var mediaBrowseHelper: MediaBrowseHelper
    /**
     * Created in initUI. The sort action's click listener reads it at click time, so the listener
     * can be registered before the popup exists.
     */
    private var popupListMenu: PopupListMenu? = null
    private val viewModel by viewModels<MyUtaFragmentViewModel> { viewModelFactory }

    private var moduleName = AmplitudeModuleType.LIBRARY_MY_UTA_SONG.getValue()
    private var amplitudeInfoCollection = AmplitudeInfoCollection()
    /**
     * Holds the id of the last chosen sort item: 1 for song title or 4 for recently added.
     */
    private var sortBy = 1

    /**
     * requireActivity() throws if the fragment is not attached, so the view units are attached
     * only here. onDestroyView detaches both of them.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        myUtaViewUnit.attachPresenter(requireActivity())
        contextMenuViewUnit.attachPresenter(requireActivity())
    }

    override fun initUI() {
        binding.myutaAvailableQuotaIcon.setImageDrawable(
            ImageUtil.getTintedDrawable(
                context,
                R.drawable.ic_my_uta,
                R.color.gray_dove
            )
        )

        SystemBarHelper.setScreenFitStatusBar(binding.root)
        ToolbarHelper.setDefault(activity, binding.myutaToolbar, R.string.my_uta)
        binding.myutaToolbar.inflateMenu(R.menu.browse)

        // The sort view is used only as the popup's anchor; the click itself is handled on the
        // menu item's action view.
        val moreButton = binding.myutaToolbar.findViewById<View>(R.id.sort)
        binding.myutaToolbar.menu.findItem(R.id.sort)?.actionView?.setOnClickListener {
            // The vertical offset is the toolbar height, negated, plus 12dp in pixels. For
            // example, a 168px toolbar at density 3 gives -168 + 36 = -132, so the popup is drawn
            // up over the toolbar.
            popupListMenu?.show(
                moreButton,
                -binding.myutaToolbar.height + LayoutUtil.convertDpToPixel(context, 12f)
            )
        }

        val popupListMenu = PopupListMenu(context).apply {
            addCheckedMenuItem(
                getString(R.string.menu_song_title),
                1,
                (1 == sortBy)
            )

            addCheckedMenuItem(
                getString(R.string.menu_recently_added),
                4,
                (4 == sortBy)
            )

            // The chosen item id becomes the new sortBy, so later play and login calls use it. The
            // list is then reloaded with isManualLogin set to false.
            setOnPopupMenuItemClickListener { menuInfo ->
                sortBy = menuInfo.id
                viewModel.loadMyUta(sortBy, false)
                this@MyUtaFragment.popupListMenu?.dismiss()
            }
        }

        this.popupListMenu = popupListMenu

        // A file the context menu asks to delete is passed straight to the injected delete
        // behavior.
        contextMenuViewUnit.setDeleteExternalCallback {
            deleteExternalFileBehavior.deleteFile(it)
        }
    }

    private fun initClickListener() = with(binding) {

        with(myutaPlayAction.playActionButton) {
            root.throttleFirstClicks {
                // Play and shuffle pass the same arguments, with no starting track, and differ
                // only in the play-behavior value.
                viewModel.playMyUta(
                    sortBy,
                    null,
                    3,
                    moduleName,
                    AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.getValue(),
                    amplitudeInfoCollection,
                )
            }
        }

        with(myutaPlayAction.shufflePlayActionButton){
            root.throttleFirstClicks {
                viewModel.playMyUta(
                    sortBy,
                    null,
                    3,
                    moduleName,
                    AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.getValue(),
                    amplitudeInfoCollection,
                )
            }
        }

        with(myutaToManagement) {
            throttleFirstClicks { Navigation.toMyUtaManagement(this@MyUtaFragment) }
        }

        // The login button reuses onClickLogin, so it retries the load as a manual login.
        with(viewLoginLayout.viewLoginButton) {
            throttleFirstClicks { onClickLogin() }
        }

        with(viewMyUtaSellingTriggerLayout.myutaAdsMore) {
            throttleFirstClicks { startSelling() }
        }

        // Both confirm buttons only notify the view model. The fragment's own analytics and
        // navigation run when actionState later delivers StartSubscribe.
        with(viewMyUtaSellingTriggerLayout.myutaAdsConfirm) {
            throttleFirstClicks {
                viewModel.startSubscribe()
            }
        }

        with(viewMyUtaGpSellingTriggerLayout.gracePeriodAdsConfirm) {
            throttleFirstClicks {
                viewModel.startSubscribe()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before the helpers are built, because MediaBrowseHelper
        // takes binding.localTrackLayout. moduleName is read here, so it has to be set before the
        // view is created, as newInstance does.
        _binding = FragmentMyutaBinding.inflate(inflater, container, false)
        val view = binding.root
        apiViewHelper = APIViewHelper(context, view)
        mediaBrowseHelper = MediaBrowseHelper(
            context = requireContext(),
            layout = binding.localTrackLayout,
            moduleName = moduleName,
            holderUpdater = this,
            isFromLocalTab = false,
        )

        // initUI and initClickListener run on every view creation, which rebuilds the popup and
        // listeners against the fresh binding.
        initUI()
        initClickListener()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is registered on the fragment's lifecycle, not the view's, so it keeps
        // getting lifecycle events across view recreation.
        lifecycle.addObserver(viewModel)

        // Collection runs in viewLifecycleOwner's scope, which is cancelled when the view is
        // destroyed. As a result, no state handler touches the binding after it has been nulled.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is MyUtaViewState.ShowLoginView -> showLoginView(state.isManualLogin, state.loginErrorCode)
                is MyUtaViewState.InitList -> initList(state.itemList, state.sortBy)
                is MyUtaViewState.Loading -> showLoading()
                is MyUtaViewState.ShowMyUtaEmpty -> showMyUtaEmpty()
                is MyUtaViewState.ShowMyUtaSellingTrigger -> showMyUtaSellingTrigger()
            }
        }

        // Collected in the same view-bound scope as viewState. Each action maps to a single
        // private handler or callback below.
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is MyUtaActionState.UpdateNowPlayingTrackIndicator -> updateNowplayingTrackIndicator(action.trackProperty)
                is MyUtaActionState.StartNowPlaying -> startNowPlaying(action.isNeedExpand)
                is MyUtaActionState.ShowGetQuotaError -> showGetQuotaError()
                is MyUtaActionState.ShowQuota -> showQuota(action.quota)
                is MyUtaActionState.MyUtaManagementAvailable -> setMyUtaManagementAvailable(action.isAvailable)
                is MyUtaActionState.ShowMyUtaManagementTooltip -> showMyUtaManagementTooltip()
                is MyUtaActionState.StartSubscribe -> startSubscribe()
                is MyUtaActionState.StartSelling -> startSelling()
                is MyUtaActionState.UpdateGracePeriodStatus -> updateGracePeriodStatus(action.isGracePeriod, action.packageType)
                is MyUtaActionState.CreateBottomSheetMenu -> onCreateBottomSheetMenu(action.menuList)
            }
        }
    }

    private fun showGetQuotaError() {
        // A failed quota fetch shows "--" in place of a number.
        binding.myutaAvailableQuotaCount.text = "--"
    }

    private fun showQuota(quota: Int) {
        binding.myutaAvailableQuotaCount.text = quota.toString()
    }

    /**
     * Reverses what hideDisableViewsWhileNoMyUta hides: it shows the track list and play buttons
     * again and brings back the sort menu item after the API views are cleared.
     */
    private fun initList(list : List<Pair<String, LazyItem<*>>>, sortBy: Int) {
        apiViewHelper.hideAllApiView()

        mediaBrowseHelper.updateList(list, 2, sortBy)

        binding.myutaErrorLayout.setGone()
        binding.localTrackLayout.root.setVisible()
        binding.myutaPlayAction.root.setVisible()
        ToolbarHelper.showMenuItem(binding.myutaToolbar, R.id.sort)
    }

    /**
     * Unlike the login, empty and selling screens, loading leaves the play buttons and sort item
     * as they were.
     */
    private fun showLoading() {
        binding.myutaErrorLayout.setVisible()
        binding.localTrackLayout.root.setGone()
        apiViewHelper.showLoadingView()
    }

    /**
     * The login, empty and selling-trigger screens share one sequence. Each hides playback and
     * sorting, swaps the list for the error layout, and then lets APIViewHelper show its specific
     * view.
     */
    override fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
        hideDisableViewsWhileNoMyUta()
        binding.myutaErrorLayout.setVisible()
        binding.localTrackLayout.root.setGone()
        apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
    }

    private fun showMyUtaEmpty() {
        hideDisableViewsWhileNoMyUta()
        binding.myutaErrorLayout.setVisible()
        binding.localTrackLayout.root.setGone()
        apiViewHelper.showEmptyMyUtaView()
    }

    private fun showMyUtaSellingTrigger() {
        hideDisableViewsWhileNoMyUta()
        binding.myutaErrorLayout.setVisible()
        binding.localTrackLayout.root.setGone()
        apiViewHelper.showMyUtaSellingTriggerView()
    }

    private fun startNowPlaying(isNeedExpand : Boolean) {
        startNowPlayingFragment(isNeedExpand)
    }

    override fun onClickLogin() {
        // Reloads with isManualLogin set to true, unlike the reload after a sort change.
        viewModel.loadMyUta(sortBy = sortBy, isManualLogin = true)
    }

    override fun onClickLocalTrackItem(property: TrackProperty?) {
        // Adapter callbacks can arrive after the fragment has been removed, so those clicks are
        // dropped.
        if (!isAdded) return

        // Plays starting from the tapped track, with the on-demand play-behavior value, in the
        // current sort order.
        viewModel.playMyUta(
            sortBy,
            property,
            -1,
            moduleName,
            AmplitudePlaylistPlayBehaviorType.ON_DEMAND.getValue(),
            amplitudeInfoCollection
        )
    }

    override fun onClickLocalAlbumItem(albumId: String?) {

    }

    override fun onClickLocalArtistItem(artistId: String?) {

    }

    override fun onClickLocalAlbumOverFlow(albumId: String?) {

    }

    override fun onClickLocalArtistOverFlow(artistId: String?) {

    }

    override fun onClickLocalTrackOverflow(trackProperty: TrackProperty) {
        if (!isAdded) return

        // Only asks the view model. The menu appears when a CreateBottomSheetMenu action arrives.
        viewModel.startContextMenuIntent(trackProperty)
    }

    override fun deleteTrack(trackInfo: TrackInfo?) {}

    override fun onClickPlaylistTrackItem(property: TrackProperty?, position: Int) {

    }

    override fun onClickPlaylistTrackOverflow(track: PlaylistTrack?) {

    }

    override fun onClickLocalTrackItemInvalid(
        trackCount: Int,
        withLogin: Boolean,
        trackProperty: TrackProperty?
    ) {
        // Forwards the track count, the login flag and the track to the view unit, with the last
        // flag fixed at false.
        myUtaViewUnit.onMyUtaInvalidClick(trackCount, withLogin, trackProperty, false)
    }
    override fun onClickReDownloadLocalTrack(property: TrackProperty?) {

    }

    override fun showNoLoginPermissionDialog(isPlayAllAction: Boolean) {

    }

    override fun updateNowplayingTrackIndicator(trackProperty: TrackProperty?, vararg params: Any) {
        // A null track or null id is sent as -1. The extra params are not used.
        mediaBrowseHelper.updateNowPlayingIndicatorAnimator(trackProperty?.id ?: -1)
    }

    /**
     * The helpers are unbound and the view units are detached before the binding is cleared, so
     * none of them outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaBrowseHelper.unbind()
        apiViewHelper.unbind()
        myUtaViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        _binding = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * Enables the management link and picks one color for both its text and its right arrow:
     * gray_dove when true, gray_dove_alpha_fifty when false.
     */
    private fun setMyUtaManagementAvailable(isMyUtaUsed: Boolean) {
        binding.myutaToManagement.isEnabled = isMyUtaUsed
        binding.myutaToManagement.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isMyUtaUsed) R.color.gray_dove else R.color.gray_dove_alpha_fifty
            )
        )
        val rightArrow = ImageUtil.getTintedDrawable(
            binding.myutaToolbar.context,
            R.drawable.ic_arrow_right,
            if (isMyUtaUsed) R.color.gray_dove else R.color.gray_dove_alpha_fifty
        )
        binding.myutaToManagement.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null)
    }

    private fun hideDisableViewsWhileNoMyUta() {
        binding.myutaPlayAction.root.setGone()
        ToolbarHelper.hideMenuItem(binding.myutaToolbar, R.id.sort)
    }

    private fun showMyUtaManagementTooltip() {
        // The tooltip is anchored below the management link and capped at 200dp wide. Any touch
        // closes it, and that touch is consumed, so it does not reach the views underneath.
        Tooltip.make(
            context,
            Tooltip.Builder()
                .anchor(binding.myutaToManagement, Tooltip.Gravity.BOTTOM)
                .maxWidth(LayoutUtil.convertDpToPixel(context, 200f))
                .closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME, 0)
                .text(resources, R.string.myuta_all_tooltip)
                .withArrow(true)
                .withOverlay(false)
                .activateDelay(800)
                .showDelay(300)
                .fadeDuration(500)
                .floatingAnimation(null)
                .build()
        ).show()
    }

    /**
     * The subscribe event is tracked before the payment screen opens, with the MY_UTA payment
     * type.
     */
    private fun startSubscribe() {
        val overviewScreenEvent =
            Events.convertMyUtaSubscribeInSellingTrigger()
        Analytics.getInstance().trackEvent(overviewScreenEvent)
        Navigation.toPaymentInformationActivity(requireContext(), PaymentInformationType.MY_UTA)
    }

    private fun startSelling() {
        Navigation.toSellingActivity(activity, null)
    }

    private fun updateGracePeriodStatus(isGracePeriod: Boolean, packageType: PackageType) {
        mediaBrowseHelper.updateGracePeriodStatus(isGracePeriod)
        mediaBrowseHelper.updatePackageTypeStatus(packageType)
    }

    /**
     * The screen type, complex module and preference info are set on the view unit before
     * showBottomSheetMenu is called. The menu is then shown with this fragment's moduleName.
     */
    private fun onCreateBottomSheetMenu(menuInfoList: List<ContextMenuInfo>) {
        contextMenuViewUnit.apply {
            setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.getValue())
            setComplexModuleName(amplitudeInfoCollection.complexModule)
            setAmplitudePreferenceInfo(
                amplitudeInfoCollection.getExternalSource(),
                AmplitudeCommonKeyFromSearch.NO.getValue(),
                AmplitudePreferenceSource.MOREBUTTON.getValue()
            )
            showBottomSheetMenu(menuInfoList, moduleName)
        }
    }
}
