/*
 * Drives a live-stream player screen. It plays a program either in a regular player view or in a
 * 360 VrVideoView, shows a live chat list with an input box beneath the video, and rearranges both
 * for portrait and landscape. The injected presenter does the loading, playing, following and
 * sending, and calls back through the LiveNowplayingView methods; this class turns those calls
 * into view state. Flags such as isShowChatList, isTrialUser, isChatError and isVrMode are shared
 * by the click handlers, the presenter callbacks and updateLayoutParamsByOrientation, which
 * reapplies the whole layout on every resume and orientation change. The program is requested
 * once, on the first onResume. The fullscreen button pins the orientation, and an
 * OrientationEventListener state machine later releases it to follow the sensor again.
 */
package com.lanretix.android.UtaPass.live.nowplaying

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.vr.sdk.widgets.video.VrVideoView
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.cast.event.CastActionEvent
import com.lanretix.android.UtaPass.data.cast.event.CastDisplayMessageEvent
import com.lanretix.android.UtaPass.data.common.media.VideoSizeChangedEvent
import com.lanretix.android.UtaPass.data.manager.event.VrOnDisplayChangedEvent
import com.lanretix.android.UtaPass.data.manager.event.VrVideoOnClickEvent
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo
import com.lanretix.android.UtaPass.data.model.live.LiveEventSharingInfo
import com.lanretix.android.UtaPass.data.model.live.LiveQualityListInfo
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData
import com.lanretix.android.UtaPass.databinding.FragmentLiveNowplayingBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.pricing.PricingFragment
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.ShareUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.view.BottomSheetContextMenu
import com.lanretix.android.UtaPass.view.itemdecoration.LiveChatItemDecoration

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * The presenter is injected into its lateinit field before use. View state lives in the plain
 * fields below and is pushed into the binding whenever the orientation or a presenter callback
 * changes it.
 */
