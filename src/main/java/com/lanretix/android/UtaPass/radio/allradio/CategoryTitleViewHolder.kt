/*
 * Header row for one radio category in the expandable list. It shows the category name and starts
 * an arrow animation whenever the group is collapsed or expanded.
 */
package com.lanretix.android.UtaPass.radio.allradio

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.viewholder.GroupViewHolder
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo

class CategoryTitleViewHolder(
        itemView: View
) : GroupViewHolder(itemView) {

    @BindView(R.id.item_radio_category_text)
    lateinit var itemRadioCategoryText: TextView

    @BindView(R.id.item_radio_arrow_image)
    lateinit var itemRadioArrowImage: ImageView

    init {
        initUI()
    }

    /**
     * Only the category text is taken from the data; anything that is not a CategoryRadioInfo is
     * ignored and the previous text stays.
     */
    fun updateContent(categoryRadioInfo: Any?, position: Int, vararg params: Any) {
        if (categoryRadioInfo !is CategoryRadioInfo) return

        //title
        itemRadioCategoryText.text = categoryRadioInfo.category
    }

    /**
     * Each call loads a fresh animation from resources and starts it on the arrow image.
     */
    override fun collapse() {
        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.arrow_expand)
        itemRadioArrowImage.startAnimation(animation)
    }

    override fun expand() {
        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.arrow_collapse)
        itemRadioArrowImage.startAnimation(animation)
    }

    fun initUI() {
        ButterKnife.bind(this, itemView)
    }
}
