/*
 * A now-playing control bar that inflates its buttons into itself, forwards each tap to one
 * optional Callback, and reshapes which controls are shown, enabled or dimmed for the kind of
 * content playing. A host sets the callback, calls one onPlay method per content change, and feeds
 * the available play and repeat modes before setting the current icons. The click handlers and
 * icon setters share the stored mode lists and current modes, so mode cycling starts from whatever
 * the last icon setter recorded. Prev and next go through a three-state enum that decides their
 * enabled flag, tint, crown image and visibility together.
 */
package com.lanretix.android.UtaPass.nowplaying

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import com.lanretix.android.UtaPass.databinding.ViewMediaControlBinding

class MediaControlBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Attached to this view on inflation and initialised before the init block, so
     * initClickListener can already reach every button.
     */
    private val binding: ViewMediaControlBinding =
        ViewMediaControlBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * While null, every tap is ignored.
     */
    private var callback: Callback? = null
    private var availablePlayModes: List<SeparatePlayMode>? = null
    private var availableRepeatModes: List<SeparateRepeatMode>? = null
    private var nowPlayMode: SeparatePlayMode? = null
    private var nowRepeatMode: SeparateRepeatMode? = null
    /**
     * Set true only by onPlayOnlineTrack and false only by the two offline methods; the ad,
     * podcast and radio setups leave the previous value.
     */
    private var isPlayStream = false

    init {
        initClickListener()
    }

    private fun initClickListener() {
        binding.mediaControlPrev.setOnClickListener { callback?.onClickControlBarPlayPrev() }
        binding.mediaControlPlayPause.setOnClickListener { callback?.onClickControlBarPlayPause() }
        binding.mediaControlNext.setOnClickListener {
            // When streaming, next disables itself on tap. It stays disabled until a later
            // setSkipViewState, setSkipEnable or onPlay method re-enables it. The callback still
            // fires for this tap.
            if (isPlayStream) {
                binding.mediaControlNext.isEnabled = false
            }
            callback?.onClickControlBarPlayNext()
        }
        // Cycle to the next available mode, wrapping around to the first one
        binding.mediaControlPlayMode.setOnClickListener { availablePlayModes?.takeIf { it.isNotEmpty() }?.let { availablePlayModes ->
            val nextIndex = (availablePlayModes.indexOf(nowPlayMode) + 1) % availablePlayModes.size
            // indexOf gives -1 when the current mode is null or absent, so the first mode is
            // picked; with three modes and the current one at index 2, (2 + 1) % 3 picks index 0.
            val nextPlayMode = availablePlayModes[nextIndex]
            // Updating the icon here also records the new current mode, so a second tap continues
            // from it even before the host responds.
            setPlayModeIcon(nextPlayMode)
            callback?.onClickPlayMode(nextPlayMode)
        } }
        binding.mediaControlRepeatMode.setOnClickListener { availableRepeatModes?.takeIf { it.isNotEmpty() }?.let { availableRepeatModes ->
            val nextIndex = (availableRepeatModes.indexOf(nowRepeatMode) + 1) % availableRepeatModes.size
            // Same wrap rule as play mode; a null or empty list makes the tap do nothing because
            // takeIf filters it out.
            val nextRepeatMode = availableRepeatModes[nextIndex]
            setRepeatModeIcon(nextRepeatMode)
            callback?.onClickRepeatMode(nextRepeatMode)
        } }

        // Rewind and forward are only made visible by onPlayPodcastVoice.
        binding.buttonRewind.setOnClickListener {
            callback?.onClickRewind()
        }
        binding.buttonForward.setOnClickListener {
            callback?.onClickForward()
        }
    }

    /**
     * Changes only the enabled flag; tint and crown image keep whatever setSkipViewState last set.
     */
    fun lockSkipButton() {
        binding.mediaControlNext.isEnabled = false
    }

    /**
     * Removes prev and next entirely and leaves only play/pause. isPlayStream is not changed.
     */
    fun onPlayLocalAd() {
        setPrevViewState(ActionViewState.InVisible)
        setSkipViewState(ActionViewState.InVisible)
        binding.mediaControlPlayMode.visibility = GONE
        // No other onPlay method shows this crown again; only setPlayModeIcon does.
        binding.mediaControlPlayModeCrownImage.visibility = GONE
        binding.mediaControlRepeatMode.visibility = GONE
        binding.mediaControlPlayPause.visibility = VISIBLE
        binding.buttonRewind.visibility = GONE
        binding.buttonForward.visibility = GONE
    }

    /**
     * Offline audio and offline video get identical layouts: every track control usable, seek
     * buttons hidden.
     */
    fun onPlayOfflineAudio() {
        isPlayStream = false
        setPrevViewState(ActionViewState.Enabled)
        setSkipViewState(ActionViewState.Enabled)
        binding.mediaControlPlayMode.visibility = VISIBLE
        binding.mediaControlRepeatMode.visibility = VISIBLE
        binding.mediaControlPlayPause.visibility = VISIBLE
        binding.buttonRewind.visibility = GONE
        binding.buttonForward.visibility = GONE
    }

    fun onPlayOfflineVideo() {
        isPlayStream = false
        setPrevViewState(ActionViewState.Enabled)
        setSkipViewState(ActionViewState.Enabled)
        binding.mediaControlPlayMode.visibility = VISIBLE
        binding.mediaControlRepeatMode.visibility = VISIBLE
        binding.mediaControlPlayPause.visibility = VISIBLE
        binding.buttonRewind.visibility = GONE
        binding.buttonForward.visibility = GONE
    }

    /**
     * Prev and next stay visible but locked, showing their crown images and dimmed tint.
     */
    fun onPlayOnlineTrack() {
        isPlayStream = true
        setPrevViewState(ActionViewState.Disabled)
        setSkipViewState(ActionViewState.Disabled)

        binding.mediaControlPlayMode.visibility = VISIBLE
        binding.mediaControlRepeatMode.visibility = VISIBLE
        binding.mediaControlPlayPause.visibility = VISIBLE
        binding.buttonRewind.visibility = GONE
        binding.buttonForward.visibility = GONE
    }

    /**
     * Prev and next are either fully enabled or removed, never shown as locked.
     */
    fun onPlayPodcastVoice(audioUIData: AudioUIData) {
        setPrevViewState(
            ActionViewState.createByVisible(!audioUIData.isDisableNextPreButton())
        )
        setSkipViewState(
            ActionViewState.createByVisible(!audioUIData.isDisableNextPreButton())
        )
        binding.mediaControlPlayMode.visibility = GONE
        binding.mediaControlRepeatMode.visibility = GONE
        binding.mediaControlPlayPause.visibility = VISIBLE
        binding.buttonRewind.visibility = VISIBLE
        binding.buttonForward.visibility = VISIBLE
    }

    /**
     * Unlike the podcast case, prev and next are either enabled or locked with a crown, never
     * hidden.
     */
    fun onPlayRadioWithTrack(audioUIData: AudioUIData) {
        setPrevEnable(!audioUIData.isDisableNextPreButton())
        setSkipEnable(!audioUIData.isDisableNextPreButton())
        binding.mediaControlPlayMode.visibility = GONE
        binding.mediaControlRepeatMode.visibility = GONE
        binding.mediaControlPlayPause.visibility = VISIBLE
        binding.buttonRewind.visibility = GONE
        binding.buttonForward.visibility = GONE
    }

    /**
     * The casts assume the bar's parent lays it out with RelativeLayout params. Nothing in this
     * class restores the 12dp bottom margin or the 56dp height.
     */
    fun onPlayVideoWithLandscape() {
        (binding.mediaControlBarNormal.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
        (binding.mediaControlBarNormal.layoutParams as RelativeLayout.LayoutParams).bottomMargin = LayoutUtil.convertDpToPixel(context, 12f)
        binding.root.layoutParams.height = LayoutUtil.convertDpToPixel(context, 56f)
    }

    fun setAvailableRepeatMode(availableRepeatModes: List<SeparateRepeatMode>?) {
        this.availableRepeatModes = availableRepeatModes
        // A null or empty list keeps the button's space with INVISIBLE. A later onPlay method sets
        // it VISIBLE again regardless of the list, so call this after the onPlay method.
        binding.mediaControlRepeatMode.visibility = if (availableRepeatModes?.isNotEmpty() == true) VISIBLE else INVISIBLE
    }

    fun setAvailablePlayMode(availablePlayModes: List<SeparatePlayMode>?) {
        this.availablePlayModes = availablePlayModes
        binding.mediaControlPlayMode.visibility = if (availablePlayModes?.isNotEmpty() == true) VISIBLE else INVISIBLE
    }

    /**
     * Only PLAYING shows the pause icon. Any other value shows play.
     */
    fun setPlayPauseButton(playbackStatus: Int) {
        binding.mediaControlPlayPause.setImageResource(if (playbackStatus == MediaManager.PlaybackStatus.PLAYING) R.drawable.btn_player_pause else R.drawable.btn_player_play)
    }

    /**
     * false maps to Disabled, the locked look, never to hidden.
     */
    fun setPrevEnable(enable: Boolean) = setPrevViewState(ActionViewState.createByEnabled(enable))

    fun setSkipEnable(enable: Boolean) = setSkipViewState(ActionViewState.createByEnabled(enable))

    /**
     * Enabled gives a clickable gray_dove icon without a crown. Disabled gives an unclickable
     * gray20 icon with a crown. InVisible removes both the button and its crown.
     */
    fun setPrevViewState(state: ActionViewState) {
        binding.mediaControlPrev.isEnabled = (state == ActionViewState.Enabled)
        binding.mediaControlPrev.setColorFilter(
            ContextCompat.getColor(
                context,
                if (state == ActionViewState.Enabled) R.color.gray_dove else R.color.brivalor_gray20
            )
        )
        binding.mediaControlPrevCrownImage.visibility = if (state == ActionViewState.Disabled) VISIBLE else GONE
        binding.mediaControlPrev.visibility = if (state == ActionViewState.InVisible) GONE else VISIBLE
    }

    /**
     * Unlike prev, the enabled next button has its tint cleared, so it shows the drawable's own
     * colours; any other state gets a translucent white tint.
     */
    fun setSkipViewState(state: ActionViewState) {
        if (state == ActionViewState.Enabled) {
            binding.mediaControlNext.clearColorFilter()
        } else {
            binding.mediaControlNext.setColorFilter(
                ContextCompat.getColor(context, R.color.white_alpha_fifty_four)
            )
        }
        binding.mediaControlNext.isEnabled = state == ActionViewState.Enabled
        binding.mediaControlNextCrownImage.visibility = if (state == ActionViewState.Disabled) VISIBLE else GONE
        binding.mediaControlNext.visibility = if (state == ActionViewState.InVisible) GONE else VISIBLE
    }

    fun setPlayModeIcon(playMode: SeparatePlayMode) {
        nowPlayMode = playMode
        binding.mediaControlPlayMode.setImageResource(
            if (playMode == SeparatePlayMode.SHUFFLE) R.drawable.btn_player_shuffle
            else R.drawable.btn_player_standard
        )

        // With no list stored, enabled state, tint and crown stay as they were. A single mode
        // locks the button with a crown. Any other size, including an empty list, unlocks it.
        availablePlayModes?.let {
            if (it.size == 1) {
                binding.mediaControlPlayMode.isEnabled = false
                binding.mediaControlPlayMode.setColorFilter(
                    ContextCompat.getColor(context, R.color.brivalor_gray20)
                )
                binding.mediaControlPlayModeCrownImage.visibility = VISIBLE
            } else {
                binding.mediaControlPlayMode.isEnabled = true
                binding.mediaControlPlayMode.setColorFilter(
                    ContextCompat.getColor(context, R.color.gray_dove)
                )
                binding.mediaControlPlayModeCrownImage.visibility = GONE
            }
        }
    }

    fun setRepeatModeIcon(repeatMode: SeparateRepeatMode) {
        nowRepeatMode = repeatMode
        // Any mode besides REPEAT_ALL and REPEAT_ONE shows the no-repeat icon. This button is
        // never locked based on how many modes are available.
        val repeatModeImageId = when (repeatMode) {
            SeparateRepeatMode.REPEAT_ALL -> R.drawable.btn_player_repeat
            SeparateRepeatMode.REPEAT_ONE -> R.drawable.btn_player_repeat_one
            else -> R.drawable.btn_player_no_repeat
        }
        binding.mediaControlRepeatMode.setImageResource(repeatModeImageId)
    }

    /**
     * Only one listener is held; passing null detaches it.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * The mode callbacks receive the mode already chosen by cycling and already shown on the
     * button.
     */
    interface Callback {
        fun onClickControlBarPlayPrev()
        fun onClickControlBarPlayPause()
        fun onClickControlBarPlayNext()
        fun onClickPlayMode(nextPlayMode: SeparatePlayMode)
        fun onClickRepeatMode(nextRepeatMode: SeparateRepeatMode)
        fun onClickRewind()
        fun onClickForward()
    }

    /**
     * createByEnabled chooses between Enabled and Disabled, createByVisible between Enabled and
     * InVisible, so no single boolean can reach all three states.
     */
    enum class ActionViewState {
        Enabled, Disabled, InVisible;

        companion object {
            @JvmStatic
            fun createByEnabled(enable: Boolean): ActionViewState {
                return if (enable) Enabled else Disabled
            }

            @JvmStatic
            fun createByVisible(visible: Boolean): ActionViewState {
                return if (visible) Enabled else InVisible
            }
        }
    }
}
