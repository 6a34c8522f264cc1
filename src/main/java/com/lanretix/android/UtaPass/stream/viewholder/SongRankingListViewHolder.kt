/*
 * Binds a ranking module: a titled header and a horizontal three-row grid of tracks driven by a
 * nested SongRankingAdapter. init wires the adapter callback, padding, grid and see-all listener
 * once. Each updateContent then pushes the playlist id and title, module name, now-playing
 * property and track list into the adapter and redraws it. The see-all tap reads the last bound
 * info and module name.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.SongRankingTop100Info
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemPromotionSongListBinding
import com.lanretix.android.UtaPass.stream.adapter.SongRankingAdapter
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.GridPagerSnapHelper

class SongRankingListViewHolder(
    private val binding: ItemPromotionSongListBinding,
    val callback: StreamAdapter.Callback?
) : BaseViewHolder(binding.root) {
    private lateinit var songRankingAdapter: SongRankingAdapter
    private lateinit var songRankingTop100Info: SongRankingTop100Info
    private lateinit var moduleName: String
    /**
     * Now-playing property from params[0]; null when absent or of another type, and passed to the
     * adapter either way.
     */
    private var trackProperty : TrackProperty? = null

    /**
     * songRankingAdapter must already be assigned by initUI here, or this lateinit read throws;
     * the grid setup below needs it too.
     */
    init {
        songRankingAdapter.setCallback(this.callback)
        initLayoutPadding()
        initRecyclerView()
        initSeeAllOnClickListener()
    }

    override fun initUI() {
        songRankingAdapter = SongRankingAdapter()
    }

    override fun updateContent(modelObject: Any?, position: Int, vararg params: Any) {
        if (modelObject is SongRankingTop100Info) {
            songRankingTop100Info = modelObject
            trackProperty = if (params.isNotEmpty() && params[0] is TrackProperty) {
                params[0] as TrackProperty
            } else null
            songRankingTop100Info.run {
                binding.promotionSongListTitle.text = songRankingTop100Info.title
                binding.promotionSongListSubtitle.text = songRankingTop100Info.subTitle
                moduleName = songRankingTop100Info.moduleName
                songRankingAdapter.setPlaylistId(songRankingTop100Info.playlistId)
                songRankingAdapter.setPlaylistTitle(songRankingTop100Info.title)
                songRankingAdapter.setAmplitudeModuleData(moduleName)
                songRankingAdapter.updateNowplayingIndicator(trackProperty)
                // The adapter's list is replaced wholesale, so a full notifyDataSetChanged redraws
                // every cell.
                songRankingAdapter.list = songRankingTop100Info.streamAudios
                songRankingAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds 26dp above and below the module, converted to pixels, with no side padding.
     */
    private fun initLayoutPadding() {
        binding.root.setPadding(
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 26F),
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 26F)
        )
    }

    private fun initRecyclerView() {
        val recyclerView = binding.promotionSongListview
        // Horizontal orientation makes the span count the number of rows, so tracks fill three
        // rows and extra columns scroll sideways.
        val layoutManager = GridLayoutManager(
            itemView.context,
            TOP_RANKING_SONG_LIST_SPAN_COUNT
        ).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.layoutManager = layoutManager
        // Starts empty so the grid can attach before the first bind supplies tracks.
        songRankingAdapter.list = arrayListOf()
        recyclerView.adapter = songRankingAdapter
        recyclerView.isNestedScrollingEnabled = false

        // The snap helper gets the same span count as the layout manager.
        GridPagerSnapHelper(TOP_RANKING_SONG_LIST_SPAN_COUNT).attachToRecyclerView(recyclerView)
    }

    private fun initSeeAllOnClickListener() {
        binding.promotionSongListTitleLayout.setOnClickListener {
            callback?.onClickRankingSongListSeeAll(songRankingTop100Info.playlistId, moduleName)
        }
    }

    interface Callback {
        fun onClickRankingSongListSeeAll(playlistId: String?, moduleName: String)
    }
}
