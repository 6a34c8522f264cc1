/*
 * Shows a radio program's details in a collapsing-toolbar screen backed by a RecyclerView, with
 * loading and error views driven by an APIViewHelper. On each resume the presenter is asked to
 * load data from the serialized arguments, and it answers through updateUI or one of the
 * error-page methods. updateUI refills the list that the list adapter and the sticky header
 * adapter both read, then refreshes the logo and rebuilds the sticky program-action header. It may
 * also start playback when the program is on air. The presenter's listening is paired with onStart
 * and onStop, and its timer is cancelled on pause.
 */
package com.lanretix.android.UtaPass.radio.detial

import android.content.res.Configuration
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.common.util.image.setBlurredImage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.vr.cardboard.ThreadUtils
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseDetailFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.common.extension.updateStatusBarColor
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.radio.ProgramActionInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.databinding.FragmentProgramDetailBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersBuilder
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersItemDecoration
import javax.inject.Inject

class ProgramDetailFragment : BaseDetailFragment(),
    ProgramDetailContract.View,
    Injectable,
    ProgramDetailAdapter.Callback,
    DarkStatusBar {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws through !! outside that
     * window, so every view getter below is only usable while the view exists.
     */
    private var _binding: FragmentProgramDetailBinding? = null
    private val binding: FragmentProgramDetailBinding
        get() = _binding!!

    /**
     * The same list instance is handed to ProgramDetailAdapter and the sticky header adapter;
     * updateUI clears and refills it in place, so both adapters always read the current items.
     */
    private val programDetailList: MutableList<Any> = ArrayList()

    /**
     * moduleName and source are read from the arguments that newInstance fills, so they are still
     * there when the system rebuilds this fragment.
     */
    private val moduleName: String
        get() = requireArguments().getString("moduleName") ?: ""
    private val source: String
        get() = requireArguments().getString("source") ?: ""
    /**
     * playlistNo and isAutoPlay are set straight on the instance by newInstance and are not in the
     * arguments, so a fragment the system recreates falls back to "na" and false.
     */
    private var playlistNo: String = "na"

    /**
     * Created in onCreateView from the inflated root and unbound in onDestroyView.
     */
    private lateinit var apiViewHelper: APIViewHelper
    private val normalToolbar: Toolbar
        get() = binding.programDetailNormalToolbar
    private val normalImageView: ImageView
        get() = binding.programDetailImageNormal
    private val blurImageView: ImageView
        get() = binding.programDetailImageBlur
    private val toolbarLayout: CollapsingToolbarLayout
        get() = binding.programDetailCollapseToolbarLayout
    private val programDetailRecyclerView: RecyclerView
        get() = binding.programDetailRecyclerView
    private lateinit var programDetailAdapter: ProgramDetailAdapter
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The sticky header decoration currently attached, or null when none is;
     * setupProgramActionToStickyView replaces or removes it on each updateUI.
     */
    private var overlay: StickyHeadersItemDecoration? = null

    /**
     * The binding exposes these included layouts as nullable; when one is absent,
     * initClickListener sets no retry listener for it.
     */
    private val noNetworkButton: Button?
        get() = binding.viewNoNetworkLayout?.viewNoNetworkButton

    private val serviceUnavailableButton: Button?
        get() = binding.viewServiceUnavailableLayout?.viewServiceUnavailableButton

    @Inject
    lateinit var presenter: ProgramDetailContract.Presenter

    /**
     * Checked in updateUI, which runs after every successful load; nothing here resets it.
     */
    private var isAutoPlay = false

    /**
     * Hides the collapsing toolbar title while the first visible row has view type 1, and shows
     * the program name from the arguments otherwise.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // clear the title while a view type 1 item is on top, otherwise show the program name
            if (recyclerView.adapter?.getItemViewType(linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) == 1) {
                // The title is only written when its state flips, so repeated scroll events over
                // the same kind of row do not reassign it.
                if (toolbarLayout.title.isNullOrEmpty().not()) {
                    toolbarLayout.title = ""
                }
            } else {
                if (toolbarLayout.title.isNullOrEmpty()) {
                    // The title is restored from the radioInfo argument, not from
                    // programDetailList.
                    arguments?.getSerializable("radioInfo")?.let {
                        toolbarLayout.title = (it as RadioInfo).radioProgram?.name
                    }
                }
            }
        }
    }

    /**
     * Both retry buttons reload with the radioInfo and isProtocol arguments; if either is missing,
     * a tap does nothing. The service-unavailable path first restores the normal views and shows
     * loading, which the no-network path does not.
     */
    private fun initClickListener() {
        noNetworkButton?.setOnClickListener {
            arguments?.getSerializable("radioInfo")?.let { radioInfoSerializable ->
                arguments?.getSerializable("isProtocol")?.let { isProtocolSerializable ->
                    presenter.loadProgramDetailData(
                        radioInfoSerializable as RadioInfo,
                        isProtocolSerializable as Boolean
                    )
                }
            }
        }
        serviceUnavailableButton?.setOnClickListener {
            refreshToNormalUI()
            apiViewHelper.showLoadingView()
            arguments?.getSerializable("radioInfo")?.let { radioInfoSerializable ->
                arguments?.getSerializable("isProtocol")?.let { isProtocolSerializable ->
                    presenter.loadProgramDetailData(
                        radioInfoSerializable as RadioInfo,
                        isProtocolSerializable as Boolean
                    )
                }
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter gets the shared list by reference, so updateUI only needs to notify it after
        // refilling.
        programDetailAdapter = ProgramDetailAdapter(programDetailList)
        programDetailAdapter.callback = this
        programDetailAdapter.setAmplitudeModuleData(moduleName)
        linearLayoutManager = LinearLayoutManager(activity)
        programDetailRecyclerView.layoutManager = linearLayoutManager
        programDetailRecyclerView.adapter = programDetailAdapter
        programDetailRecyclerView.addOnScrollListener(onScrollListener)
    }

    private fun initToolbar() {
        normalToolbar.apply {
            // The toolbar is pushed down by the status bar height and made taller by the same
            // amount; for a 24px status bar and a 56px action bar, it gets height 80 and top
            // padding 24, so its content sits below the transparent status bar.
            val statusBarHeight = LayoutUtil.getStatusBarHeight(activity)
            setPadding(0, statusBarHeight, 0, 0)

            layoutParams.height = LayoutUtil.getActionBarHeight(this@ProgramDetailFragment.context) + statusBarHeight
            ToolbarHelper.setDefaultWithTransparent(
                activity,
                this,
                0,
                R.drawable.btn_arrow_white
            )
        }
        arguments?.getSerializable("radioInfo")?.let {
            toolbarLayout.title = (it as RadioInfo).radioProgram?.name
        }
    }

    private fun refreshToNormalUI() {
        programDetailRecyclerView.visibility = View.VISIBLE
        normalImageView.visibility = View.VISIBLE
        normalToolbar.visibility = View.VISIBLE
        // A hidden fragment does not recolor the activity's status bar.
        if (!isHidden) {
            activity?.updateStatusBarColor(android.R.color.transparent)
        }
    }

    private fun setupProgramActionToStickyView() {
        // Collects every ProgramActionInfo in the list; the first one feeds the sticky header.
        // With none, any attached overlay loses its click listener, is removed, and the field is
        // cleared before returning.
        val isOnAir = programDetailList.filterIsInstance<ProgramActionInfo>()
        if (programDetailList.isEmpty() || isOnAir.isEmpty()) {
            overlay?.let {
                it.setHeaderClickListener(programDetailRecyclerView, null)
                programDetailRecyclerView.removeItemDecoration(it.also { overlay = null })
            }
            return
        }
        // The screen width in pixels is captured here for the click listener's half-split. Without
        // a context, nothing is built and any old overlay stays attached.
        val contentWidth = context?.resources?.displayMetrics?.widthPixels ?: return
        val programActionAdapter =
            ProgramDetailStickyHeaderAdapter(isOnAir[0], this, programDetailList).also {
                it.setAmplitudeModuleData(moduleName)
            }
        // The overlay of an earlier updateUI is removed with its header click listener, so only
        // one is drawn and handles taps.
        overlay?.let {
            it.setHeaderClickListener(programDetailRecyclerView, null)
            programDetailRecyclerView.removeItemDecoration(it)
        }
        // The sticky header is drawn over programDetailAdapter's rows, with its content supplied
        // by programActionAdapter.
        overlay = StickyHeadersBuilder()
            .setAdapter(programDetailAdapter)
            .setRecyclerView(programDetailRecyclerView)
            .setDivider(0, 0, 0, 0)
            .setDividerDrawable(
                ContextCompat.getDrawable(context!!, R.drawable.ic_program_divider)
            )
            .hasBottomDivider(true)
            .setStickyHeadersAdapter(programActionAdapter, true)
            .setOnHeaderClickListener { _, _, x ->
                val radioInfo = programDetailList.filterIsInstance<RadioInfo>().firstOrNull()

                // The left half of the header opens the song list and the right half plays the
                // program; on a 1080px-wide screen, a tap at x=300 (below 540) opens the history
                // and x=700 plays.
                if (x < contentWidth / 2) {
                    Analytics.getInstance().trackEvent(Events.checkRadioSongList())
                    val programId = radioInfo?.radioProgram?.id
                    val stationId = radioInfo?.radioStation?.id
                    // Both the program id and the station id are needed to open the history; if
                    // either is null, only the analytics event is sent.
                    if (programId != null && stationId != null) {
                        onAirSongListClick(
                            programId,
                            stationId,
                            moduleName
                        )
                    }
                } else {
                    Analytics.getInstance().trackEvent(Events.playRadioProgramInDetail())
                    radioInfo?.radioProgram?.id?.let {programId ->
                        Analytics.getInstance().trackEvent(Events.playRadioProgramWithProgramId(programId))
                    }
                    // Playback starts only when the list holds a RadioInfo.
                    radioInfo?.let { radioInfo ->
                        onPlayProgramClick(
                            radioInfo,
                            moduleName
                        )
                    }
                }
            }
            .build()
        programDetailRecyclerView.addItemDecoration(overlay!!)
    }

    /**
     * Hides the content and toolbar so that only the APIViewHelper page shows, and resets the
     * status bar colour.
     */
    private fun showErrorUI() {
        programDetailRecyclerView.visibility = View.GONE
        normalImageView.visibility = View.GONE
        normalToolbar.visibility = View.GONE
        activity?.updateStatusBarColor()
    }

    /**
     * The logo comes from the first RadioInfo in the list, with a placeholder drawable as
     * fallback; the blurred copy is only loaded on tablets.
     */
    private fun updateLogo(isTablet: Boolean) {
        val logo = programDetailList.filterIsInstance<RadioInfo>().firstOrNull()?.radioProgram?.logo
        normalImageView.setImage(context, logo, R.drawable.img_no_program_image)
        if (isTablet) {
            blurImageView.setBlurredImage(context, logo, R.drawable.img_no_program_image)
        }
    }

    /**
     * The toolbar, list and retry listeners are set once per view creation, from onViewCreated.
     */
    override fun initUI() {
        initToolbar()
        initRecyclerView()
        initClickListener()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    // region callback from Activity/Adapter

    override fun onPlayProgramClick(radioInfo: RadioInfo, moduleName: String) {
        // source and playlistNo come from this fragment's own state, not from the caller.
        presenter.playRadio(radioInfo, moduleName, source, playlistNo)
    }

    override fun onAirSongListClick(playlistId: String, stationId: String, moduleName: String) {
        // The program id is passed as the playlistId of the history screen.
        Navigation.toProgramHistory(this, playlistId, stationId)
        Analytics.getInstance().trackEvent(Events.checkRadioSongList())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detaching and reattaching destroys and rebuilds the view, so onCreateView and initUI run
        // again with the new configuration's resources; commitAllowingStateLoss lets this go
        // through even after state was saved.
        fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commitAllowingStateLoss()
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgramDetailBinding.inflate(inflater, container, false)

        return binding.root.also {
            apiViewHelper = APIViewHelper(context, it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // apiViewHelper is unbound before the binding is dropped.
        apiViewHelper.unbind()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onPause() {
        super.onPause()
        // Stops the presenter's timer while the screen is not in the foreground.
        presenter.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, so coming back to the screen shows the loading view
        // and refreshes the list.
        apiViewHelper.showLoadingView()
        arguments?.getSerializable("radioInfo")?.let { radioInfoSerializable ->
            arguments?.getSerializable("isProtocol")?.let { isProtocolSerializable ->
                presenter.loadProgramDetailData(
                    radioInfoSerializable as RadioInfo,
                    isProtocolSerializable as Boolean
                )
            }
        }

        Analytics.getInstance().trackEvent(Events.openProgramDetail())
        Analytics.getInstance().trackEvent(Events.Amplitude.openProgramDetail(source))
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopListenData in onStop.
        presenter.startListenData()
    }

    override fun onStop() {
        super.onStop()
        presenter.stopListenData()
    }

    // endregion

    // region impl view

    override fun showNetworkErrorPage() {
        showErrorUI()
        apiViewHelper.showNoNetworkView()
    }

    override fun showSystemMaintenancePage() {
        showErrorUI()
        apiViewHelper.showSystemMaintenanceView("")
    }

    override fun showServiceUnavailablePage() {
        showErrorUI()
        apiViewHelper.showServiceUnavailableView()
    }

    override fun showLoading() {
        apiViewHelper.showLoadingView()
    }

    override fun refreshData() {
        // notifyDataSetChanged is posted to the main thread, so refreshData can be called from any
        // thread.
        ThreadUtils.runOnUiThread {
            programDetailAdapter.notifyDataSetChanged()
        }
    }

    override fun updateUI(list: List<Any>, isTablet: Boolean) {
        // The order matters: the list must be refilled before the adapter is notified, and before
        // the logo and sticky header are built, because all three read programDetailList.
        refreshToNormalUI()
        apiViewHelper.hideAllApiView()
        binding.programDetailLoadingLayout.visibility = View.GONE
        programDetailList.apply {
            clear()
            addAll(list)
        }
        programDetailAdapter.notifyDataSetChanged()
        updateLogo(isTablet)
        setupProgramActionToStickyView()

        // startTime and endTime are in seconds and are scaled to milliseconds; with startTime 1000
        // and endTime 4600, playback starts when the current time lies between 1000000 and 4600000
        // ms inclusive.
        if (isAutoPlay) {

            arguments?.getSerializable("radioInfo")?.let { radioInfoSerializable ->
                (radioInfoSerializable as RadioInfo).radioProgram?.let { radioInfoProgram ->
                    val currentTime = System.currentTimeMillis()

                    // if we are in play time for that program
                    if (radioInfoProgram.startTime * 1000 <= currentTime && radioInfoProgram.endTime * 1000 >= currentTime) {
                        presenter.playRadio(radioInfoSerializable, moduleName, source, playlistNo)
                    }
                }
            }
        }
    }

    // endregion

    companion object {
        fun newInstance(radioInfo: RadioInfo, isProtocol: Boolean, moduleName: String, isAutoPlay: Boolean, source: String, playlistNo: String): ProgramDetailFragment {

            val programDetailFragment = ProgramDetailFragment()

            val bundle = Bundle().apply {
                // Only serializable values go into the arguments; moduleName and source are read
                // back from here by their getters.
                putSerializable("radioInfo", radioInfo.copy())
                putSerializable("isProtocol", isProtocol)
                putString("moduleName", moduleName)
                putString("source", source)
            }

            programDetailFragment.apply {
                arguments = bundle
                // These two values live only on the instance, so they are lost when the system
                // rebuilds the fragment from its arguments.
                this.playlistNo = playlistNo
                this.isAutoPlay = isAutoPlay
            }

            return programDetailFragment
        }
    }
}
