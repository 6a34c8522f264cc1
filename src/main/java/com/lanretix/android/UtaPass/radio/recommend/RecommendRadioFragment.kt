/*
 * Shows recommended radio stations as horizontally paged cards, followed by a trailing "see all"
 * footer card, with play/pause and program-history buttons and a set of full-screen error states.
 * The presenter pushes data in through setRadioCardList, updateSingleRadioInfo and the various
 * mode callbacks, and the fragment hands user actions back to it. Card changes go to the host
 * activity through RadioChangeListener. The shared state radioPosition is set both by scroll
 * settling and by setRadioCardList: values from 0 to size - 1 index radioInfoList, and a value
 * equal to size means the footer card. Presenter listening runs between onStart and onStop, and
 * the binding is only valid between onCreateView and onDestroyView.
 */
package com.lanretix.android.UtaPass.radio.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.extension.getItemOrNull
import com.lanretix.android.UtaPass.common.extension.checkItemIsInList
import com.lanretix.android.UtaPass.common.extension.useRatioToUpdateVisibility
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.databinding.FragmentRecommendRadioBinding
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.nowplaying.NowPlayingFragment
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration
import dagger.android.support.AndroidSupportInjection
import de.greenrobot.event.EventBus
import javax.inject.Inject

class RecommendRadioFragment : BaseTabContentFragment(), RecommendRadioContract.View {
    companion object {
        /**
         * moduleName is lateinit and set only here, so an instance built by calling the
         * constructor directly throws when play is tapped, because playRadio reads moduleName.
         */
        fun newInstance(moduleName: String) = RecommendRadioFragment().apply {

            this.moduleName = moduleName

        }
    }

    /**
     * Callbacks the host activity implements to mirror card state in its own views. Scrolling,
     * card settling, network changes and the error views all call them.
     */
    interface RadioChangeListener {
        fun onRadioCardStateChanged(isSeeAllCard: Boolean, radioLogoUrl: String, djLogoUrl: String)
        fun onRadioCardScrolled(scrollRatio: Float)
        fun onRadioLogoLayoutShow(isShow: Boolean)
    }

    /**
     * Stays null when the activity does not implement RadioChangeListener, so every call goes
     * through ?. and is then skipped.
     */
    private var radioChangeListener: RadioChangeListener? = null
    private lateinit var moduleName: String

    private var _binding: FragmentRecommendRadioBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so the view getters
     * below must not be used outside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: RecommendRadioContract.Presenter

    private lateinit var recommendRadioAdapter: RecommendRadioAdapter

    private var radioPosition: Int = 0

    /**
     * Pending station to jump to. The presenter stores it through setRedirectRadioInfo,
     * onTabSelected hands it back, and setRadioCardList clears it so it applies only once.
     */
    private var redirectRadioInfo: RadioInfo? = null

    private val radioContentRecyclerView get() = binding.radioContentRecyclerView
    private val playPauseRadioButton get() = binding.playPauseRadioButton
    private val radioProgramButton get() = binding.radioProgramButton

    private val rootLayout get() = binding.rootLayout

    private val viewErrorLayout get() = binding.viewErrorLayout
    private val viewErrorIcon get() = binding.viewErrorLayout.viewErrorIcon
    private val viewErrorButton get() = binding.viewErrorLayout.viewErrorButton
    private val viewErrorContent get() = binding.viewErrorLayout.viewErrorContent
    private val viewErrorTitle get() = binding.viewErrorLayout.viewErrorTitle

    /**
     * Replaced as a whole by setRadioCardList. Until then it is empty, and the adapter starts from
     * this empty list.
     */
    private var radioInfoList: List<RadioInfo> = emptyList()

    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Only reacts once scrolling is idle, after PagerSnapHelper has settled. NO_POSITION
            // comes back when no item is fully visible, and then the old radioPosition would be
            // lost, so that case is skipped.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    radioPosition = (radioContentRecyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()

