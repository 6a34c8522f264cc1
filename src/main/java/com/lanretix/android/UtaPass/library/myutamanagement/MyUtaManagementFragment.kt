/*
 * Shows the user's MyUta songs as a list that can be filtered, and turns view-model state into
 * screen content. onCreateView inflates the binding, builds the APIViewHelper, then sets up the
 * toolbar spinner, the RecyclerView and the click listeners. onViewCreated collects viewState and
 * actionState and maps each state to one show method. Choosing a spinner item stores filterType
 * and reloads data; initList and onClickLogin read that same filterType later. From onStart to
 * onStop, download-service callbacks push progress into the adapter, and adapter row actions go to
 * myUtaViewUnit.
 */
package com.lanretix.android.UtaPass.library.myutamanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.extension.throttleFirstClicks
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.MyUtaSong
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.FragmentMyutaManagementBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementActionState
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadStatusListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService
import com.lanretix.android.UtaPass.stream.dialog.MyUtaMaxQuotaDialog
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Overrides MyUtaManagementContract.View members such as initUI, showLoginView and onClickLogin;
 * onCreateView also calls initUI directly.
 */
@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
@FlowPreview
class MyUtaManagementFragment : BaseFragment(), MyUtaManagementContract.View, Injectable {

    /**
     * Handles invalid-playback, re-download and refund actions from the list. injectDependencies
     * attaches it to the activity and onDestroyView detaches it.
     */
    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily with the injected factory, so it must not be read before injection has run.
     */
    private val viewModel: MyUtaManagementViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var myUtaPresenter: MyUtaManagementContract.Presenter

    /**
     * Created in initUI; the download listener uses safe calls, so it does nothing while this is
     * null.
     */
    private var myUtaAdapter: MyUtaAdapter? = null
    /**
     * Starts as ALL_MY_UTA to match the spinner item 0 chosen in initToolbar.
     */
    private var filterType: MyUtaFilter = MyUtaFilter.ALL_MY_UTA

    private lateinit var apiViewHelper: APIViewHelper
    private var _binding: FragmentMyutaManagementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Track click, overflow and playback are no-ops here; invalid playback, re-download and refund
     * go to myUtaViewUnit.
     */
    private val myUtaAdapterCallback = object : MyUtaAdapter.Callback {
        override fun onClickMyUtaTrack(trackProperty: TrackProperty) = Unit
        override fun onClickMyUtaOverflow(trackProperty: TrackProperty) = Unit

        // The trailing false is passed through to onMyUtaInvalidClick as it stands.
        override fun onMyUtaPlaybackInvalid(
            position: Int,
            isInvalid: Boolean,
            trackProperty: TrackProperty
        ) = myUtaViewUnit.onMyUtaInvalidClick(position, isInvalid, trackProperty, false)

        override fun onMyUtaPlayback(trackProperty: TrackProperty) = Unit

        override fun onReDownload(trackProperty: TrackProperty) =
            myUtaViewUnit.onMyUtaDownload(trackProperty)

        override fun onRefund(trackProperty: TrackProperty) =
            myUtaViewUnit.onMyUtaRefund(trackProperty)
    }

