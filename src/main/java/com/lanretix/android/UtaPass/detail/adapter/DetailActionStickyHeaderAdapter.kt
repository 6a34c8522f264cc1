/*
 * Builds sticky headers for a detail list. Each header is a play-all action row inflated with the
 * shared callback and bound to detailPlayInfo, folderId and the current module name, which stays
 * "na" until setAmplitudeModuleData runs.
 */
package com.lanretix.android.UtaPass.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumDescriptionInfo
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.ChannelDescriptionUIData
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionViewHolder
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersAdapter

class DetailActionStickyHeaderAdapter(detailPlayInfo: DetailPlayInfo,
                                      private val callback: DetailActionBaseViewHolder.Callback, private val itemList: List<Any>, private val folderId: Int): StickyHeadersAdapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>, AmplitudeModuleUIData {

    /**
     * Public and mutable so the owner can swap in new play info, but a header only shows the
     * change on its next onBindViewHolder.
     */
    var detailPlayInfo: DetailPlayInfo = detailPlayInfo


    private var moduleName: String = "na"

    /**
     * Channel, user playlist and stream album description items take their id from their own
     * hashCode, so one whose hashCode is 42 yields 42L, and equal items share an id. Every other
     * item yields -1L, and an index outside itemList throws.
     */
    override fun getHeaderId(position: Int): Long {
        return when(itemList[position]){
            is ChannelDescriptionUIData,
            is UserPlaylistDescriptionInfo,
            is StreamAlbumDescriptionInfo ->  itemList[position].hashCode().toLong()
            else ->  -1L
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup?): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Casting a null result to the non-null LayoutInflater type throws, so parent must not be
        // null.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemDetailPlayAllActionBinding.inflate(layoutInflater, parent, false)
        return DetailActionViewHolder(binding, callback)
    }

    /**
     * Throws ClassCastException unless the holder is a BaseViewHolder.
     */
    override fun onBindViewHolder(headerViewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?, position: Int) {
        (headerViewHolder as BaseViewHolder).updateContent(detailPlayInfo, position, folderId, moduleName)
    }


    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }
}
