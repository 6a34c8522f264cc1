/*
 * Shows a titled, horizontally scrolling chart of ranking songs by feeding a nested
 * ChartRankingCardAdapter. The adapter is created in initUI and configured in init. Each
 * updateContent then passes the module name and ranking list into it and asks it to redraw. The
 * holder keeps only the last bound chart and its module name.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.SongRankingTop100Info
import com.lanretix.android.UtaPass.databinding.ItemChartRankingSongListBinding
import com.lanretix.android.UtaPass.stream.adapter.ChartRankingCardAdapter
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter

class ChartRankingListViewHolder(
    private val binding : ItemChartRankingSongListBinding,
    val callback : StreamAdapter.Callback?
) : BaseViewHolder(binding.root) {

    private lateinit var chartRankingCardAdapter : ChartRankingCardAdapter

    private lateinit var songRankingTop100Info : SongRankingTop100Info

    private lateinit var moduleName : String

    init {
        // chartRankingCardAdapter is lateinit and assigned in initUI, so it must already be set
        // when this block runs; reading an unassigned lateinit property throws
        // UninitializedPropertyAccessException.
        chartRankingCardAdapter.setCallback(callback)
        initLayoutPadding()
        initRecyclerView()
    }

    private fun initLayoutPadding() {
        // Padding of 22dp above and 20dp below, converted to pixels for the device density; left
        // and right stay 0.
        binding.root.setPadding(0,
            LayoutUtil.convertDpToPixel(itemView.context, 22f),
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 20f))
    }

    private fun initRecyclerView() {
        binding.songListView.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Starts the adapter with an empty list so it has data before the first updateContent
            // supplies real rankings.
            chartRankingCardAdapter.setList(ArrayList())
            adapter = chartRankingCardAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun initUI() {
        chartRankingCardAdapter = ChartRankingCardAdapter()
    }

    override fun updateContent(item: Any?, position: Int, vararg arg: Any) {
        // Any other item type is ignored and the previous chart stays on screen.
        if (item is SongRankingTop100Info) {
            songRankingTop100Info = item
            binding.songRankingListTitle.text = item.title

            moduleName = songRankingTop100Info.moduleName
            // The module name reaches the adapter before the list and the redraw, so rebuilt cards
            // see the current module.
            chartRankingCardAdapter.setModuleName(moduleName)
            chartRankingCardAdapter.setList(songRankingTop100Info.rankingInfos)
            chartRankingCardAdapter.notifyDataSetChanged()
        }
    }
}
