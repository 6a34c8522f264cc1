/*
 * Lists track cover rows through the list-item hooks of BaseRecyclerViewAdapter. StreamAudio
 * entries get the STREAM_AUDIO type and any other entry -1, while every created holder is a
 * StreamDetailSongListCoverHolder sharing one callback. Stable ids keep rows matched across data
 * changes.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.databinding.ItemStreamSongListCoverBinding
import com.lanretix.android.UtaPass.stream.viewholder.StreamDetailSongListCoverHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamDetailSongListHolder

class StreamSongCoverListAdapter(
    val list: ArrayList<TrackInfo>,
    val callback: StreamDetailSongListHolder.Callback,
) :
    BaseRecyclerViewAdapter() {

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val PLAY_ACTION = 10100
        const val STREAM_AUDIO = 20100
    }

    init {
        // Has to be set before an observer is registered; getItemId supplies the ids.
        setHasStableIds(true)
    }

    override fun getListItemViewType(listItemIndex: Int): Int {
        return when(list[listItemIndex]) {
            is StreamAudio -> {
                ItemType.STREAM_AUDIO
            }
            else -> -1
        }
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val viewBinding =
            ItemStreamSongListCoverBinding.inflate(LayoutInflater.from(parent?.context),
                parent,
                false)
        return StreamDetailSongListCoverHolder(viewBinding, callback)
    }

    /**
     * A StreamAudio id comes from the hash of its encrypted song id, so the same song keeps its
     * id; other tracks use their own hashCode.
     */
    override fun getItemId(position: Int): Long {
        return when(val item = list[position]) {
            is StreamAudio -> {
                item.property.encryptedSongId.hashCode().toLong()
            }
            else -> item.hashCode().toLong()
        }
    }

    override fun getListItemCount(): Int {
        return list.size
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, listItemIndex: Int) {
        val item = list[listItemIndex]
        when(holder) {
            is StreamDetailSongListCoverHolder -> {
                holder.updateContent(item, listItemIndex)
            }
        }
    }

    interface Callback : StreamDetailSongListHolder.Callback {

    }
}
