/*
 * Supplies sticky headers for the program history list. A position whose item is a
 * `ProgramDescriptionInfo` gets a header id from that item's `hashCode`, and every other position
 * gets -1. Each header view is a `ProgramHistoryPlaylistViewHolder` bound to the same
 * `programPlaylistInfo`, whatever the position.
 */
package com.lanretix.android.UtaPass.radio.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.radio.ProgramDescriptionInfo
import com.lanretix.android.UtaPass.data.model.radio.ProgramPlaylistInfo
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersAdapter

class ProgramHistoryStickyHeaderAdapter(
    private val programPlaylistInfo: ProgramPlaylistInfo,
    val callback: ProgramHistoryPlaylistViewHolder.Callback,
    private val itemList: List<Any>
) : StickyHeadersAdapter<RecyclerView.ViewHolder?> {
    override fun getHeaderId(position: Int): Long {
        // Positions index `itemList` directly, so it must match the list shown under the headers.
        val item = itemList[position]
        return if (item is ProgramDescriptionInfo) {
            item.hashCode().toLong()
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val layoutInflater =
            parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ProgramHistoryPlaylistViewHolder(
            layoutInflater.inflate(R.layout.item_history_playlist, parent, false),
            callback
        )
    }

    override fun onBindViewHolder(
        headerViewHolder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        (headerViewHolder as BaseViewHolder).updateContent(
            programPlaylistInfo, position, 0
        )
    }
}
