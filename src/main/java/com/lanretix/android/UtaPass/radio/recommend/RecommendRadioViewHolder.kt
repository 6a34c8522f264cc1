/*
 * Fills one recommended-radio card from a RadioInfo. initUI binds the views and sizes the card to
 * the screen width minus a fixed side margin. It must run before updateContent, because the
 * lateinit view fields are only filled by that binding. updateContent then writes the program's
 * first DJ, name, HH:mm time range, description and recently-played tag into those views. Missing
 * DJ or description data falls back to the "- - -" text and the no-DJ image.
 */
package com.lanretix.android.UtaPass.radio.recommend

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setRoundedImage
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

class RecommendRadioViewHolder(itemView: View) : BaseImageViewHolder(itemView) {

    @BindView(R.id.radioCardBgLayout)
    lateinit var radioCardBgLayout: FrameLayout

    @BindView(R.id.djImg)
    lateinit var djImg: ImageView

    @BindView(R.id.djNameText)
    lateinit var djNameText: TextView

    @BindView(R.id.timeText)
    lateinit var timeText: TextView

    @BindView(R.id.programNameText)
    lateinit var programNameText: TextView

    @BindView(R.id.programInfoText)
    lateinit var programInfoText: TextView

    @BindView(R.id.programInfoScrollView)
    lateinit var programInfoScrollView: ScrollView

    @BindView(R.id.recentlyPlayedTag)
    lateinit var recentlyPlayedTag: TextView

    override fun initUI() {
        // Until this bind runs, reading any lateinit view field throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, itemView)

        // 29dp margin on each side of the card
        val padding = 2 * LayoutUtil.convertDpToPixelByRatio(
                itemView.context,
                29.0f
        ).toInt()
        // The dp value is truncated to Int before doubling. For example, if 29dp converts to 87
        // px, padding is 174, and a 1080 px screen gives a 906 px card.
        radioCardBgLayout.layoutParams.width = (itemView.context.resources.displayMetrics.widthPixels
                - padding)
    }

    override fun updateContent(
            radioInfo: Any?,
            mode: Int,
            vararg params: Any
    ) {
        // Items of any other type return early, so the views keep whatever they showed for the
        // previous item.
        if (radioInfo !is RadioInfo) {
            return
        }
        val radioProgram = radioInfo.radioProgram
        // With no program, the DJ image and name are left untouched, so a recycled holder keeps
        // the earlier item's DJ.
        if (radioProgram != null) {
            val djInfoList = radioProgram.djInfoList
            // A null or empty DJ list shows the no-DJ placeholder.
            if (!djInfoList.isNullOrEmpty()) {
                // Only the first DJ in the list is shown; the default category drawable is passed
                // alongside its photo URL.
                djImg.setRoundedImage(
                        itemView.context,
                        djInfoList[0].photoUrl,
                        R.drawable.bg_default_category_image,
                )
                djNameText.text = djInfoList[0].name
            } else {
                djImg.setImageResource(R.drawable.img_no_dj)
                djNameText.text = "- - -"
            }
        }

        programNameText.text = radioInfo.radioProgram?.name

        // Start and end times are multiplied by 1000, so they are treated as seconds and turned
        // into milliseconds before HH:mm formatting. For example, 3600 becomes 3,600,000 ms.
        val startTimeStr =
                radioInfo.radioProgram?.let {
                    TextUtil.timeMillisToString(
                            it.startTime * 1000,
                            "HH:mm"
                    )
                }
        val endTimeStr =
                radioInfo.radioProgram?.let {
                    TextUtil.timeMillisToString(
                            it.endTime * 1000,
                            "HH:mm"
                    )
                }

        timeText.text = "$startTimeStr～$endTimeStr"

        // An empty or null description shows the same "- - -" placeholder used for a missing DJ.
        programInfoText.text =
                if (radioInfo.radioProgram?.info.isNullOrEmpty()) "- - -" else radioInfo.radioProgram?.info

        // GONE takes the tag out of the layout entirely, rather than leaving an empty gap as
        // INVISIBLE would.
        recentlyPlayedTag.visibility = if (radioInfo.isRecentlyPlayed) View.VISIBLE else View.GONE
    }
}
