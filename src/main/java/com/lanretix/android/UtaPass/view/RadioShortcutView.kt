/*
 * Shows a radio shortcut card that switches between a program layout and an error layout and
 * forwards taps to one listener. The init block inflates the binding, so every setter can use the
 * views at once. setListener has to come before any tap, because each click lambda reads the
 * lateinit listener when it fires. setEnableState fills the titles and the embedded play control,
 * while setDisableState shows the error layout with text picked by network state.
 */
package com.lanretix.android.UtaPass.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseCustomView
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.ViewRadioShortcutBinding
import com.lanretix.android.UtaPass.view.callback.RadioPlaylistCallback

class RadioShortcutView : ConstraintLayout, BaseCustomView {

    private lateinit var binding: ViewRadioShortcutBinding
    private lateinit var listener: RadioShortcutOnClickListener

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    init {
        onCreateView()
    }

    interface RadioShortcutOnClickListener {
        fun onClickPlayRadioShortcut(radioInfo: RadioInfo)
        fun onClickRadioShortcutLayout(radioInfo: RadioInfo)
        fun onClickDisableRadioShortcut()
    }

    /**
     * A TextView only runs marquee scrolling while it is selected, so both titles are marked
     * selected here.
     */
    override fun refresh() {
        binding.radioShortcutTitle.isSelected = true
        binding.radioShortcutSubTitle.isSelected = true
    }

    /**
     * The error button always calls onClickDisableRadioShortcut and only its label and the title
     * differ; for example, true gives the login text and false gives the network text.
     */
    fun setDisableState(isConnectedNetwork: Boolean) {
        binding.radioShortcutNormalLayout.visibility = View.GONE
        binding.radioShortcutErrorLayout.visibility = View.VISIBLE
        binding.radioShortcutErrorButton.setOnClickListener { listener.onClickDisableRadioShortcut() }

        if (isConnectedNetwork) {
            binding.radioShortcutErrorButton.text = context.getString(R.string.login)
            binding.radioShortcutErrorTitle.text = context.getString(R.string.radio_shortcut_error_login)
        } else {
            binding.radioShortcutErrorButton.text = context.getString(R.string.radio_shortcut_error_network_button)
            binding.radioShortcutErrorTitle.text = context.getString(R.string.radio_shortcut_error_network)
        }
    }

    fun setEnableState(radioInfo: RadioInfo) {
        binding.radioShortcutErrorLayout.visibility = View.GONE
        binding.radioShortcutNormalLayout.visibility = View.VISIBLE
        // Each call replaces the click listeners, so taps report the radioInfo from the most
        // recent call.
        binding.radioShortcutNormalLayout.setOnClickListener { listener.onClickRadioShortcutLayout(radioInfo) }
        binding.radioShortcutPlay.let {
            it.setRadioPlaylistInfo(radioInfo, 32)
            it.setModuleData(AmplitudeModuleType.RADIO_SHORTCUT.value, "na")
            it.setRadioPlaylistCallback(object : RadioPlaylistCallback {
                // A null radioInfo from the play control is dropped, and moduleName and playlistNo
                // are ignored.
                override fun onClickRadioCard(radioInfo: RadioInfo?, moduleName: String?, playlistNo: String) {
                    radioInfo?.let { radioInfo -> listener.onClickRadioShortcutLayout(radioInfo) }
                }

                override fun onPlayRadio(radioInfo: RadioInfo?, moduleName: String?) {
                    radioInfo?.let { radioInfo -> listener.onClickPlayRadioShortcut(radioInfo) }
                }
            })
            it.setOnClickListener { listener.onClickPlayRadioShortcut(radioInfo) }
        }

        // No DJs or no program gives an empty prefix, while DJs A and B with program Show give A/B
        // - Show.
        val djName = if (radioInfo.radioProgram?.djInfoList.isNullOrEmpty()) ""
        else radioInfo.radioProgram?.djInfoList?.joinToString("/") { it.name } + " - "
        binding.radioShortcutTitle.text = djName + (radioInfo.radioProgram?.name ?: "")
        binding.radioShortcutSubTitle.text =
            String.format(context.getString(R.string.radio_shortcut_program_name), radioInfo.radioStation.name)
    }

    fun setListener(listener: RadioShortcutOnClickListener) {
        this.listener = listener
    }

    /**
     * Passes the playback and buffer status to the play control for that playlist id.
     */
    fun updateNowplayingPlaylistIndicator(playlistId: String, playbackStatus: Int, bufferStatus: Int) {
        binding.radioShortcutPlay.switchPlayIndicator(playlistId, playbackStatus, bufferStatus)
    }

    override fun onCreateView() {
        val band = this
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = ViewRadioShortcutBinding.inflate(LayoutInflater.from(band.context), band, true)
    }

    override fun onDestroyView() {
    }
}
