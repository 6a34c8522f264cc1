/*
 * Shows a String item in a single title TextView and ignores any other item type. Three seconds
 * after each update it selects the text view, which a TextView needs before it will marquee-scroll
 * when its layout sets that ellipsize mode.
 */
package com.lanretix.android.UtaPass.radio.detial

import android.os.Handler
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder

class ProgramDetailDescriptionViewHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {

    @BindView(R.id.title_text)
    lateinit var titleText: TextView

    public override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    override fun updateContent(`object`: Any?, position: Int, vararg params: Any) {
        if (`object` !is String) return
        titleText.text = `object`
        Handler().postDelayed(
            {
                // The delayed callback may fire after the row has left the screen, so visibility
                // is checked again when it runs.
                if (!itemView.isShown) return@postDelayed
                titleText.isSelected = true
            }, 3000
        )
    }
}