    private val spinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Maps the spinner position to a filter and reloads with the third argument false.
            // Only onClickLogin passes true.
            filterType = MyUtaFilter.getFilterType(position)
            viewModel.loadData(false, filterType, false)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private val downloadStatusListener = object : DownloadStatusListener {
        // Every progress event marks the row as downloading and not yet downloaded, with the
        // reported progress.
        override fun onProgressChanged(encryptedSongId: String, progress: Float) {
            myUtaAdapter?.notifyDownloadStatusChanged(
                encryptedSongId = encryptedSongId,
                isDownloading = true,
                isDownloaded = false,
                downloadProgress = progress
            )
        }

        override fun onDownloadFinished(encryptedSongId: String?, result: DownloadResult?) {
            // Success changes nothing here. Any other result, including null, resets the row to
            // not downloading, not downloaded and progress 0.
            when (result) {
                DownloadResult.Success -> Unit
                else -> myUtaAdapter?.notifyDownloadStatusChanged(
                    encryptedSongId = encryptedSongId,
                    isDownloading = false,
                    isDownloaded = false,
                    downloadProgress = 0f
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The helper wraps the root view, so it exists before initUI or any show method uses it.
        _binding = FragmentMyutaManagementBinding.inflate(inflater, container, false).also {
            apiViewHelper = APIViewHelper(context, it.root)
        }
        initUI()
        initClickListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Download updates arrive only while the fragment is started. The same listener instance
        // is passed to unregisterListener in onStop.
        UtaPassDownloadService.registerListener(downloadStatusListener)
    }

    override fun onStop() {
        super.onStop()
        UtaPassDownloadService.unregisterListener(downloadStatusListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, before
        // _binding is cleared.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is MyUtaManagementViewState.ShowLoadingView -> {
                    showLoadingView()
                }
                is MyUtaManagementViewState.ShowLoginView -> {
                    showLoginView(it.isManualLogin, it.loginErrorCode)
                }
                is MyUtaManagementViewState.ShowSystemMaintenanceView -> {
                    showSystemMaintenanceView(it.message)
                }
                is MyUtaManagementViewState.ShowNoNetworkView -> {
                    showNoNetworkView()
                }
                is MyUtaManagementViewState.ShowServiceUnavailableView -> {
                    showServiceUnavailableView()
                }
                is MyUtaManagementViewState.ShowEmptyMyDownload -> {
                    showEmptyMyDownloadView()
                }
                is MyUtaManagementViewState.ShowEmptyQuotaRefund -> {
                    showEmptyQuotaRefundView()
                }
                is MyUtaManagementViewState.ShowEmptyMyUta -> {
                    showEmptyMyUtaView()
                }
                is MyUtaManagementViewState.InitList -> {
                    initList(it.myUtaSongs, it.isInGracePeriod)
                }
            }
        }

        // One-off actions: the grace-period selling trigger, the max-quota dialog and the
        // available-quota count.
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is MyUtaManagementActionState.ShowGracePeriodSellingTrigger -> showGracePeriodSellingTrigger()
                is MyUtaManagementActionState.ShowMyUtaMaxQuotaDialog -> showMyUtaMaxQuotaDialog()
                is MyUtaManagementActionState.ShowMyUtaQuota -> showMyUtaQuota(it.availableCount)
            }
        }

