/*
 * Shows a chart card with a title, a subtitle and a vertical list of songs from a RankingInfo. A
 * tap anywhere on the card sends the playlist id, module name and playlist number to the
 * StreamAdapter callback. The inner ChartRankingItemAdapter is created in initUI and gets the same
 * callback. initRecyclerView and the click listener are set up once. updateContent writes the ids
 * into fields that the listener reads later and copies them to the adapter with the new song list.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.RankingInfo
import com.lanretix.android.UtaPass.databinding.LayoutMihChartCardBinding
import com.lanretix.android.UtaPass.stream.adapter.ChartRankingItemAdapter
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.itemdecoration.VerticalSpaceItemDecoration

class ChartRankingCardViewHolder(
    private val binding: LayoutMihChartCardBinding,
    val callback: StreamAdapter.Callback?
) : BaseImageViewHolder(binding.root) {

    private lateinit var chartRankingItemAdapter: ChartRankingItemAdapter

    /**
     * Set only in updateContent, so a card tap is expected to come after a RankingInfo has been
     * bound.
     */
    private lateinit var playlistId: String
    private lateinit var rankingInfo: RankingInfo
    /**
     * Empty strings are the fallback values when the matching bind params are missing their String
     * value.
     */
    private var moduleName: String = ""
    private var playlistNo: String = ""

    init {
        chartRankingItemAdapter.apply {
            this.callback = this@ChartRankingCardViewHolder.callback
        }

        initRecyclerView()

        setItemOnClickListener()
    }

    /**
     * Lays out rows vertically with a 12dp gap, converted to pixels, between them.
     */
    private fun initRecyclerView() {
        with(binding) {
            layoutSongInfo.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            layoutSongInfo.addItemDecoration(
                VerticalSpaceItemDecoration(
                    LayoutUtil.convertDpToPixel(
                        layoutSongInfo.context,
                        12f
                    )
                )
            )
            // Starts with an empty list so the adapter has data to count before the first bind.
            chartRankingItemAdapter.list = arrayListOf()
            layoutSongInfo.adapter = chartRankingItemAdapter
            layoutSongInfo.isNestedScrollingEnabled = false
        }
    }

    private fun setItemOnClickListener() {
        binding.root.setOnClickListener {
            callback?.onClickChartRankingCardSeeAll(playlistId, moduleName, playlistNo)
        }
    }

    /**
     * Creates the adapter instance that init and initRecyclerView work with.
     */
    override fun initUI() {
        chartRankingItemAdapter = ChartRankingItemAdapter()
    }

    interface Callback {

        fun onClickChartRankingCardSeeAll(
            playlistId: String,
            moduleName: String,
            playlistNo: String
        )
    }

    override fun updateContent(dataModel: Any?, position: Int, vararg params: Any) {
        // Models that are not RankingInfo return early and leave the previous card content
        // unchanged.
        if (dataModel !is RankingInfo) return

        rankingInfo = dataModel

        playlistId = rankingInfo.playlistId

        // params[0] holds the module name and params[1] the playlist number; a value that is not a
        // String becomes "".
        moduleName = params[0] as? String ?: ""

        playlistNo = params[1] as? String ?: ""

        // The ids are set before the list is swapped, so the notifyDataSetChanged that follows
        // rebinds every row with the current values.
        chartRankingItemAdapter.playlistId = playlistId
        chartRankingItemAdapter.moduleName = moduleName
        chartRankingItemAdapter.playlistNo = playlistNo
        chartRankingItemAdapter.list = rankingInfo.songList
        chartRankingItemAdapter.notifyDataSetChanged()

        binding.songRankingListTitle.text = rankingInfo.title
        binding.labelSubTitle.text = rankingInfo.subtitle
    }
}
