/*
 * Action row of the program detail list, holding an on-air song list button and a play button.
 * updateContent stores the ProgramActionInfo and module name, hides the action container on the
 * first row, and enables or disables play by comparing the program's times with the current clock.
 * The click listeners are set once in initUI and read the stored fields only when tapped, so they
 * act on whatever the holder was last bound to.
 */
package com.lanretix.android.UtaPass.radio.detial

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.radio.ProgramActionInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

class ProgramDetailActionViewHolder(
        itemView: View, val callback: Callback?
) : BaseViewHolder(itemView) {

    /**
     * Must be set by updateContent before either button is tapped, because reading an
     * uninitialized lateinit property throws.
     */
    private lateinit var moduleName: String
    private var programActionInfo: ProgramActionInfo? = null

    @BindView(R.id.item_action)
    lateinit var itemAction: View
    @BindView(R.id.button_on_air_song_list)
    lateinit var onAirSongListButton: View
    @BindView(R.id.button_play_program)
    lateinit var playProgramButton: View
    @BindView(R.id.img_play)
    lateinit var imgPlay: View
    @BindView(R.id.label_play)
    lateinit var labelPlay: TextView

    override fun initUI() {
        ButterKnife.bind(this, itemView)

        onAirSongListButton.setOnClickListener {
            // The callback fires only when both the program id and the station id are non-null;
            // otherwise the tap does nothing.
            programActionInfo?.radioInfo?.radioProgram?.id?.let { programId ->
                programActionInfo?.radioInfo?.radioStation?.id?.let { stationId ->
                    callback?.onAirSongListClick(programId, stationId, moduleName)
                }
            }
        }
        playProgramButton.setOnClickListener {
            programActionInfo?.radioInfo?.let { radioInfo ->
                callback?.onPlayProgramClick(radioInfo, moduleName)
            }
        }
    }

    /**
     * If there is no program, nothing is changed, so a recycled holder keeps its earlier play
     * state.
     */
    private fun updatePlayButtonUI() {
        val radioInfo = programActionInfo?.radioInfo
        val radioProgram = radioInfo?.radioProgram
        if (radioProgram != null) {
            val currentTime = System.currentTimeMillis()
            // Start and end times are multiplied by 1000 to compare with milliseconds, so they are
            // treated as seconds; for example, startTime 1_000 becomes 1_000_000 ms. A start equal
            // to now counts as playable.
            if (radioProgram.startTime * 1000 > currentTime) {
                imgPlay.visibility = View.GONE
                labelPlay.setText(R.string.program_detail_action_play_early)
                labelPlay.setTextColor(ContextCompat.getColor(labelPlay.context, R.color.gray_eighty))
                playProgramButton.isEnabled = false
            } else if (radioProgram.endTime * 1000 < currentTime) {
                imgPlay.visibility = View.GONE
                labelPlay.setText(R.string.program_detail_action_play_late)
                labelPlay.setTextColor(ContextCompat.getColor(labelPlay.context, R.color.gray_eighty))
                playProgramButton.isEnabled = false
            } else {
                imgPlay.visibility = View.VISIBLE
                labelPlay.setText(R.string.play)
                labelPlay.setTextColor(ContextCompat.getColor(labelPlay.context, R.color.blaze_orange))
                playProgramButton.isEnabled = true
            }
        }
    }

    override fun updateContent(obj: Any?, position: Int, vararg params: Any?) {
        val data = obj as? ProgramActionInfo ?: return
        programActionInfo = data
        // params[0] must be a String; the adapter passes its module name here.
        moduleName = params[0] as String
        // The first row hides the action container while still updating the play button underneath
        // it.
        itemAction.visibility = if (position == 0) View.GONE else View.VISIBLE
        updatePlayButtonUI()
    }

    /**
     * Implemented by the host screen to receive play and song-list taps together with the module
     * name.
     */
    interface Callback {

        fun onPlayProgramClick(radioInfo: RadioInfo, moduleName: String)
        fun onAirSongListClick(playlistId: String, stationId: String, moduleName: String)
    }
}