class LiveNowplayingFragment : BaseFragment(), LiveNowplayingView, Injectable,
    DarkStatusBar {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, and so does every view accessor below, because each one resolves through binding on
     * every read.
     */
    private var _binding: FragmentLiveNowplayingBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: LiveNowplayingPresenter

    private val videoControlViewLayout get() = binding.viewLiveVideoControlLayout.root
    private val gradientMaskLayout get() = binding.viewLiveGradientMaskLayout.root
    private val chatErrorLayout get() = binding.liveChatErrorLayout.root
    private val chatErrorTextLayout
        get() = binding.liveChatErrorLayout.liveChatErrorTextLayout
    private val liveExoPlayerView get() = binding.liveExoplayerFrameLayout.liveExoplayerPlayerView
    private val replayButton get() = binding.liveNowplayingReplay
    private val chatIcon get() = binding.viewLiveVideoControlLayout.viewLiveVideoControlChat
    private val recyclerView get() = binding.liveNowplayingRecyclerView
    private val viewStubVrVideoView get() = binding.liveVrVideoLayout.root
    private val editTextLayout get() = binding.liveNowplayingChatEditTextLayout.root
    private val hideKeyboardView get() = binding.liveNowplayingHideKeyboardView
    private val editText get() = binding.liveNowplayingChatEditTextLayout.liveNowplayingChatEdit
    private val sendText get() = binding.liveNowplayingChatEditTextLayout.liveNowplayingChatSend
    private val vrTutorialLayout get() = binding.viewLiveVrTutorialLayout.root

    /**
     * chatList is the single list handed to LiveChatAdapter in initUI. setChatList replaces its
     * contents in place and calls notifyDataSetChanged, so the adapter, isReachBottom and the
     * scroll runnables always index the same data.
     */
    private var chatAdapter: LiveChatAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var chatList: MutableList<ChatMessageInfo> = mutableListOf()

    /**
     * Set by setDefaultProgramInfo. Most click handlers return early while it is still null, that
     * is, before the presenter has delivered the program.
     */
    private var programInfo: LiveEventProgramInfo? = null
    private var sharingInfo: LiveEventSharingInfo? = null
    /**
     * The angle that is currently playing. Replay, retry-follow, the context menu and quality
     * trimming all read it; onClickPlayVr replaces it with the program's 360 angle.
     */
    private var curViewAngle: LiveViewAngle? = null
    /**
     * Set to true by onClickPlayVr and by the VR display-mode event. Changing the angle or
     * replaying resets it to false.
     */
    private var isVrMode = false
    private var bottomSheetMenu: BottomSheetContextMenu? = null

    /**
     * Filled from the arguments in onCreateView. Both ids are passed on to the presenter, the
     * detail screen and analytics, and either may be null.
     */
    private var liveProgramId: String? = null
    private var liveEventId: String? = null
    private var moduleName = "na"
    private var source = "na"

    /**
     * Runs the auto-hide and scroll-to-bottom runnables. It uses the looper of the thread that
     * creates the fragment, and onPause removes both callbacks.
     */
    private var handler = Handler()
    /**
     * Holds the last text handed to the presenter, so onSendMessageError can put it back in the
     * box.
     */
    private var typedMessage = ""
    /**
     * A Configuration orientation constant, set in onViewCreated and onConfigurationChanged.
     * isLandscapeOrientation reads this cached value rather than the live configuration.
     */
    private var currentOrientation = 0
    /**
     * Created lazily by the fullscreen toggles, then disabled and dropped in onStop.
     */
    private var orientationSensor: OrientationEventListener? = null
    /**
     * Set on the first onResume so the default program is requested once per fragment instance. It
     * is not cleared in onDestroyView.
     */
    private var isInitializedProgram = false
    /**
     * isChatError is set by onFollowError and cleared by a successful setChatList.
     * isNeedUpdateMessage records that chat data arrived while the user was scrolled away from the
     * bottom. isSendMessage forces the next setChatList to refresh and jump to the bottom.
     */
    private var isChatError = false
    private var isNeedUpdateMessage = false
    private var isSendMessage = false
    /**
     * Whether the chat list should be shown. Each orientation update resets it (true in portrait,
     * false in landscape), and the chat icon toggles it.
     */
    private var isShowChatList = true
    /**
     * Set by showSubscribeView. While it is true, the chat icon is disabled and the chat list and
     * error views stay hidden.
     */
    private var isTrialUser = false

    /**
     * Width divided by height of the video area, updated by VideoSizeChangedEvent. In portrait the
     * video height is the screen width divided by it: 1080 / 1.7777778 gives 607 px.
     */
    private var videoLayoutRatio = 1.7777778f

    /**
     * States of the release machine in initialiseOrientationSensor. A WATCH state waits until the
     * device is physically in the orientation that was forced. The matching SWITCH state then
     * waits for the device to be turned away again, and at that point the orientation lock is
     * lifted.
     */
    enum class SensorStateChangeActions {
        WATCH_FOR_LANDSCAPE_CHANGES,
        SWITCH_FROM_LANDSCAPE_TO_STANDARD,
        WATCH_FOR_PORTRAIT_CHANGES,
        SWITCH_FROM_PORTRAIT_TO_STANDARD
    }

    /**
     * Null means the orientation listener ignores every reading.
     */
    private var sensorStateChanges: SensorStateChangeActions? = null

    /**
     * Runs CONTROL_BAR_DISMISS_DELAY_TIME after the last executeAutoHideControlBar call. The
     * isAdded check covers a post that fires after the fragment is detached.
     */
    private val autoHideControlBarRunnable = Runnable {
        if (isAdded) {
            setVideoControlViewVisibility(View.GONE)
        }
    }

    /**
     * Keeps the send button in step with the box: it is enabled only while the text has a
     * non-whitespace character.
     */
    private val editSendMessageListener = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the EditText itself rather than s, so the check always sees the whole current
            // text.
            val isEnableSend = editText.text.toString().isNotBlank()
            setSendMessageState(isEnableSend)
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }
    }

    /**
     * hideKeyboardView is a tap-outside area that calls hideSoftInput, so it is clickable only
     * while the box has focus. In landscape, gaining focus also grows the compact box into the
     * full-width bar.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        hideKeyboardView.isClickable = hasFocus
        if (isLandscapeOrientation && hasFocus) {
            expandEditText()
        }
    }

    /**
     * Attached only to the height animator of expandEditText. Both animators run 200 ms and start
     * together, so its callbacks bracket the whole expand.
     */
    private val expandEditTextAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            (recyclerView.layoutParams as RelativeLayout.LayoutParams).run {
                // Lifts the chat list above the 48 dp full-width input bar as soon as the expand
                // begins.
                bottomMargin = LayoutUtil.convertDpToPixel(requireContext(), 48f)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            if (isAdded) {
                // Applies the portrait style at the end, so the final width becomes MATCH_PARENT
                // instead of the pixel width the animation reached.
                setEditTextPortraitStyle()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // do nothing
        }

        override fun onAnimationRepeat(animation: Animator) {
            // do nothing
        }
    }

    /**
     * Counterpart for collapseEditText, attached to its height animator.
     */
    private val collapseEditTextAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            (recyclerView.layoutParams as RelativeLayout.LayoutParams).run {
                // 68 dp leaves room for the 34 dp floating box plus the 34 dp bottom margin that
                // setEditTextLandscapeStyle gives it.
                bottomMargin = LayoutUtil.convertDpToPixel(context, 68f)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            if (isAdded) {
                setEditTextLandscapeStyle()
                // Once the list is back at its landscape size, shows the newest message again.
                recyclerView.scrollToPosition(chatList.size - 1)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // do nothing
        }

        override fun onAnimationRepeat(animation: Animator) {
            // do nothing
        }
    }

    /**
     * Completes a deferred refresh. When the user stops scrolling at the last message and data
     * arrived in the meantime, the presenter is asked to load the chat list again.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isReachBottom()) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isNeedUpdateMessage) {
                        presenter.loadChatList()
                    }
                }
            }
        }
    }

    /**
     * Posted after a refresh. It skips the jump if the user is dragging or flinging at that
     * moment, so the list is not pulled away mid-scroll.
     */
    private val scrollToBottomRunnable = Runnable {
        if (isAdded) {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.scrollToPosition(
                    chatList.size - 1
                )
            }
        }
    }

    /**
     * Shared by the angle dialog and by onClickReplay, which onResume also uses in VR mode. A 360
     * angle plays in a new VrVideoView from position 0. Any other angle goes to the regular player
     * at presenter.curPosition, read at the start of the callback.
     */
    private val onChangedViewAngleCallback =
        LiveViewAnglesDialog.OnChangedViewAngleCallback { viewAngle ->
            isVrMode = false
            curViewAngle = viewAngle
            val curPosition = presenter.curPosition
            replayButton.setGone()
            if (is360Degree(viewAngle.type)) {
                liveExoPlayerView.setGone()
                setVrVideoLayoutVisibility(View.VISIBLE)
                presenter.playVr(
                    vrVideoView,
                    viewAngle,
                    0,
                    1,
                    moduleName,
                    source
                )
            } else {
                liveExoPlayerView.setVisible()
                setVrVideoLayoutVisibility(View.GONE)
                // An empty msno is passed if the program has not been delivered yet.
                presenter.playLive(
                    programInfo?.msno ?: "",
                    liveExoPlayerView,
                    viewAngle,
                    curPosition,
                    moduleName,
                    source
                )
            }
        }

    /**
     * Quality changes are ignored in VR mode, and the control bar is hidden either way.
     */
    private val onChangedQualityCallback =
        LiveQualityDialog.OnChangedQualityCallback {
            if (!isVrMode) {
                presenter.changeLiveQuality(it)
            }
            setVideoControlViewVisibility(View.GONE)
        }

    /**
     * Ignores clicks once the fragment is detached or before an angle is known, and closes the
     * menu before acting.
     */
    private val onBottomSheetContextMenuClickListener =
        BottomSheetContextMenu.OnBottomSheetContextMenuClickListener { contextMenu ->
            if (!isAdded || curViewAngle == null) {
                return@OnBottomSheetContextMenuClickListener
            }
            dismissBottomSheetMenu()
            when (contextMenu.type) {
                // live quality
                201 -> {
                    // For a 360 angle, only the first quality entry is offered and selected: a
                    // list of three qualities becomes a one-element list with qualityTagIndex 0.
                    // This changes the object carried by the menu item itself.
                    if (is360Degree(curViewAngle!!.type)) {
                        val liveQualityListInfo = contextMenu.`object` as LiveQualityListInfo
                        if (liveQualityListInfo.liveQualityList.size > 0) {
                            liveQualityListInfo.liveQualityList =
                                liveQualityListInfo.liveQualityList.subList(0, 1)
                            liveQualityListInfo.qualityTagIndex = 0
                        }
                        showLiveResolutionDialog(liveQualityListInfo)
                    } else {
                        showLiveResolutionDialog(contextMenu.`object` as LiveQualityListInfo)
                    }
                }
                // share
                202 -> {
                    share()
                }
            }
        }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * The arguments are read before initUI, so the ids, module name and source are in place for
     * later presenter calls. initUI and the click wiring need the binding, so they run after the
     * inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLiveNowplayingBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        arguments?.let {
            liveEventId = it.getString("event_id")
            liveProgramId = it.getString("program_id")
            moduleName = it.getString("module_name") ?: "na"
            source = it.getString("source") ?: "na"
        }
        initUI()
        initClickListener()
        presenter.setAnalysisPlayInfoModule(AnalysisPlayInfoModule.DEFAULT.value)
        return binding.root
    }

    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        // Lifts any orientation lock left by an earlier screen so the player can rotate with the
        // device, then records the resulting orientation for isLandscapeOrientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        currentOrientation = resources.configuration.orientation
    }

    override fun onPause() {
        // Pending runnables are removed first. The replay button is shown because playback stops
        // here, and only a replay restarts it.
        handler.removeCallbacks(autoHideControlBarRunnable)
        handler.removeCallbacks(scrollToBottomRunnable)
        super.onPause()
        replayButton.setVisible()
        presenter.stopPlayerInPlaying()
        unregisterToEventBus(this)
    }

    /**
     * Besides unfollowing, restores the app-wide orientation rule: portrait-only on phones, free
     * on tablets.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unFollow()
        requireActivity().requestedOrientation =
            if (presenter.isTablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // After this, every view accessor throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Registers for events before the first program load, so events from the player are received.
     * Later resumes in VR mode restart playback through onClickReplay, which plays the current
     * angle again in a fresh VrVideoView.
     */
    override fun onResume() {
        super.onResume()
        registerToEventBus(this)
        // Reapplies the layout for the recorded orientation. This also shows the control bar and
        // starts its auto-hide timer.
        updateLayoutParamsByOrientation()
        if (!isInitializedProgram) {
            isInitializedProgram = true
            presenter.loadDefaultProgramInfo(
                liveEventId, liveProgramId, isExistGyroscope
            )
        } else if (isVrMode) {
            onClickReplay()
        }
    }

    /**
     * A tap on the VR view arrives as an EventBus event and is handled like a tap on the video
     * area.
     */
    fun onEventMainThread(event: VrVideoOnClickEvent?) {
        onClickLiveControlLayout()
    }

    /**
     * Pairs with onStart: data listening starts there and stops here. The orientation listener is
     * dropped, so the next fullscreen toggle builds a new one.
     */
    override fun onStop() {
        super.onStop()
        orientationSensor?.disable()
        orientationSensor = null
        presenter.cancel()
        presenter.stopListenData()
    }

    /**
     * A follow failure puts the chat into its error state: keyboard closed, list and input hidden,
     * and the error view shown if the chat list is meant to be visible. In landscape the chat icon
     * stays visible and enabled, so the user can still toggle the error view.
     */
    override fun onFollowError() {
        isTrialUser = false
        isChatError = true
        hideSoftInput()
        chatIcon.isEnabled = true
        setChatIconVisibility(if (!isTrialUser && isLandscapeOrientation) View.VISIBLE else View.GONE)
        setChatListLayoutVisibility(View.GONE)
        chatErrorLayout.visibility = if (!isShowChatList) View.GONE else View.VISIBLE
    }

    /**
     * The presenter rejected the text. It is discarded rather than restored, unlike in
     * onSendMessageError.
     */
    override fun onSendInvalidMessage() {
        isSendMessage = false
        Toast.makeText(
            context,
            getString(R.string.send_message_invalid),
            Toast.LENGTH_LONG
        ).show()
        editText.hint = getString(R.string.live_chat_edit_hint)
        editText.setText("")
        setSendMessageState(false)
    }

    /**
     * A failed send puts the typed text back, with the cursor at its end, and re-enables send so
     * the user can retry.
     */
    override fun onSendMessageError() {
        isSendMessage = false
        Toast.makeText(
            context,
            getString(R.string.live_chat_send_message_fail_notice),
            Toast.LENGTH_LONG
        ).show()
        editText.setText(typedMessage)
        Selection.setSelection(editText.text, typedMessage.length)
        setSendMessageState(true)
    }

    override fun onStart() {
        super.onStart()
        presenter.startListenData()
    }

    /**
     * Posts a splash event first, then shows one message both as a toast and as a cast display
     * message. The reason string is a format pattern that receives the action string.
     */
    override fun onUnsupportedCastingMedia() {
        EventBus.getDefault().post(CastActionEvent.showSplash())
        val reason = getString(R.string.cast_pause_reason)
        val action = getString(R.string.cast_pause_action_live)
        val displayMessage = String.format(reason, action)
        Toast.makeText(requireContext(), displayMessage, Toast.LENGTH_LONG).show()
        EventBus.getDefault()
            .post(CastDisplayMessageEvent(displayMessage, "fadeout"))
    }

    /**
     * Applies new chat data only when the user has just sent a message or is already at the last
     * message. Otherwise the update is recorded in isNeedUpdateMessage, and onScrollListener picks
     * it up when the user scrolls back to the bottom.
     */
    override fun setChatList(uiData: ChatRoomUIData) {
        // Restores the normal hint after the uploading hint, unless the user has already started
        // typing again.
        if (editText.editableText.toString().isEmpty()) {
            editText.hint = getString(R.string.live_chat_edit_hint)
        }
        // if send message then move to bottom
        // if already at the bottom, refresh the list
        if (isSendMessage || isReachBottom()) {
            // A successful refresh clears the trial and error states, so the chat icon and the
            // list can be shown again.
            isTrialUser = false
            isChatError = false
            isSendMessage = false
            isNeedUpdateMessage = false
            chatList.clear()
            chatList.addAll(uiData.messages)
            chatAdapter?.notifyDataSetChanged()
            // Scrolls after AUTO_SCROLL_TO_BOTTOM_DELAY_TIME (200 ms) through
            // scrollToBottomRunnable.
            handler.postDelayed(scrollToBottomRunnable, AUTO_SCROLL_TO_BOTTOM_DELAY_TIME)
            chatIcon.isEnabled = true
            setChatIconVisibility(if (isLandscapeOrientation) View.VISIBLE else View.GONE)
            binding.liveChatSubscribeLayout.root.setGone()
            chatErrorLayout.setGone()
            // New data alone does not reopen a list the user has hidden.
            if (isShowChatList) {
                setChatListLayoutVisibility(View.VISIBLE)
            }
        } else {
            isNeedUpdateMessage = true
        }
    }

    /**
     * Pins the activity to sensor landscape and arms the release machine. Example: tapping
     * fullscreen while holding the phone upright forces landscape. Turning the device to about 90
     * degrees moves the state to SWITCH_FROM_LANDSCAPE_TO_STANDARD, and turning it back within 40
     * degrees of the natural orientation unlocks it.
     */
    override fun switchFullScreen() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        sensorStateChanges = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES
        // Reuses an existing listener, which may have been disabled after an earlier release.
        if (orientationSensor == null) {
            initialiseOrientationSensor()
        } else {
            orientationSensor!!.enable()
        }
    }

    /**
     * Mirror of switchFullScreen: it forces portrait, then waits for the device to be held upright
     * and turned sideways before releasing the lock.
     */
    override fun leaveFullScreen() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        sensorStateChanges = SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES
        if (orientationSensor == null) {
            initialiseOrientationSensor()
        } else {
            orientationSensor!!.enable()
        }
    }

    override fun hideBufferingView() {
        binding.liveNowplayingBufferingLayout.setGone()
    }

    override fun showBufferingView() {
        binding.liveNowplayingBufferingLayout.setVisible()
    }

    /**
     * Trial users see a subscribe prompt instead of the chat. The portrait or landscape variant is
     * chosen here, and again in updateLayoutParamsByOrientation.
     */
    override fun showSubscribeView() {
        isTrialUser = true
        isShowChatList = false
        chatIcon.isEnabled = false
        setChatIconVisibility(if (isLandscapeOrientation) View.VISIBLE else View.GONE)
        setChatIconWithListLayout()
        binding.liveChatSubscribeLayout.root.setVisible()
        binding.liveChatSubscribeLayout.liveChatSubscribeLayoutPortrait.visibility =
            if (isLandscapeOrientation) View.GONE else View.VISIBLE
        binding.liveChatSubscribeLayout.liveChatSubscribeLayoutLandscape.visibility =
            if (isLandscapeOrientation) View.VISIBLE else View.GONE
    }

    override fun share() {
        ShareUtil.shareLiveStreamInfo(
            requireActivity(),
            sharingInfo
        )
    }

    /**
     * Both the positive button and any dismissal close the activity.
     */
    override fun showPlayerErrorDialog() {
        DialogUtil.showLiveErrorDialog(
            requireContext(),
            DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity?.finish()
                }
            },
            DialogInterface.OnDismissListener {
                activity?.finish()
            }
        )
    }

    /**
     * Only the positive button closes the activity here; dismissing the dialog leaves it open.
     */
    override fun showNotSupport360Dialog() {
        DialogUtil.showLiveNotSupport360Dialog(
            requireContext(),
            DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity?.finish()
                }
            }
        )
    }

    /**
     * Opens the selling screen, then finishes this activity with a slide-out-bottom exit
     * animation.
     */
    override fun startSelling() {
        Navigation.toSellingActivity(requireActivity(), null)
        activity?.overridePendingTransition(0, R.anim.slide_out_bottom)
        activity?.finish()
    }

    override fun showLiveResolutionDialog(liveVideoQualityInfo: LiveQualityListInfo?) {
        LiveQualityDialog.newInstance(liveVideoQualityInfo, onChangedQualityCallback).show(
            parentFragmentManager,
            LiveQualityDialog::class.java.simpleName
        )
    }

    /**
     * The menu is built only once an angle is known. For a 360 angle, the first menu entry is cast
     * to LiveQualityListInfo and its selection is reset to index 0, matching the trimming done
     * when that entry is clicked.
     */
    override fun onCreateBottomSheetMenu(menuList: List<ContextMenuInfo>) {
        curViewAngle?.run {
            if (is360Degree(this.type)) {
                val liveQualityListInfo = menuList[0].`object` as LiveQualityListInfo
                liveQualityListInfo.qualityTagIndex = 0
            }
            bottomSheetMenu = BottomSheetContextMenu.newInstance(
                menuList,
                onBottomSheetContextMenuClickListener
            )
            bottomSheetMenu?.show(parentFragmentManager, BottomSheetContextMenu::class.java.simpleName)
        }
    }

    /**
     * Called after loadDefaultProgramInfo. It stores the program, plays its first view angle in
     * the matching player, and follows the program's chat, passing whether that angle is 360.
     */
    override fun setDefaultProgramInfo(programInfo: LiveEventProgramInfo, sharingInfo: LiveEventSharingInfo?) {
        Analytics.getInstance().trackEvent(Events.playLiveToRepro(liveEventId))
        this.programInfo = programInfo
        this.sharingInfo = sharingInfo
        val defaultViewAngle = programInfo.viewAngles[0]
        curViewAngle = defaultViewAngle
        binding.viewLiveVideoControlLayout.viewLiveVideoControlAngle.setVisible()
        // The VR button is offered only on phones with a gyroscope, and only for programs that
        // have a 360 angle.
        binding.viewLiveVideoControlLayout.viewLiveVideoControlVr.visibility =
            if (isExistGyroscope && !presenter.isTablet && programInfo.has360ViewAngle) View.VISIBLE else View.GONE
        binding.liveInfoBarLayout.liveInfoBarTitle.text = programInfo.title
        binding.viewLiveVideoControlLayout.viewLiveVideoControlTitle.text =
            programInfo.title
        if (is360Degree(defaultViewAngle.type)) {
            liveExoPlayerView.setGone()
            setVrVideoLayoutVisibility(View.VISIBLE)
            presenter.playVr(
                vrVideoView,
                defaultViewAngle,
                0,
                1,
                moduleName,
                source
            )
        } else {
            liveExoPlayerView.setVisible()
            setVrVideoLayoutVisibility(View.GONE)
            presenter.playLive(
                programInfo.msno, liveExoPlayerView, defaultViewAngle, 0, moduleName, source
            )
        }
        presenter.follow(programInfo.msno, is360Degree(defaultViewAngle.type))
        // Selecting the title lets a marquee TextView scroll it.
        binding.liveInfoBarLayout.liveInfoBarTitle.isSelected = true
    }

    override fun onStopPlayer() {
        replayButton.setVisible()
    }

    override fun dismissBottomSheetMenu() {
        // Allowing state loss lets the menu close even after the activity has saved its state.
        bottomSheetMenu?.dismissAllowingStateLoss()
    }

    override fun onKeepScreenOn() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onKeepScreenOff() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isVrMode(): Boolean = isVrMode

    private val isLandscapeOrientation: Boolean
        get() = currentOrientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * False when the fragment is detached, because activity is then null.
     */
    private val isExistGyroscope: Boolean
        get() = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE) ?: false

    /**
     * Every read builds a new VrVideoView and replaces whatever the container held, so read it
     * once per playback call. The widget's own buttons are disabled, and its height comes from
     * vrLayoutHeight.
     */
    private val vrVideoView: VrVideoView
        get() {
            viewStubVrVideoView.removeAllViews()
            val newVrVideoView = VrVideoView(this.context)
            newVrVideoView.apply {
                keepScreenOn = true
                setFullscreenButtonEnabled(false)
                setInfoButtonEnabled(false)
                setStereoModeButtonEnabled(false)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    vrLayoutHeight
                )
            }
            viewStubVrVideoView.addView(newVrVideoView)
            return newVrVideoView
        }

    /**
     * Full screen height in landscape. In portrait it is the same width / ratio height as the
     * regular player: 1440 / 1.7777778 gives 810 px.
     */
    private val vrLayoutHeight: Int
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resources.displayMetrics.heightPixels
        } else {
            (resources.displayMetrics.widthPixels / videoLayoutRatio).toInt()
        }

    fun onEventMainThread(event: VrOnDisplayChangedEvent) {
        // display mode 3 is the VR display mode
        isVrMode = event.displayMode == 3
    }

    /**
     * The new ratio is applied to the player frame at once. The other video-area heights pick it
     * up on the next orientation update.
     */
    fun onEventMainThread(event: VideoSizeChangedEvent) {
        videoLayoutRatio = event.videoRatio
        binding.liveExoplayerFrameLayout.root.setAspectRatio(videoLayoutRatio)
    }

    /**
     * The adapter wraps chatList itself, so in-place changes followed by notifyDataSetChanged are
     * all it needs.
     */
    override fun initUI() {
        chatAdapter = LiveChatAdapter(chatList)
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            LiveChatItemDecoration(
                0,
                LayoutUtil.convertDpToPixel(requireContext(), ITEM_DECORATION_TOP_HEIGHT),
                0,
                LayoutUtil.convertDpToPixel(requireContext(), ITEM_DECORATION_BOTTOM_HEIGHT)
            )
        )
        recyclerView.adapter = chatAdapter
        recyclerView.addOnScrollListener(onScrollListener)
        binding.liveNowplayingProgressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.vivid_tangerine
            ), PorterDuff.Mode.MULTIPLY
        )
        editText.addTextChangedListener(editSendMessageListener)
        editText.onFocusChangeListener = onFocusChangeListener
        // Returning true consumes every editor action, not only IME_ACTION_SEND.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSendMessage()
            }
            true
        }
    }

    private fun initClickListener() {
        binding.liveNowplayingVideoLayout.setOnClickListener { onClickLiveControlLayout() }
        replayButton.setOnClickListener { onClickReplay() }
        binding.viewLiveVideoControlLayout.viewLiveVideoControlArrow
            .setOnClickListener { onClickArrow() }
        chatIcon.setOnClickListener { onClickChat() }
        hideKeyboardView.setOnClickListener { hideSoftInput() }
        binding.viewLiveVideoControlLayout.viewLiveVideoControlAngle
            .setOnClickListener { onClickMultiAngle() }
        binding.viewLiveVideoControlLayout.viewLiveVideoControlVr
            .setOnClickListener { onClickVrIcon() }
        binding.viewLiveVrTutorialLayout.viewLiveVrTutorialBack
            .setOnClickListener { onClickVrTransitionBack() }
        binding.viewLiveVrTutorialLayout.viewLiveVrTutorialPlay
            .setOnClickListener { onClickPlayVr() }
        binding.viewLiveVideoControlLayout.viewLiveVideoControlFullscreen
            .setOnClickListener { onClickSwitchFullScreen() }
        binding.viewLiveVideoControlLayout.viewLiveVideoControlMore
            .setOnClickListener { onClickOverFlow() }
        binding.liveInfoBarLayout.liveInfoBarIcon.setOnClickListener { onClickDetail() }
        binding.liveNowplayingChatEditTextLayout.liveNowplayingChatSend
            .setOnClickListener { onClickSendMessage() }
        binding.liveChatErrorLayout.liveChatErrorTry.setOnClickListener { onClickRetryFollow() }
        binding.liveChatSubscribeLayout.liveChatSubscribeButton.setOnClickListener {
            presenter.clickSubscribe()
        }
    }

    private fun onClickVrTransitionBack() {
        vrTutorialLayout.setGone()
    }

    /**
     * Replays the current angle through the same path as an angle change.
     */
    private fun onClickReplay() {
        replayButton.setGone()
        onChangedViewAngleCallback.onChangedViewAngle(curViewAngle)
    }

    /**
     * Each tap shows the control bar if it is hidden and restarts its three-second hide timer.
     */
    private fun onClickLiveControlLayout() {
        if (!videoControlViewLayout.isShown) {
            setVideoControlViewVisibility(View.VISIBLE)
        }
        executeAutoHideControlBar()
    }

    /**
     * Returns to MainActivity and finishes this activity with a slide-out-bottom animation.
     */
    private fun onClickArrow() {
        startActivity(Intent().setClass(requireContext(), MainActivity::class.java))
        activity?.overridePendingTransition(0, R.anim.slide_out_bottom)
        activity?.finish()
    }

    /**
     * Toggles the chat list. When the list is hidden, the gradient mask goes with it only if the
     * control bar, which also uses the mask, is not showing.
     */
    private fun onClickChat() {
        if (isTrialUser) {
            return
        }
        if (isShowChatList) {
            isShowChatList = false
            setChatIconWithListLayout()
            if (!videoControlViewLayout.isShown) {
                gradientMaskLayout.setGone()
            }
        } else {
            isShowChatList = true
            setChatIconWithListLayout()
            gradientMaskLayout.setVisible()
        }
    }

    /**
     * Same exit as onClickArrow, but the event id and module name are added as extras.
     */
    private fun onClickDetail() {
        val intent = Intent()
        intent.putExtra("live_event_id", liveEventId)
        intent.putExtra("module_name", moduleName)
        intent.setClass(requireContext(), MainActivity::class.java)
        startActivity(intent)
        activity?.overridePendingTransition(0, R.anim.slide_out_bottom)
        activity?.finish()
    }

    /**
     * Opens the angle picker only once the program and a current angle are known. The chosen angle
     * comes back through onChangedViewAngleCallback.
     */
    private fun onClickMultiAngle() {
        programInfo?.run {
            val viewAngles = this.viewAngles
            if (viewAngles != null && curViewAngle != null) {
                LiveViewAnglesDialog.newInstance(
                    viewAngles, curViewAngle,
                    onChangedViewAngleCallback
                ).show(
                    parentFragmentManager,
                    LiveViewAnglesDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * The tutorial overlay is shown first, unless the presenter reports it as already shown. The
     * overlay's play button leads to onClickPlayVr.
     */
    private fun onClickVrIcon() {
        if (programInfo == null) {
            return
        }
        if (presenter.isVRTutorialShowed) {
            onClickPlayVr()
        } else {
            vrTutorialLayout.setVisible()
        }
    }

    /**
     * Switches to the program's 360 angle in a new VrVideoView from position 0. isVrMode is set
     * before playback starts, so other callbacks already see VR mode.
     */
    private fun onClickPlayVr() {
        if (programInfo == null) {
            return
        }
        isVrMode = true
        // getVrViewAngleIndex is called twice here, and both calls return the same index.
        curViewAngle = programInfo!!.viewAngles[getVrViewAngleIndex()]
        vrTutorialLayout.setGone()
        liveExoPlayerView.setGone()
        setVrVideoLayoutVisibility(View.VISIBLE)
        presenter.playVr(
            vrVideoView,
            programInfo!!.viewAngles[getVrViewAngleIndex()],
            0,
            3,
            moduleName,
            source
        )
    }

    private fun onClickOverFlow() {
        if (programInfo == null) {
            return
        }
        presenter.loadContextMenuList()
    }

    /**
     * Retries following the chat with the same arguments setDefaultProgramInfo used, taken from
     * the current angle.
     */
    private fun onClickRetryFollow() {
        if (programInfo == null || curViewAngle == null) {
            return
        }
        presenter.follow(programInfo!!.msno, is360Degree(curViewAngle!!.type))
    }

    private fun onClickSwitchFullScreen() {
        if (isLandscapeOrientation) {
            leaveFullScreen()
        } else {
            switchFullScreen()
        }
    }

    /**
     * isSendMessage is set before the blank check, so even when nothing is sent, the next
     * setChatList refreshes and scrolls to the bottom. The keyboard is closed in both cases.
     */
    private fun onClickSendMessage() {
        isSendMessage = true
        hideSoftInput()
        typedMessage = editText.text.toString()
        // Ideographic spaces are turned into plain spaces first, so a message made only of
        // full-width spaces counts as blank.
        if (typedMessage.replace("\u3000", " ").isNotBlank()) {
            setSendMessageState(false)
            editText.setText("")
            // The uploading hint stays until setChatList or onSendInvalidMessage replaces it.
            editText.hint = getString(R.string.send_message_upload)
            presenter.sendMessage(typedMessage)
        }
    }

    /**
     * View angle types are compared as strings, and only the exact value "360" counts.
     */
    private fun is360Degree(viewAngleType: String?): Boolean {
        return viewAngleType == "360"
    }

    /**
     * Returns the index of the last 360 angle, or -1 when there is none. Example: with types a,
     * 360, 360 it returns 2.
     */
    private fun getVrViewAngleIndex(): Int {
        var index = -1
        programInfo?.viewAngles?.forEachIndexed { i, viewAngle ->
            if (is360Degree(viewAngle.type)) {
                index = i
            }
        }
        return index
    }

    /**
     * In landscape, the gradient mask also backs the chat overlay, so it stays visible while
     * either the controls or the chat list are shown. Example: hiding the controls in landscape
     * with the chat shown leaves the mask VISIBLE. In portrait the mask simply follows the
     * controls.
     */
    private fun setVideoControlViewVisibility(visibility: Int) {
        videoControlViewLayout.visibility = visibility
        if (isLandscapeOrientation) {
            gradientMaskLayout.visibility =
                if (visibility != View.GONE || isShowChatList) View.VISIBLE else visibility
        } else {
            gradientMaskLayout.visibility = visibility
        }
    }

    /**
     * Derives the icon, list and error view from isTrialUser, isShowChatList and isChatError. The
     * list and the error view are never shown together.
     */
    private fun setChatIconWithListLayout() {
        if (isTrialUser) {
            chatIcon.setImageResource(R.drawable.btn_live_nochatroom)
            setChatListLayoutVisibility(View.GONE)
            chatErrorLayout.setGone()
        } else {
            chatIcon
                .setImageResource(if (isShowChatList) R.drawable.btn_live_chatroom else R.drawable.btn_live_nochatroom)
            setChatListLayoutVisibility(if (isShowChatList && !isChatError) View.VISIBLE else View.GONE)
            chatErrorLayout.visibility =
                if (isShowChatList && isChatError) View.VISIBLE else View.GONE
        }
    }

    private fun setChatIconVisibility(visibility: Int) {
        chatIcon.visibility = visibility
    }

    /**
     * The input box is shown and hidden together with the list. The tap-outside area is clickable
     * only while the box has focus and the list is visible.
     */
    private fun setChatListLayoutVisibility(visibility: Int) {
        recyclerView.visibility = visibility
        hideKeyboardView.isClickable = editText.hasFocus() && visibility == View.VISIBLE
        editTextLayout.visibility = visibility
    }

    private fun setVrVideoLayoutVisibility(visibility: Int) {
        viewStubVrVideoView.visibility = visibility
    }

    /**
     * Compact landscape box: 254 x 34 dp, 14 dp from the left and 34 dp above the bottom, with a
     * chat icon inside and no send button. collapseEditText animates to these same sizes.
     */
    private fun setEditTextLandscapeStyle() {
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_bar_chatroom, 0, 0, 0)
        editText.compoundDrawablePadding = 5
        editText.alpha = 0.9f
        sendText.setGone()
        editTextLayout.setBackgroundResource(R.drawable.bg_live_chat_edit_landscape)
        (editTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
            leftMargin = LayoutUtil.convertDpToPixel(requireContext(), 14f)
        }
        (editTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
            bottomMargin = LayoutUtil.convertDpToPixel(requireContext(), 34f)
        }
        editTextLayout.layoutParams.width = LayoutUtil.convertDpToPixel(requireContext(), 254f)
        editTextLayout.layoutParams.height = LayoutUtil.convertDpToPixel(requireContext(), 34f)
    }

    /**
     * Full-width portrait bar, 48 dp high, with the send button; expandEditText ends at this
     * height.
     */
    private fun setEditTextPortraitStyle() {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        editText.compoundDrawablePadding = 0
        editText.alpha = 1f
        sendText.setVisible()
        editTextLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_four_percent
            )
        )
        (editTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
            leftMargin = 0
        }
        (editTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
            bottomMargin = 0
        }
        editTextLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        editTextLayout.layoutParams.height = LayoutUtil.convertDpToPixel(requireContext(), 48f)
    }

    /**
     * Reapplies every orientation-dependent setting from currentOrientation: window flags, title
     * and arrow, gradient heights (112 dp in landscape, 60 dp in portrait), video-area height,
     * chat placement and style, the VR view and the tutorial margins. It resets isShowChatList, so
     * a list the user hid reappears after turning to portrait.
     */
    private fun updateLayoutParamsByOrientation() {
        // Clears the opposing flag before adding the new one, so the two fullscreen flags are not
        // set together.
        activity?.window
            ?.clearFlags(if (isLandscapeOrientation) WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN else WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window
            ?.addFlags(if (isLandscapeOrientation) WindowManager.LayoutParams.FLAG_FULLSCREEN else WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        binding.liveInfoBarLayout.root.visibility =
            if (isLandscapeOrientation) View.GONE else View.VISIBLE
        binding.viewLiveVideoControlLayout.viewLiveVideoControlTitle
            .visibility = if (isLandscapeOrientation) View.VISIBLE else View.GONE
        binding.viewLiveVideoControlLayout.viewLiveVideoControlArrow
            .visibility = if (isLandscapeOrientation) View.GONE else View.VISIBLE
        setVideoControlViewVisibility(View.VISIBLE)
        binding.viewLiveVideoControlLayout.viewLiveVideoControlFullscreen.setImageResource(
            if (isLandscapeOrientation
            ) R.drawable.btn_smaller_screen
            else R.drawable.btn_full_screen
        )
        binding.viewLiveGradientMaskLayout.viewLiveGradientTop.layoutParams.height =
            LayoutUtil.convertDpToPixel(requireContext(), if (isLandscapeOrientation) 112f else 60f)
        binding.viewLiveGradientMaskLayout.viewLiveGradientBottom.layoutParams.height =
            LayoutUtil.convertDpToPixel(requireContext(), if (isLandscapeOrientation) 112f else 60f)
        val displayHeight = if (isLandscapeOrientation) resources.displayMetrics.heightPixels
        else resources.displayMetrics.widthPixels
        // Controls, buffering view, mask and video layout all share this height so they line up
        // over the video.
        val layoutHeight: Int =
            if (isLandscapeOrientation) ViewGroup.LayoutParams.MATCH_PARENT
            else (displayHeight / videoLayoutRatio).toInt()
        videoControlViewLayout.layoutParams.height = layoutHeight
        binding.liveNowplayingBufferingLayout.layoutParams.height = layoutHeight
        gradientMaskLayout.layoutParams.height = layoutHeight
        binding.liveNowplayingVideoLayout.layoutParams.height = layoutHeight
        binding.liveNowplayingVideoLayout.requestLayout()
        if (isTrialUser) {
            binding.liveChatSubscribeLayout.liveChatSubscribeLayoutPortrait.visibility =
                if (isLandscapeOrientation) View.GONE else View.VISIBLE
            binding.liveChatSubscribeLayout.liveChatSubscribeLayoutLandscape.visibility =
                if (isLandscapeOrientation) View.VISIBLE else View.GONE
            setChatIconVisibility(if (isLandscapeOrientation) View.VISIBLE else View.GONE)
        } else {
            (recyclerView.layoutParams as RelativeLayout.LayoutParams).run {
                // Passing 0 as the anchor clears the BELOW rule, so the landscape list overlays
                // the video instead of sitting under the info bar.
                addRule(
                    RelativeLayout.BELOW,
                    if (isLandscapeOrientation) 0 else R.id.live_info_bar_layout
                )
            }
            (recyclerView.layoutParams as RelativeLayout.LayoutParams).run {
                bottomMargin =
                    LayoutUtil.convertDpToPixel(requireContext(), if (isLandscapeOrientation) 68f else 48f)
            }
            recyclerView.layoutParams.width =
                if (isLandscapeOrientation) LayoutUtil.convertDpToPixel(requireContext(), 254f) else ViewGroup.LayoutParams.MATCH_PARENT
            chatErrorLayout.setBackgroundColor(
                if (isLandscapeOrientation) ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                ) else Color.BLACK
            )
            // Rebinds all rows after the size and placement change.
            chatAdapter?.notifyDataSetChanged()
            if (isLandscapeOrientation) {
                // Landscape always starts with the chat list hidden; the user opens it with the
                // chat icon.
                isShowChatList = false
                setChatIconWithListLayout()
                setChatIconVisibility(View.VISIBLE)
                (chatErrorTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
                    // For a RelativeLayout verb, 0 removes the rule and TRUE sets it. The error
                    // text moves to the bottom in landscape and to the vertical center in
                    // portrait.
                    addRule(
                        RelativeLayout.CENTER_VERTICAL,
                        0
                    )
                }
                (chatErrorTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
                    addRule(
                        RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE
                    )
                }
                setEditTextLandscapeStyle()
            } else {
                isShowChatList = true
                setChatIconWithListLayout()
                setChatIconVisibility(View.GONE)
                // On the first onResume this runs before isInitializedProgram is set, so the input
                // stays hidden until a later call, such as setChatList, shows it.
                editTextLayout
                    .visibility = if (isInitializedProgram && isShowChatList) View.VISIBLE else View.GONE
                (chatErrorTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
                    addRule(
                        RelativeLayout.ALIGN_PARENT_BOTTOM,
                        0
                    )
                }
                (chatErrorTextLayout.layoutParams as RelativeLayout.LayoutParams).run {
                    addRule(
                        RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.TRUE
                    )
                }
                setEditTextPortraitStyle()
            }
        }
        // Rebuilds the VR view so its height matches the new orientation, since each read of
        // vrVideoView creates a new view.
        if (isShowVrVideoLayout()) {
            presenter.onVrOrientationChanged(vrVideoView)
        }
        // The tutorial margins are adjusted only while the tutorial can still appear.
        if (!presenter.isVRTutorialShowed) {
            (binding.viewLiveVrTutorialLayout.viewLiveVrTutorialImage.layoutParams as
                LinearLayout.LayoutParams).run {
                topMargin = LayoutUtil.convertDpToPixel(context, if (isLandscapeOrientation) 0f else 70f)
            }
            (binding.viewLiveVrTutorialLayout.viewLiveVrTutorialContentLayout.layoutParams as
                LinearLayout.LayoutParams).run {
                topMargin = LayoutUtil.convertDpToPixel(context, if (isLandscapeOrientation) 34f else 85f)
            }
            (binding.viewLiveVrTutorialLayout.viewLiveVrTutorialContentTitle.layoutParams as
                LinearLayout.LayoutParams).run {
                topMargin =
                    LayoutUtil.convertDpToPixel(context, if (isLandscapeOrientation) (36f) else 46f)
            }
            (binding.viewLiveVrTutorialLayout.viewLiveVrTutorialPlay.layoutParams as
                LinearLayout.LayoutParams).run {
                topMargin = LayoutUtil.convertDpToPixel(context, if (isLandscapeOrientation) 36f else 46f)
            }
        }
        // Restarts the auto-hide timer for the control bar made visible above.
        executeAutoHideControlBar()
    }

    /**
     * Configuration changes that keep the same orientation are ignored. The orientation is stored
     * first because hideSoftInput and the layout update both read it, so the input box collapses
     * when the new orientation is landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (currentOrientation == newConfig.orientation) {
            return
        }
        currentOrientation = newConfig.orientation
        hideSoftInput()
        updateLayoutParamsByOrientation()
    }

    /**
     * True when the last message is fully visible. An empty list also counts, because the layout
     * manager then reports -1, which equals size - 1.
     */
    private fun isReachBottom(): Boolean {
        return linearLayoutManager != null && linearLayoutManager!!.findLastCompletelyVisibleItemPosition() == chatList.size - 1
    }

    private fun isShowVrVideoLayout(): Boolean {
        return viewStubVrVideoView.visibility == View.VISIBLE
    }

    /**
     * Reads the system auto-rotate setting. When rotation is locked, or the fragment is detached,
     * sensor readings are ignored and the forced orientation stays.
     */
    private fun isDeviceOrientationUnlock(): Boolean {
        return isAdded && Settings.System.getInt(
            requireContext().contentResolver, Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1
    }

    /**
     * OrientationEventListener reports rotation in degrees, with 0 as the natural orientation.
     * Landscape is recognised in 60..120 and 240..300. Portrait counts as within 40 degrees of 0
     * when releasing a landscape lock, and as 300..359 or 0..60 while waiting for portrait.
     */
    private fun initialiseOrientationSensor() {
        orientationSensor = object : OrientationEventListener(
            this@LiveNowplayingFragment.requireContext(),
            SensorManager.SENSOR_DELAY_NORMAL
        ) {
            override fun onOrientationChanged(orientation: Int) {
                if (!isDeviceOrientationUnlock()) {
                    return
                }
                if (null == sensorStateChanges) {
                    return
                }
                /*
                Advance sensorStateChanges and release the requested orientation
                based on the current state
                 */
                if (sensorStateChanges == SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES &&
                    ((orientation in 60..120) || (orientation in 240..300))
                ) {
                    sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD
                } else if (sensorStateChanges == SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD &&
                    (orientation <= 40 || orientation >= 320)
                ) {
                    // In VR mode the landscape lock and the state both stay, so the release
                    // happens on a later reading once VR mode has ended.
                    if (!isVrMode) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        sensorStateChanges = null
                        // The listener is disabled but kept, and the next fullscreen toggle
                        // re-enables it.
                        orientationSensor?.disable()
                    }
                } else if (sensorStateChanges == SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES &&
                    ((orientation in 300 until 360) || (orientation in 0..60))
                ) {
                    sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD
                } else if (sensorStateChanges == SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD &&
                    ((orientation in 240..300) || (orientation in 60..120))
                ) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    sensorStateChanges = null
                    orientationSensor?.disable()
                }
            }
        }
        orientationSensor?.enable()
    }

    /**
     * Hides the keyboard only when the input method is accepting text, and collapses the landscape
     * box. Focus is cleared and the tap-outside area made unclickable even if the keyboard was
     * already closed.
     */
    private fun hideSoftInput() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            if (isAcceptingText) {
                hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }
        if (isLandscapeOrientation) {
            collapseEditText()
        }
        editText.clearFocus()
        hideKeyboardView.isClickable = false
    }

    private fun executeAutoHideControlBar() {
        // Removing the callback first means repeated taps restart the three-second timer instead
        // of stacking callbacks.
        handler.removeCallbacks(autoHideControlBarRunnable)
        handler.postDelayed(autoHideControlBarRunnable, CONTROL_BAR_DISMISS_DELAY_TIME)
    }

    /**
     * Animates the input from its current size to the compact 254 x 34 dp over 200 ms. Width and
     * height use two animators started together, and only the height animator carries the listener
     * that completes the change.
     */
    private fun collapseEditText() {
        val startWidth = editTextLayout.width
        val startHeight = editTextLayout.height

        val endWidth = LayoutUtil.convertDpToPixel(context, 254f)
        val endHeight = LayoutUtil.convertDpToPixel(context, 34f)

        val animOnWidth = ValueAnimator.ofInt(startWidth, endWidth)
        animOnWidth.addUpdateListener {
            if (isAdded) {
                // Each frame writes the size and requests layout; after detach, the updates are
                // skipped.
                editTextLayout.layoutParams.width = it.animatedValue as Int
                editTextLayout.requestLayout()
            }
        }
        animOnWidth.setInterpolator(DecelerateInterpolator())
        animOnWidth.setDuration(200)
        val animOnHeight = ValueAnimator.ofInt(startHeight, endHeight)
        animOnHeight.addUpdateListener {
            if (isAdded) {
                editTextLayout.layoutParams.height = it.animatedValue as Int
                editTextLayout.requestLayout()
            }
        }
        animOnHeight.addListener(collapseEditTextAnimatorListener)
        animOnHeight.setInterpolator(DecelerateInterpolator())
        animOnHeight.setDuration(200)

        animOnWidth.start()
        animOnHeight.start()
    }

    /**
     * Animates the compact box to the full screen width and 48 dp height. The end width is in
     * pixels; the portrait style applied at the end replaces it with MATCH_PARENT.
     */
    private fun expandEditText() {
        val startWidth = editTextLayout.width
        val startHeight = editTextLayout.height

        val endWidth = resources.displayMetrics.widthPixels
        val endHeight = LayoutUtil.convertDpToPixel(requireContext(), 48f)

        val animOnWidth = ValueAnimator.ofInt(startWidth, endWidth)
        animOnWidth.addUpdateListener {
            if (isAdded) {
                editTextLayout.layoutParams.width = it.animatedValue as Int
                editTextLayout.requestLayout()
            }
        }

        animOnWidth.setInterpolator(DecelerateInterpolator())
        animOnWidth.setDuration(200)

        val animOnHeight = ValueAnimator.ofInt(startHeight, endHeight)

        animOnHeight.addUpdateListener {
            if (isAdded) {
                editTextLayout.layoutParams.height = it.animatedValue as Int
                editTextLayout.requestLayout()
            }
        }

        animOnHeight.setInterpolator(DecelerateInterpolator())
        animOnHeight.setDuration(200)

        animOnHeight.addListener(expandEditTextAnimatorListener)
        animOnWidth.start()
        animOnHeight.start()
    }

    /**
     * Clickability and color are set together, so the button looks disabled exactly when it cannot
     * be tapped.
     */
    private fun setSendMessageState(isEnableSend: Boolean) {
        sendText.isClickable = isEnableSend
        sendText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEnableSend) R.color.vivid_tangerine else R.color.gray_dove
            )
        )
    }

    companion object {

        /**
         * Item decoration spacing in dp, converted to pixels with LayoutUtil in initUI.
         */
        private const val ITEM_DECORATION_TOP_HEIGHT = 6f
        private const val ITEM_DECORATION_BOTTOM_HEIGHT = 10f
        /**
         * Delays in milliseconds: 200 before scrolling a refreshed list to the bottom, 3000 before
         * hiding the control bar.
         */
        private const val AUTO_SCROLL_TO_BOTTOM_DELAY_TIME = 200L
        private const val CONTROL_BAR_DISMISS_DELAY_TIME = 3000L

        /**
         * Ids are set as fields here and also kept in the arguments Bundle, so they are restored
         * when the system recreates the fragment. moduleName and source fall back to "na", so the
         * presenter never receives null for them.
         */
        @JvmStatic
        fun newInstance(
            liveEventId: String?,
            liveProgramId: String?,
            moduleName: String?,
            source: String?
        ): LiveNowplayingFragment {
            val fragment = LiveNowplayingFragment()
            fragment.liveEventId = liveEventId
            fragment.liveProgramId = liveProgramId
            fragment.moduleName = moduleName ?: "na"
            fragment.source = source ?: "na"
            fragment.arguments = Bundle().apply {
                putString("event_id", liveEventId)
                putString("program_id", liveProgramId)
                putString("module_name", moduleName)
                putString("source", source)
            }
            return fragment
        }
    }
}
