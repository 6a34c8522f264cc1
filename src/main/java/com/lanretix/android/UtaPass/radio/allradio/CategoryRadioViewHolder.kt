/*
 * Binds one radio station row inside an expandable category list. It shows the station's colour
 * logo, sets up the play button with the radio info, callback and module name, and sends taps on
 * the whole row to the callback's onPlayRadio. The views are bound once, when the holder is built,
 * and updateContent runs on every bind.
 */
package com.lanretix.android.UtaPass.radio.allradio

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.viewholder.ChildViewHolder
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.view.callback.RadioPlaylistCallback
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton

class CategoryRadioViewHolder(
        itemView: View, val callback: RadioPlaylistCallback
) : ChildViewHolder(itemView) {

    private val MODULE_NAME = AmplitudeModuleType.RADIO_SEE_ALL.value

    @BindView(R.id.item_radio_logo_image)
    lateinit var radioLogo: ImageView

    @BindView(R.id.item_radio_play)
    lateinit var playButton: PlaylistPlayButton

    @BindView(R.id.radio_category_layout)
    lateinit var radioCategoryLayout: FrameLayout

    init {
        initUI()
    }

    fun updateContent(radioInfo: Any?, mode: Int, vararg params: Any?) {

        // Data that is not a RadioInfo returns early without touching any view, so a recycled
        // holder keeps showing what it was last bound to.
        if (radioInfo !is RadioInfo) return

        val context = itemView.context
        radioLogo.setImage(
                context, radioInfo.radioStation?.colorLogoUrl, R.drawable.bg_player_default
        )

        playButton.setRadioPlaylistInfo(radioInfo, 32)

        playButton.setRadioPlaylistCallback(callback)

        playButton.setModuleData(MODULE_NAME, "na")
        // Callers must pass at least three params in the order String, Int, Int; fewer throws
        // IndexOutOfBoundsException and other types throw ClassCastException.
        playButton.switchPlayIndicator(params[0] as String, params[1] as Int, params[2] as Int)

        // The listener is replaced on each bind so that the lambda captures the radioInfo of the
        // current row rather than an earlier one.
        radioCategoryLayout.setOnClickListener {
            callback.onPlayRadio(radioInfo, MODULE_NAME)
        }
    }

    fun initUI() {
        ButterKnife.bind(this, itemView)

    }
}