                    if (radioPosition != RecyclerView.NO_POSITION) {
                        setLogoAndBackground(radioPosition)
                        updatePlayPauseIcon()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Treats the scroll range as size + 1 equal pages, the radios plus the footer,
                // using integer division. pagePositionOffset is where the last radio card starts.
                // Example: with 3 radios and a range of 4000, each page is 1000 and the offset is
                // 2000. A scroll offset of 2500 then gives a ratio of 0.5 as the footer slides in.
                val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val scrollRange = recyclerView.computeHorizontalScrollRange() / (radioInfoList.size + 1)
                val pagePositionOffset = scrollRange * (radioInfoList.size - 1)

                if (horizontalScrollOffset > pagePositionOffset) {
                    updateScrollRatio((horizontalScrollOffset - pagePositionOffset).toFloat() / scrollRange)
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears whatever menu items are already present before super runs, so this tab does not
        // show items added elsewhere.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecommendRadioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onStart() {
        super.onStart()
        // Starting and stopping data listening is tied to visibility, so no presenter updates
        // arrive while the fragment is stopped.
        presenter.startListenData()
    }

    override fun onStop() {
        super.onStop()
        presenter.stopListenData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setLogoAndBackground(position: Int) {
        // For see all radio cards
        if (isSeeAllPage) {
            radioChangeListener?.onRadioLogoLayoutShow(false)
            radioChangeListener?.onRadioCardStateChanged(true, "", "")
        } else {
            // Nothing is reported for an index outside the list, so the listener keeps whatever it
            // last showed.
            if (radioInfoList.checkItemIsInList(position)) {
                // For radio logo
                radioChangeListener?.onRadioLogoLayoutShow(true)

                // For radio background
                val djPhotoUrl = if (radioInfoList[position].radioProgram?.djInfoList?.isNotEmpty() == true) {
                    // Uses the first DJ's photo. It falls back to an empty string when the
                    // program, the DJ list or the photo URL is missing.
                    radioInfoList[position].radioProgram?.djInfoList?.get(0)?.photoUrl ?: ""
                } else {
                    ""
                }
                radioChangeListener?.onRadioCardStateChanged(
                    false,
                    radioInfoList[position].radioStation.bwLogoUrl,
                    djPhotoUrl
                )
            }
        }
    }

    /**
     * Common first step of every error mode: it hides the cards and both buttons and clears the
     * listener's logo and background. Callers then fill in the icon, text and button.
     */
    private fun showErrorView() {
        viewErrorLayout.root.visibility = View.VISIBLE
        radioContentRecyclerView.visibility = View.GONE
        playPauseRadioButton.visibility = View.GONE
        radioProgramButton.visibility = View.GONE

        radioChangeListener?.onRadioLogoLayoutShow(false)
        radioChangeListener?.onRadioCardStateChanged(false, "", "")
    }

    /**
     * Copies the constraints from another layout resource onto rootLayout, then starts a 200 ms
     * ChangeBounds transition on it. The three target layouts are chosen by updatePlayPauseIcon.
     */
    private fun updateConstraints(@LayoutRes layoutId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(activity, layoutId)
        constraintSet.applyTo(rootLayout)
        val changeBounds = ChangeBounds()
        changeBounds.duration = 200L
        changeBounds.interpolator = LinearOutSlowInInterpolator()
        TransitionManager.beginDelayedTransition(
            rootLayout,
            changeBounds
        )
    }

    /**
     * The same ratio fades both buttons and is forwarded to the activity, so the two stay in step
     * while the footer slides in.
     */
    private fun updateScrollRatio(scrollRatio: Float) {
        playPauseRadioButton.useRatioToUpdateVisibility(scrollRatio)
        radioProgramButton.useRatioToUpdateVisibility(scrollRatio)

        radioChangeListener?.onRadioCardScrolled(scrollRatio)
    }

    override val isSeeAllPage: Boolean
        get() {
            // Needs the non-empty check: with an empty list, position 0 equals size 0 but there is
            // no footer page to be on.
            return radioPosition == radioInfoList.size && radioInfoList.isNotEmpty()
        }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    private fun isExistNowplayingFragment(): Boolean {
        // Looks the fragment up by its simple class name as the tag. The result picks the layout
        // used while paused.
        return activity?.supportFragmentManager?.findFragmentByTag(NowPlayingFragment::class.java.simpleName) != null
    }

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is RadioChangeListener) {
            // The listener is taken from the host activity, not from a parent fragment.
            radioChangeListener = activity as RadioChangeListener
        }
    }

