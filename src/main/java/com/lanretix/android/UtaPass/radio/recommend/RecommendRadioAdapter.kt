/*
 * Feeds a RecyclerView with radio cards. Each row inflates item_radio_card into a
 * RecommendRadioViewHolder and binds the RadioInfo at its position. Both update methods swap in a
 * whole new list; they differ only in how much of the view they redraw.
 */
package com.lanretix.android.UtaPass.radio.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

class RecommendRadioAdapter(private var radioInfoList: List<RadioInfo>) :
    BaseRecyclerViewAdapter() {
    private lateinit var inflater: LayoutInflater

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val radioInfo: RadioInfo = radioInfoList[position]
        (holder as RecommendRadioViewHolder).updateContent(radioInfo, position)
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater is rebuilt from the parent's context on every view-holder creation, so the
        // field only ever holds the latest one.
        inflater = LayoutInflater.from(parent?.context)
        return RecommendRadioViewHolder(inflater.inflate(R.layout.item_radio_card, parent, false))
    }

    fun updateRadioInfoList(radioInfoList: List<RadioInfo>) {
        this.radioInfoList = radioInfoList
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list but redraws only the row at radioIndex, which suits a change
     * confined to that single entry.
     */
    fun updateSingleRadioInfo(radioInfoList: List<RadioInfo>, radioIndex: Int) {
        this.radioInfoList = radioInfoList
        notifyItemChanged(radioIndex)
    }

    /**
     * Every row reports the same view type of -1, so onCreateListItemViewHolder never branches on
     * viewType.
     */
    override fun getListItemViewType(position: Int): Int {
        return -1
    }

    override fun getListItemCount(): Int {
        return radioInfoList.size
    }
}
