/*
 * Shows chart ranking cards, one per RankingInfo, each bound with the module name and its 1-based
 * rank as text. The list is lateinit and is read for the count, ids and binding, so setList must
 * run before the adapter is queried. setCallback must run before holders are created, because each
 * holder gets the callback only then.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.RankingInfo
import com.lanretix.android.UtaPass.databinding.LayoutMihChartCardBinding
import com.lanretix.android.UtaPass.stream.viewholder.ChartRankingCardViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ChartRankingCardAdapter : BaseRecyclerViewAdapter() {
    private var callback: StreamAdapter.Callback? = null
    enum class ItemType {
        CHART_RANKING_CARD
    }

    private lateinit var list: List<RankingInfo>

    private var moduleName = ""

    /**
     * Stable ids must be enabled before the adapter gains observers, so it is done at
     * construction.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return list[position].playlistId.hashCode().toLong()
    }

    override fun getListItemCount(): Int {
        return list.size
    }

    override fun getListItemViewType(position: Int): Int {
        return ItemType.CHART_RANKING_CARD.ordinal
    }

    override fun onBindListItemViewHolder(holder: ViewHolder?, position: Int) {
        val data = list[position]
        when (holder) {
            is ChartRankingCardViewHolder -> {
                // The rank shown is one past the index, so the first card (position 0) gets "1".
                holder.updateContent(data, position, moduleName, (position + 1).toString())
            }
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ItemType.CHART_RANKING_CARD.ordinal) {
            val binding = LayoutMihChartCardBinding.inflate(inflater, parent, false)
            return ChartRankingCardViewHolder(binding, callback)
        }
        return null
    }

    fun setCallback(callback: StreamAdapter.Callback?) {
        this.callback = callback
    }

    /**
     * Setting the list does not notify the adapter; the caller must trigger a refresh.
     */
    fun setList(list: List<RankingInfo>) {
        this.list = list
    }

    fun setModuleName(moduleName: String){
        this.moduleName = moduleName

    }

}
