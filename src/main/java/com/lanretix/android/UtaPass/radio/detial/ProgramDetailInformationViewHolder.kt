/*
 * Fills a program detail row from a RadioInfo, covering DJs, guests, broadcast time, description
 * and station name. initUI must bind the views before updateContent runs. Each section reads the
 * nullable radioProgram on its own. The DJ and guest blocks are hidden when their list is empty,
 * but left untouched when the program or the list is null. Start and end times are stored in
 * seconds and are formatted through ChatTimeUtil's 29-hour helpers.
 */
package com.lanretix.android.UtaPass.radio.detial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.common.view.predicatelayout.PredicateLayout
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.util.ChatTimeUtil

import java.text.SimpleDateFormat

class ProgramDetailInformationViewHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {

    @BindView(R.id.dj_item)
    lateinit var djLayout: View

    @BindView(R.id.item_dj_content)
    lateinit var djItemLayout: PredicateLayout

    @BindView(R.id.guest_item)
    lateinit var guestLayout: View

    @BindView(R.id.guest_text)
    lateinit var guestText: TextView

    @BindView(R.id.time_text)
    lateinit var timeText: TextView

    @BindView(R.id.station_text)
    lateinit var stationText: TextView

    @BindView(R.id.description_item)
    lateinit var descriptionItemLayout: View

    @BindView(R.id.description_text)
    lateinit var descriptionText: TextView

    public override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    override fun updateContent(`object`: Any?, position: Int, vararg params: Any) {
        if (`object` !is RadioInfo) return
        val radioInfo = `object`

        // dj list
        radioInfo.radioProgram?.let {
            it.djInfoList?.let { djInfoList ->
                if (djInfoList.isNotEmpty()) {
                    djLayout.visibility = View.VISIBLE
                    // Rows are rebound, so old DJ views are cleared first; otherwise each bind
                    // would append another copy of the list.
                    djItemLayout.removeAllViews()
                    for (djInfo in djInfoList) {
                        val inflater =
                            djItemLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Inflating with a null parent ignores the item root's layout_ attributes,
                        // so addView gives the view the container's default layout params.
                        val layout =
                            inflater.inflate(R.layout.program_detail_dj_item, null)

                        val djName = layout.findViewById<TextView>(R.id.dj_name)
                        val djImage = layout.findViewById<ImageView>(R.id.dj_image)

                        djName?.let { djName.text = djInfo.name }

                        ImageUtil.setRoundedImage(
                            itemView.context, djInfo.photoUrl, R.drawable.img_no_dj, djImage,
                            LayoutUtil.convertDpToPixel(itemView.context, 1f),
                            ContextCompat.getColor(
                                itemView.context, R.color.mako
                            )
                        )
                        djItemLayout.addView(layout)
                    }
                } else {
                    djLayout.visibility = View.GONE
                }
            }
        }

        // guest list
        radioInfo.radioProgram?.let {
            it.guestInfoList?.let { guestInfoList ->
                if (guestInfoList.isEmpty()) {
                    guestLayout.visibility = View.GONE
                } else {
                    guestLayout.visibility = View.VISIBLE
                    // The list is presized to the guest count because exactly one name is added
                    // per guest.
                    val guestNameList = ArrayList<String>(guestInfoList.size)
                    for (guestInfo in guestInfoList) {
                        guestNameList.add(guestInfo.name)
                    }
                    guestText.text = TextUtil.join(" / ", false, guestNameList)
                }
            }
        }

        // time
        val startText = radioInfo.radioProgram?.let {
            // The pattern embeds the localized year, month and day strings between the numeric
            // fields, leaves month and day without padding, shows the weekday in parentheses and
            // ends with a space so the clock time can follow.
            val date =
                SimpleDateFormat("yyyy${timeText.context.getString(R.string.program_detail_time_year)}M${timeText.context.getString(
                    R.string.program_detail_time_month
                )}d${timeText.context.getString(R.string.program_detail_time_day)} (E) ")
            // startTime is in seconds, so it is multiplied by 1000 to get milliseconds. The date
            // and the time both come from the 29-hour helpers, so they stay consistent with each
            // other.
            date.format(ChatTimeUtil.getCalendarAs29Hour(it.startTime * 1000).time) + ChatTimeUtil.getTimeAs29Hour(
                it.startTime * 1000
            )
        }
        // Only the end time is shown, with no date, so the final text reads as a start date and
        // time followed by "~" and an end time.
        val endText = radioInfo.radioProgram?.let {
            ChatTimeUtil.getTimeAs29Hour(it.endTime * 1000)
        }
        timeText.text = "$startText~$endText"

        // description
        radioInfo.radioProgram?.info.let {
            // let is called without ?. here, so the block also runs when info is null. Null and
            // empty info both hide the description, while a string of spaces is still shown.
            if (it?.isEmpty() == true || it == null) {
                descriptionItemLayout.visibility = View.GONE
            } else {
                descriptionItemLayout.visibility = View.VISIBLE
                descriptionText.text = radioInfo.radioProgram?.info
            }
        }

        // The station name is set even when radioProgram is null, because it comes straight from
        // RadioInfo.
        stationText.text = radioInfo.radioStation.name
    }
}