        // Runs after both collectors have been launched.
        viewModel.checkAndShowMyUtaMaxQuotaDialogOrGracePeriodSellingTrigger()
    }

    override fun onClickLogin() {
        // Retries the load with the current filter, passing true as the third argument, unlike a
        // filter change.
        viewModel.loadData(false, filterType, true)
    }

    override fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
        apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
    }

    /**
     * Declared for the contract but does nothing on this screen.
     */
    override fun showNoLoginPermissionDialog(show: Boolean) = Unit

    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        initToolbar()
        myUtaAdapter = MyUtaAdapter(myUtaAdapterCallback)
        binding.myutaManagementRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.myutaManagementRecyclerView.adapter = myUtaAdapter
        // With no item animator, the frequent progress notifications do not start a change
        // animation on each update.
        binding.myutaManagementRecyclerView.itemAnimator = null
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Runs after the base injection, so myUtaViewUnit is already set when it is attached to
        // the hosting activity.
        myUtaViewUnit.attachPresenter(activity)
    }

    override fun onDestroyView() {
        // Detach and unbind come before _binding is cleared; after that, binding must not be read.
        super.onDestroyView()
        myUtaViewUnit.detachPresenter()
        apiViewHelper.unbind()
        _binding = null
    }

    /**
     * Fills and shows the empty layout. Only showLoadingView hides it again.
     */
    private fun setMyUtaEmptyView(@DrawableRes icon: Int, title: String, sub: String) {
        binding.viewEmptyMyutaLayout.apply {
            viewEmptyMyutaIcon.setImageResource(icon)
            viewEmptyMyutaTitle.text = title
            viewEmptyMyutaContent.text = sub
            root.setVisible()
        }
    }

    override fun getPresenter(): BasePresenter<*> = myUtaPresenter

    /**
     * Hides the API state views and sets the count text. list.size picks the plural form and also
     * fills in the number, so three songs give the "other" form showing 3. Any other filter keeps
     * the previous text.
     */
    private fun initList(list: List<MyUtaSong>, isInGracePeriod: Boolean) {
        apiViewHelper.hideAllApiView()
        binding.myutaManagementCount.apply {
            when (filterType) {
                MyUtaFilter.ALL_MY_UTA -> {
                    text = resources.getQuantityString(
                        R.plurals.all_my_uta_song_count,
                        list.size,
                        list.size
                    )
                }

                MyUtaFilter.NOT_DOWNLOADED -> {
                    text = resources.getQuantityString(
                        R.plurals.not_downloaded_my_uta_song_count,
                        list.size,
                        list.size
                    )
                }

                MyUtaFilter.QUOTA_REFUND -> {
                    text = resources.getQuantityString(
                        R.plurals.refund_song_count,
                        list.size,
                        list.size
                    )
                }

                else -> Unit
            }
        }
        // The grace-period flag is set before the list, so rows bound by updateList see the
        // current value.
        myUtaAdapter?.setInGracePeriod(isInGracePeriod)
        myUtaAdapter?.updateList(list)
    }

    private fun initToolbar() {
        val filterArray = resources.getStringArray(R.array.myuta_filter)
        val adapter = MyUtaFilterAdapter(filterArray)
        binding.myutaManagementToolbarSpinner.apply {
            this.adapter = adapter
            // Selects item 0 without animation, before the listener is attached.
            setSelection(0, false)
            // A 10 dp drop-down offset, converted to pixels for the current display.
            dropDownVerticalOffset = LayoutUtil.convertDpToPixel(context, 10f)
            onItemSelectedListener = spinnerSelectedListener
        }
        // The trailing 0 is passed through to ToolbarHelper.setDefault as it stands.
        ToolbarHelper.setDefault(activity, binding.myutaManagementToolbar, 0)
    }

    private fun showLoadingView() {
        // The empty layout is hidden so it does not show together with the loading view.
        apiViewHelper.showLoadingView()
        binding.viewEmptyMyutaLayout.root.setGone()
    }

    private fun showNoNetworkView() {
        apiViewHelper.showNoNetworkView()
    }

    private fun showServiceUnavailableView() {
        apiViewHelper.showServiceUnavailableView()
    }

    private fun showSystemMaintenanceView(message: String?) {
        // A null message becomes an empty string before it reaches the helper.
        apiViewHelper.showSystemMaintenanceView(message.orEmpty())
    }

    private fun initClickListener() {
        // Login and the FAQ link use throttled clicks. Both retry buttons call
        // checkNetworkStatusChanged.
        binding.viewLoginLayout.viewLoginButton
            .throttleFirstClicks { onClickLogin() }
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener {
            viewModel.checkNetworkStatusChanged()
        }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener {
            viewModel.checkNetworkStatusChanged()
        }
        binding.myutaManagementRemainFqa.throttleFirstClicks {
            Navigation.toExternalBrowser(requireContext(), MY_UTA_REMAIN_URL)
        }
    }

    private fun showEmptyMyUtaView() {
        apiViewHelper.hideAllApiView()
        setMyUtaEmptyView(
            R.drawable.ic_no_myuta,
            getString(R.string.no_myuta_title),
            getString(R.string.no_myuta_content)
        )
    }

    /**
     * The download-empty state has only a title; its subtitle is an empty string.
     */
    private fun showEmptyMyDownloadView() {
        apiViewHelper.hideAllApiView()
        setMyUtaEmptyView(
            R.drawable.ic_myuta_not_download,
            getString(R.string.no_myuta_download_title),
            ""
        )
    }

    private fun showEmptyQuotaRefundView() {
        apiViewHelper.hideAllApiView()
        setMyUtaEmptyView(
            R.drawable.ic_myuta_not_refund,
            getString(R.string.no_myuta_refund_title),
            getString(R.string.no_myuta_refund_content)
        )
    }

    private fun showMyUtaQuota(availableCount: Int) {
        // Shows the raw count, for example 5 shows as "5".
        binding.myutaManagementAvailableCount.text = availableCount.toString()
    }

    private fun showGracePeriodSellingTrigger() {
        // Passes null through to the selling trigger.
        myUtaViewUnit.showSellingTrigger(null)
    }

    private fun showMyUtaMaxQuotaDialog() {
        // Only a true neverAgain is persisted through the view model. The dialog is tagged with
        // its class's simple name in the activity's fragment manager.
        MyUtaMaxQuotaDialog.newInstance { neverAgain ->
            if (neverAgain) viewModel.setNeverShowMyUtaMaxQuotaDialogAgain()
        }.show(
            requireActivity().supportFragmentManager,
            MyUtaMaxQuotaDialog::class.java.simpleName
        )
    }

    companion object {
        /**
         * Opened in the external browser when the remaining-count FAQ is tapped.
         */
        private const val MY_UTA_REMAIN_URL =
            "https://help.example/android-tablet/myuta"

        @JvmStatic
        fun newInstance() = MyUtaManagementFragment()
    }
}
