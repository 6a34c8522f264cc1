/*
 * Binds the description header row by filling the title through ButterKnife and, three seconds
 * later, selecting the title so its marquee starts if the row is still shown.
 */
package com.lanretix.android.UtaPass.radio.history

import android.os.Handler
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.radio.ProgramDescriptionInfo

class ProgramHistoryDescriptionViewHolder(itemView: View) : BaseViewHolder(itemView) {
    @BindView(R.id.title_text)
    lateinit var titleText: TextView

    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    override fun updateContent(obj: Any?, position: Int, vararg params: Any?) {
        // Other model types are ignored, so the previous title stays.
        if (obj !is ProgramDescriptionInfo) {
            return
        }
        titleText.text = obj.title
        // Start the marquee scroll after a delay, if the item is still visible
        Handler().postDelayed({
            if (!itemView.isShown) {
                return@postDelayed
            }
            titleText.isSelected = true
        }, 3000.toLong())
    }

}