    override fun initUI() {
        // For radio card recyclerView
        recommendRadioAdapter = RecommendRadioAdapter(radioInfoList)

        radioContentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendRadioAdapter
            addOnScrollListener(onScrollListener)
            // The spacing values go through LayoutUtil.convertDpToPixelByRatio. The same 29 dp
            // value sizes the footer card below.
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    LayoutUtil.convertDpToPixelByRatio(context, 6f),
                    LayoutUtil.convertDpToPixelByRatio(context, 29f)
                )
            )
        }

        // Snaps one card per fling, so the idle handler always reads a whole card as the current
        // position.
        PagerSnapHelper().attachToRecyclerView(radioContentRecyclerView)

        // See all radios card
        val radioAllCard = LayoutInflater.from(activity).inflate(R.layout.item_radio_all_card, radioContentRecyclerView, false)
        val seeAllCardLayout = radioAllCard.findViewById<RelativeLayout>(R.id.see_all_layout)
        seeAllCardLayout.setOnClickListener {
            Navigation.toAllRadio(this)
            Analytics.getInstance().trackEvent(Events.checkAllStationsByLastCard())
        }
        context?.apply {
            val contentContainerMarginsMultiplier = 2
            val padding = LayoutUtil.convertDpToPixelByRatio(this, 29f) * contentContainerMarginsMultiplier
            // Card width is the screen width minus twice 29 dp. Example: if 29 dp converts to 80
            // px on a 1080 px-wide screen, the card is 920 px wide.
            seeAllCardLayout.layoutParams.width = resources.displayMetrics.widthPixels - padding
        }

        recommendRadioAdapter.addFooterView(radioAllCard)

        // For play/pause button
        playPauseRadioButton.setOnClickListener {
            // Indexes radioInfoList directly, so it relies on radioPosition pointing at a real
            // radio. On the footer both buttons are made invisible by updatePlayPauseIcon.
            if (presenter.isPlayingRadioInCurrentPage()) {
                // Current is playing this radio
                presenter.pauseRadio()
            } else {
                // Current is not playing this radio or user still not play any radio
                // Play this new radio
                val newRadioInfo = radioInfoList[radioPosition]
                presenter.playRadio(
                    newRadioInfo,
                    moduleName
                )
            }
        }

        // For program history button
        radioProgramButton.setOnClickListener {
            // Uses the same radioPosition as the play button, so it needs the same valid-index
            // precondition.
            presenter.loadProgramHistory(radioInfoList[radioPosition])
            Analytics.getInstance().trackEvent(Events.checkSonglistInRadioProgram())
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // The pending redirect is handed to the presenter before the force-update check.
        presenter.setRedirectRadioInfo(redirectRadioInfo)
        presenter.checkIfNeedForceUpdate()

        Analytics.getInstance().trackEvent(Events.openRadio())
        Analytics.getInstance().trackEvent(Events.Amplitude.openRadio())
    }

    override fun onTabUnselected() {
        super.onTabUnselected()
        // Stops program refreshes while another tab is showing.
        presenter.cancelUpdateProgram()
    }

    /**
     * Called by the presenter with a fresh list and the index to land on.
     */
    override fun setRadioCardList(radioInfoList: List<RadioInfo>, redirectRadioIndex: Int) {
        radioContentRecyclerView.visibility = View.VISIBLE

        this.radioInfoList = radioInfoList
        recommendRadioAdapter.updateRadioInfoList(radioInfoList)
        radioPosition = redirectRadioIndex
        // The scroll is smooth, but the logo and background are set right away instead of waiting
        // for the idle callback.
        radioContentRecyclerView.smoothScrollToPosition(radioPosition)
        setLogoAndBackground(radioPosition)

        // Clearing the redirect on both sides means a later reload does not jump back to the same
        // station.
        this.redirectRadioInfo = null
        presenter.setRedirectRadioInfo(redirectRadioInfo)
    }

    override fun updateSingleRadioInfo(radioInfoList: List<RadioInfo>, targetRadioIndex: Int) {
        // Refreshes one card through the adapter without resetting radioPosition or scrolling.
        recommendRadioAdapter.updateSingleRadioInfo(radioInfoList, targetRadioIndex)
    }

    override fun getCurrentRadioIdentity(): Int? {
        // Identity is the hashCode of the current station. It is null on the footer or with an
        // empty list, because getItemOrNull returns null for an index outside the list.
        return radioInfoList.getItemOrNull(radioPosition)?.radioStation?.hashCode()
    }

    override fun setRedirectRadioInfo(radioInfo: RadioInfo?) {
        this.redirectRadioInfo = radioInfo
    }

    /**
     * Three states. Playing this page gives an icon-only pause button, a labelled program button
     * and the playing layout. On the footer both buttons are hidden. Otherwise there is a labelled
     * play button, an icon-only program button, and the pause layout when a NowPlayingFragment
     * exists, else the default one.
     */
    override fun updatePlayPauseIcon() {
        if (presenter.isPlayingRadioInCurrentPage()) {
            playPauseRadioButton.text = ""
            playPauseRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause, 0, 0, 0)
            playPauseRadioButton.setPadding(LayoutUtil.convertDpToPixel(playPauseRadioButton.context, 30f), 0, 0, 0)
            playPauseRadioButton.isClickable = true

            radioProgramButton.text = getString(R.string.program_song_list)
            radioProgramButton.setPadding(LayoutUtil.convertDpToPixel(radioProgramButton.context, 40f), 0, LayoutUtil.convertDpToPixel(radioProgramButton.context, 30f), 0)
            radioProgramButton.isClickable = true

            updateConstraints(R.layout.fragment_recommend_radio_playing)
        } else if (isSeeAllPage) {
            playPauseRadioButton.visibility = View.INVISIBLE
            radioProgramButton.visibility = View.INVISIBLE
        } else {
            playPauseRadioButton.text = getString(R.string.radio_play)
            playPauseRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0)
            playPauseRadioButton.setPadding(LayoutUtil.convertDpToPixel(playPauseRadioButton.context, 70f), 0, LayoutUtil.convertDpToPixel(playPauseRadioButton.context, 70f), 0)
            playPauseRadioButton.isClickable = true

            radioProgramButton.text = ""
            radioProgramButton.setPadding(LayoutUtil.convertDpToPixel(radioProgramButton.context, 16f), 0, 0, 0)
            radioProgramButton.isClickable = true

            if (isExistNowplayingFragment()) {
                updateConstraints(R.layout.fragment_recommend_radio_pause)
            } else {
                updateConstraints(R.layout.fragment_recommend_radio)
            }
        }
    }

    override fun toRadioSeeAll() {
        // Logged as a separate event from tapping the footer card, though both open the same
        // screen.
        Navigation.toAllRadio(this)
        Analytics.getInstance().trackEvent(Events.checkAllStationsByRightIcon())
    }

    override fun toProgramHistory(programId: String) {
        Navigation.toProgramHistory(this, programId, "")
    }

    /**
     * The update button posts a MainEvent on the default EventBus instead of acting itself.
     * Whoever subscribes handles it.
     */
    override fun onForceUpdateMode() {
        showErrorView()

        viewErrorIcon.setImageResource(R.drawable.img_radio_update_available)
        viewErrorTitle.text = getString(R.string.updates_available_title)
        viewErrorContent.text = getString(R.string.updates_available_content)
        viewErrorButton.visibility = View.VISIBLE
        viewErrorButton.text = getString(R.string.force_update_button)

        viewErrorButton.setOnClickListener {
            EventBus.getDefault().post(MainEvent(14))
        }
    }

    /**
     * Retry asks the presenter to check the network again.
     */
    override fun onSomethingWrongMode() {
        showErrorView()

        viewErrorIcon.setImageResource(R.drawable.img_radio_api_error)
        viewErrorTitle.text = getString(R.string.api_error_title)
        viewErrorContent.text = getString(R.string.api_error_content)
        viewErrorButton.visibility = View.VISIBLE
        viewErrorButton.text = getString(R.string.retry)

        viewErrorButton.setOnClickListener {
            presenter.checkNetworkStatus()
        }
    }

    /**
     * The message text comes from the caller. The button is INVISIBLE, so it keeps its space in
     * the layout but cannot be tapped.
     */
    override fun onSystemMaintenanceMode(message: String) {
        showErrorView()

        viewErrorIcon.setImageResource(R.drawable.img_radio_system_maintenance)
        viewErrorTitle.text = getString(R.string.system_maintenance_title)
        viewErrorContent.text = message
        viewErrorButton.visibility = View.INVISIBLE
    }

    /**
     * On reconnect it redraws the button state first, then swaps the error view for the cards.
     */
    override fun onNetworkStatusChanged(isNetworkConnected: Boolean) {
        if (isNetworkConnected) {
            updatePlayPauseIcon()

            viewErrorLayout.root.visibility = View.GONE
            radioContentRecyclerView.visibility = View.VISIBLE
            // The buttons stay hidden only on the footer card when nothing is playing on this
            // page, which matches the hidden branch of updatePlayPauseIcon.
            val buttonVisibility = if (isSeeAllPage && !presenter.isPlayingRadioInCurrentPage()) View.INVISIBLE else View.VISIBLE
            playPauseRadioButton.visibility = buttonVisibility
            radioProgramButton.visibility = buttonVisibility

            radioChangeListener?.onRadioLogoLayoutShow(true)
        } else {
            showErrorView()

            viewErrorIcon.setImageResource(R.drawable.img_radio_offline)
            viewErrorTitle.text = getString(R.string.no_network_title)
            viewErrorContent.text = getString(R.string.no_network_content)

            viewErrorButton.visibility = View.VISIBLE
            viewErrorButton.text = getString(R.string.retry)

            viewErrorButton.setOnClickListener {
                presenter.checkNetworkStatus()
            }
        }
    }

    /**
     * The login button posts a LoginEvent carrying a fixed string on the default EventBus.
     */
    override fun onASTNotLoginMode() {
        showErrorView()

        viewErrorIcon.setImageResource(R.drawable.img_login)
        viewErrorTitle.text = getString(R.string.not_login_title)
        viewErrorContent.text = getString(R.string.not_login_content)

        viewErrorButton.visibility = View.VISIBLE
        viewErrorButton.text = getString(R.string.login)

        viewErrorButton.setOnClickListener {
            EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
        }
    }
}
