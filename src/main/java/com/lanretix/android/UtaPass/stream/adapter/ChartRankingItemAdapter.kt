/*
 * Shows the songs of one ranking playlist, one ChartRankingItemViewHolder per SongInfo, binding
 * each with the playlist id, module name and playlist number held by the adapter. The list is
 * lateinit, so setList must be called before the adapter is queried. The setters do not notify, so
 * the caller refreshes after changing them. The callback reaches a holder only when it is created,
 * so set it first.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.RankingInfo
import com.lanretix.android.UtaPass.databinding.LayoutMihChartSongInfoBinding
import com.lanretix.android.UtaPass.stream.viewholder.ChartRankingItemViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ChartRankingItemAdapter : BaseRecyclerViewAdapter() {
    internal var callback: StreamAdapter.Callback? = null
    enum class ItemType {
        SONG_RANKING_ITEM
    }

    internal lateinit var list: List<RankingInfo.SongInfo>

    internal var playlistId: String = ""

    /**
     * Module name stays "na" until setModuleName is called.
     */
    internal var moduleName = "na"

    internal var playlistNo: String = ""

    init {
        // Enabled at construction, before any observer registers, as RecyclerView requires.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the hash of the song object itself, not from one of its fields.
        return list[position].hashCode().toLong()
    }

    override fun getListItemCount(): Int {
        return list.size
    }

    override fun getListItemViewType(position: Int): Int {
        return ItemType.SONG_RANKING_ITEM.ordinal
    }

    override fun onBindListItemViewHolder(holder: ViewHolder?, position: Int) {
        val data = list[position]
        when (holder) {
            is ChartRankingItemViewHolder -> {
                holder.updateContent(data, position, playlistId, moduleName, playlistNo)
            }
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ItemType.SONG_RANKING_ITEM.ordinal) {
            val binding = LayoutMihChartSongInfoBinding.inflate(inflater, parent, false)
            return ChartRankingItemViewHolder(binding, callback)
        }
        return null
    }

    fun setCallback(callback: StreamAdapter.Callback?) {
        this.callback = callback
    }

    fun setList(list: List<RankingInfo.SongInfo>) {
        this.list = list
    }

    fun setModuleName(moduleName: String){
        this.moduleName = moduleName
    }

    fun setPlaylistId(playlistId: String){
        this.playlistId = playlistId
    }

    fun setPlaylistNo(playlistNo: String){
        this.playlistNo = playlistNo
    }

}
